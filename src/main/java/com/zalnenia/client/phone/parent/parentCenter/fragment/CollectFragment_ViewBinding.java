package com.zalnenia.client.phone.parent.parentCenter.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CollectFragment_ViewBinding implements Unbinder {
  private CollectFragment target;

  private View topEditBtnView;

  private View videoBtnView;

  private View movieBtnView;

  private View playListBtnView;

  private View deleteBtnView;

  private View checkAllBtnView;

  private View listenBtnView;

  @UiThread
  public CollectFragment_ViewBinding(final CollectFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.topEditBtn, "method 'btnClick'");
    topEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.videoBtn, "method 'btnClick'");
    videoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.movieBtn, "method 'btnClick'");
    movieBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.playListBtn, "method 'btnClick'");
    playListBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteBtn, "method 'btnClick'");
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkAllBtn, "method 'btnClick'");
    checkAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listenBtn, "method 'btnClick'");
    listenBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    topEditBtnView.setOnClickListener(null);
    topEditBtnView = null;
    videoBtnView.setOnClickListener(null);
    videoBtnView = null;
    movieBtnView.setOnClickListener(null);
    movieBtnView = null;
    playListBtnView.setOnClickListener(null);
    playListBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
    checkAllBtnView.setOnClickListener(null);
    checkAllBtnView = null;
    listenBtnView.setOnClickListener(null);
    listenBtnView = null;
  }
}
