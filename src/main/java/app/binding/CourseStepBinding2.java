/*
 * Binds acticity_new_course_step, a RelativeLayout-rooted screen with a TopCombinationView, a
 * RecyclerView, a placeholder TextView and an ImageLoadView. inflate builds the tree and passes it
 * to bind. bind looks up four children and throws naming the first missing id, so a returned
 * binding has no null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TopCombinationView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class CourseStepBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageLoadView bottomImage;

  @NonNull
  public final RecyclerView courseStepRv;

  @NonNull
  public final TextView placeholder;

  /**
   * This is the same object as root, because bind casts the root view into this field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TopCombinationView topCombinationView;

  private CourseStepBinding2(@NonNull RelativeLayout root, @NonNull ImageLoadView bottomImage,
      @NonNull RecyclerView courseStepRv, @NonNull TextView placeholder,
      @NonNull RelativeLayout rootView, @NonNull TopCombinationView topCombinationView) {
    this.root = root;
    this.bottomImage = bottomImage;
    this.courseStepRv = courseStepRv;
    this.placeholder = placeholder;
    this.rootView = rootView;
    this.topCombinationView = topCombinationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CourseStepBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseStepBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.acticity_new_course_step, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseStepBinding2 bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_image;
      ImageLoadView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.course_step_rv;
      RecyclerView courseStepRv = ViewBindings.findChildViewById(rootView, id);
      if (courseStepRv == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, because findChildViewById only searches below the root.
      // A root of another type throws a ClassCastException here, before top_combination_view is
      // checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.top_combination_view;
      TopCombinationView topCombinationView = ViewBindings.findChildViewById(rootView, id);
      if (topCombinationView == null) {
        break missingId;
      }

      // The root view goes in twice, so getRoot() and the rootView field return the same object.
      return new CourseStepBinding2((RelativeLayout) rootView, bottomImage, courseStepRv,
          placeholder, rootView_, topCombinationView);
    }
    // Turns the last id tried into its resource name for the message. For example, it reports
    // course_step_rv when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
