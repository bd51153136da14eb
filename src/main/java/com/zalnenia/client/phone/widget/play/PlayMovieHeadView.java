/*
 * Shows a rounded pill with a circular head image, a title and a "more" arrow, and opens the IP
 * detail page when tapped anywhere on it. Construction inflates an XML layout into this
 * FrameLayout, binds the five annotated views through ButterKnife, then resizes them with
 * ResolutionUtil. initViews must run after binding because it reads the bound fields. Callers
 * supply data through showData and the tap target through setOperationListener, and each showData
 * call is also written to the local feedback log.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.PlayCommonOperationListener;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

public class PlayMovieHeadView extends FrameLayout implements View.OnClickListener{
    public static final String CLASS_NAME = PlayMovieHeadView.class.getName();
    @BindView(R.id.lineaContainer)
    RelativeLayout lineaContainer;
    @BindView(R.id.ivHead)
    ImageLoadView ivHead;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivMore)
    ImageView ivMore;
    @BindView(R.id.ivHead_label)
    LabelTypeImageView ivHeadLabel;

    private PlayCommonOperationListener playCommonOperationListener;
    private ResolutionUtil resolutionUtil;
    /**
     * Pixel size used for the head image both in its layout and as the load size passed in
     * showData, so the two stay equal.
     */
    private int headImageSize;


    public PlayMovieHeadView(Context context) {
        super(context);
        initView(context);
    }

    public PlayMovieHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlayMovieHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Passing this as root attaches the inflated views directly to this FrameLayout, which is
        // why lineaContainer and ivHeadLabel are cast to FrameLayout.LayoutParams below.
        View parentView = LayoutInflater.from(getContext()).inflate(R.layout.play_ip_head_view_layout,this);
        LayoutParams mainParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(mainParam);
        // Fills the @BindView fields from parentView; a missing id throws here.
        ButterKnife.bind(this,parentView);
        initViews();
    }

    private void initViews() {
        LayoutParams containerParams = (LayoutParams) lineaContainer.getLayoutParams();
        // Same scaled value as the head size, so the circular head spans the full container
        // height.
        int containerHeight = resolutionUtil.px2dp2pxWidth(92.16f);
        containerParams.height = containerHeight;
        containerParams.topMargin = resolutionUtil.px2dp2pxWidth(10f);
        ((GradientDrawable)lineaContainer.getBackground()).setCornerRadius((float)(containerHeight/2.0));
        // ivHead, tvTitle and ivMore sit in a RelativeLayout parent, hence the
        // RelativeLayout.LayoutParams casts.
        RelativeLayout.LayoutParams headParams = (RelativeLayout.LayoutParams) ivHead.getLayoutParams();
        int headSize = resolutionUtil.px2dp2pxWidth(92.16f);
        headParams.height = headSize;
        headParams.width = headSize;
        headImageSize = headSize;
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        titleParams.leftMargin = resolutionUtil.px2dp2pxWidth(11.52f);
        titleParams.rightMargin = resolutionUtil.px2dp2pxWidth(11.52f);
        tvTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
        // The listener is on the whole view, so a tap anywhere on it counts.
        setOnClickListener(this);
        RelativeLayout.LayoutParams ivMoreParams = (RelativeLayout.LayoutParams) ivMore.getLayoutParams();
        ivMoreParams.width = resolutionUtil.px2dp2pxWidth(14.400001f);
        ivMoreParams.height = resolutionUtil.px2dp2pxHeight(28.800001f);
        ivMoreParams.rightMargin = resolutionUtil.px2dp2pxWidth(28.800001f);
        LayoutParams ivHeadLabelParams = (LayoutParams) ivHeadLabel.getLayoutParams();
        ivHeadLabelParams.height = resolutionUtil.px2dp2pxHeight(51.840004f);
        ivHeadLabelParams.width = resolutionUtil.px2dp2pxWidth(83.520004f);
        // As a FrameLayout child, the label is placed only by this start margin and its own size,
        // apart from the RelativeLayout children.
        ivHeadLabelParams.setMarginStart(resolutionUtil.px2dp2pxWidth(47));
        ivHeadLabel.setRadius(8);
    }

    @Override
    public void onClick(View v) {
        if (playCommonOperationListener != null) {
            playCommonOperationListener.toIpDetailPage();
        }
    }

    /**
     * Protected so subclasses can write to the same feedback log.
     */
    protected void saveLocalLog(String content){
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(content);
    }

    public void setOperationListener(PlayCommonOperationListener listener) {
        this.playCommonOperationListener = listener;
    }

    public void showData(String mark,String title){
        // Logs the raw inputs first, so the call is recorded even if the views have been cleared.
        saveLocalLog("---showData--url: "+mark +"---title: "+title);
        // The fields are null after the binding is unbound, so these checks let a late showData
        // skip the views instead of throwing.
        if(ivHead!=null)
        ivHead.setHeadImg(ZalneNiaApplication.getInstance(),mark,headImageSize,new CircleCropTransformation());
        if(tvTitle!=null)
        tvTitle.setText(title);
        if(ivMore!=null)
        ivMore.setVisibility(TextUtil.isEmpty(title)?GONE:VISIBLE);
    }
}
