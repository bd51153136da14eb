/*
 * Shows the play-limit panel over the player and turns the current PlayLimitController state into
 * one of two layouts. One is a single settings button with type PLAY_ACTION; the other is the
 * left/right button pair with type SEE_MORE_EPISODE. The flags isFromClass, isGrowth and isFull,
 * set before or by show, choose the header image, its size and margin, and whether the back button
 * appears. A click either feeds a new state back into PlayLimitController and redraws, posts an
 * EventPlayMessage tagged with CLASS_NAME and the current type, or finishes the hosting Activity.
 * Each show, dismiss and click is logged through FeedBackUtil.
 */
package com.zalnenia.client.phone.widget.play;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.binding.ChildPlayerLimitTipBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 1.播放界面 “防沉迷功能” 时的弹窗文件
 * 2.再次定时 和 再看一集 同属下面的type事件
 */
public class PlayerForbidTipView extends RelativeLayout implements View.OnClickListener {

    /**
     * 看单集
     */
    public static final int SEE_MORE_EPISODE = 1;

    /**
     * 再次播放
     */
    public static final int PLAY_ACTION = 2;

    public static String CLASS_NAME = PlayerForbidTipView.class.getName();

    private ResolutionUtil resolutionUtil;

    private ChildPlayerLimitTipBinding binding;

    private boolean isGrowth=false;//用于判断是否是成长之树 过来的
    private int type;//用于判断 [PLAY_ACTION  再次播放 ] ,SEE_MORE_EPISODE  [看单集]
    private boolean isFromClass = false;//用于判断是否从课程界面进入播放界面
    private LinearLayout.LayoutParams headerImgParams;
    /**
     * Last fullscreen flag passed to the two-argument show; the left button reuses it when
     * redrawing, and the one-argument show leaves it untouched.
     */
    private boolean isFull=false;

    /**
     * Only read by later show calls, so it must be set before show to affect the header margin.
     */
    public void setIsFromClass(boolean isFromClass) {
        this.isFromClass = isFromClass;
    }

