/*
 * Sizes and positions the okido start page, dialog and animation views for the current screen by
 * overwriting fields of each view's existing layout params with values computed by ResolutionUtil.
 * Every method is static and keeps no state: it casts each view's layout params to the parent
 * layout type it expects, then writes widths, heights, margins and text sizes. Widths and
 * horizontal margins go through px2dp2pxWidth, heights and vertical margins through
 * px2dp2pxHeight, and text sizes through px2sp2px.
 */
package com.zalnenia.client.phone.activity.okido;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * Scales the okido views to the current screen resolution.
 */
class OkidoLayoutAdjuster {

  /**
   * Requires the view to sit in a RelativeLayout, or the cast throws ClassCastException; a view
   * with no layout params makes the field writes throw NullPointerException. The params are edited
   * in place with no setLayoutParams or requestLayout call, so the new size applies on the next
   * layout pass.
   */
  static void layoutLottieView(ResolutionUtil resolutionUtil, LottieAnimationView view) {
    RelativeLayout.LayoutParams animParams =
        (RelativeLayout.LayoutParams) view.getLayoutParams();
    // The converted width is capped at resolutionUtil.getWidth(), so when the conversion comes out
    // larger the animation gets exactly getWidth(); the height below has no such cap.
    animParams.width = Math.min(resolutionUtil.getWidth(),
        resolutionUtil.px2dp2pxWidth(1676.16f));
    animParams.height = resolutionUtil.px2dp2pxHeight(696.96f);
  }

