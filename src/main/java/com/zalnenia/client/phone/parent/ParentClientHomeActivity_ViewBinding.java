/*
 * Binds the home activity's layout views to its fields and routes clicks on four tab buttons to
 * its setOnBtnClick handler. The constructor looks up each view by id under a root, which is the
 * window's decor view by default. It checks each view's type and keeps its own references to the
 * clickable views, so unbind can detach their listeners later. unbind nulls every bound field on
 * the activity and clears those listeners. It may run only once per binding; a second call throws.
 * Construct the binding after the content view is set, or the required lookups fail.
 */
package com.zalnenia.client.phone.parent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.HomeChildModelButton;
import com.zalnenia.client.phone.parent.widget.HomeRadioButton;
import com.zalnenia.client.phone.parent.widget.HomeRadioV2Button;
import com.zalnenia.client.phone.widget.AppModeTransitionView;
import com.zalnenia.client.phone.widget.braterio.ScreenLottieView;
import com.zalnenia.client.phone.widget.growth_plan.ParentHomeGuideView;

public class ParentClientHomeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where setting it to null marks the binding as cleared.
   */
  private ParentClientHomeActivity target;

  /**
   * Kept apart from the activity's own field so that unbind can still reach the view after that
   * field has been nulled.
   */
  private View rbEnlightenmentView;

  private View rbExpandView;

  private View rbStrategyView;

  private View rbMineView;

  @UiThread
  public ParentClientHomeActivity_ViewBinding(ParentClientHomeActivity target) {
    // Searching from the decor view lets any view in the window's hierarchy be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentClientHomeActivity_ViewBinding(final ParentClientHomeActivity target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    target.appModeTransitionView = Utils.findRequiredViewAsType(source, R.id.appModeTransitionView, "field 'appModeTransitionView'", AppModeTransitionView.class);
    target.bottomView = Utils.findRequiredView(source, R.id.bottomView, "field 'bottomView'");
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", LinearLayout.class);
    // findRequiredView throws if the id is absent, and the error names the field and the method.
    // castView then requires the view to be a HomeRadioV2Button.
    view = Utils.findRequiredView(source, R.id.rbEnlightenment, "field 'rbEnlightenment' and method 'setOnBtnClick'");
    target.rbEnlightenment = Utils.castView(view, R.id.rbEnlightenment, "field 'rbEnlightenment'", HomeRadioV2Button.class);
    rbEnlightenmentView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap calls setOnBtnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnBtnClick(p0);
      }
    });
    // The remaining tabs are typed HomeRadioButton. All four tabs share one handler, which has to
    // tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.rbExpand, "field 'rbExpand' and method 'setOnBtnClick'");
    target.rbExpand = Utils.castView(view, R.id.rbExpand, "field 'rbExpand'", HomeRadioButton.class);
    rbExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbStrategy, "field 'rbStrategy' and method 'setOnBtnClick'");
    target.rbStrategy = Utils.castView(view, R.id.rbStrategy, "field 'rbStrategy'", HomeRadioButton.class);
    rbStrategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbMine, "field 'rbMine' and method 'setOnBtnClick'");
    target.rbMine = Utils.castView(view, R.id.rbMine, "field 'rbMine'", HomeRadioButton.class);
    rbMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnBtnClick(p0);
      }
    });
    target.growthJsonView = Utils.findRequiredViewAsType(source, R.id.growthJsonView, "field 'growthJsonView'", ScreenLottieView.class);
    target.homeGuideView = Utils.findRequiredViewAsType(source, R.id.guideView, "field 'homeGuideView'", ParentHomeGuideView.class);
    target.childModelBt = Utils.findRequiredViewAsType(source, R.id.childModelBt, "field 'childModelBt'", HomeChildModelButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentClientHomeActivity target = this.target;
    // A second unbind call ends here instead of nulling fields on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so that any later call hits the guard above.
    this.target = null;

    target.rootLayout = null;
    target.viewPager = null;
    target.appModeTransitionView = null;
    target.bottomView = null;
    target.radioGroup = null;
    target.rbEnlightenment = null;
    target.rbExpand = null;
    target.rbStrategy = null;
    target.rbMine = null;
    target.growthJsonView = null;
    target.homeGuideView = null;
    target.childModelBt = null;

    // Each anonymous listener captures the activity. Removing the listeners means these views no
    // longer reach it.
    rbEnlightenmentView.setOnClickListener(null);
    rbEnlightenmentView = null;
    rbExpandView.setOnClickListener(null);
    rbExpandView = null;
    rbStrategyView.setOnClickListener(null);
    rbStrategyView = null;
    rbMineView.setOnClickListener(null);
    rbMineView = null;
  }
}
