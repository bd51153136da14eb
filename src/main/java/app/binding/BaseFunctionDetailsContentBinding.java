/*
 * Wraps a details-screen layout whose root is a ConstraintLayout and exposes its toolbar, list,
 * empty view, top view, comment-reply view, and bottom bar with applaud, collect and reply
 * controls as typed fields. Both inflate overloads build the view tree and pass it to bind. bind
 * is the one place that looks up each child by id and builds the object. The fields are final and
 * set once in the private constructor, so an instance exists only when every required view was
 * found, and getRoot returns the same root that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.widget.CommentReplyFunctionLayout;
import com.zalnenia.client.phone.widget.EmptyDataView;

public final class BaseFunctionDetailsContentBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which narrows its type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView applaudImage;

  @NonNull
  public final LottieAnimationView applaudAnimation;

  @NonNull
  public final TextView applaudText;

  @NonNull
  public final TextView bottomHint;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ImageView toolbarMore;

  @NonNull
  public final ImageView toolbarShare;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView collectImage;

  @NonNull
  public final LottieAnimationView collectAnimation;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final CommentReplyFunctionLayout commentReplyView;

  @NonNull
  public final EmptyDataView emptyView;

  @NonNull
  public final ImageView replyImage;

  @NonNull
  public final TextView replyText;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup without a type check.
   */
  @NonNull
  public final View topView;

  /**
   * Private, so instances come only from bind, and only after all 19 child lookups returned
   * non-null.
   */
  private BaseFunctionDetailsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView applaudImage, @NonNull LottieAnimationView applaudAnimation,
      @NonNull TextView applaudText, @NonNull TextView bottomHint,
      @NonNull ConstraintLayout bottomLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView toolbarBack, @NonNull ConstraintLayout toolbarLayout,
      @NonNull ImageView toolbarMore, @NonNull ImageView toolbarShare,
      @NonNull TextView toolbarTitle, @NonNull ImageView collectImage,
      @NonNull LottieAnimationView collectAnimation, @NonNull TextView collectText,
      @NonNull CommentReplyFunctionLayout commentReplyView, @NonNull EmptyDataView emptyView,
      @NonNull ImageView replyImage, @NonNull TextView replyText, @NonNull View topView) {
    this.rootView = rootView;
    this.applaudImage = applaudImage;
    this.applaudAnimation = applaudAnimation;
    this.applaudText = applaudText;
    this.bottomHint = bottomHint;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.toolbarBack = toolbarBack;
    this.toolbarLayout = toolbarLayout;
    this.toolbarMore = toolbarMore;
    this.toolbarShare = toolbarShare;
    this.toolbarTitle = toolbarTitle;
    this.collectImage = collectImage;
    this.collectAnimation = collectAnimation;
    this.collectText = collectText;
    this.commentReplyView = commentReplyView;
    this.emptyView = emptyView;
    this.replyImage = replyImage;
    this.replyText = replyText;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFunctionDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFunctionDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent fixed to false lets the inflater build layout params for
    // the root that match parent's type, while leaving attachment to the lines below.
    View root = inflater.inflate(R.layout.activity_base_function_details_content_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share bind, so both paths apply the same checks for missing views.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout whose descendants include all 19 ids below, each of
   * the declared view type. Otherwise it throws instead of returning.
   */
  @NonNull
  public static BaseFunctionDetailsContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it by name.
    int id;
    // Any failed lookup breaks out of this labeled block. A full pass returns from inside it, so
    // the code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both applaudLottie and
      // replyImg are absent, the exception names only applaudLottie.
      id = R.id.applaudImg;
      // findChildViewById returns null when no descendant has this id. A view with this id but
      // another type passes that check and then fails with ClassCastException on the assignment,
      // not with a missing-id error.
      ImageView applaudImage = ViewBindings.findChildViewById(rootView, id);
      if (applaudImage == null) {
        break missingId;
      }

      id = R.id.applaudLottie;
      LottieAnimationView applaudAnimation = ViewBindings.findChildViewById(rootView, id);
      if (applaudAnimation == null) {
        break missingId;
      }

      id = R.id.applaudText;
      TextView applaudText = ViewBindings.findChildViewById(rootView, id);
      if (applaudText == null) {
        break missingId;
      }

      id = R.id.baseFunctionBottomHint;
      TextView bottomHint = ViewBindings.findChildViewById(rootView, id);
      if (bottomHint == null) {
        break missingId;
      }

      id = R.id.baseFunctionBottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.baseFunctionRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.baseFunctionToolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.baseFunctionToolbarLayout;
      ConstraintLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.baseFunctionToolbarMore;
      ImageView toolbarMore = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMore == null) {
        break missingId;
      }

      id = R.id.baseFunctionToolbarShare;
      ImageView toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      id = R.id.baseFunctionToolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.collectImg;
      ImageView collectImage = ViewBindings.findChildViewById(rootView, id);
      if (collectImage == null) {
        break missingId;
      }

      id = R.id.collectLottie;
      LottieAnimationView collectAnimation = ViewBindings.findChildViewById(rootView, id);
      if (collectAnimation == null) {
        break missingId;
      }

      id = R.id.collectText;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.commentReplyView;
      // The view declared under commentReplyView must be this custom layout type, or the
      // assignment throws ClassCastException here.
      CommentReplyFunctionLayout commentReplyView = ViewBindings.findChildViewById(rootView, id);
      if (commentReplyView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyDataView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.replyImg;
      ImageView replyImage = ViewBindings.findChildViewById(rootView, id);
      if (replyImage == null) {
        break missingId;
      }

      id = R.id.replyText;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.topView;
      // The last lookup. Reaching the return below means every earlier one succeeded.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // This cast requires the root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException even after all lookups succeeded.
      return new BaseFunctionDetailsContentBinding((ConstraintLayout) rootView, applaudImage,
          applaudAnimation, applaudText, bottomHint, bottomLayout, recyclerView, toolbarBack,
          toolbarLayout, toolbarMore, toolbarShare, toolbarTitle, collectImage, collectAnimation,
          collectText, commentReplyView, emptyView, replyImage, replyText, topView);
    }
    // Turns the numeric id into its readable package:type/entry resource name for the message,
    // using the resources of rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. The exception text is the fixed prefix followed by the name
    // of the first id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
