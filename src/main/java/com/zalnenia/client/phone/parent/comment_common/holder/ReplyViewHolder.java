/*
 * Shows one reply in a comment list: the nickname, the avatar, a clap icon with a like count, and
 * a single styled line that joins the reply content, its time, its province and a trailing "回复"
 * tag. bindData stores the entity in the reply field and wires clicks on the avatar, the clap area
 * and the whole row to the CommentItemListener given through setOnItemClickListener. toggleLike
 * flips the like flag on that same stored entity, plays or cancels the clap animation, then calls
 * refreshLikeCount, which recomputes the count and writes it back into the entity. debugLog sends
 * span indices and like counts to FeedBackUtil.
 */
package com.zalnenia.client.phone.parent.comment_common.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.binding.ItemCommentReplyBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiTextUtils;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.parent.comment.UgcReplyEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import com.zalnenia.client.phone.parent.comment_common.CommentItemListener;

public class ReplyViewHolder extends BindingViewHolder<ItemCommentReplyBinding> {

    /**
     * Set by bindData and then changed in place by toggleLike and refreshLikeCount, so the
     * adapter's item sees the new like flag and count. Until bindData runs it is null, and calling
     * toggleLike before then would throw.
     */
    private UgcReplyEntity reply;
    /**
     * May stay null; every use checks it first, so without a listener the clap and row clicks do
     * nothing.
     */
    private CommentItemListener listener;

    public ReplyViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        super(ItemCommentReplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Builds one SpannableStringBuilder and gives each part its own colour, size and normal style.
     * The offsets are counted on allText, so they only line up with ssb while buildEmojiSpannable
     * keeps that text's characters in the same places.
     */
    private void renderReplyText(UgcReplyEntity replyEntity) {
        String content = TextUtil.renderString(replyEntity.getContent());
        String replyName = TextUtil.renderString(replyEntity.getReplyName());
        String province = TextUtil.renderString(replyEntity.getProvince());
        String timeLine = TextUtil.renderString(replyEntity.getTimeline());

        // A reply aimed at the comment itself, or one with no target name, leaves out the "回复
        // name:" prefix.
        if (replyEntity.isReplyToCmt() || TextUtil.isEmpty(replyName)) {
            String allText = content
                    .concat(" ")
                    .concat(timeLine)
                    .concat(" ")
                    .concat(province)
                    .concat(" ")
                    .concat("回复");
            SpannableStringBuilder ssb = EmojiTextUtils.buildEmojiSpannable(binding.getRoot().getContext(), allText);
            int contentIndex = 0;
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_231815)), contentIndex, contentIndex + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(getDimenPX(R.dimen.sw_13sp), false), contentIndex, contentIndex + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.NORMAL), contentIndex, contentIndex + content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Each "+ 1" steps over the single space joined between parts. For content "hi", time
            // "3m" and province "BJ", allText is "hi 3m BJ 回复": content is 0..2, time 3..5,
            // province 6..8, and the tag 9..11.
            int timeStartIndex = contentIndex + content.length() + 1;
            int timeEndIndex = timeStartIndex + timeLine.length();
            int provinceStartIndex = timeEndIndex + 1;
            int provinceEndIndex = provinceStartIndex + province.length();

