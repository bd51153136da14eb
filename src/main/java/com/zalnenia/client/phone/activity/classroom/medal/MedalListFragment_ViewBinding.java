/*
 * Binds MedalListFragment's recycler view and root layout from the root view passed to
 * ButterKnife.bind in initData, and fails if either id is missing or has another type. unbind
 * clears both fields and throws if it is called a second time.
 */
package com.zalnenia.client.phone.activity.classroom.medal;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class MedalListFragment_ViewBinding implements Unbinder {
  private MedalListFragment target;

  @UiThread
  public MedalListFragment_ViewBinding(MedalListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedalListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rootLayout = null;
  }
}
