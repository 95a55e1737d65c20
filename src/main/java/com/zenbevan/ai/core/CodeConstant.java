/*
 * Defines the integer result codes the SDK reports, each public static constant carrying its
 * human-readable Chinese message in a CodeMessage annotation next to the value. General outcomes
 * use 0 for success and small negative numbers for failures, while activation failures sit in
 * their own positive block starting at 10001.
 */
package com.zenbevan.ai.core;

import com.zenbevan.ai.core.utils.CodeMessage;

/**
 * Holds only static int constants, all with distinct values; a new code should take an unused
 * value, follow the sign convention of its group and carry a CodeMessage annotation like the rest.
 */
public final class CodeConstant {
    /**
     * 成功
     */
    @CodeMessage("成功")
    public final static int Success = 0;
    /**
     * 失败
     */
    @CodeMessage("失败")
    public final static int Failed = -1;

    /**
     * 参数错误
     */
    @CodeMessage("参数错误")
    public final static int ParameterFailed = -2;
    /**
     * 参数不能为空
     */
    @CodeMessage("参数不能为空")
    public final static int ParameterCannotBeNull = -3;

    /**
     * 网络无法连接
     */
    @CodeMessage("网络无法连接")
    public final static int NetworkUnavailable = -5;
    /**
     * 服务器连接超时
     */
    @CodeMessage("服务器连接超时")
    public final static int NetworkTimeout = -6;
    /**
     * 数据请求出错
     */
    @CodeMessage("数据请求出错")
    public final static int NetworkRequestException = -7;


    /**
     * 设备未激活
     */
    @CodeMessage("设备未激活")
    public final static int NotActivate = -8;

    /**
     * 缺少必要的权限
     */
    @CodeMessage("缺少必要的权限")
    public final static int RequirePermission = -9;
    /**
     * 未初始化
     */
    @CodeMessage("未初始化")
    public final static int NotInitialized = -10;
    /**
     * 未识别
     */
    @CodeMessage("未识别")
    public final static int NotRecog = -11;

    /**
     * 上传文件失败
     */
    @CodeMessage("上传文件失败")
    public final static int UPLOAD_FILE_FAIL = -12;

    /******************************** 激活错误码 ****************************************/

    /**
     * 请检查系统时间
     */
    @CodeMessage("请检查系统时间")
    public final static int ActivateSystemTimeException = 10001;
    /**
     * 离线时间超过最大限制
     */
    @CodeMessage("离线时间超过最大限制")
    public final static int ActivateOfflineTimeException = 10002;
    /**
     * 激活码已过期
     */
    @CodeMessage("激活码已过期")
    public final static int ActivateExpiredException = 10003;
    /**
     * 激活码被禁用
     */
    @CodeMessage("激活码被禁用")
    public final static int ActivateCodeDisabled = 10004;
    /**
     * 设备已激活
     */
    @CodeMessage("设备已激活")
    public final static int ActivateCodeAlready=10005;
}
