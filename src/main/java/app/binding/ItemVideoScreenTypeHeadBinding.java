/*
 * Wraps one inflated item_video_screen_type_head layout: a LinearLayout root around a single
 * CustomParentPlateRecyclerView. Both inflate overloads end in bind, which looks up that list by
 * ID and builds the binding or throws.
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
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;

public final class ItemVideoScreenTypeHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomParentPlateRecyclerView rvList;

  private ItemVideoScreenTypeHeadBinding(@NonNull LinearLayout rootView,
      @NonNull CustomParentPlateRecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoScreenTypeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoScreenTypeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the header's own root instead of parent; the manual addView
    // attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_video_screen_type_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoScreenTypeHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // With one lookup, id is always R.id.rvList when the block is left, so the error message can
    // only name rvList.
    missingId: {
      id = R.id.rvList;
      CustomParentPlateRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after rvList has been
      // found.
      return new ItemVideoScreenTypeHeadBinding((LinearLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
