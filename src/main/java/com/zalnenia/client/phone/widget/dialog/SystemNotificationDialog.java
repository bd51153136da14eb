/*
 * Shows a notification-permission prompt as a dialog fragment, and its two buttons report back
 * through OnDialogListener. getInstance puts the context, the isAppointment flag and the listener
 * on a new fragment. Later, onCreateDialog inflates the layout, binds the views, sizes them with
 * ResolutionUtil and fills in their texts, in that order. The isAppointment flag chooses between
 * two description texts and two confirm-button labels. Either button calls the matching listener
 * method, if a listener was given, and then dismisses the dialog.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

public class SystemNotificationDialog extends BaseDialogV2Fragment {

   @BindView(R.id.desc_view)
   TextView descView;

   @BindView(R.id.confirm_btn)
   TextView confirmBtn;

   @BindView(R.id.cancel_btn)
   TextView cancelBtn;

   @BindView(R.id.btn_line)
   LinearLayout btnLine;

   @BindView(R.id.layout_root_view)
   RelativeLayout layoutRootView;

   @BindView(R.id.top_tip_img)
   ImageView topTipImg;

   private Context mContext;
   /**
    * Defaults to false, so a fragment built without getInstance shows the non-appointment texts.
    */
   private boolean isAppointment = false;
   private OnDialogListener onDialogListener;

   /**
    * Assigned in onCreateDialog just before initView runs, because initView reads it for every
    * size.
    */
   private ResolutionUtil resolutionUtil;

   /**
    * 系統通知彈窗
    */
   public static SystemNotificationDialog getInstance( Context context, boolean isAppointment, OnDialogListener onDialogListener) {
      // Values go on plain fields rather than into fragment arguments, so a fragment the framework
      // recreates from saved state comes back with isAppointment false and no listener.
      SystemNotificationDialog fragment = new SystemNotificationDialog();
      fragment.mContext = context;
      fragment.isAppointment = isAppointment;
      fragment.onDialogListener = onDialogListener;
      return fragment;
   }

   //初始化数据
   private void initData() {
      // The flag picks both the description and the confirm label, while the cancel label and the
      // top image are the same in both cases.
      if (isAppointment) {
         descView.setText("通知已关闭暂无法接到预约提示，\n是否前往再次开启？");
      } else {
         descView.setText("开启通知后，我们将在影片上\n线时第一时间通知你哦");
      }
      if (isAppointment) {
         confirmBtn.setText("再次开启");
      } else {
         confirmBtn.setText("立即开启");
      }
      cancelBtn.setText("稍后再说");
      topTipImg.setImageResource(R.drawable.dialog_top_tip_not_vip_img);
   }

   //初始化view
   private void initView() {

      // Sizes are given in a reference pixel unit, and ResolutionUtil scales widths and heights
      // separately. Each cast assumes the view's parent type in the layout and throws
      // ClassCastException if that parent changes.
      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutRootView.getLayoutParams();
      layoutParams.width = resolutionUtil.px2dp2pxWidth(871.2f);
      layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(175.68f);

      //顶部图片布局
      topTipImg.setVisibility(View.VISIBLE);
      FrameLayout.LayoutParams img_layoutParams = (FrameLayout.LayoutParams) topTipImg.getLayoutParams();
      // The top image copies the card's computed width so that it spans the whole dialog.
      img_layoutParams.width = layoutParams.width;
      img_layoutParams.height = resolutionUtil.px2dp2pxHeight(259.2f);

      //描述
      RelativeLayout.LayoutParams desc_layoutParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
      // 96 * 1.32f is 126.72 before conversion.
      desc_layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(96 * 1.32f);
      desc_layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(80.0f);
      desc_layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(80.0f);
      // The single-argument setTextSize treats the converted number as sp.
      descView.setTextSize(resolutionUtil.px2sp2px(36 * 1.2f));

      RelativeLayout.LayoutParams btnline_layoutParams = (RelativeLayout.LayoutParams) btnLine.getLayoutParams();
      btnline_layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);
      btnline_layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(72.0f);

      LinearLayout.LayoutParams confirmBtn_layoutParams = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
      int btn_with = resolutionUtil.px2dp2pxWidth(345.6f);
      confirmBtn_layoutParams.width = btn_with;
      // Button height also uses the width scale, so the button keeps the same proportions on
      // screens with different aspect ratios.
      confirmBtn_layoutParams.height = resolutionUtil.px2dp2pxWidth(103.68f);
      confirmBtn.setTextSize(resolutionUtil.px2sp2px(36 * 1.2f));

      LinearLayout.LayoutParams cancelBtn_layoutParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
      cancelBtn_layoutParams.width = resolutionUtil.px2dp2pxWidth(345.6f);
      cancelBtn_layoutParams.height = resolutionUtil.px2dp2pxWidth(103.68f);
      cancelBtn_layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);
      cancelBtn.setTextSize(resolutionUtil.px2sp2px(36 * 1.2f));
   }


   @OnClick({R.id.cancel_btn, R.id.confirm_btn})
   void onClickAction(View view) {
      // Both buttons route here. The listener runs before dismiss(), so its callback runs while
      // the dialog is still showing.
      switch (view.getId()) {
         case R.id.cancel_btn:
            if (onDialogListener != null) {
               onDialogListener.onCancel();
            }
            dismiss();
            break;
         case R.id.confirm_btn:
            if (onDialogListener != null) {
               onDialogListener.onConfirm();
            }
            dismiss();
            break;
      }
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_course_hint_view, null);
      Dialog alertDialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);

      alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      alertDialog.setContentView(contentView);
      // A tap outside closes the dialog without calling onCancel or onConfirm, because the
      // listener is only called from onClickAction.
      alertDialog.setCanceledOnTouchOutside(true);

      ScreenUtils.enableDisplayCutout(alertDialog.getWindow());

      // Binding must come before initView and initData because both read the bound fields, and
      // resolutionUtil must be set before initView runs.
      ButterKnife.bind(this, contentView);
      resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
      initView();
      initData();
      return alertDialog;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      super.onDismiss(dialog);
   }


   /**
    * Implemented by the caller, and only one of the two methods runs for each button tap.
    */
   public interface OnDialogListener {
      void onConfirm();

      void onCancel();
   }

}
