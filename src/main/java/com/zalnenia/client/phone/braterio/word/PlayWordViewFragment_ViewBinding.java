/*
 * Connects a PlayWordViewFragment to its inflated layout for ButterKnife. The constructor finds
 * each required view by id, assigns it to the fragment's package-visible fields, and routes clicks
 * on the picture, name block and root to onViewClicked. unbind reverses this, releasing views and
 * listeners, and throws if called a second time.
 */
package com.zalnenia.client.phone.braterio.word;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PlayWordViewFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which marks the bindings as cleared.
   */
  private PlayWordViewFragment target;

  /**
   * The clickable views are stored only so unbind can remove their listeners.
   */
  private View pictureView;

  private View nameLayoutView;

  private View rootLayoutView;

  @UiThread
  public PlayWordViewFragment_ViewBinding(final PlayWordViewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, quoting the field and method in its
    // message; castView throws if the view is not the declared type.
    view = Utils.findRequiredView(source, R.id.picture, "field 'picture' and method 'onViewClicked'");
    target.picture = Utils.castView(view, R.id.picture, "field 'picture'", ImageLoadView.class);
    pictureView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onViewClicked, which adds its
    // own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one call and not kept here.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", LottieAnimationView.class);
    target.e_name = Utils.findRequiredViewAsType(source, R.id.e_name, "field 'e_name'", TextView.class);
    target.c_name = Utils.findRequiredViewAsType(source, R.id.c_name, "field 'c_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_layout, "field 'nameLayout' and method 'onViewClicked'");
    target.nameLayout = Utils.castView(view, R.id.name_layout, "field 'nameLayout'", RelativeLayout.class);
    nameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'root_layout' and method 'onViewClicked'");
    target.root_layout = Utils.castView(view, R.id.root_layout, "field 'root_layout'", RelativeLayout.class);
    rootLayoutView = view;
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
    PlayWordViewFragment boundTarget = target;
    // target is cleared first so a repeated unbind stops here rather than acting on nulled fields.
    if (boundTarget == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Once these are null, the fragment's null checks on icon keep its animation methods from
    // failing.
    boundTarget.picture = null;
    boundTarget.icon = null;
    boundTarget.e_name = null;
    boundTarget.c_name = null;
    boundTarget.nameLayout = null;
    boundTarget.root_layout = null;

    // Detaching the listeners drops the views' references to the fragment held through the
    // anonymous click handlers.
    pictureView.setOnClickListener(null);
    pictureView = null;
    nameLayoutView.setOnClickListener(null);
    nameLayoutView = null;
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
