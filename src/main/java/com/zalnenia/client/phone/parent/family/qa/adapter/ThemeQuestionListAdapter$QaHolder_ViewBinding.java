/*
 * Connects each view field of a question list holder to its view in the row by looking every id up
 * in the inflated item view, and sets all of those fields back to null on unbind. The holder is
 * kept only between these two calls, so unbind can succeed once per binding.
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

public class ThemeQuestionListAdapter$QaHolder_ViewBinding implements Unbinder {
  private ThemeQuestionListAdapter.QaHolder holder;

  @UiThread
  public ThemeQuestionListAdapter$QaHolder_ViewBinding(ThemeQuestionListAdapter.QaHolder holder,
      View source) {
    this.holder = holder;

    // Every lookup is required: a missing id or a view of a different type stops construction with
    // an exception, so the row layout must carry all sixteen ids.
    holder.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    holder.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageLoadView.class);
    holder.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", AppCompatTextView.class);
    // vipLabel and ivTag are cast to plain ImageView, while studyImg and hotImg need the AppCompat
    // subclass; the casts match the field types declared in the holder.
    holder.vipLabel = Utils.findRequiredViewAsType(source, R.id.vipLabel, "field 'vipLabel'", ImageView.class);
    holder.answerNum = Utils.findRequiredViewAsType(source, R.id.answerNum, "field 'answerNum'", AppCompatTextView.class);
    holder.answerLayout = Utils.findRequiredViewAsType(source, R.id.answerLayout, "field 'answerLayout'", ConstraintLayout.class);
    holder.answerTitle = Utils.findRequiredViewAsType(source, R.id.answerTitle, "field 'answerTitle'", AppCompatTextView.class);
    holder.answerHeaderImg = Utils.findRequiredViewAsType(source, R.id.answerHeaderImg, "field 'answerHeaderImg'", ImageLoadView.class);
    holder.answerNickName = Utils.findRequiredViewAsType(source, R.id.answerNickName, "field 'answerNickName'", AppCompatTextView.class);
    holder.ivTag = Utils.findRequiredViewAsType(source, R.id.ivTag, "field 'ivTag'", ImageView.class);
    holder.tvOfficialFlag = Utils.findRequiredViewAsType(source, R.id.tvOfficialFlag, "field 'tvOfficialFlag'", AppCompatTextView.class);
    holder.studyNum = Utils.findRequiredViewAsType(source, R.id.studyNum, "field 'studyNum'", AppCompatTextView.class);
    holder.studyImg = Utils.findRequiredViewAsType(source, R.id.studyImg, "field 'studyImg'", AppCompatImageView.class);
    holder.hotImg = Utils.findRequiredViewAsType(source, R.id.hotImg, "field 'hotImg'", AppCompatImageView.class);
    // The two spacers are fetched as plain Views with no cast, so any view type with these ids is
    // accepted.
    holder.space1 = Utils.findRequiredView(source, R.id.space1, "field 'space1'");
    holder.space2 = Utils.findRequiredView(source, R.id.space2, "field 'space2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeQuestionListAdapter.QaHolder holder = this.holder;
    // Calling unbind twice throws, because the first call already dropped the holder reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Nulling each field drops the holder's references to the row's views.
    holder.title = null;
    holder.headerImg = null;
    holder.nickName = null;
    holder.vipLabel = null;
    holder.answerNum = null;
    holder.answerLayout = null;
    holder.answerTitle = null;
    holder.answerHeaderImg = null;
    holder.answerNickName = null;
    holder.ivTag = null;
    holder.tvOfficialFlag = null;
    holder.studyNum = null;
    holder.studyImg = null;
    holder.hotImg = null;
    holder.space1 = null;
    holder.space2 = null;
  }
}
