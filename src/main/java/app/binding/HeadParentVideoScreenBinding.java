/*
 * Wraps the inflated head_parent_video_screen_view layout so callers get its root LinearLayout and
 * its gesture list view as typed fields. Both inflate overloads load the layout and pass the root
 * to bind. bind finds the one required child and throws if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ParentVideoScreenGesturesRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 投屏头部view.
 */
public final class HeadParentVideoScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ParentVideoScreenGesturesRecyclerView screenHeadList;

  private HeadParentVideoScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ParentVideoScreenGesturesRecyclerView screenHeadList) {
    this.rootView = rootView;
    this.screenHeadList = screenHeadList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadParentVideoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadParentVideoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that parent only supplies layout parameters. Attaching
    // is done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.head_parent_video_screen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadParentVideoScreenBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id holding the failed lookup. The lines after the
    // block turn that id into a resource name for the exception.
    missingId: {
      id = R.id.rv_screen_head;
      ParentVideoScreenGesturesRecyclerView screenHeadList = ViewBindings.findChildViewById(rootView, id);
      if (screenHeadList == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root throws
      // ClassCastException.
      return new HeadParentVideoScreenBinding((LinearLayout) rootView, screenHeadList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
