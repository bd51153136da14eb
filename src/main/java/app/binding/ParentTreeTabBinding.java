/*
 * Binds a bottom tab layout inflated directly into a required parent, with the parent as root. It
 * exposes a tab image, a red-dot image and a tab label. Inflation attaches the views to the
 * parent. bind then looks up the three children in order and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentTreeTabBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageTab;

  @NonNull
  public final ImageView redDotTab;

  @NonNull
  public final TextView textViewTab;

  private ParentTreeTabBinding(@NonNull View rootView, @NonNull ImageView imageTab,
      @NonNull ImageView redDotTab, @NonNull TextView textViewTab) {
    this.rootView = rootView;
    this.imageTab = imageTab;
    this.redDotTab = redDotTab;
    this.textViewTab = textViewTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentTreeTabBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", so inflation never runs without a
    // container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the views to parent, so bind receives parent and
    // searches for the children beneath it.
    inflater.inflate(R.layout.layout_parent_tree_tab_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static ParentTreeTabBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Checks run image_tab, red_dot_tab, textView_tab. With red_dot_tab missing, id is red_dot_tab
    // at the break, and textView_tab is never looked up.
    missingId: {
      id = R.id.image_tab;
      ImageView imageTab = ViewBindings.findChildViewById(rootView, id);
      if (imageTab == null) {
        break missingId;
      }

      id = R.id.red_dot_tab;
      ImageView redDotTab = ViewBindings.findChildViewById(rootView, id);
      if (redDotTab == null) {
        break missingId;
      }

      id = R.id.textView_tab;
      TextView textViewTab = ViewBindings.findChildViewById(rootView, id);
      if (textViewTab == null) {
        break missingId;
      }

      return new ParentTreeTabBinding(rootView, imageTab, redDotTab, textViewTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
