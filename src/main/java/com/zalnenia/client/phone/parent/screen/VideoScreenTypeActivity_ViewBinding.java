/*
 * Binds the activity's back button, tab layout and pager from a view tree, and routes back-button
 * clicks to onViewClicked. The one-argument constructor uses the window's decor view as that tree.
 * unbind clears the fields and the click listener.
 */
package com.zalnenia.client.phone.parent.screen;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;

public class VideoScreenTypeActivity_ViewBinding implements Unbinder {
  private VideoScreenTypeActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View backView;

  @UiThread
  public VideoScreenTypeActivity_ViewBinding(VideoScreenTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoScreenTypeActivity_ViewBinding(final VideoScreenTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks ivBack, instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one back tap leads to one finish().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.view_Pager, "field 'mViewPage'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoScreenTypeActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTabLayout = null;
    target.mViewPage = null;

    // Removing the listener drops the click handler that still refers to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
