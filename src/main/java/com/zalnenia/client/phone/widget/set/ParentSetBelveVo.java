/*
 * Builds a profile header card in code. The card has a round avatar, a name row with a VIP label,
 * an age line, a login prompt that takes their place, and a right-hand button with an icon and a
 * caption. setBabyInfo decides which parts show, using the login flag, the child records stored
 * for the current token and the cached VIP info. It also stores a matching type: LOGIN, EDIT, ADD
 * or CHANGE. The card listens to its own clicks, so any tap reports the last stored type to the
 * listener set through setOnBtnClickListener.
 */
package com.zalnenia.client.phone.widget.set;

import android.content.Context;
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
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.entity.GreenVipInfo;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class ParentSetBelveVo extends RelativeLayout implements View.OnClickListener {

    private ImageLoadView babyHeaderImg;

    private LinearLayout nameLayout;

    private LinearLayout loginLayout;

    private TextView nameText;

    private TextView loginText;

    private ImageView vipLabel;

    private TextView ageText;

    private ImageView btnImg;

    private TextView rightBtnText;

    private ResolutionUtil resolutionUtil;

    /**
     * Values passed to onBtnClick so the listener knows which action the button currently offers.
     */
    public static final int LOGIN = 0;
    public static final int EDIT = 1;
    public static final int ADD = 2;
    public static final int CHANGE = 3;

    /**
     * Holds the action for the next click. It starts at 0 (LOGIN) until setBabyInfo sets it.
     */
    private int type;

    public interface onBtnClickListener {
        public void onBtnClick(int type);
    }

    /**
     * May be null. onClick checks for this and does nothing when no listener is set.
     */
    private onBtnClickListener listener;

    public ParentSetBelveVo(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // The listener is on the whole card. The right-hand button has no listener of its own, so
        // a tap there is handled by the card too.
        setOnClickListener(this);
        babyHeaderImg = new ImageLoadView(getContext());
        // Sibling rows position themselves with RIGHT_OF and ALIGN_TOP rules that name this id.
        babyHeaderImg.setId(R.id.set_baby_header_img_id);
        addView(babyHeaderImg);
        // addView in a RelativeLayout swaps in RelativeLayout.LayoutParams, so this cast and the
        // ones after it hold.
        RelativeLayout.LayoutParams params = (LayoutParams) babyHeaderImg.getLayoutParams();
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);
        // The avatar is a square 62 scaled units on a side, centred vertically.
        params.width = params.height = resolutionUtil.px2dp2pxWidthNew(62);

        nameLayout = new LinearLayout(getContext());
        // ageText's BELOW rule names this id, so the age line sits under the name row.
        nameLayout.setId(R.id.parent_set_baby_name_layout_id);
        // The name row, login prompt and age line all start hidden. setBabyInfo shows one
        // arrangement of them.
        nameLayout.setVisibility(GONE);
        addView(nameLayout);
        RelativeLayout.LayoutParams nameLayoutParam = (LayoutParams)nameLayout.getLayoutParams();
        nameLayoutParam.addRule(RelativeLayout.RIGHT_OF,R.id.set_baby_header_img_id);
        nameLayoutParam.addRule(RelativeLayout.ALIGN_TOP,R.id.set_baby_header_img_id);
        nameLayoutParam.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
        nameLayoutParam.topMargin = resolutionUtil.px2dp2pxHeightNew(10);


        nameText = new TextView(getContext());
        nameText.setTypeface(Typeface.DEFAULT_BOLD);
        nameLayout.addView(nameText);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)nameText.getLayoutParams();
        linearParams.gravity = Gravity.CENTER_VERTICAL;
        nameText.setTextColor(getResources().getColor(R.color.color_222222));
        nameText.setTextSize(resolutionUtil.px2sp2pxNew(18));

        vipLabel = new ImageView(getContext());
        nameLayout.addView(vipLabel);
        LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams)vipLabel.getLayoutParams();
        linearParams2.gravity = Gravity.CENTER_VERTICAL;
        linearParams2.leftMargin = resolutionUtil.px2dp2pxWidthNew(6);
        linearParams2.width = resolutionUtil.px2dp2pxWidthNew(26);
        // A fixed 26 by 14 slot after the name. setBabyInfo sets its background to the VIP or SVIP
        // label, or clears it.
        linearParams2.height = resolutionUtil.px2dp2pxHeightNew(14);

        loginLayout = new LinearLayout(getContext());
        loginLayout.setGravity(Gravity.CENTER_VERTICAL);
        loginLayout.setVisibility(GONE);
        addView(loginLayout);
        RelativeLayout.LayoutParams loginLayoutParam = (LayoutParams)loginLayout.getLayoutParams();
        loginLayoutParam.addRule(RelativeLayout.RIGHT_OF,R.id.set_baby_header_img_id);
        loginLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL);
        loginLayoutParam.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);


        loginText = new TextView(getContext());
        loginText.setText(getResources().getString(R.string.login_title_text));
        loginLayout.addView(loginText);
        loginText.setTextColor(getResources().getColor(R.color.color_222222));
        loginText.setTextSize(resolutionUtil.px2sp2pxNew(18));


        ageText = new TextView(getContext());
        ageText.setVisibility(GONE);
        addView(ageText);
        RelativeLayout.LayoutParams ageParams = (LayoutParams)ageText.getLayoutParams();
        ageParams.addRule(RelativeLayout.RIGHT_OF,R.id.set_baby_header_img_id);
        ageParams.addRule(RelativeLayout.BELOW,R.id.parent_set_baby_name_layout_id);
        ageParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);
        ageParams.topMargin = resolutionUtil.px2dp2pxHeightNew(1);
        ageText.setTextColor(getResources().getColor(R.color.color_706a6a));
        ageText.setTextSize(resolutionUtil.px2sp2pxNew(12));



        LinearLayout rightBtnLayout = new LinearLayout(getContext());
        rightBtnLayout.setBackgroundResource(R.drawable.corners_white_bg);
        rightBtnLayout.setPadding(resolutionUtil.px2dp2pxWidthNew(7),resolutionUtil.px2dp2pxHeight(8),resolutionUtil.px2dp2pxWidthNew(10),resolutionUtil.px2dp2pxHeight(8));
        addView(rightBtnLayout);
        RelativeLayout.LayoutParams relativeParams = (LayoutParams)rightBtnLayout.getLayoutParams();
        relativeParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // The button is pinned to the right edge and centred vertically, opposite the avatar.
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        btnImg = new ImageView(getContext());
        rightBtnLayout.addView(btnImg);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)btnImg.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        // A square 25-unit icon slot. setBabyInfo fills it with setBackgroundResource, so the
        // image stretches to this box.
        lp.width = lp.height = resolutionUtil.px2dp2pxWidthNew(25);

        rightBtnText = new TextView(getContext());
        rightBtnLayout.addView(rightBtnText);
        LinearLayout.LayoutParams rightBtnTextParams = (LinearLayout.LayoutParams)rightBtnText.getLayoutParams();
        rightBtnTextParams.gravity = Gravity.CENTER;
        rightBtnText.setTextColor(getResources().getColor(R.color.color_706a6a));
        rightBtnText.setTextSize(resolutionUtil.px2sp2pxNew(12));
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onBtnClick(type);
        }
    }

    public ParentSetBelveVo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentSetBelveVo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * false always shows the login prompt with type LOGIN. true reads the child list and the
     * current child for the same TokenPrefs key. Type is CHANGE for more than one child, ADD for
     * exactly one, and EDIT for none or a null list.
     */
    public void setBabyInfo(boolean loginState) {
        if(!loginState){
            loginLayout.setVisibility(VISIBLE);
            nameLayout.setVisibility(GONE);
            ageText.setVisibility(GONE);
            loginText.setText("未登录");
            rightBtnText.setText("去登录");
            // Logged-out state: the login prompt replaces the name and age rows, and the avatar
            // falls back to the default drawable.
            btnImg.setBackgroundResource(R.drawable.parent_setting_top_login_img);
            type = LOGIN;
            babyHeaderImg.setDrawableImg(ZalneNiaApplication.getInstance(), getContext().getResources().getDrawable(R.drawable.icon_avtar_default));
        }else{
            // The child list and the current child are looked up with the same token from
            // TokenPrefs.
            List<GreenChildEntity> childList = ChildInfoDbManager.getInstance().queryChildListByToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken());
            GreenChildEntity curChild = ChildInfoDbManager.getInstance().getCurrentChild(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken());
            GreenVipInfo vipInfo = VipManager.getInstance().queryVipInfo();
            // A null vipInfo leaves vipLabel as the previous call set it. svip is tested first, so
            // a record with svip 1 and vip 1 gets the SVIP label. A background of 0 clears the
            // label.
            if (vipInfo != null) {
                int vip = vipInfo.getVip();
                int svip = vipInfo.getSvip();
                if(svip == 1){
                    vipLabel.setBackgroundResource(R.drawable.set_svip_label_img);
                }else if(vip == 1){
                    vipLabel.setBackgroundResource(R.drawable.set_vip_label_img);
                }else{
                    vipLabel.setBackgroundResource(0);
                }
            }
            if (childList != null && childList.size() > 0) {
                loginLayout.setVisibility(GONE);
                nameLayout.setVisibility(VISIBLE);
                ageText.setVisibility(VISIBLE);
                // Name, age and avatar come from the current child record, not from an entry in
                // the list.
                nameText.setText(curChild.getNickName());
                ageText.setText(DateUtils.getAgeV3(curChild.getNowMonths(), curChild.getBirthday()));
                babyHeaderImg.setHeadImg(ZalneNiaApplication.getInstance(), curChild.getAvatarUrl(),resolutionUtil.px2dp2pxWidth(138.24f), new CircleCropTransformation());
                // The list length picks the action: 2 or more children give CHANGE, and exactly 1
                // gives ADD.
                if (childList.size() > 1) {
                    btnImg.setBackgroundResource(R.drawable.parent_setting_top_change_img);
                    rightBtnText.setText("切换宝贝");
                    type = CHANGE;
                } else {
                    btnImg.setBackgroundResource(R.drawable.parent_setting_top_add_img);
                    rightBtnText.setText("添加宝贝");
                    type = ADD;
                }
            } else {
                // An empty or null child list shows the prompt row with its own caption and the
                // default avatar, as in the logged-out state.
                loginLayout.setVisibility(VISIBLE);
                loginText.setText("宝贝");
                nameLayout.setVisibility(GONE);
                ageText.setVisibility(GONE);
                btnImg.setBackgroundResource(R.drawable.parent_setting_top_edit_img);
                rightBtnText.setText("编辑宝贝");
                type = EDIT;
                babyHeaderImg.setDrawableImg(ZalneNiaApplication.getInstance(),getContext().getResources().getDrawable(R.drawable.icon_avtar_default));
            }
        }

    }

    /**
     * Replaces any earlier listener. Passing null stops click reports, since onClick checks for
     * null.
     */
    public void setOnBtnClickListener(onBtnClickListener listener) {
        this.listener = listener;
    }

}
