package com.zalnenia.client.phone.activity.subject;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class HobbyDetailActivity$NotContentView_ViewBinding implements Unbinder {
  private HobbyDetailActivity.NotContentView target;

  @UiThread
  public HobbyDetailActivity$NotContentView_ViewBinding(HobbyDetailActivity.NotContentView target,
      View source) {
    this.target = target;

    target.historyNotContentLayout = Utils.findRequiredViewAsType(source, R.id.history_not_content_layout, "field 'historyNotContentLayout'", RelativeLayout.class);
    target.historyNotDataImage = Utils.findRequiredViewAsType(source, R.id.history_not_data_image, "field 'historyNotDataImage'", ImageView.class);
    target.historyNotDataText = Utils.findRequiredViewAsType(source, R.id.history_not_data_text, "field 'historyNotDataText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HobbyDetailActivity.NotContentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyNotContentLayout = null;
    target.historyNotDataImage = null;
    target.historyNotDataText = null;
  }
}
