/*
 * Lists labels as rows with a checkbox image and keeps one row selected. A full bind sets the
 * title, draws the focus or default checkbox from selectedPosition, and installs a click handler.
 * A click moves selectedPosition and then reports the row to the item click listener. Moving the
 * selection posts the payload unSelected to the old row and selected to the new one, so those rows
 * only swap the checkbox drawable and skip a full rebind.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;

import java.util.List;

/**
 * 音频定时的适配器
 */
public class AudioTimingTypeVerticalAdapter extends RecyclerView.Adapter<AudioTimingTypeVerticalAdapter.MyViewHolder> {

    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Starts at 0, so the first row shows as selected before any click.
     */
    private int selectedPosition;
    private String[] labels;
    private onItemClickListener itemClickListener;


    public AudioTimingTypeVerticalAdapter(Context context, int[] timingValues, String[] labels) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.labels = labels;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position, @NonNull List<Object> payloads) {
        // 如果没有payload, 那么就需要整体刷新
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }

        // The cast expects every payload to be a String, like the ones setSelectedPosition posts.
        // Merged payloads are applied in order, so the last one decides the drawable.
        final List<String> mTypeList = (List<String>) ((List<?>) payloads);
        for (String type : mTypeList) {
            updateCheckbox(holder, position, type);
        }
    }

    private void updateCheckbox(@NonNull MyViewHolder holder, int i, String type) {
        // Any other payload string leaves the row as it is.
        switch (type) {
            case "selected":
                holder.checkbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.checkbox_36_focus));
                break;
            case "unSelected":
                holder.checkbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.checkbox_36_default));
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.title.setText(labels[position]);
        // Full binds take the drawable from selectedPosition, so they match what the payload path
        // last drew.
        holder.checkbox.setImageDrawable(ContextCompat.getDrawable(context, (position == selectedPosition ? R.drawable.checkbox_36_focus : R.drawable.checkbox_36_default)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time rather than capturing position. The index
                // stays correct after partial rebinds, which never reset this listener.
                setSelectedPosition(holder.getAdapterPosition());
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.audio_timing_type_vertical_item, parent, false);
        return new MyViewHolder(view);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count follows labels, so labels must be non-null.
        return labels.length;
    }

    public void setSelectedPosition(int position) {
        // Clicking the selected row again does nothing. Moving from 1 to 3 sends unSelected to row
        // 1 and selected to row 3, and both go through the payload branch of onBindViewHolder.
        if (position != selectedPosition) {
            int lastSelectedPosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(lastSelectedPosition, "unSelected");
            notifyItemChanged(selectedPosition, "selected");
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.checkbox)
        ImageView checkbox;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
