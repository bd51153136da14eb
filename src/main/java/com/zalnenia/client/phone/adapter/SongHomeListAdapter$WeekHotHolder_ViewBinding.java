/*
 * Wires a SongHomeListAdapter.WeekHotHolder to the eight views of its row: a logo, title,
 * description, arrow, label, two layout containers and the horizontal list. The constructor
 * resolves each view by id under source. unbind nulls them all and forgets the holder, which it
 * does once, throwing on a second call.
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
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SongHomeListAdapter$WeekHotHolder_ViewBinding implements Unbinder {
  private SongHomeListAdapter.WeekHotHolder target;

  @UiThread
  public SongHomeListAdapter$WeekHotHolder_ViewBinding(SongHomeListAdapter.WeekHotHolder target,
      View source) {
    this.target = target;

    // plateLogo must be an ImageLoadView and plateLayoutId a LinearLayout. findRequiredViewAsType
    // throws IllegalStateException, naming the field, if either the id or the class does not
    // match.
    target.plateLogo = Utils.findRequiredViewAsType(source, R.id.plate_logo, "field 'plateLogo'", ImageLoadView.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title, "field 'plateTitle'", TextView.class);
    target.plateDesc = Utils.findRequiredViewAsType(source, R.id.plate_desc, "field 'plateDesc'", TextView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow, "field 'plateArrow'", ImageView.class);
    target.labelText = Utils.findRequiredViewAsType(source, R.id.label_text, "field 'labelText'", LabelTypeImageView.class);
    target.plateTitleLayoutId = Utils.findRequiredViewAsType(source, R.id.plate_title_layout_id, "field 'plateTitleLayoutId'", RelativeLayout.class);
    target.plateLayoutId = Utils.findRequiredViewAsType(source, R.id.plate_layout_id, "field 'plateLayoutId'", LinearLayout.class);
    target.homeCommonGrid = Utils.findRequiredViewAsType(source, R.id.home_common_grid, "field 'homeCommonGrid'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SongHomeListAdapter.WeekHotHolder target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, so another call throws.
    // Overrides must call this one, as @CallSuper marks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plateLogo = null;
    target.plateTitle = null;
    target.plateDesc = null;
    target.plateArrow = null;
    target.labelText = null;
    target.plateTitleLayoutId = null;
    target.plateLayoutId = null;
    target.homeCommonGrid = null;
  }
}
