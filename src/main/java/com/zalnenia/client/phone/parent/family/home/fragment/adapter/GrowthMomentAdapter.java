/*
 * Binds each family moment into a timeline row with a time label and connector lines, an activity
 * icon, a scene view, topic-tagged text clipped to 3 or 5 lines, a nested image strip, and read,
 * reply and clap counters. convert does the full binding. convertPayloads takes string flags and
 * hands each one to upClickView, which matches it against LIKE, REPLY or FOLLOW and redraws only
 * that part or plays the clap animation. Row, image and clap taps go to the single listener set by
 * setOnUserFamilyFunctionClickListener, with the row position read from the holder when the tap
 * happens. getCursorValue returns the cursor of the last loaded item.
 */
package com.zalnenia.client.phone.parent.family.home.fragment.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.adapter.GrowthMomentAdapter2;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiTextUtils;
import com.zalnenia.client.phone.parent.family.moment.utils.MomentImageUtils;
import com.zalnenia.client.phone.parent.family.moment.utils.UrlNavigationUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.library.bean.family.FamilyMomentContentVO;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Objects;

import app.binding.GrowthMomentItemBinding;
import app.listener.AnswerItemClickListener;

/**
 * 用户端<br>
 * 成长时刻 List
 */
public class GrowthMomentAdapter extends BaseQuickAdapter<FamilyMomentContentVO, BaseViewHolder>
{
    /**
     * These strings are the payload flags that convertPayloads expects; upClickView compares each
     * payload against them with equals.
     */
    public static final String  LIKE          = "like";
    public static final String  REPLY         = "reply";
    public static final String  FOLLOW        = "follow";
    /**
     * Stays null until setOnUserFamilyFunctionClickListener is called, and every handler checks
     * it, so taps before that are dropped.
     */
    private AnswerItemClickListener onClickListener;

    public GrowthMomentAdapter() {
        super(R.layout.item_user_growth_moment_layout);
    }

