/*
 * Plain enum of three run environments, with no fields or behaviour of its own.
 */
package com.zenbevan.ai.lib.bean;

/**
 * SDK运行环境，决定服务器地址与本地存储后缀
 */
public enum Environment {
    DEBUG,
    TEST,
    ONLINE
}
