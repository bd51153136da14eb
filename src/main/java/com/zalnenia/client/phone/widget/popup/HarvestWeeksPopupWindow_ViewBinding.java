package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class HarvestWeeksPopupWindow_ViewBinding implements Unbinder {
  private HarvestWeeksPopupWindow target;

  @UiThread
  public HarvestWeeksPopupWindow_ViewBinding(HarvestWeeksPopupWindow target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.topImage = Utils.findRequiredViewAsType(source, R.id.top_image, "field 'topImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HarvestWeeksPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.topImage = null;
  }
}
