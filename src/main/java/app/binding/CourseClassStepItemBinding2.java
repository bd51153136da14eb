/*
 * Binds the course_class_step_item layout, a FrameLayout root, to final fields for its five
 * required children: two RelativeLayouts, an ImageLoadView, an ImageView and a TextView. The
 * inflate overloads build the tree and call bind. bind resolves each ID in order and either
 * returns a complete binding or throws a NullPointerException naming the first missing view.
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

public final class CourseClassStepItemBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout classItemView;

  @NonNull
  public final ImageLoadView itemImage;

  @NonNull
  public final ImageView stepStar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final RelativeLayout titleView;

  /**
   * Private, so the only source of instances is bind after all lookups pass.
   */
  private CourseClassStepItemBinding2(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout classItemView, @NonNull ImageLoadView itemImage,
      @NonNull ImageView stepStar, @NonNull TextView titleName,
      @NonNull RelativeLayout titleView) {
    this.rootView = rootView;
    this.classItemView = classItemView;
    this.itemImage = itemImage;
    this.stepStar = stepStar;
    this.titleName = titleName;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseClassStepItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseClassStepItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and attached by hand. attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.course_class_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseClassStepItemBinding2 bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the first missing child's ID, and no later lookup runs.
    missingId: {
      id = R.id.class_item_view;
      RelativeLayout classItemView = ViewBindings.findChildViewById(rootView, id);
      if (classItemView == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageLoadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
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

      id = R.id.title_view;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root class makes this cast throw
      // ClassCastException.
      return new CourseClassStepItemBinding2((FrameLayout) rootView, classItemView, itemImage,
          stepStar, titleName, titleView);
    }
    // For example, a missing step_star gives a message ending with the resource name for
    // id/step_star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
