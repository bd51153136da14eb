/*
 * Lists episode covers, one EpisodeCoverHolder per EpisodeEntity. Each holder receives its entity,
 * its adapter position and the current EpisodeCallback at bind time.
 */
package com.zalnenia.client.phone.parent.channel_detail.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.parent.channel_detail.adapter.holder.quotes.EpisodeCoverHolder;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

import parent.EpisodeCallback;

public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeCoverHolder> {
    private EpisodeCallback listener;
    /**
     * Held by reference; a null list shows no rows.
     */
    private final List<EpisodeEntity> episodes;
    private int selectedPosition;

    public EpisodeAdapter(List<EpisodeEntity> episodes, EpisodeCallback listener) {
        this.episodes = episodes;
        this.listener = listener;
    }

    /**
     * Only rows bound after this call get the new listener, because the listener is handed to each
     * holder in onBindViewHolder.
     */
    public void setListener(EpisodeCallback listener) {
        this.listener = listener;
    }

    /**
     * Only stores the value and does not trigger a rebind.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @NonNull
    @Override
    public EpisodeCoverHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        return new EpisodeCoverHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeCoverHolder holder, int position) {
        final EpisodeEntity entity = episodes.get(position);
        // Passes the holder's current adapter position instead of the position argument.
        holder.bindEpisode(entity, holder.getAdapterPosition(), listener);
    }

    @Override
    public int getItemCount() {
        return episodes == null ? 0 : episodes.size();
    }
}
