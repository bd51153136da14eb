/*
 * Wraps view_comment_reply_function_layout, whose ConstraintLayout root must hold eight children
 * found by id: an EmojiConstraintLayout, a RichContentEditText, three ConstraintLayouts, two
 * TextViews and an ImageView. inflate builds the tree and hands its root to bind, which checks
 * each child in declaration order and throws a NullPointerException naming the first id it cannot
 * find. viewCommentReplyLayout is looked up as a child, so it is a distinct view from the root
 * that getRoot returns.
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
import com.zalnenia.client.phone.parent.family.moment.widget.EmojiConstraintLayout;
import com.zalnenia.client.phone.parent.family.moment.widget.RichContentEditText;

public final class ViewCommentReplyFunctionLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiConstraintLayout inputViewEmojiLayout;

  /**
   * A ConstraintLayout found below the root by id, not the root itself, even though both share
   * that type.
   */
  @NonNull
  public final ConstraintLayout viewCommentReplyLayout;

  @NonNull
  public final RichContentEditText viewInputContentEdit;

  @NonNull
  public final ConstraintLayout viewInputContentLayout;

  @NonNull
  public final TextView viewInputCountText;

  @NonNull
  public final ImageView viewInputSelectImg;

  /**
   * Typed as a TextView, so any TextView subclass with this id, a Button included, satisfies bind.
   */
  @NonNull
  public final TextView viewInputSend;

  @NonNull
  public final ConstraintLayout viewSendEmojiLayout;

  /**
   * Private, so construction happens only in bind, once every one of the eight lookups has
   * returned a view.
   */
  private ViewCommentReplyFunctionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiConstraintLayout inputViewEmojiLayout,
      @NonNull ConstraintLayout viewCommentReplyLayout,
      @NonNull RichContentEditText viewInputContentEdit,
      @NonNull ConstraintLayout viewInputContentLayout, @NonNull TextView viewInputCountText,
      @NonNull ImageView viewInputSelectImg, @NonNull TextView viewInputSend,
      @NonNull ConstraintLayout viewSendEmojiLayout) {
    this.rootView = rootView;
    this.inputViewEmojiLayout = inputViewEmojiLayout;
    this.viewCommentReplyLayout = viewCommentReplyLayout;
    this.viewInputContentEdit = viewInputContentEdit;
    this.viewInputContentLayout = viewInputContentLayout;
    this.viewInputCountText = viewInputCountText;
    this.viewInputSelectImg = viewInputSelectImg;
    this.viewInputSend = viewInputSend;
    this.viewSendEmojiLayout = viewSendEmojiLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentReplyFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentReplyFunctionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params. When attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_comment_reply_function_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentReplyFunctionLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // Lookups run in this order, and the first null one ends the block, so later views are never
      // searched. For instance, a missing viewInputContentEdit stops binding before
      // viewInputContentLayout is looked for.
      id = R.id.inputViewEmojiLayout;
      EmojiConstraintLayout inputViewEmojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputViewEmojiLayout == null) {
        break missingId;
      }

      id = R.id.viewCommentReplyLayout;
      ConstraintLayout viewCommentReplyLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentReplyLayout == null) {
        break missingId;
      }

      id = R.id.viewInputContentEdit;
      RichContentEditText viewInputContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewInputContentEdit == null) {
        break missingId;
      }

      id = R.id.viewInputContentLayout;
      ConstraintLayout viewInputContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewInputContentLayout == null) {
        break missingId;
      }

      id = R.id.viewInputCountText;
      TextView viewInputCountText = ViewBindings.findChildViewById(rootView, id);
      if (viewInputCountText == null) {
        break missingId;
      }

      id = R.id.viewInputSelectImg;
      ImageView viewInputSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (viewInputSelectImg == null) {
        break missingId;
      }

      id = R.id.viewInputSend;
      TextView viewInputSend = ViewBindings.findChildViewById(rootView, id);
      if (viewInputSend == null) {
        break missingId;
      }

      id = R.id.viewSendEmojiLayout;
      ConstraintLayout viewSendEmojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSendEmojiLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewCommentReplyFunctionLayoutBinding((ConstraintLayout) rootView,
          inputViewEmojiLayout, viewCommentReplyLayout, viewInputContentEdit,
          viewInputContentLayout, viewInputCountText, viewInputSelectImg, viewInputSend,
          viewSendEmojiLayout);
    }
    // id holds the id whose lookup returned null. For example, if only viewSendEmojiLayout is
    // missing, the seven earlier lookups pass and the message names viewSendEmojiLayout's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
