/*
 * Binds the layout for one item of the tenth template, whose root is a FrameLayout, to typed
 * fields for a card, cover image, name text, label image and a relative container. inflate builds
 * the tree and calls bind. bind finds each child by id in order and builds the instance only when
 * all five are present. Otherwise it throws NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class TemplateTenItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field uses a shorter name than its id; all ids carry the template_ten_item prefix, for
   * example template_ten_item_ivCover for ivCover.
   */
  @NonNull
  public final CardView templateTenItemCardView;

  @NonNull
  public final ImageLoadView ivCover;

  @NonNull
  public final TextView name;

  /**
   * Found by the id template_ten_item_normal_labelType, which alone adds "normal" after the
   * prefix.
   */
  @NonNull
  public final LabelTypeImageView labelType;

  @NonNull
  public final RelativeLayout relate;

  private TemplateTenItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView templateTenItemCardView, @NonNull ImageLoadView ivCover, @NonNull TextView name,
      @NonNull LabelTypeImageView labelType, @NonNull RelativeLayout relate) {
    this.rootView = rootView;
    this.templateTenItemCardView = templateTenItemCardView;
    this.ivCover = ivCover;
    this.name = name;
    this.labelType = labelType;
    this.relate = relate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateTenItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, addView does so and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_template_ten_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTenItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A null lookup breaks out with id set to the missing view's id, skipping the rest of the
    // lookups and the return.
    missingId: {
      id = R.id.template_ten_item_cardView;
      CardView templateTenItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (templateTenItemCardView == null) {
        break missingId;
      }

      id = R.id.template_ten_item_ivCover;
      ImageLoadView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.template_ten_item_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.template_ten_item_normal_labelType;
      LabelTypeImageView labelType = ViewBindings.findChildViewById(rootView, id);
      if (labelType == null) {
        break missingId;
      }

      id = R.id.template_ten_item_relate;
      RelativeLayout relate = ViewBindings.findChildViewById(rootView, id);
      if (relate == null) {
        break missingId;
      }

      // Every child is non-null here; the cast requires the root to be a FrameLayout.
      return new TemplateTenItemBinding((FrameLayout) rootView, templateTenItemCardView, ivCover,
          name, labelType, relate);
    }
    // For example, if the cover image is absent, the message names template_ten_item_ivCover, and
    // the name, label and container lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
