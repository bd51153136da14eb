/*
 * Binds a LinearLayout-rooted content view holding a RecyclerView. bind treats the root as the
 * content layout, so contentLayout and getRoot give back the same object. Only the list needs an
 * id lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoScreenTypePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is set from the cast root, not found by id.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerContent;

  private VideoScreenTypePopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerContent) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerContent = recyclerContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoScreenTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoScreenTypePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.video_screen_type_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoScreenTypePopBinding bind(@NonNull View rootView) {
    // The root itself doubles as the content layout; only the list is looked up.
    int id;
    missingId: {
      // This cast runs before the lookup, so a non-LinearLayout root throws ClassCastException
      // even when the list exists.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.rvContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      return new VideoScreenTypePopBinding((LinearLayout) rootView, contentLayout,
          recyclerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
