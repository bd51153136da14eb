/*
 * Provides typed fields for the views of parent_home_template_two_item_layout, which is rooted at
 * a LinearLayout. The inflate overloads create the tree without attaching it, add it to a parent
 * only when asked, and hand the new root to bind. bind fetches five required views by id in a
 * fixed order. It stops at the first absent one and reports its resource name in a
 * NullPointerException; otherwise it casts the root and stores all five.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * The ViewBinding implementation for parent_home_template_two_item_layout.xml.
 */
public final class HomeTemplateTwoItemBinding implements ViewBinding {
  /**
   * Root of the item, the view given to bind; getRoot returns it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardParent;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final LabelTypeImageView ivLabel;

  /**
   * A LinearLayout found by id inside the root, kept separately from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout lineaContainer;

  @NonNull
  public final TextView tvTitle;

  private HomeTemplateTwoItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardParent, @NonNull ImageLoadView ivCover,
      @NonNull LabelTypeImageView ivLabel, @NonNull LinearLayout lineaContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardParent = cardParent;
    this.ivCover = ivCover;
    this.ivLabel = ivLabel;
    this.lineaContainer = lineaContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTemplateTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a free-standing view not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTemplateTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; any attaching happens through addView just below.
    View root = inflater.inflate(R.layout.parent_home_template_two_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTemplateTwoItemBinding bind(@NonNull View rootView) {
    // The id of the current lookup, kept outside the block so the error path can name it.
    int id;
    missingId: {
      id = R.id.card_parent;
      CardView cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      // The result is assigned to a LabelTypeImageView, so a view with this id of any other class
      // fails here with a ClassCastException.
      LabelTypeImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.linea_container;
      LinearLayout lineaContainer = ViewBindings.findChildViewById(rootView, id);
      if (lineaContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every field is non-null at this point because each null result above jumps to the error
      // path.
      return new HomeTemplateTwoItemBinding((LinearLayout) rootView, cardParent, ivCover, ivLabel,
          lineaContainer, tvTitle);
    }
    // Example: with ivCover absent, card_parent is found, the ivCover lookup returns null, ivLabel
    // and the later ids are never searched, and the message ends with the resource name for
    // ivCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
