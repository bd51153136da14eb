/*
 * Full-screen tip panel shown over the player when content needs login or membership. It starts
 * hidden, and one of the show overloads makes it visible and sets the title and button text for
 * the given login and VIP state. initView inflates the layout and sizes the header image and
 * button through ResolutionUtil. It also caches the header LayoutParams and the button's original
 * background and text colors, so the two show variants can swap styles back and forth. A tap on
 * the button posts an EventPlayMessage tagged with CLASS_NAME asking for login or payment, and
 * steps are written to the FeedBackUtil log.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 功    能:非会员收费
 */

public class PlayerChargeView extends LinearLayout {

    /**
     * Sender tag put in every EventPlayMessage so subscribers can tell these action codes apart
     * from codes that other views post with the same numbers.
     */
    public static String CLASS_NAME = PlayerChargeView.class.getName();

    /**
     * Action codes posted from onAction: login when no token is stored, payment otherwise.
     */
    public static final int   LOGIN_ACTION = 1;
    public static final int   PAYMENT_ACTION = 2;


    /**
     * Values for the VIPType argument of show; only 1 and 2 get their own text there.
     */
    public static final int TYPE_NOT_VIP = 1;
    public static final int TYPE_VIP_EXPIRED = 2;
    public static final int TYPE_NEED_LOGIN = 3;
    public static final int TYPE_GROWING_TREE = 5;

    @BindView(R.id.headerImg)
    ImageView headerImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;
    @BindView(R.id.btnText)
    TextView btnText;

    private ResolutionUtil resolutionUtil;
    private LinearLayout.LayoutParams headerImgParams;
    private Drawable btnTextBackground;
    private ColorStateList btnTextColors;

    public PlayerChargeView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerChargeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerChargeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(getContext());
        // Hidden until a show call.
        setVisibility(GONE);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_231815));

        // attachToRoot is true, so the layout's children are added to this view and the returned
        // view is this view itself; binding then fills the @BindView fields, which are null before
        // this call.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.child_player_common_tip_layout,this,true);
        ButterKnife.bind(this,view);

        // Kept in a field so both show overloads can resize the header image later. The cast
        // assumes the image's parent in the layout is a LinearLayout; any other parent makes it
        // throw ClassCastException.
        headerImgParams = (LayoutParams) this.headerImg.getLayoutParams();
        headerImgParams.width = resolutionUtil.px2dp2pxWidth(288);
        headerImgParams.height = resolutionUtil.px2dp2pxHeight(216.00002f);
        headerImgParams.topMargin = resolutionUtil.px2dp2pxHeight(40.32f);

        LayoutParams layoutParams = (LayoutParams) btnLayout.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(288);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(92.16f);
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

        title.setTextSize(resolutionUtil.px2sp2px(40.32f));
        btnText.setTextSize(resolutionUtil.px2sp2px(34.56f));

        // Captured before any show call restyles the button, so the two-argument show can put back
        // the look from the layout after the three-argument show replaced it.
        btnTextBackground = btnText.getBackground();
        btnTextColors = btnText.getTextColors();

    }

    /**
     * Only hides the panel; the texts and styles from the last show remain until the next show.
     */
    public void dismiss(){
        setVisibility(GONE);
    }

    public int getViewVisibility(){
        return getVisibility();
    }

    @OnClick({R.id.btnLayout})
    void onAction(View view){
        //无网络！
        if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())){
            // Without a network the toast is shown and the method returns before logging or
            // posting anything.
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),getContext().getString(R.string.net_error_toast_tip_text));
            return;
        }

        saveLocalLog("chargeAction");

        switch (view.getId()){
            case R.id.btnLayout:
                // An empty stored token counts as logged out, so the subscriber is asked for
                // login; a non-empty token leads to the payment request no matter which text the
                // panel shows.
                if (TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken())){
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,LOGIN_ACTION));
                }else {
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,PAYMENT_ACTION));
                }


                break;
            default:break;
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    protected void saveLocalLog(String message){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    public void setExpired(){
        saveLocalLog("setExpired");
        title.setText("您的会员已过期，续费可继续播放！");
        btnText.setText(getContext().getString(R.string.vip_renew_btn_title));
    }

    /**
     * Reached both when logged out and for a logged-in user whose VIPType is neither 1 nor 2.
     */
    public void setLogin() {
        title.setText("当前内容仅限会员离线播放！");
        btnText.setText("登录/开通会员");

    }

    public void setNeedVip() {
        saveLocalLog("setNeedVip");
        title.setText("您正在观看付费内容，开通会员可继续播放！");
        btnText.setText(getContext().getString(R.string.vip_open_btn_title));
    }


    /**
     *
     * @param VIPType 1:非VIP ,  2:VIP过期, 其他:未登录
     */
    public void show(boolean isLogin,int VIPType) {
        saveLocalLog("showPlayChargeView");
        setVisibility(VISIBLE);

        // Puts back the button background and text colors captured in initView, which the
        // three-argument show replaces.
        btnText.setBackground(btnTextBackground);
        btnText.setTextColor(btnTextColors);
        headerImgParams.width = resolutionUtil.px2dp2pxWidth(288);
        headerImgParams.height = resolutionUtil.px2dp2pxHeight(216.00002f);
        // setLayoutParams is called so the restored size is laid out again on a panel that may
        // already be on screen.
        headerImg.setLayoutParams(headerImgParams);
        headerImg.setImageResource(R.drawable.player_svip_invalid_img);

        // Logged out gets the login text whatever VIPType is; logged in with 1 gives the need-VIP
        // text, 2 the expired text, and anything else, for example 3, the login text.
        if (isLogin){
            if (VIPType == TYPE_NOT_VIP){
                setNeedVip();
            }else if (VIPType == TYPE_VIP_EXPIRED){
                setExpired();
            }else {
                setLogin();
            }
        }else {
            setLogin();
        }

    }


    public void show(boolean isLogin,int VIPType,int type) {
        // type is only written to the log; it does not pick a branch.
        saveLocalLog("showPlayChargeView--type: "+type);
        setVisibility(VISIBLE);

        if (isLogin){
            btnText.setBackgroundResource(R.drawable.corners_bg_8_ffd79c_to_ffcc96);
            btnText.setTextColor(ContextCompat.getColor(getContext(),R.color.color_ac582d));

            // These sizes stay on headerImgParams. The two-argument show() swaps the image back
            // and restores the initView size.
            headerImgParams.width = resolutionUtil.px2dp2pxWidth(345.6f);
            headerImgParams.height = resolutionUtil.px2dp2pxHeight(253.44f);

            headerImg.setImageResource(R.drawable.growth_player_svip_invalid_img);

            // Only types 1 and 2 set text here; any other type, for example 5, keeps the title and
            // button text from the previous show while the new button style and image still apply.
            if (VIPType == TYPE_NOT_VIP){
                setNeedVip();
            }else if (VIPType == TYPE_VIP_EXPIRED){
                setExpired();
            }
        }else {
            // Logged out changes only the text; the button style and image stay as earlier calls
            // left them.
            setLogin();
        }
    }

}
