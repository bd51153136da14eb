/*
 * Shows audio history or collection entries as cards with a cover and a title, and gives the
 * special liked-songs row a song count. It also supports an edit mode for selecting several rows
 * and deleting them. Card clicks open the item outside edit mode and toggle selection inside it.
 * Checkbox clicks go through this adapter's own onClick, and both kinds of click use the position
 * stored in the view's tag. Selection is kept in selectedPositions and mirrored into each entity's
 * selected flag. When the first item's leftMenu is 1, isAllSelected counts one row fewer and
 * deleteSelected never removes index 0.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.library.bean.BabyCenterCommonItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 历史记录适配器
 */
public class ParentHistoryAudioAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Owned by the adapter: setData and addData copy elements into it, while getData hands out
     * this same list.
     */
    private List<BabyCenterCommonItemEntity> items = new ArrayList<>();
    private Context context;
    private BabyCenterItemListener itemListener;
    private boolean editMode = false;
    /**
     * Holds positions rather than entities, so a removal or replacement makes them stale. setData,
     * setEditMode and deleteSelected clear it for that reason.
     */
    private final List<Integer> selectedPositions;
    private LayoutInflater inflater;

    public ParentHistoryAudioAdapter(Context context) {
        this.context = context;
        this.selectedPositions = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }


    //要刷新的itemcount和实际itemcount一致
    private void compatibilityDataSizeChanged(int size) {
        // For example, adding 5 rows to an empty adapter gives a dataSize of 5, equal to size, so
        // the whole list is refreshed on top of the range insert. Adding 5 rows to 10 gives 15,
        // and nothing more happens.
        int dataSize = items == null ? 0 : items.size();
        if (dataSize == size) {
            notifyDataSetChanged();
        }
    }

    private void loadItemImage(ImageLoadView imageLoadView, String url) {
        // Loading is posted, so the width and height are read when the runnable runs rather than
        // during binding, when the view may not have been measured yet. Without a network, the
        // cached-image call is used instead.
        imageLoadView.post(new Runnable() {
            @Override
            public void run() {
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    imageLoadView.setCommonCachedImg(context, url, imageLoadView.getWidth(),
                            imageLoadView.getHeight());
                } else {
                    imageLoadView.setCommonImg(context, url, imageLoadView.getWidth(), imageLoadView.getHeight());
                }
            }
        });
    }

    private void toggleSelection(int pos) {
        if (editMode) {
            // Acts only in edit mode. The position is added or removed, and the entity's flag is
            // kept in step with it.
            if (!selectedPositions.contains(pos)) {
                selectedPositions.add(pos);
                items.get(pos).setSelected(true);
            } else {
                // The Integer cast selects remove(Object); a plain int would remove by index
                // instead.
                selectedPositions.remove((Integer) pos);
                items.get(pos).setSelected(false);
            }
            // A non-empty payload sends the row through the partial bind, which updates only the
            // checkbox.
            notifyItemChanged(pos, 9530);
            if (itemListener != null) {
                itemListener.onSelect(isAllSelected(), pos);
            }
        }
    }

    public void addData(List<BabyCenterCommonItemEntity> list) {
        items.addAll(list);
        // Computed after addAll, so with 10 rows and 3 added it is 13 minus 3, and the insert
        // starts at index 10.
        int sizeBefore = items.size() - list.size();
        notifyItemRangeInserted(sizeBefore, list.size());
        compatibilityDataSizeChanged(list.size());
    }

    public List<BabyCenterCommonItemEntity> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void selectAll() {
        // The selection is rebuilt from scratch, so calling this twice leaves no duplicate
        // positions.
        selectedPositions.clear();
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                // Liked-songs rows are skipped, so select-all never marks them.
                if (!items.get(i).isMyLike()) {
                    items.get(i).setSelected(true);
                    selectedPositions.add(i);
                }
            }
        }
        notifyItemRangeChanged(0, getItemCount(), "9528");
    }

    public void deselectAll() {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(false);
            }
        }
        selectedPositions.clear();
        notifyItemRangeChanged(0, getItemCount(), "9528");
    }

    public void deleteSelected() {
        if (items != null && !items.isEmpty()) {
            // In this branch the loop stops before index 0, so the top row is always kept. The
            // loop runs from the end so that each removal leaves the lower indices still to be
            // checked unchanged.
            if (items.get(0).getLeftMenu() == 1) {
                Collections.sort(selectedPositions);
                for (int i = items.size() - 1; i > 0; i--) {
                    if (selectedPositions.contains(i)) {
                        items.remove(i);
                        notifyItemRemoved(i);
                    }
                }
                notifyItemRangeChanged(0, getItemCount());
            } else {
                // When every position is selected, the list is cleared in one step with a full
                // refresh instead of row by row.
                if (!isAllSelected()) {
                    Collections.sort(selectedPositions);
                    for (int i = items.size() - 1; i >= 0; i--) {
                        if (selectedPositions.contains(i)) {
                            items.remove(i);
                            notifyItemRemoved(i);
                        }
                    }
                    notifyItemRangeChanged(0, getItemCount());
                } else {
                    items.clear();
                    notifyDataSetChanged();
                }
            }
        }
        selectedPositions.clear();
    }

    public List<Integer> getSelectedPositions() {
        // Returns the adapter's own list sorted in ascending order, not a copy, so changes made by
        // the caller alter the selection.
        Collections.sort(selectedPositions);
        return selectedPositions;
    }

    //历史记录和收藏列表，最上面多了一条数据
    public boolean isAllSelected() {
        // For example, five rows with leftMenu 1 on the first need four selected positions, while
        // with any other leftMenu all five are needed. An empty list matches an empty selection.
        int size = 0;
        if (items != null && !items.isEmpty()) {
            if (items.get(0).getLeftMenu() == 1) {
                size = getItemCount() - 1;
            } else {
                size = getItemCount();
            }
        }
        return selectedPositions.size() == size;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full bind. Otherwise only the checkbox state is refreshed,
        // and the image and texts are left alone.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            HistoryViewHolder vh = (HistoryViewHolder) holder;
            BabyCenterCommonItemEntity entity = items.get(position);

            if (!editMode) {
                vh.checkBox.setVisibility(View.GONE);
            } else {
                // 第一条【我喜欢的单曲】不显示选择图标
                if (entity.isMyLike()) {
                    return;
                }
                vh.checkBox.setVisibility(View.VISIBLE);
                if (selectedPositions.contains(position)) {
                    vh.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_checked);
                } else {
                    vh.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_uncheck);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the position written in onBindViewHolder, and only the checkbox is registered
        // with this listener.
        int pos = (int) v.getTag();
        switch (v.getId()) {
            case R.id.check_box:
                toggleSelection(pos);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.parent_center_audio_item, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        HistoryViewHolder vh = (HistoryViewHolder) holder;
        final BabyCenterCommonItemEntity entity = items.get(position);

        // The checkbox is hidden outside edit mode, and always hidden for the liked-songs row.
        if (!editMode || entity.isMyLike()) {
            vh.checkBox.setVisibility(View.GONE);
        } else if (!entity.isMyLike()) {
            // 第一条【我喜欢的单曲】不显示选择图标
            vh.checkBox.setVisibility(View.VISIBLE);
            if (selectedPositions.contains(position)) {
                vh.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_checked);
            } else {
                vh.checkBox.setBackgroundResource(R.drawable.parent_center_checkbox_uncheck);
            }
        }

        if (entity.getLeftMenu() == 1) {
            if (entity.isMyLike()) {
                vh.collectLikeLayout.setVisibility(View.VISIBLE);
                // The liked-songs row shows its song count and a fixed title instead of the season
                // name.
                vh.audioLikeNumText.setText("共" + entity.getCollectNumber() + "首");
                vh.itemTitle.setText("我喜欢的单曲");
                // With no collected songs, a fixed default image is shown rather than the entity's
                // cover.
                if(entity.getCollectNumber() == 0){
                    vh.itemImage.setTag(R.id.episode_item_image, "https://static.media.example/feres/img/collect_my_like_default_img.png");
                    loadItemImage(vh.itemImage, "https://static.media.example/feres/img/collect_my_like_default_img.png");
                } else {
                    // The image view's tag holds the URL last requested for it, so a rebind with
                    // the same cover skips the reload. A recycled view with a different URL loads
                    // again.
                    if (!TextUtils.equals(entity.getCoverUrl(), (String) vh.itemImage.getTag(R.id.episode_item_image))) {
                        vh.itemImage.setTag(R.id.episode_item_image, entity.getCoverUrl());
                        loadItemImage(vh.itemImage, entity.getCoverUrl());
                    }
                }
            } else {
                vh.collectLikeLayout.setVisibility(View.GONE);
                vh.itemTitle.setText(entity.getSeasonName());
                if (!TextUtils.equals(entity.getCoverUrl(), (String) vh.itemImage.getTag(R.id.episode_item_image))) {
                    vh.itemImage.setTag(R.id.episode_item_image, entity.getCoverUrl());
                    loadItemImage(vh.itemImage, entity.getCoverUrl());
                }
            }
        } else {
            vh.itemTitle.setText(entity.getSeasonName());

            if (!TextUtils.equals(entity.getCoverUrl(), (String) vh.itemImage.getTag(R.id.episode_item_image))) {
                vh.itemImage.setTag(R.id.episode_item_image, entity.getCoverUrl());
                loadItemImage(vh.itemImage, entity.getCoverUrl());
            }
        }
        vh.numText.setVisibility(View.GONE);

        // Tags carry the bound position to the click handlers. They are rewritten on each full
        // bind, so a row that moves without being rebound reports its old position.
        vh.checkBox.setTag(position);
        vh.cardView.setTag(position);
        vh.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int clickPos = (int) v.getTag();
                if (!editMode) {
                    if (itemListener != null) {
                        itemListener.onItemClick(clickPos);
                    }
                } else {
                    // 第一条【我喜欢的单曲】不显示选择图标
                    if (entity.isMyLike()) {
                        return;
                    }

                    toggleSelection(clickPos);
                }
            }
        });
        vh.checkBox.setOnClickListener(this);
    }

    public void setItemListener(BabyCenterItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setEditMode(boolean editMode) {
        // The flag is also stored on every entity and the selection is cleared. Rows then redraw
        // through the payload path.
        this.editMode = editMode;
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setEdit(editMode);
            }
        }
        selectedPositions.clear();
        notifyItemRangeChanged(0, getItemCount(), "9527");
    }

    public void setData(List<BabyCenterCommonItemEntity> data) {
        items.clear();
        items.addAll(data);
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
        TextView numText;
        @BindView(R.id.collect_like_layout)
        LinearLayout collectLikeLayout;
        @BindView(R.id.my_collect)
        ImageView myCollect;
        @BindView(R.id.audio_like_num_text)
        TextView audioLikeNumText;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
