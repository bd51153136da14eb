/*
 * Shows a flat list of episodes, each bound into an EpisodeTextHolder built for a single view
 * type. Callers fill the list with setData and register an EpisodeCallback with setListener. Each
 * bind hands that callback to the holder, together with the episode and its current adapter
 * position.
 */
package com.zalnenia.client.phone.parent.channel_detail.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.channel_detail.adapter.holder.quotes.EpisodeTextHolder;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.ArrayList;
import java.util.List;

import parent.EpisodeCallback;

/**
 * Adapter for episode items.
 */
public class EpisodeAdapter2 extends RecyclerView.Adapter<EpisodeTextHolder> {

    /**
     * Public, and getEpisodes returns this same list object, so changes made through either one
     * skip the notify calls that setData and clearEpisodes make.
     */
    public List<EpisodeEntity> episodes = new ArrayList<>();
    private EpisodeCallback listener;

    public void clearEpisodes() {
        // A list that is already empty returns without a notify, so no extra full refresh is
        // posted.
        if (episodes != null && episodes.size() > 0) {
            episodes.clear();
            notifyDataSetChanged();
        }
    }

    public List<EpisodeEntity> getEpisodes() {
        return episodes;
    }


    @Override
    public void onBindViewHolder(@NonNull EpisodeTextHolder holder, int position) {
        EpisodeEntity data = episodes.get(position);
        // A null entry leaves the holder as it was, so a recycled view keeps the content it showed
        // before.
        if (data == null) {
            return;
        }
        holder.bindEpisode(data, listener, holder.getAdapterPosition());
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeTextHolder holder, int position,
                                 @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Each payload is cast to String, so a payload of any other type throws
            // ClassCastException.
            for (Object payload : payloads) {
                bindPayload(holder, position, (String) payload);
            }
        }
    }

    private void bindPayload(RecyclerView.ViewHolder holder, int position, String payload) {
    }

    @NonNull
    @Override
    public EpisodeTextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeTextHolder(parent);
    }

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }

    protected void logDebug(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    public void setListener(EpisodeCallback listener) {
        this.listener = listener;
    }

    /**
     * list must be non-null because addAll dereferences it; the old rows are dropped and every row
     * is rebound.
     */
    public void setData(List<EpisodeEntity> list) {
        episodes.clear();
        episodes.addAll(list);
        notifyDataSetChanged();
    }
}
