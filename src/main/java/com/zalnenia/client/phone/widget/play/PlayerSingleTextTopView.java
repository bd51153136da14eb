/*
 * Inflates a layout holding one marquee text view into this RelativeLayout, binds that child with
 * ButterKnife and sets its text size from ResolutionUtil. All three constructors run initView, so
 * the child exists however the view is created. setVideoName then changes the shown text.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 播放器顶部view，只显示视频名称
 *
 */

public class PlayerSingleTextTopView extends RelativeLayout{

    public static String CLASS_NAME = PlayerSingleTextTopView.class.getName();

    @BindView(R.id.video_name)
    MarqueeTextView videoName;

    public PlayerSingleTextTopView(Context context) {
        super(context);
        initView();
    }

    public PlayerSingleTextTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerSingleTextTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Because this is passed as root, inflate attaches the layout's contents to this view and
        // returns this. Binding against view therefore searches this view's own children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_player_single_text_top_view, this);
        // This must come before the next line, because videoName stays null until the bind has
        // run.
        ButterKnife.bind(this, view);
        // The size passed is whatever px2sp2px returns for 40.32, not 40.32 itself.
        videoName.setTextSize(resolutionUtil.px2sp2px(40.32f));
    }

    /**
     * The string goes to the application-wide FeedBackUtil instance.
     */
    protected void saveLocalLog(String log) {
        FeedBackUtil feedBackUtil = FeedBackUtil.getInstance(ZalneNiaApplication.getInstance());
        feedBackUtil.save(log);
    }

    public void setVideoName(String videoName) {
        this.videoName.setText(videoName);
    }
}
