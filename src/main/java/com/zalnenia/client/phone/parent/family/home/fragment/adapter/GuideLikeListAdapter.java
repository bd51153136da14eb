/*
 * Renders each liked or collected guide entry as a card. The card shows a title, content with
 * emoji, the author's avatar and nickname, a user tag badge, and counters for replies, collections
 * and likes. Taps on the card and on its three action areas go to a single
 * AnswerItemClickListener. A full bind goes through convert, which sets every view it touches both
 * ways, so a recycled holder keeps nothing from its previous item. Partial refreshes arrive as
 * string payloads through convertPayloads, which hands each one to upClickView; that path rewrites
 * only the reply or collect views, and it plays the collect animation when the item is now
 * collected.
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
import com.zalnenia.library.bean.family.UgcGuideLikeCollListVO;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Objects;

import app.binding.TabGuideCollLikeItemBinding;
import app.listener.AnswerItemClickListener;

public class GuideLikeListAdapter extends BaseQuickAdapter<UgcGuideLikeCollListVO, BaseViewHolder> {

    /**
     * Payload keys that upClickView understands; a caller passes one, as in
     * notifyItemChanged(position, COLL), to refresh only that part of the card. There is no like
     * key here, so a "like" payload changes nothing in this adapter.
     */
    public static final String REPLY = "reply";
    public static final String COLL = "coll";

    /**
     * Set through setOnUserFamilyFunctionClickListener and may stay null; every click handler
     * checks for null before calling it.
     */
    private AnswerItemClickListener onClickListener;

    public GuideLikeListAdapter() {
        // Every row inflates this one layout, so the adapter has a single view type.
        super(R.layout.item_tab_guide_public_coll_like_layout);
    }

    /**
     * 更新数据
     */
    private void upClickView(BaseViewHolder holder, UgcGuideLikeCollListVO ugcGuideListVO, String payload) {
        // Applies one payload using the item's current fields, so the item must already hold its
        // new values before the refresh is requested. COLL rewrites the collect count and icon,
        // and REPLY rewrites only the reply count. Any other string leaves the card unchanged.
        TabGuideCollLikeItemBinding binding = TabGuideCollLikeItemBinding.bind(holder.itemView);
        if (COLL.equals(payload)) {
            // Only a count equal to zero shows the fixed label; any other value is formatted by
            // TextUtil.renderLearCountRules, the same rule convert uses.
            if (Objects.equals(ugcGuideListVO.getCollNum(),0)) {
                binding.familyGuideBottom.collText.setText("收藏");
            } else {
                binding.familyGuideBottom.collText.setText(TextUtil.renderLearCountRules(ugcGuideListVO.getCollNum()));
            }
            // When the item is now collected, the animation view is shown, started 50 ms later
            // through postDelayed, and hidden again when the run ends.
            if (ugcGuideListVO.getCollFlag()) {
                binding.familyGuideBottom.collLottie.setVisibility(View.VISIBLE);
                binding.familyGuideBottom.collImg.setBackgroundResource(R.drawable.qa_collected_img);
                binding.familyGuideBottom.collLottie.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.familyGuideBottom.collLottie.playAnimation();
                    }
                },50);
                // The listener removes itself on end and sets the view to GONE, so the animation
                // view is hidden again after each run.
                binding.familyGuideBottom.collLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        binding.familyGuideBottom.collLottie.removeAnimatorListener(this);
                        binding.familyGuideBottom.collLottie.setVisibility(View.GONE);
                    }
                });
            } else {
                // Uncollecting only swaps the icon, with no animation.
                binding.familyGuideBottom.collImg.setBackgroundResource(R.drawable.qa_collect_img);
            }
        } else if (REPLY.equals(payload)) {
            if (Objects.equals(ugcGuideListVO.getReplyNum(),0)) {
                binding.familyGuideBottom.replyText.setText("评论");
            } else {
                binding.familyGuideBottom.replyText.setText(TextUtil.renderLearCountRules(ugcGuideListVO.getReplyNum()));
            }
        }
    }


    /**
     * 获取最后一个的cursor
     */
    public String getCursorValue() {
        // Returns the cursor of the last item in the list, or null when the list is empty; for
        // example, with three items it reads index 2.
        if (getData() != null && !getData().isEmpty()) {
            return ((UgcGuideLikeCollListVO) getData().get(getData().size() - 1)).getCursor();
        }
        return null;
    }


    /**
     * 设置item点击点赞回调
     */
    public void setOnUserFamilyFunctionClickListener(AnswerItemClickListener listener) {
        this.onClickListener = listener;
    }


    /**
     * Full bind, run for an item shown without payloads; because holders are reused, each
     * conditional view is set for both outcomes.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, UgcGuideLikeCollListVO ugcGuideListVO) {
        TabGuideCollLikeItemBinding binding = TabGuideCollLikeItemBinding.bind(holder.itemView);
        binding.itemFamilyGuideTitleText.setText(ugcGuideListVO.getTitle());
        // Only a value of exactly 1 counts as recommended; 0, 2 or any other value takes the plain
        // branch.
        boolean isYh = ugcGuideListVO.getOfficialRcmd() == 1;
        // Recommended entries show the tag and the cover image, prefix the title with a run of
        // spaces, allow three title lines and hide the content; plain entries reverse each of
        // these and allow one title line.
        if (isYh) {
            binding.itemFamilyGuideRecommendTag.setVisibility(View.VISIBLE);
            binding.itemFamilyGuideRecommendImage.setVisibility(View.VISIBLE);
            binding.itemFamilyGuideRecommendImage.setCommonCornersImg(mContext, ugcGuideListVO.getOfficialRcmdCoverUrl(),
                    1, mContext.getResources().getDimensionPixelSize(R.dimen.sw_90dp),
                    mContext.getResources().getDimensionPixelSize(R.dimen.sw_68dp));
            binding.itemFamilyGuideTitleText.setText("             " + ugcGuideListVO.getTitle());
            binding.itemFamilyGuideTitleText.setMaxLines(3);
            binding.itemFamilyGuideContentText.setVisibility(View.GONE);
        } else {
            binding.itemFamilyGuideRecommendTag.setVisibility(View.GONE);
            binding.itemFamilyGuideRecommendImage.setVisibility(View.GONE);
            binding.itemFamilyGuideTitleText.setText(ugcGuideListVO.getTitle());
            binding.itemFamilyGuideTitleText.setMaxLines(1);
            binding.itemFamilyGuideContentText.setVisibility(View.VISIBLE);
        }
        // This list never shows the time text.
        binding.itemFamilyGuideTimeText.setVisibility(View.GONE);
        binding.itemFamilyGuideContentText.setText(EmojiTextUtils.buildEmojiSpannable(mContext, ugcGuideListVO.getContent()));

        // 官方标号
        if (!TextUtil.isEmpty(ugcGuideListVO.getUserTag())) {
            if (Objects.equals(ugcGuideListVO.getUserTag(), "V")) {
                binding.familyGuideBottom.vUseTag.setVisibility(View.VISIBLE);
                binding.familyGuideBottom.useOfficialFlag.setVisibility(View.GONE);
            } else if (Objects.equals(ugcGuideListVO.getUserTag(), "官方")) {
                // 官方
                binding.familyGuideBottom.useOfficialFlag.setVisibility(View.VISIBLE);
                binding.familyGuideBottom.vUseTag.setVisibility(View.GONE);
            } else {
                binding.familyGuideBottom.vUseTag.setVisibility(View.GONE);
                binding.familyGuideBottom.useOfficialFlag.setVisibility(View.GONE);
            }
        } else {
            binding.familyGuideBottom.vUseTag.setVisibility(View.GONE);
            binding.familyGuideBottom.useOfficialFlag.setVisibility(View.GONE);
        }

        // The animation files are set on every bind, so a later payload refresh can play them
        // without a full rebind.
        binding.familyGuideBottom.likeLottie.setAnimation("click_anim_like_20.json");
        binding.familyGuideBottom.collLottie.setAnimation("click_anim_coll_20.json");

        // The avatar load is posted to the view's queue, so it runs on the main thread after
        // convert returns rather than inside it.
        binding.familyGuideBottom.avatarImg.post(() ->
                binding.familyGuideBottom.avatarImg.setCommonAvatarBorderImg(mContext, ugcGuideListVO.getAvatar(),
                        mContext.getResources().getDimensionPixelSize(R.dimen.sw_26dp),
                        mContext.getResources().getDimensionPixelSize(R.dimen.sw_26dp)));
        binding.familyGuideBottom.nickNameText.setText(ugcGuideListVO.getNickname());
        if (Objects.equals(ugcGuideListVO.getReplyNum(),0)) {
            binding.familyGuideBottom.replyText.setText("评论");
        } else {
            binding.familyGuideBottom.replyText.setText(TextUtil.renderLearCountRules(ugcGuideListVO.getReplyNum()));
        }
        if (Objects.equals(ugcGuideListVO.getCollNum(),0)) {
            binding.familyGuideBottom.collText.setText("收藏");
        } else {
            binding.familyGuideBottom.collText.setText(TextUtil.renderLearCountRules(ugcGuideListVO.getCollNum()));
        }
        // The collect icon comes straight from the flag here with no animation; only upClickView
        // animates.
        binding.familyGuideBottom.collImg.setBackgroundResource(ugcGuideListVO.getCollFlag() ? R.drawable.qa_collected_img : R.drawable.qa_collect_img);

        if (Objects.equals(ugcGuideListVO.getLikeNum(),0)) {
            binding.familyGuideBottom.likeText.setText("鼓掌");
        } else {
            binding.familyGuideBottom.likeText.setText(TextUtil.renderLearCountRules(ugcGuideListVO.getLikeNum()));
        }
        binding.familyGuideBottom.likeImg.setBackgroundResource(ugcGuideListVO.getLikeFlag() ? R.drawable.icon_family_display_clap_true_img : R.drawable.icon_family_display_clap_false_img);

        // The position is read when the click happens, not at bind time, so it follows later
        // moves; getBindingAdapterPosition gives RecyclerView.NO_POSITION (-1) once the holder no
        // longer has a position.
        binding.familyGuideBottom.replyLayout.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onItemReplyClick(ugcGuideListVO, holder.getBindingAdapterPosition());
            }
        });

        binding.familyGuideBottom.collLayout.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onItemCollClick(ugcGuideListVO, holder.getBindingAdapterPosition());
            }
        });

        binding.familyGuideBottom.likeLayout.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onItemLikeClick(ugcGuideListVO, holder.getBindingAdapterPosition());
            }
        });

        binding.rootLayout.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onItemClick(ugcGuideListVO, holder.getBindingAdapterPosition());
            }
        });
    }

    /**
     * Calls super first, then applies every payload in order, including several that were
     * coalesced from separate notifications. Each payload must be a String: the raw cast is
     * unchecked, so any other type throws ClassCastException when the loop reads it.
     */
    @Override
    protected void convertPayloads(@NonNull BaseViewHolder holder, UgcGuideLikeCollListVO item, @NonNull List<Object> payloads) {
        super.convertPayloads(holder, item, payloads);
        if (!payloads.isEmpty()) {
            for (String payload : (List<String>) (List) payloads) {
                upClickView(holder, item, payload);
            }
        }
    }

}
