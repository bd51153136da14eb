/*
 * Shows a small centered dialog with two buttons and passes each tap to an
 * OnExchangeClickListener. onCreateDialog first inflates the view binding and fetches the
 * ResolutionUtil. It then calls initView to size every child and initData to wire the buttons, so
 * both helpers need those two fields set first. Each button calls its callback only when a
 * listener is registered, then dismisses. A tap outside closes the dialog without calling either
 * callback.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ExchangeHintDialogBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

public class ExChangeHintDialog extends SafeDialogFragment {

      /**
       * Set in onCreateDialog before initView and initData run; both helpers dereference it, so
       * neither may be called earlier.
       */
      private ExchangeHintDialogBinding binding;

      private OnExchangeClickListener onExchangeClickListener;

      /**
       * Returns a new instance with no listener; setOnExchangeClickListener has to be called on it
       * separately.
       */
      public static ExChangeHintDialog getInstance(){
            return new ExChangeHintDialog();
      }

      /**
       * Fetched in onCreateDialog from the application context; every size and text size in this
       * class passes through it.
       */
      private ResolutionUtil resolutionUtil;

      /**
       * Returns without wiring anything when the fragment has no context, and then the buttons
       * have no click listeners from this class.
       */
      private void initData(){
            if(getContext() == null){
                  return;
            }
            // The cancel button maps to toBuy. In both handlers the callback runs before dismiss,
            // so it runs while the dialog is still showing.
            binding.cancelButton.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        if(onExchangeClickListener != null){
                              onExchangeClickListener.toBuy();
                        }
                        dismiss();
                  }
            });

            binding.confirmButton.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        if(onExchangeClickListener != null){
                              onExchangeClickListener.toExchange();
                        }
                        dismiss();
                  }
            });
      }

      /**
       * Edits the existing layout params of the root and each child in place. The converted values
       * replace whatever sizes the layout declares.
       */
      private void initView(){
            // dialog root size
            ConstraintLayout.LayoutParams rootLayoutParams = (ConstraintLayout.LayoutParams) binding.logoutRoot.getLayoutParams();
            // The same two values are passed to the window's setLayout in onCreateDialog, so the
            // root view and the window get the same size; change both together.
            rootLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(295);
            rootLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(285);

            // sub dialog content, image, title , subtitle , button;
            // image height 200:113 = x:y;
            LinearLayout.LayoutParams imageLayoutParams = (LinearLayout.LayoutParams) binding.coverImage.getLayoutParams();
            // Width is converted with the width method and height with the height method.
            imageLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(200);
            imageLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(113);
            imageLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(32);

            // title
            LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) binding.title.getLayoutParams();
            titleLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(24);
            titleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(12);
            // TextView.setTextSize(float) reads its argument as sp, so the value from px2sp2pxNew
            // is applied in that unit.
            binding.title.setTextSize(resolutionUtil.px2sp2pxNew(16));

            // sub title
            LinearLayout.LayoutParams subTitleLayoutParams = (LinearLayout.LayoutParams) binding.subtitle.getLayoutParams();
            subTitleLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(24);
            binding.subtitle.setTextSize(resolutionUtil.px2sp2pxNew(16));
            // button container
            LinearLayout.LayoutParams buttonContainerLayoutParams = (LinearLayout.LayoutParams) binding.buttonParent.getLayoutParams();
            buttonContainerLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(24);

            // button
            LinearLayout.LayoutParams buttonLayoutParams = (LinearLayout.LayoutParams) binding.cancelButton.getLayoutParams();
            // Cancel and confirm both get a 96 by 36 size and a text size of 14; only the confirm
            // button also gets a left margin of 23.
            buttonLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(96);
            buttonLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(36);
            binding.cancelButton.setTextSize(resolutionUtil.px2sp2pxNew(14));
            // button
            LinearLayout.LayoutParams confirmButtonLayoutParams = (LinearLayout.LayoutParams) binding.confirmButton.getLayoutParams();
            confirmButtonLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(96);
            confirmButtonLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(36);
            confirmButtonLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(23);
            binding.confirmButton.setTextSize(resolutionUtil.px2sp2pxNew(14));
      }

      @NonNull
      @Override
      public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            // The binding and resolutionUtil must both be ready before initView and initData
            // below, which use them.
            binding = ExchangeHintDialogBinding.inflate(getLayoutInflater());
            resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
            // requireActivity throws IllegalStateException if the fragment is not attached at this
            // point.
            Dialog dialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(binding.getRoot());
            Window dlgWindow = dialog.getWindow();
            dialog.setCanceledOnTouchOutside(true);
            // getWindow may return null. The dialog is still returned then, but its window keeps
            // the style's default size, animation and gravity.
            if (dlgWindow != null){
                  ScreenUtils.enableDisplayCutout(dlgWindow);
                  dlgWindow.setLayout(resolutionUtil.px2dp2pxWidthNew(295), resolutionUtil.px2dp2pxHeightNew(285));
                  dlgWindow.getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;
                  dlgWindow.getAttributes().gravity = Gravity.CENTER;
            }
            initView();
            initData();
            return dialog;
      }

      /**
       * The button handlers read this field at tap time, so it can be set before or after the
       * dialog is shown. The latest value is used, and null means taps only dismiss.
       */
      public void setOnExchangeClickListener(OnExchangeClickListener onExchangeClickListener){
        this.onExchangeClickListener = onExchangeClickListener;
      }

      /**
       * toBuy is called from cancelButton and toExchange from confirmButton.
       */
      public interface OnExchangeClickListener {
            void toBuy();
            void toExchange();
      }
}
