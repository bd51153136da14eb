/*
 * Binds the module_single_list_layout tree, whose LinearLayout root holds one required list of the
 * project's ParentVideoScreenGesturesRecyclerView type. inflate builds the tree and passes its
 * root to bind. bind looks up that one child and throws naming its id if it is absent.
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

/**
 * 单列表模块
 */
public final class SingleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ParentVideoScreenGesturesRecyclerView list;

  /**
   * Same object as the root: bind assigns the root view to both this field and root.
   */
  @NonNull
  public final LinearLayout container;

  private SingleListBinding(@NonNull LinearLayout root,
      @NonNull ParentVideoScreenGesturesRecyclerView list, @NonNull LinearLayout container) {
    this.root = root;
    this.list = list;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SingleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root gets no layout params from a container, and the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_single_list_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvList;
      ParentVideoScreenGesturesRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Runs only after rvList was found. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new SingleListBinding((LinearLayout) rootView, list, container);
    }
    // Only the rvList lookup can fail, so id equals R.id.rvList on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
