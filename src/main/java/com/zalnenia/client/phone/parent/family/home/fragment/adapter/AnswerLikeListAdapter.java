/*
 * Binds rows of question and answer entries with the same row layout and click wiring as a full
 * bind. A full bind in convert sets text, icons and visibility and passes clicks to the listener
 * with the item and its current position. Partial updates arrive as String payload keys in
 * convertPayloads. upClickView handles COLL, which refreshes the collect count and may play the
 * collect animation, and REPLY, which refreshes the reply text.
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
import com.zalnenia.library.bean.family.UgcQaAnswerLikeCollListVO;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Objects;

import app.binding.ItemTabMyAnswerQuestionCollLikeLayoutBinding;
import app.listener.AnswerItemClickListener;

public class AnswerLikeListAdapter extends BaseQuickAdapter<UgcQaAnswerLikeCollListVO, BaseViewHolder> {

    /**
     * Payload keys checked in upClickView; a key with no branch there changes nothing.
     */
    public static final String LIKE = "like";
    public static final String COLL = "coll";
    public static final String REPLY = "reply";

    /**
     * Null until setOnUserFamilyFunctionClickListener is called, which is why each handler guards
     * the call.
     */
    private AnswerItemClickListener onUserFamilyFunctionClickListener;

    public AnswerLikeListAdapter() {
        super(R.layout.item_tab_my_answer_question_coll_like_layout);
    }

    /**
     * Gives the cursor of the last row, or null for an empty list; with five rows it reads index
     * 4.
     */
    public String getCursorValue() {
        if (getData() == null || getData().isEmpty()) return null;
        return getData().get(getData().size() - 1).getCursor();
    }

    public void setOnUserFamilyFunctionClickListener(AnswerItemClickListener onUserFamilyFunctionClickListener) {
        this.onUserFamilyFunctionClickListener = onUserFamilyFunctionClickListener;
    }

    /**
     * Full bind run when no payload applies; views are reset each time because holders are reused
     * across items.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, UgcQaAnswerLikeCollListVO item) {
        ItemTabMyAnswerQuestionCollLikeLayoutBinding binding = ItemTabMyAnswerQuestionCollLikeLayoutBinding.bind(helper.itemView);

        // Here isQuestion drives only numText; reply and like areas keep whatever visibility the
        // layout or a previous bind left.
        boolean isQuestion = item.getBiz().equals("ugc_question");
        binding.timeText.setVisibility(View.GONE);
        binding.questionTitleText.setText(item.getQuestionContent());
        // Even when hidden, contentText still receives the text below, replacing anything left
        // from a recycled item.
        if (TextUtil.isEmpty(item.getAnswerContent())) {
            binding.contentText.setVisibility(View.GONE);
        } else {
            binding.contentText.setVisibility(View.VISIBLE);
        }
        binding.bottomLayout.vUseTag.setVisibility(item.getVFlag() ? View.VISIBLE : View.GONE);
        binding.bottomLayout.useOfficialFlag.setVisibility(item.getOfficialFlag() ? View.VISIBLE : View.GONE);
        binding.contentText.setText(EmojiTextUtils.buildEmojiSpannable(mContext, item.getAnswerContent()));
        binding.numText.setVisibility(isQuestion ? View.VISIBLE : View.GONE);
        binding.numText.setText(item.getAnswerNum() + "个回答");
        binding.bottomLayout.likeLottie.setAnimation("click_anim_learned_20.json");
        binding.bottomLayout.collLottie.setAnimation("click_anim_coll_20.json");
        // Posting defers the avatar load until after this bind; the same 26dp dimension is passed
        // for both sides.
        binding.bottomLayout.avatarImg.post(() -> binding.bottomLayout.avatarImg.setCommonAvatarBorderImg(mContext, item.getAvatar(),
                mContext.getResources().getDimensionPixelSize(R.dimen.sw_26dp), mContext.getResources().getDimensionPixelSize(R.dimen.sw_26dp)));
        binding.bottomLayout.nickNameText.setText(item.getNickname());
        // Zero shows a fixed label, any other count goes through TextUtil.renderLearCountRules;
        // collect and like counts below follow this rule.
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

        // Clicks report getBindingAdapterPosition at click time, not the position at bind, so
        // later list changes are accounted for.
        binding.bottomLayout.replyLayout.setOnClickListener(v -> {
            if (onUserFamilyFunctionClickListener != null) onUserFamilyFunctionClickListener.onItemReplyClick(item, helper.getBindingAdapterPosition());
        });
        binding.bottomLayout.collLayout.setOnClickListener(v -> {
            if (onUserFamilyFunctionClickListener != null) onUserFamilyFunctionClickListener.onItemCollClick(item, helper.getBindingAdapterPosition());
        });
        binding.bottomLayout.likeLayout.setOnClickListener(v -> {
            if (onUserFamilyFunctionClickListener != null) onUserFamilyFunctionClickListener.onItemLikeClick(item, helper.getBindingAdapterPosition());
        });
        binding.itemLayout.setOnClickListener(v -> {
            if (onUserFamilyFunctionClickListener != null) onUserFamilyFunctionClickListener.onItemClick(item, helper.getBindingAdapterPosition());
        });
    }

    /**
     * Updates a bound row for one payload key. For COLL, when the item is now collected, the
     * filled icon is set, the Lottie view is shown and started after 50 ms, and it hides itself
     * when done; the icon stays visible throughout. Otherwise the outline icon is set with no
     * animation.
     */
    private void upClickView(BaseViewHolder helper, UgcQaAnswerLikeCollListVO item, String payload) {
        ItemTabMyAnswerQuestionCollLikeLayoutBinding binding = ItemTabMyAnswerQuestionCollLikeLayoutBinding.bind(helper.itemView);
        if (COLL.equals(payload)) {
            if (Objects.equals(item.getCollNum(), 0)) {
                binding.bottomLayout.collText.setText("收藏");
            } else {
                binding.bottomLayout.collText.setText(TextUtil.renderLearCountRules(item.getCollNum()));
            }
            if (item.getCollFlag()) {
                binding.bottomLayout.collLottie.setVisibility(View.VISIBLE);
                binding.bottomLayout.collImg.setBackgroundResource(R.drawable.qa_collected_img);
                binding.bottomLayout.collLottie.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.bottomLayout.collLottie.playAnimation();
                    }
                }, 50);
                // Removing old listeners first stops each repeated collect on a reused view from
                // adding another end callback.
                binding.bottomLayout.collLottie.removeAllAnimatorListeners();
                binding.bottomLayout.collLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        binding.bottomLayout.collLottie.setVisibility(View.GONE);
                    }
                });
            } else {
                binding.bottomLayout.collImg.setBackgroundResource(R.drawable.qa_collect_img);
            }
        } else if (REPLY.equals(payload)) {
            if (Objects.equals(item.getReplyNum(), 0)) {
                binding.bottomLayout.replyText.setText("评论");
            } else {
                binding.bottomLayout.replyText.setText(TextUtil.renderLearCountRules(item.getReplyNum()));
            }
        }
    }

    /**
     * Receives partial updates; after the super call, each payload is used as a String key in list
     * order, so COLL and REPLY in one list both apply.
     */
    @Override
    protected void convertPayloads(@NonNull BaseViewHolder helper, UgcQaAnswerLikeCollListVO item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        if (!payloads.isEmpty()) {
            for (String payload : (List<String>) (Object) payloads) {
                upClickView(helper, item, payload);
            }
        }
    }
}
