/*
 * Binds item_child_playlist_age_theme_list_layout, whose root is a ConstraintLayout, to a
 * CardView, an ImageLoadView cover and three TextViews. The root is also exposed as container. The
 * inflate overloads create the tree and delegate to bind. bind resolves the children in a fixed
 * order and throws a NullPointerException naming the first absent ID, or builds the binding once
 * all five are present.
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

/**
 * <p>ViewBinding for {@code item_child_playlist_age_theme_list_layout.xml}</p>
 */
public final class ItemChildPlaylistAgeThemeListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * This refers to the same object as rootView, since both come from casting the root passed to
   * bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageLoadView themeCover;

  @NonNull
  public final TextView themeName;

  @NonNull
  public final TextView themeTag;

  @NonNull
  public final TextView wordNum;

  private ItemChildPlaylistAgeThemeListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout container,
      @NonNull ImageLoadView themeCover, @NonNull TextView themeName, @NonNull TextView themeTag,
      @NonNull TextView wordNum) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.themeCover = themeCover;
    this.themeName = themeName;
    this.themeTag = themeTag;
    this.wordNum = wordNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildPlaylistAgeThemeListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildPlaylistAgeThemeListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching happens afterwards through addView.
    // A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_child_playlist_age_theme_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildPlaylistAgeThemeListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // cardView is looked up before the root cast, so a missing cardView is reported even if the
      // root also has the wrong type.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this throws ClassCastException after cardView has
      // already been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The field is named themeCover but the layout ID is themeCoverUrl. Search by the ID when
      // renaming it in the layout, or this lookup will fail.
      id = R.id.themeCoverUrl;
      ImageLoadView themeCover = ViewBindings.findChildViewById(rootView, id);
      if (themeCover == null) {
        break missingId;
      }

      id = R.id.themeName;
      TextView themeName = ViewBindings.findChildViewById(rootView, id);
      if (themeName == null) {
        break missingId;
      }

      id = R.id.themeTag;
      TextView themeTag = ViewBindings.findChildViewById(rootView, id);
      if (themeTag == null) {
        break missingId;
      }

      id = R.id.wordNum;
      // wordNum is the last lookup. A layout missing only this view still runs every earlier
      // lookup and the root cast before failing.
      TextView wordNum = ViewBindings.findChildViewById(rootView, id);
      if (wordNum == null) {
        break missingId;
      }

      return new ItemChildPlaylistAgeThemeListLayoutBinding((ConstraintLayout) rootView, cardView,
          container, themeCover, themeName, themeTag, wordNum);
    }
    // For example, if themeTag is missing, id equals R.id.themeTag and the exception names it.
    // wordNum is never looked up in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
