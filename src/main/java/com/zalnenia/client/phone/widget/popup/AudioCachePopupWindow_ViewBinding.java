/*
 * Wires the cache popup's five views from the layout into its fields and routes clicks on the two
 * buttons to its handler methods. unbind nulls the fields and detaches both click listeners.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AudioCachePopupWindow_ViewBinding implements Unbinder {
  private AudioCachePopupWindow target;

  /**
   * Keeps the select-all view so unbind can remove its click listener.
   */
  private View view7f0a1637;

  /**
   * Same, for the start-cache view.
   */
  private View view7f0a1902;

  @UiThread
  public AudioCachePopupWindow_ViewBinding(AudioCachePopupWindow target, View source) {
    this.target = target;

    View view;
    target.topControllerView = Utils.findRequiredViewAsType(source, R.id.top_controller_view, "field 'topControllerView'", RelativeLayout.class);
    target.songsList = Utils.findRequiredViewAsType(source, R.id.songs_list, "field 'songsList'", RecyclerView.class);
    // findRequiredView throws if the id is missing. The view is then cast to TextView and given a
    // debouncing click listener, so a rapid second tap is dropped.
    view = Utils.findRequiredView(source, R.id.select_all_btn, "field 'selectAllBtn' and method 'onSelectAllBtnClicked'");
    target.selectAllBtn = Utils.castView(view, R.id.select_all_btn, "field 'selectAllBtn'", TextView.class);
    view7f0a1637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_cache_btn, "field 'startCacheBtn' and method 'onStartCacheBtnClicked'");
    target.startCacheBtn = Utils.castView(view, R.id.start_cache_btn, "field 'startCacheBtn'", TextView.class);
    view7f0a1902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartCacheBtnClicked();
      }
    });
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioCachePopupWindow target = this.target;
    // A second unbind throws, since the first nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topControllerView = null;
    target.songsList = null;
    target.selectAllBtn = null;
    target.startCacheBtn = null;
    target.divider = null;

    // Removing the listeners drops the anonymous listeners' reference to the popup.
    view7f0a1637.setOnClickListener(null);
    view7f0a1637 = null;
    view7f0a1902.setOnClickListener(null);
    view7f0a1902 = null;
  }
}
