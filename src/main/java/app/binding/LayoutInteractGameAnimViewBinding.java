/*
 * Binds three views of the layout_interact_game_anim_view layout: two Lottie animation views and
 * one title text view. inflate adds the layout's children into the given parent and binds against
 * that parent, which then serves as the root. bind checks ani_lottie, koalaGuideLottie and
 * top_title in that order and throws with the name of the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

import java.util.Objects;

public final class LayoutInteractGameAnimViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView aniLottie;

  @NonNull
  public final LottieAnimationView koalaGuideLottie;

  @NonNull
  public final TypefaceTextView topTitle;

  private LayoutInteractGameAnimViewBinding(@NonNull View rootView,
      @NonNull LottieAnimationView aniLottie, @NonNull LottieAnimationView koalaGuideLottie,
      @NonNull TypefaceTextView topTitle) {
    this.rootView = rootView;
    this.aniLottie = aniLottie;
    this.koalaGuideLottie = koalaGuideLottie;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInteractGameAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here before inflation. The two-argument inflate already attaches the
    // layout to parent, so no addView step follows.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_interact_game_anim_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutInteractGameAnimViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ani_lottie;
      LottieAnimationView aniLottie = ViewBindings.findChildViewById(rootView, id);
      if (aniLottie == null) {
        break missingId;
      }

      // The phase map guide binding uses this same koalaGuideLottie id. Lookups are confined to
      // the views under rootView, so the two bindings do not collide as long as each is bound
      // under a different root.
      id = R.id.koalaGuideLottie;
      LottieAnimationView koalaGuideLottie = ViewBindings.findChildViewById(rootView, id);
      if (koalaGuideLottie == null) {
        break missingId;
      }

      id = R.id.top_title;
      TypefaceTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      return new LayoutInteractGameAnimViewBinding(rootView, aniLottie, koalaGuideLottie, topTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
