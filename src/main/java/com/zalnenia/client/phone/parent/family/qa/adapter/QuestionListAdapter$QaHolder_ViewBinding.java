/*
 * Binds the views of a QuestionListAdapter.QaHolder for ButterKnife and releases them. The
 * constructor looks up each id within the row view and stores it in the matching holder field.
 * That includes vipLabel, which the MyQuestionListAdapter holder does not have, and leaves out
 * answerBtn. unbind may then run once: it drops the holder reference, then nulls every field, and
 * a repeat call throws because target is already null.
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

public class QuestionListAdapter$QaHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what the guard in unbind checks.
   */
  private QuestionListAdapter.QaHolder target;

  @UiThread
  public QuestionListAdapter$QaHolder_ViewBinding(QuestionListAdapter.QaHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks the id or the found view cannot be cast to the class given;
    // the string identifies the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageLoadView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", AppCompatTextView.class);
    // The only binding not shared with the other adapter's holder; convert sets its visibility
    // from VipManager.
    target.vipLabel = Utils.findRequiredViewAsType(source, R.id.vipLabel, "field 'vipLabel'", ImageView.class);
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
    // Spacers are looked up without a type, so any View class passes.
    target.space1 = Utils.findRequiredView(source, R.id.space1, "field 'space1'");
    target.space2 = Utils.findRequiredView(source, R.id.space2, "field 'space2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionListAdapter.QaHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the holder no longer references the row's views.
    target.title = null;
    target.headerImg = null;
    target.nickName = null;
    target.vipLabel = null;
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
