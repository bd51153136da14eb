/*
 * Binds a small layout whose LinearLayout root contains one title text. bind looks up that text by
 * id and reuses the root as the container field. It throws a NullPointerException with the id's
 * resource name when the text is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class PlayLrcSubtitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enTitle;

  /**
   * Refers to the same LinearLayout as getRoot, obtained by casting the root.
   */
  @NonNull
  public final LinearLayout itemContainer;

  private PlayLrcSubtitleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView enTitle,
      @NonNull LinearLayout itemContainer) {
    this.rootView = rootView;
    this.enTitle = enTitle;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayLrcSubtitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayLrcSubtitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that bind receives the item's own root, not the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_play_lrc_subtitle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayLrcSubtitleItemBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the view that was not found.
    int id;
    missingId: {
      id = R.id.en_title;
      TextView enTitle = ViewBindings.findChildViewById(rootView, id);
      if (enTitle == null) {
        break missingId;
      }

      // No lookup for the container: the root is cast, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      LinearLayout itemContainer = (LinearLayout) rootView;

      return new PlayLrcSubtitleItemBinding((LinearLayout) rootView, enTitle, itemContainer);
    }
    // Only the title lookup can lead here, so the message always names the en_title resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
