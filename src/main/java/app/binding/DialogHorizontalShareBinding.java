/*
 * Binds the dialog_horizontal_share_layout layout: inflate builds the view tree, then bind looks
 * up six child views by id and stores them in final fields next to the ConstraintLayout root.
 * Lookups run in a fixed order and stop at the first one missing, whose resource name goes into
 * the exception, so a binding object exists only with every child present. Callers use either
 * inflate overload, or bind on a view they already hold.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class DialogHorizontalShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView momentButton;

  @NonNull
  public final ImageView wechatButton;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final TextView momentDesc;

  @NonNull
  public final TextView wechatDesc;

  private DialogHorizontalShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView momentButton, @NonNull ImageView wechatButton,
      @NonNull ConstraintLayout shareLayout, @NonNull TextView shareTitle,
      @NonNull TextView momentDesc, @NonNull TextView wechatDesc) {
    this.rootView = rootView;
    this.momentButton = momentButton;
    this.wechatButton = wechatButton;
    this.shareLayout = shareLayout;
    this.shareTitle = shareTitle;
    this.momentDesc = momentDesc;
    this.wechatDesc = wechatDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHorizontalShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHorizontalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_horizontal_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHorizontalShareBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // findChildViewById searches inside rootView and yields null when the id is absent; the
      // result is cast to the declared type on assignment, so a view of another class throws
      // ClassCastException instead of taking this path.
      id = R.id.child_iv_moment_btn;
      ImageView momentButton = ViewBindings.findChildViewById(rootView, id);
      if (momentButton == null) {
        break missingId;
      }

      id = R.id.child_iv_wechat_btn;
      ImageView wechatButton = ViewBindings.findChildViewById(rootView, id);
      if (wechatButton == null) {
        break missingId;
      }

      id = R.id.child_share_layout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.child_share_title;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.child_tv_moment_desc;
      TextView momentDesc = ViewBindings.findChildViewById(rootView, id);
      if (momentDesc == null) {
        break missingId;
      }

      id = R.id.child_tv_wechat_desc;
      TextView wechatDesc = ViewBindings.findChildViewById(rootView, id);
      if (wechatDesc == null) {
        break missingId;
      }

      // The root cast is done only after all six lookups pass, so a missing child is reported
      // before a wrong root type would be.
      return new DialogHorizontalShareBinding((ConstraintLayout) rootView, momentButton,
          wechatButton, shareLayout, shareTitle, momentDesc, wechatDesc);
    }
    // getResourceName turns the numeric id into a package:id/name string; for example, if both
    // button images are gone, the message ends in id/child_iv_moment_btn, since that lookup comes
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
