/*
 * Binds the item_card_text_key_word_lottie_type layout: a ConstraintLayout root with one required
 * LottieAnimationView exposed as keyLottie. Inflation goes through bind, which returns the binding
 * when the animation view is found and throws a NullPointerException naming its id when it is not.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public final class ItemCardTextKeyWordLottieTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id keyLottie under the root; no binding is ever built with this field unset.
   */
  @NonNull
  public final LottieAnimationView keyLottie;

  private ItemCardTextKeyWordLottieTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView keyLottie) {
    this.rootView = rootView;
    this.keyLottie = keyLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTextKeyWordLottieTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardTextKeyWordLottieTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_text_key_word_lottie_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardTextKeyWordLottieTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view, keeping its id for the error.
    int id;
    missingId: {
      // With a single child to check, a failure message can only name keyLottie.
      id = R.id.keyLottie;
      LottieAnimationView keyLottie = ViewBindings.findChildViewById(rootView, id);
      if (keyLottie == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after the lookup has succeeded.
      return new ItemCardTextKeyWordLottieTypeBinding((ConstraintLayout) rootView, keyLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
