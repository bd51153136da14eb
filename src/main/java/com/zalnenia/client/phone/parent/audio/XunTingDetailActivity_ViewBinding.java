/*
 * Fills twenty-three view fields on the detail activity, among them the toolbar, cover images,
 * label list, song list and add-to-list controls. It also routes eight views to one onViewClicked
 * handler that receives the clicked view. Six of the clickable views are also stored on the
 * activity; the share icon and the play-all area are only click sources. The constructor resolves
 * every id and casts it to its declared widget type. unbind nulls the activity's fields and then
 * removes each listener.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * An Unbinder whose unbind must be called exactly once by whoever built it.
 */
public class XunTingDetailActivity_ViewBinding implements Unbinder {
  private XunTingDetailActivity target;

  /**
   * Each private View field below holds one click source so unbind can detach its listener. Some
   * of the same views are also held in the activity's own fields.
   */
  private View topBackView;

  private View topCollectView;

  private View operateBtnView;

  private View completeTextView;

  private View addImgView;

  private View addTextView;

  private View topShareView;

  private View audioPlayAllView;

  /**
   * Uses the decor view as the search root, so the activity's content view has to be set before
   * this constructor runs.
   */
  @UiThread
  public XunTingDetailActivity_ViewBinding(XunTingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main thread only. Each required lookup throws IllegalStateException on a missing id or a wrong
   * view class, and the description string names the field or method in that message. Listeners
   * attached before a failure stay in place.
   */
  @UiThread
  public XunTingDetailActivity_ViewBinding(final XunTingDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", CoordinatorLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.topTitle, "field 'topTitle'", MarqueeTextView.class);
    // When a view is both a field and a click source, it is found once with findRequiredView and
    // then cast with castView. That way the field and the listener refer to the same view object.
    view = Utils.findRequiredView(source, R.id.topBack, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.topBack, "field 'topBack'", ImageView.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this binding passes the clicked view, so onViewClicked gets the view
        // itself as the way to tell the eight sources apart.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.topCollect, "field 'topCollect' and method 'onViewClicked'");
    target.topCollect = Utils.castView(view, R.id.topCollect, "field 'topCollect'", ImageView.class);
    topCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.ivBlurBg = Utils.findRequiredViewAsType(source, R.id.ivBlurBg, "field 'ivBlurBg'", ImageLoadView.class);
    target.domainColor = Utils.findRequiredViewAsType(source, R.id.domainColor, "field 'domainColor'", ImageView.class);
    target.blackBg = Utils.findRequiredViewAsType(source, R.id.blackBg, "field 'blackBg'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The field name labelList does not match the id recyclerLabel, and songsList below is read
    // from audio_content_list, so renaming either side means changing these lines too.
    target.labelList = Utils.findRequiredViewAsType(source, R.id.recyclerLabel, "field 'labelList'", RecyclerView.class);
    target.menuView = Utils.findRequiredViewAsType(source, R.id.menuView, "field 'menuView'", RelativeLayout.class);
    target.playAllBtn = Utils.findRequiredViewAsType(source, R.id.play_all_btn, "field 'playAllBtn'", ImageView.class);
    target.audioPlayAllText = Utils.findRequiredViewAsType(source, R.id.audio_play_all_text, "field 'audioPlayAllText'", TextView.class);
    target.audioNumText = Utils.findRequiredViewAsType(source, R.id.audio_num_text, "field 'audioNumText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.operateBtn, "field 'operateBtn' and method 'onViewClicked'");
    target.operateBtn = Utils.castView(view, R.id.operateBtn, "field 'operateBtn'", ImageView.class);
    operateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_text, "field 'completeText' and method 'onViewClicked'");
    target.completeText = Utils.castView(view, R.id.complete_text, "field 'completeText'", TextView.class);
    completeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The song list is bound as a plain RecyclerView. Its adapter and contents are not set here.
    target.songsList = Utils.findRequiredViewAsType(source, R.id.audio_content_list, "field 'songsList'", RecyclerView.class);
    target.addListLayout = Utils.findRequiredViewAsType(source, R.id.addListLayout, "field 'addListLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addImg, "field 'addImg' and method 'onViewClicked'");
    target.addImg = Utils.castView(view, R.id.addImg, "field 'addImg'", ImageView.class);
    addImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.addText, "field 'addText' and method 'onViewClicked'");
    target.addText = Utils.castView(view, R.id.addText, "field 'addText'", TextView.class);
    addTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The share icon and the play-all area have no activity field. Their private fields here are
    // the only references kept, and they are used just to remove the listeners later.
    view = Utils.findRequiredView(source, R.id.topShare, "method 'onViewClicked'");
    topShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.audio_play_all_view, "method 'onViewClicked'");
    audioPlayAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be reached after this.target is
    // cleared, which marks the bindings as released.
    XunTingDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // All twenty-three activity fields set by the constructor go back to null. After this,
    // activity code that touches them will get a NullPointerException.
    target.rootLayout = null;
    target.toolBar = null;
    target.topTitle = null;
    target.topBack = null;
    target.topCollect = null;
    target.appBarLayout = null;
    target.contentLayout = null;
    target.ivBlurBg = null;
    target.domainColor = null;
    target.blackBg = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.labelList = null;
    target.menuView = null;
    target.playAllBtn = null;
    target.audioPlayAllText = null;
    target.audioNumText = null;
    target.operateBtn = null;
    target.completeText = null;
    target.songsList = null;
    target.addListLayout = null;
    target.addImg = null;
    target.addText = null;

    // Listeners are removed through the private fields, not the activity's fields, which are
    // already null by this point; this also covers the two views the activity never stored.
    topBackView.setOnClickListener(null);
    topBackView = null;
    topCollectView.setOnClickListener(null);
    topCollectView = null;
    operateBtnView.setOnClickListener(null);
    operateBtnView = null;
    completeTextView.setOnClickListener(null);
    completeTextView = null;
    addImgView.setOnClickListener(null);
    addImgView = null;
    addTextView.setOnClickListener(null);
    addTextView = null;
    topShareView.setOnClickListener(null);
    topShareView = null;
    audioPlayAllView.setOnClickListener(null);
    audioPlayAllView = null;
  }
}
