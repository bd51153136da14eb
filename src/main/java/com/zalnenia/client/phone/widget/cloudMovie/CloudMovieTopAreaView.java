/*
 * Builds the top strip of the cloud movie player: a title fixed at construction and a name label
 * that the host sets through setName. It inflates its layout, binds the two text views, and sets
 * their text sizes, the name's maximum width and both top margins, each shifted by heightPadding.
 */
package com.zalnenia.client.phone.widget.cloudMovie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 绘制云影院播放器界面最上边部分
 *
 */

public class CloudMovieTopAreaView extends FrameLayout {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvName)
    MarqueeTextView tvName;
    public CloudMovieTopAreaView(@NonNull Context context) {
        super(context);
        initView();
    }

    public CloudMovieTopAreaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CloudMovieTopAreaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        setClipChildren(false);
        setBackgroundResource(R.drawable.corners_bg_cloud_movie_top_area);
        ResolutionUtil resUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Half the gap between resUtil.getHeight() and px2dp2pxHeight(1080f), using integer
        // division. If these return 1201 and 1080, heightPadding is 60; if the first is smaller,
        // the value is negative and both margins shrink.
        int heightPadding = (resUtil.getHeight() - resUtil.px2dp2pxHeight(1080f)) / 2;
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_cloud_movie_top_area_view,this);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ButterKnife.bind(this,rootView);
        // The cast requires the text views' parent to hand out FrameLayout.LayoutParams.
        LayoutParams titleParams = (LayoutParams) tvTitle.getLayoutParams();
        titleParams.topMargin = resUtil.px2dp2pxHeight(43.2f) + heightPadding;
        // setTextSize(float) reads the value as sp.
        tvTitle.setTextSize(resUtil.px2sp2px(34.56f));
        tvTitle.setText("1号放映厅");
        LayoutParams nameParams = (LayoutParams) tvName.getLayoutParams();
        nameParams.topMargin = resUtil.px2dp2pxHeight(97.920006f) + heightPadding;
        tvName.setTextSize(resUtil.px2sp2px(46.08f));
        // Caps the marquee label's width so that a long name scrolls within this limit.
        tvName.setMaxWidth(resUtil.px2dp2pxWidth(656.64f));
    }
    protected void saveLocalLog(String content){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext())
                .save(content);
    }
    /**
     * Only the name changes after construction; the title keeps the text set in initView.
     */
    public void setName(String name){
        tvName.setText(name);
    }
}
