/*
 * A TextView that shows a seconds count, starting at 5, and lowers it by one each second on the
 * main looper until it reaches zero.
 */
package sg.bigo.ads.ad.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/** Counts down the seconds until the ad can be closed. */
final class CountDownButton extends TextView implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int seconds = 5;
    boolean finished;

    CountDownButton(Context context) {
        super(context);
        setText(String.valueOf(this.seconds));
    }

    void start() {
        resume();
    }

    void resume() {
        // Removing any pending tick first keeps at most one queued, so repeated resume calls never
        // speed up the count.
        pause();
        this.handler.postDelayed(this, 1000);
    }

    void pause() {
        this.handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        setText(String.valueOf(--this.seconds));
        // From 5, the fifth tick shows 0, sets finished and posts nothing more.
        if (this.seconds == 0) {
            this.finished = true;
        } else {
            resume();
        }
    }
}
