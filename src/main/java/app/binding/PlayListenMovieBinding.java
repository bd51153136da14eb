/*
 * Binds three views, a Lottie animation, an exit text and a title, from a layout that is inflated
 * straight into a parent the caller gives. Unlike the other bindings here, the parent itself
 * becomes the root, and bind looks up the children beneath whatever view it receives.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayListenMovieBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView listeningAnimation;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final TextView title;

  private PlayListenMovieBinding(@NonNull View rootView,
      @NonNull LottieAnimationView listeningAnimation, @NonNull TextView exitButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.listeningAnimation = listeningAnimation;
    this.exitButton = exitButton;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayListenMovieBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the layout's views are attached to it and then searched from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so binding on parent finds
    // them as its descendants.
    inflater.inflate(R.layout.play_listen_view_layout1_for_movie, parent);
    return bind(parent);
  }

  @NonNull
  public static PlayListenMovieBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.listeningLottie;
      LottieAnimationView listeningAnimation = ViewBindings.findChildViewById(rootView, id);
      if (listeningAnimation == null) {
        break missingId;
      }

      id = R.id.play_listen_exit_btn;
      TextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.play_listen_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored as is, with no cast.
      return new PlayListenMovieBinding(rootView, listeningAnimation, exitButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
