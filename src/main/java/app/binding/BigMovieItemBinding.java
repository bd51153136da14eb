/*
 * Binds the adapter_big_movie layout, whose RelativeLayout root holds an image inside a card, a
 * type label image, and main and secondary titles inside a title layout. inflate creates the tree,
 * and bind resolves seven required children by id in a fixed order. It returns a binding when all
 * are found, or throws for the first one absent. Here itemLayout is a looked-up child and not the
 * root cast to a type, so it may be a different view from getRoot().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class BigMovieItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageLoadView image;

  @NonNull
  public final CardView imageLayout;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView viceTitle;

  /**
   * Once constructed, every public field is non-null, because bind calls this only after all seven
   * lookups succeed.
   */
  private BigMovieItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageLoadView image,
      @NonNull CardView imageLayout, @NonNull RelativeLayout itemLayout,
      @NonNull LabelTypeImageView labelImage, @NonNull TextView mainTitle,
      @NonNull RelativeLayout titleLayout, @NonNull TextView viceTitle) {
    this.rootView = rootView;
    this.image = image;
    this.imageLayout = imageLayout;
    this.itemLayout = itemLayout;
    this.labelImage = labelImage;
    this.mainTitle = mainTitle;
    this.titleLayout = titleLayout;
    this.viceTitle = viceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The qualified R is the same class as the imported R, so the layout and ids below resolve
    // identically in either spelling.
    View root = inflater.inflate(com.zalnenia.client.phone.R.layout.adapter_big_movie, parent, false);
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigMovieItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: if image is found but image_layout is absent, id becomes image_layout, the lookup
    // returns null, and the break skips the constructor. The message then names image_layout, and
    // later ids such as main_title are never checked.
    missingId: {
      id = R.id.image;
      ImageLoadView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.image_layout;
      CardView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.item_layout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.main_title;
      TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = com.zalnenia.client.phone.R.id.vice_title;
      TextView viceTitle = ViewBindings.findChildViewById(rootView, id);
      if (viceTitle == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a RelativeLayout throws ClassCastException
      // even after all children were found.
      return new BigMovieItemBinding((RelativeLayout) rootView, image, imageLayout, itemLayout,
          labelImage, mainTitle, titleLayout, viceTitle);
    }
    // The id left over from the failed step is turned into its resource name, so the message
    // points at a layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
