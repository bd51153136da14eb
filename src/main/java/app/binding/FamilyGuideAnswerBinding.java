/*
 * Gives typed access to the family guide answer list screen: an empty-data view and a RecyclerView
 * inside a ConstraintLayout root. Both inflate methods hand the new tree to bind. Bind finds both
 * children by ID, or throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;

public final class FamilyGuideAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final RecyclerView answerList;

  private FamilyGuideAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataView emptyView, @NonNull RecyclerView answerList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.answerList = answerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyGuideAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyGuideAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A null parent combined with attachToParent set to
    // true fails at the addView call below.
    View root = inflater.inflate(R.layout.fragment_family_guide_answer_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyGuideAnswerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, with id tracking the current one. A break therefore leaves id set
    // to the missing view for the message after the block.
    missingId: {
      id = R.id.emptyView;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The RecyclerView is found under the guideAnswerListRecyclerView ID, but it is exposed as
      // answerList.
      id = R.id.guideAnswerListRecyclerView;
      RecyclerView answerList = ViewBindings.findChildViewById(rootView, id);
      if (answerList == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException.
      return new FamilyGuideAnswerBinding((ConstraintLayout) rootView, emptyView, answerList);
    }
    // This line is only reached by a break, when one of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
