/*
 * Connects the view fields and the click handler of CustomizedFinishActivity to the inflated
 * layout, and releases them again on unbind. The constructor finds each required view by id and
 * casts it into its field. It also gives the start button and the back icon debounced click
 * listeners that both call onViewClicked. unbind clears the fields and listeners once; calling it
 * a second time throws.
 */
package com.zalnenia.client.phone.parent.growth.custom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.growthplan.FourLevelView;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CustomizedFinishActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the bindings as already released.
   */
  private CustomizedFinishActivity target;

  /**
   * Both click views are kept so unbind can detach their listeners. The back icon has no field in
   * the activity, so backView is its only reference here.
   */
  private View startBtnView;

  private View backView;

  @UiThread
  public CustomizedFinishActivity_ViewBinding(CustomizedFinishActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomizedFinishActivity_ViewBinding(final CustomizedFinishActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field if the id is absent or the view has a
    // different type.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.commonTopView = Utils.findRequiredViewAsType(source, R.id.commonTopView, "field 'commonTopView'", CommonTopView.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageLoadView.class);
    target.studyTarget = Utils.findRequiredViewAsType(source, R.id.studyTarget, "field 'studyTarget'", TypefaceTextView.class);
    target.levelText = Utils.findRequiredViewAsType(source, R.id.levelText, "field 'levelText'", TextView.class);
    target.dayLayout = Utils.findRequiredViewAsType(source, R.id.dayLayout, "field 'dayLayout'", LinearLayout.class);
    target.weekLayout = Utils.findRequiredViewAsType(source, R.id.weekLayout, "field 'weekLayout'", LinearLayout.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    target.title5 = Utils.findRequiredViewAsType(source, R.id.title5, "field 'title5'", TextView.class);
    target.dayLessonText = Utils.findRequiredViewAsType(source, R.id.dayLessonText, "field 'dayLessonText'", TypefaceTextView.class);
    target.weekDayText = Utils.findRequiredViewAsType(source, R.id.weekDayText, "field 'weekDayText'", TypefaceTextView.class);
    target.weekNumText = Utils.findRequiredViewAsType(source, R.id.weekNumText, "field 'weekNumText'", TypefaceTextView.class);
    target.fourLevelView = Utils.findRequiredViewAsType(source, R.id.fourLevelView, "field 'fourLevelView'", FourLevelView.class);
    target.endDateText = Utils.findRequiredViewAsType(source, R.id.endDateText, "field 'endDateText'", TextView.class);
    View view;
    // startBtn is both a field and a click target, so it is found once, cast for the field, and
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.startBtn, "field 'startBtn' and method 'onViewClicked'");
    target.startBtn = Utils.castView(view, R.id.startBtn, "field 'startBtn'", TextView.class);
    startBtnView = view;
    // DebouncingOnClickListener ignores clicks that come right after another one, in addition to
    // the isFastClick check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back is bound only for its click handler and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomizedFinishActivity target = this.target;
    // Stops a second unbind from running on bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.commonTopView = null;
    target.headerImg = null;
    target.studyTarget = null;
    target.levelText = null;
    target.dayLayout = null;
    target.weekLayout = null;
    target.title1 = null;
    target.title2 = null;
    target.title3 = null;
    target.title4 = null;
    target.title5 = null;
    target.dayLessonText = null;
    target.weekDayText = null;
    target.weekNumText = null;
    target.fourLevelView = null;
    target.endDateText = null;
    target.startBtn = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so they no longer
    // keep it reachable after release.
    startBtnView.setOnClickListener(null);
    startBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
