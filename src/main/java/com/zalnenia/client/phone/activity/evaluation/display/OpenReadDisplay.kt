/*
 * Adapts the inherited player display's loading indicator. After the parent binds its layout, the
 * loading view gets its own animation asset and a square size taken from a dimension resource.
 * Showing starts the animation at once. Hiding is handed to the parent's delayed task, which later
 * calls hideLoadingAnimation.
 */
package com.zalnenia.client.phone.activity.evaluation.display

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.activity.sing.dub.view.MyDubPlayerDisplay

class OpenReadDisplay : MyDubPlayerDisplay {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun dimenToPixel(@DimenRes id: Int): Int {
        return resources.getDimensionPixelSize(id)
    }

    /**
     * The Long? parameter is not read; it only lets this function be passed by reference to
     * startDelayTask. The view is hidden first, and the animation is cancelled only if one is
     * running.
     */
    private fun hideLoadingAnimation(it: Long?) {
        binding.playerLoadingView.visibility = View.GONE
        if (binding.playerLoadingView.isAnimating) {
            binding.playerLoadingView.cancelAnimation()
        }
    }

    override fun bindLayout() {
        super.bindLayout()
        binding.playerLoadingView.setAnimation("movie_preview_loading.json")
        // Width and height get the same pixel size, so the view is square; the existing params
        // object is changed in place.
        val params = binding.playerLoadingView.layoutParams
        val px = dimenToPixel(R.dimen.sw_46dp)
        params.width = px
        params.height = px
    }

    override fun showLoading() {
        cancelDelayTask()
        binding.playerLoadingView.visibility = View.VISIBLE
        binding.playerLoadingView.playAnimation()
    }

    /**
     * Hiding goes through startDelayTask, while showLoading acts at once and cancels a pending hide.
     */
    override fun hideLoading() {
        startDelayTask(::hideLoadingAnimation)
    }
}
