/*
 * Shows a parent-report share card and turns it into a bitmap for sharing or saving. getInstance
 * stores the report values in fields, and onCreate picks a frameless full-screen style.
 * onCreateView then sizes the window, inflates and binds the layout, and calls initView to scale
 * every view and load the QR image, followed by initData to fill text and the stage-specific
 * images and colours. When a platform is tapped, onViewClicked logs an analytics event named after
 * mType, snapshots shareRelateContainer and hands the bitmap to the OnDialogListener. onDismiss
 * forwards to an optional dismiss listener.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.braterio.ParentShareDataView;
import com.zalnenia.client.phone.widget.braterio.ParentSharePlatformView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Objects;

/**
 * 家长报告  分享弹框
 */
public class ParentReportShareDialog extends BaseDialogV2Fragment {

    /**
     * The whole card that getShareImage renders, so anything drawn inside it appears in the shared
     * image.
     */
    @BindView(R.id.shareRelateContainer)
    RelativeLayout shareRelateContainer;//分享布局
    @BindView(R.id.shareRelateParent)
    RelativeRoundLayout shareRelateParent;//分享布局最外围父布局
    @BindView(R.id.userName)
    TypefaceTextView userName;//用户名
    @BindView(R.id.titleContent)
    TypefaceTextView titleContent;//标题
    @BindView(R.id.leftFlagStage)
    ImageView leftFlagStage;//标签图标
    @BindView(R.id.rightFlagStage)
    ImageView rightFlagStage;//标签图标
    @BindView(R.id.describeContent)
    TypefaceTextView describeContent;//总结描述内容
    @BindView(R.id.ivBigHead)
    ImageView ivBigHead;//大头像
    @BindView(R.id.interactDataView)
    ParentShareDataView interactDataView; //互动次数
    @BindView(R.id.watchDataView)
    ParentShareDataView watchDataView; //观看动画
    @BindView(R.id.masterDataView)
    ParentShareDataView masterDataView;//掌握单词
    @BindView(R.id.bottomColorBgView)
    View bottomColorBgView;
    @BindView(R.id.tvMoreDescribe)
    TextView tvMoreDescribe;//更多精彩内容文案
    @BindView(R.id.ivQrCode)
    ImageLoadView ivQrCode;//二维码
    @BindView(R.id.tvDownLoadHint)
    TextView tvDownLoadHint;//下载提示文案
    @BindView(R.id.tvHintShare)
    TypefaceTextView tvHintShare;//每日分享文案
    @BindView(R.id.lineaContent)
    LinearLayout lineaContent;//边线content
    @BindView(R.id.linea_contain)
    LinearLayout mLineaContain;//边线content
    @BindView(R.id.lineaBottomCode)
    FrameLayout lineaBottomCode;//扫一扫图标
    @BindView(R.id.weChat_Friends_Platform)
    ParentSharePlatformView weChatFriends;//微信好友
    @BindView(R.id.circle_friends_Platform)
    ParentSharePlatformView circleFriends;//朋友圈
    @BindView(R.id.save_local_Platform)
    ParentSharePlatformView saveLocal;//本地保存
    @BindView(R.id.lineaShareBottom)
    LinearLayout lineaShareBottom;
    private Context mContext;
    private String mChildName;
    private String mTitle;
    private String mDescribeContent;// 总结描述内容
    /**
     * Exactly 1 selects the animation labels and the U82 event names. Any other value selects the
     * word-count labels and U83.
     */
    private int mType;// 用类型区分，1--动画
    /**
     * Passed to TodayRecommendUtil to choose the flag images, card background, head image and
     * colours.
     */
    private int mStagId;//阶段
    /**
     * The three data values are shown in interactDataView, watchDataView and masterDataView, in
     * that order.
     */
    private String mDataOne;
    private String mDataTwo;
    private String mDataThree;
    /**
     * Null until setOnShareClickListen is called. While null, platform taps do nothing, not even
     * log events.
     */
    private OnDialogListener onDialogListener;
    private DialogInterface.OnDismissListener OnDismissListener;

