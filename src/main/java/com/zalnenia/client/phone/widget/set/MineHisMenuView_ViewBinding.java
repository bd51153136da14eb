/*
 * Binds the six fields of a MineHisMenuView by id under a source view and nulls them on unbind.
 * Every lookup throws when its id is missing, and all but dot also throw when the view has another
 * type.
 */
package com.zalnenia.client.phone.widget.set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class MineHisMenuView_ViewBinding implements Unbinder {
  private MineHisMenuView target;

  @UiThread
  public MineHisMenuView_ViewBinding(MineHisMenuView target) {
    // Uses the menu view itself as the search root.
    this(target, target);
  }

  @UiThread
  public MineHisMenuView_ViewBinding(MineHisMenuView target, View source) {
    this.target = target;

    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'historyLayout'", LinearLayout.class);
    target.collectLayout = Utils.findRequiredViewAsType(source, R.id.collect_layout, "field 'collectLayout'", LinearLayout.class);
    target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.download_layout, "field 'downloadLayout'", LinearLayout.class);
    target.dubLayout = Utils.findRequiredViewAsType(source, R.id.dub_layout, "field 'dubLayout'", RelativeLayout.class);
    // dot is a plain View field, so findRequiredView checks only that it is present, with no type
    // cast.
    target.dot = Utils.findRequiredView(source, R.id.dot, "field 'dot'");
    target.purchasedLayout = Utils.findRequiredViewAsType(source, R.id.purchased_layout, "field 'purchasedLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineHisMenuView target = this.target;
    // unbind is one-shot: after the first call target is null, and a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyLayout = null;
    target.collectLayout = null;
    target.downloadLayout = null;
    target.dubLayout = null;
    target.dot = null;
    target.purchasedLayout = null;
  }
}
