/*
 * Renders a rounded card that shows a bound user's membership state (active SVIP, active VIP,
 * expired SVIP, expired VIP or none) with one action button. initView inflates and binds the child
 * views, scales their sizes and margins through ResolutionUtil, and keeps the card's and button's
 * GradientDrawable backgrounds. setVipInfo picks one show method from the svip and vip status
 * codes. Each show method recolours those shared drawables in place, toggles visibility, sets
 * texts and records the button mode in type. A button click passes that recorded mode to the
 * registered listener, and setWxContract appends to whatever time text the last show call left.
 */
package com.zalnenia.client.phone.widget.set;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

public class ParentSetVipView extends RelativeRoundLayout implements View.OnClickListener {
    public static final int OPEN = 0;//去开通
    public static final int USER_CENTER = 1;//去会员中心
    @BindView(R.id.vipStateLayout)
    RelativeLayout vipStateLayout;
    @BindView(R.id.vipStateImg)
    ImageView vipStateImg;
    @BindView(R.id.vipStateText)
    TextView vipStateText;
    @BindView(R.id.vipExpireText)
    TextView vipExpireText;
    @BindView(R.id.vipStateEndImg)
    ImageView vipStateEndImg;
    @BindView(R.id.vipTimeText)
    TextView vipTimeText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.loginText)
    TextView loginText;


    /**
     * Card background, cast from the resource set in initView; show methods replace its gradient
     * colours in place rather than setting a new background.
     */
    private GradientDrawable vipLayoutDrawable;
    /**
     * The button's own background, also recoloured in place by each show method.
     */
    private GradientDrawable rightBtnDrawable;
    /**
     * Kept as a field so show methods can move the state title: 4 scaled px when the state icon
     * shows, 20 in the expired states where the icon is hidden.
     */
    private RelativeLayout.LayoutParams vipStateTextParas;
    /**
     * Mode reported on click, written by every show method; before any setVipInfo call it is 0,
     * which equals OPEN.
     */
    private int type;
    private onBtnClickListener listener;

    private ResolutionUtil resolutionUtil;

    /**
     * Receives the button's mode, OPEN or USER_CENTER, taken from type at click time.
     */
    public interface onBtnClickListener {
        public void onBtnClick(int type);
    }

    public void setOnBtnClickListener(onBtnClickListener listener) {
        this.listener = listener;
    }

    public ParentSetVipView(Context context) {
        super(context);
        initView();
    }

    public ParentSetVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentSetVipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Shared by all three constructors. The numbers passed to resolutionUtil are design sizes that
     * it scales to this screen; height and vertical margins use the height variants, and widths
     * and horizontal margins use the width variants.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Inflating with this as root attaches the layout's views as children of this card, so
        // ButterKnife can find the bound ids under it.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.parent_vip_state_view, this));
        setRoundLayoutRadius(28.800001f);
        setBackgroundResource(R.drawable.parent_setting_vip_bg);

        // LayoutParams are changed in place before the first layout pass, so no explicit re-layout
        // is needed here.
        RelativeLayout.LayoutParams vipStateLayoutParams = (RelativeLayout.LayoutParams) vipStateLayout.getLayoutParams();
        vipStateLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(35f);

        RelativeLayout.LayoutParams vipStateImgParams = (RelativeLayout.LayoutParams) vipStateImg.getLayoutParams();
        vipStateImgParams.height = resolutionUtil.px2dp2pxWidthNew(18f);
        vipStateImgParams.width = resolutionUtil.px2dp2pxWidthNew(18f);
        vipStateImgParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20f);
        vipStateImgParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10f);

        vipStateText.setTextSize(resolutionUtil.px2sp2pxNew(14f));
        // One font instance is shared by the state title and the login prompt.
        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(),R.font.fz_bold_typeface);
        vipStateText.setTypeface(typeface);
        vipStateTextParas = (RelativeLayout.LayoutParams) vipStateText.getLayoutParams();
        vipStateTextParas.leftMargin = resolutionUtil.px2dp2pxWidthNew(4f);
        vipStateTextParas.topMargin = resolutionUtil.px2dp2pxHeightNew(11f);

        vipExpireText.setTextSize(resolutionUtil.px2sp2pxNew(11f));
        RelativeLayout.LayoutParams vipExpireTextParas = (RelativeLayout.LayoutParams) vipExpireText.getLayoutParams();
        vipExpireTextParas.leftMargin = resolutionUtil.px2dp2pxWidthNew(4f);

        RelativeLayout.LayoutParams vipStateEndImgParas = (RelativeLayout.LayoutParams) vipStateEndImg.getLayoutParams();
        vipStateEndImgParas.width = resolutionUtil.px2dp2pxWidthNew(38f);
        vipStateEndImgParas.height = resolutionUtil.px2dp2pxHeightNew(35f);

        RelativeLayout.LayoutParams loginTextParas = (RelativeLayout.LayoutParams) loginText.getLayoutParams();
        loginTextParas.leftMargin = resolutionUtil.px2dp2pxWidthNew(20f);
        loginText.setTextSize(resolutionUtil.px2sp2pxNew(14f));
        loginText.setTypeface(typeface);

        RelativeLayout.LayoutParams vipTimeTextParas = (RelativeLayout.LayoutParams) vipTimeText.getLayoutParams();
        vipTimeTextParas.leftMargin = resolutionUtil.px2dp2pxWidthNew(20f);
        vipTimeTextParas.bottomMargin = resolutionUtil.px2dp2pxHeightNew(12f);
        vipTimeText.setTextSize(resolutionUtil.px2sp2pxNew(12f));

        RelativeLayout.LayoutParams btnTextParas = (RelativeLayout.LayoutParams) btnText.getLayoutParams();
        btnTextParas.rightMargin = resolutionUtil.px2dp2pxWidthNew(20f);
        btnTextParas.width = resolutionUtil.px2dp2pxWidthNew(74f);
        btnTextParas.height = resolutionUtil.px2dp2pxHeightNew(29f);
        // Anchors the button at the right edge, centred vertically, whatever the layout file says.
        btnTextParas.addRule(RelativeLayout.CENTER_VERTICAL);
        btnTextParas.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        btnText.setTextSize(resolutionUtil.px2sp2pxNew(12f));
        btnText.setOnClickListener(this);

        // Casts throw ClassCastException unless the card and button backgrounds are gradient
        // drawables.
        vipLayoutDrawable = (GradientDrawable) getBackground();
        rightBtnDrawable = (GradientDrawable) btnText.getBackground();
    }

    /**
     * Active SVIP state. The status strip, state icon, end image and time text show, and the
     * expire-days text and login prompt hide. The button leads to the member centre.
     */
    private void showSvip(String vipEnd){
        vipLayoutDrawable.setColors(new int[]{ContextCompat.getColor(getContext(), R.color.color_533e2e)
                , ContextCompat.getColor(getContext(), R.color.color_372d2a)});
        vipStateLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_5e4427));
        loginText.setVisibility(View.GONE);
        vipStateLayout.setVisibility(View.VISIBLE);
        vipStateImg.setVisibility(View.VISIBLE);
        vipExpireText.setVisibility(View.GONE);
        vipStateEndImg.setVisibility(View.VISIBLE);
        vipTimeText.setVisibility(View.VISIBLE);
        vipStateText.setText(getContext().getString(R.string.svip_title));
        vipStateImg.setBackgroundResource(R.drawable.set_svip_img);
        // With an empty vipEnd the time text is left unchanged, so it keeps whatever an earlier
        // call put there. Otherwise vipEnd is inserted into the vip_end_tip format.
        if (!TextUtil.isEmpty(vipEnd)){
            vipTimeText.setText(String.format(getContext().getString(R.string.vip_end_tip), vipEnd));//格式化svip到期时间
        }
        vipStateEndImg.setBackgroundResource(R.drawable.set_svip_end_img);
        vipStateTextParas.leftMargin = resolutionUtil.px2dp2pxWidthNew(4f);

        vipStateText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_f3be75));
        vipTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_e8c390));

        btnText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_fcd6ab));
        btnText.setText(getContext().getString(R.string.setting_top_user_pay_btn_title));
        rightBtnDrawable.setColors(new int[]{ContextCompat.getColor(getContext(), R.color.color_795f41)
                , ContextCompat.getColor(getContext(), R.color.color_644c32)});
        type = USER_CENTER;
    }

    /**
     * No-membership state: only the login prompt and button stay in view, and the status strip,
     * end image and time text are hidden. The state title, icon and expire text are not reset
     * here.
     */
    private void showNotVip(){
        vipLayoutDrawable.setColors(new int[]{ContextCompat.getColor(getContext(), R.color.color_efefe9)
                , ContextCompat.getColor(getContext(), R.color.color_dcdad1)});

        loginText.setVisibility(View.VISIBLE);
        vipStateLayout.setVisibility(View.GONE);
        vipStateEndImg.setVisibility(View.GONE);
        vipTimeText.setVisibility(View.GONE);

        loginText.setText(getContext().getString(R.string.vip_open_tip_title));
        loginText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_9c9b98));
        btnText.setText(getContext().getString(R.string.vip_open_btn_title));
        btnText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_85837d));
        rightBtnDrawable.setColors(new int[]{ContextCompat.getColor(getContext(), R.color.color_d5d1c1)
                , ContextCompat.getColor(getContext(), R.color.color_c4c1b3)});
        type = OPEN;
    }

    /**
     * Same layout as showSvip but with VIP title, images and colours, and the same empty-vipEnd
     * rule for the time text.
     */
    private void showVip(String vipEnd){
        vipLayoutDrawable.setColors(new int[]{ContextCompat.getColor(getContext(), R.color.color_fff0d2)
                , ContextCompat.getColor(getContext(), R.color.color_fbe6b9)});
        vipStateLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_fbd998));
        loginText.setVisibility(View.GONE);
        vipStateLayout.setVisibility(View.VISIBLE);
        vipStateImg.setVisibility(View.VISIBLE);
        vipExpireText.setVisibility(View.GONE);
        vipStateEndImg.setVisibility(View.VISIBLE);
        vipTimeText.setVisibility(View.VISIBLE);
        vipStateText.setText(getContext().getString(R.string.vip_title));
        vipStateImg.setBackgroundResource(R.drawable.set_vip_img);
        if (!TextUtil.isEmpty(vipEnd)){
            vipTimeText.setText(String.format(getContext().getString(R.string.vip_end_tip), vipEnd));//格式化vip到期时间
        }
        vipStateEndImg.setBackgroundResource(R.drawable.set_vip_end_img);
        vipStateTextParas.leftMargin = resolutionUtil.px2dp2pxWidthNew(4f);

        vipStateText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8c5627));
        vipTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_cd9543));

        btnText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8c5627));
        btnText.setText(getContext().getString(R.string.setting_top_user_pay_btn_title));
        rightBtnDrawable.setColors(new int[]{ContextCompat.getColor(getContext(), R.color.color_fbd8ab)
                , ContextCompat.getColor(getContext(), R.color.color_f9d391)});
        type = USER_CENTER;
    }

    /**
     * Expired VIP state. The state icon is hidden and the title shifts to a 20 px margin. The
     * button reads as renew but reports OPEN.
     */
    private void showVipExpired(long expireDay){
        vipLayoutDrawable.setColors(new int[]{ContextCompat.getColor(getContext(), R.color.color_efefe9)
                , ContextCompat.getColor(getContext(), R.color.color_dcdad1)});
        vipStateLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_d8d6cf));

        loginText.setVisibility(View.GONE);
        vipStateLayout.setVisibility(View.VISIBLE);
        vipStateImg.setVisibility(View.GONE);
        // The expire-days text is only made visible when expireDay > 0. For 0 or less its
        // visibility is left as the previous state set it, though its text is still rewritten
        // below.
        if (expireDay>0){
            vipExpireText.setVisibility(View.VISIBLE);
        }
        vipStateEndImg.setVisibility(View.VISIBLE);
        vipTimeText.setVisibility(View.VISIBLE);

        vipStateText.setText(getContext().getString(R.string.vip_expired_title));
        vipTimeText.setText(getContext().getString(R.string.vip_expired_subtitle));
        vipStateEndImg.setBackgroundResource(R.drawable.set_vip_expire_end_img);
        // The long day count is cast to int before formatting. For example, 3 fills the
        // vip_expired_tip placeholder with 3.
        vipExpireText.setText(String.format(getContext().getString(R.string.vip_expired_tip),(int)expireDay));//格式化vip过期天数
        vipStateTextParas.leftMargin = resolutionUtil.px2dp2pxWidthNew(20f);

        vipStateText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8f8e8b));
        vipTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_92908b));

        btnText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_85837d));
        btnText.setText(getContext().getString(R.string.vip_renew_btn_title));
        rightBtnDrawable.setColors(new int[]{ContextCompat.getColor(getContext(), R.color.color_d5d1c1)
                , ContextCompat.getColor(getContext(), R.color.color_c4c1b3)});

        type = OPEN;
    }

    /**
     * Mirrors showVipExpired, with SVIP title and subtitle strings. It still uses the VIP
     * expire-days format and the same renew button.
     */
    private void showSvipExpired(long expireDay){
        vipLayoutDrawable.setColors(new int[]{ContextCompat.getColor(getContext(), R.color.color_efefe9)
                , ContextCompat.getColor(getContext(), R.color.color_dcdad1)});
        vipStateLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_d8d6cf));

        loginText.setVisibility(View.GONE);
        vipStateLayout.setVisibility(View.VISIBLE);
        vipStateImg.setVisibility(View.GONE);
        if (expireDay>0){
            vipExpireText.setVisibility(View.VISIBLE);
        }
        vipStateEndImg.setVisibility(View.VISIBLE);
        vipTimeText.setVisibility(View.VISIBLE);

        vipStateText.setText(getContext().getString(R.string.svip_expired_title));
        vipTimeText.setText(getContext().getString(R.string.svip_expired_subtitle));
        vipStateEndImg.setBackgroundResource(R.drawable.set_vip_expire_end_img);
        vipExpireText.setText(String.format(getContext().getString(R.string.vip_expired_tip),(int)expireDay));//格式化svip过期天数
        vipStateTextParas.leftMargin = resolutionUtil.px2dp2pxWidthNew(20f);

        vipStateText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8f8e8b));
        vipTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_92908b));

        btnText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_85837d));
        btnText.setText(getContext().getString(R.string.vip_renew_btn_title));
        rightBtnDrawable.setColors(new int[]{ContextCompat.getColor(getContext(), R.color.color_d5d1c1)
                , ContextCompat.getColor(getContext(), R.color.color_c4c1b3)});

        type = OPEN;
    }

    /**
     * Status codes, as the branches read them: 1 active, 0 none, 2 expired. Null info shows the
     * no-membership state. An active SVIP wins over any VIP code. With SVIP 0, VIP 1, 0 or 2 map
     * to active VIP, none, or VIP expired with days from vipEnd. With SVIP 2, an active VIP still
     * shows as VIP, for example svip=2 and vip=1 gives showVip. VIP 0 or 2 gives SVIP expired with
     * days from svipEnd. Any other code combination changes nothing, so the previous display and
     * type remain.
     */
    public void setVipInfo(BindUserInfo bindUserInfo){
        if (bindUserInfo ==null){
            showNotVip();
            return;
        }
        if (bindUserInfo.getSvip() == 1){//svip有效
            showSvip(bindUserInfo.getSvipEnd());
            return;
        }
        if (bindUserInfo.getSvip() == 0){//无svip
            if (bindUserInfo.getVip() == 1){//vip有效
                showVip(bindUserInfo.getVipEnd());
                return;
            } else if (bindUserInfo.getVip() == 0){//无vip
                showNotVip();
                return;
            } else if (bindUserInfo.getVip() == 2){//vip过期
                showVipExpired(DateUtils.getExpireDay(bindUserInfo.getVipEnd()));
                return;
            }
        } else if (bindUserInfo.getSvip() == 2){//svip过期
            if (bindUserInfo.getVip() == 1){//vip有效
                showVip(bindUserInfo.getVipEnd());
            } else if (bindUserInfo.getVip() == 2 || bindUserInfo.getVip() == 0){//vip过期或无vip
                showSvipExpired(DateUtils.getExpireDay(bindUserInfo.getSvipEnd()));
            }
        }
    }

    /**
     * Appends a fixed suffix to the current time text. Call it after setVipInfo; calling it twice
     * without a new setVipInfo appends the suffix twice.
     */
    public void setWxContract(){
        vipTimeText.setText(vipTimeText.getText().toString() + "自动续费");
    }

    @Override
    public void onClick(View v) {
        if (listener != null){
            listener.onBtnClick(type);
        }
    }
}
