/*
 * Looks up the four views of a word-group row by id and stores them in the holder's fields when
 * constructed, then nulls them on unbind. unbind works only once, because target is cleared before
 * the fields are.
 */
package com.zalnenia.client.phone.parent.adapter;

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

public class ParentWordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ParentWordsAdapter.ViewHolder target;

  @UiThread
  public ParentWordsAdapter$ViewHolder_ViewBinding(ParentWordsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the quoted field, when the id is absent from source or its
    // view is not the requested class.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", RelativeLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageLoadView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentWordsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields makes any later unbind throw an
    // IllegalStateException.
    this.target = null;

    target.title_layout = null;
    target.header = null;
    target.title = null;
    target.rvList = null;
  }
}
