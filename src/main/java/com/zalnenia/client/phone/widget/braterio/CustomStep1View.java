/*
 * Shows the current level in large colored text, a line giving the next phase's word target, and a
 * FourLevelView set to the current level and phase. initView inflates and binds the layout, then
 * scales margins and text sizes once. setInfo fills all three views from a PlanPreEntity, taking
 * the level's color from TodayRecommendUtil.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.widget.growthplan.FourLevelView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.growth_plan.PlanPreEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

public class CustomStep1View extends ConstraintLayout {
    @BindView(R.id.currentLevel)
    TypefaceTextView currentLevel;
    @BindView(R.id.wordsText)
    TypefaceTextView wordsText;
    @BindView(R.id.fourLevelView)
    FourLevelView fourLevelView;
    private ResolutionUtil resolution;

    public CustomStep1View(@NonNull Context context) {
        super(context);
        initView();
    }

    public CustomStep1View(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomStep1View(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ResolutionUtil resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.growth_custom_step_one_view, this));
        ((LayoutParams) currentLevel.getLayoutParams()).topMargin = resolution.px2dp2pxHeightNew(32);
        ((LayoutParams) wordsText.getLayoutParams()).topMargin = resolution.px2dp2pxHeightNew(12);

        LayoutParams fourLevelViewParams = (LayoutParams) fourLevelView.getLayoutParams();
        fourLevelViewParams.leftMargin = fourLevelViewParams.rightMargin = resolution.px2dp2pxWidthNew(20);
        // The large-screen check comes first and wins even on a pad: the margin is 50 on a large
        // screen, otherwise 70 on a pad, otherwise 80.
        fourLevelViewParams.topMargin = resolution.px2dp2pxHeightNew(ZalneNiaApplication.isLargeScreenLayout() ? 50 : (SysUtil.isPad(getContext()) ? 70 : 80));

        currentLevel.setTextSize(resolution.px2sp2pxNew(30));
        wordsText.setTextSize(resolution.px2sp2pxNew(16));
    }

    /**
     * entity must be non-null, since it is read at once.
     */
    public void setInfo(PlanPreEntity entity) {
        currentLevel.setText("Level " + entity.getLevel());
        // The word count is wrapped in a font tag whose color is the level's hex color, and
        // Html.fromHtml turns this into styled text, so only the number takes the level color.
        // currentLevel gets the same color from the matching resource on the next line.
        wordsText.setText(Html.fromHtml("下阶段听力词汇目标 <font color='" + TodayRecommendUtil.getLevelColorHex(entity.getLevel()) + "'>" + entity.getLevelWord() + "</font> 词"));
        currentLevel.setTextColor(ContextCompat.getColor(getContext(), TodayRecommendUtil.getLevelColorRes(entity.getLevel())));
        fourLevelView.updatePhase(entity.getLevel(), entity.getPhaseNo(), false, false);
    }
}
