/*
 * Binds the parent_item_topics_comment layout, whose root must be a CardView, to seven typed
 * views, one of them a ConstraintLayout Group. inflate builds the layout detached, attaches it
 * only when asked, and calls bind. bind checks each id in turn and throws a NullPointerException
 * naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ParentItemTopicsCommentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView commentContent;

  @NonNull
  public final AppCompatTextView commentDelete;

  @NonNull
  public final AppCompatTextView commentEdit;

  @NonNull
  public final ImageLoadView commentHead;

  @NonNull
  public final AppCompatTextView commentName;

  @NonNull
  public final AppCompatTextView myComment;

  /**
   * Setting a Group's visibility also applies it to the views the Group references in the layout,
   * so this one field can show or hide several views at once.
   */
  @NonNull
  public final Group myCommentGroup;

  private ParentItemTopicsCommentBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView commentContent, @NonNull AppCompatTextView commentDelete,
      @NonNull AppCompatTextView commentEdit, @NonNull ImageLoadView commentHead,
      @NonNull AppCompatTextView commentName, @NonNull AppCompatTextView myComment,
      @NonNull Group myCommentGroup) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentDelete = commentDelete;
    this.commentEdit = commentEdit;
    this.commentHead = commentHead;
    this.commentName = commentName;
    this.myComment = myComment;
    this.myCommentGroup = myCommentGroup;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentItemTopicsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentItemTopicsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. parent, if given, only shapes the root's layout
    // parameters, and a true attachToParent needs it to be non-null for addView.
    View root = inflater.inflate(R.layout.parent_item_topics_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentItemTopicsCommentBinding bind(@NonNull View rootView) {
    // Look up every child view; the first missing one is reported by its id.
    int id;
    // The seven lookups run in declaration order. The first null leaves the block via break, and
    // id then names that view.
    missingId: {
      id = R.id.commentContent;
      AppCompatTextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.commentDelete;
      AppCompatTextView commentDelete = ViewBindings.findChildViewById(rootView, id);
      if (commentDelete == null) {
        break missingId;
      }

      id = R.id.commentEdit;
      AppCompatTextView commentEdit = ViewBindings.findChildViewById(rootView, id);
      if (commentEdit == null) {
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

      id = R.id.myComment;
      AppCompatTextView myComment = ViewBindings.findChildViewById(rootView, id);
      if (myComment == null) {
        break missingId;
      }

      id = R.id.myCommentGroup;
      // The Group is found by id like any other view, so the layout must give it this id or
      // binding fails with its name.
      Group myCommentGroup = ViewBindings.findChildViewById(rootView, id);
      if (myCommentGroup == null) {
        break missingId;
      }

      // Casting to CardView happens only after every child is found. A root of another class fails
      // with ClassCastException instead of the missing-view message.
      return new ParentItemTopicsCommentBinding((CardView) rootView, commentContent, commentDelete,
          commentEdit, commentHead, commentName, myComment, myCommentGroup);
    }
    // Example: a row layout without commentEdit leaves id at R.id.commentEdit, and the exception
    // text ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
