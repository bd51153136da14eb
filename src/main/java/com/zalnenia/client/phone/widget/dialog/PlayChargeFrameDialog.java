/*
 * Tells the user that content needs a membership or a login, choosing its text by the type given
 * to the factory. onCreateDialog inflates and binds the layout, and then initView scales each view
 * and computes the image size. After that, initData fills the text, logs show events and uses the
 * stored token to decide whether the login button and the login mark image appear. Both buttons
 * close the dialog and then report to the optional listener, and confirm passes the type back.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.AppContextHolder;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.WindowUtils;
import com.zalnenia.client.phone.utils.prefs.ActiveLoginMarkPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

public class PlayChargeFrameDialog extends BaseDialogFragment {
    public static final int TYPE_NOT_VIP = 1;//不是vip
    public static final int TYPE_VIP_EXPIRED = 2;//vip过期
    public static final int TYPE_NEED_LOGIN = 3;//需要登录

    private Context mContext;

    @BindView(R.id.desc_view)
    TextView descView;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.login_vip_img)
    ImageLoadView loginVipImg;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;

    private ResolutionUtil resolutionUtil;

    /**
     * One of the TYPE_ constants. Any other value leaves the description and button text as the
     * layout sets them.
     */
    private int type;
    /**
     * Scaled pixel size of the login mark image. initView sets it and initData passes it to the
     * image loader.
     */
    private int imgWidth;
    private int imgHeight;

    private OnDialogListener onDialogListener;

    public static PlayChargeFrameDialog getInstance(Context context, int type, OnDialogListener onDialogListener) {
        PlayChargeFrameDialog dialog = new PlayChargeFrameDialog();
        dialog.mContext = context;
        dialog.type = type;
        dialog.resolutionUtil = ResolutionUtil.getInstance(context);
        dialog.onDialogListener = onDialogListener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layoutView = inflater.inflate(R.layout.dialog_play_charge_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutView);
        dialog.setCanceledOnTouchOutside(true);
        WindowUtils.setImmersive(dialog.getWindow().getDecorView());
        ButterKnife.bind(this, layoutView);
        // initData must run after initView, because it uses the image size that initView computes.
        initView();
        initData();
        return dialog;
    }

    private void initData() {
        // A null token and an empty token both count as logged out.
        boolean isLogin = !TextUtils.isEmpty(TokenPrefs.getInstance(mContext).getToken());

        // Only the first two types log a show event. TYPE_NEED_LOGIN sets text without one.
        if (type == TYPE_NOT_VIP) {
            UmengEventUtil.onEvent(AppContextHolder.getContext(), "U21_pay_show");
            descView.setText("您收听的是付费内容，开通会员\n可继续收听！");
            confirmBtn.setText(mContext.getResources().getString(R.string.vip_open_btn_title));
        } else if (type == TYPE_VIP_EXPIRED) {
            UmengEventUtil.onEvent(AppContextHolder.getContext(), "U21_expired_show");
            descView.setText("您的会员已过期，续费可继续播放！");
            confirmBtn.setText(mContext.getResources().getString(R.string.vip_renew_btn_title));
        } else if (type == TYPE_NEED_LOGIN) {
            descView.setText("当前内容仅限会员离线播放！");
            if (!VipManager.getInstance().isVip()) {
                confirmBtn.setText(getString(R.string.vip_renew_btn_title));
            } else {
                confirmBtn.setText(getString(R.string.vip_open_btn_title));
            }
        }

        // The mark image appears only for a logged-out user whose stored mark is still effective.
        // Otherwise it keeps the visibility given in the layout.
        if (!isLogin && ActiveLoginMarkPrefs.getInstance(AppContextHolder.getContext()).isLoginMarkEffective()) {
            loginVipImg.setVisibility(View.VISIBLE);
            loginVipImg.setCommonImg(AppContextHolder.getContext(), ActiveLoginMarkPrefs.getInstance(AppContextHolder.getContext()).getActiveLoginMark(), imgWidth, imgHeight);
        }

        // Logged-in users get no login button.
        loginBtn.setVisibility(isLogin ? View.GONE : View.VISIBLE);
    }

    private void initView() {
        FrameLayout.LayoutParams layoutRootParams = (FrameLayout.LayoutParams) layoutRootView.getLayoutParams();
        layoutRootParams.width = resolutionUtil.px2dp2pxWidth(871.2f);
        layoutRootView.setPadding(0,0,0, resolutionUtil.px2dp2pxHeight(103.68f));

        RelativeLayout.LayoutParams descParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
        descParams.topMargin = resolutionUtil.px2dp2pxHeight(103.68f);

        RelativeLayout.LayoutParams confirmParams = (RelativeLayout.LayoutParams) confirmBtn.getLayoutParams();
        confirmParams.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);
        confirmParams.width = resolutionUtil.px2dp2pxWidth(345.6f);
        confirmParams.height = resolutionUtil.px2dp2pxWidth(97.92f);

        RelativeLayout.LayoutParams loginVipImgParams = (RelativeLayout.LayoutParams) loginVipImg.getLayoutParams();
        loginVipImgParams.topMargin = resolutionUtil.px2dp2pxHeight(31.68f);
        // A negative right margin shifts the image outward past the position the layout would give
        // it.
        loginVipImgParams.rightMargin = -resolutionUtil.px2dp2pxWidth(20.16f);
        // Kept in fields as well as in the layout params, because initData passes these sizes to
        // setCommonImg.
        imgWidth = resolutionUtil.px2dp2pxWidth(172.8f);
        imgHeight = resolutionUtil.px2dp2pxHeight(50.88f);
        loginVipImgParams.width = imgWidth;
        loginVipImgParams.height = imgHeight;

        RelativeLayout.LayoutParams loginBtnParams = (RelativeLayout.LayoutParams) loginBtn.getLayoutParams();
        loginBtnParams.topMargin = resolutionUtil.px2dp2pxHeight(43.2f);

        descView.setTextSize(resolutionUtil.px2sp2px(43.2f));
        confirmBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        loginBtn.setTextSize(resolutionUtil.px2sp2px(34.56f));
    }


    @OnClick(R.id.confirm_btn)
    public void onViewClicked() {
        // Click events are logged only for the two VIP types, matching the show events in
        // initData.
        if (type == TYPE_NOT_VIP) {
            UmengEventUtil.onEvent(AppContextHolder.getContext(), "U21_pay_click");
        } else if (type == TYPE_VIP_EXPIRED) {
            UmengEventUtil.onEvent(AppContextHolder.getContext(), "U21_expired_click");
        }
        // The dialog closes first. The listener then receives the original type, so it can tell
        // which case the user confirmed.
        dismiss();
        if (onDialogListener != null) {
            onDialogListener.onConfirm(type);
        }
    }

    @OnClick(R.id.login_btn)
    public void onLogin() {
        // Closes, then calls onLogin if a listener was given.
        dismiss();
        if (onDialogListener != null) {
            onDialogListener.onLogin();
        }
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Callbacks for the two buttons. onConfirm receives one of the TYPE_ constants.
     */
    public interface OnDialogListener {
        void onConfirm(int type);

        void onLogin();
    }
}
