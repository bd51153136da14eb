/*
 * Binds a list of AppSubConVO text filters, one label per row, whose selected look comes from the
 * view's selected state, taken from each item's flag. setDatas scans the flags for the selected
 * row, onBindViewHolder refreshes that cache as rows bind, and selectPosition moves the flag from
 * the cached row to the new one, refreshing only those two rows. Taps on a label that is not
 * already selected go to the listener with the holder's current adapter position. A tap never
 * changes the selection by itself.
 */
package com.zalnenia.client.phone.parent.growth.level_xt.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LevelXtFilterItemBinding;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.parent.AppSubConVO;

import java.util.List;

/**
 * Single-choice list of text filters. The selected flag lives on each AppSubConVO;
 * selectedPosition only caches the row currently marked as selected, so selectPosition knows which one
 * to clear.
 */
public class TextFilterAdapter extends RecyclerView.Adapter<TextFilterAdapter.TextFilterViewHolder> {
    private int selectedPosition = -1;
    private List<AppSubConVO> datas;
    private OnTextFilterItemClickListener listener;

    public void setDatas(List<AppSubConVO> datas) {
        this.datas = datas;
        selectedPosition = -1;
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                // When several items arrive flagged, the last index wins. A null list leaves -1
                // and zero rows.
                if (datas.get(i).getSelected()) selectedPosition = i;
            }
        }
        notifyDataSetChanged();
    }

    public void setOnFilterItemClickListener(OnTextFilterItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public TextFilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextFilterViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull TextFilterViewHolder holder, int position) {
        int adapterPosition = holder.getAdapterPosition();
        if (datas == null || adapterPosition >= datas.size()) return;
        AppSubConVO vo = datas.get(position);
        if (vo.getSelected()) {
            // selectedPosition is also set by setDatas and selectPosition; binding keeps it in
            // step with the row shown as selected.
            selectedPosition = adapterPosition;
        }
        holder.bind(vo, listener);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Example: with 1 cached, selectPosition(3) unflags item 1, flags item 3 and refreshes rows 1
     * and 3. selectPosition(-1) only clears. An out-of-range position is cached anyway, so a later
     * call clears nothing.
     */
    public void selectPosition(int position) {
        // 当前被选中位置item
        if (selectedPosition >= 0 && selectedPosition < datas.size()) {
            datas.get(selectedPosition).setSelected(false);
            notifyItemChanged(selectedPosition);
        }
        // 被点击item
        if (position >= 0 && position < datas.size()) {
            datas.get(position).setSelected(true);
            notifyItemChanged(position);
        }
        selectedPosition = position;
    }

    public interface OnTextFilterItemClickListener {
        void onFilterItemClick(AppSubConVO vo, int position);
    }

    public static class TextFilterViewHolder extends BindingViewHolder<LevelXtFilterItemBinding> {
        public TextFilterViewHolder(ViewGroup parent) {
            super(LevelXtFilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // Sets a row height of 44, text size 12 and padding of 10 horizontally and 4
            // vertically, all scaled through mResolutionUtil once per holder.
            binding.itemContainer.getLayoutParams().height = mResolutionUtil.px2dp2pxHeightNew(44);
            binding.itemFilterText.setTextSize(mResolutionUtil.px2sp2pxNew(12));
            int textPa = mResolutionUtil.px2dp2pxWidthNew(10);
            int textPb = mResolutionUtil.px2dp2pxHeightNew(4);
            binding.itemFilterText.setPadding(textPa, textPb, textPa, textPb);
        }

        public void bind(AppSubConVO vo, OnTextFilterItemClickListener listener) {
            // 显示文本
            binding.itemFilterText.setText(vo.getName());
            // Sets the view's selected state, which state-list colours and drawables react to. It
            // is set both ways so a recycled holder drops the previous item's state.
            binding.itemFilterText.setSelected(vo.getSelected());
            // 点击监听
            binding.itemFilterText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (vo.getSelected()) return;
                    if (listener != null) {
                        listener.onFilterItemClick(vo, getAdapterPosition());
                    }
                }
            });
        }
    }
}
