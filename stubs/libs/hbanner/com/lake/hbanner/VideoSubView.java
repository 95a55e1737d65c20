// Stand-in for HBanner (not served): a video page played from a file with the platform VideoView;
// the page is done when the video ends (or cannot be played).
package com.lake.hbanner;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.io.File;

public class VideoSubView extends SubView {
    private final File mFile;
    private VideoView mVideoView;

    private VideoSubView(Builder builder) {
        super(builder.context);
        mFile = builder.file;
    }

    @Override
    protected View createView() {
        FrameLayout frame = new FrameLayout(mContext);
        mVideoView = new VideoView(mContext);
        frame.addView(mVideoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        if (mFile != null) {
            mVideoView.setVideoPath(mFile.getAbsolutePath());
        }
        return frame;
    }

    @Override
    protected void onShow(final Runnable done) {
        getView();
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                done.run();
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                done.run();
                return true;
            }
        });
        mVideoView.seekTo(0);
        mVideoView.start();
    }

    @Override
    protected void onHide() {
        if (mVideoView != null) {
            mVideoView.setOnCompletionListener(null);
            mVideoView.setOnErrorListener(null);
            if (mVideoView.isPlaying()) {
                mVideoView.pause();
            }
        }
    }

    public static class Builder {
        private final Context context;
        private File file;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder file(File file) {
            this.file = file;
            return this;
        }

        public VideoSubView build() {
            return new VideoSubView(this);
        }
    }
}
