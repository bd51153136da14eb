/*
 * Shows a share panel with two targets. Each click posts a ShareEvent carrying a SHARE_MEDIA value
 * on the default EventBus. It then tells onSelectDoneListener, if one is set, that a choice was
 * made.
 */
package com.zalnenia.client.phone.parent.playertool.setting.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.PlayerSettingShareBinding
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.parent.event.ShareEvent
import com.zalnenia.client.phone.parent.playertool.setting.SettingAbsView
import com.umeng.socialize.bean.SHARE_MEDIA
import org.greenrobot.eventbus.EventBus

/**
 * @Description 分享设置
 */
class SettingShareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SettingAbsView(context, attrs, defStyleAttr) {
    private var binding: PlayerSettingShareBinding

    init {
        binding = PlayerSettingShareBinding.inflate(LayoutInflater.from(context), this)
        binding.run {
            settingTitle.text = "分享至"
            // The event is posted before onSelectDone, so it is already out when the listener
            // reacts. This button sends WEIXIN and the moment button sends WEIXIN_CIRCLE.
            wechat.setOnClickListener {
                EventBus.getDefault().post(ShareEvent(SHARE_MEDIA.WEIXIN))
                onSelectDoneListener?.onSelectDone()
            }
            moment.setOnClickListener {
                //朋友圈
                EventBus.getDefault().post(ShareEvent(SHARE_MEDIA.WEIXIN_CIRCLE))
                onSelectDoneListener?.onSelectDone()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onShow() {

    }

    /**
     * Returns the panel width as a dimension resource ID, not a pixel value.
     */
    override fun getSettingWidthID(): Int {
        return R.dimen.nor_188dp
    }

}
