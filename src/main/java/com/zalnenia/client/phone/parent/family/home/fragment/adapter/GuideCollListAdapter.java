/*
 * Binds the articles in a liked/collected guide list into rows. Recommended articles (officialRcmd
 * equal to 1) get a tag, a cover image and a padded three-line title instead of the content text;
 * other articles get a one-line title plus content. The bottom bar shows the avatar, nickname, a V
 * or official badge, and reply, collect and clap counters. convert does the full binding.
 * convertPayloads takes "like" and "reply" flags and lets upClickView redraw only those parts,
 * playing the clap animation on a like. Reply, collect, clap and row taps go to the listener, and
 * getCursorValue returns the last item's cursor.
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

/**
 * 用户端<br>
 * tab-指南-收藏/点赞-文章Adapter
 */
public class GuideCollListAdapter extends BaseQuickAdapter<UgcGuideLikeCollListVO, BaseViewHolder>
{


    /**
     * Stays null until set, and every click handler checks it, so earlier taps are dropped.
     */
    private AnswerItemClickListener onClickListener;
    /**
     * There is no collect flag, so the collect count and icon are refreshed only by a full
     * convert.
     */
    public final static String LIKE = "like";
    public final static String REPLY = "reply";

    public GuideCollListAdapter() {
        super(R.layout.item_tab_guide_public_coll_like_layout);
    }

