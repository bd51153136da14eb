/*
 * Shows one setting panel at a time in an end-side drawer and keeps the drawer's opened flag,
 * clickability and lock mode in step with its motion. openDrawer gets or builds the panel through
 * findSettingView, sizes the container, then swaps the panel in and opens the drawer on later
 * posts. Panels are cached per type, and each holds the shared select-done listener, which closes
 * the drawer. release detaches those listeners and empties the cache.
 */
package com.zalnenia.client.phone.parent.playertool.setting

import android.graphics.Color
import android.util.Log
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager
import com.zalnenia.client.phone.parent.playertool.PlayerDrawerLayout
import com.zalnenia.client.phone.parent.playertool.setting.drama.SettingDramaView
import com.zalnenia.client.phone.parent.playertool.setting.language.SettingLanguageView
import com.zalnenia.client.phone.parent.playertool.setting.limit.SettingLimitView
import com.zalnenia.client.phone.parent.playertool.setting.loop.SettingLoopView
import com.zalnenia.client.phone.parent.playertool.setting.quality.SettingQualityView
import com.zalnenia.client.phone.parent.playertool.setting.share.SettingShareView
import com.zalnenia.client.phone.parent.playertool.setting.speed.SettingSpeedView
import com.zalnenia.client.phone.parent.playertool.setting.subtitle.SettingSubtitleView

class DrawerHelper(private val drawerLayout: PlayerDrawerLayout, val container: ViewGroup) {

    /**
     * Cache of built panels keyed by setting type, so each type is built once until release.
     */
    private val settingViews = SparseArray<SettingAbsView>()
    private var playListManager: AnimationPlayListManager? = null

    init {
        // A transparent scrim leaves the content behind the open drawer undimmed.
        drawerLayout.setScrimColor(Color.TRANSPARENT)
        // Posted, so the first close and the listener registration run after the current pass of
        // the view's message queue.
        drawerLayout.post {
            closeDrawer()
            drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {

                override fun onDrawerOpened(drawerView: View) {
                    Log.i("DrawerHelper", "onDrawerOpened 打开")
                    drawerLayout.setDrawerOpened(true)
                    drawerLayout.isClickable = true
                    // Unlocking lets the user swipe the open drawer shut; onDrawerClosed locks it
                    // again so it cannot be swiped open.
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }

                override fun onDrawerClosed(drawerView: View) {
                    Log.i("DrawerHelper", "onDrawerOpened 关闭")
                    drawerLayout.setDrawerOpened(false)
                    drawerLayout.isClickable = false
                    drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }

                override fun onDrawerStateChanged(newState: Int) {
                    super.onDrawerStateChanged(newState)
                    Log.i("DrawerHelper", "onDrawerStateChanged --> $newState")
                    // Settling happens while the drawer animates toward either end, so the opened
                    // flag is set early, and onDrawerClosed clears it if the drawer ends closed.
                    if (newState == DrawerLayout.STATE_SETTLING) {
                        drawerLayout.setDrawerOpened(true)
                        drawerLayout.isClickable = true
                    }
                }

            })
        }
    }

    private val onSettingSelectDoneListener = object : SettingAbsView.OnSelectDoneListener {
        override fun onSelectDone() {
            closeDrawer()
        }
    }

    /**
     * Sets the same flags and lock as onDrawerClosed directly, so they hold at once rather than
     * only after the close animation ends.
     */
    fun closeDrawer() {
        drawerLayout.apply {
            closeDrawers()
            setDrawerOpened(false)
            isClickable = false
            setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    fun findSettingView(type: Int): SettingAbsView {
        var view = settingViews[type]
        if (view != null) return view

        view = when (type) {
            SettingAbsView.LOOP -> SettingLoopView(container.context)
            SettingAbsView.SUBTITLE -> SettingSubtitleView(container.context)
            SettingAbsView.QUALITY -> SettingQualityView(container.context)
            SettingAbsView.LANGUAGE -> SettingLanguageView(container.context)
            SettingAbsView.SHARE -> SettingShareView(container.context)
            SettingAbsView.DRAMA -> SettingDramaView(container.context)
            SettingAbsView.LIMIT -> SettingLimitView(container.context)

            SettingAbsView.SPEED -> SettingSpeedView(container.context)
            else -> SettingSpeedView(container.context)
        }
        // Every new panel reports a finished selection to the shared listener, which closes the
        // drawer.
        view.regSelectDoneListener(onSettingSelectDoneListener)
        settingViews.put(type, view)
        return view
    }


    fun isDrawerOpen(): Boolean {
        return drawerLayout.isDrawerOpen(Gravity.END)
    }

    fun openDrawer(type: Int) {
        val settingView = findSettingView(type)
        // A positive width resource id sets the drawer width from that dimension; zero or less
        // makes the drawer span the full display width.
        val widthId = (if (settingView.getSettingWidthID() > 0) {
            container.context.resources.getDimensionPixelSize(settingView.getSettingWidthID())
        } else {
            container.context.resources.displayMetrics.widthPixels
        })
        container.layoutParams.width = widthId
        container.requestLayout()

        // The panel swap waits for a posted pass after the resize, and the drawer opens one post
        // later still; onShow runs right after openDrawer starts.
        container.post {
            container.removeAllViews()
            container.addView(settingView)
            drawerLayout.post {
                drawerLayout.openDrawer(Gravity.END)
                settingView.onShow()
            }
        }

    }

    fun release() {
        for (i in 0 until settingViews.size()) {
            // Detaching listeners first stops cached panels from closing the drawer after release.
            settingViews.valueAt(i).unRegSelectDoneListener()
        }
        settingViews.clear()

        playListManager = null


    }


}
