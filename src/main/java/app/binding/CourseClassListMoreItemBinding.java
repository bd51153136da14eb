/*
 * Gives typed access to the course_class_list_more_item layout: its FrameLayout root, the
 * RelativeLayout item_more_view and the ImageView more_btn. inflate creates the view tree and
 * hands its root to bind, and bind can also wrap a view tree inflated elsewhere. Lookups run in a
 * fixed order, and the first one that finds nothing aborts with a NullPointerException naming that
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class CourseClassListMoreItemBinding implements ViewBinding {
  @NonNull
  @Override
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RelativeLayout itemMoreView;

  @NonNull
  public final ImageView moreBtn;

  private CourseClassListMoreItemBinding(@NonNull FrameLayout root,
      @NonNull RelativeLayout itemMoreView, @NonNull ImageView moreBtn) {
    this.root = root;
    this.itemMoreView = itemMoreView;
    this.moreBtn = moreBtn;
  }

  @NonNull
  public static CourseClassListMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseClassListMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the new root; when attachToParent is
    // true, the root is added to parent just below.
    @NonNull
    android.view.View root = inflater.inflate(R.layout.course_class_list_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseClassListMoreItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.item_more_view;
      // findChildViewById searches only the descendants of rootView, so the root itself can never
      // match this id.
      RelativeLayout itemMoreView = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreView == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      return new CourseClassListMoreItemBinding((FrameLayout) rootView, itemMoreView, moreBtn);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, it
    // holds R.id.more_btn when itemMoreView was found but moreBtn was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
