/*
 * Shows a scrollable status panel in place of player subtitles, choosing an icon, tip texts and
 * buttons from the integer state code passed to updateState. The layout is inflated into this view
 * once, when it is constructed. The init block wires the retry and VIP buttons to forward taps to
 * whichever listener is set at the moment of the tap. Callers drive the panel by calling
 * updateState whenever the subtitle state changes.
 */
package com.zalnenia.client.phone.parent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.NestedScrollView
import app.binding.PlayerSubtitleStateBinding
import com.zalnenia.client.phone.R

class PlayerSubtitleStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Callbacks for the only two buttons this view exposes; the view forwards taps to them and
     * does nothing else on a click.
     */
    interface SubtitleStateClickListener {
        fun onRetryClick()
        fun onBuyVipClick()
    }

    /**
     * Inflating with attachToRoot true adds the layout as this view's child, so the buttons
     * already exist when init wires them.
     */
    private val binding =
        PlayerSubtitleStateBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read on every click, so it can be set or replaced at any time; while it is null, button taps
     * are dropped silently.
     */
    var subtitleStateClickListener: SubtitleStateClickListener? = null

    init {
        // The method references adapt the private handlers to View.OnClickListener; their view
        // argument is unused.
        binding.btnRefresh.setOnClickListener(::handleRetryClick)
        binding.buyVip.setOnClickListener(::handleBuyVipClick)
    }

    private fun handleRetryClick(view: View){
        subtitleStateClickListener?.onRetryClick()
    }

    private fun handleBuyVipClick(view: View){
        subtitleStateClickListener?.onBuyVipClick()
    }

    /**
     * Each handled code sets every child's visibility explicitly, because the same child views are
     * reused across calls. For example, after 1 then 2, the retry button shown by 1 is hidden
     * again.
     */
    fun updateState(state: Int) {
        when (state) {
            // 正常字幕，隐藏状态视图
            5 -> {
                // Hides only the panel and leaves the children untouched; the next call with
                // another handled code sets them again.
                visibility = GONE
            }
            else -> {
                // Shown before the inner match, so codes without a branch below, such as 4, show
                // the panel with its children as the last handled call left them.
                visibility = VISIBLE
                when (state) {
                    // 字幕加载中
                    0 -> {
                        // INVISIBLE keeps the icon's space in the layout, unlike GONE, which is
                        // used for the other hidden children.
                        binding.img.visibility = INVISIBLE
                        binding.tipsBig.visibility = GONE
                        binding.tipsSmall.visibility = VISIBLE
                        binding.tipsSmall.text = "加载中..."
                        binding.btnRefresh.visibility = GONE
                        binding.buyVip.visibility = GONE
                    }
                    // 字幕加载失败
                    1 -> {
                        binding.img.visibility = VISIBLE
                        binding.img.setImageResource(R.drawable.subtitle_load_error)
                        binding.tipsBig.visibility = VISIBLE
                        binding.tipsBig.text = "抱歉!台词加载失败"
                        binding.tipsSmall.visibility = VISIBLE
                        binding.tipsSmall.text = "试试重新连接吧"
                        binding.btnRefresh.visibility = VISIBLE
                        binding.buyVip.visibility = GONE
                    }
                    // 视频不支持字幕
                    2 -> {
                        binding.img.visibility = VISIBLE
                        binding.img.setImageResource(R.drawable.subtitle_not_support)
                        binding.tipsBig.visibility = GONE
                        binding.tipsSmall.visibility = VISIBLE
                        binding.tipsSmall.text = "抱歉，版权原因暂不支持台词展示"
                        binding.btnRefresh.visibility = GONE
                        binding.buyVip.visibility = GONE
                    }
                    // 需要开通会员
                    3 -> {
                        binding.img.visibility = VISIBLE
                        binding.img.setImageResource(R.drawable.subtitle_need_vip)
                        binding.tipsBig.visibility = GONE
                        binding.tipsSmall.visibility = VISIBLE
                        binding.tipsSmall.text = "开通会员可查看或下载完整台词"
                        binding.btnRefresh.visibility = GONE
                        binding.buyVip.visibility = VISIBLE
                    }
                    // 需要开通会员
                    6 -> {
                        binding.img.visibility = VISIBLE
                        binding.img.setImageResource(R.drawable.subtitle_need_vip)
                        binding.tipsBig.visibility = GONE
                        binding.tipsSmall.visibility = VISIBLE
                        binding.tipsSmall.text = "开通会员可查看完整台词"
                        binding.btnRefresh.visibility = GONE
                        binding.buyVip.visibility = VISIBLE
                    }
                }
            }
        }
    }
}
