/*
 * Binds a dialog layout rooted at a FrameLayout with six required children: two RelativeLayouts,
 * three TextViews and an ImageView. inflate produces the root and passes it to bind. bind resolves
 * the children in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class JalleVelLearnRewardTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout btnParentView;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView descView;

  /**
   * A child RelativeLayout found by R.id.layout_root_view; it is not the FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout layoutRootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView topTipImg;

  private JalleVelLearnRewardTipBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout btnParentView, @NonNull TextView confirmBtn,
      @NonNull TextView descView, @NonNull RelativeLayout layoutRootView,
      @NonNull TextView titleView, @NonNull ImageView topTipImg) {
    this.rootView = rootView;
    this.btnParentView = btnParentView;
    this.confirmBtn = confirmBtn;
    this.descView = descView;
    this.layoutRootView = layoutRootView;
    this.titleView = titleView;
    this.topTipImg = topTipImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalleVelLearnRewardTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalleVelLearnRewardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here stops the inflater from attaching, so the root joins parent only
    // through the addView below. That call throws NullPointerException if asked to attach to a
    // null parent.
    View root = inflater.inflate(R.layout.dialog_en_box_learn_reward_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalleVelLearnRewardTipBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Leaving this block by break is the only way to reach the error path, so id there is the
    // failed lookup. If desc_view is missing, btn_parent_view and confirm_btn were found and the
    // message names desc_view.
    missingId: {
      id = R.id.btn_parent_view;
      RelativeLayout btnParentView = ViewBindings.findChildViewById(rootView, id);
      if (btnParentView == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.desc_view;
      TextView descView = ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.layout_root_view;
      RelativeLayout layoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRootView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_tip_img;
      ImageView topTipImg = ViewBindings.findChildViewById(rootView, id);
      if (topTipImg == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout's root is some other
      // type.
      return new JalleVelLearnRewardTipBinding((FrameLayout) rootView, btnParentView, confirmBtn,
          descView, layoutRootView, titleView, topTipImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
