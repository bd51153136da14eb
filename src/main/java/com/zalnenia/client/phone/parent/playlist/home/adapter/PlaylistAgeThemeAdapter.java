/*
 * Shows age-theme entries as text rows in a RecyclerView, highlights the row at selectedPosition,
 * and forwards taps to a listener. setDataList replaces the list and setSelectedPosition moves the
 * highlight. Each call triggers a full redraw, during which bind compares every row's index with
 * selectedPosition. Tapping a row only reports it to the listener, so the caller decides whether
 * to move the highlight by calling setSelectedPosition.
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
import com.zalnenia.library.bean.playlist.PlaylistAgeThemeConVO;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.List;

public class PlaylistAgeThemeAdapter extends RecyclerView.Adapter<PlaylistAgeThemeAdapter.AgeThemeViewHolder> {

    /**
     * Held by reference; changes made to this list elsewhere show up only after a notify call such
     * as setDataList.
     */
    public List<PlaylistAgeThemeConVO> dataList;
    private  OnItemClickListener itemClickListener;
    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    public int selectedPosition = 0;
    public Context context;

    public PlaylistAgeThemeAdapter(Context app) {
        this.context = app;
    }

    @NonNull
    @Override
    public AgeThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AgeThemeViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull AgeThemeViewHolder holder, int position) {
        // position is always below getItemCount, so this index stays inside the list.
        PlaylistAgeThemeConVO data = dataList.get(position);
        holder.bind(data,position);
        // The listener is set again on each bind so that a recycled holder reports the row it
        // currently displays.
        holder.itemView.setOnClickListener(v -> {
            onItemClicked(position, data, v);
        });
    }

    /**
     * Passes the text to the FeedBackUtil instance obtained with the application context.
     */
    protected void saveLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(content);
    }


    @Override
    public int getItemCount() {
        // Treats a missing list as empty.
        return dataList == null ? 0 : dataList.size();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // The whole list is redrawn so that both the old and the new highlighted rows change
        // colour.
        notifyDataSetChanged();
    }

    public void setDataList(List<PlaylistAgeThemeConVO> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class AgeThemeViewHolder extends BindingViewHolder<PlaylistTextBinding> {

        public AgeThemeViewHolder(ViewGroup parent) {
            super(PlaylistTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // nor_16dp is applied at both top and bottom, so each row gets equal space above and
            // below its text.
            binding.container.setPadding(0, PlaylistAgeThemeAdapter.this.context.getResources().getDimensionPixelSize(R.dimen.nor_16dp), 0, context.getResources().getDimensionPixelSize(R.dimen.nor_16dp));
        }

        public void bind(PlaylistAgeThemeConVO ageTheme,int position) {
            binding.nameText.setText(ageTheme.getName());
            // The highlighted row uses color_231815 and the others use color_706a6a_90. The same
            // comparison sets the selected state on the next line.
            binding.nameText.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getInstance(),position == selectedPosition ? R.color.color_231815 : R.color.color_706a6a_90));
            binding.nameText.setSelected(position == selectedPosition);

        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position, PlaylistAgeThemeConVO data);
    }

    /**
     * 点击事件
     */
    private void onItemClicked(int position, PlaylistAgeThemeConVO data, View v) {
        // Does nothing until setOnItemClickListener has been called.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, data);
        }
    }
}
