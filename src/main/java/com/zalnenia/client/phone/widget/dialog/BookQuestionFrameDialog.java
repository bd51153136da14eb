/*
 * Shows feedback for a book quiz answer: a background image, an optional left image loaded from a
 * file path, a message, and one confirm button whose label depends on a result flag. Values come
 * in through the five-argument constructor. onCreateDialog builds a non-cancelable dialog, binds
 * the views, and then initView sizes and fills them. Pressing the button hands the same flag back
 * to the listener and dismisses the dialog.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.ResolutionUtil;

import java.io.File;

/**
 * 点读quiz答案提示
 */
@SuppressLint("ValidFragment")
public class BookQuestionFrameDialog extends BaseDialogFragment {

    @BindView(R.id.left_tip_img)
    ImageView leftTipImg;
    @BindView(R.id.tip_content_text)
    TextView tipContentText;

    @BindView(R.id.confirm_btn)
    TextView confirmBtn;

    @BindView(R.id.content_layout)
    LinearLayout contentLayout;

    @BindView(R.id.root_view)
    RelativeLayout rootView;

    @BindView(R.id.bg_layout)
    ImageView bgLayout;


    private Context mContext;
    private OnDialogListener onDialogListener;
    private ResolutionUtil resolutionUtil;

    /**
     * File path of the left image; a null path or a missing file leaves leftTipImg without a
     * bitmap.
     */
    private String logoPath;
    private String message;
    /**
     * Chooses the button label and is passed back unchanged in onConfirm.
     */
    private boolean result;


    public BookQuestionFrameDialog() {
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View content = getActivity().getLayoutInflater().inflate(R.layout.dialog_book_question_alert_view, null);
        Dialog alertDialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(content);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        ScreenUtils.enableDisplayCutout(alertDialog.getWindow());
        // Must come before initView, which dereferences every bound view and resolutionUtil.
        ButterKnife.bind(this, content);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        initView();
        //屏蔽返回
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back dismisses directly even though the dialog is non-cancelable; every key,
                // back or not, is reported as handled.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                }
                return true;
            }
        });
        return alertDialog;
    }


    private void initView() {

        int textSiz = resolutionUtil.px2sp2px(45);

        // The background is 870 wide (600 * 1.45f truncated) and 500 high before scaling, with a
        // left margin of 80 inside the 950-wide root.
        RelativeLayout.LayoutParams bgLayoutParam = (RelativeLayout.LayoutParams) bgLayout.getLayoutParams();
        bgLayoutParam.width = resolutionUtil.px2dp2pxWidth((int) (600 * 1.45f));
        bgLayoutParam.leftMargin = resolutionUtil.px2dp2pxWidth(80);
        bgLayoutParam.height = resolutionUtil.px2dp2pxWidth(500);

        // The cast holds only while root_view sits directly in a FrameLayout; like the other
        // params here, it is changed in place before the first layout.
        FrameLayout.LayoutParams rootViewParam = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        rootViewParam.width = resolutionUtil.px2dp2pxWidth(950);
        rootViewParam.height = resolutionUtil.px2dp2pxWidth(500);

        RelativeLayout.LayoutParams contentLayoutParam = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        contentLayoutParam.width = resolutionUtil.px2dp2pxWidth(600);
        contentLayoutParam.leftMargin = resolutionUtil.px2dp2pxWidth(30);
        contentLayoutParam.rightMargin = resolutionUtil.px2dp2pxWidth(30);
        contentLayoutParam.topMargin = resolutionUtil.px2dp2pxWidth(30);
        contentLayoutParam.bottomMargin = resolutionUtil.px2dp2pxWidth(30);


        // Only changed when a logo file exists; otherwise the image keeps its size from the
        // layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leftTipImg.getLayoutParams();


        LinearLayout.LayoutParams tipContentLayoutParams = (LinearLayout.LayoutParams) tipContentText.getLayoutParams();
        tipContentLayoutParams.height = resolutionUtil.px2dp2pxWidth(350);
        tipContentText.setGravity(Gravity.CENTER_VERTICAL);

        // 3.5 * 1.45f is about 5.075 in double and truncates to 5, so the padding is 25 by 5
        // before scaling.
        confirmBtn.setPadding(resolutionUtil.px2dp2pxWidth(25), resolutionUtil.px2dp2pxWidth((int) (3.5 * 1.45f)),
                resolutionUtil.px2dp2pxWidth(25), resolutionUtil.px2dp2pxWidth((int) (3.5 * 1.45f)));

        LinearLayout.LayoutParams btnParam = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        btnParam.gravity = Gravity.BOTTOM;
        btnParam.gravity = Gravity.CENTER_HORIZONTAL;

        tipContentText.setTextSize(textSiz);
        confirmBtn.setTextSize(textSiz);

        tipContentText.setText(message);

        // The label follows the result flag, one string for true and another for false; onConfirm
        // reports this same flag.
        if (result){
            confirmBtn.setText("\u4e0b\u4e00\u9898");
        }
        else {
            confirmBtn.setText("\u91cd\u65b0\u9009\u62e9");
        }

        // new File(null) throws, so a null logoPath is skipped here.
        if (logoPath != null && new File(logoPath).exists()) {

            // The size uses the bitmap's own pixels times 1.44, so a 100 by 50 bitmap asks for 144
            // by 72 before scaling.
            Bitmap imageBitmap = BitmapFactory.decodeFile(logoPath);
            layoutParams.height = resolutionUtil.px2dp2pxWidth(imageBitmap.getHeight()*1.44f);
            layoutParams.width = resolutionUtil.px2dp2pxWidth(imageBitmap.getWidth()*1.44f);
            leftTipImg.setImageBitmap(imageBitmap);

        }


    }


    /**
     * Bound to confirm_btn; the listener, when set, gets the result flag given at construction,
     * and then the dialog closes.
     */
    @OnClick(R.id.confirm_btn)
    public void onCancelBtnClicked() {
        if (onDialogListener != null) {
            onDialogListener.onConfirm(result);
        }
        dismiss();
    }


    /**
     * 对话框回调接口
     */
    public interface OnDialogListener {

        /**
         * 确定
         */
        void onConfirm(boolean result);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Stores the image path, message, result flag and listener that initView and the click handler
     * read.
     */
    public BookQuestionFrameDialog(Context context, String logoPath, String message, boolean result, OnDialogListener onDialogListener) {
        mContext = context;
        this.logoPath = logoPath;
        this.message = message;
        this.result = result;
        this.onDialogListener = onDialogListener;
    }


}
