/*
 * Shows grade-course entries as single text rows in a RecyclerView, highlights one row, and passes
 * row taps to a listener. The caller gives the list through setDataList and the highlighted index
 * through setSelectedPosition. Both calls redraw every row, and each bind compares its row index
 * with selectedPosition to pick the text colour and selected state. A tap does not move the
 * highlight by itself; the listener has to call setSelectedPosition for that.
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
import com.zalnenia.library.bean.playlist.GradeCourseVOS;

import java.util.List;

public class GradeCourseAdapter extends RecyclerView.Adapter<GradeCourseAdapter.GradeCourseViewHolder> {

    public Context context;
    public List<GradeCourseVOS> dataList;
    public  OnItemClickListener itemClickListener;
    /**
     * Index of the highlighted row. It starts at 0, so the first row shows as selected until the
     * caller sets another value. An index outside the list highlights no row.
     */
    public int selectedPosition = 0;

    public GradeCourseAdapter(Context app) {
        this.context = app;
    }

    @NonNull
    @Override
    public GradeCourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GradeCourseViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull GradeCourseViewHolder holder, int position) {
        // getItemCount bounds position, so get is only reached for an index inside the current
        // list.
        GradeCourseVOS data = dataList.get(position);
        holder.bind(data,position);
        // The click listener is set again on every bind, so a reused holder reports the position
        // and entry of the row it now shows.
        holder.itemView.setOnClickListener(v -> {
            onItemClicked(position, data, v);
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so onBindViewHolder is never called while
        // dataList is null.
        return dataList == null ? 0 : dataList.size();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Every row is redrawn because both the old and the new highlighted rows need new colours.
        notifyDataSetChanged();
    }

    public void setDataList(List<GradeCourseVOS> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class GradeCourseViewHolder extends BindingViewHolder<PlaylistTextBinding> {

        public GradeCourseViewHolder(ViewGroup parent) {
            super(PlaylistTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // Gives the row nor_16dp of top padding and none at the bottom or sides. This replaces
            // any padding the layout set on the container.
            binding.container.setPadding(0, GradeCourseAdapter.this.context.getResources().getDimensionPixelSize(R.dimen.nor_16dp), 0, 0);
        }

        public void bind(GradeCourseVOS gradeCourseVO,int position) {
            if (gradeCourseVO != null){
                binding.nameText.setText(gradeCourseVO.getName());
                // The highlighted row gets color_231815 and every other row color_706a6a_90. Both
                // colours are resolved through the application instance rather than the adapter's
                // context.
                binding.nameText.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getInstance(),position == selectedPosition ? R.color.color_231815 : R.color.color_706a6a_90));
                binding.nameText.setSelected(position == selectedPosition);
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(int position, GradeCourseVOS data);
    }

    /**
     * 点击事件
     */
    private void onItemClicked(int position, GradeCourseVOS data, View v) {
        // Taps made before a listener is set are dropped.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, data);
        }
    }
}
