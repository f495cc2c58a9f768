/*
 * Inflates the guide finger into parent and places it at the centre of target, converting window
 * coordinates into the parent's space. It returns the view so the caller can later pass it to
 * remove. When anim is set and distance is non-zero, a looping ValueAnimator sways the finger's x.
 * The animator is kept in the view's tag, and remove uses it to cancel the animation before
 * detaching the view.
 */
package app.binding.internal.guide

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The guide finger: a view inflated from layoutId, placed over a target view of the parent (plus offsets)
 * and, when animated, moving back and forth by distance.
 */
class FingerHelper(private val layoutId: Int, private val anim: Boolean, private val fragment: Fragment?) {

    fun showFinger(parent: ViewGroup, target: View, offsetX: Int = 0, offsetY: Int = 0, distance: Float = 0f): View {
        val finger = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        val targetPos = IntArray(2)
        val parentPos = IntArray(2)
        target.getLocationInWindow(targetPos)
        parent.getLocationInWindow(parentPos)
        // Example: target at window x 300 with width 100, parent at x 20 and offsetX 10 give
        // finger.x = 300 − 20 + 50 + 10 = 340. That value places the finger's left edge, not its
        // centre.
        finger.x = (targetPos[0] - parentPos[0] + target.width / 2 + offsetX).toFloat()
        finger.y = (targetPos[1] - parentPos[1] + target.height / 2 + offsetY).toFloat()
        parent.addView(finger)
        if (anim && distance != 0f) {
            // Runs 0 → distance/4 → 0 in 800 ms and repeats until cancelled; a distance of 80
            // swings at most 20 px right of startX.
            val animator = ValueAnimator.ofFloat(0f, distance / 4, 0f)
            animator.duration = 800L
            animator.repeatCount = ValueAnimator.INFINITE
            val startX = finger.x
            animator.addUpdateListener { finger.x = startX + it.animatedValue as Float }
            finger.tag = animator
            animator.start()
        }
        return finger
    }

    fun remove(view: View?) {
        // Null is ignored; a finger with no animator in its tag is only detached.
        if (view == null) return
        (view.tag as? ValueAnimator)?.cancel()
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
