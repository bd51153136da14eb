package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Holds the views of R.layout.module_activity_home_book_item. Every field is set once in bind and
 * is never null, because bind throws before construction if any view is missing.
 */
public final class HomeBookItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView bookImage;

  @NonNull
  public final CardView bookImageParent;

  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final TextView labelText;

  private HomeBookItemBinding(@NonNull FrameLayout rootView, @NonNull ImageLoadView bookImage,
      @NonNull CardView bookImageParent, @NonNull LabelTypeImageView labelImage,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.bookImage = bookImage;
    this.bookImageParent = bookImageParent;
    this.labelImage = labelImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link HomeBookItemBinding} from layout resource {@code R.layout.module_activity_home_book_item}.
   * <p>
   * Only use this method when there is no parent view to add the layout.
   * @param inflater The LayoutInflater instance
   * @return The binding for the inflated root view
   */
  @NonNull
  public static HomeBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Inflates {@link HomeBookItemBinding} from layout resource {@code R.layout.module_activity_home_book_item},
   * optionally attaching it to {@code parent}.
   * @param inflater The LayoutInflater instance
   * @param parent The parent view group
   * @param attachToParent If true, the inflated layout will be attached to the {@code parent} view group
   * @return The binding for the inflated root view
   */
  @NonNull
  public static HomeBookItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so it can supply layout params for the root,
    // while adding the root is left to the branch below.
    View root = inflater.inflate(R.layout.module_activity_home_book_item, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link View} to a new instance of {@link HomeBookItemBinding}.
   * @param rootView The view with which to bind.
   * @return The binding instance.
   * @throws NullPointerException if {@code rootView} is null
   * @throws NullPointerException if any required view is not found
   */
  @NonNull
  public static HomeBookItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that after a break it names the view not found. Only
    // the first missing view is reported, in the order checked here.
    int id;
    missingId: {
      id = R.id.book_image;
      ImageLoadView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.book_image_parent;
      CardView bookImageParent = ViewBindings.findChildViewById(rootView, id);
      if (bookImageParent == null) {
        break missingId;
      }

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout; this is reached only after all
      // four children are found.
      return new HomeBookItemBinding((FrameLayout) rootView, bookImage, bookImageParent,
          labelImage, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
