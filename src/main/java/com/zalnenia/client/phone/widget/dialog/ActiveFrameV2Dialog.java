/*
 * Shows a dialog whose cover is either a static image or a Lottie animation, chosen by
 * DeviceUtil.isLottieUrl on the URL, with optional close buttons and a listener for confirm or
 * dismiss. getInstance only fills fields; onSaveInstanceState writes the URL and close flag, and
 * onCreateDialog reads them back on recreation. onCreateDialog also falls back to the host
 * activity for the context and listener. It reads the orientation from the application resources,
 * binds the views, and passes that orientation to initView, which sizes both cover views and picks
 * the visible close button. Tapping the cover confirms; the close buttons play an animation and
 * then dismiss.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.DeviceUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.homedialog.utils.LottieLoadUtil;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.Objects;

public class ActiveFrameV2Dialog extends BaseDialogV2Fragment {
    private Context mContext;
    private OnDialogListener onDialogListener;

    private String coverUrl;
    private ResolutionUtil resolutionUtil;
    /**
     * When false, both close buttons are hidden in every orientation.
     */
    private boolean isShowCloseIcon;

    @BindView(R.id.active_img)
    ImageLoadView activeImg;
    @BindView(R.id.active_lottie)
    LottieAnimationView activeLottie;
    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;
    @BindView(R.id.dialog_dismiss_btn)
    ImageView dialogDismissBtn;
    @BindView(R.id.dialog_dismiss_btn_two)
    ImageView dialogDismissBtnTwo;

    /**
     * No arguments bundle is set, so values survive recreation only through onSaveInstanceState.
     */
    public static ActiveFrameV2Dialog getInstance(Context mContext, String coverUrl,
                                                  OnDialogListener onDialogListener,boolean isShowCloseIcon) {
        ActiveFrameV2Dialog activeFrameDialog = new ActiveFrameV2Dialog();
        activeFrameDialog.mContext = mContext;
        activeFrameDialog.coverUrl = coverUrl;
        activeFrameDialog.onDialogListener = onDialogListener;
        activeFrameDialog.isShowCloseIcon = isShowCloseIcon;

        return activeFrameDialog;
    }

    private void initView(int currentOrientation) {
        saveLocalLog("---initView--");
        // Returns before any view change when the context is missing or is a destroyed activity,
        // so visibility, sizing and loading are all skipped.
        if (mContext == null
                || mContext instanceof Activity
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && ((Activity) mContext).isDestroyed()) {
            return;
        }

        // Both casts assume the cover views are children of a RelativeLayout.
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activeImg.getLayoutParams();
        final RelativeLayout.LayoutParams lottieLayoutParams = (RelativeLayout.LayoutParams) activeLottie.getLayoutParams();

        //动效素材处理
        final boolean isShowLottie = DeviceUtil.isLottieUrl(coverUrl);
        saveLocalLog("Lottie-isShowLottie: " + isShowLottie + ", url: " + coverUrl);
        // Only one of the two cover views is visible at a time.
        activeImg.setVisibility(isShowLottie ? View.GONE : View.VISIBLE);
        activeLottie.setVisibility(isShowLottie ? View.VISIBLE : View.GONE);

        // Stays 0 by 0 when the orientation is neither portrait nor landscape, for example
        // ORIENTATION_UNDEFINED.
        int width = 0;
        int height = 0;
        // Portrait and landscape each read their own width and height pair from dimension
        // resources.
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            width = mContext.getResources().getDimensionPixelOffset(R.dimen.sw_295dp);
            height = mContext.getResources().getDimensionPixelOffset(R.dimen.sw_360dp);
        } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            width = mContext.getResources().getDimensionPixelOffset(R.dimen.sw_320dp);
            height = mContext.getResources().getDimensionPixelOffset(R.dimen.sw_217dp);
        }

        // The same size goes to both cover views, so image and animation occupy one footprint.
        layoutParams.width = width;
        layoutParams.height = height;
        activeImg.setLayoutParams(layoutParams);
        lottieLayoutParams.width = width;
        lottieLayoutParams.height = height;
        activeLottie.setLayoutParams(lottieLayoutParams);

        // With the flag set, portrait shows dialogDismissBtnTwo and landscape shows
        // dialogDismissBtn; without it, both are hidden.
        if (isShowCloseIcon) {
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) { //竖屏
                dialogDismissBtn.setVisibility(View.GONE);
                dialogDismissBtnTwo.setVisibility(View.VISIBLE);
            } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) { //横屏
                dialogDismissBtn.setVisibility(View.VISIBLE);
                dialogDismissBtnTwo.setVisibility(View.GONE);
            }
        } else {
            dialogDismissBtn.setVisibility(View.GONE);
            dialogDismissBtnTwo.setVisibility(View.GONE);
        }

        // Lottie URLs load into the animation view; other URLs load as an image at the computed
        // width and height.
        if (isShowLottie) {
            LottieLoadUtil.loadLottie(getContext(), coverUrl, activeLottie, null);
        } else {
            if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                activeImg.setFragmentImg(this, coverUrl, width, height);
            } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                activeImg.setFragmentImg(this, coverUrl, width, height);
            }
            // FIT_CENTER keeps the whole image visible inside the box without cropping.
            activeImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
    }

    @OnClick({R.id.active_img, R.id.active_lottie})
    public void onConfirmBtnClicked() {
        // dismissAllowingStateLoss does not throw when the fragment state has already been saved,
        // unlike dismiss.
        dismissAllowingStateLoss();
        if (onDialogListener != null) {
            onDialogListener.onConfirm();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View view = inflater.inflate(R.layout.dialog_active_view, null);
        android.app.Dialog dialog = new android.app.Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Runs only on recreation: the saved values replace the new instance's defaults, and the
        // context and listener, which are not saved, are rebuilt from the host activity.
        if (savedInstanceState != null) {
            coverUrl = savedInstanceState.getString("coverUrl");
            isShowCloseIcon = savedInstanceState.getBoolean("isShowCloseIcon");
            if (mContext == null) {
                mContext = getActivity();
            }
            if (onDialogListener == null && getActivity() instanceof OnDialogListener) {
                onDialogListener = (OnDialogListener) getActivity();
            }
        }

        // The orientation comes from the application resources, not the activity, and is handed to
        // initView.
        int currentOrientation = ZalneNiaApplication.getInstance().getResources().getConfiguration().orientation;
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            // Both orientations fill the window; the cover size per orientation is set later in
            // initView.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        // Binding must come before initView, which reads the bound views.
        ButterKnife.bind(this, view);

        initView(currentOrientation);

        // On a pad the content is drawn at 80 percent scale; the layout size itself is unchanged.
        if (SysUtil.isPad(getActivity())) {
            view.setScaleX(0.8f);
            view.setScaleY(0.8f);
        }

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming back keeps the dialog open, so only the cover or a close button can
                // close it.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });


        return dialog;
    }

    @OnClick({R.id.dialog_dismiss_btn, R.id.dialog_dismiss_btn_two})
    public void onDialogDismissBtnClicked() {
        // The animation runs on activeImg, and dismissal and onDismiss happen in its completion
        // callback.
        ViewAnimHelper.confirmButtonAnimate(activeImg, () -> {
            dismissAllowingStateLoss();
            if (onDialogListener != null) {
                onDialogListener.onDismiss();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The URL and the close icon flag are kept so a recreated dialog shows the same content.
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreateDialog.
        outState.putString("coverUrl", coverUrl);
        outState.putBoolean("isShowCloseIcon", isShowCloseIcon);
    }

    /**
     * A host activity must implement this exact interface to be picked up as the listener after
     * recreation.
     */
    public interface OnDialogListener {
        void onConfirm();

        void onDismiss();
    }
}
