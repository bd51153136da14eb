/*
 * Fills one phase content card from an AppGrowthPhaseContentVO and wires its clicks to EventBus
 * events. bind derives the card's colors from the list position, then sets the cover, the titles,
 * the stats, the tag badges, the selection stroke and the click listeners, and calls
 * updateSelectedState at its end. Cover loading and title width limiting are posted to run after
 * layout, because they need measured view widths. setHighlightText styles "number unit" pairs, and
 * getDimenPixelSize resolves dimension resources through the root view's context.
 */
package com.zalnenia.client.phone.parent.growth.phase.adapter.dataView

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.PhaseItemTopBinding
import app.event.GrowthPhaseHolder
import app.event.WordCardGroup
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil
import com.zalnenia.client.phone.utils.CircleCropTransformation
import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO
import com.zalnenia.library.utils.ResolutionUtil
import org.greenrobot.eventbus.EventBus

/**
 * 单个内容卡片 ViewHolder
 */
class PhaseContentViewHolder(
    private val binding: PhaseItemTopBinding,
    private val mResolutionUtil: ResolutionUtil
) {
    
    /**
     * Returns early when either part is empty, so the TextView keeps whatever text it showed
     * before.
     */
    private fun setHighlightText(tv: TextView, number: String, unit: String) {
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(unit)) {
            return
        }
        // The single space separates the parts and gets no span. For example, "1200" and "词" give
        // "1200 词": the number spans cover 0..4 and the unit spans cover 5..6.
        val text = "$number $unit"
        val spannableString = SpannableStringBuilder(text)

        // 数字部分：color_222222 + sw_14sp + 粗体
        val redColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(binding.root.context, R.color.color_222222)
        )
        // The false flag means the size is given in pixels, matching getDimenPixelSize.
        val bigSizeSpan = AbsoluteSizeSpan(getDimenPixelSize(R.dimen.sw_14sp), false)
        val boldSpan = StyleSpan(Typeface.BOLD)

        spannableString.setSpan(redColorSpan, 0, number.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(bigSizeSpan, 0, number.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(boldSpan, 0, number.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 单位部分：color_706a6a + sw_12sp + 常规
        val startIndex = text.indexOf(unit, 0, ignoreCase = false)
        val normalColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(binding.root.context, R.color.color_706a6a)
        )

        val normalSizeSpan = AbsoluteSizeSpan(getDimenPixelSize(R.dimen.sw_12sp), false)
        val normalWeightSpan = StyleSpan(Typeface.NORMAL)

        spannableString.setSpan(
            normalColorSpan,
            startIndex,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            normalSizeSpan,
            startIndex,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            normalWeightSpan,
            startIndex,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tv.text = spannableString
    }

    fun bind(vo: AppGrowthPhaseContentVO, curIndex: Int, position: Int) {
        // Two palette lookups are keyed by position. blurColor is used for the stroke, the
        // recommend badge and the learning tag, and bgColor fills the rounded image background.
        val color = GrowthPlanUtil.getColorByIndex(position)
        val blurColor = Color.parseColor(GrowthPlanUtil.getColorString(color))
        val imgColor = TodayRecommendUtil.getColorByIndex(position)
        val bgColor = GrowthPlanUtil.getColorInt(imgColor)
        val backgroundDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(bgColor)
            cornerRadius = getDimenPixelSize(R.dimen.sw_80dp).toFloat()
        }
        binding.contentCard.itemImage.background = backgroundDrawable
        
        // Posted so the image view has been laid out and its width is known before that width is
        // passed as the target size for the circle-cropped cover.
        binding.contentCard.itemImage.post {
            binding.contentCard.itemImage.setHeadImg(
                binding.contentCard.itemImage.context,
                vo.coverUrl,
                binding.contentCard.itemImage.width,
                CircleCropTransformation()
            )
        }
        
        binding.contentCard.itemIPTitle.text = vo.growthIpName
        binding.contentCard.itemSeasonTitle.text = vo.name
        binding.contentCard.itemDiffValue.text = vo.evgScore
        
        // Only the values 1 and 2 change the description rows. Any other curIndex leaves
        // itemGroup2's visibility and the first row as they were from an earlier bind.
        when (curIndex) {
            1 -> {
                binding.contentCard.itemGroup2.visibility = View.GONE
                binding.contentCard.itemDescTitle1.text = "核心词汇"
                setHighlightText(binding.contentCard.itemDescValue1, vo.phaseWordNum.toString(), "词")
            }
            2 -> {
                binding.contentCard.itemGroup2.visibility = View.VISIBLE
                binding.contentCard.itemDescTitle1.text = vo.levelTitle1
                binding.contentCard.itemDescTitle2.text = vo.levelTitle2
                setHighlightText(binding.contentCard.itemDescValue1, vo.levelInfo1, "词")
                setHighlightText(binding.contentCard.itemDescValue2, vo.levelInfo2, "词")
            }
        }
        
        binding.contentCard.itemDescTitle3.text = "平均语速"
        binding.contentCard.itemDescTitle4.text = "词汇重复度"
        setHighlightText(binding.contentCard.itemDescValue2, vo.levelInfo2, "词")
        binding.contentCard.itemDescValue3.text = vo.speechSpeed
        binding.contentCard.itemDescValue4.text = vo.wordRepeat
        
        // Both recommend and exclusive badges are shown or hidden on every bind, so a reused card
        // does not keep a badge from a previous item.
        if (vo.isRcmd) {
            binding.contentCard.itemTuijian.visibility = View.VISIBLE
            val tuijianDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(blurColor)
                cornerRadius = getDimenPixelSize(R.dimen.sw_4dp).toFloat()
            }
            binding.contentCard.itemTuijian.background = tuijianDrawable
        } else {
            binding.contentCard.itemTuijian.visibility = View.GONE
        }
        
        if (!TextUtils.isEmpty(vo.ipTags) && vo.ipTags.contains("独播")) {
            binding.contentCard.itemDubo.visibility = View.VISIBLE
            val duboDrawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(ContextCompat.getColor(binding.contentCard.itemDubo.context, R.color.color_ff5000))
                cornerRadius = getDimenPixelSize(R.dimen.sw_4dp).toFloat()
            }
            binding.contentCard.itemDubo.background = duboDrawable
        } else {
            binding.contentCard.itemDubo.visibility = View.GONE
        }

        // The runnable runs after bind returns, so it sees the itemSeasonDubo visibility set
        // below. The IP title's max width is the title area width minus each visible tag's width
        // and left margin. For example, area 600, dubo 80+8 and season tag 80+8 give a max width
        // of 424.
        binding.contentCard.itemIPTitle.post {
            var allTagsWidth = 0
            if (binding.contentCard.itemDubo.visibility == View.VISIBLE) {
                allTagsWidth += binding.contentCard.itemDubo.width
                allTagsWidth += (binding.contentCard.itemDubo.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
            }
            if (binding.contentCard.itemSeasonDubo.visibility == View.VISIBLE) {
                allTagsWidth += binding.contentCard.itemSeasonDubo.width
                allTagsWidth += (binding.contentCard.itemSeasonDubo.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
            }
            binding.contentCard.itemIPTitle.maxWidth =
                binding.contentCard.itemTitleArea.width - allTagsWidth
        }
        
        if (!TextUtils.isEmpty(vo.seasonTags) && vo.seasonTags.contains("独播")) {
            binding.contentCard.itemSeasonDubo.visibility = View.VISIBLE
        } else {
            binding.contentCard.itemSeasonDubo.visibility = View.GONE
        }
        
        // Each listener posts a WordCardGroup to the default EventBus with the clicked view. The
        // word-repeat variant also carries vo.wordRepeat.
        binding.contentCard.itemUImg.setOnClickListener { view ->
            EventBus.getDefault().post(WordCardGroup(8, view))
        }
        
        binding.contentCard.itemDescValue3View.setOnClickListener { view ->
            EventBus.getDefault().post(WordCardGroup(6, view))
        }
        
        binding.contentCard.itemDescValue4View.setOnClickListener { view ->
            EventBus.getDefault().post(
                WordCardGroup(7, vo.wordRepeat, view)
            )
        }
        
        // mutate() keeps the stroke and radius changes from spreading to other views that share
        // the same background drawable state. The cast requires the layout background to be a
        // GradientDrawable.
        val strokeDrawable = binding.contentCard.viewStroke.background.mutate() as GradientDrawable
        strokeDrawable.setStroke(
            getDimenPixelSize(R.dimen.sw_2dp),
            blurColor
        )
        strokeDrawable.cornerRadius = getDimenPixelSize(R.dimen.sw_12dp).toFloat()
        binding.contentCard.viewStroke.background = strokeDrawable
        
        updateSelectedState(vo)
        
        if (!TextUtils.isEmpty(vo.studyBool)) {
            val gd = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                val radius = getDimenPixelSize(R.dimen.sw_12dp).toFloat()
                // The corner radii are pairs in the order top-left, top-right, bottom-right,
                // bottom-left, so only the bottom-left corner is rounded.
                cornerRadii = floatArrayOf(
                    0f, 0f,
                    0f, 0f,
                    0f, 0f,
                    radius,
                    radius
                )
                setColor(blurColor)
            }
            binding.contentCard.itemLearningTagText.background = gd
            binding.contentCard.itemLearningTagText.visibility = View.VISIBLE
            binding.contentCard.itemLearningTagText.text = vo.studyBool
        } else {
            binding.contentCard.itemLearningTagText.visibility = View.GONE
        }
        
        // Clicks on an already selected item do nothing. Otherwise the stroke is shown at once and
        // GrowthPhaseHolder carries the VO to subscribers. The vo tested is the one captured by
        // this bind.
        binding.contentCard.root.setOnClickListener {
            if (vo.isSelected) return@setOnClickListener
            binding.contentCard.viewStroke.visibility = View.VISIBLE
            EventBus.getDefault().post(GrowthPhaseHolder(vo))
        }
    }
    
    /**
     * Sets the stroke visibility from vo.isSelected alone, so a card can be refreshed after
     * selection changes without a full bind.
     */
    fun updateSelectedState(vo: AppGrowthPhaseContentVO) {
        if (vo.isSelected) {
            binding.contentCard.viewStroke.visibility = View.VISIBLE
        } else {
            binding.contentCard.viewStroke.visibility = View.GONE
        }
    }

    fun getDimenPixelSize(resId: Int): Int {
        return binding.root.context.resources.getDimensionPixelSize(resId)
    }
}
