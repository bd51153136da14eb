/*
 * Shows the signed-in account's WeChat binding state in a dialog and offers the matching actions.
 * onCreateDialog inflates the layout and binds this dialog's views, then binds one holder object
 * to each of five included panels. It then scales the panel sizes to the screen and asks the
 * activity's sync helper for account info. The first reply goes to showContent, which works out
 * one of the three TYPE_ states, and initByUserState turns that state into panel visibility and
 * background. Each click handler logs an event first, then either opens phone verification, starts
 * WeChat auth, shares an invitation, or confirms logout and notifies the listener.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.WindowUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

/**
 * 绑定用户微信
 */

@SuppressLint("ValidFragment")
public class UserBindWxFrameDialog extends BaseDialogFragment {

    /**
     * Set by the factory. It is null when the framework recreates the fragment without the
     * factory, and onCreateDialog then restores it from getActivity(). getUserInfo casts it to
     * BaseActivity.
     */
    private Context mContext;
    /**
     * Window animation style; it is also stored in the arguments under "style", so it can be read
     * back after recreation.
     */
    private int style;
    private int type;
    private ResolutionUtil resolutionUtil;
    /**
     * Only the factory sets this, and it is not in the arguments. After recreation it stays null,
     * and the null check in exitLogin then skips onExitLogin.
     */
    private OnDialogListener onDialogListener;
    //头像大小
    private int userPhotoImgSize;
    /**
     * Created in initData. bindWx and bindOtherWx use it, so they depend on onCreateDialog having
     * run.
     */
    private WXUtils wxUtils;
    //用户手机号
    private String mobile;

    //用户信息layout
    @BindView(R.id.bind_wx_user_info_layout)
    View bindWxUserInfoLayout;
    //绑定微信layout
    @BindView(R.id.bind_self_wx_layout)
    View bindSelfWxLayout;
    //绑定其他微信layout
    @BindView(R.id.bind_other_wx_layout)
    View bindOtherWxLayout;
    //展示其他微信layout
    @BindView(R.id.bind_wx_other_user_info_layout)
    View bindWxOtherUserInfoLayout;
    //退出登录layout
    @BindView(R.id.dialog_exit_login_layout)
    View dialogExitLoginLayout;
    //用户view
    private IncludedUserLayout includedUserLayout;
    //绑定微信view
    private IncludedBindSelfLayout includedBindSelfLayout;
    //绑定其他用户微信View
    private IncludedBindOtherLayout includedBindOtherLayout;
    //展示其他用户微信View
    private IncludedOtherUserLayout includedOtherUserLayout;
    //退出登录view
    private IncludedExitLayout includedExitLayout;
    //根布局
    @BindView(R.id.user_bind_wx_view_root_view)
    LinearLayout userBindWxViewRootView;
    //用户信息普通背景
    private Drawable commonBg;
    //绑定其他微信后的高亮背景
    private Drawable highlightBg;

    //用户未绑定自己微信
    public static final int TYPE_NOT_BIND_WX=1;
    //用户绑定自己微信，未绑定其他微信
    public static final int TYPE_NOT_BIND_OTHER=2;
    //绑定其他用户微信
    public static final int TYPE_HAS_BIND_OTHER=3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Uses dialogAlphaAnimStyle as the window animation.
     */
    public static UserBindWxFrameDialog getInstance(Context context, OnDialogListener listener) {
        return getInstance(context,R.style.dialogAlphaAnimStyle,listener);
    }

    /**
     * context, style and listener are held in fields, and style is also kept in the arguments.
     * onCreateDialog reads them, so use this factory rather than the constructor.
     */
    public static UserBindWxFrameDialog getInstance(Context context,int style,OnDialogListener listener) {
        UserBindWxFrameDialog dialog = new UserBindWxFrameDialog();
        dialog.mContext = context;
        dialog.style = style;
        dialog.resolutionUtil = ResolutionUtil.getInstance(context);
        dialog.onDialogListener=listener;
        Bundle args = new Bundle();
        args.putInt("style", style);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null context means the factory was bypassed. Context, scaler and style are rebuilt
        // from the activity and the arguments.
        if (mContext == null) {
            mContext = getActivity();
            resolutionUtil = ResolutionUtil.getInstance(mContext);
            style = getArguments().getInt("style");
        }
        // 创建dialog并加载布局
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_user_bind_wx_view, null);
        // The dialog theme is fixed. The style field is applied further down, and only as the
        // window animation.
        final Dialog dialog = new Dialog(getActivity(),R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        WindowUtils.hideSystemUi(dialog.getWindow().getDecorView());
        // This dialog must be bound first. The five panel fields it fills are the roots the holder
        // bindings below search in, and initView then reads views through those holders.
        ButterKnife.bind(this,view);
        includedUserLayout = new IncludedUserLayout();
        includedBindSelfLayout = new IncludedBindSelfLayout();
        includedBindOtherLayout = new IncludedBindOtherLayout();
        includedOtherUserLayout = new IncludedOtherUserLayout();
        includedExitLayout = new IncludedExitLayout();
        ButterKnife.bind(includedUserLayout,bindWxUserInfoLayout);
        ButterKnife.bind(includedBindSelfLayout,bindSelfWxLayout);
        ButterKnife.bind(includedBindOtherLayout,bindOtherWxLayout);
        ButterKnife.bind(includedOtherUserLayout,bindWxOtherUserInfoLayout);
        ButterKnife.bind(includedExitLayout,dialogExitLoginLayout);
        // initView has to follow the bindings, because it casts and edits the layout params of the
        // bound views.
        initView();
        //设置动画效果
        dialog.getWindow().getAttributes().windowAnimations = style;
        // Runs last because the account reply reaches showContent, which uses userPhotoImgSize and
        // the two backgrounds set up in initView.
        initData();
        return dialog;
    }

