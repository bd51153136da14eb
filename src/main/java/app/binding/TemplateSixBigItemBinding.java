/*
 * Binds the module_template_six_big_item layout, with a FrameLayout root, to three child views: a
 * LabelTypeImageView, a RelativeLayout and an ImageLoadView. inflate creates the tree and passes
 * it to bind. bind finds each child by id in order and throws, naming the id, at the first one
 * absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TemplateSixBigItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LabelTypeImageView itemNormalLabelType;

  @NonNull
  public final RelativeLayout templateSixBigCardView;

  @NonNull
  public final ImageLoadView templateSixBigIv;

  private TemplateSixBigItemBinding(@NonNull FrameLayout rootView,
      @NonNull LabelTypeImageView itemNormalLabelType,
      @NonNull RelativeLayout templateSixBigCardView, @NonNull ImageLoadView templateSixBigIv) {
    this.rootView = rootView;
    this.itemNormalLabelType = itemNormalLabelType;
    this.templateSixBigCardView = templateSixBigCardView;
    this.templateSixBigIv = templateSixBigIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateSixBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSixBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching. It is added to the parent
    // below only when attachToParent is true.
    View root = inflater.inflate(R.layout.module_template_six_big_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSixBigItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // A null result breaks to the throw after the block. With all three views found, the block
    // returns instead.
    missingId: {
      id = R.id.item_normal_labelType;
      LabelTypeImageView itemNormalLabelType = ViewBindings.findChildViewById(rootView, id);
      if (itemNormalLabelType == null) {
        break missingId;
      }

      id = R.id.template_six_big_cardView;
      RelativeLayout templateSixBigCardView = ViewBindings.findChildViewById(rootView, id);
      if (templateSixBigCardView == null) {
        break missingId;
      }

      id = R.id.template_six_big_iv;
      ImageLoadView templateSixBigIv = ViewBindings.findChildViewById(rootView, id);
      if (templateSixBigIv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, so every field holds a view from this tree.
      return new TemplateSixBigItemBinding((FrameLayout) rootView, itemNormalLabelType,
          templateSixBigCardView, templateSixBigIv);
    }
    // Names the missing id in package:id/entry form in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
