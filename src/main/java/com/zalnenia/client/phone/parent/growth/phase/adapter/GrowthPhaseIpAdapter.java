/*
 * Shows IP entries grouped by level: each group's header gives a level title and phase range, and
 * each cell shows a cover ringed in the level color, a name, phase info and an optional tag. An
 * entity's level is held as a string. It is parsed to an int for color lookups and compared as
 * text to choose the header labels. A tap on a cell forwards that cell's PhaseBeforeIpVOS to the
 * registered listener.
 */
package com.zalnenia.client.phone.parent.growth.phase.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.growth.phase.widget.CircularImageView;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.library.bean.phase.PhaseBeforeIpVOS;
import com.zalnenia.library.bean.phase.PhaseGrowthSearchBeforeEntity;
import com.zalnenia.library.utils.TextUtil;
import viewholder.BaseViewHolder2;

import java.util.List;
import java.util.Objects;

/**
 * One title view per entity is built in onBindHeaderViewHolder, and one grid cell per entry of that entity's
 * getPhaseIpVOS list is built in onBindChildViewHolder. onBindFooterViewHolder binds nothing.
 */
public class GrowthPhaseIpAdapter extends GroupedRecyclerViewAdapter {
    private List<PhaseGrowthSearchBeforeEntity> entities;
    private OnIpItemClickListener itemClickListener;
    private Context context;

    public GrowthPhaseIpAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        // Only this count checks entities for null. getChildrenCount, onBindChildViewHolder and onBindHeaderViewHolder index the list directly, so they
        // rely on this returning 0 until setDataList supplies a list.
        return entities == null ? 0 : entities.size();
    }

    public void setDataList(List<PhaseGrowthSearchBeforeEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each entity's getPhaseIpVOS must be non-null, because size() is called on it with no
        // check.
        List<PhaseBeforeIpVOS> ds = entities.get(groupPosition).getPhaseIpVOS();
        return ds.size();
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
        return R.layout.item_growth_phase_grid_layout;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder2 holder, int groupPosition, int childPosition) {
        PhaseGrowthSearchBeforeEntity phaseGrowthSearchBeforeEntity = entities.get(groupPosition);
        // getLevel must hold a decimal integer string; Integer.parseInt throws
        // NumberFormatException otherwise.
        int level = Integer.parseInt(phaseGrowthSearchBeforeEntity.getLevel());
        int levelColor = GrowthPlanUtil.getLevelColor(level);
        PhaseBeforeIpVOS phaseBeforeIpVOS = phaseGrowthSearchBeforeEntity.getPhaseIpVOS().get(childPosition);
        CircularImageView image = (CircularImageView) holder.getView(R.id.itemGrowthPhaseIvCover);
        int X = context.getResources().getDimensionPixelSize(R.dimen.sw_0dp);
        image.loadAvatarUrl(phaseBeforeIpVOS.getCoverUrl(), image.getWidth(), levelColor, X);
        holder.setText2(R.id.itemGrowthPhaseTvIpName, phaseBeforeIpVOS.getName());
        holder.setText2(R.id.itemGrowthPhaseInfo, phaseBeforeIpVOS.getPhaseInfo());
        // The tag is shown only for non-empty tags. Its text is written only when shown, and a
        // hidden tag is GONE, so stale text from a recycled cell is not visible.
        boolean isTagEnabled = !TextUtil.isEmpty(phaseBeforeIpVOS.getTags());
        holder.getView(R.id.itemGrowthPhaseTvTag).setVisibility(isTagEnabled ? View.VISIBLE : View.GONE);

        // The tag background is rebuilt on every bind in the level color, whether or not the tag
        // is visible.
        String bgcolor = GrowthPlanUtil.getLevelColorString(level);
        GradientDrawable gdb = new GradientDrawable();
        gdb.setShape(GradientDrawable.RECTANGLE);
        gdb.setColor(Color.parseColor(bgcolor));
        gdb.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.sw_6dp));
        holder.getView(R.id.itemGrowthPhaseTvTag).setBackground(gdb);

        if (isTagEnabled) {
            holder.setText2(R.id.itemGrowthPhaseTvTag, phaseBeforeIpVOS.getTags());
        }

        // The listener is read when the tap happens, so a listener set after binding still
        // receives taps.
        holder.itemView.setOnClickListener(v -> {
            onIpItemClick(phaseBeforeIpVOS, v);
        });
    }

    private void onIpItemClick(PhaseBeforeIpVOS phaseBeforeIpVOS, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(phaseBeforeIpVOS);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder2 holder, int groupPosition) {
        // do nothing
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
        PhaseGrowthSearchBeforeEntity entity = entities.get(groupPosition);
        int level = Integer.parseInt(entity.getLevel());

        String bgcolor = GrowthPlanUtil.getLevelColorString(level);
        int parseColor = Color.parseColor(bgcolor);


        // Every header gets a 20dp top margin. The params are set back on the view so the change
        // takes effect. Views whose params are not margin params are left unchanged.
        View viewById = holder.getView(R.id.phaseTitleLayout);
        ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.topMargin = context.getResources().getDimensionPixelSize(R.dimen.sw_20dp);
            viewById.setLayoutParams(marginLayoutParams);
        }

        GradientDrawable gdb = new GradientDrawable();
        gdb.setShape(GradientDrawable.RECTANGLE);
        gdb.setStroke(context.getResources().getDimensionPixelSize(R.dimen.sw_1dp), parseColor);
        gdb.setCornerRadius(context.getResources().getDimensionPixelSize(R.dimen.sw_4dp));
        holder.getView(R.id.phaseTitleText).setBackground(gdb);

        // Both title views are made visible on every bind, whatever their previous state.
        holder.getView(R.id.phaseTitleText).setVisibility(View.VISIBLE);
        holder.getView(R.id.phaseTitLevelOrPhaseText).setVisibility(View.VISIBLE);

        // Levels are compared as text, so "2" yields "Level 2" and "Phase7-12". A level outside
        // "1" to "4" still gets the colored stroke, but its texts are not set here.
        if (Objects.equals(entity.getLevel(), "1")) {
            holder.setText2(R.id.phaseTitleText, "Level 1");
            holder.setTextColor2(R.id.phaseTitleText, parseColor);
            holder.setText2(R.id.phaseTitLevelOrPhaseText, "Phase1-6");
        } else if (Objects.equals(entity.getLevel(), "2")) {
            holder.setText2(R.id.phaseTitleText, "Level 2");
            holder.setTextColor2(R.id.phaseTitleText, parseColor);
            holder.setText2(R.id.phaseTitLevelOrPhaseText, "Phase7-12");
        } else if (Objects.equals(entity.getLevel(), "3")) {
            holder.setText2(R.id.phaseTitleText, "Level 3");
            holder.setTextColor2(R.id.phaseTitleText, parseColor);
            holder.setText2(R.id.phaseTitLevelOrPhaseText, "Phase13-18");
        } else if (Objects.equals(entity.getLevel(), "4")) {
            holder.setText2(R.id.phaseTitleText, "Level 4");
            holder.setTextColor2(R.id.phaseTitleText, parseColor);
            holder.setText2(R.id.phaseTitLevelOrPhaseText, "Phase19-24");
        }
    }

    public void setOnItemClickListener(OnIpItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnIpItemClickListener {
        void onItemClick(PhaseBeforeIpVOS phaseBeforeIpVOS);
    }
}
