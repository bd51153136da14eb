/*
 * Binds an inflated movie list item, whose root is a LinearLayout, to its cover image, label
 * image, content container, nested RecyclerView and name text. The inflate overloads load the
 * layout and pass its root to bind, which fetches children by id in order and throws naming the
 * first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class MovieListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageLoadView movieCover;

  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final RecyclerView movieRecyclerView;

  @NonNull
  public final TextView movieName;

  private MovieListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageLoadView movieCover,
      @NonNull LabelTypeImageView labelImage, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout itemContent, @NonNull RecyclerView movieRecyclerView,
      @NonNull TextView movieName) {
    this.rootView = rootView;
    this.movieCover = movieCover;
    this.labelImage = labelImage;
    this.rootLayout = rootLayout;
    this.itemContent = itemContent;
    this.movieRecyclerView = movieRecyclerView;
    this.movieName = movieName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovieListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovieListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so the root gets parent-derived layout params;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.animation_movie_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovieListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; its last value names the missing view when the block is left
    // by break.
    int id;
    missingId: {
      id = R.id.image_movie_cover;
      ImageLoadView movieCover = ViewBindings.findChildViewById(rootView, id);
      if (movieCover == null) {
        break missingId;
      }

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      // No lookup here: rootLayout is the root view itself, so it can never be missing and only
      // needs the cast, which throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_item_content;
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView movieRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (movieRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_movie_name;
      TextView movieName = ViewBindings.findChildViewById(rootView, id);
      if (movieName == null) {
        break missingId;
      }

      // rootView and rootLayout end up as the same object, so getRoot() and rootLayout are
      // interchangeable.
      return new MovieListItemBinding((LinearLayout) rootView, movieCover, labelImage, rootLayout,
          itemContent, movieRecyclerView, movieName);
    }
    // For example, if tv_movie_name is absent, the four earlier lookups succeed, id is
    // R.id.tv_movie_name, and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
