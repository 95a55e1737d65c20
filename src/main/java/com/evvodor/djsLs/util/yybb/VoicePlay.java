/*
 * Plays voice announcements built from sequences of bundled MP3 clips. Each public play method
 * fills a VoiceBuilder, and VoiceTextTemplate turns it into a list of clip keys. A cached thread
 * pool takes that list and posts player setup to the main looper. There each key becomes an asset
 * path, the clips are concatenated, and one shared ExoPlayer plays them back to back. When
 * playback ends, the listener fires the completion callback and releases the player, so the next
 * announcement builds a new one.
 */
package com.evvodor.djsLs.util.yybb;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.evvodor.djsLs.util.LogUtil;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VoicePlay {
    /**
     * Volatile so the double-checked locking in with() never hands another thread a half-built
     * instance.
     */
    private static volatile VoicePlay mVoicePlay;
    private Context mContext;
    private ExecutorService mExecutorService;

    private SimpleExoPlayer player;
    private OnPlayCompleteListener playCompleteListener;

    /**
     * Kept as one final instance so that removeListener and addListener always refer to the same
     * object.
     */
    private final Player.EventListener playerListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Only the ended state is handled, which a concatenated source reaches after its last
            // clip finishes.
            if (playbackState == Player.STATE_ENDED) {
                handlePlaybackEnded();
            }
        }
    };

    /**
     * Replaces any earlier callback; passing null stops completion notices.
     */
    public void setOnPlayCompleteListener(OnPlayCompleteListener listener) {
        this.playCompleteListener = listener;
    }

    private VoicePlay(Context context) {
        this.mContext = context;
        this.mExecutorService = Executors.newCachedThreadPool();
    }

    /**
     * Only the context from the first call is stored; later calls get the same instance and their
     * context is ignored.
     */
    public static VoicePlay with(Context context) {
        if (mVoicePlay == null) {
            synchronized (VoicePlay.class) {
                if (mVoicePlay == null) {
                    mVoicePlay = new VoicePlay(context);
                }
            }
        }
        return mVoicePlay;
    }

    /**
     * Goes through the non-order template with "yuan" as unit; any failure is logged, never thrown
     * to the caller.
     */
    public void play(String start, String money, boolean checkNum) {
        try {
            executeStart(new VoiceBuilder.Builder()
                    .start(start)
                    .money(money)
                    .unit("yuan")
                    .checkNum(checkNum)
                    .builder());
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * Sends the pay-way maps to the multi-pay-way template instead of a single money value.
     */
    public void playPayWay(String start, List<Map<String,String>> payWayList, boolean checkNum) {
        try {
            executeStartMultiPayWay(new VoiceBuilder.Builder()
                    .start(start)
                    .payWays(payWayList)
                    .checkNum(checkNum)
                    .builder());
        } catch (Exception e) {
            handleException(e);
        }
    }
    /**
     * Passes "/" for both money and unit with checkNum off, and picks the order template.
     */
    public void playOrter(String start) {
        try {
            executeStartOrder(new VoiceBuilder.Builder()
                    .start(start)
                    .money("/")
                    .unit("/")
                    .checkNum(false)
                    .builder());
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * Fixed start and unit keys, with checkNum forced on whatever the caller wants.
     */
    public void playQcHj(String money) {
        try {
            executeStart(new VoiceBuilder.Builder()
                    .start("qing")
                    .money(money)
                    .unit("hgk_qck_qc")
                    .checkNum(true)
                    .builder());
        } catch (Exception e) {
            handleException(e);
        }
    }

    public void playZfSb(String money, boolean checkNum) {
        try {
            executeStart(new VoiceBuilder.Builder()
                    .start("sk_sb_hs_jg")
                    .money(money)
                    .unit("yuan")
                    .checkNum(checkNum)
                    .builder());
        } catch (Exception e) {
            handleException(e);
        }
    }
    /**
     * Same start key as playZfSb but with "/" for money and unit.
     */
    public void playZfSbNoMoney(boolean checkNum) {
        try {
            executeStart(new VoiceBuilder.Builder()
                    .start("sk_sb_hs_jg")
                    .money("/")
                    .unit("/")
                    .checkNum(checkNum)
                    .builder());
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * Shortcuts that each feed one fixed start key through playOrter, so they use the order
     * template.
     */
    public void playTxGkZf() {
        playOrter("qtx_gk_zf");
    }

    public void playNewSmDcDd() {
        playOrter("sm_dc_dd_ck");
    }
    public void playDySb() {
        playOrter("cdd_dy_sb");
    }

    public void playAddGwc() {
        playOrter("add_gwc_sty");
    }
    public void playXdCg() {
        playOrter("xd_cg");
    }

    /**
     * A caller-built builder always takes the non-order template.
     */
    public void play(VoiceBuilder builder) {
        try {
            executeStart(builder);
        } catch (Exception e) {
            handleException(e);
        }
    }

    private void executeStartOrder(VoiceBuilder builder) {
        executeStart(builder, true);
    }

    private void executeStart(VoiceBuilder builder) {
        executeStart(builder, false);
    }
    private void executeStartMultiPayWay(VoiceBuilder builder) {
        try {
            List<String> voiceList = VoiceTextTemplate.genVoiceListMultiPayWay(builder);
            if (voiceList == null || voiceList.isEmpty()) return;
            // The list is captured by the task, so playback setup leaves the caller's thread at
            // once.
            mExecutorService.execute(() -> start(voiceList));
        } catch (Exception e) {
            handleException(e);
        }
    }
    /**
     * Same path as executeStartOrder.
     */
    private void executeStartWmOrder(VoiceBuilder builder) {
        executeStart(builder, true);
    }
    /**
     * isOrder selects the template; a null or empty list returns before any task is queued, so no
     * player is created.
     */
    private void executeStart(VoiceBuilder builder, boolean isOrder) {
        try {
            List<String> voiceList;
            if (isOrder) {
                voiceList = VoiceTextTemplate.genVoiceListOrder(builder);
            } else {
                voiceList = VoiceTextTemplate.genVoiceList(builder);
            }
            if (voiceList == null || voiceList.isEmpty()) return;
            mExecutorService.execute(() -> start(voiceList));
        } catch (Exception e) {
            handleException(e);
        }
    }

    private void start(List<String> voiceList) {
        // The lock only covers posting the task; the lambda runs later on the main thread, outside
        // this block.
        synchronized (this) {
            try {
                // Creating and driving the player from the main looper keeps these player calls on
                // one thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        if (player == null) {
                            // Made lazily and reused while it exists; if a clip list is still
                            // playing, the prepare call below replaces its source.
                            player = ExoPlayerFactory.newSimpleInstance(mContext, new DefaultTrackSelector());
                            // Normal speed and pitch, both 1.
                            player.setPlaybackParameters(new PlaybackParameters(1f, 1f));
                        }
                        // 清理旧监听器 避免重复添加
                        player.removeListener(playerListener);
                        // Removing first means the listener is registered once, even when the
                        // player is reused.
                        player.addListener(playerListener);

                        DefaultDataSourceFactory dsf = new DefaultDataSourceFactory(mContext, "mp3/wav");
                        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
                        for (String v : voiceList) {
                            Uri uri = Uri.parse("file:///android_asset/" + String.format("sound/tts_%s.mp3", v));
                            MediaSource mediaSource = new ExtractorMediaSource.Factory(dsf).createMediaSource(uri);
                            concatenatingMediaSource.addMediaSource(mediaSource);
                        }
                        if (concatenatingMediaSource.getSize() > 0) {
                            // playWhenReady is set before prepare, so sound starts as soon as the
                            // first clip is buffered without another call.
                            player.setPlayWhenReady(true);
                            player.prepare(concatenatingMediaSource);
                        }
                    } catch (Exception e) {
                        handleException(e);
                    }
                });
            } catch (Exception e) {
                handleException(e);
            }
        }
    }

    /**
     * The listener is detached first, then the callback runs while the player still exists, and
     * the release comes last.
     */
    private void handlePlaybackEnded() {
        synchronized (this) {
            try {
                if (player != null) {
                    player.removeListener(playerListener); // 防内存泄漏
                }
                if (playCompleteListener != null) {
                    playCompleteListener.onPlayComplete();
                }
                closePlayer(); // 清理播放器
            } catch (Exception e) {
                LogUtil.e("播放结束处理错误: " + e.getMessage());
            }
        }
    }

    /**
     * Each step has its own try, so a failing stop or listener removal still lets release run and
     * the field be cleared.
     */
    public void closePlayer() {
        try {
            synchronized (this) {
                if (player != null) {
                    try { player.stop(); } catch (Exception e) {
                        LogUtil.e("停止播放错误: " + e.getMessage());
                    }
                    try { player.removeListener(playerListener); } catch (Exception e) {
                        LogUtil.e("移除监听器错误: " + e.getMessage());
                    }
                    try { player.release(); } catch (Exception e) {
                        LogUtil.e("释放播放器错误: " + e.getMessage());
                    }
                    // Clearing the field makes the next start build a fresh player.
                    player = null;
                }
            }
        } catch (Exception e) {
            LogUtil.e("关闭错误: " + e.getMessage());
        }
    }

    /**
     * Logs the message and prints the stack trace but never rethrows, so errors end here.
     */
    private void handleException(Exception e) {
        LogUtil.e("异常: " +e.getMessage());
        e.printStackTrace();
    }

    /**
     * Called once a whole clip sequence has played to its end.
     */
    public interface OnPlayCompleteListener {
        void onPlayComplete();
    }
}
