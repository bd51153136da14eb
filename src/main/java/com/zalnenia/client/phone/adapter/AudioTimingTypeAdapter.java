/*
 * Shows a single-choice list of labels as checkboxes in a RecyclerView, one row per label.
 * selectedPosition holds the one checked row: binding checks and disables that row and unchecks
 * and enables the rest. When the user checks a row, onCheckedChanged reads the row index from the
 * checkbox tag and moves the selection, which rebinds the old and new rows. It then reports the
 * index to the item click listener. Margins, padding, drawable size and text size are scaled
 * through resolutionUtil each time a holder is built.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.utils.ResolutionUtil;

public class AudioTimingTypeAdapter extends RecyclerView.Adapter<AudioTimingTypeAdapter.MyViewHolder> implements CompoundButton.OnCheckedChangeListener{
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Index of the checked row. It starts at 0, so the first row shows as checked until
     * setSelectedPosition moves it.
     */
    private int selectedPosition;
    private int[] timingValues;
    private String[] labels;
    private final ResolutionUtil resolutionUtil;
    private onItemClickListener itemClickListener;

    public AudioTimingTypeAdapter(Context context, int[] timingValues, String[] labels) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.timingValues = timingValues;
        this.labels = labels;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.itemCb.setText(labels[position]);
        // The listener is detached before setChecked, so restoring a recycled row's state does not
        // fire onCheckedChanged and report a selection nobody made.
        holder.itemCb.setOnCheckedChangeListener(null);
        if (position == selectedPosition) {
            holder.itemCb.setChecked(true);
            // 已经被选中,就不能再点击了
            holder.itemCb.setEnabled(false);
        } else {
            holder.itemCb.setChecked(false);
            holder.itemCb.setEnabled(true);
        }
        // The tag carries the index that onCheckedChanged reads back. It is set on every bind
        // because a holder can be reused for another position.
        holder.itemCb.setTag(position);
        holder.itemCb.setOnCheckedChangeListener(this);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.audio_timing_type_item, parent, false);
        return new MyViewHolder(view);
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count follows labels, so labels must be non-null and each index below its length
        // is a valid position.
        return labels.length;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_cb)
        CheckBox itemCb;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RelativeLayout.LayoutParams lp;

            // The cast requires item_cb's parent in audio_timing_type_item to be a RelativeLayout.
            lp = (RelativeLayout.LayoutParams) itemCb.getLayoutParams();
            lp.leftMargin = resolutionUtil.px2dp2pxWidth(64.0f);
            itemCb.setPadding(0, resolutionUtil.px2dp2pxHeight(14.4f), 0, resolutionUtil.px2dp2pxHeight(14.4f));

            // setCompoundDrawables draws the drawable at the bounds given by setBounds, so the
            // bounds are set before it is attached on the left.
            Drawable drawable = context.getResources().getDrawable(R.drawable.audio_timing_checkbox);
            drawable.setBounds(0, 0, resolutionUtil.px2dp2pxHeight(60), resolutionUtil.px2dp2pxHeight(60));
            itemCb.setCompoundDrawables(drawable, null, null, null);
            itemCb.setCompoundDrawablePadding(resolutionUtil.px2dp2pxWidth(25f));// 设置 Drawable 与 其内部内容的间距

            itemCb.setTextSize(resolutionUtil.px2sp2px(40.32f));
        }
    }

    public void setSelectedPosition(int position){
        // Choosing the current row again does nothing. Otherwise both rows are rebound: moving
        // from 0 to 2 redraws row 0 unchecked and enabled, and row 2 checked and disabled.
        if (position != selectedPosition) {
            int lastSelectedPosition = selectedPosition;
            this.selectedPosition = position;
            notifyItemChanged(lastSelectedPosition);
            notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking events are ignored. The checked row is disabled, so only a newly checked row
        // changes the selection and reaches the listener, which is optional.
        final int position = (int)buttonView.getTag();
        if (isChecked) {
            setSelectedPosition(position);
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        }
    }
}
