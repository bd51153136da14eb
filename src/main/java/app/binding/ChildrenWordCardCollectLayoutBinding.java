/*
 * Wraps the activity_children_word_card_collect_layout layout, a ConstraintLayout root holding one
 * included child whose views are reached through a nested ActivityChildrenWordCardAllBinding.
 * inflate builds the view tree and hands its root to bind. bind finds the child with id
 * childrenCollect and binds it in turn before building the holder, or throws naming the id when
 * the child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ChildrenWordCardCollectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActivityChildrenWordCardAllBinding childrenCollect;

  private ChildrenWordCardCollectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityChildrenWordCardAllBinding childrenCollect) {
    this.rootView = rootView;
    this.childrenCollect = childrenCollect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildrenWordCardCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildrenWordCardCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_children_word_card_collect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildrenWordCardCollectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.childrenCollect;
      View childrenCollect = ViewBindings.findChildViewById(rootView, id);
      if (childrenCollect == null) {
        break missingId;
      }
      // The nested bind runs on the child view, not on the root, so its own lookups search only
      // inside that included subtree; any exception it throws propagates out of this method.
      ActivityChildrenWordCardAllBinding binding_childrenCollect = ActivityChildrenWordCardAllBinding.bind(childrenCollect);

      return new ChildrenWordCardCollectLayoutBinding((ConstraintLayout) rootView,
          binding_childrenCollect);
    }
    // There is a single break, so id is always childrenCollect when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
