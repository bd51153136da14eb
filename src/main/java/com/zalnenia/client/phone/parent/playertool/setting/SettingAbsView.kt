/*
 * Base class for setting panels. Subclasses give a drawer width resource and a show hook, while
 * the base holds one select-done listener that the host registers and clears.
 */
package com.zalnenia.client.phone.parent.playertool.setting

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

abstract class SettingAbsView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Type ids, used as cache keys and to pick which panel subclass to build.
         */
        const val SPEED = 0
        const val LOOP = 1
        const val SUBTITLE = 2
        const val QUALITY = 3
        const val LANGUAGE = 4
        const val SHARE = 5
        const val DRAMA = 6
        const val LIMIT = 7
    }


    protected var onSelectDoneListener: OnSelectDoneListener? = null

    /**
     * Return a dimension resource id, or 0 or less to fill the display width.
     */
    abstract fun getSettingWidthID(): Int

    fun regSelectDoneListener(listener: OnSelectDoneListener) {
        this.onSelectDoneListener = listener
    }

    fun unRegSelectDoneListener() {
        this.onSelectDoneListener = null
    }

    interface OnSelectDoneListener {
        fun onSelectDone()
    }

    abstract fun onShow()
}
