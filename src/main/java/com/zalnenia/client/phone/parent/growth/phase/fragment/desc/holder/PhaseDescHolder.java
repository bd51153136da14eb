/*
 * Lays out and fills one phase overview card. The constructor sizes the title, content area,
 * overview image, lesson count texts, the two divider lines, the subtitles and the values once,
 * with every size going through mResolutionUtil. bindData then fills those views, but only when
 * the item is a LevelInfoBean. The lesson total is drawn in itemValue3 by formatCourseCount as one
 * string with two styles: a bold number and a smaller grey unit.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.desc.holder;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.bean.LevelInfoBean;
import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.bean.PhaseItemBean;

import app.binding.PhaseOverviewItemBinding;

public class PhaseDescHolder extends BindingViewHolder<PhaseOverviewItemBinding> {
    public PhaseDescHolder(@NonNull ViewGroup parent) {
        super(PhaseOverviewItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        // Each cast requires the view's parent to be a ConstraintLayout. The same layoutParams
        // variable is reused for each view and changed in place. The holder is inflated with
        // attachToParent false, so these changes take effect at the view's first layout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.itemTitle.getLayoutParams();
        layoutParams.leftMargin = mResolutionUtil.px2dp2pxWidthNew(20);
        binding.itemTitle.setTextSize(mResolutionUtil.px2sp2pxNew(16));

        layoutParams = (ConstraintLayout.LayoutParams) binding.itemContentArea.getLayoutParams();
        layoutParams.height = mResolutionUtil.px2dp2pxHeightNew(259);
        layoutParams.topMargin = mResolutionUtil.px2dp2pxHeightNew(12);
        layoutParams.leftMargin = layoutParams.rightMargin = mResolutionUtil.px2dp2pxWidthNew(20);

        layoutParams = (ConstraintLayout.LayoutParams) binding.itemOverviewImg.getLayoutParams();
        layoutParams.height = mResolutionUtil.px2dp2pxHeightNew(166);
        layoutParams.topMargin = mResolutionUtil.px2dp2pxHeightNew(12);

        // These two lesson texts are sized in raw pixels (COMPLEX_UNIT_PX). The titles, subtitles
        // and values use the single-argument setTextSize.
        binding.itemLessonsCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, mResolutionUtil.px2dp2pxWidthNew(26));

        layoutParams = (ConstraintLayout.LayoutParams) binding.itemLessonsUnit.getLayoutParams();
        layoutParams.topMargin = mResolutionUtil.px2dp2pxHeightNew(2);

        binding.itemLessonsUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, mResolutionUtil.px2dp2pxWidthNew(12));

        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) binding.line1.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.line2.getLayoutParams();
        // Both divider lines share one width (1) and one height (36), each scaled through
        // mResolutionUtil.
        layoutParams1.width = layoutParams2.width = mResolutionUtil.px2dp2pxWidthNew(1);
        layoutParams1.height = layoutParams2.height = mResolutionUtil.px2dp2pxHeightNew(36);

        layoutParams = (ConstraintLayout.LayoutParams) binding.itemSubTitle1.getLayoutParams();
        layoutParams.topMargin = mResolutionUtil.px2dp2pxHeightNew(16);

        binding.itemSubTitle1.setTextSize(mResolutionUtil.px2sp2pxNew(12));
        binding.itemSubTitle2.setTextSize(mResolutionUtil.px2sp2pxNew(12));
        binding.itemSubTitle3.setTextSize(mResolutionUtil.px2sp2pxNew(12));
        layoutParams = (ConstraintLayout.LayoutParams) binding.itemValue1.getLayoutParams();
        layoutParams.bottomMargin = mResolutionUtil.px2dp2pxWidthNew(16);
        binding.itemValue1.setTextSize(mResolutionUtil.px2sp2pxNew(14));
        binding.itemValue2.setTextSize(mResolutionUtil.px2sp2pxNew(14));
        binding.itemValue3.setTextSize(mResolutionUtil.px2sp2pxNew(14));


    }


    public void bindData(PhaseItemBean data) {
        // Any other PhaseItemBean subtype binds nothing, so a recycled holder keeps the texts and
        // image from its previous bind.
        if (data instanceof LevelInfoBean) {
            LevelInfoBean levelInfoBean = (LevelInfoBean) data;
            // Posting defers the image load until after layout, so getWidth and getHeight return
            // the measured size instead of 0 on a freshly inflated view.
            binding.itemOverviewImg.post(new Runnable() {
                @Override
                public void run() {
                    binding.itemOverviewImg.setCommonImg(binding.itemOverviewImg.getContext(), levelInfoBean.getOverviewImg(), binding.itemOverviewImg.getWidth(), binding.itemOverviewImg.getHeight());
                }
            });
            binding.itemSubTitle1.setText(levelInfoBean.getLevelTitle1());
            binding.itemSubTitle2.setText(levelInfoBean.getLevelTitle2());
            // Unlike the first two subtitles, which come from the bean, the third is always the
            // fixed label "课程总数".
            binding.itemSubTitle3.setText("课程总数");

            binding.itemValue1.setText(levelInfoBean.getLevelRatio1());
            binding.itemValue2.setText(levelInfoBean.getLevelRatio2());
            // The lesson count is turned into text with String.valueOf and styled by
            // formatCourseCount.
            formatCourseCount(String.valueOf(levelInfoBean.getLessonNum()));
        }
    }

    /**
     * Builds "<count> 课" and styles it in two ranges. For "24" the text is "24 课". Range 0..2 gets
     * colour_222222, size 14 and bold. indexOf("课") is 3, so range 3..4 gets colour_706a6a, size
     * 12 and normal. AbsoluteSizeSpan is created with dip false, so its sizes are pixel values.
     */
    private void formatCourseCount(String lessonNum) {
        String lessonNum1 = lessonNum+" 课";

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(lessonNum1);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_222222));
        //字号
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(mResolutionUtil.px2dp2pxWidthNew(14), false);
        //粗体
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);

        spannableStringBuilder.setSpan(foregroundColorSpan, 0, lessonNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(absoluteSizeSpan, 0, lessonNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(styleSpan, 0, lessonNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // This finds the first "课" in the text. It marks the appended unit only while lessonNum
        // itself contains no such character.
        int unitStart = lessonNum1.indexOf("课");
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_706a6a));
        AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(mResolutionUtil.px2dp2pxWidthNew(12), false);
        StyleSpan styleSpan1 = new StyleSpan(Typeface.NORMAL);

        spannableStringBuilder.setSpan(foregroundColorSpan1, unitStart, lessonNum1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(absoluteSizeSpan1, unitStart, lessonNum1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(styleSpan1, unitStart, lessonNum1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The styled text replaces whatever itemValue3 held from an earlier bind.
        binding.itemValue3.setText(spannableStringBuilder);

    }


}
