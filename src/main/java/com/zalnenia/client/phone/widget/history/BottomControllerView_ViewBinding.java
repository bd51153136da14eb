/*
 * Looks up the bar's two buttons in a source view, stores them in BottomControllerView's fields
 * and routes their clicks through debouncing listeners to onViewClicked. unbind undoes all of this
 * and may run only once.
 */
package com.zalnenia.client.phone.widget.history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class BottomControllerView_ViewBinding implements Unbinder {
  private BottomControllerView target;

  /**
   * Kept so unbind can detach the click listener after the target's field is cleared.
   */
  private View selectAllBtnViewRef;

  private View deleteBtnViewRef;

  @UiThread
  public BottomControllerView_ViewBinding(BottomControllerView target) {
    this(target, target);
  }

  @UiThread
  public BottomControllerView_ViewBinding(final BottomControllerView target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming this field and method if the id is absent from source.
    view = Utils.findRequiredView(source, R.id.select_all_btn, "field 'selectAllBtn' and method 'onViewClicked'");
    target.selectAllBtn = Utils.castView(view, R.id.select_all_btn, "field 'selectAllBtn'", TextView.class);
    selectAllBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onViewClicked'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", TextView.class);
    deleteBtnViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomControllerView target = this.target;
    // target is nulled first, so a second unbind call throws here instead of touching cleared
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectAllBtn = null;
    target.deleteBtn = null;

    // Removing the listeners drops the anonymous classes' hold on the target captured in the
    // constructor.
    selectAllBtnViewRef.setOnClickListener(null);
    selectAllBtnViewRef = null;
    deleteBtnViewRef.setOnClickListener(null);
    deleteBtnViewRef = null;
  }
}
