/*
 * Wraps an item layout whose root is a RelativeLayout and exposes no child views, so binding does
 * nothing beyond checking and casting the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;

public final class ItemCnCourseSubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemCnCourseSubjectBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCnCourseSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCnCourseSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cn_course_subject_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCnCourseSubjectBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name instead of returning a binding around null, since the
    // cast below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCnCourseSubjectBinding((RelativeLayout) rootView);
  }
}
