/*
 * Gives typed access to the views of the module_activity_growth_card_game layout: four children
 * found by id plus container, which is the root itself. inflate creates the tree and passes it to
 * bind, which builds the object only if all four lookups succeed and otherwise throws a
 * NullPointerException naming the first missing id.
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
import com.zalnenia.client.phone.widget.braterio.TreeGameLimitView;
import com.zalnenia.client.phone.widget.tree.StudyStepLottieView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;

/**
 * 成长卡游戏界面
 */
public final class GrowthCardGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TreeGameDownloadingView downloadingView;

  @NonNull
  public final GameX5WebView gameView;

  // The root view itself.
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StudyStepLottieView studyStepLottieView;

  @NonNull
  public final TreeGameLimitView treeGameLimitView;

  /**
   * rootView and container get the same object from bind, so getRoot() and container always refer
   * to one view.
   */
  private GrowthCardGameBinding(@NonNull FrameLayout rootView,
      @NonNull TreeGameDownloadingView downloadingView, @NonNull GameX5WebView gameView,
      @NonNull FrameLayout container, @NonNull StudyStepLottieView studyStepLottieView,
      @NonNull TreeGameLimitView treeGameLimitView) {
    this.rootView = rootView;
    this.downloadingView = downloadingView;
    this.gameView = gameView;
    this.container = container;
    this.studyStepLottieView = studyStepLottieView;
    this.treeGameLimitView = treeGameLimitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthCardGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthCardGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_activity_growth_card_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthCardGameBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.downloading_view;
      TreeGameDownloadingView downloadingView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingView == null) {
        break missingId;
      }

      id = R.id.game_view;
      // The view with this id must be a GameX5WebView or a subclass, or this assignment throws
      // ClassCastException.
      GameX5WebView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      // No lookup here, since findChildViewById never matches the root; this cast fails with
      // ClassCastException if the root is not a FrameLayout, before the two lookups below run.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.studyStepLottieView;
      StudyStepLottieView studyStepLottieView = ViewBindings.findChildViewById(rootView, id);
      if (studyStepLottieView == null) {
        break missingId;
      }

      id = R.id.treeGameLimitView;
      TreeGameLimitView treeGameLimitView = ViewBindings.findChildViewById(rootView, id);
      if (treeGameLimitView == null) {
        break missingId;
      }

      // This cast repeats the one above and cannot fail once that one passed.
      return new GrowthCardGameBinding((FrameLayout) rootView, downloadingView, gameView, container,
          studyStepLottieView, treeGameLimitView);
    }
    // id is not changed for container, so the message always names a looked-up child, e.g.
    // "<package>:id/treeGameLimitView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
