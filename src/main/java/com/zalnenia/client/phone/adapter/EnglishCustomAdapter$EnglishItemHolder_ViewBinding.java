/*
 * Fills an EnglishItemHolder's five view fields from the inflated tile view, and resets them to
 * null when unbind is called. The lookups happen once in the constructor on the UI thread, and a
 * second unbind fails with IllegalStateException.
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
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class EnglishCustomAdapter$EnglishItemHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is the only record that the bindings were already
   * cleared.
   */
  private EnglishCustomAdapter.EnglishItemHolder target;

  @UiThread
  public EnglishCustomAdapter$EnglishItemHolder_ViewBinding(
      EnglishCustomAdapter.EnglishItemHolder target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of the wrong class makes ButterKnife throw here
    // instead of producing a null field.
    target.ipMainImage = Utils.findRequiredViewAsType(source, R.id.ip_main_image, "field 'ipMainImage'", ImageLoadView.class);
    target.ipName = Utils.findRequiredViewAsType(source, R.id.ip_name, "field 'ipName'", TextView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.label_image, "field 'labelImage'", LabelTypeImageView.class);
    target.ipMainView = Utils.findRequiredViewAsType(source, R.id.ip_main_view, "field 'ipMainView'", RelativeLayout.class);
    target.titleLv = Utils.findRequiredViewAsType(source, R.id.title_lv, "field 'titleLv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnglishCustomAdapter.EnglishItemHolder target = this.target;
    // Guards against double unbind; the holder reference is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ipMainImage = null;
    target.ipName = null;
    target.labelImage = null;
    target.ipMainView = null;
    target.titleLv = null;
  }
}
