/*
 * Shows one growth-stage progress row: a phase label such as P2, a progress bar and a percent
 * text, all colored by the stage. Each constructor inflates the row's layout into this view.
 * onFinishInflate then finds the three children and sizes them through resolutionUtil, and either
 * setLearnData overload fills them. Both overloads follow the same rule: when the current/total
 * ratio reaches the given percent, the bar is drawn full at 100%. Otherwise it shows currentCount
 * out of totalCount with the rounded percent. Each setLearnData call also writes lines to the
 * feedback log.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * desc: 成长之路阶段显示
 */
public class ParentGrowthPhaseView extends LinearLayout {

    private static final String TAG = ParentGrowthPhaseView.class.getSimpleName();
    private Context mContext;
    private TypefaceTextView tvCurrentPhase;
    private ZzHorizontalProgressBar progressBar;
    private TypefaceTextView tvDays;
    private ResolutionUtil resolutionUtil;
    //图片的大小
    private int imageSize;

    public ParentGrowthPhaseView(Context context) {
        super(context);
        init(context);
    }

    public ParentGrowthPhaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ParentGrowthPhaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor runs this, so resolutionUtil is set before onFinishInflate reads it. The
     * layout is inflated with this view as its root, so its children become children of this
     * LinearLayout.
     */
    private void init(Context context) {
        mContext = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        LayoutInflater.from(context).inflate(R.layout.layout_parent_growth_pashe_progress_view, this);
    }

    //改变颜色
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvCurrentPhase = (TypefaceTextView) findViewById(R.id.tvCurrentPhase);
        progressBar = (ZzHorizontalProgressBar) findViewById(R.id.progress_learn);
        tvDays = (TypefaceTextView) findViewById(R.id.tvLearnDays);
        float currentPhaseSize = 46.080002f;
        //设置大小
        tvCurrentPhase.setTextSize(resolutionUtil.px2sp2px(currentPhaseSize));
        // The cast requires the bar's parent in the inflated layout to be a LinearLayout. The
        // width, height and left and bottom margins from the layout are replaced by
        // resolution-scaled values. The params are changed in place before the first layout pass,
        // so no setLayoutParams call follows.
        LinearLayout.LayoutParams tvProgressLayout = (LayoutParams) progressBar.getLayoutParams();
        tvProgressLayout.width = resolutionUtil.px2dp2pxWidthNew(40f);
        tvProgressLayout.height = resolutionUtil.px2dp2pxHeightNew(6f);
        tvProgressLayout.leftMargin = resolutionUtil.px2dp2pxWidthNew(4f);
        tvProgressLayout.bottomMargin = resolutionUtil.px2dp2pxHeightNew(2f);

        //8%
        LinearLayout.LayoutParams tvDaysLayout = (LayoutParams) tvDays.getLayoutParams();
        tvDaysLayout.leftMargin = resolutionUtil.px2dp2pxHeight(11.52f);
        float tvDaysSize = 28.800001f;
        //设置大小
        tvDays.setTextSize(resolutionUtil.px2sp2px(tvDaysSize));
    }

    protected void saveLocalLog(String mess) {
        FeedBackUtil feedBackUtil = FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext());
        //feedback
        feedBackUtil.save(mess);
    }

    /**
     * Reads the phase, stage, target percent and current/total counts from the entity. Example:
     * currentCount 3 and totalCount 10 give 30.0. With a percent of 50, the bar gets max 10,
     * progress 3 and the text 30%. With a percent of 25, it is drawn full with 100%.
     */
    public void setLearnData(ParentHomeEntity e) {
        saveLocalLog("---setProgressData---111---");
        //当前课程id
        int phaseNo = e.getGrowthPhaseNo();
        //当前第几节课程
        int stageId = e.getGrowthStage();
        //进度
        int percent = e.getGrowthPercent();
        //当前成长之路进度课程值
        int currentCount = e.getGrowthCurCount();
        //最后一个课程值
        int totalCount = e.getGrowthTotalCount();

        saveLocalLog("---setLearnData--currentCount: "+currentCount+"--totalCount: "+totalCount+"--phaseNo: "+phaseNo+"--stageId: "+stageId);
        // This is float division. When totalCount is 0 and currentCount is positive, the result is
        // Infinity, which takes the full-bar branch. For 0/0 the result is NaN, which fails the
        // comparison and rounds to 0%.
        float percentValue = ((float) currentCount / (float) totalCount) * 100;

        // Once the ratio reaches the target, max and progress are both set to 100, so the bar is
        // full whatever the counts are.
        if (percentValue >= percent) {
            progressBar.setMax(100);
            progressBar.setProgress(100);
            tvDays.setText("100%");
        } else {
            progressBar.setMax(totalCount);
            progressBar.setProgress(currentCount);
            int progressPercent = Math.round(percentValue);
            tvDays.setText(progressPercent + "%");
        }
        // The stage color from TodayRecommendUtil tints both the bar and the phase label.
        // Color.parseColor throws IllegalArgumentException if the returned string is not a valid
        // color.
        progressBar.setBgColor(Color.parseColor("#f2f2f2"));
        progressBar.setProgressColor(Color.parseColor(TodayRecommendUtil.getStageColor(stageId)));
        tvCurrentPhase.setTextColor(Color.parseColor(TodayRecommendUtil.getStageColor(stageId)));
        tvCurrentPhase.setText("P" + phaseNo);
    }

    /**
     * @param phaseNo      阶段 P2
     * @param currentCount 当前进度
     * @param totalCount   总进度
     * @param progress     百分比进度
     */
    public void setLearnData(int phaseNo, int currentCount, int totalCount, int progress) {
        saveLocalLog("---setProgressData---222---");
        int stageId = TodayRecommendUtil.getStageId(phaseNo);

        saveLocalLog("---setLearnData--currentCount: "+currentCount+"--totalCount: "+totalCount+"--phaseNo: "+phaseNo+"--stageId: "+stageId);
        float percentValue = ((float) currentCount / (float) totalCount) * 100;

        if (percentValue >= progress) {
            progressBar.setMax(100);
            progressBar.setProgress(100);
            tvDays.setText("100%");
        } else {
            progressBar.setMax(totalCount);
            progressBar.setProgress(currentCount);
            int progressPercent = Math.round(percentValue);
            tvDays.setText(progressPercent + "%");
        }

        progressBar.setBgColor(Color.parseColor("#f2f2f2"));
        progressBar.setProgressColor(Color.parseColor(TodayRecommendUtil.getStageColor(stageId)));
        tvCurrentPhase.setTextColor(Color.parseColor(TodayRecommendUtil.getStageColor(stageId)));
        tvCurrentPhase.setText("P" + phaseNo);
    }
}
