/*
 * Connects the three fields of MineListenListView to views by id, throwing if any view is missing
 * or of the wrong type. unbind nulls those fields and throws if it is called a second time.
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

public class MineListenListView_ViewBinding implements Unbinder {
  private MineListenListView target;

  @UiThread
  public MineListenListView_ViewBinding(MineListenListView target) {
    // The target serves as its own source view.
    this(target, target);
  }

  @UiThread
  public MineListenListView_ViewBinding(MineListenListView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.vipLabel = Utils.findRequiredViewAsType(source, R.id.vipLabel, "field 'vipLabel'", ImageView.class);
    target.listenList = Utils.findRequiredViewAsType(source, R.id.listenList, "field 'listenList'", MineItemView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MineListenListView target = this.target;
    // The cleared target marks the binding as used, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.vipLabel = null;
    target.listenList = null;
  }
}
