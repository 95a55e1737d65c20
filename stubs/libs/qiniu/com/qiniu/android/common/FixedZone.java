// Stand-in for qiniu-android-sdk 8.x (Maven Central serves only 7.x, which lacks the resume-v2 API the SDK calls).
package com.qiniu.android.common;

/**
 * 固定上传域名的区域；zone0 为华东
 */
public final class FixedZone extends Zone {
    public static final FixedZone zone0 = new FixedZone(new String[]{"upload.qiniup.com", "up.qiniup.com"});

    private final String[] upHosts;

    public FixedZone(String[] upHosts) {
        this.upHosts = upHosts.clone();
    }

    @Override
    public String[] getUpHosts() {
        return upHosts.clone();
    }
}
