/*
 * Binds one sentence card showing a title with a fixed suffix, the child's avatar cropped to a
 * circle, and the sentence's word units flowing left to right with wrapping in a nested
 * RecyclerView backed by WordListAdapter. bind flags the last unit before passing the list to the
 * adapter. The notify methods then find the first highlighted "text" unit in the adapter's list,
 * change its flags or those of the units around it in place, and refresh the adapter. Each notify
 * method logs and returns when the adapter's list is null or empty, so they only take effect after
 * a bind with a non-empty card list.
 */
package com.zalnenia.client.phone.activity.evaluation.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.zalnenia.client.phone.activity.evaluation.adapter.WordListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.open_read.OpenReadFlexBoxItemDecoration;
import com.zalnenia.library.bean.evaluation.SentenceItemEntity;
import com.zalnenia.library.bean.evaluation.WordDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.List;

import app.binding.OpenReadSentenceChildReadBinding;

/**
 * Unlike SentenceLottieViewHolder, this holder has no robot avatar and no keyLottie handling. Its
 * state is driven by the first highlighted text unit and by notifyState.
 */
public class SentenceTextViewHolder extends BindingViewHolder<OpenReadSentenceChildReadBinding> {

    /**
     * The list returned by its getWords is the state that the notify methods change in place.
     */
    private final WordListAdapter adapter;

    public SentenceTextViewHolder(@NonNull ViewGroup itemView) {
        super(OpenReadSentenceChildReadBinding.inflate(LayoutInflater.from(itemView.getContext()), itemView, false));

        // The params are edited in place right after inflation, using the same scaled constants as
        // SentenceLottieViewHolder.
        ConstraintLayout.LayoutParams mTvTitleParams = (ConstraintLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        mTvTitleParams.height = mResolutionUtil.px2dp2pxHeight(40.32F);
        mTvTitleParams.rightMargin = mResolutionUtil.px2dp2pxWidth(34.56F);
        binding.tvTitle.setTextSize(mResolutionUtil.px2sp2px(34.56F));

        ConstraintLayout.LayoutParams mAvatarParentParams = (ConstraintLayout.LayoutParams) binding.avatarParent.getLayoutParams();
        mAvatarParentParams.rightMargin = mResolutionUtil.px2dp2pxWidth(69.12F);
        mAvatarParentParams.topMargin = mResolutionUtil.px2dp2pxHeight(28.800001F);

        ConstraintLayout.LayoutParams mIvAvatarChildParams = (ConstraintLayout.LayoutParams) binding.ivAvatarChild.getLayoutParams();
        // Both sides use px2dp2pxWidth, so the avatar stays square.
        mIvAvatarChildParams.width = mResolutionUtil.px2dp2pxWidth(92.16F);
        mIvAvatarChildParams.height = mResolutionUtil.px2dp2pxWidth(92.16F);

        RelativeLayout.LayoutParams mCardContentLayoutParams = (RelativeLayout.LayoutParams) binding.cardContent.getLayoutParams();
        mCardContentLayoutParams.topMargin = mResolutionUtil.px2dp2pxHeight(11.52F);
        mCardContentLayoutParams.rightMargin = mResolutionUtil.px2dp2pxWidth(23.04F);
        mCardContentLayoutParams.leftMargin = mResolutionUtil.px2dp2pxWidth(77.76F);


        binding.rvFlexBox.setPadding(
                mResolutionUtil.px2dp2pxWidth(34.56F),   // 左边距
                mResolutionUtil.px2dp2pxHeight(34.56F),
                mResolutionUtil.px2dp2pxWidth(34.56F), // 右边距
                mResolutionUtil.px2dp2pxHeight(34.56F)  // 底边距
        );
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(itemView.getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); // 主轴为水平方向，起点在左端
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);// 按正常方向换行
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);// 主轴(水平)方向靠左对齐

        binding.rvFlexBox.setNestedScrollingEnabled(false);
        binding.rvFlexBox.setFocusable(false);
        binding.rvFlexBox.setHasFixedSize(false);
        // The decoration is given the same layout manager that rvFlexBox uses, and is then
        // attached to rvFlexBox.
        OpenReadFlexBoxItemDecoration openReadFlexBoxItemDecoration =
                new OpenReadFlexBoxItemDecoration(mResolutionUtil.px2dp2pxWidth(11.52F), 0);
        openReadFlexBoxItemDecoration.setLayoutManager(flexboxLayoutManager);
        binding.rvFlexBox.addItemDecoration(openReadFlexBoxItemDecoration);


