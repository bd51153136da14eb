/*
 * Animates an overlay container in and out. Show fades a background mask up to 0.7 alpha while the
 * content grows from 0.9 scale to full size. Hide shrinks and fades the content while the mask
 * fades out, then marks the container GONE and restores the content's scale and alpha. A weakly
 * keyed set records containers that are mid-hide, so a show that arrives during a hide cancels the
 * running animations and starts again, while a show on a visible container that is not hiding does
 * nothing.
 */
package com.zalnenia.client.phone.parent.growth.word_card.utils

import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import java.util.Collections
import java.util.WeakHashMap

object WordCardTransitionUtils {
    private const val BG_MASK_ALPHA = 0.7f
    private const val CONTENT_START_SCALE = 0.9f
    private const val SHOW_DURATION = 300L
    private const val HIDE_DURATION = 250L
    /**
     * Weak keys mean a container that is dropped before its hide finishes is not kept referenced
     * by this set.
     */
    private val hidingContainers: MutableSet<ViewGroup> =
        Collections.newSetFromMap(WeakHashMap<ViewGroup, Boolean>())

    @JvmStatic
    fun animateHide(container: ViewGroup, bgMask: View, content: View) {
        // Only a VISIBLE container is hidden; GONE or INVISIBLE ones return at once.
        if (container.visibility != View.VISIBLE) return
        // Marks the container as hiding, so that animateShow may interrupt it instead of ignoring
        // the call.
        hidingContainers.add(container)
        content.animate()
            .scaleX(CONTENT_START_SCALE)
            .scaleY(CONTENT_START_SCALE)
            .alpha(0f)
            .setDuration(HIDE_DURATION)
            .setInterpolator(FastOutLinearInInterpolator())
            .start()
        bgMask.animate()
            .alpha(0f)
            .setDuration(HIDE_DURATION)
            .setInterpolator(FastOutLinearInInterpolator())
            .withEndAction { resetAfterHide(container, content, bgMask) }
            .start()
    }

    private fun resetAfterHide(container: ViewGroup, content: View, bgMask: View) {
        hidingContainers.remove(container)
        container.visibility = View.GONE
        content.scaleX = 1f
        content.scaleY = 1f
        // Alpha must go back to 1 because animateShow animates only scale, not content alpha.
        content.alpha = 1f
        bgMask.alpha = 0f
    }

    @JvmStatic
    fun animateShow(container: ViewGroup, bgMask: View, content: View) {
        // A second show on a visible container that is not hiding returns here rather than
        // snapping the mask back to 0.
        if (container.visibility == View.VISIBLE && !hidingContainers.remove(container)) return
        // Stops any hide animations still driving these views before their properties are reset
        // below.
        bgMask.animate().cancel()
        content.animate().cancel()
        container.visibility = View.VISIBLE
        bgMask.alpha = 0f
        content.scaleX = CONTENT_START_SCALE
        content.scaleY = CONTENT_START_SCALE
        // The content is fully opaque at once on show; only its scale is animated.
        content.alpha = 1f
        bgMask.animate()
            .alpha(BG_MASK_ALPHA)
            .setDuration(SHOW_DURATION)
            .setInterpolator(FastOutSlowInInterpolator())
            .start()
        content.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(SHOW_DURATION)
            .setInterpolator(FastOutSlowInInterpolator())
            .start()
    }
}
