/*
 * Feeds a RecyclerView with movie category labels drawn as rounded cards. The view type from
 * getItemViewType chooses between two holders. The plain label holder takes its colours from the
 * entry's selected flag. The coming-soon holder shows a dot while the entry's created time is
 * newer than the last coming-soon tap saved in ComingSoonPrefs. setData replaces the list and
 * redraws every row, and taps go to an OnLabelClickListener: plain labels pass the list and
 * position, while the coming-soon entry passes no arguments. Both holders size their views from
 * fixed values scaled through resolutionUtil.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.ComingSoonPrefs;
import com.zalnenia.library.bean.video.BigMovieLabelEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.Date;
import java.util.List;

public class AdapterBigMovieLabel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids returned by getItemViewType and tested both when creating and when binding
     * holders.
     */
    public static final int TYPE_COMING_SOON = 0;
    public static final int TYPE_NORMAL = 1;

    private final LayoutInflater inflater;
    private final Context context;

    private List<BigMovieLabelEntity> entities;
    private final ResolutionUtil resolutionUtil;

    private OnLabelClickListener labelListener;


    public AdapterBigMovieLabel(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }

    /**
     * Both strings must hold decimal epoch milliseconds; anything else makes the Long constructor
     * throw NumberFormatException. Returns true only when the first instant is strictly earlier:
     * for example, ("1000", "2000") gives true, while equal values give false.
     */
    public boolean isBefore(String date1, String date2) {

        Long a = new Long(date1);
        Long b = new Long(date2);
        if (new Date(a).before(new Date(b))) {
            return true;
        } else {
            return false;
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        this.labelListener = listener;
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (getItemViewType(position) == TYPE_COMING_SOON) {
            final ComingSoonViewHolder comingSoonHolder = (ComingSoonViewHolder) holder;
            if (entities != null) {
                BigMovieLabelEntity entity = entities.get(position);
                comingSoonHolder.label.setText(entity.getTypeName());
                comingSoonHolder.label.setTextColor(Color.parseColor("#494446"));
                // time1 is the created value saved by the last coming-soon tap, and time2 is this
                // entry's created value. The dot shows when nothing was saved yet or when the
                // saved time is earlier, so a newer entry brings it back. With saved 1000 and
                // created 2000 the dot shows; after a tap saves 2000, it hides.
                final String time1 = ComingSoonPrefs.getInstance(ZalneNiaApplication.getInstance()).getComingSoonClick();
                final String time2 = entity.getCreated();
                if (time1.equals("")) {
                    comingSoonHolder.red_dot.setVisibility(View.VISIBLE);
                } else if (isBefore(time1, time2)) {
                    comingSoonHolder.red_dot.setVisibility(View.VISIBLE);
                } else {
                    comingSoonHolder.red_dot.setVisibility(View.GONE);
                }
                // Hides the dot at once and saves time2, so later binds keep it hidden until an
                // entry with a later created time arrives.
                comingSoonHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        comingSoonHolder.red_dot.setVisibility(View.GONE);
                        ComingSoonPrefs.getInstance(ZalneNiaApplication.getInstance()).setComingSoonClick(time2);
                        if (labelListener != null) {
                            labelListener.onComingSoonClick();
                        }

                    }
                });
            }

        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            if (null != entities) {
                // Colours are set in both branches because holders are recycled; a row that was
                // selected before would otherwise keep the selected colours.
                if (entities.get(position).isSelected()) {
                    viewHolder.label.setTextColor(Color.parseColor("#ffffff"));
                    viewHolder.label_all_layout.setCardBackgroundColor(Color.parseColor("#ff5000"));

                } else {
                    viewHolder.label.setTextColor(Color.parseColor("#494446"));
                    viewHolder.label_all_layout.setCardBackgroundColor(Color.parseColor("#fef5ea"));
                }
                final BigMovieLabelEntity entity = entities.get(position);
                viewHolder.label.setText(entity.getTypeName());
                // Captures the bind-time position, so a tap reports where the row was when it was
                // last bound; the listener field itself is read at tap time.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (labelListener != null) {
                            labelListener.onLabelClick(entities, position);
                        }
                    }
                });
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Each view type has its own layout and holder class, and onBindViewHolder casts the
        // holder using the same getItemViewType test, so the two must stay in step.
        if (getItemViewType(viewType) == TYPE_COMING_SOON) {
            View itemView = inflater.inflate(R.layout.adapter_big_movie_label_coming_soon, viewGroup, false);
            return new ComingSoonViewHolder(itemView);
        } else {
            View itemView = inflater.inflate(R.layout.adapter_big_movie_label, viewGroup, false);
            return new ViewHolder(itemView);
        }
    }


    /**
     * 更新数据集合
     */
    public void setData(List<BigMovieLabelEntity> entities) {
        // The list is kept by reference; null gives zero rows, and notifyDataSetChanged rebinds
        // every visible row.
        this.entities = entities;
        notifyDataSetChanged();
    }

    /**
     * Returns TYPE_NORMAL for every position, and both onCreateViewHolder and onBindViewHolder
     * rely on this value to choose the holder.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_NORMAL;
    }


    /**
     * onLabelClick gets the full list and the bound position; onComingSoonClick carries nothing,
     * since the adapter records the tap itself.
     */
    public interface OnLabelClickListener {
        void onLabelClick(List<BigMovieLabelEntity> datas, int position);

        void onComingSoonClick();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.label_all_layout)
        CardView label_all_layout;
        @BindView(R.id.label)
        TextView label;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast assumes label_all_layout sits in a RelativeLayout in
            // adapter_big_movie_label; a different parent makes it throw ClassCastException.
            RelativeLayout.LayoutParams label_all_layout_params = (RelativeLayout.LayoutParams) label_all_layout.getLayoutParams();
            label_all_layout_params.width = resolutionUtil.px2dp2pxWidth(259.2f);
            label_all_layout_params.height = resolutionUtil.px2dp2pxWidth(86.4f);
            // Text size is passed as sp, and the card radius is scaled the same way as the card's
            // size.
            label.setTextSize(resolutionUtil.px2sp2px(40.32f));
            label_all_layout.setRadius(resolutionUtil.px2dp2pxWidth(57.600002f));
        }
    }


    public class ComingSoonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label_all_layout)
        CardView label_all_layout;
        @BindView(R.id.red_dot)
        CardView red_dot;
        @BindView(R.id.ivLabel)
        ImageView ivLabel;
        @BindView(R.id.label)
        TextView label;
        @BindView(R.id.line)
        TextView line;

        /**
         * Sizes the card, dot, divider line, label margin and icon. Each cast names the parent
         * type the coming-soon layout must give that view: the CardView's FrameLayout parameters
         * for the dot, RelativeLayout for the card and the line, and LinearLayout for the label
         * and the icon.
         */
        public ComingSoonViewHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams label_all_layout_params = (RelativeLayout.LayoutParams) label_all_layout.getLayoutParams();
            label_all_layout_params.width = resolutionUtil.px2dp2pxWidth(293.76f);
            label_all_layout_params.height = resolutionUtil.px2dp2pxWidth(86.4f);

            FrameLayout.LayoutParams red_dot_params = (FrameLayout.LayoutParams) red_dot.getLayoutParams();
            red_dot_params.width = resolutionUtil.px2dp2pxWidth(17.28f);
            red_dot_params.height = resolutionUtil.px2dp2pxWidth(17.28f);
            red_dot_params.setMarginEnd(resolutionUtil.px2dp2pxWidth(14.400001f));
            red_dot_params.topMargin = resolutionUtil.px2dp2pxWidth(14.400001f);

            RelativeLayout.LayoutParams line_params = (RelativeLayout.LayoutParams) line.getLayoutParams();
            line_params.width = resolutionUtil.px2dp2pxWidth(2.88f);
            line_params.height = resolutionUtil.px2dp2pxWidth(48.960003f);
            line_params.setMarginStart(resolutionUtil.px2dp2pxWidth(66.240005f));
            line_params.setMarginEnd(resolutionUtil.px2dp2pxWidth(20.16f));

            LinearLayout.LayoutParams label_params = (LinearLayout.LayoutParams) label.getLayoutParams();
            label_params.leftMargin = resolutionUtil.px2dp2pxWidth(14.400001f);

            label.setTextSize(resolutionUtil.px2sp2px(40.32f));
            label_all_layout.setRadius(resolutionUtil.px2dp2pxWidth(57.600002f));

            LinearLayout.LayoutParams iv_params = (LinearLayout.LayoutParams) ivLabel.getLayoutParams();
            iv_params.width = resolutionUtil.px2dp2pxWidth(46.08f);
            iv_params.height = resolutionUtil.px2dp2pxWidth(46.08f);
        }
    }

}
