/*
 * Binds a top-row holder's image, title text and layout container from an inflated item view, and
 * clears them on unbind, which may be called only once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class JalleVelClassStepAdapter$TopHolder_ViewBinding implements Unbinder {
  private JalleVelClassStepAdapter.TopHolder target;

  @UiThread
  public JalleVelClassStepAdapter$TopHolder_ViewBinding(JalleVelClassStepAdapter.TopHolder target,
      View source) {
    this.target = target;

    // Each of the three lookups throws if the id is missing or the view found is of another class.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.itemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'itemTitleText'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelClassStepAdapter.TopHolder target = this.target;
    // Guards against unbinding twice. The target field is cleared before the holder's views are
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.itemTitleText = null;
    target.itemLayout = null;
  }
}
