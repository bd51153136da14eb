/*
 * Holds typed references to a week layout whose root is a LinearLayout containing a RecyclerView
 * and a nested title layout. The inflate overloads build the view tree and pass its root to bind,
 * which resolves each child once by id and either returns a binding with every field set or throws
 * naming the first id it could not find. The title child is wrapped by
 * CourseWeekTitleBinding.bind, so that nested layout's own children must also be present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class CourseWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView weekClassList;

  @NonNull
  public final CourseWeekTitleBinding weekTitleView;

  private CourseWeekBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView weekClassList, @NonNull CourseWeekTitleBinding weekTitleView) {
    this.rootView = rootView;
    this.weekClassList = weekClassList;
    this.weekTitleView = weekTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it while false defers attaching;
    // attachToParent true therefore needs a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.module_fragment_course_week_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseWeekBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.week_class_list;
      RecyclerView weekClassList = ViewBindings.findChildViewById(rootView, id);
      if (weekClassList == null) {
        break missingId;
      }

      id = R.id.week_title_view;
      View weekTitleView = ViewBindings.findChildViewById(rootView, id);
      if (weekTitleView == null) {
        break missingId;
      }
      // A view missing inside the title layout throws from this nested bind and reports that
      // layout's id, not week_title_view.
      CourseWeekTitleBinding binding_weekTitleView = CourseWeekTitleBinding.bind(weekTitleView);

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new CourseWeekBinding((LinearLayout) rootView, weekClassList,
          binding_weekTitleView);
    }
    // id still holds the last id tried, so the message names the first missing child in check
    // order; with both children absent it names week_class_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
