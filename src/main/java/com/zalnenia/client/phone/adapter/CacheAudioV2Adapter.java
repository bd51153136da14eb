/*
 * Shows downloaded audio albums in a `RecyclerView`, with an optional extra row at position 0 that
 * summarises items still downloading. `setData` stores both lists and decides whether that header
 * exists, so each later position lookup shifts by one when it does. `onBindViewHolder` fills
 * either the header or a data row and tags every row with its adapter position. `onClick` reads
 * that tag to toggle selection in select mode, or otherwise to forward a click to the
 * `CacheSeasonV2Listener`. `setDownloading` redraws only position 0, where the pause/resume state
 * is shown.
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
import com.zalnenia.client.phone.entity.GreenDownloadMusicEntity;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.CacheSeasonV2Listener;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class CacheAudioV2Adapter extends SelectableAdapter<CacheAudioV2Adapter.ViewHolder, GreenDownloadMusicEntity> implements View.OnClickListener {
    /**
     * Holds the same objects as the inherited fields, so clearing `dataList` in `setData` also
     * clears the inherited `data` list.
     */
    private final ResolutionUtil sizeUtil = resolutionUtil;
    private final List<GreenDownloadMusicEntity> dataList = data;

    /**
     * True exactly when the last `setData` call received a non-empty downloading list; every index
     * conversion depends on it.
     */
    private boolean headerShown;
    private boolean downloading;
    private int downloadCount;
    private CacheSeasonV2Listener seasonListener;
    private List<GreenDownloadMusicEntity> downloadList;

    /**
     * Pixel sizes scaled from fixed design values once, here in the constructor, and reused by
     * every row for the cover frame and the image loader.
     */
    private final int coverSize;
    private final int cornerRadius;

    public CacheAudioV2Adapter(Context mContext) {
        super(mContext);
        coverSize = sizeUtil.px2dp2pxWidth(259.2f);
        cornerRadius = sizeUtil.px2dp2pxWidth(14.4f);
    }

    /**
     * The header occupies position 0, so it counts as selected only while it is shown and 0 is
     * among the selected adapter positions.
     */
    public boolean isHeaderSelected() {
        return headerShown && !getSelectedPositions().isEmpty() && getSelectedPositions().contains(0);
    }

    public boolean isHeaderShown() {
        return headerShown;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!selectMode) {
            //非编辑模式
            holder.itemCheckbox.setVisibility(View.GONE);
        } else {
            //编辑模式
            holder.itemCheckbox.setVisibility(View.VISIBLE);
            // `selectedPositions` stores adapter positions, including 0 for the header, so no
            // header offset is applied here.
            holder.itemCheckbox.setChecked(selectedPositions.contains(position));
        }
        // The position tag is what `onClick` reads back, because this adapter is the single click
        // listener for every row.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);

        if (headerShown && position == 0) {
            holder.itemShadow.setVisibility(View.VISIBLE);

            if (downloading) {
                holder.cacheStateImg.setImageResource(R.drawable.cache_season_item_doing_img);
                holder.cacheStateText.setText("下载中");
            } else {
                holder.cacheStateImg.setImageResource(R.drawable.cache_season_item_pause_img);
                holder.cacheStateText.setText("已暂停");
            }
            holder.itemTitle.setText("正在缓存");
            // The header describes the downloading queue: its title reads "caching", its
            // description gives the queue size from `setData`, and its state icon and label follow
            // `downloading`.
            holder.itemDesc.setText("共" + downloadCount + "首");

            // `downloadList` is non-empty whenever `headerShown` is true, so taking the first
            // entry's cover is safe here.
            final String newImgUrl = downloadList.get(0).getAudioCoverUrl();
            // The cover URL last loaded into this recycled view is kept as a view tag. The image
            // is reloaded only when the URL differs, which avoids reloading on every rebind.
            final String oldImgUrl = (String) holder.itemImage.getTag(R.id.item_image);
            if (!TextUtils.equals(newImgUrl, oldImgUrl)) {
                holder.itemImage.setTag(R.id.item_image, newImgUrl);
                holder.itemImage.setAudioListImg(context, newImgUrl, cornerRadius, coverSize);
            }

            holder.progressBar.setVisibility(View.VISIBLE);
            if (seasonListener != null) {
                holder.progressBar.setProgress(seasonListener.getDownloadingProgress());
            }
            // Tapping the state area pauses an active download or starts a paused one. The view is
            // disabled while the listener runs so the tap cannot trigger it again in the middle of
            // the call.
            holder.cacheStateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (seasonListener != null) {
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
            holder.itemShadow.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);

            // The header row shifts the data down by one. For example, with a header and three
            // albums there are four rows, and position 2 reads `dataList.get(1)`.
            int index = headerShown ? position - 1 : position;
            GreenDownloadMusicEntity entity = dataList.get(index);
            final String newImgUrl = entity.getAudioCoverUrl();
            final String oldImgUrl = (String) holder.itemImage.getTag(R.id.item_image);
            if (!TextUtils.equals(newImgUrl, oldImgUrl)) {
                holder.itemImage.setTag(R.id.item_image, newImgUrl);
                holder.itemImage.setAudioListImg(context, newImgUrl, cornerRadius, coverSize);
            }

            holder.itemTitle.setText(entity.getAudioName());
            holder.descView.setVisibility(View.VISIBLE);
            if (seasonListener != null) {
                // The description shows how many tracks of this album have finished downloading,
                // as reported by the listener for the album id.
                holder.itemDesc.setText("共" + seasonListener.getFinishSize(entity.getAudioId()) + "首");
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_activity_history_video_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * An inner class, so its constructor can read `sizeUtil`, `coverSize`, `cornerRadius` and
     * `context` from the adapter. It scales all margins, sizes and text sizes once per created
     * row, not on each bind.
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding; every sizing step below
            // needs those fields to be non-null.
            ButterKnife.bind(this, itemView);

            itemRootLayout.setPadding(sizeUtil.px2dp2pxWidth(66.24f), 0, sizeUtil.px2dp2pxWidth(66.24f), 0);

            RelativeLayout.LayoutParams cbLayoutParams = (RelativeLayout.LayoutParams) itemCheckbox.getLayoutParams();
            cbLayoutParams.rightMargin = sizeUtil.px2dp2pxWidth(20.16f);
            int cbPadding = sizeUtil.px2dp2pxWidth(14.4f);
            itemCheckbox.setPadding(cbPadding, cbPadding, cbPadding, cbPadding);
            Drawable drawable = context.getResources().getDrawable(R.drawable.selector_history_item_checkbox);
            // `setCompoundDrawables` draws a drawable at its own bounds, so the bounds must be set
            // first or the checkbox icon would have no size.
            drawable.setBounds(0, 0, sizeUtil.px2dp2pxHeight(57.6f), sizeUtil.px2dp2pxHeight(57.6f));
            itemCheckbox.setCompoundDrawables(drawable, null, null, null);


            RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) itemContentView.getLayoutParams();
            contentLayoutParams.height = sizeUtil.px2dp2pxHeight(328.32f);

            RelativeLayout.LayoutParams imageLayoutParams = (RelativeLayout.LayoutParams) itemImageView.getLayoutParams();
            imageLayoutParams.width = coverSize;
            imageLayoutParams.height = coverSize;
            imageLayoutParams.rightMargin = sizeUtil.px2dp2pxWidth(34.56f);

            LinearLayout.LayoutParams stateLayoutParams = (LinearLayout.LayoutParams) cacheStateImg.getLayoutParams();
            stateLayoutParams.width = sizeUtil.px2dp2pxWidth(69.12f);
            stateLayoutParams.height = stateLayoutParams.width;

            LinearLayout.LayoutParams descLayoutParams = (LinearLayout.LayoutParams) descView.getLayoutParams();
            descLayoutParams.topMargin = sizeUtil.px2dp2pxHeight(11.52f);

            LinearLayout.LayoutParams tagLayoutParams = (LinearLayout.LayoutParams) itemTagImg.getLayoutParams();
            tagLayoutParams.width = sizeUtil.px2dp2pxWidth(28.8f);
            tagLayoutParams.height = tagLayoutParams.width;
            tagLayoutParams.rightMargin = sizeUtil.px2dp2pxWidth(12.96f);

            LinearLayout.LayoutParams pbLayoutParams = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
            pbLayoutParams.topMargin = sizeUtil.px2dp2pxHeight(20.0f);

            itemTitle.setTextSize(sizeUtil.px2sp2px(37.44f));
            itemDesc.setTextSize(sizeUtil.px2sp2px(34.56f));
            cacheStateText.setTextSize(sizeUtil.px2sp2px(28.8f));

            // The shadow background is cast to a `GradientDrawable`, so the layout must give
            // `itemShadow` a shape background. Its corners are rounded to match the cover image
            // radius.
            GradientDrawable shadowDrawable = (GradientDrawable) itemShadow.getBackground();
            shadowDrawable.setCornerRadius(cornerRadius);

            cacheStateView.setVisibility(View.VISIBLE);
        }
    }



    public void setSeasonListener(CacheSeasonV2Listener listener) {
        this.seasonListener = listener;
    }

    /**
     * Replaces the album list and the downloading list together. A null `seasons` list leaves the
     * rows empty. A null or empty downloading list gives `downloadCount` 0 and hides the header;
     * for example, two downloading items with five albums yield a header reading two and six rows.
     */
    public void setData(List<GreenDownloadMusicEntity> seasons, List<GreenDownloadMusicEntity> downloadingSeason) {
        this.downloadList = downloadingSeason;
        this.dataList.clear();
        if (seasons != null) {
            this.dataList.addAll(seasons);
        }
        downloadCount = downloadingSeason == null ? 0 : downloadingSeason.size();
        headerShown = downloadCount != 0;
        notifyDataSetChanged();
    }

    /**
     * Only the header shows the download state, so only position 0 is redrawn.
     */
    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        if (headerShown) {
            // Adds one row for the header on top of the album count.
            return 1 + (dataList == null ? 0 : dataList.size());
        } else {
            return dataList == null ? 0 : dataList.size();
        }
    }

    @Override
    public void setSelectMode(boolean isEdit) {
        // After the parent switches modes, the listener receives the current all-selected flag and
        // the selection count so it can update its controls.
        super.setSelectMode(isEdit);
        if (seasonListener != null) {
            seasonListener.onSelect(isAllSelected(), selectedPositions.size());
        }
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if (selectMode) {
            if (!selectedPositions.contains(position)) {
                selectedPositions.add(position);
            } else {
                // `Integer.valueOf` selects `remove(Object)`, which removes the value; a plain int
                // would call `remove(int)` and remove by index instead.
                selectedPositions.remove(Integer.valueOf(position));
            }
            notifyItemChanged(position);
            if (seasonListener != null) {
                seasonListener.onSelect(isAllSelected(), selectedPositions.size());
            }
        } else {
            if (headerShown && position == 0) {
                if (seasonListener != null) {
                    seasonListener.onDownloading();
                }

            } else {
                // Outside select mode, the header tap is reported as `onDownloading`. Any other
                // tap is converted to a `dataList` index by removing the header offset before it
                // reaches `onItemClick`.
                if (headerShown)
                    position--;
                if (seasonListener != null) {
                    seasonListener.onItemClick(position);
                }
            }
        }
    }

}
