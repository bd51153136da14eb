/*
 * Binds the course dialog's view fields to views in an inflated layout and clears them again. The
 * constructor looks up each view by id and expected type and assigns it to the matching dialog
 * field. unbind sets the same fields back to null, so the dialog no longer holds the views.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ClickSpanTextView;

public class JalleVelCourseIntroduceDialog_ViewBinding implements Unbinder {
  private JalleVelCourseIntroduceDialog target;

  @UiThread
  public JalleVelCourseIntroduceDialog_ViewBinding(JalleVelCourseIntroduceDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // field-name string appears in that error.
    target.mLineaContain = Utils.findRequiredViewAsType(source, R.id.linea_contain, "field 'mLineaContain'", LinearLayout.class);
    target.mLineaContent = Utils.findRequiredViewAsType(source, R.id.linea_content, "field 'mLineaContent'", LinearLayout.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tvCourseName, "field 'tvCourseName'", TextView.class);
    target.tvWeekWord = Utils.findRequiredViewAsType(source, R.id.tvWeekWord, "field 'tvWeekWord'", ClickSpanTextView.class);
    target.wordRecyclerView = Utils.findRequiredViewAsType(source, R.id.wordRecyclerView, "field 'wordRecyclerView'", RecyclerView.class);
    target.tvWeekSentence = Utils.findRequiredViewAsType(source, R.id.tvWeekSentence, "field 'tvWeekSentence'", ClickSpanTextView.class);
    target.tvSentenceContent = Utils.findRequiredViewAsType(source, R.id.tvSentenceContent, "field 'tvSentenceContent'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelCourseIntroduceDialog target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineaContain = null;
    target.mLineaContent = null;
    target.tvCourseName = null;
    target.tvWeekWord = null;
    target.wordRecyclerView = null;
    target.tvWeekSentence = null;
    target.tvSentenceContent = null;
    target.ivClose = null;
  }
}
