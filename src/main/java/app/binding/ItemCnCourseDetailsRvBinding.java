/*
 * Wraps the item_cn_course_details_rv layout, whose LinearLayout root is the only view it exposes;
 * no child is looked up. bind checks the root for null and casts it, so it never fails over a
 * missing child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;

public final class ItemCnCourseDetailsRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCnCourseDetailsRvBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCnCourseDetailsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCnCourseDetailsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cn_course_details_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCnCourseDetailsRvBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // getRoot returns null; here it throws with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root must be a LinearLayout or this cast throws ClassCastException.
    return new ItemCnCourseDetailsRvBinding((LinearLayout) rootView);
  }
}
