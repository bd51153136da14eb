/*
 * Binds module_fragment_course_week, a RelativeLayout-rooted layout, to three direct views and to
 * one nested binding for an included title section. inflate builds the tree and passes it to bind.
 * bind finds each child by id and wraps the title section with CourseWeekTitleBinding.bind before
 * constructing the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.course.CusHorizontalScrollView;

public final class ModuleCourseWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CusHorizontalScrollView scrollView;

  @NonNull
  public final RecyclerView weekClassList;

  @NonNull
  public final ImageView weekClassMore;

  /**
   * A nested binding rather than a view: it wraps the view found by the week_title_view id, so its
   * own fields reach that section's children.
   */
  @NonNull
  public final CourseWeekTitleBinding weekTitle;

  private ModuleCourseWeekBinding(@NonNull RelativeLayout rootView,
      @NonNull CusHorizontalScrollView scrollView, @NonNull RecyclerView weekClassList,
      @NonNull ImageView weekClassMore, @NonNull CourseWeekTitleBinding weekTitle) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.weekClassList = weekClassList;
    this.weekClassMore = weekClassMore;
    this.weekTitle = weekTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCourseWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCourseWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name differs from the class name, and inflate returns the layout root,
    // not the parent.
    View root = inflater.inflate(R.layout.module_fragment_course_week, parent, false);
    // A non-null parent is needed when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCourseWeekBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.scroll_view;
      CusHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.week_class_list;
      RecyclerView weekClassList = ViewBindings.findChildViewById(rootView, id);
      if (weekClassList == null) {
        break missingId;
      }

      id = R.id.week_class_more;
      ImageView weekClassMore = ViewBindings.findChildViewById(rootView, id);
      if (weekClassMore == null) {
        break missingId;
      }

      // The lookup is by the week_title_view id, so a missing title section is reported under that
      // id and not under any id inside the section.
      id = R.id.week_title_view;
      View weekTitleView = ViewBindings.findChildViewById(rootView, id);
      if (weekTitleView == null) {
        break missingId;
      }
      // Nothing here catches what the nested bind throws, so a failure inside the title section
      // goes straight to the caller instead of through the message below.
      CourseWeekTitleBinding weekTitle = CourseWeekTitleBinding.bind(weekTitleView);

      // The cast needs a RelativeLayout root and runs only after every lookup and the nested bind
      // have succeeded.
      return new ModuleCourseWeekBinding((RelativeLayout) rootView, scrollView, weekClassList,
          weekClassMore, weekTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
