/*
 * Displays a blocking tip panel over the player, with a header image, a title and one button, when
 * playback is refused or a preview has ended. The panel starts hidden and is built once by
 * initView; show() fills the title, sizes the header, makes the panel visible and stores the error
 * code, while dismiss() hides it again. The stored code decides what the button does: 201005 posts
 * an EventPlayMessage on the default EventBus, and any other code opens the device manager route
 * through ARouter.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 播放设备超限或试看结束时的提示视图
 */

public class PlayerDevicesWarningView extends LinearLayout {
    /**
     * Message type sent with CLASS_NAME in the EventPlayMessage, so that receivers can tell which
     * view sent the request.
     */
    public static final int SHOW_DEVICES_LIST_DATA =1;
    public static final String CLASS_NAME = PlayerDevicesWarningView.class.getName();
    @BindView(R.id.headerImg)    ImageView headerImg;
    @BindView(R.id.title)    TextView title;
    @BindView(R.id.btnLayout)    LinearLayout btnLayout;
    @BindView(R.id.btnText)    TextView btnText;

    private LinearLayout.LayoutParams headerImgParams;
    private ResolutionUtil resolutionUtil;
    /**
     * Written only by show() and read by viewClick(); until show() runs it stays 0, so a click
     * before then takes the routing branch.
     */
    private int errorCode ;

    public PlayerDevicesWarningView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerDevicesWarningView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerDevicesWarningView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this, so the bound fields and headerImgParams are set before show()
     * can touch them.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(getContext());
        this.setVisibility(GONE);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Inflating with this view as the parent attaches the children to it, so rootView is this
        // LinearLayout and ButterKnife finds the ids inside it.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.child_player_common_tip_layout, this);
        ButterKnife.bind(this, rootView);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_231815));
        btnText.setText("设备管理");
        // Holds the header's own LayoutParams object; show() later changes this same instance and
        // applies it again.
        headerImgParams = (LinearLayout.LayoutParams) headerImg.getLayoutParams();
        // The literal sizes are design pixel values that ResolutionUtil scales to the current
        // screen.
        headerImgParams.width = resolutionUtil.px2dp2pxWidth(288);
        headerImgParams.height = resolutionUtil.px2dp2pxHeight(216.00002f);
        headerImgParams.topMargin = resolutionUtil.px2dp2pxHeight(40.32f);

        LinearLayout.LayoutParams btnLayoutParams = (LinearLayout.LayoutParams) btnLayout.getLayoutParams();
        btnLayoutParams.width = resolutionUtil.px2dp2pxWidth(288);
        btnLayoutParams.height = resolutionUtil.px2dp2pxHeight(92.16f);
        btnLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

        title.setTextSize(resolutionUtil.px2sp2px(40.32f));
        btnText.setTextSize(resolutionUtil.px2sp2px(34.56f));
    }

    public void dismiss() {
        this.setVisibility(GONE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    protected void saveLocalLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(message);
    }

    /**
     * For code 201005, errorMsg is passed to TextUtil.renderStringByDefault with the built-in text
     * as the default; for every other code it is shown as given. isPreviewEnd picks both the
     * header size and the image.
     */
    public void show(boolean isPreviewEnd,int errorCode ,String errorMsg) {
        saveLocalLog("----show_DevicesWarning---view---2--errorMsg = "+errorMsg);
        setVisibility(VISIBLE);
        this.errorCode = errorCode ;

        if(errorCode==201005) {
            title.setText(TextUtil.renderStringByDefault(errorMsg, "当前账号播放设备已超出2台，暂无法播放"));
        }else{
            title.setText(errorMsg);
        }

        // The header is enlarged when isPreviewEnd is true. Otherwise the initial size is
        // restored.
        if (isPreviewEnd) {
            headerImgParams.width = resolutionUtil.px2dp2pxWidth(345.6f);
            headerImgParams.height = resolutionUtil.px2dp2pxHeight(253.44f);
        } else {
            headerImgParams.width = resolutionUtil.px2dp2pxWidth(288);
            headerImgParams.height = resolutionUtil.px2dp2pxHeight(216.00002f);
        }
        // The width and height changes only take effect once the params are set on the view again.
        headerImg.setLayoutParams(headerImgParams);
        headerImg.setImageResource(isPreviewEnd ? R.drawable.growth_player_preview_end_img : R.drawable.device_forbid_img);
    }


    @OnClick(R.id.btnLayout)
    public void viewClick(View view) {
        // Drops rapid repeated taps, so one press cannot post the event or open the screen twice.
        if (ScreenUtils.isFastClick()) return;

        switch (view.getId()){
            case R.id.btnLayout:
                if(errorCode==201005)EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME , SHOW_DEVICES_LIST_DATA));
                else ARouter.getInstance().build("/activity/device/manager").navigation();
                break ;
        }
    }
}
