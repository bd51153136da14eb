/*
 * Wraps one inflated item layout and holds direct references to its five required child views, so
 * callers use fields instead of repeated id lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds every child, checks that none is missing and only then
 * calls the private constructor. getRoot hands the root to callers, for example to return it from
 * an adapter.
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

public final class GuideFragmentItemModleThreeBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout; that cast runs only after all five
   * lookups succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final LabelTypeImageView itemLabel;

  @NonNull
  public final CardView itemParent;

  @NonNull
  public final TextView itemTitle;

  private GuideFragmentItemModleThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemContent, @NonNull ImageLoadView itemImage,
      @NonNull LabelTypeImageView itemLabel, @NonNull CardView itemParent,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemImage = itemImage;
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
  public static GuideFragmentItemModleThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the layout's root has no container to resolve its
    // layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideFragmentItemModleThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, and the parent serves only to produce layout parameters.
    // Attaching inside inflate would return the parent instead of the item root, and bind would
    // then get the wrong view. A true attachToParent needs a non-null parent, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.guide_fragment_item_modle_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideFragmentItemModleThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block and skips the constructor, so a binding never holds
    // a null view; only the first missing id, in this lookup order, is reported.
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

      return new GuideFragmentItemModleThreeBinding((RelativeLayout) rootView, itemContent,
          itemImage, itemLabel, itemParent, itemTitle);
    }
    // getResourceName turns the recorded int id into a resource name (package:type/entry) for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
