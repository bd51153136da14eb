/*
 * Binds the user's questions into the same row layout used for answers, hiding the content, reply
 * and like areas so that only the question text, answer count, author and the collect ("同问")
 * control stay visible. An item whose getUserBool is true is the user's own question: its collect
 * control is dimmed to 0.3 alpha, and a tap shows a toast instead of reaching the listener.
 * convertPayloads accepts the COLL and ANSWER_NUM string payloads, and upClickView updates only
 * that part of the row. getCursorValue returns the cursor of the last item, used for paging.
 */
package com.zalnenia.client.phone.parent.family.home.fragment.adapter;

import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.utils.FamilyConfigHelper;
import com.zalnenia.library.bean.family.UgcQaQuestionListVO;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;
import java.util.Objects;

import app.binding.ItemTabMyAnswerQuestionCollLikeLayoutBinding;
import app.listener.AnswerItemClickListener;

/**
 * 我提问的
 */
public class AnswerMyQuestionListAdapter extends BaseQuickAdapter<UgcQaQuestionListVO, BaseViewHolder> {
    /**
     * Payload strings matched in upClickView; every payload is cast to String, so only such
     * strings should be sent to this adapter.
     */
    public static final String COLL = "coll";
    public static final String ANSWER_NUM = "AnswerNum";

    private AnswerItemClickListener onClickListener;

    public AnswerMyQuestionListAdapter() {
        super(R.layout.item_tab_my_answer_question_coll_like_layout);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, final UgcQaQuestionListVO item) {

        ItemTabMyAnswerQuestionCollLikeLayoutBinding binding = ItemTabMyAnswerQuestionCollLikeLayoutBinding.bind(helper.itemView);

        binding.contentText.setVisibility(View.GONE);

        // Captured once per bind and used both for styling and inside the collect click handler
        // below.
        boolean selfFlag = item.getUserBool();
        // The "我的提问" label appears only when FamilyConfigHelper is enabled and the item is the
        // user's own; in every other case it is hidden.
        if (FamilyConfigHelper.getInstance(mContext).isEnabled()){
            binding.timeText.setVisibility(selfFlag ? View.VISIBLE : View.GONE);
            binding.timeText.setText("我的提问");
            binding.timeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }else {
            binding.timeText.setVisibility(View.GONE);
        }

        binding.questionTitleText.setText(item.getContent());
        // Text sizes are set in sp on every bind, because the answer list binds the same layout
        // without these overrides.
        binding.questionTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        binding.numText.setVisibility(View.VISIBLE);
        // Plain concatenation: an answer count of 3 gives "3个回答".
        binding.numText.setText(item.getAnswerNum() + "个回答");
        binding.numText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);


        binding.bottomLayout.avatarImg.post(() -> {
            binding.bottomLayout.avatarImg.setCommonAvatarBorderImg(mContext, item.getAvatar(),
                    mContext.getResources().getDimensionPixelSize(R.dimen.sw_26dp),
                    mContext.getResources().getDimensionPixelSize(R.dimen.sw_26dp));
        });

        binding.bottomLayout.nickNameText.setText(item.getNickname());
        // Three cases: a zero count on the user's own question shows "0" at 0.3 alpha; a zero
        // count on anyone else's shows "同问" at full alpha; a non-zero count is formatted, with
        // alpha chosen by selfFlag.
        if (Objects.equals(item.getCollNum(), 0)) {
            if (selfFlag){
                binding.bottomLayout.collText.setText("0");
                binding.bottomLayout.collText.setAlpha(0.3f);
            }else {
                binding.bottomLayout.collText.setText("同问");
                binding.bottomLayout.collText.setAlpha(1f);
            }
        } else {
            binding.bottomLayout.collText.setAlpha(selfFlag ? 0.3f : 1f);
            binding.bottomLayout.collText.setText(TextUtil.renderLearCountRules(item.getCollNum()));
        }
        // The user's own question always shows the unset icon dimmed, whatever getCollFlag
        // returns.
        if (selfFlag){
            binding.bottomLayout.collImg.setBackgroundResource(R.drawable.icon_family_display_sq_false_img);
            binding.bottomLayout.collImg.setAlpha(0.3f);
        }else {
            binding.bottomLayout.collImg.setAlpha(1f);
            binding.bottomLayout.collImg.setBackgroundResource(item.getCollFlag() ? R.drawable.icon_family_display_sq_true_img : R.drawable.icon_family_display_sq_false_img);
        }

        binding.bottomLayout.replyLayout.setVisibility(View.GONE);
        binding.bottomLayout.likeLayout.setVisibility(View.GONE);

        // Uses the selfFlag captured at bind time, so this block decides the outcome without
        // calling back into the item.
        binding.bottomLayout.collLayout.setOnClickListener(v -> {
            if (selfFlag){
                ToastUtil.showToast("这已经是你的提问了哦！");
                return;
            }
            if (onClickListener != null){
                onClickListener.onItemCollClick(item , helper.getBindingAdapterPosition());
            }
        });

        binding.bottomLayout.likeLayout.setOnClickListener(v -> {
            if (onClickListener != null){
                onClickListener.onItemLikeClick(item , helper.getBindingAdapterPosition());
            }
        });

        binding.itemLayout.setOnClickListener(v -> {
            if (onClickListener != null){
                onClickListener.onItemClick(item , helper.getBindingAdapterPosition());
            }
        });
    }

    @Override
    protected void convertPayloads(@NonNull final BaseViewHolder helper, final UgcQaQuestionListVO item, @NonNull final List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);

        if (!payloads.isEmpty()) {
            for (final String o : (List<String>) (List<?>) payloads) {
                upClickView(helper, item, o);
            }
        }
    }

    private void upClickView(final BaseViewHolder helper, final UgcQaQuestionListVO item, final String payload) {
        final ItemTabMyAnswerQuestionCollLikeLayoutBinding binding = ItemTabMyAnswerQuestionCollLikeLayoutBinding.bind(helper.itemView);

        // Unlike convert, this path does not check getUserBool and leaves alpha as it was bound,
        // so a zero count here always shows "同问".
        if (COLL.equals(payload)) {
            binding.bottomLayout.collImg.setBackgroundResource(item.getCollFlag() ? R.drawable.icon_family_display_sq_true_img : R.drawable.icon_family_display_sq_false_img);

            if (Objects.equals(item.getCollNum(), 0)) {
                binding.bottomLayout.collText.setText("同问");
            } else {
                binding.bottomLayout.collText.setText(TextUtil.renderLearCountRules(item.getCollNum()));
            }
        } else if (ANSWER_NUM.equals(payload)) {
            // Only the answer-count text changes; the title and collect state are left as they
            // are.
            binding.numText.setText(item.getAnswerNum() + "个回答");
        }
    }

    /**
     * Returns null for an empty list, otherwise the cursor of the last loaded question.
     */
    public String getCursorValue(){
        if (getData() == null || getData().isEmpty()){
            return null;
        }

        return getData().get(getData().size() - 1).getCursor();
    }

    public void setOnUserFamilyFunctionClickListener(AnswerItemClickListener onClickListener){
        this.onClickListener = onClickListener;
    }
}
