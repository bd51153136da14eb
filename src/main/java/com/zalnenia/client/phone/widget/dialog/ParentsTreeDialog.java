/*
 * Shows a fixed-size confirm dialog that touches outside the window do not close. onCreateDialog
 * inflates the layout, builds a titleless Dialog and sizes its window. It then binds the views
 * through ButterKnife and resizes the buttons in initView. Both buttons dismiss the dialog, and
 * only the confirm button first calls the listener given to getInstance.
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
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class ParentsTreeDialog extends BaseDialogFragment {

    private OnDialogListener onDialogListener;
    private ResolutionUtil resolutionUtil;
    @BindView(R.id.root_layout)    RelativeLayout rootLayout;
    @BindView(R.id.close_button)    TextView closeButton;
    @BindView(R.id.confirm_button)    TextView confirmButton;
    private Context mContext;

    /**
     * Stores the context and listener on a new instance. The listener may be null, which
     * onViewClicked checks before calling it.
     */
    public static ParentsTreeDialog getInstance(Context mContext,OnDialogListener onDialogListener) {
        ParentsTreeDialog parentsTreeDialog = new ParentsTreeDialog();
        parentsTreeDialog.mContext = mContext;
        parentsTreeDialog.onDialogListener = onDialogListener;
        return parentsTreeDialog;
    }

    /**
     * Scales both buttons' text sizes and bottom margins, plus the confirm button's width and
     * height, through resolutionUtil. The layout params are edited in place before the dialog is
     * shown, so this needs the views bound and resolutionUtil set, which is why onCreateDialog
     * calls it last.
     */
    private void initView() {
        closeButton.setTextSize(resolutionUtil.px2sp2px(40.32f));
        confirmButton.setTextSize(resolutionUtil.px2sp2px(40.32f));

        RelativeLayout.LayoutParams closeButtonParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
        closeButtonParams.bottomMargin = resolutionUtil.px2dp2pxHeight(46.08f);

        RelativeLayout.LayoutParams confirmButtonParams = (RelativeLayout.LayoutParams) confirmButton.getLayoutParams();
        confirmButtonParams.bottomMargin = resolutionUtil.px2dp2pxHeight(34.56f);
        confirmButtonParams.width = resolutionUtil.px2dp2pxWidth(555.84f);
        confirmButtonParams.height = resolutionUtil.px2dp2pxHeight(115.200005f);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_parents_tree, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(false);

        // Assigned here, before setLayout and initView, because both use it and nothing sets it
        // earlier.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        dialog.getWindow().setLayout(resolutionUtil.px2dp2pxWidth(849.60004f), resolutionUtil.px2dp2pxHeight(1074.24f));
        ButterKnife.bind(this,rootView);
        initView();
        return dialog;
    }

    @OnClick({R.id.close_button, R.id.confirm_button})
    public void onViewClicked(View view) {
        // The close button skips the callback and falls straight through to dismiss.
        if (view.getId() == R.id.confirm_button) {
            if (onDialogListener != null) {
                onDialogListener.onConfirm();
            }
        }
        dismiss();
    }

    public interface OnDialogListener {
        void onConfirm();
    }
}
