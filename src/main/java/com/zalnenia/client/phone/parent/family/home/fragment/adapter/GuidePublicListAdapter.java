/*
 * Binds each public guide entry into the same card layout as the liked and collected list. The
 * card shows a title, emoji content, a publish time, the author's avatar and nickname, and reply,
 * collect and like counters. Taps on the card and on its three action areas go to a single
 * AnswerItemClickListener. convert does the full bind and sets each conditional view both ways, so
 * recycled holders carry nothing over. convertPayloads passes each string payload to upClickView,
 * which refreshes just the reply, collect or like part and plays the matching animation when that
 * flag is now set.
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
import com.zalnenia.library.bean.family.UgcGuideListVO;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Objects;

import app.binding.TabGuideCollLikeItemBinding;
import app.listener.AnswerItemClickListener;

public class GuidePublicListAdapter extends BaseQuickAdapter<UgcGuideListVO, BaseViewHolder> {

    /**
     * Payload keys for partial refresh, passed as in notifyItemChanged(position, LIKE); this
     * adapter also handles LIKE, so a like is refreshed and animated without a full rebind.
     */
    public static final String REPLY = "reply";
    public static final String LIKE = "like";
    public static final String COLL = "coll";

    /**
     * Optional; each click handler skips the call while this is null.
     */
    private AnswerItemClickListener onClickListener;

    public GuidePublicListAdapter() {
        // Same layout as the liked list, so the same TabGuideCollLikeItemBinding views exist on
        // every row.
        super(R.layout.item_tab_guide_public_coll_like_layout);
    }

    /**
     * 更新数据
     */
    private void upClickView(BaseViewHolder holder, UgcGuideListVO ugcGuideListVO, String payload) {
        // Applies one payload from the item's current fields, so the item must be updated before
        // the refresh is requested. COLL and LIKE each rewrite their counter and icon, and REPLY
        // rewrites only the reply counter. Unknown strings leave the card unchanged.
        TabGuideCollLikeItemBinding binding = TabGuideCollLikeItemBinding.bind(holder.itemView);
        if (COLL.equals(payload)) {
            // Only a count equal to zero shows the fixed label; any other count is formatted by
            // TextUtil.renderLearCountRules, the same rule convert applies.
            if (Objects.equals(ugcGuideListVO.getCollNum(),0)) {
                binding.familyGuideBottom.collText.setText("收藏");
            } else {
                binding.familyGuideBottom.collText.setText(TextUtil.renderLearCountRules(ugcGuideListVO.getCollNum()));
            }
            // When the item is now collected, the animation view is shown, started 50 ms later and
            // hidden when the run ends.
            if (ugcGuideListVO.getCollFlag()) {
                binding.familyGuideBottom.collLottie.setVisibility(View.VISIBLE);
                binding.familyGuideBottom.collImg.setBackgroundResource(R.drawable.icon_family_display_coll_true_img);
                binding.familyGuideBottom.collLottie.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.familyGuideBottom.collLottie.playAnimation();
                    }
                },50);
                // The listener removes itself on end and hides the view, so the animation view is
                // hidden again after each run.
                binding.familyGuideBottom.collLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        binding.familyGuideBottom.collLottie.removeAnimatorListener(this);
                        binding.familyGuideBottom.collLottie.setVisibility(View.GONE);
                    }
                });
            } else {
                // This branch and convert's ternary use the same pair of collect icons, so a
                // partial refresh and a full bind show the same icon for the same flag.
                binding.familyGuideBottom.collImg.setBackgroundResource(R.drawable.qa_collect_img);
            }
        } else if (LIKE.equals(payload)) {
            if (Objects.equals(ugcGuideListVO.getLikeNum(),0)) {
                binding.familyGuideBottom.likeText.setText("鼓掌");
            } else {
                binding.familyGuideBottom.likeText.setText(TextUtil.renderLearCountRules(ugcGuideListVO.getLikeNum()));
            }

            // Same show, delayed start and self-removing hide sequence as collect, applied to the
            // like views.
            if (ugcGuideListVO.getLikeFlag()) {
                binding.familyGuideBottom.likeLottie.setVisibility(View.VISIBLE);
                binding.familyGuideBottom.likeImg.setBackgroundResource(R.drawable.icon_family_display_clap_true_img);
                binding.familyGuideBottom.likeLottie.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.familyGuideBottom.likeLottie.playAnimation();
                    }
                },50);
                binding.familyGuideBottom.likeLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        binding.familyGuideBottom.likeLottie.removeAnimatorListener(this);
                        binding.familyGuideBottom.likeLottie.setVisibility(View.GONE);
                    }
                });
            } else {
                // Unliking only swaps the icon; the icon pair matches the one convert uses.
                binding.familyGuideBottom.likeImg.setBackgroundResource(R.drawable.qa_applaud_img);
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
        // Returns the cursor of the last item, or null when the list is empty; for example, with
        // five items it reads index 4.
        if (getData() != null && !getData().isEmpty()) {
            return ((UgcGuideListVO) getData().get(getData().size() - 1)).getCursor();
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
     * Full bind for an item shown without payloads; views that depend on the item are set for both
     * outcomes because holders are reused.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, UgcGuideListVO ugcGuideListVO) {
        TabGuideCollLikeItemBinding binding = TabGuideCollLikeItemBinding.bind(holder.itemView);
        // Only exactly 1 counts as recommended; any other value takes the plain branch.
        boolean isYh = ugcGuideListVO.getOfficialRcmd() == 1;
        // Recommended entries show the tag and the cover, prefix the title with spaces, allow
        // three title lines and hide the content; plain entries reverse each of these and allow
        // one title line.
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
        // Unlike the liked list, the time text is filled in here, with a fixed suffix added, and
        // its visibility is not changed.
        binding.itemFamilyGuideTimeText.setText(ugcGuideListVO.getTimeLine() + " 发布");
        binding.itemFamilyGuideContentText.setText(EmojiTextUtils.buildEmojiSpannable(mContext, ugcGuideListVO.getContent()));

        // The animation files are set on every bind so that upClickView can play them on a later
        // payload refresh.
        binding.familyGuideBottom.likeLottie.setAnimation("click_anim_like_20.json");
        binding.familyGuideBottom.collLottie.setAnimation("click_anim_coll_20.json");

        // The avatar load is posted, so it runs on the main thread after convert returns.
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
        // The same icon pair appears in upClickView, so both bind paths agree for the same flag.
        binding.familyGuideBottom.collImg.setBackgroundResource(ugcGuideListVO.getCollFlag() ? R.drawable.icon_family_display_coll_true_img : R.drawable.qa_collect_img);

        if (Objects.equals(ugcGuideListVO.getLikeNum(),0)) {
            binding.familyGuideBottom.likeText.setText("鼓掌");
        } else {
            binding.familyGuideBottom.likeText.setText(TextUtil.renderLearCountRules(ugcGuideListVO.getLikeNum()));
        }
        // Like icon chosen from the flag with no animation; only the LIKE payload animates.
        binding.familyGuideBottom.likeImg.setBackgroundResource(ugcGuideListVO.getLikeFlag() ? R.drawable.icon_family_display_clap_true_img : R.drawable.qa_applaud_img);

        // The position is read at click time, so it follows later moves; it is
        // RecyclerView.NO_POSITION (-1) once the holder has no position.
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
     * Calls super, then applies each payload in order. Every payload must be a String, because the
     * unchecked raw cast throws ClassCastException when the loop reads any other type.
     */
    @Override
    protected void convertPayloads(@NonNull BaseViewHolder holder, UgcGuideListVO item, @NonNull List<Object> payloads) {
        super.convertPayloads(holder, item, payloads);
        if (!payloads.isEmpty()) {
            for (String payload : (List<String>) (List) payloads) {
                upClickView(holder, item, payload);
            }
        }
    }

}
