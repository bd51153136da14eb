/*
 * Does for ViewHolderTwo what the ViewHolderOne binding does for the first row: it looks up eight
 * header views plus a LineChartView under source and stores them in the holder, and on unbind it
 * nulls them once and rejects a repeat call. The constructor runs from ButterKnife.bind inside the
 * ViewHolderTwo constructor, before that constructor touches any layout parameters.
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
import com.zalnenia.client.phone.widget.tree.LineChartView;

public class WeeksOneItemAdapter$ViewHolderTwo_ViewBinding implements Unbinder {
  private WeeksOneItemAdapter.ViewHolderTwo target;

  @UiThread
  public WeeksOneItemAdapter$ViewHolderTwo_ViewBinding(WeeksOneItemAdapter.ViewHolderTwo target,
      View source) {
    this.target = target;

    target.weeksOneCard = Utils.findRequiredViewAsType(source, R.id.weeks_one_card, "field 'weeksOneCard'", CardView.class);
    target.weeks_one_layout = Utils.findRequiredViewAsType(source, R.id.weeks_one_layout, "field 'weeks_one_layout'", RelativeLayout.class);
    target.weeksOneDateLayout = Utils.findRequiredViewAsType(source, R.id.weeks_one_date_layout, "field 'weeksOneDateLayout'", RelativeLayout.class);
    target.weeks_one_date = Utils.findRequiredViewAsType(source, R.id.weeks_one_date, "field 'weeks_one_date'", LinearLayout.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.weeks = Utils.findRequiredViewAsType(source, R.id.weeks, "field 'weeks'", TextView.class);
    target.tabWeeksImage = Utils.findRequiredViewAsType(source, R.id.tab_weeks_image, "field 'tabWeeksImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The form_view id must resolve to a LineChartView; any other view class at that id makes the
    // lookup throw.
    target.formView = Utils.findRequiredViewAsType(source, R.id.form_view, "field 'formView'", LineChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeksOneItemAdapter.ViewHolderTwo target = this.target;
    // Releasing twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weeksOneCard = null;
    target.weeks_one_layout = null;
    target.weeksOneDateLayout = null;
    target.weeks_one_date = null;
    target.month = null;
    target.weeks = null;
    target.tabWeeksImage = null;
    target.title = null;
    target.formView = null;
  }
}
