/*
 * Renders one word of a sentence either in the highlight view keyHighWord or in the normal view,
 * which is tvKeyWord inside normalKeyWordParent with a bottomLine view under it. The choice comes
 * from the entity's stateType and its record flag. Every word except the last gets a trailing
 * space, so words placed side by side are separated by one space and the sentence ends without
 * one. The constructor fixes the normal row height, the line thickness and the text size once.
 * bind then changes only visibility, text and colour, and logs the state through saveLog.
 */
package com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.sentence;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.binding.ItemCardSententKeyTypeBinding;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.evaluation.WordDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;

/**
 * sentence word 句子卡片item，不带录音标记
 */
public class SentenceWordViewHolder extends BindingViewHolder<ItemCardSententKeyTypeBinding> {

    public SentenceWordViewHolder(ViewGroup parent) {
        super(ItemCardSententKeyTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // The casts assume normalKeyWordParent sits in a FrameLayout and bottomLine in a
        // ConstraintLayout. A different parent type in the layout would throw ClassCastException
        // here.
        FrameLayout.LayoutParams ivWordParams = (FrameLayout.LayoutParams) binding.normalKeyWordParent.getLayoutParams();
        ivWordParams.height = mResolutionUtil.px2dp2pxHeight(61.920002f);

        ConstraintLayout.LayoutParams ivBottomParams = (ConstraintLayout.LayoutParams) binding.bottomLine.getLayoutParams();
        ivBottomParams.height = mResolutionUtil.px2dp2pxHeight(4.32f);

        binding.tvKeyWord.setTextSize(mResolutionUtil.px2sp2px(40.32f));
    }

    public void bind(WordDataEntity entity) {
        changeState(entity);
    }

    /**
     * 按状态类型切换高亮文字与普通文字的显示
     */
    public void changeState(WordDataEntity entity) {
        saveLog("--changeState---entity.getStateType(): " + entity.getStateType());
        // stateType 0 shows the normal text in color_231815_20 with the bottom line. Type 1 shows
        // only the highlight text, and type 2 depends on isRecordInvalid. Any other value, such as
        // 3 or 4, is drawn like type 2 with a valid record.
        if (entity.getStateType() == 0) {
            //隐藏高亮颜色
            binding.keyHighWord.setVisibility(View.GONE);
            //显示原生颜色
            binding.normalKeyWordParent.setVisibility(View.VISIBLE);
            // The space is skipped only for the last word: "cat" stays "cat" when it is last and
            // becomes "cat " otherwise.
            if (entity.isLast()) {
                binding.tvKeyWord.setText(entity.getWord());
            } else {
                binding.tvKeyWord.setText(entity.getWord() + " ");
            }

            binding.tvKeyWord.requestLayout();
            binding.tvKeyWord.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_231815_20));
            binding.bottomLine.setVisibility(View.VISIBLE);
        } else if (entity.getStateType() == 1) {
            // Only the highlight view's visibility and text change here. tvKeyWord's colour and
            // bottomLine keep whatever an earlier binding set, but they are hidden because their
            // parent is GONE.
            binding.keyHighWord.setVisibility(View.VISIBLE);
            if (entity.isLast()) {
                binding.keyHighWord.setText(entity.getWord());
            } else {
                binding.keyHighWord.setText(entity.getWord() + " ");
            }
            binding.keyHighWord.requestLayout();
            binding.normalKeyWordParent.setVisibility(View.GONE);
        } else if (entity.getStateType() == 2) {
            // An invalid record gives the same result as stateType 0: normal text in
            // color_231815_20 with the bottom line.
            if (entity.isRecordInvalid()) {
                binding.keyHighWord.setVisibility(View.GONE);
                binding.normalKeyWordParent.setVisibility(View.VISIBLE);
                if (entity.isLast()) {
                    binding.tvKeyWord.setText(entity.getWord());
                } else {
                    binding.tvKeyWord.setText(entity.getWord() + " ");
                }
                binding.tvKeyWord.requestLayout();
                binding.tvKeyWord.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_231815_20));
                binding.bottomLine.setVisibility(View.VISIBLE);
            } else {
                // A valid record shows the highlight text and hides the normal row. tvKeyWord's
                // colour is still reset to color_231815 while it is hidden.
                binding.keyHighWord.setVisibility(View.VISIBLE);
                if (entity.isLast()) {
                    binding.keyHighWord.setText(entity.getWord());
                } else {
                    binding.keyHighWord.setText(entity.getWord() + " ");
                }
                binding.keyHighWord.requestLayout();
                binding.normalKeyWordParent.setVisibility(View.GONE);
                binding.tvKeyWord.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_231815));
            }
        } else {
            // Every stateType other than 0, 1 and 2 lands here and matches the valid-record case
            // of type 2.
            binding.keyHighWord.setVisibility(View.VISIBLE);
            if (entity.isLast()) {
                binding.keyHighWord.setText(entity.getWord());
            } else {
                binding.keyHighWord.setText(entity.getWord() + " ");
            }
            binding.keyHighWord.requestLayout();
            binding.normalKeyWordParent.setVisibility(View.GONE);
            binding.tvKeyWord.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.color_231815));
        }

    }

    /**
     * 保存log
     */
    protected void saveLog(String logInfo) {
        // Each call goes to the FeedBackUtil instance for the application context, not the view's
        // context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(logInfo);
    }
}
