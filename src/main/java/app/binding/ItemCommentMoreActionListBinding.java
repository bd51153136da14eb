/*
 * Binds item_comment_more_action_list, whose root is a ConstraintLayout, to an ImageView icon and
 * a TextView label. inflate creates the tree and passes it to bind. bind looks up both children,
 * throwing a NullPointerException with the first missing ID's resource name, and casts the root
 * only once both have been found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

/**
 * <p>ViewBinding for {@code item_comment_more_action_list.xml}</p>
 */
public final class ItemCommentMoreActionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeText;

  private ItemCommentMoreActionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView typeIcon, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.typeIcon = typeIcon;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentMoreActionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentMoreActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_comment_more_action_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentMoreActionListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // ivType is checked first. When both children are missing, only ivType appears in the error.
      id = R.id.ivType;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after both lookups, so a wrong root type fails with
      // ClassCastException instead of the missing-view message.
      return new ItemCommentMoreActionListBinding((ConstraintLayout) rootView, typeIcon, typeText);
    }
    // For example, if only tvType is absent, id holds R.id.tvType and the message ends with its
    // package:id/tvType resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
