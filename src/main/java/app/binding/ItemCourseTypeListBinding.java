/*
 * Binds item_course_type_list, a tree rooted at a FrameLayout, to six typed children. inflate
 * creates the tree and calls bind. bind resolves each child by id in a fixed order, throws naming
 * the first absent one, and otherwise constructs the instance through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemCourseTypeListBinding implements ViewBinding {

  /**
   * Root of the tree, returned by getRoot and filled by casting the bound view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Most field names differ from their ids: frameContainer is frame_container, courseTypeCard is
   * item_course_type_card, courseTypeImage is item_course_type_image, descText is item_desc_tv,
   * layerView is item_layer_view and lockImage is item_lock_image. bind holds the only mapping
   * between them.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final CardView courseTypeCard;

  @NonNull
  public final ImageLoadView courseTypeImage;

  @NonNull
  public final TextView descText;

  /**
   * Typed as a plain View, so any view class with the id item_layer_view satisfies bind.
   */
  @NonNull
  public final View layerView;

  @NonNull
  public final ImageView lockImage;

  private ItemCourseTypeListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull CardView courseTypeCard,
      @NonNull ImageLoadView courseTypeImage, @NonNull TextView descText,
      @NonNull View layerView, @NonNull ImageView lockImage) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.courseTypeCard = courseTypeCard;
    this.courseTypeImage = courseTypeImage;
    this.descText = descText;
    this.layerView = layerView;
    this.lockImage = lockImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is used only to build matching layout params.
    View root = inflater.inflate(R.layout.item_course_type_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTypeListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id tracks the lookup in progress. For example, if frame_container is found but
    // item_course_type_card is not, the break leaves id at R.id.item_course_type_card, and that
    // name appears in the exception.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.item_course_type_card;
      CardView courseTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (courseTypeCard == null) {
        break missingId;
      }

      id = R.id.item_course_type_image;
      ImageLoadView courseTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (courseTypeImage == null) {
        break missingId;
      }

      id = R.id.item_desc_tv;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.item_layer_view;
      View layerView = ViewBindings.findChildViewById(rootView, id);
      if (layerView == null) {
        break missingId;
      }

      id = R.id.item_lock_image;
      ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all six lookups, so a root of the wrong type throws
      // ClassCastException only once every child is present.
      return new ItemCourseTypeListBinding((FrameLayout) rootView, frameContainer, courseTypeCard,
          courseTypeImage, descText, layerView, lockImage);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
