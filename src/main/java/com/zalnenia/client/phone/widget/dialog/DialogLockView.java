/*
 * Shows a fixed-size dialog with a message and one confirm button, and touching outside does not
 * close it. onCreateDialog inflates the layout, sizes the window through ResolutionUtil, binds the
 * views and then calls initView to scale the text and margins. A confirm click notifies the
 * optional listener and dismisses the dialog.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.library.utils.ResolutionUtil;

public class DialogLockView extends BaseDialogFragment {

    @BindView(R.id.connect)
    TextView connect;
    @BindView(R.id.confirm)
    TextView confirm;

    private Context mContext;

    private ResolutionUtil resolutionUtil;

    private OnDialogListener onDialogListener;

    public interface OnDialogListener {

        void onConfirm();
    }

    /**
     * Stores the context and listener as plain fields; with a null listener, confirm only closes
     * the dialog.
     */
    public static DialogLockView getInstance(Context context, OnDialogListener onDialogListener) {
        DialogLockView examinationDialog = new DialogLockView();
        examinationDialog.mContext = context;
        examinationDialog.onDialogListener = onDialogListener;

        return examinationDialog;
    }

    /**
     * Scales the text sizes, the message's top margin, and the button's bottom margin and size. It
     * needs the views bound and resolutionUtil set first.
     */
    private void initView() {

        connect.setTextSize(resolutionUtil.px2sp2px(46.08f));
        confirm.setTextSize(resolutionUtil.px2sp2px(40.32f));

        RelativeLayout.LayoutParams connectLayoutParams = (RelativeLayout.LayoutParams) connect.getLayoutParams();
        connectLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(92.16f);

        RelativeLayout.LayoutParams confirmLayoutParams = (RelativeLayout.LayoutParams) confirm.getLayoutParams();
        confirmLayoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        //尺寸间距
        confirmLayoutParams.width = resolutionUtil.px2dp2pxWidth(391.68002f);
        confirmLayoutParams.height = resolutionUtil.px2dp2pxHeight(103.68001f);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.dialog_lock_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        // Outside touches are ignored, which leaves the confirm button as the dialog's own way to
        // close.
        dialog.setCanceledOnTouchOutside(false);
        // The helper must be ready here because the window size set below uses it, and so does
        // initView later.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        dialog.getWindow().setLayout(resolutionUtil.px2dp2pxWidth(849.60004f),
                resolutionUtil.px2dp2pxHeight(460.80002f));
        ButterKnife.bind(this, v);
        initView();
        return dialog;
    }

    /**
     * dismiss runs after the switch for every click routed here, so even an unmatched id closes
     * the dialog.
     */
    @OnClick(R.id.confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                if (onDialogListener != null) {
                    onDialogListener.onConfirm();
                }
                break;
            default:
                break;
        }
        dismiss();
    }
}
