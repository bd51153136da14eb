/*
 * Connects one core-word row's views to its holder. The constructor looks up the cover image, the
 * layout that holds the title, the title text and the nested word list by id, each checked against
 * its expected type, and assigns them to the holder's fields. unbind sets those fields to null and
 * can run only once.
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

public class CoreWordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoreWordAdapter.ViewHolder target;

  @UiThread
  public CoreWordAdapter$ViewHolder_ViewBinding(CoreWordAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at this point, with a message naming the holder
    // field.
    target.word_image = Utils.findRequiredViewAsType(source, R.id.word_image, "field 'word_image'", ImageLoadView.class);
    target.connectLayout = Utils.findRequiredViewAsType(source, R.id.connect_layout, "field 'connectLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.connect_rv = Utils.findRequiredViewAsType(source, R.id.connect_rv, "field 'connect_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoreWordAdapter.ViewHolder target = this.target;
    // Nulling target first turns any second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.word_image = null;
    target.connectLayout = null;
    target.title = null;
    target.connect_rv = null;
  }
}
