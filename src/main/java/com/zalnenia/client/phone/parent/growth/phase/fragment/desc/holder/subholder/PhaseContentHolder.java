/*
 * Lays out and fills one content card within a growth phase. The constructor scales, through
 * mResolutionUtil, the sizes, margins, paddings and text sizes of the head image, title area,
 * season row, difficulty row, stat block and learning tag. bindContent fills the texts, picks the
 * stat block layout from level, and shows exclusive badges from the tag strings. It also attaches
 * click listeners that post WordCardGroup events on the default EventBus, and builds backgrounds
 * whose colour depends on phaseIndex. The head image loads after layout through loadHeadImage, and
 * setHighlightedText renders value-plus-unit stats.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.desc.holder.subholder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO;

import app.binding.ItemParentPhaseItemAnimBinding;
import app.event.WordCardGroup;

import org.greenrobot.eventbus.EventBus;

public class PhaseContentHolder extends BindingViewHolder<ItemParentPhaseItemAnimBinding> {
    public PhaseContentHolder(@NonNull ViewGroup parent) {
        super(ItemParentPhaseItemAnimBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        // The card's corner radius is scaled like the other sizes.
        binding.cardView.setRadius(mResolutionUtil.px2dp2pxHeightNew(12));

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.itemImage.getLayoutParams();
        // Width and height both use the height scale, so the head image stays square whatever the
        // screen's aspect ratio.
        layoutParams.width = layoutParams.height = mResolutionUtil.px2dp2pxHeightNew(44);
        layoutParams.topMargin = mResolutionUtil.px2dp2pxHeightNew(16);
        layoutParams.leftMargin = mResolutionUtil.px2dp2pxWidthNew(20);


        layoutParams = (ConstraintLayout.LayoutParams) binding.itemTitleArea.getLayoutParams();
        layoutParams.leftMargin = mResolutionUtil.px2dp2pxWidthNew(12);
        layoutParams.rightMargin = mResolutionUtil.px2dp2pxWidthNew(20);


        binding.itemIPTitle.setTextSize(mResolutionUtil.px2sp2pxNew(14));

        layoutParams = (ConstraintLayout.LayoutParams) binding.itemSubtitleArea.getLayoutParams();
        layoutParams.topMargin = mResolutionUtil.px2dp2pxHeightNew(4);


        // The season badge, the divider line, the difficulty value and itemUImg sit in
        // LinearLayouts, so their params are cast to LinearLayout.LayoutParams rather than the
        // ConstraintLayout type.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) binding.itemSeasonDubo.getLayoutParams();
        layoutParams1.rightMargin = mResolutionUtil.px2dp2pxWidthNew(2);
        int phEv = mResolutionUtil.px2dp2pxWidthNew(4);
        int pvEv = mResolutionUtil.px2dp2pxHeightNew(1);

        // The horizontal padding (4) uses the width scale and the vertical padding (1) uses the
        // height scale, in left, top, right, bottom order.
        binding.itemSeasonDubo.setPadding(phEv, pvEv, phEv, pvEv);

        binding.itemSeasonDubo.setTextSize(mResolutionUtil.px2sp2pxNew(8));
        binding.itemSeasonTitle.setTextSize(mResolutionUtil.px2sp2pxNew(12));


        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) binding.itemSeasonLine.getLayoutParams();
        layoutParams2.width = mResolutionUtil.px2dp2pxWidthNew(1);
        layoutParams2.height = mResolutionUtil.px2dp2pxHeightNew(8);
        layoutParams2.leftMargin = mResolutionUtil.px2dp2pxWidthNew(6);
        layoutParams2.rightMargin = mResolutionUtil.px2dp2pxWidthNew(4);

        ViewGroup.LayoutParams layoutParams3 = binding.itemDiffIcon.getLayoutParams();
        // Only width and height are set here, so the base ViewGroup.LayoutParams is enough and no
        // parent-specific cast is needed.
        layoutParams3.width = layoutParams3.height = mResolutionUtil.px2dp2pxHeightNew(14);

        layoutParams1 = (LinearLayout.LayoutParams) binding.itemDiffValue.getLayoutParams();
        layoutParams1.leftMargin = mResolutionUtil.px2dp2pxWidthNew(2);
        binding.itemDiffValue.setTextSize(mResolutionUtil.px2sp2pxNew(10));

        layoutParams1 = (LinearLayout.LayoutParams) binding.itemUImg.getLayoutParams();
        layoutParams1.width = layoutParams1.height = mResolutionUtil.px2dp2pxHeightNew(12);
        layoutParams1.leftMargin = mResolutionUtil.px2dp2pxWidthNew(2);

        layoutParams = (ConstraintLayout.LayoutParams) binding.itemDescArea.getLayoutParams();
        layoutParams.height = mResolutionUtil.px2dp2pxHeightNew(76);
        layoutParams.leftMargin = layoutParams.rightMargin = mResolutionUtil.px2dp2pxWidthNew(8);
        layoutParams.topMargin = mResolutionUtil.px2dp2pxHeightNew(17);

        layoutParams = (ConstraintLayout.LayoutParams) binding.itemDescTitle1.getLayoutParams();
        layoutParams.topMargin = mResolutionUtil.px2dp2pxHeightNew(13);

        binding.itemDescTitle1.setTextSize(mResolutionUtil.px2sp2pxNew(12));
        binding.itemDescTitle2.setTextSize(mResolutionUtil.px2sp2pxNew(12));
        binding.itemDescTitle3.setTextSize(mResolutionUtil.px2sp2pxNew(12));
        binding.itemDescTitle4.setTextSize(mResolutionUtil.px2sp2pxNew(12));

        layoutParams = (ConstraintLayout.LayoutParams) binding.itemQuestionImg.getLayoutParams();
        // Both question icons get the same square size of 12 and left margin of 2.
        layoutParams.width = layoutParams.height = mResolutionUtil.px2dp2pxHeightNew(12);
        layoutParams.leftMargin = mResolutionUtil.px2dp2pxWidthNew(2);

        layoutParams = (ConstraintLayout.LayoutParams) binding.itemQuestionImg2.getLayoutParams();
        layoutParams.width = layoutParams.height = mResolutionUtil.px2dp2pxHeightNew(12);
        layoutParams.leftMargin = mResolutionUtil.px2dp2pxWidthNew(2);

        layoutParams = (ConstraintLayout.LayoutParams) binding.itemDescValue1.getLayoutParams();
        layoutParams.topMargin = mResolutionUtil.px2dp2pxHeightNew(12);

        binding.itemDescValue3.setTextSize(mResolutionUtil.px2sp2pxNew(14));
        binding.itemDescValue4.setTextSize(mResolutionUtil.px2sp2pxNew(14));

        binding.itemLearningTagText.setTextSize(mResolutionUtil.px2sp2pxNew(10));
        int verticalPadding = mResolutionUtil.px2dp2pxHeightNew(5);
        int horizontalPadding = mResolutionUtil.px2dp2pxWidthNew(8);
        // The tag's padding is 8 horizontally and 5 vertically, in left, top, right, bottom order.
        binding.itemLearningTagText.setPadding(horizontalPadding,verticalPadding,horizontalPadding,verticalPadding);


    }


    public void bindContent(AppGrowthPhaseContentVO appGrowthPhaseContentVO, int phaseIndex, int level) {
        // Posting defers loadHeadImage until after layout, so it can read a measured width.
        binding.itemImage.post(() -> loadHeadImage(appGrowthPhaseContentVO));
        binding.itemIPTitle.setText(appGrowthPhaseContentVO.getGrowthIpName());

        binding.itemSeasonTitle.setText(appGrowthPhaseContentVO.getName());
        binding.itemDiffValue.setText(appGrowthPhaseContentVO.getEvgScore());

        // This step is skipped when itemImage already has a background, for example one set by an
        // earlier bind of this holder.
        if (binding.itemImage.getBackground()==null){
            int phaseColor = GrowthPlanUtil.getPhaseColor(TodayRecommendUtil.getPhaseType(phaseIndex));
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setColor(phaseColor);
            // The radius is scaled from 80, which is more than half of the 44 square.
            // GradientDrawable limits the radius to half the shorter side, so the square is drawn
            // as a circle.
            gradientDrawable.setCornerRadius(mResolutionUtil.px2dp2pxHeightNew(80));
            binding.itemImage.setBackground(gradientDrawable);
        }

        // Only levels 1 and 2 fill the stat block. Any other level hides the second column and
        // clears the first.
        binding.itemDescValue1.setText("");
        // Both values are cleared first, because setHighlightedText returns early on empty input
        // and would otherwise leave a recycled holder showing old numbers.
        binding.itemDescValue2.setText("");
        if (level == 1) {
            binding.itemGroup2.setVisibility(View.GONE);
            binding.itemDescTitle1.setText("核心词汇");
            // The level-1 stat is the phase word count with the unit "词". For 350 it is shown as
            // "350 词".
            setHighlightedText(binding.itemDescValue1, String.valueOf(appGrowthPhaseContentVO.getPhaseWordNum()), "词");
        } else if (level == 2) {
            binding.itemGroup2.setVisibility(View.VISIBLE);
            binding.itemDescTitle1.setText(appGrowthPhaseContentVO.getLevelTitle1());
            binding.itemDescTitle2.setText(appGrowthPhaseContentVO.getLevelTitle2());
            // An empty level info makes setHighlightedText return early, so that view stays
            // empty.
            setHighlightedText(binding.itemDescValue1, appGrowthPhaseContentVO.getLevelInfo1(), "词");
            setHighlightedText(binding.itemDescValue2, appGrowthPhaseContentVO.getLevelInfo2(), "词");
        } else {
            binding.itemGroup2.setVisibility(View.GONE);
            binding.itemDescTitle1.setText("");
        }
        // The third and fourth stats always have fixed titles. Their values are set as plain text
        // without spans.
        binding.itemDescTitle3.setText("平均语速");
        binding.itemDescTitle4.setText("词汇重复度");
        binding.itemDescValue3.setText(appGrowthPhaseContentVO.getSpeechSpeed());
        binding.itemDescValue4.setText(appGrowthPhaseContentVO.getWordRepeat());
        // The isEmpty check runs first, so contains is never called on a null tag string. The
        // match is on a substring, so any tag list that includes "独播" shows the label.
        if (!TextUtils.isEmpty(appGrowthPhaseContentVO.getIpTags()) && appGrowthPhaseContentVO.getIpTags().contains("独播")) {
            binding.itemLabelType.setVisibility(View.VISIBLE);
            binding.itemLabelType.setText("独播");
        } else {
            binding.itemLabelType.setVisibility(View.GONE);
        }

        // The season badge uses the same substring test, applied to the season tags.
        if (!TextUtils.isEmpty(appGrowthPhaseContentVO.getSeasonTags()) && appGrowthPhaseContentVO.getSeasonTags().contains("独播")) {
            binding.itemSeasonDubo.setVisibility(View.VISIBLE);
        } else {
            binding.itemSeasonDubo.setVisibility(View.GONE);
        }

        // The listeners are set again on every bind and replace the earlier ones, so each click
        // reports the data of the current bind.
        binding.itemUImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new WordCardGroup(8, v));
            }
        });

        // The difficulty icon and the difficulty value both post code 8 with itemUImg rather than
        // the clicked view. Receivers therefore get the same view as when itemUImg itself is
        // tapped.
        binding.itemDiffIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new WordCardGroup(8, binding.itemUImg));

            }
        });

        binding.itemDiffValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new WordCardGroup(8, binding.itemUImg));
            }
        });

        binding.itemDescValue3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 6 carries only the clicked view.
                EventBus.getDefault().post(new WordCardGroup(6,v));
            }
        });

        binding.itemDescValue4View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 7 also carries the word repeat text of this bind.
                EventBus.getDefault().post(new WordCardGroup(7,appGrowthPhaseContentVO.getWordRepeat(),v));

            }
        });


        // This drawable is built on every bind, even when the learning tag ends up hidden.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // GradientDrawable reads the radii as x,y pairs for the top-left, top-right, bottom-right
        // and bottom-left corners. Only the last pair is non-zero, so only the bottom-left corner
        // is rounded, by 12 scaled.
        float[] cr = {0, 0, 0, 0, 0, 0, mResolutionUtil.px2dp2pxHeightNew(12), mResolutionUtil.px2dp2pxHeightNew(12)};
        // Color.parseColor throws IllegalArgumentException if the hex string from getPhaseColorHex
        // cannot be parsed.
        int blend = Color.parseColor(GrowthPlanUtil.getPhaseColorHex(TodayRecommendUtil.getPhaseType(phaseIndex)));
        gradientDrawable.setColor(blend);
        gradientDrawable.setCornerRadii(cr);


        // Only type 1 shows the tag. With phaseIndex 3 the text is "Phase 3首选".
        if (appGrowthPhaseContentVO.getType() == 1) {
            binding.itemLearningTagText.setVisibility(View.VISIBLE);
            binding.itemLearningTagText.setBackground(gradientDrawable);

            binding.itemLearningTagText.setText("Phase " + phaseIndex + "首选");
        } else {
            binding.itemLearningTagText.setVisibility(View.GONE);
        }


    }


    /**
     * Appends a space and the unit to value. The value is styled bold, size 14 and dark, and the
     * unit normal, size 12 and grey. For "350" and "词" the text is "350 词": value spans cover 0..3
     * and unit spans cover 4..5. If either part is empty it returns without touching the view, so
     * the view keeps its previous text.
     */
    private void setHighlightedText(TextView view, String value, String unit) {
        if (TextUtils.isEmpty(value) || TextUtils.isEmpty(unit))
            return;
        String fullText = value + " " + unit;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fullText);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_231815));
        //字号
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(mResolutionUtil.px2dp2pxWidthNew(14), false);
        //粗体
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);

        spannableStringBuilder.setSpan(foregroundColorSpan, 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(absoluteSizeSpan, 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(styleSpan, 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // With value "350" and unit "词", the unit is found at 4. This needs a value that does not
        // contain the unit text, or the first match inside value would be used instead.
        int unitStart = fullText.indexOf(unit);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_706a6a));
        AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(mResolutionUtil.px2dp2pxWidthNew(12), false);
        StyleSpan styleSpan1 = new StyleSpan(Typeface.NORMAL);

        spannableStringBuilder.setSpan(foregroundColorSpan1, unitStart, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(absoluteSizeSpan1, unitStart, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(styleSpan1, unitStart, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        view.setText(spannableStringBuilder);
    }


    private void loadHeadImage(AppGrowthPhaseContentVO appGrowthPhaseContentVO) {
        // Only the measured width is passed, together with a CircleCropTransformation. The
        // circular crop matches the round background set in bindContent.
        binding.itemImage.setHeadImg(binding.itemImage.getContext(),appGrowthPhaseContentVO.getCoverUrl(),binding.itemImage.getWidth(), new CircleCropTransformation());

    }
}
