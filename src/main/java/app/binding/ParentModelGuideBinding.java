/*
 * Binds to_parent_model_guide_view_layout, a RelativeLayout root that holds two image views and a
 * Lottie animation view. Either inflate overload builds the tree and calls bind, which finds
 * guideImage, image and lottie in that order. The first child that cannot be found ends the
 * lookup, and its id is reported in a NullPointerException.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class ParentModelGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LottieAnimationView lottie;

  private ParentModelGuideBinding(@NonNull RelativeLayout root, @NonNull ImageView guideImage,
      @NonNull ImageView image, @NonNull LottieAnimationView lottie) {
    this.root = root;
    this.guideImage = guideImage;
    this.image = image;
    this.lottie = lottie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ParentModelGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentModelGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only by the explicit addView, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.to_parent_model_guide_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentModelGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was just
    // not found.
    missingId: {
      id = R.id.guide_image;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      // This id is taken from another package's R class, while guideImage and lottie use the app's
      // own ids.
      id = com.sobot.chat.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; getRoot returns it with that
      // type.
      return new ParentModelGuideBinding((RelativeLayout) rootView, guideImage, image, lottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
