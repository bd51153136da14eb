/*
 * Renders one comment row: nickname, one styled text line, the like count and icon, and the
 * avatar. The text line joins content, time, province and a trailing "回复" label. bind stores the
 * entity in the comment field, and toggleLike and updateLikeCount later change that same object in
 * place, so its like flag and count are updated wherever it is shared. Taps on the avatar, the
 * like area and the whole row first divert to listener.checkLogin when the user is not logged in
 * and a listener exists. A long press goes to the own-comment or others-comment callback depending
 * on isMe.
 */
package com.zalnenia.client.phone.parent.comment_common.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiTextUtils;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.parent.comment.UgcCommentEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import com.zalnenia.client.phone.parent.comment_common.CommentItemListener;
import app.binding.CommentItemBinding;

/**
 * 评论条目Holder
 */
public class UgcCommentHolder extends BindingViewHolder<CommentItemBinding> {

    private CommentItemListener listener;
    /**
     * Set only by bind. Until the first bind it is null, so toggleLike must not run before bind.
     */
    private UgcCommentEntity comment;

    public UgcCommentHolder(@NonNull ViewGroup viewGroup) {
        super(CommentItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup,false));
    }

    private void applySpans(UgcCommentEntity entity) {
        // The three parts are read once here, and the span offsets below rely on their lengths
        // matching what goes into fullText.
        String content  = TextUtil.renderString(entity.getContent());
    String timeStr  = TextUtil.renderString(entity.getTimeline());
    String province = TextUtil.renderString(entity.getProvince());

    // 拼接完整文案：[评论内容] [时间] [地点] 回复
    String fullText = content + "\u00A0" + timeStr + "\u00A0" + province + "\u00A0" + "回复";

    // 支持 emoji 等复杂字符
    SpannableStringBuilder sb = EmojiTextUtils.buildEmojiSpannable(binding.getRoot().getContext(),fullText);

    // 1) 正文：13sp，color_231815
    int startIndex = 0;
    // Worked example with content "hi", time "1h" and province "GD". fullText is "hi·1h·GD·回复" (·
    // is a no-break space), length 11. The content span covers 0–2, time 3–5, province 6–8 and the
    // reply label 9–11.
    int endIndex   = content.length();
    ForegroundColorSpan fgSpan1         = new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_231815));
    AbsoluteSizeSpan    sizeSpan        = new AbsoluteSizeSpan(getDimenPX(R.dimen.sw_13sp), false);
    StyleSpan           styleSpan       = new StyleSpan(Typeface.NORMAL);
    sb.setSpan(fgSpan1, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    sb.setSpan(sizeSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    sb.setSpan(styleSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    // 2) 时间部分：11sp，color_999999
    int timeStartIndex  = endIndex + 1;   // +1 跳过空格
    // Each part starts one past the previous end to step over the single no-break space between
    // them.
    int timeEndIndex    = timeStartIndex + timeStr.length();
    // Logs the computed offset through the feedback store.
    saveFeedback("----timeStartIndex: " + timeStartIndex);
    ForegroundColorSpan fgSpan2    = new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_999999));
    AbsoluteSizeSpan    sizeSpan2  = new AbsoluteSizeSpan(getDimenPX(R.dimen.sw_11sp), false);
    StyleSpan           styleSpan2 = new StyleSpan(Typeface.NORMAL);
    sb.setSpan(fgSpan2, timeStartIndex, timeEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    sb.setSpan(sizeSpan2, timeStartIndex, timeEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    sb.setSpan(styleSpan2, timeStartIndex, timeEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      // 3) 省份部分：11sp，color_999999
    int provinceStartIndex  = timeEndIndex + 1;   // +1 跳过空格
    int provinceEndIndex    = provinceStartIndex + province.length();
    saveFeedback("----provinceStartIndex: " + provinceStartIndex);

    ForegroundColorSpan fgSpan3    = new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_999999));
    AbsoluteSizeSpan    sizeSpan3  = new AbsoluteSizeSpan(getDimenPX(R.dimen.sw_11sp), false);
    StyleSpan           styleSpan3 = new StyleSpan(Typeface.NORMAL);

    sb.setSpan(fgSpan3, provinceStartIndex, provinceEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    sb.setSpan(sizeSpan3, provinceStartIndex, provinceEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    sb.setSpan(styleSpan3, provinceStartIndex, provinceEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


    // 4) “回复”：11sp，color_706a6a
    String lastWord_u = "回复";
    // lastIndexOf finds the label appended at the end, even when "回复" also appears inside the
    // comment content.
    int lastReplyIndex = fullText.lastIndexOf(lastWord_u);
    saveFeedback("----lastReplyIndex: " + lastReplyIndex);
    ForegroundColorSpan fgSpan4    = new ForegroundColorSpan(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_706a6a));
    AbsoluteSizeSpan    sizeSpan4  = new AbsoluteSizeSpan(getDimenPX(R.dimen.sw_11sp), false);
    StyleSpan           styleSpan4 = new StyleSpan(Typeface.NORMAL);
    // The label span runs to the end of fullText, which is two characters after lastReplyIndex.
    sb.setSpan(fgSpan4, lastReplyIndex, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    sb.setSpan(sizeSpan4, lastReplyIndex, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    sb.setSpan(styleSpan4, lastReplyIndex, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    // 设置结果
    binding.tvComment.setText(sb);
}


    /**
     * 按点赞状态更新本地点赞数，数量为 0 时不显示
     */
    private void updateLikeCount() {
        // Worked example: likeNum 5 shows 6 after liking and 4 after unliking. Unliking from 1 or
        // 0 gives 0, which is shown as blank.
        long rawCount = comment.getLikeNum();
        saveFeedback("--11--likeNum: " + rawCount);
        long visibleCount;

        // The flag has already been flipped by toggleLike when this runs, so it is the new state.
        if (comment.isLikeFlag()) {
            // 点了赞：+1
            visibleCount = rawCount + 1;
            saveFeedback("--22--likeNum: " + visibleCount);
            binding.tvClapCount.setText(String.valueOf(visibleCount));
        } else {
            // 取消赞：-1，为 0 时不显示
            visibleCount = rawCount > 1 ? rawCount - 1 : 0;
            saveFeedback("--33--likeNum: " + visibleCount);
            // The adjusted count is written back to the entity so a later bind shows it.
            if (visibleCount <= 0) {
                binding.tvClapCount.setText("");
            } else {
                binding.tvClapCount.setText(String.valueOf(visibleCount));
            }
        }

        // 更新实体类
        comment.setLikeNum(visibleCount);
    }

    /**
     * 自己评论的长按事件
     */
    private void onOwnCommentLongPress(UgcCommentEntity entity,int type,int postion) {
        if(listener != null){
            listener.onOwnItemAction(entity,type,postion);
        }
    }

    /**
     * 他人评论的长按事件
     */
    private void onOtherCommentLongPress(UgcCommentEntity entity,int type,int postion) {
        if(listener != null){
            listener.onOthersItemAction(entity,type,postion);
        }
    }


    public void bind(final UgcCommentEntity entity) {
        comment = entity;
        // The plain content set here is replaced by the styled text that applySpans sets on the
        // same view.
        binding.tvComment.setText(TextUtil.renderString(entity.getContent()));
        binding.tvNickName.setText(TextUtil.renderString(entity.getNickname()));

        applySpans(entity);

        // 2. 点赞数显示
        if (entity.getLikeNum() > 0) {
            // bind shows the stored count as is, without the +1/−1 adjustment that toggleLike
            // applies.
            binding.tvClapCount.setText(String.valueOf(entity.getLikeNum()));
        } else {
            binding.tvClapCount.setText("");
        }

        // 3. 点赞图标初始状态
        binding.ivHandClap.setBackgroundResource(
                entity.isLikeFlag()
                        ? R.drawable.applauded_img
                        : R.drawable.iv_comment_clap
        );


        // 4. 头像
        binding.ivAvatar.post(new Runnable() {
            @Override
            public void run() {
                // Posted so that getWidth() is read after the view has been laid out rather than
                // during bind.
                binding.ivAvatar.setNewHeadImg(itemView.getContext(),
                        TextUtil.renderString(entity.getAvatar()),
                        binding.ivAvatar.getWidth(),
                        new CircleCropTransformation());
            }
        });
        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login check only applies when a listener is set. With no listener, the tap
                // goes on to open the user's home page.
                if (!UserConfigHelper.isLoggedIn() && listener != null) {
                    listener.checkLogin();
                    return;
                }
                ParentRouter.openUserFamilyHome(entity.getUid());
            }
        });

        // 5.点赞点击
        binding.lineaClap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserConfigHelper.isLoggedIn() && listener != null) {
                    listener.checkLogin();
                    return;
                }
                if (listener != null) {
                    // The listener is called before toggleLike, so it sees the entity with its
                    // flag and count as they were before this tap.
                    listener.onLikeClick(entity, getAdapterPosition());
                }
                toggleLike(); // 切换点赞状态
            }
        });

        // 6. 整个条目点击回复
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserConfigHelper.isLoggedIn() && listener != null) {
                    listener.checkLogin();
                    return;
                }
                if (listener != null) {
                    listener.onReplay(0, entity, getAdapterPosition());
                }
            }
        });

        // 7.长按
        binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // isMe decides which callback gets the long press. Both callbacks pass the
                // entity's type and the position at the moment of the press.
                if(entity.isMe()){
                    onOwnCommentLongPress(entity, entity.getType(), getAdapterPosition());
                }else{
                    onOtherCommentLongPress(entity, entity.getType(), getAdapterPosition());
                }
                return true; // 返回 true 表示事件被消耗，不再传递
            }
        });

        //8.初始化点赞动画
        binding.applaudLottie.setAnimation("click_anim_like_20.json");
    }

    public void saveFeedback(String msg){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * 切换点赞状态及动画/计数
     */
    public void toggleLike() {
        // 1) 翻转本地标志
        comment.setLikeFlag(!comment.isLikeFlag());

        // 2) 动画或图标
        if (comment.isLikeFlag()) {
            // The animation view is shown and the static icon is switched to the liked drawable
            // but made transparent, so only the animation is visible while it plays.
            binding.applaudLottie.setVisibility(View.VISIBLE);
            binding.ivHandClap.setBackgroundResource(R.drawable.applauded_img);
            binding.ivHandClap.setAlpha(0f);
            // playAnimation is posted so it starts after the visibility change has been applied.
            binding.applaudLottie.post(new Runnable(){
                public void run(){
                    binding.applaudLottie.playAnimation();
                }
            });
            // Clears earlier end listeners first, so repeated likes on a recycled holder don't
            // stack several listeners.
            binding.applaudLottie.removeAllAnimatorListeners();
             binding.applaudLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override 
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // When the animation ends, it is hidden and the liked icon is shown again at
                    // full opacity.
                    binding.applaudLottie.setVisibility(View.GONE);
                    binding.ivHandClap.setAlpha(1f);
                }
            });
        } else {
            // Unliking skips the animation. Alpha is restored here in case the unlike comes while
            // a like animation is still running.
            binding.ivHandClap.setAlpha(1f);
            binding.ivHandClap.setBackgroundResource(R.drawable.iv_comment_clap);
            binding.applaudLottie.setVisibility(View.GONE);
        }

        // 3) 计数统一更新
        updateLikeCount();

    }

    /**
     * The listener is read at tap time, so setting it after bind still takes effect.
     */
    public void setOnItemClickListener(CommentItemListener listener){
        this.listener = listener;
    }

}
