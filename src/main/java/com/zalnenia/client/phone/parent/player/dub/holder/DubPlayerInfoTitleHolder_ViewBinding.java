/*
 * Looks up the title view by id in the row and assigns it to DubPlayerInfoTitleHolder.itemTitle,
 * failing if the id is absent or the view has another type. unbind clears the field again.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class DubPlayerInfoTitleHolder_ViewBinding implements Unbinder {
  private DubPlayerInfoTitleHolder target;

  @UiThread
  public DubPlayerInfoTitleHolder_ViewBinding(DubPlayerInfoTitleHolder target, View source) {
    this.target = target;

    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubPlayerInfoTitleHolder target = this.target;
    // Unbinding twice throws instead of being a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitle = null;
  }
}
