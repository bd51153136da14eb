package com.zalnenia.client.phone.parent.popwindown;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class PlayerDownLoadPopupWindow_ViewBinding implements Unbinder {
  private PlayerDownLoadPopupWindow target;

  private View tabSelectEpisodeView;

  private View tabMyDownloadView;

  private View spdTabView;

  private View hdTabView;

  private View sdTabView;

  private View clarityContentView;

  private View clarityHintView;

  @UiThread
  public PlayerDownLoadPopupWindow_ViewBinding(final PlayerDownLoadPopupWindow target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_select_episode, "field 'selectEpisode' and method 'onViewClicked'");
    target.selectEpisode = Utils.castView(view, R.id.tab_select_episode, "field 'selectEpisode'", TextView.class);
    tabSelectEpisodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_my_download, "field 'myDownLoad' and method 'onViewClicked'");
    target.myDownLoad = Utils.castView(view, R.id.tab_my_download, "field 'myDownLoad'", TextView.class);
    tabMyDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.frameContainer = Utils.findRequiredViewAsType(source, R.id.frame_container, "field 'frameContainer'", FrameLayout.class);
    target.topSpaceLine = Utils.findRequiredView(source, R.id.topSpaceLine, "field 'topSpaceLine'");
    target.resultRv = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'resultRv'", RecyclerView.class);
    target.clarityPullDown = Utils.findRequiredViewAsType(source, R.id.clarityPullDown, "field 'clarityPullDown'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.spd_tab, "field 'ssdTab' and method 'onViewClicked'");
    target.ssdTab = Utils.castView(view, R.id.spd_tab, "field 'ssdTab'", TextView.class);
    spdTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hd_tab, "field 'hdTab' and method 'onViewClicked'");
    target.hdTab = Utils.castView(view, R.id.hd_tab, "field 'hdTab'", TextView.class);
    hdTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sd_tab, "field 'sdTab' and method 'onViewClicked'");
    target.sdTab = Utils.castView(view, R.id.sd_tab, "field 'sdTab'", TextView.class);
    sdTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clarity_Content, "field 'clarityContent' and method 'onViewClicked'");
    target.clarityContent = Utils.castView(view, R.id.clarity_Content, "field 'clarityContent'", TextView.class);
    clarityContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clarityFlag = Utils.findRequiredViewAsType(source, R.id.clarity_flag, "field 'clarityFlag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clarity_Hint, "field 'clarityHint' and method 'onViewClicked'");
    target.clarityHint = Utils.castView(view, R.id.clarity_Hint, "field 'clarityHint'", TextView.class);
    clarityHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.topParent = Utils.findRequiredViewAsType(source, R.id.relateTopParent, "field 'topParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayerDownLoadPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectEpisode = null;
    target.myDownLoad = null;
    target.frameContainer = null;
    target.topSpaceLine = null;
    target.resultRv = null;
    target.clarityPullDown = null;
    target.ssdTab = null;
    target.hdTab = null;
    target.sdTab = null;
    target.clarityContent = null;
    target.clarityFlag = null;
    target.clarityHint = null;
    target.rootLayout = null;
    target.topParent = null;

    tabSelectEpisodeView.setOnClickListener(null);
    tabSelectEpisodeView = null;
    tabMyDownloadView.setOnClickListener(null);
    tabMyDownloadView = null;
    spdTabView.setOnClickListener(null);
    spdTabView = null;
    hdTabView.setOnClickListener(null);
    hdTabView = null;
    sdTabView.setOnClickListener(null);
    sdTabView = null;
    clarityContentView.setOnClickListener(null);
    clarityContentView = null;
    clarityHintView.setOnClickListener(null);
    clarityHintView = null;
  }
}
