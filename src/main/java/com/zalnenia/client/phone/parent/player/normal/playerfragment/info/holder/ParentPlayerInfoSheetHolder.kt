/*
 * Binds a sheet entry. For a ParentPlayerInfoSheetBean it shows the sheet title from bean.vo, and
 * a tap posts a SheetConfigEvent carrying that same vo to the default EventBus. Null and other
 * bean types leave the view unchanged.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.PlayerInfoSheetBinding
import com.zalnenia.client.phone.parent.common.BindingViewHolder
import com.zalnenia.client.phone.parent.event.SheetConfigEvent
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoSheetBean
import org.greenrobot.eventbus.EventBus

class ParentPlayerInfoSheetHolder(parent: ViewGroup) : BindingViewHolder<PlayerInfoSheetBinding>(PlayerInfoSheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)), ParentPlayerInfoHolder {

    override fun onUpdateInfo(bean: ParentPlayerInfoBean?) {
        if (null == bean) return
        if (bean !is ParentPlayerInfoSheetBean) {
            return
        }
        binding.ipNameText.text = bean.vo.sheetTitle
        // The listener captures this bean, and each rebind with a sheet bean replaces it, so a
        // recycled row posts the vo of its latest sheet bean.
        itemView.setOnClickListener {
            EventBus.getDefault().post(SheetConfigEvent(bean.vo))
        }
    }
}
