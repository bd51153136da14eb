/*
 * Builds a settings row entirely in code: a title on the left, an optional member badge and red
 * dot beside it, and on the right an arrow with a time text or a switch. Callers choose the look
 * through the setters. setBtnViewInfo also stores a type that tells the shared check listener
 * which feature the switch controls. When the switch changes, the listener may apply a login or
 * membership check or change the push service. It then posts an EventBus message tagged with
 * CLASS_NAME whose code gives the feature and new state, except when push is switched off.
 */
package com.zalnenia.client.phone.widget.set;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.PushSwitchPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.popup.SettingEnModelPopupWindow;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class CommonFunctionView extends RelativeLayout {
    /**
     * Sender tag on every event this view posts.
     */
    public static final String CLASS_NAME = CommonFunctionView.class.getName();
    //开启内容模式
    public static final int CONTENT_MODEL_OPEN = 1;
    //关闭内容模式
    public static final int CONTENT_MODEL_CLOSE = 2;
    //限制时间开关
    public static final int LIMIT_TIME = 3;
    //开启限制时间
    public static final int LIMIT_TIME_OPEN = 4;
    //关闭限制时间
    public static final int LIMIT_TIME_CLOSE = 5;
    //是否开启推送
    public static final int PUSH_SWITCH_CONFIRM_CLOSE = 9;
    //推送开关
    public static final int PUSH_OPEN = 10;
    public static final int PUSH_CLOSE = 11;
    //开启字幕
    public static final int SUBTITLE_CONFIRM_OPEN = 13;
    //关闭字幕
    public static final int SUBTITLE_CONFIRM_CLOSE = 14;
    //开启字幕
    public static final int SUBTITLE_CONFIRM = 12;
    //是否开启字幕
    public static final int SUBTITLE_SWITCH_ALLOW = 15;
    //是否开启字幕
    public static final int SUBTITLE_SWITCH_ALLOW_YES = 16;
    //是否开启字幕
    public static final int SUBTITLE_SWITCH_ALLOW_NO = 17;
    //设置树设置为家园
    public static final int SET_TREE_AS_HOME = 18;
    //设置树设置为家园
    public static final int SET_TREE_AS_HOME_OPEN = 19;
    //设置树设置为家园
    public static final int SET_TREE_AS_HOME_CLOSE = 20;
    /**
     * A switch type that, like SET_TREE_AS_HOME, gets the tree track drawable; checking or
     * unchecking it posts TREE_SING_STEP_OPEN or TREE_SING_STEP_CLOSE.
     */
    public static final int TREE_SING_STEP = 21;
    public static final int TREE_SING_STEP_OPEN = 22;
    public static final int TREE_SING_STEP_CLOSE = 23;

    private TextView titleText;
    private ImageView vipLabelImg;
    private ImageView redPoint;
    private ImageView arrowImg;
    private TextView timeText;
    private Switch switchBtn;

    private View rootView;
    private ResolutionUtil resolutionUtil;
    /**
     * Tells the listener which feature the switch controls; only setBtnViewInfo sets it. Left at 0
     * it matches no named type, so the listener takes its last, content-mode branch.
     */
    private int type;

    public CommonFunctionView(Context context) {
        super(context);
        initView();
    }

    public CommonFunctionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommonFunctionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // Kept as the anchor for the guide popup that the delayed runnable in showGuideView shows.
        rootView = this;

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        //功能标题
        titleText = new TextView(getContext());
        // The id lets the badge and red dot be placed with RIGHT_OF and ALIGN_TOP against the
        // title.
        titleText.setId(R.id.set_function_title_id);
        // addView comes before getLayoutParams because a new view has no layout params until it is
        // added; RelativeLayout then supplies RelativeLayout.LayoutParams, which makes the cast
        // valid and lets rules be set on that same object.
        addView(titleText);
        titleText.setTextSize(resolutionUtil.px2sp2px(46.08f));
        titleText.setTextColor(Color.parseColor("#494446"));
        RelativeLayout.LayoutParams titleTextRlp = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
        titleTextRlp.leftMargin = resolutionUtil.px2dp2pxWidth(46.08f);
        titleTextRlp.addRule(RelativeLayout.CENTER_VERTICAL);

        //会员标签
        vipLabelImg = new ImageView(getContext());
        addView(vipLabelImg);
        // Stays hidden until setNeedVipState(true) or setLabelRes shows it.
        vipLabelImg.setVisibility(GONE);
        RelativeLayout.LayoutParams vipLabelImgRlp = (RelativeLayout.LayoutParams) vipLabelImg.getLayoutParams();
        vipLabelImgRlp.leftMargin = resolutionUtil.px2dp2pxWidth(17.28f);
        vipLabelImgRlp.addRule(RelativeLayout.CENTER_VERTICAL);
        vipLabelImgRlp.addRule(RelativeLayout.RIGHT_OF,R.id.set_function_title_id);
        vipLabelImgRlp.width = resolutionUtil.px2dp2pxWidthNew(26f);
        vipLabelImgRlp.height = resolutionUtil.px2dp2pxHeightNew(14f);
        vipLabelImg.setBackgroundResource(R.drawable.set_member_label_img);
        redPoint = new ImageView(getContext());
        redPoint.setVisibility(GONE);
        redPoint.setBackgroundResource(R.drawable.red_point);
        addView(redPoint);
        RelativeLayout.LayoutParams redPointRlp = (RelativeLayout.LayoutParams) redPoint.getLayoutParams();
        redPointRlp.addRule(RelativeLayout.RIGHT_OF,R.id.set_function_title_id);
        redPointRlp.addRule(RelativeLayout.ALIGN_TOP,R.id.set_function_title_id);
        // The negative margins pull the dot left over the title's right edge and up above its top.
        redPointRlp.leftMargin = resolutionUtil.px2dp2pxWidth(-4.32f);
        redPointRlp.topMargin = resolutionUtil.px2dp2pxHeight(-10.08f);
        redPointRlp.width = redPointRlp.height = resolutionUtil.px2dp2pxWidth(23.04f);


        //右侧箭头
        arrowImg = new ImageView(getContext());
        addView(arrowImg);
        // timeText anchors LEFT_OF this id, so the time sits just left of the arrow.
        arrowImg.setId(R.id.set_function_arrow_img_id);
        arrowImg.setVisibility(GONE);
        RelativeLayout.LayoutParams arrowImgRlp = (RelativeLayout.LayoutParams) arrowImg.getLayoutParams();
        arrowImgRlp.rightMargin = resolutionUtil.px2dp2pxWidth(46.08f);
        arrowImgRlp.addRule(RelativeLayout.CENTER_VERTICAL);
        arrowImgRlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        arrowImgRlp.width = resolutionUtil.px2dp2pxWidth(40.32f);
        arrowImgRlp.height = resolutionUtil.px2dp2pxWidth(40.32f);
        arrowImg.setBackgroundResource(R.drawable.set_function_view_btn_right_arrow);

        //右侧时间
        timeText = new TextView(getContext());
        addView(timeText);
        timeText.setVisibility(GONE);
        RelativeLayout.LayoutParams timeTextRlp = (RelativeLayout.LayoutParams) timeText.getLayoutParams();
        timeTextRlp.addRule(RelativeLayout.CENTER_VERTICAL);
        timeTextRlp.addRule(RelativeLayout.LEFT_OF,R.id.set_function_arrow_img_id);
        timeText.setTextColor(Color.parseColor("#706a6a"));
        timeText.setTextSize(resolutionUtil.px2sp2px(34.56f));

        // The switch uses the same right alignment and margin as the arrow, so the two take the
        // same spot.
        switchBtn = new Switch(getContext());
        addView(switchBtn);
        switchBtn.setVisibility(GONE);
        RelativeLayout.LayoutParams switchBtnRlp = (RelativeLayout.LayoutParams) switchBtn.getLayoutParams();
        switchBtnRlp.rightMargin = resolutionUtil.px2dp2pxWidth(46.08f);
        switchBtnRlp.addRule(RelativeLayout.CENTER_VERTICAL);
        switchBtnRlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // setBtnViewInfo replaces this track with the tree track for the two tree types.
        switchBtn.setThumbResource(R.drawable.setting_switch_thumb_selector);
        switchBtn.setTrackResource(R.drawable.setting_switch_track_selector);
    }

    /**
     * Shows the arrow and the time text; no setter in this class hides them again.
     */
    public void setArrowAndTimeViewInfo(String title, String content){
        titleText.setText(title);
        arrowImg.setVisibility(VISIBLE);
        timeText.setVisibility(VISIBLE);
        timeText.setText(content);
    }

    public void setArrowViewInfo(String title){
        titleText.setText(title);
        arrowImg.setVisibility(VISIBLE);
    }

    public void setBtnViewInfo(int type, String title, boolean ischecked, boolean isNeedVip){
        // The listener is removed before setChecked so that restoring the saved state posts no
        // event and runs no checks. It is reattached at the end so that later changes reach it.
        switchBtn.setOnCheckedChangeListener(null);
        this.type = type;
        // Only the two tree types replace the track; other types keep whatever track is already
        // set.
        if (type == SET_TREE_AS_HOME || type == TREE_SING_STEP) {
            switchBtn.setTrackResource(R.drawable.setting_tree_switch_track_selector);
        }
        titleText.setText(title);
        switchBtn.setVisibility(VISIBLE);
        switchBtn.setChecked(ischecked);

        setNeedVipState(isNeedVip);

        switchBtn.setOnCheckedChangeListener(mCheckChangeListener);

    }

    /**
     * Making the switch unclickable stops taps, but setSwitchBtnCheck can still change it.
     */
    public void setCanSwitch(boolean canSwitch){
        if(switchBtn != null) {
            switchBtn.setClickable(canSwitch);
        }
    }

    /**
     * Shows the badge with a caller-chosen drawable in place of the member label.
     */
    public void setLabelRes(int res){
        vipLabelImg.setVisibility(VISIBLE);
        vipLabelImg.setBackgroundResource(res);
    }

    public void setNeedVipState(boolean state){
        if(state) {
            vipLabelImg.setVisibility(VISIBLE);
        }else {
            vipLabelImg.setVisibility(GONE);
        }
    }

    public void setRightText(String message) {
        timeText.setVisibility(VISIBLE);
        timeText.setText(message);
    }

    public void setRightTextSize(int size){
        timeText.setTextSize(resolutionUtil.px2sp2pxNew(size));
    }

    /**
     * Unlike setBtnViewInfo, this leaves the listener attached, so once the listener is set, a
     * change of state here runs the same branch and posts the same event as a tap.
     */
    public void setSwitchBtnCheck(boolean isChecked){
        switchBtn.setChecked(isChecked);
    }

    public void setTitleText(String title){
        titleText.setText(title);
    }

    /**
     * Takes a color resource id and resolves it through getResources; a raw ARGB value would be
     * looked up as an id.
     */
    public void setTitleTextColor(int color){
        titleText.setTextColor(getResources().getColor(color));
    }

    public void setTitleTextSize(int size){
        titleText.setTextSize(resolutionUtil.px2sp2pxNew(size));
    }

    /**
     * Picks a branch by type; each branch that posts an event sends a code for the state taken
     * from isChecked.
     */
    CompoundButton.OnCheckedChangeListener mCheckChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if(type == LIMIT_TIME){
                // For users who are not logged in or not VIP, the switch is set to the opposite of
                // isChecked; the event below is still posted with isChecked.
                if(!UserConfigHelper.isLoggedIn() || !UserConfigHelper.isVip()){
                    switchBtn.setChecked(!isChecked);
                }
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, isChecked?LIMIT_TIME_OPEN:LIMIT_TIME_CLOSE));
            }else if(type == PUSH_SWITCH_CONFIRM_CLOSE){
                // Turning push off stops JPush if it is running, stores false in PushSwitchPrefs
                // and shows a warning toast, with no event. Turning it on only posts PUSH_OPEN;
                // this branch does not restart JPush itself.
                if(!isChecked){
                    Log.i("是否关闭推送", "-------------------->isChecked1 : "
                            + JPushInterface.isPushStopped(ZalneNiaApplication.getAppContext()));
                    //暂停推送服务
                    if(!JPushInterface.isPushStopped(ZalneNiaApplication.getAppContext())){
                        JPushInterface.stopPush(ZalneNiaApplication.getAppContext());
                    }
                    //保存用户关闭推送的选择
                    PushSwitchPrefs.getInstance(ZalneNiaApplication.getAppContext()).setSwitch(false);
                    ToastUtil.showShortToast(getContext(),"即将错过动画上新、惊喜活动等重要通知");
                }
                if(isChecked){
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, PUSH_OPEN));
                }
                Log.i("是否关闭推送", "-------------------->isChecked : "
                        + JPushInterface.isPushStopped(ZalneNiaApplication.getAppContext()));
            }else if(type == SUBTITLE_CONFIRM){
                Log.i("onCheckedChanged", "SUBTITLE_CONFIRM-------------------->isChecked : "
                        + isChecked);
                // This check reads the stored token and VipManager's level, not UserConfigHelper:
                // an empty token or a level other than 1 unchecks the switch.
                if(TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken())
                        || VipManager.getInstance().getVip() != 1) {
                    switchBtn.setChecked(false);
                }
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, isChecked?SUBTITLE_CONFIRM_OPEN:SUBTITLE_CONFIRM_CLOSE));
            }else if(type == SUBTITLE_SWITCH_ALLOW){
                if(!UserConfigHelper.isLoggedIn() || !UserConfigHelper.isVip()){
                    switchBtn.setChecked(false);
                }
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, isChecked?SUBTITLE_SWITCH_ALLOW_YES:SUBTITLE_SWITCH_ALLOW_NO));
            }else if(type == SET_TREE_AS_HOME){
                // The tree switches have no check and post their open or close code directly.
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, isChecked?SET_TREE_AS_HOME_OPEN:SET_TREE_AS_HOME_CLOSE));
            }else if(type == TREE_SING_STEP){
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, isChecked?TREE_SING_STEP_OPEN:TREE_SING_STEP_CLOSE));
            } else {
                Log.i("onCheckedChanged", "-------------------->isChecked : "
                        + isChecked);
                // Every other type, including the unset 0, is handled as the content-mode switch
                // and checked the same way as SUBTITLE_CONFIRM.
                if(TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken())
                        || VipManager.getInstance().getVip() != 1) {
                    switchBtn.setChecked(false);
                }
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, isChecked?CONTENT_MODEL_OPEN:CONTENT_MODEL_CLOSE));
            }
        }
    };

    public void showGuideView(){
        // The guide is shown once: the flag is cleared before the popup is scheduled, so later
        // calls do nothing even before the popup appears.
        if(GuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).isShowSettingTime()) {
            GuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).setShowSettingTime(false);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The cast needs this view to have an Activity context; any other context
                    // throws ClassCastException here, 1500 ms after the call.
                    SettingEnModelPopupWindow settingEnModelPopup = new SettingEnModelPopupWindow((Activity) getContext()
                            , getContext());
                    settingEnModelPopup.show(rootView,1);
                }
            },1500);
        }
    }

    public void showRedPoint(boolean show) {
        Log.i("SettingFunctionView", "showRedPoint: " + show);
        redPoint.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
