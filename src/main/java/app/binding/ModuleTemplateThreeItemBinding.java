/*
 * Gives typed access to the views of the module_template_three_item layout: a FrameLayout root
 * containing a CardView, a cover ImageLoadView, a LabelTypeImageView, a name text, a
 * RelativeLayout and a type image. Inflation and binding are split so the same bind can wrap a
 * root inflated here or one built elsewhere. bind checks all six views in a fixed order and fails
 * on the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ModuleTemplateThreeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final LabelTypeImageView labelTypeImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout relateLayout;

  @NonNull
  public final ImageView typeImage;

  /**
   * Private constructor only stores references; validation has already happened in bind, which is
   * its sole caller.
   */
  private ModuleTemplateThreeItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardView, @NonNull ImageLoadView coverImage,
      @NonNull LabelTypeImageView labelTypeImage, @NonNull TextView nameText,
      @NonNull RelativeLayout relateLayout, @NonNull ImageView typeImage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coverImage = coverImage;
    this.labelTypeImage = labelTypeImage;
    this.nameText = nameText;
    this.relateLayout = relateLayout;
    this.typeImage = typeImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTemplateThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container; the caller must
    // add it somewhere before it can appear on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTemplateThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attachment, if wanted, happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_template_three_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTemplateThreeItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the throw below.
    int id;
    missingId: {
      // Every id here carries the template_three_item_ prefix; the field names drop it, for
      // example template_three_item_ivCover becomes coverImage.
      id = R.id.template_three_item_cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.template_three_item_ivCover;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.template_three_item_labelType;
      LabelTypeImageView labelTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (labelTypeImage == null) {
        break missingId;
      }

      id = R.id.template_three_item_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.template_three_item_relate;
      RelativeLayout relateLayout = ViewBindings.findChildViewById(rootView, id);
      if (relateLayout == null) {
        break missingId;
      }

      id = R.id.template_three_item_type_image;
      ImageView typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after the six lookups; a layout whose root is another
      // type throws ClassCastException here rather than the missing-view error.
      return new ModuleTemplateThreeItemBinding((FrameLayout) rootView, cardView, coverImage,
          labelTypeImage, nameText, relateLayout, typeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
