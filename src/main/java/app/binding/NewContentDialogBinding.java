/*
 * Binds the dialog_new_content_view layout, whose root is a RelativeLayout, to three required
 * descendants: an ImageLoadView, an ImageView and a nested RelativeLayout. inflate creates the
 * tree and passes it to bind. bind resolves the ids in a fixed order and either returns a fully
 * populated instance or throws at the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class NewContentDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView activeImg;

  @NonNull
  public final ImageView dismissBtn;

  @NonNull
  public final RelativeLayout layoutRootView;

  /**
   * The constructor is private, so bind is the only place an instance is made, and every field it
   * receives has already been checked for null.
   */
  private NewContentDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageLoadView activeImg, @NonNull ImageView dismissBtn,
      @NonNull RelativeLayout layoutRootView) {
    this.rootView = rootView;
    this.activeImg = activeImg;
    this.dismissBtn = dismissBtn;
    this.layoutRootView = layoutRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached and is added afterwards only on request. This
    // means bind sees the same tree whether or not a parent was given.
    View root = inflater.inflate(R.layout.dialog_new_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewContentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.active_img;
      ImageLoadView activeImg = ViewBindings.findChildViewById(rootView, id);
      if (activeImg == null) {
        break missingId;
      }

      // The id is dialog_dismiss_btn while the field is dismissBtn. A failure message names the
      // resource id, not the field.
      id = R.id.dialog_dismiss_btn;
      ImageView dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.layout_root_view;
      RelativeLayout layoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRootView == null) {
        break missingId;
      }

      return new NewContentDialogBinding((RelativeLayout) rootView, activeImg, dismissBtn,
          layoutRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
