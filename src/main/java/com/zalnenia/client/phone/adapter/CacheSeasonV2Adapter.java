/*
 * RecyclerView adapter that lists cached seasons, with an optional first row that sums up the
 * episodes still downloading. setData stores both lists and shows that header row only when at
 * least one episode is downloading. While the header is shown, adapter positions are one past the
 * season indexes. onBindViewHolder fills either the header or a season row, and it reads progress
 * and finished counts from the CacheSeasonV2Listener. onClick either toggles selection in select
 * mode or reports header and season clicks back to that listener. Selected positions are adapter
 * positions, so position 0 means the header whenever it is shown.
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
import com.zalnenia.client.phone.entity.GreenDownLoadSeason;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.CacheSeasonV2Listener;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class CacheSeasonV2Adapter extends SelectableAdapter<CacheSeasonV2Adapter.ViewHolder, GreenDownLoadSeason> implements View.OnClickListener {
    /**
     * Instance initializers run right after super(ctx) returns, so this and the fields below
     * depend on the inherited resolutionUtil and data already being set by then.
     */
    private final ResolutionUtil pixelUtils = resolutionUtil;
    /**
     * Aliases the inherited data list. setData clears and refills this same object in place, so
     * the superclass keeps seeing the current seasons.
     */
    private final List<GreenDownLoadSeason> seasons = data;
    /**
     * The cover size is converted from design pixels once. It is shared by image loading in
     * onBindViewHolder and by the layout sizing in ViewHolder.
     */
    private final int imageWidth = pixelUtils.px2dp2pxWidth(288f);
    private final int imageHeight = pixelUtils.px2dp2pxWidth(161.28f);
    private final int cornerRadius = pixelUtils.px2dp2pxWidth(14.4f);
    /**
     * Only its first entry's cover and its size are used. It holds at least one element whenever
     * hasHeader is true.
     */
    private List<GreenDownLoad> downloadingEpisodes;
    private boolean hasHeader;
    private int downloadingCount;
    /**
     * Decides whether the header shows the downloading or the paused state, and whether tapping
     * its state view pauses or starts the download.
     */
    private boolean downloading;
    private CacheSeasonV2Listener cacheListener;

    public CacheSeasonV2Adapter(Context ctx) {
        super(ctx);
    }

    public boolean isHeaderSelected() {
        // This is true only when the header row exists and adapter position 0 is among the
        // selected positions.
        return (hasHeader && (!getSelectedPositions().isEmpty()) && getSelectedPositions().contains(0));
    }

    public boolean isHeaderShown() {
        return hasHeader;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (!selectMode) {
            holder.itemCheckbox.setVisibility(View.GONE);
        } else {
            holder.itemCheckbox.setVisibility(View.VISIBLE);
            holder.itemCheckbox.setChecked(selectedPositions.contains(position));
        }
        // The position is stored as a tag so the single shared onClick can recover it. The adapter
        // itself serves as the click listener for every row.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
        // While episodes are downloading, row 0 summarizes them and the seasons follow it.
        if (hasHeader && position == 0) {
            holder.itemShadow.setVisibility(View.VISIBLE);
            if (downloading) {
                holder.cacheStateImg.setImageResource(R.drawable.cache_season_item_doing_img);
                holder.cacheStateText.setText("下载中");
            } else {
                holder.cacheStateImg.setImageResource(R.drawable.cache_season_item_pause_img);
                holder.cacheStateText.setText("已暂停");
            }
            holder.itemTitle.setText("正在缓存");
            holder.itemDesc.setText("共" + downloadingCount + "集");
            // hasHeader is true only after setData received a non-empty episode list, so entry 0
            // exists here.
            String url = downloadingEpisodes.get(0).getEpisodeCoverUrl();
            // The URL last loaded into this view is kept as a tag. A recycled holder rebound to
            // the same cover skips reloading it, while a different URL triggers a new load.
            if (!TextUtils.equals(url, (String) holder.itemImage.getTag(R.id.item_image))) {
                holder.itemImage.setTag(R.id.item_image, url);
                holder.itemImage.setCommonCornersImg(context, url, cornerRadius, imageWidth, imageHeight);
            }
            holder.progressBar.setVisibility(View.VISIBLE);
            // Without a listener the bar keeps whatever progress a recycled holder last showed.
            if (cacheListener != null) {
                holder.progressBar.setProgress(cacheListener.getDownloadingProgress());
            }
            // A fresh listener is attached on each bind. It reads downloading at click time, so a
            // later setDownloading changes what the next tap does.
            holder.cacheStateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cacheListener != null) {
                        // The view is disabled only around the synchronous listener call, which
                        // blocks re-entry during that call.
                        v.setEnabled(false);
                        if (downloading) {
                            cacheListener.onPauseDownload();
                        } else {
                            cacheListener.onStartDownload();
                        }
                        v.setEnabled(true);
                    }
                }
            });
        } else {
            holder.itemShadow.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            // With the header shown, position 3 maps to seasons index 2. Without it, position 3
            // maps to index 3.
            int index = hasHeader ? position - 1 : position;
            GreenDownLoadSeason season = seasons.get(index);
            if (!TextUtils.equals(season.getSeasonCoverUrl(), (String) holder.itemImage.getTag(R.id.item_image))) {
                holder.itemImage.setTag(R.id.item_image, season.getSeasonCoverUrl());
                holder.itemImage.setCommonCornersImg(context, season.getSeasonCoverUrl(), cornerRadius, imageWidth, imageHeight);
            }
            // For these two IP names the title is the season name alone; any other name is
            // prefixed as "ipName seasonName". A null IP name throws here.
            if (season.getIpName().equals("review") || season.getIpName().equals("-videos")) {
                holder.itemTitle.setText(season.getSeasonName());
            } else {
                holder.itemTitle.setText(season.getIpName() + " " + season.getSeasonName());
            }
            holder.descView.setVisibility(View.VISIBLE);
            // The count comes from the listener for this season id. Without a listener, a recycled
            // row keeps its previous text.
            if (cacheListener != null) {
                holder.itemDesc.setText("共" + cacheListener.getFinishSize(season.getSeasonId()) + "集");
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header and season rows share one layout, so viewType is ignored and the row kind is
        // decided per position at bind time.
        View view = inflater.inflate(R.layout.module_activity_history_video_item, parent, false);
        return new ViewHolder(view);
    }

    public void setCacheListener(CacheSeasonV2Listener cacheListener) {
        this.cacheListener = cacheListener;
    }

    /**
     * A null seasons list leaves the list empty. A null or empty episode list gives a count of 0
     * and no header. Everything is then redrawn.
     */
    public void setData(List<GreenDownLoadSeason> seasons, List<GreenDownLoad> downloadingEpisodes) {
        this.downloadingEpisodes = downloadingEpisodes;
        this.seasons.clear();
        if (seasons != null) {
            this.seasons.addAll(seasons);
        }
        downloadingCount = downloadingEpisodes == null ? 0 : downloadingEpisodes.size();
        hasHeader = (downloadingCount != 0);
        notifyDataSetChanged();
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
        // Only row 0 depends on this flag. When there is no header, row 0 is a season row and is
        // simply rebound.
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        // With the header and 4 seasons this gives 5; without the header it gives 4.
        int count;
        if (hasHeader) {
            count = seasons == null ? 1 : (1 + seasons.size());
        } else {
            count = seasons == null ? 0 : seasons.size();
        }
        return count;
    }

    @Override
    public void setSelectMode(boolean selectMode) {
        // After the mode changes, the current selection state is pushed to the listener so its
        // controls can update.
        super.setSelectMode(selectMode);
        if (cacheListener != null) {
            cacheListener.onSelect(isAllSelected(), selectedPositions.size());
        }
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if (selectMode) {
            if (!selectedPositions.contains(position)) {
                selectedPositions.add(position);
            } else {
                // Boxing makes this remove by value. Passing a bare int would call remove(int) and
                // delete by index instead.
                selectedPositions.remove(Integer.valueOf(position));
            }
            // Rebinding the row updates its checkbox from selectedPositions.
            notifyItemChanged(position);
            if (cacheListener != null) {
                cacheListener.onSelect(isAllSelected(), selectedPositions.size());
            }
        } else {
            if (hasHeader && position == 0) {
                if (cacheListener != null) {
                    cacheListener.onDownloading();
                }
            } else {
                // The listener receives season indexes, not adapter positions, so the header
                // offset is removed first.
                int index = hasHeader ? position - 1 : position;
                if (cacheListener != null) {
                    cacheListener.onItemClick(index);
                }
            }
        }
    }

    /**
     * Declared as an inner class so the constructor can read the adapter's pixelUtils, imageWidth,
     * imageHeight, cornerRadius and context.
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // All sizes, margins and text sizes are set once per holder from design-pixel values,
            // not on every bind.
            itemRootLayout.setPadding(pixelUtils.px2dp2pxWidth(66.24f), 0, pixelUtils.px2dp2pxWidth(66.24f), 0);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemCheckbox.getLayoutParams();
            params.rightMargin = pixelUtils.px2dp2pxWidth(20.16f);
            int padding = pixelUtils.px2dp2pxWidth(14.4f);
            itemCheckbox.setPadding(padding, padding, padding, padding);
            // Explicit bounds are needed because setCompoundDrawables draws a drawable at the
            // bounds it already has.
            Drawable drawable = context.getResources().getDrawable(R.drawable.selector_history_item_checkbox);
            drawable.setBounds(0, 0, pixelUtils.px2dp2pxHeight(57.6f), pixelUtils.px2dp2pxHeight(57.6f));
            itemCheckbox.setCompoundDrawables(drawable, null, null, null);
            params = (RelativeLayout.LayoutParams) itemContentView.getLayoutParams();
            params.height = pixelUtils.px2dp2pxHeight(230.4f);
            params = (RelativeLayout.LayoutParams) itemImageView.getLayoutParams();
            // The frame is sized to match the dimensions passed to setCommonCornersImg, so the
            // loaded cover fills it.
            params.width = imageWidth;
            params.height = imageHeight;
            params.rightMargin = pixelUtils.px2dp2pxWidth(34.56f);
            LinearLayout.LayoutParams cacheStateImgParams = (LinearLayout.LayoutParams) cacheStateImg.getLayoutParams();
            cacheStateImgParams.width = cacheStateImgParams.height = pixelUtils.px2dp2pxWidth(69.12f);
            cacheStateImgParams = (LinearLayout.LayoutParams) descView.getLayoutParams();
            cacheStateImgParams.topMargin = pixelUtils.px2dp2pxHeight(11.52f);
            cacheStateImgParams = (LinearLayout.LayoutParams) itemTagImg.getLayoutParams();
            cacheStateImgParams.width = cacheStateImgParams.height = pixelUtils.px2dp2pxWidth(28.8f);
            cacheStateImgParams.rightMargin = pixelUtils.px2dp2pxWidth(12.96f);
            cacheStateImgParams = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
            cacheStateImgParams.topMargin = pixelUtils.px2dp2pxHeight(20f);
            itemTitle.setTextSize(pixelUtils.px2sp2px(37.44f));
            itemDesc.setTextSize(pixelUtils.px2sp2px(34.56f));
            cacheStateText.setTextSize(pixelUtils.px2sp2px(28.8f));
            ((GradientDrawable) itemShadow.getBackground()).setCornerRadius(cornerRadius);
            // No bind path changes this visibility, so the state view stays visible on every row,
            // including season rows.
            cacheStateView.setVisibility(View.VISIBLE);
        }
    }
}
