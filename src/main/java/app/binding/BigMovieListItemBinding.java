package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Binds R.layout.bigmovie_list_item2. container is not looked up by id; it is the same object as
 * the root.
 */
public final class BigMovieListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView imageMovieCover;

  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvMovieName;

  private BigMovieListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageLoadView imageMovieCover, @NonNull LabelTypeImageView labelImage,
      @NonNull FrameLayout container, @NonNull TextView tvMovieName) {
    this.rootView = rootView;
    this.imageMovieCover = imageMovieCover;
    this.labelImage = labelImage;
    this.container = container;
    this.tvMovieName = tvMovieName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link BigMovieListItemBinding} from layout resource {@code R.layout.bigmovie_list_item2}.
   * <p>
   * Only use this method when there is no parent view to add the layout.
   * @param inflater The LayoutInflater instance
   * @return The binding for the inflated root view
   */
  @NonNull
  public static BigMovieListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Inflates {@link BigMovieListItemBinding} from layout resource {@code R.layout.bigmovie_list_item2},
   * optionally attaching it to {@code parent}.
   * @param inflater The LayoutInflater instance
   * @param parent The parent view group
   * @param attachToParent If true, the inflated layout will be attached to the {@code parent} view group
   * @return The binding for the inflated root view
   */
  @NonNull
  public static BigMovieListItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is not attached to here; attaching
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.bigmovie_list_item2, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link View} to a new instance of {@link BigMovieListItemBinding}.
   * @param rootView The view with which to bind.
   * @return The binding instance.
   * @throws NullPointerException if {@code rootView} is null
   * @throws NullPointerException if any required view is not found
   */
  @NonNull
  public static BigMovieListItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that the exception names the first missing view, in the
    // order checked here.
    int id;
    missingId: {
      id = R.id.image_movie_cover;
      ImageLoadView imageMovieCover = ViewBindings.findChildViewById(rootView, id);
      if (imageMovieCover == null) {
        break missingId;
      }

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      // This is taken from the root, not by id, so it never fails the missing-view check. If
      // rootView is not a FrameLayout, it throws ClassCastException before tv_movie_name is
      // checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tv_movie_name;
      TextView tvMovieName = ViewBindings.findChildViewById(rootView, id);
      if (tvMovieName == null) {
        break missingId;
      }

      return new BigMovieListItemBinding((FrameLayout) rootView, imageMovieCover, labelImage,
          container, tvMovieName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
