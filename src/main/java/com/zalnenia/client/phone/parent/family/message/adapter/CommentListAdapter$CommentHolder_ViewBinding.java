/*
 * Binds the views of one comment-list row to the fields of a CommentListAdapter.CommentHolder, and
 * clears them again later. The constructor looks up each view by its resource ID under the given
 * root view and stores it in the matching holder field. Utils.findRequiredViewAsType fails when a
 * view is missing or has another class, so the row layout must contain every ID listed here.
 * unbind sets the same fields back to null, and it can succeed only once per binding object.
 */
package com.zalnenia.client.phone.parent.family.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ExpandableTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CommentListAdapter$CommentHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, and that is how a second call to unbind is
   * detected.
   */
  private CommentListAdapter.CommentHolder target;

  @UiThread
  public CommentListAdapter$CommentHolder_ViewBinding(CommentListAdapter.CommentHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only under source, so every ID must be found inside this one row's view
    // tree. The quoted string names the field in the error message when a lookup fails.
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageLoadView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", AppCompatTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", AppCompatTextView.class);
    target.publishTime = Utils.findRequiredViewAsType(source, R.id.publishTime, "field 'publishTime'", AppCompatTextView.class);
    target.contentImg = Utils.findRequiredViewAsType(source, R.id.contentImg, "field 'contentImg'", ImageLoadView.class);
    target.videoFlag = Utils.findRequiredViewAsType(source, R.id.videoFlag, "field 'videoFlag'", ImageView.class);
    target.commentExt = Utils.findRequiredViewAsType(source, R.id.commentExt, "field 'commentExt'", ExpandableTextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.contentText, "field 'contentText'", AppCompatTextView.class);
    target.replyLayout = Utils.findRequiredViewAsType(source, R.id.replyLayout, "field 'replyLayout'", LinearLayout.class);
    target.applaudLayout = Utils.findRequiredViewAsType(source, R.id.applaudLayout, "field 'applaudLayout'", ConstraintLayout.class);
    target.applaudImg = Utils.findRequiredViewAsType(source, R.id.applaudImg, "field 'applaudImg'", ImageView.class);
    target.applaudLottie = Utils.findRequiredViewAsType(source, R.id.applaudLottie, "field 'applaudLottie'", LottieAnimationView.class);
    // line is taken as a plain View, so no class check is made on it. CommentHolder reads its
    // layout params right after this binding runs.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListAdapter.CommentHolder target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // holder.
    this.target = null;

    target.headerImg = null;
    target.nickName = null;
    target.subtitle = null;
    target.publishTime = null;
    target.contentImg = null;
    target.videoFlag = null;
    target.commentExt = null;
    target.contentLayout = null;
    target.contentText = null;
    target.replyLayout = null;
    target.applaudLayout = null;
    target.applaudImg = null;
    target.applaudLottie = null;
    target.line = null;
  }
}
