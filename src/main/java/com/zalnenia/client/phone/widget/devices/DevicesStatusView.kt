/*
 * Provides a full-screen result panel for device settings that shows a title, sub text, status
 * image and one bottom button for one of five outcomes. It starts hidden and becomes visible only
 * through updateStatus, which records the status, fills the texts and image with defaults where
 * the caller passes null, and sizes the image. A button click hides the panel again and hands the
 * stored status to the listener. Margins and text sizes follow the live configuration orientation,
 * while image size and the MASTER_FAILED artwork follow the orientation read once from XML
 * attributes.
 */
package com.zalnenia.client.phone.widget.devices

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalnenia.client.phone.R
import com.zalnenia.library.utils.ResolutionUtil
import kotlin.jvm.JvmOverloads

class DevicesStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    enum class Status {
        RELEASE_SUCCESS, // 已解除限制
        MASTER_FAILED,   // 设置失败
        SUCCESS,         // 设置成功
        FAILED,          // 设置失败
        NETWORK_ERROR    // 网络异常
    }

    interface OnActionClickListener {
        fun onActionClick(status: Status)
    }

    private val titleTextView: TextView
    private val subTextView: TextView
    private val statusImageView: ImageView
    private val bottomBtnCard: CardView
    private val bottomBtnText: TextView
    /**
     * Replaced on every updateStatus call, so a null listener passed there clears one set earlier
     * through setOnActionClickListener.
     */
    private var actionClickListener: OnActionClickListener? = null
    /**
     * Stays SUCCESS until the first updateStatus call, so image sizing during construction takes
     * the square-icon branch.
     */
    private var currentStatus: Status = Status.SUCCESS
    /**
     * Assigned only from the XML attribute in init and never by onConfigurationChanged, so image
     * size and artwork keep the inflated orientation after a rotation.
     */
    private var orientation = Configuration.ORIENTATION_PORTRAIT
    /**
     * The resource colour is the fallback; the XML attribute at index 0 overrides it, and
     * setBottomBtnColor can replace it later.
     */
    private var btnBgColor = ContextCompat.getColor(context, R.color.color_6e6fff)

    private var resolution: ResolutionUtil = ResolutionUtil.getInstance(context)

    init {
        // 读取自定义属性：索引 1 为方向，索引 0 为按钮背景色
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.DevicesSettingsStatusView, 0, 0
        ).apply {
            try {
                orientation = getInt(1, Configuration.ORIENTATION_PORTRAIT)
                btnBgColor = getInt(0, btnBgColor)
            } finally {
                recycle()
            }
        }
        
        // Hidden until updateStatus makes it visible.
        visibility = GONE
        
        // The layout is attached to this view, so the findViewById calls below resolve children
        // that must exist in that layout.
        LayoutInflater.from(context).inflate(R.layout.view_devices_settings_status, this, true)

        titleTextView = findViewById(R.id.devicesViewStatusTitleText)!!
        subTextView = findViewById(R.id.devicesViewStatusSubText)!!
        statusImageView = findViewById(R.id.devicesViewStatusImg)!!
        bottomBtnCard = findViewById(R.id.devicesViewStatusBottomBtn)!!
        bottomBtnText = findViewById(R.id.devicesViewStatusBottomText)!!


        bottomBtnCard.setCardBackgroundColor(btnBgColor)
        // Hides the panel before notifying, so a listener that calls updateStatus again shows it
        // again with the new content.
        bottomBtnCard.setOnClickListener { 
            visibility = GONE
            actionClickListener?.onActionClick(currentStatus) 
        }

        // Runs after the child views are bound because both adjust methods change their layout
        // params.
        applyOrientation()
    }

    /**
     * Scales the pixel values through ResolutionUtil by screen height; unlike the portrait branch
     * it leaves the image size unchanged.
     */
    private fun adjustForLandscape() {
        val titleParams = titleTextView.layoutParams as LayoutParams
        titleParams.topMargin = resolution.px2dp2pxHeight(100.8f)
        titleTextView.textSize = resolution.px2sp2pxNew(20.0f).toFloat()

        val subTextParams = subTextView.layoutParams as LayoutParams
        subTextParams.topMargin = resolution.px2dp2pxHeight(34.56f)
        subTextView.textSize = resolution.px2sp2pxNew(16.0f).toFloat()

        val bottomBtnParams = bottomBtnCard.layoutParams as LayoutParams
        bottomBtnParams.bottomMargin =
            resolution.px2dp2pxHeight(86.4f)
        bottomBtnCard.layoutParams = bottomBtnParams
        bottomBtnText.textSize = resolution.px2sp2pxNew(16.0f).toFloat()

    }

    /**
     * Uses sw_ dimension resources and also resets the image size; the passed sizes take effect
     * only when the current status is MASTER_FAILED.
     */
    private fun adjustForPortrait() {
        val titleParams = titleTextView.layoutParams as LayoutParams
        titleParams.topMargin = resources.getDimensionPixelOffset(R.dimen.sw_104dp)
        titleTextView.layoutParams = titleParams

        val subTextParams = subTextView.layoutParams as LayoutParams
        subTextParams.topMargin = resources.getDimensionPixelOffset(R.dimen.sw_20dp)
        subTextView.layoutParams = subTextParams

        updateImageSize(
            resources.getDimensionPixelOffset(R.dimen.sw_295dp),
            resources.getDimensionPixelOffset(R.dimen.sw_270dp)
        )

        val bottomBtnParams = bottomBtnCard.layoutParams as LayoutParams
        bottomBtnParams.bottomMargin = resources.getDimensionPixelOffset(R.dimen.sw_160dp)
    }

    /**
     * Branches on the live configuration, not the orientation field. Both branches set
     * MATCH_PARENT only when layout params already exist, which may not be the case during
     * construction.
     */
    private fun applyOrientation() {
        val configOrientation = context.resources.configuration.orientation
        val params = layoutParams
        if (configOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            params?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = this
            }
            adjustForLandscape()
        } else {
            params?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = this
            }
            adjustForPortrait()
        }
    }

    /**
     * Chooses the size passed on to updateImageSize from the attribute orientation: sw_295dp by
     * sw_270dp in portrait, or height-scaled 720 by 417.6 otherwise.
     */
    private fun setImageSize() {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            updateImageSize(
                context.resources.getDimensionPixelOffset(R.dimen.sw_295dp),
                context.resources.getDimensionPixelOffset(R.dimen.sw_270dp)
            )
        } else {
            updateImageSize(resolution.px2dp2pxHeight(720f), resolution.px2dp2pxHeight(417.6f))
        }
    }

    /**
     * Only MASTER_FAILED uses the given width and height. Every other status gets a square icon,
     * for example FAILED in portrait gives sw_108dp by sw_108dp whatever the arguments are.
     */
    private fun updateImageSize(portraitWidth: Int, portraitHeight: Int) {
        val (width, height) = when (currentStatus) {
            Status.MASTER_FAILED -> portraitWidth to portraitHeight
            else -> {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    resolution.px2dp2pxHeight(311.04f) to resolution.px2dp2pxHeight(311.04f)
                } else {
                    context.resources.getDimensionPixelOffset(R.dimen.sw_108dp) to
                            context.resources.getDimensionPixelOffset(R.dimen.sw_108dp)
                }
            }
        }

        // The params object is changed in place and set again, and requestLayout then makes the
        // new size apply. If the image has no params, nothing is resized.
        statusImageView.layoutParams = statusImageView.layoutParams?.apply {
            this.width = width
            this.height = height
        }
        statusImageView.requestLayout()
    }

    /**
     * Reapplies margins and text sizes for the new orientation; the image size is recomputed only
     * on the next updateStatus call.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation()
    }

    /**
     * Takes a colour resource id, while the XML attribute supplies a resolved colour value.
     */
    fun setBottomBtnColor(colorResId: Int) {
        bottomBtnCard.setCardBackgroundColor(ContextCompat.getColor(context, colorResId))
    }

    /**
     * Disabling also dims the button to 40% opacity so the blocked state can be seen.
     */
    fun setButtonEnabled(enabled: Boolean) {
        bottomBtnCard.isEnabled = enabled
        bottomBtnCard.alpha = if (enabled) 1.0f else 0.4f
    }

    fun setOnActionClickListener(listener: OnActionClickListener) {
        actionClickListener = listener
    }

    fun setStatusImage(resId: Int) {
        statusImageView.setImageResource(resId)
    }

    /**
     * Fills each null argument with a status-specific default. For example,
     * updateStatus(Status.FAILED) shows the default title, an empty sub text and the button label
     * for retrying.
     */
    fun updateStatus(
        status: Status, 
        title: String? = null, 
        subtext: String? = null,
        btnTxt: String? = null, 
        listener: OnActionClickListener? = null
    ) {
        // Must be assigned before setImageSize, because updateImageSize picks the image dimensions
        // from currentStatus.
        currentStatus = status
        // Makes the button visible again for every status.
        bottomBtnCard.visibility = VISIBLE
        visibility = VISIBLE
        actionClickListener = listener

        setImageSize()

        when (status) {
            Status.MASTER_FAILED -> {
                titleTextView.text = title ?: "设置失败"
                subTextView.text = subtext ?: "如需更换可在【我的-设备管理】中修改"

                statusImageView.setImageResource(
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        R.drawable.icon_devices_settings_hint_portrait
                    } else {
                        R.drawable.icon_devices_settings_hint_landscape
                    }
                )
                bottomBtnText.text = btnTxt ?: "确定"
            }

            Status.RELEASE_SUCCESS -> {
                titleTextView.text = title ?: "已解除限制"
                // No default applies here, so a null subtext clears any text left from an earlier
                // status. SUCCESS and FAILED behave the same way.
                subTextView.text = subtext
                statusImageView.setImageResource(R.drawable.icon_devices_settings_release_img)
                bottomBtnText.text = btnTxt ?: "返回设备管理"
            }

            Status.SUCCESS -> {
                titleTextView.text = title ?: "设置成功"
                subTextView.text = subtext
                statusImageView.setImageResource(R.drawable.icon_devices_setting_success)
                bottomBtnText.text = btnTxt ?: "确定"
            }

            Status.FAILED -> {
                titleTextView.text = title ?: "设置失败"
                subTextView.text = subtext
                statusImageView.setImageResource(R.drawable.icon_devices_fail_img)
                bottomBtnText.text = btnTxt ?: "返回重试"
            }

            Status.NETWORK_ERROR -> {
                titleTextView.text = title ?: "网络异常"
                subTextView.text = subtext ?: "网络连接异常，请检查网络后重试"
                statusImageView.setImageResource(R.drawable.network_new_error_not_data_image_parent)
                bottomBtnText.text = btnTxt ?: "返回重试"
            }
        }
    }

    /**
     * Changes only the title without touching status, image or visibility, so it is meant to be
     * called after updateStatus.
     */
    fun updateTitle(title: String) {
        titleTextView.text = title
    }

    fun updateSubText(subtext: String) {
        subTextView.text = subtext
    }
}