    /**
     * 获取用户信息
     */
    private void initData() {
        // The user info panel stays hidden until a reply arrives. initByUserState makes it visible
        // in all three states.
        bindWxUserInfoLayout.setVisibility(View.GONE);
        wxUtils=new WXUtils(mContext);
        getUserInfo();
    }

    /**
     * The callback is cleared after the first response, so later loads through LoginSyncHelper do not
     * redraw this dialog. mContext is cast to BaseActivity, so it must be one.
     */
    public void getUserInfo() {
        ((BaseActivity) mContext).syncInfoUtils.loadAccountInfo()
                .setBindCallback(new LoginSyncHelper.BindCallback() {
                    @Override
                    public void onBindSuccess(BindUserInfo response) {
                        // A null response is handled in showContent and shows the not-bound state
                        // with an empty mobile.
                        showContent(response);
                        // 数据返回后清除回调
                        ((BaseActivity) mContext).syncInfoUtils.setBindCallback(null);
                    }

                    // On error the callback stays registered and the user info panel stays hidden.
                    @Override
                    public void error() {
                    }
                });
    }

    private void initView() {
        // Every size below comes from a fixed design value scaled by resolutionUtil. 144 becomes
        // the square edge used for both avatars and for loading their images.
        userPhotoImgSize= resolutionUtil.px2dp2pxWidth(144);
        // Each cast requires the view's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) userBindWxViewRootView.getLayoutParams();
        params.width=resolutionUtil.px2dp2pxWidth(1008);
        params.height=resolutionUtil.px2dp2pxHeight(680);
        params= (LinearLayout.LayoutParams) bindWxUserInfoLayout.getLayoutParams();
        params.width=resolutionUtil.px2dp2pxWidth(892.8f);
        params.height=resolutionUtil.px2dp2pxHeight(213);
        params= (LinearLayout.LayoutParams) includedUserLayout.resetPhoneBtn.getLayoutParams();
        params.width=resolutionUtil.px2dp2pxWidth(250);
        params.height=resolutionUtil.px2dp2pxHeight(80);
        includedUserLayout.bindWxUserInfo.setTextSize(resolutionUtil.px2sp2px(43.2f));
        includedUserLayout.bindWxUserState.setTextSize(resolutionUtil.px2sp2px(34.5f));
        includedUserLayout.resetPhoneBtn.setTextSize(resolutionUtil.px2sp2px(40));
        includedExitLayout.exitLoginBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        params= (LinearLayout.LayoutParams) includedUserLayout.bindWxUserPhoto.getLayoutParams();
        params.width=params.height=userPhotoImgSize;
        params= (LinearLayout.LayoutParams) includedExitLayout.exitLoginBtn.getLayoutParams();
        params.width=resolutionUtil.px2dp2pxWidth(576);
        params.height=resolutionUtil.px2dp2pxHeight(90);
        params= (LinearLayout.LayoutParams) bindSelfWxLayout.getLayoutParams();
        params.width=resolutionUtil.px2dp2pxWidth(892.8f);
        params.height=resolutionUtil.px2dp2pxHeight(213);
        params= (LinearLayout.LayoutParams) includedBindSelfLayout.bindWxBtn.getLayoutParams();
        params.width=resolutionUtil.px2dp2pxWidth(250);
        params.height=resolutionUtil.px2dp2pxHeight(80);
        includedBindSelfLayout.bindWxBtn.setTextSize(resolutionUtil.px2sp2px(40));
        includedBindSelfLayout.noBindWxTitleId.setTextSize(resolutionUtil.px2sp2px(34.5f));
        params= (LinearLayout.LayoutParams) bindOtherWxLayout.getLayoutParams();
        params.width=resolutionUtil.px2dp2pxWidth(892.8f);
        params.height=resolutionUtil.px2dp2pxHeight(213);
        includedBindOtherLayout.noBindOtherWxTitleId.setTextSize(resolutionUtil.px2sp2px(34.5f));
        params= (LinearLayout.LayoutParams) bindWxOtherUserInfoLayout.getLayoutParams();
        params.width=resolutionUtil.px2dp2pxWidth(892.8f);
        params.height=resolutionUtil.px2dp2pxHeight(213);
        params= (LinearLayout.LayoutParams) includedOtherUserLayout.bindWxOtherUserPhoto.getLayoutParams();
        params.width=params.height=userPhotoImgSize;
        includedOtherUserLayout.bindWxOtherUserInfo.setTextSize(resolutionUtil.px2sp2px(43.2f));
        // Both backgrounds are loaded once here, and initByUserState switches the user panel
        // between them.
        commonBg=mContext.getResources().getDrawable(R.drawable.corners_bg_for_user_bind_wx_info_bg);
        highlightBg=mContext.getResources().getDrawable(R.drawable.corners_bg_for_user_bind_wx_info_high_bg);
    }


