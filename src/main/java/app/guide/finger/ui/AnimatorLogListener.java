/*
 * Animator listener that only writes a debug log entry when an animation it listens to starts; the
 * end, cancel and repeat events are received and ignored.
 */
package app.guide.finger.ui;

import android.animation.Animator;

import app.popup.log.PopupLogger;
import app.util.strings.StringDecoder;

public final class AnimatorLogListener implements android.animation.Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animator) {
        PopupLogger.INSTANCE.getLog().debug(
                StringDecoder.decode(new byte[]{}, 206));
    }

    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
