/*
 * Binds each answer in the list into the shared question/answer row layout and forwards taps on
 * the reply, collect and like areas and on the whole row to an AnswerItemClickListener, along with
 * the item's current adapter position. convert does a full bind of text, avatar, counters and
 * icons. convertPayloads handles partial refreshes: each payload is one of the REPLY, LIKE or COLL
 * strings, and upClickView redraws only that counter. When the collect or like flag is set, it
 * also plays the matching Lottie animation. getCursorValue returns the cursor of the last loaded
 * item, used to request the next page.
 */
package com.zalnenia.client.phone.parent.family.home.fragment.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiTextUtils;
import com.zalnenia.library.bean.family.UgcQaAnswerListVO;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Objects;

import app.binding.ItemTabMyAnswerQuestionCollLikeLayoutBinding;
import app.listener.AnswerItemClickListener;

/**
 * 我回答的
 */
public class AnswerMyAnswerListAdapter extends BaseQuickAdapter<UgcQaAnswerListVO, BaseViewHolder> {
    /**
     * Payload strings that callers pass with a partial item refresh; upClickView compares the
     * payload against these to decide which counter to redraw.
     */
    public static final String REPLY = "reply";
    public static final String LIKE = "like";
    public static final String COLL = "coll";


    /**
     * Null until setOnUserFamilyFunctionClickListener is called; every click handler checks for
     * null, so taps do nothing before then.
     */
    private AnswerItemClickListener onClickListener;

    public AnswerMyAnswerListAdapter() {
        super(R.layout.item_tab_my_answer_question_coll_like_layout);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final UgcQaAnswerListVO item) {
        // The binding is rebuilt from itemView on every bind instead of being cached; upClickView
        // binds the same way, so both paths reach the same views.
        ItemTabMyAnswerQuestionCollLikeLayoutBinding binding = ItemTabMyAnswerQuestionCollLikeLayoutBinding.bind(helper.itemView);

        binding.bottomLayout.vUseTag.setVisibility(item.getVFlag() ? View.VISIBLE : View.GONE);
        binding.bottomLayout.useOfficialFlag.setVisibility(item.getOfficialFlag() ? View.VISIBLE : View.GONE);
        // Hidden on every bind because the layout is shared with the question list, which is the
        // one that shows this label.
        binding.timeText.setVisibility(View.GONE);
        binding.questionTitleText.setText(item.getQuestionContent());

        // Empty content only hides the view; the text is still set below, so a recycled row never
        // keeps the previous item's body.
        if (TextUtil.isEmpty(item.getContent())) {
            binding.contentText.setVisibility(View.GONE);
        } else {
            binding.contentText.setVisibility(View.VISIBLE);
        }

        binding.contentText.setText(EmojiTextUtils.buildEmojiSpannable(mContext, item.getContent()));
        // Both animation assets are loaded on every bind but are played only from upClickView.
        binding.bottomLayout.likeLottie.setAnimation("click_anim_learned_20.json");
        binding.bottomLayout.collLottie.setAnimation("click_anim_coll_20.json");

        // Posted to the view's message queue, so the avatar load runs after this bind returns;
        // both sizes come from the same dimen, which makes the avatar square.
        binding.bottomLayout.avatarImg.post(() -> {
            binding.bottomLayout.avatarImg.setCommonAvatarBorderImg(mContext, item.getAvatar(),
                    mContext.getResources().getDimensionPixelSize(R.dimen.sw_26dp),
                    mContext.getResources().getDimensionPixelSize(R.dimen.sw_26dp));
        });

        binding.bottomLayout.nickNameText.setText(item.getNickname());
        // Objects.equals compares against an autoboxed 0, so a count of 0 shows a text label and
        // any other count, such as 12, is formatted by TextUtil.renderLearCountRules; collect and
        // like follow the same rule.
        if (Objects.equals(item.getReplyNum(), 0)) {
            binding.bottomLayout.replyText.setText("评论");
        } else {
            binding.bottomLayout.replyText.setText(TextUtil.renderLearCountRules(item.getReplyNum()));
        }

        if (Objects.equals(item.getCollNum(), 0)) {
            binding.bottomLayout.collText.setText("收藏");
        } else {
            binding.bottomLayout.collText.setText(TextUtil.renderLearCountRules(item.getCollNum()));
        }

        binding.bottomLayout.collImg.setBackgroundResource(item.getCollFlag() ? R.drawable.qa_collected_img : R.drawable.qa_collect_img);

        if (Objects.equals(item.getLikeNum(), 0)) {
            binding.bottomLayout.likeText.setText("学到了");
        } else {
            binding.bottomLayout.likeText.setText(TextUtil.renderLearCountRules(item.getLikeNum()));
        }

        binding.bottomLayout.likeImg.setBackgroundResource(item.getLikeFlag() ? R.drawable.qa_studyed_img : R.drawable.qa_study_img);

        // Each listener captures this item but reads the position only at click time through
        // getBindingAdapterPosition, so the index stays correct after rows above it are inserted
        // or removed.
        binding.bottomLayout.replyLayout.setOnClickListener(v -> {
            if (onClickListener != null){
                onClickListener.onItemReplyClick(item , helper.getBindingAdapterPosition());
            }
        });

        binding.bottomLayout.collLayout.setOnClickListener(v -> {
            if (onClickListener != null){
                onClickListener.onItemCollClick(item , helper.getBindingAdapterPosition());
            }
        });

        binding.bottomLayout.likeLayout.setOnClickListener(v -> {
            if (onClickListener != null){
                onClickListener.onItemLikeClick(item , helper.getBindingAdapterPosition());
            }
        });

        binding.itemLayout.setOnClickListener(v -> {
            if (onClickListener != null){
                onClickListener.onItemClick(item , helper.getBindingAdapterPosition());
            }
        });
    }

