// Stand-in for qiniu-android-sdk 8.x (Maven Central serves only 7.x, which lacks the resume-v2 API the SDK calls).
package com.qiniu.android.storage;

import java.io.File;

/**
 * 由上传key与文件生成断点续传记录的key
 */
public interface KeyGenerator {
    @Deprecated
    String gen(String key, File file);

    String gen(String key, String sourceId);
}
