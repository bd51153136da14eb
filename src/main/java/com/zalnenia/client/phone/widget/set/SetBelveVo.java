/*
 * Builds in code a settings header row: a round avatar on the left, a name row with a VIP badge
 * and an age line beside it (or a login row with its own badge instead), and an action button on
 * the right. setBabyInfo(boolean) picks one of three states from the login flag, the current
 * user's stored children and VIP info. Each state sets the button image and the shared field type.
 * A click on the row, the login text or the button posts an EventPlayMessage on the default
 * EventBus carrying CLASS_NAME and the current type, so the receiver learns which action the
 * header currently offers.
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

import org.greenrobot.eventbus.EventBus;

public class SetBelveVo extends RelativeLayout implements View.OnClickListener{
    /**
     * Sent as the first argument of every click event, naming this widget as the sender.
     */
    public static final String CLASS_NAME = SetBelveVo.class.getName();
    private ImageLoadView babyHeaderImg;
    private TextView ageText,loginText,nameText;
    private ImageView vipLabel,vipLabel1;
    private ImageView btnImg;
    private LinearLayout nameLayout,loginLayout;
    private ResolutionUtil resolutionUtil;
    /**
     * Action carried by the next click, one of LOGIN, EDIT, ADD or CHANGE; only setBabyInfo
     * assigns it, so until its first call it keeps the int default 0, which equals LOGIN.
     */
    private int type;
    public static final int LOGIN = 0;//去登录
    public static final int EDIT = 1;//去编辑
    public static final int ADD = 2;//去添加
    public static final int CHANGE = 3;//去切换
    /**
     * Every constructor runs initView, so the child views exist whether the widget is made in code
     * or inflated from XML.
     */
    public SetBelveVo(Context context) {
        super(context);
        initView();
    }

    public SetBelveVo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SetBelveVo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Each child is added before getLayoutParams is read, because addView gives it default
     * LayoutParams that are then cast and changed in place; design pixel values are scaled through
     * resolutionUtil.
     */
    private void initView(){
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        setOnClickListener(this);
        babyHeaderImg = new ImageLoadView(getContext());
        // The id is needed because the name, login and age rows are placed with RIGHT_OF and align
        // rules against the avatar.
        babyHeaderImg.setId(R.id.set_baby_header_img_id);
        addView(babyHeaderImg);
        LayoutParams babyHeaderParams = (LayoutParams) babyHeaderImg.getLayoutParams();
        babyHeaderParams.addRule(RelativeLayout.CENTER_VERTICAL);
        babyHeaderParams.leftMargin = resolutionUtil.px2dp2pxWidth(25.920002f);
        // Width and height both use the width scale, so the avatar stays square on any screen.
        babyHeaderParams.width = babyHeaderParams.height = resolutionUtil.px2dp2pxWidth(138.24f);

        nameLayout = new LinearLayout(getContext());
        // Starts hidden; setBabyInfo shows either this row or the login row.
        nameLayout.setVisibility(View.GONE);
        addView(nameLayout);
        LayoutParams nameLayoutParams = (LayoutParams)nameLayout.getLayoutParams();
        nameLayoutParams.addRule(RelativeLayout.RIGHT_OF,R.id.set_baby_header_img_id);
        // The name row aligns to the avatar's top edge and ageText to its bottom edge, so the two
        // stack beside it; the login row is centred vertically instead.
        nameLayoutParams.addRule(RelativeLayout.ALIGN_TOP,R.id.set_baby_header_img_id);
        nameLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(31.68f);

        nameText = new TextView(getContext());
        nameText.setTypeface(Typeface.DEFAULT_BOLD);
        nameLayout.addView(nameText);
        LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams)nameText.getLayoutParams();
        nameParams.gravity = Gravity.CENTER_VERTICAL;
        nameText.setTextColor(Color.parseColor("#494446"));
        nameText.setTextSize(resolutionUtil.px2sp2px(51.840004f));

        vipLabel = new ImageView(getContext());
        nameLayout.addView(vipLabel);
        LinearLayout.LayoutParams vipLabelParams = (LinearLayout.LayoutParams)vipLabel.getLayoutParams();
        vipLabelParams.gravity = Gravity.CENTER_VERTICAL;
        vipLabelParams.leftMargin = resolutionUtil.px2dp2pxWidth(11.52f);
        vipLabelParams.width = resolutionUtil.px2dp2pxWidth(63.36f);
        // The width uses the width scale and the height the height scale, so the badge's
        // proportions can change on screens of a different aspect ratio.
        vipLabelParams.height = resolutionUtil.px2dp2pxHeight(34.56f);

        loginLayout = new LinearLayout(getContext());
        loginLayout.setGravity(Gravity.CENTER_VERTICAL);
        loginLayout.setVisibility(View.GONE);
        addView(loginLayout);
        LayoutParams loginParams = (LayoutParams) loginLayout.getLayoutParams();
        loginParams.addRule(RelativeLayout.RIGHT_OF,R.id.set_baby_header_img_id);
        loginParams.addRule(RelativeLayout.CENTER_VERTICAL);
        loginParams.leftMargin = resolutionUtil.px2dp2pxWidth(31.68f);
        loginText = new TextView(getContext());
        // Routes a tap on the login text to the same onClick, so it posts the same event as the
        // rest of the row.
        loginText.setOnClickListener(this);
        loginText.setTypeface(Typeface.DEFAULT_BOLD);
        // Placeholder only; setBabyInfo always overwrites this text.
        loginText.setText(getResources().getString(R.string.login_title_text));
        loginLayout.addView(loginText);

        loginText.setTextColor(Color.parseColor("#494446"));
        loginText.setTextSize(resolutionUtil.px2sp2px(51.840004f));

        // A second badge beside the login text; setBabyInfo sets it together with vipLabel.
        vipLabel1 = new ImageView(getContext());
        loginLayout.addView(vipLabel1);
        LinearLayout.LayoutParams vipLabel1Params = (LinearLayout.LayoutParams)vipLabel1.getLayoutParams();
        vipLabel1Params.gravity = Gravity.CENTER_VERTICAL;
        vipLabel1Params.leftMargin = resolutionUtil.px2dp2pxWidth(11.52f);
        vipLabel1Params.width = resolutionUtil.px2dp2pxWidth(63.36f);
        vipLabel1Params.height = resolutionUtil.px2dp2pxHeight(34.56f);



        ageText = new TextView(getContext());
        ageText.setVisibility(View.GONE);
        addView(ageText);
        LayoutParams ageTextParams = (LayoutParams)ageText.getLayoutParams();
        ageTextParams.addRule(RelativeLayout.RIGHT_OF,R.id.set_baby_header_img_id);
        ageTextParams.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.set_baby_header_img_id);
        ageTextParams.leftMargin = resolutionUtil.px2dp2pxWidth(31.68f);
        ageText.setTextColor(Color.parseColor("#706a6a"));
        ageText.setTextSize(resolutionUtil.px2sp2px(40.32f));


        btnImg = new ImageView(getContext());
        // The button has its own listener, but it calls the same onClick, so tapping it or the row
        // gives the same event.
        btnImg.setOnClickListener(this);
        addView(btnImg);
        LayoutParams btnImgParams = (LayoutParams)btnImg.getLayoutParams();
        btnImgParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
        btnImgParams.addRule(RelativeLayout.CENTER_VERTICAL);
        btnImgParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        btnImgParams.width = btnImgParams.height = resolutionUtil.px2dp2pxWidth(92.16f);
    }

    /**
     * Ignores which view was tapped and sends only the current type; for example, after
     * setBabyInfo(true) with two children, type is CHANGE and the event carries 3.
     */
    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,type));
    }

    /**
     * 设置宝贝信息，传入是否登录后的信息
     */
    public void setBabyInfo(boolean isLogin){
        // Logged-out state: shows the login row, clears the badge (resource 0 removes the
        // background), resets the avatar and sets type to LOGIN.
        if (!isLogin){//没有登录状态按钮
            loginLayout.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.GONE);
            ageText.setVisibility(View.GONE);
            loginText.setText("请登录");
            vipLabel1.setBackgroundResource(0);
            btnImg.setBackgroundResource(R.drawable.setting_top_login_img);
            type = LOGIN;
            babyHeaderImg.setDrawableImg(ZalneNiaApplication.getInstance(),
                    getContext().getResources().getDrawable(R.drawable.icon_avtar_default));
        }else {
            // Both lookups use the uid from TokenPrefs; list holds all of the user's children, and
            // greenChildEntity is the active one whose data fills the name row.
            List<GreenChildEntity> list = ChildInfoDbManager.getInstance().queryChildListByToken(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUid());
            GreenChildEntity greenChildEntity = ChildInfoDbManager.getInstance().findActiveChild(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUid());
            GreenVipInfo greenVipInfo = VipManager.getInstance().getVipInfo();
            // When no VIP info is stored, both badges keep whatever this method set on its
            // previous call.
            if (greenVipInfo != null){//会员信息
                int vip = greenVipInfo.getVip();

                // The svip flag is checked first and wins; for example, svip 1 and vip 1 show the
                // svip label, and neither flag clears both badges.
                if (greenVipInfo.getSvip() == 1) {
                    vipLabel.setBackgroundResource(R.drawable.set_svip_label_img);
                    vipLabel1.setBackgroundResource(R.drawable.set_svip_label_img);
                } else if (vip == 1) {
                    vipLabel.setBackgroundResource(R.drawable.set_vip_label_img);
                    vipLabel1.setBackgroundResource(R.drawable.set_vip_label_img);
                } else {
                    vipLabel.setBackgroundResource(0);
                    vipLabel1.setBackgroundResource(0);
                }
            }

            // At least one child: the name and age rows replace the login row.
            if (list != null && list.size() > 0){

                loginLayout.setVisibility(View.GONE);
                nameLayout.setVisibility(View.VISIBLE);
                ageText.setVisibility(View.VISIBLE);

                nameText.setText(greenChildEntity.getNickName());
                // The age line comes from DateUtils.getAgeV3, using the child's current months and
                // birthday.
                ageText.setText(DateUtils.getAgeV3(greenChildEntity.getNowMonths(),greenChildEntity.getBirthday()));
                // Loads the avatar URL at the same scaled size as the view and crops it into a
                // circle.
                babyHeaderImg.setHeadImg(ZalneNiaApplication.getInstance(),greenChildEntity.getAvatarUrl(),resolutionUtil.px2dp2pxWidth(138.24f),
                        new CircleCropTransformation());
                // More than one child offers switching (CHANGE); exactly one offers adding (ADD).
                if (list.size() > 1){

                    btnImg.setBackgroundResource(R.drawable.setting_top_change_img);
                    type = CHANGE;
                }else {
                    btnImg.setBackgroundResource(R.drawable.setting_top_add_img);
                    type = ADD;
                }
            }else {
                // No children, or a null list: the login row is reused with placeholder text, the
                // button shows the edit image, type becomes EDIT and the default avatar returns;
                // vipLabel1 keeps the badge set above.
                loginLayout.setVisibility(View.VISIBLE);
                loginText.setText("宝贝");
                nameLayout.setVisibility(View.GONE);
                ageText.setVisibility(View.GONE);
                btnImg.setBackgroundResource(R.drawable.setting_top_edit_img);
                type = EDIT;
                babyHeaderImg.setDrawableImg(ZalneNiaApplication.getInstance(),
                        getContext().getResources().getDrawable(R.drawable.icon_avtar_default));
            }
        }
    }
}
