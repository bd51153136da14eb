/*
 * Binds the cover, selection marker and title views of one dub list row onto a MyDubHolder and
 * releases them in unbind, which throws if it is called twice.
 */
package com.zalnenia.client.phone.activity.sing.dub.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class MyDubAdapter$MyDubHolder_ViewBinding implements Unbinder {
  private MyDubAdapter.MyDubHolder target;

  /**
   * The source is the row's root view, so the lookups search only inside that one item layout.
   */
  @UiThread
  public MyDubAdapter$MyDubHolder_ViewBinding(MyDubAdapter.MyDubHolder target, View source) {
    this.target = target;

    target.itemDubCover = Utils.findRequiredViewAsType(source, R.id.itemDubCover, "field 'itemDubCover'", ImageLoadView.class);
    // itemSelectedView stays a plain View because the holder only toggles its visibility.
    target.itemSelectedView = Utils.findRequiredView(source, R.id.itemSelectedView, "field 'itemSelectedView'");
    target.itemDubTitle = Utils.findRequiredViewAsType(source, R.id.itemDubTitle, "field 'itemDubTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDubAdapter.MyDubHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemDubCover = null;
    target.itemSelectedView = null;
    target.itemDubTitle = null;
  }
}
