/*
 * Binds a graduation result view made of a back button, an animation, a title text, a content text
 * and an accept text view. inflate places the layout's views straight into the caller's parent and
 * binds that parent, so getRoot is the caller's container. bind requires all five ids and throws
 * on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

import java.util.Objects;

public final class TreeGraduationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * acceptButton is a TextView bound from R.id.accept, so click handling is attached to a text
   * view rather than a Button.
   */
  @NonNull
  public final TextView acceptButton;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView successTitle;

  @NonNull
  public final TextView successContent;

  private TreeGraduationBinding(@NonNull View rootView, @NonNull TextView acceptButton,
      @NonNull LottieAnimationView animationView, @NonNull ImageView backButton,
      @NonNull TextView successTitle, @NonNull TextView successContent) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.animationView = animationView;
    this.backButton = backButton;
    this.successTitle = successTitle;
    this.successContent = successContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeGraduationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws NullPointerException with the message "parent" before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent. Its return value is unused because bind takes
    // parent directly.
    inflater.inflate(R.layout.layout_tree_graduation_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TreeGraduationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // For example, if R.id.backBtn is absent, the accept and animation lookups succeeded and the
    // exception names backBtn.
    missingId: {
      id = R.id.accept;
      TextView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.successful;
      TextView successTitle = ViewBindings.findChildViewById(rootView, id);
      if (successTitle == null) {
        break missingId;
      }

      id = R.id.successful_content;
      TextView successContent = ViewBindings.findChildViewById(rootView, id);
      if (successContent == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, so no field of the result is null.
      return new TreeGraduationBinding(rootView, acceptButton, animationView, backButton,
          successTitle, successContent);
    }
    // Converts the id into a readable resource name, such as one ending in id/successful, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
