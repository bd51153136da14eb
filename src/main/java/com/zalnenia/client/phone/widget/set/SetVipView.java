/*
 * Shows the member status card: a status line and an optional end-date line on the left, and a
 * button with an arrow on the right. setVipInfo picks one of three styles from the record held by
 * VipManager: not a member, active, or expired. Each style sets the card background, the texts,
 * the text and arrow tints, and the button's fill colour. Each style also stores a type code,
 * which onClick posts on the default EventBus with CLASS_NAME. Active members get USER_CENTER, and
 * the other two styles get OPEN.
 */
package com.zalnenia.client.phone.widget.set;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenVipInfo;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

public class SetVipView extends RelativeLayout implements View.OnClickListener {
    public static final int OPEN = 0;
    public static final int USER_CENTER = 1;

    public static final String CLASS_NAME = SetVipView.class.getName();
    private ResolutionUtil resolutionUtil;
    private TextView vipStateText;
    private TextView vipTimeText;
    private TextView btnText;
    private ImageView arrowImg;
    private GradientDrawable rightBtnDrawable;

    /**
     * Holds OPEN or USER_CENTER. It starts at 0, which equals OPEN, so a tap before setVipInfo
     * runs posts OPEN.
     */
    private int type;

    public SetVipView(Context context) {
        super(context);
        initView();
    }

    public SetVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SetVipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        this.setBackgroundResource(R.drawable.setting_vip_bg);

        LinearLayout vipLayout = new LinearLayout(getContext());
        vipLayout.setOrientation(LinearLayout.VERTICAL);
        // The text column is centred vertically against the parent's left edge. Its children set
        // their own left margins.
        LayoutParams vipLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        vipLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(vipLayout, vipLayoutParams);

        vipStateText = new TextView(getContext());
        vipStateText.setTypeface(Typeface.DEFAULT_BOLD);
        vipLayout.addView(vipStateText);
        // The cast works because vipStateText was added to vipLayout, a LinearLayout, on the line
        // before.
        LinearLayout.LayoutParams vipStateTextParams = (LinearLayout.LayoutParams) vipStateText.getLayoutParams();
        vipStateTextParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
        vipStateText.setTextSize(resolutionUtil.px2sp2px(40.32f));

        vipTimeText = new TextView(getContext());
        vipLayout.addView(vipTimeText);
        LinearLayout.LayoutParams vipTimeTextParams = (LinearLayout.LayoutParams) vipTimeText.getLayoutParams();
        vipTimeTextParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
        vipTimeTextParams.topMargin = resolutionUtil.px2dp2pxHeight(8.64f);
        vipTimeText.setTextSize(resolutionUtil.px2sp2px(34.56f));

        LinearLayout rightBtnLayout = new LinearLayout(getContext());
        rightBtnLayout.setGravity(Gravity.CENTER);
        // Only the right button listens for clicks, so taps elsewhere on the card post nothing.
        rightBtnLayout.setOnClickListener(this);
        rightBtnLayout.setBackgroundResource(R.drawable.corners_bg_for_set_vip_view_btn);
        addView(rightBtnLayout);
        // rightBtnLayout belongs to this RelativeLayout, so its params are
        // RelativeLayout.LayoutParams. The rules pin it to the right edge and centre it
        // vertically.
        LayoutParams rightBtnLayoutParams = (LayoutParams) rightBtnLayout.getLayoutParams();
        rightBtnLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        rightBtnLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightBtnLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
        rightBtnLayoutParams.width = resolutionUtil.px2dp2pxWidth(276.48f);
        rightBtnLayoutParams.height = resolutionUtil.px2dp2pxHeight(92.16f);

        btnText = new TextView(getContext());
        rightBtnLayout.addView(btnText);
        LinearLayout.LayoutParams btnTextParams = (LinearLayout.LayoutParams) btnText.getLayoutParams();
        btnTextParams.gravity = Gravity.CENTER_VERTICAL;
        btnText.setTextSize(resolutionUtil.px2sp2px(34.56f));