    public void setOnUserFamilyFunctionClickListener(AnswerItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, UgcGuideLikeCollListVO data) {

        final TabGuideCollLikeItemBinding binding = TabGuideCollLikeItemBinding.bind(baseViewHolder.itemView);
        binding.itemFamilyGuideTitleText.setText(data.getTitle());
        // Only a value of exactly 1 counts as recommended.
        boolean isDisplayRecommend = data.getOfficialRcmd() == 1;
        //推荐文章
        if (isDisplayRecommend) {
            binding.itemFamilyGuideRecommendTag.setVisibility(View.VISIBLE);
            binding.itemFamilyGuideRecommendImage.setVisibility(View.VISIBLE);
            // The cover is loaded at sw_90dp by sw_68dp.
            binding.itemFamilyGuideRecommendImage.setCommonCornersImg(mContext, data.getOfficialRcmdCoverUrl(), 1,
                    mContext.getResources().getDimensionPixelSize(R.dimen.sw_90dp),
                    mContext.getResources().getDimensionPixelSize(R.dimen.sw_68dp));

            //标题增加专有占位符，避免和推荐tag重叠
            binding.itemFamilyGuideTitleText.setText("             " + data.getTitle());
            // The title set just above begins with spaces so its first line clears the tag drawn
            // over it; recommended titles may use three lines.
            binding.itemFamilyGuideTitleText.setMaxLines(3);

            binding.itemFamilyGuideContentText.setVisibility(View.GONE);

        } else {
            //普通文章
            binding.itemFamilyGuideRecommendTag.setVisibility(View.GONE);
            binding.itemFamilyGuideRecommendImage.setVisibility(View.GONE);
            // Normal rows get a one-line title, and the content text is shown again because a
            // recycled view may have hidden it.
            binding.itemFamilyGuideTitleText.setMaxLines(1);
            binding.itemFamilyGuideTitleText.setText(data.getTitle());

            binding.itemFamilyGuideContentText.setVisibility(View.VISIBLE);
        }


        //文章时间隐藏
        binding.itemFamilyGuideTimeText.setVisibility(View.GONE);


        // The content is set even for recommended rows, where the view stays hidden.
        binding.itemFamilyGuideContentText.setText(EmojiTextUtils.buildEmojiSpannable(mContext, data.getContent()));


        //用户标签
        if (!TextUtil.isEmpty(data.getUserTag())) {
            // "V" shows only the V badge and "官方" only the official badge; any other or empty tag
            // hides both. Both views are set on every bind because rows are recycled.
            if (Objects.equals(data.getUserTag(), "V")) {
                binding.familyGuideBottom.vUseTag.setVisibility(View.VISIBLE);
                binding.familyGuideBottom.useOfficialFlag.setVisibility(View.GONE);
            } else if (Objects.equals(data.getUserTag(), "官方")) {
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

        //点赞/收藏动画
        binding.familyGuideBottom.likeLottie.setAnimation("click_anim_like_20.json");
        // Both animation files are set on every bind so the lottie views are ready when a like
        // payload arrives.
        binding.familyGuideBottom.collLottie.setAnimation("click_anim_coll_20.json");
        //头像
        binding.familyGuideBottom.avatarImg.post(() -> {
            // The avatar load is posted to the view's queue instead of running directly inside
            // convert.
            binding.familyGuideBottom.avatarImg.setCommonAvatarBorderImg(mContext, data.getAvatar(),
                    mContext.getResources().getDimensionPixelSize(R.dimen.sw_26dp),
                    mContext.getResources().getDimensionPixelSize(R.dimen.sw_26dp));
        });

        binding.familyGuideBottom.nickNameText.setText(data.getNickname());


        //回复数/收藏/点赞
        if (Objects.equals(data.getReplyNum(), 0)) {
            // At zero the counters show their labels ("评论", "收藏", "鼓掌") instead of numbers; a null
            // count goes to the formatter.
            binding.familyGuideBottom.replyText.setText("评论");
        } else {
            binding.familyGuideBottom.replyText.setText(TextUtil.renderLearCountRules(data.getReplyNum()));
        }
        if (Objects.equals(data.getCollNum(), 0)) {
            binding.familyGuideBottom.collText.setText("收藏");
        } else {
            binding.familyGuideBottom.collText.setText(TextUtil.renderLearCountRules(data.getCollNum()));
        }
        // The icons follow the current collect and like state on each full bind.
        if (data.getCollFlag()) {
            binding.familyGuideBottom.collImg.setBackgroundResource(R.drawable.icon_family_display_coll_true_img);
        } else {
            binding.familyGuideBottom.collImg.setBackgroundResource(R.drawable.qa_collect_img);
        }
        if (Objects.equals(data.getLikeNum(), 0)) {
            binding.familyGuideBottom.likeText.setText("鼓掌");
        } else {
            binding.familyGuideBottom.likeText.setText(TextUtil.renderLearCountRules(data.getLikeNum()));
        }
        if (data.getLikeFlag()) {
            binding.familyGuideBottom.likeImg.setBackgroundResource(R.drawable.icon_family_display_clap_true_img);
        } else {
            binding.familyGuideBottom.likeImg.setBackgroundResource(R.drawable.qa_applaud_img);
        }

        //事件

        //回复
        binding.familyGuideBottom.replyLayout.setOnClickListener(v -> {
            if (onClickListener != null) {
                // Each tap reads the holder position at click time, so it stays correct after rows
                // are inserted or removed above.
                onClickListener.onItemReplyClick(data, baseViewHolder.getBindingAdapterPosition());
            }

        });

        //收藏
        binding.familyGuideBottom.collLayout.setOnClickListener(v -> {
            if (onClickListener != null) {
                // Only reports the tap; the collect display changes only on the next full bind.
                onClickListener.onItemCollClick(data, baseViewHolder.getBindingAdapterPosition());
            }
        });
        //点赞
        binding.familyGuideBottom.likeLayout.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onItemLikeClick(data, baseViewHolder.getBindingAdapterPosition());
            }
        });
        //整体点击
        binding.rootLayout.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onItemClick(data, baseViewHolder.getBindingAdapterPosition());
            }

        });

    }

    /**
     * Redraws one part of the bound row for one flag. LIKE updates the clap text and icon and
     * animates a new like, REPLY updates the reply count, and any other flag does nothing.
     */
    private void upClickView(
            @NonNull BaseViewHolder helper,
            UgcGuideLikeCollListVO item,
            String flag) {


        final TabGuideCollLikeItemBinding binding = TabGuideCollLikeItemBinding.bind(helper.itemView);
        if (LIKE.equals(flag)) {
            //点赞
            //点赞文字显示
            if (Objects.equals(item.getLikeNum(), 0)) {
                binding.familyGuideBottom.likeText.setText("鼓掌");
            } else {
                binding.familyGuideBottom.likeText.setText(TextUtil.renderLearCountRules(item.getLikeNum()));
            }
            if (item.getLikeFlag()) {
                //已点赞
                //显示动画
                binding.familyGuideBottom.likeLottie.setVisibility(View.VISIBLE);
                binding.familyGuideBottom.likeImg.setBackgroundResource(R.drawable.icon_family_display_clap_true_img);
                // Playback starts 50 ms after the view is made visible, and the end listener hides
                // the view again.
                binding.familyGuideBottom.likeLottie.postDelayed(new Runnable()
                {
                    @Override
                    public void run() {
                        binding.familyGuideBottom.likeLottie.playAnimation();
                    }
                }, 50);

                // Clearing first keeps repeated likes from stacking end listeners on a recycled
                // row.
                binding.familyGuideBottom.likeLottie.removeAllAnimatorListeners();
                binding.familyGuideBottom.likeLottie.addAnimatorListener(new AnimatorListenerAdapter()
                {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.familyGuideBottom.likeLottie.setVisibility(View.GONE);
                    }
                });

            } else {
                // An unlike only swaps the icon back; no animation plays.
                binding.familyGuideBottom.likeImg.setBackgroundResource(R.drawable.qa_applaud_img);
            }

        } else if (REPLY.equals(flag)) {
            //回复
            if (Objects.equals(item.getReplyNum(), 0)) {
                binding.familyGuideBottom.replyText.setText("评论");
            } else {
                binding.familyGuideBottom.replyText.setText(TextUtil.renderLearCountRules(item.getReplyNum()));
            }
        }
    }

    /**
     * Every payload must be a String; each one is passed to upClickView in order.
     */
    @Override
    protected void convertPayloads(
            @NonNull BaseViewHolder helper,
            UgcGuideLikeCollListVO item,
            @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        if (!payloads.isEmpty()) {
            for (String flag : (List<String>) ((List<?>) payloads)) {
                //1.数据结构 识别赋值  需要更新的标识符：点赞/收藏/回复数
                //2.更新
                upClickView(helper, item, flag);
            }

        }

    }


    /**
     * Returns the cursor of the last loaded item, or null when the list is empty.
     */
    public String getCursorValue() {
        if (getData() == null || getData().isEmpty()) {
            return null;
        }
        return getData().get(getData().size() - 1).getCursor();

    }


}
