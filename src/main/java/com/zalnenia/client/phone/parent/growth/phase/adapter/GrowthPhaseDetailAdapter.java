/*
 * Renders a grouped list in which each PhaseGrowthSearchDetailEntity is a group with a header row,
 * and each entry of its SeasonVO list is a child row. The selected season is tracked in two ways
 * that must agree: the selected flag on each SeasonVO and the selectedGroup/selectedChild indices.
 * setDataList calls initSelection, which clears every flag, selects the first season of group 0
 * and reports it to the listener. A tap on a child calls selectPosition and then reports the
 * tapped season. Taps on some detail views inside a row post WordCardGroup events on the default
 * EventBus instead of changing the selection.
 */
package com.zalnenia.client.phone.parent.growth.phase.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.event.WordCardGroup;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.phase.PhaseGrowthSearchDetailEntity;
import com.zalnenia.library.bean.phase.SeasonVO;
import viewholder.BaseViewHolder2;

import java.util.List;
import java.util.stream.Stream;

import org.greenrobot.eventbus.EventBus;

public class GrowthPhaseDetailAdapter extends GroupedRecyclerViewAdapter {
    private List<PhaseGrowthSearchDetailEntity> entities;
    /**
     * Indices of the season whose flag is set; selectPosition reads them to clear the old flag, so
     * changing a flag without updating these leaves a stale border on screen.
     */
    private int selectedGroup = 0, selectedChild = 0;
    /**
     * Used for dimension and color lookups and for image loading during binding.
     */
    private Context context;
    private GrowthPhaseDetailAdapter.OnPhaseItemClickListener phaseClickListener;

