/*
 * Fills the six annotated view fields of a PlayerTrySeeHintView by looking up each id under the
 * given source view and casting it to the declared type, and unbind sets them back to null. No
 * click listeners are attached here, because the hint view sets its own in onFinishInflate.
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

public class PlayerTrySeeHintView_ViewBinding implements Unbinder {
  private PlayerTrySeeHintView target;

  @UiThread
  public PlayerTrySeeHintView_ViewBinding(PlayerTrySeeHintView target) {
    this(target, target);
  }

  @UiThread
  public PlayerTrySeeHintView_ViewBinding(PlayerTrySeeHintView target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field when the id is missing or the
    // view has another type.
    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linea_content, "field 'linearContainer'", LinearLayout.class);
    target.tvHintOne = Utils.findRequiredViewAsType(source, R.id.tvHintOne, "field 'tvHintOne'", TextView.class);
    target.tvHintTime = Utils.findRequiredViewAsType(source, R.id.tvHintTime, "field 'tvHintTime'", TextView.class);
    target.tvHintTwo = Utils.findRequiredViewAsType(source, R.id.tvHintTwo, "field 'tvHintTwo'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerTrySeeHintView target = this.target;
    // A second unbind call throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearContainer = null;
    target.tvHintOne = null;
    target.tvHintTime = null;
    target.tvHintTwo = null;
    target.tvAction = null;
    target.ivClose = null;
  }
}
