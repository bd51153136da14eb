/*
 * Looks up the views of AlbumDetailActivity's layout, stores them in the activity's fields, and
 * routes taps on eight of them to its onViewClicked method, following Butter Knife's Unbinder
 * contract. The one-argument constructor searches the window's decor view, so the layout must
 * already be set. The two-argument constructor accepts any root view that contains the IDs. Each
 * clickable view is also kept in a private field here, so unbind can detach its listener later.
 * unbind may run only once: it nulls the activity's bound fields, then removes the listeners, and
 * a second call throws.
 */
package com.zalnenia.client.phone.parent.audio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class AlbumDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private AlbumDetailActivity target;

  /**
   * Untyped references to each clickable view, held apart from the activity's typed fields. unbind
   * can then still reach the views to remove listeners after those fields are nulled.
   */
  private View topShareView;

  private View topBackView;

  private View topCollectView;

  private View audioPlayAllView;

  private View downloadBtnView;

  private View completeTextView;

  private View bottomDownloadBtnView;

  private View bottomDownloadTextView;

  @UiThread
  public AlbumDetailActivity_ViewBinding(AlbumDetailActivity target) {
    // The decor view is the search root. If setContentView has not run yet, the first required
    // lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumDetailActivity_ViewBinding(final AlbumDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the ID is absent under source or the view is not of the given class. Binding stops at the
    // first failure and leaves earlier fields already assigned.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.topTitle, "field 'topTitle'", MarqueeTextView.class);
    // Clickable views are bound in two steps. findRequiredView returns the raw View, then castView
    // type-checks it for the activity field, so the same reference can be stored untyped for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.topShare, "field 'topShare' and method 'onViewClicked'");
    target.topShare = Utils.castView(view, R.id.topShare, "field 'topShare'", ImageView.class);
    topShareView = view;
    // DebouncingOnClickListener ignores a click that arrives before the debounce set by an earlier
    // click is reset on the main thread. A fast double tap therefore reaches onViewClicked once.
    // The listener captures the final target parameter, not the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight click views call the same handler and pass the tapped view, so onViewClicked
        // can only tell them apart by that view.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.topBack, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.topBack, "field 'topBack'", ImageView.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.topCollect, "field 'topCollect' and method 'onViewClicked'");
    target.topCollect = Utils.castView(view, R.id.topCollect, "field 'topCollect'", ImageView.class);
    topCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.ivBlurBg = Utils.findRequiredViewAsType(source, R.id.ivBlurBg, "field 'ivBlurBg'", ImageLoadView.class);
    target.leftCover = Utils.findRequiredViewAsType(source, R.id.leftCover, "field 'leftCover'", ImageView.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.cardContainer, "field 'cardContainer'", CardView.class);
    target.relativeContainer = Utils.findRequiredViewAsType(source, R.id.relate_container, "field 'relativeContainer'", RelativeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.labelTypeImageView = Utils.findRequiredViewAsType(source, R.id.labelType, "field 'labelTypeImageView'", LabelTypeImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.labelList = Utils.findRequiredViewAsType(source, R.id.recyclerLabel, "field 'labelList'", RecyclerView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.menuView = Utils.findRequiredViewAsType(source, R.id.menuView, "field 'menuView'", RelativeLayout.class);
    // The activity has a LinearLayout field named audioPlayAllView, and this class has a private
    // View field of the same name. The plain assignment below sets this class's field.
    view = Utils.findRequiredView(source, R.id.audio_play_all_view, "field 'audioPlayAllView' and method 'onViewClicked'");
    target.audioPlayAllView = Utils.castView(view, R.id.audio_play_all_view, "field 'audioPlayAllView'", LinearLayout.class);
    audioPlayAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.playAllBtn = Utils.findRequiredViewAsType(source, R.id.play_all_btn, "field 'playAllBtn'", ImageView.class);
    target.audioPlayAllText = Utils.findRequiredViewAsType(source, R.id.audio_play_all_text, "field 'audioPlayAllText'", TextView.class);
    target.audioNumText = Utils.findRequiredViewAsType(source, R.id.audio_num_text, "field 'audioNumText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.download_btn, "field 'downloadBtn' and method 'onViewClicked'");
    target.downloadBtn = Utils.castView(view, R.id.download_btn, "field 'downloadBtn'", ImageView.class);
    downloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_text, "field 'completeText' and method 'onViewClicked'");
    target.completeText = Utils.castView(view, R.id.complete_text, "field 'completeText'", TextView.class);
    completeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The song list and download layout are plain lookups with no listener, so unbind only nulls
    // them.
    target.songsList = Utils.findRequiredViewAsType(source, R.id.audio_content_list, "field 'songsList'", RecyclerView.class);
    target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.download_layout, "field 'downloadLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bottom_download_btn, "field 'bottomDownloadBtn' and method 'onViewClicked'");
    target.bottomDownloadBtn = Utils.castView(view, R.id.bottom_download_btn, "field 'bottomDownloadBtn'", ImageView.class);
    bottomDownloadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_download_text, "field 'bottomDownloadText' and method 'onViewClicked'");
    target.bottomDownloadText = Utils.castView(view, R.id.bottom_download_text, "field 'bottomDownloadText'", TextView.class);
    bottomDownloadTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so that the check above also catches a later repeated call.
    this.target = null;

    // After this point every bound field on the activity reads null. Code in the activity that
    // runs after unbind must not use them.
    target.rootLayout = null;
    target.toolBar = null;
    target.topTitle = null;
    target.topShare = null;
    target.topBack = null;
    target.topCollect = null;
    target.appBarLayout = null;
    target.contentLayout = null;
    target.ivBlurBg = null;
    target.leftCover = null;
    target.cardContainer = null;
    target.relativeContainer = null;
    target.ivCover = null;
    target.labelTypeImageView = null;
    target.tvTitle = null;
    target.labelList = null;
    target.tvDescribe = null;
    target.menuView = null;
    target.audioPlayAllView = null;
    target.playAllBtn = null;
    target.audioPlayAllText = null;
    target.audioNumText = null;
    target.downloadBtn = null;
    target.completeText = null;
    target.songsList = null;
    target.downloadLayout = null;
    target.bottomDownloadBtn = null;
    target.bottomDownloadText = null;

    // Removing the listeners frees the anonymous listeners, each holding the activity, from views
    // that may outlive this binding. These fields are set only by a constructor that finished, so
    // unbind expects one.
    topShareView.setOnClickListener(null);
    topShareView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
    topCollectView.setOnClickListener(null);
    topCollectView = null;
    audioPlayAllView.setOnClickListener(null);
    audioPlayAllView = null;
    downloadBtnView.setOnClickListener(null);
    downloadBtnView = null;
    completeTextView.setOnClickListener(null);
    completeTextView = null;
    bottomDownloadBtnView.setOnClickListener(null);
    bottomDownloadBtnView = null;
    bottomDownloadTextView.setOnClickListener(null);
    bottomDownloadTextView = null;
  }
}
