/*
 * Binds the three views of a theme row to the fields of its holder when it is constructed, and
 * clears them again in unbind. The constructor looks up each view by id in the source view and
 * casts it to the declared type, which fails if a view is absent or of another type. unbind may
 * run only once, because a second call finds the target already cleared and throws.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ThemeRvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ThemeRvAdapter.ViewHolder target;

  @UiThread
  public ThemeRvAdapter$ViewHolder_ViewBinding(ThemeRvAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageLoadView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeRvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.image = null;
    target.name = null;
  }
}
