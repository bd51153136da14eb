/*
 * Gives typed access to the dialog_model_need_login_view layout: a FrameLayout root with cancel
 * and confirm TextViews, a description TextView, two RelativeLayouts and an ImageView. inflate
 * creates the view tree and passes it to bind, or callers bind a tree they already have. bind
 * checks each of the six ids in turn. It builds the binding only if every one resolves; otherwise
 * it throws a NullPointerException naming the first id it missed.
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

public final class NeedLoginDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView descView;

  /**
   * A child RelativeLayout found by layout_root_view, separate from the FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout layoutRootView;

  @NonNull
  public final RelativeLayout relateContainer;

  @NonNull
  public final ImageView topTipImg;

  private NeedLoginDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull TextView descView,
      @NonNull RelativeLayout layoutRootView, @NonNull RelativeLayout relateContainer,
      @NonNull ImageView topTipImg) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.descView = descView;
    this.layoutRootView = layoutRootView;
    this.relateContainer = relateContainer;
    this.topTipImg = topTipImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind then casts; the parent, if given, only supplies layout params unless addView attaches
    // it.
    View root = inflater.inflate(R.layout.dialog_model_need_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedLoginDialogBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // Checked in the order cancel_btn, confirm_btn, desc_view, layout_root_view, relate_container,
    // top_tip_img. The first one not found stops the sequence, and id still holds it for the
    // message below.
    missingId: {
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

      id = R.id.relate_container;
      RelativeLayout relateContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateContainer == null) {
        break missingId;
      }

      id = R.id.top_tip_img;
      ImageView topTipImg = ViewBindings.findChildViewById(rootView, id);
      if (topTipImg == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a FrameLayout; each child reference passed here has
      // already been checked non-null.
      return new NeedLoginDialogBinding((FrameLayout) rootView, cancelBtn, confirmBtn, descView,
          layoutRootView, relateContainer, topTipImg);
    }
    // getResourceName turns the id into its package:type/entry name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
