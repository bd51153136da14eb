/*
 * Binds the views of a MyQuestionListAdapter.QaHolder row and releases them again;
 * ButterKnife.bind looks up this class for that holder. The constructor finds each id inside the
 * given row view and writes the result into the holder's package-private fields. unbind later sets
 * every one of those fields back to null. Construction must come first, and unbind may run only
 * once: a second call finds target already null and throws.
 */
package com.zalnenia.client.phone.parent.family.qa.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class MyQuestionListAdapter$QaHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; kept so unbind can clear it, and set to null there to mark the bindings
   * as released.
   */
  private MyQuestionListAdapter.QaHolder target;

  @UiThread
  public MyQuestionListAdapter$QaHolder_ViewBinding(MyQuestionListAdapter.QaHolder target, View source) {
    this.target = target;

    // Each lookup searches only inside source and throws if the id is absent or the view is not of
    // the requested class; the quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageLoadView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", AppCompatTextView.class);
    target.answerBtn = Utils.findRequiredViewAsType(source, R.id.answerBtn, "field 'answerBtn'", AppCompatTextView.class);
    target.answerNum = Utils.findRequiredViewAsType(source, R.id.answerNum, "field 'answerNum'", AppCompatTextView.class);
    target.answerLayout = Utils.findRequiredViewAsType(source, R.id.answerLayout, "field 'answerLayout'", ConstraintLayout.class);
    target.answerTitle = Utils.findRequiredViewAsType(source, R.id.answerTitle, "field 'answerTitle'", AppCompatTextView.class);
    target.answerHeaderImg = Utils.findRequiredViewAsType(source, R.id.answerHeaderImg, "field 'answerHeaderImg'", ImageLoadView.class);
    target.answerNickName = Utils.findRequiredViewAsType(source, R.id.answerNickName, "field 'answerNickName'", AppCompatTextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    target.tvOfficialFlag = Utils.findRequiredViewAsType(source, R.id.tvOfficialFlag, "field 'tvOfficialFlag'", AppCompatTextView.class);
    target.studyNum = Utils.findRequiredViewAsType(source, R.id.studyNum, "field 'studyNum'", AppCompatTextView.class);
    target.studyImg = Utils.findRequiredViewAsType(source, R.id.studyImg, "field 'studyImg'", AppCompatImageView.class);
    target.hotImg = Utils.findRequiredViewAsType(source, R.id.hotImg, "field 'hotImg'", AppCompatImageView.class);
    // The two spacers are typed as plain View, so only their presence is checked, not their class.
    target.space1 = Utils.findRequiredView(source, R.id.space1, "field 'space1'");
    target.space2 = Utils.findRequiredView(source, R.id.space2, "field 'space2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionListAdapter.QaHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means any later unbind call stops at the check above.
    this.target = null;

    // Nulling the fields stops the holder from keeping the inflated row views reachable after
    // unbinding.
    target.title = null;
    target.headerImg = null;
    target.nickName = null;
    target.answerBtn = null;
    target.answerNum = null;
    target.answerLayout = null;
    target.answerTitle = null;
    target.answerHeaderImg = null;
    target.answerNickName = null;
    target.ivTag = null;
    target.tvOfficialFlag = null;
    target.studyNum = null;
    target.studyImg = null;
    target.hotImg = null;
    target.space1 = null;
    target.space2 = null;
  }
}
