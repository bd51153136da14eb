/*
 * Shows lyric lines as LyricHolder rows and highlights the row whose adapter position equals
 * currentIndex. setNewData resets the highlight before swapping the data. updateSelectLyric
 * redraws the previously highlighted row and then moves the highlight to the new position.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder.LyricHolder;

import java.util.List;

/**
 * 歌词 Adapter
 */
public class LyricAdapter extends BaseQuickAdapter<String, LyricHolder> {
    private int currentIndex = 1;//高亮的下标

    public LyricAdapter() {
        super(null);
    }

    /**
     * 更新歌词数据
     */
    @Override
    public void setNewData(@Nullable List<String> data) {
        currentIndex = 1;
        super.setNewData(data);
    }

    /**
     * 更新当前选中歌词
     */
    public void updateSelectLyric(int currentPosition) {
        // Example: with currentIndex 1, currentPosition 3 and 10 items, row 1 is redrawn,
        // currentIndex becomes 3, and row 3 is redrawn. A position equal to getHeaderLayoutCount()
        // - 1 or past the end only redraws the old row.
        if (currentIndex < getItemCount()) { //更新之前选中歌词
            notifyItemChanged(currentIndex);
        }
        if (currentIndex != currentPosition && currentPosition != getHeaderLayoutCount() - 1 && currentPosition < getItemCount()) {
            currentIndex = currentPosition;
            notifyItemChanged(currentPosition);
        }
    }

    @Override
    protected void convert(@NonNull LyricHolder helper, String item) {
        int currentPosition = helper.getAdapterPosition();
        helper.setLyricData(item);
        // The position includes any header rows, matching the positions passed to
        // updateSelectLyric.
        helper.setSelectState(currentPosition == currentIndex);
    }

    @Override
    protected LyricHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new LyricHolder(parent);
    }
}
