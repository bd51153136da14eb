/*
 * Shows semester entries as text rows in a RecyclerView, highlights one row, and passes taps to a
 * listener. setDataList replaces the list and setSelectedPosition sets the highlighted index. Each
 * call redraws every row, and bind compares each row's index with selectedPosition to choose
 * colour and selected state. A tap only notifies the listener, which must call setSelectedPosition
 * for the highlight to follow.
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
import com.zalnenia.library.bean.playlist.SemesterVOS;

import java.util.List;

public class SemesterAdapter extends RecyclerView.Adapter<SemesterAdapter.SemesterViewHolder> {

    public Context context;
    public List<SemesterVOS> dataList;
    public  OnItemClickListener itemClickListener;
    /**
     * Starts at 0, so the first semester is highlighted until another index is set. An index past
     * the end highlights nothing.
     */
    public int selectedPosition = 0;

    public SemesterAdapter(Context app) {
        this.context = app;
    }

    @NonNull
    @Override
    public SemesterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SemesterViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull SemesterViewHolder holder, int position) {
        // getItemCount limits position to the current list size, so this index is in range.
        SemesterVOS data = dataList.get(position);
        holder.bind(data,position);
        // The click listener is reset on every bind so that a recycled holder reports the position
        // and entry of its current row.
        holder.itemView.setOnClickListener(v -> {
            onItemClicked(position, data, v);
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields a count of 0, so no bind runs before setDataList.
        return dataList == null ? 0 : dataList.size();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full redraw is used because the previously highlighted row and the new one both need
        // new colours.
        notifyDataSetChanged();
    }

    public void setDataList(List<SemesterVOS> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class SemesterViewHolder extends BindingViewHolder<PlaylistTextBinding> {

        public SemesterViewHolder(ViewGroup parent) {
            super(PlaylistTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // Sets nor_16dp of top padding and zero elsewhere on the container.
            binding.container.setPadding(0, SemesterAdapter.this.context.getResources().getDimensionPixelSize(R.dimen.nor_16dp), 0, 0);
        }

        public void bind(SemesterVOS semesterVO, int position) {
            // A null entry leaves the row's text and colour untouched.
            if (semesterVO != null) {
                binding.nameText.setText(semesterVO.getName());
                // color_231815 for the highlighted row and color_706a6a_90 for the others,
                // resolved through the application instance.
                binding.nameText.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getInstance(),position == selectedPosition ? R.color.color_231815 : R.color.color_706a6a_90));
                binding.nameText.setSelected(position == selectedPosition);
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position, SemesterVOS data);
    }

    /**
     * 点击事件
     */
    private void onItemClicked(int position, SemesterVOS data, View v) {
        // Nothing is reported until a listener has been set.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, data);
        }
    }

}
