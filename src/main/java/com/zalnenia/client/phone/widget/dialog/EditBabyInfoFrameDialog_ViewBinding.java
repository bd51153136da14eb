/*
 * Connects an EditBabyInfoFrameDialog to its inflated layout. The constructor looks up each view
 * by id in source, stores it in the dialog's matching field, and wires eight clickable views to
 * the dialog's handler methods. The views that carry listeners are also kept in this object so
 * that unbind can detach those listeners later. unbind clears every field it set on the dialog and
 * then removes the listeners. It may run only once per binding, because the cleared target marks
 * the binding as used.
 */
package com.zalnenia.client.phone.widget.dialog;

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
 * One instance serves one dialog and one source view. The constructor must run on the UI thread,
 * as its annotation states, because it reads views and sets listeners on them.
 */
public class EditBabyInfoFrameDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets it to null, and that null also serves as the
   * already-unbound flag.
   */
  private EditBabyInfoFrameDialog target;

  /**
   * These views hold click listeners and are kept only so unbind can remove them. Each pairs with
   * one handler on the target; for example, this one pairs with onEditBabyBirthdayTvClicked.
   */
  private View birthdayTvClick;
  private View sexBoyCbClick;
  private View sexBoyViewClick;
  private View sexGirlCbClick;
  private View sexGirlViewClick;
  private View saveBtnClick;
  private View saveCompleteBtnClick;
  private View dismissBtnClick;

  @UiThread
  public EditBabyInfoFrameDialog_ViewBinding(final EditBabyInfoFrameDialog target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the quoted field when source has no view
    // with that id or the view is not of the given class. A layout change therefore shows up here
    // rather than as a null later on.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
    target.topTitleView = Utils.findRequiredViewAsType(source, R.id.top_title_view, "field 'topTitleView'", TextView.class);
    target.editBabyNickTitle = Utils.findRequiredViewAsType(source, R.id.edit_baby_nick_title, "field 'editBabyNickTitle'", TextView.class);
    target.editBabyNickEdt = Utils.findRequiredViewAsType(source, R.id.edit_baby_nick_edt, "field 'editBabyNickEdt'", EditText.class);
    target.editBabyNickView = Utils.findRequiredViewAsType(source, R.id.edit_baby_nick_view, "field 'editBabyNickView'", LinearLayout.class);
    target.editBabyBirthdayTitle = Utils.findRequiredViewAsType(source, R.id.edit_baby_birthday_title, "field 'editBabyBirthdayTitle'", TextView.class);
    // Reused for each view that needs both a field and a listener. It is fetched untyped first, so
    // the same reference can be cast into the field and remembered for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.edit_baby_birthday_tv, "field 'editBabyBirthdayTv' and method 'onEditBabyBirthdayTvClicked'");
    target.editBabyBirthdayTv = Utils.castView(view, R.id.edit_baby_birthday_tv, "field 'editBabyBirthdayTv'", TextView.class);
    birthdayTvClick = view;
    // Clicks pass through Butter Knife's debouncing listener, which forwards to the target's
    // handler. target is final so the anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditBabyBirthdayTvClicked();
      }
    });
    target.editBabyBirthdayView = Utils.findRequiredViewAsType(source, R.id.edit_baby_birthday_view, "field 'editBabyBirthdayView'", LinearLayout.class);
    target.editBabySexTitle = Utils.findRequiredViewAsType(source, R.id.edit_baby_sex_title, "field 'editBabySexTitle'", TextView.class);
    // The boy choice has two clickable views, the check box and its surrounding row, and each has
    // its own handler on the dialog. The girl choice below repeats this pattern with its own pair
    // of handlers.
    view = Utils.findRequiredView(source, R.id.edit_baby_sex_boy_cb, "field 'editBabySexBoyCb' and method 'onEditBabySexBoyCbClicked'");
    target.editBabySexBoyCb = Utils.castView(view, R.id.edit_baby_sex_boy_cb, "field 'editBabySexBoyCb'", CheckBox.class);
    sexBoyCbClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditBabySexBoyCbClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_baby_sex_boy_view, "field 'editBabySexBoyView' and method 'onEditBabySexBoyViewClicked'");
    target.editBabySexBoyView = Utils.castView(view, R.id.edit_baby_sex_boy_view, "field 'editBabySexBoyView'", LinearLayout.class);
    sexBoyViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditBabySexBoyViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_baby_sex_girl_cb, "field 'editBabySexGirlCb' and method 'onEditBabySexGirlCbClicked'");
    target.editBabySexGirlCb = Utils.castView(view, R.id.edit_baby_sex_girl_cb, "field 'editBabySexGirlCb'", CheckBox.class);
    sexGirlCbClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditBabySexGirlCbClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_baby_sex_girl_view, "field 'editBabySexGirlView' and method 'onEditBabySexGirlViewClicked'");
    target.editBabySexGirlView = Utils.castView(view, R.id.edit_baby_sex_girl_view, "field 'editBabySexGirlView'", LinearLayout.class);
    sexGirlViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditBabySexGirlViewClicked();
      }
    });
    target.editBabySexView = Utils.findRequiredViewAsType(source, R.id.edit_baby_sex_view, "field 'editBabySexView'", LinearLayout.class);
    // The save button and the save-complete button are bound separately, each to its own handler.
    // The RelativeLayout holding them is looked up only as a field.
    view = Utils.findRequiredView(source, R.id.edit_baby_save_btn, "field 'editBabySaveBtn' and method 'onEditBabySaveBtnClicked'");
    target.editBabySaveBtn = Utils.castView(view, R.id.edit_baby_save_btn, "field 'editBabySaveBtn'", TextView.class);
    saveBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditBabySaveBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_baby_save_complete_btn, "field 'editBabySaveCompleteBtn' and method 'onEditBabySaveCompleteBtnClicked'");
    target.editBabySaveCompleteBtn = Utils.castView(view, R.id.edit_baby_save_complete_btn, "field 'editBabySaveCompleteBtn'", TextView.class);
    saveCompleteBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditBabySaveCompleteBtnClicked();
      }
    });
    target.editBabyBtnView = Utils.findRequiredViewAsType(source, R.id.edit_baby_btn_view, "field 'editBabyBtnView'", RelativeLayout.class);
    target.editBabyBottomTipTv = Utils.findRequiredViewAsType(source, R.id.edit_baby_bottom_tip_tv, "field 'editBabyBottomTipTv'", TextView.class);
    target.editBabyInfoRootView = Utils.findRequiredViewAsType(source, R.id.edit_baby_info_root_view, "field 'editBabyInfoRootView'", RelativeLayout.class);
    target.editBabyPhotoIv = Utils.findRequiredViewAsType(source, R.id.edit_baby_photo_iv, "field 'editBabyPhotoIv'", ImageView.class);
    // The close button's handler is the generically named onViewClicked on the dialog, not a
    // dismiss-specific method.
    view = Utils.findRequiredView(source, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn' and method 'onViewClicked'");
    target.dialogDismissBtn = Utils.castView(view, R.id.dialog_dismiss_btn, "field 'dialogDismissBtn'", ImageView.class);
    dismissBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.editBabyPhotoView = Utils.findRequiredViewAsType(source, R.id.edit_baby_photo_view, "field 'editBabyPhotoView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the rest of the method can still reach
    // the dialog.
    EditBabyInfoFrameDialog target = this.target;
    // A second call finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields releases its references into the view tree once the binding is
    // over.
    target.rootLayout = null;
    target.topTitleView = null;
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
    target.editBabySaveBtn = null;
    target.editBabySaveCompleteBtn = null;
    target.editBabyBtnView = null;
    target.editBabyBottomTipTv = null;
    target.editBabyInfoRootView = null;
    target.editBabyPhotoIv = null;
    target.dialogDismissBtn = null;
    target.editBabyPhotoView = null;

    // Detaching each listener drops the anonymous class that captures the dialog, so the views no
    // longer keep it reachable. The stored view is then released as well.
    birthdayTvClick.setOnClickListener(null);
    birthdayTvClick = null;
    sexBoyCbClick.setOnClickListener(null);
    sexBoyCbClick = null;
    sexBoyViewClick.setOnClickListener(null);
    sexBoyViewClick = null;
    sexGirlCbClick.setOnClickListener(null);
    sexGirlCbClick = null;
    sexGirlViewClick.setOnClickListener(null);
    sexGirlViewClick = null;
    saveBtnClick.setOnClickListener(null);
    saveBtnClick = null;
    saveCompleteBtnClick.setOnClickListener(null);
    saveCompleteBtnClick = null;
    dismissBtnClick.setOnClickListener(null);
    dismissBtnClick = null;
  }
}
