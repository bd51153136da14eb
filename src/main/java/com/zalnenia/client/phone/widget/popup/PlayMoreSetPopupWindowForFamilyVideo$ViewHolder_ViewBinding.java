/*
 * Binds the popup's ViewHolder to the views in its inflated layout. The constructor looks up each
 * required view by id, casts it and stores it in the holder's fields. It also gives the four
 * sharpness buttons a debounced click listener that forwards to the holder's onViewClicked. Those
 * four views are kept in this binding's own fields so that unbind can detach their listeners.
 * unbind clears the holder's fields and the listeners, and a second call throws.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.CustomSeekBar;
import com.zalnenia.client.phone.widget.play.CustomSeekNumberBar;

/**
 * PlayMoreSetPopupWindowForFamilyVideo ViewHolder_ViewBinding 注解
 */
public class PlayMoreSetPopupWindowForFamilyVideo$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private PlayMoreSetPopupWindowForFamilyVideo.ViewHolder target;

  /**
   * Kept apart from target.sharpnessFd because unbind nulls the holder field before it removes the
   * listener from this view.
   */
  private View sharpnessFdView;

  private View sharpnessLdView;

  private View sharpnessSdView;

  private View sharpnessHdView;

  @UiThread
  public PlayMoreSetPopupWindowForFamilyVideo$ViewHolder_ViewBinding(PlayMoreSetPopupWindowForFamilyVideo.ViewHolder target,
      View source) {
    this.target = target;

    // Reused for each clickable view so that the same View object is cast into the holder field,
    // saved in this binding and given the listener.
    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.sharpnessTitle = Utils.findRequiredViewAsType(source, R.id.sharpness_title, "field 'sharpnessTitle'", TextView.class);
    // The description string only feeds the error message ButterKnife raises when the id is absent
    // from source.
    view = Utils.findRequiredView(source, R.id.sharpness_fd, "field 'sharpnessFd' and method 'onViewClicked'");
    target.sharpnessFd = Utils.castView(view, R.id.sharpness_fd, "field 'sharpnessFd'", TextView.class);
    sharpnessFdView = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous one is still
    // being handled, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures target, so the view holds a reference to the holder
        // until unbind clears the listener.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_ld, "field 'sharpnessLd' and method 'onViewClicked'");
    target.sharpnessLd = Utils.castView(view, R.id.sharpness_ld, "field 'sharpnessLd'", TextView.class);
    sharpnessLdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_sd, "field 'sharpnessSd' and method 'onViewClicked'");
    target.sharpnessSd = Utils.castView(view, R.id.sharpness_sd, "field 'sharpnessSd'", TextView.class);
    sharpnessSdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sharpness_hd, "field 'sharpnessHd' and method 'onViewClicked'");
    target.sharpnessHd = Utils.castView(view, R.id.sharpness_hd, "field 'sharpnessHd'", TextView.class);
    sharpnessHdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are only looked up and stored; none of them gets a listener.
    target.sharpnessView = Utils.findRequiredViewAsType(source, R.id.sharpness_view, "field 'sharpnessView'", LinearLayout.class);
    target.speedTitle = Utils.findRequiredViewAsType(source, R.id.speed_title, "field 'speedTitle'", TextView.class);
    target.speedSeekBar = Utils.findRequiredViewAsType(source, R.id.speedBar, "field 'speedSeekBar'", CustomSeekBar.class);
    target.speedSeekNumberBar = Utils.findRequiredViewAsType(source, R.id.speedNumberBar, "field 'speedSeekNumberBar'", CustomSeekNumberBar.class);
    target.speedView = Utils.findRequiredViewAsType(source, R.id.speed_view, "field 'speedView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy lets the fields be cleared after this.target has already been nulled.
    PlayMoreSetPopupWindowForFamilyVideo.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.sharpnessTitle = null;
    target.sharpnessFd = null;
    target.sharpnessLd = null;
    target.sharpnessSd = null;
    target.sharpnessHd = null;
    target.sharpnessView = null;
    target.speedTitle = null;
    target.speedSeekBar = null;
    target.speedSeekNumberBar = null;
    target.speedView = null;

    // Removing the listeners breaks the view-to-holder link held by the captured target.
    sharpnessFdView.setOnClickListener(null);
    sharpnessFdView = null;
    sharpnessLdView.setOnClickListener(null);
    sharpnessLdView = null;
    sharpnessSdView.setOnClickListener(null);
    sharpnessSdView = null;
    sharpnessHdView.setOnClickListener(null);
    sharpnessHdView = null;
  }
}
