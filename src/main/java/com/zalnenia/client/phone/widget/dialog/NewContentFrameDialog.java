/*
 * Shows a cover image in a dialog where tapping the image confirms and an optional close icon
 * dismisses. getInstance puts coverUrl and the close-icon flag in both the fields and the argument
 * bundle. onCreateDialog reads them back from the bundle, falls back to the host activity when no
 * context was passed, and sizes the window and views. It loads the image only while the context
 * can still host it. Back presses are swallowed, and both taps dismiss before calling the
 * listener.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

public class NewContentFrameDialog extends BaseDialogV2Fragment {
  private OnDialogListener onDialogListener;
  private ResolutionUtil resolutionUtil;
  @BindView(R.id.active_img) ImageLoadView activeImg;
  @BindView(R.id.layout_root_view) RelativeLayout layoutRootView;
  @BindView(R.id.dialog_dismiss_btn)
  ImageView dialogDismissBtn;
  /**
   * Held only in this field, not in the arguments, so onCreateDialog substitutes getActivity when
   * it is null.
   */
  private Context mContext;
  private String coverUrl;
  private boolean isShowCloseIcon;
  /**
   * Argument keys that let coverUrl and isShowCloseIcon be read again from the bundle in
   * onCreateDialog.
   */
  private static final String ARG_COVER_URL = "coverUrl";
  private static final String ARG_SHOW_CLOSE_ICON = "isShowCloseIcon";

  public static NewContentFrameDialog getInstance(Context context, String coverUrl, OnDialogListener onDialogListener, boolean isShowCloseIcon) {
    NewContentFrameDialog instance = new NewContentFrameDialog();
    instance.mContext = context;
    instance.coverUrl = coverUrl;
    instance.onDialogListener = onDialogListener;
    instance.isShowCloseIcon = isShowCloseIcon;
    Bundle args = new Bundle();
    args.putString(ARG_COVER_URL, coverUrl);
    args.putBoolean(ARG_SHOW_CLOSE_ICON, isShowCloseIcon);
    instance.setArguments(args);
    return instance;
  }

  /**
   * Needs resolutionUtil and the bound views, so onCreateDialog calls it only after both are set.
   */
  private void initView() {
    int activeWidth = resolutionUtil.px2dp2pxWidth(922);
    // The height also uses the width-based conversion, so the image keeps its 922 by 625 ratio on
    // any screen.
    int activeHeight = resolutionUtil.px2dp2pxWidth(625);
    RelativeLayout.LayoutParams activeImgParams = (RelativeLayout.LayoutParams) activeImg.getLayoutParams();
    activeImgParams.width = activeWidth;
    activeImgParams.height = activeHeight;
    RelativeLayout.LayoutParams dialogDismissBtnParams = (RelativeLayout.LayoutParams) dialogDismissBtn.getLayoutParams();
    dialogDismissBtnParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
    dialogDismissBtnParams.height = resolutionUtil.px2dp2pxHeight(86.4f);
    // Negative top and right margins of 70 design units shift the close button up and to the
    // right, past its normal position.
    dialogDismissBtnParams.topMargin = -resolutionUtil.px2dp2pxHeight(70);
    dialogDismissBtnParams.rightMargin = -resolutionUtil.px2dp2pxWidth(70);
    if (isShowCloseIcon) {
      dialogDismissBtn.setVisibility(View.VISIBLE);
    } else {
      dialogDismissBtn.setVisibility(View.GONE);
    }
    // Loads only when a context exists and it is not an activity, the platform is below API 17, or
    // the activity is not destroyed. Short-circuiting keeps isDestroyed, which exists only from
    // API 17, from being called on older platforms.
    if (mContext != null && (!(mContext instanceof Activity)
        || android.os.Build.VERSION.SDK_INT < 17 || !((Activity) mContext).isDestroyed())) {
      activeImg.setFragmentImg(this,
          coverUrl,
          922, 625);
    }
  }

  /**
   * Dismisses first, then reports onConfirm.
   */
  @OnClick(R.id.active_img) public void onConfirmBtnClicked() {
    dismiss();
    if (onDialogListener != null) {
      onDialogListener.onConfirm();
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_new_content_view, null);
    Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(dialogView);
    dialog.setCanceledOnTouchOutside(false);
    ScreenUtils.enableDisplayCutout(dialog.getWindow());
    resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    // The window is 1152 design units wide, converted by width, and takes the full height from
    // resolutionUtil.getHeight.
    dialog.getWindow().setLayout(resolutionUtil.px2dp2pxWidth(1152), resolutionUtil.getHeight());
    ButterKnife.bind(this, dialogView);
    // Bundle values replace the fields, so they are still present when the fragment is recreated
    // without getInstance.
    Bundle args = getArguments();
    if (args != null) {
      coverUrl = args.getString(ARG_COVER_URL);
      isShowCloseIcon = args.getBoolean(ARG_SHOW_CLOSE_ICON);
    }
    if (mContext == null) {
      mContext = getActivity();
    }
    initView();

    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back returns true and is consumed, so it never closes the dialog; other keys return
        // false and get default handling.
        switch (keyCode) {
          case KeyEvent.KEYCODE_BACK:
            return true;
        }
        return false;
      }
    });
    return dialog;
  }

  @OnClick(R.id.dialog_dismiss_btn)
  public void onDialogDismissBtnClicked() {
    dismiss();
    if (onDialogListener != null) {
      onDialogListener.onDismiss();
    }
  }

  public interface OnDialogListener {
    void onDismiss();
    void onConfirm();
  }
}
