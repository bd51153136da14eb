/*
 * Holds typed references to the views of the mine_fans_fragment layout, with a ConstraintLayout
 * root that is also exposed as rootLayout. The inflate methods create the tree and pass its root
 * to bind. bind finds emptyDataView, fansCount and rvList by id, in that order. It builds an
 * instance only if all three exist; otherwise it throws, naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.EmptyDataView;

public final class MineFansFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; rootLayout refers to the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataView emptyDataView;

  @NonNull
  public final AppCompatTextView fansCount;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvList;

  private MineFansFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataView emptyDataView, @NonNull AppCompatTextView fansCount,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.emptyDataView = emptyDataView;
    this.fansCount = fansCount;
    this.rootLayout = rootLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFansFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is then called on it. With
   * false, the parent only supplies LayoutParams.
   */
  @NonNull
  public static MineFansFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_fans_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the casts throw ClassCastException. Example: if only
   * rvList is absent, id holds R.id.rvList when the block ends, and the message names that id.
   */
  @NonNull
  public static MineFansFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.emptyDataView;
      EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.fansCount;
      AppCompatTextView fansCount = ViewBindings.findChildViewById(rootView, id);
      if (fansCount == null) {
        break missingId;
      }

      // The root itself, with no lookup and no null check, so id keeps its previous value here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new MineFansFragmentBinding((ConstraintLayout) rootView, emptyDataView, fansCount,
          rootLayout, rvList);
    }
    // getResourceName gives the full package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
