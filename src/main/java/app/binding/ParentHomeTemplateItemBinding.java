/*
 * Binds a parent_home_template_nine_teen_item_layout view tree, whose root is an
 * ExposureLinearLayout, to typed fields. inflate builds the tree from that layout and calls bind.
 * bind finds eight descendant views by ID and also uses the root itself for contentLayout, so
 * getRoot and contentLayout return the same object. The first view found missing, in lookup order,
 * ends binding with a NullPointerException naming that resource ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureLinearLayout;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentHomeTemplateItemBinding implements ViewBinding {
  @NonNull
  private final ExposureLinearLayout rootLayout;

  @NonNull
  public final CardView cardParent;

  /**
   * Holds the root view itself, not a child. bind assigns it by casting, so it equals getRoot().
   */
  @NonNull
  public final ExposureLinearLayout contentLayout;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final LabelTypeImageView labelTypeImage;

  @NonNull
  public final LinearLayout lineaContainer;

  @NonNull
  public final LinearLayout lineaTitle;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final TextView titleText;

  /**
   * Reached only through bind once every lookup has returned a view.
   */
  private ParentHomeTemplateItemBinding(@NonNull ExposureLinearLayout rootLayout,
      @NonNull CardView cardParent, @NonNull ExposureLinearLayout contentLayout,
      @NonNull ImageLoadView coverImage, @NonNull ImageView flagImage,
      @NonNull LabelTypeImageView labelTypeImage, @NonNull LinearLayout lineaContainer,
      @NonNull LinearLayout lineaTitle, @NonNull TextView describeText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.cardParent = cardParent;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.flagImage = flagImage;
    this.labelTypeImage = labelTypeImage;
    this.lineaContainer = lineaContainer;
    this.lineaTitle = lineaTitle;
    this.describeText = describeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ExposureLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ParentHomeTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentHomeTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The parent, if any, only provides layout parameters here.
    View root = inflater.inflate(R.layout.parent_home_template_nine_teen_item_layout, parent, false);
    // A null parent with attachToParent set to true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentHomeTemplateItemBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so a failed lookup can be reported by name after the
    // labelled block.
    int id;
    missingId: {
      id = R.id.card_parent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      // Taken from the root by cast, with no ID lookup. A root that is not an ExposureLinearLayout
      // throws ClassCastException here, before the remaining lookups run.
      ExposureLinearLayout contentLayout = (ExposureLinearLayout) rootView;

      id = R.id.ivCover;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.labelType;
      LabelTypeImageView labelTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (labelTypeImage == null) {
        break missingId;
      }

      id = R.id.linea_container;
      LinearLayout lineaContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaContainer == null) {
        break missingId;
      }

      id = R.id.linea_title;
      LinearLayout lineaTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineaTitle == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. This second cast of the root yields the same
      // object as contentLayout.
      return new ParentHomeTemplateItemBinding((ExposureLinearLayout) rootView, cardParent,
          contentLayout, coverImage, flagImage, labelTypeImage, lineaContainer, lineaTitle,
          describeText, titleText);
    }
    // Only a break leads here. The message carries the resource name of the first ID that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
