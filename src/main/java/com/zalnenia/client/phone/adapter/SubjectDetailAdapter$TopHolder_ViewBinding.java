/*
 * Wires the header holder of the subject detail list to its five views (header image, description
 * text, vertical seek bar, header row and description scroll view) and releases all of them in
 * unbind.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.VerticalSeekBar;

public class SubjectDetailAdapter$TopHolder_ViewBinding implements Unbinder {
  private SubjectDetailAdapter.TopHolder holder;

  @UiThread
  public SubjectDetailAdapter$TopHolder_ViewBinding(SubjectDetailAdapter.TopHolder holder,
      View view) {
    this.holder = holder;

    // Each lookup fails at construction if the layout lacks the id or the view found there has
    // another type, so the holder never starts with a required view missing.
    holder.ipHeadImage = Utils.findRequiredViewAsType(view, R.id.ip_head_image, "field 'ipHeadImage'", ImageLoadView.class);
    holder.topIpDesc = Utils.findRequiredViewAsType(view, R.id.top_ip_desc, "field 'topIpDesc'", TextView.class);
    holder.seekBar = Utils.findRequiredViewAsType(view, R.id.vertical_seek_bar, "field 'seekBar'", VerticalSeekBar.class);
    holder.topView = Utils.findRequiredViewAsType(view, R.id.top_view, "field 'topView'", LinearLayout.class);
    holder.topDescScrollview = Utils.findRequiredViewAsType(view, R.id.top_desc_scrollview, "field 'topDescScrollview'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectDetailAdapter.TopHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this reference first makes any later unbind throw. Nulling the fields after it
    // drops the holder's references to the header views.
    this.holder = null;

    holder.ipHeadImage = null;
    holder.topIpDesc = null;
    holder.seekBar = null;
    holder.topView = null;
    holder.topDescScrollview = null;
  }
}
