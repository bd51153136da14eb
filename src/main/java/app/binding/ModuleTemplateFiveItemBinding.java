/*
 * Binds the four child views of R.layout.module_template_five_item, a RelativeLayout, an
 * ImageLoadView, a LabelTypeImageView and a TextView, to final fields, with a FrameLayout as root.
 * inflate creates the tree and bind looks up each child in order. It constructs the binding only
 * when all four exist and otherwise throws with the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ModuleTemplateFiveItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A separate view from rootView: getRoot returns the outer FrameLayout, not this RelativeLayout
   * container.
   */
  @NonNull
  public final RelativeLayout templateFiveItemContainer;

  @NonNull
  public final ImageLoadView templateFiveItemCover;

  @NonNull
  public final LabelTypeImageView templateFiveItemLabel;

  @NonNull
  public final TextView templateFiveItemTitle;

  private ModuleTemplateFiveItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout templateFiveItemContainer,
      @NonNull ImageLoadView templateFiveItemCover,
      @NonNull LabelTypeImageView templateFiveItemLabel, @NonNull TextView templateFiveItemTitle) {
    this.rootView = rootView;
    this.templateFiveItemContainer = templateFiveItemContainer;
    this.templateFiveItemCover = templateFiveItemCover;
    this.templateFiveItemLabel = templateFiveItemLabel;
    this.templateFiveItemTitle = templateFiveItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent at hand; the root's layout_width and layout_height are dropped, so
   * the container the view is later added to decides its size.
   */
  @NonNull
  public static ModuleTemplateFiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTemplateFiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so the item's own root comes back; attaching is
    // then done by addView, which throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.module_template_five_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTemplateFiveItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, cover, label, title; a missing cover stops the walk there, so label
    // and title are not checked and the error names template_five_item_cover.
    missingId: {
      id = R.id.template_five_item_container;
      RelativeLayout templateFiveItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (templateFiveItemContainer == null) {
        break missingId;
      }

      id = R.id.template_five_item_cover;
      ImageLoadView templateFiveItemCover = ViewBindings.findChildViewById(rootView, id);
      if (templateFiveItemCover == null) {
        break missingId;
      }

      id = R.id.template_five_item_label;
      LabelTypeImageView templateFiveItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (templateFiveItemLabel == null) {
        break missingId;
      }

      id = R.id.template_five_item_title;
      TextView templateFiveItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (templateFiveItemTitle == null) {
        break missingId;
      }

      return new ModuleTemplateFiveItemBinding((FrameLayout) rootView, templateFiveItemContainer,
          templateFiveItemCover, templateFiveItemLabel, templateFiveItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
