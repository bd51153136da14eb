/*
 * Binds fragment_pen_start_layout: inflate or bind finds a LottieAnimationView and two TextViews
 * under a ConstraintLayout root, keeps them in final fields, and throws a NullPointerException
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPenStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under id penStartPenImg and typed as LottieAnimationView, not ImageView.
   */
  @NonNull
  public final LottieAnimationView penImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView upButton;

  private FragmentPenStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView penImage, @NonNull TextView title, @NonNull TextView upButton) {
    this.rootView = rootView;
    this.penImage = penImage;
    this.title = title;
    this.upButton = upButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPenStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPenStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. With attachToParent set to
    // true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_pen_start_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPenStartBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      // If penStartPenImg is absent, the break leaves id holding it, and the two later lookups
      // never run.
      id = R.id.penStartPenImg;
      LottieAnimationView penImage = ViewBindings.findChildViewById(rootView, id);
      if (penImage == null) {
        break missingId;
      }

      id = R.id.penStartTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.penStartUpBtn;
      TextView upButton = ViewBindings.findChildViewById(rootView, id);
      if (upButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPenStartBinding((ConstraintLayout) rootView, penImage, title, upButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
