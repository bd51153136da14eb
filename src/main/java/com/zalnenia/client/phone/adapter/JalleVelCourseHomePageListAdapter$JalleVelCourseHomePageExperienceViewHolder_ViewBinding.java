/*
 * Connects the experience-card holder's fields to the views in its inflated row, and later
 * disconnects them. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * name and runs the constructor, which looks up each view by id, checks its type and stores it in
 * the holder. unbind() is the only later step: it clears every field the constructor set and may
 * run just once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TextProgressBar;

public class JalleVelCourseHomePageListAdapter$JalleVelCourseHomePageExperienceViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind(); once it is null, the bindings count as cleared.
   */
  private JalleVelCourseHomePageListAdapter.JalleVelCourseHomePageExperienceViewHolder target;

  @UiThread
  public JalleVelCourseHomePageListAdapter$JalleVelCourseHomePageExperienceViewHolder_ViewBinding(
      JalleVelCourseHomePageListAdapter.JalleVelCourseHomePageExperienceViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing from the row or the view
    // has another type, so the layout and the holder must agree on every id. Here the field
    // linearContainer is filled from the id lineaContainer.
    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.lineaContainer, "field 'linearContainer'", RelativeLayout.class);
    target.lineaParent = Utils.findRequiredViewAsType(source, R.id.lineaParent, "field 'lineaParent'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.lineaWord = Utils.findRequiredViewAsType(source, R.id.lineaWord, "field 'lineaWord'", LinearLayout.class);
    target.lineaSentence = Utils.findRequiredViewAsType(source, R.id.lineaSentence, "field 'lineaSentence'", LinearLayout.class);
    target.tvHintWord = Utils.findRequiredViewAsType(source, R.id.tvHintWord, "field 'tvHintWord'", TextView.class);
    target.tvWordNum = Utils.findRequiredViewAsType(source, R.id.tvWordNum, "field 'tvWordNum'", TextView.class);
    target.tvHintSentence = Utils.findRequiredViewAsType(source, R.id.tvHintSentence, "field 'tvHintSentence'", TextView.class);
    target.tvSentenceNum = Utils.findRequiredViewAsType(source, R.id.tvSentenceNum, "field 'tvSentenceNum'", TextView.class);
    // spaceLine is typed as a plain View, so it uses the untyped lookup with no class check.
    target.spaceLine = Utils.findRequiredView(source, R.id.space_line, "field 'spaceLine'");
    target.learnProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_learn, "field 'learnProgressBar'", TextProgressBar.class);
    target.ivLinkTop = Utils.findRequiredViewAsType(source, R.id.ivTrailClass_linkFlag_top, "field 'ivLinkTop'", ImageView.class);
    target.ivLinkBottom = Utils.findRequiredViewAsType(source, R.id.ivTrailClass_linkFlag_bottom, "field 'ivLinkBottom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelCourseHomePageListAdapter.JalleVelCourseHomePageExperienceViewHolder target = this.target;
    // A second unbind() throws here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearContainer = null;
    target.lineaParent = null;
    target.tvTitle = null;
    target.lineaWord = null;
    target.lineaSentence = null;
    target.tvHintWord = null;
    target.tvWordNum = null;
    target.tvHintSentence = null;
    target.tvSentenceNum = null;
    target.spaceLine = null;
    target.learnProgressBar = null;
    target.ivLinkTop = null;
    target.ivLinkBottom = null;
  }
}
