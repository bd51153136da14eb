/*
 * Binds one growth-phase content card: a cover image on a rounded colour block, IP and season
 * titles, a score, up to four descriptor rows, and optional badges for recommended, exclusive (独播)
 * and learning status. Two colours are derived from ipType: a phase colour for the selection
 * stroke, the recommend badge and the learning tag, and a background colour behind the cover. The
 * from argument picks whether the first descriptor block shows a core word count or two level
 * descriptors. Taps on the avatar and two descriptor views post WordCardGroup events on the
 * default EventBus. The title's maximum width is recomputed after layout from whichever badges are
 * visible.
 */
package com.zalnenia.client.phone.parent.growth.phase.adapter.viewholder

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.ParentPhaseItemBinding2
import app.event.WordCardGroup
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.parent.common.BindingViewHolder
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil
import com.zalnenia.client.phone.utils.CircleCropTransformation
import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO
import org.greenrobot.eventbus.EventBus

open class PhaseContentViewHolder(parent: ViewGroup,from:Int) : BindingViewHolder<ParentPhaseItemBinding2>(ParentPhaseItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)) {

    /**
     * Each badge and the stroke view get their visibility set in both branches, so a recycled
     * holder drops stale state; the else branch of the from switch touches nothing.
     */
    open fun bind(vo: AppGrowthPhaseContentVO,from: Int,ipType: Int) {
        // 色块
        val stroke = Color.parseColor(GrowthPlanUtil.colorHex(GrowthPlanUtil.phaseColorIndex(ipType)))
        val bgColor = GrowthPlanUtil.todayRecommendColor(TodayRecommendUtil.recommendStyle(ipType))
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.setColor(bgColor)
        gradientDrawable.cornerRadius = getDimenPX(R.dimen.sw_80dp).toFloat()
        binding.itemImage.background = gradientDrawable
        // Posted so the width passed as the load size is taken after layout rather than before the
        // view is measured.
        binding.itemImage.post{
            loadHeadImage(vo)
        }
        binding.itemIPTitle.text = vo.growthIpName
        binding.itemSeasonTitle.text = vo.name
        binding.itemDiffValue.text = vo.evgScore
        // A from of 1 hides the second descriptor group and shows phaseWordNum with the unit 词
        // under a fixed title. A from of 2 shows both level titles and infos. Any other value
        // leaves these views as a previous bind left them.
        when (from) {
            1 -> {
                binding.itemGroup2.visibility = View.GONE
                binding.itemDescTitle1.text = "核心词汇"
                highlightDesc(binding.itemDescValue1,vo.phaseWordNum.toString(),"词")
            }
            2 -> {
                binding.itemGroup2.visibility = View.VISIBLE
                binding.itemDescTitle1.text = vo.levelTitle1
                binding.itemDescTitle2.text = vo.levelTitle2
                highlightDesc(binding.itemDescValue1,vo.levelInfo1,"词")
                highlightDesc(binding.itemDescValue2,vo.levelInfo2,"词")
            }
            else -> {

            }
        }
        binding.itemDescTitle3.text = "平均语速"
        binding.itemDescTitle4.text = "词汇重复度"
        // Runs for every value of from, so with from 1 the hidden itemDescValue2 still receives
        // levelInfo2. If levelInfo2 is empty, it keeps its old text, because highlightDesc returns
        // early.
        highlightDesc(binding.itemDescValue2,vo.levelInfo2,"词")
        binding.itemDescValue3.text = vo.speechSpeed
        binding.itemDescValue4.text = vo.wordRepeat
        if (vo.isRcmd) {
            binding.itemTuijian.visibility = View.VISIBLE
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.setColor(stroke)
            gradientDrawable.cornerRadius = getDimenPX(R.dimen.sw_4dp).toFloat()
            binding.itemTuijian.background = gradientDrawable
        } else {
            binding.itemTuijian.visibility = View.GONE
        }
        // This is a substring check, so any ipTags string that includes 独播 anywhere shows the
        // badge.
        if (!TextUtils.isEmpty(vo.ipTags) && vo.ipTags.contains("独播")) {
            binding.itemDubo.visibility = View.VISIBLE
            val gradientDrawable1 = GradientDrawable()
            gradientDrawable1.shape = GradientDrawable.RECTANGLE
            gradientDrawable1.setColor(ContextCompat.getColor(binding.itemDubo.context,R.color.color_ff5000))
            gradientDrawable1.cornerRadius = getDimenPX(R.dimen.sw_4dp).toFloat()
            binding.itemDubo.background = gradientDrawable1
        } else {
            binding.itemDubo.visibility = View.GONE
        }
        // Posted because the badge widths and title-area width that updateTitleMaxWidth reads are
        // only known after layout; this refers to the holder inside the lambda.
        binding.itemIPTitle.post {
            updateTitleMaxWidth(this);
        }
        if (!TextUtils.isEmpty(vo.seasonTags) && vo.seasonTags.contains("独播")) {
            binding.itemSeasonDubo.visibility = View.VISIBLE
        } else {
            binding.itemSeasonDubo.visibility = View.GONE
        }
        binding.itemUImg.setOnClickListener {
            postEvent8(it)
        }
        binding.itemDescValue3View.setOnClickListener {
            postEvent6(it)
        }
        binding.itemDescValue4View.setOnClickListener {
            postEvent7(vo,it)
        }
        (binding.viewStroke.background as GradientDrawable).setStroke(getDimenPX(R.dimen.sw_2dp),stroke)
        (binding.viewStroke.background as GradientDrawable).cornerRadius = getDimenPX(R.dimen.sw_12dp).toFloat()
        // Any non-empty studyBool is shown verbatim as the learning tag text.
        if (!TextUtils.isEmpty(vo.studyBool)) {
            val gradient = GradientDrawable()
            gradient.shape = GradientDrawable.RECTANGLE
            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left; only the last pair is non-zero, so only the bottom-left corner is
            // rounded.
            val cornerRaddi = floatArrayOf(0f,0f,0f,0f,0f,0f,
                getDimenPX(R.dimen.sw_12dp).toFloat(),
                getDimenPX(R.dimen.sw_12dp).toFloat())
            gradient.setColor(stroke)
            gradient.cornerRadii = cornerRaddi
            binding.itemLearningTagText.background = gradient
            binding.itemLearningTagText.visibility = View.VISIBLE
            binding.itemLearningTagText.text = vo.studyBool
        } else {
            binding.itemLearningTagText.visibility = View.GONE
        }
        // The stroke view acts as the selection indicator and depends only on vo.isSelected.
        if (vo.isSelected) {
            binding.viewStroke.visibility = View.VISIBLE
        } else {
            binding.viewStroke.visibility = View.GONE
        }
    }

