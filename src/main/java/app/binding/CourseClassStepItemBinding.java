/*
 * Binds the en_course_class_step_item layout to six named child views under a FrameLayout root.
 * Either inflate path builds the tree and calls bind. bind checks the ids in declaration order and
 * throws on the first absent one, so a constructed binding never holds a null view. Callers
 * wanting a fresh view use inflate, while code that already holds the inflated root can call bind
 * directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class CourseClassStepItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout classItem;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final ImageView playFlag;

  @NonNull
  public final ImageView stepStar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView stepText;

  /**
   * Private so that instances come only from bind, after every lookup succeeded.
   */
  private CourseClassStepItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout classItem, @NonNull ImageLoadView itemImage,
      @NonNull ImageView playFlag, @NonNull ImageView stepStar, @NonNull TextView titleName,
      @NonNull TextView stepText) {
    this.rootView = rootView;
    this.classItem = classItem;
    this.itemImage = itemImage;
    this.playFlag = playFlag;
    this.stepStar = stepStar;
    this.titleName = titleName;
    this.stepText = stepText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseClassStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied as layout params,
    // and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseClassStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are generated for root; attaching happens
    // below when asked.
    View root = inflater.inflate(R.layout.en_course_class_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseClassStepItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for which id is reported: if both class_item_view and tvStep are
      // absent, the message names class_item_view.
      id = R.id.class_item_view;
      RelativeLayout classItem = ViewBindings.findChildViewById(rootView, id);
      if (classItem == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.ivPlayFlag;
      ImageView playFlag = ViewBindings.findChildViewById(rootView, id);
      if (playFlag == null) {
        break missingId;
      }

      id = R.id.step_star;
      ImageView stepStar = ViewBindings.findChildViewById(rootView, id);
      if (stepStar == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView stepText = ViewBindings.findChildViewById(rootView, id);
      if (stepText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type throws
      // ClassCastException here, after all six lookups succeeded.
      return new CourseClassStepItemBinding((FrameLayout) rootView, classItem, itemImage, playFlag,
          stepStar, titleName, stepText);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
