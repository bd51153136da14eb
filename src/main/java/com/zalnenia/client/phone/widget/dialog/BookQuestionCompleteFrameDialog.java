/*
 * Shows a fixed-style, non-cancelable dialog saying a story is finished, with two choices: read
 * again or finish. The tip text and the listener come in through the three-argument constructor.
 * onCreateDialog inflates the layout, binds the views through ButterKnife, and then initView sizes
 * and fills them. A click on either button goes through onBtnClicked, which notifies the listener
 * for that button and then dismisses the dialog.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 故事看完提示
 */
@SuppressLint("ValidFragment")
public class BookQuestionCompleteFrameDialog extends BaseDialogFragment {


    @BindView(R.id.tip_content_text)
    TextView tipContentText;
    @BindView(R.id.read_again_btn)
    TextView readAgainBtn;

    @BindView(R.id.complete_btn)
    TextView completeBtn;

    @BindView(R.id.root_view)
    LinearLayout rootView;

    private Context mContext;
    /**
     * Receives the reader's choice; may be null, in which case both buttons only close the dialog.
     */
    private OnDialogListener onDialogListener;
    private ResolutionUtil resolutionUtil;

    /**
     * Text for tip_content_text; stays null when the no-argument constructor is used.
     */
    private String message;


    /**
     * Leaves the message and listener null, so the dialog then shows no tip and reports no choice.
     */
    public BookQuestionCompleteFrameDialog() {
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View content = getActivity().getLayoutInflater().inflate(R.layout.dialog_book_question_complete_alert_view, null);
        Dialog alertDialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(content);
        alertDialog.setCanceledOnTouchOutside(false);
        // With both cancel flags off, touches outside do nothing, and only the key listener below
        // or a button closes the dialog.
        alertDialog.setCancelable(false);
        ScreenUtils.enableDisplayCutout(alertDialog.getWindow());
        // Binding has to come before initView, which reads every bound view; resolutionUtil on the
        // next line must also be set first.
        ButterKnife.bind(this, content);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        initView();
        //屏蔽返回
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back dismisses the dialog directly despite the non-cancelable flag; returning
                // true for every key also marks all other keys as handled while the dialog is up.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                }
                return true;
            }
        });
        return alertDialog;
    }


    private void initView() {

        // One scaled size, reused for the tip and both buttons.
        int textSiz = resolutionUtil.px2sp2px(45);

        // The cast holds only while root_view sits directly in a FrameLayout; the params are
        // edited in place before the dialog is first laid out.
        FrameLayout.LayoutParams rootViewParam = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        // 600 * 1.45f gives 870.0, which is truncated to 870 before scaling.
        rootViewParam.width = resolutionUtil.px2dp2pxWidth((int) (600 * 1.45f));
        rootViewParam.height = resolutionUtil.px2dp2pxWidth(500);

        LinearLayout.LayoutParams contentLayoutParam = (LinearLayout.LayoutParams) tipContentText.getLayoutParams();
        contentLayoutParam.height = resolutionUtil.px2dp2pxWidth(300);
        contentLayoutParam.leftMargin = resolutionUtil.px2dp2pxWidth(30);
        contentLayoutParam.rightMargin = resolutionUtil.px2dp2pxWidth(30);
        contentLayoutParam.bottomMargin = resolutionUtil.px2dp2pxWidth(30);
        tipContentText.setGravity(Gravity.CENTER);

        // 3.5 * 1.45f is computed in double as about 5.075 and truncated to 5, so both buttons get
        // 25 horizontal and 5 vertical padding before scaling.
        readAgainBtn.setPadding(resolutionUtil.px2dp2pxWidth(25), resolutionUtil.px2dp2pxWidth((int) (3.5 * 1.45f)),
                resolutionUtil.px2dp2pxWidth(25), resolutionUtil.px2dp2pxWidth((int) (3.5 * 1.45f)));

        completeBtn.setPadding(resolutionUtil.px2dp2pxWidth(25), resolutionUtil.px2dp2pxWidth((int) (3.5 * 1.45f)),
                resolutionUtil.px2dp2pxWidth(25), resolutionUtil.px2dp2pxWidth((int) (3.5 * 1.45f)));

        LinearLayout.LayoutParams btnParam = (LinearLayout.LayoutParams) completeBtn.getLayoutParams();
        btnParam.leftMargin = resolutionUtil.px2dp2pxWidth(80);

        tipContentText.setTextSize(textSiz);
        readAgainBtn.setTextSize(textSiz);
        completeBtn.setTextSize(textSiz);

        readAgainBtn.setText(ZalneNiaApplication.getContext().getString(R.string.read_book_again_text));
        completeBtn.setText(ZalneNiaApplication.getContext().getString(R.string.read_book_complete_text)
        );
        tipContentText.setText(message);
    }


    /**
     * Both buttons share this handler; the listener call comes before dismiss, and any other id
     * would only dismiss.
     */
    @OnClick({R.id.complete_btn, R.id.read_again_btn})
    public void onBtnClicked(View view) {
        switch (view.getId()) {
            case R.id.complete_btn:
                if (onDialogListener != null) {
                    onDialogListener.onComplete();
                }
                break;
            case R.id.read_again_btn:
                if (onDialogListener != null) {
                    onDialogListener.onReadAgain();
                }
                break;
        }
        dismiss();
    }

    /**
     * 对话框回调接口
     */
    public interface OnDialogListener {

        /**
         * 重新看一遍
         */
        void onReadAgain();

        /**
         * 故事结束
         */
        void onComplete();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Stores the tip text and listener that initView and onBtnClicked read later.
     */
    public BookQuestionCompleteFrameDialog(Context context, String message, OnDialogListener onDialogListener) {
        mContext = context;
        this.message = message;
        this.onDialogListener = onDialogListener;
    }

}
