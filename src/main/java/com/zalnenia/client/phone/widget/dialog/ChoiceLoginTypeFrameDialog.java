/*
 * Shows a full-screen login-choice dialog and sends each choice to the host through
 * OnDialogListener. A constructor stores the context, page id, first-login flag, window animation
 * style and listener. onCreateDialog inflates the layout, binds the views and then has initView
 * scale every size from design pixels and choose one of two button layouts by channel. Click
 * handlers log an analytics event with the page id, start the chosen login and report back. Exit
 * paths fade the root view out before dismissing, and onDismiss forwards every dismissal to the
 * listener.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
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

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.AppContextHolder;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.AccountBinder;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.WindowUtils;
import com.zalnenia.client.phone.utils.prefs.ActiveLoginMarkPrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;

@SuppressLint("ValidFragment")
public class ChoiceLoginTypeFrameDialog extends BaseDialogFragment {

    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    @BindView(R.id.login_type_view_root_view)
    RelativeLayout loginTypeViewRootView;
    @BindView(R.id.login_type_top_title_id)
    TextView loginTypeTopTitleId;
    @BindView(R.id.login_type_top_tip_title_id)
    TextView loginTypeTopTipTitleId;
    @BindView(R.id.phone_login_btn)
    ImageView phoneLoginBtn;
    @BindView(R.id.wx_login_btn)
    ImageView wxLoginBtn;
    @BindView(R.id.wx_btn)
    ImageView wxBtn;
    @BindView(R.id.dialog_dismiss_btn)
    ImageView dialogDismissBtn;
    @BindView(R.id.top_tip_img)
    ImageView topTipImg;
    @BindView(R.id.login_vip_img)
    ImageLoadView loginVipImg;
    @BindView(R.id.visitor_btn)
    TextView visitorBtn;
    @BindView(R.id.select_other_title)
    TextView selectOtherTitle;
    @BindView(R.id.select_other_view)
    RelativeLayout selectOtherView;
    @BindView(R.id.hw_login_btn)
    ImageView hwLoginBtn;
    @BindView(R.id.other_login_view)
    LinearLayout otherLoginView;

    /**
     * Set by a constructor, or from the hosting activity in onCreate. It is used for analytics,
     * toasts, WXUtils and the BaseActivity check.
     */
    private Context mContext;
    private OnDialogListener onDialogListener;

    private WXUtils wxUtils;

    private ResolutionUtil resolutionUtil;

    private boolean isFirstLogin;
    private String pageId;

    /**
     * Given to the window as windowAnimations. Under the no-argument constructor it stays 0.
     */
    private int style = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the no-argument constructor, mContext starts out null. Only the context and the
        // scaling helper are set here. pageId, the listener and isFirstLogin keep their default
        // values.
        if (mContext == null) {
            mContext = getActivity();
            resolutionUtil = ResolutionUtil.getInstance(mContext);
        }

    }

    public ChoiceLoginTypeFrameDialog() {
    }

    /**
     * Uses the alpha animation style and treats the login as not the first one.
     */
    public ChoiceLoginTypeFrameDialog(Context mContext, String pageId, OnDialogListener onDialogListener) {
        this(mContext, R.style.dialogAlphaAnimStyle, pageId, onDialogListener);
    }

    public ChoiceLoginTypeFrameDialog(Context mContext, int style, String pageId, OnDialogListener onDialogListener) {
        this(mContext, false, style, pageId, onDialogListener);
    }

    public ChoiceLoginTypeFrameDialog(Context mContext, boolean isFirstLogin, int style, String pageId, OnDialogListener onDialogListener) {
        this.mContext = mContext;
        resolutionUtil = ResolutionUtil.getInstance(mContext);
        this.isFirstLogin = isFirstLogin;
        this.style = style;
        this.pageId = pageId;
        this.onDialogListener = onDialogListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout has no parent at inflation. Its size comes from the Dialog window, which
        // WindowUtils makes full-screen.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_choice_login_type_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        WindowUtils.setFullScreen(dialog.getWindow().getDecorView());

        // Binding must come before initView, which reads and resizes the bound views.
        ButterKnife.bind(this, view);

        initView();

        dialog.getWindow().getAttributes().windowAnimations = style;
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {

                // Acts only on key release. Returning true consumes the back key, so the dialog
                // does not cancel itself at once. It fades out through forceHide, and onExit
                // reaches the listener before that 300 ms fade ends.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    forceHide();
                    if (onDialogListener != null) {
                        onDialogListener.onExit();
                    }
                    return true;
                }
                return false;
            }
        });

        // Created here, before any click can reach wxLogin.
        wxUtils = new WXUtils(mContext);

        return dialog;
    }

    private void initView() {
        RelativeLayout.LayoutParams relativeLayoutParams;
        FrameLayout.LayoutParams frameLayoutParams;
        // Each value is a measurement in design pixels, scaled to the device by resolutionUtil.
        // Width values go through px2dp2pxWidth and height values through px2dp2pxHeight.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) loginTypeViewRootView.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(922);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(178.56f);

        relativeLayoutParams = (RelativeLayout.LayoutParams) loginTypeTopTitleId.getLayoutParams();
        relativeLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69);

        relativeLayoutParams = (RelativeLayout.LayoutParams) loginTypeTopTipTitleId.getLayoutParams();
        relativeLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(46.1f);

        // The phone and badge params are kept in named variables because the channel branch below
        // sets their top margins again.
        RelativeLayout.LayoutParams phoneLayoutParams = (RelativeLayout.LayoutParams) phoneLoginBtn.getLayoutParams();
        phoneLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(144);
        phoneLayoutParams.width = resolutionUtil.px2dp2pxWidth(737.3f);
        phoneLayoutParams.height = resolutionUtil.px2dp2pxHeight(115);

        relativeLayoutParams = (RelativeLayout.LayoutParams) wxLoginBtn.getLayoutParams();
        relativeLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);
        relativeLayoutParams.width = resolutionUtil.px2dp2pxWidth(737.3f);
        relativeLayoutParams.height = resolutionUtil.px2dp2pxHeight(115);

        frameLayoutParams = (FrameLayout.LayoutParams) topTipImg.getLayoutParams();
        frameLayoutParams.width = resolutionUtil.px2dp2pxWidth(230.4f);
        frameLayoutParams.height = resolutionUtil.px2dp2pxHeight(230.4f);

        relativeLayoutParams = (RelativeLayout.LayoutParams) dialogDismissBtn.getLayoutParams();
        // The close button is square on the width scale, and its icon is inset by an equal padding
        // on all four sides.
        relativeLayoutParams.width = relativeLayoutParams.height = resolutionUtil.px2dp2pxWidth(95);
        int padding = resolutionUtil.px2dp2pxWidth(34.5f);
        dialogDismissBtn.setPadding(padding, padding, padding, padding);

        RelativeLayout.LayoutParams vipLayoutParams = (RelativeLayout.LayoutParams) loginVipImg.getLayoutParams();
        vipLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(135.36f);
        vipLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(72);
        // These scaled sizes are also passed to setCommonImg at the end, so the loaded badge
        // matches its view.
        int width = resolutionUtil.px2dp2pxWidth(172.8f);
        int height = resolutionUtil.px2dp2pxHeight(50.88f);
        vipLayoutParams.width = width;
        vipLayoutParams.height = height;
        int bottomPadding;
        // This channel shows a row of icon buttons instead of the large WeChat button
        if (AppContextHolder.channel.equals("anp3")) {
            // The large button is removed with GONE and the icon row is shown. hwLoginBtn and
            // wxBtn share one square size and are separated by a right margin on the first icon.
            wxLoginBtn.setVisibility(View.GONE);
            selectOtherView.setVisibility(View.VISIBLE);
            otherLoginView.setVisibility(View.VISIBLE);

            phoneLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(133.92f);
            vipLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(125.28f);
            relativeLayoutParams = (RelativeLayout.LayoutParams) visitorBtn.getLayoutParams();
            relativeLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(43.2f);

            relativeLayoutParams = (RelativeLayout.LayoutParams) selectOtherView.getLayoutParams();
            relativeLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(97);
            relativeLayoutParams.width = resolutionUtil.px2dp2pxWidth(737.3f);

            relativeLayoutParams = (RelativeLayout.LayoutParams) otherLoginView.getLayoutParams();
            relativeLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(28f);
            LinearLayout.LayoutParams hwLayoutParams = (LinearLayout.LayoutParams) hwLoginBtn.getLayoutParams();
            int iconSize = resolutionUtil.px2dp2pxWidth(144);
            hwLayoutParams.width = hwLayoutParams.height = iconSize;
            hwLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(86.400f);
            LinearLayout.LayoutParams wxLayoutParams = (LinearLayout.LayoutParams) wxBtn.getLayoutParams();
            wxLayoutParams.width = wxLayoutParams.height = iconSize;
            bottomPadding = resolutionUtil.px2dp2pxHeight(28f);

        } else {
            // The default layout keeps only the large buttons. The extra bottom padding depends on
            // the flag: 80.64 design pixels on first login, otherwise 144.
            wxLoginBtn.setVisibility(View.VISIBLE);
            selectOtherView.setVisibility(View.GONE);
            otherLoginView.setVisibility(View.GONE);

            relativeLayoutParams = (RelativeLayout.LayoutParams) visitorBtn.getLayoutParams();
            relativeLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);

            if (isFirstLogin) {
                bottomPadding = resolutionUtil.px2dp2pxHeight(80.64f);
            } else {
                bottomPadding = resolutionUtil.px2dp2pxHeight(144);
            }
        }

        // Every branch sets bottomPadding before this line.
        loginTypeViewRootView.setPadding(0, 0, 0, bottomPadding);
        loginTypeTopTitleId.setTextSize(resolutionUtil.px2sp2px(52));
        loginTypeTopTipTitleId.setTextSize(resolutionUtil.px2sp2px(35));
        visitorBtn.setTextSize(resolutionUtil.px2sp2px(34.560f));
        selectOtherTitle.setTextSize(resolutionUtil.px2sp2px(34.560f));
        // On first login the visitor button offers the way out. The close button is INVISIBLE
        // rather than GONE, so it still takes up its space in the layout.
        if (isFirstLogin) {
            visitorBtn.setVisibility(View.VISIBLE);
            dialogDismissBtn.setVisibility(View.INVISIBLE);
        } else {
            visitorBtn.setVisibility(View.GONE);
            dialogDismissBtn.setVisibility(View.VISIBLE);
        }

        // The badge is shown only while the stored mark is effective. Otherwise its visibility
        // stays as the layout sets it.
        if (ActiveLoginMarkPrefs.getInstance(AppContextHolder.getAppContext()).isLoginMarkEffective()) {
            loginVipImg.setVisibility(View.VISIBLE);
            loginVipImg.setCommonImg(AppContextHolder.getAppContext(), ActiveLoginMarkPrefs.getInstance(AppContextHolder.getAppContext()).getActiveLoginMark(), width, height);
        }
    }

    /**
     * Both the large button and the icon-row button come here.
     */
    @OnClick({R.id.wx_btn, R.id.wx_login_btn})
    void wxLogin() {
        HashMap<String, String> pagerInfo = new HashMap<>();
        pagerInfo.put("upper_page", pageId);
        // The event is logged before the network check, so taps made while offline are counted
        // too.
        UmengEventUtil.onEventWithParams(mContext, "U10_WeChat", pagerInfo);

        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            ToastUtil.showShortToast(mContext, getString(R.string.net_error_toast_tip_text));
            return;
        }

        // On first login the dialog stays open behind the auth flow. Otherwise it closes first,
        // which also fires onDismiss.
        if (!isFirstLogin) {
            dismiss();
        }
        wxUtils.sendAuthRequest("wechat_sdk_login_test");

        // Called as soon as the request is sent, not when authorization finishes.
        if (onDialogListener != null) {
            onDialogListener.onWxLogin();
        }
    }

    @OnClick({R.id.phone_login_btn})
    void phoneLogin() {

        HashMap<String, String> pagerInfo = new HashMap<>();
        pagerInfo.put("upper_page", pageId);
        UmengEventUtil.onEventWithParams(mContext, "U10_phone", pagerInfo);
        // Unlike the other two login paths, this one has no network check.
        if (!isFirstLogin) {
            dismiss();
        }
        // The next dialog fades in when this one stays underneath on first login, and uses the
        // translate-and-fade style otherwise.
        int tempStyle = isFirstLogin ? R.style.dialogAlphaAnimStyle : R.style.dialogTransAlphaAnimStyle;
        PhoneLoginFrameDialog.getInstance(mContext, tempStyle, new PhoneLoginFrameDialog.OnDialogListener() {
            @Override
            public void onLoginSuccess(LoginUserInfo loginUserInfo) {
                if (onDialogListener != null) {
                    onDialogListener.onPhoneLoginSuccess(loginUserInfo);
                }
            }

            @Override
            public void onNotLogin() {
                // onNotLogin is forwarded only when the listener also implements OnHomeListener. A
                // plain OnDialogListener never hears of it.
                if (onDialogListener != null && onDialogListener instanceof OnHomeListener) {
                    ((OnHomeListener) onDialogListener).onPhoneNotLogin();
                }
            }
        }).show(getFragmentManager(), "PhoneLoginFrameDialog");
    }

    /**
     * Handles the close button and the visitor button the same way as the back key.
     */
    @OnClick({R.id.dialog_dismiss_btn, R.id.visitor_btn})
    public void onViewClicked() {
        forceHide();
        if (onDialogListener != null) {
            onDialogListener.onExit();
        }
    }

    @OnClick(R.id.hw_login_btn)
    public void onHwLoginClicked() {

        HashMap<String, String> map = new HashMap<>();
        map.put("upper_page", pageId);
        UmengEventUtil.onEventWithParams(mContext, "U10_huawei", map);

        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            ToastUtil.showShortToast(mContext, getString(R.string.net_error_toast_tip_text));
            return;
        }

        // Login starts through the shared AccountBinder. Whether the account is already bound or
        // not, the returned user info refreshes the host's sync helper, but only when mContext is
        // a BaseActivity.
        AccountBinder.getInstance(AppContextHolder.getAppContext()).login(new AccountBinder.BindCallback() {
            @Override
            public void needBind(LoginUserInfo loginUserInfo) {
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).syncInfoUtils.onUserInfoRefreshed(loginUserInfo);
                }
            }

            @Override
            public void hadBind(LoginUserInfo loginUserInfo) {
                if (mContext instanceof BaseActivity) {
                    ((BaseActivity) mContext).syncInfoUtils.onUserInfoRefreshed(loginUserInfo);
                }
            }

            @Override
            public void paySuccess() {

            }

            @Override
            public void payCancel() {

            }
        });

        // Unlike wxLogin, dismissal comes after the login starts.
        if (!isFirstLogin) {
            dismiss();
        }
    }

    /**
     * Fades the root view from full opacity to transparent over 300 ms. When the fade stops it
     * hides the view and dismisses the dialog.
     */
    private void forceHide() {
        ViewAnimator.animate(rootLayout)
                .alpha(1f, 0f)
                .duration(300)
                .onStop(new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        rootLayout.setVisibility(View.GONE);
                        dismiss();
                    }
                })
                .start();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Every dismiss path ends here, so the listener's onDismiss follows the login, close and
        // back paths alike.
        super.onDismiss(dialog);
        if (onDialogListener != null) {
            onDialogListener.onDismiss();
        }
    }

    /**
     * Host callbacks. onExit marks a user-chosen close. onDismiss fires on every close, including
     * those after a login choice.
     */
    public interface OnDialogListener {
        void onWxLogin();

        void onPhoneLoginSuccess(LoginUserInfo loginUserInfo);

        void onExit();

        void onDismiss();
    }

    /**
     * Lets a host also receive the phone dialog's not-logged-in result.
     */
    public interface OnHomeListener extends OnDialogListener {
        void onPhoneNotLogin();
    }
}
