/*
 * Binds the season row holder's title and new-tag text views from an inflated row by resource id,
 * and unbind releases them again; one binding object serves one holder and can be unbound only
 * once.
 */
package com.zalnenia.client.phone.dub.landscape.popup.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SeasonListAdapter$SeasonItemHolder_ViewBinding implements Unbinder {
  private SeasonListAdapter.SeasonItemHolder target;

  @UiThread
  public SeasonListAdapter$SeasonItemHolder_ViewBinding(SeasonListAdapter.SeasonItemHolder target,
      View source) {
    this.target = target;

    target.seasonTitle = Utils.findRequiredViewAsType(source, R.id.seasonTitle, "field 'seasonTitle'", AppCompatTextView.class);
    target.seasonNewTag = Utils.findRequiredViewAsType(source, R.id.seasonNewTag, "field 'seasonNewTag'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeasonListAdapter.SeasonItemHolder target = this.target;
    // A second unbind arrives here with the target already cleared and fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seasonTitle = null;
    target.seasonNewTag = null;
  }
}
