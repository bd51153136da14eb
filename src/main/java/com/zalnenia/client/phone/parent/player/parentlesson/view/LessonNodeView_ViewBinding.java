/*
 * Generated ButterKnife binding for LessonNodeView. The constructor looks up each annotated view
 * under a source view and writes it into the target's package-private fields, and unbind clears
 * those fields again. ButterKnife.bind(this) in LessonNodeView uses this class, so its field list
 * must match the @BindView fields there.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class LessonNodeView_ViewBinding implements Unbinder {
  private LessonNodeView target;

  @UiThread
  public LessonNodeView_ViewBinding(LessonNodeView target) {
    // With one argument the target view is its own search root, which is how the view binds its
    // own inflated children.
    this(target, target);
  }

  @UiThread
  public LessonNodeView_ViewBinding(LessonNodeView target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when the id is absent, and the typed form
    // also throws when the view is of another class. The quoted field name goes into that error
    // message.
    target.viewTopBg = Utils.findRequiredView(source, R.id.viewTopBg, "field 'viewTopBg'");
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.viewTitle, "field 'viewTitle'", AppCompatTextView.class);
    target.viewTabClose = Utils.findRequiredViewAsType(source, R.id.viewTabClose, "field 'viewTabClose'", AppCompatImageView.class);
    target.lessonNodeList = Utils.findRequiredViewAsType(source, R.id.lessonNodeList, "field 'lessonNodeList'", RecyclerView.class);
    target.viewBottom = Utils.findRequiredViewAsType(source, R.id.viewBottom, "field 'viewBottom'", ConstraintLayout.class);
    target.bottomButton = Utils.findRequiredViewAsType(source, R.id.bottomButton, "field 'bottomButton'", ConstraintLayout.class);
    target.bottomText = Utils.findRequiredViewAsType(source, R.id.bottomText, "field 'bottomText'", AppCompatTextView.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
    target.playerLoadingLottie = Utils.findRequiredViewAsType(source, R.id.playerLoadingLottie, "field 'playerLoadingLottie'", LottieAnimationView.class);
    target.playerLoadingText = Utils.findRequiredViewAsType(source, R.id.playerLoadingText, "field 'playerLoadingText'", TextView.class);
    target.playerLoadingGroup = Utils.findRequiredViewAsType(source, R.id.playerLoadingGroup, "field 'playerLoadingGroup'", Group.class);
    target.lessonNodeGroup = Utils.findRequiredViewAsType(source, R.id.lessonNodeGroup, "field 'lessonNodeGroup'", Group.class);
  }

  /**
   * Works once per binding. target is cleared before the fields, so a second call throws
   * IllegalStateException instead of clearing the fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    LessonNodeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTopBg = null;
    target.viewTitle = null;
    target.viewTabClose = null;
    target.lessonNodeList = null;
    target.viewBottom = null;
    target.bottomButton = null;
    target.bottomText = null;
    target.bottomLine = null;
    target.playerLoadingLottie = null;
    target.playerLoadingText = null;
    target.playerLoadingGroup = null;
    target.lessonNodeGroup = null;
  }
}
