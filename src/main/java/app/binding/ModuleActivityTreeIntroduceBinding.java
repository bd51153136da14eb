/*
 * Binds the module_activity_tree_introduce layout, whose FrameLayout root holds a GameX5WebView.
 * bind needs only one lookup by id. It exposes the root a second time as the container field, so
 * container and getRoot return the same view. A missing game_view makes bind throw with that id's
 * name.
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
import com.zalnenia.client.phone.widget.webview.GameX5WebView;

public final class ModuleActivityTreeIntroduceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GameX5WebView gameView;

  /**
   * Not looked up by id: bind sets it to the root itself.
   */
  @NonNull
  public final FrameLayout container;

  private ModuleActivityTreeIntroduceBinding(@NonNull FrameLayout rootView,
      @NonNull GameX5WebView gameView, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.gameView = gameView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleActivityTreeIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleActivityTreeIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is only allowed while attachToParent is false.
    View root = inflater.inflate(R.layout.module_activity_tree_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleActivityTreeIntroduceBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.game_view;
      GameX5WebView gameView = ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      // The root is cast again, so container and rootView are the same object, and both casts fail
      // alike if the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      return new ModuleActivityTreeIntroduceBinding((FrameLayout) rootView, gameView, container);
    }
    // Only game_view can be missing here, so id always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
