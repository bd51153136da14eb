/*
 * Fills the four view fields of a WordThisAdapter.ViewHolder from the row view passed in and
 * clears them again on unbind. Lookups happen in the constructor, so the holder's fields are
 * usable as soon as it returns.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class WordThisAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WordThisAdapter.ViewHolder target;

  @UiThread
  public WordThisAdapter$ViewHolder_ViewBinding(WordThisAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    // title_image must be an ImageLoadView in the layout, otherwise this lookup fails instead of
    // casting.
    target.title_image = Utils.findRequiredViewAsType(source, R.id.title_image, "field 'title_image'", ImageLoadView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.connect_rv = Utils.findRequiredViewAsType(source, R.id.connect_rv, "field 'connect_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local before nulling the field lets the clearing below proceed while a
    // repeated call is rejected.
    WordThisAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
    target.title_image = null;
    target.title = null;
    target.connect_rv = null;
  }
}
