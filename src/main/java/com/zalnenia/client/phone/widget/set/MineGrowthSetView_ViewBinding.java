/*
 * Looks up the five view fields of a MineGrowthSetView by resource id under a source view and
 * nulls them on unbind. Each lookup throws if its id is missing or has the wrong type.
 */
package com.zalnenia.client.phone.widget.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class MineGrowthSetView_ViewBinding implements Unbinder {
  private MineGrowthSetView target;

  @UiThread
  public MineGrowthSetView_ViewBinding(MineGrowthSetView target) {
    // Binds against the view itself as the search root.
    this(target, target);
  }

  @UiThread
  public MineGrowthSetView_ViewBinding(MineGrowthSetView target, View source) {
    // The target is kept only so unbind can reach its fields later.
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.vipLabel = Utils.findRequiredViewAsType(source, R.id.vipLabel, "field 'vipLabel'", ImageView.class);
    target.reviseVideo = Utils.findRequiredViewAsType(source, R.id.reviseVideo, "field 'reviseVideo'", MineItemView.class);
    target.reviseLevel = Utils.findRequiredViewAsType(source, R.id.reviseLevel, "field 'reviseLevel'", MineItemView.class);
    target.moreSet = Utils.findRequiredViewAsType(source, R.id.moreSet, "field 'moreSet'", MineItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineGrowthSetView target = this.target;
    // A second unbind throws, since target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.vipLabel = null;
    target.reviseVideo = null;
    target.reviseLevel = null;
    target.moreSet = null;
  }
}
