/*
 * Backs a RecyclerView of playlist history cards with an edit mode in which rows can be ticked for
 * deletion. The adapter owns a list of entities and a separate list of selected positions, and
 * each change to either is followed by a notify call. Full binds draw the cover, title and
 * checkbox, while binds that carry any payload redraw only the checkbox, so mode and selection
 * changes are sent as payload range updates. Liked entries can't be ticked by tapping, and card
 * taps outside edit mode go to the listener as item clicks.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.library.bean.BabyCenterCommonItemEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ParentHistoryPlayListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Context context;
    /**
     * setData copies the caller's items into this list rather than keeping the caller's list, and
     * getData hands this same list back.
     */
    private List<BabyCenterCommonItemEntity> data = new ArrayList<>();
    private boolean editMode = false;
    private LayoutInflater inflater;
    private BabyCenterItemListener itemClickListener;

    /**
     * Indices into data of the ticked rows, unsorted until sorted; checkbox drawing reads this
     * list rather than the entity's selected flag, so it is cleared whenever indices shift, as in
     * setData and deleteSelected.
     */
    private final List<Integer> selectedPositions;

    public ParentHistoryPlayListAdapter(Context context) {
        this.context = context;
        this.selectedPositions = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * 新增数量等于列表总数（首次加载）时整体刷新
     *
     * @param dataCount
     */
    private void compatibilityDataSizeChanged(int dataCount) {
        final int dataSize = data == null ? 0 : data.size();
        // appendData passes the appended count after adding, so this compares it with the new
        // total: 0 existing plus 20 appended gives 20 == 20 and a full refresh, while 20 existing
        // plus 20 gives 40 != 20 and only the insert notification stands.
        if (dataSize == dataCount) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Flags every entity, then clears the selection so both entering and leaving edit mode start
     * unticked; the payload update makes onBindViewHolder redraw only the checkboxes.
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

    public void setData(List<BabyCenterCommonItemEntity> data) {
        // Replaces the contents in place; a null argument makes addAll throw after the list has
        // already been cleared.
        this.data.clear();
        this.data.addAll(data);
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    public void appendData(List<BabyCenterCommonItemEntity> data) {
        this.data.addAll(data);
        // Here data is the argument, so the inserted range starts at the old size: 10 existing
        // plus 5 appended gives size 15, and positions 10 to 14 are announced.
        notifyItemRangeInserted(this.data.size() - data.size(), data.size());
        compatibilityDataSizeChanged(data.size());
    }

    public List<BabyCenterCommonItemEntity> getData() {
        return data;
    }

    /**
     * Ticks every entry that is not liked and records its index; liked entries keep whatever
     * selected flag they already had.
     */
    public void selectUnliked() {
        selectedPositions.clear();
        if (data != null && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                if (!data.get(i).isMyLike()) {
                    data.get(i).setSelected(true);
                    selectedPositions.add(i);
                }
            }
        }
        notifyItemRangeChanged(0, getItemCount(), "9528");
    }

    public void clearSelection() {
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
            // When every row is ticked the list is emptied in one step with a full refresh;
            // otherwise rows are removed one by one.
            if (!isAllSelected()) {
                Collections.sort(selectedPositions);
                // Walks from the end so removing index i never shifts the lower indices still to
                // be checked: with size 5 and ticks at 1 and 3, index 3 goes first, then 1,
                // leaving 3 rows.
                for (int i = data.size() - 1; i >= 0; i--) {
                    if (selectedPositions.contains(i)) {
                        data.remove(i);
                        notifyItemRemoved(i);
                    }
                }
                // Rebinds every remaining row so the position tags set in onBindViewHolder match
                // the new indices.
                notifyItemRangeChanged(0, getItemCount());
            } else {
                data.clear();
                notifyDataSetChanged();
            }
        }
        // Cleared after either branch, because the stored indices no longer point at the same
        // rows.
        selectedPositions.clear();
    }


    /**
     * Sorts the live list in place and returns it, not a copy, so changes made by the caller alter
     * the adapter's selection.
     */
    public List<Integer> getSelectedPositions() {
        Collections.sort(selectedPositions);
        return selectedPositions;
    }

    private void toggleSelection(int position) {
        if (editMode) {
            if (!selectedPositions.contains(position)) {
                selectedPositions.add(position);
                data.get(position).setSelected(true);
            } else {
                // The Integer cast picks List.remove(Object), which drops the value; without it
                // remove(int) would drop the entry at that index instead.
                selectedPositions.remove((Integer)position);
                data.get(position).setSelected(false);
            }
            notifyItemChanged(position,9530);
            if (itemClickListener != null) {
                // Reports whether the selection now covers all rows, together with the tapped
                // position.
                itemClickListener.onSelect(isAllSelected(), position);
            }
        }
    }

    /**
     * Compares counts only: with no data and nothing selected it returns true, and deleteSelected
     * uses it to choose the clear-all branch.
     */
    public boolean isAllSelected() {
        int dataCount = (data == null || data.isEmpty()) ? 0 : getItemCount();
        return selectedPositions.size() == dataCount;
    }

    public void setItemClickListener(BabyCenterItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onClick(View view) {
        // The tag is the position stored at bind time; only checkbox taps are handled, and liked
        // entries are ignored.
        int position = (int) view.getTag();
        if (view.getId() == R.id.checkBox) {
            if (data.get(position).isMyLike()) {
                return;
            }
            toggleSelection(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull List payloads) {
        // Any non-empty payload, whatever its value, takes the checkbox-only path and leaves cover
        // and title as they are.
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder,position);
        }else {
            HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
            if (!editMode) {
                holder.checkBox.setVisibility(View.GONE);
            } else {
                holder.checkBox.setVisibility(View.VISIBLE);
                if (selectedPositions.contains(position)) {
                    holder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_checked);
                } else {
                    holder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_uncheck);
                }
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        final BabyCenterCommonItemEntity entity = data.get(position);
        if (!editMode) {
            holder.checkBox.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            if (selectedPositions.contains(position)) {
                holder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_checked);
            } else {
                holder.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_uncheck);
            }
        }

        holder.title.setText(Html.fromHtml(TextUtil.renderString(entity.getSeasonName())));

        // A vid containing "own" anywhere shows the own-playlist layout and loads into
        // ownCoverUrl; any other vid, or an empty one, shows and loads ivCover.
        if (!TextUtils.isEmpty(entity.getVid())) {
            if (entity.getVid().contains("own")) {
                holder.ivCover.setVisibility(View.GONE);
                holder.ownPlaylistLayout.setVisibility(View.VISIBLE);
                loadCoverImage(holder.ownCoverUrl, entity.getCoverUrl());
            } else {
                holder.ivCover.setVisibility(View.VISIBLE);
                holder.ownPlaylistLayout.setVisibility(View.GONE);
                loadCoverImage(holder.ivCover, entity.getCoverUrl());
            }
        } else {
            holder.ivCover.setVisibility(View.VISIBLE);
            holder.ownPlaylistLayout.setVisibility(View.GONE);
            loadCoverImage(holder.ivCover, entity.getCoverUrl());
        }

        if (!TextUtils.isEmpty(entity.getBgColor())) {
            // Color.parseColor throws IllegalArgumentException for a string it doesn't recognise.
            holder.coverBg.setBackgroundColor(Color.parseColor(entity.getBgColor()));
        }

        // Both views carry the position so the shared click handlers can find the row without
        // holding the holder.
        holder.checkBox.setTag(position);
        holder.cardView.setTag(position);
        // A new listener is set on every bind; it captures this entity for the liked check but
        // reads the index from the tag.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                if (!editMode) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                } else {
                    if (entity.isMyLike()) {
                        return;
                    }
                    toggleSelection(position);
                }

            }
        });

        // Checkbox taps are routed to this adapter's onClick.
        holder.checkBox.setOnClickListener(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parent_search_playlist_item, parent, false);
        return new HistoryViewHolder(view);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.ivCover)
        ImageLoadView ivCover;
        @BindView(R.id.ownPlaylistLayout)
        ConstraintLayout ownPlaylistLayout;
        @BindView(R.id.ownCoverUrl)
        ImageLoadView ownCoverUrl;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.subtitle)
        TextView subtitle;
        @BindView(R.id.coverBg)
        ImageView coverBg;
        @BindView(R.id.checkBox)
        ImageView checkBox;
        @BindView(R.id.bottom)
        View bottom;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The subtitle is always hidden in this list, and bottom is anchored below title
            // instead; the params are changed in place before the view is first laid out.
            subtitle.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bottom.getLayoutParams();
            layoutParams.topToBottom = R.id.title;
        }
    }

    private void loadCoverImage(ImageLoadView imageView, String url) {
        // Posting defers the load to a later pass on the UI thread, so getWidth and getHeight are
        // read after the view can be measured rather than as 0 during binding.
        imageView.post(new Runnable() {
            @Override
            public void run() {
                // Offline, only the cached image is requested; online, the normal loader is used,
                // both sized to the view.
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    imageView.setCommonCachedImg(context, url, imageView.getWidth(), imageView.getHeight());
                } else {
                    imageView.setCommonImg(context, url, imageView.getWidth(), imageView.getHeight());
                }
            }
        });
    }
}
