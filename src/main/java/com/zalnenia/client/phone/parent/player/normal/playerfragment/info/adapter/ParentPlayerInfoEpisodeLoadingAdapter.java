/*
 * Placeholder adapter that inflates the type1 loading layout for each list entry and binds
 * nothing, so the String items only set how many placeholder rows appear.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;

import java.util.List;

/**
 * 家长端 -剧集列表加载占位 -child
 */
public class ParentPlayerInfoEpisodeLoadingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ParentPlayerInfoEpisodeLoadingAdapter(@Nullable List<String> data) {
        super(R.layout.parent_item_player_episode_type1_loading, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String episodeEntity) {

    }
}
