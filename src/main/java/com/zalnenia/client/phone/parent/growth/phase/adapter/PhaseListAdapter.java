/*
 * Shows a list of AppGrowthPhaseContentVO in which a tap selects one item, through
 * PhaseContentViewHolder. Selection lives in each item's flag, and selectedPosition caches the
 * flagged index, which is refreshed whenever a flagged item is bound. A tap on an unselected card
 * calls updateSelected, then the optional OnPhaseSelectedListener, then posts a GrowthPhaseHolder
 * carrying the content to the default EventBus. clearSelection and replaceData both unflag the
 * current list before rebinding.
 */
package com.zalnenia.client.phone.parent.growth.phase.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.event.GrowthPhaseHolder;

import com.zalnenia.client.phone.parent.growth.phase.adapter.viewholder.PhaseContentViewHolder;
import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhaseListAdapter extends RecyclerView.Adapter<PhaseContentViewHolder> {
    /**
     * The value -1 means no index is cached. updateSelected then scans the list for a flagged
     * item.
     */
    private int selectedPosition = -1;
    private List<AppGrowthPhaseContentVO> contents;
    private OnPhaseSelectedListener listener;
    private int colorType;
    public interface OnPhaseSelectedListener {
        void onPhaseSelected(int position);
    }

    /**
     * Unflags every item and rebinds all rows, because any of them may have been showing as
     * selected.
     */
    public void clearSelection() {
        this.selectedPosition = -1;
        if (null != contents && !contents.isEmpty()) {
            for (AppGrowthPhaseContentVO content : contents) {
                content.setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 获取正在学习的
     */
    public AppGrowthPhaseContentVO getLearningContent() {

        for (AppGrowthPhaseContentVO content : contents) {
            if (TextUtils.equals("正在学习", content.getStudyBool())) {
                return content;
            }
        }

        return null;
    }

    /**
     * Unlike replaceData, this method keeps the flags already set in the new list. It also updates
     * colorType and phaseType.
     */
    public void setData(List<AppGrowthPhaseContentVO> contents, int color ,int type) {
        this.selectedPosition = -1;
        this.contents = contents;
        this.colorType = color;
        this.phaseType = type;
        notifyDataSetChanged();
    }

    /**
     * Unflags the old list before dropping it and keeps the current colorType and phaseType.
     */
    public void replaceData(List<AppGrowthPhaseContentVO> contents) {
        this.selectedPosition = -1;
        if (null != this.contents && !this.contents.isEmpty()) {
            for (AppGrowthPhaseContentVO content : this.contents) {
                content.setSelected(false);
            }
        }
        this.contents = contents;
        notifyDataSetChanged();
    }

    private int phaseType;

    @Override
    public int getItemCount() {
        return null == contents ? 0 : contents.size();
    }

    @NonNull
    @Override
    public PhaseContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhaseContentViewHolder(parent, colorType);
    }

    @Override
    public void onBindViewHolder(@NonNull PhaseContentViewHolder holder, int position) {

        AppGrowthPhaseContentVO content = contents.get(position);
        if (content.isSelected()) {
            selectedPosition = position;
        }
        holder.binding.itemCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (content.isSelected()) {
                    return;
                }
                // The flags change first, so the listener and event subscribers see the new
                // selection.
                updateSelected(position);
                if (null != listener) {
                    listener.onPhaseSelected(position);
                }
                EventBus.getDefault().post(new GrowthPhaseHolder(content));
            }
        });

        holder.bind(content, phaseType ,colorType);
    }

    public void setListener(OnPhaseSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Does not assign the new index to selectedPosition. The rebind requested by
     * notifyItemChanged records it.
     */
    public void updateSelected(int position) {
        // For example, with no cached index, item 2 flagged and a tap on 0, the loop finds 2 and
        // unflags it, then 0 is flagged. Both rows are rebound, and binding 0 caches 0.
        if (selectedPosition == -1) {
            for (int i = 0; i < contents.size(); i++) {
                if (contents.get(i).isSelected()) {
                    selectedPosition = i;
                    break;
                }
            }
        }
        if (selectedPosition != -1) {
            contents.get(selectedPosition).setSelected(false);
            notifyItemChanged(selectedPosition);
        }

        contents.get(position).setSelected(true);
        notifyItemChanged(position);
    }

    public AppGrowthPhaseContentVO getSelectedItem() {
        if (selectedPosition == -1) {
            return null;
        }
        // Returns null until a flagged item has been bound or found by updateSelected.
        return contents.get(selectedPosition);
    }
}
