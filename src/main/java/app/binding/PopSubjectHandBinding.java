/*
 * Binds a small layout whose RelativeLayout root holds a single LottieAnimationView. inflate
 * creates the layout, optionally attaching it to a parent, and passes the root to bind. bind
 * either finds the animation view or throws naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class PopSubjectHandBinding implements ViewBinding {
  /**
   * bind casts the bound view to RelativeLayout, so any other root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView handAnimation;

  private PopSubjectHandBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView handAnimation) {
    this.rootView = rootView;
    this.handAnimation = handAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSubjectHandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSubjectHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_subject_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSubjectHandBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break always leaves id as lottie_hand.
    missingId: {
      id = R.id.lottie_hand;
      LottieAnimationView handAnimation = ViewBindings.findChildViewById(rootView, id);
      if (handAnimation == null) {
        break missingId;
      }

      return new PopSubjectHandBinding((RelativeLayout) rootView, handAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
