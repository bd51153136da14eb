/*
 * Looks up the four required views of MusicAuditionEndDialog by id and assigns them to its fields,
 * failing when an id is missing or has the wrong type. unbind clears those fields once and rejects
 * a second call. No click listeners are bound here, because the dialog attaches its own in
 * initView.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class MusicAuditionEndDialog_ViewBinding implements Unbinder {
  private MusicAuditionEndDialog target;

  @UiThread
  public MusicAuditionEndDialog_ViewBinding(MusicAuditionEndDialog target, View source) {
    this.target = target;

    target.frm_root_view = Utils.findRequiredViewAsType(source, R.id.frm_root_view, "field 'frm_root_view'", FrameLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.layout_root_view, "field 'rootView'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title'", TextView.class);
    // The confirm_btn id is bound to the field named btnKnow.
    target.btnKnow = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'btnKnow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicAuditionEndDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frm_root_view = null;
    target.rootView = null;
    target.title = null;
    target.btnKnow = null;
  }
}
