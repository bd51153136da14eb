/*
 * Wraps a RelativeLayout-rooted item layout and its six required child views in one object, so
 * callers reach them through fields instead of repeated lookups. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds the children by id in a fixed order and
 * builds the binding only when all six exist; otherwise it throws, naming the first absent id.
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

public final class GuideFragmentItemTwoBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, narrowed to RelativeLayout by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final TextView itemIntroduce;

  @NonNull
  public final LabelTypeImageView itemLabel;

  @NonNull
  public final CardView itemParent;

  @NonNull
  public final TextView itemTitle;

  private GuideFragmentItemTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemContent, @NonNull ImageLoadView itemImage,
      @NonNull TextView itemIntroduce, @NonNull LabelTypeImageView itemLabel,
      @NonNull CardView itemParent, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemImage = itemImage;
    this.itemIntroduce = itemIntroduce;
    this.itemLabel = itemLabel;
    this.itemParent = itemParent;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideFragmentItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; with no parent, the root's layout_ attributes have no container to
    // produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideFragmentItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because parent only supplies
    // layout params here and the explicit addView below does the attaching. attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.guide_fragment_item_modle_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideFragmentItemTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_introduce;
      TextView itemIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (itemIntroduce == null) {
        break missingId;
      }

      id = R.id.item_label;
      LabelTypeImageView itemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLabel == null) {
        break missingId;
      }

      id = R.id.item_parent;
      CardView itemParent = ViewBindings.findChildViewById(rootView, id);
      if (itemParent == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, and it runs only
      // after every child lookup has succeeded.
      return new GuideFragmentItemTwoBinding((RelativeLayout) rootView, itemContent, itemImage,
          itemIntroduce, itemLabel, itemParent, itemTitle);
    }
    // For example, with item_image absent the lookups stop at the second one, id is
    // R.id.item_image, and getResourceName turns it into the full package:type/name string used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
