/*
 * Shows a full-screen promotional dialog with a cover image that opens an activity page when
 * tapped. It offers up to two close buttons, chosen by screen orientation. getInstance packs the
 * image and close-icon flag into the arguments. onCreateDialog inflates the layout, binds views,
 * sizes everything in initView and then blocks the back and ESC keys. Callers register an
 * OnDialogListener for the image and close taps and a separate dismiss listener that onDismiss
 * forwards to after the fragment's own handling.
 */
package com.zalnenia.client.phone.widget.dialog.parent;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.Objects;

/**
 * 弹框有广告图片
 */
public class ActiveFrameXDialog extends SafeDialogFragment {
    /**
     * Receives the dismiss event after the fragment has handled it; the field keeps this
     * capitalised name.
     */
    private DialogInterface.OnDismissListener OnDismissListener;
    private OnDialogListener onDialogListener;
    /**
     * Assigned in onCreateDialog and needed by initView for every size calculation, so it must be
     * set before initView runs.
     */
    private ResolutionUtil resolutionUtil;
    @BindView(R.id.active_img)
    ImageLoadView activeImg;
    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;
    @BindView(R.id.dialog_dismiss_btn)
    ImageView dialogDismissBtn;
    @BindView(R.id.dialog_dismiss_btn_two)
    ImageView dialogDismissBtnTwo;

    /**
     * The arguments travel with the fragment, so onCreateDialog can read them again when the
     * fragment is recreated.
     */
    public static ActiveFrameXDialog getInstance(String coverImage, boolean isShowCloseIcon) {
        ActiveFrameXDialog activeFrameXDialog = new ActiveFrameXDialog();
        Bundle bundle = new Bundle();
        bundle.putString("coverImage", coverImage);
        bundle.putBoolean("isShowCloseIcon", isShowCloseIcon);
        activeFrameXDialog.setArguments(bundle);
        return activeFrameXDialog;
    }

    public interface OnDialogListener {
        void toActivePage();//跳转活动界面

        void close();//关闭弹框
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Both close buttons share this handler: it logs the click, tells the listener to close, and
     * then dismisses.
     */
    @OnClick({R.id.dialog_dismiss_btn, R.id.dialog_dismiss_btn_two})
    public void onDialogDismissBtnClicked() {
        //点击关闭弹框
        EventLogReporter.getInstance().sendClickFields1("home_parent", "camp_pop", "button", "shutdown");
        if (onDialogListener != null) {
            onDialogListener.close();
        }
        dismiss();

    }

    /**
     * The dialog is dismissed before the listener opens the activity page, and
     * dismissAllowingStateLoss avoids an exception if the state has already been saved.
     */
    @OnClick({R.id.active_img})
    public void onConfirmBtnClicked() {
        dismissAllowingStateLoss();
        if (onDialogListener != null) {
            onDialogListener.toActivePage();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_active_view, null);
        Bundle arguments = getArguments();
        // With no arguments, the code falls back to an empty image URL and a hidden close icon.
        String coverImage = arguments == null ? "" : arguments.getString("coverImage", "");
        String skipUrl = arguments == null ? "" : arguments.getString("skipUrl", "");
        boolean isShowCloseIcon = arguments != null && arguments.getBoolean("isShowCloseIcon", false);
        Dialog dialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // Outside taps are ignored and back or ESC keys are swallowed below, so the dialog closes
        // only through the close buttons or the image tap.
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;
        ButterKnife.bind(this, view);
        // initView runs after binding and after resolutionUtil is set, because it reads the bound
        // views' layout params and scales sizes.
        initView(coverImage, skipUrl, isShowCloseIcon);

        // On a tablet the whole content is shrunk to 80 percent in both directions.
        if (SysUtil.isPad(requireActivity())) {
            view.setScaleX(0.8f);
            view.setScaleY(0.8f);
        }
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            //屏蔽返回键和ESC键
            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
                return true;
            }
            return false;
        });

        return dialog;
    }

    private void initView(String coverImage, String skipUrl, boolean isShowCloseIcon) {
        // Only portrait or landscape set a size; any other orientation value leaves the image at 0
        // by 0.
        int orientation = getResources().getConfiguration().orientation;
        int imgViewWidth = 0;
        int imgViewHeight = 0;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activeImg.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait sizes come from the New scaling methods, 295 by 360. Landscape uses 922 by
            // 625, and both of those are scaled with the width-based method.
            imgViewWidth = resolutionUtil.px2dp2pxWidthNew(295);
            imgViewHeight = resolutionUtil.px2dp2pxHeightNew(360);
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            imgViewWidth = resolutionUtil.px2dp2pxWidth(922);
            imgViewHeight = resolutionUtil.px2dp2pxWidth(625);
        }

        layoutParams.width = imgViewWidth;
        layoutParams.height = imgViewHeight;
        layoutParams = (RelativeLayout.LayoutParams) dialogDismissBtn.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(86.4f);
        // The negative margins push the first close button past the top-right edge of its anchor.
        layoutParams.topMargin = -resolutionUtil.px2dp2pxHeight(35);
        layoutParams.rightMargin = -resolutionUtil.px2dp2pxWidth(50);
        layoutParams = (RelativeLayout.LayoutParams) dialogDismissBtnTwo.getLayoutParams();
        // The second close button is square, with both sides scaled from the same width value.
        layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidthNew(28);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
        // Example: if the flag is true and the screen is portrait, only the second button shows.
        // If it is true in landscape, only the first shows. If it is false, both are hidden and
        // only the image tap closes the dialog.
        if (isShowCloseIcon) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                dialogDismissBtn.setVisibility(View.GONE);
                dialogDismissBtnTwo.setVisibility(View.VISIBLE);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                dialogDismissBtn.setVisibility(View.VISIBLE);
                dialogDismissBtnTwo.setVisibility(View.GONE);
            }
        } else {
            dialogDismissBtn.setVisibility(View.GONE);
            dialogDismissBtnTwo.setVisibility(View.GONE);
        }
        // The image is loaded at the computed size, so it matches the layout params set above.
        activeImg.setFragmentXImg(coverImage, imgViewWidth, imgViewHeight);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
    }

    public void setOnClickListen(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener OnDismissListener) {
        this.OnDismissListener = OnDismissListener;
    }

}
