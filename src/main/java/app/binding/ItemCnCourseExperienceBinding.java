/*
 * Binds a LinearLayout-rooted course item holding a cover image and a spacing view. inflate
 * creates the layout without attaching it and passes the root to bind. bind finds the two children
 * by ID, or throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ItemCnCourseExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final View spaceView;

  private ItemCnCourseExperienceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageLoadView coverImage, @NonNull View spaceView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCnCourseExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCnCourseExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item root as the return value for bind. The parent, if any, only
    // provides layout params until the manual addView below.
    View root = inflater.inflate(R.layout.item_cn_course_list_experience, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCnCourseExperienceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivCover_Experience;
      // Lookups search only descendants of rootView, never the root itself.
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.space_experience;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new ItemCnCourseExperienceBinding((LinearLayout) rootView, coverImage, spaceView);
    }
    // id holds whichever lookup failed. If ivCover_Experience is found but space_experience is
    // not, the message names space_experience.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
