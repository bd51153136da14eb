/*
 * A settings row that inflates its own layout and shows either a title with an arrow, an optional
 * right-hand text or round image, or an on/off switch. The typed setViewInfo overloads make the
 * row a switch row: they store a row type and attach the shared listener. When the user toggles
 * the switch, the listener maps that type to an open or close code and posts it as an
 * EventPlayMessage on the default EventBus. Several types first check login or VIP state. The push
 * type also stops JPush and records the choice in PushSwitchPrefs. Margin setters work through the
 * layout params of arrowTitle, which are captured once after binding.
 */
package com.zalnenia.client.phone.widget.set;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.PushSwitchPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class MineItemView extends ConstraintLayout {
    /**
     * Sent as the sender tag in every EventPlayMessage this row posts, so receivers can tell these
     * events apart from events posted by other classes.
     */
    public static final String CLASS_NAME = MineItemView.class.getName();
    //播放页消息 个人设置item的点击类型
    public static final int CONTENT_MODEL_CHANGE = 0;
    /**
     * Each setting uses a group of three codes. The base code is the row type passed to
     * setViewInfo, and the two codes after it are the open and close codes the listener posts.
     */
    public static final int CONTENT_MODEL_OPEN = 1;
    public static final int CONTENT_MODEL_CLOSE = 2;



    /**
     * Row type whose toggle is reverted for users who are not both logged in and VIP.
     */
    public static  final  int  LIMIT_TIME = 3;
    public static  final  int  LIMIT_TIME_OPEN = 4;
    public static  final  int  LIMIT_TIME_CLOSE = 5;


    //是否允许推送
    public static  final  int  PUSH_SWITCH = 9;
    /**
     * Posted after a user toggle of a PUSH_SWITCH row. Only the close path changes JPush and the
     * stored preference.
     */
    public static  final  int  PUSH_OPEN = 10;
    public static  final  int  PUSH_CLOSE = 11;


    public static final int SUBTITLE_CONFIRM = 12;
    public static final int SUBTITLE_CONFIRM_OPEN = 13;
    public static final int SUBTITLE_CONFIRM_CLOSE = 14;
    //是否支持字幕翻译
    public static final int SUBTITLE_SWITCH_ALLOW = 15;
    public static final int SUBTITLE_SWITCH_ALLOW_YES = 16;
    public static final int SUBTITLE_SWITCH_ALLOW_NO = 17;
    //设置 章节 作为首页展现
    public static final int SET_TREE_AS_HOME = 18;
    public static final int SET_TREE_AS_HOME_OPEN = 19;
    public static final int SET_TREE_AS_HOME_CLOSE = 20;
    //设置自动跳过片头片尾
    public static final int SKIP_START_END = 21;
    public static final int SKIP_START_END_OPEN = 22;
    public static final int SKIP_START_END_CLOSE = 23;
    /**
     * Row type gated on a saved token and a VIP value of 1, like the subtitle, skip and Wi-Fi
     * types.
     */
    public static final int POST_SET = 24;
    public static final int POST_SET_OPEN = 25;
    public static final int POST_SET_CLOSE = 26;
    //设置不在wifi下播放
    public static final int NOT_WIFI_PLAY = 27;
    public static final int NOT_WIFI_PLAY_OPEN = 28;
    public static final int NOT_WIFI_PLAY_CLOSE = 29;
    public static final int NOT_WIFI_DOWNLOAD = 30;
    public static final int NOT_WIFI_DOWNLOAD_OPEN = 31;
    public static final int NOT_WIFI_DOWNLOAD_CLOSE = 32;
    /**
     * Row type that posts its code with no login or VIP check.
     */
    public static final int TYPE_PUBLIC_PUBLISH = 33;
    public static final int PUBLIC_PUBLISH_OPEN = 34;
    public static final int PUBLIC_PUBLISH_CLOSE = 35;


    /**
     * These fields are filled by ButterKnife in initView through the generated binding class, so
     * they must stay non-private.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.vipLabel)
    ImageView vipLabel;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.arrow)
    ImageView arrowImg;
    @BindView(R.id.tipImg)
    ImageView tipImg;
    @BindView(R.id.arrowTitle)
    TextView arrowTitle;
    @BindView(R.id.wxImg)
    ImageLoadView wxImg;
    @BindView(R.id.switchBtn)
    Switch switchBtn;


    /**
     * The same params object that arrowTitle holds, so setting rightMargin here changes that
     * view's margin without replacing its params.
     */
    private ConstraintLayout.LayoutParams arrowTitleParas;
    /**
     * Defaults to 0, which equals CONTENT_MODEL_CHANGE. It only drives the listener, which is
     * attached by the typed setViewInfo overloads, and those overloads always set this field.
     */
    private int type;
    /**
     * Becomes true once a typed setViewInfo has attached the listener. setSwitchBtnCheck then
     * knows whether to reattach it.
     */
    private boolean switchListenerSet;

    /**
     * Every constructor ends in initView, so the child views are bound however the row is created.
     */
    public MineItemView(Context context) {
        super(context);
        initView();
    }



    public MineItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MineItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating with this as the root adds the layout's children to the row itself. Binding must
     * happen before arrowTitle is read for its params.
     */
    private void initView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.mine_list_item_view, this);
        ButterKnife.bind(this, v);
        arrowTitleParas = (ConstraintLayout.LayoutParams) arrowTitle.getLayoutParams();
    }

    /**
     * Non-clickable only blocks taps; setSwitchBtnCheck and setViewInfo can still change the
     * checked state.
     */
    public void setCanSwitch(boolean flag) {
        if (switchBtn != null)
            switchBtn.setClickable(flag);
    }


    /**
     * Resets the right margin to the zero dimen, undoing the offset that setWxImg adds.
     */
    public void setRightText(String str) {
        arrowTitleParas.rightMargin = getResources().getDimensionPixelOffset(R.dimen.sw_0dp);
        arrowTitle.setVisibility(View.VISIBLE);
        arrowTitle.setText(str);
    }


    /**
     * The listener is detached so that a programmatic state change posts no event. It is
     * reattached only if a typed setViewInfo attached it before; called earlier, the switch is
     * left with no listener.
     */
    public void setSwitchBtnCheck(boolean tag) {
        switchBtn.setOnCheckedChangeListener(null);
        switchBtn.setChecked(tag);
        if (switchListenerSet) {
            switchBtn.setOnCheckedChangeListener(mCheckChangeListener);
        }
    }

    public void setViewInfo(String titleText) {
        title.setText(titleText);
        arrowImg.setVisibility(View.VISIBLE);
    }

    /**
     * The label is shown to non-VIP users and hidden for VIP users.
     */
    public void setVipLabelShow() {
        if (UserConfigHelper.isVip()) {
            vipLabel.setVisibility(GONE);
        } else {
            vipLabel.setVisibility(VISIBLE);
        }
    }

    public void setWxDefaultImg() {
        wxImg.setDrawableImg(getContext(), ContextCompat.getDrawable(getContext(), R.drawable.class_share_weixin));
    }

    /**
     * Hides the arrow as INVISIBLE, so it keeps its space. The right text's margin grows to make
     * room for the image.
     */
    public void setWxImg(final String wxImgUrl) {
        arrowImg.setVisibility(INVISIBLE);
        wxImg.setVisibility(VISIBLE);
        arrowTitleParas.rightMargin = getResources().getDimensionPixelOffset(R.dimen.sw_10dp);
        // Posting defers the load until after layout, so getWidth returns the measured width used
        // as the image size rather than 0.
        wxImg.post(new Runnable() {
            @Override
            public void run() {
                wxImg.setHeadImg(getContext(), wxImgUrl, wxImg.getWidth(), new CircleCropTransformation());
            }
        });
    }

    public void setViewInfo(String titleText, String rightTx) {
        title.setText(titleText);
        arrowImg.setVisibility(View.VISIBLE);
        arrowTitleParas.rightMargin = getResources().getDimensionPixelOffset(R.dimen.sw_0dp);
        arrowTitle.setVisibility(View.VISIBLE);
        arrowTitle.setText(rightTx);
    }

    /**
     * The tip is only made visible here. Passing false leaves it as it was, so a reused row keeps
     * an earlier tip.
     */
    public void setViewInfo(String titleText, String rightTx, boolean isNeedTip) {
        title.setText(titleText);
        arrowImg.setVisibility(View.VISIBLE);
        arrowTitleParas.rightMargin = getResources().getDimensionPixelOffset(R.dimen.sw_0dp);
        arrowTitle.setVisibility(View.VISIBLE);
        arrowTitle.setText(rightTx);
        if (isNeedTip) {
            tipImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the other overloads, this one leaves the right margin of arrowTitle as it is.
     */
    public void setViewInfo(String titleText, String titleSubText, String rightTx) {
        title.setText(titleText);
        subtitle.setVisibility(View.VISIBLE);
        subtitle.setText(titleSubText);
        arrowImg.setVisibility(View.VISIBLE);
        arrowTitle.setVisibility(View.VISIBLE);
        arrowTitle.setText(rightTx);
    }

    /**
     * Detaches the listener before setting the initial state, so filling the row posts no event.
     * Only SET_TREE_AS_HOME rows get a different track drawable.
     */
    public void setViewInfo(int type, String titleText, boolean switchBtnCheck) {
        switchBtn.setOnCheckedChangeListener(null);
        this.type = type;
        title.setText(titleText);
        switchBtn.setVisibility(View.VISIBLE);
        switchBtn.setChecked(switchBtnCheck);
        if (type == SET_TREE_AS_HOME) {
            switchBtn.setTrackResource(R.drawable.setting_tree_switch_track_selector);
        }
        switchBtn.setOnCheckedChangeListener(mCheckChangeListener);
        switchListenerSet = true;
    }

    /**
     * Same as the three-argument switch overload, but it also shows a subtitle under the title.
     */
    public void setViewInfo(int type, String titleText, String subtitleText, boolean switchBtnCheck) {
        switchBtn.setOnCheckedChangeListener(null);
        this.type = type;
        title.setText(titleText);
        subtitle.setText(subtitleText);
        subtitle.setVisibility(View.VISIBLE);
        switchBtn.setVisibility(View.VISIBLE);
        switchBtn.setChecked(switchBtnCheck);
        if (type == SET_TREE_AS_HOME) {
            switchBtn.setTrackResource(R.drawable.setting_tree_switch_track_selector);
        }
        switchBtn.setOnCheckedChangeListener(mCheckChangeListener);
        switchListenerSet = true;
    }


    /**
     * Called only for user toggles, because both switch overloads and setSwitchBtnCheck detach it
     * while setting state.
     */
    CompoundButton.OnCheckedChangeListener mCheckChangeListener = new CompoundButton.OnCheckedChangeListener() {
        // Dispatches on the stored type. Each branch posts one event whose open or close code
        // follows isChecked; types not listed here post nothing.
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (type == LIMIT_TIME) {
                // A user who is logged in but not VIP, or not logged in, has the switch flipped
                // back. The event below still uses the isChecked value passed in.
                if (!UserConfigHelper.isLoggedIn() || !UserConfigHelper.isVip()) {
                    switchBtn.setChecked(!isChecked);
                }
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, isChecked ? LIMIT_TIME_OPEN : LIMIT_TIME_CLOSE));
            }else if (type == PUSH_SWITCH) {

                // Turning push off stops JPush if it is running. The toast shows only when the
                // stored preference was still on, so it appears once per switch-off. Turning push
                // on only posts PUSH_OPEN; nothing here restarts push or writes the preference.
                if (!isChecked) {

                    Log.i("是否关闭推送", "-------------------->isChecked1 : " + JPushInterface.isPushStopped(ZalneNiaApplication.getAppContext()));
                    if (!(JPushInterface.isPushStopped(ZalneNiaApplication.getAppContext()))) {
                        JPushInterface.stopPush(ZalneNiaApplication.getAppContext());
                    }
                    if (PushSwitchPrefs.getInstance(ZalneNiaApplication.getAppContext()).isSwitch()) {
                        ToastUtil.showShortToast(getContext(), "即将错过动画上新、惊喜活动等重要通知");
                    }
                    PushSwitchPrefs.getInstance(ZalneNiaApplication.getAppContext()).setSwitch(false);
                }

                if (isChecked) {
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, PUSH_OPEN));
                } else {
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, PUSH_CLOSE));
                }
                Log.i("是否关闭推送", "-------------------->isChecked : " + JPushInterface.isPushStopped(ZalneNiaApplication.getAppContext()));



            }else if (type == SUBTITLE_CONFIRM) {
                Log.i("onCheckedChanged", "SUBTITLE_CONFIRM-------------------->isChecked : " + isChecked);
                // An empty saved token or a VIP value other than 1 forces the switch off. The same
                // gate is repeated for CONTENT_MODEL_CHANGE, SKIP_START_END, POST_SET and both
                // NOT_WIFI types.
                if (TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken()) || VipManager.getInstance().getVip() != 1) {
                    switchBtn.setChecked(false);
                }
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, isChecked ? SUBTITLE_CONFIRM_OPEN : SUBTITLE_CONFIRM_CLOSE));
            } else if (type == SUBTITLE_SWITCH_ALLOW) {
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, isChecked ? SUBTITLE_SWITCH_ALLOW_YES : SUBTITLE_SWITCH_ALLOW_NO));
            } else if (type == SET_TREE_AS_HOME) {
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, isChecked ? SET_TREE_AS_HOME_OPEN : SET_TREE_AS_HOME_CLOSE));
            } else if (type == CONTENT_MODEL_CHANGE) {
                Log.i("onCheckedChanged", "CONTENT_MODEL_CHANGE-------------------->isChecked : " + isChecked);
                if (TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken()) || VipManager.getInstance().getVip() != 1) {
                    switchBtn.setChecked(false);
                }
                // The negated condition gives the same mapping as the other branches: checked
                // posts CONTENT_MODEL_OPEN, unchecked posts CONTENT_MODEL_CLOSE.
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, !isChecked ? CONTENT_MODEL_CLOSE : CONTENT_MODEL_OPEN));
            } else if (type == SKIP_START_END) {
                Log.i("onCheckedChanged", "SKIP_START_END-------------------->isChecked : " + isChecked);
                if (TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken()) || VipManager.getInstance().getVip() != 1) {
                    switchBtn.setChecked(false);
                }
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, isChecked ? SKIP_START_END_OPEN : SKIP_START_END_CLOSE));
            } else if (type == POST_SET) {
                Log.i("onCheckedChanged", "POST_SET-------------------->isChecked : " + isChecked);
                if (TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken()) || VipManager.getInstance().getVip() != 1) {
                    switchBtn.setChecked(false);
                }
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, isChecked ? POST_SET_OPEN : POST_SET_CLOSE));
            } else if (type == NOT_WIFI_PLAY) {
                Log.i("onCheckedChanged", "NOT_WIFI_PLAY-------------------->isChecked : " + isChecked);
                if (TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken()) || VipManager.getInstance().getVip() != 1) {
                    switchBtn.setChecked(false);
                }

                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, isChecked ? NOT_WIFI_PLAY_OPEN : NOT_WIFI_PLAY_CLOSE));
            } else if (type == NOT_WIFI_DOWNLOAD) {
                Log.i("onCheckedChanged", "NOT_WIFI_DOWNLOAD-------------------->isChecked : " + isChecked);
                if (TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken()) ||
                        VipManager.getInstance().getVip() != 1) {
                    switchBtn.setChecked(false);
                }
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, isChecked ? NOT_WIFI_DOWNLOAD_OPEN : NOT_WIFI_DOWNLOAD_CLOSE));
            } else if (type == TYPE_PUBLIC_PUBLISH) {
                Log.i("onCheckedChanged", "TYPE_PUBLIC_PUBLISH-------------------->isChecked : " + isChecked);
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, isChecked ? PUBLIC_PUBLISH_OPEN : PUBLIC_PUBLISH_CLOSE));
            }
        }
    };


}
