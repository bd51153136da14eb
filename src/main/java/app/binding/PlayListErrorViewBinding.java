/*
 * Binds play_list_error_view, a FrameLayout root holding a LinearLayout container and two plain
 * views with ids item_bottom and item_top. inflate produces the root. bind then resolves
 * episode_item_parent, item_bottom and item_top in that order, returning the typed holder or
 * throwing with the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayListErrorViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout episodeItemParent;

  /**
   * itemBottom and itemTop are typed as View, so any view class with these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View itemBottom;

  @NonNull
  public final View itemTop;

  private PlayListErrorViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout episodeItemParent, @NonNull View itemBottom, @NonNull View itemTop) {
    this.rootView = rootView;
    this.episodeItemParent = episodeItemParent;
    this.itemBottom = itemBottom;
    this.itemTop = itemTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayListErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent and no attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayListErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; attaching, when asked for, happens on the
    // next lines.
    View root = inflater.inflate(R.layout.play_list_error_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayListErrorViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.episode_item_parent;
      LinearLayout episodeItemParent = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemParent == null) {
        break missingId;
      }

      id = R.id.item_bottom;
      View itemBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemBottom == null) {
        break missingId;
      }

      id = R.id.item_top;
      View itemTop = ViewBindings.findChildViewById(rootView, id);
      if (itemTop == null) {
        break missingId;
      }

      // Arguments must follow the constructor order episodeItemParent, itemBottom, itemTop;
      // swapping the two View arguments would still compile because both are View.
      return new PlayListErrorViewBinding((FrameLayout) rootView, episodeItemParent, itemBottom,
          itemTop);
    }
    // getResourceName can itself throw if the id is unknown to the root's resources; otherwise the
    // message carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
