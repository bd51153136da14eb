/*
 * Shows a portrait dialog whose cover is a static image or a Lottie animation, depending on
 * DeviceUtil.isLottieUrl, plus an optional close button. It reports confirm or dismiss to an
 * OnDialogListener. getInstance stores its values both in fields and in the arguments.
 * onCreateDialog builds a full-screen window, binds the views, reloads the URL and close flag from
 * the arguments, falls back to the host activity for the context, and calls initView to size and
 * fill the views. Releasing Back or Escape takes the same animated dismiss path as the close
 * button.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.AdvertShowUtils;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.homedialog.utils.LottieLoadUtil;
import com.zalnenia.client.phone.utils.DeviceUtil;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

public class ActivePortraitScreenDialog extends BaseDialogFragment {
    /**
     * Argument keys read back in onCreateDialog, where they overwrite the fields whenever
     * arguments exist.
     */
    private static final String ARG_COVER_URL = "cover_url";
    private static final String ARG_SHOW_CLOSE_ICON = "show_close_icon";
    private Context mContext;
    private OnDialogListener onDialogListener;

    private String coverUrl;
    private ResolutionUtil resolutionUtil;
    /**
     * Stays hidden by default when no arguments supply it.
     */
    private boolean isShowCloseIcon = false;

    @BindView(R.id.active_img)
    ImageLoadView activeImg;
    @BindView(R.id.active_lottie)
    LottieAnimationView activeLottie;
    @BindView(R.id.dialog_dismiss_btn)
    ImageView dialogDismissBtn;

    public static ActivePortraitScreenDialog getInstance(Context mContext, String coverUrl,
                                                         OnDialogListener onDialogListener, boolean isShowCloseIcon) {
        ActivePortraitScreenDialog activePortraitScreenDialog = new ActivePortraitScreenDialog();
        activePortraitScreenDialog.mContext = mContext;
        activePortraitScreenDialog.coverUrl = coverUrl;
        activePortraitScreenDialog.onDialogListener = onDialogListener;
        activePortraitScreenDialog.isShowCloseIcon = isShowCloseIcon;
        Bundle args = new Bundle();
        args.putString(ARG_COVER_URL, coverUrl);
        args.putBoolean(ARG_SHOW_CLOSE_ICON, isShowCloseIcon);
        activePortraitScreenDialog.setArguments(args);

        return activePortraitScreenDialog;
    }

    private void initView() {
        // These casts assume the cover views and the close button are children of a LinearLayout.
        LinearLayout.LayoutParams activeImgLayoutParams = (LinearLayout.LayoutParams) activeImg.getLayoutParams();
        LinearLayout.LayoutParams activeLottieLayoutParams = (LinearLayout.LayoutParams) activeLottie.getLayoutParams();
        // The chained assignment gives image and animation the same 295 by 360 box through the New
        // conversion methods.
        activeImgLayoutParams.width = activeLottieLayoutParams.width = resolutionUtil.px2dp2pxWidthNew(295);
        activeImgLayoutParams.height = activeLottieLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(360);

        final boolean isShowLottie = DeviceUtil.isLottieUrl(coverUrl);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialogDismissBtn.getLayoutParams();
        LinearLayout.LayoutParams dialogDismissBtnParams = (LinearLayout.LayoutParams) dialogDismissBtn.getLayoutParams();
        // The button is square: the converted width is reused as its height.
        dialogDismissBtnParams.width = dialogDismissBtnParams.height = resolutionUtil.px2dp2pxWidthNew(28);
        dialogDismissBtnParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);

        // The sizing above always runs; loading and visibility changes are skipped when the
        // context is missing or is a destroyed activity, with isDestroyed guarded by the version
        // check.
        if (mContext == null || mContext instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && ((Activity) mContext).isDestroyed()) {
            return;
        }

        AdvertShowUtils.saveFeedbackLog("Lottie-isShowLottie: " + isShowLottie + ", url: " + coverUrl);
        activeImg.setVisibility(isShowLottie ? View.GONE : View.VISIBLE);
        activeLottie.setVisibility(isShowLottie ? View.VISIBLE : View.GONE);

        if (isShowLottie) {
            LottieLoadUtil.loadLottie(getContext(), coverUrl, activeLottie, null);
        } else {
            // Non-Lottie covers load through loadImageWithAdaptiveHeight rather than a fixed width
            // and height.
            activeImg.loadImageWithAdaptiveHeight(getContext(), coverUrl);
            activeImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // This is set only when the guard passes; otherwise the button keeps the visibility it has
        // in the layout.
        dialogDismissBtn.setVisibility(isShowCloseIcon ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.active_img, R.id.active_lottie})
    public void onConfirmBtnClicked() {
        // The dialog is dismissed before onConfirm runs.
        dismiss();
        if (onDialogListener != null) {
            onDialogListener.onConfirm();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View view = inflater.inflate(R.layout.dialog_active_portrait_screen_view, null);
        android.app.Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only ACTION_UP is handled, so one key press triggers a single dismiss; the down
                // event is returned unconsumed.
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }

                // Back and Escape both go through the close button's path, so the listener gets
                // onDismiss after the animation.
                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                    onDialogDismissBtnClicked();
                    return true;
                } else {
                    return false;
                }
            }
        });
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, view);
        // The arguments take priority over the values set in getInstance, which keeps them
        // consistent after recreation.
        Bundle args = getArguments();
        if (args != null) {
            coverUrl = args.getString(ARG_COVER_URL);
            isShowCloseIcon = args.getBoolean(ARG_SHOW_CLOSE_ICON, false);
        }
        // Only the context falls back to the host activity; onDialogListener has no fallback, and
        // the click handlers check it for null.
        if (mContext == null) {
            mContext = getActivity();
        }

        initView();
        return dialog;
    }

    @OnClick(R.id.dialog_dismiss_btn)
    public void onDialogDismissBtnClicked() {
        // The animation runs on activeImg; dismissal and onDismiss wait for its completion
        // callback.
        ViewAnimHelper.confirmButtonAnimate(activeImg, () -> {
            dismiss();
            if (onDialogListener != null) {
                onDialogListener.onDismiss();
            }
        });
    }

    /**
     * A separate listener type, distinct from the interfaces of the frame dialogs.
     */
    public interface OnDialogListener {
        void onConfirm();

        void onDismiss();
    }
}
