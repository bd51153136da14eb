/*
 * Wraps an item layout whose root is a FrameLayout holding a single ImageLoadView. inflate builds
 * the view from the layout resource and hands it to bind, which finds the image view by id or
 * throws a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JalleVelCourseHomeBottomItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView ivItemLongImage;

  private JalleVelCourseHomeBottomItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageLoadView ivItemLongImage) {
    this.rootView = rootView;
    this.ivItemLongImage = ivItemLongImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalleVelCourseHomeBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalleVelCourseHomeBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Attaching is done by addView
    // below, so bind always receives the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.en_box_course_home_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalleVelCourseHomeBottomItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ivItemLongImage;
      ImageLoadView ivItemLongImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemLongImage == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; otherwise this cast throws ClassCastException even
      // though the child was found.
      return new JalleVelCourseHomeBottomItemBinding((FrameLayout) rootView, ivItemLongImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
