/*
 * Binds PlayerEndView's three fields from its hierarchy. The constructor looks up headerImg, title
 * and btnLayout by id and type and throws IllegalStateException if one is missing. unbind clears
 * them and throws on a second call; no listeners are set, so it only nulls fields.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerEndView_ViewBinding implements Unbinder {
  private PlayerEndView target;

  @UiThread
  public PlayerEndView_ViewBinding(PlayerEndView target) {
    // The target doubles as the search root, so the ids must exist inside the view itself.
    this(target, target);
  }

  @UiThread
  public PlayerEndView_ViewBinding(PlayerEndView target, View source) {
    this.target = target;

    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerEndView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImg = null;
    target.title = null;
    target.btnLayout = null;
  }
}
