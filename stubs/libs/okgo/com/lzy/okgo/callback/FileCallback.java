// Stand-in for OkGo 3.x (not served): streams the response body into destFileDir/destFileName,
// reporting downloadProgress on the main thread (about every 300 ms and once at the end).
package com.lzy.okgo.callback;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * With no name given, this stub uses the URL's last path segment or "download"; OkGo looks at the
 * Content-Disposition header first.
 */
public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String name = destFileName;
        if (TextUtils.isEmpty(name)) {
            List<String> segments = response.request().url().pathSegments();
            name = segments.isEmpty() ? "download" : segments.get(segments.size() - 1);
        }
        // An empty destFileDir gets no default folder here, whereas OkGo falls back to a download
        // folder on external storage.
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) throw new IOException("cannot create " + dir);
        File file = new File(dir, name);
        ResponseBody body = response.body();
        if (body == null) throw new IOException("empty response body");

        Progress progress = new Progress();
        progress.url = response.request().url().toString();
        progress.filePath = file.getAbsolutePath();
        progress.fileName = name;
        progress.totalSize = body.contentLength();
        long lastTime = System.nanoTime();
        long lastSize = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                progress.currentSize += n;
                long now = System.nanoTime();
                if (now - lastTime >= 300_000_000L) {
                    progress.speed = (progress.currentSize - lastSize) * 1_000_000_000L / (now - lastTime);
                    lastTime = now;
                    lastSize = progress.currentSize;
                    post(progress, false);
                }
            }
            out.flush();
        }
        post(progress, true);
        return file;
    }

    private void post(Progress p, boolean done) {
        Progress s = new Progress();
        s.url = p.url;
        s.filePath = p.filePath;
        s.fileName = p.fileName;
        s.currentSize = p.currentSize;
        s.totalSize = done && p.totalSize < 0 ? p.currentSize : p.totalSize;
        s.speed = p.speed;
        s.fraction = done ? 1f : (s.totalSize > 0 ? (float) s.currentSize / s.totalSize : 0f);
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(s));
    }
}
