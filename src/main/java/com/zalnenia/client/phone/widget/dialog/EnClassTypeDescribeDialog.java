/*
 * Shows a panel with a text description and a decorative bottom image loaded from a given source,
 * closed by an icon. getInstance stores the image source and text. onCreateDialog inflates and
 * binds the layout, enables the display cutout, and gets ResolutionUtil. initView then sizes every
 * view and records the image size. initData fills the text and starts the image load with that
 * recorded size.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.Objects;

public class EnClassTypeDescribeDialog extends BaseDialogFragment {
    @BindView(R.id.relate_bg)
    RelativeLayout mRelateBg;
    @BindView(R.id.relate_top)
    RelativeLayout mRelateTop;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.tvContent)
    TextView mTvContent;
    @BindView(R.id.tvSpace_line)
    TextView mTvLine;
    @BindView(R.id.frame_bottom)
    FrameLayout mFrameBottom;
    @BindView(R.id.iv_bottom_bg)
    ImageLoadView mIvDescribeBg;
    @BindView(R.id.ivClose)
    ImageView mIvClose;
    private ResolutionUtil resolutionUtil;
    /**
     * Image source handed to ImageLoadView.setCommonImg; its format is decided there.
     */
    private String decorateImg;
    private String describe;
    /**
     * Set only by initView from the image view's converted size and read by initData; both stay 0
     * until initView runs.
     */
    private int mDecorateImgWidth;
    private int mDecorateImgHeight;


    /**
     * Copies both values into fields; nothing is placed in the fragment arguments.
     */
    public static EnClassTypeDescribeDialog getInstance(String decorateImg, String describe) {
        EnClassTypeDescribeDialog alertDialogFragment = new EnClassTypeDescribeDialog();
        alertDialogFragment.decorateImg = decorateImg;
        alertDialogFragment.describe = describe;
        return alertDialogFragment;
    }


    private void initData() {
        mTvContent.setText(describe);
        // Uses the size recorded by initView, so initView must run first or the load receives 0 by
        // 0.
        mIvDescribeBg.setCommonImg(ZalneNiaApplication.getAppContext(),decorateImg,mDecorateImgWidth,mDecorateImgHeight);
        // The close icon is the only view that dismisses; no result is reported to any caller.
        mIvClose.setOnClickListener(view->dismiss());
    }

    private void initView() {
        // Cast relies on the dialog content frame being a FrameLayout; setContentView must already
        // have attached the view.
        FrameLayout.LayoutParams mRelateBgParams = (FrameLayout.LayoutParams) mRelateBg.getLayoutParams();
        mRelateBgParams.width = resolutionUtil.px2dp2pxWidth(1690.56f);
        mRelateBgParams.height = resolutionUtil.px2dp2pxHeight(849.6f);

        RelativeLayout.LayoutParams mRelateTopLp = (RelativeLayout.LayoutParams) mRelateTop.getLayoutParams();
        mRelateTopLp.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);


        mTitle.setTextSize(resolutionUtil.px2sp2px(64.8f));
        // Equal left/right and top/bottom padding keep the title text centred in its background.
        mTitle.setPadding(resolutionUtil.px2dp2pxWidth(21.6f),resolutionUtil.px2dp2pxHeight(5.76f),resolutionUtil.px2dp2pxWidth(21.6f),resolutionUtil.px2dp2pxHeight(5.76f));

        RelativeLayout.LayoutParams mScrollViewLayoutParams = (RelativeLayout.LayoutParams) mScrollView.getLayoutParams();
        mScrollViewLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(38.88f);
        mScrollViewLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        mScrollViewLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);

        mTvContent.setTextSize(resolutionUtil.px2sp2px(40.32f));
        // Adds the converted extra spacing between lines; multiplier 1 leaves normal line height
        // unchanged.
        mTvContent.setLineSpacing(resolutionUtil.px2dp2pxHeight(10f),1f);

        RelativeLayout.LayoutParams mTvLineLayoutParams = (RelativeLayout.LayoutParams) mTvLine.getLayoutParams();
        mTvLineLayoutParams.height = resolutionUtil.px2dp2pxHeight(2.88f);
        mTvLineLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(43.2f);
        mTvLineLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        mTvLineLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);

        RelativeLayout.LayoutParams mFrameBottomLp = (RelativeLayout.LayoutParams) mFrameBottom.getLayoutParams();
        mFrameBottomLp.height = resolutionUtil.px2dp2pxHeight(172.8f);

        FrameLayout.LayoutParams mIvDescribeBgParams = (FrameLayout.LayoutParams) mIvDescribeBg.getLayoutParams();
        // Chained assignment stores the same value in the layout params and the field, so the
        // image request matches the displayed view size.
        this.mDecorateImgWidth = mIvDescribeBgParams.width = resolutionUtil.px2dp2pxWidth(1690.56f);
        this.mDecorateImgHeight = mIvDescribeBgParams.height = resolutionUtil.px2dp2pxWidth(172.8f);


        RelativeLayout.LayoutParams mIvCloseLp = (RelativeLayout.LayoutParams) mIvClose.getLayoutParams();
        mIvCloseLp.width = resolutionUtil.px2dp2pxWidth(64.8f);
        mIvCloseLp.height = resolutionUtil.px2dp2pxHeight(64.8f);
        mIvCloseLp.topMargin = resolutionUtil.px2dp2pxHeight(43.2f);
        mIvCloseLp.rightMargin = resolutionUtil.px2dp2pxWidth(43.2f);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_en_class_type_tips_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Enabled unconditionally here; there is no full-screen flag as in the step dialog.
        ScreenUtils.enableDisplayCutout(Objects.requireNonNull(dialog.getWindow()));
        ButterKnife.bind(this, view);
        // Must be set before initView, which calls it for every dimension.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView();
        initData();
        return dialog;
    }
}
