/*
 * Shows theme entries as text rows in a RecyclerView, highlights the row at selectedPosition, and
 * forwards taps to a listener. The caller supplies the list with setDataList and moves the
 * highlight with setSelectedPosition. Both calls redraw every row. Every selection change and
 * every row bind also writes a line through FeedBackUtil, so each redraw adds one log entry per
 * visible row.
 */
package com.zalnenia.client.phone.parent.playlist.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PlaylistTextBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.playlist.PlaylistThemeVOS;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.List;

public class PlaylistThemeAdapter extends RecyclerView.Adapter<PlaylistThemeAdapter.ThemeViewHolder> {

    public Context context;
    public List<PlaylistThemeVOS> dataList;
    private OnItemClickListener itemClickListener;
    /**
     * Starts at 0, so the first theme shows as highlighted before the caller picks one.
     */
    public int selectedPosition = 0;

    public PlaylistThemeAdapter(Context app) {
        this.context = app;
    }

    /**
     * Writes the message through the FeedBackUtil instance obtained from the application instance.
     */
    protected void saveLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(message);
    }

    @NonNull
    @Override
    public ThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThemeViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeViewHolder holder, int position) {
        // position comes from the RecyclerView and stays below getItemCount, so get is in range.
        PlaylistThemeVOS data = dataList.get(position);
        holder.bind(data, position);
        // The listener is reattached on each bind so that a reused holder reports its current row.
        holder.itemView.setOnClickListener(v -> {
            onItemClicked(position, data, v);
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // The new index is logged before the redraw that applies it.
        saveLog("当前选中的位置：" + selectedPosition);
        notifyDataSetChanged();
    }

    public void setDataList(List<PlaylistThemeVOS> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(PlaylistThemeAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class ThemeViewHolder extends BindingViewHolder<PlaylistTextBinding> {

        public ThemeViewHolder(ViewGroup parent) {
            super(PlaylistTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // Only bottom padding of nor_16dp is set, so rows sit flush at the top and are spaced
            // below.
            binding.container.setPadding(0, 0, 0, PlaylistThemeAdapter.this.context.getResources().getDimensionPixelSize(R.dimen.nor_16dp));

        }

        public void bind(PlaylistThemeVOS theme, int position) {
            // Called on every bind, including the full redraws from setSelectedPosition and
            // setDataList. The entry's toString output and the current selectedPosition go into
            // the log.
            saveLog("当前主题的条件：" + theme.toString() + ",selectedPosition--" + selectedPosition);
            binding.nameText.setText(theme.getName());
            // The highlighted row gets color_231815 and all others get color_706a6a_90, and the
            // selected state follows the same comparison.
            binding.nameText.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getInstance(), position == selectedPosition ? R.color.color_231815 : R.color.color_706a6a_90));
            binding.nameText.setSelected(position == selectedPosition);

        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position, PlaylistThemeVOS data);
    }

    /**
     * 点击事件
     */
    private void onItemClicked(int position, PlaylistThemeVOS data, View v) {
        // Taps before setOnItemClickListener are ignored.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, data);
        }
    }
}
