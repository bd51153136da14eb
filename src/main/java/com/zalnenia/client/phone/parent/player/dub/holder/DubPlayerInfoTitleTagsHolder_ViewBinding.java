/*
 * Links a DubPlayerInfoTitleTagsHolder to its row views. The constructor finds each of the six
 * bound views by id and casts it to the field's type, and unbind sets all six fields back to null.
 * Every lookup is required, so a missing id or a wrong view type fails when the holder is bound,
 * not later in onUpdateInfo.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class DubPlayerInfoTitleTagsHolder_ViewBinding implements Unbinder {
  private DubPlayerInfoTitleTagsHolder target;

  @UiThread
  public DubPlayerInfoTitleTagsHolder_ViewBinding(DubPlayerInfoTitleTagsHolder target,
      View source) {
    // target is stored first so unbind can later reach the holder and detect a repeat call.
    this.target = target;

    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", AppCompatTextView.class);
    target.itemHead = Utils.findRequiredViewAsType(source, R.id.itemHead, "field 'itemHead'", ImageLoadView.class);
    target.tagsLayout = Utils.findRequiredViewAsType(source, R.id.tagsLayout, "field 'tagsLayout'", LinearLayout.class);
    target.itemDubIcon = Utils.findRequiredViewAsType(source, R.id.itemDubIcon, "field 'itemDubIcon'", AppCompatImageView.class);
    target.itemDubCount = Utils.findRequiredViewAsType(source, R.id.itemDubCount, "field 'itemDubCount'", AppCompatTextView.class);
    target.itemTags = Utils.findRequiredViewAsType(source, R.id.itemTags, "field 'itemTags'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubPlayerInfoTitleTagsHolder target = this.target;
    // Only the first unbind clears the fields; a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitle = null;
    target.itemHead = null;
    target.tagsLayout = null;
    target.itemDubIcon = null;
    target.itemDubCount = null;
    target.itemTags = null;
  }
}
