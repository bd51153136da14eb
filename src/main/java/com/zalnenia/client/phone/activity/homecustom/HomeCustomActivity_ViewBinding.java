/*
 * Connects HomeCustomActivity to its layout by looking up twenty-three views by id, checking each
 * against its declared type and storing it in the activity's fields. Eight of those views get a
 * debounced click listener, and every one of these listeners forwards to the activity's single
 * onClickAction method. The binding keeps its own references to those eight views so that unbind
 * can first null all of the activity's fields and then detach each listener. unbind may be called
 * once; a second call throws.
 */
package com.zalnenia.client.phone.activity.homecustom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class HomeCustomActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Clearing it at the start of unbind is what turns any
   * repeat call into an exception.
   */
  private HomeCustomActivity target;

  /**
   * These eight fields each keep one clickable view. They are needed because the matching activity
   * fields are already null by the time unbind removes the listeners.
   */
  private View backBtnView;

  private View customHomeToParentView;

  private View customHomeLockView;

  private View customHomeAlertBtnView;

  private View topCenterRelView;

  private View customTopAlertView;

  private View activeFloatImgView;

  private View activeFloatExitBtnView;

  @UiThread
  public HomeCustomActivity_ViewBinding(HomeCustomActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run for
    // any required id to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeCustomActivity_ViewBinding(final HomeCustomActivity target, View source) {
    this.target = target;

    View view;
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    // Each clickable view uses findRequiredView followed by castView rather than
    // findRequiredViewAsType. The plain View is still needed for setOnClickListener and for the
    // binding's own reference.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onClickAction'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener filters a rapid repeat tap before doClick runs, so a quick double
    // tap does not reach onClickAction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same onClickAction and pass the tapped view as v. Telling
        // the buttons apart depends on v inside that method.
        target.onClickAction(v);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ChildTextView.class);
    target.topControllerView = Utils.findRequiredViewAsType(source, R.id.top_controller_view, "field 'topControllerView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.custom_home_to_parent, "field 'customHomeToParent' and method 'onClickAction'");
    // castView requires the view under custom_home_to_parent to be an ImageLoadView. A layout with
    // a different widget there fails at this line, and the error message names the quoted field.
    target.customHomeToParent = Utils.castView(view, R.id.custom_home_to_parent, "field 'customHomeToParent'", ImageLoadView.class);
    customHomeToParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_home_lock, "field 'customHomeLock' and method 'onClickAction'");
    target.customHomeLock = Utils.castView(view, R.id.custom_home_lock, "field 'customHomeLock'", ImageLoadView.class);
    customHomeLockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    // Views that take no clicks need only findRequiredViewAsType, which does the lookup and the
    // type check in one step and keeps no separate View reference.
    target.customHomeAlertImg = Utils.findRequiredViewAsType(source, R.id.custom_home_alert_img, "field 'customHomeAlertImg'", ImageView.class);
    target.customHomeAlertText = Utils.findRequiredViewAsType(source, R.id.custom_home_alert_text, "field 'customHomeAlertText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.custom_home_alert_btn, "field 'customHomeAlertBtn' and method 'onClickAction'");
    target.customHomeAlertBtn = Utils.castView(view, R.id.custom_home_alert_btn, "field 'customHomeAlertBtn'", TextView.class);
    customHomeAlertBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    target.customHomeAlertRel = Utils.findRequiredViewAsType(source, R.id.custom_home_alert_rel, "field 'customHomeAlertRel'", RelativeLayout.class);
    target.customRecycler = Utils.findRequiredViewAsType(source, R.id.custom_recycler, "field 'customRecycler'", RecyclerView.class);
    target.topCenterText = Utils.findRequiredViewAsType(source, R.id.top_center_text, "field 'topCenterText'", TextView.class);
    target.customBtnRel = Utils.findRequiredViewAsType(source, R.id.custom_btn_rel, "field 'customBtnRel'", RelativeLayout.class);
    target.topCenterIcon = Utils.findRequiredViewAsType(source, R.id.top_center_icon, "field 'topCenterIcon'", ImageView.class);
    // topCenterRel is a RelativeLayout that takes clicks itself. topCenterText and topCenterIcon,
    // bound just above, are stored without listeners.
    view = Utils.findRequiredView(source, R.id.top_center_rel, "field 'topCenterRel' and method 'onClickAction'");
    target.topCenterRel = Utils.castView(view, R.id.top_center_rel, "field 'topCenterRel'", RelativeLayout.class);
    topCenterRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_top_alert, "field 'customTopAlert' and method 'onClickAction'");
    target.customTopAlert = Utils.castView(view, R.id.custom_top_alert, "field 'customTopAlert'", TextView.class);
    customTopAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_float_img, "field 'activeFloatImg' and method 'onClickAction'");
    target.activeFloatImg = Utils.castView(view, R.id.active_float_img, "field 'activeFloatImg'", ImageLoadView.class);
    activeFloatImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_float_exit_btn, "field 'activeFloatExitBtn' and method 'onClickAction'");
    target.activeFloatExitBtn = Utils.castView(view, R.id.active_float_exit_btn, "field 'activeFloatExitBtn'", ImageView.class);
    activeFloatExitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    // These last five lookups attach no listeners, so unbind only nulls their fields.
    target.activeFloatView = Utils.findRequiredViewAsType(source, R.id.active_float_view, "field 'activeFloatView'", RelativeLayout.class);
    target.lottieLayout = Utils.findRequiredViewAsType(source, R.id.lottieLayout, "field 'lottieLayout'", LinearLayout.class);
    target.lottieView = Utils.findRequiredViewAsType(source, R.id.lottieView, "field 'lottieView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.lottieText = Utils.findRequiredViewAsType(source, R.id.lottieText, "field 'lottieText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCustomActivity target = this.target;
    // this.target is cleared right after this check, so any second unbind throws here before it
    // touches a field or a view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled. Activity code that reads one of them after
    // unbinding gets null, not a view.
    target.root_layout = null;
    target.backBtn = null;
    target.titleName = null;
    target.topControllerView = null;
    target.customHomeToParent = null;
    target.customHomeLock = null;
    target.customHomeAlertImg = null;
    target.customHomeAlertText = null;
    target.customHomeAlertBtn = null;
    target.customHomeAlertRel = null;
    target.customRecycler = null;
    target.topCenterText = null;
    target.customBtnRel = null;
    target.topCenterIcon = null;
    target.topCenterRel = null;
    target.customTopAlert = null;
    target.activeFloatImg = null;
    target.activeFloatExitBtn = null;
    target.activeFloatView = null;
    target.lottieLayout = null;
    target.lottieView = null;
    target.progressBar = null;
    target.lottieText = null;

    // Listeners are detached only after the fields are cleared. Each anonymous listener captures
    // target, so leaving one attached would keep the activity reachable from its view.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    customHomeToParentView.setOnClickListener(null);
    customHomeToParentView = null;
    customHomeLockView.setOnClickListener(null);
    customHomeLockView = null;
    customHomeAlertBtnView.setOnClickListener(null);
    customHomeAlertBtnView = null;
    topCenterRelView.setOnClickListener(null);
    topCenterRelView = null;
    customTopAlertView.setOnClickListener(null);
    customTopAlertView = null;
    activeFloatImgView.setOnClickListener(null);
    activeFloatImgView = null;
    activeFloatExitBtnView.setOnClickListener(null);
    activeFloatExitBtnView = null;
  }
}
