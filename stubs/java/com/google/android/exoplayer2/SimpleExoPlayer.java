// Stand-in for ExoPlayer 2 (old API): com.google.android.exoplayer2.SimpleExoPlayer.
// Decodes nothing; keeps the playback state as ExoPlayer does and tells listeners on the main looper:
// at once for the app's own calls (prepare, setPlayWhenReady, stop), later for READY and ENDED.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements ExoPlayer {
    /** Duration every clip reports; a non-looping source ends after this much playing time. */
    private static final long DURATION_MS = 3000;
    private static final long TIME_UNSET = Long.MIN_VALUE + 1; // C.TIME_UNSET

    /**
     * Callbacks always go to the main looper; ExoPlayer uses the looper of the thread that built
     * the player.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable becomeReady = () -> { setState(STATE_READY); scheduleEnd(); };
    private final Runnable reachEnd = () -> { positionMs = DURATION_MS; setState(STATE_ENDED); };
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private long positionMs;
    private long playingSince;

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        cancelPending();
        this.mediaSource = mediaSource;
        positionMs = 0;
        setState(STATE_BUFFERING);
        // READY comes on the next main-looper turn with nothing loaded; ExoPlayer reaches READY
        // only once media is buffered.
        handler.post(becomeReady);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        if (isPlaying()) {
            positionMs += SystemClock.uptimeMillis() - playingSince;
            handler.removeCallbacks(reachEnd);
        }
        this.playWhenReady = playWhenReady;
        scheduleEnd();
        notifyState();
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public long getDuration() {
        return mediaSource == null ? TIME_UNSET : DURATION_MS;
    }

    @Override
    public void stop() {
        cancelPending();
        mediaSource = null;
        positionMs = 0;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
        mediaSource = null;
        state = STATE_IDLE;
    }

    /** Not in the ExoPlayer API: the source last prepared (null after stop/release), for tests. */
    public MediaSource getMediaSource() {
        return mediaSource;
    }

    private boolean isPlaying() {
        return state == STATE_READY && playWhenReady;
    }

    private void scheduleEnd() {
        if (isPlaying()) {
            playingSince = SystemClock.uptimeMillis();
            if (!(mediaSource instanceof LoopingMediaSource)) {
                handler.postDelayed(reachEnd, Math.max(0, DURATION_MS - positionMs));
            }
        }
    }

    private void cancelPending() {
        handler.removeCallbacks(becomeReady);
        handler.removeCallbacks(reachEnd);
    }

    private void setState(int newState) {
        state = newState;
        notifyState();
    }

    private void notifyState() {
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
