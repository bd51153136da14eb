/*
 * Renders question-and-answer entries (UgcQaAnswerVO) as list rows through BaseQuickAdapter, with
 * QaHolder caching each row's views and the layout params of its media views. A full bind in
 * convert sets author badges, follow state, expandable text, counters and one of three media
 * layouts chosen by the number of uploads. Image loads and the truncation check are posted to the
 * views' message queues. A partial bind in convertPayloads takes string flags and passes each to
 * upDateView, which refreshes only the matching part of the row and can play a Lottie animation
 * for like and collect. Both paths change the same holder views and params objects.
 */
package com.zalnenia.client.phone.parent.family.qa.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiTextUtils;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.family.UgcQaAnswerVO;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;
import java.util.Objects;

/**
 * description：问大家adapter
 */
public class AnswerListAdapter extends BaseQuickAdapter<UgcQaAnswerVO, AnswerListAdapter.QaHolder> {
    /**
     * Payload strings understood by upDateView, each selecting one part of a row to refresh. They
     * reach upDateView through convertPayloads, so only that part changes instead of the whole row
     * being rebound.
     */
    public static final String FLAG_EXPAND = "expand";
    public static final String FLAG_COLL = "coll";
    public static final String FLAG_LIKE = "like";
    public static final String FLAG_FOLLOW = "follow";
    public static final String FLAG_REPLY = "reply";

