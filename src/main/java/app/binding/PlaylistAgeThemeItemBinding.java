/*
 * Wraps an inflated item_playlist_age_theme_list_layout whose root must be a ConstraintLayout,
 * exposing a card, an image view and three text views found by id. Both inflate overloads create
 * the view and pass it to bind. bind looks up the five children in order, throws a
 * NullPointerException naming the first missing id, and casts the root only after that.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class PlaylistAgeThemeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CardView itemAgeThemeCardView;

  @NonNull
  public final ImageLoadView itemAgeThemeCoverUrl;

  @NonNull
  public final TextView itemAgeThemeName;

  @NonNull
  public final TextView itemAgeThemeTagText;

  @NonNull
  public final TextView itemAgeThemeWordNum;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private PlaylistAgeThemeItemBinding(@NonNull ConstraintLayout root,
      @NonNull CardView itemAgeThemeCardView, @NonNull ImageLoadView itemAgeThemeCoverUrl,
      @NonNull TextView itemAgeThemeName, @NonNull TextView itemAgeThemeTagText,
      @NonNull TextView itemAgeThemeWordNum) {
    this.root = root;
    this.itemAgeThemeCardView = itemAgeThemeCardView;
    this.itemAgeThemeCoverUrl = itemAgeThemeCoverUrl;
    this.itemAgeThemeName = itemAgeThemeName;
    this.itemAgeThemeTagText = itemAgeThemeTagText;
    this.itemAgeThemeWordNum = itemAgeThemeWordNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlaylistAgeThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent-based LayoutParams; the caller adds it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistAgeThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here and nothing is attached yet; attachToParent decides
    // that below, and when it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_playlist_age_theme_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistAgeThemeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names it.
    int id;
    missingId: {
      id = R.id.itemAgeThemeCardView;
      // Unlike ParentPhaseItemBinding, the card here is a child found by id, not the root.
      CardView itemAgeThemeCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemAgeThemeCardView == null) {
        break missingId;
      }

      id = R.id.itemAgeThemeCoverUrl;
      ImageLoadView itemAgeThemeCoverUrl = ViewBindings.findChildViewById(rootView, id);
      if (itemAgeThemeCoverUrl == null) {
        break missingId;
      }

      id = R.id.itemAgeThemeName;
      TextView itemAgeThemeName = ViewBindings.findChildViewById(rootView, id);
      if (itemAgeThemeName == null) {
        break missingId;
      }

      id = R.id.itemAgeThemeTagText;
      TextView itemAgeThemeTagText = ViewBindings.findChildViewById(rootView, id);
      if (itemAgeThemeTagText == null) {
        break missingId;
      }

      id = R.id.itemAgeThemeWordNum;
      TextView itemAgeThemeWordNum = ViewBindings.findChildViewById(rootView, id);
      if (itemAgeThemeWordNum == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a layout with a different root type fails
      // with ClassCastException only once every child is present; a missing child is reported
      // first.
      return new PlaylistAgeThemeItemBinding((ConstraintLayout) rootView, itemAgeThemeCardView,
          itemAgeThemeCoverUrl, itemAgeThemeName, itemAgeThemeTagText, itemAgeThemeWordNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
