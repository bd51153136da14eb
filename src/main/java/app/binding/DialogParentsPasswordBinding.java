/*
 * Binds the R.layout.dialog_parents_password layout to seven typed child fields, with a
 * FrameLayout as root. Both inflate overloads produce the view and hand it to bind, which checks
 * each child ID in turn. It builds the instance only if none is missing; otherwise it throws with
 * the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class DialogParentsPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView arithmeticTopTitle;

  @NonNull
  public final LinearLayout checkViewRootView;

  @NonNull
  public final TextView forgetPassword;

  /**
   * Two RecyclerViews are bound here; each still needs an adapter and a layout manager from the
   * caller before it shows any items.
   */
  @NonNull
  public final RecyclerView inputRecyclerView;

  @NonNull
  public final RecyclerView mathRecyclerView;

  /**
   * A child looked up by the root_layout ID, not the same object as rootView, even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView topTipImg;

  private DialogParentsPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull TextView arithmeticTopTitle, @NonNull LinearLayout checkViewRootView,
      @NonNull TextView forgetPassword, @NonNull RecyclerView inputRecyclerView,
      @NonNull RecyclerView mathRecyclerView, @NonNull FrameLayout rootLayout,
      @NonNull ImageView topTipImg) {
    this.rootView = rootView;
    this.arithmeticTopTitle = arithmeticTopTitle;
    this.checkViewRootView = checkViewRootView;
    this.forgetPassword = forgetPassword;
    this.inputRecyclerView = inputRecyclerView;
    this.mathRecyclerView = mathRecyclerView;
    this.rootLayout = rootLayout;
    this.topTipImg = topTipImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the returned root is detached and carries no layout
   * params from any container.
   */
  @NonNull
  public static DialogParentsPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParentsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_parents_password, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParentsPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field drops the _id suffix of the resource name, but the layout must still declare
      // arithmetic_top_title_id or binding fails.
      id = R.id.arithmetic_top_title_id;
      TextView arithmeticTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (arithmeticTopTitle == null) {
        break missingId;
      }

      id = R.id.check_view_root_view;
      LinearLayout checkViewRootView = ViewBindings.findChildViewById(rootView, id);
      if (checkViewRootView == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.input_recycler_view;
      RecyclerView inputRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inputRecyclerView == null) {
        break missingId;
      }

      id = R.id.math_recycler_view;
      RecyclerView mathRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mathRecyclerView == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.top_tip_img;
      ImageView topTipImg = ViewBindings.findChildViewById(rootView, id);
      if (topTipImg == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views; the cast assumes the top element is a
      // FrameLayout.
      return new DialogParentsPasswordBinding((FrameLayout) rootView, arithmeticTopTitle,
          checkViewRootView, forgetPassword, inputRecyclerView, mathRecyclerView, rootLayout,
          topTipImg);
    }
    // Only the first missing ID is reported; for example, if forget_password and root_layout are
    // both absent, the message names forget_password, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
