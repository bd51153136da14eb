/*
 * Provides typed access to a full-screen FrameLayout that stacks a downloading view, a web-based
 * game view and a limit view. Both inflate overloads lead into bind. bind resolves the three
 * children in order, ends with an exception at the first missing one, and otherwise returns a
 * holder whose fields all stay fixed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LandGameDownloadingView;
import com.zalnenia.client.phone.widget.braterio.TreeGameLimitView;
import com.zalnenia.client.phone.widget.webview.GameX5WebView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LandGameBinding implements ViewBinding {
  /**
   * @return The root view of this binding.
   */
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Backs getRoot and is the same object stored in rootFrameView, since bind passes the root view
   * for both.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final LandGameDownloadingView downloadingView;

  @NonNull
  public final GameX5WebView gameView;

  @NonNull
  public final FrameLayout rootFrameView;

  @NonNull
  public final TreeGameLimitView treeGameLimitView;

  private LandGameBinding(@NonNull FrameLayout rootLayout,
      @NonNull LandGameDownloadingView downloadingView, @NonNull GameX5WebView gameView,
      @NonNull FrameLayout rootFrameView, @NonNull TreeGameLimitView treeGameLimitView) {
    this.rootLayout = rootLayout;
    this.downloadingView = downloadingView;
    this.gameView = gameView;
    this.rootFrameView = rootFrameView;
    this.treeGameLimitView = treeGameLimitView;
  }

  @NonNull
  public static LandGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; attaching is done separately below,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.module_activity_land_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandGameBinding bind(@NonNull View rootView) {
    // Looks up every required child view; a missing one ends in an exception naming its ID.
    int id;
    // Each failed lookup breaks out with id still set to that view's ID. Example: if
    // downloading_view and game_view both resolve but treeGameLimitView does not, the exception
    // names treeGameLimitView.
    missingId: {
      id = R.id.downloading_view;
      LandGameDownloadingView downloadingView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingView == null) {
        break missingId;
      }

      id = R.id.game_view;
      GameX5WebView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      // The root itself is exposed under this second name; this step has no lookup, so it can't
      // trigger the missing-view exception, though a non-FrameLayout root fails on the cast.
      FrameLayout rootFrameView = (FrameLayout) rootView;

      id = R.id.treeGameLimitView;
      TreeGameLimitView treeGameLimitView = ViewBindings.findChildViewById(rootView, id);
      if (treeGameLimitView == null) {
        break missingId;
      }

      return new LandGameBinding((FrameLayout) rootView, downloadingView, gameView, rootFrameView,
          treeGameLimitView);
    }
    // Only a break gets here, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
