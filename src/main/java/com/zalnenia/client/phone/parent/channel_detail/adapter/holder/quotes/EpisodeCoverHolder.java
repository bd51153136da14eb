/*
 * Renders one EpisodeEntity as a cover tile with a title. The cover image loads after layout at
 * the view's measured width and height. The title text depends on the entity's language value.
 * Tapping the autoFitText view reports the entity and the unchanged position to EpisodeCallback.
 */
package com.zalnenia.client.phone.parent.channel_detail.adapter.holder.quotes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.TextUtil;

import parent.EpisodeCallback;
import app.binding.QuotesBookHistoryItemBinding;

public class EpisodeCoverHolder extends BindingViewHolder<QuotesBookHistoryItemBinding>{

    public EpisodeCoverHolder(ViewGroup parent) {
        super(QuotesBookHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /** Resolves the episode title by language */
    private String resolveTitle(EpisodeEntity entity) {
        // Only lang 2 selects the English title; any other value, such as 0 or 1, uses the default
        // title.
        if (entity.getLang() == 2){
            return TextUtil.renderString(entity.getEnTitle());
        } else {
            return TextUtil.renderString(entity.getTitle());
        }
    }

    /** Show episode cover */
    public void bindEpisode(EpisodeEntity entity, int position, EpisodeCallback callback) {
        // Posting defers the load until after layout, so both width and height are the measured
        // size rather than 0.
        binding.ivCover.post(new Runnable() {
            @Override
            public void run() {
                binding.ivCover.setCommonImg(itemView.getContext(), TextUtil.renderString(entity.getCoverUrl()),
                        binding.ivCover.getWidth(), binding.ivCover.getHeight());
            }
        });
        binding.tvTitle.setText(resolveTitle(entity));
        // Only autoFitText is clickable here, and this click has no fast-click guard.
        binding.autoFitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The position goes out as given, with no one-based shift.
                    callback.onEpisode(entity, position);
                }
            }
        });
    }

}
