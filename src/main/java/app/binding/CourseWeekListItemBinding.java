/*
 * Gives typed access to the views of the course_week_list_item layout, whose root is a
 * FrameLayout. inflate builds the tree and passes its root to bind. bind looks up the image,
 * title, card and inner layout by id and throws on the first one absent.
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
import androidx.cardview.widget.CardView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Class for accessing XML views.
 * Original Layout: <em>course_week_list_item</em>.
 */
public final class CourseWeekListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageLoadView classImage;

  @NonNull
  public final TextView classTitle;

  @NonNull
  public final CardView itemCardView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Private; all five references are non-null once bind reaches it.
   */
  private CourseWeekListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageLoadView classImage,
      @NonNull TextView classTitle, @NonNull CardView itemCardView,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.classImage = classImage;
    this.classTitle = classTitle;
    this.itemCardView = itemCardView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseWeekListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseWeekListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root, not parent.
    View root = inflater.inflate(R.layout.course_week_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseWeekListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.class_image;
      ImageLoadView classImage = ViewBindings.findChildViewById(rootView, id);
      if (classImage == null) {
        break missingId;
      }

      id = R.id.class_title;
      TextView classTitle = ViewBindings.findChildViewById(rootView, id);
      if (classTitle == null) {
        break missingId;
      }

      id = R.id.item_cardview;
      CardView itemCardView = ViewBindings.findChildViewById(rootView, id);
      if (itemCardView == null) {
        break missingId;
      }

      // rootLayout is a descendant found by the root_view id, a different object from rootView,
      // which is the FrameLayout root.
      id = R.id.root_view;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, after all
      // lookups have succeeded.
      return new CourseWeekListItemBinding((FrameLayout) rootView, classImage, classTitle,
          itemCardView, rootLayout);
    }
    // For example, a missing item_cardview leaves id at R.id.item_cardview, and the message ends
    // with id/item_cardview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
