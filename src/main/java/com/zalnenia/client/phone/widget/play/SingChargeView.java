/*
 * Builds, in code, a vertical panel with a tip text, a charge button and a login button, and
 * forwards taps on the buttons to OnSingChargeListener. Sizes come from ResolutionUtil.
 * setVipState fills in the tip and the charge button title and decides whether the login button
 * shows. Until it is called with the non-VIP or expired value, the tip stays empty and only the
 * charge button is visible, titled with the renew string.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 模块名字：专区内容收费提醒控件
 * 功能作用：对专区内容收费提醒控件内功能按钮的实现
 */

public class SingChargeView extends LinearLayout implements View.OnClickListener {

    /**
     * Values read by setVipState; any other value changes nothing there.
     */
    public final static int TYPE_IS_VIP=0;//为VIP
    public final static int TYPE_NOT_VIP=1;//非VIP
    public final static int TYPE_VIP_EXPIRED=2;//VIP已过期

    private Context context;
    private LinearLayout.LayoutParams rootLayoutParams;//配置布局尺寸
    private TextView textView;//文案控件
    private TextView chargeBtn;//收费按钮
    private TextView loginBtn;//登录按钮
    private OnSingChargeListener chargeListener;//按钮监听

    public SingChargeView(Context context) {
        super(context);
        initView(context);
    }

    public SingChargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SingChargeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        ResolutionUtil mResolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        rootLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(rootLayoutParams);
        setBackgroundColor(context.getResources().getColor(R.color.transparent_75));
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);

        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(mResolutionUtil.px2sp2px(43.2f));
        textView.setLineSpacing(mResolutionUtil.px2dp2pxHeight(14f),1.0f);
        LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        addView(textView, textViewLayoutParams);

        chargeBtn = new TextView(context);
        // The ids let onClick tell the two buttons apart, since both share one listener.
        chargeBtn.setId(R.id.sing_charge_btn_id);
        chargeBtn.setGravity(Gravity.CENTER);
        chargeBtn.setTextColor(Color.WHITE);
        chargeBtn.setTextSize(mResolutionUtil.px2sp2px(34.56f));
        chargeBtn.setBackground(context.getResources().getDrawable(R.drawable.corners_bg_for_common_confirm_btn));
        LinearLayout.LayoutParams chargeBtnLayoutParams = new LinearLayout.LayoutParams(mResolutionUtil.px2dp2pxWidth(253.44f),
                mResolutionUtil.px2dp2pxHeight(72f));
        chargeBtnLayoutParams.topMargin = mResolutionUtil.px2dp2pxHeight(30.24f);
        addView(chargeBtn, chargeBtnLayoutParams);
        chargeBtn.setText(context.getResources().getString(R.string.vip_renew_btn_title));//续费购买按钮

        loginBtn = new TextView(context);
        loginBtn.setId(R.id.sing_charge_login_id);
        loginBtn.setTextColor(Color.WHITE);
        loginBtn.setTextSize(mResolutionUtil.px2sp2px(34.56f));
        LinearLayout.LayoutParams loginLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        loginLayoutParams.topMargin = mResolutionUtil.px2dp2pxHeight(30f);
        addView(loginBtn, loginLayoutParams);
        loginBtn.setText(context.getResources().getString(R.string.vip_login_btn_title));
        // Hidden until setVipState(TYPE_NOT_VIP) shows it.
        loginBtn.setVisibility(View.GONE);//默认不显示

        chargeBtn.setOnClickListener(this);
        loginBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks arriving while no listener is set are dropped.
        if (v.getId() == R.id.sing_charge_btn_id) {
            if (chargeListener != null) {
                chargeListener.onRenew();
            }
        } else if (v.getId() == R.id.sing_charge_login_id) {
            if (chargeListener != null) {
                chargeListener.onLogin();
            }
        }
    }

    public void setOnSingChargeListener(OnSingChargeListener singChargeListener) {
        this.chargeListener=singChargeListener;
    }

    public void setVipState(int vipType) {
        switch (vipType) {
            // TYPE_IS_VIP leaves the texts and the login button as they were.
            case SingChargeView.TYPE_IS_VIP:
                break;
            case SingChargeView.TYPE_NOT_VIP:
                textView.setText(context.getResources().getString(R.string.sing_charge_not_vip_tip_text));
                chargeBtn.setText(context.getResources().getString(R.string.vip_open_btn_title));
                // Only the non-VIP case shows login; the expired case hides it again, so switching
                // from non-VIP to expired removes the button.
                loginBtn.setVisibility(View.VISIBLE);
                break;
            case SingChargeView.TYPE_VIP_EXPIRED:
                textView.setText(context.getResources().getString(R.string.sing_charge_vip_expired_tip_text));
                chargeBtn.setText(context.getResources().getString(R.string.vip_renew_btn_title));
                loginBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * onRenew fires for the charge button whether its title reads open or renew; onLogin fires
     * only for the login button.
     */
    public interface OnSingChargeListener {
        /**
         * 续费按钮点击监听
         */
        void onRenew();

        /**
         * 登录按钮点击监听
         */
        void onLogin();
    }
}
