/*
 * Hands out BlurMaskFilter objects with NORMAL style, caching one per integer radius. A radius of
 * 0 or above 25 returns null.
 */
package com.zalnenia.client.phone.parent.player.normal.widget

import android.graphics.BlurMaskFilter
import android.util.SparseArray

class BlurMaskFilterExt {
    private val maskFilterCache = SparseArray<BlurMaskFilter>()
    operator fun get(radius: Int): BlurMaskFilter? {
        if (radius == 0 || radius > 25) {
            return null
        }
        // A cache hit reuses the stored filter, so two calls with radius 8 return the same object.
        var maskFilter = maskFilterCache[radius]
        if (maskFilter == null) {
            maskFilter = BlurMaskFilter(radius.toFloat(), BlurMaskFilter.Blur.NORMAL)
            maskFilterCache.put(radius, maskFilter)
        }
        return maskFilter
    }
}
