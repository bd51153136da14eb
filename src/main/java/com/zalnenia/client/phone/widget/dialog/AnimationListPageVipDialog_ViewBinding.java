/*
 * Fills six view fields of AnimationListPageVipDialog from the source view. It routes clicks on
 * the confirm and cancel buttons to onClickAction with the clicked view, so that method can tell
 * them apart by id. Only those two views are kept in private fields, because they alone have
 * listeners that unbind must remove. unbind nulls every field it set and throws if called a second
 * time.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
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

public class AnimationListPageVipDialog_ViewBinding implements Unbinder {
  private AnimationListPageVipDialog target;

  private View confirmBtnView;

  private View cancelBtnView;

  @UiThread
  public AnimationListPageVipDialog_ViewBinding(final AnimationListPageVipDialog target,
      View source) {
    this.target = target;

    View view;
    // Views that need no listener are found and cast in one step and are not stored here.
    target.descView = Utils.findRequiredViewAsType(source, R.id.desc_view, "field 'descView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onClickAction'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on because onClickAction switches on its id.
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onClickAction'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    // These three fields are required too; a layout without their ids fails at bind time.
    target.btnLine = Utils.findRequiredViewAsType(source, R.id.btn_line, "field 'btnLine'", LinearLayout.class);
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
    target.topTipImg = Utils.findRequiredViewAsType(source, R.id.top_tip_img, "field 'topTipImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimationListPageVipDialog target = this.target;
    // This makes unbind one-shot; the target is cleared before its fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descView = null;
    target.confirmBtn = null;
    target.cancelBtn = null;
    target.btnLine = null;
    target.layoutRootView = null;
    target.topTipImg = null;

    // Detaching the listeners stops later clicks from reaching a dialog whose views are now null.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
