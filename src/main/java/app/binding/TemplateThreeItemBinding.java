/*
 * Binds the module_template_three_item_new layout to typed fields: a FrameLayout root with a card,
 * an ImageLoadView cover, a LabelTypeImageView, a name text and a RelativeLayout. Both inflate
 * overloads lead to bind. bind resolves the five children in order and builds the binding only
 * when none is missing. Otherwise it throws with the resource name of the first ID not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class TemplateThreeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Each field name is its layout ID with the template_three_item_ prefix removed. For cover, the
   * iv prefix is removed as well.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageLoadView cover;

  @NonNull
  public final LabelTypeImageView labelType;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout relate;

  private TemplateThreeItemBinding(@NonNull FrameLayout root, @NonNull CardView cardView,
      @NonNull ImageLoadView cover, @NonNull LabelTypeImageView labelType, @NonNull TextView name,
      @NonNull RelativeLayout relate) {
    this.root = root;
    this.cardView = cardView;
    this.cover = cover;
    this.labelType = labelType;
    this.name = name;
    this.relate = relate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TemplateThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent supplies only layout parameters. When
    // attachToParent is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_template_three_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateThreeItemBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the ID of the first missing view.
    int id;
    // id tracks the ID being looked up. A break leaves it at the first lookup that returned null,
    // which the code after the block reports.
    missingId: {
      id = R.id.template_three_item_cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.template_three_item_ivCover;
      ImageLoadView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.template_three_item_labelType;
      LabelTypeImageView labelType = ViewBindings.findChildViewById(rootView, id);
      if (labelType == null) {
        break missingId;
      }

      id = R.id.template_three_item_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.template_three_item_relate;
      RelativeLayout relate = ViewBindings.findChildViewById(rootView, id);
      if (relate == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root type throws ClassCastException here.
      return new TemplateThreeItemBinding((FrameLayout) rootView, cardView, cover, labelType, name,
          relate);
    }
    // For a missing name view the message ends with id/template_three_item_name, taken from
    // getResourceName, instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
