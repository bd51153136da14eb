/*
 * Gives typed access to the two RecyclerViews, dramaList and ipTabList, inside the
 * parent_fragment_player_drama layout, whose root is a ConstraintLayout. bind finds both and
 * throws if either id is absent; the inflate overloads delegate to it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code parent_fragment_player_drama.xml}.
 *
 * <p>Instances of this class can be used to inflate a new layout hierarchy or bound to an existing
 * layout hierarchy via {@link #bind(View)} and {@link #inflate(LayoutInflater)}.
 */
public final class ParentFragmentPlayerDramaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView dramaList;

  @NonNull
  public final RecyclerView ipTabList;

  /**
   * Reachable only from bind, after both lists have been found.
   */
  private ParentFragmentPlayerDramaBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView dramaList, @NonNull RecyclerView ipTabList) {
    this.root = root;
    this.dramaList = dramaList;
    this.ipTabList = ipTabList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ParentFragmentPlayerDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentFragmentPlayerDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind casts to
    // ConstraintLayout. Passing a parent still lets it produce matching layout params.
    View root = inflater.inflate(R.layout.parent_fragment_player_drama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentFragmentPlayerDramaBinding bind(@NonNull View rootView) {
    int id;
    // dramaList is checked before ipTabList, so when both are missing the exception names
    // dramaList.
    missingId: {
      id = R.id.dramaList;
      RecyclerView dramaList = ViewBindings.findChildViewById(rootView, id);
      if (dramaList == null) {
        break missingId;
      }

      id = R.id.ipTabList;
      RecyclerView ipTabList = ViewBindings.findChildViewById(rootView, id);
      if (ipTabList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ParentFragmentPlayerDramaBinding((ConstraintLayout) rootView, dramaList,
          ipTabList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