        binding.rvFlexBox.setLayoutManager(flexboxLayoutManager);
        adapter = new WordListAdapter();
        binding.rvFlexBox.setAdapter(adapter);
    }

    /**
     * Returns the index of the first "text" unit (ignoring case) whose isHighLight data flag is
     * set, or -1. Example: for [text, text*, icon], where * marks isHighLight, the result is 1.
     */
    private int findHighlightedTextIndex(List<WordDataEntity> dataList) {
        int tempIndex = -1;
        for (int i = 0; i < dataList.size(); i++) {
            WordDataEntity word = dataList.get(i);
            if ("text".equalsIgnoreCase(word.getUnit_type())) {
                if (word.isHighLight()) {
                    tempIndex = i;
                    break;
                }
            }
        }
        return tempIndex;
    }

    /**
     * Returns the index of the first "icon" unit regardless of its flags, or -1.
     */
    private int findIconIndex(List<WordDataEntity> dataList) {
        int tempIndex = -1;
        for (int i = 0; i < dataList.size(); i++) {
            WordDataEntity word = dataList.get(i);
            if ("icon".equalsIgnoreCase(word.getUnit_type())) {
                tempIndex = i;
                break;
            }
        }
        return tempIndex;
    }

    /**
     * Sets the last flag on the final unit and returns the same list after changing it, so the
     * adapter sees the flag. It needs at least one unit: for an empty list lastIndex is -1 and get
     * throws IndexOutOfBoundsException.
     */
    private List<WordDataEntity> markLastWord(List<WordDataEntity> dataList) {
        int lastIndex = dataList.size() - 1;
        WordDataEntity wordDataEntity = dataList.get(lastIndex);
        wordDataEntity.setLast(true);
        return dataList;
    }

    /**
     * Fills in the title and avatar, then gives the adapter the card list with its last unit
     * flagged.
     */
    public void bind(SentenceItemEntity data, int position) {
        UserConfigHelper.getCurrentChild();

        final String avatarUrl = TextUtil.renderString(data.getAvatarUrl());
        String title = TextUtil.renderString(data.getTitle());
        binding.tvTitle.setText(title + "读");
        // Posted so the image is requested once the view has been measured. Only the width is
        // passed, and CircleCropTransformation shapes the image into a circle.
        binding.ivAvatarChild.post(new Runnable() {
            @Override
            public void run() {
                binding.ivAvatarChild.setNewHeadImg(
                        itemView.getContext(),
                        avatarUrl,
                        binding.ivAvatarChild.getWidth(),
                        new CircleCropTransformation());
            }
        });

        adapter.setData(markLastWord(data.getCardList()), position);
        // Half a second after binding, the item decorations are recomputed against the wrapped
        // layout of the new words.
        binding.rvFlexBox.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rvFlexBox.invalidateItemDecorations();
            }
        }, 500);
    }

    /**
     * Returns true only when the adapter exists and getWords returns a non-empty list. On false,
     * the notify methods log and return.
     */
    private boolean isAdapterValid() {
        if (adapter == null) {
            saveLog("---isAdapterValid---mAdapter--error--");
            return false;
        } else {
            List<WordDataEntity> dataList = adapter.getWords();
            if (dataList == null || dataList.isEmpty()) {
                saveLog("---isAdapterValid---dataList--error--isEmpty--");
                return false;
            } else {
                return true;
            }
        }
    }


    /**
     * Sets showHighLight to high on every unit after the keyword. Example: with 4 units and the
     * keyword at index 0, indices 1 to 3 change. Nothing changes and nothing is refreshed when no
     * highlighted text exists.
     */
    public void notifyKeyWordAfterText(boolean high) {
        saveLog("---notifyKeyWordAfterText--high: " + high);
        if (!isAdapterValid()) {
            saveLog("---notifyKeyWordAfterText--11---");
            return;
        }
        List<WordDataEntity> dataList = adapter.getWords();
        int tempIndex = findHighlightedTextIndex(dataList);
        saveLog("---notifyKeyWordAfterText--tempIndex: " + tempIndex);
        if (tempIndex > -1) {
            for (int i = 0; i < dataList.size(); i++) {
                if (i > tempIndex) {
                    dataList.get(i).setShowHighLight(high);
                }
            }
            adapter.notifyDataSetChanged();
            binding.rvFlexBox.post(new Runnable() {
                @Override
                public void run() {
                    binding.rvFlexBox.invalidateItemDecorations();
                }
            });
        }
    }

    /**
     * Sets showHighLight to high on every unit before the keyword, that is indices 0 to
     * tempIndex-1. The keyword itself is not changed.
     */
    public void notifyKeyWordBeforeText(boolean high) {
        saveLog("---notifyKeyWordBeforeText--high: " + high);
        if (!isAdapterValid()) {
            saveLog("---notifyKeyWordBeforeText--11---");
            return;
        }
        List<WordDataEntity> dataList = adapter.getWords();
        int tempIndex = findHighlightedTextIndex(dataList);
        saveLog("---notifyKeyWordBeforeText--tempIndex: " + tempIndex);
        if (tempIndex > -1) {
            for (int i = 0; i < dataList.size(); i++) {
                if (i < tempIndex) {
                    dataList.get(i).setShowHighLight(high);
                }
            }
            adapter.notifyDataSetChanged();
            binding.rvFlexBox.post(new Runnable() {
                @Override
                public void run() {
                    binding.rvFlexBox.invalidateItemDecorations();
                }
            });
        }
    }

    /**
     * Switches the keyword's shown highlight on only if it is off. A call with false marks the
     * keyword recorded but cannot clear a highlight that is already shown. Example: true followed
     * by false leaves showHighLight true and sets hasRecord true.
     */
    public void notifyKeyWordHigh(boolean high) {
        saveLog("---notifyKeyWordHigh--high: " + high);
        if (!isAdapterValid()) {
            saveLog("---notifyKeyWordHigh--11---");
            return;
        }
        List<WordDataEntity> dataList = adapter.getWords();
        int tempIndex = findHighlightedTextIndex(dataList);
        saveLog("---notifyKeyWordHigh--tempIndex: " + tempIndex);
        if (tempIndex > -1) {
            WordDataEntity word = dataList.get(tempIndex);
            if (!high) {
                word.setHasRecord(true);
            }

            if (!word.isShowHighLight()) {
                word.setShowHighLight(high);
            }
            adapter.notifyDataSetChanged();
            binding.rvFlexBox.post(new Runnable() {
                @Override
                public void run() {
                    binding.rvFlexBox.invalidateItemDecorations();
                }
            });
        }
    }

    /**
     * hasRecord can only become true here, never false, while recordInvalid follows isRecordOk
     * directly. Passing true sets both flags; passing false clears recordInvalid and keeps any
     * earlier hasRecord.
     */
    public void notifyKeyWordRecordOk(boolean isRecordOk) {
        saveLog("---notifyKeyWordRecordOk--isRecordOk: " + isRecordOk);
        if (!isAdapterValid()) {
            saveLog("---notifyKeyWordHigh--11---");
            return;
        }
        List<WordDataEntity> dataList = adapter.getWords();
        int tempIndex = findHighlightedTextIndex(dataList);
        saveLog("---notifyKeyWordHigh--tempIndex: " + tempIndex);
        if (tempIndex > -1) {
            WordDataEntity word = dataList.get(tempIndex);
            if (isRecordOk) {
                word.setHasRecord(true);
            }
            word.setRecordInvalid(isRecordOk);
            adapter.notifyDataSetChanged();
            binding.rvFlexBox.post(new Runnable() {
                @Override
                public void run() {
                    binding.rvFlexBox.invalidateItemDecorations();
                }
            });
        }
    }


    /**
     * Writes the same stateType to every unit, then refreshes the adapter without re-running the
     * decorations.
     */
    public void notifyState(int stateType) {
        saveLog("---notifyState--stateType: " + stateType);
        if (!isAdapterValid()) {
            saveLog("---notifyState--11---");
            return;
        }
        List<WordDataEntity> dataList = adapter.getWords();
        saveLog("---notifyState--22---");
        for (int i = 0; i < dataList.size(); i++) {
            WordDataEntity word = dataList.get(i);
            word.setStateType(stateType);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Writes each log line through FeedBackUtil using the application context instead of the item
     * view's context.
     */
    protected void saveLog(final String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }
}
