/*
 * Shows collected audio lists as rows with a cover, a title and a song count, and lets the user
 * multi-select rows for removal. Rows come from the inherited data list, aliased here as items.
 * Selection state lives in the inherited selectMode flag and the selectedPositions collection of
 * row indexes; binding, removal, select-all and clicks all read or change these. The liked-songs
 * entry is special: it gets a fixed title, never shows its checkbox, is skipped by selectAll and
 * click selection, and is subtracted when checking whether everything is selected.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SelectableAdapter;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.CollectItemListener;
import com.zalnenia.client.phone.widget.listener.onItemClickListener;
import com.zalnenia.library.bean.collect.AudioCollectEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectAudioV2Adapter extends SelectableAdapter<CollectAudioV2Adapter.SongHolder, AudioCollectEntity> implements View.OnClickListener {
    /**
     * Both fields refer to objects held by the SelectableAdapter superclass, so items is the same
     * list object as data. removeSelected therefore edits it in place rather than assigning a new
     * list.
     */
    private final ResolutionUtil resolution = resolutionUtil;
    private final List<AudioCollectEntity> items = data;

    /**
     * Cover edge length and corner radius, scaled once in the constructor from 259.2 and 14.4
     * through the resolution helper. Every holder and every cover load reuses them.
     */
    private final int imageSize;
    private final int cornerRadius;

    /**
     * May stay null; then clicks still toggle selection, but nobody is told.
     */
    private CollectItemListener listener;

    public CollectAudioV2Adapter(Context context) {
        super(context);
        imageSize = resolution.px2dp2pxWidth(259.2f);
        cornerRadius = resolution.px2dp2pxWidth(14.4f);
    }

    @NonNull
    @Override
    public SongHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_activity_history_audio_item, parent, false);
        return new SongHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SongHolder holder, int position) {
        // songCount is read up front because both branches and the shared description line use it.
        AudioCollectEntity collectEntity = items.get(position);
        int songCount = collectEntity.getSongCount();
        if (collectEntity.isLikeAudio()) {
            holder.itemTitle.setText("我喜欢的单曲");
            holder.itemShadow.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the checkbox's space, so the liked row lines up
            // with selectable rows while offering nothing to tick.
            if (selectMode) {
                // 不能勾选"我喜欢的单曲"
                holder.itemCheckbox.setVisibility(View.INVISIBLE);
            } else {
                holder.itemCheckbox.setVisibility(View.GONE);
            }

            // An empty liked list shows a fixed placeholder. Clearing the tag ensures that once
            // songs exist, the cover URL no longer matches the tag and is loaded.
            if (songCount == 0) {
                holder.itemImage.setTag(R.id.episode_item_image, null);
                holder.itemImage.setDrawableImg(context, context.getResources().getDrawable(R.drawable.collect_my_like_default_img), imageSize, imageSize);
            } else {
                // The image view is tagged with the URL it last loaded. Because holders are
                // recycled, the load is skipped only when this row's URL equals that tag, so
                // rebinding the same row does not refetch the cover. TextUtils.equals treats two
                // nulls as equal, so a null URL on a fresh holder loads nothing.
                if (!TextUtils.equals(collectEntity.getAsCoverUrl(), (String) holder.itemImage.getTag(R.id.episode_item_image))) {
                    holder.itemImage.setTag(R.id.episode_item_image, collectEntity.getAsCoverUrl());
                    holder.itemImage.setAudioListImg(context, collectEntity.getAsCoverUrl(),
                            cornerRadius, imageSize);
                }
            }
        } else {
            holder.itemTitle.setText(collectEntity.getAsName());
            holder.itemShadow.setVisibility(View.GONE);

            if (selectMode) {
                holder.itemCheckbox.setVisibility(View.VISIBLE);
                // The checked state is recomputed on every bind, because a recycled checkbox may
                // still show another row's state.
                holder.itemCheckbox.setChecked(selectedPositions.contains(position));
            } else {
                holder.itemCheckbox.setVisibility(View.GONE);
            }

            if (!TextUtils.equals(collectEntity.getAsCoverUrl(), (String) holder.itemImage.getTag(R.id.episode_item_image))) {
                holder.itemImage.setTag(R.id.episode_item_image, collectEntity.getAsCoverUrl());
                holder.itemImage.setAudioListImg(context, collectEntity.getAsCoverUrl(),
                        cornerRadius, imageSize);
            }
        }

        holder.descView.setVisibility(View.VISIBLE);
        // Shows the total; for example, 12 songs becomes 共12首.
        holder.itemDesc.setText("共" + songCount + "首");

        // The current position is stored on the row so the shared onClick can find the entity. The
        // tag is rewritten on every bind, so it tracks the latest full or single-item rebind.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    public void setListener(CollectItemListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps only the indexes not in selectedPositions; for example, rows A, B, C with {1} selected
     * leave A, C. Building a new list avoids shifting later indexes while items are removed. The
     * selection is then cleared, since the old indexes no longer fit the shorter list, and every
     * row is redrawn.
     */
    @Override
    public void removeSelected() {
        List<AudioCollectEntity> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (!selectedPositions.contains(i)) {
                list.add(items.get(i));
            }
        }

        items.clear();
        items.addAll(list);

        selectedPositions.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean isAllSelected() {
        // An empty list is never reported as all selected, even though zero selected would equal
        // zero items.
        if (items.isEmpty()) {
            return false;
        }

        // del becomes 1 if any liked-songs entry exists. That entry cannot be selected, so the
        // target count drops by one: 5 rows including the liked list count as all selected at 4.
        int del = 0;
        for (AudioCollectEntity item : items) {
            if (item.isLikeAudio()) {
                del = 1;
                break;
            }
        }

        if (del != 0) {
            return selectedPositions.size() == getItemCount() - 1;
        } else {
            return selectedPositions.size() == getItemCount();
        }
    }

    @Override
    public void selectAll(boolean select) {
        // Starting from an empty selection means select=false just clears it, while select=true
        // adds every index except liked-songs entries.
        selectedPositions.clear();
        if (select) {
            for (int i = 0; i < items.size(); i++) {
                AudioCollectEntity item = items.get(i);
                if (!item.isLikeAudio()) {
                    selectedPositions.add(i);
                }
            }
        }
        notifyDataSetChanged();

        if (listener != null) {
            listener.onSelect(isAllSelected(), selectedPositions.size());
        }
    }

    @Override
    public void onClick(View v) {
        // The position comes from the tag set in onBindViewHolder.
        int position = (int) v.getTag();

        AudioCollectEntity collectEntity = items.get(position);
        boolean likeAudio = collectEntity.isLikeAudio();
        // In select mode a click toggles that row and rebinds only it, then reports the new state;
        // the liked-songs entry ignores such clicks. Outside select mode, the liked entry goes to
        // onMyLike and every other row to onItemClick.
        if (selectMode) {
            if (likeAudio) return;

            if (!selectedPositions.contains(position)) {
                selectedPositions.add(position);
            } else {
                // The Integer cast selects remove(Object), so the entry equal to position is
                // removed rather than one picked by index.
                selectedPositions.remove((Integer) position);
            }
            notifyItemChanged(position);

            if (listener != null) {
                listener.onSelect(isAllSelected(), selectedPositions.size());
            }
            return;
        }

        if (likeAudio) {
            if (listener != null) {
                listener.onMyLike(position);
            }
            return;
        }

        if (listener != null) {
            ((onItemClickListener) listener).onItemClick(position);
        }
    }

    /**
     * Inner, non-static class, so it can use the adapter's resolution, context, imageSize and
     * cornerRadius. After binding its ten views, the constructor overrides row height, padding,
     * margins, icon sizes and text sizes with values scaled in code.
     */
    public class SongHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_checkbox)
        CheckBox itemCheckbox;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.my_collect)
        ImageView myCollect;
        @BindView(R.id.item_shadow)
        FrameLayout itemShadow;
        @BindView(R.id.item_image_view)
        FrameLayout itemImageView;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.item_tag_img)
        ImageView itemTagImg;
        @BindView(R.id.item_desc)
        TextView itemDesc;
        @BindView(R.id.desc_view)
        LinearLayout descView;
        @BindView(R.id.item_root_layout)
        RelativeLayout itemRootLayout;

        public SongHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemRootLayout.setPadding(resolution.px2dp2pxWidth(66.24f), 0, resolution.px2dp2pxWidth(66.24f), 0);
            FrameLayout.LayoutParams params = ((FrameLayout.LayoutParams) itemRootLayout.getLayoutParams());
            params.height = resolution.px2dp2pxHeight(328.32f);

            RelativeLayout.LayoutParams checkboxParams =
                    (RelativeLayout.LayoutParams) itemCheckbox.getLayoutParams();
            checkboxParams.rightMargin = resolution.px2dp2pxWidth(20.16f);
            int checkPadding = resolution.px2dp2pxWidth(14.4f);
            itemCheckbox.setPadding(checkPadding, checkPadding, checkPadding, checkPadding);

            // setCompoundDrawables draws with the bounds already set, so the selector is bounded
            // here to a square scaled from 57.60 and placed on the checkbox's left.
            Drawable drawable = context.getResources().getDrawable(R.drawable.selector_history_item_checkbox);
            drawable.setBounds(0, 0, resolution.px2dp2pxHeight(57.60f), resolution.px2dp2pxHeight(57.60f));
            itemCheckbox.setCompoundDrawables(drawable, null, null, null);

            RelativeLayout.LayoutParams imageViewParams = (RelativeLayout.LayoutParams) itemImageView.getLayoutParams();
            imageViewParams.width = imageSize;
            imageViewParams.height = imageSize;
            imageViewParams.rightMargin = resolution.px2dp2pxWidth(34.56f);

            FrameLayout.LayoutParams collectParams = (FrameLayout.LayoutParams) myCollect.getLayoutParams();
            int collectSize = resolution.px2dp2pxWidth(79.2f);
            collectParams.width = collectSize;
            collectParams.height = collectSize;

            LinearLayout.LayoutParams descViewParams = (LinearLayout.LayoutParams) descView.getLayoutParams();
            descViewParams.topMargin = resolution.px2dp2pxHeight(11.52f);

            LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) itemTagImg.getLayoutParams();
            int imgParamsSize = resolution.px2dp2pxWidth(28.8f);
            imgParams.width = imgParamsSize;
            imgParams.height = imgParamsSize;
            imgParams.rightMargin = resolution.px2dp2pxWidth(12.96f);

            itemTitle.setTextSize(resolution.px2sp2px(37.44f));
            itemDesc.setTextSize(resolution.px2sp2px(34.56f));

            // The shadow background is cast to GradientDrawable, and its corners are given the
            // same cornerRadius as the cover.
            GradientDrawable shadowDrawable = (GradientDrawable) itemShadow.getBackground();
            shadowDrawable.setCornerRadius(cornerRadius);

            myCollect.setVisibility(View.VISIBLE);
        }
    }
}
