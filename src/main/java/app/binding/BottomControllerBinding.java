/*
 * Holds typed references to the two text buttons of the bottom controller layout, found once by
 * id. inflate adds the layout's views straight into a caller-supplied parent and then binds
 * against that parent, so the parent itself serves as the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomControllerBinding implements ViewBinding {
  /**
   * Root reported by getRoot; after inflate this is the parent that received the layout's views,
   * not a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView selectAllButton;

  private BottomControllerBinding(@NonNull View rootView, @NonNull TextView deleteButton,
      @NonNull TextView selectAllButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.selectAllButton = selectAllButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflater attaches the views to parent and
    // returns parent, which is why bind is called with parent rather than with the return value.
    inflater.inflate(R.layout.layout_bottom_controller_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomControllerBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.delete_btn;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.select_all_btn;
      TextView selectAllButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAllButton == null) {
        break missingId;
      }

      return new BottomControllerBinding(rootView, deleteButton, selectAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
