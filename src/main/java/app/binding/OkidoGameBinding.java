/*
 * Gives typed access to the views of the Okido game layout: a downloading view, a web view and a
 * step Lottie view inside a root `FrameLayout`. `inflate` builds the layout and passes its root to
 * `bind`. `bind` finds the three children by id, in order, and throws a `NullPointerException`
 * naming the first one that is absent. Otherwise it stores them, with the root, through the
 * private constructor. `container` is the root itself, not a separate child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.okido.OkidoDownloadingView;
import com.zalnenia.client.phone.widget.okido.OkidoStepLottieView;
import com.zalnenia.client.phone.widget.webview.X5WebView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OkidoGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final OkidoDownloadingView downloadingView;

  @NonNull
  public final X5WebView gameView;

  @NonNull
  public final OkidoStepLottieView lottieAnimationView;

  private OkidoGameBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull OkidoDownloadingView downloadingView,
      @NonNull X5WebView gameView, @NonNull OkidoStepLottieView lottieAnimationView) {
    this.rootView = rootView;
    this.container = container;
    this.downloadingView = downloadingView;
    this.gameView = gameView;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OkidoGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OkidoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root that `bind` expects, not the
    // parent.
    View root = inflater.inflate(R.layout.module_activity_okido_game, parent, false);
    // `parent` must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OkidoGameBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps to the throw with `id` still set to that view's id; for example, if
    // `downloading_view` is found but `game_view` is not, the message names `game_view`.
    missingId: {
      id = R.id.downloading_view;
      OkidoDownloadingView downloadingView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingView == null) {
        break missingId;
      }

      id = R.id.game_view;
      X5WebView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      OkidoStepLottieView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // Taken by cast because the root is the container and the lookups search only its
      // descendants; a root of another type throws `ClassCastException`.
      FrameLayout container = (FrameLayout) rootView;

      return new OkidoGameBinding((FrameLayout) rootView, container, downloadingView, gameView,
          lottieAnimationView);
    }
    // The resource name of the first missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
