/*
 * Gives typed access to a screen whose ConstraintLayout root holds an ask button, a top bar, two
 * empty-state views and a RecyclerView. Both inflate overloads lead into bind. bind checks the
 * children in a fixed order and stops at the first absent one, then builds an immutable holder
 * whose fields are set once and never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.EmptyDataView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FamilyQaMineBinding implements ViewBinding {
  /**
   * @return The root view of this binding.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Returned by getRoot; it holds the same object as rootContainer, because bind passes the root
   * view for both.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView askBtn;

  @NonNull
  public final CommonTopView commonTopView;

  @NonNull
  public final EmptyDataView emptyDataView;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so this field and getRoot refer
   * to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView rvList;

  private FamilyQaMineBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView askBtn,
      @NonNull CommonTopView commonTopView, @NonNull EmptyDataView emptyDataView,
      @NonNull LinearLayout emptyView, @NonNull ConstraintLayout rootContainer,
      @NonNull RecyclerView rvList) {
    this.rootLayout = rootLayout;
    this.askBtn = askBtn;
    this.commonTopView = commonTopView;
    this.emptyDataView = emptyDataView;
    this.emptyView = emptyView;
    this.rootContainer = rootContainer;
    this.rvList = rvList;
  }

  @NonNull
  public static FamilyQaMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyQaMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params;
    // the addView below does the attaching, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_parent_user_family_qa_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyQaMineBinding bind(@NonNull View rootView) {
    // Looks up every required child view; a missing one ends in an exception naming its ID.
    int id;
    // id is reassigned before every lookup so that, once a break leaves the block, it still names
    // the view that failed; the remaining lookups are skipped. Example: if askBtn is found but
    // commonTopView is not, id equals R.id.commonTopView at the throw.
    missingId: {
      id = R.id.askBtn;
      ImageView askBtn = ViewBindings.findChildViewById(rootView, id);
      if (askBtn == null) {
        break missingId;
      }

      id = R.id.commonTopView;
      CommonTopView commonTopView = ViewBindings.findChildViewById(rootView, id);
      if (commonTopView == null) {
        break missingId;
      }

      id = R.id.emptyDataView;
      EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never cause the missing-view path; a root
      // of another type fails on this cast instead.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new FamilyQaMineBinding((ConstraintLayout) rootView, askBtn, commonTopView,
          emptyDataView, emptyView, rootContainer, rvList);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the message
    // shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
