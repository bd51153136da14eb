/*
 * Shows a full-screen panel that either lets the user pick one of up to two linked accounts to
 * withdraw to, or asks them to bind an account first. Constructors run initView, which inflates
 * the layout, scales sizes and fonts through ResolutionUtil and leaves the panel hidden. setData
 * then picks the mode from the account list and shows the panel. Button and back-key actions are
 * reported as EventPlayMessage objects on the default EventBus, tagged with CLASS_NAME and an
 * action constant, so the host reacts without holding a reference to this view. The selected
 * account id and avatar live in fields that setData seeds and the two account taps overwrite.
 */
package com.zalnenia.client.phone.widget.vr;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.ClickUtils;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.SettingPrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BindWxView extends RelativeLayout {
    /**
     * Sender tag placed first in every EventPlayMessage this view posts, so subscribers can tell
     * these events apart from other senders.
     */
    public static final String CLASS_NAME = BindWxView.class.getName();
    /**
     * Action codes carried as the second EventPlayMessage argument: BACK comes from the back
     * button and back key, WAIT from btn1, and WITH_DRAWL or BIND_WX from btn2 depending on
     * isBind.
     */
    public static final int BACK = 1;
    public static final int WAIT = 2;
    public static final int WITH_DRAWL = 3;
    public static final int CANCEL = 4;
    public static final int BIND_WX = 5;

    private ResolutionUtil resolutionUtil;
    /**
     * True after setData received a non-empty list; it decides what btn2 posts and whether btn1
     * shows its toast.
     */
    private boolean isBind = false;
    /**
     * Avatar URL of the first account, or null when its nickname marks a default account;
     * avatarUrl2 is the same for the second account.
     */
    private String avatarUrl1;
    private String avatarUrl2 = null;
    /**
     * Avatar of the currently selected account, sent with WITH_DRAWL; it may be null.
     */
    private String avatarUrl;
    /**
     * Id of the selected account; each non-empty setData resets it to the first account's id.
     */
    private int wxId;
    /**
     * Value passed to setData and echoed back in every BACK event.
     */
    private int source;

    @BindView(R.id.top_btn_layout)
    RelativeLayout topBtnLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.customer_service)
    TextView customerService;
    @BindView(R.id.bind_content_layout)
    LinearLayout contentLayout;
    /**
     * Cached so setData can resize the panel for each mode by mutating these params in place.
     */
    private RelativeLayout.LayoutParams contentLayoutParams;
    @BindView(R.id.title)
    TextView title;
    private LinearLayout.LayoutParams titleParams;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.wx_layout)
    LinearLayout wxLayout;
    @BindView(R.id.wx1)
    LinearLayout wx1;
    @BindView(R.id.wx2)
    LinearLayout wx2;
    @BindView(R.id.header1_bg)
    FrameLayout header1Bg;
    @BindView(R.id.header2_bg)
    FrameLayout header2Bg;
    @BindView(R.id.header1)
    ImageLoadView header1;
    @BindView(R.id.header2)
    ImageLoadView header2;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.name2)
    TextView name2;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    private LinearLayout.LayoutParams btnLayoutParams;
    @BindView(R.id.btn1)
    TextView btn1;
    @BindView(R.id.btn2)
    TextView btn2;

    /**
     * One listener serves all six clickable views and dispatches on the view id.
     */
    View.OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.back_btn:
                    // Returns early when ClickUtils.isFastClick reports true, so a rapid second
                    // tap posts nothing; the two account taps skip this guard.
                    if(ClickUtils.isFastClick()){
                        return;
                    }
                    // Same outcome as the back key in dispatchKeyEvent: the panel hides itself,
                    // then posts BACK with the stored source.
                    BindWxView.this.setVisibility(GONE);
                    EventBus.getDefault().post(new EventPlayMessage(BindWxView.CLASS_NAME, BindWxView.BACK, source));
                    break;
                case R.id.customer_service:
                    if(ClickUtils.isFastClick()){
                        return;
                    }

                    // A non-empty customer-service config string in SettingPrefs selects the first
                    // route; otherwise navigation falls back to the settings customer page.
                    if(!TextUtils.isEmpty(SettingPrefs.getInstance(ZalneNiaApplication.getInstance()).getCustomerServiceConfig())){
                        ARouter.getInstance().build("/activity/you_zan_customer")
                                .navigation();
                    }else{
                        ARouter.getInstance()
                                .build("/activity/setting/customer")
                                .navigation();
                    }
                    break;
                case R.id.wx1:
                    // Moves the highlight ring to the first avatar; the second ring is cleared
                    // only when the second account is shown.
                    header1Bg.setBackgroundResource(R.drawable.corners_bg_oval_line_46af72);
                    if(wx2.getVisibility() == VISIBLE){
                        header2Bg.setBackgroundResource(0);
                    }
                    // Index 0 exists because wx1 sits inside wxLayout, which is visible only after
                    // setData got a non-empty list.
                    wxId = bindUsers.get(0).getId();
                    avatarUrl = avatarUrl1;
                    break;
                // wx2 is reachable only while the latest setData call passed two or more accounts,
                // so index 1 exists here.
                case R.id.wx2:
                    header2Bg.setBackgroundResource(R.drawable.corners_bg_oval_line_46af72);
                    header1Bg.setBackgroundResource(0);
                    wxId = bindUsers.get(1).getId();
                    avatarUrl = avatarUrl2;
                    break;
                case R.id.btn1:
                    if(ClickUtils.isFastClick()){
                        return;
                    }
                    // The network check comes before any hiding or posting, so nothing happens
                    // offline except the toast.
                    if(!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())){
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getContext().getString(R.string.net_error_not_data_tip));
                        return;
                    }

                    // In withdrawal mode a fixed reminder toast is shown; in both modes the panel
                    // then hides and posts WAIT, which carries no source.
                    if(isBind) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "请在1月31日前完成提现");
                    }
                    setVisibility(GONE);
                    EventBus.getDefault().post(new EventPlayMessage(BindWxView.CLASS_NAME, BindWxView.WAIT));
                    break;
                case R.id.btn2:
                    if(ClickUtils.isFastClick()){
                        return;
                    }
                    if(!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())){
                        ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getContext().getString(R.string.net_error_not_data_tip));
                        return;
                    }

                    // btn2 leaves the panel visible. WITH_DRAWL carries the selected wxId and
                    // avatarUrl, while BIND_WX carries neither.
                    if(isBind){
                        EventBus.getDefault().post(new EventPlayMessage(BindWxView.CLASS_NAME, BindWxView.WITH_DRAWL, wxId, avatarUrl));
                    }else{
                        EventBus.getDefault().post(new EventPlayMessage(BindWxView.CLASS_NAME, BindWxView.BIND_WX));
                    }
                    break;
            }
        }
    };
    /**
     * The list from the latest setData, read by the account taps to look up ids by index.
     */
    private List<BindUserInfo.UserInfo> bindUsers;

    public BindWxView(Context context) {
        super(context);
        initView();
    }

    public BindWxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BindWxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Must finish before setData, because setData writes to titleParams, btnLayoutParams and
     * contentLayoutParams cached here. Inflating with this as parent attaches the layout's views
     * directly under this view, so ButterKnife.bind finds them all.
     */
    private void initView(){
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ar_bind_wx_view, this);
        ButterKnife.bind(this, view);
        customerService.setTextSize(resolutionUtil.px2sp2px(40.32f));
        subtitle.setTextSize(resolutionUtil.px2sp2px(40.32f));
        name1.setTextSize(resolutionUtil.px2sp2px(34.56f));
        name2.setTextSize(resolutionUtil.px2sp2px(34.56f));
        btn1.setTextSize(resolutionUtil.px2sp2px(40.32f));
        btn2.setTextSize(resolutionUtil.px2sp2px(40.32f));

        backBtn.setOnClickListener(onClickListener);
        wx1.setOnClickListener(onClickListener);
        wx2.setOnClickListener(onClickListener);
        btn1.setOnClickListener(onClickListener);
        btn2.setOnClickListener(onClickListener);
        customerService.setOnClickListener(onClickListener);

        // Each measure is passed through ResolutionUtil: px2dp2pxWidth or px2dp2pxHeight for sizes
        // and margins, and px2sp2px for text sizes.
        RelativeLayout.LayoutParams lParams = (LayoutParams) topBtnLayout.getLayoutParams();
        lParams.topMargin = resolutionUtil.px2dp2pxHeight(63.36f);

        lParams = (LayoutParams) backBtn.getLayoutParams();
        RelativeLayout.LayoutParams customerLayoutParams = (LayoutParams) customerService.getLayoutParams();
        // The back button is square and sized by the height conversion; the customer-service
        // button gets its own width and height, and both get the same side margin.
        lParams.height = lParams.width = resolutionUtil.px2dp2pxHeight(72f);
        customerLayoutParams.width = resolutionUtil.px2dp2pxWidth(345.6f);
        customerLayoutParams.height = resolutionUtil.px2dp2pxHeight(95.04f);
        lParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        customerLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);

        // Only cached here; setData sets the title's top margin for each mode.
        titleParams = (LinearLayout.LayoutParams) title.getLayoutParams();

        LinearLayout.LayoutParams lParam = (LinearLayout.LayoutParams) subtitle.getLayoutParams();
        lParam.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);

        lParam = (LinearLayout.LayoutParams) wxLayout.getLayoutParams();
        lParam.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

        lParam = (LinearLayout.LayoutParams) wx2.getLayoutParams();
        lParam.leftMargin = resolutionUtil.px2dp2pxWidth(144f);

        contentLayoutParams = (LayoutParams) contentLayout.getLayoutParams();

        lParam = (LinearLayout.LayoutParams) name1.getLayoutParams();
        lParam.width = resolutionUtil.px2dp2pxWidth(201.6f);

        LinearLayout.LayoutParams name2Params = (LinearLayout.LayoutParams) name2.getLayoutParams();
        name2Params.width = resolutionUtil.px2dp2pxWidth(201.6f);

        lParam = (LinearLayout.LayoutParams) header1Bg.getLayoutParams();
        LinearLayout.LayoutParams lParam2 = (LinearLayout.LayoutParams) header2Bg.getLayoutParams();
        // Avatar rings and the avatars inside them are squares, all sized by the width conversion
        // so they stay round.
        lParam2.height = lParam2.width = resolutionUtil.px2dp2pxWidth(195.84001f);
        lParam.width = lParam.height = resolutionUtil.px2dp2pxWidth(195.84001f);
        FrameLayout.LayoutParams f2Params = (FrameLayout.LayoutParams) header1.getLayoutParams();
        FrameLayout.LayoutParams f2Params2 = (FrameLayout.LayoutParams) header2.getLayoutParams();
        f2Params2.height = f2Params2.width = resolutionUtil.px2dp2pxWidth(172.8f);
        f2Params.width = f2Params.height = resolutionUtil.px2dp2pxWidth(172.8f);

        // Cached for setData, which gives the button row a different top margin in each mode.
        btnLayoutParams = (LinearLayout.LayoutParams) btnLayout.getLayoutParams();

        LinearLayout.LayoutParams btn1Params = (LinearLayout.LayoutParams) btn1.getLayoutParams();
        LinearLayout.LayoutParams btn2Params = (LinearLayout.LayoutParams) btn2.getLayoutParams();
        btn1Params.width = btn2Params.width = resolutionUtil.px2dp2pxWidth(276.48f);
        btn1Params.height = btn2Params.height = resolutionUtil.px2dp2pxWidth(103.68001f);
        btn2Params.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);

        // Bold face for title and buttons, light face for subtitle and names.
        Typeface fzLightTypeFace = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_light_typeface);
        Typeface fzBoldTypeFace = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_bold_typeface);

        title.setTypeface(fzBoldTypeFace);
        subtitle.setTypeface(fzLightTypeFace);
        name1.setTypeface(fzLightTypeFace);
        name2.setTypeface(fzLightTypeFace);
        btn1.setTypeface(fzBoldTypeFace);
        btn2.setTypeface(fzBoldTypeFace);

        // Starts hidden; only setData makes the panel visible.
        setVisibility(GONE);
    }

    /**
     * Stores source and the list, shows the panel, then fills it. A non-empty list gives the
     * larger withdrawal layout with avatars and the first account preselected. Null or empty gives
     * the smaller bind prompt with a subtitle and isBind false. Example: a one-item list yields
     * wx2 GONE, wxId equal to item 0's id and avatarUrl equal to avatarUrl1.
     */
    public void setData(final List<BindUserInfo.UserInfo> bindUsers, int source){
        this.source = source;
        setVisibility(VISIBLE);
        this.bindUsers = bindUsers;

        if(bindUsers!=null && bindUsers.size()>0){
            contentLayoutParams.width = resolutionUtil.px2dp2pxWidth(1056.9601f);
            contentLayoutParams.height = resolutionUtil.px2dp2pxHeight(685.44f);

            title.setTextSize(resolutionUtil.px2sp2px(46.08f));

            titleParams.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);
            btnLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);

            subtitle.setVisibility(GONE);
            wxLayout.setVisibility(VISIBLE);

            title.setText("提现至微信账户");
            btn1.setText("晚点再说");
            btn2.setText("马上提现");

            isBind = true;
            if(bindUsers.size() > 0){
                // default WeChat nicknames have no usable avatar
                if(bindUsers.get(0).getNickName().contains("微信用户")){
                    avatarUrl1 = null;
                    header1.setDrawableImg(ZalneNiaApplication.getInstance(), getResources().getDrawable(R.drawable.icon_avtar_default)
                            , resolutionUtil.px2dp2pxWidth(172.8f), resolutionUtil.px2dp2pxWidth(172.8f));
                }else{
                    avatarUrl1 = bindUsers.get(0).getAvatarUrl();
                    header1.setHeadImg(ZalneNiaApplication.getInstance(), bindUsers.get(0).getAvatarUrl(),
                            resolutionUtil.px2dp2pxWidth(172.8f), new CircleCropTransformation());
                }
                name1.setText(bindUsers.get(0).getNickName());
                // Preselecting the first account means a WITH_DRAWL posted without any tap targets
                // item 0.
                header1Bg.setBackgroundResource(R.drawable.corners_bg_oval_line_46af72);
                wxId = bindUsers.get(0).getId();
                avatarUrl = avatarUrl1;
            }
            if(bindUsers.size() > 1){
                if(bindUsers.get(1).getNickName().contains("微信用户")){
                    avatarUrl2 = null;
                    header2.setDrawableImg(ZalneNiaApplication.getInstance(), getResources().getDrawable(R.drawable.icon_avtar_default)
                            , resolutionUtil.px2dp2pxWidth(172.8f), resolutionUtil.px2dp2pxWidth(172.8f));
                }else{
                    avatarUrl2 = bindUsers.get(1).getAvatarUrl();
                    header2.setHeadImg(ZalneNiaApplication.getInstance(), bindUsers.get(1).getAvatarUrl(),
                            resolutionUtil.px2dp2pxWidth(172.8f), new CircleCropTransformation());
                }
                name2.setText(bindUsers.get(1).getNickName());
                // The second account starts unselected until wx2 is tapped.
                header2Bg.setBackgroundResource(0);
                wx2.setVisibility(VISIBLE);
            }else{
                // With one account, hiding wx2 also keeps the wx2 click, which reads index 1,
                // unreachable.
                wx2.setVisibility(GONE);
            }
        }else{
            // This branch leaves wxId and the avatar fields as earlier calls set them; with isBind
            // false, btn2 posts BIND_WX, which does not use them.
            contentLayoutParams.width = resolutionUtil.px2dp2pxWidth(864.00006f);
            contentLayoutParams.height = resolutionUtil.px2dp2pxHeight(489.6f);

            titleParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            btnLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);

            title.setTextSize(resolutionUtil.px2sp2px(51.840004f));

            wxLayout.setVisibility(GONE);
            subtitle.setVisibility(VISIBLE);

            title.setText("请绑定微信");
            subtitle.setText("提现至微信钱包，请先绑定微信哦");
            btn1.setText("取消");
            btn2.setText("立即绑定");
            isBind = false;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN of the back key is handled: the panel hides, BACK is posted with
        // source, and returning true consumes the event. Other keys and actions go to the normal
        // dispatch.
        if(event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            setVisibility(GONE);
            EventBus.getDefault().post(new EventPlayMessage(BindWxView.CLASS_NAME, BindWxView.BACK, source));
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
