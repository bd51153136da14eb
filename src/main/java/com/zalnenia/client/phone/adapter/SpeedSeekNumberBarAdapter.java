/*
 * Lists speed labels in a RecyclerView and shows the selected one in a darker text color.
 * setSpeedNumbers supplies the labels and the starting selection. changeSelectedPosition then
 * posts "defaultState" to the previously selected row and "selectedState" to the new row. A
 * payload bind hands the row to updateView, which changes only the text color, while a full bind
 * also sets the text. Every selection change and color update is logged through FeedBackUtil.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class SpeedSeekNumberBarAdapter extends RecyclerView.Adapter<SpeedSeekNumberBarAdapter.ItemViewHolder> {
    private final Context context;
    private String[] speedNumbers;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    private int selectedPosition;
    /**
     * The row last painted as selected, which the next changeSelectedPosition repaints in the
     * default color.
     */
    private int previousPosition;

    public SpeedSeekNumberBarAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    }


    private boolean isSelected(int position){
        return selectedPosition == position;
    }
    /**
     * previousPosition moves here too, so it is right even when the new row is not bound.
     */
    public void changeSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
        saveFeedback("---notifyChangeItemCover--position: "+selectedPosition);
        // Moving from 1 to 3 repaints row 1 as default and row 3 as selected, and previousPosition
        // becomes 3. When the position is unchanged, both payloads go to the same row and it stays
        // selected.
        notifyItemChanged(previousPosition,"defaultState");
        notifyItemChanged(this.selectedPosition,"selectedState");
        previousPosition = this.selectedPosition;
    }
    /**
     * Only the two known state strings change the color; any other string is logged and leaves the
     * row as it is.
     */
    private void updateView(ItemViewHolder holder, String type) {
        saveFeedback("---updateView--type: "+type);
        switch(type){
            case "defaultState":
                holder.tvSpeedNumber.setTextColor(ContextCompat.getColor(context,R.color.color_706a6a_60));
                break;
            case "selectedState":
                // Keeps previousPosition on the row being painted selected.
                previousPosition = selectedPosition;
                holder.tvSpeedNumber.setTextColor(ContextCompat.getColor(context,R.color.color_494446));
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Requires speedNumbers to be set; while it is null getItemCount returns 0, so no row is
        // bound.
        holder.tvSpeedNumber.setText(speedNumbers[position]);
        holder.tvSpeedNumber.setTextColor(ContextCompat.getColor(context,isSelected(position) ? R.color.color_494446 : R.color.color_706a6a_60));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder,position);
        } else {
            // Payloads posted by changeSelectedPosition may be merged, so the row's state is taken
            // from selectedPosition.
            updateView(holder,isSelected(position) ? "selectedState" : "defaultState");
        }
    }

    @Override
    public int getItemCount() {
        return speedNumbers == null ? 0 : speedNumbers.length;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.speed_seek_number_bar_rv_item, parent, false);
        return new ItemViewHolder(view);
    }
    /**
     * Writes one log line per call through the application-wide FeedBackUtil instance.
     */
    protected void saveFeedback(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(log);
    }

    /**
     * Both positions start at the same row, so the first changeSelectedPosition repaints only that
     * row as default.
     */
    public void setSpeedNumbers(String[] speedNumbers,int selectPosition) {
        this.selectedPosition = selectPosition;
        this.previousPosition = selectPosition;
        this.speedNumbers = speedNumbers;
        notifyDataSetChanged();
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSpeedNumber)
        TextView tvSpeedNumber;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // Text size is scaled from a fixed design pixel value by ResolutionUtil.
            tvSpeedNumber.setTextSize(resolutionUtil.px2sp2px(28.800001f));
        }

    }
}
