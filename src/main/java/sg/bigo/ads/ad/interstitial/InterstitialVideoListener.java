/*
 * Forwards video playback events from a VideoController to the interstitial ad it belongs to.
 * Load, error and end events go straight to the ad's handlers. Start, play and pause events also
 * drive the ad's countdown button, playback timer and mute view, which this listener reads and
 * changes directly on the shared ad object.
 */
package sg.bigo.ads.ad.interstitial;

import android.view.View;

import sg.bigo.ads.api.VideoController;

final class InterstitialVideoListener implements VideoController.VideoLifecycleListener {
    /**
     * Controller that supplies the mute state when playback first starts and that the mute view's
     * click handler toggles.
     */
    private final VideoController controller;
    private final InterstitialAd interstitialAd;

    InterstitialVideoListener(InterstitialAd interstitialAd, VideoController videoController) {
        this.interstitialAd = interstitialAd;
        this.controller = videoController;
    }

    @Override
    public final void onVideoLoaded() {
        this.interstitialAd.handleVideoLoaded();
    }

    @Override
    public final void onVideoError() {
        this.interstitialAd.handleVideoError();
    }

    @Override
    public final void onVideoStart() {
        // Reveal the mute view the first time playback starts
        if (this.interstitialAd.muteView != null && this.interstitialAd.muteView.getVisibility() == View.INVISIBLE) {
            if (this.interstitialAd.countDownButton != null) {
                this.interstitialAd.countDownButton.start();
            }
            // Clears the ad's pending-start flag once playback has actually begun.
            this.interstitialAd.waitingForVideoStart = false;
            // Switching from INVISIBLE to VISIBLE is what makes this block run only once;
            // later start events fail the check above.
            this.interstitialAd.muteView.setVisibility(View.VISIBLE);
            // Syncs the ad's mute display with the controller before the toggle is wired up.
            InterstitialAd.updateMuteState(this.interstitialAd, this.controller.isMuted());
            this.interstitialAd.muteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Only flips the controller's mute, and leaves the mute view itself untouched.
                    InterstitialVideoListener.this.controller.mute(!InterstitialVideoListener.this.controller.isMuted());
                }
            });
        }
    }

    @Override
    public final void onVideoPlay() {
        // The countdown resumes only while it is unfinished, so later play events never restart a
        // completed countdown. Pause uses the same guard.
        if (!this.interstitialAd.countDownButton.finished) {
            this.interstitialAd.countDownButton.resume();
        }
        if (this.interstitialAd.playbackTimer != null) {
            this.interstitialAd.playbackTimer.resume();
        }
        // Resumption is reported to the ad only in state 10. In other states, playing just resumes
        // the timers.
        if (this.interstitialAd.state == 10) {
            this.interstitialAd.handleVideoResumed();
        }
    }

    @Override
    public final void onVideoPause() {
        if (!this.interstitialAd.countDownButton.finished) {
            this.interstitialAd.countDownButton.pause();
        }
        if (this.interstitialAd.playbackTimer != null) {
            this.interstitialAd.playbackTimer.pause();
        }
    }

    @Override
    public final void onVideoEnd() {
        this.interstitialAd.handleVideoEnd();
    }

    @Override
    public final void onMuteChange(boolean muted) {
        InterstitialAd.updateMuteState(this.interstitialAd, muted);
    }
}
