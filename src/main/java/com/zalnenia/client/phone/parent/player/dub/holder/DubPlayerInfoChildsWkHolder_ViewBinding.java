/*
 * Fills the holder's six view fields from views found by id in the inflated item view and clears
 * them again on unbind. Each lookup throws if its id is missing, and each typed lookup also throws
 * if the view has a different class. unbind may run only once per binding.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class DubPlayerInfoChildsWkHolder_ViewBinding implements Unbinder {
  private DubPlayerInfoChildsWkHolder target;

  @UiThread
  public DubPlayerInfoChildsWkHolder_ViewBinding(DubPlayerInfoChildsWkHolder target,
      View source) {
    this.target = target;

    target.itemChildWkIcon = Utils.findRequiredViewAsType(source, R.id.itemChildWkIcon, "field 'itemChildWkIcon'", AppCompatImageView.class);
    target.itemChildWkTitle = Utils.findRequiredViewAsType(source, R.id.itemChildWkTitle, "field 'itemChildWkTitle'", AppCompatTextView.class);
    target.itemRightArrow = Utils.findRequiredViewAsType(source, R.id.itemRightArrow, "field 'itemRightArrow'", AppCompatImageView.class);
    target.itemRightTitle = Utils.findRequiredViewAsType(source, R.id.itemRightTitle, "field 'itemRightTitle'", AppCompatTextView.class);
    target.itemChildWkList = Utils.findRequiredViewAsType(source, R.id.itemChildWkList, "field 'itemChildWkList'", RecyclerView.class);
    target.itemLine = Utils.findRequiredView(source, R.id.itemLine, "field 'itemLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DubPlayerInfoChildsWkHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.itemChildWkIcon = null;
    target.itemChildWkTitle = null;
    target.itemRightArrow = null;
    target.itemRightTitle = null;
    target.itemChildWkList = null;
    target.itemLine = null;
  }
}
