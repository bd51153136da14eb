/*
 * Fills question rows from QaQuestionEntity items for a BaseQuickAdapter list, much as
 * MyQuestionListAdapter does, with three differences. The count line tests answerUserNum and falls
 * back to the invite text. A vipLabel is shown or hidden from VipManager. QaHolder is a static
 * nested class with no answer button and no title width change. A full bind in convert writes
 * every part of the row, while String payloads for partial refresh go through convertPayloads to
 * updateView, which logs each one and rewrites only the like line or the count line.
 */
package com.zalnenia.client.phone.parent.family.qa.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.family.moment.utils.EmojiTextUtils;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.QaQuestionEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

public class QuestionListAdapter extends BaseQuickAdapter<QaQuestionEntity, QuestionListAdapter.QaHolder> {
    
    /**
     * The layout given here must contain every id that QuestionListAdapter$QaHolder_ViewBinding
     * looks up, or creating a holder throws.
     */
    public QuestionListAdapter(int layoutResId) {
        super(layoutResId);
    }

    // 点赞
    public static final String LIKE_FLAG = "like";
    // 收藏
    public static final String COLL_FLAG = "coll";

    @Override
    protected void convert(@NonNull QaHolder holder, QaQuestionEntity entity) {
        // Returns before writing any view when the entity is null.
        if (entity == null) return;
        // Posting defers the avatar request so the view's width and height are read after layout,
        // not at bind time, when they can still be 0.
        holder.headerImg.post(new Runnable() {
            @Override
            public void run() {
                holder.headerImg.setCommonAvatarBorderImg(mContext, entity.getAvatar(),
                        holder.headerImg.getWidth(), holder.headerImg.getHeight());
            }
        });
        holder.nickName.setText(entity.getNickname());
        holder.title.setText(EmojiTextUtils.buildEmojiSpannable(mContext, entity.getContent()));
        holder.answerNum.setText(entity.getqDescp());
        // Count line examples: collNum 4 shows renderLearCountRules(4) plus the same-question
        // suffix; collNum 1 with answerUserNum 2 shows renderLearCountRules(2) plus the answered
        // suffix; collNum 1 with answerUserNum 0 shows the invite text.
        if (entity.getCollNum() >= 3) {
            holder.answerNum.setText(TextUtil.renderLearCountRules(entity.getCollNum()) + "名家长举手同问");
        } else {
            if (entity.getAnswerUserNum() >= 1) {
                holder.answerNum.setText(TextUtil.renderLearCountRules(entity.getAnswerUserNum()) + "人已回答");
            } else {
                holder.answerNum.setText("邀你回答");
            }
        }
        // vipLabel is hidden only when VipManager reports exactly 1; any other value shows it. The
        // value is read from the shared singleton on each bind, so rows already on screen change
        // only when they are bound again.
        if (VipManager.getInstance().getVip() == 1) {
            holder.vipLabel.setVisibility(View.GONE);
        } else {
            holder.vipLabel.setVisibility(View.VISIBLE);
        }
        // Both branches set hotImg, so a recycled holder always takes the current entity's state.
        if (!TextUtil.isEmpty(entity.getTag())) {
            holder.hotImg.setVisibility(View.VISIBLE);
        } else {
            holder.hotImg.setVisibility(View.GONE);
        }
        // With a preview, the block and space1 are shown and filled; without one, both are set to
        // GONE.
        if (entity.getAnswerPreviewVO() != null) {
            holder.answerLayout.setVisibility(View.VISIBLE);
            holder.space1.setVisibility(View.VISIBLE);
            holder.answerTitle.setText(EmojiTextUtils.buildEmojiSpannable(mContext, entity.getAnswerPreviewVO().getContent()));
            holder.answerHeaderImg.post(new Runnable() {
                @Override
                public void run() {
                    // The preview is fetched from the entity again when the runnable runs.
                    holder.answerHeaderImg.setCommonAvatarBorderImg(mContext, entity.getAnswerPreviewVO().getAvatar(),
                            holder.answerHeaderImg.getWidth(), holder.answerHeaderImg.getHeight());
                }
            });
            holder.answerNickName.setText(entity.getAnswerPreviewVO().getNickname());
            // Three or more likes switch the line to the rendered like count and the learned icon;
            // below that, it shows the read icon and getReadNumStr() unchanged.
            if (entity.getAnswerPreviewVO().getLikeNum() >= 3) {
                holder.studyNum.setText(TextUtil.renderLearCountRules(entity.getAnswerPreviewVO().getLikeNum()) + "名家长学到了!");
                holder.studyImg.setImageResource(R.drawable.qa_studyed_img);
            } else {
                holder.studyImg.setImageResource(R.drawable.read_img);
                holder.studyNum.setText(entity.getAnswerPreviewVO().getReadNumStr());
            }
            // vFlag takes precedence over officialFlag; each branch sets both badges, so at most
            // one of ivTag and tvOfficialFlag is visible.
            if (entity.getAnswerPreviewVO().isvFlag()) {
                holder.ivTag.setVisibility(View.VISIBLE);
                holder.tvOfficialFlag.setVisibility(View.GONE);
            } else {
                if (entity.getAnswerPreviewVO().isOfficialFlag()) {
                    holder.ivTag.setVisibility(View.GONE);
                    holder.tvOfficialFlag.setVisibility(View.VISIBLE);
                } else {
                    holder.ivTag.setVisibility(View.GONE);
                    holder.tvOfficialFlag.setVisibility(View.GONE);
                }
            }
        } else {
            holder.answerLayout.setVisibility(View.GONE);
            holder.space1.setVisibility(View.GONE);
        }
        // Registers the ids whose clicks BaseQuickAdapter passes on to its child-click listener.
        holder.addOnClickListener(R.id.answerBtn, R.id.headerImg, R.id.answerHeaderImg, R.id.answerLayout);
    }

