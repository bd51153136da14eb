/*
 * Connects each annotated field of BindWxDialog to its view in the inflated layout and routes
 * clicks on back_btn, wx1, wx2, btn1 and btn2 to BtnClicked. The constructor looks up every view
 * by id and casts it, keeping the five clickable views in the *Bound fields. unbind later clears
 * the dialog's fields and those listeners. Lookups and casts go through butterknife.internal.Utils
 * with a description naming the field, which goes into the exception when a view is missing or has
 * the wrong type.
 */
package com.zalnenia.client.phone.widget.ar;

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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class BindWxDialog_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; null afterwards marks the bindings as cleared.
   */
  private BindWxDialog target;

  /**
   * Kept so that unbind can remove the listener set in the constructor even after the dialog's own
   * backBtn field is nulled.
   */
  private View backBtnBound;

  private View wx1Bound;

  private View wx2Bound;

  private View btn1Bound;

  private View btn2Bound;

  @UiThread
  public BindWxDialog_ViewBinding(final BindWxDialog target, View source) {
    this.target = target;

    target.topBtnLayout = Utils.findRequiredViewAsType(source, R.id.top_btn_layout, "field 'topBtnLayout'", RelativeLayout.class);
    View view;
    // Clickable views are first found untyped, so the same View instance gets the listener and is
    // stored in its *Bound field; it is then cast for the dialog's field.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'BtnClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnBound = view;
    // The debouncing listener forwards each accepted click to BtnClicked, which then applies its
    // own isFastClick check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.BtnClicked(clickedView);
      }
    });
    target.customerService = Utils.findRequiredViewAsType(source, R.id.customer_service, "field 'customerService'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.bind_content_layout, "field 'contentLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.wxLayout = Utils.findRequiredViewAsType(source, R.id.wx_layout, "field 'wxLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wx1, "field 'wx1' and method 'BtnClicked'");
    target.wx1 = Utils.castView(view, R.id.wx1, "field 'wx1'", LinearLayout.class);
    wx1Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.BtnClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx2, "field 'wx2' and method 'BtnClicked'");
    target.wx2 = Utils.castView(view, R.id.wx2, "field 'wx2'", LinearLayout.class);
    wx2Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.BtnClicked(clickedView);
      }
    });
    target.header1Bg = Utils.findRequiredViewAsType(source, R.id.header1_bg, "field 'header1Bg'", FrameLayout.class);
    target.header2Bg = Utils.findRequiredViewAsType(source, R.id.header2_bg, "field 'header2Bg'", FrameLayout.class);
    target.header1 = Utils.findRequiredViewAsType(source, R.id.header1, "field 'header1'", ImageLoadView.class);
    target.header2 = Utils.findRequiredViewAsType(source, R.id.header2, "field 'header2'", ImageLoadView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'BtnClicked'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", TextView.class);
    btn1Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.BtnClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'BtnClicked'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", TextView.class);
    btn2Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.BtnClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindWxDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBtnLayout = null;
    target.backBtn = null;
    target.customerService = null;
    target.contentLayout = null;
    target.title = null;
    target.subtitle = null;
    target.wxLayout = null;
    target.wx1 = null;
    target.wx2 = null;
    target.header1Bg = null;
    target.header2Bg = null;
    target.header1 = null;
    target.header2 = null;
    target.name1 = null;
    target.name2 = null;
    target.btnLayout = null;
    target.btn1 = null;
    target.btn2 = null;

    // Detaching the listeners stops the views from keeping the dialog reachable through the
    // anonymous listeners, which capture target.
    backBtnBound.setOnClickListener(null);
    backBtnBound = null;
    wx1Bound.setOnClickListener(null);
    wx1Bound = null;
    wx2Bound.setOnClickListener(null);
    wx2Bound = null;
    btn1Bound.setOnClickListener(null);
    btn1Bound = null;
    btn2Bound.setOnClickListener(null);
    btn2Bound = null;
  }
}
