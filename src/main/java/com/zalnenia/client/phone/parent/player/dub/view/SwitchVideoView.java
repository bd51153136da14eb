/*
 * A tappable button that posts a SyncEvent on the default EventBus when clicked. A click does not
 * change how the button looks: whoever handles the event must call setDubButtonStatus, which sets
 * the label and icon and records which audio is playing for isCurrentBCType to return.
 */
package com.zalnenia.client.phone.parent.player.dub.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.SyncEvent;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 切换配音/原声的按钮
 */
public class SwitchVideoView extends ConstraintLayout {
    @BindView(R.id.dubIcon)
    AppCompatImageView dubIcon;
    @BindView(R.id.dubText)
    AppCompatTextView dubText;

    private ResolutionUtil resolutionUtil;
    /**
     * 当前播放是否是原声
     */
    private boolean isCurrentBCType = true;

    public SwitchVideoView(@NonNull Context context) {
        super(context);
        initView();
    }

    public SwitchVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SwitchVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The layout must be inflated before binding, which fills dubIcon and dubText from it.
        inflate(getContext(), R.layout.view_switch_video, this);
        ButterKnife.bind(this);
        setBackgroundResource(R.drawable.parent_breakpoint_shoot_hint_view_bg);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        LayoutParams iconLp = (LayoutParams) dubIcon.getLayoutParams();
        // The icon is kept square by giving both sides the same height-scaled size.
        iconLp.width = iconLp.height = resolutionUtil.px2dp2pxHeightNew(20);
        iconLp.leftMargin = resolutionUtil.px2dp2pxWidthNew(15);
        LayoutParams textLp = (LayoutParams) dubText.getLayoutParams();
        textLp.leftMargin = resolutionUtil.px2dp2pxWidthNew(2);
        dubText.setTextSize(resolutionUtil.px2sp2pxNew(14));
        // 点击时通过EventBus发送切换事件
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries no data; the receiver has to work out the new state itself.
                EventBus.getDefault().post(new SyncEvent());
            }
        });
    }

    /**
     * 返回当前视频是否是原声
     */
    public boolean isCurrentBCType() {
        // Returns true until setDubButtonStatus is first called with false.
        return isCurrentBCType;
    }

    /**
     * 设置配音切换按钮的显示样式
     * @param currentIsOriginBC 当前是否播放的是原创音频
     */
    public void setDubButtonStatus(boolean currentIsOriginBC) {
        //切换到原声
        if (currentIsOriginBC) {
            // For true, shows the "listen to original" label with the earphone icon.
            dubText.setText("听原声");
            dubIcon.setImageResource(R.drawable.dub_earphone);
            isCurrentBCType = true; // 记录当前视频切换为原创
        } else { // 切换到配音
            // For false, shows the "listen to dub" label and the dub icon.
            dubText.setText("听配音");
            dubIcon.setImageResource(R.drawable.dub_to_dub_icon);
            isCurrentBCType = false;  // 记录当前视频切换为配音
        }
    }
}
