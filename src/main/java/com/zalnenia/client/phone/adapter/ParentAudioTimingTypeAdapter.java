/*
 * Shows a single-choice list of labels, one row per label, with a checkbox image that uses the
 * focused drawable only on the selected row. A row tap runs selectItem, which moves
 * selectedPosition and sends "unSelected" and "selected" payloads for the old and new rows. The
 * payload bind then swaps only the checkbox drawable instead of rebinding the title. After that,
 * the optional item click listener receives the same adapter position. selectedPosition starts at
 * 0, so the first row shows as selected until another is chosen.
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

public class ParentAudioTimingTypeAdapter extends RecyclerView.Adapter<ParentAudioTimingTypeAdapter.MyViewHolder> {
    private int[] values;
    private String[] labels;
    private final LayoutInflater inflater;
    private final Context context;
    private int typeIndex;

    private int selectedPosition;
    private onItemClickListener itemClickListener;// 声明自定义的接口

    public ParentAudioTimingTypeAdapter(Context context, int[] values, String[] labels) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.values = values;
        this.labels = labels;
    }

    public ParentAudioTimingTypeAdapter(Context context, int[] values, String[] labels,
                                        int typeIndex) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.values = values;
        this.labels = labels;
        this.typeIndex = typeIndex;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.audio_timing_type_vertical_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The row count comes from labels, so labels must be non-null once the list asks for
        // items.
        return labels.length;
    }

    /**
     *  更新选中条目信息
     *
     * @param position
     */
    public void selectItem(int position) {
        // Re-selecting the current row sends no notifications. Example: with 2 selected, tapping 5
        // gives row 2 "unSelected" and row 5 "selected"; tapping 5 again does nothing.
        if (position != selectedPosition) {
            int previousItem = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(previousItem, "unSelected");
            notifyItemChanged(selectedPosition, "selected");
        }
    }


    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        holder.title.setText(labels[position]);
        if (position == selectedPosition) {
            holder.checkbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.checkbox_36_focus));
        } else {
            holder.checkbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.checkbox_36_default));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at click time rather than captured from the
                // bind argument, so it follows the row if items shift after binding.
                ParentAudioTimingTypeAdapter.this.selectItem(holder.getAdapterPosition());

                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means the change carried no payload, so title, checkbox and click
        // handler are all set again.
        if (payloads.isEmpty()) {
            // 执行完整绑定
            onBindViewHolder(holder, position);
        } else {
            // 局部刷新（例如仅更新 selected 状态）
            for (Object payload : payloads) {
                // Every payload must be a String. Only "selected" and "unSelected" change the
                // drawable; any other string falls through the switch's default and leaves the row
                // as it is.
                updateCheckbox(holder, position, (String) payload);
            }
        }
    }

    private void updateCheckbox(@NonNull MyViewHolder holder, int position, String type) {
        switch (type) {
            case "unSelected":
                holder.checkbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.checkbox_36_default));
                break;
            case "selected":
                holder.checkbox.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.checkbox_36_focus));
                break;
            default:
                break;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.checkbox)
        ImageView checkbox;

        public MyViewHolder(View view) {
            super(view);
            // ButterKnife fills title and checkbox here, so both are non-null from construction
            // on.
            ButterKnife.bind(this, view);
        }

    }

    // 包含一个点击事件的回调方法
    public void setOnItemClickListener(onItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
