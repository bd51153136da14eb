/*
 * Fills the rows of a list of the user's own questions from QaQuestionEntity items, using
 * BaseQuickAdapter. A full bind in convert sets the asker avatar and name, the emoji-rendered
 * question text, a count line and a hot marker. When the entity carries an answer preview, convert
 * also fills the preview block with its like/read line and badge. Partial refreshes arrive as
 * String payloads through convertPayloads, which hands each one to updateView so only the like
 * line or the count line is rewritten, each step logged via saveLog. QaHolder is an inner class
 * filled by the generated binding class; its constructor hides the answer button and fixes the
 * title width.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.QaQuestionEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

/**
 * 我的所有提问的列表
 */
public class MyQuestionListAdapter extends BaseQuickAdapter<QaQuestionEntity, MyQuestionListAdapter.QaHolder> {
    
    /**
     * layoutResId is the row layout; it must contain every id the binding class looks up, or
     * creating a holder throws.
     */
    public MyQuestionListAdapter(int layoutResId) {
        super(layoutResId);
    }

    // 点赞
    public static final String LIKE_FLAG = "like";
    // 收藏
    public static final String COLL_FLAG = "coll";

    @Override
    protected void convert(@NonNull QaHolder holder, QaQuestionEntity entity) {
        // A null entity returns before any view is written.
        if (entity == null) return;
        // The avatar load is posted to the view's queue, so width and height are read later
        // instead of at bind time, when a newly inflated view can still report 0.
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
        // Count line: a collNum of 3 or more shows the rendered collNum with the same-question
        // suffix. Otherwise an answerNum of at least 1 shows the rendered answerUserNum with the
        // answered suffix, else the no-answer text. For example, collNum 2, answerNum 4 and
        // answerUserNum 3 give renderLearCountRules(3) plus the answered suffix.
        if (entity.getCollNum() >= 3) {
            holder.answerNum.setText(TextUtil.renderLearCountRules(entity.getCollNum()) + "名家长举手同问");
        } else {
            if (entity.getAnswerNum() >= 1) {
                holder.answerNum.setText(TextUtil.renderLearCountRules(entity.getAnswerUserNum()) + "人已回答");
            } else {
                holder.answerNum.setText("暂无回答");
            }
        }
        // The hot marker shows only when TextUtil.isEmpty says the tag is non-empty; both branches
        // set it, so a recycled row takes the current entity's state.
        if (!TextUtil.isEmpty(entity.getTag())) {
            holder.hotImg.setVisibility(View.VISIBLE);
        } else {
            holder.hotImg.setVisibility(View.GONE);
        }
        if (entity.getAnswerPreviewVO() != null) {
            holder.answerLayout.setVisibility(View.VISIBLE);
            holder.space1.setVisibility(View.VISIBLE);
            holder.answerTitle.setText(EmojiTextUtils.buildEmojiSpannable(mContext, entity.getAnswerPreviewVO().getContent()));
            holder.answerHeaderImg.post(new Runnable() {
                @Override
                public void run() {
                    // getAnswerPreviewVO() is read again when the runnable runs, not captured at
                    // bind time.
                    holder.answerHeaderImg.setCommonAvatarBorderImg(mContext, entity.getAnswerPreviewVO().getAvatar(),
                            holder.answerHeaderImg.getWidth(), holder.answerHeaderImg.getHeight());
                }
            });
            holder.answerNickName.setText(entity.getAnswerPreviewVO().getNickname());
            // Like line: a likeNum of 3 or more shows the rendered count with the learned suffix
            // and the learned icon; 2 or fewer shows the read icon and getReadNumStr() as given.
            // The LIKE_FLAG branch of updateView repeats this rule.
            if (entity.getAnswerPreviewVO().getLikeNum() >= 3) {
                holder.studyNum.setText(TextUtil.renderLearCountRules(entity.getAnswerPreviewVO().getLikeNum()) + "名家长学到了!");
                holder.studyImg.setImageResource(R.drawable.qa_studyed_img);
            } else {
                holder.studyImg.setImageResource(R.drawable.read_img);
                holder.studyNum.setText(entity.getAnswerPreviewVO().getReadNumStr());
            }
            // Badge choice: vFlag wins and shows ivTag; otherwise officialFlag shows the text
            // badge; with neither flag both stay hidden, so at most one is ever visible.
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
        // Registers these child ids with BaseQuickAdapter so their clicks reach the adapter's
        // child-click listener; answerBtn is among them, although QaHolder sets it to GONE.
        holder.addOnClickListener(R.id.answerBtn, R.id.headerImg, R.id.answerHeaderImg, R.id.answerLayout);
    }

    /**
     * Every payload is treated as a String through the raw cast, so a payload of another type
     * throws ClassCastException when the loop reads it; flags are applied in list order.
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
        // Each flag is logged before it is applied, including strings that match no case.
        saveLog("————upDateView————strFlag: " + strFlag);
        // A null strFlag makes the string switch throw NullPointerException; unmatched values
        // change no view.
        switch (strFlag) {
            case LIKE_FLAG:
                // getAnswerPreviewVO() is dereferenced without a null check, so a LIKE_FLAG
                // payload only suits rows that have an answer preview.
                if (entity.getAnswerPreviewVO().getLikeNum() >= 3) {
                    holder.studyNum.setText(TextUtil.renderLearCountRules(entity.getAnswerPreviewVO().getLikeNum()) + "名家长学到了!");
                    holder.studyImg.setImageResource(R.drawable.qa_studyed_img);
                } else {
                    holder.studyImg.setImageResource(R.drawable.read_img);
                    holder.studyNum.setText(entity.getAnswerPreviewVO().getReadNumStr());
                }
                break;
            case COLL_FLAG:
                // This rule tests answerUserNum rather than answerNum and falls back to the invite
                // text, while convert falls back to the no-answer text. For collNum 1 and
                // answerUserNum 0, this branch writes the invite text where a full bind writes the
                // no-answer text.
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
     * Saves the text through the FeedBackUtil instance obtained with the application context;
     * being protected, subclasses can replace it.
     */
    protected void saveLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(log);
    }

    /**
     * Non-static inner class, so its constructor can read the enclosing adapter's mContext.
     */
    public class QaHolder extends BaseViewHolder {

        /**
         * Fields are package-private so the generated binding class can assign and clear them.
         */
        @BindView(R.id.headerImg)
        ImageLoadView headerImg;
        @BindView(R.id.nickName)
        AppCompatTextView nickName;
        @BindView(R.id.answerBtn)
        AppCompatTextView answerBtn;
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
            // bind must run first: the lines below read answerBtn and title, which stay null until
            // it returns.
            ButterKnife.bind(this, view);
            // Hidden once per holder; neither convert nor updateView changes its visibility, so it
            // stays gone for every row.
            answerBtn.setVisibility(View.GONE);
            // The cast requires title's parent to be a ConstraintLayout; the width is changed on
            // the params object in place, before the holder is first laid out.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) title.getLayoutParams();
            layoutParams.width = mContext.getResources().getDimensionPixelOffset(R.dimen.sw_311dp);
        }
    }
}
