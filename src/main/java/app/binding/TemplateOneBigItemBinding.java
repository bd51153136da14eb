/*
 * Binds a card, an image and a label from the module_template_one_big_item layout, whose root must
 * be a FrameLayout. inflate builds the tree unattached, adds it to the given parent only on
 * request, and passes the root to bind. bind resolves the three IDs in order and throws a
 * NullPointerException naming the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TemplateOneBigItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the ID template_one_big_cardView among the root's descendants.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageLoadView bigImage;

  @NonNull
  public final LabelTypeImageView bigLabel;

  private TemplateOneBigItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageLoadView bigImage, @NonNull LabelTypeImageView bigLabel) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.bigImage = bigImage;
    this.bigLabel = bigLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateOneBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the layout is inflated standalone and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateOneBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so this returns the layout root. addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_template_one_big_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateOneBigItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.template_one_big_cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.template_one_big_iv;
      // Cast to ImageLoadView on assignment. A view with this ID of a different type throws
      // ClassCastException rather than the missing-view exception.
      ImageLoadView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.template_one_big_label;
      LabelTypeImageView bigLabel = ViewBindings.findChildViewById(rootView, id);
      if (bigLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new TemplateOneBigItemBinding((FrameLayout) rootView, cardView, bigImage, bigLabel);
    }
    // For example, if the card and image are found but template_one_big_label is not, id still
    // holds that label ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
