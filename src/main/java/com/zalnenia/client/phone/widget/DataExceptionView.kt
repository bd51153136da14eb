/*
 * Shows an error or empty state made of an image, up to two lines of tips and an optional refresh
 * button. The layout is inflated into this view when it is constructed. Callers build an
 * ExceptionConfig through its Builder and pass it to show(config), which applies each field and
 * then makes the view visible. Clicks on the refresh button are passed on to refreshClickListener.
 */
package com.zalnenia.client.phone.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ViewDataExceptionBinding
import com.zalnenia.client.phone.R

class DataExceptionView : ConstraintLayout {
    companion object {
        /**
         * Drawable ids for callers to pass to setImgRes; this class does not apply them by itself.
         */
        const val IMG_RES_SUBTITLE_DEFAULT = R.drawable.subtitle_not_support
        const val IMG_RES_NET_ERROR = R.drawable.network_new_error_not_data_image_parent
    }

    interface OnRefreshClickListener {
        // 刷新点击
        fun onRefreshClick()
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context)
    }

    private var binding: ViewDataExceptionBinding? = null

    private fun initView(context: Context) {
        // Passing this as the parent attaches the inflated views as children; all three
        // constructors call this, so binding is set once construction finishes.
        binding = ViewDataExceptionBinding.inflate(LayoutInflater.from(context), this)

        binding?.btnRefresh?.setOnClickListener {
            // The listener is read at click time, so it may be set after construction; while it is
            // null, clicks do nothing.
            refreshClickListener?.onRefreshClick()
        }
    }

    var refreshClickListener: OnRefreshClickListener? = null

    fun hide() {
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
    }

    /**
     * A zero imgRes or imgSize keeps the current image or size, so values from an earlier call
     * persist, but each tip line is reset: null or empty hides it.
     */
    fun show(config: ExceptionConfig) {
        if (config.imgRes != 0) {
            binding?.img?.setImageResource(config.imgRes)
        }

        if (config.imgSize != 0) {
            binding?.img?.layoutParams?.apply {
                // This makes the image a square imgSize pixels wide; requestLayout is needed
                // because editing the existing params does not trigger a new layout pass.
                width = config.imgSize
                height = config.imgSize
            }
            binding?.img?.requestLayout()
        }

        if (config.tips1.isNullOrEmpty()) {
            binding?.tips1?.visibility = GONE
        } else {
            binding?.tips1?.visibility = VISIBLE
            binding?.tips1?.text = config.tips1
        }

        if (config.tips2.isNullOrEmpty()) {
            binding?.tips2?.visibility = GONE
        } else {
            binding?.tips2?.visibility = VISIBLE
            binding?.tips2?.text = config.tips2
        }

        if (config.isNeedRefresh) {
            binding?.btnRefresh?.visibility = VISIBLE
        } else {
            binding?.btnRefresh?.visibility = GONE
        }
        // Visibility is set last, so the view appears with its new contents already applied.
        show()
    }

    /**
     * A Builder left at its defaults gives 0, 0, null, null and false, which keeps the current
     * image and hides both tips and the refresh button.
     */
    class ExceptionConfig(
        val imgRes: Int,
        val imgSize: Int,
        val tips1: String?,
        val tips2: String?,
        val isNeedRefresh: Boolean
    ) {
        class Builder {
            private var imgRes = 0
            private var imgSize = 0
            private var tips1: String? = null
            private var tips2: String? = null
            private var isNeedRefresh = false

            fun setImgRes(@DrawableRes imgRes: Int): Builder {
                this.imgRes = imgRes
                return this
            }

            fun setImgSize(imgSize: Int): Builder {
                this.imgSize = imgSize
                return this
            }

            fun setTips1(tips1: String?): Builder {
                this.tips1 = tips1
                return this
            }

            fun setTips2(tips2: String?): Builder {
                this.tips2 = tips2
                return this
            }

            fun setNeedRefresh(isNeedRefresh: Boolean): Builder {
                this.isNeedRefresh = isNeedRefresh
                return this
            }

            /**
             * Each call copies the current values, so one builder can produce several configs.
             */
            fun build(): ExceptionConfig {
                return ExceptionConfig(
                    imgRes,
                    imgSize,
                    tips1,
                    tips2,
                    isNeedRefresh
                )
            }
        }
    }
}
