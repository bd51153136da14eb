/*
 * Renders one episode as a horizontal tab: its title plus a playing-indicator animation that is
 * shown and run only while the episode is selected. colorStyle, fixed at construction, picks
 * between two text colours and two animation assets for the selected state. Tapping a tab that is
 * not already selected posts an EpisodePlayEvent on the default EventBus with the episode and its
 * bound position, leaving the actual switch to the event's subscribers.
 */
package com.zalnenia.client.phone.parent.player.dub.holder.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.event.EpisodePlayEvent;
import com.zalnenia.library.bean.video.EpisodeEntity;

import org.greenrobot.eventbus.EventBus;

import app.binding.ItemExcerptTabHorizontalBinding;

public class ExcerptTabHorizontalHolder extends BindingViewHolder<ItemExcerptTabHorizontalBinding> {

    /**
     * A value of 1 selects the first colour and animation asset, and any other value selects the
     * second.
     */
    private final int colorStyle;

    public ExcerptTabHorizontalHolder(@NonNull ViewGroup parent, int colorStyle) {
        super(ItemExcerptTabHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        this.colorStyle = colorStyle;
    }


    /**
     * position is captured by the click listener at bind time, so the event carries the position
     * from the last putData call, not the holder's current one.
     */
    public void putData(EpisodeEntity itemData, int position) {
        binding.title.setText(itemData.getTitle());
        if (itemData.isSelectedEpisode()) {
            if (colorStyle == 1) {
                binding.title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_469736));
                binding.playingAnimation.setAnimation("video_playing_flag_green_new.json");
            } else {
                binding.title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_ff5000));
                binding.playingAnimation.setAnimation("video_playing_flag.json");
            }
            binding.playingAnimation.setVisibility(View.VISIBLE);
            // Starting playback from a posted Runnable waits until the queued layout has run,
            // after the view was made visible and given its new animation.
            binding.playingAnimation.post(new Runnable() {
                @Override
                public void run() {
                    binding.playingAnimation.playAnimation();
                }
            });
        } else {
            // Cancelling before hiding stops an animation left running when this holder last
            // showed a selected episode.
            binding.playingAnimation.cancelAnimation();
            binding.playingAnimation.setVisibility(View.GONE);
            binding.title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_706a6a));
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected flag is read at click time, so a tap on an episode selected since
                // the last bind posts nothing.
                if (itemData.isSelectedEpisode()) {
                    return;
                }
                EventBus.getDefault().post(new EpisodePlayEvent(itemData, position, true));
            }
        });
    }
}
