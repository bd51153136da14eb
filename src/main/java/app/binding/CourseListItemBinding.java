/*
 * Binds the adapter_course_list_item layout, whose root is a RelativeLayout, to four required
 * children: two title texts, a cover image and a tag text. inflate builds the view tree and hands
 * its root to bind. bind resolves cnTitle, coverImage, enTitle and tag in that order and throws on
 * the first one it cannot find. A view that is found but has the wrong class fails on the generic
 * assignment with ClassCastException instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * A view binding class for the layout file R.layout.adapter_course_list_item .
 * <p>
 * Non-null view fields are annotated with {@link NonNull @NonNull}.
 * Nullable view fields are annotated with {@link Nullable @Nullable}.
 */
public final class CourseListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cnTitle;

  @NonNull
  public final ImageLoadView coverImage;

  @NonNull
  public final TextView enTitle;

  @NonNull
  public final TextView tag;

  private CourseListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView cnTitle,
      @NonNull ImageLoadView coverImage, @NonNull TextView enTitle, @NonNull TextView tag) {
    this.rootView = rootView;
    this.cnTitle = cnTitle;
    this.coverImage = coverImage;
    this.enTitle = enTitle;
    this.tag = tag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Whether to attach is decided by attachToParent
    // below, so the binding's root stays the inflated RelativeLayout.
    View root = inflater.inflate(R.layout.adapter_course_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cnTitle;
      // findChildViewById searches the root's descendants through its children, never the root
      // itself. It returns null when no view carries the id, which sends control out of the block
      // to the error path.
      TextView cnTitle = ViewBindings.findChildViewById(rootView, id);
      if (cnTitle == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageLoadView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.enTitle;
      TextView enTitle = ViewBindings.findChildViewById(rootView, id);
      if (enTitle == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; any other root type fails here
      // with ClassCastException, but only after all four lookups succeed.
      return new CourseListItemBinding((RelativeLayout) rootView, cnTitle, coverImage, enTitle,
          tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
