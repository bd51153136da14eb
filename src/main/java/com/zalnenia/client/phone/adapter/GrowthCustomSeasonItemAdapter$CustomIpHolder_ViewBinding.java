/*
 * Connects a GrowthCustomSeasonItemAdapter.CustomIpHolder to its season card layout. The
 * constructor finds twenty-one views by id in the source view and stores them in the holder's
 * fields, and unbind() clears the holder reference and nulls every one of those fields. The
 * holder's own constructor relies on these fields being filled, so binding must happen before any
 * of them is read. unbind() works once, and a second call throws.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;

public class GrowthCustomSeasonItemAdapter$CustomIpHolder_ViewBinding implements Unbinder {
  private GrowthCustomSeasonItemAdapter.CustomIpHolder target;

  @UiThread
  public GrowthCustomSeasonItemAdapter$CustomIpHolder_ViewBinding(GrowthCustomSeasonItemAdapter.CustomIpHolder target, View source) {
    this.target = target;
    // Each typed lookup fails at once if the id is missing from the layout or names a view of
    // another class; the quoted text names the field in that error.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.seasonName = Utils.findRequiredViewAsType(source, R.id.seasonName, "field 'seasonName'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", LabelTypeImageView.class);
    // The divider is looked up as a plain View with no class check; the holder only uses its
    // layout params.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.uImg = Utils.findRequiredViewAsType(source, R.id.uImg, "field 'uImg'", ImageView.class);
    target.uText = Utils.findRequiredViewAsType(source, R.id.uText, "field 'uText'", TextView.class);
    target.rcmdLabel = Utils.findRequiredViewAsType(source, R.id.rcmdLabel, "field 'rcmdLabel'", TextView.class);
    target.diffLayout = Utils.findRequiredViewAsType(source, R.id.diffLayout, "field 'diffLayout'", LinearLayout.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", LinearLayout.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.count1 = Utils.findRequiredViewAsType(source, R.id.count1, "field 'count1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.count2 = Utils.findRequiredViewAsType(source, R.id.count2, "field 'count2'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.count3 = Utils.findRequiredViewAsType(source, R.id.count3, "field 'count3'", TextView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    target.count4 = Utils.findRequiredViewAsType(source, R.id.count4, "field 'count4'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    GrowthCustomSeasonItemAdapter.CustomIpHolder target = this.target;
    // A null target means unbind() has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the reference first makes any later unbind() call fail at the check above, and
    // nulling the fields stops the holder from keeping the views alive.
    this.target = null;
    target.cardView = null;
    target.seasonName = null;
    target.label = null;
    target.line = null;
    target.uImg = null;
    target.uText = null;
    target.rcmdLabel = null;
    target.diffLayout = null;
    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.title1 = null;
    target.count1 = null;
    target.title2 = null;
    target.count2 = null;
    target.title3 = null;
    target.count3 = null;
    target.title4 = null;
    target.count4 = null;
    target.tip = null;
  }
}
