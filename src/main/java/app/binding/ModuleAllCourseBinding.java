/*
 * Gives typed access to the all-course layout: the age_switch_btn and apply_age_name texts, the
 * back_btn image, the course_all_top_view layout, the month_view_pager ViewPager and the root.
 * Both inflate overloads end in bind, which finds the five children by id and casts the root, so a
 * caller gets a complete object or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModuleAllCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ageSwitchButton;

  @NonNull
  public final TextView applyAgeName;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final ViewPager monthPager;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private ModuleAllCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ageSwitchButton, @NonNull TextView applyAgeName,
      @NonNull ImageView backButton, @NonNull RelativeLayout topView,
      @NonNull ViewPager monthPager, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.ageSwitchButton = ageSwitchButton;
    this.applyAgeName = applyAgeName;
    this.backButton = backButton;
    this.topView = topView;
    this.monthPager = monthPager;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout; the parent only lends layout params
    // and is attached below.
    View root = inflater.inflate(R.layout.module_activity_all_course, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAllCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends in an exception naming its id.
    int id;
    missingId: {
      id = R.id.age_switch_btn;
      TextView ageSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (ageSwitchButton == null) {
        break missingId;
      }

      id = R.id.apply_age_name;
      TextView applyAgeName = ViewBindings.findChildViewById(rootView, id);
      if (applyAgeName == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.course_all_top_view;
      RelativeLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.month_view_pager;
      // The view under month_view_pager must be a ViewPager; any other class throws
      // ClassCastException rather than the missing-view message.
      ViewPager monthPager = ViewBindings.findChildViewById(rootView, id);
      if (monthPager == null) {
        break missingId;
      }

      // Done after all lookups, so a root that is not a RelativeLayout throws ClassCastException
      // only once every child was found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ModuleAllCourseBinding((RelativeLayout) rootView, ageSwitchButton, applyAgeName,
          backButton, topView, monthPager, rootLayout);
    }
    // E.g. if back_btn is absent, the two age lookups passed, id is R.id.back_btn and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