    public void setOnUserFamilyFunctionClickListener(AnswerItemClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, FamilyMomentContentVO momentContent) {
        final GrowthMomentItemBinding binding = GrowthMomentItemBinding.bind(baseViewHolder.itemView);
        // The connector lines depend on this position. Click handlers re-read the position at tap
        // time instead of capturing it here.
        final int position = baseViewHolder.getBindingAdapterPosition();
        int count = getData().size();
        // Both lines are reset to visible first because a recycled view may still have them GONE
        // from an earlier row.
        binding.timeTopLine.setVisibility(View.VISIBLE);
        binding.contentBottomLine.setVisibility(View.VISIBLE);
        boolean topItem = position == 0;
        boolean bottomItem = position == count - 1;

        // With three items, row 0 hides its top line, row 2 hides its bottom line, and row 1 keeps
        // both, so the lines join into one continuous timeline.
        if (getItemCount() == 1) {
            //注意：只有一条数据  顶/底线要一起不显示
            binding.timeTopLine.setVisibility(View.GONE);
            binding.contentBottomLine.setVisibility(View.GONE);
        } else {
            //1.多条数据  第一条  顶线不显示
            if (topItem) {
                binding.timeTopLine.setVisibility(View.GONE);
            }
            //2.多条数据  最后一条  底线不显示
            if (bottomItem) {
                binding.contentBottomLine.setVisibility(View.GONE);
            }
        }


        binding.timeText.setText(momentContent.getTimeLine());
        //图标
        Bitmap bitmap = MomentImageUtils.loadBitmap(momentContent.getActIcon());
        // A null bitmap clears the image so a recycled row does not keep the previous moment's
        // icon.
        if (bitmap != null) {
            binding.emojiIconImage.setImageBitmap(bitmap);
        } else {
            binding.emojiIconImage.setImageDrawable(null);
        }

        //场景
        binding.sceneView.bindSceneWithClick(Objects.equals(momentContent.getShowWork(), 1), momentContent.getSIcon(), momentContent.getSName(), momentContent.getSUrl(), momentContent.getWorkJumpLinkType(), (Activity) mContext);

        //内容
        binding.descpText.setText(momentContent.getChdActStr());


        //显示话题#名+内容
        String baseContent = EmojiTextUtils.buildTopicTag(momentContent.getTopicTitle()) + momentContent.getContent();
        // The text passed in starts with the topic tag followed by the content. A tap on the tag
        // and a tap on the rest of the text are reported separately.
        EmojiTextUtils.bindTextWithTopic(mContext, binding.contentText,  momentContent.getTopicTitle(),baseContent, new EmojiTextUtils.TopicClickListener()
        {
            @Override
            public void onClick() {
                //整体点击
                if (onClickListener != null) {
                    onClickListener.onItemClick(momentContent, baseViewHolder.getBindingAdapterPosition());
                }
            }

            @Override
            public void onTopicClick() {
                //话题标签点击，需要判断跳转状态
                if (!Objects.equals(momentContent.getTopicJumpStatus(), 1)) {
                    // Navigation is allowed only when the jump status is exactly 1; null or any
                    // other value ends here.
                    return;
                }

                // The URL must be non-empty and match Android's WEB_URL pattern before it is
                // opened.
                if (TextUtil.isEmpty(momentContent.getTopicUrl()) || !Patterns.WEB_URL.matcher(momentContent.getTopicUrl()).matches()) {
                    return;
                }
                UrlNavigationUtils.openUrl(momentContent.getTopicUrl());
            }
        });


        List<UploadDTOS> dtos = momentContent.getUploadDTOS();
        // A null upload list counts the same as an empty one. This flag also sets the text clip: 3
        // lines with images, 5 without.
        boolean hasUploads = dtos != null && !dtos.isEmpty();
        // 有图片 → 3 行；无图片 → 5 行
        EmojiTextUtils.ellipsizeToLines(binding.contentText, hasUploads ? 3 : 5);

        // 处理图片区域
        if (hasUploads) {
            binding.contentRecyclerView.setVisibility(View.VISIBLE);
            // A new image adapter is created and attached on every bind, replacing whatever the
            // recycled view held.
            GrowthMomentAdapter2 growthMomentAdapter2 = new GrowthMomentAdapter2(mContext);

            binding.contentRecyclerView.setAdapter(growthMomentAdapter2);

            // The tag marks a RecyclerView that already has the spacing decoration. Without this
            // check, each rebind of a recycled row would stack another decoration and widen the
            // gaps.
            if (binding.contentRecyclerView.getTag() == null) {
                binding.contentRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        // Each image gets sw_5dp on both sides, so two neighbouring images end up
                        // two sw_5dp apart.
                        outRect.left = mContext.getResources().getDimensionPixelSize(R.dimen.sw_5dp);
                        outRect.right = mContext.getResources().getDimensionPixelSize(R.dimen.sw_5dp);
                    }
                });
                binding.contentRecyclerView.setTag("decorated");
            }


            growthMomentAdapter2.updateData(momentContent.getUploadDTOS(), GrowthMomentAdapter2.ItemType.ITEM_GM_LIST_TYPE, 3);
            // A plain image tap is reported like a row tap. A magnify tap also passes the index of
            // the image that was tapped.
            growthMomentAdapter2.setOnItemClickListener(new GrowthMomentAdapter2.OnItemClickListener()
            {
                @Override
                public void onItemClick(int position) {
                    if (onClickListener != null) {
                        // This position comes from the image adapter, so the row position is read
                        // from the holder at click time.
                        onClickListener.onItemClick(momentContent, baseViewHolder.getBindingAdapterPosition());
                    }
                }

                @Override
                public void onItemMagnifyClick(int index) {
                    //小图 点击
                    if (onClickListener != null) {
                        // index is the tapped image. The row position is read at click time.
                        onClickListener.onItemMagnifyClick(momentContent, index, baseViewHolder.getBindingAdapterPosition());
                    }
                }
            });


        } else {
            // The strip is only hidden here; any adapter set by an earlier bind stays attached.
            binding.contentRecyclerView.setVisibility(View.GONE);
        }


        //info
        binding.readText.setText(Objects.equals(momentContent.getReadNum(), 0) ? ("0") : TextUtil.renderLearCountRules(momentContent.getReadNum()));

        //回复数/点赞数
        if (Objects.equals(momentContent.getReplyNum(), 0)) {
            // A zero count shows the label instead of a number. A null count goes to the
            // formatter, because Objects.equals(null, 0) is false.
            binding.replyText.setText("评论");
        } else {
            binding.replyText.setText(TextUtil.renderLearCountRules(momentContent.getReplyNum()));
        }

        if (Objects.equals(momentContent.getLikeNum(), 0)) {
            binding.clapText.setText("鼓掌");
        } else {
            binding.clapText.setText(TextUtil.renderLearCountRules(momentContent.getLikeNum()));
        }

        // A full bind only sets the static icon; the animation plays only through the LIKE payload
        // path.
        if (momentContent.getLikeFlag()) {
            binding.clapImage.setBackgroundResource(R.drawable.icon_family_display_clap_true_img);
        } else {
            binding.clapImage.setBackgroundResource(R.drawable.qa_applaud_img);
        }

        //点赞动画
        binding.clapLottie.setAnimation("click_anim_like_20.json");

        // The tap is only reported. The counter and icon change later, when a LIKE payload reaches
        // upClickView.
        binding.clapLayout.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onItemLikeClick(momentContent, baseViewHolder.getBindingAdapterPosition());
            }
        });

        //整体点击
        binding.itemRoot.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onItemClick(momentContent, baseViewHolder.getBindingAdapterPosition());
            }
        });
    }


    /**
     * Redraws one part of an already bound row for a single payload flag. LIKE updates the clap
     * count and icon and animates a new like, REPLY updates the reply count, FOLLOW only logs, and
     * any other flag does nothing.
     */
    private void upClickView(@NonNull BaseViewHolder helper, FamilyMomentContentVO item, String flag) {
        final GrowthMomentItemBinding binding = GrowthMomentItemBinding.bind(helper.itemView);
        if (LIKE.equals(flag)) {
            //点赞
            //点赞文字显示
            if (Objects.equals(item.getLikeNum(), 0)) {
                binding.clapText.setText("鼓掌");
            } else {
                binding.clapText.setText(TextUtil.renderLearCountRules(item.getLikeNum()));
            }

            if (item.getLikeFlag()) {
                //已点赞
                //显示动画
                binding.clapLottie.setVisibility(View.VISIBLE);
                binding.clapImage.setBackgroundResource(R.drawable.icon_family_display_clap_true_img);

                binding.clapLottie.postDelayed(() -> {
                    binding.clapLottie.playAnimation();
                    ViewAnimHelper.saveFeedback("updateLikeEvent--更新后--LIKE:" + item.getLikeFlag());
                }, 50);
                // Old listeners are cleared before adding the new one; otherwise repeated likes on
                // a recycled row would pile up listeners.
                binding.clapLottie.removeAllAnimatorListeners();
                binding.clapLottie.addAnimatorListener(new AnimatorListenerAdapter()
                {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.clapLottie.setVisibility(View.GONE);
                    }
                });

            } else {
                //未点赞
                binding.clapImage.setBackgroundResource(R.drawable.qa_applaud_img);

            }

        } else if (REPLY.equals(flag)) {

            //回复
            if (Objects.equals(item.getReplyNum(), 0)) {
                binding.replyText.setText("评论");
            } else {
                binding.replyText.setText(TextUtil.renderLearCountRules(item.getReplyNum()));
            }

        } else if (FOLLOW.equals(flag)) {
            //关注
            ViewAnimHelper.saveFeedback("updateFollowEvent--更新后--FOLLOW:" + item.getFollowFlag());
        }

    }

    /**
     * Every payload must be a String: the cast loop hands each one to upClickView in order, and an
     * unknown string changes nothing.
     */
    @Override
    protected void convertPayloads(
            @NonNull BaseViewHolder helper,
            FamilyMomentContentVO item,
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
     * Returns the cursor of the last item, or null when no data is loaded.
     */
    public String getCursorValue() {
        if (getData() == null || getData().isEmpty()) {
            return null;
        }
        return getData().get(getData().size() - 1).getCursor();
    }


}
