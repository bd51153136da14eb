/*
 * Connects a ParentMixAudioSongsPopupWindow to its inflated layout by looking up its header
 * layout, title, count label and song list by id and storing them in the window's fields; unbind
 * clears them.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.paging.TransversePagingRecyclerView;

public class ParentMixAudioSongsPopupWindow_ViewBinding implements Unbinder {
  private ParentMixAudioSongsPopupWindow target;

  @UiThread
  public ParentMixAudioSongsPopupWindow_ViewBinding(ParentMixAudioSongsPopupWindow target,
      View source) {
    this.target = target;

    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'numText'", TextView.class);
    // The song list must be a TransversePagingRecyclerView, since the window calls its paging
    // methods; a plain RecyclerView under this id makes the lookup throw.
    target.songsList = Utils.findRequiredViewAsType(source, R.id.songs_list, "field 'songsList'", TransversePagingRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentMixAudioSongsPopupWindow target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.titleText = null;
    target.numText = null;
    target.songsList = null;
  }
}
