/*
 * Lists play list entries, each with a cover image and a title, and supports an edit mode in which
 * tapping rows selects them for deletion. The adapter keeps the entries in data and the selected
 * indices in selectedPositions. It also sets each entry's selected and edit flags, so these must
 * be kept in step. A full bind sets the image, title and click handling. A bind with a payload
 * only redraws the check box and the image margin. Selection changes from taps are reported
 * through BabyCenterItemListener.onSelect, together with whether every row is selected.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.library.bean.telbenix.HomeCustomEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ParentPlayListAdapter extends RecyclerView.Adapter {

    /**
     * setData copies entries into this list instead of keeping the caller's list, so later changes
     * to the caller's list do not show here.
     */
    private List<HomeCustomEntity.ListBean> data = new ArrayList<>();
    private BabyCenterItemListener itemListener;
    private ResolutionUtil resolutionUtil;
    /**
     * Converted once here, then reused for every row's layout and every image load.
     */
    private final int imageWidth, imageHeight, cornerRadius;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Read by both bind paths and by the click handler; only setEditMode changes it.
     */
    private boolean editMode = false; // 编辑模式
    /**
     * Holds row positions as boxed Integers in the order they were tapped; getSelectedPositions
     * sorts this list in place.
     */
    private final List<Integer> selectedPositions; // 选中的Item位置列表


    public ParentPlayListAdapter(Context context) {
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        imageWidth = resolutionUtil.px2dp2pxWidthNew(96);
        imageHeight = resolutionUtil.px2dp2pxHeightNew(54);
        cornerRadius = resolutionUtil.px2dp2pxWidthNew(10);
        selectedPositions = new ArrayList<>();
        inflater = LayoutInflater.from(context);

    }

    /**
     * Does nothing outside edit mode. A tap adds or removes the position, sets the entry's
     * selected flag to match, redraws just that row through the payload path, and reports the new
     * all-selected state.
     */
    private void toggleSelect(int position) {
        if (editMode) {
            if (!selectedPositions.contains(position)) {
                selectedPositions.add(position);
                data.get(position).setSelected(true);
            } else {
                // The boxed call removes by value, not by index. With positions [3, 0], tapping
                // row 0 must remove the value 0, not the element at index 0, which is 3.
                selectedPositions.remove(Integer.valueOf(position));
                data.get(position).setSelected(false);
            }
            // Any non-empty payload sends the row to the partial bind; the payload value itself is
            // never read.
            notifyItemChanged(position, 9530);// 使用notifyItemChanged代替notifyDataSetChanged，传递payload参数更新编辑状态信息
            //回调方法，通知外层Activity或Fragment，让其判断是否是全选状态
            if (itemListener != null) {
                itemListener.onSelect(isAllSelected(), position);
            }
        }
    }

    /**
     * Returns the live list, so a caller that edits it must notify the adapter itself.
     */
    public List<HomeCustomEntity.ListBean> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    /**
     * Clears first and then records every index from 0 to size-1, so no index appears twice and
     * isAllSelected returns true afterwards. The listener is not called.
     */
    public void selectAll() {
        selectedPositions.clear();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(true);
                selectedPositions.add(i);
            }
        }
        notifyItemRangeChanged(0, getItemCount(), "9528");
    }

    public void deselectAll() {
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(false);
            }
        }
        selectedPositions.clear();
        notifyItemRangeChanged(0, getItemCount(), "9528");
    }

    /**
     * When every row is selected, the list is cleared in one step. Otherwise the loop walks from
     * the last index down, so each removal leaves the indices still to be checked unshifted. For
     * example, with five entries and [1, 3] selected, it removes index 3 and then index 1, leaving
     * the entries that were at 0, 2 and 4.
     */
    public void deleteSelected() {
        if (data != null && data.size() > 0) {
            if (!isAllSelected()) {
                Collections.sort(selectedPositions); // 对选中的位置进行排序
                // 逆序遍历数据，从后往前删除
                for (int i = data.size() - 1; i >= 0; i--) {
                    // 检查当前位置是否需要被删除
                    if (selectedPositions.contains(i)) {
                        data.remove(i);
                        notifyItemRemoved(i); // 使用notifyItemRemoved代替notifyDataSetChanged
                    }
                }
                // Fully rebinds the remaining rows, which resets each itemView tag to the row's
                // new position so that clicks reach the right entry.
                notifyItemRangeChanged(0, getItemCount()); // 更新数据集
            } else {
                data.clear();
                notifyDataSetChanged();
            }
        }
        // Runs even when data is empty, so the selection never outlives the rows.
        selectedPositions.clear();
    }

    /**
     * Sorts and returns the adapter's own list, so a caller that changes it changes the selection.
     */
    public List<Integer> getSelectedPositions() {
        Collections.sort(selectedPositions);
        return selectedPositions;
    }

    /**
     * Compares counts only: an empty list with nothing selected counts as all selected (0 == 0).
     */
    public boolean isAllSelected() {
        return selectedPositions.size() == getItemCount();
    }

    /**
     * Leaves the image, title, tag and click listener as the last full bind set them.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position, final @NonNull List payloads) {
        if (payloads.isEmpty()) {
            // 如果payloads为空，则执行完整的onBindViewHolder绑定逻辑
            onBindViewHolder(holder, position);
        } else {
            HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
            if (!editMode) {
                viewHolder.checkBox.setVisibility(View.GONE);
                viewHolder.imageParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(15);
            } else {
                viewHolder.checkBox.setVisibility(View.VISIBLE);
                viewHolder.imageParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);
                if (selectedPositions.contains(position)) {
                    viewHolder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_checked);
                } else {
                    viewHolder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_uncheck);
                }
            }
        }
    }

    /**
     * Every row uses the same layout and holder type; viewType is ignored.
     */
    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.parent_center_play_list_item, parent, false);
        return new HistoryViewHolder(view);
    }

    public void setItemListener(BabyCenterItemListener itemClickListener) {
        this.itemListener = itemClickListener;
    }

    /**
     * Sets each entry's edit flag, drops any selection, and redraws all rows through the payload
     * path, so the check boxes appear or disappear without reloading images.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setEdit(editMode);
            }
        }
        selectedPositions.clear();
        notifyItemRangeChanged(0, getItemCount(), "9527");
    }


    /**
     * A null argument makes addAll throw NullPointerException after the old entries have already
     * been cleared.
     */
    public void setData(List<HomeCustomEntity.ListBean> data) {
        this.data.clear();
        this.data.addAll(data);
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        if (data != null && data.size() != 0) {
            if (!editMode) {
                viewHolder.checkBox.setVisibility(View.GONE);
                viewHolder.imageParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(15);
            } else {
                viewHolder.checkBox.setVisibility(View.VISIBLE);
                viewHolder.imageParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);
                if (selectedPositions.contains(position)) {
                    viewHolder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_checked);
                } else {
                    viewHolder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_uncheck);
                }
            }
            HomeCustomEntity.ListBean mRandEntity = data.get(position);
            // Each entry needs at least one item in getVds(); the first item's cover URL is loaded
            // at the fixed size and corner radius.
            viewHolder.itemImage.setCommonCornersImg(context, mRandEntity.getVds().get(0).getCoverUrl(), cornerRadius, imageWidth, imageHeight);
            viewHolder.itemTitle.setText(mRandEntity.getName());
            // The position is stored on the view, and the click handler reads it when the row is
            // tapped.
            viewHolder.itemView.setTag(position);
            // Each bind sets a new listener in place of the old one. Outside edit mode it opens
            // the row through itemListener; in edit mode it toggles the row's selection.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int tag = (int) v.getTag();
                    if (!editMode) {
                        if (itemListener != null) {
                            itemListener.onItemClick(tag);
                        }
                    } else {
                        toggleSelect(tag);
                    }
                }
            });


        }
    }

    /**
     * An inner class, so the constructor can read resolutionUtil, imageWidth and imageHeight from
     * the adapter.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.check_box)
        ImageView checkBox;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.item_title)
        TextView itemTitle;
        /**
         * Kept so that both bind paths can switch the image's left margin between the converted 15
         * and 5 as edit mode changes.
         */
        LinearLayout.LayoutParams imageParams;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            LinearLayout.LayoutParams checkBoxParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
            // The check box is square: width and height both come from one width conversion.
            checkBoxParams.width = checkBoxParams.height = resolutionUtil.px2dp2pxWidthNew(26);
            checkBoxParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);

            imageParams = (LinearLayout.LayoutParams) itemImage.getLayoutParams();
            imageParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(15);
            imageParams.width = imageWidth;
            imageParams.height = imageHeight;
            itemTitle.setTextSize(resolutionUtil.px2sp2pxNew(14));
        }
    }

}
