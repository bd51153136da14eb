/*
 * Fills rows of comment and like messages, one ParentMessageEntity each, into CommentHolder rows
 * through BaseQuickAdapter. convert does the full bind: avatar, names, time, an optional cover
 * image, the emoji-rendered comment, the quoted content with an optional #topic prefix, reply and
 * like actions that hide for deleted content, and the like icon. convertPayloads is the partial
 * path. A refresh that carries TYPE_LIKE updates only the like icon, and it plays a Lottie
 * animation when the entity is now liked. Both paths rely on the divider layout params and the
 * Lottie animation that the holder sets up once in its constructor.
 */
package com.zalnenia.client.phone.parent.family.message.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiTextUtils;
import com.zalnenia.client.phone.widget.ExpandableTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.user.ParentMessageEntity;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

/**
 * 评论&点赞
 */
public class CommentListAdapter extends BaseQuickAdapter<ParentMessageEntity, CommentListAdapter.CommentHolder> {

    /**
     * Payload string a caller passes when it refreshes one item after a like change. updateLike
     * ignores every other payload.
     */
    public static final String TYPE_LIKE = "like";

    /**
     * layoutResId is the row layout. It must contain every view ID that CommentHolder binds.
     */
    public CommentListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull CommentHolder holder, ParentMessageEntity entity) {
        // A null item returns early, so the recycled row keeps whatever it last displayed.
        if (entity == null) {
            return;
        }
        // Loading is posted so that it runs after layout. By then getWidth and getHeight return
        // the measured size, not 0 as on a freshly inflated row.
        holder.headerImg.post(new Runnable() {
            @Override
            public void run() {
                holder.headerImg.setCommonAvatarBorderImg(mContext, entity.getFromAvatar(),
                        holder.headerImg.getWidth(),
                        holder.headerImg.getHeight());
            }
        });
        holder.nickName.setText(entity.getFromNickname());
        holder.subtitle.setText(entity.getTitle());
        holder.publishTime.setText(entity.getTimeline());
        if (!TextUtil.isEmpty(entity.getCoverUrl())) {
            holder.contentImg.setVisibility(View.VISIBLE);
            holder.contentImg.post(new Runnable() {
                @Override
                public void run() {
                    holder.contentImg.setCommonCornersImg(mContext,
                            entity.getCoverUrl(),
                            mContext.getResources().getDimensionPixelOffset(R.dimen.sw_4dp),
                            holder.contentImg.getWidth(),
                            holder.contentImg.getHeight());
                }
            });
        } else {
            // INVISIBLE, unlike GONE, keeps the image's space in the layout when there is no
            // cover.
            holder.contentImg.setVisibility(View.INVISIBLE);
        }
        holder.commentExt.setText(EmojiTextUtils.buildEmojiSpannable(mContext, entity.getSubtitle()));
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Example: topic "Trip" with content "hi" gives "#Trip hi". With no topic, only the
        // emoji-rendered content is shown.
        if (TextUtil.isEmpty(entity.getTopicTitle())) {
            ssb.append(EmojiTextUtils.buildEmojiSpannable(mContext,
                    entity.getContent()));
        } else {
            ssb.append("#")
                    .append(entity.getTopicTitle())
                    .append(" ");
            ssb.append(EmojiTextUtils.buildEmojiSpannable(mContext,
                    entity.getContent()));
        }
        holder.contentText.setText(ssb);

        // deleted content hides the reply and like actions
        if (!TextUtil.isEmpty(entity.getBizStatus())) {
            // Only the exact status "BIZ_DEL" hides the actions. Any other non-empty status shows
            // them, the same as an empty status does.
            holder.replyLayout.setVisibility(entity.getBizStatus().equals("BIZ_DEL") ? View.GONE : View.VISIBLE);
            holder.applaudLayout.setVisibility(entity.getBizStatus().equals("BIZ_DEL") ? View.GONE : View.VISIBLE);
            // The divider's top margin drops from sw_66dp to sw_20dp when the actions are hidden.
            // The cached object is the line view's own params, so this edits them in place.
            holder.lineLayoutParams.topMargin = mContext.getResources().getDimensionPixelOffset(entity.getBizStatus().equals("BIZ_DEL") ? R.dimen.sw_20dp : R.dimen.sw_66dp);
        } else {
            holder.replyLayout.setVisibility(View.VISIBLE);
            holder.applaudLayout.setVisibility(View.VISIBLE);
            holder.lineLayoutParams.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.sw_66dp);
        }

        // The icon is set on every bind so that a recycled row never keeps the previous item's
        // like state.
        holder.applaudImg.setBackgroundResource(entity.isLikeFlag() ? R.drawable.applauded_img : R.drawable.message_applaud_img);
        // Clicks on the avatar, reply and like areas go to the adapter's child click listener,
        // which tells them apart by view ID.
        holder.addOnClickListener(R.id.headerImg,
                R.id.replyLayout,
                R.id.applaudLayout);

    }

    /**
     * Handles partial refreshes. An empty payload list changes nothing here.
     */
    @Override
    protected void convertPayloads(@NonNull CommentHolder holder, ParentMessageEntity entity, @NonNull List<Object> payloads) {
        if (!payloads.isEmpty()) {
            // Every payload is expected to be a String, and the payloads are handled in list
            // order.
            for (String payload : (List<String>) (List) payloads) {
                updateLike(holder, entity, payload);
            }
        }
    }

    /**
     * For a like, the static icon switches to the liked drawable but is hidden at alpha 0 while
     * the Lottie view plays over it. When the animation ends, the Lottie view is hidden and the
     * icon is shown again. An unlike only switches the drawable, with no animation.
     */
    private void updateLike(CommentHolder holder, ParentMessageEntity entity, String payload) {
        if (payload.equals(TYPE_LIKE)) {
            if (entity.isLikeFlag()) {
                holder.applaudLottie.setVisibility(View.VISIBLE);
                holder.applaudImg.setAlpha(0.0f);
                holder.applaudImg.setBackgroundResource(R.drawable.applauded_img);
                // Playback is posted 50 ms later. The listener below is attached before that, so
                // it sees the end of this playback.
                holder.applaudLottie.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.applaudLottie.playAnimation();
                    }
                }, 50L);
                // Old listeners are removed first. The holder is reused across items, and without
                // this each like would add one more listener.
                holder.applaudLottie.removeAllAnimatorListeners();
                holder.applaudLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        holder.applaudLottie.setVisibility(View.GONE);
                        holder.applaudImg.setAlpha(1.0f);
                    }
                });

            } else {
                holder.applaudImg.setBackgroundResource(R.drawable.message_applaud_img);
            }

        }
    }

    /**
     * Row holder whose fields are filled by ButterKnife.bind through
     * CommentListAdapter$CommentHolder_ViewBinding.
     */
    public static class CommentHolder extends BaseViewHolder {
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
        @BindView(R.id.commentExt)
        ExpandableTextView commentExt;
        @BindView(R.id.contentLayout)
        LinearLayout contentLayout;
        @BindView(R.id.contentText)
        AppCompatTextView contentText;
        @BindView(R.id.replyLayout)
        LinearLayout replyLayout;
        @BindView(R.id.applaudLayout)
        ConstraintLayout applaudLayout;
        @BindView(R.id.applaudImg)
        ImageView applaudImg;
        @BindView(R.id.applaudLottie)
        LottieAnimationView applaudLottie;
        @BindView(R.id.line)
        View line;

        /**
         * The line view's layout params, cached once so that convert can change the top margin
         * without casting on each bind. The cast holds only while line sits in a ConstraintLayout.
         */
        ConstraintLayout.LayoutParams lineLayoutParams;

        public CommentHolder(View view) {
            super(view);
            // Must run before the lines below, which read the bound line and applaudLottie fields.
            ButterKnife.bind(this, view);

            lineLayoutParams = (ConstraintLayout.LayoutParams) line.getLayoutParams();

            // Loads the like animation from the app assets once per holder rather than on every
            // bind.
            applaudLottie.setAnimation("click_anim_like_20.json");

        }
    }

}
