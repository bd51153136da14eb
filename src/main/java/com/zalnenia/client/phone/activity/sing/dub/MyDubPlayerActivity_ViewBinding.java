/*
 * Binds the views of MyDubPlayerActivity's layout onto its fields and clears them again. The
 * constructor looks up each view by id under a source view, by default the activity window's decor
 * view, and stores it on the target. A required view that is missing, or that is of the wrong
 * type, makes the lookup throw. unbind clears every field the constructor set and may run only
 * once per binding.
 */
package com.zalnenia.client.phone.activity.sing.dub;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.playerkit.view.ZalneniaVideoView;

public class MyDubPlayerActivity_ViewBinding implements Unbinder {
  private MyDubPlayerActivity target;

  @UiThread
  public MyDubPlayerActivity_ViewBinding(MyDubPlayerActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // when this runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDubPlayerActivity_ViewBinding(MyDubPlayerActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
    target.myDubButtonLayout = Utils.findRequiredViewAsType(source, R.id.myDubButtonLayout, "field 'myDubButtonLayout'", LinearLayout.class);
    target.iconListen = Utils.findRequiredViewAsType(source, R.id.iconListen, "field 'iconListen'", AppCompatImageView.class);
    target.iconCollect = Utils.findRequiredViewAsType(source, R.id.iconCollect, "field 'iconCollect'", AppCompatImageView.class);
    target.iconDownload = Utils.findRequiredViewAsType(source, R.id.iconDownload, "field 'iconDownload'", AppCompatImageView.class);
    target.iconLock = Utils.findRequiredViewAsType(source, R.id.iconLock, "field 'iconLock'", AppCompatImageView.class);
    target.iconShare = Utils.findRequiredViewAsType(source, R.id.iconShare, "field 'iconShare'", AppCompatImageView.class);
    target.myDubPlayer = Utils.findRequiredViewAsType(source, R.id.myDubPlayer, "field 'myDubPlayer'", ZalneniaVideoView.class);
    target.myDubList = Utils.findRequiredViewAsType(source, R.id.myDubList, "field 'myDubList'", RecyclerView.class);
    // myDubMaskView is looked up as a plain View, so no type check is made for it.
    target.myDubMaskView = Utils.findRequiredView(source, R.id.myDubMaskView, "field 'myDubMaskView'");
    target.myDubPlayerLayout = Utils.findRequiredViewAsType(source, R.id.myDubPlayerLayout, "field 'myDubPlayerLayout'", ViewGroup.class);
    target.myDubPlayModeTitle = Utils.findRequiredViewAsType(source, R.id.myDubPlayModeTitle, "field 'myDubPlayModeTitle'", AppCompatTextView.class);
    target.myDubPlayModeIcon = Utils.findRequiredViewAsType(source, R.id.myDubPlayModeIcon, "field 'myDubPlayModeIcon'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDubPlayerActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references at teardown; the activity must
    // not touch these fields after this point.
    target.ivBack = null;
    target.myDubButtonLayout = null;
    target.iconListen = null;
    target.iconCollect = null;
    target.iconDownload = null;
    target.iconLock = null;
    target.iconShare = null;
    target.myDubPlayer = null;
    target.myDubList = null;
    target.myDubMaskView = null;
    target.myDubPlayerLayout = null;
    target.myDubPlayModeTitle = null;
    target.myDubPlayModeIcon = null;
  }
}