    /**
     * The parameter shadows the field. The user panel is always shown. 1 adds the bind-own panel,
     * 2 adds the bind-other panel, and any other value, including 3, adds the other-user panel
     * with the highlight background.
     */
    public void initByUserState(int type){
        if(type==TYPE_NOT_BIND_WX){
            //展示用户信息/绑定微信
            bindWxUserInfoLayout.setVisibility(View.VISIBLE);
            bindSelfWxLayout.setVisibility(View.VISIBLE);
            bindOtherWxLayout.setVisibility(View.GONE);
            bindWxOtherUserInfoLayout.setVisibility(View.GONE);
            bindWxUserInfoLayout.setBackgroundDrawable(commonBg);
        }else if(type==TYPE_NOT_BIND_OTHER){
            //展示用户信息/绑定其他微信
            bindWxUserInfoLayout.setVisibility(View.VISIBLE);
            bindSelfWxLayout.setVisibility(View.GONE);
            bindOtherWxLayout.setVisibility(View.VISIBLE);
            bindWxOtherUserInfoLayout.setVisibility(View.GONE);
            bindWxUserInfoLayout.setBackgroundDrawable(commonBg);
        }else {
            //展示用户信息/其他绑定用户微信
            bindWxUserInfoLayout.setVisibility(View.VISIBLE);
            bindSelfWxLayout.setVisibility(View.GONE);
            bindOtherWxLayout.setVisibility(View.GONE);
            bindWxOtherUserInfoLayout.setVisibility(View.VISIBLE);
            bindWxUserInfoLayout.setBackgroundDrawable(highlightBg);
        }
    }

    /**
     * Type starts at TYPE_NOT_BIND_WX. A non-null mine raises it to TYPE_NOT_BIND_OTHER, and a
     * non-null first entry of binds raises it to TYPE_HAS_BIND_OTHER. With mine null but binds
     * filled, the type is 3 and the user panel still shows only the mobile. Only the first bound
     * entry is displayed.
     */
    private void showContent(BindUserInfo info){
        List<BindUserInfo.UserInfo> userInfoList=null;
        BindUserInfo.UserInfo mineUserInfo=null;
        // Reset on every reply, so resetPhone passes the mobile from the latest response.
        mobile="";
        if(info!=null){
            userInfoList=info.getBinds();
            mineUserInfo=info.getMine();
            mobile=info.getMobile();
        }
        type=TYPE_NOT_BIND_WX;
        includedUserLayout.bindWxUserInfo.setText(mobile);
        includedUserLayout.bindWxUserStateLayout.setVisibility(View.GONE);
        if(mineUserInfo!=null){
            type=TYPE_NOT_BIND_OTHER;
            includedUserLayout.bindWxUserPhoto.setHeadImg(mContext,mineUserInfo.getAvatarUrl(),userPhotoImgSize,new CircleCropTransformation());
            String nickName=mineUserInfo.getNickName();
            if(!TextUtils.isEmpty(nickName)){
                // Nicknames longer than 8 characters are cut. For example, "abcdefghij" (10)
                // becomes "abcdefgh…". Null or empty names pass through unchanged.
                if(nickName.length()>8){
                    nickName=nickName.substring(0,8)+"…";
                }
            }
            includedUserLayout.bindWxUserInfo.setText(nickName);
            // Once the own WeChat is bound, the nickname takes the top line and the mobile moves
            // down to the state line.
            includedUserLayout.bindWxUserState.setText(mobile);
            includedUserLayout.bindWxUserStateLayout.setVisibility(View.VISIBLE);
        }
        if(userInfoList!=null&&!userInfoList.isEmpty()){
            BindUserInfo.UserInfo otherUserInfo=userInfoList.get(0);
            if(otherUserInfo!=null){
                type=TYPE_HAS_BIND_OTHER;
                // The other user's nickname is shown in full, without the 8-character cut.
                includedOtherUserLayout.bindWxOtherUserInfo.setText(otherUserInfo.getNickName());
                includedOtherUserLayout.bindWxOtherUserPhoto.setHeadImg(mContext,otherUserInfo.getAvatarUrl(),userPhotoImgSize,new CircleCropTransformation());
            }
        }
        initByUserState(type);
    }

