/*
 * Shows new-follower messages, one ParentMessageEntity each, in FansHolder rows. convert does the
 * full bind of avatar, name, time line and the follow button. convertPayloads handles refreshes
 * that carry TYPE_FOLLOW and redraws only the button, using the same two-flag rule as convert.
 * That way, after a follow-back the row can update without reloading the avatar.
 */
package com.zalnenia.client.phone.parent.family.message.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.user.ParentMessageEntity;

import java.util.List;

/**
 * 关注粉丝
 */
public class FollowListAdapter extends BaseQuickAdapter<ParentMessageEntity, FollowListAdapter.FansHolder> {

    /**
     * Payload for refreshing only the follow button. updateFollow ignores any other string.
     */
    public static final String TYPE_FOLLOW = "follow";

    public FollowListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull FansHolder holder, ParentMessageEntity entity) {
        if (entity == null) {
            return;
        }
        holder.headerImg.post(new Runnable() {
            @Override
            public void run() {
                holder.headerImg.setCommonAvatarBorderImg(mContext, entity.getFromAvatar(),
                        holder.headerImg.getWidth(),
                        holder.headerImg.getHeight());
            }
        });
        holder.title.setText(entity.getFromNickname());
        // The time line is appended after a fixed prefix followed by a space.
        holder.subtitle.setText("关注了你 " + entity.getTimeline());
        // The mutual label needs both flags to be true, and it hides addImg and dims the text
        // colour. Any other mix, such as following without being followed, shows the follow-back
        // text with addImg visible.
        if (entity.isFollowItFlag()&&entity.isFollowMeFlag()) {
            holder.addImg.setVisibility(View.GONE);
            holder.addText.setText("互相关注");
            holder.addText.setTextColor(ContextCompat.getColor(mContext, R.color.color_231815_40));
        } else {
            holder.addText.setText("回关");
            holder.addText.setTextColor(ContextCompat.getColor(mContext, R.color.color_231815));
            holder.addImg.setVisibility(View.VISIBLE);
        }
        // btnLayout is found by ID only and is not bound as a field. Avatar and button clicks
        // reach the adapter's child click listener.
        holder.addOnClickListener(R.id.headerImg, R.id.btnLayout);

    }

    @Override
    protected void convertPayloads(@NonNull FansHolder holder, ParentMessageEntity entity, @NonNull List<Object> payloads) {
        if (!payloads.isEmpty()) {
            // Every payload is read as a String and handled in list order.
            for (String payload : (List<String>) (List) payloads) {
                updateFollow(holder, entity, payload);
            }
        }
    }

    /**
     * Repeats the button branch of convert so that both paths agree. Change them together.
     */
    private void updateFollow(FansHolder holder, ParentMessageEntity entity, String payload) {
        if (payload.equals(TYPE_FOLLOW)) {
            if (entity.isFollowItFlag()&&entity.isFollowMeFlag()) {
                holder.addImg.setVisibility(View.GONE);
                holder.addText.setText("互相关注");
                holder.addText.setTextColor(ContextCompat.getColor(mContext, R.color.color_231815_40));
            } else {
                holder.addText.setText("回关");
                holder.addText.setTextColor(ContextCompat.getColor(mContext, R.color.color_231815));
                holder.addImg.setVisibility(View.VISIBLE);
            }
        }
    }

    public static class FansHolder extends BaseViewHolder {
        @BindView(R.id.headerImg)
        ImageLoadView headerImg;
        @BindView(R.id.title)
        AppCompatTextView title;
        @BindView(R.id.subtitle)
        AppCompatTextView subtitle;
        @BindView(R.id.addImg)
        ImageView addImg;
        @BindView(R.id.addText)
        AppCompatTextView addText;

        public FansHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
