// Stand-in for OkGo 3.x (not served): download progress handed to AbsCallback.downloadProgress.
package com.lzy.okgo.model;

public class Progress {
    public String url;
    public String filePath;
    public String fileName;
    /** 0..1 */
    public float fraction;
    /** bytes received so far */
    public long currentSize;
    /** Content-Length, or -1 when the server sends none */
    public long totalSize;
    /** bytes per second since the last report */
    public long speed;
}
