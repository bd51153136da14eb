/*
 * Binds the playlist search "before" item, a ConstraintLayout root with an image view and two text
 * views. The inflate overloads create the root detached, attach it only on request, and pass it to
 * bind, which resolves the three children by id and casts the root to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaylistSearchBeforeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageLoadView beforeImage;

  @NonNull
  public final AppCompatTextView beforeTagsText;

  @NonNull
  public final AppCompatTextView beforeText;

  private PlaylistSearchBeforeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageLoadView beforeImage, @NonNull AppCompatTextView beforeTagsText,
      @NonNull AppCompatTextView beforeText) {
    this.rootView = rootView;
    this.beforeImage = beforeImage;
    this.beforeTagsText = beforeTagsText;
    this.beforeText = beforeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistSearchBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistSearchBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so parent only supplies layout params and
    // the view is added at most once, on the next lines; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_playlist_search_before_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistSearchBeforeBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // If the image and tags text are found but playlistSearchBeforeText is not, id holds that last
    // id when the block is left and the exception names it.
    missingId: {
      id = R.id.playlistSearchBeforeImage;
      ImageLoadView beforeImage = ViewBindings.findChildViewById(rootView, id);
      if (beforeImage == null) {
        break missingId;
      }

      id = R.id.playlistSearchBeforeTagsText;
      AppCompatTextView beforeTagsText = ViewBindings.findChildViewById(rootView, id);
      if (beforeTagsText == null) {
        break missingId;
      }

      id = R.id.playlistSearchBeforeText;
      AppCompatTextView beforeText = ViewBindings.findChildViewById(rootView, id);
      if (beforeText == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here after all child lookups succeeded.
      return new PlaylistSearchBeforeBinding((ConstraintLayout) rootView, beforeImage,
          beforeTagsText, beforeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
