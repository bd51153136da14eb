/*
 * Binds a message tab item layout with a ConstraintLayout root, a dot text view and a tab name
 * text view. Both inflate overloads create the view tree and call bind, which finds the two
 * children by id and stores them alongside the root.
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

public final class MessageTabDotItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView dotView;

  @NonNull
  public final TextView tabNameText;

  private MessageTabDotItemBinding(@NonNull ConstraintLayout root, @NonNull TextView dotView,
      @NonNull TextView tabNameText) {
    this.root = root;
    this.dotView = dotView;
    this.tabNameText = tabNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MessageTabDotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTabDotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent for layout params only. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.message_tab_dot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTabDotItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // The dot is looked up before the tab name, so when both are missing the error reports the dot
    // id.
    missingId: {
      id = R.id.dot;
      TextView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      id = R.id.tab_item_name;
      TextView tabNameText = ViewBindings.findChildViewById(rootView, id);
      if (tabNameText == null) {
        break missingId;
      }

      return new MessageTabDotItemBinding((ConstraintLayout) rootView, dotView, tabNameText);
    }
    // Reached only through a break, after id was set to the missing view's id. The message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
