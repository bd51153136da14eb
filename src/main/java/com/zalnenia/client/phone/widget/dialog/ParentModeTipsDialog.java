/*
 * Shows a dialog that fills its parent, with a tips image and a dismiss image button.
 * onCreateDialog builds a Dialog without a title that ignores touches outside it and sizes its
 * window to match the parent. It then binds the views and calls initView, which scales the button
 * and the image through ResolutionUtil's New conversions. Clicking the dismiss button closes it.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class ParentModeTipsDialog extends SafeDialogFragment {

    @BindView(R.id.dialog_dismiss_btn)
    ImageView dialogDismissBtn;

    @BindView(R.id.modeTipsImg)
    ImageView modeTipsImg;
    /**
     * Assigned in onCreateDialog before initView reads it.
     */
    private ResolutionUtil resolutionUtil;

    public ParentModeTipsDialog() {

    }

    public static ParentModeTipsDialog getInstance() {
        return new ParentModeTipsDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_parent_mode_tips, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        // Touches outside do not close the dialog; the dismiss button does.
        dialog.setCanceledOnTouchOutside(false);
        WindowUtil.setupWindow(dialog.getWindow());
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window fills its parent in both
        // directions.
        dialog.getWindow().setLayout(-1, -1);
        // Binding comes before initView, which dereferences the bound image views.
        ButterKnife.bind(this, contentView);
        initView();
        return dialog;
    }

    private void initView() {

        if(getActivity() == null && Build.VERSION.SDK_INT >= 18 && getActivity().isDestroyed()) {
            return;
        }
        // The cast assumes the dismiss button's parent is a ConstraintLayout. Width and height get
        // the same converted 28, so the button is square.
        ConstraintLayout.LayoutParams dialogDismissBtnLypa = (ConstraintLayout.LayoutParams) dialogDismissBtn.getLayoutParams();
        dialogDismissBtnLypa.width = dialogDismissBtnLypa.height = resolutionUtil.px2dp2pxWidthNew(28f);
        dialogDismissBtnLypa.topMargin = resolutionUtil.px2dp2pxHeightNew(20f);


        // Plain ViewGroup.LayoutParams is enough here because only width and height change, so
        // this image puts no requirement on its parent's type.
        ViewGroup.LayoutParams modeTipsImgLp = modeTipsImg.getLayoutParams();
        modeTipsImgLp.width = resolutionUtil.px2dp2pxWidthNew(300f);
        modeTipsImgLp.height = resolutionUtil.px2dp2pxHeightNew(156f);


    }

    @OnClick(R.id.dialog_dismiss_btn)
    public void onDialogDismissBtnClicked() {
        dismiss();
    }

}
