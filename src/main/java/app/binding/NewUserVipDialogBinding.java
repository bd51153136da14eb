/*
 * Binds a dialog layout rooted in a ConstraintLayout: two ImageViews, two TypefaceTextViews and
 * the root itself exposed a second time as container. bind finds the four children by id, in
 * order, and throws a NullPointerException naming the first absent one. The inflate variants
 * produce the root and then delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class NewUserVipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Holds the same object as rootView; it is set from a cast of the root, not from an id lookup,
   * so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivVipEquity;

  @NonNull
  public final TypefaceTextView startBtn;

  @NonNull
  public final TypefaceTextView tvHint;

  /**
   * Parameter order puts ivVipEquity before container, unlike the field order; bind passes its
   * arguments in this parameter order.
   */
  private NewUserVipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ImageView ivVipEquity,
      @NonNull ConstraintLayout container, @NonNull TypefaceTextView startBtn,
      @NonNull TypefaceTextView tvHint) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.container = container;
    this.ivVipEquity = ivVipEquity;
    this.startBtn = startBtn;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewUserVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewUserVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_new_user_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewUserVipDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.ivVipEquity;
      ImageView ivVipEquity = ViewBindings.findChildViewById(rootView, id);
      if (ivVipEquity == null) {
        break missingId;
      }

      // Taken from the root directly; this cast, like the one in the return, throws
      // ClassCastException for another root type, and it does so before startBtn is looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.startBtn;
      TypefaceTextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TypefaceTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new NewUserVipDialogBinding((ConstraintLayout) rootView, closeBtn, ivVipEquity,
          container, startBtn, tvHint);
    }
    // Reached only from the four lookups; with startBtn absent, for example, id holds the startBtn
    // id and the message ends with id/startBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
