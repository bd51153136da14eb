/*
 * Wraps the item_en_screen_head layout, whose root is a RelativeLayout, and exposes its one
 * RecyclerView child as rvList. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor, so rvList is non-null on any instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class EnScreenHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView rvList;

  private EnScreenHeadBinding(@NonNull RelativeLayout root, @NonNull RecyclerView rvList) {
    this.root = root;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static EnScreenHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnScreenHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build matching layout params, while false keeps the view
    // detached. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_en_screen_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnScreenHeadBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    missingId: {
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rvList);
      if (rvList == null) {
        id = R.id.rvList;
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new EnScreenHeadBinding((RelativeLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
