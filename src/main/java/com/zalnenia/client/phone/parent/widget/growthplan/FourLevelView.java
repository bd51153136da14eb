/*
 * Draws a four-segment level bar with phase labels, an arrow marking the current phase, and either
 * a flag with a koala image or a Lottie clip. Construction inflates the layout into this view,
 * binds the children and scales text sizes and dimensions. After that, updatePhase places the
 * arrow and flag by writing left margins into LayoutParams kept in fields; it splits a width into
 * four equal segments, and setWidth can set that width. Each call only adds colours and hides
 * views, so what earlier calls set stays.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.ResolutionUtil;

public class FourLevelView extends ConstraintLayout {
    @BindView(R.id.levelLayout)
    LinearLayout levelLayout;
    @BindView(R.id.level1)
    TypefaceTextView level1;
    @BindView(R.id.level2)
    TypefaceTextView level2;
    @BindView(R.id.level3)
    TypefaceTextView level3;
    @BindView(R.id.level4)
    TypefaceTextView level4;

    @BindView(R.id.startPhase)
    TypefaceTextView startPhase;
    @BindView(R.id.curPhase)
    TypefaceTextView curPhase;
    @BindView(R.id.endPhase)
    TypefaceTextView endPhase;

    @BindView(R.id.upArrowView)
    UpArrowView upArrowView;
    @BindView(R.id.koalaImg)
    ImageView koalaImg;
    @BindView(R.id.flagImg)
    ImageView flagImg;
    @BindView(R.id.lottie)
    LottieAnimationView lottie;

    /**
     * Kept after initView so updatePhase can move the flag and arrow by editing their margins
     * directly; the new values apply on the next layout pass.
     */
    private ConstraintLayout.LayoutParams flagLayoutParams;
    private ConstraintLayout.LayoutParams arrowLayoutParams;

    private ResolutionUtil resolutionUtil;

    public FourLevelView(@NonNull Context context) {
        super(context);
        initView();
    }
    public FourLevelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FourLevelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    private void initView(){
        // Lets children draw past this view's bounds.
        setClipChildren(false);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Inflating with this as root attaches the layout's children to this view, which is why
        // the casts below find ConstraintLayout or LinearLayout params.
        ButterKnife.bind(this, LayoutInflater.from(getContext())
                .inflate(R.layout.growth_custom_plan_four_level_view, this));

        level1.setTextSize(resolutionUtil.px2sp2pxNew(11));
        level2.setTextSize(resolutionUtil.px2sp2pxNew(11));
        level3.setTextSize(resolutionUtil.px2sp2pxNew(11));
        level4.setTextSize(resolutionUtil.px2sp2pxNew(11));
        startPhase.setTextSize(resolutionUtil.px2sp2pxNew(11));
        curPhase.setTextSize(resolutionUtil.px2sp2pxNew(11));
        endPhase.setTextSize(resolutionUtil.px2sp2pxNew(11));
        ConstraintLayout.LayoutParams levelLayoutParams = (ConstraintLayout.LayoutParams) levelLayout.getLayoutParams();
        levelLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(16);

        ConstraintLayout.LayoutParams startPhaseLayoutParams = (ConstraintLayout.LayoutParams) startPhase.getLayoutParams();
        ConstraintLayout.LayoutParams curPhaseLayoutParams = (ConstraintLayout.LayoutParams) curPhase.getLayoutParams();
        ConstraintLayout.LayoutParams endPhaseLayoutParams = (ConstraintLayout.LayoutParams) endPhase.getLayoutParams();
        // The chained assignment gives all three phase labels the same scaled top margin.
        endPhaseLayoutParams.topMargin = curPhaseLayoutParams.topMargin = startPhaseLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(9);

        arrowLayoutParams = (ConstraintLayout.LayoutParams) upArrowView.getLayoutParams();
        // The arrow is square with both sides taken from the width scale; the animated placements
        // below subtract this same scaled 7.
        arrowLayoutParams.width = arrowLayoutParams.height = resolutionUtil.px2dp2pxWidthNew(7);

        ConstraintLayout.LayoutParams koalaLayoutParams = (ConstraintLayout.LayoutParams) koalaImg.getLayoutParams();
        koalaLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(35);
        koalaLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(28);

        flagLayoutParams = (ConstraintLayout.LayoutParams) flagImg.getLayoutParams();
        flagLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(18);
        flagLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(18);
        flagLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(4);

        ConstraintLayout.LayoutParams lottieLayoutParams = (ConstraintLayout.LayoutParams) lottie.getLayoutParams();
        lottieLayoutParams.width  = resolutionUtil.px2dp2pxWidthNew(46);
        lottieLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(28);

    }
    /**
     * Bar width in pixels used by updatePhase; 0 means unset, and the width is then derived from
     * the screen.
     */
    private int phaseWidth;
    /**
     * The offsets below treat phases as running across levels: up to 6 for level 1, 7 to 12 for
     * level 2, 13 to 18 for level 3 and 19 to 24 for level 4. The arrow is placed in every case;
     * reset and animation only choose which markers are visible.
     */
    public void updatePhase(int level, int phase, boolean animation, boolean reset){
        //设置阶段的文本
        curPhase.setText("P" + phase);

        int temPhaseWidth;
        if (phaseWidth == 0) {
            // Taking the shorter screen side gives the same width in portrait and landscape, less
            // a scaled 20 on each side: a 1080 side with a scaled 20 of 60 gives 960.
            temPhaseWidth = Math.min(resolutionUtil.getHeight(), resolutionUtil.getWidth()) - 2 * resolutionUtil.px2dp2pxWidthNew(20);
        } else {
            temPhaseWidth = phaseWidth;
        }

        // Integer division: 960 gives 240 pixels per level segment, and 240 / 5 = 48 is the
        // per-phase step used below.
        int phaseStep = temPhaseWidth/4;

        String animationName;
        // Any level other than 1 to 3 loads the level-4 clip, but only 1 to 4 reach a positioning
        // branch below; other values leave the arrow and flag where they were.
        if (level == 1) {
            animationName = "tree/achieve_level1.json";
        } else if (level == 2) {
            animationName = "tree/achieve_level2.json";
        } else if (level == 3){
            animationName = "tree/achieve_level3.json";
        } else {
            animationName = "tree/achieve_level4.json";
        }
        lottie.setAnimation(animationName);

        // reset wins over animation: all three markers are hidden whatever animation says.
        if (reset) {//无动画直接隐藏布局
            lottie.setVisibility(View.INVISIBLE);
            koalaImg.setVisibility(View.INVISIBLE);
            flagImg.setVisibility(View.INVISIBLE);
        } else {
            if (animation) {//播放动画
                lottie.setVisibility(View.VISIBLE);
                lottie.playAnimation();

                koalaImg.setVisibility(View.INVISIBLE);
                flagImg.setVisibility(View.INVISIBLE);
            } else {
                lottie.setVisibility(View.INVISIBLE);

                koalaImg.setVisibility(View.VISIBLE);
                flagImg.setVisibility(View.VISIBLE);
            }
        }


        upArrowView.setArrowColor(ContextCompat.getColor(getContext(),TodayRecommendUtil.getLevelColorRes(level)));

        curPhase.setTextColor(ContextCompat.getColor(getContext(),TodayRecommendUtil.getLevelColorRes(level)));
        if (level == 1) {
            level1.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            if (animation) {//是否显示动画
                // Centres the arrow 5 px before the end of the first segment: 240 - 5 - 7 / 2 =
                // 232 when the scaled arrow is 7.
                arrowLayoutParams.leftMargin = phaseStep - 5 - resolutionUtil.px2dp2pxWidthNew(7) / 2;
            } else {
                flagImg.setBackgroundResource(R.drawable.flag_level1);
                // In the static case the flag marks the segment end and the arrow moves with the
                // phase.
                flagLayoutParams.leftMargin = phaseStep - 5;
                if (phase == 6) {//当前已经达成下一个等级
                    // Phase 6 places the arrow three quarters along the segment: 240 - 240 / 4 =
                    // 180.
                    arrowLayoutParams.leftMargin = phaseStep - phaseStep / 4;
                } else {//没有达成下一个等级5为一个单位 减1的时候不显示等级的文本
                    // Phase 1 puts the arrow at 0, over the start label; that label is hidden and
                    // no later call shows it again.
                    if (phase == 1){
                        startPhase.setVisibility(View.INVISIBLE);
                    }
                    // Phases 1 to 5 step by a fifth of the segment: phase 3 gives 48 * 2 = 96.
                    arrowLayoutParams.leftMargin = (phaseStep / 5) * (phase - 1);
                }
            }
        } else if (level == 2) {
            // Level 1 gets this background from level 2 upward, and nothing here resets it.
            level1.setBackground(getResources().getDrawable(R.drawable.corners_bg_4_left_83cb74_tran_30));
            level2.setBackground(getResources().getDrawable(R.color.color_6ed5d7));
            level2.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            if (animation) {//是否显示动画
                arrowLayoutParams.leftMargin = 2 * phaseStep - 5 - resolutionUtil.px2dp2pxWidthNew(7) / 2;
            } else {//没有达成下一个等级 5为一个单位
                flagImg.setBackgroundResource(R.drawable.flag_level2);
                flagLayoutParams.leftMargin = 2 * phaseStep - 5;
                // With a 240 segment, phase 12 places the arrow at 480 - 60 = 420, and phase 8 at
                // 240 + 48 * 1 = 288.
                if (phase == 12) {//达成了下个等级
                    arrowLayoutParams.leftMargin = 2 * phaseStep - phaseStep / 4;
                } else {
                    /**6 到 12 level1背景色和宽度都是确定的 需要平分level2的布局范围底部的进度条，特殊显示*/
                    arrowLayoutParams.leftMargin = phaseStep + (phaseStep / 5) * (phase - 6 - 1);
                }
            }
        } else if (level == 3) {
            level1.setBackground(getResources().getDrawable(R.drawable.corners_bg_4_left_83cb74_tran_30));
            level3.setBackground(getResources().getDrawable(R.color.color_f4cd6a));
            level3.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            if (animation) {//是否显示动画
                arrowLayoutParams.leftMargin = 3 * phaseStep - 5 - resolutionUtil.px2dp2pxWidthNew(7) / 2;
            } else {//没有达成下一个等级 5为一个单位
                flagImg.setBackgroundResource(R.drawable.flag_level3);
                flagLayoutParams.leftMargin = 3 * phaseStep - 5;
                // Same pattern shifted by one segment: phase 18 gives 720 - 60 = 660, phase 14
                // gives 480 + 48 = 528.
                if (phase == 18) {//达成了下个等级
                    arrowLayoutParams.leftMargin = 3 * phaseStep - phaseStep / 4;
                } else {
                    /**12 到 18 level1 level2背景色和宽度都是确定的 需要平分level3的布局范围底部的进度条，特殊显示*/
                    arrowLayoutParams.leftMargin = 2 * phaseStep + (phaseStep / 5) * (phase - 12 - 1);
                }
            }
        } else if (level == 4) {
            level1.setBackground(getResources().getDrawable(R.drawable.corners_bg_4_left_83cb74_tran_30));
            level4.setBackground(getResources().getDrawable(R.drawable.corners_bg_4_right_512593));
            level4.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            if (animation) {//是否显示动画
                // Here the full scaled arrow width is subtracted, so its right edge sits 5 px
                // before the bar end: 960 - 5 - 7 = 948, over the end label, which is hidden.
                arrowLayoutParams.leftMargin = 4 * phaseStep - 5 - resolutionUtil.px2dp2pxWidthNew(7);
                endPhase.setVisibility(View.INVISIBLE);
            } else {
                flagImg.setBackgroundResource(R.drawable.flag_level4);
                flagLayoutParams.leftMargin = 4 * phaseStep - 5;

                // Phases 24 and 23 step by eighths and sevenths instead of fifths: with a 240
                // segment, 24 gives 720 + 30 * 5 = 870, 23 gives 720 + 34 * 4 = 856, and 20 gives
                // 720 + 48 * 1 = 768.
                if (phase == 24){//达成了下一个等级
                    endPhase.setVisibility(View.INVISIBLE);
                    arrowLayoutParams.leftMargin = 3 * phaseStep + (phaseStep / 8) * (phase - 18 - 1);
                } else if (phase == 23){
                    arrowLayoutParams.leftMargin = 3 * phaseStep + (phaseStep / 7) * (phase - 18 - 1);
                } else {
                    /**18 到 24 level1 level2 level3背景色和宽度都是确定的 需要平分level4的布局范围底部的进度条，特殊显示*/
                    arrowLayoutParams.leftMargin = 3 * phaseStep + (phaseStep / 5) * (phase - 18 - 1);
                }

            }

        }

        // Logs the arrow margin under the label phaseStep.
        Log.i("FourLevelView","phaseStep = " + arrowLayoutParams.leftMargin);

    }
    /**
     * Affects only later updatePhase calls; 0 brings back the screen-derived width.
     */
    public void setWidth(int width){
        phaseWidth = width;
    }

}
