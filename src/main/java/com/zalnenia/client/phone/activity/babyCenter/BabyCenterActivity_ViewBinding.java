/*
 * Binds BabyCenterActivity's layout views to its fields and routes clicks on fourteen of them to
 * its btnClick method, then undoes all of it in unbind. The constructor looks up every view by
 * resource ID, casts it to the field's declared type, assigns it to the activity, and keeps a
 * private reference to each clickable view so its listener can be removed later. Binding must
 * happen after the activity's content view is set, and unbind may be called only once.
 */
package com.zalnenia.client.phone.activity.babyCenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.babyCenter.BabyCenterButtonView;
import com.zalnenia.client.phone.widget.babyCenter.BabyCenterLabelView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.paging.TransversePagingRecyclerView;

/**
 * 宝宝中心
 */
public class BabyCenterActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; set to null by unbind, which also marks the
   * binding as cleared.
   */
  private BabyCenterActivity target;

  /**
   * These fourteen views carry click listeners and are kept here only so unbind can detach those
   * listeners.
   */
  private View backBtnView;
  private View loginImgView;
  private View topEditBtnView;
  private View deleteBtnView;
  private View checkAllBtnView;
  private View completeBtnView;
  private View historyBtnView;
  private View collectBtnView;
  private View cacheBtnView;
  private View dubBtnView;
  private View videoBtnView;
  private View movieBtnView;
  private View audioBtnView;
  private View playListBtnView;

  @UiThread
  public BabyCenterActivity_ViewBinding(BabyCenterActivity target) {
    // Uses the window's decor view as the search root, so every ID below is looked up across the
    // whole window; calling this before setContentView would make the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyCenterActivity_ViewBinding(BabyCenterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is not in the layout or the view is not of the given
    // class; the quoted text names the field in that error message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    View view;
    // For clickable views the lookup and the cast are split so the untyped view can also be stored
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'btnClick'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // dispatched; the clicked View is passed on so the single btnClick method can tell the
    // fourteen buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the constructor parameter, not the field, so nulling
        // this.target in unbind does not stop it; only removing the listener does.
        target.btnClick(v);
      }
    });
    // Views with no click handling are bound with a single typed lookup and no private reference.
    target.babyImage = Utils.findRequiredViewAsType(source, R.id.baby_image, "field 'babyImage'", ImageLoadView.class);
    target.babyName = Utils.findRequiredViewAsType(source, R.id.baby_name, "field 'babyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_img, "field 'loginImg' and method 'btnClick'");
    target.loginImg = Utils.castView(view, R.id.login_img, "field 'loginImg'", ImageView.class);
    loginImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // The top edit, delete, check-all and complete buttons share the BabyCenterButtonView type and
    // all report to btnClick.
    view = Utils.findRequiredView(source, R.id.top_edit_btn, "field 'topEditBtn' and method 'btnClick'");
    target.topEditBtn = Utils.castView(view, R.id.top_edit_btn, "field 'topEditBtn'", BabyCenterButtonView.class);
    topEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'btnClick'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", BabyCenterButtonView.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_all_btn, "field 'checkAllBtn' and method 'btnClick'");
    target.checkAllBtn = Utils.castView(view, R.id.check_all_btn, "field 'checkAllBtn'", BabyCenterButtonView.class);
    checkAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_btn, "field 'completeBtn' and method 'btnClick'");
    target.completeBtn = Utils.castView(view, R.id.complete_btn, "field 'completeBtn'", BabyCenterButtonView.class);
    completeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // The container views for the top buttons and the top area are bound as plain layouts, without
    // listeners.
    target.topOperateBtnLayout = Utils.findRequiredViewAsType(source, R.id.top_operate_btn_layout, "field 'topOperateBtnLayout'", LinearLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    // The history, collect, cache and dub buttons follow the same pattern as the top buttons.
    view = Utils.findRequiredView(source, R.id.history_btn, "field 'historyBtn' and method 'btnClick'");
    target.historyBtn = Utils.castView(view, R.id.history_btn, "field 'historyBtn'", BabyCenterButtonView.class);
    historyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_btn, "field 'collectBtn' and method 'btnClick'");
    target.collectBtn = Utils.castView(view, R.id.collect_btn, "field 'collectBtn'", BabyCenterButtonView.class);
    collectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cache_btn, "field 'cacheBtn' and method 'btnClick'");
    target.cacheBtn = Utils.castView(view, R.id.cache_btn, "field 'cacheBtn'", BabyCenterButtonView.class);
    cacheBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dub_btn, "field 'dubBtn' and method 'btnClick'");
    target.dubBtn = Utils.castView(view, R.id.dub_btn, "field 'dubBtn'", BabyCenterButtonView.class);
    dubBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // The left button container is bound between the side buttons and the label views, matching
    // the order used in unbind.
    target.leftOperateBtnLayout = Utils.findRequiredViewAsType(source, R.id.left_operate_btn_layout, "field 'leftOperateBtnLayout'", LinearLayout.class);
    // The video, movie, audio and playlist entries are BabyCenterLabelView instances but are wired
    // to the same btnClick as the other buttons.
    view = Utils.findRequiredView(source, R.id.video_btn, "field 'videoBtn' and method 'btnClick'");
    target.videoBtn = Utils.castView(view, R.id.video_btn, "field 'videoBtn'", BabyCenterLabelView.class);
    videoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.movie_btn, "field 'movieBtn' and method 'btnClick'");
    target.movieBtn = Utils.castView(view, R.id.movie_btn, "field 'movieBtn'", BabyCenterLabelView.class);
    movieBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_btn, "field 'audioBtn' and method 'btnClick'");
    target.audioBtn = Utils.castView(view, R.id.audio_btn, "field 'audioBtn'", BabyCenterLabelView.class);
    audioBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.playlist_btn, "field 'playListBtn' and method 'btnClick'");
    target.playListBtn = Utils.castView(view, R.id.playlist_btn, "field 'playListBtn'", BabyCenterLabelView.class);
    playListBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // The remaining views, the label container, the horizontally paging content list and the VIP
    // image, are bound without listeners.
    target.labelBtnLayout = Utils.findRequiredViewAsType(source, R.id.label_btn_layout, "field 'labelBtnLayout'", LinearLayout.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.content_list, "field 'contentList'", TransversePagingRecyclerView.class);
    target.vipImageView = Utils.findRequiredViewAsType(source, R.id.vip_image_view, "field 'vipImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyCenterActivity target = this.target;
    // A second call finds target already null and throws instead of running the cleanup on null
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before the fields are nulled, so even a partial failure below
    // leaves it unusable for a repeat call.
    this.target = null;

    // All twenty-three view fields on the activity are nulled so the activity no longer holds
    // views from this layout.
    target.rootLayout = null;
    target.backBtn = null;
    target.babyImage = null;
    target.babyName = null;
    target.loginImg = null;
    target.topEditBtn = null;
    target.deleteBtn = null;
    target.checkAllBtn = null;
    target.completeBtn = null;
    target.topOperateBtnLayout = null;
    target.topLayout = null;
    target.historyBtn = null;
    target.collectBtn = null;
    target.cacheBtn = null;
    target.dubBtn = null;
    target.leftOperateBtnLayout = null;
    target.videoBtn = null;
    target.movieBtn = null;
    target.audioBtn = null;
    target.playListBtn = null;
    target.labelBtnLayout = null;
    target.contentList = null;
    target.vipImageView = null;

    // Each listener is removed before its reference is dropped; otherwise the view would keep the
    // listener alive, and through it the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    loginImgView.setOnClickListener(null);
    loginImgView = null;
    topEditBtnView.setOnClickListener(null);
    topEditBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    checkAllBtnView.setOnClickListener(null);
    checkAllBtnView = null;
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
    historyBtnView.setOnClickListener(null);
    historyBtnView = null;
    collectBtnView.setOnClickListener(null);
    collectBtnView = null;
    cacheBtnView.setOnClickListener(null);
    cacheBtnView = null;
    dubBtnView.setOnClickListener(null);
    dubBtnView = null;
    videoBtnView.setOnClickListener(null);
    videoBtnView = null;
    movieBtnView.setOnClickListener(null);
    movieBtnView = null;
    audioBtnView.setOnClickListener(null);
    audioBtnView = null;
    // The playlist view is the last of the fourteen; any new clickable binding needs a matching
    // pair of lines here, or its listener keeps the activity reachable after unbind.
    playListBtnView.setOnClickListener(null);
    playListBtnView = null;
  }

}
