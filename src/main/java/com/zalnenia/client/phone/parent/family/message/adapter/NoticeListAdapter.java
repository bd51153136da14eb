/*
 * Displays notice messages in rows whose layout is rearranged per item with a ConstraintSet.
 * convert clones the row's current constraints and resets the visibility and image state left by a
 * recycled row. It then picks one of three header styles from the scn and biz fields, and sets the
 * subtitle's end margin by whether a cover exists. Finally it anchors the divider under either the
 * subtitle or the time. The edited set is applied back to rootLayout, and images load in posted
 * runnables once the views have been measured.
 */
package com.zalnenia.client.phone.parent.family.message.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.user.ParentMessageEntity;
import com.zalnenia.library.utils.TextUtil;

/**
 * 通知
 */
public class NoticeListAdapter extends BaseQuickAdapter<ParentMessageEntity, NoticeListAdapter.CommentHolder> {

    public NoticeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull CommentHolder holder, ParentMessageEntity entity) {
        if (entity == null) {
            return;
        }
        // The clone comes from the row itself, so it starts from whatever the previous item left.
        // For that reason each branch clears and reconnects the constraints it changes rather than
        // relying on the layout file.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(holder.rootLayout);

        // Reset on every item so that views hidden or filled for an earlier item do not carry
        // over.
        holder.headerImg.setVisibility(View.VISIBLE);
        holder.nickName.setVisibility(View.VISIBLE);
        holder.contentImg.setVisibility(View.GONE);
        holder.subtitle.setVisibility(View.VISIBLE);
        holder.headerImg.setImageDrawable(null);
        holder.contentImg.setImageDrawable(null);
        holder.nickName.setText("");


        // For scn "sys_audit" with biz "recip_card", the avatar stays, the name is hidden and
        // title starts sw_2dp after the avatar. With any other biz, both avatar and name are
        // hidden and title starts sw_20dp from the parent. Any other scn shows the sender's name
        // and starts title sw_5dp after it.
        if (!TextUtil.isEmpty(entity.getScn()) && entity.getScn().equals("sys_audit")) {
            if (!TextUtil.isEmpty(entity.getBiz()) && entity.getBiz().equals("recip_card")) {
                holder.nickName.setVisibility(View.GONE);
                holder.headerImg.setVisibility(View.VISIBLE);
                constraintSet.clear(holder.title.getId(), ConstraintSet.START);
                constraintSet.connect(holder.title.getId(), ConstraintSet.START, holder.headerImg.getId(), ConstraintSet.END);
                constraintSet.setMargin(holder.title.getId(), ConstraintSet.START, mContext.getResources().getDimensionPixelOffset(R.dimen.sw_2dp));
                // Audit cards load the picture with setCommonImg. Ordinary notices use the
                // bordered avatar loader instead.
                holder.headerImg.post(() -> loadHeaderImage(holder, entity));
            } else {
                holder.headerImg.setVisibility(View.GONE);
                holder.nickName.setVisibility(View.GONE);
                constraintSet.clear(holder.title.getId(), ConstraintSet.START);
                constraintSet.connect(holder.title.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                constraintSet.setMargin(holder.title.getId(), ConstraintSet.START, mContext.getResources().getDimensionPixelOffset(R.dimen.sw_20dp));
            }
        } else {
            holder.nickName.setText(entity.getFromNickname());
            constraintSet.clear(holder.title.getId(), ConstraintSet.START);
            constraintSet.connect(holder.title.getId(), ConstraintSet.START, holder.nickName.getId(), ConstraintSet.END);
            constraintSet.setMargin(holder.title.getId(), ConstraintSet.START, mContext.getResources().getDimensionPixelOffset(R.dimen.sw_5dp));
            holder.headerImg.post(() -> loadHeaderAvatar(holder, entity));
        }

        if (!TextUtil.isEmpty(entity.getCoverUrl())) {
            holder.contentImg.setVisibility(View.VISIBLE);
            // The subtitle's end margin is sw_80dp when the cover is shown and sw_20dp when it is
            // not, which leaves space beside the image.
            constraintSet.setMargin(holder.subtitle.getId(), ConstraintSet.END, mContext.getResources().getDimensionPixelOffset(R.dimen.sw_80dp));
            holder.contentImg.post(() -> loadContentImage(holder, entity));
        } else {
            holder.contentImg.setVisibility(View.GONE);
            constraintSet.setMargin(holder.subtitle.getId(), ConstraintSet.END, mContext.getResources().getDimensionPixelOffset(R.dimen.sw_20dp));
        }

        // With no content, the subtitle is hidden and the divider sits sw_24dp below publishTime.
        // Otherwise the divider sits sw_12dp below the subtitle.
        if (TextUtil.isEmpty(entity.getContent())) {
            constraintSet.clear(holder.line.getId(), ConstraintSet.TOP);
            constraintSet.connect(holder.line.getId(), ConstraintSet.TOP, holder.publishTime.getId(), ConstraintSet.BOTTOM);
            constraintSet.setMargin(holder.line.getId(), ConstraintSet.TOP, mContext.getResources().getDimensionPixelOffset(R.dimen.sw_24dp));
            constraintSet.applyTo(holder.rootLayout);
            holder.subtitle.setVisibility(View.GONE);
        } else {
            constraintSet.clear(holder.line.getId(), ConstraintSet.TOP);
            constraintSet.connect(holder.line.getId(), ConstraintSet.TOP, holder.subtitle.getId(), ConstraintSet.BOTTOM);
            constraintSet.setMargin(holder.line.getId(), ConstraintSet.TOP, mContext.getResources().getDimensionPixelOffset(R.dimen.sw_12dp));
            constraintSet.applyTo(holder.rootLayout);
            holder.subtitle.setVisibility(View.VISIBLE);
        }
        // Writes the finished set to rootLayout. Both branches above also apply it before they
        // change the subtitle's visibility.
        constraintSet.applyTo(holder.rootLayout);
        // The title goes through TextUtil.renderString and is then parsed as HTML, so markup in it
        // is shown as styled text.
        holder.title.setText(Html.fromHtml(TextUtil.renderString(entity.getTitle())));
        holder.publishTime.setText(entity.getTimeline());
        holder.subtitle.setText(entity.getContent());
        // Only avatar clicks are forwarded to the adapter's child click listener.
        holder.addOnClickListener(R.id.headerImg);

    }

    /**
     * Called from a runnable posted in convert, so getWidth and getHeight give the laid-out size.
     */
    private void loadHeaderImage(CommentHolder holder, ParentMessageEntity entity) {
        holder.headerImg.setCommonImg(mContext, entity.getFromAvatar(),
                holder.headerImg.getWidth(),
                holder.headerImg.getHeight());
    }

    private void loadHeaderAvatar(CommentHolder holder,ParentMessageEntity entity) {
        holder.headerImg.setCommonAvatarBorderImg(mContext, entity.getFromAvatar(),
                holder.headerImg.getWidth(),
                holder.headerImg.getHeight());
    }

    /**
     * The corner radius comes from sw_4dp, the same dimension CommentListAdapter uses for its
     * covers.
     */
    private void loadContentImage(CommentHolder holder,ParentMessageEntity entity) {
        holder.contentImg.setCommonCornersImg(mContext,
                entity.getCoverUrl(),
                mContext.getResources().getDimensionPixelOffset(R.dimen.sw_4dp),
                holder.contentImg.getWidth(),
                holder.contentImg.getHeight());
    }

    /**
     * Notice row holder. ButterKnife.bind fills its fields through
     * NoticeListAdapter$CommentHolder_ViewBinding.
     */
    public static class CommentHolder extends BaseViewHolder {
        @BindView(R.id.rootLayout)
        ConstraintLayout rootLayout;
        @BindView(R.id.headerImg)
        ImageLoadView headerImg;
        @BindView(R.id.nickName)
        AppCompatTextView nickName;
        @BindView(R.id.title)
        AppCompatTextView title;
        @BindView(R.id.publishTime)
        AppCompatTextView publishTime;
        @BindView(R.id.subtitle)
        AppCompatTextView subtitle;
        @BindView(R.id.contentImg)
        ImageLoadView contentImg;
        @BindView(R.id.videoFlag)
        ImageView videoFlag;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.detailLayout)
        RelativeLayout detailLayout;

        public CommentHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