    public GrowthPhaseDetailAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        // entities stays null until setDataList, and then the list reports no groups.
        return entities != null ? entities.size() : 0;
    }

    /**
     * Moves the single selection: clears the flag at the stored indices, sets it at the new ones,
     * stores the new indices and rebinds every row. For example, moving from (0,2) to (1,0) clears
     * season 2 of group 0 and flags season 0 of group 1. Only the child index is bounds-checked;
     * group indices are used as given. No listener is called here.
     */
    public void selectPosition(int groupPosition, int childPosition) {
        if (entities == null) return;

        List<SeasonVO> seasonVOList0 = entities.get(selectedGroup).getSeasonVOList();
        // The old child index may be past the end of its group's list, or that list may be null;
        // in either case there is nothing to clear.
        if (seasonVOList0 != null && selectedChild < seasonVOList0.size()) {
            SeasonVO seasonVO = seasonVOList0.get(selectedChild);
            seasonVO.setSelected(false);
        }

        List<SeasonVO> seasonVOList = entities.get(groupPosition).getSeasonVOList();
        if (seasonVOList != null && childPosition < seasonVOList.size()) {
            SeasonVO seasonVO = seasonVOList.get(childPosition);
            seasonVO.setSelected(true);
        }

        selectedGroup = groupPosition;
        selectedChild = childPosition;

        // A full rebind is needed because the old and new rows both change their border
        // visibility.
        notifyDataSetChanged();
    }

    public void setDataList(List<PhaseGrowthSearchDetailEntity> entities) {
        this.entities = entities;
        // Runs before notifyDataSetChanged so the first bind already sees the selected flag. It
        // also reports the first season to the listener, so the listener should be registered
        // before this call.
        initSelection();
        notifyDataSetChanged();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<SeasonVO> seasonVOList = entities.get(groupPosition).getSeasonVOList();
        // An entity with a null season list has no children, matching initSelection's filter.
        return seasonVOList != null ? seasonVOList.size() : 0;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_growth_phase_detail_list_layout;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder2 holder, int groupPosition, int childPosition) {
        PhaseGrowthSearchDetailEntity phaseGrowthSearchDetailEntity = entities.get(groupPosition);
        // getSeasonVOList is non-null here because getChildrenCount reports 0 children for a null
        // list.
        SeasonVO seasonVO = phaseGrowthSearchDetailEntity.getSeasonVOList().get(childPosition);

        // The group's level color, parsed once, is used for the selection border and the learning
        // tag. The image background instead uses a level derived from this season's phase number,
        // so the two colors can differ within one row.
        String bgcolor = GrowthPlanUtil.getLevelColorString(phaseGrowthSearchDetailEntity.getLevel());
        int parseColor = Color.parseColor(bgcolor);
        int phase = TodayRecommendUtil.getLevelByPhase(seasonVO.getPhaseNo());
        int levelColor = GrowthPlanUtil.getLevelColor(phase);

        // mutate() gives this view its own drawable state, so the stroke set here does not spread
        // to other views that share the same background resource.
        GradientDrawable viewGdb = (GradientDrawable) holder.getView(R.id.viewStroke).getBackground().mutate();
        viewGdb.setStroke(context.getResources().getDimensionPixelSize(R.dimen.sw_2dp), parseColor);
        viewGdb.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.sw_12dp));
        // The border is shown only on the season whose flag is set.
        holder.getView(R.id.viewStroke).setVisibility(seasonVO.isSelected() ? View.VISIBLE : View.GONE);

        ImageLoadView imageView = (ImageLoadView) holder.getView(R.id.itemImage);
        GradientDrawable imageBackground = new GradientDrawable();
        imageBackground.setShape(GradientDrawable.RECTANGLE);
        imageBackground.setColor(levelColor);
        imageBackground.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.sw_80dp));
        imageView.setBackground(imageBackground);
        // Deferred with post so that loadCover reads the view's width on a later main-loop pass,
        // after pending layout, rather than during binding.
        holder.getView(R.id.itemImage).post(() -> loadCover(imageView, seasonVO));
        holder.setText2(R.id.itemIPTitle, seasonVO.getGrowthIpName());
        holder.setText2(R.id.itemSeasonTitle, seasonVO.getName());
        holder.setText2(R.id.itemDiffValue, seasonVO.getEvgScore());

        // Level 1 shows one value, the word count, and hides the second value group. Other levels
        // show two title/value pairs taken from the season.
        if (phaseGrowthSearchDetailEntity.getLevel() == 1) {
            holder.getView(R.id.itemGroup2).setVisibility(View.GONE);
            holder.setText2(R.id.itemDescTitle1, "核心词汇");
            setSpannedDesc((TextView) holder.getView(R.id.itemDescValue1), String.valueOf(seasonVO.getPhaseWordNum()), "词");
        } else {
            holder.getView(R.id.itemGroup2).setVisibility(View.VISIBLE);
            holder.setText2(R.id.itemDescTitle1, seasonVO.getLevelTitle1());
            holder.setText2(R.id.itemDescTitle2, seasonVO.getLevelTitle2());
            setSpannedDesc((TextView) holder.getView(R.id.itemDescValue1), seasonVO.getLevelInfo1(), "词");
            setSpannedDesc((TextView) holder.getView(R.id.itemDescValue2), seasonVO.getLevelInfo2(), "词");
        }

        // The third and fourth labels are fixed text for every level.
        holder.setText2(R.id.itemDescTitle3, "平均语速");
        holder.setText2(R.id.itemDescTitle4, "词汇重复度");

        setSpannedDesc((TextView) holder.getView(R.id.itemDescValue2), seasonVO.getLevelInfo2(), "词");
        holder.setText2(R.id.itemDescValue3, seasonVO.getSpeechSpeed());
        holder.setText2(R.id.itemDescValue4, seasonVO.getWordRepeat());

        // isEmpty also covers null, so contains is called only on a real string. The badge appears
        // only when the tags contain the given substring.
        if (!TextUtils.isEmpty(seasonVO.getIpTags()) && seasonVO.getIpTags().contains("独播")) {

            holder.getView(R.id.itemDubo).setVisibility(View.VISIBLE);
            GradientDrawable gdb = new GradientDrawable();
            gdb.setShape(GradientDrawable.RECTANGLE);
            gdb.setColor(ContextCompat.getColor(holder.getView(R.id.itemDubo).getContext(), R.color.color_ff5000));
            gdb.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.sw_4dp));
            holder.getView(R.id.itemDubo).setBackground(gdb);
        } else {
            holder.getView(R.id.itemDubo).setVisibility(View.GONE);
        }

        // setCornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. Only the last pair is 12dp, so only the bottom-left corner is rounded.
        GradientDrawable gdb1 = new GradientDrawable();
        gdb1.setShape(GradientDrawable.RECTANGLE);
        gdb1.setColor(parseColor);
        float dp2 = context.getResources().getDimensionPixelSize(R.dimen.sw_12dp);
        gdb1.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, dp2, dp2});
        holder.getView(R.id.itemLearningTagText).setBackground(gdb1);
        // The learning tag shows only when getStudyFlag is true.
        holder.getView(R.id.itemLearningTagText).setVisibility(seasonVO.getStudyFlag() ? View.VISIBLE : View.GONE);

        // The click captures this bind's positions. Every data change in this class goes through
        // notifyDataSetChanged, which rebinds rows and refreshes these values.
        holder.itemView.setOnClickListener(v -> onSeasonClick(groupPosition, childPosition, phaseGrowthSearchDetailEntity, seasonVO, v));

        // These four listeners post WordCardGroup events that carry a numeric first argument and
        // an anchor view. The image and the difficulty value post the same event, anchored to
        // itemUImg.
        holder.getView(R.id.itemUImg).setOnClickListener(v -> onUImgClick(holder, v));
        holder.getView(R.id.itemDiffValue).setOnClickListener(v -> onDiffValueClick(holder, v));
        holder.getView(R.id.anchor3).setOnClickListener(v -> onValue3Click(holder, v));
        holder.getView(R.id.anchor4).setOnClickListener(v -> onValue4Click(seasonVO, holder, v));
    }

    private void loadCover(ImageLoadView imageView, SeasonVO seasonVO) {
        // Passes the view's width as measured when the posted task runs.
        imageView.setHeadImg(context, seasonVO.getCoverUrl(), imageView.getWidth(), new CircleCropTransformation());
    }

    /**
     * Updates the selection before notifying the listener, so the listener sees the new flags. It
     * reports the group entity's phase flag together with the tapped season.
     */
    private void onSeasonClick(int groupPosition, int childPosition, PhaseGrowthSearchDetailEntity genre, SeasonVO phaseBeforeIpVO, View v) {
        selectPosition(groupPosition, childPosition);
        if (this.phaseClickListener != null) {
            this.phaseClickListener.onSeasonSelected(genre.getPhaseFlag(), phaseBeforeIpVO);
        }
    }

    private static void onUImgClick(BaseViewHolder2 holder, View v) {
        EventBus.getDefault().post(new WordCardGroup(8, holder.getView(R.id.itemUImg)));
    }

    private static void onValue3Click(BaseViewHolder2 holder, View v) {
        EventBus.getDefault().post(new WordCardGroup(6, holder.getView(R.id.itemDescValue3View)));
    }

    private static void onDiffValueClick(BaseViewHolder2 holder, View v) {
        EventBus.getDefault().post(new WordCardGroup(8, holder.getView(R.id.itemUImg)));
    }

    private static void onValue4Click(SeasonVO seasonVO, BaseViewHolder2 holder, View v) {
        // Unlike the other three detail taps, this event also carries the season's word-repeat
        // value.
        EventBus.getDefault().post(new WordCardGroup(7, seasonVO.getWordRepeat(), holder.getView(R.id.itemDescValue4View)));
    }

    /**
     * Returns early for an empty value or unit, showing the plain value. For value "120",
     * s is "120 " plus the unit: characters 0 to 3 get the bold 14dp dark style, and the unit gets
     * the 12dp grey normal style.
     */
    private void setSpannedDesc(TextView textView, String val, String unit) {
        if (TextUtils.isEmpty(val) || TextUtils.isEmpty(unit)) {
            textView.setText(val);
            return;
        }

        String fullText = val + " " + unit;
        SpannableStringBuilder ssb = new SpannableStringBuilder(fullText);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_222222));
        AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.sw_14dp), false);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        ssb.setSpan(colorSpan1, 0, val.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(absoluteSizeSpan1, 0, val.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(styleSpan, 0, val.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // indexOf returns the first occurrence of unit. For the value "120" it returns 4, so the
        // space at index 3 is covered by neither the bold span nor the grey span.
        int unitStart = fullText.indexOf(unit);
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_706a6a));
        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(context.getResources().getDimensionPixelSize(R.dimen.sw_12dp), false);
        StyleSpan styleSpan2 = new StyleSpan(Typeface.NORMAL);
        ssb.setSpan(colorSpan2, unitStart, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(absoluteSizeSpan2, unitStart, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(styleSpan2, unitStart, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(ssb);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder2 holder, int groupPosition) {
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.item_growth_phase_title_layout;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder2 holder, int groupPosition) {
        // The header's border and text color follow the group's level.
        PhaseGrowthSearchDetailEntity genre = entities.get(groupPosition);
        String bgcolor = GrowthPlanUtil.getLevelColorString(genre.getLevel());

        GradientDrawable gdb = new GradientDrawable();
        gdb.setShape(GradientDrawable.RECTANGLE);
        gdb.setStroke(context.getResources().getDimensionPixelSize(R.dimen.sw_1dp), Color.parseColor(bgcolor));
        gdb.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.sw_4dp));
        holder.getView(R.id.phaseTitleText).setBackground(gdb);

        holder.setText2(R.id.phaseTitleText, "级别首选");
        holder.setTextColor2(R.id.phaseTitleText, Color.parseColor(bgcolor));
        // The title badge appears only for entities whose rcmdFlag is true, and the phase text
        // hides when getPhaseInfo is empty.
        holder.getView(R.id.phaseTitleText).setVisibility(genre.getRcmdFlag() ? View.VISIBLE : View.GONE);

        holder.setText2(R.id.phaseTitLevelOrPhaseText, genre.getPhaseInfo());
        holder.getView(R.id.phaseTitLevelOrPhaseText).setVisibility(TextUtils.isEmpty(genre.getPhaseInfo()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Register the listener before setDataList; otherwise the initial selection made there is not
     * reported.
     */
    public void setOnPhaseItemClickListener(OnPhaseItemClickListener listener) {
        this.phaseClickListener = listener;
    }

    /**
     * Clears every season flag, then selects the first season of the first group and reports it.
     * Nothing is selected if the first entity has no seasons.
     */
    private void initSelection() {
        if (entities == null || entities.isEmpty()) {
            return;
        }

        // The hasSeasons filter must come before streamSeasons, because streamSeasons calls
        // stream() on the list without a null check.
        entities.stream().filter(GrowthPhaseDetailAdapter::hasSeasons)
                .flatMap(GrowthPhaseDetailAdapter::streamSeasons)
                .forEach(GrowthPhaseDetailAdapter::deselectSeason);

        // The indices are reset even when group 0 has no seasons; selectPosition's size and null
        // checks then make the later clear at (0,0) do nothing.
        selectedGroup = 0;
        selectedChild = 0;
        List<SeasonVO> firstSeasons = entities.get(0).getSeasonVOList();
        if (firstSeasons == null || firstSeasons.isEmpty()) {
            return;
        }
        SeasonVO seasonVO = firstSeasons.get(0);
        if (seasonVO != null) {
            seasonVO.setSelected(true);
            // The season is found at (0,0), the first position scanned, so this call leaves the
            // indices at 0 and serves to notify the listener.
            this.selectSeason(seasonVO);
        }
    }

    private static void deselectSeason(SeasonVO v) {
        v.setSelected(false);
    }

    private static boolean hasSeasons(PhaseGrowthSearchDetailEntity val) {
        return val.getSeasonVOList() != null;
    }

    private static Stream<SeasonVO> streamSeasons(PhaseGrowthSearchDetailEntity a) {
        return a.getSeasonVOList().stream();
    }

    /**
     * Finds the season by reference (!=), not by equals, and stops at the first match. If nothing
     * matches, the indices stay as they were and no callback fires.
     */
    private void selectSeason(SeasonVO value) {
        for (int i = 0; i < entities.size(); i++) {
            PhaseGrowthSearchDetailEntity g = entities.get(i);
            if (g.getSeasonVOList() == null)
                continue;
            for (int j = 0; j < g.getSeasonVOList().size(); j++) {
                if (g.getSeasonVOList().get(j) != value)
                    continue;
                this.selectedGroup = i;
                this.selectedChild = j;
                if (this.phaseClickListener != null)
                    this.phaseClickListener.onSeasonSelected(g.getPhaseFlag(), value);
                return;
            }
        }
    }

    public interface OnPhaseItemClickListener {
        /**
         * phaseFlag comes from the group entity that holds the season, not from the season itself.
         */
        void onSeasonSelected(boolean phaseFlag, SeasonVO phaseVo);
    }
}
