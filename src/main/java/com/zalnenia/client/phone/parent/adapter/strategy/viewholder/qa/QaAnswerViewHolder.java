/*
 * Fills one question-and-answer row of a strategy list from a StrategySectionListEntity: a rank
 * badge, the question, the asker's avatar, name and tag, and an action icon. An answer block with
 * the same parts for the answerer is added only when the entity carries an answer id. bind does
 * all the view work and wires the clicks, and the avatars load in posted runnables so their views
 * already have a laid-out size. Answer and row taps go to the StrategyItemListener given through
 * setListener and do nothing while it is null; avatar taps are handled here by routing to the
 * user's family home.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder.qa;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.library.bean.parent.strategy_home.StrategyHomeEntity;
import com.zalnenia.library.bean.parent.strategy_home.StrategySectionListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import app.binding.QaStrategyListItemBinding;
import app.listener.StrategyItemListener;

public class QaAnswerViewHolder extends BindingViewHolder<QaStrategyListItemBinding> {

    /**
     * Read when a click happens, not at bind time, so a listener set after bind still receives
     * taps from rows already bound.
     */
    private StrategyItemListener listener;

    public QaAnswerViewHolder(@NonNull ViewGroup parent) {
        super(QaStrategyListItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    /**
     * position, homeEntity and needLogin are not shown anywhere; they are only captured by the
     * click handlers and passed back to the listener unchanged.
     */
    public void bind(StrategyHomeEntity homeEntity,StrategySectionListEntity entity,int position,int needLogin){
        //序号
        binding.ivQaNumberTag.setBackgroundResource(getQaNumberIconRes(entity.getQaNumber()));
        //问题内容
        binding.tvTitle.setTextContent(TextUtil.renderString(entity.getTitle()));

        //头像 昵称 官方
        binding.ivHead.post(()->loadUserAvatar(entity));
        binding.tvName.setText(TextUtil.renderString(entity.getNickname()));
        // The tag checks exclude each other: a tag equal to 官方 shows the text flag, one equal to V
        // shows the icon flag, and anything else hides both. Every branch sets both views, so no
        // flag is left over from an earlier bind.
        if (isTypeOneTag(entity.getUserTag())){
            binding.tvUseOfficialFlag.setVisibility(View.VISIBLE);
            binding.ivUseTag.setVisibility(View.GONE);
        }else if (isVerifiedTag(entity.getUserTag())){
            binding.tvUseOfficialFlag.setVisibility(View.GONE);
            binding.ivUseTag.setVisibility(View.VISIBLE);
        }else {
            binding.tvUseOfficialFlag.setVisibility(View.GONE);
            binding.ivUseTag.setVisibility(View.GONE);
        }
        binding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only users with neither tag open a family home; tapping the avatar of a 官方 or V
                // user does nothing.
                if (!isTypeOneTag(entity.getUserTag()) && !isVerifiedTag(entity.getUserTag())){
                    ParentRouter.openUserFamilyHome(TextUtil.renderString(entity.getUid()));
                }
            }
        });

        //问题  提问 想再看 右侧带icon
        binding.tvRight.setText(TextUtil.renderString(entity.getSubTitle()));
        binding.ivRightFlag.setBackground(null);
        // The icon follows getSubtitleBiz; a value outside coll, like, reply and read gets the
        // trans_drawable fallback from getActionIconRes.
        binding.ivRightFlag.setBackground(ContextCompat.getDrawable(itemView.getContext(), getActionIconRes(entity.getSubtitleBiz())));

        // With no answer id the whole answer block is hidden, and its texts, icons and click
        // handlers are left as they were.
        if (TextUtil.isEmpty(entity.getAnswerId())){
            binding.constraintAnswer.setVisibility(View.GONE);
        }else {
            binding.constraintAnswer.setVisibility(View.VISIBLE);
            binding.answerContent.setTextContent(TextUtil.renderString(entity.getAnswerContent()));
            binding.answerNickName.setText(TextUtil.renderString(entity.getAnswerNickname()));
            binding.answerRightContent.setText(TextUtil.renderString(entity.getAnswerDescp()));
            if (isTypeOneTag(entity.getAnswerUserTag())){
                binding.tvAnswerOfficialFlag.setVisibility(View.VISIBLE);
                binding.ivAnswerTag.setVisibility(View.GONE);
            }else if (isVerifiedTag(entity.getAnswerUserTag())){
                binding.tvAnswerOfficialFlag.setVisibility(View.GONE);
                binding.ivAnswerTag.setVisibility(View.VISIBLE);
            }else {
                binding.tvAnswerOfficialFlag.setVisibility(View.GONE);
                binding.ivAnswerTag.setVisibility(View.GONE);
            }

            binding.answerRightFlag.setBackground(null);
            binding.answerRightFlag.setBackground(ContextCompat.getDrawable(itemView.getContext(), getActionIconRes(entity.getAnswerDescpBiz())));

            // Posted for the same reason as the asker's avatar, because loadAnswerAvatar reads the
            // view's width and height.
            binding.answerHead.post(()->loadAnswerAvatar(entity));

            binding.answerHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The same rule as for the asker: only an answerer with neither tag opens a
                    // family home.
                    if (!isTypeOneTag(entity.getAnswerUserTag()) && !isVerifiedTag(entity.getAnswerUserTag())){
                        ParentRouter.openUserFamilyHome(TextUtil.renderString(entity.getAnswerUid()));

                    }
                }
            });
            //回答
            binding.answerContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onQaAnswerClick(position,homeEntity,entity,needLogin);
                    }
                }
            });

            // Tapping the answer text or the surrounding answer block reports onQaAnswerClick. That
            // is separate from the row-level onSectionClick below.
            binding.constraintAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onQaAnswerClick(position,homeEntity,entity,needLogin);
                    }
                }
            });
        }

        //root view
        binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSectionClick(position,homeEntity,entity);
                }
            }
        });

    }

    /**
     * Runs from a post on ivHead after layout, because getWidth and getHeight return 0 on a view
     * that has not been measured yet. An empty avatar falls back to the login_default_header
     * drawable.
     */
    private void loadUserAvatar(StrategySectionListEntity entity) {
        binding.ivHead.setCommonAvatarBorderImg(itemView.getContext(),
                TextUtil.isEmpty(entity.getAvatar()) ? R.drawable.login_default_header : TextUtil.renderString(entity.getAvatar()),
                binding.ivHead.getWidth(),binding.ivHead.getHeight());
    }

    private void loadAnswerAvatar(StrategySectionListEntity entity){
        binding.answerHead.setCommonAvatarBorderImg(itemView.getContext(),
                TextUtil.isEmpty(entity.getAnswerAvatar()) ? R.drawable.login_default_header : TextUtil.renderString(entity.getAnswerAvatar()),
                binding.answerHead.getWidth(),binding.answerHead.getHeight());
    }

    /**
     * type: coll, reply, like, read
     * */
    private int getActionIconRes(String type) {
        // Each call writes the raw type to the feedback log before mapping it, so a bind with an
        // answer logs two lines.
        saveFeedbackLog("---type: "+type);
        // TextUtils.equals returns false when only one side is null, so a null type falls through
        // every branch to trans_drawable.
        if (TextUtils.equals(type, "coll")) {
            return R.drawable.samed_default_img;
        } else if (TextUtils.equals(type, "like")) {
            return R.drawable.like_img;
        } else if (TextUtils.equals(type, "reply")) {
            return R.drawable.reply_img;
        } else if (TextUtils.equals(type, "read")) {
            return R.drawable.read_img;
        }
        return R.drawable.trans_drawable;
    }

    /**
     * Ranks 1 to 5 map to their own badges; any other number, such as 0, 6 or a negative value,
     * gets the number-one badge.
     */
    private int getQaNumberIconRes(int sequenceNumber) {
        switch (sequenceNumber) {
            case 2:
                return R.drawable.qa_number_two;
            case 3:
                return R.drawable.qa_number_three;
            case 4:
                return R.drawable.qa_number_four;
            case 5:
                return R.drawable.qa_number_five;
            case 1:
                return R.drawable.qa_number_one;
            default:
                return R.drawable.qa_number_one;
        }
    }

    /**
     * The tag must equal 官方 exactly after renderString; the same holds for V in isVerifiedTag.
     */
    private boolean isTypeOneTag(String userTag) {
        return TextUtils.equals("官方", TextUtil.renderString(userTag));
    }

    private boolean isVerifiedTag(String userTag) {
        return TextUtils.equals("V", TextUtil.renderString(userTag));
    }

    /**
     * Writes through the FeedBackUtil instance obtained with the application context, not the
     * row's view context.
     */
    protected void saveFeedbackLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }


    public void setListener(StrategyItemListener listener) {
        this.listener = listener;
    }

}
