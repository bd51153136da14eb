/*
 * Feeds a RecyclerView list of downloaded episodes, optionally preceded by a header row that
 * stands for the episodes still being downloaded. setData fills the list and turns header mode on
 * when seasonList is non-empty; in that mode adapter position p shows data item p-1 and position 0
 * shows the header. Every row click reaches the single onClick, which reads the position from the
 * row's tag and either toggles selection, reports a header tap or reports an item tap with its
 * data index, all through the CacheSeasonV2Listener. setDownloading redraws only row 0.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SelectableAdapter;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.CacheSeasonV2Listener;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 * 缓存视频
 */
public class CacheMovieV2Adapter extends SelectableAdapter<CacheMovieV2Adapter.ViewHolder, GreenDownLoad>
        implements View.OnClickListener {
    /**
     * Neither resolutionUtil nor data is declared here, so both come from SelectableAdapter; field
     * initializers run after the base constructor, so these aliases hold whatever it set, and
     * dataList is the same list object as data.
     */
    private final ResolutionUtil pixelUtils = resolutionUtil;
    private final List<GreenDownLoad> dataList = data;
    /**
     * Only element 0 is read, for the header cover; its size becomes seasonCount.
     */
    private List<GreenDownLoad> seasonList;
    //正在缓存的集数
    private int seasonCount;
    /**
     * Chooses the header's state icon and text, and whether tapping the state view pauses or
     * starts downloading.
     */
    private boolean downloading;
    /**
     * Cover size, used both for the image load request and for the image container's layout params
     * in ViewHolder.
     */
    private final int itemWidth = pixelUtils.px2dp2pxWidth(288f);
    private final int itemHeight = pixelUtils.px2dp2pxWidth(161.28f);

    /**
     * Shared by the loaded cover corners and the shadow background, so both outlines match.
     */
    private final int cornerRadius = pixelUtils.px2dp2pxWidth(14.4f);

    private CacheSeasonV2Listener seasonListener;
    /**
     * True exactly when seasonList is non-empty; in that mode every data position is shifted up by
     * one.
     */
    private boolean hasSeason;

    public CacheMovieV2Adapter(Context context) {
        super(context);
    }

    public boolean isCacheHeaderSelected() {
        // True only in header mode with adapter position 0 among the selected positions.
        return hasSeason && !getSelectedPositions().isEmpty() && getSelectedPositions().contains(0);
    }

    public boolean isSeasonMode() {
        return hasSeason;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The checkbox shows only in select mode, ticked when this position is in
        // selectedPositions.
        if (!selectMode) {
            holder.itemCheckbox.setVisibility(View.GONE);
        } else {
            holder.itemCheckbox.setVisibility(View.VISIBLE);
            holder.itemCheckbox.setChecked(selectedPositions.contains(position));
        }
        // The tag carries the adapter position to the shared onClick, which has no other way to
        // tell the rows apart.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        if (hasSeason && position == 0) {
            holder.itemShadow.setVisibility(View.VISIBLE);
            //正在缓存 下载中/已暂停
            if (downloading) {
                holder.cacheStateImg.setImageResource(R.drawable.cache_season_item_doing_img);
                holder.cacheStateText.setText("下载中");
            } else {
                holder.cacheStateImg.setImageResource(R.drawable.cache_season_item_pause_img);
                holder.cacheStateText.setText("已暂停");
            }
            holder.itemTitle.setText("正在缓存");
            holder.itemDesc.setText("共" + seasonCount + "集");
            // Safe to read index 0 here because hasSeason implies seasonList is non-empty.
            String imageUrl = seasonList.get(0).getEpisodeCoverUrl();
            // The last requested URL is kept in the view's tag and the image reloads only when it
            // changes, so the redraw triggered by setDownloading does not fetch the cover again;
            // TextUtils.equals treats two nulls as equal.
            if (!TextUtils.equals(imageUrl, (String) holder.itemImage.getTag(R.id.item_image))) {
                holder.itemImage.setTag(R.id.item_image, imageUrl);
                holder.itemImage.setCommonCornersImg(context, imageUrl, cornerRadius, itemWidth, itemHeight);
            }
            holder.progressBar.setVisibility(View.VISIBLE);
            // Without a listener the bar keeps whatever progress it last showed.
            if (seasonListener != null) {
                holder.progressBar.setProgress(seasonListener.getDownloadingProgress());
            }
            // A fresh listener is attached on every bind. Tapping pauses when downloading is true
            // and starts otherwise; the view is disabled only for the duration of the call, and
            // the flag changes only when setDownloading is called.
            holder.cacheStateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CacheMovieV2Adapter.this.seasonListener != null) {
                        v.setEnabled(false);
                        if (downloading) {
                            seasonListener.onPauseDownload();
                        } else {
                            seasonListener.onStartDownload();
                        }
                        v.setEnabled(true);
                    }
                }
            });
        } else {
            // Holders are recycled, so a row last used as the header must have its shadow and
            // progress bar hidden again.
            holder.itemShadow.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            int data_position;
            if (hasSeason) {
                // For example, in header mode position 3 shows dataList index 2.
                data_position = position - 1;
            } else {
                data_position = position;
            }
            final GreenDownLoad history = dataList.get(data_position);
            if (!TextUtils.equals(history.getEpisodeCoverUrl(), (String) holder.itemImage.getTag(R.id.item_image))) {
                holder.itemImage.setTag(R.id.item_image, history.getEpisodeCoverUrl());
                holder.itemImage.setCommonCornersImg(context, history.getEpisodeCoverUrl(), cornerRadius, itemWidth, itemHeight);
            }
            holder.itemTitle.setText(history.getEpisodeTitle());
            holder.descView.setVisibility(View.VISIBLE);
            holder.itemDesc.setText(history.getSeasonName());
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves both the header and the regular rows, since every row uses the same
        // view type.
        View itemView = inflater.inflate(R.layout.module_activity_history_video_item, parent, false);
        return new ViewHolder(itemView);
    }

    public void setSeasonListener(CacheSeasonV2Listener listener) {
        this.seasonListener = listener;
    }

    /**
     * dataList is cleared and refilled in place because it is the list the base class holds; a
     * null moreData leaves it empty. With three in-progress episodes, seasonCount is 3, the header
     * reads 共3集, and the item count becomes 1 plus the size of dataList.
     */
    public void setData(List<GreenDownLoad> moreData, List<GreenDownLoad> seasonList) {
        this.seasonList = seasonList;
        this.dataList.clear();
        if (moreData != null) {
            this.dataList.addAll(moreData);
        }
        this.seasonCount = seasonList == null ? 0 : seasonList.size();
        this.hasSeason = seasonCount != 0;
        notifyDataSetChanged();
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
        // Only row 0 is redrawn; when header mode is off this redraws the first data row instead.
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        // For example, header mode with 5 downloaded items gives 6; without the header it gives 5.
        int count;
        if (hasSeason) {
            count = 1;
            if (dataList != null) count += dataList.size();
        } else {
            count = dataList == null ? 0 : dataList.size();
        }
        return count;
    }

    @Override
    public void selectAll(boolean isAll) {
        // After the base class updates the selection, the new all-selected state and selection
        // count are reported.
        super.selectAll(isAll);
        if (null != seasonListener) seasonListener.onSelect(isAllSelected(), selectedPositions.size());
    }

    @Override
    public void onClick(View v) {
        // Reads the position stored by onBindViewHolder.
        int position = (int) v.getTag();
        if (selectMode) {
            //多选编辑的时候
            if (!selectedPositions.contains(position)) {
                selectedPositions.add(position);
            } else {
                // The cast boxes the value so the list removes that element rather than the item
                // at that index.
                selectedPositions.remove((Integer) position);
            }
            // Redraws the row so its checkbox matches the new selection, then reports the new
            // selection state.
            notifyItemChanged(position);
            if (null != seasonListener) seasonListener.onSelect(isAllSelected(), selectedPositions.size());
        } else if (hasSeason && position == 0) {
            // Header tap outside select mode.
            if (null != seasonListener) seasonListener.onDownloading();
        } else {
            //点击剧集
            if (hasSeason) position--;
            if (null != seasonListener) seasonListener.onItemClick(position);
        }
    }


    /**
     * An inner class, so it can read pixelUtils, itemWidth, itemHeight, cornerRadius and context
     * from the adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_checkbox)
        CheckBox itemCheckbox;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.cache_state_img)
        ImageView cacheStateImg;
        @BindView(R.id.cache_state_text)
        TextView cacheStateText;
        @BindView(R.id.cache_state_view)
        LinearLayout cacheStateView;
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
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;
        @BindView(R.id.item_content_view)
        RelativeLayout itemContentView;
        @BindView(R.id.item_root_layout)
        RelativeLayout itemRootLayout;

        /**
         * After binding, scales padding, margins, sizes and text sizes through pixelUtils. Each
         * layout params cast assumes the parent type used in the row layout and throws if that
         * layout changes.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemRootLayout.setPadding(pixelUtils.px2dp2pxWidth(66.24f), 0, pixelUtils.px2dp2pxWidth(66.24f), 0);
            RelativeLayout.LayoutParams itemCheckboxParams = (RelativeLayout.LayoutParams) itemCheckbox.getLayoutParams();
            itemCheckboxParams.rightMargin = pixelUtils.px2dp2pxWidth(20.16f);
            int padding = pixelUtils.px2dp2pxWidth(14.4f);
            itemCheckbox.setPadding(padding, padding, padding, padding);
            // Bounds must be set before setCompoundDrawables, which draws a drawable at its
            // current bounds.
            Drawable drawable = context.getResources().getDrawable(R.drawable.selector_history_item_checkbox);
            drawable.setBounds(0, 0, pixelUtils.px2dp2pxHeight(57.6f), pixelUtils.px2dp2pxHeight(57.6f));
            itemCheckbox.setCompoundDrawables(drawable, null, null, null);
            RelativeLayout.LayoutParams itemContentViewParams = (RelativeLayout.LayoutParams) itemContentView.getLayoutParams();
            itemContentViewParams.height = pixelUtils.px2dp2pxHeight(230.4f);
            RelativeLayout.LayoutParams itemImageViewParams = (RelativeLayout.LayoutParams) itemImageView.getLayoutParams();
            itemImageViewParams.width = itemWidth;
            itemImageViewParams.height = itemHeight;
            itemImageViewParams.rightMargin = pixelUtils.px2dp2pxWidth(34.56f);
            LinearLayout.LayoutParams cacheStateImgParams = (LinearLayout.LayoutParams) cacheStateImg.getLayoutParams();
            cacheStateImgParams.width = cacheStateImgParams.height = pixelUtils.px2dp2pxWidth(69.12f);
            LinearLayout.LayoutParams descViewParams = (LinearLayout.LayoutParams) descView.getLayoutParams();
            descViewParams.topMargin = pixelUtils.px2dp2pxHeight(11.52f);
            LinearLayout.LayoutParams itemTagImgViewParams = (LinearLayout.LayoutParams) itemTagImg.getLayoutParams();
            itemTagImgViewParams.width = itemTagImgViewParams.height = pixelUtils.px2dp2pxWidth(28.8f);
            itemTagImgViewParams.rightMargin = pixelUtils.px2dp2pxWidth(12.96f);
            LinearLayout.LayoutParams progressBarParams = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
            progressBarParams.topMargin = pixelUtils.px2dp2pxHeight(20f);
            itemTitle.setTextSize(pixelUtils.px2sp2px(37.44f));
            itemDesc.setTextSize(pixelUtils.px2sp2px(34.56f));
            cacheStateText.setTextSize(pixelUtils.px2sp2px(28.8f));
            // The background must be a GradientDrawable for this cast to work; its radius matches
            // the cover corners.
            GradientDrawable shadowDrawable = (GradientDrawable) itemShadow.getBackground();
            shadowDrawable.setCornerRadius(cornerRadius);
            // The state view is made visible on every holder, regular rows included.
            cacheStateView.setVisibility(View.VISIBLE);
        }
    }
}
