/*
 * Stores a muted flag and one lifecycle listener, and mute records the flag before reporting it to
 * that listener.
 */
package sg.bigo.ads.api;

/** An ad video's mute setting and lifecycle listener. */
public class VideoController {
    /**
     * Only one listener is held, and setting another replaces it.
     */
    private VideoLifecycleListener listener;
    private boolean muted;

    public interface VideoLifecycleListener {
        void onVideoLoaded();
        void onVideoError();
        void onVideoStart();
        void onVideoPlay();
        void onVideoPause();
        void onVideoEnd();
        void onMuteChange(boolean muted);
    }

    public VideoLifecycleListener getVideoLifecycleListener() {
        return this.listener;
    }

    public void setVideoLifecycleListener(VideoLifecycleListener listener) {
        this.listener = listener;
    }

    public boolean isMuted() {
        return this.muted;
    }

    public void mute(boolean muted) {
        this.muted = muted;
        // A listener must be set before mute is called, or this call throws NullPointerException.
        this.listener.onMuteChange(muted);
    }
}
