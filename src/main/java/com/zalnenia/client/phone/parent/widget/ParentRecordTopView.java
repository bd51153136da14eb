/*
 * Draws the top bar of a recording screen: a back button, a two-option mode switch, a complete
 * button and a title, all sized in initView through ResolutionUtil. setRecordState drives the
 * switch by storing the mode and type and picking the labels. setRecordType highlights the chosen
 * option and writes the choice to RecordModelPrefs under the current mode. The complete button is
 * restyled through setCompleteState or resetCompleteButton, and startCountdown fades in the switch
 * and the complete button over a given duration.
 */
package com.zalnenia.client.phone.parent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.binding.ParentRecordTopViewBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.RecordModelPrefs;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class ParentRecordTopView extends ConstraintLayout {
    public static final String TAG = ParentRecordTopView.class.getName();
    /**
     * Set in initView; every other method reaches its views through it.
     */
    private ParentRecordTopViewBinding binding;
    private int recordType;//  1：单句  2:整段
    private int mode;//   1：配音  其他：唱

    public ParentRecordTopView(Context context) {
        super(context);
        initView();
    }

    public ParentRecordTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentRecordTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        binding = ParentRecordTopViewBinding.inflate(LayoutInflater.from(getContext()), this);

        // The back button is sized with the New conversion methods, unlike the mode and complete
        // layouts below, which use the older ones; changing one set does not affect the other.
        ConstraintLayout.LayoutParams LP_BackBtn = (ConstraintLayout.LayoutParams) binding.backBtn.getLayoutParams();
        LP_BackBtn.width=LP_BackBtn.height=resolutionUtil.px2dp2pxWidthNew(36.0f);
        LP_BackBtn.topMargin = resolutionUtil.px2dp2pxHeightNew(20.0f);
        LP_BackBtn.leftMargin = resolutionUtil.px2dp2pxWidthNew(40.0f);

        ConstraintLayout.LayoutParams LP_ModelLayout = (ConstraintLayout.LayoutParams) binding.modelLayout.getLayoutParams();
        LP_ModelLayout.width = resolutionUtil.px2dp2pxWidth(449.28003f);
        LP_ModelLayout.height = resolutionUtil.px2dp2pxHeight(103.68001f);
        LP_ModelLayout.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        binding.singleText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        binding.wholeText.setTextSize(resolutionUtil.px2sp2px(34.56f));

        ConstraintLayout.LayoutParams LP_CompleteLayout = (ConstraintLayout.LayoutParams) binding.completeLayout.getLayoutParams();
        LP_CompleteLayout.width = resolutionUtil.px2dp2pxWidth(230.40001f);
        LP_CompleteLayout.height = resolutionUtil.px2dp2pxHeight(103.68001f);
        LP_CompleteLayout.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        LP_CompleteLayout.rightMargin=resolutionUtil.px2dp2pxWidth(86.4f);

        LinearLayout.LayoutParams LP_CompleteImg = (LinearLayout.LayoutParams) binding.completeImg.getLayoutParams();
        // Both sides take the width-based value, so the icon stays square whatever the height
        // scaling.
        LP_CompleteImg.width = LP_CompleteImg.height = resolutionUtil.px2dp2pxWidth(69.12f);
        LP_CompleteImg.leftMargin = resolutionUtil.px2dp2pxWidth(31.68f);
        binding.completeText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        binding.completeText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        binding.title.setTextSize(resolutionUtil.px2sp2px(46.08f));
    }

    public void setRecordType(int type) {
        // Returns early when the type is unchanged, so no restyling or prefs write happens.
        // recordType is 0 before any setter runs, so passing 0 is also ignored. Values other than
        // 1 and 2 are stored but change nothing else.
        if (recordType == type) return;
        recordType = type;
        if (type == 2) {
            binding.wholeText.setBackgroundResource(R.drawable.corners_bg_180_e9e9ea_tran_20);
            binding.singleText.setBackgroundResource(0);
            binding.wholeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
            binding.singleText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white_40));

            // The choice is saved per mode. mode 1 writes to setCartoonConfig; any other mode
            // writes to setSongsConfig, including the 0 that mode holds before setRecordState
            // runs. For example, mode 1 with type 2 highlights wholeText and stores 2 as the
            // cartoon config.
            if (mode == 1)
                RecordModelPrefs.getInstance(getContext()).setCartoonConfig(2);
            else
                RecordModelPrefs.getInstance(getContext()).setSongsConfig(2);
        } else if (type == 1) {
            binding.singleText.setBackgroundResource(R.drawable.corners_bg_180_e9e9ea_tran_20);
            binding.wholeText.setBackgroundResource(0);
            binding.singleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
            binding.wholeText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white_40));

            if (mode == 1)
                RecordModelPrefs.getInstance(getContext()).setCartoonConfig(1);
            else
                RecordModelPrefs.getInstance(getContext()).setSongsConfig(1);
        }
    }

    /**
     * Both the mode switch and the complete button fade in through ViewAnimHelper with the same
     * duration.
     */
    public void startCountdown(long duration) {
        ViewAnimHelper.fadeInTimed(binding.modelLayout, duration);
        ViewAnimHelper.fadeInTimed(binding.completeLayout, duration);
    }

    protected void saveLocalLog(String record) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(record);//打印日志
    }

    /**
     * true gives the red background, white text and available icon. false gives the faint
     * background, text_color_white_40 text and unavailable icon.
     */
    public void setCompleteState(boolean complete){
        if(complete){
            binding.completeLayout.setBackgroundResource(R.drawable.corners_bg_180_ff4344);
            binding.completeText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.completeImg.setBackgroundResource(R.drawable.record_complete_available);
        }else{
            binding.completeLayout.setBackgroundResource(R.drawable.corners_bg_180_ffffff_tran_10);
            binding.completeText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white_40));
            binding.completeImg.setBackgroundResource(R.drawable.record_complete_unavailable);
        }
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    public void hideTimer() {
        // INVISIBLE rather than GONE keeps the space of the mode switch reserved in the layout
        // while it is hidden.
        binding.modelLayout.setVisibility(INVISIBLE);
    }

    public void showTimer() {
        binding.modelLayout.setVisibility(VISIBLE);
    }

    public void resetCompleteButton() {
        // Unlike setCompleteState(false), this pairs the faint background with white text and the
        // available icon.
        binding.completeLayout.setBackgroundResource(R.drawable.corners_bg_180_ffffff_tran_10);
        binding.completeText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.completeImg.setBackgroundResource(R.drawable.record_complete_available);
    }

    public int getRecordType(){
        // Returns the last stored type, or 0 before any setter has run.
        return recordType;
    }
    /**
     * Sets mode and type together, without the early return and without touching RecordModelPrefs,
     * so it restores a state rather than recording a new choice. Because it stores type, a
     * following setRecordType with the same value does nothing.
     */
    public void setRecordState(int mode, int type) {
        this.mode = mode;
        this.recordType = type;
        if (type == 2) {
            binding.wholeText.setBackgroundResource(R.drawable.corners_bg_180_e9e9ea_tran_20);
            binding.singleText.setBackgroundResource(0);
            binding.wholeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
            binding.singleText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white_40));
        } else if (type == 1) {
            binding.singleText.setBackgroundResource(R.drawable.corners_bg_180_e9e9ea_tran_20);
            binding.wholeText.setBackgroundResource(0);
           binding.singleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
            binding.wholeText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white_40));
        }

        // The labels depend only on mode: 1 gives the 配 pair, and any other value gives the 唱
        // pair.
        if (mode == 1) {
            binding.singleText.setText("分句配");
            binding.wholeText.setText("整段配");
        } else {
            binding.singleText.setText("分句唱");
            binding.wholeText.setText("整段唱");
        }
    }
}