    /**
     * The button sits in the user panel, which is only visible after a reply, so mobile has
     * already been set by showContent.
     */
    @OnClick(R.id.reset_phone_btn)
    void resetPhone(){
        //埋点
        UmengEventUtil.onEvent(mContext,"U11_edit_phone");
        VerifyOldBindPhoneFrameDialog.getInstance(mContext,mobile).show(getFragmentManager(),"UserBindWxFrameDialog");
    }

    @OnClick(R.id.bind_wx_btn)
    void bindWx(){
        //埋点
        UmengEventUtil.onEvent(mContext,"U11_bind_WeChat");
        wxUtils.sendAuthRequest("wechat_sdk_bind_test");
    }

    @OnClick(R.id.dialog_exit_login_layout)
    void exitLogin(){
        //埋点
        UmengEventUtil.onEvent(mContext,"U11_exit");
        // On confirm, this dialog is dismissed, the event is logged and the listener is told to
        // log out. Cancel does nothing.
        CommonAlertFrameDialog.getInstance(mContext,getString(R.string.logout_alert_content_tip),getString(R.string.common_alert_btn_confirm),
                getString(R.string.common_alert_btn_cancel),
                1, new CommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                dismiss();
                //埋点
                UmengEventUtil.onEvent(mContext,"U11_exit_confirm");
                if(onDialogListener!=null){
                    onDialogListener.onExitLogin();
                }
            }

            @Override
            public void onCancel() {

            }
        }).show(getFragmentManager(),"CommonAlertFrameDialog");
    }

    /**
     * The whole bind-other panel is the click target, not a button inside it.
     */
    @OnClick(R.id.bind_other_wx_layout)
    void bindOtherWx(){
        //埋点
        UmengEventUtil.onEvent(mContext,"U11_bind_parent");
        // The invitation carries the current user's id from TokenPrefs.
        wxUtils.shareMiniProgram(TokenPrefs.getInstance(mContext).getUserId());
    }

    /**
     * Views inside bindWxUserInfoLayout. The fields are filled by ButterKnife.bind(holder,
     * panelRoot), so the ids resolve within that panel. The other holders below work the same way
     * for their panels.
     */
    static class IncludedUserLayout {

        @BindView(R.id.bind_wx_user_info)
        TextView bindWxUserInfo;
        @BindView(R.id.bind_wx_user_photo)
        ImageLoadView bindWxUserPhoto;
        @BindView(R.id.reset_phone_btn)
        TextView resetPhoneBtn;
        @BindView(R.id.bind_wx_user_state)
        TextView bindWxUserState;
        @BindView(R.id.bind_wx_user_state_layout)
        LinearLayout bindWxUserStateLayout;
        public IncludedUserLayout() {
        }
    }

    static class IncludedBindSelfLayout {
        @BindView(R.id.no_bind_wx_title_id)
        TextView noBindWxTitleId;
        @BindView(R.id.bind_wx_btn)
        TextView bindWxBtn;
        public IncludedBindSelfLayout() {

        }
    }

    static class IncludedBindOtherLayout {
        @BindView(R.id.no_bind_other_wx_title_id)
        TextView noBindOtherWxTitleId;
        public IncludedBindOtherLayout() {

        }
    }

    static class IncludedOtherUserLayout {
        @BindView(R.id.bind_wx_other_user_info)
        TextView bindWxOtherUserInfo;
        @BindView(R.id.bind_wx_other_user_photo)
        ImageLoadView bindWxOtherUserPhoto;
        public IncludedOtherUserLayout() {

        }
    }

    static class IncludedExitLayout {

        @BindView(R.id.exit_login_btn)
        TextView exitLoginBtn;
        public IncludedExitLayout() {
        }
    }

    /**
     * onExitLogin is called only after the user confirms the logout alert.
     */
    public interface OnDialogListener{
        void onExitLogin();
    }

}
