/*
 * Shows course entries as text rows in a RecyclerView, highlights one row, and forwards taps to a
 * listener. The caller supplies the list with setDataList and the highlighted index with
 * setSelectedPosition. Both calls redraw every row, and bind compares each row's index with
 * selectedPosition. Unlike the sibling adapters, a null entry is drawn as a blank, unselected row
 * and cannot be tapped through to the listener. The highlight only moves when the caller calls
 * setSelectedPosition.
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
import com.zalnenia.library.bean.playlist.PlaylistCourseVOS;

import java.util.List;

/**
 * 课程列表
 */
public class PlaylistCourseAdapter  extends RecyclerView.Adapter<PlaylistCourseAdapter.CourseViewHolder>{

    public Context context;
    public List<PlaylistCourseVOS> dataList;
    public  OnItemClickListener itemClickListener;
    /**
     * Defaults to 0, so the first row is highlighted until the caller chooses another index.
     */
    public int selectedPosition = 0;

    public PlaylistCourseAdapter(Context app) {
        this.context = app;
    }

    @NonNull
    @Override
    public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
        // getItemCount bounds position, so this lookup stays in range; the entry itself may be
        // null.
        PlaylistCourseVOS data = dataList.get(position);
        // bind clears a null entry, so that row does not keep the text and colour from its previous use.
        holder.bind(data,position);
        // The listener is set again on every bind, so a recycled holder reports the position and
        // entry it now shows.
        holder.itemView.setOnClickListener(v -> {
            onItemClicked(position, data, v);
        });
    }

    @Override
    public int getItemCount() {
        // An unset list is treated as empty, so no row is bound while dataList is null.
        return dataList == null ? 0 : dataList.size();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full redraw updates both the previously highlighted row and the new one.
        notifyDataSetChanged();
    }

    public void setDataList(List<PlaylistCourseVOS> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class CourseViewHolder extends BindingViewHolder<PlaylistTextBinding> {

        public CourseViewHolder(ViewGroup parent) {
            super(PlaylistTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // nor_16dp of padding is placed above and below the text, replacing the layout's own
            // padding on the container.
            binding.container.setPadding(0, PlaylistCourseAdapter.this.context.getResources().getDimensionPixelSize(R.dimen.nor_16dp), 0, context.getResources().getDimensionPixelSize(R.dimen.nor_16dp));
        }

        public void bind(PlaylistCourseVOS playlistCourseVOS, int position) {
            if (playlistCourseVOS != null){
                binding.nameText.setText(playlistCourseVOS.getName());
                // color_231815 marks the highlighted row and color_706a6a_90 marks the rest.
                binding.nameText.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getInstance(),position == selectedPosition ? R.color.color_231815 : R.color.color_706a6a_90));
                binding.nameText.setSelected(position == selectedPosition);
            } else {
                // Empty text with the unselected colour and state, so a null entry never looks
                // highlighted even at selectedPosition.
                binding.nameText.setText("");
                binding.nameText.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getInstance(), R.color.color_706a6a_90));
                binding.nameText.setSelected(false);
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position, PlaylistCourseVOS data);
    }

    /**
     * 点击事件
     */
    private void onItemClicked(int position, PlaylistCourseVOS data, View v) {
        // Null entries are skipped along with the missing-listener case, so the listener only ever
        // receives a non-null course.
        if (itemClickListener != null && data != null) {
            itemClickListener.onItemClick(position, data);
        }
    }
}
