/*
 * Connects ParentsTreeDialog to its inflated layout. The constructor, reached through
 * ButterKnife.bind, finds each required view by id in source and stores it in the dialog's
 * package-private fields. It also routes clicks on both buttons to onViewClicked, and unbind
 * reverses all of this once.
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

public class ParentsTreeDialog_ViewBinding implements Unbinder {
  private ParentsTreeDialog target;

  /**
   * Kept so unbind can remove the click listener after the dialog's own button field has been
   * nulled.
   */
  private View closeButtonView;

  private View confirmButtonView;

  @UiThread
  public ParentsTreeDialog_ViewBinding(final ParentsTreeDialog target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.close_button, "field 'closeButton' and method 'onViewClicked'");
    target.closeButton = Utils.castView(view, R.id.close_button, "field 'closeButton'", TextView.class);
    closeButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onViewClicked'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", TextView.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentsTreeDialog target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.closeButton = null;
    target.confirmButton = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
