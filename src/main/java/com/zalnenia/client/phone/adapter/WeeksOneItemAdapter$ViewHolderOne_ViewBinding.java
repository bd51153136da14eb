/*
 * Copies view references from an inflated item layout into a ViewHolderOne and later clears them.
 * The constructor runs when ButterKnife.bind(this, itemView) is called in the holder's
 * constructor. Each required id under source is looked up and cast into the matching holder field.
 * The layout must therefore contain all of these ids with the declared view classes, or binding
 * fails before the holder adjusts any layout parameters. unbind reverses this once, clearing the
 * stored target first so that a second call is rejected.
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

public class WeeksOneItemAdapter$ViewHolderOne_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private WeeksOneItemAdapter.ViewHolderOne target;

  /**
   * findRequiredViewAsType throws IllegalStateException when an id is absent or the view found is
   * not of the given class; the quoted field name appears in that message, so keep it in step with
   * the holder field it names.
   */
  @UiThread
  public WeeksOneItemAdapter$ViewHolderOne_ViewBinding(WeeksOneItemAdapter.ViewHolderOne target,
      View source) {
    this.target = target;

    // These writes go straight into the holder's fields, so those fields must stay non-private and
    // this class must stay in the holder's package.
    target.weeksOneCard = Utils.findRequiredViewAsType(source, R.id.weeks_one_card, "field 'weeksOneCard'", CardView.class);
    target.weeks_one_layout = Utils.findRequiredViewAsType(source, R.id.weeks_one_layout, "field 'weeks_one_layout'", RelativeLayout.class);
    target.weeksOneDateLayout = Utils.findRequiredViewAsType(source, R.id.weeks_one_date_layout, "field 'weeksOneDateLayout'", RelativeLayout.class);
    target.weeks_one_date = Utils.findRequiredViewAsType(source, R.id.weeks_one_date, "field 'weeks_one_date'", LinearLayout.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.weeks = Utils.findRequiredViewAsType(source, R.id.weeks, "field 'weeks'", TextView.class);
    target.tabWeeksImage = Utils.findRequiredViewAsType(source, R.id.tab_weeks_image, "field 'tabWeeksImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.connectOneWeeksCard = Utils.findRequiredViewAsType(source, R.id.connect_one_weeks_card, "field 'connectOneWeeksCard'", CardView.class);
    target.connectOneWeeksLayout = Utils.findRequiredViewAsType(source, R.id.connect_one_weeks_layout, "field 'connectOneWeeksLayout'", RelativeLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.timeName = Utils.findRequiredViewAsType(source, R.id.time_name, "field 'timeName'", TextView.class);
    target.timeLong = Utils.findRequiredViewAsType(source, R.id.time_long, "field 'timeLong'", TextView.class);
    target.animationLayout = Utils.findRequiredViewAsType(source, R.id.animation_layout, "field 'animationLayout'", LinearLayout.class);
    target.animation = Utils.findRequiredViewAsType(source, R.id.animation, "field 'animation'", TextView.class);
    target.animationName = Utils.findRequiredViewAsType(source, R.id.animation_name, "field 'animationName'", TextView.class);
    target.animationTitle = Utils.findRequiredViewAsType(source, R.id.animation_title, "field 'animationTitle'", TextView.class);
    target.word_layout = Utils.findRequiredViewAsType(source, R.id.word_layout, "field 'word_layout'", LinearLayout.class);
    target.word = Utils.findRequiredViewAsType(source, R.id.word, "field 'word'", TextView.class);
    target.wordName = Utils.findRequiredViewAsType(source, R.id.word_name, "field 'wordName'", TextView.class);
    target.wordTitle = Utils.findRequiredViewAsType(source, R.id.word_title, "field 'wordTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeksOneItemAdapter.ViewHolderOne target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every holder field is null, so any later use of them in the adapter
    // throws NullPointerException.
    target.weeksOneCard = null;
    target.weeks_one_layout = null;
    target.weeksOneDateLayout = null;
    target.weeks_one_date = null;
    target.month = null;
    target.weeks = null;
    target.tabWeeksImage = null;
    target.title = null;
    target.connectOneWeeksCard = null;
    target.connectOneWeeksLayout = null;
    target.timeLayout = null;
    target.time = null;
    target.timeName = null;
    target.timeLong = null;
    target.animationLayout = null;
    target.animation = null;
    target.animationName = null;
    target.animationTitle = null;
    target.word_layout = null;
    target.word = null;
    target.wordName = null;
    target.wordTitle = null;
  }
}
