/*
 * Wraps the item_article_detail_comment layout in a typed holder for five of its child views.
 * Either inflate overload builds the view tree and hands it to bind, which looks up each child by
 * id and passes them to the private constructor. bind can also wrap a tree that was inflated
 * elsewhere. The layout and this class must keep the same ids and view types, because a missing
 * view stops binding with a NullPointerException that names its id.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ArticleCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView commentCountHint;

  @NonNull
  public final TextView commentHint;

  @NonNull
  public final ImageLoadView avatar;

  @NonNull
  public final TextView readHint;

  @NonNull
  public final View spaceLine;

  private ArticleCommentBinding(@NonNull LinearLayout root, @NonNull TextView commentCountHint,
      @NonNull TextView commentHint, @NonNull ImageLoadView avatar, @NonNull TextView readHint,
      @NonNull View spaceLine) {
    this.root = root;
    this.commentCountHint = commentCountHint;
    this.commentHint = commentHint;
    this.avatar = avatar;
    this.readHint = readHint;
    this.spaceLine = spaceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false, so the view gets no layout parameters from a parent and stays
   * unattached.
   */
  @NonNull
  public static ArticleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag fixed to false lets a parent supply layout parameters without
    // adding the view. Adding is done by hand below, so the result is always the layout's own root
    // and never the parent.
    View root = inflater.inflate(R.layout.item_article_detail_comment, parent, false);
    if (attachToParent) {
      // This line runs only when asked. A true flag needs a non-null parent, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.commentCountHint;
      // findChildViewById searches the root's children and their descendants, never the root
      // itself. The lookups run in field order, so the first absent id is the one reported.
      TextView commentCountHint = ViewBindings.findChildViewById(rootView, id);
      if (commentCountHint == null) {
        break missingId;
      }

      id = R.id.commentHint;
      TextView commentHint = ViewBindings.findChildViewById(rootView, id);
      if (commentHint == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageLoadView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.readHint;
      TextView readHint = ViewBindings.findChildViewById(rootView, id);
      if (readHint == null) {
        break missingId;
      }

      id = R.id.spaceLine;
      View spaceLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceLine == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout. Any other root type throws ClassCastException
      // here, after all five lookups have already succeeded.
      return new ArticleCommentBinding((LinearLayout) rootView, commentCountHint, commentHint,
          avatar, readHint, spaceLine);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
