/*
 * Shows a two-line prompt dialog with confirm and cancel buttons, taking its texts from the
 * strings given to getInstance. onCreateDialog inflates the layout and binds the views through
 * ButterKnife. Then initView resizes margins, widths and text sizes through ResolutionUtil, and
 * initData fills in the texts. A tap on either button calls the matching listener method and then
 * dismisses the fragment. onDismiss also forwards the dismissal to the listener.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class DoubleTitleDialog extends SafeDialogFragment{

    @BindView(R.id.desc_view)
    TextView descView;
    @BindView(R.id.assistant_view)
    TextView assistant_view;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    private Context mContext;
    /**
     * Set in onCreateDialog before initView runs, and initView reads it for every size, so it must
     * be assigned first.
     */
    private ResolutionUtil resolutionUtil;
    private OnDialogListener onDialogListener;
    /**
     * Holds up to four strings from getInstance and is read only by initData. It is null only when
     * a caller passes an explicit null array, and then the layout's own texts stay.
     */
    private String[] mInfo;
    @BindView(R.id.btn_line)
    LinearLayout btnLine;
    /**
     * initView casts this view's params to FrameLayout.LayoutParams, so in the layout it must sit
     * directly in a FrameLayout or the cast throws ClassCastException.
     */
    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;

    /**
     * A null listener is allowed because every callback site checks for it. Calling with no
     * strings gives an empty array, so initData changes nothing.
     */
    public static DoubleTitleDialog getInstance(OnDialogListener onDialogListener, String... infos){
        DoubleTitleDialog doubleTitleDialog = new DoubleTitleDialog();
        doubleTitleDialog.onDialogListener = onDialogListener;
        doubleTitleDialog.mInfo = infos;
        return doubleTitleDialog;
    }



    // Texts in order: description, assistant text, confirm button, cancel button
    private void initData() {
        // Each index is checked against the length, so a shorter array fills only the leading
        // views. For example, getInstance(l, "A", "B") sets the description and assistant text and
        // leaves both buttons with their layout texts. Entries past the fourth are ignored.
        if (mInfo == null) {
            return;
        }
        if (mInfo.length > 0) {
            descView.setText(mInfo[0]);
        }
        if (mInfo.length > 1){
            assistant_view.setText(mInfo[1]);
        }
        if (mInfo.length > 2) {
            confirmBtn.setText(mInfo[2]);
        }
        if (mInfo.length >3) {
            cancelBtn.setText(mInfo[3]);
        }
    }


    /**
     * Converts fixed pixel numbers into layout params. Widths and horizontal margins go through
     * px2dp2pxWidth, vertical margins through px2dp2pxHeight, and text sizes through px2sp2px. The
     * halved literals are float divisions, so left_margin is 160f / 2 = 80f and btn_text_size is
     * 86.4f / 2 = 43.2f before conversion.
     */
    private void initView() {
        float root_view_w = 871.20f;
        float btn_w = 276.48f;
        float btn_h = 103.68001f;
        float root_view_top_m = 175.68f;
        float btn_margin_r = 57.60f;
        float desc_top_m = 92.16f;
        float left_margin = 160f / 2;
        float right_margin = 160f / 2;
        float assistant_top_margin = 14.400001f;
        float assistant_bottom_margin = 138.24f / 2;
        float btn_text_size = 86.4f / 2;
        float text_size = 46.08f;
        float assistant_text_size = 34.56f;
        float btn_bottom_margin = 144f / 2;

        // The params are edited in place without setLayoutParams. This takes effect because the
        // method runs inside onCreateDialog, before the dialog is shown and laid out.
        FrameLayout.LayoutParams root_params = (FrameLayout.LayoutParams)layoutRootView.getLayoutParams();
        root_params.width = resolutionUtil.px2dp2pxWidth(root_view_w);
        root_params.topMargin = resolutionUtil.px2dp2pxHeight(root_view_top_m);


        RelativeLayout.LayoutParams desc_params = (RelativeLayout.LayoutParams)descView.getLayoutParams();
        desc_params.topMargin = resolutionUtil.px2dp2pxHeight(desc_top_m);
        desc_params.leftMargin = resolutionUtil.px2dp2pxWidth(left_margin);
        desc_params.rightMargin = resolutionUtil.px2dp2pxWidth(right_margin);
        descView.setTextSize(resolutionUtil.px2sp2px(text_size));

        RelativeLayout.LayoutParams assist_params = (RelativeLayout.LayoutParams)assistant_view.getLayoutParams();
        assist_params.topMargin = resolutionUtil.px2dp2pxHeight(assistant_top_margin);
        assist_params.bottomMargin = resolutionUtil.px2dp2pxHeight(assistant_bottom_margin);
        assistant_view.setTextSize(resolutionUtil.px2sp2px(assistant_text_size));

        RelativeLayout.LayoutParams btn_parent_params = (RelativeLayout.LayoutParams)btnLine.getLayoutParams();
        btn_parent_params.bottomMargin = resolutionUtil.px2dp2pxHeight(btn_bottom_margin);

        LinearLayout.LayoutParams confirm_params = (LinearLayout.LayoutParams)confirmBtn.getLayoutParams();
        confirm_params.width = resolutionUtil.px2dp2pxWidth(btn_w);
        // Both button heights go through px2dp2pxWidth, the same conversion as their widths.
        confirm_params.height = resolutionUtil.px2dp2pxWidth(btn_h);
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(btn_text_size));

        LinearLayout.LayoutParams cancel_params = (LinearLayout.LayoutParams)cancelBtn.getLayoutParams();
        cancel_params.width = resolutionUtil.px2dp2pxWidth(btn_w);
        cancel_params.height = resolutionUtil.px2dp2pxWidth(btn_h);
        // Only the cancel button gets a right margin, 57.60f before conversion.
        cancel_params.rightMargin = resolutionUtil.px2dp2pxWidth(btn_margin_r);
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(btn_text_size));

    }




    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_double_title,null,false);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        // Android requires the no-title feature to be requested before setContentView adds
        // content, otherwise it throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        WindowUtil.applyDialogWindow(dialog.getWindow());
        // Binding must come before initView and initData, which dereference the bound fields.
        // ButterKnife.bind finds DoubleTitleDialog_ViewBinding by the target's class name and
        // fills the fields.
        ButterKnife.bind(this,view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        initView();
        initData();

        return dialog;
    }

    @OnClick({R.id.confirm_btn, R.id.cancel_btn})
    void onClickAction(View view){
        // Each branch notifies the listener before calling dismiss, so onConfirm or onCancel
        // always reaches the listener ahead of onDismiss.
        switch (view.getId()){
            case R.id.cancel_btn:
                if (onDialogListener != null) {
                    onDialogListener.onCancel();
                }
                this.dismiss();
                break;
            case R.id.confirm_btn:
                if (onDialogListener != null) {
                    onDialogListener.onConfirm();
                }
                this.dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The dismissal is forwarded after super.onDismiss. It does not tell confirm from cancel,
        // so a listener that needs the choice must use onConfirm or onCancel.
        super.onDismiss(dialog);
        if (onDialogListener != null) {
            onDialogListener.onDismiss();
        }
    }

    public interface OnDialogListener {
        void onConfirm();
        void onCancel();
        void onDismiss();
    }

}
