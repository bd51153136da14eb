/*
 * Wraps the edit-comments screen layout in typed references to its header, user row, comment
 * input, word counter and post/cancel texts. The inflate overloads inflate the layout and hand the
 * root to bind, which can also bind a view that is already inflated. bind fetches each child by id
 * in a set order and constructs the binding only when all are present, otherwise it throws a
 * NullPointerException naming the first missing id. The root ConstraintLayout is held twice, as
 * rootView and as contentLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.CustomTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class EditCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatEditText editComment;

  @NonNull
  public final AppCompatTextView fromText;

  @NonNull
  public final ImageLoadView headImage;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final CustomTextView postText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final AppCompatTextView wordCount;

  private EditCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatEditText editComment,
      @NonNull AppCompatTextView fromText, @NonNull ImageLoadView headImage,
      @NonNull AppCompatTextView nickname, @NonNull CustomTextView postText,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout userLayout, @NonNull AppCompatTextView wordCount) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.editComment = editComment;
    this.fromText = fromText;
    this.headImage = headImage;
    this.nickname = nickname;
    this.postText = postText;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.userLayout = userLayout;
    this.wordCount = wordCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching always false here; the optional
    // addView below does the attaching, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.parent_activity_edit_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCommentsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null result breaks out immediately, so with several missing views only the first in
    // this order appears in the error.
    missingId: {
      id = R.id.cancelText;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.editComment;
      AppCompatEditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.fromText;
      AppCompatTextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.headImg;
      ImageLoadView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.nickname;
      AppCompatTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.postText;
      CustomTextView postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      // No lookup here: contentLayout is the root cast to ConstraintLayout, so it is the same
      // object as rootView, and a root of another type throws ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.userLayout;
      ConstraintLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.wordCount;
      AppCompatTextView wordCount = ViewBindings.findChildViewById(rootView, id);
      if (wordCount == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so all fields of the new binding are
      // non-null.
      return new EditCommentsBinding((ConstraintLayout) rootView, cancelText, editComment, fromText,
          headImage, nickname, postText, contentLayout, topLayout, userLayout, wordCount);
    }
    // id keeps the value of the lookup that failed, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
