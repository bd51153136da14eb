/*
 * Holds direct references to the five views in the item_parent_lesson_playlist layout: an arrow
 * image, a count text, a divider, a nested RecyclerView and a title text. The inflate overloads
 * create the view tree and pass its root to bind. bind resolves the views in a fixed order under
 * the root and builds the binding only when all five are present. The root is exposed as a
 * ConstraintLayout through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public final class ParentLessonPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatTextView countText;

  /**
   * Typed as plain View, so whatever view type carries itemDivider is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView playListView;

  @NonNull
  public final TypefaceTextView titleText;

  private ParentLessonPlaylistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull AppCompatTextView countText,
      @NonNull View dividerView, @NonNull RecyclerView playListView,
      @NonNull TypefaceTextView titleText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.countText = countText;
    this.dividerView = dividerView;
    this.playListView = playListView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentLessonPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentLessonPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout parameters here. Attachment happens in the check
    // below when requested, and that check then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_parent_lesson_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentLessonPlaylistItemBinding bind(@NonNull View rootView) {
    // The ID is kept before each lookup so a missing view can be reported by name.
    int id;
    // Each assignment from the generic findChildViewById carries an implied cast to the declared
    // type. So a view with the right ID but a different class fails with ClassCastException rather
    // than with the exception for an absent view.
    missingId: {
      id = R.id.itemArrow;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.itemCount;
      AppCompatTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.itemDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.itemPlayList;
      RecyclerView playListView = ViewBindings.findChildViewById(rootView, id);
      if (playListView == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TypefaceTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The root cast requires a ConstraintLayout.
      return new ParentLessonPlaylistItemBinding((ConstraintLayout) rootView, arrowImage,
          countText, dividerView, playListView, titleText);
    }
    // With itemArrow and itemCount found but itemDivider absent, id is R.id.itemDivider here and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
