/*
 * Feeds a RecyclerView with cards for downloaded entries, optionally led by one header row that
 * sums up the items still caching. Every row inflates the same layout into a HistoryViewHolder. A
 * row's adapter position maps to dataList index position - 1 when the header is shown, and to the
 * same index otherwise. Full binds size the card for the wide or square mode and fill in the
 * title, counts, cover and click tags. Payload binds only redraw a data row's check box or the
 * header's download indicator. Edit mode, selection and deletion are driven by callers and by
 * clicks routed back through onClick.
 */
package com.zalnenia.client.phone.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.library.bean.BabyCenterCommonItemEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The adapter itself is the click listener for every card and check box; the clicked view's tag
 * carries the position.
 */
public class BabyCenterDownLoadListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * Rows after the header; the list passed to setData is kept by reference and changed in place
     * by deleteSelected, so the caller's list sees the removals.
     */
    private List<BabyCenterCommonItemEntity> dataList;
    private LayoutInflater inflater;
    private Context context;
    private ResolutionUtil resolution;
    /**
     * Card sizes in pixels, computed once from fixed design values through ResolutionUtil:
     * bigWidth and bigHeight for the wide mode, smallSize for both sides of a square card.
     */
    private final int bigWidth;
    private final int bigHeight;
    private final int smallSize;
    /**
     * Selected rows as dataList indices, never adapter positions; kept in step with each entity's
     * selected flag and emptied by setData, setEditMode, deselectAll and deleteSelected.
     */
    private final List<Integer> selectedPositions;

    private BabyCenterItemListener itemListener;
    private boolean editMode = false;
    /**
     * Decides whether the header shows the looping Lottie animation or the paused icon.
     */
    private boolean downloading = false;
    /**
     * Items still caching; a non-empty list adds the header row at position 0, which shows only
     * the list's size and first cover.
     */
    private List<BabyCenterCommonItemEntity> cachingItems;
    /**
     * Chooses wide cards with ipName plus season titles, or square cards with season-only titles.
     */
    private boolean wideLayout;

    public BabyCenterDownLoadListAdapter(Context context) {
        this.context = context;
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        bigWidth = resolution.px2dp2pxWidth(420.48F);
        bigHeight = resolution.px2dp2pxWidth(236.16F);
        smallSize = resolution.px2dp2pxWidth(236.16F);

        selectedPositions = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Flips the selection of a card tapped in edit mode; position arrives as the adapter position
     * from the card's tag. With a header, position 3 becomes data index 2, and the header itself
     * (0 becomes -1) is ignored. Outside edit mode nothing happens.
     */
    private void toggleItem(int position) {
        if (editMode) {
            if (hasCachingHeader()) {
                position -= 1;
                if (position < 0) {
                    return;
                }
            }
            if (!selectedPositions.contains(position)) {
                selectedPositions.add(position);
                // The entity flag is set together with the index so both records of the selection
                // agree.
                dataList.get(position).setSelected(true);
            } else {
                // The cast selects remove(Object); remove(int) would instead drop whatever sits at
                // that index of selectedPositions.
                selectedPositions.remove((Integer) position);
                dataList.get(position).setSelected(false);
            }
            if (hasCachingHeader()) {
                // Notification uses the adapter position again (index + 1 under the header); the
                // non-empty payload makes onBindViewHolder redraw only the check box.
                notifyItemChanged(position + 1, 9530);
            } else {
                notifyItemChanged(position, 9530);
            }
            if (itemListener != null) {
                // The listener gets the data index and whether every data row is now selected.
                itemListener.onSelect(isAllSelected(), position);
            }
        }
    }

    /**
     * With no network connection the cached-image call is used, otherwise the normal load; width
     * and height are the target card size.
     */
    private void loadCover(ImageLoadView itemImage, String coverUrl, int width, int height) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            itemImage.setCommonCachedImg(context, coverUrl, width, height);
        } else {
            itemImage.setCommonImg(context, coverUrl, width, height);
        }
    }

    /**
     * Shows the check box only in edit mode and picks the checked or unchecked drawable from
     * selectedPositions, so position must be a data index.
     */
    private void updateCheckBox(BabyCenterCommonItemEntity newItem, HistoryViewHolder viewHolder, int position) {
        if (editMode) {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            if (selectedPositions.contains(position)) {
                viewHolder.checkBox.setBackgroundResource(R.drawable.baby_center_checkbox_checked);
            } else {
                viewHolder.checkBox.setBackgroundResource(R.drawable.baby_center_checkbox_uncheck);
            }
        } else {
            viewHolder.checkBox.setVisibility(View.GONE);
        }
    }

    /**
     * Marks every data row selected, leaving selectedPositions as 0..size-1 in order.
     */
    public void selectAll() {
        selectedPositions.clear();
        if (dataList != null && !dataList.isEmpty()) {
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setSelected(true);
                selectedPositions.add(i);
            }
        }
        // The range covers getItemCount(), header included: with 3 items under a header, positions
        // 0..3 get a payload bind, and on position 0 that refreshes only the download indicator.
        notifyItemRangeChanged(0, getItemCount(), String.valueOf(9528));
    }

    public void deselectAll() {
        if (dataList != null && !dataList.isEmpty()) {
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setSelected(false);
            }
        }
        selectedPositions.clear();
        notifyItemRangeChanged(0, getItemCount(), String.valueOf(9528));
    }

    /**
     * Removes the selected entries from dataList. Scanning from the end keeps the lower indices
     * valid while removing: size 5 with selection [1, 3] removes index 3 and then index 1. When
     * everything is selected, the list is cleared in one step.
     */
    public void deleteSelected() {
        if (!isAllSelected()) {
            Collections.sort(selectedPositions);
            for (int i = dataList.size() - 1; i >= 0; i--) {
                if (selectedPositions.contains(i)) {
                    dataList.remove(i);
                }
            }
        } else {
            dataList.clear();
        }
        // Full rebind because positions shift; the selection is dropped afterwards since the
        // stored indices no longer match the list.
        notifyDataSetChanged();
        selectedPositions.clear();
    }

    /**
     * Returns the live list, not a copy, so callers see later changes and can alter the selection
     * through it.
     */
    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public List<BabyCenterCommonItemEntity> getData() {
        return dataList;
    }

    @Override
    public int getItemCount() {
        // The header adds one row: 3 data items give 4, and a header with a null dataList gives 1,
        // so the header can show on its own.
        return hasCachingHeader() ? (dataList == null ? 1 : dataList.size() + 1) : (dataList == null ? 0 : dataList.size());
    }

    public boolean hasCachingHeader() {
        // Only a non-null, non-empty caching list produces the header.
        return cachingItems != null && cachingItems.size() != 0;
    }

    /**
     * Compares the selection count with data rows only, leaving out the header; with no data rows
     * and nothing selected this returns true.
     */
    public boolean isAllSelected() {
        if (hasCachingHeader()) {
            return selectedPositions.size() == getItemCount() - 1;
        }
        return selectedPositions.size() == getItemCount();
    }

    public void setItemListener(BabyCenterItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Replaces both lists and the layout mode, drops the selection and rebinds everything. The old
     * lists are cleared in place before being replaced, which empties them for every other holder
     * of those references, including when the same list objects are passed in again.
     */
    public void setData(List<BabyCenterCommonItemEntity> cachingItems, List<BabyCenterCommonItemEntity> dataList, boolean wideLayout, boolean downloading) {
        this.wideLayout = wideLayout;
        if (this.dataList != null) {
            this.dataList.clear();
        }
        if (this.cachingItems != null) {
            this.cachingItems.clear();
        }
        this.cachingItems = cachingItems;
        this.dataList = dataList;
        this.downloading = downloading;
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. Any payload takes the partial path below, which
        // never reads the payload's value.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
            if (cachingItems != null && !cachingItems.isEmpty()) {
                // Data rows under the header shift down by one to reach their dataList index.
                if (position > 0) {
                    position = position - 1;
                    BabyCenterCommonItemEntity newItem = dataList.get(position);
                    if (newItem == null) return;
                    updateCheckBox(newItem, viewHolder, position);
                } else {
                    // Header row: only the download indicator is refreshed, as setDownloading
                    // requests. It shows the looping animation while downloading, otherwise a
                    // stopped animation and the paused icon.
                    if (downloading) {
                        viewHolder.lottie.setVisibility(View.VISIBLE);
                        viewHolder.myCollect.setVisibility(View.GONE);
                        // The guard keeps a running animation from restarting on every partial
                        // bind.
                        if (!viewHolder.lottie.isAnimating()) {
                            viewHolder.lottie.playAnimation();
                        }
                    } else {
                        viewHolder.lottie.setVisibility(View.GONE);
                        viewHolder.myCollect.setVisibility(View.VISIBLE);
                        viewHolder.lottie.cancelAnimation();
                        viewHolder.myCollect.setBackgroundResource(R.drawable.download_pause);
                    }
                }
            } else {
                // No header, so the position is already a data index.
                BabyCenterCommonItemEntity item = dataList.get(position);
                if (item == null) return;
                updateCheckBox(item, viewHolder, position);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        // Card and title sizes are rewritten into the existing layout params on each full bind, so
        // a recycled holder takes the current mode's size.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.cardView.getLayoutParams();
        LinearLayout.LayoutParams titleParam = (LinearLayout.LayoutParams) viewHolder.itemTitle.getLayoutParams();
        if (wideLayout) {
            params.width = bigWidth;
            params.height = bigHeight;
            // Title width follows the card width minus a scaled inset.
            titleParam.width = bigWidth - resolution.px2dp2pxWidth(57.600002F);
            if (cachingItems != null && !cachingItems.isEmpty()) {
                // Header row: shows the caching count and a fixed title, and hides the count
                // badge, movie tag and check box, even in edit mode.
                if (position == 0) {
                    viewHolder.collectLikeLayout.setVisibility(View.VISIBLE);
                    viewHolder.numText.setVisibility(View.GONE);
                    viewHolder.checkBox.setVisibility(View.GONE);
                    viewHolder.movieTagImg.setVisibility(View.GONE);
                    viewHolder.audioLikeNumText.setText("共" + cachingItems.size() + "集");
                    viewHolder.itemTitle.setText("正在缓存");
                    if (downloading) {
                        viewHolder.lottie.setVisibility(View.VISIBLE);
                        viewHolder.myCollect.setVisibility(View.GONE);
                        if (!viewHolder.lottie.isAnimating()) {
                            viewHolder.lottie.playAnimation();
                        }
                    } else {
                        viewHolder.lottie.setVisibility(View.GONE);
                        viewHolder.myCollect.setVisibility(View.VISIBLE);
                        viewHolder.lottie.cancelAnimation();
                        viewHolder.myCollect.setBackgroundResource(R.drawable.download_pause);
                    }
                    // The episode_item_image tag remembers the header's cover URL, so rebinding
                    // the header with the same first caching cover skips the reload.
                    if (!TextUtils.equals(cachingItems.get(0).getCoverUrl(), (String) viewHolder.itemImage.getTag(R.id.episode_item_image))) {
                        viewHolder.itemImage.setTag(R.id.episode_item_image, cachingItems.get(0).getCoverUrl());
                        loadCover(viewHolder.itemImage, cachingItems.get(0).getCoverUrl(), bigWidth, bigHeight);
                    }
                } else {
                    // Data rows under the header: position 1 maps to dataList index 0.
                    if (dataList == null || dataList.isEmpty()) {
                        return;
                    }
                    int recordPosition = position - 1;
                    BabyCenterCommonItemEntity item = dataList.get(recordPosition);

                    updateCheckBox(item, viewHolder, recordPosition);

                    String tmp = (String) viewHolder.itemImage.getTag(R.id.item_image);
                    if (!TextUtils.equals(item.getCoverUrl(), tmp)) {
                        // A data-row cover load resets the episode_item_image tag, so a recycled
                        // holder later bound as the header loads the header cover again.
                        loadCover(viewHolder.itemImage, item.getCoverUrl(), bigWidth, bigHeight);
                        viewHolder.itemImage.setTag(R.id.episode_item_image, null);
                    }
                    viewHolder.itemTitle.setText(item.getIpName() + " " + item.getSeasonName());
                    if (item.getEntrance() == 10) {
                        viewHolder.numText.setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.numText.setVisibility(View.VISIBLE);
                    }
                    viewHolder.collectLikeLayout.setVisibility(View.GONE);
                    // Stops an animation still running if this holder was last bound as the
                    // header.
                    viewHolder.lottie.cancelAnimation();
                    viewHolder.numText.setText(item.getCollectNumber() + "集");
                    // Entrance 7 shows the "电影" tag, and entrance 10 (checked above) keeps the
                    // count's space but hides it.
                    if (item.getEntrance() == 7) {
                        viewHolder.movieTagImg.setVisibility(View.VISIBLE);
                        viewHolder.movieTagImg.setText("电影");
                    } else {
                        viewHolder.movieTagImg.setVisibility(View.GONE);
                    }
                    // The check box tag holds the data index, unlike the card tag set at the end,
                    // which holds the adapter position; onClick relies on this difference.
                    viewHolder.checkBox.setTag(recordPosition);
                }
            } else {
                // No header: adapter position equals data index.
                if (dataList == null || dataList.isEmpty()) {
                    return;
                }
                BabyCenterCommonItemEntity item = dataList.get(position);
                updateCheckBox(item, viewHolder, position);
                String tmp = (String) viewHolder.itemImage.getTag(R.id.item_image);
                if (!TextUtils.equals(item.getCoverUrl(), tmp)) {
                    loadCover(viewHolder.itemImage, item.getCoverUrl(), bigWidth, bigHeight);
                    viewHolder.itemImage.setTag(R.id.episode_item_image, null);
                }
                viewHolder.itemTitle.setText(item.getIpName() + " " + item.getSeasonName());
                if (item.getEntrance() == 10) {
                    viewHolder.numText.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.numText.setVisibility(View.VISIBLE);
                }
                viewHolder.collectLikeLayout.setVisibility(View.GONE);
                viewHolder.numText.setText(item.getCollectNumber() + "集");
                if (item.getEntrance() == 7) {
                    viewHolder.movieTagImg.setVisibility(View.VISIBLE);
                    viewHolder.movieTagImg.setText("电影");
                } else {
                    viewHolder.movieTagImg.setVisibility(View.GONE);
                }
                viewHolder.checkBox.setTag(position);
            }
        } else {
            // Square mode: the card is smallSize on both sides and titles use only the season
            // name.
            params.width = smallSize;
            params.height = smallSize;
            titleParam.width = smallSize - resolution.px2dp2pxWidth(28.800001F);
            if (cachingItems != null && !cachingItems.isEmpty()) {
                if (position == 0) {
                    viewHolder.collectLikeLayout.setVisibility(View.VISIBLE);
                    viewHolder.numText.setVisibility(View.GONE);
                    viewHolder.checkBox.setVisibility(View.GONE);
                    viewHolder.movieTagImg.setVisibility(View.GONE);
                    // Square mode counts with "首" where the wide mode uses "集".
                    viewHolder.audioLikeNumText.setText("共" + cachingItems.size() + "首");
                    viewHolder.itemTitle.setText("正在缓存");
                    if (downloading) {
                        viewHolder.lottie.setVisibility(View.VISIBLE);
                        viewHolder.myCollect.setVisibility(View.GONE);
                        if (!viewHolder.lottie.isAnimating()) {
                            viewHolder.lottie.playAnimation();
                        }
                    } else {
                        viewHolder.lottie.setVisibility(View.GONE);
                        viewHolder.myCollect.setVisibility(View.VISIBLE);
                        viewHolder.lottie.cancelAnimation();
                        viewHolder.myCollect.setBackgroundResource(R.drawable.download_pause);
                    }
                    if (!TextUtils.equals(cachingItems.get(0).getCoverUrl(), (String) viewHolder.itemImage.getTag(R.id.episode_item_image))) {
                        viewHolder.itemImage.setTag(R.id.episode_item_image, cachingItems.get(0).getCoverUrl());
                        loadCover(viewHolder.itemImage, cachingItems.get(0).getCoverUrl(), smallSize, smallSize);
                    }
                } else {
                    if (dataList == null || dataList.isEmpty()) {
                        return;
                    }
                    int recordPosition = position - 1;
                    BabyCenterCommonItemEntity item = dataList.get(recordPosition);

                    updateCheckBox(item, viewHolder, recordPosition);
                    viewHolder.collectLikeLayout.setVisibility(View.GONE);
                    viewHolder.lottie.cancelAnimation();
                    viewHolder.numText.setVisibility(View.VISIBLE);
                    viewHolder.numText.setText(item.getCollectNumber() + "首");
                    viewHolder.itemTitle.setText(item.getSeasonName());
                    // Compared with the episode_item_image tag, which data-row binds reset to
                    // null, so a data row whose cover URL is non-null loads its cover on every
                    // full bind.
                    if (!TextUtils.equals(item.getCoverUrl(), (String) viewHolder.itemImage.getTag(R.id.episode_item_image))) {
                        loadCover(viewHolder.itemImage, item.getCoverUrl(), smallSize, smallSize);
                        viewHolder.itemImage.setTag(R.id.episode_item_image, null);
                    }

                    viewHolder.checkBox.setTag(recordPosition);
                }
            } else {
                if (dataList == null || dataList.isEmpty()) {
                    return;
                }
                BabyCenterCommonItemEntity item = dataList.get(position);

                updateCheckBox(item, viewHolder, position);
                viewHolder.collectLikeLayout.setVisibility(View.GONE);
                viewHolder.lottie.cancelAnimation();
                viewHolder.numText.setVisibility(View.VISIBLE);
                // Without a header, the square count shows the bare number.
                viewHolder.numText.setText(String.valueOf(item.getCollectNumber()));
                viewHolder.itemTitle.setText(item.getSeasonName());
                if (!TextUtils.equals(item.getCoverUrl(), (String) viewHolder.itemImage.getTag(R.id.episode_item_image))) {
                    loadCover(viewHolder.itemImage, item.getCoverUrl(), smallSize, smallSize);
                    viewHolder.itemImage.setTag(R.id.episode_item_image, null);
                }

                viewHolder.checkBox.setTag(position);
            }
        }
        // The card tag is the adapter position, header included; onClick passes it to the listener
        // or to toggleItem, which converts it.
        viewHolder.cardView.setTag(position);
        // Listeners are reattached on every full bind, and all cards and check boxes share this
        // adapter as their listener.
        viewHolder.cardView.setOnClickListener(this);
        viewHolder.checkBox.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every clickable view carries an Integer tag set in onBindViewHolder: a data index on the
        // check box, an adapter position on the card.
        int position = (int) v.getTag();
        if (v.getId() == R.id.cardView) {
            // Outside edit mode a card tap is reported with the adapter position, so with a
            // header, 0 is the header and data rows start at 1.
            if (!editMode) {
                if (itemListener != null) {
                    itemListener.onItemClick(position);
                }
            } else {
                toggleItem(position);
            }
        } else if (v.getId() == R.id.check_box) {
            // Same selection steps as toggleItem, but the tag is already a data index, so dataList
            // is indexed without the header shift.
            if (editMode) {
                if (!selectedPositions.contains(position)) {
                    selectedPositions.add(position);
                    dataList.get(position).setSelected(true);
                } else {
                    selectedPositions.remove((Integer) position);
                    dataList.get(position).setSelected(false);
                }
                if (hasCachingHeader()) {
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
        // Every row, header included, uses this one layout and holder type.
        View view = inflater.inflate(R.layout.module_activity_baby_center_video_item, parent, false);

        return new HistoryViewHolder(view);
    }

    /**
     * Sets every entity's edit flag, drops the selection and refreshes all rows with a payload, so
     * only check boxes and the header's indicator are redrawn.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (dataList != null && !dataList.isEmpty()) {
            for (int i = 0; i < dataList.size(); i++) {
                dataList.get(i).setEdit(editMode);
            }
        }
        selectedPositions.clear();
        notifyItemRangeChanged(0, getItemCount(), String.valueOf(9527));
    }

    /**
     * Only position 0 is refreshed: with a header that row switches its indicator, and without one
     * it is a data row whose check box gets redrawn.
     */
    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
        notifyItemChanged(0, String.valueOf(9529));
    }

    /**
     * Holder shared by header and data rows. Its constructor scales margins, sizes and text sizes
     * once per holder, so binds only adjust the card and title widths.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.check_box)
        ImageView checkBox;
        @BindView(R.id.movie_tag_img)
        TextView movieTagImg;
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
        @BindView(R.id.lottie)
        LottieAnimationView lottie;

        public HistoryViewHolder(View view) {
            super(view);
            // Binding has to come first, because the fields read below stay null until ButterKnife
            // fills them.
            ButterKnife.bind(this, view);
            // The casts assume these views sit in a FrameLayout or LinearLayout; any other parent
            // type makes them throw ClassCastException.
            FrameLayout.LayoutParams checkBoxParams = (FrameLayout.LayoutParams) checkBox.getLayoutParams();
            FrameLayout.LayoutParams movieTagImgParams = (FrameLayout.LayoutParams) movieTagImg.getLayoutParams();
            FrameLayout.LayoutParams numTextParams = (FrameLayout.LayoutParams) numText.getLayoutParams();
            LinearLayout.LayoutParams myCollectParams = (LinearLayout.LayoutParams) myCollect.getLayoutParams();
            LinearLayout.LayoutParams lottieParams = (LinearLayout.LayoutParams) lottie.getLayoutParams();
            checkBoxParams.rightMargin = resolution.px2dp2pxWidth(11.52F);
            checkBoxParams.bottomMargin = resolution.px2dp2pxHeight(11.52F);
            checkBoxParams.width = checkBoxParams.height = resolution.px2dp2pxWidth(57.600002F);
            movieTagImgParams.width = numTextParams.width = resolution.px2dp2pxWidth(92.16F);
            movieTagImgParams.height = numTextParams.height = resolution.px2dp2pxHeight(48.960003F);

            // Same scaled value as the check box side, so the paused icon and the animation match
            // it.
            int lottieSize = resolution.px2dp2pxWidth(57.600002F);
            myCollectParams.height = myCollectParams.width = lottieSize;
            lottieParams.height = lottieParams.width = lottieSize;

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) itemTitle.getLayoutParams();
            lp.topMargin = resolution.px2dp2pxHeight(11.52F);
            lp.leftMargin = resolution.px2dp2pxWidth(28.800001F);
            itemTitle.setTextSize(resolution.px2sp2px(34.56f));
            numText.setTextSize(resolution.px2sp2px(34.56f));
            movieTagImg.setTextSize(resolution.px2sp2px(34.56f));
            audioLikeNumText.setTextSize(resolution.px2sp2px(34.56f));
            // The asset is set once and loops until cancelAnimation, which binds call when the
            // header is not downloading or when the holder shows a data row.
            lottie.setAnimation("downloading.json");
            lottie.setRepeatCount(ValueAnimator.INFINITE);
        }
    }
}
