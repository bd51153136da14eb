package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Binds R.layout.module_activity_subject_book_item with two required children. episodeItemParent
 * is found beneath the FrameLayout root, so it is never the root itself.
 */
public final class SubjectBookItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView episodeItemImage;

  @NonNull
  public final CardView episodeItemParent;

  private SubjectBookItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageLoadView episodeItemImage, @NonNull CardView episodeItemParent) {
    this.rootView = rootView;
    this.episodeItemImage = episodeItemImage;
    this.episodeItemParent = episodeItemParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link SubjectBookItemBinding} from layout resource {@code R.layout.module_activity_subject_book_item}.
   * <p>
   * Only use this method when there is no parent view to add the layout.
   * @param inflater The LayoutInflater instance
   * @return The binding for the inflated root view
   */
  @NonNull
  public static SubjectBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Inflates {@link SubjectBookItemBinding} from layout resource {@code R.layout.module_activity_subject_book_item},
   * optionally attaching it to {@code parent}.
   * @param inflater The LayoutInflater instance
   * @param parent The parent view group
   * @param attachToParent If true, the inflated layout will be attached to the {@code parent} view group
   * @return The binding for the inflated root view
   */
  @NonNull
  public static SubjectBookItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is not attached to here; attaching
    // happens only in the branch below.
    View root = inflater.inflate(R.layout.module_activity_subject_book_item, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link View} to a new instance of {@link SubjectBookItemBinding}.
   * @param rootView The view with which to bind.
   * @return The binding instance.
   * @throws NullPointerException if {@code rootView} is null
   * @throws NullPointerException if any required view is not found
   */
  @NonNull
  public static SubjectBookItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that the exception names the missing view. The image is
    // checked before its parent card.
    int id;
    missingId: {
      id = R.id.episode_item_image;
      ImageLoadView episodeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemImage == null) {
        break missingId;
      }

      id = R.id.episode_item_parent;
      CardView episodeItemParent = ViewBindings.findChildViewById(rootView, id);
      if (episodeItemParent == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout; this is reached only after
      // both children are found.
      return new SubjectBookItemBinding((FrameLayout) rootView, episodeItemImage, episodeItemParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
