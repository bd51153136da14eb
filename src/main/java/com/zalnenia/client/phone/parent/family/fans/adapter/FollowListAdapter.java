/*
 * Fills each follow-list row from a FansEntity the way FansListAdapter does, except for the follow
 * button, which here covers every combination of the two flags. The row's views are bound by
 * ButterKnife in this file's own FansHolder. Taps on the avatar and on the button area are
 * reported as child clicks.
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

public class FollowListAdapter extends BaseQuickAdapter<FansEntity, FollowListAdapter.FansHolder> {
    public FollowListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull FansHolder holder, FansEntity entity) {
        // Null items are skipped, so the row keeps its previous content.
        if (entity == null) {
            return;
        }
        // Deferred so that the avatar is loaded at the view's laid-out size instead of 0 by 0 on a
        // new row.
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
        // When both flags are true, it shows the faded "互相关注" with no icon.
        if (entity.isFollowItFlag() && entity.isFollowMeFlag()) {
            holder.addImg.setVisibility(View.GONE);
            holder.addText.setText("互相关注");
            holder.addText.setTextColor(ContextCompat.getColor(mContext, R.color.color_231815_40));
        } else {
            // In this branch at most one flag is true. followMe alone gives the faded "已关注" with
            // no icon. followIt alone gives "回关" in full colour with the icon. Neither flag gives
            // "关注" with the icon.
            holder.addText.setText(entity.isFollowMeFlag() ? "已关注" : entity.isFollowItFlag() ? "回关" : "关注");
            holder.addText.setTextColor(ContextCompat.getColor(mContext, entity.isFollowMeFlag() ? R.color.color_231815_40 : R.color.color_231815));
            holder.addImg.setVisibility(entity.isFollowMeFlag() ? View.GONE : View.VISIBLE);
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
