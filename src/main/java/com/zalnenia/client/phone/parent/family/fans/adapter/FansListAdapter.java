/*
 * Fills each fans-list row from a FansEntity: the avatar, the nickname, an optional sign, and a
 * follow button whose text, colour and plus icon depend on the entity's two follow flags. Each row
 * is a FansHolder whose views ButterKnife binds in its constructor. Taps on the avatar and on the
 * button area are reported as child clicks.
 */
package com.zalnenia.client.phone.parent.family.fans.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.user.FansEntity;
import com.zalnenia.library.utils.TextUtil;

public class FansListAdapter extends BaseQuickAdapter<FansEntity, FansListAdapter.FansHolder> {
    public FansListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull FansHolder holder, FansEntity entity) {
        // A null item leaves the recycled row showing what it had before.
        if (entity == null) {
            return;
        }
        // Deferred so that getWidth() and getHeight() are read after layout, not as 0 on a new
        // row. This gives the loader the real size for the circular image.
        holder.headerImg.post(new Runnable() {
            @Override
            public void run() {
                holder.headerImg.setCommonCircleImg(mContext, entity.getAvatar(), holder.headerImg.getWidth(), holder.headerImg.getHeight());
            }
        });
        holder.title.setText(entity.getNickname());
        // An empty sign hides the subtitle with GONE, which also frees its space.
        if (TextUtil.isEmpty(entity.getSign())) {
            holder.subtitle.setVisibility(View.GONE);
        } else {
            holder.subtitle.setVisibility(View.VISIBLE);
            holder.subtitle.setText(entity.getSign());
        }
        // When both flags are true, it shows "互相关注" in the faded colour with no icon. When
        // isFollowItFlag is false, it shows "回关" in full colour with the icon.
        if (entity.isFollowItFlag() && entity.isFollowMeFlag()) {
            holder.addImg.setVisibility(View.GONE);
            holder.addText.setText("互相关注");
            holder.addText.setTextColor(ContextCompat.getColor(mContext, R.color.color_231815_40));
        } else if (!entity.isFollowItFlag()) {
            holder.addImg.setVisibility(View.VISIBLE);
            holder.addText.setText("回关");
            holder.addText.setTextColor(ContextCompat.getColor(mContext, R.color.color_231815));
        }
        // Taps on the avatar and the button area go to BaseQuickAdapter's item-child-click
        // callback.
        holder.addOnClickListener(R.id.headerImg, R.id.btnLayout);
    }

    public static class FansHolder extends BaseViewHolder {
        @BindView(R.id.headerImg)
        ImageLoadView headerImg;
        @BindView(R.id.title)
        AppCompatTextView title;
        @BindView(R.id.subtitle)
        AppCompatTextView subtitle;
        @BindView(R.id.btnLayout)
        LinearLayout btnLayout;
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
