package com.zalnenia.client.phone.parent.family.message.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiTextUtils;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.user.ParentMessageEntity;
import com.zalnenia.library.utils.TextUtil;

/**
 * 收藏&点赞
 */
public class CollectListAdapter extends BaseQuickAdapter<ParentMessageEntity, CollectListAdapter.CollectHolder> {

    public CollectListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull CollectHolder holder, ParentMessageEntity entity) {
        if (entity == null) {
            return;
        }
        holder.headerImg.post(() -> holder.headerImg.setCommonAvatarBorderImg(mContext, entity.getFromAvatar(),
                holder.headerImg.getWidth(),
                holder.headerImg.getHeight()));
        holder.nickName.setText(entity.getFromNickname());
        holder.subtitle.setText(entity.getTitle());
        holder.publishTime.setText(entity.getTimeline());
        // 无封面时显示文字内容
        if (!TextUtil.isEmpty(entity.getCoverUrl())) {
            holder.contentImg.setVisibility(View.VISIBLE);
            holder.contentText.setVisibility(View.GONE);
            holder.contentImg.post(() -> holder.contentImg.setCommonCornersImg(mContext,
                    entity.getCoverUrl(),
                    mContext.getResources().getDimensionPixelOffset(R.dimen.sw_4dp),
                    holder.contentImg.getWidth(),
                    holder.contentImg.getHeight()));
        } else {
            holder.contentImg.setVisibility(View.INVISIBLE);
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setText(EmojiTextUtils.buildEmojiSpannable(mContext, entity.getContent()));
        }
        holder.addOnClickListener(R.id.headerImg);
    }

    public static class CollectHolder extends BaseViewHolder {
        @BindView(R.id.headerImg)
        ImageLoadView headerImg;
        @BindView(R.id.nickName)
        AppCompatTextView nickName;
        @BindView(R.id.subtitle)
        AppCompatTextView subtitle;
        @BindView(R.id.publishTime)
        AppCompatTextView publishTime;
        @BindView(R.id.contentImg)
        ImageLoadView contentImg;
        @BindView(R.id.videoFlag)
        ImageView videoFlag;
        @BindView(R.id.contentText)
        AppCompatTextView contentText;

        public CollectHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