    /**
     * 初始化UI
     */
    private void initView() {

        // Inflating with this as parent attaches the layout, so the binding's views are children
        // of this panel.
        binding = ChildPlayerLimitTipBinding.inflate(LayoutInflater.from(getContext()), this);

        resolutionUtil = ResolutionUtil.getInstance(getContext());

        setVisibility(GONE);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_231815));

        headerImgParams = (LinearLayout.LayoutParams) binding.headerImg.getLayoutParams();//顶部图片
        headerImgParams.width = resolutionUtil.px2dp2pxWidth(144 * 2f);
        headerImgParams.height = resolutionUtil.px2dp2pxHeight(75 * 2.88f);
        headerImgParams.topMargin = resolutionUtil.px2dp2pxHeight(20 * 2.016f);


        LinearLayout.LayoutParams bLayoutParams = (LinearLayout.LayoutParams) binding.btnLayout.getLayoutParams();//按钮布局
        bLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(20 * 2.88f);


        LinearLayout.LayoutParams btnParams1 = (LinearLayout.LayoutParams) binding.leftBtn.getLayoutParams();//左侧按钮
        LinearLayout.LayoutParams btnParams2 = (LinearLayout.LayoutParams) binding.rightBtn.getLayoutParams();//右侧按钮

        // The settings button gets the same size as the two action buttons.
        LinearLayout.LayoutParams setTextLP= (LinearLayout.LayoutParams) binding.playForbidToSetting.getLayoutParams();//去设置按钮

        int btnWidth = resolutionUtil.px2dp2pxWidth(100 * 2.88f);
        int btnHeight = resolutionUtil.px2dp2pxHeight(32 * 2.88f);

        setTextLP.width=btnWidth;
        btnParams1.width = btnWidth;
        btnParams1.height = btnHeight;
        btnParams2.width = btnWidth;
        btnParams2.height = btnHeight;
        setTextLP.height=btnHeight;

        binding.title.setTextSize(resolutionUtil.px2sp2px(14 * 2.88f));
        binding.leftBtn.setTextSize(resolutionUtil.px2sp2px(12 * 2.88f));
        binding.rightBtn.setTextSize(resolutionUtil.px2sp2px(12 * 2.88f));

        binding.setText.setTextSize(resolutionUtil.px2sp2px(12 * 2.88f));

        // All four clickable views share onClick, which switches on the view id.
        binding.playForbidToSetting.setOnClickListener(this);
        binding.leftBtn.setOnClickListener(this);
        binding.rightBtn.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
    }

    public PlayerForbidTipView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerForbidTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerForbidTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Same flow as the two-argument show, but leaves isFull and the back button's visibility as
     * they were.
     */
    public void show(boolean isGrowth) {
        this.isGrowth=isGrowth;
        saveLocalLog("PlayerForbidTipView-------show------isGrowth: "+isGrowth);
        // isGrowth takes precedence over isFromClass; a growth header size or a class top margin
        // stays on the shared params after later calls, since nothing resets them.
        if (isGrowth){
            headerImgParams.width = resolutionUtil.px2dp2pxWidth(144 * 2.4f);
            headerImgParams.height = resolutionUtil.px2dp2pxHeight(88 * 2.88f);
            binding.headerImg.setImageResource( R.drawable.growth_player_forbid_img);

        }else if (isFromClass){
            headerImgParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_85dp);
        }
        // Must run after isGrowth is stored, because it skips replacing the header image when
        // isGrowth is true.
        setButtonTextByForbidType();//设置按钮类型
        if (getViewVisibility() != VISIBLE) {//设置控件的默认显示与否
            setVisibility(VISIBLE);
        }
        // The tip text is rebuilt each time; an empty message keeps whatever title was shown
        // before.
        if (!TextUtils.isEmpty(PlayLimitController.buildTipMessage())){
            binding.title.setText(PlayLimitController.buildTipMessage());
        }

    }


    public  void show(boolean isGrowth,boolean isFull) {
        this.isGrowth=isGrowth;
        this.isFull=isFull;
        saveLocalLog("PlayerForbidTipView-------show------isGrowth: "+isGrowth);
        if (isGrowth){
            headerImgParams.width = resolutionUtil.px2dp2pxWidth(144 * 2.4f);
            headerImgParams.height = resolutionUtil.px2dp2pxHeight(88 * 2.88f);
            binding.headerImg.setImageResource( R.drawable.growth_player_forbid_img);

        }else if (isFromClass){
            headerImgParams.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.sw_85dp);
        }

        if (isFull){
            binding.backButton.setVisibility(VISIBLE);
        }else{
            binding.backButton.setVisibility(GONE);
        }
        setButtonTextByForbidType();//设置按钮类型
        if (getViewVisibility() != VISIBLE) {//设置控件的默认显示与否
            setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(PlayLimitController.buildTipMessage())){
            binding.title.setText(PlayLimitController.buildTipMessage());
        }



    }

    /**
     * 根据播放限制状态，设置按钮的显示和顶部图片
     */
    private void setButtonTextByForbidType() {
        // States 1, 2, 3, 5, 6, 7, 9 and 10 show only the settings button and set type to
        // PLAY_ACTION; every other state shows the button pair and sets SEE_MORE_EPISODE.
        switch (PlayLimitController.getState()) {
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
                binding.btnLayout.setVisibility(GONE);
                binding.playForbidToSetting.setVisibility(VISIBLE );
                type = PLAY_ACTION;
                // A non-growth panel gets a state-specific image; a growth panel keeps the image
                // set in show.
                if (!isGrowth){
                    binding.headerImg.setImageResource(R.drawable.common_player_forbid_img);
                }
                break;
            default:
                binding.btnLayout.setVisibility(VISIBLE);
                binding.playForbidToSetting.setVisibility(GONE );
                type = SEE_MORE_EPISODE;
                if (!isGrowth){
                    binding.headerImg.setImageResource( R.drawable.player_forbid_tip_img);
                }
                break;
        }
    }

    public int getViewVisibility() {
        return getVisibility();
    }

    public void dismiss() {
        setVisibility(GONE);
        saveLocalLog("----------->hidePlayerForbidTipView");
    }

    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }


    @Override
    public void onClick(View v) {
        // The left button calls setState(1) and redraws; if getState then returns 1, the first
        // case group applies and the panel switches to the settings button with type PLAY_ACTION.
        switch (v.getId()) {
            case R.id.leftBtn:
                PlayLimitController.setState(1);
                show(isGrowth,isFull);
                saveLocalLog("PlayerForbidTipView--------->马上休息");
                break;
            case R.id.play_forbid_to_setting:
            case R.id.rightBtn:
                // type comes from the last redraw. For SEE_MORE_EPISODE the state is set to 1000
                // before posting, but the posted type stays SEE_MORE_EPISODE because it is not
                // recomputed here.
                if (type == PLAY_ACTION) {
                    saveLocalLog("PlayerForbidTipView----再次定时----->再次定时");
                } else {
                    saveLocalLog("PlayerForbidTipView----即将超时----->再看一集");
                    PlayLimitController.setState(1000);
                }
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, type));
                break;
            // Back casts the view's context to Activity and finishes it; the button is only made
            // visible when show was called with isFull true.
            case R.id.backButton:
                saveLocalLog("PlayerForbidTipView----返回----->返回");
                ((Activity)getContext()).finish();

                break;

        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }
}
