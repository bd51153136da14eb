/*
 * Gives typed access to a game screen layout with a FrameLayout root. It exposes a downloading
 * view, a web view that hosts the game, a limit view, and the root frame again under the name
 * container. inflate builds the tree and forwards its root to bind. bind checks that the three
 * child views exist before creating the binding.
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
import com.zalnenia.client.phone.widget.webview.GameX5WebView;

public final class GrowthShipGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TreeGameDownloadingView downloadingView;

  @NonNull
  public final GameX5WebView gameView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TreeGameLimitView treeGameLimitView;

  private GrowthShipGameBinding(@NonNull FrameLayout rootView,
      @NonNull TreeGameDownloadingView downloadingView, @NonNull GameX5WebView gameView,
      @NonNull FrameLayout container, @NonNull TreeGameLimitView treeGameLimitView) {
    this.rootView = rootView;
    this.downloadingView = downloadingView;
    this.gameView = gameView;
    this.container = container;
    this.treeGameLimitView = treeGameLimitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthShipGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthShipGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout itself, which bind casts twice.
    // Attaching is done by addView only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.module_activity_growth_ship_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthShipGameBinding bind(@NonNull View rootView) {
    // Every child is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.downloading_view;
      // The lookups run downloading view, then game view, then limit view, so with several views
      // absent the downloading view is the one reported.
      TreeGameDownloadingView downloadingView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingView == null) {
        break missingId;
      }

      id = R.id.game_view;
      GameX5WebView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      // container is not looked up, because it is the root itself. container and getRoot()
      // therefore return the same object, and it has no missing-view check. If the root is not a
      // FrameLayout, this cast throws ClassCastException before the limit view is looked up.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.treeGameLimitView;
      TreeGameLimitView treeGameLimitView = ViewBindings.findChildViewById(rootView, id);
      if (treeGameLimitView == null) {
        break missingId;
      }

      // The root is cast again here, producing the same reference that container already holds.
      return new GrowthShipGameBinding((FrameLayout) rootView, downloadingView, gameView, container,
          treeGameLimitView);
    }
    // For example, a layout without treeGameLimitView ends here with id equal to
    // R.id.treeGameLimitView, and the message names "<package>:id/treeGameLimitView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
