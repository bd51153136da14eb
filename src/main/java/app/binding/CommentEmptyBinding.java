/*
 * Binds the item_comment_empty layout, whose ConstraintLayout root holds one required child,
 * ivEmpty. bind looks that id up and either builds the binding or throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class CommentEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  private CommentEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, when attachToParent is true, added with addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_comment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentEmptyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivEmpty;
      // findChildViewById searches only below the root and returns null when the root is not a
      // ViewGroup, so such a root ends at the throw below.
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new CommentEmptyBinding((ConstraintLayout) rootView, ivEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
