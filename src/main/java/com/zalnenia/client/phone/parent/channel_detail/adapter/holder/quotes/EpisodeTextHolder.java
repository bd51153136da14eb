/*
 * Renders one EpisodeEntity as a list item with a cover and a title. The cover loads after layout
 * at the measured size. The title is picked by the language value. A tap anywhere on the root
 * passes the fast-click guard and then reports the entity and position to EpisodeCallback.
 */
package com.zalnenia.client.phone.parent.channel_detail.adapter.holder.quotes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.TextUtil;

import parent.EpisodeCallback;
import app.binding.SubtitleHistoryItemBinding;

/** Show episode name and cover. */
public class EpisodeTextHolder extends BindingViewHolder<SubtitleHistoryItemBinding> {
    public EpisodeTextHolder(ViewGroup parent) {
        super(SubtitleHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /** Resolves the episode title by language */
    private String resolveTitle(EpisodeEntity entity) {
        // lang 2 picks the English title; every other value falls back to the default title.
        if (entity.getLang() == 2){
            return TextUtil.renderString(entity.getEnTitle());
        } else {
            return TextUtil.renderString(entity.getTitle());
        }
    }

    /** Renders UI of a episode */
    public void bindEpisode(EpisodeEntity entity, EpisodeCallback callback, int position) {
        // Deferred until after layout so the requested width and height are not 0.
        binding.cover.post(new Runnable() {
            @Override
            public void run() {
                binding.cover.setCommonImg(itemView.getContext(), TextUtil.renderString(entity.getCoverUrl()),
                        binding.cover.getWidth(), binding.cover.getHeight());
            }
        });
        binding.title.setText(resolveTitle(entity));
        // The root view takes the click, so the whole item is the touch target.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // To prevent from clicking too quickly.
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                // The position is reported unchanged. A null callback makes the tap do nothing.
                if (callback != null){
                    callback.onEpisode(entity, position);
                }
            }
        });
    }
}
