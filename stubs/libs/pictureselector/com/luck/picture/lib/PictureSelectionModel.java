// Stand-in for PictureSelector 2.x (not served): the option chain of a picker request. The system
// picker honours the selection count and the camera option; the look-and-feel options of the
// library's own gallery (theme, grid, zoom, sound, glide size, gif) have nothing to act on here.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

public class PictureSelectionModel {
    private final Activity mActivity;
    private final Fragment mFragment;
    private int mMaxSelectNum = 9;
    private boolean mCamera = true;

    PictureSelectionModel(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    /** 1 单选, 2 多选; 其它值按 maxSelectNum */
    public PictureSelectionModel selectionMode(int selectionMode) {
        if (selectionMode == 1) {
            mMaxSelectNum = 1;
        }
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        return this;
    }

    /** 是否同时提供拍照 */
    public PictureSelectionModel isCamera(boolean isCamera) {
        mCamera = isCamera;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        return this;
    }

    /** 打开系统选择器 (可带拍照), 结果回到 onActivityResult(requestCode), 用 obtainMultipleResult 取 */
    public void forResult(int requestCode) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType("image/*");
        if (mMaxSelectNum > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent intent = pick;
        if (mCamera) {
            intent = Intent.createChooser(pick, null);
            intent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    new Parcelable[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }
}
