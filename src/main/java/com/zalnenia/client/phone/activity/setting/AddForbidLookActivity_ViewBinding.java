package com.zalnenia.client.phone.activity.setting;

import android.view.View;
import android.widget.EditText;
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
import com.zalnenia.client.phone.widget.CommonTopView;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.babyCenter.ParentCenterLabelView;

public class AddForbidLookActivity_ViewBinding implements Unbinder {
  private AddForbidLookActivity target;

  private View topClearBtnView;

  private View seasonItemView;

  private View episodeItemView;

  private View movieItemView;

  private View menuBtnView;

  private View forbidSelectBtnView;

  private View forbidAddBtnView;

  private View ivBackView;

  @UiThread
  public AddForbidLookActivity_ViewBinding(AddForbidLookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddForbidLookActivity_ViewBinding(final AddForbidLookActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.topClearBtn, "field 'topClearBtn' and method 'onViewClicked'");
    target.topClearBtn = Utils.castView(view, R.id.topClearBtn, "field 'topClearBtn'", ImageView.class);
    topClearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topInputEdit = Utils.findRequiredViewAsType(source, R.id.topInputEdit, "field 'topInputEdit'", EditText.class);
    target.contentList = Utils.findRequiredViewAsType(source, R.id.contentList, "field 'contentList'", RecyclerView.class);
    target.emptyDataView = Utils.findRequiredViewAsType(source, R.id.emptyDataView, "field 'emptyDataView'", EmptyDataView.class);
    view = Utils.findRequiredView(source, R.id.seasonItem, "field 'seasonItem' and method 'onViewClicked'");
    target.seasonItem = Utils.castView(view, R.id.seasonItem, "field 'seasonItem'", ParentCenterLabelView.class);
    seasonItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.episodeItem, "field 'episodeItem' and method 'onViewClicked'");
    target.episodeItem = Utils.castView(view, R.id.episodeItem, "field 'episodeItem'", ParentCenterLabelView.class);
    episodeItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.movieItem, "field 'movieItem' and method 'onViewClicked'");
    target.movieItem = Utils.castView(view, R.id.movieItem, "field 'movieItem'", ParentCenterLabelView.class);
    movieItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.keywordList = Utils.findRequiredViewAsType(source, R.id.keywordList, "field 'keywordList'", RecyclerView.class);
    target.labelLayout = Utils.findRequiredViewAsType(source, R.id.labelLayout, "field 'labelLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.menuBtn, "field 'menuBtn' and method 'onViewClicked'");
    target.menuBtn = Utils.castView(view, R.id.menuBtn, "field 'menuBtn'", TextView.class);
    menuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottomEdit = Utils.findRequiredViewAsType(source, R.id.bottomEdit, "field 'bottomEdit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.forbidSelectBtn, "field 'forbidSelectBtn' and method 'onViewClicked'");
    target.forbidSelectBtn = Utils.castView(view, R.id.forbidSelectBtn, "field 'forbidSelectBtn'", TextView.class);
    forbidSelectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.forbidAddBtn, "field 'forbidAddBtn' and method 'onViewClicked'");
    target.forbidAddBtn = Utils.castView(view, R.id.forbidAddBtn, "field 'forbidAddBtn'", TextView.class);
    forbidAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commonTopView = Utils.findRequiredViewAsType(source, R.id.commonTopView, "field 'commonTopView'", CommonTopView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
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
    AddForbidLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topClearBtn = null;
    target.topInputEdit = null;
    target.contentList = null;
    target.emptyDataView = null;
    target.seasonItem = null;
    target.episodeItem = null;
    target.movieItem = null;
    target.keywordList = null;
    target.labelLayout = null;
    target.menuBtn = null;
    target.bottomEdit = null;
    target.forbidSelectBtn = null;
    target.forbidAddBtn = null;
    target.commonTopView = null;

    topClearBtnView.setOnClickListener(null);
    topClearBtnView = null;
    seasonItemView.setOnClickListener(null);
    seasonItemView = null;
    episodeItemView.setOnClickListener(null);
    episodeItemView = null;
    movieItemView.setOnClickListener(null);
    movieItemView = null;
    menuBtnView.setOnClickListener(null);
    menuBtnView = null;
    forbidSelectBtnView.setOnClickListener(null);
    forbidSelectBtnView = null;
    forbidAddBtnView.setOnClickListener(null);
    forbidAddBtnView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
