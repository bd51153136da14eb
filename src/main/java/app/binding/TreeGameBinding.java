/*
 * Binds module_activity_tree_game, a FrameLayout screen holding a GameX5WebView game view, a
 * downloading view, a limit view, and a Lottie animation with its own FrameLayout. inflate builds
 * the layout and passes it to bind. bind resolves five children by id, reuses the root view for
 * rootLayout, and throws a NullPointerException naming the first id it cannot find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.braterio.TreeGameDownloadingView;
import com.zalnenia.client.phone.widget.braterio.TreeGameLimitView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;

public final class TreeGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TreeGameDownloadingView downloadingView;

  @NonNull
  public final GameX5WebView gameView;

  /**
   * A LottieAnimationView from the Lottie library, found by the interaction_time id.
   */
  @NonNull
  public final LottieAnimationView interactionTime;

  @NonNull
  public final FrameLayout interactionTimeLayout;

  /**
   * The same object as rootView. It is taken from the root itself rather than searched for among
   * its children.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TreeGameLimitView treeGameLimitView;

  private TreeGameBinding(@NonNull FrameLayout rootView,
      @NonNull TreeGameDownloadingView downloadingView, @NonNull GameX5WebView gameView,
      @NonNull LottieAnimationView interactionTime,
      @NonNull FrameLayout interactionTimeLayout, @NonNull FrameLayout rootLayout,
      @NonNull TreeGameLimitView treeGameLimitView) {
    this.rootView = rootView;
    this.downloadingView = downloadingView;
    this.gameView = gameView;
    this.interactionTime = interactionTime;
    this.interactionTimeLayout = interactionTimeLayout;
    this.rootLayout = rootLayout;
    this.treeGameLimitView = treeGameLimitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no parent-derived layout params are applied.
   */
  @NonNull
  public static TreeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params even when attachToParent is false. A true flag calls addView,
   * which needs a non-null parent.
   */
  @NonNull
  public static TreeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_activity_tree_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeGameBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The lookups run in this order. If game_view and treeGameLimitView are both missing, the
    // message names game_view, because treeGameLimitView is checked last.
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

      id = R.id.interaction_time;
      LottieAnimationView interactionTime = ViewBindings.findChildViewById(rootView, id);
      if (interactionTime == null) {
        break missingId;
      }

      id = R.id.interaction_time_layout;
      FrameLayout interactionTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (interactionTimeLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after four children were
      // found and before treeGameLimitView is looked up.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.treeGameLimitView;
      TreeGameLimitView treeGameLimitView = ViewBindings.findChildViewById(rootView, id);
      if (treeGameLimitView == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and rootLayout refer to the
      // same FrameLayout.
      return new TreeGameBinding((FrameLayout) rootView, downloadingView, gameView, interactionTime,
          interactionTimeLayout, rootLayout, treeGameLimitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
