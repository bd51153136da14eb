/*
 * Binds the three views of a ViewHolderFour, which are the card frame, its inner RelativeLayout
 * and the title text, by ID with class checks, and nulls them on unbind.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class WeeksRvAdapter$ViewHolderFour_ViewBinding implements Unbinder {
  private WeeksRvAdapter.ViewHolderFour target;

  @UiThread
  public WeeksRvAdapter$ViewHolderFour_ViewBinding(WeeksRvAdapter.ViewHolderFour target,
      View source) {
    this.target = target;

    target.weekItemFourCard = Utils.findRequiredViewAsType(source, R.id.week_item_four_card, "field 'weekItemFourCard'", FrameLayout.class);
    // The ViewHolderThree row checks connect_layout as a LinearLayout; in this row's layout the
    // same ID must be a RelativeLayout.
    target.connectLayout = Utils.findRequiredViewAsType(source, R.id.connect_layout, "field 'connectLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeksRvAdapter.ViewHolderFour target = this.target;
    // Repeated unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekItemFourCard = null;
    target.connectLayout = null;
    target.title = null;
  }
}
