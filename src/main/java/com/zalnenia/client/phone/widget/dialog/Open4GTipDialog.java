/*
 * Shows a tip dialog with confirm and cancel buttons and reports a confirmed choice to a listener
 * supplied by the caller. getInstance stores the listener on a new instance. onCreateDialog
 * inflates the layout, builds a Dialog without a title and binds the views with ButterKnife. It
 * then sizes them through ResolutionUtil in initView. Confirm calls onPicked and then dismisses;
 * cancel only dismisses, and a touch outside the dialog also closes it.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class Open4GTipDialog extends BaseDialogFragment {

  @BindView(R.id.picker_title)
  TextView pickerTitle;

  @BindView(R.id.cancel_btn)
  TextView cancelBtn;

  @BindView(R.id.confirm_btn)
  TextView confirmBtn;

  @BindView(R.id.picker_info_root_view)
  LinearLayout pickerInfoRootView;

  private ResolutionUtil resolutionUtil;

  /**
   * Set only by getInstance; a fragment rebuilt through the no-argument constructor has it null,
   * which onConfirmBtnClicked checks for.
   */
  private OnDialogListener onDialogListener;

  private Context mContext;

  public Open4GTipDialog() {

  }

  public static Open4GTipDialog getInstance(Context context, OnDialogListener onDialogListener) {

    Open4GTipDialog open4GTipDialog = new Open4GTipDialog();
    open4GTipDialog.mContext = context;
    open4GTipDialog.onDialogListener = onDialogListener;
    return open4GTipDialog;
  }

  /**
   * Needs bound views and a set resolutionUtil, so it runs last in onCreateDialog. The casts
   * assume pickerInfoRootView sits in a FrameLayout and the title and buttons in LinearLayouts;
   * any other parent type throws ClassCastException.
   */
  private void initView() {
    ViewGroup.LayoutParams layoutParams = pickerInfoRootView.getLayoutParams();
    FrameLayout.LayoutParams rootLayoutParams = (FrameLayout.LayoutParams) layoutParams;
    // Same converted 1008 width as the dialog window in onCreateDialog, so the content spans the
    // window horizontally.
    rootLayoutParams.width = resolutionUtil.px2dp2pxWidth(1008f);

    ViewGroup.LayoutParams layoutParams1 = pickerTitle.getLayoutParams();
    LinearLayout.LayoutParams pickerTitleLp = (LinearLayout.LayoutParams) layoutParams1;
    pickerTitleLp.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);
    pickerTitleLp.bottomMargin = resolutionUtil.px2dp2pxHeight(80f);
    pickerTitle.setTextSize(resolutionUtil.px2sp2px(51.8f));

    LinearLayout.LayoutParams cancelBtnLp = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
    // Width and height both go through the height conversion, so they scale by the same factor and
    // keep the 288 to 103.68 proportion.
    cancelBtnLp.width = resolutionUtil.px2dp2pxHeight(288f);
    cancelBtnLp.height = resolutionUtil.px2dp2pxHeight(103.68f);

    LinearLayout.LayoutParams confirmBtnLp = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
    confirmBtnLp.width = resolutionUtil.px2dp2pxHeight(288f);
    confirmBtnLp.height = resolutionUtil.px2dp2pxHeight(103.68f);
    confirmBtnLp.leftMargin = resolutionUtil.px2dp2pxWidth(57.6f);

    cancelBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
    confirmBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_open_4g_look_view, null);
    Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(contentView);
    dialog.setCanceledOnTouchOutside(true);
    WindowUtil.setupWindow(dialog.getWindow());

    // Binding must come before initView, which dereferences the bound fields.
    ButterKnife.bind(this, contentView);

    resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    // Width reuses the converted 1008 of the root view; height comes from
    // ResolutionUtil.getHeight.
    dialog.getWindow().setLayout(resolutionUtil.px2dp2pxWidth(1008f), resolutionUtil.getHeight());
    dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;
    initView();
    return dialog;
  }

  @OnClick(R.id.cancel_btn)
  public void onCancelBtnClicked() {
    dismiss();
  }

  @OnClick(R.id.confirm_btn)
  public void onConfirmBtnClicked() {
    // The listener runs before dismiss is called.
    if (onDialogListener != null) {
      onDialogListener.onPicked();
    }
    dismiss();
  }

  /**
   * Called only from the confirm button; cancel and outside touches never reach it.
   */
  public interface OnDialogListener {
    void onPicked();
  }
}
