/*
 * Binds parent_fragment_class_room to typed views: bind locates a NotContentWidget, a
 * ParentRecyclerView under the id parent_common_rv and a ClassRoomTopBuyHintView. It also treats
 * the root ConstraintLayout as rootLayout. Both inflate overloads end in bind, so every binding
 * comes from a tree that passed all three lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.classroom.ClassRoomTopBuyHintView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.nestedrv.ParentRecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClassRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NotContentWidget notContentWidget;

  @NonNull
  public final ParentRecyclerView commonRecyclerView;

  /**
   * Same object as rootView: bind assigns it the cast root rather than a looked-up child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ClassRoomTopBuyHintView topBuyHintView;

  private ClassRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotContentWidget notContentWidget, @NonNull ParentRecyclerView commonRecyclerView,
      @NonNull ConstraintLayout rootLayout, @NonNull ClassRoomTopBuyHintView topBuyHintView) {
    this.rootView = rootView;
    this.notContentWidget = notContentWidget;
    this.commonRecyclerView = commonRecyclerView;
    this.rootLayout = rootLayout;
    this.topBuyHintView = topBuyHintView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent only when asked, so the binding is built
    // from the same root whether or not it is attached.
    View root = inflater.inflate(R.layout.parent_fragment_class_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notContentWidget;
      NotContentWidget notContentWidget = ViewBindings.findChildViewById(rootView, id);
      if (notContentWidget == null) {
        break missingId;
      }

      id = R.id.parent_common_rv;
      ParentRecyclerView commonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after notContentWidget and parent_common_rv are found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.topBuyHintView;
      ClassRoomTopBuyHintView topBuyHintView = ViewBindings.findChildViewById(rootView, id);
      if (topBuyHintView == null) {
        break missingId;
      }

      return new ClassRoomBinding((ConstraintLayout) rootView, notContentWidget,
          commonRecyclerView, rootLayout, topBuyHintView);
    }
    // Reached only through a break. id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
