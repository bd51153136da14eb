/*
 * Binds a section title row of the sheet's drama list. For a ParentPlayerInfoSheetDramaTitleBean
 * it sets the title text, and it ignores null or any other bean type. Unlike the other holders, it
 * sets no click listener.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DramaTitleBinding
import com.zalnenia.client.phone.parent.common.BindingViewHolder
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoSheetDramaTitleBean

class ParentPlayerInfoSheetDramaTitleHolder(parent: ViewGroup) : BindingViewHolder<DramaTitleBinding>(DramaTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)), ParentPlayerInfoHolder {

    override fun onUpdateInfo(bean: ParentPlayerInfoBean?) {
        if (null == bean) return
        if (bean !is ParentPlayerInfoSheetDramaTitleBean) {
            return
        }
        binding.playerSheetDramaTitle.text = bean.title
    }
}
