/*
 * Connects layout views to HobbyDetailActivity's fields and routes back-button taps to its
 * onViewClicked; unbind later clears those links. Both constructors fill every bound field, and
 * the one-argument form searches the window's decor view. Each lookup is required, so a view id
 * missing from the layout fails at bind time instead of leaving a null field.
 */
package com.zalnenia.client.phone.activity.subject;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;

public class HobbyDetailActivity_ViewBinding implements Unbinder {
  private HobbyDetailActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View backButtonView;

  @UiThread
  public HobbyDetailActivity_ViewBinding(HobbyDetailActivity target) {
    // The decor view contains the activity's whole layout, so every id can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HobbyDetailActivity_ViewBinding(final HobbyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field \'rootLayout\'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field \'backBtn\' and method \'onViewClicked\'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field \'backBtn\'", ImageView.class);
    backButtonView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of clicks starts one back
    // animation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field \'titleName\'", ChildTextView.class);
    target.topControllerView = Utils.findRequiredViewAsType(source, R.id.top_controller_view, "field \'topControllerView\'", RelativeLayout.class);
    target.subjectIpList = Utils.findRequiredViewAsType(source, R.id.subject_ip_list, "field \'subjectIpList\'", PagingRecyclerView.class);
    target.subjectBottomImg = Utils.findRequiredViewAsType(source, R.id.subject_bottom_img, "field \'subjectBottomImg\'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HobbyDetailActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.backBtn = null;
    target.titleName = null;
    target.topControllerView = null;
    target.subjectIpList = null;
    target.subjectBottomImg = null;

    // Removing the listener means the button no longer holds a reference to the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
