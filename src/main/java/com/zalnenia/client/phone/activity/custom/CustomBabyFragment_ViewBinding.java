/*
 * Binds the views of a CustomBabyFragment layout into the fragment's fields and routes clicks on
 * seven of them to the fragment's handler methods. The constructor looks up each required id in
 * the given source view and casts it to the expected widget type. Each clickable view is also kept
 * in a private field, because the fragment's own fields are nulled first on unbind and the
 * listeners still have to be removed afterwards. unbind releases everything in one call, and a
 * second call throws.
 */
package com.zalnenia.client.phone.activity.custom;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

/**
 * Each instance serves one fragment for one binding cycle, from the constructor to a single unbind
 * call.
 */
public class CustomBabyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private CustomBabyFragment target;

  /**
   * Each of these seven fields holds a view that got a click listener, so unbind can detach it
   * after the fragment's fields are cleared.
   */
  private View skipView;
  private View birthdayTvView;
  private View sexBoyCbView;
  private View sexBoyRowView;
  private View sexGirlCbView;
  private View sexGirlRowView;
  private View submitView;

  /**
   * Lookup order follows the layout fields. A missing id or a view of the wrong class fails here,
   * and the descriptive string names the field and method in the error.
   */
  @UiThread
  public CustomBabyFragment_ViewBinding(final CustomBabyFragment target, View source) {
    this.target = target;

    // A single local is reused for every clickable view between its lookup, cast, storage and
    // listener setup.
    View view;
    // Clickable views are found and cast in two steps, because the untyped view is also stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.custom_btn_skip, "field 'customBtnSkip' and method 'onCustomBtnSkipClicked'");
    target.customBtnSkip = Utils.castView(view, R.id.custom_btn_skip, "field 'customBtnSkip'", TextView.class);
    skipView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before its re-enable has
    // run, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomBtnSkipClicked();
      }
    });
    // Views without handlers are found and cast in one call and are not kept here.
    target.customTitleName = Utils.findRequiredViewAsType(source, R.id.custom_title_name, "field 'customTitleName'", TextView.class);
    target.customStepName = Utils.findRequiredViewAsType(source, R.id.custom_step_name, "field 'customStepName'", TextView.class);
    target.customBottomImg = Utils.findRequiredViewAsType(source, R.id.custom_bottom_img, "field 'customBottomImg'", ImageView.class);
    target.customTopView = Utils.findRequiredViewAsType(source, R.id.custom_top_view, "field 'customTopView'", RelativeLayout.class);
    target.editBabyPhotoIv = Utils.findRequiredViewAsType(source, R.id.edit_baby_photo_iv, "field 'editBabyPhotoIv'", ImageView.class);
    target.editBabyPhotoView = Utils.findRequiredViewAsType(source, R.id.edit_baby_photo_view, "field 'editBabyPhotoView'", FrameLayout.class);
    target.editBabyParentView = Utils.findRequiredViewAsType(source, R.id.edit_baby_parent_view, "field 'editBabyParentView'", RelativeLayout.class);
    target.editBabyNickTitle = Utils.findRequiredViewAsType(source, R.id.edit_baby_nick_title, "field 'editBabyNickTitle'", TextView.class);
    target.editBabyNickEdt = Utils.findRequiredViewAsType(source, R.id.edit_baby_nick_edt, "field 'editBabyNickEdt'", EditText.class);
    target.editBabyNickView = Utils.findRequiredViewAsType(source, R.id.edit_baby_nick_view, "field 'editBabyNickView'", LinearLayout.class);
    target.editBabyBirthdayTitle = Utils.findRequiredViewAsType(source, R.id.edit_baby_birthday_title, "field 'editBabyBirthdayTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_baby_birthday_tv, "field 'editBabyBirthdayTv' and method 'onEditBabyBirthdayTvClicked'");
    target.editBabyBirthdayTv = Utils.castView(view, R.id.edit_baby_birthday_tv, "field 'editBabyBirthdayTv'", TextView.class);
    birthdayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditBabyBirthdayTvClicked();
      }
    });
    target.editBabyBirthdayView = Utils.findRequiredViewAsType(source, R.id.edit_baby_birthday_view, "field 'editBabyBirthdayView'", LinearLayout.class);
    target.editBabySexTitle = Utils.findRequiredViewAsType(source, R.id.edit_baby_sex_title, "field 'editBabySexTitle'", TextView.class);
    // The boy checkbox and its row, and likewise the girl checkbox and row below, each call a
    // separate handler. The fragment decides how a tap on either one updates the selection.
    view = Utils.findRequiredView(source, R.id.edit_baby_sex_boy_cb, "field 'editBabySexBoyCb' and method 'onEditBabySexBoyCbClicked'");
    target.editBabySexBoyCb = Utils.castView(view, R.id.edit_baby_sex_boy_cb, "field 'editBabySexBoyCb'", CheckBox.class);
    sexBoyCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditBabySexBoyCbClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_baby_sex_boy_view, "field 'editBabySexBoyView' and method 'onEditBabySexBoyViewClicked'");
    target.editBabySexBoyView = Utils.castView(view, R.id.edit_baby_sex_boy_view, "field 'editBabySexBoyView'", LinearLayout.class);
    sexBoyRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditBabySexBoyViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_baby_sex_girl_cb, "field 'editBabySexGirlCb' and method 'onEditBabySexGirlCbClicked'");
    target.editBabySexGirlCb = Utils.castView(view, R.id.edit_baby_sex_girl_cb, "field 'editBabySexGirlCb'", CheckBox.class);
    sexGirlCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditBabySexGirlCbClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_baby_sex_girl_view, "field 'editBabySexGirlView' and method 'onEditBabySexGirlViewClicked'");
    target.editBabySexGirlView = Utils.castView(view, R.id.edit_baby_sex_girl_view, "field 'editBabySexGirlView'", LinearLayout.class);
    sexGirlRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditBabySexGirlViewClicked();
      }
    });
    target.editBabySexView = Utils.findRequiredViewAsType(source, R.id.edit_baby_sex_view, "field 'editBabySexView'", LinearLayout.class);
    target.customCenterView = Utils.findRequiredViewAsType(source, R.id.custom_center_view, "field 'customCenterView'", RelativeLayout.class);
    // The submit button is bound last among the clickable views; its handler is the fragment's
    // onCustomBtnSubmitClicked.
    view = Utils.findRequiredView(source, R.id.custom_btn_submit, "field 'customBtnSubmit' and method 'onCustomBtnSubmitClicked'");
    target.customBtnSubmit = Utils.castView(view, R.id.custom_btn_submit, "field 'customBtnSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustomBtnSubmitClicked();
      }
    });
    target.customDescName = Utils.findRequiredViewAsType(source, R.id.custom_desc_name, "field 'customDescName'", TextView.class);
  }

  /**
   * Must be called at most once per binding, on the same thread that uses the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before the fragment's fields are
    // touched, so the binding counts as cleared from this point on.
    CustomBabyFragment target = this.target;
    // A second unbind, or an unbind after the fields were cleared, fails here instead of touching
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to the view hierarchy; any fragment
    // code that reads them afterwards gets null.
    target.customBtnSkip = null;
    target.customTitleName = null;
    target.customStepName = null;
    target.customBottomImg = null;
    target.customTopView = null;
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
    target.customCenterView = null;
    target.customBtnSubmit = null;
    target.customDescName = null;

    // The listener is removed from each view before its reference is dropped, because the
    // anonymous listeners capture the fragment.
    skipView.setOnClickListener(null);
    skipView = null;
    birthdayTvView.setOnClickListener(null);
    birthdayTvView = null;
    sexBoyCbView.setOnClickListener(null);
    sexBoyCbView = null;
    sexBoyRowView.setOnClickListener(null);
    sexBoyRowView = null;
    sexGirlCbView.setOnClickListener(null);
    sexGirlCbView = null;
    sexGirlRowView.setOnClickListener(null);
    sexGirlRowView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
