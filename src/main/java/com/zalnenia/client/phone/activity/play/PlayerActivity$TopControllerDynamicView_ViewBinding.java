/*
 * Binds the top controller bar: its menu, back, collect and cast buttons plus the title text. Each
 * button is connected to its controller method: menu, back, collect and screenCast. The binding
 * keeps its own reference to each of the four clickable views, because unbind must detach their
 * listeners after the controller's fields are nulled. Construction must finish before unbind,
 * which runs once.
 */
package com.zalnenia.client.phone.activity.play;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerActivity$TopControllerDynamicView_ViewBinding implements Unbinder {
  private PlayerActivity.TopControllerDynamicView target;

  /**
   * There is one field per clickable view; the title text has none because it gets no listener.
   */
  private View menuBtnView;

  private View backBtnView;

  private View collectBtnView;

  private View tvBtnView;

  @UiThread
  public PlayerActivity$TopControllerDynamicView_ViewBinding(
      final PlayerActivity.TopControllerDynamicView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.menu_btn, "field 'menuBtn' and method 'menu'");
    target.menuBtn = Utils.castView(view, R.id.menu_btn, "field 'menuBtn'", ImageView.class);
    menuBtnView = view;
    // Each button gets its own debouncing listener, but the debounce state is shared across them.
    // A tap on back that arrives before the main thread re-enables clicks after a menu tap is
    // therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'back'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.videoName = Utils.findRequiredViewAsType(source, R.id.video_name, "field 'videoName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'collect'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", ImageView.class);
    collectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'screenCast'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", ImageView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.screenCast();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the method null this.target before clearing the views, so a
    // repeat call throws at the null check.
    PlayerActivity.TopControllerDynamicView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuBtn = null;
    target.backBtn = null;
    target.videoName = null;
    target.collectBtn = null;
    target.tvBtn = null;

    // Removing the listeners frees the controller from the views, which would otherwise keep it
    // through the captured target.
    menuBtnView.setOnClickListener(null);
    menuBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    collectBtnView.setOnClickListener(null);
    collectBtnView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
