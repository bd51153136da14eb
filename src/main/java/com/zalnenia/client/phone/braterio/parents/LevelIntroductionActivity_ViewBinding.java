/*
 * Attaches LevelIntroductionActivity's five view fields from a view tree by id and sends
 * back-image clicks to onViewClicked. unbind clears those fields and the click listener, and may
 * run only once.
 */
package com.zalnenia.client.phone.braterio.parents;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.NoScrollViewPager;

public class LevelIntroductionActivity_ViewBinding implements Unbinder {
  private LevelIntroductionActivity target;

  private View viewBackImage;

  @UiThread
  public LevelIntroductionActivity_ViewBinding(LevelIntroductionActivity target) {
    // Uses the window's decor view as root, so the content view must already be set, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LevelIntroductionActivity_ViewBinding(final LevelIntroductionActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field when the id is missing from the
    // layout.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    // The back image is kept in viewBackImage so unbind can detach its listener, and the
    // debouncing listener filters rapid repeated clicks.
    view = Utils.findRequiredView(source, R.id.back_image, "field 'backImage' and method 'onViewClicked'");
    target.backImage = Utils.castView(view, R.id.back_image, "field 'backImage'", ImageView.class);
    viewBackImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.vpLayout = Utils.findRequiredViewAsType(source, R.id.vp_layout, "field 'vpLayout'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelIntroductionActivity target = this.target;
    // A second call finds target null and throws, so each binding is released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.backImage = null;
    target.title = null;
    target.mTabLayout = null;
    target.vpLayout = null;

    viewBackImage.setOnClickListener(null);
    viewBackImage = null;
  }
}
