/*
 * VIP status card on the mine page with four looks: not logged in, not a member, active member and
 * expired member. setVipInfo picks one from a BindUserInfo, and each show method sets the gradient
 * colours of the shared background, which rows are visible, their texts and colours, the state
 * text's left margin and the arrow icon. setWxContract appends an auto-renewal note to whatever
 * the time text already shows, so it belongs after setVipInfo.
 */
package com.zalnenia.client.phone.widget.set;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.utils.user.MyPagePopupPrefs;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.utils.TextUtil;

/**
 * 类描述：我的页面VIP
 */
public class MineVipView extends ConstraintLayout {

    @BindView(R.id.vipStateImg)
    ImageView vipStateImg;
    @BindView(R.id.vipStateText)
    TextView vipStateText;
    @BindView(R.id.vipTimeText)
    TextView vipTimeText;
    @BindView(R.id.btnText)
    TextView btnText;
    @BindView(R.id.btnArrow)
    ImageView btnArrow;
    @BindView(R.id.loginText)
    TextView loginText;
    /**
     * Layout params object of vipStateText, edited in place so each state can set its own left
     * margin.
     */
    private ConstraintLayout.LayoutParams vipStateTextParas;
    /**
     * The card background as a GradientDrawable; setColors on it recolours the card without
     * replacing the background.
     */
    private GradientDrawable vipLayoutDrawable;

    public MineVipView(Context context) {
        super(context);
        initView();
    }

    public MineVipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MineVipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mine_vip_state_view, this);
        ButterKnife.bind(this, view);
        vipStateTextParas = (ConstraintLayout.LayoutParams) vipStateText.getLayoutParams();
        // The cast below needs parent_setting_vip_bg to inflate as a GradientDrawable; any other
        // drawable type throws ClassCastException here.
        setBackgroundResource(R.drawable.parent_setting_vip_bg);
        vipLayoutDrawable = (GradientDrawable) getBackground();
    }

    /**
     * Only loginText shows here, prompting the user to open VIP; the state image, state text and
     * time text are hidden.
     */
    private void showNotLogin() {
        vipLayoutDrawable.setColors(new int[]{ContextCompat.getColor(getContext(), R.color.color_eaeae3), ContextCompat.getColor(getContext(), R.color.color_dcdad1)});
        loginText.setVisibility(VISIBLE);
        vipStateImg.setVisibility(GONE);
        vipStateText.setVisibility(GONE);
        vipTimeText.setVisibility(GONE);
        loginText.setText(getContext().getString(R.string.vip_open_tip_title));
        loginText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_9c9b98));
        btnText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_85837d));
        btnArrow.setBackgroundResource(R.drawable.set_arrow_right_gray);
    }

    /**
     * Same colours as the expired state, but with a fixed not-open title and tip and the narrower
     * sw_12dp margin.
     */
    private void showNotVip() {
        vipLayoutDrawable.setColors(new int[]{ContextCompat.getColor(getContext(), R.color.color_efefe9), ContextCompat.getColor(getContext(), R.color.color_dcdad1)});
        loginText.setVisibility(GONE);
        vipStateImg.setVisibility(GONE);
        vipStateText.setVisibility(VISIBLE);
        vipTimeText.setVisibility(VISIBLE);
        vipStateText.setText(getContext().getString(R.string.member_not_open_title));
        vipTimeText.setText(getContext().getString(R.string.vip_open_tip_title));
        vipStateTextParas.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_12dp);
        vipStateText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8f8e8b));
        vipTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_92908b));
        btnText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_85837d));
        btnArrow.setBackgroundResource(R.drawable.set_arrow_right_gray);
    }

    /**
     * The only state that shows vipStateImg and uses the wider sw_30dp margin, with gold text and
     * a gold arrow.
     */
    private void showVip(String vipEnd) {
        vipLayoutDrawable.setColors(new int[]{ContextCompat.getColor(getContext(), R.color.color_ffe1c8), ContextCompat.getColor(getContext(), R.color.color_ffd7c4)});
        vipStateImg.setVisibility(VISIBLE);
        vipStateText.setVisibility(VISIBLE);
        vipTimeText.setVisibility(VISIBLE);
        loginText.setVisibility(GONE);
        vipStateText.setText(getContext().getString(R.string.member_title));
        vipStateImg.setBackgroundResource(R.drawable.set_vip_img);
        vipTimeText.setText(String.format(getContext().getString(R.string.member_end_tip), vipEnd));
        vipStateTextParas.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_30dp);
        vipStateText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bf4a15));
        vipTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bf4a15_50));
        btnText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_bf4a15));
        btnArrow.setBackgroundResource(R.drawable.set_arrow_right_gold);
        // A non-empty stored popup description takes the place of the end-date text written above.
        if (!TextUtil.isEmpty(MyPagePopupPrefs.getDescription(getContext()))){
            vipTimeText.setText(MyPagePopupPrefs.getDescription(getContext()));
        }
    }

    /**
     * Keeps the not-member colours but states the expiry through member_expired_tip formatted with
     * vipEnd.
     */
    private void showVipExpired(String vipEnd) {
        vipLayoutDrawable.setColors(new int[]{ContextCompat.getColor(getContext(), R.color.color_efefe9), ContextCompat.getColor(getContext(), R.color.color_dcdad1)});
        loginText.setVisibility(GONE);
        vipStateImg.setVisibility(GONE);
        vipStateText.setVisibility(VISIBLE);
        vipTimeText.setVisibility(VISIBLE);
        vipStateText.setText(getContext().getString(R.string.member_expired_title));
        vipTimeText.setText(String.format(getContext().getString(R.string.member_expired_tip), vipEnd));
        vipStateTextParas.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_12dp);
        vipStateText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8f8e8b));
        vipTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_92908b));
        btnText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_85837d));
        btnArrow.setBackgroundResource(R.drawable.set_arrow_right_gray);
    }

    /**
     * Mapping: null gives not logged in, vip 1 gives member, 0 gives not member and 2 gives
     * expired; any other value changes nothing, so the card keeps its previous look.
     */
    public void setVipInfo(BindUserInfo bindUserInfo) {
        if (bindUserInfo == null) {
            showNotLogin();
        } else if (bindUserInfo.getVip() == 1) {
            showVip(bindUserInfo.getVipEnd());
        } else if (bindUserInfo.getVip() == 0) {
            showNotVip();
        } else if (bindUserInfo.getVip() == 2) {
            showVipExpired(bindUserInfo.getVipEnd());
        }
    }

    /**
     * Appends to the current text, so calling it twice repeats the suffix, and calling it before
     * setVipInfo appends to the layout's initial text.
     */
    public void setWxContract() {
        vipTimeText.setText(vipTimeText.getText().toString() + "到期自动续费");
    }
}
