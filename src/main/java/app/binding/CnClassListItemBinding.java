/*
 * Binds the item_cn_class_list layout to typed fields for its four required children, including an
 * ImageLoadView and a LabelTypeImageView. inflate builds the view tree and passes its root to
 * bind. bind searches for each child ID in the declared order and either returns a binding whose
 * fields are all non-null or throws, naming the first ID it did not find. The root must be a
 * RelativeLayout for the cast in bind to succeed.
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

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class CnClassListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageLoadView ipMainImage;

  /**
   * Found by its own ID as a child, so it is a different view from the private root even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout ipMainView;

  @NonNull
  public final TextView ipName;

  @NonNull
  public final LabelTypeImageView labelImage;

  private CnClassListItemBinding(@NonNull RelativeLayout root, @NonNull ImageLoadView ipMainImage,
      @NonNull RelativeLayout ipMainView, @NonNull TextView ipName,
      @NonNull LabelTypeImageView labelImage) {
    this.root = root;
    this.ipMainImage = ipMainImage;
    this.ipMainView = ipMainView;
    this.ipName = ipName;
    this.labelImage = labelImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CnClassListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CnClassListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent.
    // Attaching is left to addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cn_class_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CnClassListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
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
      TextView ipName = ViewBindings.findChildViewById(rootView, id);
      if (ipName == null) {
        break missingId;
      }

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      return new CnClassListItemBinding((RelativeLayout) rootView, ipMainImage, ipMainView, ipName,
          labelImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
