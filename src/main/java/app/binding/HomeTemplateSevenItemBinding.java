/*
 * Holds typed references to an item layout whose root is an ExposureFrameLayout, with an avatar
 * image, a label image, a container and a name text. Both inflate overloads create the root and
 * pass it to bind. bind casts the root to fill the exposureItem field, then looks up the four
 * children by id, throwing with the first missing id's resource name. getRoot and exposureItem
 * return the same instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.exposure.view.ExposureFrameLayout;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeTemplateSevenItemBinding implements ViewBinding {
  @NonNull
  private final ExposureFrameLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns it from the root by cast.
   */
  @NonNull
  public final ExposureFrameLayout exposureItem;

  @NonNull
  public final ImageLoadView avatarImage;

  @NonNull
  public final LabelTypeImageView labelImage;

  @NonNull
  public final RelativeLayout relateItemContainer;

  @NonNull
  public final TypefaceTextView nameText;

  private HomeTemplateSevenItemBinding(@NonNull ExposureFrameLayout rootView,
      @NonNull ExposureFrameLayout exposureItem, @NonNull ImageLoadView avatarImage,
      @NonNull LabelTypeImageView labelImage, @NonNull RelativeLayout relateItemContainer,
      @NonNull TypefaceTextView nameText) {
    this.rootView = rootView;
    this.exposureItem = exposureItem;
    this.avatarImage = avatarImage;
    this.labelImage = labelImage;
    this.relateItemContainer = relateItemContainer;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ExposureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTemplateSevenItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // This is assigned before id is ever set, because the root is not found by lookup. A root of
      // another type fails here with a ClassCastException and never reaches the missing-view
      // message.
      ExposureFrameLayout exposureItem = (ExposureFrameLayout) rootView;

      // The fields avatarImage and nameText bind the ids ivAvatar and tvName. The lookup order
      // fixes the error: with both label_image and tvName missing, the break at label_image makes
      // that the only id reported.
      id = R.id.ivAvatar;
      ImageLoadView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.label_image;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.relate_item_contain;
      RelativeLayout relateItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (relateItemContainer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TypefaceTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor, so rootView and exposureItem hold the
      // one instance.
      return new HomeTemplateSevenItemBinding((ExposureFrameLayout) rootView, exposureItem,
          avatarImage, labelImage, relateItemContainer, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HomeTemplateSevenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTemplateSevenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; attaching is done below.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.parent_home_template_seven_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
