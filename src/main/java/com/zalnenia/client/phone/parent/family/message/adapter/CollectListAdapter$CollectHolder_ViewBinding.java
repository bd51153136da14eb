package com.zalnenia.client.phone.parent.family.message.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CollectListAdapter$CollectHolder_ViewBinding implements Unbinder {
  private CollectListAdapter.CollectHolder target;

  @UiThread
  public CollectListAdapter$CollectHolder_ViewBinding(CollectListAdapter.CollectHolder target,
      View source) {
    this.target = target;

    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageLoadView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", AppCompatTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", AppCompatTextView.class);
    target.publishTime = Utils.findRequiredViewAsType(source, R.id.publishTime, "field 'publishTime'", AppCompatTextView.class);
    target.contentImg = Utils.findRequiredViewAsType(source, R.id.contentImg, "field 'contentImg'", ImageLoadView.class);
    target.videoFlag = Utils.findRequiredViewAsType(source, R.id.videoFlag, "field 'videoFlag'", ImageView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.contentText, "field 'contentText'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectListAdapter.CollectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImg = null;
    target.nickName = null;
    target.subtitle = null;
    target.publishTime = null;
    target.contentImg = null;
    target.videoFlag = null;
    target.contentText = null;
  }
}
