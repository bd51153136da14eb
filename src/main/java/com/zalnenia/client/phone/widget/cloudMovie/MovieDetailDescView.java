/*
 * Shows a single description text as one pager page. The layout is inflated and bound when the
 * view is constructed, then the text margins and size are set from ResolutionUtil and reduced to
 * 0.8 on pads. setDescInfo fills the text. setSubjectSize replaces the margins and text size when
 * the page is shown in subject mode.
 */
package com.zalnenia.client.phone.widget.cloudMovie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

class MovieDetailDescView extends FrameLayout {
    @BindView(R.id.infoSubtitle)
    TextView infoSubtitle;

    private ResolutionUtil resolutionUtil;


    public MovieDetailDescView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MovieDetailDescView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MovieDetailDescView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // ResolutionUtil is taken from the application instance, not from this view's context.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        inflate(getContext(), R.layout.module_activity_big_movie_detail_desc_view,this);
        // Binding must follow inflation, because infoSubtitle exists only once the layout is
        // inflated.
        ButterKnife.bind(this,this);


        float elementTextSizePx = resolutionUtil.px2sp2px(34.56f);


        LayoutParams infoSubtitleParams = (LayoutParams) infoSubtitle.getLayoutParams();
        infoSubtitleParams.topMargin = resolutionUtil.px2dp2pxWidth(95.04f);
        infoSubtitleParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.20f);
        infoSubtitleParams.rightMargin = resolutionUtil.px2dp2pxWidth(43.20f);
        infoSubtitle.setTextSize(elementTextSizePx);


        // Pads scale only the text size and top margin. The side margins are left unscaled.
        if(SysUtil.isPad(getContext())){
            infoSubtitle.setTextSize(elementTextSizePx*0.8f);

            infoSubtitleParams.topMargin = (int) (infoSubtitleParams.topMargin * 0.8f);
        }

    }

    /**
     * 设置简介文本
     * @param descText
     */
    public void setDescInfo(String descText){
        infoSubtitle.setText(descText);
    }


    /**
     * 调整视图为主题界面展示  左右边距 缩小
     **/
    public void setSubjectSize(){

        LayoutParams infoSubtitleParams = (LayoutParams) infoSubtitle.getLayoutParams();
        infoSubtitleParams.topMargin = resolutionUtil.px2dp2pxWidth(74.880005f);
        infoSubtitleParams.leftMargin = resolutionUtil.px2dp2pxWidth(14.400001f);
        infoSubtitleParams.rightMargin = resolutionUtil.px2dp2pxWidth(14.400001f);
        infoSubtitle.setTextSize(resolutionUtil.px2sp2px(34.56f));

    }
}
