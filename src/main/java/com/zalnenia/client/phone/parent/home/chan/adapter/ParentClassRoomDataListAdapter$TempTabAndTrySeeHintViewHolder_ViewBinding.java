/*
 * Attaches the tab row's ClassRoomTabView and try-see hint view to their ids, and clears both on
 * unbind. The adapter reads these fields on every tab-row bind and on try-see count payloads, so
 * they must be set first.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.widget.classroom.ClassRoomTabView;
import com.zalnenia.client.phone.parent.widget.classroom.TrySeeRoomLimitHintView;

public class ParentClassRoomDataListAdapter$TempTabAndTrySeeHintViewHolder_ViewBinding implements Unbinder {
  private ParentClassRoomDataListAdapter.TempTabAndTrySeeHintViewHolder target;

  @UiThread
  public ParentClassRoomDataListAdapter$TempTabAndTrySeeHintViewHolder_ViewBinding(ParentClassRoomDataListAdapter.TempTabAndTrySeeHintViewHolder target,
      View source) {
    this.target = target;
    // Throws IllegalStateException naming the field if either id is absent or holds a different
    // view class.
    target.tabView = Utils.findRequiredViewAsType(source, R.id.classTabView, "field 'tabView'", ClassRoomTabView.class);
    target.trySeeHintView = Utils.findRequiredViewAsType(source, R.id.trySeeHintView, "field 'trySeeHintView'", TrySeeRoomLimitHintView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ParentClassRoomDataListAdapter.TempTabAndTrySeeHintViewHolder target = this.target;
    // A second unbind throws, since target is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabView = null;
    target.trySeeHintView = null;
  }
}
