/*
 * Drives a RecyclerView list of downloaded items that can begin with one extra header row
 * summarizing a second list, and lets the user pick items for removal in an edit mode. Whenever
 * collectList is non-empty, adapter position 0 is that header, so the item index is position - 1,
 * and the selection methods convert between the two. Selections live in selectedPositions as item
 * indices and are mirrored onto each entity's selected flag. Edit-mode, selection and download
 * changes are pushed as payload notifications, which the payload bind overload turns into a
 * partial redraw of checkboxes or of the header instead of a full rebind.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.animation.ValueAnimator;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.library.bean.BabyCenterCommonItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ParentCenterDownLoadListAdapter extends RecyclerView.Adapter implements View.OnClickListener {


    /**
     * Set only by setData. In full binds it picks the 162:92 card and the episode texts instead of
     * the square card and the season-only title.
     */
    private boolean wideLayout;
    /**
     * When true, card taps toggle selection instead of reaching the listener, and rows show the
     * checkbox in place of the count.
     */
    private boolean editMode = false;
    private BabyCenterItemListener itemListener;
    private List<BabyCenterCommonItemEntity> items;
    /**
     * Source of the header row. Any non-empty list adds one row at position 0, whose cover comes
     * from its first entry and whose count is its size.
     */
    private List<BabyCenterCommonItemEntity> collectList;
    /**
     * Item indices, header excluded, in the order they were added. It is final because
     * getSelectedPositions hands out this same list.
     */
    private final List<Integer> selectedPositions;
    private Context context;
    private LayoutInflater inflater;
    //是否在下载中
    private boolean downloading = false;

    public ParentCenterDownLoadListAdapter(Context context) {
        this.context = context;
        this.selectedPositions = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Handles a card tap in edit mode. position arrives as an adapter position and is turned into
     * an item index first. With a header, a tap at position 3 toggles item 2 and refreshes row 3.
     * A tap on the header itself gives index -1 and is ignored.
     */
    private void toggleSelection(int position) {
        if (editMode) {
            if (hasHeader()) {
                position--;
                if (position < 0) {
                    return;
                }
            }
            if (!selectedPositions.contains(position)) {
                selectedPositions.add(position);
                items.get(position).setSelected(true);
            } else {
                // The cast to Integer makes List.remove remove by value; remove(int) would remove
                // by index instead.
                selectedPositions.remove((Integer) position);
                items.get(position).setSelected(false);
            }

            if (hasHeader()) {
                // The refresh goes back to the adapter position. Its non-empty payload makes
                // onBindViewHolder redraw only the checkbox.
                notifyItemChanged(position + 1, 9530);
            } else {
                notifyItemChanged(position, 9530);
            }
            if (itemListener != null) {
                // The listener gets the item index, not the adapter position.
                itemListener.onSelect(isAllSelected(), position);
            }
        }
    }

    /**
     * post defers the work to a later main-thread turn, so width and height are read after binding
     * rather than during it. The network check also runs then, and when NetworkUtil reports no
     * network the cached image is requested instead of the normal load.
     */
    private void loadCover(final ImageLoadView imageView, final String url) {
        imageView.post(new Runnable() {
            @Override
            public void run() {
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    imageView.setCommonCachedImg(context, url, imageView.getWidth(), imageView.getHeight());
                } else {
                    imageView.setCommonImg(context, url, imageView.getWidth(), imageView.getHeight());
                }
            }
        });
    }


    /**
     * In edit mode the count is swapped for the checkbox. The checked drawable follows whether the
     * index is in selectedPositions, not the entity's own flag, so callers must pass the item
     * index (position - 1 under a header).
     */
    private void bindCheckBox(BabyCenterCommonItemEntity entity, HistoryViewHolder holder, int position) {
        if (!editMode) {
            holder.checkBox.setVisibility(View.GONE);
            holder.numText.setVisibility(View.VISIBLE);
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

    /**
     * Rebuilds the selection as every index from 0 to n-1 and marks each entity. With a null or
     * empty list the selection stays empty.
     */
    public void selectAll() {
        selectedPositions.clear();
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(true);
                selectedPositions.add(i);
            }
        }
        // The range includes the header row, where the payload path redraws only the download
        // indicator.
        notifyItemRangeChanged(0, getItemCount(), "9528");
    }


    /**
     * Unmarks every entity and empties the selection. With a null or empty list, only the refresh
     * happens.
     */
    public void deselectAll() {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(false);
            }
        }
        selectedPositions.clear();
        notifyItemRangeChanged(0, getItemCount(), "9528");
    }

    /**
     * Removes the chosen entries from the held list, which is the same list object given to
     * setData and returned by getData.
     */
    public void deleteSelected() {
        if (!isAllSelected()) {
            Collections.sort(selectedPositions);
            // Walking from the last index down keeps the indices still to be checked valid after
            // each removal. With [a,b,c,d] and selection {1,3}, d goes at i=3 and b at i=1,
            // leaving [a,c].
            for (int i = items.size() - 1; i >= 0; i--) {
                if (selectedPositions.contains(i)) {
                    items.remove(i);
                }
            }
        } else {
            // With an empty list, isAllSelected is also true (0 == 0), so that case ends up here
            // as well.
            items.clear();
        }
        notifyDataSetChanged();
        // Rows are rebound after this clear, so none of them shows a checked box.
        selectedPositions.clear();
    }

    /**
     * Returns the adapter's own list, so a caller's edits change the selection too.
     */
    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public List<BabyCenterCommonItemEntity> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        // The header counts as one row even when items is null. For example, 3 items under a
        // header give 4 rows.
        if (hasHeader()) return items == null ? 1 : 1 + items.size();
        return items == null ? 0 : items.size();
    }


    /**
     * 是否有 header
     */
    public boolean hasHeader() {
        // Every header test in the adapter is this condition, written out or called, so a
        // non-empty collectList is what shifts item indices by one.
        return collectList != null && !collectList.isEmpty();
    }


    /**
     * Compares the number of selected indices with the number of items. With a header and 3 items,
     * getItemCount is 4, so all are selected at 3. No index is ever stored twice, because each
     * adder checks contains first or clears beforehand.
     */
    public boolean isAllSelected() {
        if (hasHeader()) {
            return selectedPositions.size() == getItemCount() - 1;
        }
        return selectedPositions.size() == getItemCount();
    }

    public void setItemListener(BabyCenterItemListener listener) {
        this.itemListener = listener;
    }

    /**
     * Replaces both lists and both flags, drops the selection and rebuilds every row. The
     * previously held lists are emptied in place before the new ones are stored.
     */
    public void setData(List<BabyCenterCommonItemEntity> collectList, List<BabyCenterCommonItemEntity> items, boolean wideLayout, boolean downloading) {
        this.wideLayout = wideLayout;
        if (this.items != null) this.items.clear();
        if (this.collectList != null) this.collectList.clear();
        this.collectList = collectList;
        this.items = items;
        this.downloading = downloading;
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * RecyclerView passes the payloads of pending change notifications here, and an empty list
     * means a full bind. Any non-empty payload, whatever its value, takes the partial path: item
     * rows redraw only their checkbox, and the header redraws only its download indicator and
     * title.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
            BabyCenterCommonItemEntity entity;
            if (collectList != null && !collectList.isEmpty()) {
                if (position > 0) {
                    entity = items.get(position - 1);
                    if (entity == null) return;
                    bindCheckBox(entity, viewHolder, position - 1);
                } else {
                    if (downloading) {
                        viewHolder.lottie.setVisibility(View.VISIBLE);
                        viewHolder.myCollect.setVisibility(View.GONE);
                        viewHolder.itemTitle.setText("正在下载");
                        // Starting the animation only when it is idle keeps repeated refreshes
                        // from restarting the loop.
                        if (!viewHolder.lottie.isAnimating()) {
                            viewHolder.lottie.playAnimation();
                        }
                    } else {
                        viewHolder.lottie.setVisibility(View.GONE);
                        viewHolder.myCollect.setVisibility(View.VISIBLE);
                        // Paused state: the animation is stopped and the static icon is shown in
                        // its place.
                        viewHolder.lottie.cancelAnimation();
                        viewHolder.myCollect.setBackgroundResource(R.drawable.download_pause);
                        viewHolder.itemTitle.setText("已暂停下载");
                    }
                }

            } else {
                entity = items.get(position);
                if (entity == null) return;
                bindCheckBox(entity, viewHolder, position);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Both tags are ints written in the full bind. The card carries the adapter position, and
        // the checkbox carries the item index (position - 1 under a header).
        int position = (int) v.getTag();
        if (v.getId() == R.id.cardView) {
            if (!editMode) {
                // Outside edit mode, the listener receives the adapter position, in which a header
                // counts as 0.
                if (itemListener != null) itemListener.onItemClick(position);
            } else {
                toggleSelection(position);
            }
        } else if (v.getId() == R.id.checkBox) {
            // The checkbox tag is already an item index, so this repeats toggleSelection's toggle
            // without the header subtraction and adds 1 back only for the refresh.
            if (editMode) {
                if (!selectedPositions.contains(position)) {
                    selectedPositions.add(position);
                    items.get(position).setSelected(true);
                } else {
                    selectedPositions.remove((Integer) position);
                    items.get(position).setSelected(false);
                }
                if (hasHeader()) {
                    notifyItemChanged(position + 1, 9530);
                } else {
                    notifyItemChanged(position, 9530);
                }
                if (itemListener != null) {
                    itemListener.onSelect(isAllSelected(), position);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and item rows share one layout and one holder type and differ only in what the
        // full bind shows. Each full bind therefore has to reset the views the other kind of row
        // changed.
        View view = inflater.inflate(R.layout.parent_center_download_item, parent, false);
        return new HistoryViewHolder(view);
    }

    /**
     * Copies the flag onto every entity, forgets the selection and redraws all rows through the
     * payload path, which switches between checkbox and count.
     */
    public void setEditMode(boolean edit) {
        this.editMode = edit;

        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setEdit(edit);
            }
        }

        selectedPositions.clear();
        notifyItemRangeChanged(0, getItemCount(), "9527");
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
        // Only position 0 is refreshed. With a header, that row redraws its animation and title.
        // Without a header, the payload path just redraws the first item's checkbox.
        notifyItemChanged(0, "9529");
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        // The card's own params object is edited in place, not replaced, so the chosen ratio is
        // set on every full bind.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.cardView.getLayoutParams();

        if (wideLayout) {
            layoutParams.dimensionRatio = "162:92";
            if (collectList != null && !collectList.isEmpty()) {
                if (position == 0) {
                    viewHolder.collectLikeLayout.setVisibility(View.VISIBLE);
                    viewHolder.numText.setVisibility(View.GONE);
                    viewHolder.checkBox.setVisibility(View.GONE);
                    // The header count is the size of collectList, not of items.
                    viewHolder.audioLikeNumText.setText("共" + collectList.size() + "集");

                    if (downloading) {
                        viewHolder.lottie.setVisibility(View.VISIBLE);
                        viewHolder.myCollect.setVisibility(View.GONE);
                        viewHolder.itemTitle.setText("正在下载");
                        if (!viewHolder.lottie.isAnimating()) {
                            viewHolder.lottie.playAnimation();
                        }
                    } else {
                        viewHolder.lottie.setVisibility(View.GONE);
                        viewHolder.myCollect.setVisibility(View.VISIBLE);
                        viewHolder.lottie.cancelAnimation();
                        viewHolder.myCollect.setBackgroundResource(R.drawable.download_pause);
                        viewHolder.itemTitle.setText("已暂停下载");
                    }

                    // The URL last loaded is kept in a view tag, so a recycled view already
                    // showing this cover skips the reload.
                    if (!TextUtils.equals(collectList.get(0).getCoverUrl(), (String) viewHolder.itemImage.getTag(R.id.episode_item_image))) {
                        viewHolder.itemImage.setTag(R.id.episode_item_image, collectList.get(0).getCoverUrl());
                        loadCover(viewHolder.itemImage, collectList.get(0).getCoverUrl());
                    }
                } else {
                    // With no items, the method returns before the tags and click listeners at the
                    // end are set.
                    if (items == null || items.isEmpty()) return;
                    BabyCenterCommonItemEntity entity = items.get(position - 1);
                    bindCheckBox(entity, viewHolder, position - 1);
                    if (!TextUtils.equals(entity.getCoverUrl(), (String) viewHolder.itemImage.getTag(R.id.episode_item_image))) {
                        viewHolder.itemImage.setTag(R.id.episode_item_image, entity.getCoverUrl());
                        loadCover(viewHolder.itemImage, entity.getCoverUrl());
                    }
                    viewHolder.itemTitle.setText(entity.getIpName() + " " + entity.getSeasonName());
                    if (entity.getEntrance() == 10) {
                        // 不显示集数
                        viewHolder.numText.setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.numText.setVisibility(View.VISIBLE);
                    }
                    viewHolder.collectLikeLayout.setVisibility(View.GONE);
                    // Item rows reuse the header's layout, so an animation left running from an
                    // earlier header bind is stopped here.
                    viewHolder.lottie.cancelAnimation();
                    viewHolder.numText.setText(entity.getCollectNumber() + "集");
                    // Only entrance 7 shows the tag text. Any other value hides it, so a recycled
                    // row never keeps a stale tag.
                    if (entity.getEntrance() == 7) {
                        viewHolder.movieTagImg.setVisibility(View.VISIBLE);
                        viewHolder.movieTagImg.setText("电影");
                    } else {
                        viewHolder.movieTagImg.setVisibility(View.GONE);
                    }
                    // onClick uses this item index directly for the checkbox path.
                    viewHolder.checkBox.setTag(position - 1);
                }
            } else {
                if (items == null || items.isEmpty()) return;
                BabyCenterCommonItemEntity entity = items.get(position);
                bindCheckBox(entity, viewHolder, position);
                if (!TextUtils.equals(entity.getCoverUrl(), (String) viewHolder.itemImage.getTag(R.id.item_image))) {
                    loadCover(viewHolder.itemImage, entity.getCoverUrl());
                }
                viewHolder.itemTitle.setText(entity.getIpName() + " " + entity.getSeasonName());
                if (entity.getEntrance() == 10) {
                    // 不显示集数
                    viewHolder.numText.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.numText.setVisibility(View.VISIBLE);
                }
                viewHolder.collectLikeLayout.setVisibility(View.GONE);
                viewHolder.numText.setText(entity.getCollectNumber() + "集");
                viewHolder.movieTagImg.setVisibility(View.GONE);
                viewHolder.checkBox.setTag(position);
            }
        } else {
            // Square cards use the season name alone as the title and a different unit suffix
            // after the count.
            layoutParams.dimensionRatio = "1:1";
            if (collectList != null && !collectList.isEmpty()) {
                if (position == 0) {
                    viewHolder.collectLikeLayout.setVisibility(View.VISIBLE);
                    viewHolder.numText.setVisibility(View.GONE);
                    viewHolder.checkBox.setVisibility(View.GONE);
                    viewHolder.audioLikeNumText.setText("共" + collectList.size() + "首");

                    if (downloading) {
                        viewHolder.lottie.setVisibility(View.VISIBLE);
                        viewHolder.myCollect.setVisibility(View.GONE);
                        if (!viewHolder.lottie.isAnimating()) {
                            viewHolder.lottie.playAnimation();
                        }
                        viewHolder.itemTitle.setText("正在下载");
                    } else {
                        viewHolder.lottie.setVisibility(View.GONE);
                        viewHolder.myCollect.setVisibility(View.VISIBLE);
                        viewHolder.lottie.cancelAnimation();
                        viewHolder.myCollect.setBackgroundResource(R.drawable.parent_download_pause);
                        viewHolder.itemTitle.setText("已暂停下载");
                    }

                    if (!TextUtils.equals(collectList.get(0).getCoverUrl(), (String) viewHolder.itemImage.getTag(R.id.episode_item_image))) {
                        viewHolder.itemImage.setTag(R.id.episode_item_image, collectList.get(0).getCoverUrl());
                        loadCover(viewHolder.itemImage, collectList.get(0).getCoverUrl());
                    }
                } else {
                    if (items == null || items.isEmpty()) return;
                    BabyCenterCommonItemEntity entity = items.get(position - 1);
                    bindCheckBox(entity, viewHolder, position - 1);

                    viewHolder.collectLikeLayout.setVisibility(View.GONE);
                    viewHolder.lottie.cancelAnimation();
                    viewHolder.numText.setVisibility(View.VISIBLE);
                    viewHolder.numText.setText(entity.getCollectNumber() + "首");
                    viewHolder.itemTitle.setText(entity.getSeasonName());
                    if (!TextUtils.equals(entity.getCoverUrl(), (String) viewHolder.itemImage.getTag(R.id.episode_item_image))) {
                        viewHolder.itemImage.setTag(R.id.episode_item_image, entity.getCoverUrl());
                        loadCover(viewHolder.itemImage, entity.getCoverUrl());
                    }
                    viewHolder.checkBox.setTag(position - 1);
                }

            } else {
                if (items == null || items.isEmpty()) return;
                BabyCenterCommonItemEntity entity = items.get(position);
                bindCheckBox(entity, viewHolder, position);

                viewHolder.collectLikeLayout.setVisibility(View.GONE);
                viewHolder.lottie.cancelAnimation();
                viewHolder.numText.setVisibility(View.VISIBLE);
                viewHolder.numText.setText(entity.getCollectNumber() + "首");
                viewHolder.itemTitle.setText(entity.getSeasonName());
                if (!TextUtils.equals(entity.getCoverUrl(), (String) viewHolder.itemImage.getTag(R.id.episode_item_image))) {
                    loadCover(viewHolder.itemImage, entity.getCoverUrl());
                }
                viewHolder.checkBox.setTag(position);
            }
        }

        // The card tag is the adapter position. Listeners are attached on each full bind, and the
        // adapter itself handles both kinds of tap.
        viewHolder.cardView.setTag(position);
        viewHolder.cardView.setOnClickListener(this);
        viewHolder.checkBox.setOnClickListener(this);
    }

    /**
     * One holder type for header and item rows. Its fields are filled by the generated binding
     * class.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.checkBox)
        ImageView checkBox;
        @BindView(R.id.movie_tag_img)
        TextView movieTagImg;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.num_text)
        TypefaceTextView numText;
        @BindView(R.id.collect_like_layout)
        LinearLayout collectLikeLayout;
        @BindView(R.id.my_collect)
        ImageView myCollect;
        @BindView(R.id.audio_like_num_text)
        TextView audioLikeNumText;
        @BindView(R.id.lottie)
        LottieAnimationView lottie;

        public HistoryViewHolder(View view) {
            super(view);
            // Fills the @BindView fields, which must happen before the lottie field is used below.
            ButterKnife.bind(this, view);
            // The looping download animation is loaded once per holder. Binds only start or cancel
            // it.
            lottie.setAnimation("downloading.json");
            lottie.setRepeatCount(ValueAnimator.INFINITE);

        }
    }

}
