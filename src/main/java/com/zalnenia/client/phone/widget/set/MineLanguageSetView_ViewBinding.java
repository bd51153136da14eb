/*
 * Connects the fields of MineLanguageSetView to views by id and clears them again. The constructor
 * looks up all six ids in the source; findRequiredViewAsType throws if a view is missing or has
 * another type. unbind nulls the same six fields and can run only once per binding.
 */
package com.zalnenia.client.phone.widget.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class MineLanguageSetView_ViewBinding implements Unbinder {
  private MineLanguageSetView target;

  @UiThread
  public MineLanguageSetView_ViewBinding(MineLanguageSetView target) {
    // This constructor is for a view that is also the root of its own layout, so the target itself
    // is searched.
    this(target, target);
  }

  @UiThread
  public MineLanguageSetView_ViewBinding(MineLanguageSetView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.vipLabel = Utils.findRequiredViewAsType(source, R.id.vipLabel, "field 'vipLabel'", ImageView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", LinearLayout.class);
    target.contentModel = Utils.findRequiredViewAsType(source, R.id.contentModel, "field 'contentModel'", MineItemView.class);
    target.defaultSubtitle = Utils.findRequiredViewAsType(source, R.id.defaultSubtitle, "field 'defaultSubtitle'", MineItemView.class);
    target.changeSubtitle = Utils.findRequiredViewAsType(source, R.id.changeSubtitle, "field 'changeSubtitle'", MineItemView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MineLanguageSetView target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.vipLabel = null;
    target.bg = null;
    target.contentModel = null;
    target.defaultSubtitle = null;
    target.changeSubtitle = null;
  }
}
