/*
 * Binds parent_class_room_item_title, a ConstraintLayout root holding a CardView and a TextView.
 * inflate always passes the tree to bind. bind finds channelItemBg, then channelItemTitle, and
 * returns the binding only when both exist; the first missing one is named in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ParentClassRoomItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CardView found by channelItemBg. Being typed CardView, card settings such as corner radius can
   * be set through this field.
   */
  @NonNull
  public final CardView channelItemBg;

  @NonNull
  public final TextView channelItemTitle;

  private ParentClassRoomItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView channelItemBg, @NonNull TextView channelItemTitle) {
    this.rootView = rootView;
    this.channelItemBg = channelItemBg;
    this.channelItemTitle = channelItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentClassRoomItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false.
   */
  @NonNull
  public static ParentClassRoomItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the returned view is this layout's root even when parent is given.
    View root = inflater.inflate(R.layout.parent_class_room_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentClassRoomItemTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // If channelItemBg is missing, the block exits before channelItemTitle is looked up, so only
    // the first gap is reported.
    missingId: {
      id = R.id.channelItemBg;
      CardView channelItemBg = ViewBindings.findChildViewById(rootView, id);
      if (channelItemBg == null) {
        break missingId;
      }

      id = R.id.channelItemTitle;
      TextView channelItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (channelItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ParentClassRoomItemTitleBinding((ConstraintLayout) rootView, channelItemBg,
          channelItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
