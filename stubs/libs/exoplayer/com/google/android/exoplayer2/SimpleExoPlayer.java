// Stand-in for ExoPlayer 2.x before 2.12 (not served at that version): plays the clips of the
// prepared source one after another through android.media.MediaPlayer. URIs: asset:///path and
// file:///android_asset/path (app assets), other file URIs and paths, content URIs.
// State goes IDLE -> BUFFERING (prepare) -> READY (first clip prepared) -> ENDED (last clip done);
// a clip that cannot be opened or played stops playback in STATE_IDLE, as ExoPlayer's error does.
// Listeners are called on the thread that created the player (its Looper).
package com.google.android.exoplayer2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private static final String TAG = "SimpleExoPlayer";
    private static final String ASSET_PREFIX = "/android_asset/";

    private final Context context;
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Uri> playlist = new ArrayList<>();
    private int index;
    private MediaPlayer mediaPlayer;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1f);

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setPlayWhenReady(boolean play) {
        if (playWhenReady == play) return;
        playWhenReady = play;
        if (mediaPlayer != null && state == STATE_READY) {
            if (play) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
        notifyListeners();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    /**
     * ExoPlayer applies new parameters at any time and keeps them across pause and resume; here
     * they reach MediaPlayer only while a clip is playing or when a clip starts, and
     * setPlayWhenReady does not reapply them.
     */
    public void setPlaybackParameters(PlaybackParameters parameters) {
        playbackParameters = parameters != null ? parameters : new PlaybackParameters(1f, 1f);
        if (mediaPlayer != null && state == STATE_READY && playWhenReady) applyParameters(mediaPlayer);
    }

    public void prepare(MediaSource source) {
        releaseMediaPlayer();
        playlist.clear();
        collect(source);
        index = 0;
        if (playlist.isEmpty()) {
            setState(STATE_ENDED);
            return;
        }
        setState(STATE_BUFFERING);
        playCurrent();
    }

    @Override
    public void stop() {
        releaseMediaPlayer();
        playlist.clear();
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        releaseMediaPlayer();
        playlist.clear();
        listeners.clear();
        state = STATE_IDLE;
    }

    private void collect(MediaSource source) {
        if (source instanceof ConcatenatingMediaSource) {
            ConcatenatingMediaSource c = (ConcatenatingMediaSource) source;
            for (int i = 0; i < c.getSize(); i++) collect(c.getMediaSource(i));
        } else if (source instanceof ExtractorMediaSource) {
            playlist.add(((ExtractorMediaSource) source).getUri());
        }
    }

    /**
     * Each clip gets a fresh MediaPlayer only after the one before has completed and been
     * released, so clips do not run on gaplessly as they do in ExoPlayer's concatenation.
     */
    private void playCurrent() {
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        mp.setOnPreparedListener(m -> {
            if (m != mediaPlayer) return;
            if (playWhenReady) {
                m.start();
                applyParameters(m);
            }
            setState(STATE_READY);
        });
        mp.setOnCompletionListener(m -> {
            if (m != mediaPlayer) return;
            releaseMediaPlayer();
            if (index + 1 < playlist.size()) {
                index++;
                playCurrent();
            } else {
                setState(STATE_ENDED);
            }
        });
        mp.setOnErrorListener((m, what, extra) -> {
            if (m == mediaPlayer) fail("error " + what + "/" + extra + " playing " + playlist.get(index), null);
            return true;
        });
        try {
            setDataSource(mp, playlist.get(index));
            mp.prepareAsync();
        } catch (Exception e) {
            fail("cannot open " + playlist.get(index), e);
        }
    }

    private void setDataSource(MediaPlayer mp, Uri uri) throws IOException {
        String scheme = uri.getScheme();
        String path = uri.getPath();
        String asset = null;
        if ("asset".equals(scheme) && path != null) {
            asset = path.startsWith("/") ? path.substring(1) : path;
        } else if ("file".equals(scheme) && path != null && path.startsWith(ASSET_PREFIX)) {
            asset = path.substring(ASSET_PREFIX.length());
        }
        if (asset != null) {
            try (AssetFileDescriptor afd = context.getAssets().openFd(asset)) {
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            } catch (IOException compressedOrUnmapped) {
                // openFd works only for uncompressed assets: play a copy in the cache instead.
                mp.setDataSource(copyAsset(asset).getAbsolutePath());
            }
        } else if (scheme == null || "file".equals(scheme)) {
            mp.setDataSource(path);
        } else {
            mp.setDataSource(context, uri);
        }
    }

    /**
     * ExoPlayer's AssetDataSource streams even compressed assets straight from AssetManager; this
     * stub instead writes a copy under the cache directory and reuses any file of that name
     * already there.
     */
    private File copyAsset(String asset) throws IOException {
        File file = new File(new File(context.getCacheDir(), "exo-assets"), asset);
        if (file.exists()) return file;
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(asset); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        }
        return file;
    }

    private void applyParameters(MediaPlayer mp) {
        PlaybackParameters p = playbackParameters;
        if (p.speed == 1f && p.pitch == 1f) return;
        try {
            mp.setPlaybackParams(new PlaybackParams().setSpeed(p.speed).setPitch(p.pitch));
        } catch (Exception e) {
            Log.w(TAG, "playback parameters not applied: " + e);
        }
    }

    private void fail(String message, Exception e) {
        Log.e(TAG, message, e);
        releaseMediaPlayer();
        setState(STATE_IDLE);
    }

    private void releaseMediaPlayer() {
        MediaPlayer mp = mediaPlayer;
        mediaPlayer = null;
        if (mp != null) {
            try {
                mp.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        notifyListeners();
    }

    private void notifyListeners() {
        for (EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
    }
}
