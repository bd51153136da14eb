/*
 * Connects BeautyPopupWindow to its inflated layout: each bound field is looked up by id in the
 * source view and cast to its declared type, failing with an exception that names the field if the
 * view is missing or of another type. The six level buttons also get a click listener that
 * forwards to onViewClicked, and their views are kept so unbind can detach those listeners. unbind
 * clears all fields and listeners and may run only once.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class BeautyPopupWindow_ViewBinding implements Unbinder {
  private BeautyPopupWindow target;

  /**
   * Kept only so unbind can remove the click listener; the popup's own fields are nulled first and
   * cannot be used for that.
   */
  private View beauty0LayoutView;

  private View beauty1View;

  private View beauty2View;

  private View beauty3View;

  private View beauty4View;

  private View beauty5View;

  @UiThread
  public BeautyPopupWindow_ViewBinding(final BeautyPopupWindow target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
    View view;
    // Lookup and cast are split so the raw view can be stored and given a listener; the error text
    // names both the field and the method because the click binding also depends on this id.
    view = Utils.findRequiredView(source, R.id.beauty0Layout, "field 'beauty0Layout' and method 'onViewClicked'");
    target.beauty0Layout = Utils.castView(view, R.id.beauty0Layout, "field 'beauty0Layout'", FrameLayout.class);
    beauty0LayoutView = view;
    // DebouncingOnClickListener drops a rapid repeat click and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.beauty0Img = Utils.findRequiredViewAsType(source, R.id.beauty0Img, "field 'beauty0Img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.beauty1, "field 'beauty1' and method 'onViewClicked'");
    target.beauty1 = Utils.castView(view, R.id.beauty1, "field 'beauty1'", TextView.class);
    beauty1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.beauty2, "field 'beauty2' and method 'onViewClicked'");
    target.beauty2 = Utils.castView(view, R.id.beauty2, "field 'beauty2'", TextView.class);
    beauty2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.beauty3, "field 'beauty3' and method 'onViewClicked'");
    target.beauty3 = Utils.castView(view, R.id.beauty3, "field 'beauty3'", TextView.class);
    beauty3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.beauty4, "field 'beauty4' and method 'onViewClicked'");
    target.beauty4 = Utils.castView(view, R.id.beauty4, "field 'beauty4'", TextView.class);
    beauty4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.beauty5, "field 'beauty5' and method 'onViewClicked'");
    target.beauty5 = Utils.castView(view, R.id.beauty5, "field 'beauty5'", TextView.class);
    beauty5View = view;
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
    BeautyPopupWindow target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.title = null;
    target.btnLayout = null;
    target.beauty0Layout = null;
    target.beauty0Img = null;
    target.beauty1 = null;
    target.beauty2 = null;
    target.beauty3 = null;
    target.beauty4 = null;
    target.beauty5 = null;

    // Each removed listener held the popup, so clearing them stops these views from keeping it
    // reachable.
    beauty0LayoutView.setOnClickListener(null);
    beauty0LayoutView = null;
    beauty1View.setOnClickListener(null);
    beauty1View = null;
    beauty2View.setOnClickListener(null);
    beauty2View = null;
    beauty3View.setOnClickListener(null);
    beauty3View = null;
    beauty4View.setOnClickListener(null);
    beauty4View = null;
    beauty5View.setOnClickListener(null);
    beauty5View = null;
  }
}
