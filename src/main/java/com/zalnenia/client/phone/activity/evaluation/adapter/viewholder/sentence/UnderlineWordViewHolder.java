/*
 * Shows a key word either as highlight text in keyHighWord or as plain text in
 * normalKeyWordParent. The choice comes from stateType, the two record flags and the highlight
 * flag. The constructor sizes the plain row, the bottomLine view and the text once. bind calls
 * changeKeyState, which logs the state and shows exactly one of the two views. setUnderline is
 * separate from bind. Because bind writes plain text into tvKeyWord whenever it shows the plain
 * view, an underline set earlier is lost on the next such bind.
 */
package com.zalnenia.client.phone.activity.evaluation.adapter.viewholder.sentence;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.CardTextKeyWordTypeBinding;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.library.bean.evaluation.WordDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;

/**
 * 绘制下划线viewholder
 */
public class UnderlineWordViewHolder extends BindingViewHolder<CardTextKeyWordTypeBinding> {

    public UnderlineWordViewHolder(ViewGroup parent, int level) {
        super(CardTextKeyWordTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        // The casts assume normalKeyWordParent sits in a FrameLayout and bottomLine in a
        // ConstraintLayout; any other parent type throws ClassCastException.
        FrameLayout.LayoutParams llParams = (FrameLayout.LayoutParams) binding.normalKeyWordParent.getLayoutParams();
        llParams.height = mResolutionUtil.px2dp2pxHeight(61.920002f);

        ConstraintLayout.LayoutParams ivBottomParams = (ConstraintLayout.LayoutParams) binding.bottomLine.getLayoutParams();
        ivBottomParams.height = mResolutionUtil.px2dp2pxHeight(4.32f);

        binding.tvKeyWord.setTextSize(mResolutionUtil.px2sp2px(40.32f));
    }

    /**
     * The checks run in a fixed order. stateType 4 always shows the highlight view. Otherwise
     * isHasRecord shows the highlight view, then isRecordInvalid shows the plain view, and only
     * then does isShowHighLight decide. For example, type 1 with no record, an invalid record and
     * highlight true shows the plain view, because the record check comes before the highlight
     * flag. Text is set only on the view being shown.
     */
    private void changeKeyState(WordDataEntity entity) {
        saveLog("---changeKeyState---entity.getStateType():" + entity.getStateType());
        if (entity.getStateType() == 4) {
            binding.keyHighWord.setVisibility(View.VISIBLE);
            binding.keyHighWord.setText(entity.getWord());
            binding.keyHighWord.requestLayout();
            binding.normalKeyWordParent.setVisibility(View.GONE);
        } else {
            if (entity.isHasRecord()) {
                saveLog("---isHasRecord---");
                binding.normalKeyWordParent.setVisibility(View.GONE);
                binding.keyHighWord.setVisibility(View.VISIBLE);
                binding.keyHighWord.setText(entity.getWord());
                binding.keyHighWord.requestLayout();
            } else if (entity.isRecordInvalid()) {
                saveLog("---isRecordInvalid---");
                binding.keyHighWord.setVisibility(View.GONE);
                binding.normalKeyWordParent.setVisibility(View.VISIBLE);
                binding.tvKeyWord.setText(entity.getWord());
                binding.tvKeyWord.requestLayout();
            } else {
                if (entity.isShowHighLight()) {
                    binding.keyHighWord.setVisibility(View.VISIBLE);
                    binding.keyHighWord.setText(entity.getWord());
                    binding.keyHighWord.requestLayout();
                    binding.normalKeyWordParent.setVisibility(View.GONE);
                } else {
                    binding.keyHighWord.setVisibility(View.GONE);
                    binding.normalKeyWordParent.setVisibility(View.VISIBLE);
                    binding.tvKeyWord.setText(entity.getWord());
                    binding.tvKeyWord.requestLayout();
                }
            }
        }
    }

    public void bind(WordDataEntity entity) {
        changeKeyState(entity);
    }

    protected void saveLog(String logInfo) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(logInfo);
    }

    /**
     * 设置绘制下划线
     */
    public void setUnderline(WordDataEntity entity) {
        // The span runs from index 0 to the word's length, so the whole word is underlined. An
        // empty word gives a zero-length span and nothing is drawn.
        String string = entity.getWord();
        SpannableString content = new SpannableString(entity.getWord());
        //下划线样式 （样式，开始位置，结束位置，标记）
        content.setSpan(new UnderlineSpan(), 0, string.length(), 0);
        // Setting a SpannableString keeps the UnderlineSpan on tvKeyWord's text until bind next
        // writes a plain string there.
        binding.tvKeyWord.setText(content);
    }

    public void startAnimation() {

    }

    public void stopAnimation() {

    }

    /**
     * Levels 2, 3 and 4 get their own asset names. Level 1, and any other value, returns the
     * level-one name.
     */
    public String getAnimationFile(int level) {
        String fileStr = "child_read_level_one.json";
        switch (level) {
            case 1:
                break;
            case 2:
                fileStr = "child_read_level_two.json";
                break;
            case 3:
                fileStr = "child_read_level_three.json";
                break;
            case 4:
                fileStr = "child_read_level_four.json";
                break;
            default:
                break;
        }
        return fileStr;
    }
}
