/*
 * Binds the parent_item_player_info_sheet_drama_title layout: a ConstraintLayout root holding one
 * AppCompatTextView, playerSheetDramaTitle. inflate builds the tree without attaching it, adds it
 * to the parent only on request, and then calls bind. bind fetches the text view by id and throws
 * a NullPointerException with the resource name when the view is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class DramaTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView playerSheetDramaTitle;

  private DramaTitleBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView playerSheetDramaTitle) {
    this.root = root;
    this.playerSheetDramaTitle = playerSheetDramaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DramaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned view has no parent and no layout parameters from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DramaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the attach flag false, the inflater returns the layout's root rather than the parent,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.parent_item_player_info_sheet_drama_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DramaTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.playerSheetDramaTitle;
      // findChildViewById looks only below the root, so the title view must be a descendant of the
      // ConstraintLayout, not the root itself.
      AppCompatTextView playerSheetDramaTitle = ViewBindings.findChildViewById(rootView, id);
      if (playerSheetDramaTitle == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout throws ClassCastException here.
      return new DramaTitleBinding((ConstraintLayout) rootView, playerSheetDramaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
