/*
 * Shows a list of blocked video items with a cover, a title and an optional count label, plus an
 * edit mode where items can be ticked and deleted. Selection is kept twice, as adapter positions
 * in selectedPositions and as each entity's selected flag, and the methods that change one also
 * change the other. Calls that change the mode or the selection notify the list with a payload.
 * That sends it through the payload overload of onBindViewHolder, which only updates checkbox and
 * label visibility. Item taps, and each selection change with whether every item is now selected,
 * go to the BabyCenterItemListener.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.library.bean.setting.ForbidLookEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ForbidLookListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private List<ForbidLookEntity> data = new ArrayList();
    private LayoutInflater inflater;
    /**
     * Holds positions, not entities, so it becomes invalid whenever items move. Every method that
     * replaces, clears or removes data also clears it.
     */
    private final List<Integer> selectedPositions;
    private boolean editMode = false;
    private BabyCenterItemListener itemListener;
    private Context context;

    public ForbidLookListAdapter(Context context) {
        this.context = context;
        this.selectedPositions = new ArrayList();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 追加的数据即为全部数据时（列表原本为空），整体刷新
     *
     * @param length 本次追加的数据个数
     */
    private void compatibilityDataSizeChanged(int length) {
        // Only a refresh when the list was empty before the append. For example, appending 5 to an
        // empty list gives size 5, which equals 5, so the whole list refreshes. Appending 5 to 10
        // gives 15, so only the range insert from appendData applies.
        if ((data != null ? data.size() : 0) == length) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemview = inflater.inflate(R.layout.parent_forbid_look_video_item, parent, false);
        return new HistoryViewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        ForbidLookEntity entity = data.get(position);
        if (!editMode) {
            holder.checkBox.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            // The checked state comes from selectedPositions, not from the entity's selected flag.
            // The two are kept in step by toggleSelection, selectAll, deselectAll and setEditMode.
            if (selectedPositions.contains(position)) {
                holder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_checked);
            } else {
                holder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_uncheck);
            }
        }

        // The cover is only reloaded when the URL differs from the tag stored on the image under
        // the item_image key. This avoids reloading the same image when a holder is bound again to
        // an item with an unchanged URL.
        if (!TextUtils.equals(entity.getCoverUrl(), (String) holder.itemImage.getTag(R.id.item_image))) {
            loadCover(holder.itemImage, entity.getCoverUrl());
        }
        holder.itemTitle.setText(entity.getTitle());
        String num = entity.getTag();
        // The count label is hidden when there is no tag and also in edit mode, so the checkbox
        // never shows together with it.
        if (TextUtils.isEmpty(entity.getTag()) || editMode) {
            holder.numText.setVisibility(View.GONE);
        } else {
            holder.numText.setVisibility(View.VISIBLE);
            holder.numText.setText(num);
        }
        holder.checkBox.setTag(position);
        holder.cardView.setTag(position);
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the tag set during the last bind, not from the holder.
                // This is why deleteSelected rebinds every remaining item after removals.
                int position = (int) v.getTag();
                if (!editMode) {
                    if (itemListener != null) {
                        itemListener.onItemClick(position);
                    }
                } else {
                    //切换选中和非选中状态
                    toggleSelection(position);
                }

            }
        });

        holder.checkBox.setOnClickListener(this);

    }

    //加载图片
    private void loadCover(ImageLoadView imageLoadView, final String url) {
        // post defers loading until after the view has been laid out, so getWidth and getHeight
        // give measured sizes instead of 0. With no network, only a cached copy is requested.
        imageLoadView.post(new Runnable() {
            @Override
            public void run() {
                Log.i("setCoverUrl", "imageLoadView.getWidth() = " + imageLoadView.getWidth() + "   ,imageLoadView.getHeight() = " + imageLoadView.getHeight());
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    imageLoadView.setCommonCachedImg(context, url, imageLoadView.getWidth(), imageLoadView.getHeight());
                } else {
                    imageLoadView.setCommonImg(context, url, imageLoadView.getWidth(), imageLoadView.getHeight());
                }
            }
        });


    }


    public void appendData(List<ForbidLookEntity> list) {
        data.addAll(list);
        // The insert starts at the old size. For example, 3 existing items plus 2 new gives start
        // 5 minus 2, which is 3, and count 2.
        notifyItemRangeInserted(data.size() - list.size(), list.size());

        compatibilityDataSizeChanged(list.size());
    }

    public List<ForbidLookEntity> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void selectAll() {
        selectedPositions.clear();
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(true);
                selectedPositions.add(i);
            }
        }
        // A non-empty payload routes each rebind to the payload overload, which refreshes only
        // checkbox state and label visibility and does not reload covers.
        notifyItemRangeChanged(0, getItemCount(), "9528");
    }

    public void deselectAll() {
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(false);
            }
        }
        selectedPositions.clear();
        notifyItemRangeChanged(0, getItemCount(), "9528");
    }

    public void deleteSelected() {
        if (data != null && !data.isEmpty()) {
            // When every item is selected, clearing the whole list and doing one full refresh
            // replaces the item-by-item removal below.
            if (!isAllSelected()) {
                Collections.sort(selectedPositions);
                // Removing from the highest index down keeps the lower indices still to be checked
                // valid. Removing index 2 before index 5 would shift the old item 5 to index 4.
                for (int i = data.size() - 1; i >= 0; i--) {
                    if (selectedPositions.contains(i)) {
                        data.remove(i);
                        notifyItemRemoved(i);
                    }
                }
                // After removals the positions stored in view tags are stale, so every remaining
                // item is rebound to refresh its tag and checkbox.
                notifyItemRangeChanged(0, getItemCount());
            } else {
                data.clear();
                notifyDataSetChanged();
            }
        }

        selectedPositions.clear();
    }


    public List<Integer> getSelectedPositions() {
        Collections.sort(selectedPositions);
        return selectedPositions;
    }

    //是否已选中全部item
    public boolean isAllSelected() {
        // An empty or null list gives 0, so with nothing selected an empty list counts as all
        // selected.
        int allCount = data != null && !data.isEmpty() ? getItemCount() : 0;
        return selectedPositions.size() == allCount;
    }


    public void setItemListener(BabyCenterItemListener listener) {
        this.itemListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull List payloads) {
        // An empty payload list means a full bind. Any payload at all, whatever its value, takes
        // the lighter path below.
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder, position);
        } else {
            HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
            ForbidLookEntity entity = data.get(position);
            if (!editMode) {
                holder.checkBox.setVisibility(View.GONE);
                // The count text is not set again here, so it shows whatever the last full bind
                // wrote.
                if (!TextUtils.isEmpty(entity.getTag())) {
                    holder.numText.setVisibility(View.VISIBLE);
                }
            } else {
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.numText.setVisibility(View.GONE);
                if (selectedPositions.contains(position)) {
                    holder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_checked);
                } else {
                    holder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_uncheck);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.check_box:
                toggleSelection(position);
                break;
        }
    }

    private void toggleSelection(int position) {
        if (editMode) {
            if (!selectedPositions.contains(position)) {
                selectedPositions.add(position);
                data.get(position).setSelected(true);
            } else {
                // The cast to Integer makes List.remove delete the matching value. Without it,
                // remove(int) would delete by index, taking out whatever entry sits at that index.
                selectedPositions.remove((Integer) position);
                data.get(position).setSelected(false);
            }
            // Passing a payload keeps this a partial rebind, so the item's cover is not reloaded
            // just to flip the checkbox.
            notifyItemChanged(position, 9530);
            if (itemListener != null) {
                itemListener.onSelect(isAllSelected(), position);
            }
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(false);
            }
        }
        selectedPositions.clear();
        // Entering or leaving edit mode always starts with nothing selected, and a partial rebind
        // shows or hides the checkboxes and count labels.
        notifyItemRangeChanged(0, getItemCount(), "9527");
    }

    public void setData(List<ForbidLookEntity> list) {
        this.data.clear();
        this.data.addAll(list);
        // Old positions refer to the previous list, so the selection is dropped along with it.
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.check_box)
        ImageView checkBox;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.num_text)
        TypefaceTextView numText;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
