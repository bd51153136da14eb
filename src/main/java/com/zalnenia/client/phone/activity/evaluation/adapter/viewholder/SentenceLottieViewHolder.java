/*
 * Binds one sentence card in a read-along list. The card shows a title, a fixed robot avatar, a
 * child avatar loaded from a URL, and the sentence's word units laid out left to right with
 * wrapping in a nested RecyclerView driven by WordAdapter2. After bind hands the card list to the
 * adapter, callers use the notify methods to move the card through its states. Each notify method
 * finds items in the adapter's own word list by unit type (the first highlighted "text", the first
 * "icon" or the first "keyLottie"), changes their flags in place and refreshes the adapter. Every
 * notify method first checks that the adapter holds a non-empty list, so a call made before bind,
 * or for an empty card list, only writes a log line through saveLog.
 */
package com.zalnenia.client.phone.activity.evaluation.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.evaluation.adapter.WordAdapter2;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.widget.CommonLineaLeftLayoutItemDecoration;
import com.zalnenia.client.phone.widget.open_read.OpenReadFlexBoxItemDecoration;
import com.zalnenia.library.bean.evaluation.SentenceItemEntity;
import com.zalnenia.library.bean.evaluation.WordDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.List;

import app.binding.ReadSentenceRightBinding;

/**
 * binding and mResolutionUtil come from BindingViewHolder. All sizes below are applied once at
 * construction, so they are not re-applied on each bind.
 */
public class SentenceLottieViewHolder extends BindingViewHolder<ReadSentenceRightBinding> {

    /**
     * Created once in the constructor and reused for every bind. Its word list is the state that
     * every notify method reads and changes in place.
     */
    private final WordAdapter2 adapter;

    public SentenceLottieViewHolder(@NonNull ViewGroup itemView) {
        // Inflated with attachToParent false because RecyclerView attaches the item view itself.
        super(ReadSentenceRightBinding.inflate(LayoutInflater.from(itemView.getContext()), itemView, false));

        // The params are edited in place right after inflation, before the first layout. Each px
        // constant is scaled through mResolutionUtil, using the Width helper for horizontal values
        // and the Height helper for vertical ones.
        ConstraintLayout.LayoutParams mTvTitleParams = (ConstraintLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        mTvTitleParams.height = mResolutionUtil.px2dp2pxHeight(40.32F);
        mTvTitleParams.rightMargin = mResolutionUtil.px2dp2pxWidth(34.56F);
        binding.tvTitle.setTextSize(mResolutionUtil.px2sp2px(34.56F));

        ConstraintLayout.LayoutParams mAvatarParentParams = (ConstraintLayout.LayoutParams) binding.avatarParent.getLayoutParams();
        mAvatarParentParams.rightMargin = mResolutionUtil.px2dp2pxWidth(69.12F);
        mAvatarParentParams.topMargin = mResolutionUtil.px2dp2pxHeight(28.800001F);

        ConstraintLayout.LayoutParams mIvAvatarRobotParams = (ConstraintLayout.LayoutParams) binding.ivAvatarRobot.getLayoutParams();
        // Width and height both use px2dp2pxWidth, so the robot avatar stays square whatever the
        // vertical scale is.
        mIvAvatarRobotParams.width = mResolutionUtil.px2dp2pxWidth(92.16F);
        mIvAvatarRobotParams.height = mResolutionUtil.px2dp2pxWidth(92.16F);

        ConstraintLayout.LayoutParams mIvAvatarChildParams = (ConstraintLayout.LayoutParams) binding.ivAvatarChild.getLayoutParams();
        mIvAvatarChildParams.width = mResolutionUtil.px2dp2pxWidth(92.16F);
        mIvAvatarChildParams.height = mResolutionUtil.px2dp2pxWidth(92.16F);
        mIvAvatarChildParams.rightMargin = mResolutionUtil.px2dp2pxWidth(57.600002F);

        // cardContent's parent is a RelativeLayout, so its params are cast to
        // RelativeLayout.LayoutParams. The cast throws ClassCastException if the layout gives it a
        // different parent type.
        RelativeLayout.LayoutParams mCardContentLayoutParams = (RelativeLayout.LayoutParams) binding.cardContent.getLayoutParams();
        mCardContentLayoutParams.topMargin = mResolutionUtil.px2dp2pxHeight(11.52F);
        mCardContentLayoutParams.rightMargin = mResolutionUtil.px2dp2pxWidth(23.04F);
        mCardContentLayoutParams.leftMargin = mResolutionUtil.px2dp2pxWidth(77.76F);


        // Left and right padding are scaled with the width helper, and top and bottom padding with
        // the height helper.
        binding.rvFlexBox.setPadding(
                mResolutionUtil.px2dp2pxWidth(34.56F),   // 左边距
                mResolutionUtil.px2dp2pxHeight(34.56F),
                mResolutionUtil.px2dp2pxWidth(34.56F), // 右边距
                mResolutionUtil.px2dp2pxHeight(34.56F)  // 底边距
        );
        // Row direction with wrap makes word units flow like a line of text and break onto a new
        // line when the card width is used up.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(itemView.getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW); // 主轴为水平方向，起点在左端
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);// 按正常方向换行
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);// 主轴(水平)方向靠左对齐