    private fun loadHeadImage(vo: AppGrowthPhaseContentVO) {
        binding.itemImage.setHeadImg(
            binding.itemImage.context,
            vo.coverUrl,
            binding.itemImage.width, CircleCropTransformation()
        )
    }

    /**
     * Subtracts each visible badge's width plus left margin from the title-area width. For
     * example, an area of 600 px with the first badge visible at 60 px plus an 8 px margin and the
     * second badge hidden gives a title max width of 532. With both badges hidden, the title may
     * use the full area.
     */
    private fun updateTitleMaxWidth(holder: PhaseContentViewHolder) {
        var maxWidth = 0;
        // 如果第一个图标可见，累加其宽度及左边距
        if (holder.binding.itemDubo.visibility == View.VISIBLE) {
            maxWidth += holder.binding.itemDubo.width +
                    (holder.binding.itemDubo.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        }
        // 如果第二个图标可见，累加其宽度及左边距
        if (holder.binding.itemSeasonDubo.visibility == View.VISIBLE) {
            maxWidth += holder.binding.itemSeasonDubo.width +
                    (holder.binding.itemSeasonDubo.layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        }
        // 获取整行可用宽度
        val totalWidth = holder.binding.itemTitleArea.width
        // 计算标题文本的最大宽度：总宽度减去图标及间隙的占用空间
        val titleMaxWidth = totalWidth - maxWidth

        // 设置标题 TextView 的最大宽度
        holder.binding.itemIPTitle.maxWidth = titleMaxWidth
    }

    /**
     * Each tap handler posts a WordCardGroup with its own numeric code and the tapped view; the
     * variant in postEvent7 also carries wordRepeat.
     */
    private fun postEvent8(view: View) {
        val ip = WordCardGroup(8,view)
        EventBus.getDefault().post(ip)
    }

    private fun postEvent6(view: View) {
        val ip = WordCardGroup(6,view)
        EventBus.getDefault().post(ip)
    }

    private fun postEvent7(vo: AppGrowthPhaseContentVO, view: View) {
        val ip = WordCardGroup(7,vo.wordRepeat,view)
        EventBus.getDefault().post(ip)
    }

    /**
     * Builds "num desc" with one space between them: the number is bold, 14sp and color_222222,
     * while the unit is normal, 12sp and color_706a6a. For num "120" and desc "词", the text is
     * "120 词", with the number span at [0,3) and the unit span from 4 to the end at 5. If either
     * string is empty, it returns without touching the view, which keeps its previous text.
     */
    private fun highlightDesc(view: TextView, num: String, desc: String) {
        if (TextUtils.isEmpty(num) || TextUtils.isEmpty(desc)) return
        val text = "$num $desc"
        val builder = SpannableStringBuilder(text)
        val numColorSpan = ForegroundColorSpan(
            ContextCompat.getColor(binding.root.context,R.color.color_222222)
        )
        val numSizeSpan = AbsoluteSizeSpan(getDimenPX(R.dimen.sw_14sp), false)
        val numStyleSpan = StyleSpan(Typeface.BOLD)
        builder.setSpan(numColorSpan, 0, num.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(numSizeSpan, 0, num.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(numStyleSpan, 0, num.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Takes the first occurrence in the whole text, so a num that contains desc would move the
        // unit span's start into the number.
        val startIndex = text.indexOf(desc, 0)
        val descColorSpan = ForegroundColorSpan(ContextCompat.getColor(binding.root.context,R.color.color_706a6a))
        val descSizeSpan = AbsoluteSizeSpan(getDimenPX(R.dimen.sw_12sp), false)
        val descStyleSpan = StyleSpan(Typeface.NORMAL)

        builder.setSpan(descColorSpan,startIndex, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(descSizeSpan,startIndex, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(descStyleSpan,startIndex, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = builder
    }

    /**
     * Exposes the same binding to subclasses and callers through an overridable property.
     */
    open val itemBinding: ParentPhaseItemBinding2
        get() = binding

}
