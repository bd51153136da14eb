/*
 * Provides typed access to a list item whose RelativeLayout root holds a nested RelativeLayout, an
 * image, a name TextView and a label image. Both inflate overloads lead into bind. bind looks up
 * the four children in turn. A missing one ends in an exception naming it; otherwise they are
 * stored in final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectListItemBinding2 implements ViewBinding {
  /**
   * @return The root view of this binding.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Returned by getRoot; this binding has no public field that repeats the root.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageLoadView ipMainImage;

  /**
   * Unlike the root-named fields in sibling bindings, this one is a real child found by lookup, so
   * it can be the cause of the missing-view exception.
   */
  @NonNull
  public final RelativeLayout ipMainView;

  @NonNull
  public final TextView ipNameText;

  @NonNull
  public final LabelTypeImageView labelImage;

  private SubjectListItemBinding2(@NonNull RelativeLayout rootLayout,
      @NonNull ImageLoadView ipMainImage, @NonNull RelativeLayout ipMainView,
      @NonNull TextView ipNameText, @NonNull LabelTypeImageView labelImage) {
    this.rootLayout = rootLayout;
    this.ipMainImage = ipMainImage;
    this.ipMainView = ipMainView;
    this.ipNameText = ipNameText;
    this.labelImage = labelImage;
  }

  @NonNull
  public static SubjectListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the item that parent's layout params;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.module_activity_subject_list_newitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectListItemBinding2 bind(@NonNull View rootView) {
    // Looks up every required child view; a missing one ends in an exception naming its ID.
    int id;
    // Lookups run in the order image, inner layout, name, label, and each sets id first. Example:
    // with ip_name absent, the first two succeed, label_image is never sought, and the message
    // names ip_name.
    missingId: {
      id = R.id.ip_main_image;
      ImageLoadView ipMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ipMainImage == null) {
        break missingId;
      }

      id = R.id.ip_main_view;
      RelativeLayout ipMainView = ViewBindings.findChildViewById(rootView, id);
      if (ipMainView == null) {
        break missingId;
      }

      id = R.id.ip_name;
      TextView ipNameText = ViewBindings.findChildViewById(rootView, id);
      if (ipNameText == null) {
        break missingId;
      }

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      // The constructor takes two RelativeLayouts, the root and the inner view; the root must come
      // first.
      return new SubjectListItemBinding2((RelativeLayout) rootView, ipMainImage, ipMainView,
          ipNameText, labelImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
