// Stand-in for qiniu-android-sdk 8.x (Maven Central serves only 7.x, which lacks the resume-v2 API the SDK calls).
package com.qiniu.android.common;

/**
 * 上传区域：一组上传域名，按顺序尝试
 */
public abstract class Zone {
    public abstract String[] getUpHosts();
}
