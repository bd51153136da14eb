/*
 * Shows a stage label above a mode title, inflated from a layout. onFinishInflate finds both text
 * views and scales the title's top margin and both text sizes through ResolutionUtil. The two
 * setters do nothing until those views have been found, so calls made before inflation finishes
 * are dropped, not stored.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * @description 成长树模式切换视图
 */
public class BrateRioModeSwitchView extends FrameLayout {
    private TypefaceTextView tvPhase; // 阶段
    private TypefaceTextView tvHintTitle; // 阶段描述

    private ResolutionUtil resolutionUtil; // 尺寸转换工具


    public BrateRioModeSwitchView(Context context) {
        super(context);
        init(context);
    }

    public BrateRioModeSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BrateRioModeSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.layout_growing_tree_mode_switch, this);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvPhase = (TypefaceTextView) findViewById(R.id.phase_mode_switch);
        tvHintTitle = (TypefaceTextView) findViewById(R.id.title_mode_switch);

        LinearLayout.LayoutParams tvParams = (LinearLayout.LayoutParams) tvHintTitle.getLayoutParams();
        // This gap is scaled by height, while the text sizes below use sp scaling.
        tvParams.topMargin = resolutionUtil.px2dp2pxHeight(2.88f);

        tvPhase.setTextSize(resolutionUtil.px2sp2px(48.960003f));
        tvHintTitle.setTextSize(resolutionUtil.px2sp2px(28.800001f));
    }

    /**
     * Hands the message to the FeedBackUtil instance built from the application context.
     */
    protected void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setModeTitle(String title) {
        if (tvHintTitle == null) {
            return;
        }
        tvHintTitle.setText(title);
    }

    /**
     * 设置阶段
     *
     * @param stageId
     */
    public void setPhase(int stageId) {
        if (tvPhase == null) {
            return;
        }
        // Prefixes the stage number with P, so stageId 3 shows "P3" and -1 shows "P-1".
        tvPhase.setText("P" + stageId);
    }
}
