/*
 * Shows a framed login-success dialog whose layout is inflated, bound with Butter Knife and sized
 * through ResolutionUtil. While the dialog exists it holds a WXUtils helper. onCreateDialog
 * creates that helper and registers its receiver, the applets button uses it to open a mini
 * program, and onDismiss unregisters it. The close button just dismisses the dialog.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.WindowUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.listener.OnWXResponseListener;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * The lint suppression covers the extra constructor that takes a Context. When the system
 * recreates the fragment it uses the no-argument constructor, so onCreate fills mContext and
 * resolutionUtil from the activity instead.
 */
@SuppressLint("ValidFragment")
public class LoginSuccessFrameDialog extends BaseDialogFragment {
    private Context mContext;

    @BindView(R.id.dialog_dismiss_btn)
    ImageView dialogDismissBtn;
    @BindView(R.id.login_success_top_id)
    TextView loginSuccessTopId;
    @BindView(R.id.login_success_top_tip_id)
    TextView loginSuccessTopTipId;
    @BindView(R.id.wx_share_btn)
    TextView wxShareBtn;
    @BindView(R.id.login_applets_btn)
    TextView loginAppletsBtn;
    @BindView(R.id.login_success_view_root_view)
    RelativeLayout loginSuccessViewRootView;
    @BindView(R.id.login_success_content_view)
    LinearLayout loginSuccessContentView;
    @BindView(R.id.login_success_btn_view)
    LinearLayout loginSuccessBtnView;
    /**
     * Scaling helper used by initView. It is obtained either in the Context constructor or in
     * onCreate, whichever finds mContext set first.
     */
    private ResolutionUtil resolutionUtil;

    private WXUtils wxUtils;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the no-argument path reaches here with mContext null, since the Context constructor
        // already set both fields.
        if (mContext == null) {
            mContext = getActivity();
            resolutionUtil = ResolutionUtil.getInstance(mContext);
        }
    }

    public LoginSuccessFrameDialog() {

    }

    public LoginSuccessFrameDialog(Context context) {
        super();
        mContext = context;
        resolutionUtil = ResolutionUtil.getInstance(mContext);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_login_success_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        WindowUtils.setupDecorView(dialog.getWindow().getDecorView());
        // Binding must happen before initView, which reads the bound views' layout params.
        ButterKnife.bind(this,view);
        dialog.setContentView(view);
        initView();
        // Must run before any tap on the applets button, which calls into wxUtils. The receiver
        // registered in this method is paired with unregister in onDismiss.
        initWx();
        return dialog;
    }

    private void initWx() {
        wxUtils = new WXUtils(mContext);
        wxUtils.setListener(new OnWXResponseListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(String result) {

            }
        });
        wxUtils.registerReceiver();
    }

    private void initView() {
        // Sizes are given as design pixel values and converted by resolutionUtil. For example, the
        // root width comes from 864 and the title's top margin from 92. The params are changed in
        // place and take effect when the dialog is laid out.
        LinearLayout.LayoutParams viewRootParams = (LinearLayout.LayoutParams) loginSuccessViewRootView.getLayoutParams();
        viewRootParams.width= resolutionUtil.px2dp2pxWidth(864);

        RelativeLayout.LayoutParams loginSuccessTopIdParams = (RelativeLayout.LayoutParams) loginSuccessTopId.getLayoutParams();
        loginSuccessTopIdParams.topMargin = resolutionUtil.px2dp2pxHeight(92);
        loginSuccessTopId.setTextSize(resolutionUtil.px2sp2px(52));
        loginSuccessTopTipId.setTextSize(resolutionUtil.px2sp2px(40.3f));

        RelativeLayout.LayoutParams loginSuccessContentViewParams = (RelativeLayout.LayoutParams) loginSuccessContentView.getLayoutParams();
        loginSuccessContentViewParams.topMargin = resolutionUtil.px2dp2pxHeight(34.5f);
        loginSuccessContentViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(92);

        loginAppletsBtn.setTextSize(resolutionUtil.px2sp2px(40.3f));
        LinearLayout.LayoutParams loginAppletsBtnParams = (LinearLayout.LayoutParams) loginAppletsBtn.getLayoutParams();
        loginAppletsBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(14.4f);
        // setFlags replaces all of the paint's flags with underline alone, so anti-aliasing has to
        // be switched back on by the next call.
        loginAppletsBtn.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        loginAppletsBtn.getPaint().setAntiAlias(true);

        RelativeLayout.LayoutParams dialogDismissBtnParams = (RelativeLayout.LayoutParams) dialogDismissBtn.getLayoutParams();
        // The close button becomes a square of the converted 95, with the converted 34.5 of
        // padding on each side. That leaves about 26 design units for the icon itself.
        dialogDismissBtnParams.width = dialogDismissBtnParams.height = resolutionUtil.px2dp2pxWidth(95);
        int padding = resolutionUtil.px2dp2pxWidth(34.5f);
        dialogDismissBtn.setPadding(padding, padding, padding, padding);
    }

    @OnClick(R.id.dialog_dismiss_btn)
    public void onViewClicked() {
        dismiss();
    }

    @OnClick(R.id.wx_share_btn)
    void share(){
    }

    @OnClick(R.id.login_applets_btn)
    void applets(){
        // Opens the mini program whose id TokenPrefs holds, then records the tap.
        wxUtils.openMiniProgram(TokenPrefs.getInstance(mContext).getToken());
        UmengEventUtil.onEvent(mContext, "U10_mini_program");
    }

    /**
     * Pairs with registerReceiver in initWx, so each dismissal releases the receiver registered
     * when the dialog was built.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        wxUtils.unregister();
    }
}
