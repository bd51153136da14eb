/*
 * Holds typed references to the fifteen required children of one comment item, under a
 * ConstraintLayout root. inflate creates the view tree from the layout resource and passes its
 * root to bind. bind looks up each child in a fixed order and stops at the first absent one,
 * throwing with that view's resource name. When all are found, the private constructor stores
 * them, so every public field is non-null for as long as the binding lives.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ExpandableTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public final class ParentMessageCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView applaudImg;

  @NonNull
  public final ConstraintLayout applaudLayout;

  @NonNull
  public final LottieAnimationView applaudLottie;

  @NonNull
  public final AppCompatTextView applaudText;

  @NonNull
  public final ExpandableTextView commentExt;

  @NonNull
  public final ImageLoadView contentImg;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final ImageLoadView headerImg;

  /**
   * Typed only as View, so callers get no subtype methods on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView nickName;

  @NonNull
  public final AppCompatTextView publishTime;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final ImageView videoFlag;

  private ParentMessageCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView applaudImg, @NonNull ConstraintLayout applaudLayout,
      @NonNull LottieAnimationView applaudLottie, @NonNull AppCompatTextView applaudText,
      @NonNull ExpandableTextView commentExt, @NonNull ImageLoadView contentImg,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView contentText,
      @NonNull ImageLoadView headerImg, @NonNull View line, @NonNull AppCompatTextView nickName,
      @NonNull AppCompatTextView publishTime, @NonNull LinearLayout replyLayout,
      @NonNull AppCompatTextView subtitle, @NonNull ImageView videoFlag) {
    this.rootView = rootView;
    this.applaudImg = applaudImg;
    this.applaudLayout = applaudLayout;
    this.applaudLottie = applaudLottie;
    this.applaudText = applaudText;
    this.commentExt = commentExt;
    this.contentImg = contentImg;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.headerImg = headerImg;
    this.line = line;
    this.nickName = nickName;
    this.publishTime = publishTime;
    this.replyLayout = replyLayout;
    this.subtitle = subtitle;
    this.videoFlag = videoFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentMessageCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, producing a detached item that the caller must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParentMessageCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching here would make inflate return the
    // parent, not the item root that bind expects. Passing true for attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.parent_message_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentMessageCommentItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each check below exits this labelled block on null, leaving id holding the value that
    // failed; reaching the end of the block means all fifteen views were found.
    missingId: {
      id = R.id.applaudImg;
      // findChildViewById searches the views below rootView at any depth, but not rootView itself,
      // so a nested child is found directly from the root.
      ImageView applaudImg = ViewBindings.findChildViewById(rootView, id);
      if (applaudImg == null) {
        break missingId;
      }

      id = R.id.applaudLayout;
      ConstraintLayout applaudLayout = ViewBindings.findChildViewById(rootView, id);
      if (applaudLayout == null) {
        break missingId;
      }

      id = R.id.applaudLottie;
      LottieAnimationView applaudLottie = ViewBindings.findChildViewById(rootView, id);
      if (applaudLottie == null) {
        break missingId;
      }

      id = R.id.applaudText;
      AppCompatTextView applaudText = ViewBindings.findChildViewById(rootView, id);
      if (applaudText == null) {
        break missingId;
      }

      id = R.id.commentExt;
      ExpandableTextView commentExt = ViewBindings.findChildViewById(rootView, id);
      if (commentExt == null) {
        break missingId;
      }

      id = R.id.contentImg;
      ImageLoadView contentImg = ViewBindings.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.contentText;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.headerImg;
      ImageLoadView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      // This id constant is read from a different package's R class than the others; the lookup
      // compares only its integer value with the ids of the views below the root.
      id = com.sobot.chat.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nickName;
      AppCompatTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.publishTime;
      AppCompatTextView publishTime = ViewBindings.findChildViewById(rootView, id);
      if (publishTime == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.videoFlag;
      ImageView videoFlag = ViewBindings.findChildViewById(rootView, id);
      if (videoFlag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a differently typed
      // root fails with ClassCastException once every child has been found.
      return new ParentMessageCommentItemBinding((ConstraintLayout) rootView, applaudImg,
          applaudLayout, applaudLottie, applaudText, commentExt, contentImg, contentLayout,
          contentText, headerImg, line, nickName, publishTime, replyLayout, subtitle, videoFlag);
    }
    // Reached only through a break, so id is always the id of the first view found missing;
    // getResourceName resolves it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
