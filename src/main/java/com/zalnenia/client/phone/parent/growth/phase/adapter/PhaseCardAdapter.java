/*
 * Shows growth-phase content items as fixed-size cards in a RecyclerView, with at most one card
 * meant to be marked as selected. setData stores the list together with a phase type and a color
 * type. Each bind passes the item and both types to PhaseCardViewHolder.bind, which fills the
 * texts, tags, cover and selection look. The selected flag lives on each AppGrowthPhaseContentVO,
 * and the list is kept by reference, so a change made by updateSelected also shows in the caller's
 * list. selectedPosition is only recorded while a selected item is being bound, so getSelectedItem
 * depends on rebinds having run.
 */
package com.zalnenia.client.phone.parent.growth.phase.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ParentPhaseItemBinding;
import app.event.WordCardGroup;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhaseCardAdapter extends RecyclerView.Adapter<PhaseCardAdapter.PhaseCardViewHolder> {
    /**
     * Index of the last bound item whose flag was set, or -1 when none has been recorded. It is
     * assigned in onBindViewHolder and reset only by setData. updateSelected does not change it
     * directly.
     */
    private int selectedPosition = -1;
    /**
     * Stays null until setData is called, and getItemCount reports 0 in that state. updateSelected
     * and getLearningContent read it without a null check, so they expect setData to have run
     * first.
     */
    private List<AppGrowthPhaseContentVO> contents;
    /**
     * Passed to TodayRecommendUtil.getColorKey to choose the cover color and the stroke color. New
     * holders also receive it at creation.
     */
    private int colorType;
    /**
     * In bind, 1 hides itemGroup2 and shows a single word-count value. 2 shows itemGroup2 with two
     * level rows. Any other value skips both branches.
     */
    private int phaseType;

    /**
     * phaseType and colorType are read on every bind, so existing holders pick up both.
     */
    public void setData(List<AppGrowthPhaseContentVO> contents, int color ,int type) {
        this.contents = contents;
        // Cleared because an index into the old list means nothing in the new one. It is recorded
        // again when a flagged item of the new list is bound.
        this.selectedPosition = -1;
        this.colorType = color;
        this.phaseType = type;

        // Rebinds every visible row, so bind reapplies colors from the new colorType. Holders
        // created later also get it through onCreateViewHolder.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null == contents ? 0 : contents.size();
    }

    @NonNull
    @Override
    public PhaseCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder uses this creation-time colorType only for its initial stroke. bind overrides
        // it on every bind.
        return new PhaseCardViewHolder(parent, colorType);
    }

    @Override
    public void onBindViewHolder(@NonNull PhaseCardViewHolder holder, int position) {
        AppGrowthPhaseContentVO content = contents.get(position);
        // Recording the index during binding is what keeps getSelectedItem current after
        // updateSelected requests a rebind.
        if (content.isSelected()) {
            selectedPosition = position;
        }
        // The listener is replaced on each bind, so it refers to the content and position of the
        // latest binding.
        holder.binding.itemCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping the card that is already selected does nothing, which avoids needless
                // rebinds.
                if (content.isSelected()) {
                    return;
                }

                updateSelected(position);

            }
        });

        holder.bind(content, phaseType ,colorType);
    }

    /**
     * Clears every flagged item, not just one, and requests a rebind for each, then flags the
     * given position. For example, with item 1 flagged, updateSelected(3) unflags 1, notifies 1,
     * flags 3 and notifies 3. Binding item 3 then sets selectedPosition to 3. The position must be
     * inside the list, or contents.get throws.
     */
    public void updateSelected(int position) {

        for (int i = 0; i < contents.size(); i++) {
            if (contents.get(i).isSelected()) {
                contents.get(i).setSelected(false);
                notifyItemChanged(i);
            }
        }

        contents.get(position).setSelected(true);

        notifyItemChanged(position);
    }

    public AppGrowthPhaseContentVO getSelectedItem() {
        // Returns null when no flagged item has been bound since the last setData.
        if (selectedPosition == -1) {
            return null;
        }
        return contents.get(selectedPosition);
    }

    /**
     * 获取正在学习的
     */
    public AppGrowthPhaseContentVO getLearningContent() {

        // Returns the first item whose getStudyBool() equals the fixed status text, or null if no
        // item matches.
        for (AppGrowthPhaseContentVO content : contents) {
            if (TextUtils.equals("正在学习", content.getStudyBool())) {
                return content;
            }
        }

        return null;
    }


    /**
     * The constructor scales the layout once per inflated view, while bind fills in the per-item
     * content and colors each time the holder is reused.
     */
    public static class PhaseCardViewHolder extends BindingViewHolder<ParentPhaseItemBinding> {

        private final int accentColor;

        public PhaseCardViewHolder(@NonNull ViewGroup parent, int colorType) {
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
            super(ParentPhaseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            // Sizes are given in design units and converted through mResolutionUtil. Widths and
            // horizontal margins use the Width helper, and heights use the Height helper.
            binding.itemCardView.setRadius(mResolutionUtil.px2dp2pxWidthNew(12f));
            binding.itemCardView.getLayoutParams().width = mResolutionUtil.px2dp2pxWidthNew(335f);
            binding.itemCardView.getLayoutParams().height = mResolutionUtil.px2dp2pxHeightNew(161f);

            // This cast requires the viewStroke background to be a GradientDrawable. Any other
            // drawable type throws ClassCastException.
            GradientDrawable strokeDrawable = (GradientDrawable) binding.viewStroke.getBackground();

            String strokeColor = TodayRecommendUtil.getColorKey(colorType);

            // The accent color from the colorType passed at creation sets the initial selection
            // stroke; bind reapplies the color of the bound colorType.
            accentColor = Color.parseColor(GrowthPlanUtil.getStrokeColor(strokeColor));

            strokeDrawable.setStroke(mResolutionUtil.px2dp2pxWidthNew(2f), accentColor);
            strokeDrawable.setCornerRadius(mResolutionUtil.px2dp2pxHeightNew(12f));

            ConstraintLayout.LayoutParams itemImgLp = (ConstraintLayout.LayoutParams) binding.itemImage.getLayoutParams();
            // Both sides come from the same Height helper, so the image stays square.
            itemImgLp.width = itemImgLp.height = mResolutionUtil.px2dp2pxHeightNew(44f);
            itemImgLp.topMargin = mResolutionUtil.px2dp2pxHeightNew(16f);
            itemImgLp.leftMargin = mResolutionUtil.px2dp2pxWidthNew(20f);

            ConstraintLayout.LayoutParams itemTitleAreaLp = (ConstraintLayout.LayoutParams) binding.itemTitleArea.getLayoutParams();
            itemTitleAreaLp.leftMargin = mResolutionUtil.px2dp2pxWidthNew(12f);
            itemTitleAreaLp.rightMargin = mResolutionUtil.px2dp2pxWidthNew(5f);

            ConstraintLayout.LayoutParams itemCheckIconImgLp = (ConstraintLayout.LayoutParams) binding.itemCheckIconImg.getLayoutParams();
            itemCheckIconImgLp.width = itemCheckIconImgLp.height = mResolutionUtil.px2dp2pxHeightNew(36f);
            itemCheckIconImgLp.rightMargin = mResolutionUtil.px2dp2pxWidthNew(8f);

            binding.itemIPTitle.setTextSize(mResolutionUtil.px2sp2pxNew(14f));

            // Tag padding is scaled by height for the vertical sides and by width for the
            // horizontal gap. Both values are reused by the two tags below.
            int tagPadding = mResolutionUtil.px2dp2pxHeightNew(2f);
            int tagHorGap = mResolutionUtil.px2dp2pxWidthNew(5f);

            ((LinearLayout.LayoutParams) binding.itemDubo.getLayoutParams()).leftMargin = mResolutionUtil.px2dp2pxWidthNew(4f);
            ((LinearLayout.LayoutParams) binding.itemTuijian.getLayoutParams()).leftMargin = mResolutionUtil.px2dp2pxWidthNew(4f);

            binding.itemDubo.setTextSize(mResolutionUtil.px2sp2pxNew(10f));
            binding.itemTuijian.setTextSize(mResolutionUtil.px2sp2pxNew(10f));

            // setPadding takes left, top, right, bottom, so the horizontal gap goes on the sides.
            binding.itemDubo.setPadding(tagHorGap, tagPadding, tagHorGap, tagPadding);
            binding.itemTuijian.setPadding(tagHorGap, tagPadding, tagHorGap, tagPadding);

            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.itemSubtitleArea.getLayoutParams();
            lp.topMargin = mResolutionUtil.px2dp2pxHeightNew(4f);

            ((LinearLayout.LayoutParams) binding.itemSeasonDubo.getLayoutParams()).rightMargin = mResolutionUtil.px2dp2pxWidthNew(2f);
            int tagPadding2 = mResolutionUtil.px2dp2pxWidthNew(4f);
            int tagVerPadding = mResolutionUtil.px2dp2pxHeightNew(1f);
            binding.itemSeasonDubo.setPadding(tagPadding2, tagVerPadding, tagPadding2, tagVerPadding);
            binding.itemSeasonDubo.setTextSize(mResolutionUtil.px2sp2pxNew(8f));

            binding.itemSeasonTitle.setTextSize(mResolutionUtil.px2sp2pxNew(12f));

            // Sizes the thin divider, 1 unit wide and 8 high, with margins on each side.
            LinearLayout.LayoutParams itemSeasonLineLp = (LinearLayout.LayoutParams) binding.itemSeasonLine.getLayoutParams();

            itemSeasonLineLp.width = mResolutionUtil.px2dp2pxWidthNew(1f);
            itemSeasonLineLp.height = mResolutionUtil.px2dp2pxHeightNew(8f);
            itemSeasonLineLp.leftMargin = mResolutionUtil.px2dp2pxWidthNew(6f);
            itemSeasonLineLp.rightMargin = mResolutionUtil.px2dp2pxWidthNew(4f);

            ViewGroup.LayoutParams itemDiffIconLp = binding.itemDiffIcon.getLayoutParams();
            itemDiffIconLp.width = itemDiffIconLp.height = mResolutionUtil.px2dp2pxHeightNew(14f);

            ((LinearLayout.LayoutParams) binding.itemDiffValue.getLayoutParams()).leftMargin = mResolutionUtil.px2dp2pxWidthNew(2f);

            binding.itemDiffValue.setTextSize(mResolutionUtil.px2sp2pxNew(10f));

            LinearLayout.LayoutParams itemUImgLp = (LinearLayout.LayoutParams) binding.itemUImg.getLayoutParams();
            itemUImgLp.width = itemUImgLp.height = mResolutionUtil.px2dp2pxHeightNew(12f);
            itemUImgLp.leftMargin = mResolutionUtil.px2dp2pxWidthNew(2f);


            // The description block has a fixed height of 76 units. Its side margins come from one
            // width-scaled value.
            ConstraintLayout.LayoutParams itemDescAreaLp = (ConstraintLayout.LayoutParams) binding.itemDescArea.getLayoutParams();
            itemDescAreaLp.height = mResolutionUtil.px2dp2pxHeightNew(76f);
            itemDescAreaLp.leftMargin = itemDescAreaLp.rightMargin = mResolutionUtil.px2dp2pxWidthNew(8f);
            itemDescAreaLp.topMargin = mResolutionUtil.px2dp2pxHeightNew(17f);

            ConstraintLayout.LayoutParams itemDescTitleLp = (ConstraintLayout.LayoutParams) binding.itemDescTitle1.getLayoutParams();
            itemDescTitleLp.topMargin = mResolutionUtil.px2dp2pxHeightNew(13f);

            binding.itemDescTitle1.setTextSize(mResolutionUtil.px2sp2pxNew(12f));
            binding.itemDescTitle2.setTextSize(mResolutionUtil.px2sp2pxNew(12f));

            binding.itemDescTitle3.setTextSize(mResolutionUtil.px2sp2pxNew(12f));
            binding.itemDescTitle4.setTextSize(mResolutionUtil.px2sp2pxNew(12f));
            // Both question icons get the same 12-unit square size and 2-unit left margin.
            ConstraintLayout.LayoutParams itemQuestionImgLp = (ConstraintLayout.LayoutParams) binding.itemQuestionImg.getLayoutParams();
            itemQuestionImgLp.width = itemQuestionImgLp.height = mResolutionUtil.px2dp2pxHeightNew(12f);
            itemQuestionImgLp.leftMargin = mResolutionUtil.px2dp2pxWidthNew(2f);

            ConstraintLayout.LayoutParams itemQuestionImgLp2 = (ConstraintLayout.LayoutParams) binding.itemQuestionImg2.getLayoutParams();
            itemQuestionImgLp2.width = itemQuestionImgLp2.height = mResolutionUtil.px2dp2pxHeightNew(12f);
            itemQuestionImgLp2.leftMargin = mResolutionUtil.px2dp2pxWidthNew(2f);

            ConstraintLayout.LayoutParams itemDescValueLp = (ConstraintLayout.LayoutParams) binding.itemDescValue1.getLayoutParams();
            itemDescValueLp.topMargin = mResolutionUtil.px2dp2pxHeightNew(12f);

            binding.itemDescValue4.setTextSize(mResolutionUtil.px2sp2pxNew(14f));
        }

        /**
         * Passes the image view's current width to setHeadImg. That width is 0 before layout,
         * which is why bind calls this method through post().
         */
        private void loadCover(AppGrowthPhaseContentVO content) {
            //封面
            binding.itemImage.setHeadImg(binding.itemImage.getContext(),
                content.getCoverUrl(), binding.itemImage.getWidth(), new CircleCropTransformation());
        }

        private void applyHighlightText(TextView targetView, String mainText, String unit) {
            // If either part is empty the view is cleared, so no text from a previously bound
            // item remains.
            if (TextUtils.isEmpty(mainText) || TextUtils.isEmpty(unit)) {
                targetView.setText("");
                return;
            }

            // Joins the parts with one space. For "120" and "词" the text is "120 词".
            SpannableStringBuilder fullText = new SpannableStringBuilder(mainText + " " + unit);

            // 1. 应用主文字的颜色、大小和粗细
            ForegroundColorSpan mainColorSpan = new ForegroundColorSpan(
                ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_222222)
            );
            // With dip set to false, AbsoluteSizeSpan treats the size as pixels, so the helper's
            // result is used directly.
            AbsoluteSizeSpan mainSizeSpan = new AbsoluteSizeSpan(mResolutionUtil.px2dp2pxWidthNew(14f), false);
            StyleSpan mainStyleSpan = new StyleSpan(Typeface.BOLD);
            // The main spans cover indices 0 up to mainText.length(). With "120" that is 0 to 3,
            // which leaves the space at index 3 unstyled.
            fullText.setSpan(mainColorSpan, 0, mainText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            fullText.setSpan(mainSizeSpan, 0, mainText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            fullText.setSpan(mainStyleSpan, 0, mainText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 2. 应用单位的颜色、大小和粗细
            int unitStart = fullText.toString().indexOf(unit);
            ForegroundColorSpan unitColorSpan = new ForegroundColorSpan(
                ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_706a6a)
            );
            AbsoluteSizeSpan unitSizeSpan = new AbsoluteSizeSpan(mResolutionUtil.px2dp2pxWidthNew(12f), false);
            StyleSpan unitStyleSpan = new StyleSpan(Typeface.NORMAL);
            fullText.setSpan(unitColorSpan, unitStart, fullText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            fullText.setSpan(unitSizeSpan, unitStart, fullText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            fullText.setSpan(unitStyleSpan, unitStart, fullText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置到目标TextView
            targetView.setText(fullText);
        }


        /**
         * Both colors are recomputed from the bound colorType, so a recycled holder shows the
         * colors of the current setData call. Color.parseColor throws IllegalArgumentException if
         * getStrokeColor returns text it cannot parse.
         */
        public void bind(AppGrowthPhaseContentVO content, int phaseType, int colorType) {

            int colorByTodayNum = GrowthPlanUtil.getCoverColor(TodayRecommendUtil.getColorKey(colorType));
            // This local value shadows the accentColor field. It drives the stroke, the
            // recommendation tag and the checkbox tint for this item.
            int accentColor = Color.parseColor(GrowthPlanUtil.getStrokeColor(TodayRecommendUtil.getColorKey(colorType)));
            ((GradientDrawable) binding.viewStroke.getBackground()).setStroke(mResolutionUtil.px2dp2pxWidthNew(2f), accentColor);

            //封面
            GradientDrawable coverDrawable = new GradientDrawable();
            // A new background drawable is built on each bind, so items never share one drawable's
            // state.
            coverDrawable.setShape(GradientDrawable.RECTANGLE);
            coverDrawable.setColor(colorByTodayNum);
            coverDrawable.setCornerRadius(mResolutionUtil.px2dp2pxHeightNew(80f));
            binding.itemImage.setBackground(coverDrawable);

            // Posted so that the image has been measured before loadCover reads its width.
            binding.itemImage.post(() -> {
                loadCover(content);
            });

            //IP名称
            binding.itemIPTitle.setText(content.getGrowthIpName());

            //阶段名称
            binding.itemSeasonTitle.setText(content.getName());


            binding.itemDiffValue.setText(content.getEvgScore());

            //核心词汇阶段独有
            if (phaseType == 1) {
                binding.itemGroup2.setVisibility(View.GONE);
                binding.itemDescTitle1.setText("核心词汇");
                // String.valueOf turns the count into text, for example "120", which
                // applyHighlightText shows as "120 词".
                applyHighlightText(binding.itemDescValue1, String.valueOf(content.getPhaseWordNum()), "词");
            }
            else if (phaseType == 2) {
                binding.itemGroup2.setVisibility(View.VISIBLE);
                binding.itemDescTitle1.setText(content.getLevelTitle1());
                binding.itemDescTitle2.setText(content.getLevelTitle2());
                applyHighlightText(binding.itemDescValue1, content.getLevelInfo1(), "词");
                applyHighlightText(binding.itemDescValue2, content.getLevelInfo2(), "词");
            }
            // These rows are filled for every phaseType.
            binding.itemDescTitle3.setText("平均语速");
            binding.itemDescTitle4.setText("词汇重复度");
            // This call runs for every phaseType, so itemDescValue2 is filled from getLevelInfo2
            // even when itemGroup2 is hidden. For phaseType 2 it repeats the call made above.
            applyHighlightText(binding.itemDescValue2, content.getLevelInfo2(), "词");
            binding.itemDescValue3.setText(content.getSpeechSpeed());
            binding.itemDescValue4.setText(content.getWordRepeat());

            //推荐标签
            if (content.isRcmd()) {
                binding.itemTuijian.setVisibility(View.VISIBLE);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setColor(accentColor);
                drawable.setCornerRadius(mResolutionUtil.px2dp2pxHeightNew(4f));
                binding.itemTuijian.setBackground(drawable);
            }
            else {
                binding.itemTuijian.setVisibility(View.GONE);
            }

            //独播标签
            if (!TextUtils.isEmpty(content.getIpTags()) && content.getIpTags().contains("独播")) {
                binding.itemDubo.setVisibility(View.VISIBLE);
                GradientDrawable drawable = new GradientDrawable();
                drawable.setShape(GradientDrawable.RECTANGLE);
                drawable.setColor(ContextCompat.getColor(binding.itemDubo.getContext(), R.color.color_ff5000));
                drawable.setCornerRadius(mResolutionUtil.px2dp2pxHeightNew(4f));
                binding.itemDubo.setBackground(drawable);
            }
            else {
                binding.itemDubo.setVisibility(View.GONE);
            }
            //IP title max width, minus the visible tags
            binding.itemIPTitle.post(new Runnable() {
                @Override
                public void run() {
                    // Sums the width and left margin of each visible tag. For example, with a 200
                    // px title area, itemDubo at 30+4 and itemTuijian at 40+4, the title's max
                    // width becomes 122. This runs in post() so the tags have been measured after
                    // their visibility changed.
                    int wasteWidth = 0;
                    if (binding.itemDubo.getVisibility() == View.VISIBLE) {
                        wasteWidth += (binding.itemDubo.getWidth() + ((ViewGroup.MarginLayoutParams) binding.itemDubo.getLayoutParams()).leftMargin);
                    }
                    if (binding.itemTuijian.getVisibility() == View.VISIBLE) {
                        wasteWidth += (binding.itemTuijian.getWidth() + ((ViewGroup.MarginLayoutParams) binding.itemTuijian.getLayoutParams()).leftMargin);
                    }
                    binding.itemIPTitle.setMaxWidth(binding.itemTitleArea.getWidth() - wasteWidth);
                }
            });

            // The same substring check is applied to the season tags, but it only toggles
            // visibility and leaves the background alone.
            if (!TextUtils.isEmpty(content.getSeasonTags()) && content.getSeasonTags().contains("独播")) {
                binding.itemSeasonDubo.setVisibility(View.VISIBLE);
            }
            else {
                binding.itemSeasonDubo.setVisibility(View.GONE);
            }

            // Each tap posts a WordCardGroup with a numeric code and the tapped view to the
            // default EventBus. The code is 8 here, 6 and 7 below. The subscriber of that event
            // decides what happens next.
            binding.itemUImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new WordCardGroup(8,
                        v));
                }
            });

            //平均语速
            binding.itemDescValue3View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new WordCardGroup(6,
                        v));
                }
            });

            //词汇重复度
            binding.itemDescValue4View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the others, this event also carries the item's getWordRepeat value.
                    EventBus.getDefault().post(new WordCardGroup(7,
                        content.getWordRepeat(), v));
                }
            });

            // Both branches set the stroke, the icon and the tint, so a recycled holder never
            // keeps the previous item's selected look.
            if (content.isSelected()) {
                binding.viewStroke.setVisibility(View.VISIBLE);
                binding.itemCheckIconImg.setImageResource(R.drawable.icon_checkbox_selected);
                binding.itemCheckIconImg.setColorFilter(accentColor);
            }
            else {
                binding.viewStroke.setVisibility(View.GONE);
                binding.itemCheckIconImg.setImageResource(R.drawable.icon_checkbox_default);
                binding.itemCheckIconImg.clearColorFilter();
            }
        }
    }
}
