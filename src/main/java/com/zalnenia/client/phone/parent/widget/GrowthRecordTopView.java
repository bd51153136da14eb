/*
 * Builds the header bar of a recording screen from an inflated binding: a back button, a title,
 * two mode labels (singleText and wholeText) and a complete button made of an icon and text. Sizes
 * and text sizes are set once at construction through ResolutionUtil helpers. After that, callers
 * restyle the labels by a type code, restyle the complete button, and show or fade the label group
 * and complete button. Besides the binding, the only state kept is the current type code.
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
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class GrowthRecordTopView extends ConstraintLayout {
    public static final String TAG = GrowthRecordTopView.class.getName();
    private ParentRecordTopViewBinding binding;
    /**
     * Type code last applied. It starts at 0, which neither styling branch handles, so a first
     * setRecordType call with 2 or 3 always gets past the unchanged-type check.
     */
    private int recordType;

    public GrowthRecordTopView(Context context) {
        super(context);
        initView();
    }

    /**
     * Every constructor calls this method. getLayoutParams returns the object each view holds, so
     * the edits below take effect in place. Because this runs before the first layout pass, no
     * setLayoutParams call is needed.
     */
    private void initView() {
        ResolutionUtil util = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        binding = ParentRecordTopViewBinding.inflate(LayoutInflater.from(getContext()), this);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.backBtn.getLayoutParams();
        params.width = params.height = util.px2dp2pxWidthNew(36);
        params.topMargin = util.px2dp2pxHeightNew(20);
        params.leftMargin = util.px2dp2pxWidthNew(40);

        params = (ConstraintLayout.LayoutParams) binding.modelLayout.getLayoutParams();
        params.width = util.px2dp2pxWidth(449.28003F);
        params.height = util.px2dp2pxHeight(103.68001F);
        params.topMargin = util.px2dp2pxHeight(57.600002F);
        binding.singleText.setTextSize(util.px2sp2px(34.56F));
        binding.wholeText.setTextSize(util.px2sp2px(34.56F));

        params = (ConstraintLayout.LayoutParams) binding.completeLayout.getLayoutParams();
        params.width = util.px2dp2pxWidth(230.40001F);
        params.height = util.px2dp2pxHeight(103.68001F);
        params.topMargin = util.px2dp2pxHeight(57.600002F);
        params.rightMargin = util.px2dp2pxWidth(86.4F);

        // completeImg's params are cast to LinearLayout.LayoutParams, so its parent in the layout
        // must be a LinearLayout or this cast throws.
        LinearLayout.LayoutParams l_p = (LinearLayout.LayoutParams) binding.completeImg.getLayoutParams();
        l_p.width = l_p.height = util.px2dp2pxWidth(69.12F);
        l_p.leftMargin = util.px2dp2pxWidth(31.68F);

        binding.completeText.setTextSize(util.px2sp2px(34.56F));

        binding.title.setTextSize(util.px2sp2px(46.08F));
    }

    /**
     * Type 2 gives wholeText the rounded background and white text. Type 3 does the same for
     * singleText. In both cases the other label loses its background and gets the dimmed color. An
     * unchanged code returns at once. Any code other than 2 or 3 is stored but leaves both labels
     * as they were. For example, a call with 3 after 2 moves the background from wholeText to
     * singleText.
     */
    public void setRecordType(int recordType) {
        if (this.recordType == recordType) {
            return;
        }
        this.recordType = recordType;
        if (this.recordType == 2) {//整首唱
            binding.wholeText.setBackgroundResource(R.drawable.corners_bg_180_e9e9ea_tran_20);
            // Resource id 0 removes the background.
            binding.singleText.setBackgroundResource(0);

            binding.wholeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
            binding.singleText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white_40));
        } else if (this.recordType == 3) {//分段唱
            binding.singleText.setBackgroundResource(R.drawable.corners_bg_180_e9e9ea_tran_20);
            binding.wholeText.setBackgroundResource(0);

            binding.singleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
            binding.wholeText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white_40));
        }
    }

    public void hideRecordTime() {
        // INVISIBLE keeps the label group's space in the layout, so the other children do not
        // move. completeLayout is not touched.
        binding.modelLayout.setVisibility(INVISIBLE);
    }

    public void setRecordTypeWithLabels(int recordType) {
        // Applies the same type styling as setRecordType but skips the unchanged-type check, so it
        // always restyles. It then writes the two label texts: 分段唱 for singleText and 整首唱 for
        // wholeText.
        this.recordType = recordType;
        if (this.recordType == 2) {
            binding.wholeText.setBackgroundResource(R.drawable.corners_bg_180_e9e9ea_tran_20);
            binding.singleText.setBackgroundResource(0);
            binding.wholeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
            binding.singleText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white_40));
        } else if (this.recordType == 3) {
            binding.singleText.setBackgroundResource(R.drawable.corners_bg_180_e9e9ea_tran_20);
            binding.wholeText.setBackgroundResource(0);
            binding.singleText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
            binding.wholeText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white_40));
        }
        binding.singleText.setText("分段唱");
        binding.wholeText.setText("整首唱");
    }

    public void setCompleteAvailable() {
        // Uses the translucent corners_bg_180_ffffff_tran_10 background with white text and the
        // available icon. setCompleteState(true) instead uses the corners_bg_180_ff4344
        // background.
        binding.completeLayout.setBackgroundResource(R.drawable.corners_bg_180_ffffff_tran_10);
        binding.completeText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.completeImg.setBackgroundResource(R.drawable.record_complete_available);
    }

    public int getRecordType() {
        return this.recordType;
    }

    public void showRecordTime() {
        binding.modelLayout.setVisibility(VISIBLE);
    }

    public void setRecordTime(long duration) {
        // Passes the same duration to ViewAnimHelper.fadeInTimed for both layouts, so they animate
        // together.
        ViewAnimHelper.fadeInTimed(binding.modelLayout, duration);
        ViewAnimHelper.fadeInTimed(binding.completeLayout, duration);
    }

    public void reset() {
        // Calls fadeOutTimed with duration 0 on the same two layouts that setRecordTime fades in.
        ViewAnimHelper.fadeOutTimed(binding.modelLayout, 0);
        ViewAnimHelper.fadeOutTimed(binding.completeLayout, 0);
    }

    protected void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    public void setCompleteState(boolean isCompleteAvailable) {
        // true gives the corners_bg_180_ff4344 background, white text and the available icon.
        // false gives the translucent background, dimmed text and the unavailable icon.
        if (isCompleteAvailable) {
            binding.completeLayout.setBackgroundResource(R.drawable.corners_bg_180_ff4344);
            binding.completeText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.completeImg.setBackgroundResource(R.drawable.record_complete_available);
        } else {
            binding.completeLayout.setBackgroundResource(R.drawable.corners_bg_180_ffffff_tran_10);
            binding.completeText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white_40));
            binding.completeImg.setBackgroundResource(R.drawable.record_complete_unavailable);
        }
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    public GrowthRecordTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GrowthRecordTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
