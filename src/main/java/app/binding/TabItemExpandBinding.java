/*
 * Wraps the tab_item_expand layout, exposing a frame container, a flag image and a name text as
 * typed fields. Both inflate overloads end in bind. bind resolves the three ids in order, stops at
 * the first absent one with an exception naming it, and otherwise wraps the root, which must be a
 * RelativeLayout.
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabItemExpandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView tabItemFlag;

  /**
   * Must be the custom TypefaceTextView class; a plain TextView with this id would be returned
   * under the wrong type.
   */
  @NonNull
  public final TypefaceTextView tabItemName;

  private TabItemExpandBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView tabItemFlag,
      @NonNull TypefaceTextView tabItemName) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.tabItemFlag = tabItemFlag;
    this.tabItemName = tabItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for LayoutParams; attaching happens below, and attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.tab_item_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemExpandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookup order is frame_container, tab_item_flag, tab_item_name. If tab_item_flag alone is
    // missing, id holds R.id.tab_item_flag at the break and tab_item_name is never looked up.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.tab_item_flag;
      ImageView tabItemFlag = ViewBindings.findChildViewById(rootView, id);
      if (tabItemFlag == null) {
        break missingId;
      }

      id = R.id.tab_item_name;
      TypefaceTextView tabItemName = ViewBindings.findChildViewById(rootView, id);
      if (tabItemName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes all three lookups and then fails with
      // ClassCastException at this cast.
      return new TabItemExpandBinding((RelativeLayout) rootView, frameContainer, tabItemFlag,
          tabItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
