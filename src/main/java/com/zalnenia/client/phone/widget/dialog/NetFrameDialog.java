/*
 * Shows a prompt that cannot be cancelled in the usual ways, and its confirm button must be held
 * down for two seconds before it confirms. A touch-down on the confirm button starts a one-second
 * handler countdown stored in Time. Each tick rewrites the title with the remaining seconds, and
 * the tick that reaches zero dismisses the dialog and calls onConfirm. Releasing or cancelling the
 * touch before two seconds, measured with DateUtils timestamps, stops the countdown, restores the
 * title and shows a toast. The cancel button and the back key both call onCancel and then dismiss,
 * and the onDismiss override forwards each dismissal to the listener.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

@SuppressLint("ValidFragment")
public class NetFrameDialog extends BaseDialogFragment {
  public static final int TYPE_NETWORK = 0;
  public static final int TYPE_WARN = 1;
  public static final int TYPE_CLEAR = 2;
  public static final int TYPE_GAME = 3;
  /**
   * What code of the delayed countdown message; the same code is removed on an early release and
   * in onDestroyView.
   */
  public static final int MSG_WHAT_COUNT_DOWN = 1;
  private String message;
  private String okString;
  private String cancelString;
  private OnDialogListener onDialogListener;
  @BindView(R.id.logout_tip_id)
  TextView logoutTipId;
  @BindView(R.id.top_tip_img)
  ImageView topTipImg;
  @BindView(R.id.cancel_btn)
  TextView cancelBtn;
  @BindView(R.id.confirm_btn)
  TextView confirmBtn;
  @BindView(R.id.tip_title)
  TextView tipTitle;
  @BindView(R.id.logout_root_view)
  RelativeLayout logoutRootView;
  @BindView(R.id.btn_parent_view)
  LinearLayout btnParentView;
  private ResolutionUtil resolutionUtil;
  /**
   * Seconds the confirm button must be held. The same value sets the countdown start and, times
   * 1000, the 2000 ms threshold checked on release.
   */
  private static final int TIME_OUT = 2;
  /**
   * Seconds left in the current hold countdown; reset to TIME_OUT on each touch-down and
   * decremented once per tick.
   */
  private int Time = TIME_OUT;
  /**
   * Timestamp of the last touch-down from DateUtils.getServerVerifyTimeMillis, compared with the
   * release time to decide whether the hold was long enough.
   */
  private long downTime;

  /**
   * Values are written straight to fields; the context argument is not read.
   */
  public static NetFrameDialog getInstance(Context context, String message, String okString,
      String cancelString, OnDialogListener onDialogListener) {
    NetFrameDialog dialog = new NetFrameDialog();
    dialog.message = message;
    dialog.okString = okString;
    dialog.cancelString = cancelString;
    dialog.onDialogListener = onDialogListener;
    return dialog;
  }

  /**
   * Requires the bound views and resolutionUtil, so it runs only after ButterKnife.bind in
   * onCreateDialog; without resolutionUtil it leaves the layout at its XML sizes.
   */
  private void initView() {
    if (resolutionUtil == null) {
      return;
    }
    // One scaled text size is shared by the message, both buttons and the title.
    int textSize = resolutionUtil.px2sp2px(40);
    FrameLayout.LayoutParams layoutParams1 =
        (FrameLayout.LayoutParams) logoutRootView.getLayoutParams();
    layoutParams1.width = resolutionUtil.px2dp2pxWidth(870);
    layoutParams1.topMargin = resolutionUtil.px2dp2pxHeight(129.6f);
    FrameLayout.LayoutParams topTipImgParams = (FrameLayout.LayoutParams) topTipImg.getLayoutParams();
    // The top image takes the root view's width so the two stay aligned.
    topTipImgParams.width = layoutParams1.width;
    topTipImgParams.height = resolutionUtil.px2dp2pxHeight(259.2f);
    RelativeLayout.LayoutParams logoutTipIdParams = (RelativeLayout.LayoutParams) logoutTipId.getLayoutParams();
    logoutTipIdParams.topMargin = resolutionUtil.px2dp2pxHeight(172.8f);
    RelativeLayout.LayoutParams btnParentViewParams = (RelativeLayout.LayoutParams) btnParentView.getLayoutParams();
    btnParentViewParams.topMargin = resolutionUtil.px2dp2pxHeight(72);
    btnParentViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);
    LinearLayout.LayoutParams cancelBtnParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
    // Both button widths go through the height-based conversion, unlike the root width and the
    // confirm button's left margin.
    cancelBtnParams.width = resolutionUtil.px2dp2pxHeight(288);
    cancelBtnParams.height = resolutionUtil.px2dp2pxHeight(103.68f);
    LinearLayout.LayoutParams confirmBtnParams = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
    confirmBtnParams.width = resolutionUtil.px2dp2pxHeight(320);
    confirmBtnParams.height = resolutionUtil.px2dp2pxHeight(103.68f);
    confirmBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(45);
    logoutTipId.setTextSize(textSize);
    cancelBtn.setTextSize(textSize);
    confirmBtn.setTextSize(textSize);
    tipTitle.setTextSize(textSize);
    logoutTipId.setText(message);
    confirmBtn.setText(okString);
    cancelBtn.setText(cancelString);
    // The first title comes from a string resource; setTipText bolds and colors its characters at
    // indices 2 and 3.
    setTipText(ZalneNiaApplication.getInstance().getString(R.string.net_change_to_4g_title));
    topTipImg.setImageDrawable(getResources().getDrawable(R.drawable.child_dialog_4g));
  }

  /**
   * Runs on the looper that is current when the dialog is constructed. Trace with TIME_OUT 2:
   * touch-down queues a tick for 1 s later, which sets Time to 1 and shows the one-second text.
   * The next tick sets Time to 0, dismisses and calls onConfirm, about 2 s after the press.
   */
  private Handler handler = new Handler(new Handler.Callback() {
    @Override public boolean handleMessage(Message msg) {
      int what = msg.what;
      if (what == MSG_WHAT_COUNT_DOWN) {
        Time--;
        // Drops any other pending tick so only the one queued below stays scheduled.
        handler.removeMessages(MSG_WHAT_COUNT_DOWN);
        setTipText("长按" + Time + "s继续播放");
        if (Time == 0) {
          NetFrameDialog.this.dismiss();
          if (onDialogListener != null) {
            onDialogListener.onConfirm();
          }
          return true;
        } else {
          sendTimeUpdate();
        }
      }
      return false;
    }
  });

  /**
   * Queues the next countdown tick one second ahead.
   */
  private void sendTimeUpdate(){
    handler.sendEmptyMessageDelayed(MSG_WHAT_COUNT_DOWN, 1000);
  }

  /**
   * Text must have at least four characters, because the span covers indices 2 up to 4 and setSpan
   * throws on a range past the end. In the countdown text those indices hold the digit and the
   * 's'.
   */
  private void setTipText(String text) {
    SpannableStringBuilder textSp = new SpannableStringBuilder(text);
    // Opaque red, ARGB 0xFFFF0000, used as the span's text color.
    ColorStateList orangeRed = ColorStateList.valueOf(0xFFFF0000);
    textSp.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, 0, orangeRed, null), 2, 4,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    tipTitle.setText(textSp);
  }

  /**
   * Reports onCancel before dismissing, so the listener sees onCancel ahead of the onDismiss
   * callback.
   */
  @OnClick(R.id.cancel_btn) public void onCancelBtnClicked() {
    if (onDialogListener != null) {
      onDialogListener.onCancel();
    }
    dismiss();
  }

  /**
   * Builds a dialog that ignores outside touches and normal cancel, binds the views, then sizes
   * them in initView. resolutionUtil must be set before initView runs or the layout keeps its XML
   * sizes.
   */
  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    View dialogView =
        getActivity().getLayoutInflater().inflate(R.layout.dialog_net_alert_view, null);
    Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(dialogView);
    dialog.setCanceledOnTouchOutside(false);
    dialog.setCancelable(false);
    ScreenUtils.enableDisplayCutout(dialog.getWindow());
    ButterKnife.bind(this, dialogView);
    resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
    initView();

    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Every key is consumed by the true return; only back triggers the cancel handling.
        switch (keyCode) {
          case KeyEvent.KEYCODE_BACK:
            if (onDialogListener != null) {
              onDialogListener.onCancel();
            }
            dismiss();
            break;
        }
        return true;
      }
    });
    return dialog;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Removes a pending tick so a countdown cannot dismiss or confirm after the view is gone.
    handler.removeMessages(MSG_WHAT_COUNT_DOWN);
  }

  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (onDialogListener != null) {
      onDialogListener.onDismiss();
    }
  }

  public interface OnDialogListener {
    void onConfirm();

    void onCancel();

    void onDismiss();
  }

  /**
   * Returning true consumes each touch, so the confirm button acts only through this hold logic
   * and never through a click. Its background must be a GradientDrawable or the cast fails.
   */
  @OnTouch(R.id.confirm_btn) public boolean onTouch(View v, MotionEvent event) {
    int action = event.getAction();
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        GradientDrawable darkBlue = (GradientDrawable) confirmBtn.getBackground();
        darkBlue.setColor(Color.parseColor("#444963"));
        // Restarts the countdown from TIME_OUT on every press.
        downTime = DateUtils.getServerVerifyTimeMillis();
        Time = TIME_OUT;
        sendTimeUpdate();
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        GradientDrawable transDark = (GradientDrawable) confirmBtn.getBackground();
        transDark.setColor(Color.parseColor("#5A5F82"));
        long currentGapTime = DateUtils.getServerVerifyTimeMillis() - downTime;
        // Example: a release at 1500 ms is below 2000, so the countdown is dropped; a release at
        // 2000 ms or later takes no action here.
        if (currentGapTime < TIME_OUT * 1000) {
          setTipText(ZalneNiaApplication.getInstance().getString(R.string.net_change_to_4g_title));
          handler.removeMessages(MSG_WHAT_COUNT_DOWN);
          ToastUtil.showLongToast(ZalneNiaApplication.getInstance(),
              ZalneNiaApplication.getInstance().getString(R.string.long_click_to_play));
        }
        break;
    }
    return true;
  }
}
