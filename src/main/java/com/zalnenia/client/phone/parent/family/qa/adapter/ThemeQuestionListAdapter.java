/*
 * Binds question entities into rows showing the asker's avatar, name and question text and a count
 * line. When the question has an answer preview, the row also shows a block with the answerer, the
 * answer text, a learned-or-read line and a badge. A full bind goes through convert. A partial
 * refresh goes through convertPayloads, which passes each string flag to updateView so that only
 * the like line or the collection count line is redrawn. The count rules in updateView repeat
 * those in convert, so a change to one needs the same change in the other.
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

public class ThemeQuestionListAdapter extends BaseQuickAdapter<QaQuestionEntity, ThemeQuestionListAdapter.QaHolder> {
    /**
     * Payload flag that makes updateView redraw only the answer preview's learned-or-read line.
     */
    public static final String LIKE_FLAG = "like";
    /**
     * Payload flag that makes updateView redraw only the count line under the question.
     */
    public static final String COLL_FLAG = "coll";

    public ThemeQuestionListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(@NonNull QaHolder holder, QaQuestionEntity entity) {
        if (entity == null) return;
        // Posting defers the avatar load until after layout, so the measured width and height are
        // passed instead of 0.
        holder.headerImg.post(new Runnable() {
            @Override
            public void run() {
                holder.headerImg.setCommonAvatarBorderImg(mContext, entity.getAvatar(), holder.headerImg.getWidth(), holder.headerImg.getHeight());
            }
        });

        holder.nickName.setText(entity.getNickname());
        holder.title.setText(EmojiTextUtils.buildEmojiSpannable(mContext, entity.getContent()));
        holder.answerNum.setText(entity.getqDescp());
        // The count line takes the first rule that applies. At least three collections shows that
        // count; otherwise at least one answerer shows the answerer count; otherwise a fixed
        // invitation text appears. For example, collNum 2 with answerUserNum 5 shows the answerer
        // count.
        if (entity.getCollNum() >= 3) {
            holder.answerNum.setText(TextUtil.renderLearCountRules(entity.getCollNum()) + "名家长举手同问");
        } else {
            if (entity.getAnswerUserNum() >= 1) {
                holder.answerNum.setText(TextUtil.renderLearCountRules(entity.getAnswerUserNum()) + "人已回答");
            } else {
                holder.answerNum.setText("邀你回答");
            }
        }
        //VIP用户隐藏小会员图标
        holder.vipLabel.setVisibility(VipManager.getInstance().getVip() == 1 ? View.GONE : View.VISIBLE);

        // Rows are recycled, so each preview view is set on both paths of every inner branch, and
        // the block and first spacer are hidden when there is no preview.
        if (entity.getAnswerPreviewVO() != null) {
            holder.answerLayout.setVisibility(View.VISIBLE);
            holder.space1.setVisibility(View.VISIBLE);
            holder.answerTitle.setText(EmojiTextUtils.buildEmojiSpannable(mContext, entity.getAnswerPreviewVO().getContent()));
            holder.answerHeaderImg.post(new Runnable() {
                @Override
                public void run() {
                    holder.answerHeaderImg.setCommonAvatarBorderImg(mContext, entity.getAnswerPreviewVO().getAvatar(), holder.answerHeaderImg.getWidth(), holder.answerHeaderImg.getHeight());
                }
            });
            // The hot marker follows the entity's tag, not the preview's content, but it is only
            // set on rows that have a preview.
            if (!TextUtil.isEmpty(entity.getTag())) {
                holder.hotImg.setVisibility(View.VISIBLE);
            } else {
                holder.hotImg.setVisibility(View.GONE);
            }
            holder.answerNickName.setText(entity.getAnswerPreviewVO().getNickname());
            // Three or more likes switch the line to the learned count and its image. Below three,
            // it shows the preview's read text with the read image.
            if (entity.getAnswerPreviewVO().getLikeNum() >= 3) {
                holder.studyNum.setText(TextUtil.renderLearCountRules(entity.getAnswerPreviewVO().getLikeNum()) + "名家长学到了!");
                holder.studyImg.setImageResource(R.drawable.qa_studyed_img);
            } else {
                holder.studyImg.setImageResource(R.drawable.read_img);
                holder.studyNum.setText(entity.getAnswerPreviewVO().getReadNumStr());
            }
            // The v flag takes priority: when both flags are set, only ivTag shows. tvOfficialFlag
            // shows only when the v flag is off and the official flag is on.
            if (entity.getAnswerPreviewVO().isvFlag()) {
                holder.ivTag.setVisibility(View.VISIBLE);
                holder.tvOfficialFlag.setVisibility(View.GONE);
            } else {
                if (entity.getAnswerPreviewVO().isOfficialFlag()) { //官方认证 标签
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
        // Clicks on these four child views go to the adapter's item-child click listener, where
        // the view id tells which one was tapped.
        holder.addOnClickListener(R.id.answerBtn, R.id.headerImg, R.id.answerHeaderImg, R.id.answerLayout);
    }

    public static class QaHolder extends BaseViewHolder {
        @BindView(R.id.title)
        AppCompatTextView title;
        @BindView(R.id.headerImg)
        ImageLoadView headerImg;
        @BindView(R.id.nickName)
        AppCompatTextView nickName;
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
        @BindView(R.id.ivTag)
        ImageView ivTag;
        @BindView(R.id.tvOfficialFlag)
        AppCompatTextView tvOfficialFlag;
        @BindView(R.id.studyNum)
        AppCompatTextView studyNum;
        @BindView(R.id.studyImg)
        AppCompatImageView studyImg;
        @BindView(R.id.hotImg)
        AppCompatImageView hotImg;
        @BindView(R.id.space1)
        View space1;
        @BindView(R.id.space2)
        View space2;

        public QaHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Handles partial refreshes, and every payload must be a String. Each payload is cast to
     * String as the loop reads it, so any other type throws ClassCastException. An empty payload
     * list updates nothing here.
     */
    @Override
    protected void convertPayloads(@NonNull QaHolder holder, QaQuestionEntity entity, @NonNull List<Object> payloads) {
        if (!payloads.isEmpty()) {
            for (String strFlag : (List<String>) ((List<?>) payloads)) {
                updateView(holder, entity, strFlag);
            }
        }
    }

    /**
     * Redraws one part of a row from the entity's current counts and logs the flag it received. A
     * flag that matches neither constant is logged but changes nothing, and a null flag throws in
     * the switch.
     */
    private void updateView(QaHolder holder, QaQuestionEntity entity, String strFlag) {
        saveFeedbackMessage("————upDateView————strFlag: " + strFlag);
        switch (strFlag) {
            case LIKE_FLAG:
                // Reads the answer preview without a null check, so the like flag only applies to
                // rows that have a preview.
                if (entity.getAnswerPreviewVO().getLikeNum() >= 3) {
                    holder.studyNum.setText(TextUtil.renderLearCountRules(entity.getAnswerPreviewVO().getLikeNum()) + "名家长学到了!");
                    holder.studyImg.setImageResource(R.drawable.qa_studyed_img);
                } else {
                    holder.studyImg.setImageResource(R.drawable.read_img);
                    holder.studyNum.setText(entity.getAnswerPreviewVO().getReadNumStr());
                }
                break;
            case COLL_FLAG:
                // Uses the same three-step rule as convert. For example, if collections rise from
                // 2 to 3, the line changes from the answerer count to the collection count.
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
     * Saves the message through the shared FeedBackUtil instance bound to the application context.
     */
    protected void saveFeedbackMessage(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

}
