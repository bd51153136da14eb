/*
 * Inflates layout_tree_lrc_item and binds two text views, found by id, along with the root
 * LinearLayout, which is also exposed as layout. The inflate overloads create the tree unattached
 * and pass its root to bind. A missing id ends in a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTreeLrcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cnTitle;

  @NonNull
  public final TextView enTitle;

  /**
   * The same object as rootView, set in bind by a cast, not by a lookup.
   */
  @NonNull
  public final LinearLayout layout;

  private LayoutTreeLrcItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cnTitle,
      @NonNull TextView enTitle, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.cnTitle = cnTitle;
    this.enTitle = enTitle;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTreeLrcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTreeLrcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root returned is the item's LinearLayout and not parent.
    View root = inflater.inflate(R.layout.layout_tree_lrc_item, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTreeLrcItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource names use underscores while fields are camel case. The failure message shows the
      // resource name.
      id = R.id.cn_title;
      TextView cnTitle = ViewBindings.findChildViewById(rootView, id);
      if (cnTitle == null) {
        break missingId;
      }

      id = R.id.en_title;
      TextView enTitle = ViewBindings.findChildViewById(rootView, id);
      if (enTitle == null) {
        break missingId;
      }

      // The cast runs after both lookups succeed. A root of another type throws
      // ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      return new LayoutTreeLrcItemBinding((LinearLayout) rootView, cnTitle, enTitle, layout);
    }
    // Reached only through a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
