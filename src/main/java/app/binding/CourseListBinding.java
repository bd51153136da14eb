/*
 * Holds typed references to the views of the acticity_course_list layout, whose RelativeLayout
 * root holds a back image and its LinearLayout, a bottom image, a PagingRecyclerView list and a
 * title. inflate builds the view tree and hands its root to bind. bind can also be used on its own
 * with a tree that is already inflated. Lookups go in field order and stop at the first absent id,
 * which is reported by name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;

public final class CourseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final PagingRecyclerView rvList;

  @NonNull
  public final TextView title;

  private CourseListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout backLayout, @NonNull ImageView bottomImage,
      @NonNull PagingRecyclerView rvList, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.backLayout = backLayout;
    this.bottomImage = bottomImage;
    this.rvList = rvList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the next step, so the view
    // passed to bind is the layout root, not the container.
    View root = inflater.inflate(R.layout.acticity_course_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Five lookups share one exit: any null result breaks out to the throw with id still holding
    // the failed constant.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backLayout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.bottomImage;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.rvList;
      PagingRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Unlike the other four ids, this one is read from butterknife.R rather than the app's R.
      // The layout's title view must therefore carry the id value that constant holds.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after every child has been found.
      return new CourseListBinding((RelativeLayout) rootView, back, backLayout, bottomImage, rvList,
          title);
    }
    // Converts the failing numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