    /**
     * Values go into plain fields, not the fragment arguments, so nothing here restores them if
     * the framework recreates the dialog.
     */
    public static ParentReportShareDialog getInstance(Context context, int mStagId, String name, String title, String describeContent, int type, String dataOne, String dataTwo, String dataThree) {
        // 需要的数据时：name，title, describeContent,mType，dataOne,dataTwo,dataThree
        ParentReportShareDialog shareDialog = new ParentReportShareDialog();
        shareDialog.mContext = context;
        shareDialog.mStagId=mStagId;
        shareDialog.mChildName = name;
        shareDialog.mTitle = title;
        shareDialog.mDescribeContent = describeContent;
        shareDialog.mType = type;
        shareDialog.mDataOne = dataOne;
        shareDialog.mDataTwo = dataTwo;
        shareDialog.mDataThree = dataThree;
        return shareDialog;
    }

    /**
     * Draws the view at its current laid-out size into a new ARGB_8888 bitmap. A view with zero
     * width or height makes createBitmap throw, so this only works after layout. Each call
     * allocates a fresh bitmap that the listener receives.
     */
    private Bitmap getShareImage(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Logs the inputs, then fills the text views. The units and labels depend on mType, and the
     * stage visuals are applied last.
     */
    private void initData() {
        saveLocalLog("---initData---mChildName: "+ TextUtil.renderString(mChildName)+",mTitle: "+TextUtil.renderString(mTitle)+",mDescribeContent: "+TextUtil.renderString(mDescribeContent));
        saveLocalLog("---initData---mType: "+mType+",mStagId: "+mStagId);
        saveLocalLog("---initData---mDataOne: "+TextUtil.renderString(mDataOne) +",mDataTwo: "+TextUtil.renderString(mDataTwo) +",mDataThree: "+TextUtil.renderString(mDataThree));
        userName.setText(TextUtil.renderString(mChildName));
        titleContent.setText(TextUtil.renderString(mTitle));
        describeContent.setText(TextUtil.renderString(mDescribeContent));
        // Example: mType 1 shows mDataOne with "次" and "互动次数". mType 2 shows it with "个" and
        // "核心词句".
        interactDataView.setText(mDataOne,mType==1? "次":"个",mType==1 ? "互动次数":"核心词句");
        watchDataView.setText(mDataTwo,mType==1? "集":"个",mType==1 ? "观看动画":"句子总量");
        // The unit is "个" for every type, and only the label changes with mType.
        masterDataView.setText(mDataThree,"个",mType==1? "掌握单词":"词汇总量");
        tvMoreDescribe.setText("更多精彩内容");
        tvDownLoadHint.setText("下载星光乐园App");
        tvHintShare.setText("每日首次分享可获得3枚成长币");
        weChatFriends.setEntity(R.drawable.icon_share_we_chat,"微信好友");
        circleFriends.setEntity(R.drawable.icon_share_we_circle,"朋友圈");
        saveLocal.setEntity(R.drawable.icon_share_save_local,"本地保存");
        setViewsInfoByStageId(mStagId);
    }



    /**
     * Scales every view from design pixel sizes through ResolutionUtil. It needs the bound fields,
     * so it runs after ButterKnife.bind.
     */
    private void initView() {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        FrameLayout.LayoutParams lineaContainParams= (FrameLayout.LayoutParams) mLineaContain.getLayoutParams();
        lineaContainParams.width=resolutionUtil.px2dp2pxWidth(964.80005f);
        LinearLayout.LayoutParams shareRelateParentParams = (LinearLayout.LayoutParams) shareRelateParent.getLayoutParams();
        // Both sides use the width scale so the card stays square whatever the vertical scale
        // factor.
        shareRelateParentParams.width = shareRelateParentParams.height = resolutionUtil.px2dp2pxWidth(964.80005f);
        shareRelateParent.setRoundLayoutRadius(34.56f);
        RelativeLayout.LayoutParams shareRelateContainerParams = (RelativeLayout.LayoutParams) shareRelateContainer.getLayoutParams();
        shareRelateContainerParams.width = shareRelateContainerParams.height = resolutionUtil.px2dp2pxWidth(964.80005f);
        RelativeLayout.LayoutParams userNameParams = (RelativeLayout.LayoutParams) userName.getLayoutParams();
        userNameParams.topMargin = resolutionUtil.px2dp2pxHeight(72);
        userName.setTextSize(resolutionUtil.px2sp2px(57.600002f));
        RelativeLayout.LayoutParams titleContentParams = (RelativeLayout.LayoutParams) titleContent.getLayoutParams();
        titleContentParams.topMargin = resolutionUtil.px2dp2pxHeight(161.28f);
        titleContent.setTextSize(resolutionUtil.px2sp2px(46.08f));
        RelativeLayout.LayoutParams linea_contentParams = (RelativeLayout.LayoutParams) lineaContent.getLayoutParams();
        linea_contentParams.width = resolutionUtil.px2dp2pxWidth(849.60004f);
        linea_contentParams.height = resolutionUtil.px2dp2pxHeight(325.44f);
        linea_contentParams.topMargin = resolutionUtil.px2dp2pxHeight(336.96002f);
        RelativeLayout.LayoutParams leftFlagStageParams = (RelativeLayout.LayoutParams) leftFlagStage.getLayoutParams();
        RelativeLayout.LayoutParams rightFlagStageParams = (RelativeLayout.LayoutParams) rightFlagStage.getLayoutParams();
        leftFlagStageParams.width = rightFlagStageParams.width = resolutionUtil.px2dp2pxWidth(120.96001f);
        leftFlagStageParams.height = rightFlagStageParams.height = resolutionUtil.px2dp2pxHeight(74.880005f);
        // The same scaled offset puts the left flag from the left edge and the right flag from the
        // right edge, so they mirror each other.
        leftFlagStageParams.leftMargin = rightFlagStageParams.rightMargin = resolutionUtil.px2dp2pxWidth(100.8f);
        // The negative top margin shifts both flags upward by the scaled amount.
        leftFlagStageParams.topMargin = rightFlagStageParams.topMargin = resolutionUtil.px2dp2pxHeight(-34.56f);
        RelativeLayout.LayoutParams describeContentParams = (RelativeLayout.LayoutParams) describeContent.getLayoutParams();
        describeContentParams.width = resolutionUtil.px2dp2pxWidth(541.44f);
        describeContentParams.height = resolutionUtil.px2dp2pxHeight(92.16f);
        describeContentParams.topMargin = resolutionUtil.px2dp2pxHeight(267.84f);
        describeContent.setTextSize(resolutionUtil.px2sp2px(46.08f));
        RelativeLayout.LayoutParams bottomContainParams = (RelativeLayout.LayoutParams) bottomColorBgView.getLayoutParams();
        bottomContainParams.height = resolutionUtil.px2dp2pxHeight(172.8f);
        RelativeLayout.LayoutParams lineaBottomCodeParams = (RelativeLayout.LayoutParams) lineaBottomCode.getLayoutParams();
        lineaBottomCodeParams.width = resolutionUtil.px2dp2pxWidth(115.200005f);
        // Height uses the width scale too, keeping the QR frame square.
        lineaBottomCodeParams.height = resolutionUtil.px2dp2pxWidth(115.200005f);
        lineaBottomCodeParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
        lineaBottomCodeParams.bottomMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
        FrameLayout.LayoutParams ivQrCodeParams = (FrameLayout.LayoutParams) ivQrCode.getLayoutParams();
        ivQrCodeParams.width = ivQrCodeParams.height = resolutionUtil.px2dp2pxWidth(103.68001f);
        //这里加载二维码
        ivQrCode.setCommonImg(ZalneNiaApplication.getAppContext(), AppUrls.downloadImageUrl, ivQrCodeParams.width, ivQrCodeParams.height);
        RelativeLayout.LayoutParams tvMoreDescribeParams = (RelativeLayout.LayoutParams) tvMoreDescribe.getLayoutParams();
        tvMoreDescribeParams.leftMargin = resolutionUtil.px2dp2pxWidth(23.04f);
        tvMoreDescribeParams.topMargin = resolutionUtil.px2dp2pxHeight(8.64f);
        tvMoreDescribe.setTextSize(resolutionUtil.px2sp2px(34.56f));
        RelativeLayout.LayoutParams tvDownLoadHintParams = (RelativeLayout.LayoutParams) tvDownLoadHint.getLayoutParams();
        tvDownLoadHintParams.leftMargin = resolutionUtil.px2dp2pxWidth(23.04f);
        tvDownLoadHintParams.bottomMargin = resolutionUtil.px2dp2pxHeight(8.64f);
        tvDownLoadHint.setTextSize(resolutionUtil.px2sp2px(34.56f));
        RelativeLayout.LayoutParams ivBigHeadParams = (RelativeLayout.LayoutParams) ivBigHead.getLayoutParams();
        ivBigHeadParams.width = resolutionUtil.px2dp2pxWidth(483.84003f);
        ivBigHeadParams.height = resolutionUtil.px2dp2pxHeight(374.40002f);
        LinearLayout.LayoutParams lineaShareBottomParams = (LinearLayout.LayoutParams) lineaShareBottom.getLayoutParams();
        lineaShareBottomParams.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        lineaShareBottomParams.bottomMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        LinearLayout.LayoutParams tvHintShareParams = (LinearLayout.LayoutParams) tvHintShare.getLayoutParams();
        tvHintShareParams.topMargin = resolutionUtil.px2dp2pxHeight(60.480003f);
        tvHintShare.setTextSize(resolutionUtil.px2sp2px(43.2f));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.DialogFullScreen);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Uses the dialog that onCreateDialog already built. The window feature is requested here,
        // before this view becomes the dialog's content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = Objects.requireNonNull(getDialog().getWindow());
        // Clearing the decor padding and wrapping both dimensions makes the window fit the card
        // rather than the full style size.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // A touch outside the card cancels the dialog, which also leads to onDismiss.
        getDialog().setCanceledOnTouchOutside(true);
        ScreenUtils.enableDisplayCutout(Objects.requireNonNull(getDialog().getWindow()));
        View view = inflater.inflate(R.layout.dialog_parent_report_share, null);
        // Bind first, then size with initView, then fill with initData, because both methods use
        // the bound views.
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
    }


