/*
 * Binds four views of ParentLevelExplainActivity and routes back-button clicks to its
 * onViewClicked method. Lookups search the window's decor view unless the caller gives a root.
 * unbind nulls the four fields and detaches the one listener, and throws if called a second time.
 */
package com.zalnenia.client.phone.parent;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentLevelExplainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which is what lets the guard there detect a repeat call.
   */
  private ParentLevelExplainActivity target;

  private View ivBackView;

  @UiThread
  public ParentLevelExplainActivity_ViewBinding(ParentLevelExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentLevelExplainActivity_ViewBinding(final ParentLevelExplainActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopRelate = Utils.findRequiredViewAsType(source, R.id.topRelateParent, "field 'mTopRelate'", RelativeLayout.class);
    // The back icon is looked up once and then used both for the field and for the listener. A
    // missing id reports both in the error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so a quick double tap calls onViewClicked once rather than calling finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.topTitle, "field 'mTopTitle'", TextView.class);
    target.mAllLevelInfo = Utils.findRequiredViewAsType(source, R.id.imageAllLevel, "field 'mAllLevelInfo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentLevelExplainActivity target = this.target;
    // Throws on a repeated unbind instead of touching an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopRelate = null;
    target.mIvBack = null;
    target.mTopTitle = null;
    target.mAllLevelInfo = null;

    // The listener captures the activity. Clearing it stops the back icon from keeping the
    // activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