    @Override
    protected void convertPayloads(@NonNull final BaseViewHolder helper, final UgcQaAnswerListVO item, @NonNull final List<Object> payloads) {
        // The double cast treats every payload as a String, so a payload of any other type would
        // throw ClassCastException inside the loop; payloads are applied in order, so one refresh
        // may update several counters.
        super.convertPayloads(helper, item, payloads);

        if (!payloads.isEmpty()) {
            for (final String o : (List<String>) (List<?>) payloads) {
                upClickView(helper, item, o);
            }
        }
    }

    /**
     * Updates only the part named by the payload; a string that matches none of the three keys
     * changes nothing.
     */
    private void upClickView(final BaseViewHolder helper, final UgcQaAnswerListVO item, final String payload) {
        final ItemTabMyAnswerQuestionCollLikeLayoutBinding binding = ItemTabMyAnswerQuestionCollLikeLayoutBinding.bind(helper.itemView);

        if (COLL.equals(payload)) {
            // 收藏
            if (Objects.equals(item.getCollNum(), 0)) {
                binding.bottomLayout.collText.setText("收藏");
            } else {
                binding.bottomLayout.collText.setText(TextUtil.renderLearCountRules(item.getCollNum()));
            }

            // Only a newly set flag animates; clearing it just swaps back to the unset icon.
            if (item.getCollFlag()) {
                binding.bottomLayout.collLottie.setVisibility(View.VISIBLE);
                binding.bottomLayout.collImg.setBackgroundResource(R.drawable.qa_collected_img);

                // The view is made visible first and the animation starts 50 ms later.
                binding.bottomLayout.collLottie.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.bottomLayout.collLottie.playAnimation();
                    }
                }, 50);
                // Old listeners are removed before one is added, so repeated refreshes of a
                // recycled holder never stack listeners that hide the view.
                binding.bottomLayout.collLottie.removeAllAnimatorListeners();
                binding.bottomLayout.collLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.bottomLayout.collLottie.setVisibility(View.GONE);
                    }
                });
            } else {
                binding.bottomLayout.collImg.setBackgroundResource(R.drawable.qa_collect_img);
            }
        } else if (LIKE.equals(payload)) {
            // 点赞
            if (Objects.equals(item.getLikeNum(), 0)) {
                binding.bottomLayout.likeText.setText("学到了");
            } else {
                binding.bottomLayout.likeText.setText(TextUtil.renderLearCountRules(item.getLikeNum()));
            }

            if (item.getLikeFlag()) {
                binding.bottomLayout.likeLottie.setVisibility(View.VISIBLE);
                // The like icon is made transparent while the animation plays, and onAnimationEnd
                // restores alpha 1; the collect icon stays visible during its animation.
                binding.bottomLayout.likeImg.setAlpha(0f);
                binding.bottomLayout.likeImg.setBackgroundResource(R.drawable.qa_studyed_img);

                binding.bottomLayout.likeLottie.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.bottomLayout.likeLottie.playAnimation();
                    }
                }, 50);
                binding.bottomLayout.likeLottie.removeAllAnimatorListeners();
                binding.bottomLayout.likeLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.bottomLayout.likeLottie.setVisibility(View.GONE);
                        binding.bottomLayout.likeImg.setAlpha(1f);
                    }
                });
            } else {
                binding.bottomLayout.likeImg.setBackgroundResource(R.drawable.qa_study_img);
            }
        } else if (REPLY.equals(payload)) {
            // 回复
            if (Objects.equals(item.getReplyNum(), 0)) {
                binding.bottomLayout.replyText.setText("评论");
            } else {
                binding.bottomLayout.replyText.setText(TextUtil.renderLearCountRules(item.getReplyNum()));
            }
        }
    }

    public void setOnUserFamilyFunctionClickListener(AnswerItemClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    /**
     * Returns null for an empty list so the caller can treat it as the first page; otherwise it
     * returns the cursor of the last item.
     */
    public String getCursorValue(){
        if (getData() == null || getData().isEmpty()){
            return null;
        }

        return getData().get(getData().size() - 1).getCursor();
    }
}
