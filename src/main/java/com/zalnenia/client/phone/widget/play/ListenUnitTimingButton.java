/*
 * Builds a small timer button entirely in code, with an icon pinned to the right and a label at
 * the bottom-left, and no layout file. setTimingType stores a type and a source key and restyles
 * both children: type 0 shows a default icon with the label hidden, and any other type shows the
 * label in a per-source colour. updateTiming and updateTimingIndex only change the label text, so
 * they can run at any time after construction. setTimingType must be called with a non-null source
 * before the style means anything.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class ListenUnitTimingButton extends RelativeLayout {
  /** 计时按钮 */
  private ImageView timeImg;
  /** 计时text */
  private TextView  timeText;
  /**
   * Compared with "TT" and "XT". Any other value falls through to the hs drawables and white text.
   */
  private String    source;
  /**
   * 0 selects the idle look with the label hidden. Any other value shows the label.
   */
  private int       type;

  public ListenUnitTimingButton(Context context) {
    super(context);
    init(context);
  }

  public ListenUnitTimingButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public ListenUnitTimingButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * All three constructors call this, so the children exist before any setter runs.
   */
  private void init(Context context) {
    ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    // 计时按钮
    timeImg = new ImageView(context);
    // The icon is square, with both sides scaled by px2dp2pxWidth from the same value.
    LayoutParams imgLayoutParams = new LayoutParams(
        resolutionUtil.px2dp2pxWidth(97.920006f), resolutionUtil.px2dp2pxWidth(97.920006f));
    imgLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    addView(timeImg, imgLayoutParams);

    Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
    timeText = new TextView(context);
    // The single-argument setTextSize treats the scaled value as sp.
    timeText.setTextSize(resolutionUtil.px2sp2px(28.800001f));
    LayoutParams timeLayoutParams = new LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    timeLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(11.52f);
    timeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    timeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    timeText.setTypeface(typeface);
    addView(timeText, timeLayoutParams);
  }

  /**
   * Restyles from the stored type and source. It is only reached through setTimingType, which sets
   * both first.
   */
  private void updateUI() {
    if (type == 0) {
      timeText.setVisibility(View.INVISIBLE);
      // equals is called on source, so a null source would throw here.
      if (source.equals("TT")) {
        timeImg.setBackgroundResource(R.drawable.child_audio_tt_timing_default);
      } else if (source.equals("XT")) {
        timeImg.setBackgroundResource(R.drawable.child_audio_xt_timing_default);
      } else {
        timeImg.setBackgroundResource(R.drawable.child_audio_hs_timing_default);
      }
    } else {
      timeText.setVisibility(View.VISIBLE);
      if (source.equals("TT")) {
        timeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_706a6a));
      } else if (source.equals("XT")) {
        // Only XT and the fallback source lower the label to 70% alpha. TT sets the colour alone.
        timeText.setAlpha(0.7f);
        timeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_fef7ec));
      } else {
        timeText.setAlpha(0.7f);
        timeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));
      }
      if (source.equals("TT")) {
        timeImg.setBackgroundResource(R.drawable.child_audio_tt_timing);
      } else if (source.equals("XT")) {
        timeImg.setBackgroundResource(R.drawable.child_audio_xt_timing);
      } else {
        timeImg.setBackgroundResource(R.drawable.child_audio_hs_timing);
      }
    }
  }

  /**
   * 设置计时按钮类型
   *
   * @param type 类型
   */
  public void setTimingType(int type, String source) {
    // Both fields are stored before the redraw because updateUI reads them together.
    this.type = type;
    this.source = source;
    updateUI();
  }

  /**
   * 更新计时
   *
   * @param totalTime 总时间
   */
  public void updateTiming(int totalTime) {
    // Values of 60 and above become whole minutes with a prime mark, dropping the remainder, e.g.
    // 125 → 2'. Smaller values keep seconds with a double prime, e.g. 45 → 45".
    if (totalTime >= 60) {
      timeText.setText((totalTime / 60) + "\'");
    } else {
      timeText.setText(totalTime + "\"");
    }
  }

  /**
   * 更新计时
   *
   * @param totalSize 总集数
   * @param currentIndex 当前集数
   */
  public void updateTimingIndex(int totalSize, int currentIndex) {
    // Shown as current over total with no range check, e.g. (10, 3) → 3/10.
    timeText.setText(currentIndex + "/" + totalSize);
  }
}
