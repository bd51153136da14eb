/*
 * Shows history or collection entries as cards in a RecyclerView and supports an edit mode in
 * which rows can be selected and deleted. Callers fill the list through setData or addData.
 * onBindViewHolder sizes each card as wide or square from the entry's topMenu, fills title, cover,
 * count and label from leftMenu, entrance and id, and tags the card and checkbox with the row
 * position. Clicks read that tag: outside edit mode they go to the BabyCenterItemListener, inside
 * it toggleSelect updates selectedPositions and the entity's selected flag. Because
 * selectedPositions holds adapter positions, setData, setEditMode, deselectAll and deleteSelected
 * all clear it.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.BabyCenterItemListener;
import com.zalnenia.library.bean.BabyCenterCommonItemEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The adapter itself is the click listener for every row's checkbox; card clicks use a separate
 * listener created per bind.
 */
public class BabyCenterHistoryListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Context context;
    private LayoutInflater layoutInflater;
    private ResolutionUtil resolutionUtil;
    /**
     * Owned by the adapter: setData and addData copy entries into this list, and getData hands out
     * the same list, so outside changes to it need a matching notify call.
     */
    private List<BabyCenterCommonItemEntity> data = new ArrayList<>();
    private boolean editMode = false;
    /**
     * Adapter positions of the selected rows, kept alongside each entity's selected flag; they go
     * stale once rows are removed or reordered, which is why the list-changing methods clear it.
     */
    private final List<Integer> selectedPositions;
    /**
     * Card sizes are converted once here and reused on every bind instead of being recomputed per
     * row.
     */
    private final int wideItemWidth;
    private final int wideItemHeight;
    private final int squareItemSize;
    private BabyCenterItemListener itemListener;


    public BabyCenterHistoryListAdapter(Context context) {
        this.context = context;
        // The scaling helper is obtained from the application instance rather than from the passed
        // context, while the inflater comes from the passed context.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        wideItemWidth = resolutionUtil.px2dp2pxWidth(420.48f);
        wideItemHeight = resolutionUtil.px2dp2pxWidth(236.16f);
        squareItemSize = resolutionUtil.px2dp2pxWidth(236.16f);
        selectedPositions = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * A non-static inner class so its constructor can use the adapter's resolutionUtil when
     * scaling the row's views.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_image)
        ImageLoadView itemImage;

        @BindView(R.id.ownCoverUrl)
        ImageLoadView ownCoverUrl;
        @BindView(R.id.ownPlaylistLayout)
        ConstraintLayout ownPlaylistLayout;
        @BindView(R.id.playlistImg1)
        ImageView playlistImg1;
        @BindView(R.id.playlistImg2)
        ImageView playlistImg2;

        @BindView(R.id.check_box)
        ImageView checkBox;
        @BindView(R.id.template_three_item_labelType)
        LabelTypeImageView mLabelType;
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
            // Binding must come first, because every line below reads layout params from the
            // fields it fills.
            ButterKnife.bind(this, itemView);

            // These casts assume the checkbox, label and count text sit in a FrameLayout and the
            // collect icon sits in a LinearLayout; a different parent in the item layout would
            // throw ClassCastException here.
            FrameLayout.LayoutParams checkBoxLp = (FrameLayout.LayoutParams) checkBox.getLayoutParams();
            FrameLayout.LayoutParams mLabelTypeLp = (FrameLayout.LayoutParams) mLabelType.getLayoutParams();
            FrameLayout.LayoutParams numTextLp = (FrameLayout.LayoutParams) numText.getLayoutParams();
            LinearLayout.LayoutParams myCollectLp = (LinearLayout.LayoutParams) myCollect.getLayoutParams();

            checkBoxLp.rightMargin = resolutionUtil.px2dp2pxWidth(11.52f);
            checkBoxLp.bottomMargin = resolutionUtil.px2dp2pxHeight(11.52f);
            // Width and height get the same value, so the checkbox is square.
            checkBoxLp.width = checkBoxLp.height = resolutionUtil.px2dp2pxWidth(57.600002f);

            numTextLp.width = resolutionUtil.px2dp2pxWidth(92.16f);
            numTextLp.height = resolutionUtil.px2dp2pxHeight(48.960003f);

            myCollectLp.width = myCollectLp.height = resolutionUtil.px2dp2pxWidth(57.600002f);

            ConstraintLayout.LayoutParams playlistImg1Lp = (ConstraintLayout.LayoutParams) playlistImg1.getLayoutParams();
            ConstraintLayout.LayoutParams playlistImg2Lp = (ConstraintLayout.LayoutParams) playlistImg2.getLayoutParams();
            ConstraintLayout.LayoutParams ownCoverUrlLp = (ConstraintLayout.LayoutParams) ownCoverUrl.getLayoutParams();

            // Both playlist images share one scaled size, applied to width and height alike.
            int size = resolutionUtil.px2dp2pxWidth(149.76001f);
            playlistImg2Lp.height = size;
            playlistImg2Lp.width = size;
            playlistImg1Lp.height = size;
            playlistImg1Lp.width = size;

            ownCoverUrlLp.width = ownCoverUrlLp.height = resolutionUtil.px2dp2pxWidth(144f);

            LinearLayout.LayoutParams itemTitleLp = (LinearLayout.LayoutParams) itemTitle.getLayoutParams();
            itemTitleLp.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);
            // The same scaled text size is used for the title and both count texts.
            itemTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
            numText.setTextSize(resolutionUtil.px2sp2px(34.56f));
            audioLikeNumText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }

    /**
     * Appends to the end and reports only the new range; for example, with 20 entries and 10
     * added, the size becomes 30 and the inserted range starts at 30 - 10 = 20 with a count of 10.
     */
    public void addData(List<BabyCenterCommonItemEntity> data) {
        this.data.addAll(data);
        notifyItemRangeInserted(this.data.size() - data.size(), data.size());
        // If the list held nothing before this call, the range notification is followed by a full
        // refresh.
        compatibilityDataSizeChanged(data.size());
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<BabyCenterCommonItemEntity> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return null == data ? 0 : data.size();
    }


    /**
     * 全选
     */
    public void selectAll() {
        // Cleared first so repeated calls don't add the same position twice; entries marked as
        // my-like are never selected.
        selectedPositions.clear();
        if (null != data && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                if (!data.get(i).isMyLike()) {
                    data.get(i).setSelected(true); // 标记已选的项
                    selectedPositions.add(i);
                }
            }
        }
        // A non-empty payload makes each row take the partial bind path, which only updates
        // checkbox visibility and its checked or unchecked background.
        notifyItemRangeChanged(0, getItemCount(), "9528");
    }

    /**
     * 全不选
     */
    public void deselectAll() {
        // Clears every entity's selected flag as well as the position list, so the two stay in
        // step.
        if (null != data && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(false);
            }
        }
        selectedPositions.clear();
        notifyItemRangeChanged(0, getItemCount(), "9528");
    }

    /**
     * 删除选中项
     */
    public void deleteSelected() {
        if (null != data && !data.isEmpty()) {
            // 说明是歌单 收藏页面， 此时需要从最低往最顶上删除
            if (data.get(0).getLeftMenu() == 1 && data.get(0).getTopMenu() == 3) {
                Collections.sort(selectedPositions);
                // Walking from the last index down means a removal never shifts an index that is
                // still to be checked; the loop stops before index 0, so the first row is never
                // removed on this page.
                for (int i = data.size() - 1; i > 0; i--) {
                    if (selectedPositions.contains(i)) {
                        data.remove(i);
                        notifyItemRemoved(i);
                    }
                }
                // Remaining rows have moved, so all are rebound to refresh the position tags
                // stored on their card and checkbox.
                notifyItemRangeChanged(0, getItemCount());
            } else {
                // When every row is selected, the list is emptied in one step with a full refresh
                // instead of per-row removals.
                if (!isAllSelected()) {
                    Collections.sort(selectedPositions);
                    for (int i = data.size() - 1; i >= 0; i--) {
                        if (selectedPositions.contains(i)) {
                            data.remove(i);
                            notifyItemRemoved(i);
                        }
                    }
                    notifyItemRangeChanged(0, getItemCount());
                } else {
                    data.clear();
                    notifyDataSetChanged();
                }
            }

        }
        // Positions refer to the old list order, so they are dropped after any deletion.
        selectedPositions.clear();
    }

    /**
     * Returns the live selection list, not a copy.
     */
    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    /**
     * 是否全选
     *
     * @return boolean
     */
    public boolean isAllSelected() {
        // The expected count drops by one on the playlist-collection page, where the first row
        // can't be deleted; for example, 6 entries there give a limit of 5, so selecting 5 counts
        // as all. An empty list gives a limit of 0, which is true while nothing is selected.
        int limitCount = 0;
        if (null != data && !data.isEmpty()) {
            // 说明是歌单 收藏页面，
            if (data.get(0).getLeftMenu() == 1 && data.get(0).getTopMenu() == 3) {
                limitCount = getItemCount() - 1;
            } else {
                limitCount = getItemCount();
            }
        }
        return selectedPositions.size() == limitCount;
    }


    public void setItemListener(BabyCenterItemListener itemListener) {
        this.itemListener = itemListener;
    }




    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // With no payload this does a full bind; with any payload only the checkbox state is
        // refreshed, and in edit mode a my-like row's checkbox is left as it was.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
            BabyCenterCommonItemEntity entity = data.get(position);
            if (!editMode) {
                historyHolder.checkBox.setVisibility(View.GONE);
            } else {
                if (!entity.isMyLike()) {
                    historyHolder.checkBox.setVisibility(View.VISIBLE);
                    if (selectedPositions.contains(position)) {
                        historyHolder.checkBox.setBackgroundResource(R.drawable.baby_center_checkbox_checked);
                    } else {
                        historyHolder.checkBox.setBackgroundResource(R.drawable.baby_center_checkbox_uncheck);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The position is the Integer tag stored on the view during binding; the cast fails if no
        // tag was set.
        int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.check_box:
                toggleSelect(position);
                break;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false keeps the inflated row detached; the RecyclerView attaches it itself,
        // while the parent still supplies layout params.
        View view = layoutInflater.inflate(R.layout.module_activity_baby_center_video_item, parent, false);
        return new HistoryViewHolder(view);
    }

    /**
     * 编辑模式
     */
    public void setEditMode(boolean editMode) {
        // The flag is copied onto every entity and any existing selection is dropped, then every
        // row is rebound through the partial path to show or hide its checkbox.
        this.editMode = editMode;
        if (null != data && !data.isEmpty()) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setEdit(editMode);
            }
        }
        selectedPositions.clear();
        notifyItemRangeChanged(0, getItemCount(), "9527");
    }

    /**
     * Replaces the contents in place, keeping the same list object that getData returned earlier,
     * and drops the selection because old positions no longer apply.
     */
    public void setData(List<BabyCenterCommonItemEntity> data) {
        this.data.clear();
        this.data.addAll(data);
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder historyHolder = (HistoryViewHolder) holder;

        // Final so the card's click listener below can check this entry's my-like flag.
        final BabyCenterCommonItemEntity entity = data.get(position);
        if (!editMode) {
            historyHolder.checkBox.setVisibility(View.GONE);
        } else {
            if (!entity.isMyLike()) {
                historyHolder.checkBox.setVisibility(View.VISIBLE);
                if (selectedPositions.contains(position)) {
                    historyHolder.checkBox.setBackgroundResource(R.drawable.baby_center_checkbox_checked);
                } else {
                    historyHolder.checkBox.setBackgroundResource(R.drawable.baby_center_checkbox_uncheck);
                }
            } else {
                historyHolder.checkBox.setVisibility(View.GONE);
            }
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) historyHolder.cardView.getLayoutParams();
        LinearLayout.LayoutParams title_lps = (LinearLayout.LayoutParams) historyHolder.itemTitle.getLayoutParams();
        // topMenu 0 or 1 gives a wide card with a left-aligned title; any other value gives a
        // square card with a centred title.
        if (entity.getTopMenu() == 0 || entity.getTopMenu() == 1) {
            // 宽屏模式
            layoutParams.width = wideItemWidth;
            layoutParams.height = wideItemHeight;
            title_lps.width = wideItemWidth - resolutionUtil.px2dp2pxWidth(57.600002f);
            title_lps.leftMargin = resolutionUtil.px2dp2pxWidth(28.800001f);
            historyHolder.itemTitle.setGravity(Gravity.LEFT);
            title_lps.gravity = Gravity.LEFT;
            // The cover is loaded only when the URL differs from the one tagged on the view,
            // avoiding a reload when a recycled row shows the same entry.
            if (!TextUtils.equals(entity.getCoverUrl(), (String) historyHolder.itemImage.getTag(R.id.item_image))) {
                loadCover(historyHolder.itemImage, entity.getCoverUrl(), wideItemWidth, wideItemHeight);
            }
            // entrance picks which name fields form the title; every branch but 1005 clears
            // compound drawables so a recycled row doesn't keep the icon that branch adds.
            if (entity.getEntrance() == 0) {
                // ipName
                historyHolder.itemTitle.setCompoundDrawables(null, null, null, null);
                historyHolder.itemTitle.setText(entity.getIpName() + " " + entity.getSeasonName());
            } else if (entity.getEntrance() == 10) {
                historyHolder.itemTitle.setCompoundDrawables(null, null, null, null);
                historyHolder.itemTitle.setText(entity.getIpName());
            } else if (entity.getEntrance() == 12) {
                historyHolder.itemTitle.setCompoundDrawables(null, null, null, null);
                historyHolder.itemTitle.setText(entity.getSeasonName());
            } else if (entity.getEntrance() == 1005) {
                title_lps.leftMargin = resolutionUtil.px2dp2pxWidth(14.400001f);
                historyHolder.itemTitle.setText(entity.getBcIpTitle());
                Drawable leftDrawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_dub_item_flag_child);
                Objects.requireNonNull(leftDrawable);
                //注意这里需要给Drawable指定宽高，否则TextView不会显示图片
                leftDrawable.setBounds(0, 0, resolutionUtil.px2dp2pxWidthNew(11f), resolutionUtil.px2dp2pxHeightNew(14f));
                //drawable就是从资源读取出来的数据
                historyHolder.itemTitle.setCompoundDrawables(leftDrawable, null, null, null);
                historyHolder.itemTitle.setCompoundDrawablePadding(resolutionUtil.px2dp2pxWidthNew(2f));
            } else if (entity.getEntrance() == 1006) {
                historyHolder.itemTitle.setCompoundDrawables(null, null, null, null);
                historyHolder.itemTitle.setText(entity.getBcDramaTitle());
            } else {
                historyHolder.itemTitle.setText(entity.getIpName());
                historyHolder.itemTitle.setCompoundDrawables(null, null, null, null);
            }
            // Wide cards never show the collect/like block.
            historyHolder.collectLikeLayout.setVisibility(View.GONE);
        } else {
            layoutParams.width = squareItemSize;
            layoutParams.height = squareItemSize;
            title_lps.width = squareItemSize - resolutionUtil.px2dp2pxWidth(28.800001f);
            title_lps.leftMargin = 0;

            historyHolder.itemTitle.setGravity(Gravity.CENTER_HORIZONTAL);
            title_lps.gravity = Gravity.CENTER_HORIZONTAL;

            // leftMenu 1 is the collection menu, where a my-like entry shows the song count block
            // and a fixed title.
            if (entity.getLeftMenu() == 1) {
                if (entity.isMyLike()) {
                    historyHolder.collectLikeLayout.setVisibility(View.VISIBLE);
                    historyHolder.audioLikeNumText.setText("共" + entity.getCollectNumber() + "首");
                    historyHolder.itemTitle.setText("我喜欢的");
                    // With a count of 0 a default drawable is shown and the URL tag is cleared, so
                    // a later bind with a real cover doesn't match and skip loading.
                    if (0 == entity.getCollectNumber()) {
                        historyHolder.itemImage.setDrawableImg(context, context.getResources().getDrawable(R.drawable.collect_my_like_default_img), squareItemSize, squareItemSize);
                        historyHolder.itemImage.setTag(R.id.episode_item_image, null);
                    } else {
                        if (!TextUtils.equals(entity.getCoverUrl(), (String) historyHolder.itemImage.getTag(R.id.episode_item_image))) {
                            historyHolder.itemImage.setTag(R.id.episode_item_image, entity.getCoverUrl());
                            loadCover(historyHolder.itemImage, entity.getCoverUrl(), squareItemSize, squareItemSize);
                        }
                    }
                } else {
                    historyHolder.collectLikeLayout.setVisibility(View.GONE);
                    historyHolder.itemTitle.setText(entity.getSeasonName());
                    if (!TextUtils.equals(entity.getCoverUrl(), (String) historyHolder.itemImage.getTag(R.id.episode_item_image))) {
                        loadCover(historyHolder.itemImage, entity.getCoverUrl(), squareItemSize, squareItemSize);
                    }
                }

            } else {
                historyHolder.itemTitle.setText(entity.getSeasonName());
                if (!TextUtils.equals(entity.getCoverUrl(), (String) historyHolder.itemImage.getTag(R.id.episode_item_image))) {
                    loadCover(historyHolder.itemImage, entity.getCoverUrl(), squareItemSize, squareItemSize);
                }
            }
        }
        // For leftMenu 0 with topMenu 2, the cover is loaded here again, without the URL check
        // used above.
        if (entity.getLeftMenu() == 0 && entity.getTopMenu() == 2) {
            if (!TextUtils.isEmpty(entity.getBgColor())) {
                // Color.parseColor throws IllegalArgumentException if the string is not a colour
                // it can parse.
                historyHolder.cardView.setCardBackgroundColor(Color.parseColor(entity.getBgColor()));
            }
            if (!TextUtils.isEmpty(entity.getId())){
                // An id containing "own" switches the card to the own-playlist layout, hiding the
                // single image and loading the cover into the smaller ownCoverUrl view.
                if (entity.getId().contains("own")) {
                    historyHolder.itemImage.setVisibility(View.GONE);
                    historyHolder.ownPlaylistLayout.setVisibility(View.VISIBLE);
                    loadCover(historyHolder.ownCoverUrl, entity.getCoverUrl(), resolutionUtil.px2dp2pxWidth(144f), resolutionUtil.px2dp2pxWidth(144f));
                } else {
                    historyHolder.itemImage.setVisibility(View.VISIBLE);
                    historyHolder.ownPlaylistLayout.setVisibility(View.GONE);
                    loadCover(historyHolder.itemImage, entity.getCoverUrl(), squareItemSize, squareItemSize);
                }
            } else {
                loadCover(historyHolder.itemImage, entity.getCoverUrl(), squareItemSize, squareItemSize);
            }
        }

        // The count is shown only for non-my-like entries with a nonzero count; on leftMenu 1 the
        // unit suffix depends on whether topMenu is 3.
        if (entity.getLeftMenu() == 1 && 0 != entity.getCollectNumber() && !entity.isMyLike()) {
            historyHolder.numText.setVisibility(View.VISIBLE);
            historyHolder.numText.setText(entity.getTopMenu() == 3 ? entity.getCollectNumber() + "首" : entity.getCollectNumber() + "集");

        } else if (entity.getLeftMenu() == 3 && 0 != entity.getCollectNumber() && !entity.isMyLike()) {
            historyHolder.numText.setVisibility(View.VISIBLE);
            historyHolder.numText.setText(entity.getCollectNumber() + "集");
        } else {
            historyHolder.numText.setVisibility(View.GONE);
        }

        // Only entrance 12 shows the label, with type 37 and a scaled corner radius; every other
        // entry hides it so recycled rows don't keep it.
        if (entity.getEntrance() == 12) {
            historyHolder.mLabelType.setVisibility(View.VISIBLE);
            historyHolder.mLabelType.setRadius(resolutionUtil.px2dp2pxWidth(27f));
            historyHolder.mLabelType.setType(37);
        } else {
            historyHolder.mLabelType.setVisibility(View.GONE);
        }
        // Both views carry the position so click handlers can read it back without keeping the
        // holder.
        historyHolder.checkBox.setTag(Integer.valueOf(position));
        historyHolder.cardView.setTag(Integer.valueOf(position));
        // A new listener is set on every bind; it reads the position from the tag at click time.
        historyHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                if (!editMode) {
                    // 普通模式，回调点击事件
                    if (null != itemListener) {
                        itemListener.onItemClick(position);
                    }
                } else {
                    // 编辑模式，点击选择条目，编辑模式下剔除
                    if (entity.isMyLike()) {
                        return;
                    }
                    toggleSelect(position);
                }
            }
        });

        // Checkbox clicks go to this adapter's onClick, which toggles the selection for the tagged
        // position.
        historyHolder.checkBox.setOnClickListener(this);

    }


    /**
     * 选择/取消选中
     */
    private void toggleSelect(int position) {
        // Does nothing outside edit mode.
        if (editMode) {
            if (!selectedPositions.contains(position)) { // 之前未被选中
                selectedPositions.add(position); // 保存选中的位置
                data.get(position).setSelected(true); // 标记已选的项
            } else { // 之前已被选中
                // Integer.valueOf makes remove match by value; passing the raw int would remove by
                // index instead.
                selectedPositions.remove(Integer.valueOf(position)); // 取消选中
                data.get(position).setSelected(false);
            }
            // The non-empty payload sends the row through the partial bind, which only redraws its
            // checkbox.
            notifyItemChanged(position, 9530); // 更新显示
            if (null != itemListener) {
                // The listener gets the updated all-selected state together with the toggled
                // position.
                itemListener.onSelect(isAllSelected(), position);
            }
        }
    }

    /**
     * 加载图片可区分网络没有网络的时候
     */
    private void loadCover(ImageLoadView imageView, String url, int width, int height) {
        // The URL is tagged on the view before loading, so later binds can compare against it and
        // skip reloading the same cover.
        imageView.setTag(R.id.episode_item_image, url);
        // With no connection the cached-image method is used instead of the normal network load.
        if (!NetworkUtil.isConnected(context)) {
            imageView.setCommonCachedImg(context, url, width, height);
        } else {
            imageView.setCommonImg(context, url, width, height);
        }
    }


    /**
     * 判断数据的兼容 如果新数据未加入数据  默认不做改动 直接刷新数据
     *
     * @param addCount 新增的数据量
     */
    private void compatibilityDataSizeChanged(int addCount) {
        // count equals addCount only when the list was empty before addData, e.g. adding 10 to an
        // empty list gives 10 == 10 and a full refresh.
        int count = this.data == null ? 0 : this.data.size();
        if (count == addCount) {
            notifyDataSetChanged();
        }
    }
}
