/*
 * Connects a CollectTipFrameDialog to its inflated layout: fields are filled by id with a type
 * check, and the confirm button gets a click listener that calls onViewClicked. A missing or
 * wrongly typed view makes construction throw. unbind nulls the fields, detaches the listener and
 * may run only once.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

import pl.droidsonroids.gif.GifImageView;

public class CollectTipFrameDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private CollectTipFrameDialog target;

  /**
   * Kept so the click listener can still be removed after the target's confirmBtn field is nulled.
   */
  private View confirmBtnView;

  @UiThread
  public CollectTipFrameDialog_ViewBinding(final CollectTipFrameDialog target, View source) {
    this.target = target;

    target.imageParent = Utils.findRequiredViewAsType(source, R.id.image_parent, "field 'imageParent'", FrameLayout.class);
    target.collectImage = Utils.findRequiredViewAsType(source, R.id.collect_image, "field 'collectImage'", GifImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.msgName = Utils.findRequiredViewAsType(source, R.id.msg_name, "field 'msgName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    // Debounced, so a rapid second tap does not call onViewClicked, and through it dismiss, a
    // second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'layoutRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectTipFrameDialog target = this.target;
    // A second unbind call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageParent = null;
    target.collectImage = null;
    target.titleName = null;
    target.msgName = null;
    target.confirmBtn = null;
    target.layoutRootView = null;

    // Detaching the listener releases the anonymous class and the dialog it holds.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
