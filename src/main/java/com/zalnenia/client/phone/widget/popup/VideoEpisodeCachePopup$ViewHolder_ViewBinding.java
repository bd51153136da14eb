/*
 * Binds an episode-cache popup's view holder to its layout and undoes that binding. The
 * constructor finds each required view by id in the given root, casts it and stores it on the
 * holder, and gives the two tab buttons debounced click listeners that call the holder's handlers.
 * unbind clears every holder field and detaches those two listeners. The two calls must come in
 * order: a second unbind throws.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ChildTextView;

public class VideoEpisodeCachePopup$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private VideoEpisodeCachePopup.ViewHolder target;

  /**
   * Kept apart from the holder's own field so unbind can still reach this view and remove its
   * listener after the holder's fields have been nulled.
   */
  private View ipPopCacheSelectBtnView;
  private View ipPopCacheFinishBtnView;

  @UiThread
  public VideoEpisodeCachePopup$ViewHolder_ViewBinding(final VideoEpisodeCachePopup.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different class; the quoted description is used only in that error message.
    target.ipPopUpBtn = Utils.findRequiredViewAsType(source, R.id.ip_pop_up_btn, "field 'ipPopUpBtn'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", ChildTextView.class);
    View view;
    // Fetched as a plain View first because the same object needs a click listener as well as
    // being cast and stored as the typed field.
    view = Utils.findRequiredView(source, R.id.ip_pop_cache_select_btn, "field 'ipPopCacheSelectBtn' and method 'onIpPopCacheSelectBtnClicked'");
    target.ipPopCacheSelectBtn = Utils.castView(view, R.id.ip_pop_cache_select_btn, "field 'ipPopCacheSelectBtn'", TextView.class);
    ipPopCacheSelectBtnView = view;
    // DebouncingOnClickListener suppresses a click that arrives right after another debounced
    // click, so fast repeated taps on either tab run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIpPopCacheSelectBtnClicked();
      }
    });
    // Same pattern as the select button: this view becomes the holder field and the host of a
    // listener that calls the finish handler.
    view = Utils.findRequiredView(source, R.id.ip_pop_cache_finish_btn, "field 'ipPopCacheFinishBtn' and method 'onIpPopCacheFinishBtnClicked'");
    target.ipPopCacheFinishBtn = Utils.castView(view, R.id.ip_pop_cache_finish_btn, "field 'ipPopCacheFinishBtn'", TextView.class);
    ipPopCacheFinishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIpPopCacheFinishBtnClicked();
      }
    });
    // The remaining views have no listeners here; each still throws if absent, so the layout must
    // contain every one of these ids.
    target.ipPopCacheBtnView = Utils.findRequiredViewAsType(source, R.id.ip_pop_cache_btn_view, "field 'ipPopCacheBtnView'", LinearLayout.class);
    target.ipPopTopControllerView = Utils.findRequiredViewAsType(source, R.id.ip_pop_top_controller_view, "field 'ipPopTopControllerView'", RelativeLayout.class);
    target.ipPopEpisodeList = Utils.findRequiredViewAsType(source, R.id.ip_pop_episode_list, "field 'ipPopEpisodeList'", RecyclerView.class);
    target.memoryUsageTitleTv = Utils.findRequiredViewAsType(source, R.id.memory_usage_title_tv, "field 'memoryUsageTitleTv'", TextView.class);
    target.memoryUsageTv = Utils.findRequiredViewAsType(source, R.id.memory_usage_tv, "field 'memoryUsageTv'", TextView.class);
    target.memoryFreeTitleTv = Utils.findRequiredViewAsType(source, R.id.memory_free_title_tv, "field 'memoryFreeTitleTv'", TextView.class);
    target.memoryFreeTv = Utils.findRequiredViewAsType(source, R.id.memory_free_tv, "field 'memoryFreeTv'", TextView.class);
    target.memoryUsagePb = Utils.findRequiredViewAsType(source, R.id.memory_usage_pb, "field 'memoryUsagePb'", ProgressBar.class);
    target.memoryUsageLeftIv = Utils.findRequiredViewAsType(source, R.id.memory_usage_left_iv, "field 'memoryUsageLeftIv'", ImageView.class);
    target.memoryUsageRightIv = Utils.findRequiredViewAsType(source, R.id.memory_usage_right_iv, "field 'memoryUsageRightIv'", ImageView.class);
    target.memoryUsageView = Utils.findRequiredViewAsType(source, R.id.memory_usage_view, "field 'memoryUsageView'", FrameLayout.class);
    target.cacheMemoryUsageView = Utils.findRequiredViewAsType(source, R.id.cache_memory_usage_view, "field 'cacheMemoryUsageView'", LinearLayout.class);
    target.ipPopContentRl = Utils.findRequiredViewAsType(source, R.id.ip_pop_content_rl, "field 'ipPopContentRl'", RelativeLayout.class);
    target.seriesSelectText = Utils.findRequiredViewAsType(source, R.id.series_select_text, "field 'seriesSelectText'", TextView.class);
    target.mySelectText = Utils.findRequiredViewAsType(source, R.id.my_select_text, "field 'mySelectText'", TextView.class);
    target.clarityLayout = Utils.findRequiredViewAsType(source, R.id.clarity_layout, "field 'clarityLayout'", LinearLayout.class);
    target.clarityButton = Utils.findRequiredViewAsType(source, R.id.clarity_button, "field 'clarityButton'", LinearLayout.class);
    target.clarityConnect = Utils.findRequiredViewAsType(source, R.id.clarity_connect, "field 'clarityConnect'", TextView.class);
    target.clarityImage = Utils.findRequiredViewAsType(source, R.id.clarity_image, "field 'clarityImage'", ImageView.class);
    target.downloadTitle = Utils.findRequiredViewAsType(source, R.id.download_title, "field 'downloadTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoEpisodeCachePopup.ViewHolder target = this.target;
    // Reading target into a local and clearing the field first makes any later unbind fail fast
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ipPopUpBtn = null;
    target.titleName = null;
    target.ipPopCacheSelectBtn = null;
    target.ipPopCacheFinishBtn = null;
    target.ipPopCacheBtnView = null;
    target.ipPopTopControllerView = null;
    target.ipPopEpisodeList = null;
    target.memoryUsageTitleTv = null;
    target.memoryUsageTv = null;
    target.memoryFreeTitleTv = null;
    target.memoryFreeTv = null;
    target.memoryUsagePb = null;
    target.memoryUsageLeftIv = null;
    target.memoryUsageRightIv = null;
    target.memoryUsageView = null;
    target.cacheMemoryUsageView = null;
    target.ipPopContentRl = null;
    target.seriesSelectText = null;
    target.mySelectText = null;
    target.clarityLayout = null;
    target.clarityButton = null;
    target.clarityConnect = null;
    target.clarityImage = null;
    target.downloadTitle = null;

    // Removing the listeners drops the anonymous listeners' reference to the holder, so the views
    // no longer keep it alive.
    ipPopCacheSelectBtnView.setOnClickListener(null);
    ipPopCacheSelectBtnView = null;
    ipPopCacheFinishBtnView.setOnClickListener(null);
    ipPopCacheFinishBtnView = null;
  }
}
