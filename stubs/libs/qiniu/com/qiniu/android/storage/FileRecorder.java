// Stand-in for qiniu-android-sdk 8.x (Maven Central serves only 7.x, which lacks the resume-v2 API the SDK calls).
package com.qiniu.android.storage;

import com.qiniu.android.utils.UrlSafeBase64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 断点续传记录存放在目录下的文件中，文件名为记录key的URL安全Base64
 */
public final class FileRecorder implements Recorder {
    private final File directory;

    public FileRecorder(String directory) throws IOException {
        this.directory = new File(directory);
        if (!this.directory.isDirectory() && !this.directory.mkdirs()) {
            throw new IOException("mkdir failed: " + directory);
        }
    }

    private File file(String key) {
        return new File(directory, UrlSafeBase64.encodeToString(key));
    }

    @Override
    public void set(String key, byte[] data) {
        try (OutputStream out = new FileOutputStream(file(key))) {
            out.write(data);
        } catch (IOException ignored) {
        }
    }

    @Override
    public byte[] get(String key) {
        File f = file(key);
        // Unlike the Qiniu SDK's FileRecorder, this stub never expires old records: it returns a
        // stored record however long ago it was written.
        if (!f.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(f)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void del(String key) {
        file(key).delete();
    }
}
