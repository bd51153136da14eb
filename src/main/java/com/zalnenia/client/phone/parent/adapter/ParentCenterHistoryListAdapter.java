/*
 * Feeds a RecyclerView of history entries that can be browsed or, in edit mode, multi-selected and
 * deleted. Entries live in an adapter-owned list, and selection is tracked twice: as adapter
 * positions in selectedPositions and as each entity's selected flag. A full bind sets the cover,
 * title, count text and label. A bind with any payload only toggles the checkbox and count text,
 * which is how setEditMode, selectAll, deselectAll and toggleSelection refresh rows cheaply. Click
 * handlers read a row's position from the view tag written during binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.library.bean.BabyCenterCommonItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ParentCenterHistoryListAdapter extends RecyclerView.Adapter<ParentCenterHistoryListAdapter.HistoryViewHolder> implements View.OnClickListener {


    /**
     * Owned list: setData and addData copy entries into it, so the caller's list is not kept,
     * while getData hands out this live list.
     */
    private List<BabyCenterCommonItemEntity> data = new ArrayList<>();
    private LayoutInflater inflater;
    private boolean editMode = false;
    private Context context;
    /**
     * Positions of checked rows. It is cleared wherever positions may change meaning: setData,
     * setEditMode and deleteSelected.
     */
    private final List<Integer> selectedPositions;

    private BabyCenterItemListener itemListener;


    public ParentCenterHistoryListAdapter(Context context) {
        this.context = context;
        selectedPositions = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }


    /**
     * Forces a full refresh only when the whole list equals the batch just added, meaning the list
     * was empty before. Adding 5 to an empty list gives 5 == 5 and a full refresh; adding 5 to 3
     * gives 8 != 5, so only the range insert applies.
     */
    private void compatibilityDataSizeChanged(int size) {
        final int dataSize = data == null ? 0 : data.size();
        if (dataSize == size) {

            notifyDataSetChanged();
        }
    }


    public void addData(List<BabyCenterCommonItemEntity> data, boolean isLoadMore) {
        this.data.addAll(data);
        // The insert starts at the old size: 3 existing plus 2 added gives start 5 - 2 = 3 and
        // count 2. Selection is kept because appended rows do not shift existing positions.
        notifyItemRangeInserted(this.data.size() - data.size(), data.size());
        compatibilityDataSizeChanged(data.size());


    }

    public List<BabyCenterCommonItemEntity> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Liked entries are skipped. With any liked entry present, the selection is smaller than
     * getItemCount, so isAllSelected stays false after this.
     */
    public void selectAll() {
        selectedPositions.clear();

        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                //判断是否已喜欢，已喜欢不可选
                if (!data.get(i).isMyLike()) {
                    data.get(i).setSelected(true);
                    selectedPositions.add(i);
                }
            }
        }

        // A non-empty payload routes every row through the partial bind, which redraws only the
        // checkbox and count text.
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

    /**
     * The selection is cleared at the end in every case, including when the list is empty and
     * nothing is removed.
     */
    public void deleteSelected() {
        if (data != null && !data.isEmpty()) {
            if (!isAllSelected()) {
                Collections.sort(selectedPositions);
                // Removing from the last index down keeps the smaller indices in selectedPositions
                // pointing at the same entries. Removing [1, 3] from 5 rows deletes index 3 and
                // then index 1.
                for (int i = data.size() - 1; i >= 0; i--) {
                    if (selectedPositions.contains(i)) {
                        data.remove(i);
                        notifyItemRemoved(i);
                    }
                }
                // Remaining rows still carry their old positions in their click tags, so every row
                // is rebound to refresh them.
                notifyItemRangeChanged(0, getItemCount());
            } else { //删除全部时候，使用notifyDataSetChanged
                data.clear();
                notifyDataSetChanged();
            }
        }
        selectedPositions.clear();

    }

    /**
     * Sorts in place and returns the live list, so callers see positions in ascending order and
     * also share the adapter's list.
     */
    public List<Integer> getSelectedPositions() {
        Collections.sort(selectedPositions);
        return selectedPositions;
    }

    public boolean isAllSelected() {
        int dataSize = 0;
        if (data != null && !data.isEmpty()) {
            dataSize = getItemCount();
        }
        // An empty list with an empty selection counts as all selected, because 0 == 0.
        return selectedPositions.size() == dataSize;
    }

    public void setItemListener(BabyCenterItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.parent_center_video_item, parent, false);
        return new HistoryViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        // Any non-empty payload skips the full bind, so cover, title and tags are not reapplied.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (!editMode) {
                holder.checkBox.setVisibility(View.GONE);
                BabyCenterCommonItemEntity item = data.get(position);
                // The same rule the full bind uses, so count text hidden by edit mode comes back
                // when edit mode ends.
                holder.numText.setVisibility(item.getLeftMenu() == 3 && item.getCollectNumber() != 0
                        && !item.isMyLike() ? View.VISIBLE : View.GONE);
            } else {
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.numText.setVisibility(View.GONE);
                //判断勾选
                if (selectedPositions.contains(position)) {
                    holder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_checked);
                } else {
                    holder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_uncheck);
                }
            }

        }
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {

        BabyCenterCommonItemEntity item = data.get(position);

        if (!editMode) {
            holder.checkBox.setVisibility(View.GONE);
            // Provisional: the leftMenu checks further down set numText visibility again in every
            // case.
            if (!TextUtils.isEmpty(holder.numText.getText().toString()))
                holder.numText.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.numText.setVisibility(View.GONE);
            //判断勾选
            if (selectedPositions.contains(position)) {
                holder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_checked);
            } else {
                holder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_uncheck);
            }
        }

        // The cover is reloaded only when its URL differs from the string tagged on the image view
        // under item_image.
        if (!TextUtils.equals(item.getCoverUrl(), (String) holder.itemImage.getTag(R.id.item_image))) {
            loadCover(holder.itemImage, item.getCoverUrl());
        }
        // Recycled holders may still carry the dub icon and the wider margin from an entrance-1005
        // row, so both are reset before the entrance check.
        holder.dubImg.setVisibility(View.GONE);
        holder.titleLayoutParams.leftMargin = holder.defaultTitleLeftMargin;
        if (item.getEntrance() == 0) {
            // Entrance 0 joins both names with a space, for example "A" and "S2" become "A S2".
            holder.itemTitle.setText(item.getIpName() + " " + item.getSeasonName());
        } else if (item.getEntrance() == 10) {
            holder.itemTitle.setText(item.getIpName());
        } else if (item.getEntrance() == 12) {
            holder.itemTitle.setText(item.getSeasonName());
        } else if (item.getEntrance() == 1005) {
            //配音专辑
            holder.itemTitle.setText(item.getBcIpTitle());
            holder.dubImg.setVisibility(View.VISIBLE);
            // The title is pushed further right so that it clears the dub icon.
            holder.titleLayoutParams.leftMargin = context.getResources()
                                                         .getDimensionPixelOffset(R.dimen.sw_13dp);
        } else if (item.getEntrance() == 1006) {
            holder.itemTitle.setText(item.getBcDramaTitle());
        } else {
            holder.itemTitle.setText(item.getIpName());

        }
        // Reassigning the mutated params makes the margin change take effect.
        holder.itemTitle.setLayoutParams(holder.titleLayoutParams);

        if (item.getLeftMenu() == 1) {
            holder.numText.setVisibility(View.GONE);
        } else if (item.getLeftMenu() == 3) {
            // Count text shows only outside edit mode. A count of 12 renders as "12" followed by
            // the unit character.
            if (item.getCollectNumber() != 0 && !item.isMyLike()) {
                holder.numText.setVisibility(editMode ? View.GONE : View.VISIBLE);
                holder.numText.setText(item.getCollectNumber() + "集");
            } else {
                holder.numText.setVisibility(View.GONE);
            }
        } else {
            holder.numText.setVisibility(View.GONE);
        }
        //此处处理label显示
        if (item.getEntrance() == 12) {
            holder.mLabelType.setVisibility(View.VISIBLE);
            holder.mLabelType.setRadius(
                    context.getResources().getDimensionPixelOffset(R.dimen.sw_12dp));
            holder.mLabelType.setType(42);
        } else {
            holder.mLabelType.setVisibility(View.GONE);
        }

        // Positions are stored on the views so the click handlers find the row without holding the
        // holder.
        holder.checkBox.setTag(position);
        holder.cardView.setTag(position);
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = (int) view.getTag();
                if (editMode) {
                    //已喜欢的不可选
                    if(item.isMyLike()){
                        return;
                    }
                    toggleSelection(pos);

                } else if (itemListener != null) {
                    itemListener.onItemClick(pos);
                }

            }
        });
        holder.checkBox.setOnClickListener(this);


    }

    /**
     * Only check_box is handled. The tag must be an Integer set during binding, or the unboxing
     * cast fails.
     */
    @Override
    public void onClick(View view) {
        int pos = (int) view.getTag();
        switch (view.getId()) {
            case R.id.check_box:
                toggleSelection(pos);
                break;

        }
    }

    /**
     * Stores the flag on every entity, drops the selection and refreshes rows through the partial
     * bind, so covers are not reloaded.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setEdit(editMode);
            }
        }
        selectedPositions.clear();
        notifyItemRangeChanged(0, getItemCount(), "9527");

    }


    /**
     * Copies the given entries, so a null argument throws from addAll. The selection is reset
     * because old positions no longer match.
     */
    public void setData(List<BabyCenterCommonItemEntity> data) {
        this.data.clear();
        this.data.addAll(data);
        selectedPositions.clear();
        notifyDataSetChanged();
    }


    /**
     * Outside edit mode this does nothing. Each call flips one position between selected and
     * unselected, in both the list and the entity flag.
     */
    private void toggleSelection(int position) {
        if (editMode) {
            if (!selectedPositions.contains(position)) {
                selectedPositions.add(position);
                data.get(position).setSelected(true);

            } else {
                // The Integer cast removes by value, not by index: position 3 removes the element
                // 3, wherever it sits in the list.
                selectedPositions.remove((Integer) position);
                data.get(position).setSelected(false);
            }
            notifyItemChanged(position, 9530);
            if (itemListener != null) {
                // The listener learns whether every row is now selected, plus which row changed.
                itemListener.onSelect(isAllSelected(), position);
            }
        }

    }

    private void loadCover(final ImageLoadView imageLoadView, final String con) {
        // Posting delays the load until the view has been laid out, so its width and height are
        // its measured size.
        imageLoadView.post(new Runnable() {
            @Override
            public void run() {
                Log.i("setCoverUrl",
                        "imageLoadView.getWidth() = "
                                + imageLoadView.getWidth()
                                + "   ,imageLoadView.getHeight() = "
                                + imageLoadView.getHeight());
                // Without a network the cached-image loader is used; otherwise the regular loader
                // runs.
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    imageLoadView.setCommonCachedImg(context, con, imageLoadView.getWidth(),
                            imageLoadView.getHeight());
                } else {
                    imageLoadView.setCommonImg(context, con, imageLoadView.getWidth(),
                            imageLoadView.getHeight());
                }

            }
        });
    }

    /**
     * Inner, not static, because the adapter state is reached from row-level code.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.num_text)
        TypefaceTextView numText;
        @BindView(R.id.check_box)
        ImageView checkBox;
        @BindView(R.id.dubImg)
        ImageView dubImg;
        @BindView(R.id.template_three_item_labelType)
        LabelTypeImageView mLabelType;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.item_title)
        TextView itemTitle;
        ConstraintLayout.LayoutParams titleLayoutParams;
        private int defaultTitleLeftMargin;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Kept as one mutable params object. The margin read at creation is the default that
            // each bind restores.
            titleLayoutParams = (ConstraintLayout.LayoutParams) itemTitle.getLayoutParams();
            defaultTitleLeftMargin = titleLayoutParams.leftMargin;
        }

    }


}
