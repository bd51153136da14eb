/*
 * Shows a list of AuditEntity items, each as a radio button with the content text above its
 * publish time. setData replaces the list and refreshes every row, and with no list set the
 * adapter shows no rows. A tap on a row's radio button hands the current list and that row's index
 * to OnAuditClickListener. The adapter only mirrors each entity's isSelect flag and never changes
 * it itself.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.AuditEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class AuditAdapter extends RecyclerView.Adapter<AuditAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private final Context context;
    private final ResolutionUtil resolutionUtil;
    private List<AuditEntity> entities;

    public AuditAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Receives the adapter's list reference along with the tapped index, so the receiver reads the
     * tapped entity from that same list.
     */
    public interface OnAuditClickListener {
        void onAuditClick(List<AuditEntity> list, int position);
    }

    private OnAuditClickListener clickListener;

    public void setOnAuditClickListener(OnAuditClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // With a null list or a null entity, the row's views are left untouched, so a reused
        // holder keeps what it showed before.
        if (entities != null) {
            AuditEntity entity = entities.get(position);
            if (entity != null) {

                String title = entity.getContent();
                entity.getId();
                entity.getName();
                String time = entity.getPubTime();
                boolean isCheck = entity.isSelect();

                holder.schedule.setText(title);
                holder.time.setText(time);
                // The checked state comes only from the entity. A tap checks the button on screen,
                // but the entity keeps its flag until someone changes it and the row is bound
                // again.
                holder.schedule.setChecked(isCheck);

                holder.schedule.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            // Passes the position captured at this bind together with the live
                            // list.
                            clickListener.onAuditClick(entities, position);
                        }
                    }
                });
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapter_audit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Without a list the count is 0, so onBindViewHolder is never asked for a row.
        return entities == null ? 0 : entities.size();
    }

    public void setData(List<AuditEntity> list) {
        // The list is kept by reference, so later changes to it show on screen only after another
        // notify.
        this.entities = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.schedule)
        RadioButton schedule;

        @BindView(R.id.time)
        TextView time;

        @BindView(R.id.title_layout)
        LinearLayout title_layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams lp1;
            lp1 = (RelativeLayout.LayoutParams) title_layout.getLayoutParams();


            LinearLayout.LayoutParams lp;
            lp = (LinearLayout.LayoutParams) schedule.getLayoutParams();
            // The radio button and the time text get the same scaled width. The casts require
            // their parent in adapter_audit to be a LinearLayout.
            lp.width = resolutionUtil.px2dp2pxWidth(720);

            lp = (LinearLayout.LayoutParams) time.getLayoutParams();
            lp.width = resolutionUtil.px2dp2pxWidth(720);
        }
    }
}
