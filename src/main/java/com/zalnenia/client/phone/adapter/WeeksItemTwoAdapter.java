/*
 * Shows a list of phase progress rows, each tinted with the phase's colour and holding a "P" phase
 * label, a progress bar and a percent text. setData swaps in a new list, and setExpanded toggles
 * between showing only the first phase and showing all of them. Both calls redraw the whole list.
 * Each ViewHolder sizes its margins, bar and text through ResolutionUtil once, when it is created.
 * onBindViewHolder then fills in the colours, progress and fonts for its position.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.ZzHorizontalProgressBar;
import com.zalnenia.library.bean.HarvestWeeksDataEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

/**
 * 列表二级 - 进度条adapter
 *
 */
public class WeeksItemTwoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<HarvestWeeksDataEntity.PhasesBean> phases;
    private Context context;
    private LayoutInflater inflater;
    /**
     * When false, getItemCount reports a single row, so only the first phase is shown.
     */
    private boolean expanded;
    private ResolutionUtil resolutionUtil;

    public WeeksItemTwoAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * 设置是否展开
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows. A non-null empty list still gives one row while collapsed,
        // and onBindViewHolder leaves that row unfilled because of its size check.
        return phases == null ? 0 : expanded ? phases.size() : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        if (phases != null && phases.size() != 0) {
            HarvestWeeksDataEntity.PhasesBean entity = phases.get(position);
            // The resulting string goes to Color.parseColor below, which throws
            // IllegalArgumentException for text it cannot parse.
            String color = TextUtil.renderColors(entity.getColor(), "#83CB74");
            viewHolder.progress.setBgColor(Color.parseColor("#f9f9f9"));
            viewHolder.progress.setProgressColor(Color.parseColor(color));

            int endPercent = entity.getPercent();
            // This is float division: 3 of 10 episodes gives 30.0. A zero drama count yields
            // Infinity, or NaN when the current count is also zero.
            float startPercent = ((float) entity.getCurCount() / entity.getDramaCount()) * 100;
            // If the counted share exceeds the entity's own percent, the row is drawn full. For
            // example, 9 of 10 gives 90, and with a percent of 80 the bar is filled and shows
            // 100%. Otherwise the bar uses the raw counts as max and progress, so 3 of 10 prints
            // 30%. A NaN share fails the comparison and lands in the else branch.
            if(startPercent > endPercent){
                viewHolder.progress.setMax(100);
                viewHolder.progress.setProgress(100);
                viewHolder.progressTx.setText("100%");
            }else{
                viewHolder.progress.setMax(entity.getDramaCount());
                viewHolder.progress.setProgress(entity.getCurCount());
                int percent = (int) Math.round(startPercent);
                viewHolder.progressTx.setText(percent + "%");
            }
            viewHolder.name.setText("P" + entity.getPhaseNo());
            Typeface boldTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
            Typeface lightTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
            viewHolder.progressTx.setTypeface(lightTypeface);
            viewHolder.name.setTypeface(boldTypeface);
            viewHolder.name.setTextColor(Color.parseColor(color));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.weeks_two_item_progress_layout, parent, false);
        return new ViewHolder(itemView);
    }


    /**
     * 设置二级Item数据
     *
     * @param entities 二级列表数据
     */
    public void setData(List<HarvestWeeksDataEntity.PhasesBean> entities) {
        this.phases = entities;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progress_layout)
        RelativeLayout progressLayout;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.progress)
        ZzHorizontalProgressBar progress;
        @BindView(R.id.progress_tx)
        TextView progressTx;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            RelativeLayout.LayoutParams progressLay = (RelativeLayout.LayoutParams) progressLayout.getLayoutParams();
            // Margins and sizes are scaled through ResolutionUtil once per holder, so recycled
            // rows keep them.
            progressLay.setMarginStart(resolutionUtil.px2dp2pxWidth(46.08f));
            progressLay.setMarginEnd(resolutionUtil.px2dp2pxWidth(46.08f));
            progressLay.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);

            RelativeLayout.LayoutParams progressLayoutParams = (RelativeLayout.LayoutParams) progress.getLayoutParams();
            progressLayoutParams.width = resolutionUtil.px2dp2pxWidth(673.92004f);
            progressLayoutParams.height = resolutionUtil.px2dp2pxHeight(17.28f);
            progressLayoutParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(34.56f));
            progressLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(34.56f));

            name.setTextSize(resolutionUtil.px2sp2px(40.32f));
            progressTx.setTextSize(resolutionUtil.px2sp2px(28.800001f));
        }
    }
}
