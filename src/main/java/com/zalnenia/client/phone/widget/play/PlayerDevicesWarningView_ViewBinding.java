/*
 * Binds the warning view's fields and its click handler to child views found by id in a source
 * view, and undoes that in unbind(). The constructor requires each id to exist with the expected
 * type. It keeps the button view so that its listener can be removed later. unbind() may run only
 * once: it clears the target's fields and the listener, and a second call throws.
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

public class PlayerDevicesWarningView_ViewBinding implements Unbinder {
  private PlayerDevicesWarningView target;

  private View btnLayoutView;

  @UiThread
  public PlayerDevicesWarningView_ViewBinding(PlayerDevicesWarningView target) {
    // The view is used as its own source because its children are inflated directly into it.
    this(target, target);
  }

  @UiThread
  public PlayerDevicesWarningView_ViewBinding(final PlayerDevicesWarningView target, View source) {
    this.target = target;

    View view;
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A single lookup serves both the btnLayout field and the click listener, and the description
    // string covers both in the error message.
    view = Utils.findRequiredView(source, R.id.btnLayout, "field 'btnLayout' and method 'viewClick'");
    target.btnLayout = Utils.castView(view, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
    btnLayoutView = view;
    // Each click that passes the debounce is forwarded to viewClick with the clicked view, which
    // is always btnLayout here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerDevicesWarningView target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImg = null;
    target.title = null;
    target.btnLayout = null;
    target.btnText = null;

    // Removing the listener stops clicks from reaching a target whose fields are now null.
    btnLayoutView.setOnClickListener(null);
    btnLayoutView = null;
  }
}
