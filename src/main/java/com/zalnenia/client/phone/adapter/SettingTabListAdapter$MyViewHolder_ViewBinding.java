/*
 * Binds a SettingTabListAdapter.MyViewHolder to its layout. The constructor finds the tab label,
 * the indicator view and the clickable tab container by id under the source view and assigns them
 * to the holder. unbind sets those fields back to null. A repeated unbind throws, because the
 * first call already cleared the stored target.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SettingTabListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SettingTabListAdapter.MyViewHolder target;

  @UiThread
  public SettingTabListAdapter$MyViewHolder_ViewBinding(SettingTabListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tabText = Utils.findRequiredViewAsType(source, R.id.tab_text, "field 'tabText'", TextView.class);
    // The indicator is fetched as a plain View with no type check, matching the holder's field
    // type.
    target.tabIndicator = Utils.findRequiredView(source, R.id.tab_indicator, "field 'tabIndicator'");
    target.tabItem = Utils.findRequiredViewAsType(source, R.id.tab_item, "field 'tabItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingTabListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabText = null;
    target.tabIndicator = null;
    target.tabItem = null;
  }
}
