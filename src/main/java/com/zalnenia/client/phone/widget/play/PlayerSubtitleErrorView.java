/*
 * Shows a subtitle error prompt that starts hidden. The host calls show with an error number,
 * which logs a line, makes the view visible and sets the error label. The close icon hides the
 * prompt again through dismiss. Tapping the contact text posts an EventPlayMessage carrying this
 * class name, ERROR_SOLVE and the last number passed to show, for whatever subscriber listens on
 * the default EventBus.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Description :  字幕播放失败时显示的布局
 * <p>
 */
public class PlayerSubtitleErrorView extends FrameLayout {

    /**
     * Fully qualified class name, sent as the sender tag in each posted EventPlayMessage so
     * receivers can tell where the message came from.
     */
    public static final String CLASS_NAME = PlayerSubtitleErrorView.class.getName();
    /**
     * 消息类型
     */
    public static final int ERROR_SOLVE = 1;
    @BindView(R.id.subtitle_error_tip_close)
    ImageView subtitleErrorTipClose;
    @BindView(R.id.subtitle_error_tip_layout)
    LinearLayout subtitleErrorTipLayout;
    @BindView(R.id.error_code)
    TextView errorCode;
    @BindView(R.id.error_text)
    TextView errorText;
    private ResolutionUtil resolutionUtil;
    /**
     * Last number passed to show; it stays 0 until show is first called, and it is what the
     * contact-text click sends.
     */
    private int errorCodeNum;


    public PlayerSubtitleErrorView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerSubtitleErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerSubtitleErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Shared by all three constructors. It starts the view GONE, inflates the layout into this
     * view and binds the fields, then sizes the close icon, tip box and texts through
     * ResolutionUtil. Binding has to come before the sizing because the sizing reads the bound
     * views' layout params. The casts assume the parent of each of those two views is a
     * FrameLayout.
     */
    private void initView() {
        setVisibility(View.GONE);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.play_subtitle_error_view_layout, this);
        FrameLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        ButterKnife.bind(this, view);
        FrameLayout.LayoutParams subtitleErrorTipCloseLayoutParams = (FrameLayout.LayoutParams) subtitleErrorTipClose.getLayoutParams();
        subtitleErrorTipCloseLayoutParams.width = subtitleErrorTipCloseLayoutParams.height = resolutionUtil.px2dp2pxWidth(36.0f);
        FrameLayout.LayoutParams subtitleErrorTipLayoutLayoutParams = (FrameLayout.LayoutParams) subtitleErrorTipLayout.getLayoutParams();
        subtitleErrorTipLayoutLayoutParams.height = resolutionUtil.px2dp2pxHeight(86.4f);
        subtitleErrorTipLayoutLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(16.27f);
        errorCode.setTextSize(resolutionUtil.px2sp2px(34.56f));
        errorText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        errorText.setText("联系客服");
    }


    /**
     * 隐藏
     */
    public void dismiss() {
        // The log line is written on every call, even when the view is already hidden, while the
        // visibility check limits the state change to a visible view.
        saveLocalLog("字幕加载失败提示窗消失！！！");
        if (getViewVisibility() == VISIBLE) {
            setVisibility(View.GONE);
        }
    }

    public int getViewVisibility() {
        return getVisibility();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Both clicks are routed by view id. The close icon hides the prompt, while the contact text
     * only posts the event and leaves the prompt showing.
     */
    @OnClick({R.id.subtitle_error_tip_close, R.id.error_text})
    public void onClickAction(View view) {
        switch (view.getId()) {
            case R.id.subtitle_error_tip_close:
                dismiss();
                break;
            case R.id.error_text:
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, ERROR_SOLVE, errorCodeNum));
                break;
        }
    }

    /**
     * 保存日志
     *
     * @param message 消息内容
     */
    protected void saveLocalLog(String message) {
        // The FeedBackUtil instance is obtained from the application instance rather than this
        // view's context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(message);
    }

    public void show(int errorCodeNum) {
        saveLocalLog("字幕加载失败提示窗显示！！！");
        this.errorCodeNum = errorCodeNum;
        setVisibility(View.VISIBLE);
        // Numbers 1 and 2 choose a load-failure label and 3 a parse-failure label. For any other
        // number the label keeps its earlier text (on a first call, whatever the layout set), yet
        // the number is still stored and the view shown.
        if (errorCodeNum == 1) {
            errorCode.setText("字幕加载失败（01），");
        } else if (errorCodeNum == 2) {
            errorCode.setText("字幕加载失败（02），");
        } else if (errorCodeNum == 3) {
            errorCode.setText("字幕解析失败（03），");
        }
    }
}
