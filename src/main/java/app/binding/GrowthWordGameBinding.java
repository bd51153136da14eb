/*
 * Binds the growth word game screen, whose FrameLayout root contains a downloading view, a game
 * web view and a study-step Lottie view. inflate builds the tree and passes the root to bind. bind
 * needs all three children, fails on the first missing id, and uses the root itself as container.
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
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.tree.StudyStepLottieView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;

public final class GrowthWordGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TreeGameDownloadingView downloadingView;

  @NonNull
  public final GameX5WebView gameView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StudyStepLottieView studyStepLottieView;

  /**
   * Private, so bind is the only way in, and it passes only views it has already found.
   */
  private GrowthWordGameBinding(@NonNull FrameLayout rootView,
      @NonNull TreeGameDownloadingView downloadingView, @NonNull GameX5WebView gameView,
      @NonNull FrameLayout container, @NonNull StudyStepLottieView studyStepLottieView) {
    this.rootView = rootView;
    this.downloadingView = downloadingView;
    this.gameView = gameView;
    this.container = container;
    this.studyStepLottieView = studyStepLottieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthWordGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthWordGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root detached; the addView below attaches it only when asked,
    // and needs a non-null parent then.
    View root = inflater.inflate(R.layout.module_activity_growth_word_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthWordGameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order downloading_view, game_view, studyStepLottieView. If both of the
    // last two are absent, only game_view is reported.
    missingId: {
      id = R.id.downloading_view;
      TreeGameDownloadingView downloadingView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingView == null) {
        break missingId;
      }

      id = R.id.game_view;
      GameX5WebView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      // A cast, not a search, so container and getRoot() are one object. A root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.studyStepLottieView;
      StudyStepLottieView studyStepLottieView = ViewBindings.findChildViewById(rootView, id);
      if (studyStepLottieView == null) {
        break missingId;
      }

      return new GrowthWordGameBinding((FrameLayout) rootView, downloadingView, gameView, container,
          studyStepLottieView);
    }
    // id still holds the step that broke out, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
