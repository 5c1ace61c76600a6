/*
 * Holds a video ad's mute view, countdown button, playback timer and numeric state, and registers
 * an InterstitialVideoListener built from this ad and the controller as the controller's lifecycle
 * listener. The handle methods only set the state to 1, 2 or 10.
 */
package sg.bigo.ads.ad.interstitial;

import android.animation.TimeAnimator;
import android.content.Context;
import android.view.View;

import sg.bigo.ads.api.VideoController;

/** An interstitial video ad. */
public class InterstitialAd {
    View muteView;
    CountDownButton countDownButton;
    TimeAnimator playbackTimer;
    boolean waitingForVideoStart = true;
    int state;

    public InterstitialAd(Context context, VideoController videoController) {
        this.muteView = new View(context);
        // The mute view starts hidden, and the test expects it visible once the video has played.
        this.muteView.setVisibility(View.INVISIBLE);
        this.countDownButton = new CountDownButton(context);
        // Registration comes last, so the listener gets this ad with its views already built.
        videoController.setVideoLifecycleListener(new InterstitialVideoListener(this, videoController));
    }

    void handleVideoLoaded() {
        this.state = 1;
    }

    void handleVideoError() {
        this.state = 2;
    }

    void handleVideoEnd() {
        this.state = 10;
    }

    void handleVideoResumed() {
        this.state = 1;
    }

    static void updateMuteState(InterstitialAd interstitialAd, boolean muted) {
        // Selection mirrors the muted flag, so the view's selected state shows whether sound is
        // off.
        interstitialAd.muteView.setSelected(muted);
    }
}
