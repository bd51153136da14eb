/*
 * Gives typed access to a layout whose FrameLayout root holds three required child views: a
 * TreeDownloadingView, a GameX5WebView and a ScreenLottieView. inflate leads to bind, which finds
 * them in that order and throws naming the first missing id. root and rootView end up as the same
 * FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.braterio.ScreenLottieView;
import com.zalnenia.client.phone.widget.braterio.TreeDownloadingView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;

public final class TreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TreeDownloadingView downloadingView;

  @NonNull
  public final GameX5WebView gameView;

  @NonNull
  public final ScreenLottieView lottieAnimationView;

  @NonNull
  public final FrameLayout rootView;

  private TreeBinding(@NonNull FrameLayout root, @NonNull TreeDownloadingView downloadingView,
      @NonNull GameX5WebView gameView, @NonNull ScreenLottieView lottieAnimationView,
      @NonNull FrameLayout rootView) {
    this.root = root;
    this.downloadingView = downloadingView;
    this.gameView = gameView;
    this.lottieAnimationView = lottieAnimationView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so that the layout root, not the parent, reaches bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.module_activity_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, if downloading_view exists but game_view does not, id is R.id.game_view when
      // the block is left, and lottie_animation_view is never searched.
      id = R.id.downloading_view;
      TreeDownloadingView downloadingView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingView == null) {
        break missingId;
      }

      id = R.id.game_view;
      GameX5WebView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      ScreenLottieView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a FrameLayout. The same cast object fills
      // both root and rootView.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new TreeBinding((FrameLayout) rootView, downloadingView, gameView, lottieAnimationView,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
