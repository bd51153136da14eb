/*
 * Inflates or wraps a guide item layout and holds typed references to its six child views, from
 * item_content to item_title, so callers can fill them without their own lookups. Both inflate
 * overloads end in bind, which resolves every child by id and only then builds the binding. A
 * binding is therefore either complete or never created: the first id that cannot be found ends
 * bind with a NullPointerException naming that id.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideFragmentItemModleOneBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; the public fields below all point to views found under
   * it.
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

  private GuideFragmentItemModleOneBinding(@NonNull RelativeLayout rootView,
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
  public static GuideFragmentItemModleOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideFragmentItemModleOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attaching is
    // done separately just below.
    View root = inflater.inflate(R.layout.guide_fragment_item_modle_one, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideFragmentItemModleOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that lookup's id,
    // and the code after the block reports it.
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

      // The cast to RelativeLayout comes after all six lookups, so a root of the wrong type fails
      // with ClassCastException only when every child was found.
      return new GuideFragmentItemModleOneBinding((RelativeLayout) rootView, itemContent, itemImage,
          itemIntroduce, itemLabel, itemParent, itemTitle);
    }
    // getResourceName gives the full name of the last id tried. If item_image is missing, id still
    // holds R.id.item_image, and the message ends in ":id/item_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
