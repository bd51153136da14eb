/*
 * Fills GrowthSetGifFrameDialog's view fields from an inflated layout and wires its two buttons to
 * the dialog's click methods. The constructor looks up each required view and keeps the two
 * clickable views so that unbind can detach their listeners. unbind clears every field, and it can
 * run only once for each binding.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class GrowthSetGifFrameDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which makes a second call to unbind throw.
   */
  private GrowthSetGifFrameDialog target;

  private View view2131362427;

  private View view2131362938;

  /**
   * Each lookup throws if the id is missing or the view has a different type, and the description
   * string names the field in that message.
   */
  @UiThread
  public GrowthSetGifFrameDialog_ViewBinding(final GrowthSetGifFrameDialog target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'gifImageView'", ImageLoadView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onCancelBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
    view2131362427 = view;
    // DebouncingOnClickListener guards against a rapid double tap calling onCancelBtnClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onConfirmBtnClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", TextView.class);
    view2131362938 = view;
    // The confirm button gets the same guard, so one quick double tap doesn't report onConfirm
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmBtnClicked();
      }
    });
  }

  /**
   * The target is dropped first so that a repeated call fails fast. Then the fields are nulled,
   * and last the click listeners are removed from the kept views.
   */
  @Override
  @CallSuper
  public void unbind() {
    GrowthSetGifFrameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.title = null;
    target.subtitle = null;
    target.gifImageView = null;
    target.btnLayout = null;
    target.cancelBtn = null;
    target.confirmBtn = null;

    view2131362427.setOnClickListener(null);
    view2131362427 = null;
    view2131362938.setOnClickListener(null);
    view2131362938 = null;
  }
}
