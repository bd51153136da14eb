/*
 * Shows the unfinished paid downloads from DownloadRepository as rows with a cover, a title and a
 * wave progress ball, and turns taps into pause or start requests, or into multi-select toggles
 * while edit mode is on. Partial binds redraw status, selection and network state through string
 * payloads: "1000" and "1001" after selection changes, "1002" for status, and "1003" for the
 * progress of the row last seen downloading. Full binds rebuild the whole row. Selection is kept
 * twice, as vids and as positions, and every method that changes one list updates the other.
 * Callers load data with reloadData or updateDownload and receive callbacks through the
 * CacheEpisodeV2Listener.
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
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoDownloadingAdapter extends RecyclerView.Adapter<VideoDownloadingAdapter.ViewHolder> implements View.OnClickListener {

    protected final Context context;
    protected final LayoutInflater layoutInflater;
    /**
     * Null until reloadData or updateDownload fills it; getItemCount and onBindViewHolder treat
     * null as empty.
     */
    protected List<GreenDownLoad> downloads = null;

    /**
     * Card size in pixels, computed once from ResolutionUtil and applied to each row's card and
     * title in ViewHolder.
     */
    private final int itemWidth;
    private final int itemHeight;

    /**
     * While true, rows show checkboxes and card taps toggle selection instead of controlling the
     * download.
     */
    private boolean editMode;

    /**
     * Vids of the selected rows; isAllSelected compares its size with the item count.
     */
    protected final List<String> selectedVids;
    /**
     * Adapter positions of the selected rows, kept alongside selectedVids; deleteSelected removes
     * rows by these indices, so they must match the current list.
     */
    protected final List<Integer> selectedPositions;

    protected final ResolutionUtil resolutionUtil;

    /**
     * When set, every row shows a paused text whatever its status, and card taps on rows not in
     * status 3 only show a toast.
     */
    private boolean networkPaused;

    /**
     * Position of the last row bound with status 1 while not network-paused, or -1 before any such
     * bind; refreshLoadingItem repaints only this row.
     */
    private int downloadingPosition = -1;
    private CacheEpisodeV2Listener listener;

    public VideoDownloadingAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        selectedVids = new ArrayList<>();
        selectedPositions = new ArrayList<>();

        itemWidth = resolutionUtil.px2dp2pxWidth(420.48f);
        itemHeight = resolutionUtil.px2dp2pxWidth(236.16f);
    }

    /**
     * Sums the sizes of the save path and the video dir, then formats the total with FileUtil.
     */
    private String formatCacheSize(GreenDownLoad downLoad) {
        long cacheSize = FileUtil.getFileOrFilesSize(downLoad.getMSavePath()) + FileUtil.getFileOrFilesSize(downLoad.getVideoDir());
        return FileUtil.getFormatFileSize(cacheSize);
    }

    /**
     * Toggles the vid and the position separately; for example, tapping row 2 twice first adds its
     * vid and 2, then removes both.
     */
    private void toggleSelection(GreenDownLoad downLoad, int position) {
        if (!selectedVids.contains(downLoad.getVid())) {
            selectedVids.add(downLoad.getVid());
        } else {
            selectedVids.remove(downLoad.getVid());
        }

        if (!selectedPositions.contains(position)) {
            selectedPositions.add(position);
        } else {
            // Integer.valueOf makes List.remove drop the value 2 rather than the element at index
            // 2.
            selectedPositions.remove(Integer.valueOf(position));
        }

        // Payload "1000" sends the partial bind through bindItemState, which redraws the checkbox
        // without reloading the cover.
        notifyItemChanged(position, "1000");
        if (listener != null) {
            // The listener learns whether the selection now covers every row, along with the
            // toggled position.
            listener.onSelect(isAllSelected(), position);
        }
    }

    /**
     * Uses the cached-image loader when no network is available, and the regular loader otherwise.
     */
    private void loadCover(ImageLoadView imageLoadView, String urlCover, int width, int height) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            imageLoadView.setCommonCachedImg(context, urlCover, width, height);
        } else {
            imageLoadView.setCommonImg(context, urlCover, width, height);
        }
    }

    /**
     * networkPaused overrides the status: with a network available the text says caching is paused
     * on the carrier network, and without one it shows the paused percentage. Otherwise status 1
     * shows the cached percentage and starts the wave, 4 shows the paused percentage, and 2 or any
     * other status shows waiting. Only status 1 keeps the wave animating.
     */
    private void updateStatusText(VideoDownloadingAdapter.ViewHolder holder, int downloadType, int progress, int position) {
        if (networkPaused) {
            if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                holder.itemCachePercent.setText("运营商网络，缓存暂停中");
            } else {
                holder.itemCachePercent.setText("已暂停至" + progress + "%");
            }
            holder.waveProgressView.pauseAnimation();
        } else {
            if (downloadType == 1) {
                holder.itemCachePercent.setText("已缓存至" + progress + "%");
                holder.waveProgressView.startAnimation();
                // Recorded so refreshLoadingItem can later push progress to this row alone.
                downloadingPosition = position;
            } else if (downloadType == 2) {
                holder.itemCachePercent.setText("等待中");
                holder.waveProgressView.pauseAnimation();
            } else if (downloadType == 4) {
                holder.itemCachePercent.setText("已暂停至" + progress + "%");
                holder.waveProgressView.pauseAnimation();
            } else {
                holder.itemCachePercent.setText("等待中");
                holder.waveProgressView.pauseAnimation();
            }
        }
    }

    /**
     * 显示状态
     */
    private void bindItemState(GreenDownLoad downLoad, ViewHolder holder, final int position) {
        // Partial-bind path for selection and status payloads. Outside edit mode it hides the
        // checkbox and refreshes the progress and status text. In edit mode it only redraws the
        // checkbox and leaves the status text as last bound.
        if (!editMode) {
            holder.checkBox.setVisibility(View.GONE);
            int downloadType = downLoad.getMStatus();
            // A progress of 0 leaves the wave value as it was, unlike the full bind, which always
            // sets it.
            if (downLoad.getMProgress() != 0) {
                // The wave value is the inverse of the progress; for example, 30 gives 70.
                holder.waveProgressView.setProgressValue(100 - downLoad.getMProgress());
            }
            Log.i("WaveLoadingView", "downloadType222--------------------->" + "downloadType: " + downloadType + " ,MProgress : " + downLoad.getMProgress());
            updateStatusText(holder, downloadType, downLoad.getMProgress(), position);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setBackgroundResource(selectedPositions.contains(position) ? R.drawable.baby_center_checkbox_checked : R.drawable.baby_center_checkbox_uncheck);
        }
    }

    public void deleteSelected() {
        // Removes the selected rows from the local list only. Read any vids needed elsewhere from
        // getSelectedVids before this call, because both selection lists are cleared at the end.
        if (downloads != null && downloads.size() > 0) {
            if (!isAllSelected()) {
                Collections.sort(selectedPositions);
                // Walks from the last index down so that removing a row does not shift the indices
                // still to be checked; with 1 and 3 selected in 5 rows, it removes 3 and then 1.
                for (int i = downloads.size() - 1; i >= 0; i--) {
                    if (selectedPositions.contains(i)) {
                        downloads.remove(i);
                        notifyItemRemoved(i);
                    }
                }
                // Rebinds all remaining rows so the position tags that onClick reads match their
                // new indices.
                notifyItemRangeChanged(0, getItemCount());
            } else {
                // When every row is selected, the list is emptied in one step followed by a full
                // refresh.
                downloads.clear();
                notifyDataSetChanged();
            }
        }
        selectedVids.clear();
        selectedPositions.clear();
    }

    /**
     * Returns the live field rather than a copy, so later selection changes show through it.
     */
    public List<String> getSelectedVids() {
        return selectedVids;
    }

    @Override
    public int getItemCount() {
        return downloads == null ? 0 : downloads.size();
    }

    /**
     * Compares counts only, so with no rows and no selection it returns true (0 == 0).
     */
    public boolean isAllSelected() {
        return selectedVids.size() == getItemCount();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (downloads == null || downloads.size() == 0) {
            return;
        }
        GreenDownLoad downLoad = (GreenDownLoad) downloads.get(position);
        if (!editMode) {
            holder.checkBox.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setBackgroundResource(selectedPositions.contains(position) ? R.drawable.baby_center_checkbox_checked : R.drawable.baby_center_checkbox_uncheck);
        }
        // The cover URL is stored as a tag on the image view, so a recycled row that already shows
        // the same cover skips reloading it.
        if (!TextUtils.equals(downLoad.getEpisodeCoverUrl(), (String) holder.itemImage.getTag(R.id.item_image))) {
            holder.itemImage.setTag(R.id.item_image, downLoad.getEpisodeCoverUrl());
            loadCover(holder.itemImage, downLoad.getEpisodeCoverUrl(), itemWidth, itemHeight);
        }
        // Rows with ip id 300000 get a language suffix in the title: lang 2 adds the
        // English-version label, and any other value adds the Chinese-version label.
        if (downLoad.getIpId() == 300000) {
            holder.itemTitle.setText(downLoad.getEpisodeTitle() + " " + (downLoad.getLang() == 2 ? "英文版" : "中文版"));
        } else {
            holder.itemTitle.setText(downLoad.getEpisodeTitle());
        }

        int downloadType = downLoad.getMStatus();

        // The full bind always sets the wave; for example, a progress of 0 gives 100.
        holder.waveProgressView.setProgressValue(100 - downLoad.getMProgress());
        Log.i("WaveLoadingView", "downloadType111--------------------->" + downloadType);

        updateStatusText(holder, downloadType, downLoad.getMProgress(), position);
        // The tags hold the bound position, which onClick reads back to find the download.
        holder.checkBox.setTag(position);
        holder.cardView.setTag(position);
        holder.checkBox.setOnClickListener(this);
        holder.cardView.setOnClickListener(this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; "1003" updates only the cached percentage
        // text and the wave, and any other payload goes through bindItemState.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            GreenDownLoad downloadInfo = (GreenDownLoad) this.downloads.get(position);
            // Checked first, so a merged payload list that holds "1003" plus another payload only
            // updates progress.
            if (payloads.contains("1003")) {
                // Written without checking networkPaused or the status, unlike updateStatusText.
                holder.itemCachePercent.setText("已缓存至" + downloadInfo.getMProgress() + "%");
                holder.waveProgressView.setProgressValue(100 - downloadInfo.getMProgress());
            } else {
                bindItemState(downloadInfo, holder, position);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.module_activity_history_video_cache_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Rebuilds both selection lists from scratch: true selects every row in order and false leaves
     * them empty. The listener always gets position 0, and the rows are repainted with payload
     * "1001".
     */
    public void selectAll(boolean isSelected) {
        selectedVids.clear();
        selectedPositions.clear();

        if (isSelected) {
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

    /**
     * Stores the flag, then repaints every row's status with payload "1002"; updateStatusText
     * reads the flag during that repaint.
     */
    public void setNetworkPaused(boolean networkPaused) {
        this.networkPaused = networkPaused;

        notifyItemRangeChanged(0, getItemCount(), "1002");
    }

    @Override
    public void onClick(View v) {
        // Clicks that ScreenUtils reports as too fast are dropped.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        // The position comes from the tag set in onBindViewHolder.
        int position = (int) v.getTag();
        GreenDownLoad downLoad = (GreenDownLoad) downloads.get(position);
        if (v.getId() == R.id.cardView) {  //点击item
            if (!editMode) {
                // Rows in status 3 skip the network-paused toast. For other rows the toast text
                // depends on whether a network is available, and the tap does nothing else.
                if (networkPaused && downLoad.getMStatus() != 3) {
                    if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), context.getResources().getString(R.string.cache_network_tip_to_allow_cache));
                    } else {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), context.getResources().getString(R.string.cache_network_tip_not_net));
                    }
                    return;
                }
                if (listener != null) {
                    // Status 1 asks the listener to pause; 2 and 4 ask it to start, passing the
                    // position; any other status is ignored.
                    switch (downLoad.getMStatus()) {
                        case 1://正在下载  点击暂停
                            listener.pauseDownload(downLoad);
                            break;
                        case 2:
                            //  等待中  点击开始下载
                        case 4:
                            listener.startDownload(downLoad, position);
                            break;
                    }
                }
            } else {
                toggleSelection(downLoad, position);
            }
        } else if (v.getId() == R.id.check_box) {  //点击多选框
            // Checkbox taps toggle selection in either mode, though the checkbox is only visible
            // in edit mode.
            toggleSelection(downLoad, position);
        }
    }

    public void setListener(CacheEpisodeV2Listener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list and drops the selection, then redraws every row.
     */
    public void reloadData() {
        downloads = DownloadRepository.getInstance().getPaidUnfinishedDownloads();
        selectedPositions.clear();
        selectedVids.clear();
        notifyDataSetChanged();
    }

    /**
     * editMode is set before selectAll(false) so that the "1001" repaint it sends already sees the
     * new mode and shows or hides the checkboxes.
     */
    public void setEditMode(boolean editMode) {
        selectedPositions.clear();
        selectedVids.clear();

        this.editMode = editMode;
        selectAll(false);
    }

    /**
     * Keeps the selection of rows still listed and repaints status only, through the payload
     * path, or rebinds every row when the rows changed.
     */
    public void updateDownload() {
        // 更新下载数据
        List<GreenDownLoad> previous = downloads;
        downloads = DownloadRepository.getInstance().getPaidUnfinishedDownloads();
        // Selected vids that are still present are kept and their new indices recomputed; for
        // example, with A and C selected and a new list of [B, C], C is kept at position 1.
        List<String> keptVids = new ArrayList<>();
        selectedPositions.clear();
        for (int i = 0; i < getItemCount(); i++) {
            String vid = downloads.get(i).getVid();
            if (selectedVids.contains(vid)) {
                keptVids.add(vid);
                selectedPositions.add(i);
            }
        }
        selectedVids.clear();
        selectedVids.addAll(keptVids);
        // The same vids in the same order means only the status changed, so a "1002" payload
        // repaint is enough; otherwise every row is rebound.
        if (!sameVids(previous, downloads)) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeChanged(0, getItemCount(), "1002");
        }
    }

    /**
     * Compares vids pairwise in order and treats null as an empty list; null and an empty list
     * match, but [A, B] and [B, A] do not.
     */
    private static boolean sameVids(List<GreenDownLoad> a, List<GreenDownLoad> b) {
        int n = a == null ? 0 : a.size();
        if (n != (b == null ? 0 : b.size())) {
            return false;
        }
        for (int i = 0; i < n; i++) {
            if (!TextUtils.equals(a.get(i).getVid(), b.get(i).getVid())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sends the "1003" payload to downloadingPosition only while that index is still in range and
     * its download is in status 1.
     */
    public void refreshLoadingItem() {
        if (downloadingPosition != -1 && downloadingPosition < getItemCount()
                && downloads.get(downloadingPosition).getMStatus() == 1) {
            notifyItemChanged(downloadingPosition, "1003");
        }
    }

    /**
     * Binds its six views, then sizes the checkbox, card, title and percent text from
     * ResolutionUtil. It reads the adapter's itemWidth and itemHeight, so each holder belongs to
     * an adapter instance.
     */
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
            // These casts require the checkbox and percent text to sit in a FrameLayout, and the
            // card and title in a LinearLayout, in the row layout.
            FrameLayout.LayoutParams checkBoxLp = (FrameLayout.LayoutParams) checkBox.getLayoutParams();
            checkBoxLp.rightMargin = resolutionUtil.px2dp2pxWidth(11.52f);
            checkBoxLp.bottomMargin = resolutionUtil.px2dp2pxHeight(11.52f);
            // The checkbox is made square, taking both width and height from the same scaled
            // value.
            checkBoxLp.width = (checkBoxLp.height = resolutionUtil.px2dp2pxWidth(57.600002f));

            LinearLayout.LayoutParams cardViewLp = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            cardViewLp.width = itemWidth;
            cardViewLp.height = itemHeight;

            LinearLayout.LayoutParams titleTvLp = (LinearLayout.LayoutParams) itemTitle.getLayoutParams();
            // The title width subtracts the same scaled value used as its left margin, so margin
            // plus width equals itemWidth.
            titleTvLp.width = itemWidth - resolutionUtil.px2dp2pxWidth(57.600002f);
            titleTvLp.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
            titleTvLp.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);

            FrameLayout.LayoutParams cachePercentTvLp = (FrameLayout.LayoutParams) itemCachePercent.getLayoutParams();
            cachePercentTvLp.leftMargin = resolutionUtil.px2dp2pxWidth(28.800001f);
            cachePercentTvLp.bottomMargin = resolutionUtil.px2dp2pxHeight(11.52f);

            itemTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
            itemCachePercent.setTextSize(resolutionUtil.px2sp2px(34.56f));
        }
    }
}
