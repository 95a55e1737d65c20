/*
 * Contract for a server link: open it with connection info, close it, and ask whether it is
 * connected.
 */
package com.zenbevan.ai.core.common

import com.zenbevan.ai.core.bean.ServerConnectInfo

interface ServerConnection {

    /**
     * 连接服务器
     */
    fun open(serverConnectInfo: ServerConnectInfo)

    /**
     * 断开连接
     */
    fun close()

    /**
     * 连接状态
     */
    fun isConnected(): Boolean
}
