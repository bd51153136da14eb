/*
 * Shows seasons as selectable text chips and lets the user toggle each one. Each tap flips the
 * bean's hasChecked flag in place and updates the chip's selected state. If a listener is set, the
 * tap then recounts every checked season and reports the checked and total counts. Turning a
 * season on also reports that season, so a listener sees onSeasonChecked before onItemClick.
 * Turning one off reports only the counts.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.library.bean.telbenix.IPCustomEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 * <p>Description:季adapter</p>
 */
public class SeasonAdapter extends RecyclerView.Adapter {

    /**
     * Holds the list given to setData; taps change its beans, so the caller's list shows the
     * current checked state.
     */
    private List<IPCustomEntity.VdsBean> seasons;
    private Context context;
    private ResolutionUtil resolutionUtil;

    public SeasonAdapter(Context context) {
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(context);
    }

    @Override
    public int getItemCount() {
        // Zero items until setData supplies a list.
        return (seasons == null) ? 0 : seasons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (seasons != null && !seasons.isEmpty()) {
            // The row index comes from the holder's adapter position, not from the position
            // parameter.
            final int index = holder.getAdapterPosition();
            final IPCustomEntity.VdsBean season = seasons.get(index);
            final SeasonViewHolder viewHolder = (SeasonViewHolder) holder;
            final TextView seasonTitle = viewHolder.titleView;
            seasonTitle.setText(season.getName());
            // A hasChecked of 1 means checked; any other value shows the chip as not selected.
            if (season.getHasChecked() == 1) {
                seasonTitle.setSelected(true);
            } else {
                seasonTitle.setSelected(false);
            }
            seasonTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // toggle the checked state of this season
                    if (season.getHasChecked() == 1) {
                        season.setHasChecked(0);
                        seasonTitle.setSelected(false);
                    } else {
                        season.setHasChecked(1);
                        seasonTitle.setSelected(true);
                        // Fires only when a tap turns a season on, before the counts below are
                        // reported.
                        if (listener != null) {
                            listener.onSeasonChecked(season);
                        }
                    }

                    if (listener != null) {
                        // Counts are rebuilt over the whole list on every tap. With 4 seasons of
                        // which 2 are checked, checking another gives onItemClick(3, 4), and
                        // unchecking one of the 2 gives onItemClick(1, 4).
                        int totalCount = seasons.size();
                        int checkedCount = 0;
                        for (IPCustomEntity.VdsBean item : seasons) {
                            if (item.getHasChecked() == 1) {
                                checkedCount++;
                            }
                        }
                        int finalCheckedCount = checkedCount;

                        listener.onItemClick(finalCheckedCount, totalCount);
                    }

                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each item is a bare TextView; the holder's constructor applies all its styling.
        return new SeasonViewHolder(new TextView(context));
    }

    class SeasonViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;

        public SeasonViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView;
            titleView.setClickable(true);
            Drawable drawable = context.getResources().getDrawable(R.drawable.selector_custom_season);
            titleView.setBackground(drawable);
            // Padding and text size pass through ResolutionUtil and are not used as raw pixel
            // values.
            titleView.setPadding(resolutionUtil.px2dp2pxWidth(80.96f),
                    resolutionUtil.px2dp2pxHeight(25.92f),
                    resolutionUtil.px2dp2pxWidth(80.96f),
                    resolutionUtil.px2dp2pxHeight(25.92f));
            titleView.setSingleLine();
            titleView.setTextSize(resolutionUtil.px2sp2px(37.44f));
            titleView.setTextColor(Color.parseColor("#5A5F82"));
        }
    }

    public void setData(List<IPCustomEntity.VdsBean> seasons) {
        this.seasons = seasons;
        notifyDataSetChanged();
    }

    private OnSeasonClickListener listener;

    public void setOnItemClickListener(OnSeasonClickListener listener) {
        this.listener = listener;
    }

    public interface OnSeasonClickListener {

        /**
         * Called after every tap with the number of checked seasons and the list size.
         */
        void onItemClick(int seasonCheckedCount, int seasonCount);

        /**
         * Called only when a tap turns a season on.
         */
        void onSeasonChecked(IPCustomEntity.VdsBean season);
    }

}
