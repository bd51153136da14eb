/*
 * Renders one ParentAnimationEntity as a recommendation card: a circle-cropped cover, the name, an
 * optional score row, a count line, a subtitle and an optional tag label. bindEntity sets every
 * text field right away. It defers the image load until the cover view has been laid out. A tap on
 * the card goes through three checks in order: the network must be available, the tap must pass
 * the fast-click guard, and the callback must be non-null. Only then are the entity and a
 * one-based position handed to AnimationCallback.
 */
package com.zalnenia.client.phone.parent.channel_detail.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import parent.AnimationCallback;
import app.binding.ChannelIpRecommendItemBinding;

public class AnimationCardHolder extends BindingViewHolder<ChannelIpRecommendItemBinding> {
    public AnimationCardHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the item view itself when it
        // shows the holder.
        super(ChannelIpRecommendItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Renders the label for specified IP.
     *
     * @param entity specified IP
     * @param tv     rendering target
     */
    private void bindTags(ParentAnimationEntity entity, TextView tv) {
        // GONE removes the label from layout entirely. The VISIBLE branch matters when a holder is
        // rebound: a previous entity without tags would otherwise leave the label hidden.
        if (TextUtil.isEmpty(entity.getTags())) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(TextUtil.renderString(entity.getTags()));
        }
    }

    /**
     * Renders a UI for specified IP.
     *
     * @param entity   IP
     * @param callback Listener for callback
     * @param position position of the entity; the callback receives it plus one
     */
    public void bindEntity(ParentAnimationEntity entity, AnimationCallback callback, int position) {
        // Posting runs the load after layout, so getWidth returns the measured width rather than 0
        // on a first bind. That width is the requested size for the circular crop.
        binding.ivCover.post(new Runnable() {
            @Override
            public void run() {
                binding.ivCover.setHeadImg(itemView.getContext(), TextUtil.renderString(entity.getHeadImg()), binding.ivCover.getWidth(), new CircleCropTransformation());
            }
        });
        binding.tvIpName.setText(TextUtil.renderString(entity.getName()));
        // Both branches set visibility, so a reused holder never keeps the score row state of the
        // entity it showed before.
        if (TextUtil.isEmpty(entity.getEvgScore())) {
            binding.lineaInfo.setVisibility(View.GONE);
        } else {
            binding.lineaInfo.setVisibility(View.VISIBLE);
            binding.tvEopCount.setText(TextUtil.renderString(entity.getEvgScore()));
        }
        binding.tvSeasonCount.setText(TextUtil.renderString(entity.getNumInfo()));
        binding.tvDescribe.setText(TextUtil.renderString(entity.getSubName()));
        bindTags(entity, binding.labelTv);
        binding.cardViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, the tap only shows a toast and returns; neither the fast-click
                // guard nor the callback runs.
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                    return;
                }
                // 用于防止快速点击IP
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                // A null callback makes the tap a no-op after the checks above have passed.
                if (callback != null) {
                    callback.onAnimation(entity, position + 1);
                }
            }
        });
    }
}
