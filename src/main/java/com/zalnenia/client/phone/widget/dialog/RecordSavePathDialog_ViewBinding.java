/*
 * Connects RecordSavePathDialog to its inflated layout. The constructor looks up four required
 * views by id, stores them in the dialog's fields, and routes confirmBtn clicks to onViewClicked
 * through a debouncing listener. unbind() reverses this by nulling the fields and detaching the
 * listener, and it throws if called a second time.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

import pl.droidsonroids.gif.GifImageView;

public class RecordSavePathDialog_ViewBinding implements Unbinder {
  private RecordSavePathDialog target;

  /**
   * Kept so unbind() can remove the click listener after target has been cleared.
   */
  private View confirmBtnView;

  @UiThread
  public RecordSavePathDialog_ViewBinding(final RecordSavePathDialog target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.gifImage = Utils.findRequiredViewAsType(source, R.id.gifImage, "field 'gifImage'", GifImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The lookup message names both the field and the method, since a missing view would break
    // both.
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    // DebouncingOnClickListener ignores any click that arrives before the previous click's reset
    // has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordSavePathDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.gifImage = null;
    target.title = null;
    target.confirmBtn = null;

    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
