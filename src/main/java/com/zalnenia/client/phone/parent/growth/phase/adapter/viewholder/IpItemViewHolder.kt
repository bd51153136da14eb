/*
 * Renders one selectable IP entry in a horizontal list. bind sets the title, builds a rounded
 * background from the phase colour for ipType, loads the cover once the image view has a size, and
 * wires the tap handler. Selection lives in two places: the isSelected flag on the PhaseIpVOS and
 * the bold or normal title style. updateSelectedStyle is public and can restyle a holder without a
 * full bind. A tap marks the data selected and announces it on the default EventBus, but it does
 * not restyle the title itself.
 */
package com.zalnenia.client.phone.parent.growth.phase.adapter.viewholder

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.ItemParentPhaseItemBinding
import app.event.GrowthIpInfo
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.parent.common.BindingViewHolder
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil
import com.zalnenia.client.phone.utils.CircleCropTransformation
import com.zalnenia.library.bean.phase.PhaseIpVOS
import org.greenrobot.eventbus.EventBus

class IpItemViewHolder(parent: ViewGroup) : BindingViewHolder<ItemParentPhaseItemBinding>(ItemParentPhaseItemBinding.inflateAndAttach(LayoutInflater.from(parent.context), parent, false)) {

    /**
     * Set on every bind from the phase colour of ipType; the title colours applied in
     * updateSelectedStyle come from fixed resources, not from this value.
     */
    var textColor: Int = 0

    fun bind(ipData: PhaseIpVOS, ipType: Int) {
        binding.ipTitle.text = ipData.growthIpName
        // 阶段背景色
        val bgColor = GrowthPlanUtil.todayRecommendColor(TodayRecommendUtil.recommendStyle(ipType))
        // 字体颜色
        textColor = Color.parseColor(GrowthPlanUtil.colorHex(GrowthPlanUtil.phaseColorIndex(ipType)))
        updateSelectedStyle(ipData.isSelected)
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.setColor(bgColor)
        gradientDrawable.cornerRadius = mResolutionUtil.px2dp2pxHeightNew(80f).toFloat()
        binding.img.background = gradientDrawable
        // Posted so the image view's width, passed as the load size, is read after layout instead
        // of as 0 on a freshly inflated view.
        binding.img.post{
            loadHeadImage(ipData)
        }
        binding.imgBg.setOnClickListener {
            onItemClick(ipData,it)
        }
    }

    private fun onItemClick(ipData: PhaseIpVOS,v:View) {
        // Already-selected entries ignore taps, so repeated taps post no duplicate event.
        if (ipData.isSelected) return
        ipData.isSelected = true
        // Carries the adapter position at tap time plus the IP id, so the receiver can both locate
        // the row and identify the IP.
        EventBus.getDefault().post(GrowthIpInfo(bindingAdapterPosition,ipData.growthIpId))
    }

    fun updateSelectedStyle(isSelected: Boolean) {
        if (isSelected) {
            with(binding.ipTitle) {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextColor(ContextCompat.getColor(itemView.context,R.color.color_231815))
            }
        } else {
            with(binding.ipTitle) {
                typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                setTextColor(ContextCompat.getColor(itemView.context, R.color.color_706a6a))
            }
        }
    }

    private fun loadHeadImage(ipData: PhaseIpVOS) {
        binding.img.setHeadImg(
            itemView.context,
            ipData.coverUrl,
            binding.img.width, CircleCropTransformation()
        )
    }

}
