/*
 * Wires the back button of ParentValnedorListTypeActivity through Butterknife. The view with id
 * ivBack is looked up under the source view, and its clicks reach target.onViewClicked through a
 * DebouncingOnClickListener. The single-argument constructor uses the window's decor view as the
 * source. unbind removes the listener and drops both references; a second call throws
 * IllegalStateException.
 */
package com.zalnenia.client.phone.parent.valnedor_list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentValnedorListTypeActivity_ViewBinding implements Unbinder {
  private ParentValnedorListTypeActivity target;

  private View viewIvBack;

  @UiThread
  public ParentValnedorListTypeActivity_ViewBinding(
      ParentValnedorListTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentValnedorListTypeActivity_ViewBinding(
      final ParentValnedorListTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
