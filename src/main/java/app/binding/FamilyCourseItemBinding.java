/*
 * Binds one item_family_content_course layout, whose LinearLayout root holds a RecyclerView and a
 * TextView. inflate passes the new root to bind, which looks up both children and returns the
 * binding only when both are found; otherwise it throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class FamilyCourseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView courseContentList;

  @NonNull
  public final TextView typeHint;

  /**
   * Private; instances come only from bind, so both child fields are known to be non-null.
   */
  private FamilyCourseItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView courseContentList, @NonNull TextView typeHint) {
    this.rootView = rootView;
    this.courseContentList = courseContentList;
    this.typeHint = typeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only for layout params. When attachToParent is
    // true, addView does the attaching and parent must not be null.
    View root = inflater.inflate(R.layout.item_family_content_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyCourseItemBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its id for the error message.
    int id;
    missingId: {
      id = R.id.rv_course_content_list;
      RecyclerView courseContentList = ViewBindings.findChildViewById(rootView, id);
      if (courseContentList == null) {
        break missingId;
      }

      id = R.id.tv_type_hint;
      TextView typeHint = ViewBindings.findChildViewById(rootView, id);
      if (typeHint == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException at this point.
      return new FamilyCourseItemBinding((LinearLayout) rootView, courseContentList, typeHint);
    }
    // Example: if rv_course_content_list is absent, id still holds it, so the message names that
    // id and tv_type_hint is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
