/*
 * Wires the eight view fields of an IntroductionItemAdapter.ViewHolder to views found by id in a
 * source view, and clears them on unbind. Each lookup uses ButterKnife's findRequiredViewAsType,
 * which fails at construction if an id is missing from the layout or if the view's type differs
 * from the field's. After unbind the holder's fields are null, so binding code must not touch
 * them.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class IntroductionItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; a null value means the bindings are
   * gone.
   */
  private IntroductionItemAdapter.ViewHolder target;

  @UiThread
  public IntroductionItemAdapter$ViewHolder_ViewBinding(IntroductionItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.scenarioLayoutCard = Utils.findRequiredViewAsType(source, R.id.scenario_layout_card, "field 'scenarioLayoutCard'", CardView.class);
    target.scenarioLayout = Utils.findRequiredViewAsType(source, R.id.scenario_layout, "field 'scenarioLayout'", LinearLayout.class);
    target.scenarioHeadLayout = Utils.findRequiredViewAsType(source, R.id.scenario_head_layout, "field 'scenarioHeadLayout'", LinearLayout.class);
    target.scenarioHeadImage = Utils.findRequiredViewAsType(source, R.id.scenario_head_image, "field 'scenarioHeadImage'", ImageLoadView.class);
    target.scenarioNameLayout = Utils.findRequiredViewAsType(source, R.id.scenario_name_layout, "field 'scenarioNameLayout'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.scenarioSet = Utils.findRequiredViewAsType(source, R.id.scenario_set, "field 'scenarioSet'", TextView.class);
    target.connect = Utils.findRequiredViewAsType(source, R.id.connect, "field 'connect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroductionItemAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scenarioLayoutCard = null;
    target.scenarioLayout = null;
    target.scenarioHeadLayout = null;
    target.scenarioHeadImage = null;
    target.scenarioNameLayout = null;
    target.name = null;
    target.scenarioSet = null;
    target.connect = null;
  }
}
