// Stand-in for PictureSelector 2.x (not served): opens the system picker (see
// PictureSelectionModel) and turns its result into LocalMedia whose path is a copy of the picked
// content (or the camera's picture) in the app's cache folder.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static Context sContext;
    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
        sContext = (activity != null ? activity : fragment.requireContext()).getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** 只有图片 (PictureMimeType.ofImage()) */
    public PictureSelectionModel openGallery(int mimeType) {
        // The mimeType argument is ignored in this stub. The real openGallery hands it to
        // PictureSelectionModel as the kind of media to choose.
        return new PictureSelectionModel(mActivity, mFragment);
    }

    /** 选择结果; 没有结果时为空列表 */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        // sContext is set only by the constructor, so this stub returns an empty list until some
        // PictureSelector has been created in the process. The real method reads the chosen media
        // from the result intent's extras and needs no such earlier call.
        if (data == null || sContext == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (int i = 0; i < uris.size(); i++) {
            String path = copyToCache(uris.get(i), i);
            if (path != null) {
                result.add(new LocalMedia(path));
            }
        }
        if (uris.isEmpty() && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            // 拍照 (未指定输出文件) 只返回缩略图
            File file = new File(sContext.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 95, out);
                result.add(new LocalMedia(file.getAbsolutePath()));
            } catch (Exception e) {
                Log.e("PictureSelector", "save camera picture", e);
            }
        }
        return result;
    }

    private static String copyToCache(Uri uri, int index) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(sContext.getContentResolver().getType(uri));
        File file = new File(sContext.getCacheDir(),
                "picture_" + System.currentTimeMillis() + "_" + index + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = sContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            Log.e("PictureSelector", "copy " + uri, e);
            return null;
        }
    }
}
