/*
 * Binds the child views of a MinePlaySetView in Butter Knife's way: the constructor looks up five
 * views by id under the source view and stores them in the target's fields, and unbind releases
 * them. Each lookup is required, so a missing id or a view of another type makes construction
 * throw.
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

public class MinePlaySetView_ViewBinding implements Unbinder {
  private MinePlaySetView target;

  @UiThread
  public MinePlaySetView_ViewBinding(MinePlaySetView target) {
    // The target serves as both the owner of the fields and the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public MinePlaySetView_ViewBinding(MinePlaySetView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.vipLabel = Utils.findRequiredViewAsType(source, R.id.vipLabel, "field 'vipLabel'", ImageView.class);
    target.skipSet = Utils.findRequiredViewAsType(source, R.id.skipSet, "field 'skipSet'", MineItemView.class);
    target.downloadSet = Utils.findRequiredViewAsType(source, R.id.downloadSet, "field 'downloadSet'", MineItemView.class);
    target.bannedSet = Utils.findRequiredViewAsType(source, R.id.bannedSet, "field 'bannedSet'", MineItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePlaySetView target = this.target;
    // A binding is single-use: once cleared, a second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.vipLabel = null;
    target.skipSet = null;
    target.downloadSet = null;
    target.bannedSet = null;
  }
}
