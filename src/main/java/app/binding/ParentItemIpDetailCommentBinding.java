/*
 * Wraps a CardView root with three required children: two AppCompatTextViews, commentContent and
 * commentName, and an ImageLoadView, commentHead. inflate builds the tree and passes the root to
 * bind. bind resolves the children in that order and either constructs the binding or throws with
 * the resource name of the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentItemIpDetailCommentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView commentContent;

  @NonNull
  public final ImageLoadView commentHead;

  @NonNull
  public final AppCompatTextView commentName;

  private ParentItemIpDetailCommentBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView commentContent, @NonNull ImageLoadView commentHead,
      @NonNull AppCompatTextView commentName) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentHead = commentHead;
    this.commentName = commentName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentItemIpDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added by hand after inflation, and only when asked. A true attachToParent with a
   * null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ParentItemIpDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parent_item_ip_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentItemIpDetailCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure, and id keeps that view's id for the message. For example,
    // if both commentHead and commentName are absent, the message names commentHead, because it is
    // checked first.
    missingId: {
      id = R.id.commentContent;
      AppCompatTextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentHead;
      ImageLoadView commentHead = ViewBindings.findChildViewById(rootView, id);
      if (commentHead == null) {
        break missingId;
      }

      id = R.id.commentName;
      AppCompatTextView commentName = ViewBindings.findChildViewById(rootView, id);
      if (commentName == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after all three
      // lookups succeed.
      return new ParentItemIpDetailCommentBinding((CardView) rootView, commentContent, commentHead,
          commentName);
    }
    // The message ends in the failing view's type/entry name. An id with no resource entry raises
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
