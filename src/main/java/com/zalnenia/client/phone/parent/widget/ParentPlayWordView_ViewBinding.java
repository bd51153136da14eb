/*
 * Binds the pager and close button of a ParentPlayWordView, sends taps on the close button to its
 * onViewClicked, and undoes both on unbind. The close view is kept in its own field so its
 * listener can be removed later.
 */
package com.zalnenia.client.phone.parent.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentPlayWordView_ViewBinding implements Unbinder {
  private ParentPlayWordView target;

  private View viewClose;

  @UiThread
  public ParentPlayWordView_ViewBinding(ParentPlayWordView target) {
    this(target, target);
  }

  @UiThread
  public ParentPlayWordView_ViewBinding(final ParentPlayWordView target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onViewClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    viewClose = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread has
    // finished with the previous one, in addition to the view's own fast-click check.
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
    ParentPlayWordView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.close = null;

    // Removes the listener from the view itself, because clearing target.close alone would leave
    // it attached and still calling the target.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
