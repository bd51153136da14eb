/*
 * Wraps the dialog_free_vip_view layout in typed view references. inflate builds the view tree and
 * then calls bind, which looks up seven required descendants by id and stores them as public final
 * fields next to the FrameLayout root. Every instance therefore passes through bind. A layout that
 * lacks any of the ids produces a NullPointerException rather than an instance.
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

public final class FreeVipDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it was handed, so this is
   * the same object that was passed in or inflated.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout btnParentView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView descView;

  /**
   * This view is found by searching the root's descendants, so it is a RelativeLayout nested
   * inside the FrameLayout root, not the view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutRootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView topTipImg;

  private FreeVipDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout btnParentView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull TextView descView,
      @NonNull RelativeLayout layoutRootView, @NonNull TextView titleView,
      @NonNull ImageView topTipImg) {
    this.rootView = rootView;
    this.btnParentView = btnParentView;
    this.cancelBtn = cancelBtn;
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
  public static FreeVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the view
    // detached until the explicit add below. Calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_free_vip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeVipDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it holding the id that was not
      // found. For example, if cancel_btn is absent, btn_parent_view resolves, id becomes
      // R.id.cancel_btn, and the five later lookups never run.
      id = R.id.btn_parent_view;
      RelativeLayout btnParentView = ViewBindings.findChildViewById(rootView, id);
      if (btnParentView == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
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

      // If the view given to bind is not a FrameLayout, this cast throws ClassCastException even
      // after all seven children were found.
      return new FreeVipDialogBinding((FrameLayout) rootView, btnParentView, cancelBtn, confirmBtn,
          descView, layoutRootView, titleView, topTipImg);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
