/*
 * Shows a prompt dialog with a top image, a message, a hint, and cancel and confirm buttons, sized
 * from fixed pixel values through ResolutionUtil. onCreateDialog inflates and binds the layout.
 * initView then sets the sizes and registers the fragment itself as the click listener of both
 * buttons. Cancel always dismisses and then reports onCancel.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class ExtendPromptDialog extends BaseDialogFragment implements View.OnClickListener {

    @BindView(R.id.btn_parent_view)
    LinearLayout btnParentView;
    @BindView(R.id.message_text_id)
    TextView messageTextId;
    @BindView(R.id.hint_text_id)
    TextView hintTextId;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.logout_root_view)
    RelativeLayout layoutRootView;
    @BindView(R.id.top_tip_img)
    ImageView topTipImg;
    private Context mContext;
    /**
     * Set in onCreateDialog just before initView, which reads it for every size.
     */
    private ResolutionUtil resolutionUtil;
    private OnExtendPromptDialogListener onExtendPromptDialogListener;

    /**
     * The context and listener are stored straight into fields. The listener may be null, which
     * changes what a confirm tap does in onClick.
     */
    public static ExtendPromptDialog getInstance(Context context, OnExtendPromptDialogListener dialogListener) {
        ExtendPromptDialog promptDialog = new ExtendPromptDialog();
        promptDialog.mContext = context;
        promptDialog.onExtendPromptDialogListener = dialogListener;
        return promptDialog;
    }

    /**
     * Both button widths and heights go through px2dp2pxHeight, and only the confirm button's left
     * margin uses the width conversion. The hint text size is 69.12f / 2 = 34.56f before px2sp2px.
     * The message text keeps the size set in the layout.
     */
    private void initView() {
        float root_view_w = 864.00006f;
        float root_view_h = 480.96002f;
        float root_view_top_m = 129.60f;
        float msg_top_m = 172.80f;
        float top_img_h = 259.20f;
        float btn_h = 103.68001f;
        float btn_w = 288.00f;

        float btn_right_margin = 57.600002f;
        float hintTextMargin = 14.400001f;
        float hint_text_size = 69.12f / 2;
        float btnViewMargin = 28.800001f;

        // Each cast fixes the parent type the layout must give these views: a FrameLayout for the
        // root and the top image, a RelativeLayout for the message, hint and button row, and a
        // LinearLayout for the buttons. A different parent type throws ClassCastException.
        FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams)layoutRootView.getLayoutParams();
        rootParams.width = resolutionUtil.px2dp2pxWidth(root_view_w);
        rootParams.height = resolutionUtil.px2dp2pxHeight(root_view_h);
        rootParams.topMargin = resolutionUtil.px2dp2pxHeight(root_view_top_m);

        RelativeLayout.LayoutParams msgParams = (RelativeLayout.LayoutParams)messageTextId.getLayoutParams();
        msgParams.topMargin = resolutionUtil.px2dp2pxHeight(msg_top_m);

        RelativeLayout.LayoutParams hintParams = (RelativeLayout.LayoutParams)hintTextId.getLayoutParams();
        hintParams.topMargin = resolutionUtil.px2dp2pxHeight(hintTextMargin);
        hintTextId.setTextSize(resolutionUtil.px2sp2px(hint_text_size));

        RelativeLayout.LayoutParams btnViewParams = (RelativeLayout.LayoutParams)btnParentView.getLayoutParams();
        btnViewParams.topMargin = resolutionUtil.px2dp2pxHeight(btnViewMargin);

        LinearLayout.LayoutParams cancelParams = (LinearLayout.LayoutParams)cancelBtn.getLayoutParams();
        cancelParams.width = resolutionUtil.px2dp2pxHeight(btn_w);
        cancelParams.height = resolutionUtil.px2dp2pxHeight(btn_h);

        LinearLayout.LayoutParams confirmParams = (LinearLayout.LayoutParams)confirmBtn.getLayoutParams();
        confirmParams.width = resolutionUtil.px2dp2pxHeight(btn_w);
        confirmParams.height = resolutionUtil.px2dp2pxHeight(btn_h);
        confirmParams.leftMargin = resolutionUtil.px2dp2pxWidth(btn_right_margin);


        FrameLayout.LayoutParams topImgParams = (FrameLayout.LayoutParams)topTipImg.getLayoutParams();
        // The image copies the root width after conversion rather than converting again, so the
        // image and the root end up with the same width.
        topImgParams.width = rootParams.width;
        topImgParams.height = resolutionUtil.px2dp2pxHeight(top_img_h);

        // Clicks are wired here by hand, which is why the binding class sets no listeners. The
        // buttons respond only once initView has run.
        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
    }



    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_extend_prompt,null,false);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        WindowUtil.applyDialogWindow(dialog.getWindow());
        // Binding must come before initView, which dereferences the bound fields.
        ButterKnife.bind(this,view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        initView();
        return dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                // Cancel dismisses before it notifies, the reverse order of the other dialogs, so
                // onCancel runs with the dismissal already requested.
                dismiss();
                if (onExtendPromptDialogListener != null) {
                    onExtendPromptDialogListener.onCancel();
                }
                break;
            // Confirm only notifies the listener; the dialog stays showing. Without a listener it dismisses.
            case R.id.confirm_btn:
                if (onExtendPromptDialogListener != null) {
                    onExtendPromptDialogListener.onConfirm();
                } else {
                    dismiss();
                }
                break;
        }
    }


    /**
     * A listener that wants the dialog closed after confirm has to call dismiss on it from
     * onConfirm.
     */
    public interface OnExtendPromptDialogListener{
        void onConfirm();
        void onCancel();
    }
}
