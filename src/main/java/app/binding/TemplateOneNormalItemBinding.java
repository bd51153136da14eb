/*
 * Binds module_template_one_normal_item, a FrameLayout root holding a CardView, an ImageLoadView
 * and a LabelTypeImageView. inflate creates the view tree and passes it to bind. bind resolves the
 * three ids in order and returns a binding only when all are found; otherwise it throws a
 * NullPointerException with the first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class TemplateOneNormalItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each of the three child fields is final and set once by bind, so an instance never holds a
   * null child.
   */
  @NonNull
  public final CardView templateOneNormalCardView;

  @NonNull
  public final ImageLoadView templateOneNormalIv;

  @NonNull
  public final LabelTypeImageView templateOneNormalLabel;

  private TemplateOneNormalItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView templateOneNormalCardView, @NonNull ImageLoadView templateOneNormalIv,
      @NonNull LabelTypeImageView templateOneNormalLabel) {
    this.rootView = rootView;
    this.templateOneNormalCardView = templateOneNormalCardView;
    this.templateOneNormalIv = templateOneNormalIv;
    this.templateOneNormalLabel = templateOneNormalLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateOneNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateOneNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root without attaching it;
    // attaching happens only through addView below.
    View root = inflater.inflate(R.layout.module_template_one_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateOneNormalItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error below.
    int id;
    // Order is template_one_normal_cardView, template_one_normal_iv, template_one_normal_Label.
    // Resource ids are case-sensitive, so the last must match the layout's spelling including its
    // capital L.
    missingId: {
      id = R.id.template_one_normal_cardView;
      CardView templateOneNormalCardView = ViewBindings.findChildViewById(rootView, id);
      if (templateOneNormalCardView == null) {
        break missingId;
      }

      id = R.id.template_one_normal_iv;
      ImageLoadView templateOneNormalIv = ViewBindings.findChildViewById(rootView, id);
      if (templateOneNormalIv == null) {
        break missingId;
      }

      id = R.id.template_one_normal_Label;
      LabelTypeImageView templateOneNormalLabel = ViewBindings.findChildViewById(rootView, id);
      if (templateOneNormalLabel == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new TemplateOneNormalItemBinding((FrameLayout) rootView, templateOneNormalCardView,
          templateOneNormalIv, templateOneNormalLabel);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
