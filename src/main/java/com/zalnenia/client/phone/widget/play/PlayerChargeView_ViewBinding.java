/*
 * Connects PlayerChargeView to its inflated layout. The constructor looks up the four views by id,
 * stores them in the view's fields and routes clicks on the button container to onAction. unbind
 * undoes these steps.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerChargeView_ViewBinding implements Unbinder {
  private PlayerChargeView target;

  private View view7f0a022f;

  @UiThread
  public PlayerChargeView_ViewBinding(PlayerChargeView target) {
    // With one argument the view itself is the root searched for the ids.
    this(target, target);
  }

  @UiThread
  public PlayerChargeView_ViewBinding(final PlayerChargeView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field when the id is missing or has the wrong
    // type, so layout mismatches surface at bind time.
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLayout, "field 'btnLayout' and method 'onAction'");
    target.btnLayout = Utils.castView(view, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
    // Kept so unbind can detach the listener.
    view7f0a022f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAction(v);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerChargeView target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImg = null;
    target.title = null;
    target.btnLayout = null;
    target.btnText = null;

    view7f0a022f.setOnClickListener(null);
    view7f0a022f = null;
  }
}
