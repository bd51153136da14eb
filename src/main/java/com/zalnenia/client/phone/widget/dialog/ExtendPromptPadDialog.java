/*
 * Shows a dialog with a title, a description, an image loaded from the string given to
 * getInstance, a hint line and a close image. getInstance stores the context and the string in
 * fields and also puts the string into the fragment arguments. onCreateDialog inflates the layout,
 * binds the views with ButterKnife and reads the string back from the arguments. It falls back to
 * the activity when no context is set, then calls initView. initView sizes the views through
 * ResolutionUtil, hooks up the close image and starts the image load.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

public class ExtendPromptPadDialog extends BaseDialogV2Fragment implements View.OnClickListener {

    private Context mContext;
    @BindView(R.id.frame_root_view)
    FrameLayout frameRootView;
    @BindView(R.id.exit_image)
    ImageView exit_image;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.ivPadInfo)
    ImageLoadView ivPadScanInfo;
    @BindView(R.id.tvHintPad)
    TextView tvHintPad;
    /**
     * Overwritten in onCreateDialog from the arguments whenever they exist. A null value is passed
     * on to setCommonImg unchanged.
     */
    private String qrCodeString;

    private OnExtendPromptDialogListener onExtendPromptDialogListener;

    /**
     * Create the dialog through this method. The string is also kept in the arguments so that a
     * recreated instance can read it back.
     */
    public static ExtendPromptPadDialog getInstance(Context mContext,String qrCodeString){
        ExtendPromptPadDialog extendPromptPadDialog = new ExtendPromptPadDialog();
        extendPromptPadDialog.mContext = mContext;
        extendPromptPadDialog.qrCodeString = qrCodeString;
        Bundle args = new Bundle();
        args.putString("qrCodeString", qrCodeString);
        extendPromptPadDialog.setArguments(args);
        return extendPromptPadDialog;
    }


    private ResolutionUtil resolutionUtil;

    /**
     * Must run after ButterKnife.bind and after resolutionUtil is set, because it dereferences
     * every bound view and the converter.
     */
    private void initView(){
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frameRootView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(1255.68f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(864.00006f);

        FrameLayout.LayoutParams exitImageLayoutParams = (FrameLayout.LayoutParams) exit_image.getLayoutParams();
        // Width and height both take the width conversion of 92.16, so the close image stays
        // square.
        exitImageLayoutParams.width = exitImageLayoutParams.height = resolutionUtil.px2dp2pxWidth(92.16f);
        exitImageLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
        exitImageLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(46.08f);

        LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        titleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(86.40f);
        tvTitle.setTextSize(resolutionUtil.px2sp2px(69.12f));

        LinearLayout.LayoutParams titleDescribeLayoutParams = (LinearLayout.LayoutParams) tvDescribe.getLayoutParams();
        titleDescribeLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(17.28f);
        tvDescribe.setTextSize(resolutionUtil.px2sp2px(51.840004f));

        LinearLayout.LayoutParams padParams = (LinearLayout.LayoutParams) ivPadScanInfo.getLayoutParams();
        // Kept in a local so the view size and the size requested from setCommonImg are the same
        // pixel value. Both dimensions use the width conversion, so the image area is square.
        int padQrWidth = resolutionUtil.px2dp2pxWidth(368.64f);
        padParams.height = padParams.width = padQrWidth;
        padParams.topMargin = resolutionUtil.px2dp2pxHeight(34.56f);

        LinearLayout.LayoutParams tvHintPadLayoutParams = (LinearLayout.LayoutParams) tvHintPad.getLayoutParams();
        tvHintPadLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(43.2f);
        tvHintPad.setTextSize(resolutionUtil.px2sp2px(43.2f));

        exit_image.setOnClickListener(this);
        // Uses the context passed to getInstance, or the activity when the dialog was recreated.
        ivPadScanInfo.setCommonImg(mContext,qrCodeString,padQrWidth,padQrWidth);
    }


    @Override
    public void onClick(View v) {
        // Only exit_image is given this listener, so only its id is handled; any other id falls
        // through and does nothing.
        switch (v.getId()){
            case R.id.exit_image:
                dismiss();
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflating with a null parent returns the tree ready for setContentView. getActivity is
        // dereferenced without a check.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_extend_prompt_pad, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        ScreenUtils.enableDisplayCutout(window);
        // Fills the @BindView fields through ExtendPromptPadDialog_ViewBinding. It must come
        // before initView, which reads those fields.
        ButterKnife.bind(this,contentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Because the arguments take precedence, a fresh instance and one rebuilt from saved
        // arguments end up with the same string.
        if (getArguments() != null) {
            qrCodeString = getArguments().getString("qrCodeString");
        }
        if (mContext == null) {
            mContext = getActivity();
        }
        initView();
        return dialog;
    }


    public interface OnExtendPromptDialogListener {
        void onCancel();
        void onConfirm();
    }
}
