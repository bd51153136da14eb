/*
 * Binds 34 views of the main item holder, the largest set among these bindings, and releases them
 * later. The constructor keeps the target, then fills each field by looking up an id in the source
 * view and casting it to the declared type. unbind() nulls the same fields once and uses the
 * nulled target to reject further calls. Any id or type change in the item layout must be matched
 * here, or construction throws.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ZzHorizontalProgressBar;

public class HarvestLevelFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind(). A null value means the bindings are gone.
   */
  private HarvestLevelFragmentAdapter.ViewHolder target;

  /**
   * Intended for the UI thread. Each required lookup throws when the id is missing or the found
   * view is not the requested class. The quoted text names the field in that error.
   */
  @UiThread
  public HarvestLevelFragmentAdapter$ViewHolder_ViewBinding(HarvestLevelFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // oneItemCard is read as a CardView, while the container ids below are typed as RelativeLayout
    // or LinearLayout and must match the layout exactly.
    target.oneItemCard = Utils.findRequiredViewAsType(source, R.id.one_item_card, "field 'oneItemCard'", CardView.class);
    target.successfulLayout = Utils.findRequiredViewAsType(source, R.id.successful_layout, "field 'successfulLayout'", RelativeLayout.class);
    target.successful = Utils.findRequiredViewAsType(source, R.id.successful, "field 'successful'", TextView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", RelativeLayout.class);
    // The progress id must hold the project's ZzHorizontalProgressBar or a subclass of it, since
    // the cast targets that class rather than a stock widget.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ZzHorizontalProgressBar.class);
    target.progressName = Utils.findRequiredViewAsType(source, R.id.progress_name, "field 'progressName'", TextView.class);
    // The weeks and level tabs each bind a LinearLayout, an ImageView and a name TextView, under a
    // shared tab LinearLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
    target.tabWeeksLayout = Utils.findRequiredViewAsType(source, R.id.tab_weeks_layout, "field 'tabWeeksLayout'", LinearLayout.class);
    target.tabWeeksImage = Utils.findRequiredViewAsType(source, R.id.tab_weeks_image, "field 'tabWeeksImage'", ImageView.class);
    target.tabWeeksName = Utils.findRequiredViewAsType(source, R.id.tab_weeks_name, "field 'tabWeeksName'", TextView.class);
    target.tabLevelLayout = Utils.findRequiredViewAsType(source, R.id.tab_level_layout, "field 'tabLevelLayout'", LinearLayout.class);
    target.tabLevelImage = Utils.findRequiredViewAsType(source, R.id.tab_level_image, "field 'tabLevelImage'", ImageView.class);
    target.tabLevelName = Utils.findRequiredViewAsType(source, R.id.tab_level_name, "field 'tabLevelName'", TextView.class);
    target.connectOneWeeksCard = Utils.findRequiredViewAsType(source, R.id.connect_one_weeks_card, "field 'connectOneWeeksCard'", RelativeLayout.class);
    target.connectOneWeeksLayout = Utils.findRequiredViewAsType(source, R.id.connect_one_weeks_layout, "field 'connectOneWeeksLayout'", RelativeLayout.class);
    // The time, animation and word groups each bind a container and three TextViews. The word
    // group uses the snake_case field word_layout.
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeName = Utils.findRequiredViewAsType(source, R.id.time_name, "field 'timeName'", TextView.class);
    target.timeLong = Utils.findRequiredViewAsType(source, R.id.time_long, "field 'timeLong'", TextView.class);
    target.animationLayout = Utils.findRequiredViewAsType(source, R.id.animation_layout, "field 'animationLayout'", LinearLayout.class);
    target.animation = Utils.findRequiredViewAsType(source, R.id.animation, "field 'animation'", TextView.class);
    target.animation_name = Utils.findRequiredViewAsType(source, R.id.animation_name, "field 'animation_name'", TextView.class);
    target.animationTitle = Utils.findRequiredViewAsType(source, R.id.animation_title, "field 'animationTitle'", TextView.class);
    target.word_layout = Utils.findRequiredViewAsType(source, R.id.word_layout, "field 'word_layout'", LinearLayout.class);
    target.word = Utils.findRequiredViewAsType(source, R.id.word, "field 'word'", TextView.class);
    target.wordName = Utils.findRequiredViewAsType(source, R.id.word_name, "field 'wordName'", TextView.class);
    target.wordTitle = Utils.findRequiredViewAsType(source, R.id.word_title, "field 'wordTitle'", TextView.class);
    target.connectLayout = Utils.findRequiredViewAsType(source, R.id.connect_layout, "field 'connectLayout'", RelativeLayout.class);
    // The no-data image, the red dot and the no-data title close the list. The red dot's ImageView
    // is bound after the level no-data views, not with the tabs.
    target.levelNoDataImageLayout = Utils.findRequiredViewAsType(source, R.id.level_no_data_image_layout, "field 'levelNoDataImageLayout'", RelativeLayout.class);
    target.levelNoDataImage = Utils.findRequiredViewAsType(source, R.id.level_no_data_image, "field 'levelNoDataImage'", ImageView.class);
    target.redDotTab = Utils.findRequiredViewAsType(source, R.id.red_dot_tab, "field 'redDotTab'", ImageView.class);
    target.noDataTitle = Utils.findRequiredViewAsType(source, R.id.no_data_title, "field 'noDataTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HarvestLevelFragmentAdapter.ViewHolder target = this.target;
    // A second call sees the null target and throws IllegalStateException before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard catches every later call, while the local copy
    // still reaches the holder.
    this.target = null;

    target.bgImage = null;
    target.title = null;
    target.oneItemCard = null;
    target.successfulLayout = null;
    target.successful = null;
    target.progressLayout = null;
    target.progress = null;
    target.progressName = null;
    target.tabLayout = null;
    target.tabWeeksLayout = null;
    target.tabWeeksImage = null;
    target.tabWeeksName = null;
    target.tabLevelLayout = null;
    target.tabLevelImage = null;
    target.tabLevelName = null;
    target.connectOneWeeksCard = null;
    target.connectOneWeeksLayout = null;
    target.timeLayout = null;
    target.time = null;
    target.timeName = null;
    target.timeLong = null;
    target.animationLayout = null;
    target.animation = null;
    target.animation_name = null;
    target.animationTitle = null;
    target.word_layout = null;
    target.word = null;
    target.wordName = null;
    target.wordTitle = null;
    target.connectLayout = null;
    target.levelNoDataImageLayout = null;
    target.levelNoDataImage = null;
    target.redDotTab = null;
    target.noDataTitle = null;
  }
}
