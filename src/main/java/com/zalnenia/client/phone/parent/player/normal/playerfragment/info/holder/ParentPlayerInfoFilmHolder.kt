/*
 * Binds a film entry of the player info list. For a ParentPlayerInfoFilmBean it shows the name,
 * loads a circular head image once the cover has a width, and makes a tap post a PositionEvent on
 * the default EventBus. Null or any other bean type leaves the views untouched.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PlayerInfoFilmBinding
import com.zalnenia.client.phone.parent.common.BindingViewHolder
import com.zalnenia.client.phone.parent.event.PositionEvent
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoFilmBean
import com.zalnenia.client.phone.utils.CircleCropTransformation
import org.greenrobot.eventbus.EventBus

class ParentPlayerInfoFilmHolder(parent: ViewGroup) : BindingViewHolder<PlayerInfoFilmBinding>(PlayerInfoFilmBinding.inflate(LayoutInflater.from(parent.context), parent, false)), ParentPlayerInfoHolder {

    override fun onUpdateInfo(bean: ParentPlayerInfoBean?) {
        if (null == bean) return
        if (bean !is ParentPlayerInfoFilmBean) {
            return
        }
        // A null name keeps whatever text the recycled view already held.
        bean.name?.let { binding.ipName.text = it }
        // Posted so the view has been laid out and its width is known
        binding.ipCover.post {
            binding.ipCover.setHeadImg(itemView.context, bean.headUrl, binding.ipCover.width, CircleCropTransformation())
        }
        itemView.setOnClickListener {
            // First argument 1 with the bean's id, whereas the IP holder posts 0 with ipId.
            EventBus.getDefault().post(PositionEvent(1, bean.id))
        }
    }
}
