/*
 * Binds the fragment's picture, icon, two name text views and name area to its fields, and
 * forwards clicks on the picture and name area to onViewClicked. The two clickable views are kept
 * here so that unbind can remove their listeners. unbind clears every field and throws if it is
 * called a second time.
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

public class PlayCoreWordFragment_ViewBinding implements Unbinder {
  private PlayCoreWordFragment target;

  private View pictureView;

  private View nameLayoutView;

  @UiThread
  public PlayCoreWordFragment_ViewBinding(final PlayCoreWordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.picture, "field 'picture' and method 'onViewClicked'");
    target.picture = Utils.castView(view, R.id.picture, "field 'picture'", ImageLoadView.class);
    pictureView = view;
    // Both listeners call the same method, which treats the picture and the name area the same
    // way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", LottieAnimationView.class);
    target.e_name = Utils.findRequiredViewAsType(source, R.id.e_name, "field 'e_name'", TextView.class);
    target.c_name = Utils.findRequiredViewAsType(source, R.id.c_name, "field 'c_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.name_layout, "field 'nameLayout' and method 'onViewClicked'");
    target.nameLayout = Utils.castView(view, R.id.name_layout, "field 'nameLayout'", RelativeLayout.class);
    nameLayoutView = view;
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
    PlayCoreWordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picture = null;
    target.icon = null;
    target.e_name = null;
    target.c_name = null;
    target.nameLayout = null;

    // Detaching the listeners drops the anonymous listeners' references to the fragment, which can
    // outlive its views.
    pictureView.setOnClickListener(null);
    pictureView = null;
    nameLayoutView.setOnClickListener(null);
    nameLayoutView = null;
  }
}
