/*
 * Looks up the footer holder's more button and its container under the given source view and
 * stores them in the holder's fields, then nulls both fields again on unbind. A second unbind
 * throws, since the first one clears the target reference.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SubjectEpisodeListAdapter$MoreHolder_ViewBinding implements Unbinder {
  private SubjectEpisodeListAdapter.MoreHolder target;

  @UiThread
  public SubjectEpisodeListAdapter$MoreHolder_ViewBinding(SubjectEpisodeListAdapter.MoreHolder target,
      View source) {
    this.target = target;

    // Throws if no view with this id exists or it has another type, and the quoted field name goes
    // into the error message.
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'moreBtn'", ImageView.class);
    target.itemMoreView = Utils.findRequiredViewAsType(source, R.id.item_more_view, "field 'itemMoreView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectEpisodeListAdapter.MoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreBtn = null;
    target.itemMoreView = null;
  }
}