        arrowImg = new ImageView(getContext());
        rightBtnLayout.addView(arrowImg);
        LinearLayout.LayoutParams arrowImgParams = (LinearLayout.LayoutParams) arrowImg.getLayoutParams();
        arrowImgParams.gravity = Gravity.CENTER_VERTICAL;
        arrowImgParams.width = arrowImgParams.height = resolutionUtil.px2dp2pxWidth(28.800001f);
        arrowImg.setImageResource(R.drawable.set_vip_view_btn_right_arrow);

        // This cast requires corners_bg_for_set_vip_view_btn to inflate to a GradientDrawable. The
        // three show methods recolour the button's fill through this reference.
        rightBtnDrawable = (GradientDrawable) rightBtnLayout.getBackground();
    }

    /**
     * The not-member style tints all texts and the arrow with color_919cc2. It hides the end-date
     * line because there is no date to show.
     */
    private void showNotVip() {
        this.setBackgroundResource(R.drawable.setting_not_vip_bg);
        vipStateText.setText(getContext().getString(R.string.vip_open_tip_title));

        arrowImg.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_919cc2));

        vipTimeText.setVisibility(GONE);

        btnText.setText(getContext().getString(R.string.vip_open_btn_title));

        btnText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_919cc2));
        vipStateText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_919cc2));
        vipTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_919cc2));
        rightBtnDrawable.setColor(ContextCompat.getColor(getContext(), R.color.color_ecf1ff));
        type = OPEN;
    }

    /**
     * endBalance is substituted into the member_end_tip format string with String.format. The date
     * line is made visible again, since showNotVip may have hidden it.
     */
    private void showVip(String endBalance) {
        this.setBackgroundResource(R.drawable.setting_vip_bg);
        vipStateText.setText(getContext().getString(R.string.member_title));

        arrowImg.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_cd9543));

        vipTimeText.setVisibility(VISIBLE);
        vipTimeText.setText(String.format(getContext().getString(R.string.member_end_tip), endBalance));

        btnText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_cd9543));
        vipStateText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_cd9543));
        vipTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_cd9543));
        btnText.setText(getContext().getString(R.string.setting_top_user_pay_btn_title));
        rightBtnDrawable.setColor(ContextCompat.getColor(getContext(), R.color.color_fff9e2));
        type = USER_CENTER;
    }

    /**
     * Uses the same grey palette and OPEN type as the not-member style, but keeps the date line to
     * show when membership lapsed.
     */
    private void showVipExpired(String endBalance) {
        this.setBackgroundResource(R.drawable.setting_not_vip_bg);
        vipStateText.setText(getContext().getString(R.string.member_expired_title));

        arrowImg.setColorFilter(ContextCompat.getColor(getContext(), R.color.color_919cc2));

        vipTimeText.setVisibility(VISIBLE);
        vipTimeText.setText(String.format(getContext().getString(R.string.member_expired_tip), endBalance));

        btnText.setText(getContext().getString(R.string.vip_renew_btn_title));

        btnText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_919cc2));
        vipStateText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_919cc2));
        vipTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_919cc2));
        rightBtnDrawable.setColor(ContextCompat.getColor(getContext(), R.color.color_ecf1ff));
        type = OPEN;
    }

    /**
     * 设置vip信息
     */
    public void setVipInfo(BindUserInfo userInfo) {
        // userInfo is only null-checked, and none of its fields are read. A non-null value only
        // means the local VipManager record is consulted. For example, a record with vip 2 shows
        // the expired style with its getVipEnd text. Any vip value other than 0, 1 or 2 matches no
        // branch and leaves the current style and type as they are.
        if (userInfo == null) {
            showNotVip();
        } else {
            GreenVipInfo vipInfo = VipManager.getInstance().queryVipInfo();
            if (vipInfo != null) {
                int vip = vipInfo.getVip();
                if (vip == 1) {
                    showVip(vipInfo.getVipEnd());
                } else if (vip == 0) {
                    showNotVip();
                } else if (vip == 2) {
                    showVipExpired(vipInfo.getVipEnd());
                }
            } else {
                showNotVip();
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Posts whatever type the last style applied, so the receiver tells opening from the user
        // centre by this code.
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, type));
    }
}
