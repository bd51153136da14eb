/*
 * Shows a modal notice with a title, a message and a single confirm button, keeping the time field
 * hidden. getInstance stores the texts and the listener in fields. onCreateDialog inflates and
 * binds the layout, sets resolutionUtil, and lets initView fill the texts and scale the sizes.
 * Outside touches and the back key are both ignored, so the confirm button is the only way for the
 * user to close it; it dismisses and then notifies the listener.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

public class ReceiveVipFrameDialog extends BaseDialogFragment {

  @BindView(R.id.title_view)
  TextView titleView;
  @BindView(R.id.desc_view)
  TextView descView;
  @BindView(R.id.confirm_btn)
  TextView confirmBtn;
  @BindView(R.id.time_view)
  TextView timeView;
  @BindView(R.id.layout_root_view)
  RelativeLayout layoutRootView;
  private Context mContext;
  private String title;
  private String message;
  private String mTime;
  private OnDialogListener onDialogListener;
  private ResolutionUtil resolutionUtil;

  /**
   * 获取一个dialog类
   * @param mContext 上下文对象
   * @param title 标题
   * @param time 时间
   * @param message 信息内容
   * @param onDialogListener 监听事件
   */
  public static ReceiveVipFrameDialog getInstance(Context mContext, String title,String time,
      String message,
      OnDialogListener onDialogListener) {
    ReceiveVipFrameDialog mdfragment = new ReceiveVipFrameDialog();
    mdfragment.mContext = mContext;
    mdfragment.title = title;
    mdfragment.message = message;
    mdfragment.mTime = time;

    mdfragment.onDialogListener = onDialogListener;
    return mdfragment;
  }

  /**
   * Needs the views bound and resolutionUtil set. INVISIBLE keeps the time view's space in the
   * layout, so the margins scaled below still place the description as laid out.
   */
  private void initView() {
    titleView.setText(title);
    timeView.setVisibility(View.INVISIBLE);
    descView.setText(message);
    confirmBtn.setText("我知道了");

    // Widths and horizontal padding use the width scale; top margins and bottom padding use the
    // height scale.
    FrameLayout.LayoutParams layoutRootViewLayoutParams = (FrameLayout.LayoutParams) layoutRootView.getLayoutParams();
    layoutRootViewLayoutParams.width = resolutionUtil.px2dp2pxWidth(871.2f);
    layoutRootViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(129.6f);
    layoutRootView.setPadding(0, 0, 0, resolutionUtil.px2dp2pxHeight(92.16f));

    ((RelativeLayout.LayoutParams) titleView.getLayoutParams()).topMargin =
        resolutionUtil.px2dp2pxHeight(86.4f);
    titleView.setPadding(resolutionUtil.px2dp2pxWidth(86.4f), 0, resolutionUtil.px2dp2pxWidth(
        86.4f), 0);
    ((RelativeLayout.LayoutParams) timeView.getLayoutParams()).topMargin =
        resolutionUtil.px2dp2pxHeight(23.04f);
    descView.setPadding(resolutionUtil.px2dp2pxWidth(86.4f), 0, resolutionUtil.px2dp2pxWidth(
        86.4f), 0);
    ((RelativeLayout.LayoutParams) descView.getLayoutParams()).topMargin =
        resolutionUtil.px2dp2pxHeight(8.64f);
    descView.setPadding(resolutionUtil.px2dp2pxWidth(86.4f), 0, resolutionUtil.px2dp2pxWidth(
        86.4f), 0);

    RelativeLayout.LayoutParams confirmBtnLayoutParams =
        (RelativeLayout.LayoutParams) confirmBtn.getLayoutParams();
    confirmBtnLayoutParams.width = resolutionUtil.px2dp2pxWidth(515.52f);
    // The button height uses the width scale like the button width, so the button keeps its
    // proportions across screens.
    confirmBtnLayoutParams.height = resolutionUtil.px2dp2pxWidth(103.68f);
    confirmBtnLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(80f);
    titleView.setTextSize(resolutionUtil.px2sp2px(51.84f));
    timeView.setTextSize(resolutionUtil.px2sp2px(34.56f));
    descView.setTextSize(resolutionUtil.px2sp2px(34.56f));
    confirmBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
  }


  /**
   * Dismisses before calling the listener; with a null listener the tap only closes the dialog.
   */
  @OnClick(R.id.confirm_btn)
  public void onConfirmBtnClicked() {
    dismiss();
    if (onDialogListener != null){
      onDialogListener.onConfirm();
    }
  }

  /**
   * Binding and the resolutionUtil assignment must come before initView, which reads both.
   */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // 这里可以对窗口大小，动画等进行一些设置
    LayoutInflater inflater =this.getActivity().getLayoutInflater();
    View view = inflater.inflate(R.layout.dialog_receive_vip_view,null);
    Dialog dialog = new Dialog(this.getActivity(), R.style.MyFrameDialogStyle);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(view);
    dialog.setCanceledOnTouchOutside(false);
    ScreenUtils.enableDisplayCutout(dialog.getWindow());

    ButterKnife.bind(ReceiveVipFrameDialog.this, view);

    resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

    initView();
    // 屏蔽返回键
    dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
      @Override
      public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
              return true;
        } else {
          return false;
        }
      }
    });

    return dialog;
  }

  /**
   * Called only from the confirm button handler.
   */
  public interface OnDialogListener {
    void onConfirm();
  }
}
