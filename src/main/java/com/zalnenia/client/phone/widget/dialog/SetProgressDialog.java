/*
 * Shows a fixed-size confirmation dialog with a message and confirm and cancel buttons.
 * getInstance stores the listener. onCreateDialog inflates the layout, sizes the window, binds the
 * views, and then scales text and margins in initView. Both buttons go to one click handler, which
 * calls onConfirm only for confirm and dismisses in either case.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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

public class SetProgressDialog extends BaseDialogFragment {

    private Context mContext;
    private OnDialogListener onDialogListener;
    private ResolutionUtil resolutionUtil;

    @BindView(R.id.connect)
    TextView connect;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.button_layout)
    RelativeLayout buttonLayout;
    @BindView(R.id.cancel)
    TextView cancel;

    public interface OnDialogListener {
        void onConfirm();
    }

    public static SetProgressDialog getInstance(Context context, OnDialogListener onDialogListener) {
        SetProgressDialog setProgressDialog = new SetProgressDialog();
        setProgressDialog.mContext = context;
        setProgressDialog.onDialogListener = onDialogListener;
        return setProgressDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_set_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // A touch outside does nothing, so the buttons are the way to close it from inside the
        // window.
        dialog.setCanceledOnTouchOutside(false);
        // Fetched first because setLayout and initView both scale through it.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        dialog.getWindow().setLayout(resolutionUtil.px2dp2pxWidth(849.60004f), resolutionUtil.px2dp2pxHeight(460.80002f));
        // Binding comes before initView, which is the first code to read the bound fields.
        ButterKnife.bind(this, view);
        initView();
        return dialog;
    }

    @OnClick({R.id.confirm, R.id.cancel})
    public void onViewClicked(View view) {
        // Only confirm notifies the listener, and it does so before dismiss, so onConfirm runs
        // while the dialog is still showing; cancel just falls through to dismiss.
        switch (view.getId()) {
            case R.id.confirm:
                if (onDialogListener != null)
                    onDialogListener.onConfirm();
                break;
            case R.id.cancel:
                break;
        }
        dismiss();
    }

    /**
     * Text sizes go through px2sp2px and box sizes through px2dp2px; confirm and cancel get
     * identical widths and heights so the pair matches.
     */
    private void initView() {
        connect.setTextSize(resolutionUtil.px2sp2px(46.08f));
        confirm.setTextSize(resolutionUtil.px2sp2px(40.32f));
        cancel.setTextSize(resolutionUtil.px2sp2px(40.32f));
        ((RelativeLayout.LayoutParams) connect.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeight(92.16f);
        RelativeLayout.LayoutParams confirmRl = (RelativeLayout.LayoutParams) confirm.getLayoutParams();
        confirmRl.width = resolutionUtil.px2dp2pxWidth(276.48f);
        confirmRl.height = resolutionUtil.px2dp2pxHeight(103.68001f);
        RelativeLayout.LayoutParams cancelRl = (RelativeLayout.LayoutParams) cancel.getLayoutParams();
        cancelRl.width = resolutionUtil.px2dp2pxWidth(276.48f);
        cancelRl.height = resolutionUtil.px2dp2pxHeight(103.68001f);
        // setMarginEnd puts the gap on the button's trailing side, so it also follows
        // right-to-left layouts.
        cancelRl.setMarginEnd(resolutionUtil.px2dp2pxWidth(69.12f));
        ((RelativeLayout.LayoutParams) buttonLayout.getLayoutParams()).bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);
    }
}
