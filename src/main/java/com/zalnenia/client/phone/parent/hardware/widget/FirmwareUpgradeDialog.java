/*
 * Shows a full-screen firmware upgrade dialog that does not close on outside touches, with a
 * header image, a title, a line naming the target version and a progress bar that starts animating
 * as soon as the dialog is built. onCreateDialog inflates the layout, fetches ResolutionUtil,
 * reads the version from the arguments and then calls initViews, which sizes each view through
 * ResolutionUtil and fills in the texts. Progress from the bar goes through dispatchProgress to
 * the listener set with setOnDialogProgressBarListener, if there is one. getInstance keeps one
 * shared dialog in a static field.
 */
package com.zalnenia.client.phone.parent.hardware.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * The version is also kept in the arguments, so the dialog the system builds again after a
 * rotation or a restore, through the no-argument constructor, still shows it.
 */
public class FirmwareUpgradeDialog extends BaseDialogFragment {

    private ConstraintLayout container;
    private ImageLoadView topImage;
    private ConstraintLayout contentLayout;
    private TextView titleText;
    private TextView versionText;
    private CustomProgressBar progressBar;
    private ResolutionUtil resolutionUtil;
    /**
     * Set only by getInstance, and no code in this class ever resets it to null.
     */
    private static FirmwareUpgradeDialog instance;
    /**
     * Filled by the one-argument constructor, then replaced in onCreateDialog by the value saved
     * in the arguments.
     */
    private String version;

    public FirmwareUpgradeDialog() {
    }

    public FirmwareUpgradeDialog(String version) {
        this.version = version;
        Bundle args = new Bundle();
        args.putString("version", version);
        setArguments(args);
    }

    /**
     * Builds the dialog on the first call and returns that same object afterwards. It is
     * synchronized, so two concurrent first calls cannot create two dialogs. Later calls ignore
     * their argument, so the dialog keeps the version from the first call.
     */
    public static synchronized FirmwareUpgradeDialog getInstance(String version) {
        if (instance == null) {
            instance = new FirmwareUpgradeDialog(version);
        }
        return instance;
    }

    /**
     * May stay null, and dispatchProgress then drops each progress value.
     */
    private UpgradeProgressListener listener;

    private void initViews(View view) {

        container = view.findViewById(R.id.firmwareUpgradeView);
        topImage = view.findViewById(R.id.firmwareUpgradeTopImage);
        contentLayout = view.findViewById(R.id.firmwareUpgradeContentLayout);
        titleText = view.findViewById(R.id.firmwareUpgradeTitleText);
        versionText = view.findViewById(R.id.firmwareUpgradeVersionText);
        progressBar = view.findViewById(R.id.firmwareUpgradeProgressBar);

        // Each cast needs the view to sit inside a ConstraintLayout. The numbers are design sizes
        // that ResolutionUtil scales for the current screen, and resolutionUtil must already be
        // set when this runs.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) container.getLayoutParams();
        layoutParams.height = resolutionUtil.px2dp2pxHeightNew(250);
        layoutParams.width = resolutionUtil.px2dp2pxWidthNew(300);
        layoutParams.leftMargin = layoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(40);

        ViewGroup.MarginLayoutParams topImageParams = (ConstraintLayout.LayoutParams) topImage.getLayoutParams();
        topImageParams.height = resolutionUtil.px2dp2pxHeightNew(90);
        topImageParams.width = resolutionUtil.px2dp2pxHeightNew(300);

        ViewGroup.MarginLayoutParams contentLayoutParams = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
        contentLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(205);
        contentLayoutParams.topMargin = resolutionUtil.px2dp2pxWidthNew(70);

        ConstraintLayout.LayoutParams titleTextParams = (ConstraintLayout.LayoutParams) titleText.getLayoutParams();
        titleTextParams.bottomMargin = resolutionUtil.px2dp2pxWidthNew(8);
        titleText.setTextSize(resolutionUtil.px2sp2pxNew(16));
        titleText.setText("固件升级");

        versionText.setTextSize(resolutionUtil.px2sp2pxNew(12));
        // The version is appended after a "v" prefix, so the version string is expected without
        // its own prefix.
        versionText.setText("升级至 v" + version);

        ViewGroup.MarginLayoutParams progressBarParams = (ConstraintLayout.LayoutParams) progressBar.getLayoutParams();
        progressBarParams.height = resolutionUtil.px2dp2pxWidthNew(30);
        progressBarParams.topMargin = resolutionUtil.px2dp2pxWidthNew(24);
        progressBarParams.leftMargin = progressBarParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(40);
        // The bar starts animating here with this duration, and this class never stops it.
        progressBar.setDurationTime(60000);
        progressBar.startAnimation();

        // Each value the bar reports passes through dispatchProgress, so a listener set after the
        // dialog is built still receives the values that follow.
        progressBar.setOnProgressListener(this::dispatchProgress);
    }

    private void dispatchProgress(int progress) {
        if (listener != null) {
            listener.onProgress(progress);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated without a parent and then becomes the dialog's whole content.
        View root = getActivity().getLayoutInflater().inflate(R.layout.dialog_firmware_upgrade_progress_layuout, null);
        Dialog dialog = new Dialog(getActivity(), R.style.DialogFullScreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        // Touches outside the window do not close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        // This has to come before initViews, which uses resolutionUtil for every size.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        if (getArguments() != null) {
            version = getArguments().getString("version");
        }
        initViews(root);
        return dialog;
    }

    public void setOnDialogProgressBarListener(UpgradeProgressListener listener) {
        this.listener = listener;
    }

    public interface UpgradeProgressListener {

        void onProgress(int progress);
    }

}
