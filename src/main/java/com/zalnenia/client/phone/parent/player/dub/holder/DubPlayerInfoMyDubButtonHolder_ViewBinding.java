/*
 * Connects DubPlayerInfoMyDubButtonHolder's @BindView fields to the views in its inflated layout,
 * and disconnects them again. ButterKnife.bind in the holder's constructor calls this constructor,
 * which looks up each view by its R.id and casts it to the field's type. unbind releases every
 * view reference, and it can succeed only once per binding.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class DubPlayerInfoMyDubButtonHolder_ViewBinding implements Unbinder {
  private DubPlayerInfoMyDubButtonHolder target;

  @UiThread
  public DubPlayerInfoMyDubButtonHolder_ViewBinding(DubPlayerInfoMyDubButtonHolder target,
      View source) {
    // The target is kept so that unbind can later clear the same holder's fields.
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException when the ID is missing from the
    // layout or the view has an unexpected type; the quoted field description goes into that
    // exception message. One wrong ID therefore stops the whole holder from being built.
    target.itemSubmission = Utils.findRequiredViewAsType(source, R.id.itemSubmission, "field 'itemSubmission'", LinearLayout.class);
    target.itemThumbsUp = Utils.findRequiredViewAsType(source, R.id.itemThumbsUp, "field 'itemThumbsUp'", LinearLayout.class);
    target.itemDubAgain = Utils.findRequiredViewAsType(source, R.id.itemDubAgain, "field 'itemDubAgain'", LinearLayout.class);
    target.itemShare = Utils.findRequiredViewAsType(source, R.id.itemShare, "field 'itemShare'", LinearLayout.class);
    target.itemSubmissionIcon = Utils.findRequiredViewAsType(source, R.id.itemSubmissionIcon, "field 'itemSubmissionIcon'", AppCompatImageView.class);
    target.itemThumbsUpIcon = Utils.findRequiredViewAsType(source, R.id.itemThumbsUpIcon, "field 'itemThumbsUpIcon'", AppCompatImageView.class);
    target.itemDubAgainIcon = Utils.findRequiredViewAsType(source, R.id.itemDubAgainIcon, "field 'itemDubAgainIcon'", AppCompatImageView.class);
    target.itemShareIcon = Utils.findRequiredViewAsType(source, R.id.itemShareIcon, "field 'itemShareIcon'", AppCompatImageView.class);
    target.itemSubmissionText = Utils.findRequiredViewAsType(source, R.id.itemSubmissionText, "field 'itemSubmissionText'", AppCompatTextView.class);
    target.itemThumbsUpText = Utils.findRequiredViewAsType(source, R.id.itemThumbsUpText, "field 'itemThumbsUpText'", AppCompatTextView.class);
    target.itemDubAgainText = Utils.findRequiredViewAsType(source, R.id.itemDubAgainText, "field 'itemDubAgainText'", AppCompatTextView.class);
    target.itemShareText = Utils.findRequiredViewAsType(source, R.id.itemShareText, "field 'itemShareText'", AppCompatTextView.class);
    target.itemLikeNum = Utils.findRequiredViewAsType(source, R.id.itemLikeNum, "field 'itemLikeNum'", AppCompatTextView.class);
    target.itemCL = Utils.findRequiredViewAsType(source, R.id.itemCL, "field 'itemCL'", ConstraintLayout.class);
    target.vipTag = Utils.findRequiredViewAsType(source, R.id.vipTag, "field 'vipTag'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubPlayerInfoMyDubButtonHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released at
    // most once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a repeat call fails at the check above even though
    // the field clearing below has already run.
    this.target = null;

    // Setting every bound field to null releases the holder's references to the views; any use of
    // them after this point throws NullPointerException.
    target.itemSubmission = null;
    target.itemThumbsUp = null;
    target.itemDubAgain = null;
    target.itemShare = null;
    target.itemSubmissionIcon = null;
    target.itemThumbsUpIcon = null;
    target.itemDubAgainIcon = null;
    target.itemShareIcon = null;
    target.itemSubmissionText = null;
    target.itemThumbsUpText = null;
    target.itemDubAgainText = null;
    target.itemShareText = null;
    target.itemLikeNum = null;
    target.itemCL = null;
    target.vipTag = null;
  }
}
