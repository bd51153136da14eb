/*
 * Inflates parent_forbid_look_video_item and binds its ConstraintLayout root to six required
 * descendants, including a CardView, an ImageLoadView and a TypefaceTextView. The inflate
 * overloads hand the new tree to bind, which finds each view by id in declaration order and only
 * then calls the private constructor. The first view not found stops binding with a
 * NullPointerException carrying that view's resource name. Callers therefore receive either a
 * complete binding or none.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ForbidLookVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Bound from check_box and typed ImageView, so the element at that id must be an ImageView or
   * subclass.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final FrameLayout itemImageLayout;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TypefaceTextView numText;

  private ForbidLookVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView checkBox, @NonNull ImageLoadView itemImage,
      @NonNull FrameLayout itemImageLayout, @NonNull TextView itemTitle,
      @NonNull TypefaceTextView numText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.itemImage = itemImage;
    this.itemImageLayout = itemImageLayout;
    this.itemTitle = itemTitle;
    this.numText = numText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForbidLookVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForbidLookVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root keeps parent-derived layout params but is added to
    // parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.parent_forbid_look_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForbidLookVideoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id follows each lookup so the exception below can name the view. For example, if
      // item_title is absent, cardView through itemImageLayout are found first and the message
      // names item_title.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_image_layout;
      FrameLayout itemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemImageLayout == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.num_text;
      // The assignment casts to TypefaceTextView. A plain TextView at num_text would throw
      // ClassCastException instead of reporting a missing view.
      TypefaceTextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; unlike the descendants, its type is checked only by
      // this cast.
      return new ForbidLookVideoItemBinding((ConstraintLayout) rootView, cardView, checkBox,
          itemImage, itemImageLayout, itemTitle, numText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
