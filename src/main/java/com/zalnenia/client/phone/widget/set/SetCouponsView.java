/*
 * Builds a settings card showing VIP membership state beside a coupons button, and announces
 * button taps on the default EventBus instead of through a listener. Every constructor runs
 * initView, which creates all children once. setCouponsInfo sets visibility and then calls
 * setVipInfo, which queries VipManager and restyles the existing children into one of three looks.
 * Each tap posts an EventPlayMessage built from CLASS_NAME and the type field, which this class
 * only sets to OPEN.
 */
package com.zalnenia.client.phone.widget.set;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenVipInfo;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

public class SetCouponsView extends RelativeLayout implements View.OnClickListener{

    /**
     * The code carried in each posted event, and the only value type takes in this class.
     */
    public static final int OPEN = 0;
    /**
     * Sender tag that lets subscribers separate this card's events from others that use
     * EventPlayMessage, such as SetCommonFunctionsView's codes 1 to 3.
     */
    public static final String CLASS_NAME = SetCouponsView.class.getName();

    private ResolutionUtil resolutionUtil;
    private TextView vipStateText;
    private TextView vipTimeText;
    private TextView couponsBtn;
    private ImageView redPoint;
    private int type;

    public SetCouponsView(Context context) {
        super(context);
        initView();
    }

    public SetCouponsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SetCouponsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Creates a left text column centred vertically, a right-aligned fixed-size button and a small
     * top-right dot. All dimensions pass through ResolutionUtil's width, height or text-size
     * conversion.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        LinearLayout infoLayout = new LinearLayout(getContext());
        infoLayout.setOrientation(LinearLayout.VERTICAL);
        LayoutParams infoParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        infoParams.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(infoLayout, infoParams);

        vipStateText = new TextView(getContext());
        vipStateText.setTypeface(Typeface.DEFAULT_BOLD);
        infoLayout.addView(vipStateText);
        // LinearLayout.addView has already attached default LinearLayout params, so the cast holds
        // and the margin is set on that object.
        LinearLayout.LayoutParams vipStateParams = (LinearLayout.LayoutParams) vipStateText.getLayoutParams();
        vipStateParams.leftMargin = resolutionUtil.px2dp2pxWidth(46.08f);
        vipStateText.setTextSize(resolutionUtil.px2sp2px(46.08f));

        vipTimeText = new TextView(getContext());
        infoLayout.addView(vipTimeText);
        LinearLayout.LayoutParams vipTimeParams = (LinearLayout.LayoutParams) vipTimeText.getLayoutParams();
        vipTimeParams.leftMargin = resolutionUtil.px2dp2pxWidth(46.08f);
        // The top margin spaces the second line below the bold title inside the column.
        vipTimeParams.topMargin = resolutionUtil.px2dp2pxHeight(17.28f);
        vipTimeText.setTextSize(resolutionUtil.px2sp2px(34.56f));


        couponsBtn = new TextView(getContext());
        couponsBtn.setGravity(Gravity.CENTER);
        couponsBtn.setOnClickListener(this);
        couponsBtn.setBackgroundResource(R.drawable.corners_bg_for_set_vip_view_btn);
        addView(couponsBtn);
        // RelativeLayout.addView attaches RelativeLayout params, so the alignment rules and fixed
        // size can be set directly on them.
        LayoutParams couponsParams = (LayoutParams) couponsBtn.getLayoutParams();
        couponsParams.addRule(RelativeLayout.CENTER_VERTICAL);
        couponsParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The right inset equals the text column's left inset, keeping both sides of the card
        // symmetric.
        couponsParams.rightMargin = resolutionUtil.px2dp2pxWidth(46.08f);
        couponsParams.width = resolutionUtil.px2dp2pxWidth(253.44f);
        couponsParams.height = resolutionUtil.px2dp2pxHeight(92.16f);

        couponsBtn.setTextColor(Color.parseColor("#ac6d39"));
        couponsBtn.setTextSize(resolutionUtil.px2sp2px(34.56f));
        couponsBtn.setText(getContext().getString(R.string.set_get_coupons_text));

        redPoint = new ImageView(getContext());
        addView(redPoint);
        LayoutParams redPointParams = (LayoutParams) redPoint.getLayoutParams();
        redPointParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        redPointParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
        redPointParams.rightMargin = resolutionUtil.px2dp2pxWidth(46.08f);
        // Width and height both take the width conversion, so the dot stays square.
        redPointParams.width = redPointParams.height = resolutionUtil.px2dp2pxWidth(23.04f);
        redPoint.setImageResource(R.drawable.red_point);
        type = OPEN;
    }

    /**
     * Grey state for vip code 0 and for missing info; the second line is set to GONE so the title
     * stands alone.
     */
    private void showNotVip(){
        setBackgroundResource(R.drawable.setting_not_vip_bg);
        vipStateText.setText(getContext().getString(R.string.vip_open_tip_title));
        vipTimeText.setVisibility(GONE);
        couponsBtn.setTextColor(Color.parseColor("#828792"));
        vipStateText.setTextColor(Color.parseColor("#828792"));
        vipTimeText.setTextColor(Color.parseColor("#828792"));
    }

    /**
     * Gold state for vip code 1: the VIP background, the member title, and a visible second line
     * with fixed literal text, all in one colour.
     */
    private void showVip(String endTime){
        setBackgroundResource(R.drawable.setting_vip_bg);
        vipStateText.setText(getContext().getString(R.string.member_title));
        vipTimeText.setVisibility(VISIBLE);
        vipTimeText.setText("全量会员片库随心看");
        couponsBtn.setTextColor(Color.parseColor("#cd9543"));
        vipStateText.setTextColor(Color.parseColor("#cd9543"));
        vipTimeText.setTextColor(Color.parseColor("#cd9543"));
    }

    /**
     * Matches showNotVip's background, colours and hidden second line, and changes only the title
     * to the expired-membership string.
     */
    private void showVipExpired(String endTime){
        setBackgroundResource(R.drawable.setting_not_vip_bg);
        vipStateText.setText(getContext().getString(R.string.member_expired_title));
        vipTimeText.setVisibility(GONE);
        couponsBtn.setTextColor(Color.parseColor("#828792"));
        vipStateText.setTextColor(Color.parseColor("#828792"));
        vipTimeText.setTextColor(Color.parseColor("#828792"));
    }

    @Override
    public void onClick(View v) {
        // Posts on every tap with no listener check; whether anything reacts depends on which
        // subscribers are registered on the default bus.
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, type));
    }

    /**
     * The VIP look is refreshed in both branches, so a hidden card is current when it is shown
     * again.
     */
    public void setCouponsInfo(boolean isShow) {
        if (isShow) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
        setVipInfo();
    }

    /**
     * Code 1 leads to showVip, code 0 or null info to showNotVip, and code 2 to showVipExpired.
     * Any other code leaves the current look unchanged.
     */
    public void setVipInfo(){
        GreenVipInfo info = VipManager.getInstance().queryVipInfo();
        if (info != null) {
            int vip = info.getVip();
            if (vip == 1) {
                String vipEnd = info.getVipEnd();
                showVip(vipEnd);
            } else if (vip == 0) {
                showNotVip();
            } else if (vip == 2) {
                String vipEnd = info.getVipEnd();
                showVipExpired(vipEnd);
            }
        } else {
            showNotVip();
        }
    }
}
