/*
 * Binds the popup's ViewHolder fields to views in an inflated layout and sends clicks on the four
 * quality buttons to the holder's onViewClicked. The constructor looks up each required view by id
 * and casts it to its field type. It also keeps the four clickable views, so that unbind can
 * detach their listeners. unbind clears the holder's fields and those saved references, and it may
 * run only once per binding.
 */
package com.zalnenia.client.phone.parent.popwindown;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class MovieDownLoadQualityPopupWindow$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private MovieDownLoadQualityPopupWindow.ViewHolder target;

  /**
   * Kept only so unbind can remove this view's click listener. The next three fields do the same
   * for the other buttons.
   */
  private View sharpnessHdView;

  private View sharpnessSdView;

  private View sharpnessLdView;

  private View sharpness1080View;

  @UiThread
  public MovieDownLoadQualityPopupWindow$ViewHolder_ViewBinding(
      final MovieDownLoadQualityPopupWindow.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is missing or has another view
    // type. A layout that drops an id therefore fails here instead of leaving a null field.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // Lookup and cast are split because the same view also gets a listener. The description string
    // names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.sharpness_hd, "field 'sharpnessHd' and method 'onViewClicked'");
    target.sharpnessHd = Utils.castView(view, R.id.sharpness_hd, "field 'sharpnessHd'", TextView.class);
    sharpnessHdView = view;
    // DebouncingOnClickListener drops repeat clicks until it re-enables itself. This comes on top
    // of the holder's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_sd, "field 'sharpnessSd' and method 'onViewClicked'");
    target.sharpnessSd = Utils.castView(view, R.id.sharpness_sd, "field 'sharpnessSd'", TextView.class);
    sharpnessSdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_ld, "field 'sharpnessLd' and method 'onViewClicked'");
    target.sharpnessLd = Utils.castView(view, R.id.sharpness_ld, "field 'sharpnessLd'", TextView.class);
    sharpnessLdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field named for 1080 is bound to the sharpness_cq id, matching the holder's @BindView.
    view = Utils.findRequiredView(source, R.id.sharpness_cq, "field 'sharpness1080' and method 'onViewClicked'");
    target.sharpness1080 = Utils.castView(view, R.id.sharpness_cq, "field 'sharpness1080'", TextView.class);
    sharpness1080View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views get no listener, so no reference to them is saved.
    target.sharpnessNew = Utils.findRequiredViewAsType(source, R.id.sharpness_new, "field 'sharpnessNew'", TextView.class);
    target.sharpnessLayout = Utils.findRequiredViewAsType(source, R.id.sharpness_layout, "field 'sharpnessLayout'", RelativeLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MovieDownLoadQualityPopupWindow.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.topTitle = null;
    target.sharpnessHd = null;
    target.sharpnessSd = null;
    target.sharpnessLd = null;
    target.sharpness1080 = null;
    target.sharpnessNew = null;
    target.sharpnessLayout = null;
    target.rootLayout = null;

    // Removing each listener releases the anonymous listener that captures the holder, so views
    // that outlive the binding do not keep it reachable.
    sharpnessHdView.setOnClickListener(null);
    sharpnessHdView = null;
    sharpnessSdView.setOnClickListener(null);
    sharpnessSdView = null;
    sharpnessLdView.setOnClickListener(null);
    sharpnessLdView = null;
    sharpness1080View.setOnClickListener(null);
    sharpness1080View = null;
  }
}