    /**
     * Each of the three platform views runs the same steps: log an event, snapshot
     * shareRelateContainer, and call the listener.
     */
    @OnClick({R.id.save_local_Platform, R.id.circle_friends_Platform, R.id.weChat_Friends_Platform})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.weChat_Friends_Platform:
                if (onDialogListener != null) {
                    // Example: mType 1 logs "U82_share_wechat", while any other type logs
                    // "U83_share_wechat".
                    UmengEventUtil.onEvent(ZalneNiaApplication.getAppContext(),mType==1? "U82_share_wechat" : "U83_share_wechat");
                    onDialogListener.onShareAction(SHARE_MEDIA.WEIXIN, getShareImage(shareRelateContainer));
                }
                break;
            case R.id.circle_friends_Platform:
                if (onDialogListener != null) {
                    UmengEventUtil.onEvent(ZalneNiaApplication.getAppContext(),mType==1? "U82_share_friends" : "U83_share_friends");
                    onDialogListener.onShareAction(SHARE_MEDIA.WEIXIN_CIRCLE, getShareImage(shareRelateContainer));
                }
                break;
            case R.id.save_local_Platform:
                if (onDialogListener != null) {
                    UmengEventUtil.onEvent(ZalneNiaApplication.getAppContext(),mType==1? "U82_share_preserve" : "U83_share_preserve");
                    // Saving passes only the bitmap, with no SHARE_MEDIA target.
                    onDialogListener.onSaveAction(getShareImage(shareRelateContainer));
                }
                break;
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.OnDismissListener = onDismissListener;
    }

    public void setOnShareClickListen(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    /**
     * Receives a newly drawn bitmap of the share card on each tap.
     */
    public interface OnDialogListener {
        void onShareAction(SHARE_MEDIA share_media, Bitmap bmp);

        void onSaveAction(Bitmap bmp);
    }

    /**
     * 根据对应的阶段信息，来对应改变相应View的背景颜色
     *  @param stageId 阶段id
     */
    private void setViewsInfoByStageId(int stageId) {
        // Every image, background and colour choice comes from TodayRecommendUtil for the given
        // stage id.
        leftFlagStage.setImageResource(TodayRecommendUtil.getLeftFlagRes(stageId));
        rightFlagStage.setImageResource(TodayRecommendUtil.getRightFlagRes(stageId));
        shareRelateContainer.setBackgroundResource(TodayRecommendUtil.getShareBgRes(stageId));
        ivBigHead.setImageResource(TodayRecommendUtil.getBigHeadRes(stageId));
        // The rounded describe background is tinted with the colour string returned for the stage.
        // Color.parseColor throws on a string it cannot parse.
        describeContent.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(describeContent.getContext(), R.drawable.corners_bg_parent_report_share_dialog_describe)),Color.parseColor(TodayRecommendUtil.getDescribeColor(stageId))));
        // This colour is a resource id resolved through ContextCompat, unlike the parsed string
        // used for the describe background.
        bottomColorBgView.setBackgroundColor(ContextCompat.getColor(bottomColorBgView.getContext(), TodayRecommendUtil.getBottomColorRes(stageId)));
    }

    /**
     * 修改Drawable背景颜色
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int colors) {
        // The tint is applied to the wrapped drawable, so callers must use the returned object
        // rather than the one passed in.
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, colors);
        return wrappedDrawable;
    }

}
