/*
 * Shows a full-size error panel over the player. It stays hidden until a show overload fills in
 * the message, the error code pair and a header image. Views are looked up through ButterKnife
 * after the layout is inflated into this panel, and their sizes are scaled once with
 * ResolutionUtil. Both buttons go through onAction, which posts an EventPlayMessage tagged with
 * CLASS_NAME and then calls the optional onCallback. The errorCode saved by the last show decides
 * which action the right button sends.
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

import com.aliyun.player.bean.ErrorCode;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.parent.event.PongEvent;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

public class PlayerErrorView extends LinearLayout {


    public static String CLASS_NAME = PlayerErrorView.class.getName();
    /**
     * Action codes passed both in EventPlayMessage and to onCallback.callback; onAction sends
     * SHOW_SERVICES, RETRY or LOGIN, and the three-argument show can also send LOGIN directly.
     */
    public static final int SHOW_SERVICES = 1; // 问题反馈
    public static final int RETRY = 2;// 重试

    public static final int TEST = 3;
    public static final int TYPE_GROWING_TREE = 4; //成长之树
    public static final int LOGIN = 6;
    @BindView(R.id.headerImg)
    ImageView headerImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.btnLayout)
    LinearLayout btnLayout;
    @BindView(R.id.leftBtn)
    TextView leftBtn;
    @BindView(R.id.rightBtn)
    TextView rightBtn;
    private onCallback callback;
    /**
     * Code from the most recent show call, read by onAction to choose between LOGIN and RETRY for
     * the right button.
     */
    private int errorCode;
    private ResolutionUtil resolutionUtil;
    /**
     * Kept from initView so the type-aware show can enlarge the header image later; the
     * three-argument show never restores the original size.
     */
    private LinearLayout.LayoutParams headerImgParams;
    /**
     * 初始化UI
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(getContext());
        setVisibility(GONE);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_231815));
        // Inflating with this as root attaches the layout here and returns this panel, so the bind
        // call below searches this panel's own children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.child_player_common_tip_two_layout, this);
        ButterKnife.bind(this, view);

        headerImgParams = (LayoutParams) headerImg.getLayoutParams();
        // All sizes below go through ResolutionUtil; both buttons share one computed width and
        // height.
        headerImgParams.width = resolutionUtil.px2dp2pxWidth(144 * 2f);
        headerImgParams.height = resolutionUtil.px2dp2pxHeight(75 * 2.88f);
        headerImgParams.topMargin = resolutionUtil.px2dp2pxHeight(20 * 2.016f);


        LayoutParams bLayoutParams = (LayoutParams) btnLayout.getLayoutParams();
        bLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(20 * 2.88f);

        LayoutParams btnParams1 = (LayoutParams) leftBtn.getLayoutParams();
        LayoutParams btnParams2 = (LayoutParams) rightBtn.getLayoutParams();
        int btnWidth = resolutionUtil.px2dp2pxWidth(96 * 2.88f);
        int btnHeight = resolutionUtil.px2dp2pxHeight(32 * 2.88f);
        btnParams1.width = btnWidth;
        btnParams1.height = btnHeight;
        btnParams2.width = btnWidth;
        btnParams2.height = btnHeight;


        title.setTextSize(resolutionUtil.px2sp2px(14 * 2.88f));
        subtitle.setTextSize(resolutionUtil.px2sp2px(14 * 2.88f));
        leftBtn.setTextSize(resolutionUtil.px2sp2px(12 * 2.88f));
        rightBtn.setTextSize(resolutionUtil.px2sp2px(12 * 2.88f));

        leftBtn.setText("问题反馈");
        rightBtn.setText("重试");
        subtitle.setTextColor(ContextCompat.getColor(getContext(), R.color.trans_white_40));
    }

    public PlayerErrorView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Logs, makes the panel visible, fills the title and the subtitle as errorCode-subErrorCode,
     * resets the right button, remembers errorCode, then applies special cases. For example
     * show(7, 102004, msg) leaves the button reading 重试, posts PongEvent and calls back with LOGIN
     * at once. A later right-button click still sends RETRY, because only 102005 maps the click to
     * LOGIN.
     */
    public void show(int subErrorCode, int errorCode, String errorMsg) {
        saveLocalLog("PlayerErrorView");
        setVisibility(VISIBLE);
        title.setText(errorMsg);
        subtitle.setText("错误代码 (" + errorCode + "-" + subErrorCode + ")");
        rightBtn.setText("重试");
        rightBtn.setVisibility(VISIBLE);
        this.errorCode=errorCode;

        headerImg.setImageResource(R.drawable.player_error_view_top_tip_img_two);
        // For 102005 the login path fires at once through PongEvent and the callback, and the
        // relabelled right button sends LOGIN again when clicked.
        if (errorCode == 102005){
            EventBus.getDefault().post(new PongEvent());
            rightBtn.setText("重新登录");
            if (callback != null) {
                callback.callback(LOGIN);
            }
        }else if (errorCode==102004){
            EventBus.getDefault().post(new PongEvent());
            if (callback != null) {
                callback.callback(LOGIN);
            }
        }else if (errorCode == ErrorCode.ERROR_GENERAL_EIO.getValue()) {
            // 下载的播放文件已损坏
            subtitle.setText("下载文件已受损，请删除并重新下载");
            // Later show calls undo changes to rightBtn made here or above, because each show
            // first restores its text and visibility.
            rightBtn.setVisibility(GONE);
        }

    }


    /**
     * Swaps in a larger header image and size; type is only logged. Unlike the three-argument show
     * it has no 102004 branch and never calls the callback, so for 102005 the login action waits
     * for a right-button click.
     */
    public void show(int subErrorCode, int errorCode, String errorMsg,int type) {
        saveLocalLog("PlayerErrorView--type: "+type);
        setVisibility(VISIBLE);
        headerImg.setImageResource(R.drawable.growth_player_error_img);
        // These sizes stay on the shared params through later show calls, since no path resets
        // them.
        headerImgParams.width = resolutionUtil.px2dp2pxWidth(144 * 2.4f);
        headerImgParams.height = resolutionUtil.px2dp2pxHeight(88 * 2.88f);
        this.errorCode=errorCode;
        title.setText(errorMsg);
        subtitle.setText("错误代码 (" + errorCode + "-" + subErrorCode + ")");
        rightBtn.setText("重试");
        rightBtn.setVisibility(VISIBLE);
        if (errorCode == 102005){
            rightBtn.setText("重新登录");
            EventBus.getDefault().post(new PongEvent());
        }else if (errorCode == ErrorCode.ERROR_GENERAL_EIO.getValue()) {
            // 下载的播放文件已损坏
            subtitle.setText("下载文件已受损，请删除并重新下载");
            // With the right button gone, only the feedback button remains.
            rightBtn.setVisibility(GONE);
        }

    }

    public int getViewVisibility() {
        return getVisibility();
    }

    public void dismiss() {
        if (getViewVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }

    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    @OnClick({R.id.leftBtn, R.id.rightBtn})
    void onAction(View view) {
        switch (view.getId()) {
            case R.id.leftBtn:
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SHOW_SERVICES));
                if (callback != null) {
                    callback.callback(SHOW_SERVICES);
                }
                break;
            case R.id.rightBtn:
                // Uses the errorCode saved by the last show, so a click after show with 102005
                // requests login and every other code requests a retry.
                if (errorCode==102005){
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, LOGIN));
                    if (callback != null) {
                        callback.callback(LOGIN);
                    }
                }else{
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, RETRY));
                    if (callback != null) {
                        callback.callback(RETRY);
                    }
                }

                break;

        }
    }

    /**
     * Passing null removes the listener; show and onAction check for null before each call.
     */
    public void setOnCallBack(onCallback callback) {
        this.callback = callback;
    }

    public interface onCallback {
        /**
         * Receives one of the action constants above, not a view id, despite the parameter name.
         */
        void callback(int viewId);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
