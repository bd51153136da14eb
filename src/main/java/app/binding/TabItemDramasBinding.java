/*
 * Gives typed access to R.layout.tab_item_dramas, whose root must be a RelativeLayout holding a
 * CardView and a TextView. inflate builds the tree and hands its root to bind. bind resolves
 * frame_container and then tab_item_name inside a labeled block. Both views are required: the
 * first one missing ends the block and leads to a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class TabItemDramasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView frameContainer;

  @NonNull
  public final TextView tabItemName;

  private TabItemDramasBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView frameContainer, @NonNull TextView tabItemName) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.tabItemName = tabItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemDramasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemDramasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is what comes back, not parent. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.tab_item_dramas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemDramasBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The only normal exit is the return at the end of the block. Each break skips it and falls
    // through to the shared throw.
    missingId: {
      id = R.id.frame_container;
      CardView frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // Reaching this line means frame_container was found, so a failure from here on can only
      // report tab_item_name.
      id = R.id.tab_item_name;
      TextView tabItemName = ViewBindings.findChildViewById(rootView, id);
      if (tabItemName == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new TabItemDramasBinding((RelativeLayout) rootView, frameContainer, tabItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
