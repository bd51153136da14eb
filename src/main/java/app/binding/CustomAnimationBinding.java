/*
 * Binds the views of the view_custom_animation layout. inflate adds that layout's views straight
 * into a parent the caller supplies. bind then looks up two Lottie animation views and a TextView
 * beneath that parent and wraps them, with the parent as root. bind can also be called on its own
 * for any view that already holds those children. The first child that is absent stops the search
 * and raises a NullPointerException, so no binding with a null field is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class CustomAnimationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView bottomAnimation;

  @NonNull
  public final LottieAnimationView topAnimation;

  @NonNull
  public final TextView topText;

  private CustomAnimationBinding(@NonNull View rootView,
      @NonNull LottieAnimationView bottomAnimation, @NonNull LottieAnimationView topAnimation,
      @NonNull TextView topText) {
    this.rootView = rootView;
    this.bottomAnimation = bottomAnimation;
    this.topAnimation = topAnimation;
    this.topText = topText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a parent and no attach flag, inflate adds the new views to parent at once. No separate
    // root view exists, so parent itself is what bind searches and getRoot returns.
    inflater.inflate(R.layout.view_custom_animation, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomAnimationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    missingId: {
      id = R.id.bottomAnimation;
      LottieAnimationView bottomAnimation = ViewBindings.findChildViewById(rootView, id);
      if (bottomAnimation == null) {
        break missingId;
      }

      id = R.id.topAnimation;
      LottieAnimationView topAnimation = ViewBindings.findChildViewById(rootView, id);
      if (topAnimation == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      return new CustomAnimationBinding(rootView, bottomAnimation, topAnimation, topText);
    }
    // Example: if bottomAnimation is found but topAnimation is not, id still holds
    // R.id.topAnimation here, and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