        // The inner list neither scrolls on its own nor takes focus inside the outer list. Fixed
        // size is off so its height can follow the number of words in each sentence.
        binding.rvFlexBox.setNestedScrollingEnabled(false);
        binding.rvFlexBox.setFocusable(false);
        binding.rvFlexBox.setHasFixedSize(false);
        OpenReadFlexBoxItemDecoration openReadFlexBoxItemDecoration =
                new OpenReadFlexBoxItemDecoration(mResolutionUtil.px2dp2pxWidth(11.52F), 0);
        openReadFlexBoxItemDecoration.setLayoutManager(flexboxLayoutManager);


        binding.rvFlexBox.setLayoutManager(flexboxLayoutManager);
        // The decoration attached to rvFlexBox takes the same scaled 11.52 spacing value.
        binding.rvFlexBox.addItemDecoration(new CommonLineaLeftLayoutItemDecoration(
                mResolutionUtil.px2dp2pxWidth(11.52F)
        ));
        adapter = new WordAdapter2();

        binding.rvFlexBox.setAdapter(adapter);
    }

    /**
     * Returns the index of the first unit whose type is "text" (ignoring case) and whose
     * isHighLight data flag is set, or -1 if there is none. Example: for [icon, text, text*,
     * text*], where * marks isHighLight, the result is 2. isHighLight is only read here, while the
     * notify methods write the separate showHighLight flag.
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
     * Returns the index of the first "icon" unit regardless of its flags, or -1 if there is none.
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
     * Returns the index of the first "keyLottie" unit, or -1 if there is none. Because of this,
     * only the first such unit is ever changed by the notify methods.
     */
    private int findKeyLottieIndex(List<WordDataEntity> dataList) {
        int tempIndex = -1;
        for (int i = 0; i < dataList.size(); i++) {
            WordDataEntity word = dataList.get(i);
            if ("keyLottie".equalsIgnoreCase(word.getUnit_type())) {
                tempIndex = i;
                break;
            }
        }
        return tempIndex;
    }

    /**
     * Sets the title and both avatars, then gives the adapter the card list together with the
     * holder position. Later notify calls work on this same list through the adapter.
     */
    public void bind(SentenceItemEntity data, int position) {
        binding.tvTitle.setText(data.getTitle());
        // The robot avatar is always the bundled iv_head_read drawable, whatever the entity
        // contains.
        binding.ivAvatarRobot.setDrawableImg(itemView.getContext(),
                ContextCompat.getDrawable(itemView.getContext(), R.drawable.iv_head_read));
        // Held in a final local so the posted Runnable uses the URL from this bind.
        final String avatarUrl = data.getAvatarUrl();
        // Loading is posted so it runs after the view has been measured. That way getWidth and
        // getHeight return real sizes instead of 0.
        binding.ivAvatarChild.post(new Runnable() {
            @Override
            public void run() {
                binding.ivAvatarChild.setCommonAvatarBorderImg(itemView.getContext(),
                        avatarUrl,
                        binding.ivAvatarChild.getWidth(),
                        binding.ivAvatarChild.getHeight(),
                        "#ffffff",
                        1f);
            }
        });
        adapter.setData(data.getCardList(), position);

        // Half a second after binding, the item decorations are recomputed so the spacing matches
        // the wrapped layout of the new words.
        binding.rvFlexBox.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rvFlexBox.invalidateItemDecorations();
            }
        }, 500);
    }

    /**
     * Returns true only when the adapter exists and its list is non-null and non-empty. On false,
     * each notify method logs and returns, which is what happens before bind or for an empty card
     * list.
     */
    private boolean isAdapterValid() {
        if (adapter == null) {
            saveLog("---isAdapterValid---mAdapter--error--");
            return false;
        } else {
            List<WordDataEntity> dataList = adapter.getWordList();
            if (dataList == null || dataList.isEmpty()) {
                saveLog("---isAdapterValid---dataList--error--isEmpty--");
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Resets every unit to the start state: showHighLight false, hasRecord false, recordInvalid
     * false and stateType 0.
     */
    public void notifyInitState() {
        saveLog("---notifyInitState--");
        if (!isAdapterValid()) {
            saveLog("---notifyInitState--11---");
            return;
        }

        List<WordDataEntity> dataList = adapter.getWordList();
        for (int i = 0; i < dataList.size(); i++) {
            WordDataEntity word = dataList.get(i);
            if ("icon".equalsIgnoreCase(word.getUnit_type())) {
                word.setShowHighLight(false);
            } else {
                word.setShowHighLight(false);
            }
            word.setHasRecord(false);
            word.setRecordInvalid(false);
            word.setStateType(0);
        }
        // A full refresh is used because every item may have changed.
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears the same flags as notifyInitState but leaves every unit at stateType 4 instead of 0.
     */
    public void notifyEndState() {
        saveLog("---notifyEndState--");
        if (!isAdapterValid()) {
            saveLog("---notifyEndState--11---");
            return;
        }

        List<WordDataEntity> dataList = adapter.getWordList();
        for (int i = 0; i < dataList.size(); i++) {
            WordDataEntity word = dataList.get(i);
            word.setShowHighLight(false);
            word.setHasRecord(false);
            word.setRecordInvalid(false);
            word.setStateType(4);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks the highlighted keyword as recorded and sets showHighLight to high on every unit after
     * it. Example: with 5 units and the keyword at index 1, the keyword gets hasRecord true and
     * indices 2 to 4 get high.
     */
    public void notifyKeyWordAfterText(boolean high) {
        saveLog("---notifyKeyWordAfterText--high: " + high);
        if (!isAdapterValid()) {
            saveLog("---notifyKeyWordAfterText--11---");
            return;
        }

        List<WordDataEntity> dataList = adapter.getWordList();
        // The keyLottie highlight is cleared before the loop runs. If that unit lies after the
        // keyword, the loop sets it to high again, so the clear only lasts when the unit is before
        // the keyword or no keyword is found.
        int tempKeyLottieIndex = findKeyLottieIndex(dataList);
        saveLog("---notifyKeyWordAfterText--tempKeyLottieIndex: " + tempKeyLottieIndex);
        if (tempKeyLottieIndex > -1) {
            WordDataEntity word1 = dataList.get(tempKeyLottieIndex);
            word1.setShowHighLight(false);
        }
        int tempIndex = findHighlightedTextIndex(dataList);
        saveLog("---notifyKeyWordAfterText--tempIndex: " + tempIndex);
        // Nothing is refreshed when there is no highlighted text, even though the keyLottie flag
        // above may already have changed.
        if (tempIndex > -1) {
            WordDataEntity word = dataList.get(tempIndex);
            word.setHasRecord(true);
            for (int i = 0; i < dataList.size(); i++) {
                if (i > tempIndex) {
                    dataList.get(i).setShowHighLight(high);
                }
            }
            adapter.notifyDataSetChanged();
            // Posted so the decorations are recomputed after the change notification has been
            // queued, rather than before it.
            binding.rvFlexBox.post(new Runnable() {
                @Override
                public void run() {
                    binding.rvFlexBox.invalidateItemDecorations();
                }
            });
        }
    }

    /**
     * Works like notifyKeyWordAfterText but for the units before the keyword: indices 0 to
     * tempIndex-1 get high. The keyword itself is left unchanged, no unit is marked recorded and
     * keyLottie gets no special handling.
     */
    public void notifyKeyWordBeforeText(boolean high) {
        saveLog("---notifyKeyWordBeforeText--high: " + high);
        if (!isAdapterValid()) {
            saveLog("---notifyKeyWordBeforeText--11---");
            return;
        }
        List<WordDataEntity> dataList = adapter.getWordList();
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
     * Sets the keyLottie unit's shown highlight to high. The keyword's shown highlight is switched
     * on only if it is currently off, so a call with false never clears it. Example: true followed
     * by false leaves the keyword highlighted and the keyLottie unit cleared.
     */
    public void notifyKeyWordHigh(boolean high) {
        saveLog("---notifyKeyWordHigh--high: " + high);
        if (!isAdapterValid()) {
            saveLog("---notifyKeyWordHigh--11---");
            return;
        }

        List<WordDataEntity> dataList = adapter.getWordList();
        int tempKeyLottieIndex = findKeyLottieIndex(dataList);
        int tempIndex = findHighlightedTextIndex(dataList);
        saveLog("---notifyKeyWordHigh--tempKeyLottieIndex: " + tempKeyLottieIndex);
        saveLog("---notifyKeyWordHigh--tempIndex: " + tempIndex);
        if (tempKeyLottieIndex > -1) {
            WordDataEntity word1 = dataList.get(tempKeyLottieIndex);
            word1.setShowHighLight(high);
        }
        // The adapter is refreshed only when a highlighted text unit exists.
        if (tempIndex > -1) {
            WordDataEntity word = dataList.get(tempIndex);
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
     * After a recording, clears the keyLottie highlight and sets the keyword's shown highlight to
     * isRecordOk. Unlike the methods above, the adapter is refreshed and the decorations re-run
     * even when no keyword is found.
     */
    public void notifyKeyWordRecordOk(boolean isRecordOk) {
        saveLog("---notifyKeyWordRecordOk--isRecordOk: " + isRecordOk);
        if (!isAdapterValid()) {
            saveLog("---notifyKeyWordHigh--11---");
            return;
        }


        List<WordDataEntity> dataList = adapter.getWordList();
        int tempIndex = findHighlightedTextIndex(dataList);
        int tempHornIndex = findIconIndex(dataList);
        saveLog("---notifyKeyWordHigh--tempIndex: " + tempIndex);
        saveLog("---notifyKeyWordHigh--tempHornIndex: " + tempHornIndex);
        int tempKeyLottieIndex = findKeyLottieIndex(dataList);
        saveLog("---notifyKeyWordHigh--tempKeyLottieIndex: " + tempKeyLottieIndex);
        if (tempKeyLottieIndex > -1) {
            WordDataEntity word1 = dataList.get(tempKeyLottieIndex);
            word1.setShowHighLight(false);
        }
        if (tempIndex > -1) {
            WordDataEntity word = dataList.get(tempIndex);
            word.setShowHighLight(isRecordOk);
        }
        if (tempHornIndex > -1) {
            WordDataEntity word = dataList.get(tempHornIndex);
        }
        adapter.notifyDataSetChanged();
        binding.rvFlexBox.post(new Runnable() {
            @Override
            public void run() {
                binding.rvFlexBox.invalidateItemDecorations();
            }
        });
    }

    /**
     * Applies the playback state. The first icon unit is marked recorded and its shown highlight
     * follows isPlayRecord. The keyword gets stateType 4 and hasRecord true, and every unit after
     * it has its shown highlight cleared.
     */
    public void notifyPlayRecord(boolean isPlayRecord) {
        saveLog("---notifyPlayRecord--isPlayRecord: " + isPlayRecord);
        if (!isAdapterValid()) {
            saveLog("---notifyPlayRecord--11---");
            return;
        }


        List<WordDataEntity> dataList = adapter.getWordList();
        int tempIndex = findIconIndex(dataList);
        saveLog("---notifyPlayRecord--tempIndex: " + tempIndex);
        if (tempIndex > -1) {
            WordDataEntity word = dataList.get(tempIndex);
            word.setHasRecord(true);
            word.setShowHighLight(isPlayRecord);
        }

        // The keyword's own showHighLight is left unchanged, and only the units after it are
        // cleared.
        int tempHighIndex = findHighlightedTextIndex(dataList);
        saveLog("---notifyPlayRecord--tempHighIndex: " + tempHighIndex);
        if (tempHighIndex > -1) {
            WordDataEntity word = dataList.get(tempHighIndex);
            word.setStateType(4);
            word.setHasRecord(true);
            for (int i = 0; i < dataList.size(); i++) {
                if (i > tempHighIndex) {
                    dataList.get(i).setShowHighLight(false);
                }
            }

        }

        // This is handled after the loop, so the keyLottie unit gets stateType 4 and hasRecord
        // true whether it comes before or after the keyword, or when no keyword exists.
        int tempKeyLottieIndex = findKeyLottieIndex(dataList);
        saveLog("---notifyPlayRecord--tempKeyLottieIndex: " + tempKeyLottieIndex);
        if (tempKeyLottieIndex > -1) {
            WordDataEntity word1 = dataList.get(tempKeyLottieIndex);
            word1.setStateType(4);
            word1.setHasRecord(true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Uses the same range rule as notifyKeyWordAfterText but changes only showHighLight. The
     * keyword is not marked recorded and the keyLottie unit is not cleared first.
     */
    public void notifyPlayRecordKeyWordAfterText(boolean high) {
        saveLog("---notifyPlayRecordKeyWordAfterText--high: " + high);
        if (!isAdapterValid()) {
            saveLog("---notifyPlayRecordKeyWordAfterText--11---");
            return;
        }

        List<WordDataEntity> dataList = adapter.getWordList();
        int tempIndex = findHighlightedTextIndex(dataList);
        saveLog("---notifyPlayRecordKeyWordAfterText--tempIndex: " + tempIndex);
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
     * Sets showHighLight to high on the units before the keyword, and refreshes only when a
     * keyword exists.
     */
    public void notifyPlayRecordKeyWordBeforeText(boolean high) {
        saveLog("---notifyPlayRecordKeyWordBeforeText--high: " + high);
        if (!isAdapterValid()) {
            saveLog("---notifyPlayRecordKeyWordBeforeText--11---");
            return;
        }
        List<WordDataEntity> dataList = adapter.getWordList();
        int tempIndex = findHighlightedTextIndex(dataList);
        saveLog("---notifyPlayRecordKeyWordBeforeText--tempIndex: " + tempIndex);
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
     * Writes each log line through FeedBackUtil using the application context instead of the item
     * view's context.
     */
    protected void saveLog(final String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }
}
