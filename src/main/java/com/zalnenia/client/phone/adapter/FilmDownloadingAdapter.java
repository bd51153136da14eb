/*
 * Lists unfinished downloads from DownloadRepository as cards, each with a cover, a title, a wave
 * progress ball and a status line. Tapping a card asks the listener to pause or start that
 * download, or toggles its selection in selection mode. Selection is held in two parallel lists,
 * one by vid and one by row position, which every change must keep in step. Full binds load covers
 * and titles, while string payloads allow partial rebinds. The "1003" payload refreshes only
 * progress, and any other payload reapplies checkbox and status through updateItemState.
 * loadDownloads or updateDownload must run before rows appear, because downloads starts as null.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.widget.babyCenter.WaveLoadingView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.CacheEpisodeV2Listener;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FilmDownloadingAdapter extends RecyclerView.Adapter<FilmDownloadingAdapter.ViewHolder> implements View.OnClickListener {
    protected final Context context;
    protected final LayoutInflater inflater;
    protected final ResolutionUtil resolutionUtil;
    protected List<GreenDownLoad> downloads = null;

    /**
     * Row indices of selected items; checkbox state and deletion read these, while isAllSelected
     * and callers read selectedVids.
     */
    protected final List<Integer> selectedPositions;
    protected final List<String> selectedVids;

    private boolean inSelectionMode;
    private boolean cachePaused = false;
    private CacheEpisodeV2Listener listener;
    private final int itemWidth;
    private final int itemHeight;

    /**
     * Stays -1 until a row is bound with status 1, then holds the last such position, which
     * refreshLastDownloadingItem targets.
     */
    private int lastDownloadingPosition = -1;


    public FilmDownloadingAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        selectedVids = new ArrayList<>();
        selectedPositions = new ArrayList<>();

        itemWidth = resolutionUtil.px2dp2pxWidth(420.48f);
        itemHeight = resolutionUtil.px2dp2pxWidth(236.16f);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.check_box)
        ImageView checkBox;
        @BindView(R.id.item_image)
        ImageLoadView itemImage;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.item_cache_percent)
        TextView itemCachePercent;
        @BindView(R.id.item_title)
        TextView itemTitle;
        @BindView(R.id.wave_ball_progress_act_view)
        WaveLoadingView waveProgressView;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            FrameLayout.LayoutParams checkBoxLp = (FrameLayout.LayoutParams) checkBox.getLayoutParams();
            checkBoxLp.rightMargin = resolutionUtil.px2dp2pxWidth(11.52f);
            checkBoxLp.bottomMargin = resolutionUtil.px2dp2pxHeight(11.52f);
            checkBoxLp.height = checkBoxLp.width = resolutionUtil.px2dp2pxWidth(57.600002f);

            LinearLayout.LayoutParams cardViewLp = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            cardViewLp.width = itemWidth;
            cardViewLp.height = itemHeight;

            LinearLayout.LayoutParams itemTitleLp = (LinearLayout.LayoutParams) itemTitle.getLayoutParams();
            itemTitleLp.width = itemWidth - resolutionUtil.px2dp2pxWidth(57.600002f);
            itemTitleLp.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
            itemTitleLp.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);

            FrameLayout.LayoutParams itemCachePercentLp = (FrameLayout.LayoutParams) itemCachePercent.getLayoutParams();
            itemCachePercentLp.leftMargin = resolutionUtil.px2dp2pxWidth(28.800001f);
            itemCachePercentLp.bottomMargin = resolutionUtil.px2dp2pxHeight(11.52f);


            itemTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
            itemCachePercent.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }

    public void deleteSelected() {
        if (downloads != null && downloads.size() > 0) {
            if (!isAllSelected()) {
                Collections.sort(selectedPositions);
                // Walks from the end so removing index i never shifts lower indices still to be
                // checked. For example, with five rows and {1, 3} selected, row 3 goes first, then
                // row 1.
                for (int i = downloads.size() - 1; i >= 0; i--) {
                    if (selectedPositions.contains(i)) {
                        downloads.remove(i);
                        notifyItemRemoved(i);
                    }
                }
                // Remaining rows must rebind because the checkbox and card tags still hold their
                // old positions, which onClick uses to index downloads.
                notifyItemRangeChanged(0, getItemCount());
            } else {
                downloads.clear();
                notifyDataSetChanged();
            }
        }
        selectedVids.clear();
        selectedPositions.clear();
    }

    public List<String> getSelectedVids() {
        // Returns the adapter's own list, so later selection changes show through it.
        return selectedVids;
    }

    public boolean isAllSelected() {
        // Compares vid count with row count, so an empty list with nothing selected counts as all
        // selected.
        return selectedVids.size() == getItemCount();
    }

    @Override
    public int getItemCount() {
        return downloads == null ? 0 : downloads.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (downloads != null && downloads.size() != 0) {
            GreenDownLoad data = downloads.get(position);
            if (!inSelectionMode) {
                holder.checkBox.setVisibility(View.GONE);
            } else {
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.checkBox.setBackgroundResource(selectedPositions.contains(position) ? R.drawable.baby_center_checkbox_checked : R.drawable.baby_center_checkbox_uncheck);
            }
            // The image view's tag under R.id.item_image holds the last cover URL requested, so
            // rebinding a row with the same cover skips reloading it. TextUtils.equals also treats
            // two nulls as equal.
            if (!TextUtils.equals(data.getEpisodeCoverUrl(), (String) holder.itemImage.getTag(R.id.item_image))) {
                holder.itemImage.setTag(R.id.item_image, data.getEpisodeCoverUrl());
                loadCover(holder.itemImage, data.getEpisodeCoverUrl(), itemWidth, itemHeight);
            }
            // For this ipId the title gets a language label: getLang() == 2 adds the
            // English-version label, and any other value adds the Chinese-version label.
            if (data.getIpId() == 300000) {
                holder.itemTitle.setText(data.getEpisodeTitle() + " " +
                        (data.getLang() == 2 ? "英文版" : "中文版"));
            } else {
                holder.itemTitle.setText(data.getEpisodeTitle());
            }

            int downloadType = data.getMStatus();// 下载任务的状态，1,开始下载 2，等待中 3，已下载 4，下载暂停
            // The wave value is the uncached share, so 30% cached gives 70.
            holder.waveProgressView.setProgressValue(100 - data.getMProgress());
            Log.i("WaveLoadingView", "downloadType111--------------------->" + downloadType);
            // This call may also record position as lastDownloadingPosition when the status is 1.
            updateCacheState(holder, downloadType, data.getMProgress(), position);

            holder.checkBox.setTag(position);
            holder.cardView.setTag(position);

            holder.checkBox.setOnClickListener(this);
            holder.cardView.setOnClickListener(this);
        }

    }

    private void loadCover(ImageLoadView view, String coverUrl, int width, int height) {
        // Offline rows load the cover through the cached-image call; online rows use the normal
        // loader.
        if (!NetworkUtil.isNetworkConnected(context)) {
            view.setCommonCachedImg(context, coverUrl, width, height);
        } else {
            view.setCommonImg(context, coverUrl, width, height);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload the full bind runs. Payloads may be merged, so "1003" wins whenever
        // present; otherwise "1000", "1001" or "1002" go to updateItemState, which leaves cover
        // and title untouched.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            GreenDownLoad data = downloads.get(position);
            if (payloads.contains("1003")) {//刷新正在下载的条目的下载进度
                // "1003" only targets lastDownloadingPosition, so the text always shows the
                // cached-to percentage without checking status.
                holder.itemCachePercent.setText("已缓存至" + data.getMProgress() + "%");
                holder.waveProgressView.setProgressValue(100 - data.getMProgress());
            } else {
                updateItemState(data, holder, position);
            }
        }
    }

    private void updateItemState(GreenDownLoad data, ViewHolder holder, int position) {
        // In selection mode only the checkbox is refreshed, and status text and wave keep what the
        // last bind set.
        if (!inSelectionMode) {
            holder.checkBox.setVisibility(View.GONE);
            int downloadType = data.getMStatus();// 下载任务的状态，1,开始下载 2，等待中 3，已下载 4，下载暂停

            // A progress of 0 leaves the wave at its previous value instead of setting it to 100.
            if (data.getMProgress() != 0) {
                holder.waveProgressView.setProgressValue(100 - data.getMProgress());
            }
            Log.i("WaveLoadingView", "downloadType222--------------------->"
                    + "downloadType: " + downloadType + " ,MProgress : " + data.getMProgress());
            updateCacheState(holder, downloadType, data.getMProgress(), position);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setBackgroundResource(selectedPositions.contains(position) ? R.drawable.baby_center_checkbox_checked : R.drawable.baby_center_checkbox_uncheck);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.module_activity_history_video_cache_item, parent, false);
        return new ViewHolder(view);
    }

    private void updateCacheState(ViewHolder holder, int downloadType, int cacheProgress, int position) {
        // The paused flag overrides any per-item status. When connected, the text reads "carrier
        // network, caching paused"; when offline, it reads "paused at" the percentage.
        if (cachePaused) {
            if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                holder.itemCachePercent.setText("运营商网络，缓存暂停中");
            } else {
                holder.itemCachePercent.setText("已暂停至" + cacheProgress + "%");
            }
            holder.waveProgressView.pauseAnimation();
        } else {
            // Status 1 shows "cached to" the percentage and animates the wave. Status 4 shows
            // "paused at", for example 40 gives 已暂停至40%. Status 2 and every other value, 3
            // included, show "waiting".
            if (downloadType == 1) {
                holder.itemCachePercent.setText("已缓存至" + cacheProgress + "%");
                holder.waveProgressView.startAnimation();
                lastDownloadingPosition = position;
            } else if (downloadType == 2) {
                holder.itemCachePercent.setText("等待中");
                holder.waveProgressView.pauseAnimation();
            } else if (downloadType == 4) {
                holder.itemCachePercent.setText("已暂停至" + cacheProgress + "%");
                holder.waveProgressView.pauseAnimation();
            } else {
                holder.itemCachePercent.setText("等待中");
                holder.waveProgressView.pauseAnimation();
            }
        }
    }


    /**
     * 全选事件
     */
    public void selectAll(boolean selectAll) {
        // Both lists are cleared first, so passing false leaves nothing selected. The listener is
        // told position 0, and payload "1001" rebinds rows without reloading covers.
        selectedVids.clear();
        selectedPositions.clear();

        if (selectAll) {
            if (downloads != null && downloads.size() > 0) {
                for (int i = 0; i < downloads.size(); i++) {
                    selectedVids.add(downloads.get(i).getVid());
                    selectedPositions.add(i);
                }
            }
        }

        if (listener != null) {
            listener.onSelect(isAllSelected(), 0);
        }

        notifyItemRangeChanged(0, getItemCount(), "1001");
    }

    public void setCachePaused(boolean paused) {
        this.cachePaused = paused;
        // The "1002" payload makes every row rerun updateCacheState with the new flag.
        notifyItemRangeChanged(0, getItemCount(), "1002");
    }

    public void setCacheListener(CacheEpisodeV2Listener listener) {
        this.listener = listener;
    }

    public void setSelectionMode(boolean inSelectionMode) {
        selectedPositions.clear();
        selectedVids.clear();
        this.inSelectionMode = inSelectionMode;
        // selectAll(false) also reports the empty selection to the listener and rebinds every row
        // so checkboxes show or hide.
        selectAll(false);
    }

    public void refreshLastDownloadingItem() {
        if (lastDownloadingPosition != -1) {
            // Rebinds only the progress of the row last seen downloading, through the "1003"
            // payload.
            notifyItemChanged(lastDownloadingPosition, "1003");
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before the tag is read.
        if (ScreenUtils.isFastClick()) return;
        int position = (int) v.getTag();
        GreenDownLoad data = downloads.get(position);
        if (v.getId() == R.id.cardView) {
            if (!inSelectionMode) {
                // While caching is paused, tapping any item that is not finished (status 3) only
                // shows a toast explaining why, and nothing starts or pauses.
                if (cachePaused && data.getMStatus() != 3) {
                    if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),
                                context.getResources().getString(R.string.cache_network_tip_to_allow_cache));
                    } else {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),
                                context.getResources().getString(R.string.cache_network_tip_not_net));
                    }
                    return;
                }

                if (listener != null) {
                    // Status 1 pauses; 2 or 4 starts. Status 3 and any other value do nothing.
                    switch (data.getMStatus()) {
                        case 1:
                            listener.pauseDownload(data);
                            break;
                        case 2:
                        case 4:
                            listener.startDownload(data, position);
                            break;
                    }
                }
            } else {
                toggleSelection(data, position);
            }
        } else if (v.getId() == R.id.check_box) {
            // The checkbox toggles selection in either mode, although it is only visible in
            // selection mode.
            toggleSelection(data, position);
        }
    }

    private void toggleSelection(GreenDownLoad data, int position) {
        if (!selectedVids.contains(data.getVid())) {
            selectedVids.add(data.getVid());
        } else {
            selectedVids.remove(data.getVid());
        }
        if (!selectedPositions.contains(position)) {
            selectedPositions.add(position);
        } else {
            // The Integer cast selects remove(Object), which removes the value. remove(int) would
            // remove by index, so with [0, 2] and position 2 it would go out of bounds.
            selectedPositions.remove((Integer) position);
        }

        // Payload "1000" rebinds the row through updateItemState, redrawing its checkbox without
        // reloading the cover.
        notifyItemChanged(position, "1000");
        if (listener != null) {
            listener.onSelect(isAllSelected(), position);
        }
    }

    public void loadDownloads() {
        // Replacing the list makes every stored position and vid stale, so both selection lists
        // are emptied before the full rebind.
        downloads = DownloadRepository.getInstance().getUnfinishedFreeDownloads();
        selectedPositions.clear();
        selectedVids.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps the selection of rows still listed and rebinds through payload "1002", so covers are
     * not reloaded, or rebinds every row when the row count changed.
     */
    public void updateDownload() {
        // The old count is taken before the list is replaced, to choose between a full rebind and
        // a payload rebind.
        int oldCount = getItemCount();
        downloads = DownloadRepository.getInstance().getUnfinishedFreeDownloads();
        List<String> keptVids = new ArrayList<>();
        selectedPositions.clear();
        // Positions are rebuilt from the new list by vid, so a selected item that moved keeps its
        // selection at its new index, and vids no longer listed are dropped. For example, selected
        // {a, c} with new rows [b, c] gives positions [1] and vids [c].
        for (int i = 0; i < getItemCount(); i++) {
            String vid = downloads.get(i).getVid();
            if (selectedVids.contains(vid)) {
                keptVids.add(vid);
                selectedPositions.add(i);
            }
        }
        selectedVids.clear();
        selectedVids.addAll(keptVids);
        if (oldCount != getItemCount()) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeChanged(0, getItemCount(), "1002");
        }
    }
}