            debugLog("----timeStartIndex: " + timeStartIndex);
            debugLog("----provinceStartIndex: " + provinceStartIndex);

            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_999999)), timeStartIndex, timeEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(getDimenPX(R.dimen.sw_11sp), false), timeStartIndex, timeEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.NORMAL), timeStartIndex, timeEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_999999)), provinceStartIndex, provinceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(getDimenPX(R.dimen.sw_11sp), false), provinceStartIndex, provinceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.NORMAL), provinceStartIndex, provinceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // lastIndexOf finds the tag that was appended last, even when the content itself
            // contains "回复".
            int lastReplyIndex = allText.lastIndexOf("回复");
            debugLog("----lastReplyIndex: " + lastReplyIndex);
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_706a6a)), lastReplyIndex, allText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(getDimenPX(R.dimen.sw_11sp), false), lastReplyIndex, allText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.NORMAL), lastReplyIndex, allText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.commentText.setText(ssb);
        } else {
            // For name "Al", content "hi", time "3m" and province "BJ", allText is "回复 Al: hi 3m
            // BJ 回复", with length 18.
            String allText = "回复".concat(" ")
                    .concat(replyName)
                    .concat(": ")
                    .concat(content)
                    .concat(" ")
                    .concat(timeLine)
                    .concat(" ")
                    .concat(province)
                    .concat(" ")
                    .concat("回复");
            SpannableStringBuilder ssb = EmojiTextUtils.buildEmojiSpannable(binding.getRoot().getContext(), allText);

            int replyIndex = 0;
            // The first 2 characters are the leading "回复" word.
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_231815)), replyIndex, replyIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(getDimenPX(R.dimen.sw_13sp), false), replyIndex, replyIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.NORMAL), replyIndex, replyIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Skips "回复" and its space, so in the example the name spans 3..5.
            int replyNameStartIndex = replyIndex + 3;
            int replyNameEndIndex = replyNameStartIndex + replyName.length();
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_999999)), replyNameStartIndex, replyNameEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(getDimenPX(R.dimen.sw_13sp), false), replyNameStartIndex, replyNameEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.NORMAL), replyNameStartIndex, replyNameEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // the content style also covers the ": " separator after the name
            int contentIndex = replyNameEndIndex;
            // The "+ 2" takes in ": ", so in the example this span is 5..9 and covers ": hi".
            int contentEndIndex = contentIndex + 2 + content.length();
            debugLog("----contentIndex: " + contentIndex);
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_231815)), contentIndex, contentEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(getDimenPX(R.dimen.sw_13sp), false), contentIndex, contentEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.NORMAL), contentIndex, contentEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // In the example the time spans 10..12 and the province 13..15, and the last "回复" sits
            // at 16..18.
            int timeLineIndex = contentEndIndex + 1;
            int timeLineEndIndex = timeLineIndex + timeLine.length();
            debugLog("----timeLineIndex: " + timeLineIndex);

            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_999999)), timeLineIndex, timeLineEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(getDimenPX(R.dimen.sw_11sp), false), timeLineIndex, timeLineEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.NORMAL), timeLineIndex, timeLineEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int provinceIndex = timeLineEndIndex + 1;
            int provinceEndIndex = provinceIndex + province.length();
            debugLog("----provinceIndex: " + provinceIndex);

            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_999999)), provinceIndex, provinceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(getDimenPX(R.dimen.sw_11sp), false), provinceIndex, provinceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.NORMAL), provinceIndex, provinceEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int lastReplyIndex = allText.lastIndexOf("回复");
            debugLog("----lastReplyIndex: " + lastReplyIndex);
            ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_706a6a)), lastReplyIndex, allText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new AbsoluteSizeSpan(getDimenPX(R.dimen.sw_11sp), false), lastReplyIndex, allText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new StyleSpan(Typeface.NORMAL), lastReplyIndex, allText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.commentText.setText(ssb);
        }
    }

    /**
     * Runs after toggleLike has flipped the flag, so the flag already shows the new state. Liking
     * adds 1 (4 becomes 5). Unliking subtracts 1 only when the count is above 1, and otherwise
     * uses 0, so the count never goes below 0 (1 or 0 becomes 0, 5 becomes 4). A result of 0 shows
     * as blank text.
     */
    private void refreshLikeCount() {
        long oldLikeNum = reply.getLikeNum();
        debugLog("--11--likeNum: " + oldLikeNum);
        long newLikeCount = 0L;
        if (reply.isLikeFlag()) {
            oldLikeNum += 1L;
            newLikeCount = oldLikeNum;
            debugLog("--22--likeNum: " + newLikeCount);
            binding.clapCountText.setText(String.valueOf(newLikeCount));
        } else {
            if (oldLikeNum > 1) {
                newLikeCount = oldLikeNum - 1;
            }
            debugLog("--33--likeNum: " + newLikeCount);
            if (newLikeCount <= 0) {
                binding.clapCountText.setText("");
            } else {
                binding.clapCountText.setText(String.valueOf(newLikeCount));
            }
        }
        // The new count is saved in the entity so a later bind of the same item shows it.
        reply.setLikeNum(newLikeCount);
    }

    /**
     * Used by the long-click handler when the reply belongs to the current user.
     */
    private void notifyOwnReplyLongClick(UgcReplyEntity ugcCommentEntity, int type, int position) {
        if (listener != null) {
            listener.onOwnItemAction(ugcCommentEntity, type, position);
        }
    }

    /**
     * Used by the long-click handler for replies by other users.
     */
    private void notifyOtherReplyLongClick(UgcReplyEntity ugcCommentEntity, int type, int position) {
        if (listener != null) {
            listener.onOthersItemAction(ugcCommentEntity, type, position);
        }
    }

    /**
     * Called on each bind and on reuse. It replaces the click listeners, so old lambdas that hold
     * a previous entity do not stay active.
     */
    public void bindData(UgcReplyEntity entity) {
        this.reply = entity;

        binding.nickNameText.setText(TextUtil.renderString(entity.getNickname()));
        binding.clapCountText.setText(String.valueOf(entity.getLikeNum()));
        renderReplyText(entity);

        // A count of 0 or less shows as blank, which overrides the plain count set above.
        if (entity.getLikeNum() > 0) {
            binding.clapCountText.setText(String.valueOf(entity.getLikeNum()));
        } else {
            binding.clapCountText.setText("");
        }
        // The icon matches the stored like flag, so a recycled view does not keep the previous
        // item's state.
        binding.handClapImage.setBackgroundResource(entity.isLikeFlag() ? R.drawable.applauded_img : R.drawable.iv_comment_clap);

        // The load is queued on the avatar view, so its width is read later and not during bind,
        // when it may still be 0.
        binding.avatar.post(() -> binding.avatar.setNewHeadImg(itemView.getContext(), TextUtil.renderString(entity.getAvatar()), binding.avatar.getWidth(), new CircleCropTransformation()));

        // The login check only stops the click when a listener is set. Otherwise the user home
        // page opens.
        binding.avatar.setOnClickListener(v -> {
            if (!UserConfigHelper.isLoggedIn()) {
                if (listener != null) {
                    listener.checkLogin();
                    return;
                }
            }
            ParentRouter.openUserFamilyHome(entity.getUid());
        });

        // onLikeClick gets the entity before its flag flips. toggleLike then updates the icon and
        // count, and it only runs when a listener is present.
        binding.clapLayout.setOnClickListener(v -> {
                    if (!UserConfigHelper.isLoggedIn()) {
                        if (listener != null) {
                            listener.checkLogin();
                            return;
                        }
                    }
                    if (listener != null) {
                        // getAdapterPosition can be NO_POSITION (-1) if the item is no longer
                        // bound to an adapter position.
                        listener.onLikeClick(entity, getAdapterPosition());
                        toggleLike();
                    }
                }
        );

        binding.getRoot().setOnClickListener(v -> {
            if (!UserConfigHelper.isLoggedIn()) {
                if (listener != null) {
                    listener.checkLogin();
                    return;
                }
            }
            if (listener != null) {
                // The first argument is passed as 1 for a tap on a reply row.
                listener.onReplay(1, entity, getAdapterPosition());
            }
        });
        // Returning true uses up the long press, so the row's normal click does not also fire.
        // Ownership decides which listener method receives the action.
        binding.getRoot().setOnLongClickListener(v -> {
            if (entity.isMe()) {
                notifyOwnReplyLongClick(entity, entity.getType(), getAdapterPosition());
            } else {
                notifyOtherReplyLongClick(entity, entity.getType(), getAdapterPosition());
            }
            return true;
        });
        // Loads the clap animation from this asset file so toggleLike can play it later.
        binding.applaudAnimation.setAnimation("click_anim_like_20.json");
    }

    /**
     * Writes the message through FeedBackUtil using the application context, so it does not depend
     * on this view's lifetime.
     */
    public void debugLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * Flips the stored flag first, and the branch below and refreshLikeCount both read the new
     * value.
     */
    public void toggleLike() {
        reply.setLikeFlag(!reply.isLikeFlag());
        if (reply.isLikeFlag()) {
            binding.handClapImage.setBackgroundResource(R.drawable.applauded_img);
            // The static icon is hidden while the animation plays in its place, and the end
            // listener shows it again.
            binding.handClapImage.setAlpha(0f);
            binding.applaudAnimation.setVisibility(View.VISIBLE);
            binding.applaudAnimation.playAnimation();
            binding.applaudAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The listener removes itself, so listeners do not pile up over repeated likes
                    // and one end event does not run old callbacks.
                    binding.applaudAnimation.removeAnimatorListener(this);
                    binding.applaudAnimation.setVisibility(View.GONE);
                    binding.handClapImage.setAlpha(1f);
                }
            });
        } else {
            // Unliking skips the animation and restores full opacity at once, which covers an
            // unlike that comes while the like animation is still running.
            binding.handClapImage.setAlpha(1f);
            binding.handClapImage.setBackgroundResource(R.drawable.iv_comment_clap);
        }
        refreshLikeCount();
    }

    /**
     * Should be called before the user can interact with the item, because bindData's handlers
     * read this field when clicked.
     */
    public void setOnItemClickListener(CommentItemListener listener) {
        this.listener = listener;
    }

}
