/*
 * Assigns TempTitleViewHolder's two bound views from the inflated item and clears them on unbind;
 * ButterKnife.bind in the holder's constructor resolves to this constructor.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class TempTitleViewHolder_ViewBinding implements Unbinder {
  private TempTitleViewHolder target;

  @UiThread
  public TempTitleViewHolder_ViewBinding(TempTitleViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field, if the id is missing or the view has the
    // wrong type.
    target.channelItemBg = Utils.findRequiredViewAsType(source, R.id.channelItemBg, "field 'channelItemBg'", CardView.class);
    target.channelItemTitle = Utils.findRequiredViewAsType(source, R.id.channelItemTitle, "field 'channelItemTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempTitleViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared."); 
    }
    // Nulling target first makes any second unbind throw.
    this.target = null;

    target.channelItemBg = null;
    target.channelItemTitle = null;
  }
}
