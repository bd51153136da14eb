/*
 * Gives typed access to the eight child views of the parent_center_video_item layout. inflate
 * builds the root view from the layout and optionally adds it to a parent, then bind fills every
 * field. bind returns only when every lookup succeeds, and otherwise throws naming the missing id.
 * Several fields are named differently from their ids, so the ids used in bind, not the field
 * names, must match the layout.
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
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentCenterVideoItemBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout, or the cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView dubImage;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final FrameLayout itemImageLayout;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TypefaceTextView numText;

  @NonNull
  public final LabelTypeImageView templateThreeItemLabelType;

  private ParentCenterVideoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView checkBox, @NonNull ImageView dubImage,
      @NonNull ImageLoadView itemImage, @NonNull FrameLayout itemImageLayout,
      @NonNull TextView itemTitle, @NonNull TypefaceTextView numText,
      @NonNull LabelTypeImageView templateThreeItemLabelType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.dubImage = dubImage;
    this.itemImage = itemImage;
    this.itemImageLayout = itemImageLayout;
    this.itemTitle = itemTitle;
    this.numText = numText;
    this.templateThreeItemLabelType = templateThreeItemLabelType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentCenterVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentCenterVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the return value as this layout's root even
    // when a parent is given.
    View root = inflater.inflate(R.layout.parent_center_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentCenterVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a view was missing. Falling through to the return means
    // all eight were found.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The field checkBox reads the id check_box, and dubImage below reads dubImg. Renaming an id
      // in the layout requires changing these constants, not the field names.
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.dubImg;
      // An absent dubImg stops binding here with the error naming it, even if every later view
      // exists.
      ImageView dubImage = ViewBindings.findChildViewById(rootView, id);
      if (dubImage == null) {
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
      TypefaceTextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // The last check. Passing it guarantees that every argument in the constructor call below is
      // non-null.
      id = R.id.template_three_item_labelType;
      LabelTypeImageView templateThreeItemLabelType = ViewBindings.findChildViewById(rootView, id);
      if (templateThreeItemLabelType == null) {
        break missingId;
      }

      // The cast cannot fail for a missing child, only for a root of another type, which raises
      // ClassCastException instead of the missing-view error.
      return new ParentCenterVideoItemBinding((ConstraintLayout) rootView, cardView, checkBox,
          dubImage, itemImage, itemImageLayout, itemTitle, numText, templateThreeItemLabelType);
    }
    // For example, if item_title is absent, id equals R.id.item_title here and the message ends
    // with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
