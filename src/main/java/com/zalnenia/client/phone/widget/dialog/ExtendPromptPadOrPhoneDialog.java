/*
 * Shows a prompt dialog in one of two variants, chosen by the isPad flag given to getInstance. The
 * pad variant shows an image loaded from the given string; the other shows the phone hint
 * container. Both variants share the title, description, close image and a cancel and confirm
 * button pair, whose taps go to the listener passed to getInstance. onCreateDialog inflates the
 * layout, binds the views with ButterKnife and fetches ResolutionUtil. initView then sizes every
 * view, picks the visible container and wires the clicks. All inputs live only in fields set by
 * getInstance.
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

public class ExtendPromptPadOrPhoneDialog extends BaseDialogV2Fragment implements View.OnClickListener {

    private Context mContext;
    @BindView(R.id.frame_root_view)
    FrameLayout frameRootView;
    @BindView(R.id.exit_image)
    ImageView exit_image;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.center_frame_content)
    FrameLayout frameCenterContent;
    @BindView(R.id.linea_pad_container)
    LinearLayout lineaPadContainer;
    @BindView(R.id.ivPadInfo)
    ImageLoadView ivPadScanInfo;
    @BindView(R.id.tvHintPad)
    TextView tvHintPad;
    @BindView(R.id.linea_phone_container)
    LinearLayout lineaPhoneContainer;
    @BindView(R.id.tvHintPhone)
    TextView tvHintPhone;
    @BindView(R.id.btn_parent_view)
    LinearLayout btnParentView;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;

    /**
     * Decides which container is visible, the top margins of the title and description, and
     * whether the image is loaded at all.
     */
    private boolean isPad;
    private String qrCodeString;

    private OnExtendPromptDialogListener onExtendPromptDialogListener;

    /**
     * The listener has to be non-null: onClick calls it for both buttons without a null check.
     */
    public static ExtendPromptPadOrPhoneDialog getInstance(Context mContext,boolean isPad ,String qrCodeString,OnExtendPromptDialogListener onExtendPromptDialogListener){
        ExtendPromptPadOrPhoneDialog extendPromptPadDialog = new ExtendPromptPadOrPhoneDialog();
        extendPromptPadDialog.mContext = mContext;
        extendPromptPadDialog.isPad = isPad;
        extendPromptPadDialog.qrCodeString = qrCodeString;
        extendPromptPadDialog.onExtendPromptDialogListener = onExtendPromptDialogListener;
        return extendPromptPadDialog;
    }

    private ResolutionUtil resolutionUtil;

    /**
     * Must run after ButterKnife.bind and after resolutionUtil is set, because it dereferences the
     * bound views and the converter.
     */
    private void initView(){
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frameRootView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(1152f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(576f);

        FrameLayout.LayoutParams exitImageLayoutParams = (FrameLayout.LayoutParams) exit_image.getLayoutParams();
        exitImageLayoutParams.width = exitImageLayoutParams.height = resolutionUtil.px2dp2pxWidth(72f);
        exitImageLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(43.2f);
        exitImageLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(43.2f);

        LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        // Pad uses 28.8 and phone uses 43.2, for both the title here and the description below.
        titleLayoutParams.topMargin = isPad ? resolutionUtil.px2dp2pxHeight(28.800001f) : resolutionUtil.px2dp2pxHeight(43.2f);

        LinearLayout.LayoutParams titleDescribeLayoutParams = (LinearLayout.LayoutParams) tvDescribe.getLayoutParams();
        titleDescribeLayoutParams.topMargin = isPad ? resolutionUtil.px2dp2pxHeight(28.800001f) : resolutionUtil.px2dp2pxHeight(43.2f);

        // Exactly one of the two containers is visible. GONE also removes the other one from
        // layout, so it takes no space.
        lineaPadContainer.setVisibility(isPad ? View.VISIBLE : View.GONE);
        lineaPhoneContainer.setVisibility(isPad ? View.GONE : View.VISIBLE);

        LinearLayout.LayoutParams padParams = (LinearLayout.LayoutParams) ivPadScanInfo.getLayoutParams();
        // The chained assignment also stores the converted width in imageSize, so the image load
        // below requests the same square size the view gets. It is computed in the phone variant
        // too, where nothing reads it.
        padParams.height = padParams.width = imageSize = resolutionUtil.px2dp2pxWidth(244.80f);
        padParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);

        LinearLayout.LayoutParams tvHintPadLayoutParams = (LinearLayout.LayoutParams) tvHintPad.getLayoutParams();
        tvHintPadLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
        tvHintPad.setTextSize(resolutionUtil.px2sp2px(40.32f));


        LinearLayout.LayoutParams tvHintPhoneLayoutParams = (LinearLayout.LayoutParams) tvHintPhone.getLayoutParams();
        tvHintPhoneLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(43.2f);

        LinearLayout.LayoutParams btnContainerLayout = (LinearLayout.LayoutParams) btnParentView.getLayoutParams();
        btnContainerLayout.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

        // Both buttons get the same 374.4 by 100.8 size, but their text sizes differ: 34.56 for
        // cancel and 37.44 for confirm.
        LinearLayout.LayoutParams cancelButtonLayout = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        cancelButtonLayout.width = resolutionUtil.px2dp2pxWidth(374.40002f);
        cancelButtonLayout.height = resolutionUtil.px2dp2pxHeight(100.8f);
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(34.56f));

        LinearLayout.LayoutParams confirmButtonLayout = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        confirmButtonLayout.width = resolutionUtil.px2dp2pxWidth(374.40002f);
        confirmButtonLayout.height = resolutionUtil.px2dp2pxHeight(100.8f);
        confirmButtonLayout.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(37.440002f));


        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        exit_image.setOnClickListener(this);
        // Only the pad variant loads the image; in the phone variant qrCodeString is never used.
        if (isPad) {
            ivPadScanInfo.setCommonImg(mContext, qrCodeString, imageSize, imageSize);
        }
    }

    /**
     * Written by initView and read later in the same call by the image load.
     */
    private int imageSize;

    @Override
    public void onClick(View v) {
        // The close image only dismisses and notifies no one. Cancel dismisses first, then calls
        // onCancel. Confirm calls onConfirm without dismissing, so the dialog stays up unless
        // something else closes it.
        switch (v.getId()){
            case R.id.exit_image:
                dismiss();
                break;
            case R.id.cancel_btn:
                dismiss();
                onExtendPromptDialogListener.onCancel();
                break;
            case R.id.confirm_btn:
                onExtendPromptDialogListener.onConfirm();
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent; getActivity is dereferenced without a check.
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_extend_prompt_pad_phone, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        ScreenUtils.enableDisplayCutout(window);
        // Fills the @BindView fields through ExtendPromptPadOrPhoneDialog_ViewBinding; initView
        // below needs them.
        ButterKnife.bind(this,contentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView();
        return dialog;
    }


    /**
     * onCancel follows the cancel button and onConfirm the confirm button. Neither is called by
     * the close image or by a tap outside.
     */
    public interface OnExtendPromptDialogListener {
        void onCancel();
        void onConfirm();
    }
}
