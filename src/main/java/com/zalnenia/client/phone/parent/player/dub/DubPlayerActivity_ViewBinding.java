/*
 * Connects the fields of DubPlayerActivity to the views in its layout by resource id, and clears
 * them again on unbind. findRequiredView and findRequiredViewAsType throw when an id is missing or
 * the view has the wrong type, and the quoted field name appears in that error message. The
 * instance keeps the activity until unbind, which may be called only once.
 */
package com.zalnenia.client.phone.parent.player.dub;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public class DubPlayerActivity_ViewBinding implements Unbinder {
  private DubPlayerActivity target;

  @UiThread
  public DubPlayerActivity_ViewBinding(DubPlayerActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set, or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DubPlayerActivity_ViewBinding(DubPlayerActivity target, View source) {
    // Kept so that unbind can reach the same activity later.
    this.target = target;

    target.playerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'playerView'", ZalneniaVideoView.class);
    target.playerInfoList = Utils.findRequiredViewAsType(source, R.id.playerInfoList, "field 'playerInfoList'", RecyclerView.class);
    // bottomLine and parentPlayerMaskView are used as plain View, so no type check is done for
    // them.
    target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
    target.toDub = Utils.findRequiredViewAsType(source, R.id.toDub, "field 'toDub'", ConstraintLayout.class);
    target.toDubIcon = Utils.findRequiredViewAsType(source, R.id.toDubIcon, "field 'toDubIcon'", AppCompatImageView.class);
    target.toDubText = Utils.findRequiredViewAsType(source, R.id.toDubText, "field 'toDubText'", AppCompatTextView.class);
    target.vipTag = Utils.findRequiredViewAsType(source, R.id.vipTag, "field 'vipTag'", AppCompatImageView.class);
    target.parentPlayerAddView = Utils.findRequiredViewAsType(source, R.id.parentPlayerAddView, "field 'parentPlayerAddView'", FrameLayout.class);
    target.parentPlayerAddView2 = Utils.findRequiredViewAsType(source, R.id.parentPlayerAddView2, "field 'parentPlayerAddView2'", FrameLayout.class);
    target.parentPlayerLayout = Utils.findRequiredViewAsType(source, R.id.parentPlayerLayout, "field 'parentPlayerLayout'", ConstraintLayout.class);
    target.parentPlayerMaskView = Utils.findRequiredView(source, R.id.parentPlayerMaskView, "field 'parentPlayerMaskView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DubPlayerActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this object no longer keeps the activity alive.
    this.target = null;

    // Nulling each field releases the views; after this, any access to them from the activity sees
    // null.
    target.playerView = null;
    target.playerInfoList = null;
    target.bottomLine = null;
    target.toDub = null;
    target.toDubIcon = null;
    target.toDubText = null;
    target.vipTag = null;
    target.parentPlayerAddView = null;
    target.parentPlayerAddView2 = null;
    target.parentPlayerLayout = null;
    target.parentPlayerMaskView = null;
  }
}
