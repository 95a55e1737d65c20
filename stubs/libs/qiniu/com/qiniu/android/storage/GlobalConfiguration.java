// Stand-in for qiniu-android-sdk 8.x (Maven Central serves only 7.x, which lacks the resume-v2 API the SDK calls).
package com.qiniu.android.storage;

/**
 * 进程级上传设置；isDnsOpen为false时上传域名交给系统解析（走代理时须关闭）
 */
public final class GlobalConfiguration {
    private static final GlobalConfiguration INSTANCE = new GlobalConfiguration();

    public boolean isDnsOpen = true;

    public static GlobalConfiguration getInstance() {
        return INSTANCE;
    }
}
