/*
 * Binds an IP entry of the player info list. For a ParentPlayerInfoIPBean it shows ipName, loads a
 * circular head image after layout, and tints the card from the bean's color string. A tap posts
 * PositionEvent(0, ipId) to the default EventBus. Null and other bean types are ignored.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PlayerInfoIpBinding
import com.zalnenia.client.phone.parent.common.BindingViewHolder
import com.zalnenia.client.phone.parent.event.PositionEvent
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoIPBean
import com.zalnenia.client.phone.utils.CircleCropTransformation
import org.greenrobot.eventbus.EventBus

class ParentPlayerInfoIPHolder(parent: ViewGroup) : BindingViewHolder<PlayerInfoIpBinding>(PlayerInfoIpBinding.inflate(LayoutInflater.from(parent.context), parent, false)), ParentPlayerInfoHolder {

    override fun onUpdateInfo(bean: ParentPlayerInfoBean?) {
        if (null == bean) return
        if (bean !is ParentPlayerInfoIPBean) {
            return
        }
        bean.ipName?.let { binding.ipName.text = it }
        // Posted so the view has been laid out and its width is known
        binding.ipCover.post {
            binding.ipCover.setHeadImg(itemView.context, bean.headUrl, binding.ipCover.width, CircleCropTransformation())
        }
        val background = bean.bgColor
        // Null or empty bgColor skips the tint, so the card keeps its previous color, including
        // one set for an earlier bean on a recycled view.
        background?.let {
            if (background.isNotEmpty()) {
                binding.card.setCardBackgroundColor(getThemeColor(background))
            }
        }
        itemView.setOnClickListener {
            EventBus.getDefault().post(PositionEvent(0, bean.ipId))
        }
    }

    // Falls back to a default color when the string cannot be parsed
    private fun getThemeColor(color: String): Int {
        // Color.parseColor throws IllegalArgumentException for an unknown format, for example
        // "blue-ish" or the five-digit "#12345"; those inputs return the fallback instead.
        return try {
            Color.parseColor(color)
        } catch (e: Exception) {
            Color.parseColor("#ebe941")
        }
    }
}
