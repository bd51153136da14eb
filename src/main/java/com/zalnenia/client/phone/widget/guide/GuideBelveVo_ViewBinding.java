package com.zalnenia.client.phone.widget.guide;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public class GuideBelveVo_ViewBinding implements Unbinder {
  private GuideBelveVo target;

  private View editBabyBirthdayTvView;

  private View editBabySexBoyCbView;

  private View editBabySexBoyViewView;

  private View editBabySexGirlCbView;

  private View editBabySexGirlViewView;

  private View customBtnSubmitView;

  private View customLoginBtnView;

  @UiThread
  public GuideBelveVo_ViewBinding(GuideBelveVo target) {
    this(target, target);
  }

  @UiThread
  public GuideBelveVo_ViewBinding(final GuideBelveVo target, View source) {
    this.target = target;

    View view;
    target.manText = Utils.findRequiredViewAsType(source, R.id.man_text, "field 'manText'", TextView.class);
    target.womanText = Utils.findRequiredViewAsType(source, R.id.woman_text, "field 'womanText'", TextView.class);
    target.submitView = Utils.findRequiredViewAsType(source, R.id.submit_view, "field 'submitView'", LinearLayout.class);
    target.customCenterView = Utils.findRequiredViewAsType(source, R.id.custom_center_view, "field 'customCenterView'", RelativeLayout.class);
    target.customTitleName = Utils.findRequiredViewAsType(source, R.id.custom_title_name, "field 'customTitleName'", TextView.class);
    target.customStepName = Utils.findRequiredViewAsType(source, R.id.custom_step_name, "field 'customStepName'", TextView.class);
    target.editBabyPhotoIv = Utils.findRequiredViewAsType(source, R.id.edit_baby_photo_iv, "field 'editBabyPhotoIv'", ImageView.class);
    target.editBabyPhotoView = Utils.findRequiredViewAsType(source, R.id.edit_baby_photo_view, "field 'editBabyPhotoView'", FrameLayout.class);
    target.editBabyParentView = Utils.findRequiredViewAsType(source, R.id.edit_baby_parent_view, "field 'editBabyParentView'", RelativeLayout.class);
    target.editBabyNickTitle = Utils.findRequiredViewAsType(source, R.id.edit_baby_nick_title, "field 'editBabyNickTitle'", TextView.class);
    target.editBabyNickEdt = Utils.findRequiredViewAsType(source, R.id.edit_baby_nick_edt, "field 'editBabyNickEdt'", EditText.class);
    target.editBabyNickView = Utils.findRequiredViewAsType(source, R.id.edit_baby_nick_view, "field 'editBabyNickView'", LinearLayout.class);
    target.editBabyBirthdayTitle = Utils.findRequiredViewAsType(source, R.id.edit_baby_birthday_title, "field 'editBabyBirthdayTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_baby_birthday_tv, "field 'editBabyBirthdayTv' and method 'onEditBabyBirthdayTvClicked'");
    target.editBabyBirthdayTv = Utils.castView(view, R.id.edit_baby_birthday_tv, "field 'editBabyBirthdayTv'", TextView.class);
    editBabyBirthdayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditBabyBirthdayTvClicked();
      }
    });
    target.editBabyBirthdayView = Utils.findRequiredViewAsType(source, R.id.edit_baby_birthday_view, "field 'editBabyBirthdayView'", LinearLayout.class);
    target.editBabySexTitle = Utils.findRequiredViewAsType(source, R.id.edit_baby_sex_title, "field 'editBabySexTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_baby_sex_boy_cb, "field 'editBabySexBoyCb' and method 'onEditBabySexBoyCbClicked'");
    target.editBabySexBoyCb = Utils.castView(view, R.id.edit_baby_sex_boy_cb, "field 'editBabySexBoyCb'", CheckBox.class);
    editBabySexBoyCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditBabySexBoyCbClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_baby_sex_boy_view, "field 'editBabySexBoyView' and method 'onEditBabySexBoyViewClicked'");
    target.editBabySexBoyView = Utils.castView(view, R.id.edit_baby_sex_boy_view, "field 'editBabySexBoyView'", LinearLayout.class);
    editBabySexBoyViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditBabySexBoyViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_baby_sex_girl_cb, "field 'editBabySexGirlCb' and method 'onEditBabySexGirlCbClicked'");
    target.editBabySexGirlCb = Utils.castView(view, R.id.edit_baby_sex_girl_cb, "field 'editBabySexGirlCb'", CheckBox.class);
    editBabySexGirlCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditBabySexGirlCbClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_baby_sex_girl_view, "field 'editBabySexGirlView' and method 'onEditBabySexGirlViewClicked'");
    target.editBabySexGirlView = Utils.castView(view, R.id.edit_baby_sex_girl_view, "field 'editBabySexGirlView'", LinearLayout.class);
    editBabySexGirlViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditBabySexGirlViewClicked();
      }
    });
    target.editBabySexView = Utils.findRequiredViewAsType(source, R.id.edit_baby_sex_view, "field 'editBabySexView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.custom_btn_submit, "field 'customBtnSubmit' and method 'onViewClicked'");
    target.customBtnSubmit = Utils.castView(view, R.id.custom_btn_submit, "field 'customBtnSubmit'", TextView.class);
    customBtnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_login_btn, "field 'customLoginBtn' and method 'onLoginClicked'");
    target.customLoginBtn = Utils.castView(view, R.id.custom_login_btn, "field 'customLoginBtn'", TextView.class);
    customLoginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClicked();
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideBelveVo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manText = null;
    target.womanText = null;
    target.submitView = null;
    target.customCenterView = null;
    target.customTitleName = null;
    target.customStepName = null;
    target.editBabyPhotoIv = null;
    target.editBabyPhotoView = null;
    target.editBabyParentView = null;
    target.editBabyNickTitle = null;
    target.editBabyNickEdt = null;
    target.editBabyNickView = null;
    target.editBabyBirthdayTitle = null;
    target.editBabyBirthdayTv = null;
    target.editBabyBirthdayView = null;
    target.editBabySexTitle = null;
    target.editBabySexBoyCb = null;
    target.editBabySexBoyView = null;
    target.editBabySexGirlCb = null;
    target.editBabySexGirlView = null;
    target.editBabySexView = null;
    target.customBtnSubmit = null;
    target.customLoginBtn = null;
    target.rootLayout = null;

    editBabyBirthdayTvView.setOnClickListener(null);
    editBabyBirthdayTvView = null;
    editBabySexBoyCbView.setOnClickListener(null);
    editBabySexBoyCbView = null;
    editBabySexBoyViewView.setOnClickListener(null);
    editBabySexBoyViewView = null;
    editBabySexGirlCbView.setOnClickListener(null);
    editBabySexGirlCbView = null;
    editBabySexGirlViewView.setOnClickListener(null);
    editBabySexGirlViewView = null;
    customBtnSubmitView.setOnClickListener(null);
    customBtnSubmitView = null;
    customLoginBtnView.setOnClickListener(null);
    customLoginBtnView = null;
  }
}
