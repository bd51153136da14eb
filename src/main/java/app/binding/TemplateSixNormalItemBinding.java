/*
 * Binds module_template_six_normal_item, a FrameLayout root holding a LabelTypeImageView, a
 * RelativeLayout and an ImageLoadView. inflate passes the new tree to bind, which looks up the
 * three ids in order. bind returns an instance holding them when all are present and throws a
 * NullPointerException naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class TemplateSixNormalItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LabelTypeImageView labelTypeImage;

  /**
   * Held as a RelativeLayout under the id template_six_normal_cardView. The field's declared type,
   * not the id, decides what the assignment casts to.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageLoadView imageView;

  private TemplateSixNormalItemBinding(@NonNull FrameLayout rootView,
      @NonNull LabelTypeImageView labelTypeImage, @NonNull RelativeLayout cardView,
      @NonNull ImageLoadView imageView) {
    this.rootView = rootView;
    this.labelTypeImage = labelTypeImage;
    this.cardView = cardView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateSixNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateSixNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that layout params come from parent without adding it. A requested
    // attach then needs a non-null parent.
    View root = inflater.inflate(R.layout.module_template_six_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateSixNormalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each search. For example, if template_six_normal_cardView is
      // missing, the label lookup succeeds, id holds R.id.template_six_normal_cardView, and the
      // image is never searched.
      id = R.id.item_normal_labelType;
      LabelTypeImageView labelTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (labelTypeImage == null) {
        break missingId;
      }

      id = R.id.template_six_normal_cardView;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.template_six_normal_iv;
      ImageLoadView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Any other root fails here even when all three
      // children exist.
      return new TemplateSixNormalItemBinding((FrameLayout) rootView, labelTypeImage, cardView,
          imageView);
    }
    // Only the break path arrives here. The resource name in package:type/entry form becomes the
    // message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
