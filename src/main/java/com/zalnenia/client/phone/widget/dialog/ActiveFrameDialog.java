/*
 * Shows a dialog with one remote cover image and a separate close button, and reports which one
 * the user tapped to an OnDialogListener. getInstance stores the context, URL and listener in
 * fields, and also puts the URL in the arguments. onCreateDialog builds the window and binds the
 * views. It then refills any field that is null after recreation, from the arguments or the host
 * activity, and calls initView to size the views and load the image. Both click handlers dismiss
 * the dialog first and then notify the listener.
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

public class ActiveFrameDialog extends BaseDialogV2Fragment {
    private Context mContext;
    private OnDialogListener onDialogListener;

    /**
     * Argument key for the cover URL, read back in onCreateDialog when coverUrl is null after
     * recreation.
     */
    private static final String KEY_COVER_URL = "cover_url";

    private String coverUrl;
    /**
     * Set in onCreateDialog before initView runs; every size in initView depends on it.
     */
    private ResolutionUtil resolutionUtil;

    @BindView(R.id.active_img)
    ImageLoadView activeImg;
    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;
    @BindView(R.id.dialog_dismiss_btn)
    ImageView dialogDismissBtn;

    /**
     * Context, URL and listener are kept in fields on this instance; the URL is also kept in the
     * arguments so it survives recreation. initView checks mContext for null before it loads the image.
     */
    public static ActiveFrameDialog getInstance(Context mContext, String coverUrl, OnDialogListener onDialogListener) {
        ActiveFrameDialog activityActiveDialog = new ActiveFrameDialog();
        activityActiveDialog.mContext = mContext;
        activityActiveDialog.coverUrl = coverUrl;
        activityActiveDialog.onDialogListener = onDialogListener;
        Bundle args = new Bundle();
        args.putString(KEY_COVER_URL, coverUrl);
        activityActiveDialog.setArguments(args);
        return activityActiveDialog;
    }

    private void initView() {
        // The cast assumes activeImg is a child of a RelativeLayout in dialog_active_view; any
        // other parent type throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activeImg.getLayoutParams();

        // Height is also passed through px2dp2pxWidth, not the height method, so both sides of the
        // image use the same width-based conversion.
        int width = resolutionUtil.px2dp2pxWidth(922);
        int height = resolutionUtil.px2dp2pxWidth(625);
        layoutParams.width = width;
        layoutParams.height = height;

        RelativeLayout.LayoutParams dialogDismissBtnParams = (RelativeLayout.LayoutParams) dialogDismissBtn.getLayoutParams();
        dialogDismissBtnParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
        dialogDismissBtnParams.height = resolutionUtil.px2dp2pxHeight(86.4f);
        // Both margins are negative, so the button is offset outward from the top and right edges
        // it is positioned against.
        dialogDismissBtnParams.topMargin = -resolutionUtil.px2dp2pxHeight(70);
        dialogDismissBtnParams.rightMargin = -resolutionUtil.px2dp2pxWidth(70);

        // The sizing above always runs, but the image load is skipped when there is no context or
        // the context is an already destroyed activity; isDestroyed is guarded by the API level
        // check.
        if (mContext == null || mContext instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) mContext).isDestroyed()) {
            return;
        }


        // Passes the fragment itself and the same 922 by 625 values used for sizing.
        activeImg.setFragmentImg(this, coverUrl, 922, 625);

    }

    @OnClick(R.id.active_img)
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
        final View view = inflater.inflate(R.layout.dialog_active_view, null);
        android.app.Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        // Obtained from the application instance here, before initView, which needs it.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // The window is 1152 scaled units wide and takes its full height from
        // resolutionUtil.getHeight.
        dialog.getWindow().setLayout(resolutionUtil.px2dp2pxWidth(1152), resolutionUtil.getHeight());
        ButterKnife.bind(this, view);

        // After recreation the factory is not called, so the fields are null: context falls back
        // to the host activity, URL to the arguments, and listener to the activity if it
        // implements OnDialogListener.
        if (mContext == null) {
            mContext = getActivity();
        }
        if (coverUrl == null && getArguments() != null) {
            coverUrl = getArguments().getString(KEY_COVER_URL);
        }
        if (onDialogListener == null && getActivity() instanceof OnDialogListener) {
            onDialogListener = (OnDialogListener) getActivity();
        }

        // Must follow ButterKnife.bind, since initView reads the bound views.
        initView();

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so back never closes the dialog; all other
                // keys get default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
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

    /**
     * Image tap leads to onConfirm and the close button to onDismiss.
     */
    public interface OnDialogListener {
        void onConfirm();

        void onDismiss();
    }
}
