/*
 * Shows a fixed-size error dialog with the error code and, for large codes, a supplied message as
 * the title. getInstance stores the code and message both in fields and in the arguments bundle,
 * and onCreateDialog reads them back from the bundle before initView fills the text. The two
 * buttons call the optional OnDialogListener and then always dismiss; outside taps do not close
 * the dialog.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

public class AudioErrorTipDialog extends BaseDialogFragment {


    @BindView(R.id.logout_root_view)
    RelativeLayout logoutRootView;
    @BindView(R.id.top_tip_img)
    ImageView topTipImg;
    @BindView(R.id.logout_tip_id)
    TextView logoutTipId;
    @BindView(R.id.logout_msg_id)
    TextView logoutMsgId;
    @BindView(R.id.btn_parent_view)
    LinearLayout btnParentView;
    @BindView(R.id.cancel_btn)
    TextView cancelBtn;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;

    private Context mContext;
    private int errorCode;
    private String msg;
    private OnDialogListener onDialogListener;

    private ResolutionUtil resolutionUtil;

    /**
     * The error code and msg are also kept in the arguments so they survive recreation.
     */
    public static AudioErrorTipDialog getInstance(Context context, int errorCode, String msg, OnDialogListener onDialogListener) {
        AudioErrorTipDialog instance = new AudioErrorTipDialog();
        Bundle args = new Bundle();
        args.putInt("errorCode", errorCode);
        args.putString("msg", msg);
        instance.setArguments(args);
        instance.mContext = context;
        instance.errorCode = errorCode;
        instance.msg = msg;
        instance.onDialogListener = onDialogListener;
        return instance;
    }

    /**
     * Sizes the panel, header image, title, buttons and text through resolutionUtil, then writes
     * the error text; it relies on ButterKnife having bound the views first.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) logoutRootView.getLayoutParams();
        params.width = resolutionUtil.px2dp2pxWidth(871.2f);
        params.topMargin = resolutionUtil.px2dp2pxHeight(129.6f);
        FrameLayout.LayoutParams topParams = (FrameLayout.LayoutParams) topTipImg.getLayoutParams();
        topParams.width = params.width;
        topParams.height = resolutionUtil.px2dp2pxHeight(259.2f);

        RelativeLayout.LayoutParams parentParams = (RelativeLayout.LayoutParams) logoutTipId.getLayoutParams();
        parentParams.topMargin = resolutionUtil.px2dp2pxHeight(172.8f);
        parentParams.bottomMargin = resolutionUtil.px2dp2pxHeight(43.2f);

        RelativeLayout.LayoutParams btnViewParams = (RelativeLayout.LayoutParams) btnParentView.getLayoutParams();
        btnViewParams.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);
        btnViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(71f);
        LinearLayout.LayoutParams cancelParams = (LinearLayout.LayoutParams) cancelBtn.getLayoutParams();
        LinearLayout.LayoutParams okParams = (LinearLayout.LayoutParams) confirmBtn.getLayoutParams();
        // The chained assignments give cancel and confirm the same width and height, and only
        // confirm gets a left margin, which sets the gap between them.
        cancelParams.width = okParams.width = resolutionUtil.px2dp2pxHeight(288);
        cancelParams.height = okParams.height = resolutionUtil.px2dp2pxHeight(103.68f);
        okParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.6f);

        logoutTipId.setTextSize(resolutionUtil.px2sp2px(43.2f));
        logoutMsgId.setTextSize(resolutionUtil.px2sp2px(34.56f));
        cancelBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

        // The code is always shown under the title, for example code 404 gives the text "错误码 404".
        logoutMsgId.setText("错误码 "+errorCode);
        // The title is replaced only for codes above 10000 with a non-empty message; 10001 with
        // "x" shows "x", while 10000 or an empty message keeps the layout's title.
        if (errorCode > 10000&&!TextUtils.isEmpty(msg)){
            logoutTipId.setText(msg);
        }
    }

    /**
     * Callbacks for the two buttons; each is followed by a dismiss whether or not a listener was
     * set.
     */
    public interface OnDialogListener {
        void onConfirm();

        void onCancel();

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //使用 LayoutInflater 获取布局
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_audio_error_view, null);
        //使用style中的MyFrameDialogStyle来设置布局样式
        Dialog dialog = new Dialog(getActivity(),R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);
        // Outside taps are ignored, so the two buttons are the way this dialog closes itself.
        dialog.setCanceledOnTouchOutside(false);
        WindowUtil.initWindow(dialog.getWindow());
        // Views are bound before initView reads them.
        ButterKnife.bind(this, v);

        Bundle args = getArguments();
        // Bundle values overwrite the fields when arguments exist, so initView uses what the
        // bundle holds rather than only what getInstance set.
        if (args != null) {
            errorCode = args.getInt("errorCode");
            msg = args.getString("msg");
        }
        initView();
        return dialog;
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        // The listener is optional; the dialog dismisses even when none was given.
        if (onDialogListener != null)
            onDialogListener.onCancel();
        dismiss();
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        if (onDialogListener != null)
            onDialogListener.onConfirm();
        // The listener runs before dismiss, so it sees the dialog still attached.
        dismiss();
    }

    protected void saveLocalLog(String log){
        // Hands the text to FeedBackUtil's save with the application context, so it does not
        // depend on this dialog's context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(log);
    }
}