  /**
   * All four views must be children of RelativeLayouts. Fields not written here, such as tvStart's
   * size or tvFogetBtn's left margin, keep whatever the inflated layout gave them.
   */
  static void layoutStartPage(ResolutionUtil resolutionUtil, RelativeLayout topLayout, TextView tvStart,
      TextView tvStartUpDesc, TextView tvFogetBtn, LottieAnimationView lottieAnimationView) {
    RelativeLayout.LayoutParams topLayoutParams =
        (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
    topLayoutParams.width = resolutionUtil.px2dp2pxWidth(1154.88f);
    topLayoutParams.height = resolutionUtil.px2dp2pxHeight(751.68005f);
    topLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(149.76001f);

    RelativeLayout.LayoutParams tvStartPrms = (RelativeLayout.LayoutParams) tvStart.getLayoutParams();
    tvStartPrms.leftMargin = resolutionUtil.px2dp2pxWidth(97.920006f);
    tvStartPrms.topMargin = resolutionUtil.px2dp2pxHeight(103.68001f);
    // TextView.setTextSize(float) reads its argument as sp, so the px2sp2px result is applied in
    // scaled-pixel units and is further scaled by the user's font size setting.
    tvStart.setTextSize(resolutionUtil.px2sp2px(46.08f));
    RelativeLayout.LayoutParams tvStartUpDescParams =
        (RelativeLayout.LayoutParams) tvStartUpDesc.getLayoutParams();
    tvStartUpDescParams.width = resolutionUtil.px2dp2pxWidth(961.92004f);
    tvStartUpDescParams.height = resolutionUtil.px2dp2pxHeight(345.6f);
    tvStartUpDescParams.leftMargin = resolutionUtil.px2dp2pxWidth(97.920006f);
    tvStartUpDescParams.topMargin = resolutionUtil.px2dp2pxHeight(204.48001f);
    tvStartUpDesc.setTextSize(resolutionUtil.px2sp2px(40.32f));
    RelativeLayout.LayoutParams tvFogetBtnParams =
        (RelativeLayout.LayoutParams) tvFogetBtn.getLayoutParams();
    tvFogetBtnParams.width = resolutionUtil.px2dp2pxWidth(446.40002f);
    tvFogetBtnParams.height = resolutionUtil.px2dp2pxHeight(92.16f);
    tvFogetBtnParams.topMargin = resolutionUtil.px2dp2pxHeight(596.16003f);
    tvFogetBtn.setTextSize(resolutionUtil.px2sp2px(40.32f));

    RelativeLayout.LayoutParams lottieParams =
        (RelativeLayout.LayoutParams) lottieAnimationView.getLayoutParams();
    // Uses the same width and height arguments as contentAnimBg in layoutDialogContent, and the
    // same height argument as layoutLottieView.
    lottieParams.width = resolutionUtil.px2dp2pxWidth(636.48004f);
    lottieParams.height = resolutionUtil.px2dp2pxHeight(696.96f);
    lottieParams.leftMargin = resolutionUtil.px2dp2pxWidth(31.68f);
  }

  /**
   * Params are cast by expected parent: RelativeLayout for contentAnimBg, layoutRightAnim,
   * ivTrainImg, tvInsufficient and ivCantTrain; LinearLayout for tvDialogTitle and
   * layoutDialogContent; FrameLayout for layoutRtBg and sendGoodBg. Moving any of these views into
   * a different parent type in the XML makes its cast throw.
   */
  static void layoutDialogContent(ResolutionUtil resolutionUtil, LottieAnimationView contentAnimBg,
      LinearLayout layoutRightAnim, TextView tvDialogTitle, FrameLayout layoutDialogContent,
      RelativeLayout layoutRtBg, ImageLoadView ivTrainImg, View layoutSend,
      LottieAnimationView sendGoodBg, TextView tvInsufficient, ImageLoadView ivCantTrain) {
    RelativeLayout.LayoutParams contentBgParams =
        (RelativeLayout.LayoutParams) contentAnimBg.getLayoutParams();
    contentBgParams.width = resolutionUtil.px2dp2pxWidth(636.48004f);
    contentBgParams.height = resolutionUtil.px2dp2pxHeight(696.96f);

    RelativeLayout.LayoutParams rightAnimParams =
        (RelativeLayout.LayoutParams) layoutRightAnim.getLayoutParams();
    // Only the height is set, so the width keeps its inflated value; the argument matches
    // topLayout's height in layoutStartPage.
    rightAnimParams.height = resolutionUtil.px2dp2pxHeight(751.68005f);

    LinearLayout.LayoutParams tvTitleParams =
        (LinearLayout.LayoutParams) tvDialogTitle.getLayoutParams();
    tvTitleParams.height = resolutionUtil.px2dp2pxHeight(57.600002f);
    tvTitleParams.topMargin = resolutionUtil.px2dp2pxHeight(20.16f);
    tvDialogTitle.setTextSize(resolutionUtil.px2sp2px(40.32f));
    LinearLayout.LayoutParams contentParams =
        (LinearLayout.LayoutParams) layoutDialogContent.getLayoutParams();
    contentParams.width = resolutionUtil.px2dp2pxWidth(840.96f);
    contentParams.height = resolutionUtil.px2dp2pxHeight(610.56f);
    contentParams.topMargin = resolutionUtil.px2dp2pxHeight(23.04f);
    FrameLayout.LayoutParams rtBgParams =
        (FrameLayout.LayoutParams) layoutRtBg.getLayoutParams();
    rtBgParams.width = resolutionUtil.px2dp2pxWidth(806.4f);
    // In raw arguments this 806.4 by 576 box sits 8.64 from the left and top of the 840.96 by
    // 610.56 content frame sized just above.
    rtBgParams.height = resolutionUtil.px2dp2pxHeight(576f);
    rtBgParams.leftMargin = resolutionUtil.px2dp2pxWidth(8.64f);
    rtBgParams.topMargin = resolutionUtil.px2dp2pxHeight(8.64f);
    RelativeLayout.LayoutParams dialogImgParams =
        (RelativeLayout.LayoutParams) ivTrainImg.getLayoutParams();
    dialogImgParams.width = resolutionUtil.px2dp2pxWidth(748.80005f);
    dialogImgParams.height = resolutionUtil.px2dp2pxHeight(420.48f);
    dialogImgParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
    FrameLayout.LayoutParams goodBgParams =
        (FrameLayout.LayoutParams) sendGoodBg.getLayoutParams();
    goodBgParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
    goodBgParams.height = resolutionUtil.px2dp2pxHeight(86.4f);

    RelativeLayout.LayoutParams insufficientParams =
        (RelativeLayout.LayoutParams) tvInsufficient.getLayoutParams();
    insufficientParams.height = resolutionUtil.px2dp2pxHeight(57.600002f);
    insufficientParams.topMargin = resolutionUtil.px2dp2pxHeight(34.56f);
    insufficientParams.leftMargin = resolutionUtil.px2dp2pxWidth(28.800001f);
    insufficientParams.rightMargin = resolutionUtil.px2dp2pxWidth(28.800001f);

    tvInsufficient.setTextSize(resolutionUtil.px2sp2px(40.32f));

    RelativeLayout.LayoutParams canNotParams = (RelativeLayout.LayoutParams) ivCantTrain.getLayoutParams();
    canNotParams.width = resolutionUtil.px2dp2pxWidth(115.200005f);
    canNotParams.height = resolutionUtil.px2dp2pxHeight(115.200005f);
  }

  /**
   * Needs a RelativeLayout parent like the others, and sets only size and a right margin.
   */
  static void layoutRightAnimation(ResolutionUtil resolutionUtil, LottieAnimationView rightAnimation) {
    RelativeLayout.LayoutParams rightAnimationParams =
        (RelativeLayout.LayoutParams) rightAnimation.getLayoutParams();
    rightAnimationParams.width = resolutionUtil.px2dp2pxWidth(728.64f);
    rightAnimationParams.height = resolutionUtil.px2dp2pxHeight(483.84003f);
    rightAnimationParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
  }
}
