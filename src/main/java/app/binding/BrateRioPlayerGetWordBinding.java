/*
 * Binds a layout that is inflated directly into a caller-supplied parent and exposes its animation
 * view and number text. inflate attaches the new views to that parent and then binds against the
 * parent itself, so getRoot returns the parent. bind throws on the first required child it cannot
 * find.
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

public final class BrateRioPlayerGetWordBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Bound from R.id.header, not from an ID that matches the field name.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TypefaceTextView numText;

  private BrateRioPlayerGetWordBinding(@NonNull View rootView,
      @NonNull LottieAnimationView animationView, @NonNull TypefaceTextView numText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.numText = numText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BrateRioPlayerGetWordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, which is why bind below is given
    // parent rather than the inflate result.
    inflater.inflate(R.layout.layout_growing_tree_player_get_word_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BrateRioPlayerGetWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.num;
      TypefaceTextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      return new BrateRioPlayerGetWordBinding(rootView, animationView, numText);
    }
    // Reached only through a break; id still holds the ID whose lookup failed, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
