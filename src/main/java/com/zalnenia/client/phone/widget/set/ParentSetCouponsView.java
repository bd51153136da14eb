/*
 * Builds, in code, a settings card that shows the user's VIP membership state on the left and a
 * coupons button on the right, and passes button taps to a listener supplied by the caller. Every
 * constructor runs initView, which creates all children once. setCouponsInfo sets the card's
 * visibility and then calls setVipInfo, which reads the state from VipManager and restyles those
 * existing children into one of three looks. Each tap hands the listener the type field, which
 * this class only ever sets to OPEN.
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
import com.zalnenia.client.phone.entity.GreenVipInfo;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.library.utils.ResolutionUtil;

public class ParentSetCouponsView extends RelativeLayout implements View.OnClickListener{

    /**
     * The only click code this view produces; onClick passes it unchanged to the listener.
     */
    public static final int OPEN = 0;

    private ResolutionUtil resolutionUtil;
    private TextView vipStateText;
    private TextView vipTimeText;
    private TextView couponsBtn;
    private ImageView redPoint;
    private int type;
    /**
     * Optional; taps are silently dropped while it is null.
     */
    private onBtnClickListener listener;

    public ParentSetCouponsView(Context context) {
        super(context);
        initView();
    }

    public ParentSetCouponsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentSetCouponsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Builds one child tree per instance: a vertical text column centred vertically at the left
     * edge, a fixed-size button centred vertically at the right edge, and a small dot pinned to
     * the top right. Every margin, size and text size goes through ResolutionUtil's width, height
     * or text-size conversion.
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
        // The cast holds because LinearLayout.addView gives a child without params a default
        // LinearLayout.LayoutParams, so margins are edited in place on that object before the
        // first layout pass.
        LinearLayout.LayoutParams vipStateParams = (LinearLayout.LayoutParams) vipStateText.getLayoutParams();
        vipStateParams.leftMargin = resolutionUtil.px2dp2pxWidth(46.08f);
        vipStateText.setTextSize(resolutionUtil.px2sp2px(46.08f));

        vipTimeText = new TextView(getContext());
        infoLayout.addView(vipTimeText);
        LinearLayout.LayoutParams vipTimeParams = (LinearLayout.LayoutParams) vipTimeText.getLayoutParams();
        vipTimeParams.leftMargin = resolutionUtil.px2dp2pxWidth(46.08f);
        vipTimeParams.topMargin = resolutionUtil.px2dp2pxHeight(17.28f);
        vipTimeText.setTextSize(resolutionUtil.px2sp2px(34.56f));


        couponsBtn = new TextView(getContext());
        couponsBtn.setGravity(Gravity.CENTER);
        couponsBtn.setOnClickListener(this);
        couponsBtn.setBackgroundResource(R.drawable.corners_bg_for_set_vip_view_btn);
        addView(couponsBtn);
        // RelativeLayout.addView assigns RelativeLayout params to the button, so the rules and
        // fixed size are set on that object instead of building new params.
        LayoutParams couponsParams = (LayoutParams) couponsBtn.getLayoutParams();
        couponsParams.addRule(RelativeLayout.CENTER_VERTICAL);
        couponsParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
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
        // Both sides use the width conversion so the dot stays square whatever the screen's aspect
        // ratio.
        redPointParams.width = redPointParams.height = resolutionUtil.px2dp2pxWidth(23.04f);
        redPoint.setImageResource(R.drawable.red_point);
        type = OPEN;
    }

    /**
     * Grey look, used both for vip code 0 and when no info is stored; the second text line is set
     * to GONE so the title alone fills the column.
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
     * Gold look for vip code 1: a different background, the member title, and a visible second
     * line holding a fixed literal text, with all three texts in the same colour.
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
     * Same grey background, colours and hidden second line as showNotVip; only the title string
     * differs, marking an expired membership.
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
        if (listener != null) {
            listener.onBtnClick(type);
        }
    }

    public interface onBtnClickListener {
        void onBtnClick(int type);
    }

    public void setOnBtnClickListener(onBtnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Visibility is applied first, but the VIP look is refreshed in both branches, so the card is
     * already up to date when it is later shown.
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
     * Maps the stored vip code: 1 gives showVip, 0 or null info gives showNotVip, 2 gives
     * showVipExpired. Any other code changes nothing, so the view keeps whatever look it already
     * had.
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
