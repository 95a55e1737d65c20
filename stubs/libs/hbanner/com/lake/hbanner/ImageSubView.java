// Stand-in for HBanner (not served): an image page (a file or a drawable resource) shown for its
// duration.
package com.lake.hbanner;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

public class ImageSubView extends SubView {
    private final File mFile;
    private final int mResId;
    private final long mDuration;
    private Runnable mPending;

    private ImageSubView(Builder builder) {
        super(builder.context);
        mFile = builder.file;
        mResId = builder.resId;
        mDuration = builder.duration;
    }

    @Override
    protected View createView() {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (mFile != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);
            options.inSampleSize = 1;
            while (options.outWidth / options.inSampleSize > 2048 || options.outHeight / options.inSampleSize > 2048) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            imageView.setImageBitmap(BitmapFactory.decodeFile(mFile.getAbsolutePath(), options));
        } else if (mResId != 0) {
            imageView.setImageResource(mResId);
        }
        return imageView;
    }

    @Override
    protected void onShow(Runnable done) {
        onHide();
        mPending = done;
        getView().postDelayed(done, mDuration);
    }

    @Override
    protected void onHide() {
        if (mPending != null) {
            getView().removeCallbacks(mPending);
            mPending = null;
        }
    }

    public static class Builder {
        private final Context context;
        private File file;
        private int resId;
        private long duration = 5000;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder file(File file) {
            this.file = file;
            return this;
        }

        public Builder resId(int resId) {
            this.resId = resId;
            return this;
        }

        /** 显示时长 (毫秒) */
        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public ImageSubView build() {
            return new ImageSubView(this);
        }
    }
}
