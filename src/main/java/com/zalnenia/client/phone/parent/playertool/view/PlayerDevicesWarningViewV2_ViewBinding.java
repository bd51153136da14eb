/*
 * Connects a PlayerDevicesWarningViewV2 to four required views of its layout. It sends clicks on
 * the action text and the back button to the target's viewClick method. unbind nulls the target's
 * fields and removes both listeners, and a second call throws.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerDevicesWarningViewV2_ViewBinding implements Unbinder {
  private PlayerDevicesWarningViewV2 target;

  /**
   * Held only so unbind can remove the listener from the action view.
   */
  private View tvActionClickView;

  private View backButtonClickView;

  @UiThread
  public PlayerDevicesWarningViewV2_ViewBinding(PlayerDevicesWarningViewV2 target) {
    // The target serves as its own root, so every id must be inside the target's own hierarchy.
    this(target, target);
  }

  @UiThread
  public PlayerDevicesWarningViewV2_ViewBinding(final PlayerDevicesWarningViewV2 target,
      View source) {
    this.target = target;

    target.ivAnimation = Utils.findRequiredViewAsType(source, R.id.ivAnimation, "field 'ivAnimation'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    View view;
    // If the id is missing or the view has the wrong type, the lookup throws, and the description
    // names the field and method concerned.
    view = Utils.findRequiredView(source, R.id.tvAction, "field 'tvAction' and method 'viewClick'");
    target.tvAction = Utils.castView(view, R.id.tvAction, "field 'tvAction'", TextView.class);
    tvActionClickView = view;
    // The debouncing wrapper drops quick repeat taps; viewClick receives the tapped view and
    // handles both buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.viewClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.playerBackButton, "field 'playerBackButton' and method 'viewClick'");
    target.playerBackButton = Utils.castView(view, R.id.playerBackButton, "field 'playerBackButton'", AppCompatImageView.class);
    backButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.viewClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerDevicesWarningViewV2 target = this.target;
    // The null target marks a binding that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAnimation = null;
    target.tvHint = null;
    target.tvAction = null;
    target.playerBackButton = null;

    // Both listeners capture the target, so they are cleared before the view references are
    // dropped.
    tvActionClickView.setOnClickListener(null);
    tvActionClickView = null;
    backButtonClickView.setOnClickListener(null);
    backButtonClickView = null;
  }
}
