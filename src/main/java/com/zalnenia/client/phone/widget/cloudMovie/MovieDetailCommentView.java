/*
 * Shows a comment text in a single TextView whose margins and text size come from ResolutionUtil.
 * initView sets a two-line layout, reduced to 80 percent when SysUtil.isPad is true.
 * setSubjectSize switches to a three-line variant with narrower side margins, and setCommentInfo
 * sets the text.
 */
package com.zalnenia.client.phone.widget.cloudMovie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

/**
 * 绘制影院界面前边 讲述体内容
 *
 */
class MovieDetailCommentView extends ConstraintLayout {
    @BindView(R.id.infoSubtitle)
    TextView infoSubtitle;
    /**
     * Used by setSubjectSize; initView reads its own local instance instead.
     */
    ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    public MovieDetailCommentView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MovieDetailCommentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MovieDetailCommentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    private void initView(){
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Inflates into this view and then binds this as both target and source, so infoSubtitle
        // is found among the children just attached.
        inflate(getContext(), R.layout.module_activity_big_movie_detail_comment_view,this);
        ButterKnife.bind(this,this);
        float textSize = resolutionUtil.px2sp2px(34.56f);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) infoSubtitle.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxWidth(92.16f);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(43.20f);
        layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(43.20f);
        infoSubtitle.setTextSize(textSize);
        // A fixed line count keeps the view exactly two lines tall however long the text is.
        infoSubtitle.setLines(2);
        // On a pad, the text size and top margin drop to 80 percent, and the margin is truncated
        // to an int, so 95 becomes 76; the side margins are not reduced.
        if (SysUtil.isPad(getContext())) {
            infoSubtitle.setTextSize(textSize * 0.80f);
            layoutParams.topMargin = (int) (layoutParams.topMargin*0.80f);
        }
    }

    public void setCommentInfo(String commentInfo) {
        infoSubtitle.setText(commentInfo);
    }

    /**
     * Replaces the margins, text size and line count outright, so the pad reduction from initView
     * does not carry over once this is called.
     */
    public void setSubjectSize(){
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) infoSubtitle.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxWidth(74.880005f);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(14.400001F);
        layoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(14.400001F);
        infoSubtitle.setTextSize(resolutionUtil.px2sp2px(34.56F));
        infoSubtitle.setLines(3);
    }
}