    /**
     * layoutResId is the row layout. It must contain every id that QaHolder binds, or creating a
     * holder throws.
     */
    public AnswerListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Refreshes one part of an already bound row from vo, chosen by strFlag. Count texts here come
     * from TextUtil.renderLearCountRules on the raw number, while convert uses vo's preformatted
     * count strings. A flag that matches no case leaves the row unchanged. A null flag throws
     * NullPointerException from the string switch.
     */
    private void upDateView(QaHolder holder, UgcQaAnswerVO vo, String strFlag) {
        saveLog("————upDateView————strFlag: " + strFlag);
        switch (strFlag) {
            case FLAG_COLL:
                // Zero or negative counts show the plain action label instead of a number. For
                // example, getCollNum() of 0 shows the collect label, and 12 shows the rendered
                // count.
                holder.collectText.setText(vo.getCollNum() <= 0 ? "收藏" : TextUtil.renderLearCountRules(vo.getCollNum()));
                if (vo.getCollFlag()) {
                    holder.collectLottie.setVisibility(View.VISIBLE);
                    holder.collectImg.setBackgroundResource(R.drawable.qa_collected_img);
                    // Playback is queued 50 ms after the Lottie view is made visible, not started
                    // in the same pass.
                    holder.collectLottie.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.collectLottie.playAnimation();
                        }
                    }, 50L);
                    // 监听动画结束
                    holder.collectLottie.removeAllAnimatorListeners();
                    // Earlier listeners are removed just before this, so repeated collects on a
                    // recycled holder leave one listener. That listener hides the Lottie view when
                    // the animation ends, leaving the static collected icon.
                    holder.collectLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            holder.collectLottie.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // Uncollecting only swaps the icon back, with no animation.
                    holder.collectImg.setBackgroundResource(R.drawable.qa_collect_img);
                }
                break;
            case FLAG_LIKE:
                holder.applaudText.setText(vo.getLikeNum() <= 0 ? "学到了" : TextUtil.renderLearCountRules(vo.getLikeNum()));
                if (vo.getLikeFlag()) {
                    holder.applaudLottie.setVisibility(View.VISIBLE);
                    // The static icon is made fully transparent while the Lottie animation plays.
                    // The end listener below restores it to full opacity, so the static icon shows
                    // only after the animation finishes.
                    holder.applaudImg.setAlpha(0f);
                    holder.applaudImg.setImageResource(R.drawable.qa_studyed_img);
                    holder.applaudLottie.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.applaudLottie.playAnimation();
                        }
                    }, 50L);
                    // 监听动画结束
                    holder.applaudLottie.removeAllAnimatorListeners();
                    holder.applaudLottie.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            holder.applaudLottie.setVisibility(View.GONE);
                            holder.applaudImg.setAlpha(1f);
                        }
                    });
                } else {
                    holder.applaudImg.setImageResource(R.drawable.qa_study_img);
                }
                break;
            case FLAG_FOLLOW:
                // Follow text, colour and addImg are refreshed only for answers that are not the
                // user's own. A followed author gets the _40 colour resource and addImg is hidden.
                if (!vo.getUserBool()) {
                    holder.addText.setText(vo.getFollowFlag() ? "已关注" : "关注");
                    holder.addText.setTextColor(ContextCompat.getColor(mContext, vo.getFollowFlag() ? R.color.color_231815_40 : R.color.color_231815));
                    holder.addImg.setVisibility(vo.getFollowFlag() ? View.GONE : View.VISIBLE);
                }
                break;
            case FLAG_REPLY:
                holder.replyText.setText(vo.getReplyNum() <= 0 ? "评论" : TextUtil.renderLearCountRules(vo.getReplyNum()));
                break;
            case FLAG_EXPAND:
                // Collapsed text is capped at 5 lines, the same cap convert uses, and expanding
                // lifts the cap to Integer.MAX_VALUE. The visibility of expandText is not
                // rechecked here.
                holder.subtitle.setMaxLines(vo.isExpanded() ? Integer.MAX_VALUE : 5);
                holder.expandText.setText(vo.isExpanded() ? "收起" : "展开");
                break;
        }
    }

    /**
     * Fully binds one row from vo. A null vo returns at once, so the recycled holder keeps showing
     * its previous item. Most views get an explicit state on every branch, because holders are
     * reused across items.
     */
    @Override
    protected void convert(@NonNull QaHolder holder, UgcQaAnswerVO vo) {
        if (vo == null) {
            return;
        }
        // Avatar loading is posted, so getWidth and getHeight are read after the view has had a
        // chance to be laid out. On a freshly inflated holder, reading them immediately could give
        // 0.
        holder.headerImg.post(new Runnable() {
            @Override
            public void run() {
                holder.headerImg.setCommonAvatarBorderImg(mContext, vo.getAvatar(), holder.headerImg.getWidth(), holder.headerImg.getHeight());
            }
        });
        holder.nickName.setText(vo.getNickname());
        // Badge priority runs in this order. A verified user shows only ivTag. Otherwise an
        // official account shows only tvOfficialFlag. Otherwise babyInfo shows the tags. An item
        // with both flags set is treated as verified.
        if (vo.getVFlag()) {
            holder.ivTag.setVisibility(View.VISIBLE);
            holder.tvOfficialFlag.setVisibility(View.GONE);
            holder.babyInfo.setVisibility(View.GONE);
        } else if (vo.getOfficialFlag()) {
            holder.ivTag.setVisibility(View.GONE);
            holder.babyInfo.setVisibility(View.GONE);
            holder.tvOfficialFlag.setVisibility(View.VISIBLE);
        } else {
            holder.ivTag.setVisibility(View.GONE);
            holder.tvOfficialFlag.setVisibility(View.GONE);
            holder.babyInfo.setVisibility(View.VISIBLE);
            holder.babyInfo.setText(vo.getTags());
        }
        if (vo.getUserBool() || vo.getOfficialFlag() || vo.getVFlag()) {
            //自己的回答、官方或认证用户，不显示关注按钮
            holder.followBtn.setVisibility(View.GONE);
        } else {
            holder.followBtn.setVisibility(View.VISIBLE);
            holder.addText.setText(vo.getFollowFlag() ? "已关注" : "关注");
            holder.addText.setTextColor(ContextCompat.getColor(mContext, vo.getFollowFlag() ? R.color.color_231815_40 : R.color.color_231815));
            holder.addImg.setVisibility(vo.getFollowFlag() ? View.GONE : View.VISIBLE);
        }
        // Collapse state is stored on vo, so a rebound row comes back expanded or collapsed as it
        // was.
        holder.subtitle.setMaxLines(vo.isExpanded() ? Integer.MAX_VALUE : 5);
        holder.expandText.setText(vo.isExpanded() ? "收起" : "展开");
        holder.subtitle.setText(EmojiTextUtils.buildEmojiSpannable(mContext, vo.getContent()));
        // The truncation check needs the laid-out text, so it is posted after setText. Only the
        // last line is inspected: with the 5-line cap, a positive ellipsis count there means
        // content was cut, and expandText is shown. When vo is expanded nothing is cut, so
        // expandText is hidden. If the layout is not ready or has no lines, expandText keeps
        // whatever visibility the recycled holder had.
        holder.subtitle.post(new Runnable() {
            @Override
            public void run() {
                Layout layout = holder.subtitle.getLayout();
                if (layout != null) {
                    int lineCount = layout.getLineCount();
                    if (lineCount > 0) {
                        int ellipsisCount = layout.getEllipsisCount(lineCount - 1);
                        if (ellipsisCount > 0) {
                            Log.d("EllipsizeCheck", "文本被截断，出现了省略号...");
                            holder.expandText.setVisibility(View.VISIBLE);
                        } else {
                            Log.d("EllipsizeCheck", "文本未被截断，完整显示");
                            holder.expandText.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        // Counts above 0 use vo's preformatted strings. Otherwise the action's label is shown,
        // matching the labels upDateView uses for zero.
        holder.applaudText.setText(vo.getLikeNum() > 0 ? vo.getLikeNumStr() : "学到了");
        holder.replyText.setText(vo.getReplyNum() > 0 ? vo.getReplyNumStr() : "评论");
        holder.collectText.setText(vo.getCollNum() > 0 ? vo.getCollNumStr() : "收藏");

        // Icons here follow the stored like and collect flags with no animation. Animations come
        // only from upDateView.
        holder.applaudImg.setImageResource(vo.getLikeFlag() ? R.drawable.qa_studyed_img : R.drawable.qa_study_img);
        holder.collectImg.setBackgroundResource(vo.getCollFlag() ? R.drawable.qa_collected_img : R.drawable.qa_collect_img);

        // The time line and province are set only when a creation time exists and the device runs
        // API 26 or later. Otherwise publishText is cleared.
        if (!TextUtils.isEmpty(vo.getCreated()) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            holder.publishText.setText(vo.getTimeLine() + " " + vo.getProvince());
        } else {
            holder.publishText.setText("");
        }

        //图文布局
        if (vo.getUploadDTOS()==null||vo.getUploadDTOS().isEmpty()) {
            holder.oneLayout.setVisibility(View.GONE);
            holder.oneHorVideoLayout.setVisibility(View.GONE);
            holder.twoHorImgLayout.setVisibility(View.GONE);
            holder.threeHorImgLayout.setVisibility(View.GONE);
            holder.contentLayoutParams.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.sw_0dp);
        } else {
            holder.contentLayoutParams.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.sw_16dp);
            if (vo.getUploadDTOS().size() == 1) {
                holder.twoHorImgLayout.setVisibility(View.GONE);
                holder.threeHorImgLayout.setVisibility(View.GONE);
                // A single upload of type img shows its URL in the single layout at the sw_178dp
                // height. A type other than img or vd changes neither single-item container, so
                // they keep their previous visibility.
                if (Objects.equals(vo.getUploadDTOS().get(0).getType(), "img")) {
                    holder.oneLayout.setVisibility(View.VISIBLE);
                    holder.oneHorVideoLayout.setVisibility(View.GONE);
                    holder.videoFlag.setVisibility(View.GONE);
                    holder.coverImg.post(new Runnable() {
                        @Override
                        public void run() {
                            holder.coverImg.loadImgByWithHeight(mContext, vo.getUploadDTOS().get(0).getUrl(), mContext.getResources().getDimensionPixelOffset(R.dimen.sw_178dp));
                        }
                    });
                } else if (Objects.equals(vo.getUploadDTOS().get(0).getType(), "vd")) {
                    holder.videoFlag.setVisibility(View.VISIBLE);
                    // A video whose place equals 2 uses the single layout with its preview image
                    // and video mark. Any other place, including null, uses the horizontal video
                    // layout.
                    if (Objects.equals(vo.getUploadDTOS().get(0).getPlace(), Integer.valueOf(2))) {
                        holder.oneLayout.setVisibility(View.VISIBLE);
                        holder.videoFlag.setVisibility(View.VISIBLE);
                        holder.oneHorVideoLayout.setVisibility(View.GONE);
                        holder.coverImg.post(new Runnable() {
                            @Override
                            public void run() {
                                holder.coverImg.loadImgByWithHeight(mContext, vo.getUploadDTOS().get(0).getPreviewUrl(), mContext.getResources().getDimensionPixelOffset(R.dimen.sw_178dp));
                            }
                        });
                    } else {
                        holder.oneLayout.setVisibility(View.GONE);
                        holder.oneHorVideoLayout.setVisibility(View.VISIBLE);
                        // Width is the screen width minus sw_40dp, and height keeps 16:9 using
                        // integer division. For example, a 1080 px screen with sw_40dp at 120 px
                        // gives 960 by 540.
                        holder.videoCoverImgParams.width = ScreenUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelOffset(R.dimen.sw_40dp);
                        holder.videoCoverImgParams.height = holder.videoCoverImgParams.width * 9 / 16;

                        saveLog("getPreviewUrl = " + vo.getUploadDTOS().get(0).getPreviewUrl());
                        // The load takes its size from the params just set, not from the view, so
                        // it does not depend on layout having happened.
                        holder.videoCoverImg.post(new Runnable() {
                            @Override
                            public void run() {
                                holder.videoCoverImg.setCommonImg(mContext, vo.getUploadDTOS().get(0).getPreviewUrl(), holder.videoCoverImgParams.width, holder.videoCoverImgParams.height);
                            }
                        });
                    }
                }
            } else if (vo.getUploadDTOS().size() == 2) {
                holder.twoHorImgLayout.setVisibility(View.VISIBLE);
                holder.oneLayout.setVisibility(View.GONE);
                holder.oneHorVideoLayout.setVisibility(View.GONE);
                holder.threeHorImgLayout.setVisibility(View.GONE);

                // Two squares split the width left after subtracting sw_48dp. For example, 1080 px
                // minus 144 px is 936, giving 468 px per side. Only the first two uploads are
                // read.
                int imgSize = (ScreenUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelOffset(R.dimen.sw_48dp)) / 2;
                holder.coverImg21Params.height = imgSize;
                holder.coverImg21Params.width = imgSize;
                holder.coverImg22Params.height = imgSize;
                holder.coverImg22Params.width = imgSize;
                holder.coverImg21.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.coverImg21.setCommonImgFitStart(mContext, vo.getUploadDTOS().get(0).getUrl(), imgSize, imgSize);
                    }
                });
                holder.coverImg22.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.coverImg22.setCommonImgFitStart(mContext, vo.getUploadDTOS().get(1).getUrl(), imgSize, imgSize);
                    }
                });
            } else if (vo.getUploadDTOS().size() >= 3) {
                // Uploads beyond the third are counted, not shown: 5 uploads show three images and
                // the text +2. With exactly 3 uploads, the text is hidden.
                if (vo.getUploadDTOS().size() > 3) {
                    holder.moreImgText.setVisibility(View.VISIBLE);
                    holder.moreImgText.setText("+" + (vo.getUploadDTOS().size() - 3));
                } else {
                    holder.moreImgText.setVisibility(View.GONE);
                }

                holder.twoHorImgLayout.setVisibility(View.GONE);
                holder.oneLayout.setVisibility(View.GONE);
                holder.oneHorVideoLayout.setVisibility(View.GONE);
                holder.threeHorImgLayout.setVisibility(View.VISIBLE);

                // The same rule applies to three squares with sw_56dp: 1080 minus 168 is 912, so
                // each square is 304 px. moreImgText gets the same square size as the third image.
                int imgSize = (ScreenUtils.getScreenWidth(mContext) - mContext.getResources().getDimensionPixelOffset(R.dimen.sw_56dp)) / 3;
                holder.coverImg31Params.height = imgSize;
                holder.coverImg31Params.width = imgSize;
                holder.coverImg32Params.height = imgSize;
                holder.coverImg32Params.width = imgSize;
                holder.moreImgTextParams.height = imgSize;
                holder.moreImgTextParams.width = imgSize;
                holder.coverImg33Params.height = imgSize;
                holder.coverImg33Params.width = imgSize;
                holder.coverImg31.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.coverImg31.setCommonImgFitStart(mContext, vo.getUploadDTOS().get(0).getUrl(), imgSize, imgSize);
                    }
                });
                holder.coverImg32.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.coverImg32.setCommonImgFitStart(mContext, vo.getUploadDTOS().get(1).getUrl(), imgSize, imgSize);
                    }
                });
                holder.coverImg33.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.coverImg33.setCommonImgFitStart(mContext, vo.getUploadDTOS().get(2).getUrl(), imgSize, imgSize);
                    }
                });
            }
        }

        // 设置点击事件
        holder.addOnClickListener(R.id.followBtn, R.id.headerImg, R.id.expandText, R.id.applaudImg, R.id.applaudText, R.id.replyImg,
                R.id.replyText, R.id.collectImg, R.id.collectText, R.id.btnLayout, R.id.oneLayout, R.id.oneHorVideoLayout,
                R.id.coverImg21, R.id.coverImg22, R.id.coverImg31, R.id.coverImg32, R.id.coverImg33);
    }

    /**
     * Receives the payloads of a partial change and applies them in order through upDateView.
     * Every payload must be a String: the cast is unchecked, so any other element throws
     * ClassCastException when the loop assigns it. An empty list does nothing here.
     */
    @Override
    protected void convertPayloads(@NonNull QaHolder holder, UgcQaAnswerVO vo, @NonNull List<Object> payloads) {
        if (!payloads.isEmpty()) {
            for (String string : (List<String>) (List<?>) payloads) {
                upDateView(holder, vo, string);
            }
        }
    }

    /**
     * Row holder whose annotated view fields are filled by ButterKnife.bind. The extra
     * LayoutParams fields hold the params objects the views themselves use, so widths and heights
     * set on them apply when those views are next laid out.
     */
    public static class QaHolder extends BaseViewHolder {
        @BindView(R.id.headerImg)
        ImageLoadView headerImg;
        @BindView(R.id.nickName)
        AppCompatTextView nickName;
        @BindView(R.id.babyInfo)
        AppCompatTextView babyInfo;
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.tvOfficialFlag)
        AppCompatTextView tvOfficialFlag;
        @BindView(R.id.followBtn)
        LinearLayout followBtn;
        @BindView(R.id.addImg)
        AppCompatImageView addImg;
        @BindView(R.id.addText)
        AppCompatTextView addText;
        @BindView(R.id.subtitle)
        AppCompatTextView subtitle;
        @BindView(R.id.expandText)
        AppCompatTextView expandText;
        @BindView(R.id.contentLayout)
        ConstraintLayout contentLayout;
        ConstraintLayout.LayoutParams contentLayoutParams;

        @BindView(R.id.oneLayout)
        FrameLayout oneLayout;
        @BindView(R.id.coverImg)
        ImageLoadView coverImg;
        @BindView(R.id.videoFlag)
        AppCompatImageView videoFlag;

        @BindView(R.id.oneHorVideoLayout)
        FrameLayout oneHorVideoLayout;
        @BindView(R.id.videoCoverImg)
        ImageLoadView videoCoverImg;
        FrameLayout.LayoutParams videoCoverImgParams;

        @BindView(R.id.twoHorImgLayout)
        LinearLayout twoHorImgLayout;
        @BindView(R.id.coverImg21)
        ImageLoadView coverImg21;
        LinearLayout.LayoutParams coverImg21Params;
        @BindView(R.id.coverImg22)
        ImageLoadView coverImg22;
        LinearLayout.LayoutParams coverImg22Params;

        @BindView(R.id.threeHorImgLayout)
        LinearLayout threeHorImgLayout;
        @BindView(R.id.coverImg31)
        ImageLoadView coverImg31;
        LinearLayout.LayoutParams coverImg31Params;
        @BindView(R.id.coverImg32)
        ImageLoadView coverImg32;
        LinearLayout.LayoutParams coverImg32Params;
        @BindView(R.id.coverImg33)
        ImageLoadView coverImg33;
        FrameLayout.LayoutParams coverImg33Params;
        @BindView(R.id.moreImgText)
        AppCompatTextView moreImgText;
        FrameLayout.LayoutParams moreImgTextParams;

        @BindView(R.id.publishText)
        AppCompatTextView publishText;
        @BindView(R.id.applaudText)
        AppCompatTextView applaudText;
        @BindView(R.id.applaudImg)
        AppCompatImageView applaudImg;
        @BindView(R.id.applaudLottie)
        LottieAnimationView applaudLottie;
        @BindView(R.id.replyText)
        AppCompatTextView replyText;
        @BindView(R.id.replyImg)
        AppCompatImageView replyImg;
        @BindView(R.id.collectText)
        AppCompatTextView collectText;
        @BindView(R.id.collectImg)
        AppCompatImageView collectImg;
        @BindView(R.id.collectLottie)
        LottieAnimationView collectLottie;

        /**
         * Binding must run first, because the params are read from bound fields. Each cast assumes
         * the type of that view's parent in the row layout, and a different parent throws
         * ClassCastException.
         */
        public QaHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            contentLayoutParams = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
            videoCoverImgParams = (FrameLayout.LayoutParams) videoCoverImg.getLayoutParams();
            coverImg21Params = (LinearLayout.LayoutParams) coverImg21.getLayoutParams();
            coverImg22Params = (LinearLayout.LayoutParams) coverImg22.getLayoutParams();
            coverImg31Params = (LinearLayout.LayoutParams) coverImg31.getLayoutParams();
            coverImg32Params = (LinearLayout.LayoutParams) coverImg32.getLayoutParams();
            coverImg33Params = (FrameLayout.LayoutParams) coverImg33.getLayoutParams();
            moreImgTextParams = (FrameLayout.LayoutParams) moreImgText.getLayoutParams();

            // Each holder assigns its Lottie animation once from the named asset, so later binds
            // and updates only play it.
            applaudLottie.setAnimation("click_anim_ques_like_20.json");
            collectLottie.setAnimation("click_anim_coll_20.json");
        }
    }

    /**
     * Saves msg through FeedBackUtil for the application context. It is called for every payload
     * flag handled by upDateView and for horizontal video preview URLs.
     */
    protected void saveLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
}
