/*
 * Shows a rounded, clickable chip with an icon and a title. Construction inflates the layout into
 * this FrameLayout, binds the children, then sizes the chip, icon and title through ResolutionUtil
 * and keeps the icon size in fields. showData shows a bundled icon with the title 关于本集, and
 * showDataV2 loads a circle-cropped image from a URL with the title 全部动画. A click anywhere on the
 * view is forwarded to OperationListener.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * @desc: 此集相关
 */
public class PlayAboutEpisodeView extends FrameLayout implements View.OnClickListener {
    public static final String CLASS_NAME = PlayAboutEpisodeView.class.getName();
    @BindView(R.id.lineaContainer)
    LinearLayout lineaContainer;
    @BindView(R.id.lineaIvContainer)
    LinearLayout lineaIvContainer;
    @BindView(R.id.ivHead)
    ImageLoadView ivHead;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private ResolutionUtil resolutionUtil;
    private int imageWidthSize;
    private int imageHeightSize;
    public interface OperationListener {
        void onClickActionListener();
    }

    private OperationListener operationListener;


    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public PlayAboutEpisodeView(Context context) {
        super(context);
        initView(context);
    }

    public PlayAboutEpisodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlayAboutEpisodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View mContentView = LayoutInflater.from(getContext()).inflate(R.layout.play_theme_ip_hint_view_layout, this);
        // Gives the view wrap-content FrameLayout params of its own, so it has params even when
        // built from code.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        ButterKnife.bind(this, mContentView);
        initViews();
    }

    private void initViews() {
        LayoutParams lineaContainerLParams = (LayoutParams) lineaContainer.getLayoutParams();
        int height = resolutionUtil.px2dp2pxWidth(92.16f);
        lineaContainerLParams.height = height;
        GradientDrawable lineaContainerDrawable = (GradientDrawable) lineaContainer.getBackground();
        // The layout's background must be a GradientDrawable or the cast above throws. A corner
        // radius of half the height rounds both ends fully, so a scaled height of 92 gives a
        // radius of 46.
        lineaContainerDrawable.setCornerRadius((float) (height / 2.0d));

        LinearLayout.LayoutParams headParams = (LinearLayout.LayoutParams) ivHead.getLayoutParams();
        // Width and height go through the width and height scalers with the same 92.16 input, so
        // the icon need not be square. The stored sizes are reused when images load, though
        // showDataV2 passes only the width.
        imageWidthSize = headParams.width = resolutionUtil.px2dp2pxWidth(92.16F);
        imageHeightSize = headParams.height = resolutionUtil.px2dp2pxHeight(92.16f);

        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        titleParams.leftMargin = resolutionUtil.px2dp2pxWidth(20.16F);
        titleParams.rightMargin = resolutionUtil.px2dp2pxWidth(37.440002F);
        tvTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
        // Registering itself as the click handler makes the whole chip, not just the title,
        // trigger onClickActionListener. Clicks are dropped while no listener is set.
        setOnClickListener(this);
    }

    public void showData() {

        saveLocalLog("---showGrowingData---");
        // These null checks guard against calls after the binding's unbind has cleared the fields.
        if(ivHead!=null){
            ivHead.setDrawableImg(ZalneNiaApplication.getInstance(), ContextCompat.getDrawable(ZalneNiaApplication.getInstance(), R.drawable.icon_about_this_episode) , imageWidthSize, imageHeightSize);
        }

        if(tvTitle!=null){
            tvTitle.setText("关于本集");
        }
    }

    public void showDataV2(String headUrl) {
        if(ivHead!=null){
            // The image at headUrl is cropped to a circle by CircleCropTransformation at
            // imageWidthSize.
            ivHead.setHeadImg(ZalneNiaApplication.getInstance(), headUrl, imageWidthSize, new CircleCropTransformation());
        }
        if(tvTitle!=null){
            tvTitle.setText("全部动画");
        }
    }


    @Override
    public void onClick(View v) {
        if (operationListener != null) {
            operationListener.onClickActionListener();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();


    }

    protected void saveLocalLog(String str) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(str);
    }


}
