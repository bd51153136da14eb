/*
 * Binds module_single_list_spaceline_layout: a LinearLayout root with two children, a plain View
 * line and a ParentVideoScreenGesturesRecyclerView. bind checks the two child ids in order, then
 * reuses the root as the listLayout field, so listLayout and getRoot return one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ParentVideoScreenGesturesRecyclerView;

public final class ModuleSingleListSpacelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ParentVideoScreenGesturesRecyclerView recyclerView;

  /**
   * Not looked up by id: bind sets it from rootView itself.
   */
  @NonNull
  public final LinearLayout listLayout;

  private ModuleSingleListSpacelineBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull ParentVideoScreenGesturesRecyclerView recyclerView,
      @NonNull LinearLayout listLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.recyclerView = recyclerView;
    this.listLayout = listLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleSingleListSpacelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleSingleListSpacelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root; attaching is done
    // below only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.module_single_list_spaceline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleSingleListSpacelineBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottomLine;
      // Declared as View, so this check only needs some view with id bottomLine inside the root;
      // its class is not constrained.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.rvList;
      ParentVideoScreenGesturesRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById looks below rootView, not at it, so the root is cast instead; a
      // non-LinearLayout root throws ClassCastException here, and no id is reported.
      LinearLayout listLayout = (LinearLayout) rootView;

      return new ModuleSingleListSpacelineBinding((LinearLayout) rootView, bottomLine, recyclerView,
          listLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
