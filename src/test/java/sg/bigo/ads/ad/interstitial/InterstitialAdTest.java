/*
 * Drives an InterstitialAd through its controller's listener under Robolectric, advancing the main
 * looper by hand to check the countdown, the mute view and the state codes.
 */
package sg.bigo.ads.ad.interstitial;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import sg.bigo.ads.api.VideoController;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    @Test
    public void forwardsTheVideoLifecycle() {
        var controller = new VideoController();
        var ad = new InterstitialAd(RuntimeEnvironment.getApplication(), controller);
        var video = controller.getVideoLifecycleListener();
        video.onVideoStart();
        // Idling the main looper by a given time runs the tasks that come due in it, such as the
        // countdown's one-second ticks.
        idleMainLooper(1, SECONDS);
        video.onVideoPause();
        idleMainLooper(9, SECONDS);
        video.onVideoPlay();
        idleMainLooper(1, SECONDS);
        // Only played seconds count: 5 drops to 4, the nine paused seconds change nothing, then
        // the last second gives 3.
        assertEquals("3", ad.countDownButton.getText().toString());
        ad.muteView.performClick();
        // One click must show the view, select it and mute the controller.
        assertTrue(ad.muteView.getVisibility() == 0 && ad.muteView.isSelected() && controller.isMuted());
        video.onVideoEnd();
        video.onVideoPlay();
        // Play after the end is expected to set the state back to 1.
        assertEquals(1, ad.state);
        video.onVideoError();
        assertEquals(2, ad.state);
        video.onVideoLoaded();
        assertEquals(1, ad.state);
    }
}
