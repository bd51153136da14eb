/*
 * Connects the annotated fields of LessonIntroductionView to the child views of its inflated
 * layout, and disconnects them again. The constructor looks up each id under source and stores the
 * result in the matching field. A required lookup throws if an id is missing or, in the typed
 * form, if the view has another class. unbind nulls all seven fields and drops the target, so a
 * second unbind throws.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class LessonIntroductionView_ViewBinding implements Unbinder {
  private LessonIntroductionView target;

  @UiThread
  public LessonIntroductionView_ViewBinding(LessonIntroductionView target) {
    // The view itself is the search root, because its layout is inflated directly into it.
    this(target, target);
  }

  @UiThread
  public LessonIntroductionView_ViewBinding(LessonIntroductionView target, View source) {
    this.target = target;

    // viewTopBg is declared as a plain View, so the untyped lookup needs no class check.
    target.viewTopBg = Utils.findRequiredView(source, R.id.viewTopBg, "field 'viewTopBg'");
    target.viewTitle = Utils.findRequiredViewAsType(source, R.id.viewTitle, "field 'viewTitle'", AppCompatTextView.class);
    target.viewTabClose = Utils.findRequiredViewAsType(source, R.id.viewTabClose, "field 'viewTabClose'", AppCompatImageView.class);
    target.descCover = Utils.findRequiredViewAsType(source, R.id.descCover, "field 'descCover'", ImageLoadView.class);
    target.playerLoadingLottie = Utils.findRequiredViewAsType(source, R.id.playerLoadingLottie, "field 'playerLoadingLottie'", LottieAnimationView.class);
    target.playerLoadingText = Utils.findRequiredViewAsType(source, R.id.playerLoadingText, "field 'playerLoadingText'", TextView.class);
    target.playerLoadingGroup = Utils.findRequiredViewAsType(source, R.id.playerLoadingGroup, "field 'playerLoadingGroup'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonIntroductionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind hits the guard above.
    this.target = null;

    // Each field set in the constructor is cleared here, so a field added there needs a matching
    // line here.
    target.viewTopBg = null;
    target.viewTitle = null;
    target.viewTabClose = null;
    target.descCover = null;
    target.playerLoadingLottie = null;
    target.playerLoadingText = null;
    target.playerLoadingGroup = null;
  }
}
