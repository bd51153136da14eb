/*
 * Binds an item layout with a ConstraintLayout root that holds three TextViews, two CardViews and
 * two ImageViews. Creation runs inflate, then bind, then the private constructor. bind resolves
 * all seven children by id and builds the instance only when every one is found; otherwise it
 * throws, naming the first missing id. The binding holds references only, and reading or changing
 * the views is left to its callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentClassRoomDescItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classRoomDesc;

  @NonNull
  public final CardView classRoomDescBtn;

  @NonNull
  public final ImageView classRoomDescIcon;

  @NonNull
  public final TextView classRoomDescText;

  @NonNull
  public final CardView classRoomListBtn;

  @NonNull
  public final ImageView classRoomListIcon;

  @NonNull
  public final TextView classRoomListText;

  /**
   * Called only from bind, with views that already passed their null checks, so each public field
   * is non-null for the binding's lifetime.
   */
  private ParentClassRoomDescItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classRoomDesc, @NonNull CardView classRoomDescBtn,
      @NonNull ImageView classRoomDescIcon, @NonNull TextView classRoomDescText,
      @NonNull CardView classRoomListBtn, @NonNull ImageView classRoomListIcon,
      @NonNull TextView classRoomListText) {
    this.rootView = rootView;
    this.classRoomDesc = classRoomDesc;
    this.classRoomDescBtn = classRoomDescBtn;
    this.classRoomDescIcon = classRoomDescIcon;
    this.classRoomDescText = classRoomDescText;
    this.classRoomListBtn = classRoomListBtn;
    this.classRoomListIcon = classRoomListIcon;
    this.classRoomListText = classRoomListText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentClassRoomDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentClassRoomDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching with false lets the root take layout params from parent. A
    // true attachToParent then adds it through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.parent_class_room_desc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentClassRoomDescItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order from classRoomDesc to classRoomListText, seven in all; the first
    // null ends the search.
    missingId: {
      id = R.id.classRoomDesc;
      TextView classRoomDesc = ViewBindings.findChildViewById(rootView, id);
      if (classRoomDesc == null) {
        break missingId;
      }

      id = R.id.classRoomDescBtn;
      CardView classRoomDescBtn = ViewBindings.findChildViewById(rootView, id);
      if (classRoomDescBtn == null) {
        break missingId;
      }

      id = R.id.classRoomDescIcon;
      ImageView classRoomDescIcon = ViewBindings.findChildViewById(rootView, id);
      if (classRoomDescIcon == null) {
        break missingId;
      }

      id = R.id.classRoomDescText;
      TextView classRoomDescText = ViewBindings.findChildViewById(rootView, id);
      if (classRoomDescText == null) {
        break missingId;
      }

      // Example: if classRoomListBtn is missing, the four earlier lookups have succeeded and id
      // now holds R.id.classRoomListBtn, which is what the exception names.
      id = R.id.classRoomListBtn;
      CardView classRoomListBtn = ViewBindings.findChildViewById(rootView, id);
      if (classRoomListBtn == null) {
        break missingId;
      }

      id = R.id.classRoomListIcon;
      ImageView classRoomListIcon = ViewBindings.findChildViewById(rootView, id);
      if (classRoomListIcon == null) {
        break missingId;
      }

      id = R.id.classRoomListText;
      TextView classRoomListText = ViewBindings.findChildViewById(rootView, id);
      if (classRoomListText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ParentClassRoomDescItemBinding((ConstraintLayout) rootView, classRoomDesc,
          classRoomDescBtn, classRoomDescIcon, classRoomDescText, classRoomListBtn,
          classRoomListIcon, classRoomListText);
    }
    // The message uses the resource name of the failing id rather than its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
