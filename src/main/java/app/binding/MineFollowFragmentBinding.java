/*
 * Binds the mine_follow_fragment layout to typed fields: an empty-state view, a follow-count text,
 * a RecyclerView and the root layout itself. inflate creates the tree and passes its root to bind.
 * bind checks each required child in order and throws, naming the first one it cannot find.
 * contentLayout is not looked up by id but is the root view, so contentLayout and getRoot() return
 * the same object.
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

public final class MineFollowFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EmptyDataView emptyDataView;

  @NonNull
  public final AppCompatTextView followCountText;

  @NonNull
  public final RecyclerView listView;

  private MineFollowFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull EmptyDataView emptyDataView,
      @NonNull AppCompatTextView followCountText, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyDataView = emptyDataView;
    this.followCountText = followCountText;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout parameters derived
    // from that parent. The attach then happens only if requested, and in that case the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.mine_follow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFollowFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run emptyDataView, then followCount, then rvList. The first lookup that returns null
    // breaks out with its id still held in id.
    missingId: {
      id = R.id.emptyDataView;
      EmptyDataView emptyDataView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDataView == null) {
        break missingId;
      }

      id = R.id.followCount;
      AppCompatTextView followCountText = ViewBindings.findChildViewById(rootView, id);
      if (followCountText == null) {
        break missingId;
      }

      // The root doubles as the content layout. This cast and the one in the constructor call
      // require a ConstraintLayout root and throw ClassCastException otherwise.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new MineFollowFragmentBinding((ConstraintLayout) rootView, contentLayout,
          emptyDataView, followCountText, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
