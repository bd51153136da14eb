/*
 * Binds a "more" row layout with a LinearLayout root to a divider-like View and a hint TextView.
 * inflate creates the tree and hands it to bind. bind resolves both children by id before building
 * the immutable binding, and throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;

public final class ItemCommentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View moreSpaceLine;

  @NonNull
  public final TextView tvMoreHint;

  private ItemCommentMoreBinding(@NonNull LinearLayout rootView, @NonNull View moreSpaceLine,
      @NonNull TextView tvMoreHint) {
    this.rootView = rootView;
    this.moreSpaceLine = moreSpaceLine;
    this.tvMoreHint = tvMoreHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so the returned root is the row itself. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_comment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Checked first: if it and tvMoreHint are both missing, only moreSpaceLine is reported.
      id = R.id.moreSpaceLine;
      View moreSpaceLine = ViewBindings.findChildViewById(rootView, id);
      if (moreSpaceLine == null) {
        break missingId;
      }

      id = R.id.tvMoreHint;
      TextView tvMoreHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHint == null) {
        break missingId;
      }

      // The root cast happens last, after both lookups succeed.
      return new ItemCommentMoreBinding((LinearLayout) rootView, moreSpaceLine, tvMoreHint);
    }
    // id is the value assigned just before the failing break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
