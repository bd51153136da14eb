/*
 * Describes one list item: a FrameLayout root holding a card with a cover image, a label image and
 * a name TextView. Both inflate overloads lead into bind, which checks the four children in order.
 * A missing child stops the lookups with a named exception. Otherwise the views go to the private
 * constructor and are exposed as final fields that an adapter can fill.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MovieListChildItemBinding implements ViewBinding {
  /**
   * @return The root view of this binding.
   */
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootFrameLayout;
  }

  /**
   * Returned by getRoot; bind passes the same root view for rootFrameView as well, so the two
   * fields always hold one object.
   */
  @NonNull
  private final FrameLayout rootFrameLayout;

  @NonNull
  public final CardView movieChildCard;

  @NonNull
  public final ImageLoadView movieCoverImage;

  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final FrameLayout rootFrameView;

  @NonNull
  public final TextView movieNameText;

  private MovieListChildItemBinding(@NonNull FrameLayout rootFrameLayout,
      @NonNull CardView movieChildCard, @NonNull ImageLoadView movieCoverImage,
      @NonNull LabelTypeImageView labelImage, @NonNull FrameLayout rootFrameView,
      @NonNull TextView movieNameText) {
    this.rootFrameLayout = rootFrameLayout;
    this.movieChildCard = movieChildCard;
    this.movieCoverImage = movieCoverImage;
    this.labelImage = labelImage;
    this.rootFrameView = rootFrameView;
    this.movieNameText = movieNameText;
  }

  @NonNull
  public static MovieListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For list items the parent is usually given with attachToParent false, so the inflater
    // applies the parent's layout params while leaving the attaching to the caller; passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.animation_movie_list_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieListChildItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; a missing one ends in an exception naming its ID.
    int id;
    // The checks run in the order card, cover image, label image, name text, and id is updated
    // before each one. Example: if the label image is absent, the cover lookup has already
    // succeeded, the name lookup never runs, and the message names label_image.
    missingId: {
      id = R.id.card_parent_movie_child_item;
      CardView movieChildCard = ViewBindings.findChildViewById(rootView, id);
      if (movieChildCard == null) {
        break missingId;
      }

      id = R.id.image_movie_cover;
      ImageLoadView movieCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (movieCoverImage == null) {
        break missingId;
      }

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      // No lookup here: the root is reused under a child-style name, so it can't take the
      // missing-view path.
      FrameLayout rootFrameView = (FrameLayout) rootView;

      id = R.id.tv_movie_name;
      TextView movieNameText = ViewBindings.findChildViewById(rootView, id);
      if (movieNameText == null) {
        break missingId;
      }

      // Argument order must match the private constructor, whose parameters are all plain views of
      // distinct types except the two FrameLayouts; swapping rootFrameLayout and rootFrameView
      // would still compile.
      return new MovieListChildItemBinding((FrameLayout) rootView, movieChildCard, movieCoverImage,
          labelImage, rootFrameView, movieNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
