/*
 * Pulses a view's alpha through one animator at a time: start drops any running pulse before it
 * builds a new one, and cancel stops it.
 */
package app.effect.shimmer;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/** Shimmer of the lock screen's hint text: its alpha pulses until cancelled. */
public final class ShimmerController {
    private long duration = 1000;
    private ObjectAnimator animator;

    /**
     * Affects only the next start; a pulse already running keeps its old duration.
     */
    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void start(View view) {
        cancel();
        // Alpha runs from 1 to 0.4 and back forever, each half taking duration ms; with 1000 ms a
        // full cycle takes 2 s.
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.4f);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    public final void cancel() {
        if (animator != null) {
            animator.cancel();
            // Clearing the field makes a second cancel do nothing.
            animator = null;
        }
    }
}
