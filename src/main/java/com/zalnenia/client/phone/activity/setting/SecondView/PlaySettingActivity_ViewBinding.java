/*
 * Looks up the activity's three MineItemView rows from a root view and routes clearCache and
 * iv_back clicks to onViewClicked. It keeps those two clickable views so that unbind can detach
 * their listeners and null the activity's fields.
 */
package com.zalnenia.client.phone.activity.setting.SecondView;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.set.MineItemView;

public class PlaySettingActivity_ViewBinding implements Unbinder {
  private PlaySettingActivity target;

  /**
   * view2131362796 holds the clearCache view and view2131364982 holds iv_back, kept only so unbind
   * can remove their listeners.
   */
  private View view2131362796;

  private View view2131364982;

  @UiThread
  public PlaySettingActivity_ViewBinding(PlaySettingActivity target) {
    // With no explicit root, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaySettingActivity_ViewBinding(final PlaySettingActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view is not a MineItemView, so a layout
    // change fails here rather than later.
    target.notWifiPlay = Utils.findRequiredViewAsType(source, R.id.notWifiPlay, "field 'notWifiPlay'", MineItemView.class);
    target.notWifiDownload = Utils.findRequiredViewAsType(source, R.id.notWifiDownload, "field 'notWifiDownload'", MineItemView.class);
    view = Utils.findRequiredView(source, R.id.clearCache, "field 'clearCache' and method 'onViewClicked'");
    target.clearCache = Utils.castView(view, R.id.clearCache, "field 'clearCache'", MineItemView.class);
    view2131362796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131364982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaySettingActivity target = this.target;
    // A second unbind throws. target is nulled first, so the check trips on any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notWifiPlay = null;
    target.notWifiDownload = null;
    target.clearCache = null;

    view2131362796.setOnClickListener(null);
    view2131362796 = null;
    view2131364982.setOnClickListener(null);
    view2131364982 = null;
  }
}
