/*
 * Connects GrowthCoinUpdateDialog's annotated view fields to the inflated layout and routes both
 * button clicks to its onConfirmBtnClicked; unbind reverses this. ButterKnife.bind in the dialog
 * finds this class by its name.
 */
package com.zalnenia.client.phone.parent.dialog;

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

public class GrowthCoinUpdateDialog_ViewBinding implements Unbinder {
  private GrowthCoinUpdateDialog target;

  /**
   * Held apart from the dialog's fields so unbind can still remove the click listeners after those
   * fields are nulled.
   */
  private View cancelView;
  private View experienceView;

  @UiThread
  public GrowthCoinUpdateDialog_ViewBinding(final GrowthCoinUpdateDialog target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.gifImage = Utils.findRequiredViewAsType(source, R.id.gifImage, "field 'gifImage'", ImageLoadView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onConfirmBtnClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener drops further taps until the main thread has handled the current
    // one, so a double tap doesn't run onConfirmBtnClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtnClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.experienceBtn, "field 'experienceBtn' and method 'onConfirmBtnClicked'");
    target.experienceBtn = Utils.castView(view, R.id.experienceBtn, "field 'experienceBtn'", TextView.class);
    experienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtnClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthCoinUpdateDialog target = this.target;
    // A second unbind throws, because the first clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.title = null;
    target.gifImage = null;
    target.btnLayout = null;
    target.cancelBtn = null;
    target.experienceBtn = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    experienceView.setOnClickListener(null);
    experienceView = null;
  }
}
