/*
 * Holds typed references to the two required child views of a layout rooted in a LinearLayout.
 * Both inflate overloads end in bind, which looks up each child by id and fails fast, naming the
 * first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.classroom.ClassRoomTabView;
import com.zalnenia.client.phone.parent.widget.classroom.TrySeeRoomLimitHintView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClassRoomTabTrySeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassRoomTabView classTabView;

  @NonNull
  public final TrySeeRoomLimitHintView trySeeHintView;

  private ClassRoomTabTrySeeBinding(@NonNull LinearLayout rootView,
      @NonNull ClassRoomTabView classTabView, @NonNull TrySeeRoomLimitHintView trySeeHintView) {
    this.rootView = rootView;
    this.classTabView = classTabView;
    this.trySeeHintView = trySeeHintView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassRoomTabTrySeeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each step sets id before it searches, so a break leaves id naming the view that was absent.
    // If every lookup succeeds, the return inside the block is reached.
    missingId: {
      id = R.id.classTabView;
      ClassRoomTabView classTabView = ViewBindings.findChildViewById(rootView, id);
      if (classTabView == null) {
        break missingId;
      }

      id = R.id.trySeeHintView;
      TrySeeRoomLimitHintView trySeeHintView = ViewBindings.findChildViewById(rootView, id);
      if (trySeeHintView == null) {
        break missingId;
      }

      // This cast assumes the root is a LinearLayout. Any other root type fails here with a
      // ClassCastException, not with the missing-view message.
      return new ClassRoomTabTrySeeBinding((LinearLayout) rootView, classTabView, trySeeHintView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ClassRoomTabTrySeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassRoomTabTrySeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply the root's layout params
    // while attaching happens separately below. Calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.parent_class_room_tab_try_see_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
