/*
 * Shows the progress row: the constructor sets title, margins, three equal anchor heights, two
 * divider lines, subtitle and value text sizes and the description box once, and bind fills three
 * value views and the description from a ProgressInfoBean. Each value goes through setCountText,
 * which styles the number and its unit differently within one SpannableStringBuilder.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.desc.holder;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.binding.ParentPhaseOverviewBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.bean.PhaseItemBean;
import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.bean.ProgressInfoBean;

public class PhaseSummaryHolder extends BindingViewHolder<ParentPhaseOverviewBinding> {
    public PhaseSummaryHolder(@NonNull ViewGroup parent) {
        super(ParentPhaseOverviewBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));

        binding.itemTitle.setTextSize(mResolutionUtil.px2sp2pxNew(16));
        ((ConstraintLayout.LayoutParams) binding.itemTitle.getLayoutParams()).leftMargin=mResolutionUtil.px2dp2pxWidthNew(20);

        ConstraintLayout.LayoutParams contentAreaLp = (ConstraintLayout.LayoutParams) binding.itemContentArea.getLayoutParams();
        contentAreaLp.topMargin=mResolutionUtil.px2dp2pxHeightNew(12);
        contentAreaLp.leftMargin=contentAreaLp.rightMargin=mResolutionUtil.px2dp2pxWidthNew(20);


        // All three anchors share the height computed for the first, so the three columns stay
        // equal.
        ViewGroup.LayoutParams anchor1Lp=binding.anchor1.getLayoutParams();
        ViewGroup.LayoutParams anchor2Lp=binding.anchor2.getLayoutParams();
        ViewGroup.LayoutParams anchor3Lp=binding.anchor3.getLayoutParams();
        anchor1Lp.height=mResolutionUtil.px2dp2pxHeightNew(81);
        anchor2Lp.height=anchor3Lp.height=anchor1Lp.height;


        // Both divider lines get the same size, converted from 1 wide by 36 high.
        ViewGroup.LayoutParams line1Lp=binding.line1.getLayoutParams();
        line1Lp.width=mResolutionUtil.px2dp2pxWidthNew(1);
        line1Lp.height=mResolutionUtil.px2dp2pxHeightNew(36);

        ViewGroup.LayoutParams line2Lp=binding.line2.getLayoutParams();
        line2Lp.width=mResolutionUtil.px2dp2pxWidthNew(1);
        line2Lp.height=mResolutionUtil.px2dp2pxHeightNew(36);

        //itemSubTitle1~3
        ((ConstraintLayout.LayoutParams)binding.itemSubTitle1.getLayoutParams()).topMargin=mResolutionUtil.px2dp2pxHeightNew(16);
        binding.itemSubTitle1.setTextSize(mResolutionUtil.px2sp2pxNew(12));
        binding.itemSubTitle2.setTextSize(mResolutionUtil.px2sp2pxNew(12));
        binding.itemSubTitle3.setTextSize(mResolutionUtil.px2sp2pxNew(12));

        ((ConstraintLayout.LayoutParams)binding.itemValue1.getLayoutParams()).bottomMargin=mResolutionUtil.px2dp2pxWidthNew(16);
        binding.itemValue1.setTextSize(mResolutionUtil.px2sp2pxNew(14));
        binding.itemValue2.setTextSize(mResolutionUtil.px2sp2pxNew(14));
        binding.itemValue3.setTextSize(mResolutionUtil.px2sp2pxNew(14));

        // Left, right and bottom margins of the second content area share one converted 12 value;
        // its top margin stays as the layout sets it.
        ConstraintLayout.LayoutParams decorateAreaLp = (ConstraintLayout.LayoutParams) binding.itemContentArea2.getLayoutParams();
        decorateAreaLp.bottomMargin=decorateAreaLp.rightMargin=decorateAreaLp.leftMargin=mResolutionUtil.px2dp2pxWidthNew(12);

        binding.itemContentText.setTextSize(mResolutionUtil.px2sp2pxNew(11));
        binding.itemContentText.setLineHeight(mResolutionUtil.px2dp2pxHeightNew(16));
        // The description text gets equal padding on all four sides, computed with the width-based
        // conversion.
        int padding = mResolutionUtil.px2dp2pxWidthNew(12);
        binding.itemContentText.setPadding(padding, padding, padding, padding);
    }

    /**
     * Returns without touching the view when either string is null or empty, so the view keeps
     * whatever text it had.
     */
    private void setCountText(TextView textView, String count, String unit) {
        if (TextUtils.isEmpty(count) || TextUtils.isEmpty(unit)) {
            return;
        }

        // Example: count "120" and unit "词" give "120 词"; the count spans cover indices 0 to 3 and
        // unitStartIndex is 4, so the unit spans cover 4 to 5 and the space at index 3 carries
        // none of them.
        String countText = count + " " + unit;
        SpannableStringBuilder builder = new SpannableStringBuilder(countText);


        ForegroundColorSpan countColorSpan = new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_222222));
        // AbsoluteSizeSpan with dip false takes its value as pixels, so the converted results are
        // used directly as pixel sizes: 14 for the count, 12 for the unit.
        AbsoluteSizeSpan countSizeSpan = new AbsoluteSizeSpan(mResolutionUtil.px2dp2pxWidthNew(14), false);
        StyleSpan countStyleSpan = new StyleSpan(Typeface.BOLD);

        builder.setSpan(countColorSpan, 0, count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(countSizeSpan, 0, count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(countStyleSpan, 0, count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // indexOf returns the first match; with bind's callers the count is an integer string and
        // each unit is a non-digit character, so the first match is the unit after the space.
        int unitStartIndex = countText.indexOf(unit);

        ForegroundColorSpan unitColorSpan = new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_706a6a));
        AbsoluteSizeSpan unitSizeSpan = new AbsoluteSizeSpan(mResolutionUtil.px2dp2pxWidthNew(12), false);
        StyleSpan unitStyleSpan = new StyleSpan(Typeface.NORMAL);

        builder.setSpan(unitColorSpan, unitStartIndex, countText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(unitSizeSpan, unitStartIndex, countText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(unitStyleSpan, unitStartIndex, countText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(builder);
    }


    /**
     * Only ProgressInfoBean is handled; String.valueOf of an int is never empty, so setCountText's
     * early return never fires from here, and a zero count shows as "0" with its unit.
     */
    public void bind(PhaseItemBean data) {
        if (data instanceof ProgressInfoBean) {
            ProgressInfoBean bean = (ProgressInfoBean) data;
            setCountText(binding.itemValue1, String.valueOf(bean.getPhaseWordNum()), "词");
            setCountText(binding.itemValue2, String.valueOf(bean.getDramaNum()), "集");
            setCountText(binding.itemValue3, String.valueOf(bean.getLessonNum()), "节");
            // A null description gives the text view empty text.
            binding.itemContentText.setText(bean.getDescp());
        }
    }
}
