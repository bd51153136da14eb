/*
 * Turns a ViewPager2 into a peeking card carousel. Side padding narrows each page to 73% of the
 * screen width. Clipping is turned off on the pager and on its inner RecyclerView so that
 * neighbouring cards draw inside that padding. A margin transformer puts a gap between pages.
 */
package com.zalnenia.client.phone.parent.growth.word_card.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

object WordCardPagerUtils {
    @JvmStatic
    fun setupCardPager(viewPager: ViewPager2) {
        val context = viewPager.context
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels.toFloat()

        val centerScale = 0.73f
        // Example: a width of 1080 px gives (1080 * 0.27) / 2 = 145.8, so 145 px on each side and
        // a page about 790 px wide.
        val horizontalInset = (screenWidth * (1 - centerScale) / 2).toInt()

        viewPager.setPadding(horizontalInset, 0, horizontalInset, 0)
        viewPager.setClipToPadding(false)
        viewPager.setClipChildren(false)
        // Keeps up to three pages on each side laid out, so the neighbours that peek in are
        // already drawn.
        viewPager.offscreenPageLimit = 3

        // The pager's first child is its internal RecyclerView; the cast throws if it is anything
        // else.
        val recyclerView = viewPager.getChildAt(0) as RecyclerView
        recyclerView.setClipToPadding(false)
        recyclerView.setClipChildren(false)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        val transformer = CompositePageTransformer()
        // Example: 1080 px width gives a 54 px gap between adjacent pages.
        val margin = (screenWidth * 0.05f).toInt()
        transformer.addTransformer(MarginPageTransformer(margin))
        viewPager.setPageTransformer(transformer)
    }
}
