/*
 * Lists episodes for caching, pairing each row's download record with the episode at the same
 * index, and turns row clicks into download, play or notice calls on a listener. setEpisodes must
 * be called first: it stores both lists, the local flag, the numbering flag and the VIP-derived
 * limit flag, then redraws everything. In online mode, rows show the episode's playing state, a
 * title chosen by language, the cover and the download status views. In local mode, the title and
 * cover come from the download record and the status views are hidden. Partial rebinds that carry
 * a payload refresh only the status views.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.parent.PopCacheEpisodeListener;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import app.binding.PlayVideoEpisodeCachePopItemBinding;

public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeHolder> {

    private final Context context;
    /**
     * Receives the outcome of row clicks; if it is unset, clicks on cacheable rows do nothing
     * beyond preloading the cover.
     */
    private PopCacheEpisodeListener<GreenDownLoad> popCacheListener;
    /**
     * Drives the row count. episodes must hold at least as many entries, since each bind and each
     * click indexes both lists with the same position.
     */
    private List<GreenDownLoad> downloads;
    private List<EpisodeEntity> episodes;
    // 是否来自本地
    private boolean localMode = false;
    /**
     * Set from VIP state in setEpisodes: it is true when no VIP is active, and only then is the
     * limit label check made.
     */
    private boolean limitEnabled = false;
    private boolean showNumber;

    public EpisodeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return downloads == null ? 0 : downloads.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeHolder holder, int position, @NonNull List<Object> payloads) {
        // In online mode any non-empty payload is treated as a status change: only the status
        // views are refreshed, from downloads at this position.
        if (payloads.isEmpty() || localMode) {
            onBindViewHolder(holder, position);
        } else {
            int newStatus = downloads.get(position).getMStatus();
            updateStatusViews(holder, newStatus);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeHolder holder, int position) {
        // Both lists are indexed by the same position, so they must stay parallel; a shorter
        // episodes list throws IndexOutOfBoundsException here.
        final EpisodeEntity entity = episodes.get(position);
        final GreenDownLoad load = downloads.get(position);
        int status = load.getMStatus();
        String num;
        // Row index 0 gives the prefix "1." and index 4 gives "5."; with numbering off, the title
        // is used as it is.
        if (showNumber) {
            num = (holder.getBindingAdapterPosition() + 1) + ".";
        } else {
            num = "";
        }
        if (!localMode) {
            if (entity.isSelectedEpisode()) {
                holder.binding.playingLottie.setVisibility(View.VISIBLE);
                holder.binding.playingLottie.playAnimation();
                holder.binding.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                holder.binding.playingLottie.setVisibility(View.GONE);
                holder.binding.playingLottie.cancelAnimation();
                holder.binding.title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            // A lang of 1 picks the title; any other value picks the English title.
            if (entity.getLang() == 1) {
                holder.binding.title.setText(num + entity.getTitle());
            } else {
                holder.binding.title.setText(num + entity.getEnTitle());
            }
            // Posted so that the cover is requested with the image view's laid-out size.
            holder.binding.image.post(new Runnable() {
                @Override
                public void run() {
                    holder.binding.image.setCommonImg(context, entity.getCoverUrl(), holder.binding.image.getWidth(), holder.binding.image.getHeight());
                }
            });
        } else {
            holder.binding.playingLottie.setVisibility(View.GONE);
            holder.binding.playingLottie.cancelAnimation();
            // Local rows take their title and cover from the download record instead of the
            // episode entity.
            holder.binding.title.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), R.color.color_222222));
            holder.binding.title.setText(num + load.getEpisodeTitle());
            holder.binding.image.post(new Runnable() {
                @Override
                public void run() {
                    holder.binding.image.setCommonImg(context, load.getEpisodeCoverUrl(), holder.binding.image.getWidth(), holder.binding.image.getHeight());
                }
            });
        }

        if (!localMode) {
            updateStatusViews(holder, status);
        } else {
            // Local rows always hide the status views, whatever the stored status.
            holder.binding.hadDownloaded.setVisibility(View.INVISIBLE);
            holder.binding.shadowView.setVisibility(View.GONE);
            if (holder.binding.downloadingLottie.isAnimating()) {
                holder.binding.downloadingLottie.cancelAnimation();
            }
            holder.binding.downloadingLottie.setVisibility(View.GONE);
        }
        // The label shows only when no VIP is active, the download's paid value is 2 and the
        // episode's limit immunity is 1. Every other case hides it, which also resets recycled
        // rows.
        if (limitEnabled && load.getPaid() == 2) {
            if (entity.getLimitImmunit() == 1) {
                holder.binding.labelImage.setVisibility(View.VISIBLE);
                holder.binding.labelImage.setType(6);
            } else {
                holder.binding.labelImage.setVisibility(View.GONE);
            }
        } else {
            holder.binding.labelImage.setVisibility(View.GONE);
        }
        // A row gets full opacity exactly when the click handler below would go ahead: the episode
        // must allow download and must not be both VIP-restricted and immune-flagged. For example,
        // a restricted type with limit immunity 1 is dimmed to 0.5, and its clicks stop early.
        if ((entity.isDownload()) && (!isPurchased(load.getPaid()) || entity.getLimitImmunit() != 1)) {
            holder.itemView.setAlpha(1);
        } else {
            holder.itemView.setAlpha(0.5f);
        }
        // The position is stored as a tag and read back at click time to index both lists; the
        // listener is replaced on every bind.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) holder.itemView.getTag();
                GreenDownLoad download = downloads.get(pos);
                EpisodeEntity episode = episodes.get(pos);
                if (!episode.isDownload()) {
                    ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), context.getString(R.string.cache_reject_for_copyright));
                    return;
                }
                // The cover is preloaded for every allowed row, even rows that the next check then
                // rejects.
                ImageLoadView.preloadImg(context, load.getSeasonCoverUrl());
                if (isPurchased(download.getPaid()) && episode.getLimitImmunit() == 1) {
                    return;
                }
                if (popCacheListener != null) {
                    // Status 0 starts a download, 1, 2 and 4 give a notice, and 3 starts playback
                    // by episode id; other values are ignored. The same codes drive
                    // updateStatusViews.
                    switch (download.getMStatus()) {
                        case 0:
                            if (popCacheListener != null) {
                                popCacheListener.startDownload(download, pos);
                            }
                            break;
                        case 1:
                        case 2:
                        case 4:
                            popCacheListener.alreadyTip();
                            break;
                        case 3:
                            if (popCacheListener != null) {
                                popCacheListener.startPlay(download.getEpisodeId());
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    /**
     * True when VipManager reports the paid type as VIP-restricted.
     */
    private boolean isPurchased(int paid) {
        return VipManager.getInstance().isVipRestrictedForType(paid);
    }

    @NonNull
    @Override
    public EpisodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeHolder(parent);
    }

    public void setPopCacheListener(PopCacheEpisodeListener<GreenDownLoad> popCacheListener) {
        this.popCacheListener = popCacheListener;
    }

    /**
     * Sets the badge, shadow and animation views for a status, covering each view in every branch
     * so a recycled row keeps nothing from its last status. Status 3 shows only the hadDownloaded
     * badge. Status 1 cancels any running animation and plays it again under the shadow. Statuses
     * 2 and 4 show the animation set to half progress. Any other value hides all three views.
     */
    private void updateStatusViews(EpisodeHolder holder, int status) {
        if (status == 3) {
            holder.binding.hadDownloaded.setVisibility(View.VISIBLE);
            holder.binding.shadowView.setVisibility(View.GONE);
            if (holder.binding.downloadingLottie.isAnimating()) {
                holder.binding.downloadingLottie.cancelAnimation();
            }
            holder.binding.downloadingLottie.setVisibility(View.GONE);
        } else if (status == 1) {
            holder.binding.shadowView.setVisibility(View.VISIBLE);
            holder.binding.downloadingLottie.setVisibility(View.VISIBLE);
            if (holder.binding.downloadingLottie.isAnimating()) {
                holder.binding.downloadingLottie.cancelAnimation();
            }
            holder.binding.downloadingLottie.playAnimation();
            holder.binding.hadDownloaded.setVisibility(View.GONE);
        } else if (status == 2 || status == 4) {
            holder.binding.shadowView.setVisibility(View.VISIBLE);
            holder.binding.downloadingLottie.setVisibility(View.VISIBLE);
            holder.binding.downloadingLottie.setProgress(0.5f);
            holder.binding.hadDownloaded.setVisibility(View.GONE);
        } else {
            holder.binding.hadDownloaded.setVisibility(View.GONE);
            holder.binding.shadowView.setVisibility(View.GONE);
            if (holder.binding.downloadingLottie.isAnimating()) {
                holder.binding.downloadingLottie.cancelAnimation();
            }
            holder.binding.downloadingLottie.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新数据
     *
     * @param localMode 本地模式标识
     * @param datas     下载状态数据
     * @param episodes  播放数据
     */
    public void setEpisodes(boolean localMode, List<GreenDownLoad> datas, List<EpisodeEntity> episodes, boolean showNumber) {
        this.localMode = localMode;
        downloads = datas;
        this.episodes = episodes;
        // Recomputed on each call, so a change in VIP state takes effect only at the next
        // setEpisodes.
        limitEnabled = !VipManager.getInstance().isVipActive();
        this.showNumber = showNumber;
        // A full rebind. The lists are kept by reference, so later changes to them need their own
        // notify calls.
        notifyDataSetChanged();
    }


    static class EpisodeHolder extends BindingViewHolder<PlayVideoEpisodeCachePopItemBinding> {

        /**
         * Inflates the row layout against the parent without attaching it, as RecyclerView
         * requires.
         */
        public EpisodeHolder(@NonNull ViewGroup parent) {
            super(PlayVideoEpisodeCachePopItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

    }

}
