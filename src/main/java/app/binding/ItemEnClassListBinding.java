/*
 * Binds a list item with a FrameLayout root that shows a cover image, a label image and a title
 * inside a RelativeLayout container. Callers inflate the layout, optionally into a parent, or pass
 * an existing root to bind. bind finds four children in order and either returns the holder or
 * throws on the first missing ID.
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

public final class ItemEnClassListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the supplied view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final LabelTypeImageView labelImage;

  /**
   * The inner container found by ID, separate from the FrameLayout root.
   */
  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final TextView titleText;

  private ItemEnClassListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageLoadView coverImage, @NonNull LabelTypeImageView labelImage,
      @NonNull RelativeLayout itemContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.labelImage = labelImage;
    this.itemContainer = itemContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnClassListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnClassListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for LayoutParams; attachment happens below, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_en_class_list_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnClassListBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so a failed lookup leaves id naming that view.
    // For example, if the label image is absent, the message names label_image_CnCourse.
    missingId: {
      id = R.id.ivCover_CnCourse;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.label_image_CnCourse;
      LabelTypeImageView labelImage = ViewBindings.findChildViewById(rootView, id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.linea_item_contain;
      RelativeLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.tvTitle_CnCourse;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all four children were found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemEnClassListBinding((FrameLayout) rootView, coverImage, labelImage,
          itemContainer, titleText);
    }
    // getResourceName resolves the numeric ID into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
