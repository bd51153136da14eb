/*
 * Binds the dialog_active_portrait_screen_view layout to typed fields: an image loader view, a
 * Lottie animation view and a dismiss image under a LinearLayout root. Both inflate overloads end
 * in bind, and callers holding an already inflated view can call bind directly. bind resolves each
 * child by id in a fixed order and throws on the first absent one, so every constructed binding
 * holds all three children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ActivePortraitScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageLoadView activeImg;

  @NonNull
  public final LottieAnimationView activeLottie;

  @NonNull
  public final ImageView dialogDismissBtn;

  private ActivePortraitScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageLoadView activeImg, @NonNull LottieAnimationView activeLottie,
      @NonNull ImageView dialogDismissBtn) {
    this.rootView = rootView;
    this.activeImg = activeImg;
    this.activeLottie = activeLottie;
    this.dialogDismissBtn = dialogDismissBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivePortraitScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivePortraitScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent; the
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_active_portrait_screen_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if active_lottie is absent, id holds R.id.active_lottie at the break, and the message
   * ends with that resource's name.
   */
  @NonNull
  public static ActivePortraitScreenBinding bind(@NonNull View rootView) {
    // A missing required child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.active_img;
      ImageLoadView activeImg = ViewBindings.findChildViewById(rootView, id);
      if (activeImg == null) {
        break missingId;
      }
      id = R.id.active_lottie;
      LottieAnimationView activeLottie = ViewBindings.findChildViewById(rootView, id);
      if (activeLottie == null) {
        break missingId;
      }
      id = R.id.dialog_dismiss_btn;
      ImageView dialogDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogDismissBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the NullPointerException below if the
      // layout's root is not a LinearLayout.
      return new ActivePortraitScreenBinding((LinearLayout) rootView, activeImg, activeLottie,
          dialogDismissBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
