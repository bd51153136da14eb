/*
 * Connects a CloudMovieExceptionDialog to its inflated layout: each annotated field is looked up
 * by id and cast, and both buttons get click listeners that call the dialog's onViewClicked. The
 * lookups fail with an exception if a view is missing or has the wrong type, so layout and fields
 * must stay in step. unbind undoes all of it and can succeed only once per binding.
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

public class CloudMovieExceptionDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private CloudMovieExceptionDialog target;

  /**
   * The button views are kept apart from the target's fields so unbind can still detach their
   * listeners after those fields are nulled.
   */
  private View tvCancelView;

  private View tvConfirmView;

  @UiThread
  public CloudMovieExceptionDialog_ViewBinding(final CloudMovieExceptionDialog target, View source) {
    this.target = target;

    target.relateContent = Utils.findRequiredViewAsType(source, R.id.relateContent, "field 'relateContent'", RelativeLayout.class);
    target.lineaContent = Utils.findRequiredViewAsType(source, R.id.lineaContent, "field 'lineaContent'", LinearLayout.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
    target.tvHintContent = Utils.findRequiredViewAsType(source, R.id.tvHintContent, "field 'tvHintContent'", TextView.class);
    target.lineaButtonContainer = Utils.findRequiredViewAsType(source, R.id.lineaButtonContainer, "field 'lineaButtonContainer'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topImage = Utils.findRequiredViewAsType(source, R.id.topImage, "field 'topImage'", ImageView.class);
  }

  /**
   * Takes the target and nulls the field first, so a second unbind call throws instead of clearing
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    CloudMovieExceptionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relateContent = null;
    target.lineaContent = null;
    target.tvTopTitle = null;
    target.tvHintContent = null;
    target.lineaButtonContainer = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.topImage = null;

    // Removing the listeners releases the anonymous classes, which hold the dialog as target.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
