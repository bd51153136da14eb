/*
 * Feeds a RecyclerView with download entries for a cache list, drawing each one as a row with a
 * cover, title, progress and state line. Taps become either listener callbacks or selection
 * toggles. Rows come from setData, which copies the given list into downloads; selection is kept
 * separately as vids in selectedVids, so every selection query matches entries by vid. Two flags
 * shape rendering and clicks: selectMode shows checkboxes and makes taps toggle selection, while
 * paused overrides the state text and blocks taps on entries whose status is not 3. Each change to
 * this state calls a notify method so that visible rows are rebound.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.CacheEpisodeV2Listener;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CacheEpisodeV2Adapter extends RecyclerView.Adapter<CacheEpisodeV2Adapter.ViewHolder> implements View.OnClickListener {
    /**
     * The adapter's own copy of the rows. setData and removeSelected replace its contents in
     * place, so the list is never reassigned.
     */
    protected final List<GreenDownLoad> downloads;
    /**
     * Selection is tracked by vid, not by position, so two rows that share a vid always show the
     * same checked state.
     */
    protected final List<String> selectedVids;
    protected final Context context;
    protected final LayoutInflater inflater;
    protected final ResolutionUtil resolutionUtil;
    private boolean selectMode;
    /**
     * When true, every row whose status is not 3 shows a paused message, worded by whether the
     * device is on a mobile network.
     */
    private boolean paused; // 缓存暂停标记
    private CacheEpisodeV2Listener listener;
    /**
     * Cover size and corner radius are computed once from fixed design values and reused by every
     * holder and every image load.
     */
    private final int imageWidth;
    private final int imageHeight;
    private final int cornerRadius;

    public CacheEpisodeV2Adapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        downloads = new ArrayList<>();
        selectedVids = new ArrayList<>();
        imageWidth = resolutionUtil.px2dp2pxWidth(288);
        imageHeight = resolutionUtil.px2dp2pxWidth(161.28f);
        cornerRadius = resolutionUtil.px2dp2pxWidth(14.4f);
    }

    /**
     * Adds the on-disk size of the entry's save path to that of its video directory, then formats
     * the total for display.
     */
    private String formatCacheSize(GreenDownLoad download) {
        long cacheSize = FileUtil.getFileOrFilesSize(download.getMSavePath()) + FileUtil.getFileOrFilesSize(download.getVideoDir());
        return FileUtil.getFormatFileSize(cacheSize);
    }

    public void removeSelected() {
        // If every row is selected, which includes an empty list, the list is simply cleared.
        // Otherwise rows with a selected vid are filtered out; for example, rows A, B, C with only
        // B selected leave A, C.
        if (!isAllSelected()) {
            List<GreenDownLoad> list = new ArrayList<>();
            for (int i = 0; i < downloads.size(); i++) {
                if (!selectedVids.contains(downloads.get(i).getVid())) {
                    list.add(downloads.get(i));
                }
            }
            downloads.clear();
            downloads.addAll(list);
        } else {
            downloads.clear();
        }
        // Selection is cleared in both branches, so no vid of a removed row lingers into later
        // counts.
        selectedVids.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取选中的子项的id列表
     */
    public List<String> getSelectedVids() {
        // Returns the live list, not a copy, so callers see the adapter's selection directly and
        // can change it.
        return selectedVids;
    }

    /**
     * 返回子项的条目数
     */
    @Override
    public int getItemCount() {
        return downloads == null ? 0 : downloads.size();
    }

    /**
     * 返回子项中选中的条目数
     */
    public int getSelectedCount() {
        // Counts rows rather than vids, so vids left in selectedVids with no matching row are
        // ignored. For example, with {A, X} selected and rows A, B, the result is 1.
        int count = 0;
        for (GreenDownLoad download : downloads) {
            if (selectedVids.contains(download.getVid())) {
                count++;
            }
        }
        return count;
    }

    /**
     * 当前的子项是否全部选中
     */
    public boolean isAllSelected() {
        // Returns true for an empty list, so an empty adapter counts as all selected in
        // removeSelected and in onSelect reports.
        for (GreenDownLoad download : downloads) {
            if (!selectedVids.contains(download.getVid())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 初始化RecyclerView子项的用户界面
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GreenDownLoad video = downloads.get(position);
        // The checkbox state is only set in select mode. Outside it the box is hidden, so a stale
        // checked value has no effect.
        if (!selectMode) {
            holder.itemCheckbox.setVisibility(View.GONE);
        } else {
            holder.itemCheckbox.setVisibility(View.VISIBLE);
            holder.itemCheckbox.setChecked(selectedVids.contains(video.getVid()));
        }
        // The cover url is kept as a tag on the image view, so rebinding the same entry skips
        // reloading, while a recycled holder showing another entry has a different tag and
        // reloads. TextUtils.equals treats two nulls as equal, so a null url on a fresh view loads
        // nothing.
        if (!TextUtils.equals(video.getEpisodeCoverUrl(), (String) holder.itemImage.getTag(R.id.item_image))) {
            holder.itemImage.setTag(R.id.item_image, video.getEpisodeCoverUrl());
            holder.itemImage.setCommonCornersImg(context, video.getEpisodeCoverUrl(), cornerRadius, imageWidth, imageHeight);
        }
        holder.itemTitle.setText(video.getEpisodeTitle());
        holder.descView.setVisibility(View.VISIBLE);
        // Status 3 rows hide the progress bar and percentage and show the size on disk instead.
        // All other statuses show the bar, the percentage and a state message.
        if (video.getMStatus() == 3) {
            holder.progressBar.setVisibility(View.GONE);
            holder.itemCachePercent.setVisibility(View.GONE);
            holder.itemDesc.setTextColor(Color.parseColor("#999999"));
            holder.itemDesc.setText(formatCacheSize(video)); // used cache
            holder.itemTitle.setText(video.getEpisodeTitle());
        } else {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.itemCachePercent.setVisibility(View.VISIBLE);
            // The paused flag takes precedence over each row's own status. Statuses other than 1,
            // 2 and 4 fall back to the same waiting text as status 2.
            if (paused) {
                holder.itemDesc.setTextColor(Color.parseColor("#999999"));
                if (NetworkUtil.isMobileNetwork(ZalneNiaApplication.getAppContext())) {
                    holder.itemDesc.setText("运营商网络，缓存暂停中");
                } else {
                    // 缓存暂停中
                    holder.itemDesc.setText("暂停中");
                }
            } else if (video.getMStatus() == 1) {
                holder.itemDesc.setTextColor(Color.parseColor("#5A5F82"));
                holder.itemDesc.setText("正在下载");
            } else if (video.getMStatus() == 2) {
                holder.itemDesc.setTextColor(Color.parseColor("#999999"));
                holder.itemDesc.setText("等待中");
            } else if (video.getMStatus() == 4) {
                holder.itemDesc.setTextColor(Color.parseColor("#999999"));
                holder.itemDesc.setText("暂停中");
            } else {
                holder.itemDesc.setTextColor(Color.parseColor("#999999"));
                holder.itemDesc.setText("等待中");
            }
        }
        // The percentage text and bar are set even when hidden for status 3; for example, progress
        // 42 gives the text 42%.
        holder.itemCachePercent.setText(video.getMProgress() + "%");
        holder.progressBar.setProgress(video.getMProgress());
        // The position is stored on the row so the shared onClick can find its entry; the adapter
        // itself is the click listener for every row.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    /**
     * 创建RecyclerView子项布局
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout. attachToRoot is false because RecyclerView attaches the
        // view itself.
        View view = inflater.inflate(R.layout.module_activity_history_video_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * RecyclerView子项的视图管理类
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
        @BindView(R.id.item_cache_percent)
        TextView itemCachePercent;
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
            // Binding must come first, because every view field used below is null until
            // ButterKnife fills it from itemView.
            ButterKnife.bind(this, itemView);

            itemRootLayout.setPadding(resolutionUtil.px2dp2pxWidth(66.24f),
                    0,
                    resolutionUtil.px2dp2pxWidth(66.24f),
                    0);
            // These casts assume the parent types in the layout; a different parent would throw
            // ClassCastException here.
            RelativeLayout.LayoutParams itemCheckboxParam = (RelativeLayout.LayoutParams) itemCheckbox.getLayoutParams();
            itemCheckboxParam.rightMargin = resolutionUtil.px2dp2pxWidth(20.16f);
            int padding = resolutionUtil.px2dp2pxWidth(14.4f);
            itemCheckbox.setPadding(padding, padding, padding, padding);
            // 获取图片
            Drawable leftDrawable = context.getResources().getDrawable(R.drawable.selector_history_item_checkbox);
            // 调整比例
            leftDrawable.setBounds(0, 0,
                    resolutionUtil.px2dp2pxHeight(57.6f), resolutionUtil.px2dp2pxHeight(57.6f));

            // setCompoundDrawables uses the drawable's own bounds, which is why they are set just
            // above to a square. With unset bounds the icon would have no size.
            itemCheckbox.setCompoundDrawables(leftDrawable, null, null, null);
            RelativeLayout.LayoutParams paramItemContentView = (RelativeLayout.LayoutParams) itemContentView.getLayoutParams();
            paramItemContentView.height = resolutionUtil.px2dp2pxHeight(230.4f);
            RelativeLayout.LayoutParams paramItemImageView = (RelativeLayout.LayoutParams) itemImageView.getLayoutParams();
            // The frame uses the same width and height that onBindViewHolder passes to the image
            // loader, so the frame and the load request share one size.
            paramItemImageView.width = imageWidth;
            paramItemImageView.height = imageHeight;
            paramItemImageView.rightMargin = resolutionUtil.px2dp2pxWidth(34.56f);
            LinearLayout.LayoutParams paramCacheStateImg = (LinearLayout.LayoutParams) cacheStateImg.getLayoutParams();
            paramCacheStateImg.width = paramCacheStateImg.height = resolutionUtil.px2dp2pxWidth(69.12f);

            LinearLayout.LayoutParams paramItemDescView = (LinearLayout.LayoutParams) descView.getLayoutParams();
            paramItemDescView.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);

            LinearLayout.LayoutParams paramItemTagImg = (LinearLayout.LayoutParams) itemTagImg.getLayoutParams();
            paramItemTagImg.width = paramItemTagImg.height = resolutionUtil.px2dp2pxWidth(28.8f);
            paramItemTagImg.rightMargin = resolutionUtil.px2dp2pxWidth(12.96f);

            LinearLayout.LayoutParams paramProgressBar = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
            paramProgressBar.topMargin = resolutionUtil.px2dp2pxHeight(20);

            //文字
            itemTitle.setTextSize(resolutionUtil.px2sp2px(36+1.44f));
            itemDesc.setTextSize(resolutionUtil.px2sp2px(33+1.56f));
            itemCachePercent.setTextSize(resolutionUtil.px2sp2px(33+1.56f));
            cacheStateText.setTextSize(resolutionUtil.px2sp2px(28.8f));
            //阴影层
            GradientDrawable shadowBg = (GradientDrawable) itemShadow.getBackground();
            shadowBg.setCornerRadius(cornerRadius);

            // These are only defaults; onBindViewHolder sets the visibilities again for each
            // entry.
            descView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            itemCachePercent.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择所有或者反选所有
     */
    public void selectAll(boolean selectAll) {
        // The selection is cleared first, so both true and false start from empty; true then adds
        // every row's vid.
        selectedVids.clear();
        for (GreenDownLoad download : downloads) {
            if (selectAll) {
                selectedVids.add(download.getVid());
            }
        }
        // All rows are rebound so every checkbox shows the new state. The listener then gets, for
        // example, (true, 5) for five rows, or (false, 0) after deselecting a non-empty list.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelect(isAllSelected(), getSelectedCount());
        }
    }

    /**
     * A full refresh, because the flag changes the text of every row whose status is not 3.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
        notifyDataSetChanged();
    }

    public void setListener(CacheEpisodeV2Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The tag is the position saved in onBindViewHolder, which always sets it before attaching
        // this listener.
        int position = (int) v.getTag();
        GreenDownLoad item = downloads.get(position);
        if (!selectMode) {
            // 缓存暂停时点击未完成的条目，只提示当前网络状态
            if (paused && item.getMStatus() != 3) {
                if (NetworkUtil.isMobileNetwork(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),
                            context.getResources().getString(R.string.cache_network_tip_to_allow_cache));
                } else {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),
                            context.getResources().getString(R.string.cache_network_tip_not_net));
                }
                // Returning here means the listener gets no download action for the tap while
                // paused.
                return;
            }
            if (listener != null) {
                // The status picks the action: 1 pauses, 2 and 4 start a download with -1 as the
                // second argument, and 3 plays. Any other status does nothing.
                switch (item.getMStatus()) {
                    case 1:
                        listener.pauseDownload(item);
                        break;
                    case 2:
                        listener.startDownload(item, -1);
                        break;
                    case 3:
                        listener.startPlay(item);
                        break;
                    case 4:
                        listener.startDownload(item, -1);
                        break;
                }
            }
        } else {
            String id = item.getVid();
            if (!selectedVids.contains(id)) {
                // 没有选中此项，则添加
                selectedVids.add(id);
            } else {
                // 选中此项则取消选择
                selectedVids.remove(id);
            }
            // Only the tapped row is rebound, which is enough to redraw its checkbox, and the
            // listener then receives the updated totals.
            notifyItemChanged(position);
            if (listener != null) {
                listener.onSelect(isAllSelected(), getSelectedCount());
            }
        }
    }

    /**
     * 设置管理状态
     */
    public void setSelectMode(boolean selectMode) {
        // Entering or leaving select mode always drops the current selection. selectAll(false)
        // also rebinds every row so the checkboxes appear or hide, and reports (isAllSelected(),
        // 0).
        this.selectMode = selectMode;
        selectAll(false);
    }

    /**
     * 设置数据
     */
    public void setData(List<GreenDownLoad> downloads) {
        // Copies the given list's contents rather than keeping the caller's list; null leaves the
        // adapter empty. selectedVids is left as is, but the counts ignore vids that have no
        // matching row.
        this.downloads.clear();
        if (downloads != null) {
            this.downloads.addAll(downloads);
        }
        notifyDataSetChanged();
    }
}
