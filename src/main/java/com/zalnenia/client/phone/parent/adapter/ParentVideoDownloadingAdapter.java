/*
 * Shows unfinished video downloads from DownloadRepository as RecyclerView rows, each with a
 * cover, a title, a wave progress ball and a status text. Tapping a row's card pauses or starts
 * its download; in edit mode, taps select rows for deletion instead. reloadData and updateDownload
 * load the list, each choosing one of two repository queries by the showCompleted flag. Selection
 * is kept twice, as vids and as positions, and the selecting methods change both together and tell
 * the listener whether all rows are selected. Partial refreshes use string payloads: "1003"
 * rewrites only the progress, and any other payload goes through refreshItem.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.client.phone.widget.babyCenter.WaveLoadingView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.CacheEpisodeV2Listener;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ParentVideoDownloadingAdapter extends RecyclerView.Adapter<ParentVideoDownloadingAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Null until reloadData or updateDownload runs; getItemCount treats null as zero rows.
     */
    protected List<GreenDownLoad> downloads = null;
    /**
     * Row indices of the selection, paired with selectedVids, which holds the same rows by vid, so
     * both lists are cleared or filled together.
     */
    protected final List<Integer> selectedPositions;
    protected final List<String> selectedVids;
    protected final LayoutInflater inflater;
    protected final Context context;
    /**
     * Picks the repository query: true loads getUnfinishedFreeDownloads, false loads
     * getPaidUnfinishedDownloads.
     */
    private final boolean showCompleted;
    private CacheEpisodeV2Listener listener;
    private boolean editMode;
    /**
     * When true, every row shows a paused status whatever its own status is, and a card tap on an
     * episode not in status 3 only shows a toast.
     */
    private boolean paused;

    public ParentVideoDownloadingAdapter(Context context, boolean showCompleted) {
        this.context = context;
        this.showCompleted = showCompleted;
        this.inflater = LayoutInflater.from(context);
        this.selectedVids = new ArrayList<>();
        this.selectedPositions = new ArrayList<>();
    }

    /**
     * Flips one row in or out of the selection, by vid and by position. It then redraws that row
     * with payload "1000", which the payload bind sends to refreshItem, and tells the listener
     * whether all rows are now selected.
     */
    private void toggleSelection(GreenDownLoad episode, int position) {
        if (!selectedVids.contains(episode.getVid())) {
            selectedVids.add(episode.getVid());
        } else {
            selectedVids.remove(episode.getVid());
        }
        if (!selectedPositions.contains(position)) {
            selectedPositions.add(position);
        } else {
            // Integer.valueOf forces List.remove(Object); remove(position) would drop the element
            // at that index instead of the matching value.
            selectedPositions.remove(Integer.valueOf(position));
        }
        notifyItemChanged(position, "1000");
        if (listener != null) {
            listener.onSelect(isAllSelected(), position);
        }
    }

    private void loadCover(ImageLoadView image, String url) {
        // Posting runs the load later on the view's message queue, so the width and height passed
        // to the loader are read then rather than while the holder is being bound.
        image.post(new Runnable() {
            @Override
            public void run() {
                // With no network the cached-image variant is used; otherwise a normal load runs.
                if (!NetworkUtil.isNetworkConnected(context)) {
                    image.setCommonCachedImg(context, url, image.getWidth(), image.getHeight());
                } else {
                    image.setCommonImg(context, url, image.getWidth(), image.getHeight());
                }


            }
        });

    }

    /**
     * The global paused flag decides first; only when not paused does downloadType choose the
     * text: 1 shows the cached percent and runs the animation, 2 waiting, 4 paused at the percent,
     * and any other value waiting. For example, paused false, type 1 and progress 42 give
     * "已缓存至42%" and record this row as downloadingPosition.
     */
    private void bindStatus(ViewHolder holder, int downloadType, int mProgress, int position) {
        if (paused) {
            // While paused, a connected network gets the carrier-network paused message, and no
            // network gets the paused-at-percent text.
            if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                holder.itemCachePercent.setText("运营商网络，缓存暂停中");
            } else {
                holder.itemCachePercent.setText("已暂停至" + mProgress + "%");
            }
            holder.waveProgressView.pauseAnimation();
        } else {
            if (downloadType == 1) {
                holder.itemCachePercent.setText("已缓存至" + mProgress + "%");
                holder.waveProgressView.startAnimation();
                // Remembered so refreshDownloadingItem can later redraw only this row's progress.
                downloadingPosition = position;
            } else if (downloadType == 2) {
                holder.itemCachePercent.setText("等待中");
                holder.waveProgressView.pauseAnimation();
            } else if (downloadType == 4) {
                holder.itemCachePercent.setText("已暂停至" + mProgress + "%");
                holder.waveProgressView.pauseAnimation();
            } else {
                holder.itemCachePercent.setText("等待中");
                holder.waveProgressView.pauseAnimation();

            }
        }
    }

    /**
     * Handles every payload except "1003". Outside edit mode it hides the checkbox and rebinds
     * progress and status. In edit mode it only shows the checkbox with its checked or unchecked
     * drawable and leaves the status text as it was.
     */
    private void refreshItem(GreenDownLoad episode, ViewHolder holder, int position) {
        if (!editMode) {
            holder.checkBox.setVisibility(View.GONE);
            int downloadType = episode.getMStatus();
            // A zero progress leaves the wave level as it was, whereas the full bind always sets
            // it.
            if (episode.getMProgress() != 0) {
                holder.waveProgressView.setProgressValue(100 - episode.getMProgress());
            }
            Log.i("WaveLoadingView", "downloadType222--------------------->downloadType: " + downloadType + " ,MProgress : " + episode.getMProgress());
            bindStatus(holder, downloadType, episode.getMProgress(), position);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setBackgroundResource(selectedPositions.contains(position) ? R.drawable.parent_center_checkbox_checked : R.drawable.parent_center_checkbox_uncheck);
        }
    }

    /**
     * Removes the selected rows from the in-memory list and clears the selection. When every row
     * is selected, it empties the list with a single full refresh instead.
     */
    public void deleteSelected() {

        if (downloads != null && !downloads.isEmpty()) {
            if (!isAllSelected()) {
                Collections.sort(selectedPositions);
                // Walking from the end keeps lower indices valid during removal: selected
                // positions 1 and 3 in a five-row list remove index 3 first, then index 1.
                for (int i = downloads.size() - 1; i >= 0; i--) {
                    if (selectedPositions.contains(i)) {
                        downloads.remove(i);
                        notifyItemRemoved(i);
                    }
                }
                // Positions after a removal have shifted, so every remaining row is rebound, which
                // rewrites the position tags that clicks rely on.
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
        return selectedVids;
    }

    /**
     * Compares the count of selected vids with the row count, so an empty list with nothing
     * selected counts as all selected, since 0 equals 0.
     */
    public boolean isAllSelected() {
        return selectedVids.size() == getItemCount();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (downloads == null || downloads.isEmpty()) {
            return;
        }
        GreenDownLoad episode = downloads.get(position);
        if (!editMode) {
            holder.checkBox.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setBackgroundResource(selectedPositions.contains(position) ? R.drawable.parent_center_checkbox_checked : R.drawable.parent_center_checkbox_uncheck);
        }
        // The cover URL is kept as a tag under item_image, so a recycled holder reloads its image
        // only when the URL differs from the one it last loaded.
        if (!TextUtils.equals(episode.getEpisodeCoverUrl(), (String) holder.itemImage.getTag(R.id.item_image))) {
            holder.itemImage.setTag(R.id.item_image, episode.getEpisodeCoverUrl());
            loadCover(holder.itemImage, episode.getEpisodeCoverUrl());
        }
        // Rows with ipId 300000 get a language suffix: lang 2 appends 英文版, and any other value
        // appends 中文版.
        if (episode.getIpId() == 300000) {
            holder.itemTitle.setText(episode.getEpisodeTitle() + " " + (episode.getLang() == 2 ? "英文版" : "中文版"));
        } else {
            holder.itemTitle.setText(episode.getEpisodeTitle());
        }
        int downloadType = episode.getMStatus();
        // The wave level is inverted: a progress of 30 sets it to 70.
        holder.waveProgressView.setProgressValue(100 - episode.getMProgress());
        Log.i("WaveLoadingView", "downloadType111--------------------->" + downloadType);
        bindStatus(holder, downloadType, episode.getMProgress(), position);

        // The tags carry the adapter position into onClick, which reads the row from downloads by
        // this index; every full bind rewrites them.
        holder.checkBox.setTag(position);
        holder.cardView.setTag(position);
        holder.checkBox.setOnClickListener(this);
        holder.cardView.setOnClickListener(this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            GreenDownLoad episode = downloads.get(position);
            // "1003" only refreshes the progress of the item being downloaded
            if (payloads.get(0).equals("1003")) {
                holder.itemCachePercent.setText("已缓存至" + episode.getMProgress() + "%");
                holder.waveProgressView.setProgressValue(100 - episode.getMProgress());
            } else {
                refreshItem(episode, holder, position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return downloads == null ? 0 : downloads.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.parent_video_caching_item, viewGroup, false);
        return new ViewHolder(view);

    }

    /**
     * Rebuilds the selection from scratch: both lists are cleared, then filled with every row when
     * select is true. The listener is told with position 0, and every row is refreshed with
     * payload "1001", which reaches refreshItem.
     */
    public void selectAll(boolean select) {
        selectedVids.clear();
        selectedPositions.clear();
        if (select) {
            if (downloads != null && !downloads.isEmpty()) {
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
     * Payload "1002" sends each row through refreshItem, so bindStatus sees the new flag without
     * the covers being reloaded.
     */
    public void setPaused(boolean paused) {
        this.paused = paused;
        notifyItemRangeChanged(0, getItemCount(), "1002");
    }

    public void setListener(CacheEpisodeV2Listener listener) {
        this.listener = listener;
    }

    /**
     * The card and the checkbox share this handler, and the position comes from the tag set in
     * onBindViewHolder.
     */
    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        GreenDownLoad episode = downloads.get(position);
        if (v.getId() == R.id.cardView) {
            if (!editMode) {
                // While paused, a tap on any episode not in status 3 only shows a toast, whose
                // text depends on whether a network is connected.
                if (paused && episode.getMStatus() != 3) {
                    if (NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), context.getResources().getString(R.string.cache_network_tip_to_allow_cache));
                    } else {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), context.getResources().getString(R.string.cache_network_tip_not_net));
                    }
                } else {
                    if (listener != null) {

                        // 1: downloading, 2: waiting, 4: paused
                        switch (episode.getMStatus()) {
                            case 1:
                                listener.pauseDownload(episode);
                                break;
                            case 2:
                            case 4:
                                listener.startDownload(episode, position);
                                break;
                        }
                    }
                }
            } else {
                // In edit mode a card tap selects the row just as a checkbox tap does.
                toggleSelection(episode, position);
            }
        } else if (v.getId() == R.id.check_box) {
            toggleSelection(episode, position);
        }


    }

    /**
     * Replaces the list, drops the whole selection and rebinds every row; updateDownload is the
     * variant that keeps the selection.
     */
    public void reloadData() {
        if (showCompleted) {
            downloads = DownloadRepository.getInstance().getUnfinishedFreeDownloads();
        } else {
            downloads = DownloadRepository.getInstance().getPaidUnfinishedDownloads();
        }
        selectedPositions.clear();
        selectedVids.clear();
        notifyDataSetChanged();
    }

    /**
     * selectAll(false) empties the selection again, reports it to the listener and refreshes every
     * row with a payload, which shows or hides the checkboxes under the new mode.
     */
    public void setEditMode(boolean edit) {
        selectedPositions.clear();
        selectedVids.clear();
        this.editMode = edit;
        selectAll(false);
    }

    /**
     * -1 means no row in status 1 has been bound yet. Only bindStatus writes this field, so
     * refreshDownloadingItem rechecks the bounds and the status before using it.
     */
    private int downloadingPosition = -1;

    /**
     * Redraws only the remembered row with payload "1003", which updates its percent text and
     * wave. It does nothing when that position is out of range or the row is no longer in status
     * 1.
     */
    public void refreshDownloadingItem() {
        if (downloadingPosition != -1 && downloadingPosition < getItemCount()
                && downloads.get(downloadingPosition).getMStatus() == 1) {
            notifyItemChanged(downloadingPosition, "1003");
        }
    }

    /**
     * Replaces the list but keeps the selection of rows still listed, and uses a payload, so
     * covers and titles are not rebound, or rebinds every row when the rows changed.
     */
    public void updateDownload() {
        // The old list is kept so the vid order can be compared after the reload.
        List<GreenDownLoad> previous = downloads;
        if (showCompleted) {
            downloads = DownloadRepository.getInstance().getUnfinishedFreeDownloads();
        } else {
            downloads = DownloadRepository.getInstance().getPaidUnfinishedDownloads();
        }
        List<String> keptVids = new ArrayList<>();
        selectedPositions.clear();
        // Selected vids missing from the new list are dropped, and positions are recomputed in the
        // new order: a selected vid that moved from index 4 to index 2 now selects position 2.
        for (int i = 0; i < getItemCount(); i++) {
            String vid = downloads.get(i).getVid();
            if (selectedVids.contains(vid)) {
                keptVids.add(vid);
                selectedPositions.add(i);
            }
        }
        selectedVids.clear();
        selectedVids.addAll(keptVids);
        // The same vids in the same order means only statuses or progress changed, so the payload
        // refresh avoids rebinding covers and titles.
        if (!sameVids(previous, downloads)) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeChanged(0, getItemCount(), "1002");
        }
    }

    /**
     * Compares vids index by index and treats a null list as empty, so any difference in length or
     * order returns false.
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
     * Holds the row views that ButterKnife binds from parent_video_caching_item.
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
        }
    }
}
