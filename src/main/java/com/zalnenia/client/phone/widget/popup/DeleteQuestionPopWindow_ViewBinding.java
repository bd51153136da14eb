/*
 * Routes clicks on deleteLayout in the content view to DeleteQuestionPopWindow.onBtnClick, and
 * removes that listener on unbind, which may run only once.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class DeleteQuestionPopWindow_ViewBinding implements Unbinder {
  private DeleteQuestionPopWindow target;

  private View deleteLayoutView;

  @UiThread
  public DeleteQuestionPopWindow_ViewBinding(final DeleteQuestionPopWindow target, View source) {
    this.target = target;

    View view;
    // No field is assigned. The view is kept only so unbind can detach its listener, and a missing
    // deleteLayout id throws.
    view = Utils.findRequiredView(source, R.id.deleteLayout, "method 'onBtnClick'");
    deleteLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteQuestionPopWindow target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    deleteLayoutView.setOnClickListener(null);
    deleteLayoutView = null;
  }
}
