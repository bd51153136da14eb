/*
 * Binds a small tab item layout: a dot view and a name text under a ConstraintLayout root. The
 * inflate methods inflate the layout and pass it to bind, which is also usable on a view that was
 * already inflated. bind looks up the dot first and then the name, and throws with the name of the
 * first id that is missing. Both references are final and set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class TabDotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The dot is typed as a plain View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final TextView itemName;

  private TabDotItemBinding(@NonNull ConstraintLayout rootView, @NonNull View dot,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.dot = dot;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Called without a parent, the root is left unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; when attachToParent is true the addView call does,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_dot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDotItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both children are missing, only the dot's id is reported, because its check comes first
    // and leaves the block.
    missingId: {
      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.tab_item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, so a root of
      // another type throws ClassCastException here.
      return new TabDotItemBinding((ConstraintLayout) rootView, dot, itemName);
    }
    // getResourceName gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