    /**
     * Each payload is treated as a String via the raw cast, so a non-String payload throws
     * ClassCastException in the loop. Flags are applied in list order, and an empty list changes
     * nothing.
     */
    @Override
    protected void convertPayloads(@NonNull QaHolder holder, QaQuestionEntity entity, @NonNull List<Object> payloads) {
        if (!payloads.isEmpty()) {
            for (String strFlag : (List<String>) (List) payloads) {
                updateView(holder, entity, strFlag);
            }
        }
    }

    private void updateView(QaHolder holder, QaQuestionEntity entity, String strFlag) {
        // Logged before the switch, so unknown flags are recorded too.
        saveLog("————upDateView————strFlag: " + strFlag);
        // A null flag throws NullPointerException in the string switch; unmatched flags change no
        // view.
        switch (strFlag) {
            case LIKE_FLAG:
                // Requires a non-null answer preview; the like-line rule matches the one in
                // convert.
                if (entity.getAnswerPreviewVO().getLikeNum() >= 3) {
                    holder.studyNum.setText(TextUtil.renderLearCountRules(entity.getAnswerPreviewVO().getLikeNum()) + "名家长学到了!");
                    holder.studyImg.setImageResource(R.drawable.qa_studyed_img);
                } else {
                    holder.studyImg.setImageResource(R.drawable.read_img);
                    holder.studyNum.setText(entity.getAnswerPreviewVO().getReadNumStr());
                }
                break;
            // This path tests getAnswerUserNum() and shows the rendered user count with its suffix,
            // as convert does.
            case COLL_FLAG:
                if (entity.getCollNum() >= 3) {
                    holder.answerNum.setText(TextUtil.renderLearCountRules(entity.getCollNum()) + "名家长举手同问");
                } else {
                    if (entity.getAnswerUserNum() >= 1) {
                        holder.answerNum.setText(TextUtil.renderLearCountRules(entity.getAnswerUserNum()) + "人已回答");
                    } else {
                        holder.answerNum.setText("邀你回答");
                    }
                }
                break;
        }
    }

    /**
     * Saves the line through the FeedBackUtil instance created from the application context.
     */
    protected void saveLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(log);
    }

    /**
     * Static nested class, so it holds no adapter reference and touches only its own views.
     */
    public static class QaHolder extends BaseViewHolder {

        @BindView(R.id.headerImg)
        ImageLoadView headerImg;
        @BindView(R.id.nickName)
        AppCompatTextView nickName;
        /**
         * Present only in this holder; convert drives its visibility from VipManager.
         */
        @BindView(R.id.vipLabel)
        ImageView vipLabel;
        @BindView(R.id.answerNum)
        AppCompatTextView answerNum;
        @BindView(R.id.answerLayout)
        ConstraintLayout answerLayout;
        @BindView(R.id.answerTitle)
        AppCompatTextView answerTitle;
        @BindView(R.id.answerHeaderImg)
        ImageLoadView answerHeaderImg;
        @BindView(R.id.answerNickName)
        AppCompatTextView answerNickName;
        @BindView(R.id.title)
        AppCompatTextView title;
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.studyImg)
        AppCompatImageView studyImg;
        @BindView(R.id.studyNum)
        AppCompatTextView studyNum;
        @BindView(R.id.space1)
        View space1;
        @BindView(R.id.space2)
        View space2;
        @BindView(R.id.hotImg)
        AppCompatImageView hotImg;
        @BindView(R.id.tvOfficialFlag)
        AppCompatTextView tvOfficialFlag;

        public QaHolder(View view) {
            super(view);
            // Fills all @BindView fields through the generated binding class; the views are usable
            // only after this call.
            ButterKnife.bind(this, view);
        }
    }
}
