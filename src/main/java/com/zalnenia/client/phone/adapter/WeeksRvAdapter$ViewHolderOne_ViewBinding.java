/*
 * Populates a ViewHolderOne with the thirteen views of the header row, looking each up by ID and
 * checking its class, and clears them all on unbind. ButterKnife.bind in the holder's constructor
 * runs this before any sizing code, so the holder can read layout params from every field straight
 * away. Each description string only serves to name the field in the exception thrown when a view
 * is absent or of a different class.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class WeeksRvAdapter$ViewHolderOne_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binder as already used.
   */
  private WeeksRvAdapter.ViewHolderOne target;

  @UiThread
  public WeeksRvAdapter$ViewHolderOne_ViewBinding(WeeksRvAdapter.ViewHolderOne target,
      View source) {
    this.target = target;

    target.oneBgImage = Utils.findRequiredViewAsType(source, R.id.one_bg_image, "field 'oneBgImage'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", LinearLayout.class);
    target.tabWeeksLayout = Utils.findRequiredViewAsType(source, R.id.tab_weeks_layout, "field 'tabWeeksLayout'", LinearLayout.class);
    target.tabWeeksImage = Utils.findRequiredViewAsType(source, R.id.tab_weeks_image, "field 'tabWeeksImage'", ImageView.class);
    target.tabWeeksName = Utils.findRequiredViewAsType(source, R.id.tab_weeks_name, "field 'tabWeeksName'", TextView.class);
    target.tabLevelLayout = Utils.findRequiredViewAsType(source, R.id.tab_level_layout, "field 'tabLevelLayout'", LinearLayout.class);
    target.tabLevelImage = Utils.findRequiredViewAsType(source, R.id.tab_level_image, "field 'tabLevelImage'", ImageView.class);
    target.tabLevelName = Utils.findRequiredViewAsType(source, R.id.tab_level_name, "field 'tabLevelName'", TextView.class);
    // oneRv receives a horizontal layout manager and a new WeeksOneItemAdapter once the holder is
    // built.
    target.oneRv = Utils.findRequiredViewAsType(source, R.id.one_rv, "field 'oneRv'", RecyclerView.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'noDataView'", RelativeLayout.class);
    // redDotTab is the dot the header shows when the menu phase status is 1 and hides when the
    // level tab is tapped.
    target.redDotTab = Utils.findRequiredViewAsType(source, R.id.red_dot_tab, "field 'redDotTab'", ImageView.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataTitle = Utils.findRequiredViewAsType(source, R.id.no_data_title, "field 'noDataTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeksRvAdapter.ViewHolderOne target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so repeat calls fail at the check above.
    this.target = null;

    target.oneBgImage = null;
    target.tabLayout = null;
    target.tabWeeksLayout = null;
    target.tabWeeksImage = null;
    target.tabWeeksName = null;
    target.tabLevelLayout = null;
    target.tabLevelImage = null;
    target.tabLevelName = null;
    target.oneRv = null;
    target.noDataView = null;
    target.redDotTab = null;
    target.noDataImage = null;
    target.noDataTitle = null;
  }
}
