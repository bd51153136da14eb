/*
 * Binds two child views of a layout whose root is a FrameLayout to public final fields. Each
 * inflate overload builds the tree from R.layout.module_template_ten_big_item and passes its root
 * to bind, which checks both children in order and throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * 模版十大图条目
 */
public final class TemplateTenBigItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LabelTypeImageView labelType;

  @NonNull
  public final ImageLoadView templateIv;

  /**
   * Parameter order is templateIv then labelType, the reverse of the field order, so calls must
   * follow this signature.
   */
  private TemplateTenBigItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageLoadView templateIv, @NonNull LabelTypeImageView labelType) {
    this.rootView = rootView;
    this.labelType = labelType;
    this.templateIv = templateIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateTenBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTenBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the item's own view; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_template_ten_big_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTenBigItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.template_ten_big_iv;
      ImageLoadView templateIv = ViewBindings.findChildViewById(rootView, id);
      if (templateIv == null) {
        break missingId;
      }

      id = R.id.template_ten_item_normal_labelType;
      LabelTypeImageView labelType = ViewBindings.findChildViewById(rootView, id);
      if (labelType == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; rootView must be a FrameLayout or this cast
      // throws ClassCastException.
      return new TemplateTenBigItemBinding((FrameLayout) rootView, templateIv, labelType);
    }
    // If template_ten_big_iv is missing, the second lookup is skipped and the message names
    // template_ten_big_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
