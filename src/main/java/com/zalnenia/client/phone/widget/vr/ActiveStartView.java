/*
 * Builds a full-screen red panel with a close button, a wallet button, a logo, artwork and either
 * a start or a share button, all sized at runtime from ResolutionUtil values rather than from the
 * layout XML. Every constructor calls initView, which inflates the layout into this view, binds
 * the fields, resizes the children and hides the panel. setState picks the background, reveals one
 * bottom button and starts an animation on the middle image. Taps become EventPlayMessage posts on
 * the default EventBus, tagged with CLASS_NAME and an action code; every tap except close first
 * requires a network connection.
 */
package com.zalnenia.client.phone.widget.vr;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class ActiveStartView extends RelativeLayout {
    /**
     * CLASS_NAME and the four codes below form the payload of each EventPlayMessage the click
     * listener posts, telling subscribers which control was tapped.
     */
    public static final String CLASS_NAME = ActiveStartView.class.getName();
    public static final int CLOSE = 1;
    public static final int MY_WALLET = 2;
    public static final int GAME_START = 3;
    public static final int SHARE = 4;
    @BindView(R.id.top_layout)
    RelativeLayout topBtnLayout;
    @BindView(R.id.middle_img)
    ImageView middleImg;
    @BindView(R.id.top_img)
    ImageView topImg;
    @BindView(R.id.bg_img)
    ImageView bgImg;
    @BindView(R.id.close_btn)
    ImageView closeBtn;
    @BindView(R.id.my_wallet)
    TextView myWallet;
    @BindView(R.id.game_start)
    TextView gameStart;
    @BindView(R.id.active_logo)
    ImageView activeLogo;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    @BindView(R.id.btn_img)
    ImageView btnImg;
    @BindView(R.id.btn_tx)
    TextView btnTx;
    /**
     * Set in initView and kept as a cached reference to the ResolutionUtil instance.
     */
    private ResolutionUtil resolutionUtil;

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The top image gets whatever screen height remains after subtracting the height
        // px2dp2pxHeight derives from 1080.
        int topImgHeight = resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(1080);
        this.setBackgroundColor(Color.parseColor("#e8403c"));//添加默认底背景色
        // Inflating with this as root attaches the layout's children to this view; the @BindView
        // fields stay null until bind runs, so bind must come before any use of them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ar_active_start_view,this);
        ButterKnife.bind(this,view);
        myWallet.setTextSize(resolutionUtil.px2sp2px(37.44f));
        gameStart.setTextSize(resolutionUtil.px2sp2px(63.36f));
        btnTx.setTextSize(resolutionUtil.px2sp2px(57.6f));

        // backListener is already set here because field initializers run after super(...) and
        // before the constructor body calls initView.
        myWallet.setOnClickListener(backListener);
        gameStart.setOnClickListener(backListener);
        btnLayout.setOnClickListener(backListener);
        closeBtn.setOnClickListener(backListener);

        middleImg.setBackgroundResource(R.drawable.ar_active_middle_bg);

        // These casts require each child to sit directly inside a RelativeLayout in the inflated
        // layout; the params objects are edited in place before the first layout, so the first
        // measure uses them.
        RelativeLayout.LayoutParams topParams = (LayoutParams) topImg.getLayoutParams();
        topParams.height = topImgHeight;

        RelativeLayout.LayoutParams bgParams = (LayoutParams) bgImg.getLayoutParams();
        // Height follows screen width in a 777:2436 ratio, multiplied before dividing so integer
        // division loses less; a 1080 px width gives 1080*777/2436 = 344.
        bgParams.height = resolutionUtil.getWidth()*777/2436;

        RelativeLayout.LayoutParams midParams = (LayoutParams) middleImg.getLayoutParams();
        // Same scheme with 786: a 1080 px width gives 848880/2436 = 348.
        midParams.height = resolutionUtil.getWidth()*786/2436;

        btnImg.setBackgroundResource(R.drawable.ar_icon_share);
        closeBtn.setBackgroundResource(R.drawable.ar_close);
        activeLogo.setBackgroundResource(R.drawable.ar_active_logo);

        RelativeLayout.LayoutParams btnLayoutParams = (LayoutParams) topBtnLayout.getLayoutParams();
        btnLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(63.36f);

        RelativeLayout.LayoutParams closeParams = (LayoutParams) closeBtn.getLayoutParams();
        closeParams.width = resolutionUtil.px2dp2pxHeight(69.12f);
        closeParams.height = resolutionUtil.px2dp2pxHeight(69.12f);
        closeParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.2f);

        RelativeLayout.LayoutParams walletParams = (LayoutParams) myWallet.getLayoutParams();
        walletParams.width = resolutionUtil.px2dp2pxWidth(345.6f);
        walletParams.height = resolutionUtil.px2dp2pxHeight(95.04f);
        walletParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.2f);

        RelativeLayout.LayoutParams logoParams = (LayoutParams) activeLogo.getLayoutParams();
        logoParams.width = resolutionUtil.px2dp2pxWidth(774.72f);
        logoParams.height = resolutionUtil.px2dp2pxHeight(302.4f);
        logoParams.topMargin = resolutionUtil.px2dp2pxHeight(11.52f);

        RelativeLayout.LayoutParams btnStartParams = (LayoutParams) gameStart.getLayoutParams();
        btnStartParams.width = resolutionUtil.px2dp2pxWidth(576f);
        btnStartParams.height = resolutionUtil.px2dp2pxHeight(144f);
        btnStartParams.bottomMargin = resolutionUtil.px2dp2pxHeight(115.2f);

        RelativeLayout.LayoutParams btnShareParams = (LayoutParams) btnLayout.getLayoutParams();
        btnShareParams.width = resolutionUtil.px2dp2pxWidth(771.84f);
        btnShareParams.height = resolutionUtil.px2dp2pxHeight(144f);
        btnShareParams.bottomMargin = resolutionUtil.px2dp2pxHeight(115.2f);

        // btnImg sits inside the LinearLayout btnLayout, hence the other params type; both sides
        // use the width scaling so the icon stays square.
        LinearLayout.LayoutParams btnimgParams = (LinearLayout.LayoutParams) btnImg.getLayoutParams();
        btnimgParams.width = resolutionUtil.px2dp2pxWidth(72f);
        btnimgParams.height = resolutionUtil.px2dp2pxWidth(72f);


        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        Typeface typefaceBold = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        myWallet.setTypeface(typeface);
        gameStart.setTypeface(typefaceBold);
        btnTx.setTypeface(typefaceBold);
        // The panel starts hidden; setState does not change this view's own visibility.
        setVisibility(GONE);
    }

    public ActiveStartView(Context context) {
        super(context);
        initView();
    }

    public ActiveStartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ActiveStartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears any Animation attached to middleImg when the view leaves the window.
        middleImg.clearAnimation();
    }

    /**
     * Each branch makes one bottom button visible and leaves the other one's visibility as it was.
     */
    public void setState(boolean isShare) {
        if (isShare){
            bgImg.setBackgroundResource(R.drawable.ar_active_top_bg1);
            btnLayout.setVisibility(VISIBLE);
        }else {
            bgImg.setBackgroundResource(R.drawable.ar_active_top_bg);
            gameStart.setVisibility(VISIBLE);
        }
        // Starts the middle image's repeating movement through ViewAnimHelper;
        // onDetachedFromWindow clears middleImg's animation.
        ViewAnimHelper.repeatTranslateDown(middleImg,1500,10);
    }


    /**
     * One listener serves all four clickable views and tells them apart by id; an id outside these
     * cases does nothing.
     */
    View.OnClickListener backListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Close posts its event without checking connectivity.
                case R.id.close_btn:
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, CLOSE));
                    break;
                case R.id.my_wallet:
                    // Without a connection a long toast is shown and the method returns, so no
                    // event is posted; the wallet, start and share branches all use this same
                    // guard.
                    if (!NetworkUtil.isConnected(ZalneNiaApplication.getAppContext())) {// 如果没有网络 直接返回
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.net_error_not_data_tip));
                        return;
                    }
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MY_WALLET));
                    break;
                case R.id.game_start:
                    if (!NetworkUtil.isConnected(ZalneNiaApplication.getAppContext())) {// 如果没有网络 直接返回
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.net_error_not_data_tip));
                        return;
                    }
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, GAME_START));
                    break;
                case R.id.btn_layout:
                    if (!NetworkUtil.isConnected(ZalneNiaApplication.getAppContext())) {// 如果没有网络 直接返回
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.net_error_not_data_tip));
                        return;
                    }
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SHARE));
                    break;
            }
        }
    };
}
