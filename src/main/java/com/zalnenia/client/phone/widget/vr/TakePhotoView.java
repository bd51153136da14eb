/*
 * Builds the screen that shows a finished photo and lets the user save it, share it to one of two
 * SHARE_MEDIA targets, or go back. The layout is inflated and bound once in the constructor, every
 * size is rescaled there, and the whole view starts GONE. The caller is expected to call setData
 * with a screenshot, then loading() while it waits, then setGreen once the result is known. Save
 * and share stay inert until setGreen(true), and each capture reuses the shared bitmap field that
 * getBitmap returns.
 */
package com.zalnenia.client.phone.widget.vr;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.insightar.entity.message.Share3dEventMessage;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.StatsUtil;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ThreadUtils;
import com.zalnenia.playerkit.view.RoundFrameLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.greenrobot.eventbus.EventBus;

public class TakePhotoView extends RelativeLayout {
    /**
     * Sent with every back event so subscribers can tell which view posted it.
     */
    public static final String CLASS_NAME = TakePhotoView.class.getName();
    /**
     * Action code paired with CLASS_NAME in the back event; no other code is sent from here.
     */
    public static final int BACK = 1;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.photo_layout)
    RoundFrameLayout photoLayout;
    @BindView(R.id.photo)
    ImageLoadView photo;
    @BindView(R.id.photo_img)
    ImageView photoImg;
    @BindView(R.id.share_layout)
    LinearLayout shareLayout;
    @BindView(R.id.photo_save)
    ImageView photoSave;
    @BindView(R.id.photo_save_tx)
    TextView photoSaveTx;
    @BindView(R.id.wx_share)
    ImageView wxShare;
    @BindView(R.id.wx_share_tx)
    TextView wxShareTx;
    @BindView(R.id.wxf_share)
    ImageView wxfShare;
    @BindView(R.id.wxf_share_tx)
    TextView wxfShareTx;
    @BindView(R.id.camera_layout)
    LinearLayout cameraLayout;
    @BindView(R.id.camera)
    ImageView camera;
    @BindView(R.id.camera_tx)
    TextView cameraTx;
    @BindView(R.id.gone_photo_layout)
    FrameLayout gonePhotoLayout;
    @BindView(R.id.gone_photo)
    ImageLoadView gonePhoto;
    @BindView(R.id.gone_photo_img)
    ImageView gonePhotoImg;
    /**
     * The four photo params are kept as fields because setData and the click handler read the
     * sizes fixed in initView.
     */
    private FrameLayout.LayoutParams photoParams;
    private FrameLayout.LayoutParams photoImgParams;
    private FrameLayout.LayoutParams gonePhotoParams;
    private FrameLayout.LayoutParams gonePhotoImgParams;
    @BindView(R.id.tip_layout)
    LinearLayout tipLayout;
    @BindView(R.id.loading)
    ImageView loading;
    @BindView(R.id.tip)
    TextView tip;
    private ResolutionUtil resolutionUtil;
    /**
     * Holds whichever bitmap was produced last: the screenshot from setData or a capture taken by
     * a save or share click.
     */
    private Bitmap bitmap;

    public TakePhotoView(Context context) {
        super(context);
        initView();
    }

    public TakePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TakePhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Each layout-params object is changed in place during construction, before any layout pass,
     * so the new sizes apply on first layout without a requestLayout call.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Passing this as root attaches the inflated children directly to this view, and the call
        // returns this, which is why view can be handed to ButterKnife.bind as the source.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ar_take_photo_view, this);
        ButterKnife.bind(this, view);
        photoLayout.setRoundLayoutRadius(resolutionUtil.px2dp2pxWidth(40.32f));
        photoImg.setBackgroundResource(R.drawable.photo_bg);
        cameraTx.setTextSize(resolutionUtil.px2sp2px(46.08f));
        photoSaveTx.setTextSize(resolutionUtil.px2sp2px(34.56f));
        wxShareTx.setTextSize(resolutionUtil.px2sp2px(34.56f));
        wxfShareTx.setTextSize(resolutionUtil.px2sp2px(34.56f));
        tip.setTextSize(resolutionUtil.px2sp2px(34.56f));
        backBtn.setOnClickListener(onClickListener);
        photoSave.setOnClickListener(onClickListener);
        wxShare.setOnClickListener(onClickListener);
        wxfShare.setOnClickListener(onClickListener);
        RelativeLayout.LayoutParams backBtnParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backBtnParams.height = backBtnParams.width = resolutionUtil.px2dp2pxHeight(72);
        backBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        backBtnParams.topMargin = resolutionUtil.px2dp2pxHeight(77.76f);
        photoImgParams = (FrameLayout.LayoutParams) photoImg.getLayoutParams();
        photoImgParams.width = resolutionUtil.px2dp2pxWidth(1143.36f);
        photoImgParams.height = resolutionUtil.px2dp2pxHeight(737.28f);
        photoParams = (FrameLayout.LayoutParams) photo.getLayoutParams();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tipLayout.getLayoutParams();
        // The chained assignments give the tip overlay the same width, height and top margin as
        // the photo, so the loading message covers exactly the photo area.
        photoParams.width = layoutParams.width = resolutionUtil.px2dp2pxWidth(1100.16f);
        photoParams.height = layoutParams.height = resolutionUtil.px2dp2pxHeight(619.2f);
        photoParams.topMargin = layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(23.04f);
        // The hidden copy is rendered at double size and used for saving
        gonePhotoParams = (FrameLayout.LayoutParams) gonePhoto.getLayoutParams();
        // For example, if the width conversions returned 1100 and 86, the hidden photo would be 2
        // * 1100 + 86 = 2286 wide.
        gonePhotoParams.width = 2 * photoParams.width + resolutionUtil.px2dp2pxWidth(86.4f);
        gonePhotoParams.height = 2 * photoParams.height + resolutionUtil.px2dp2pxHeight(95.04f);
        gonePhotoParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
        gonePhotoImgParams = (FrameLayout.LayoutParams) gonePhotoImg.getLayoutParams();
        // The hidden frame is exactly twice the visible frame in both directions, and the save
        // click uses these doubled sizes for its capture.
        gonePhotoImgParams.width = photoImgParams.width * 2;
        gonePhotoImgParams.height = photoImgParams.height * 2;
        LinearLayout.LayoutParams loadingParams = (LinearLayout.LayoutParams) loading.getLayoutParams();
        loadingParams.width = loadingParams.height = resolutionUtil.px2dp2pxWidth(92.16f);
        RelativeLayout.LayoutParams shareLayoutParams = (RelativeLayout.LayoutParams) shareLayout.getLayoutParams();
        shareLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(115.200005f);
        shareLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        photoSave.setBackgroundResource(R.drawable.photo_save);
        wxShare.setBackgroundResource(R.drawable.ar_wx_share);
        wxfShare.setBackgroundResource(R.drawable.ar_wxf_share);
        LinearLayout.LayoutParams photoSaveParams = (LinearLayout.LayoutParams) photoSave.getLayoutParams();
        LinearLayout.LayoutParams wxShareParams = (LinearLayout.LayoutParams) wxShare.getLayoutParams();
        LinearLayout.LayoutParams wxfShareParams = (LinearLayout.LayoutParams) wxfShare.getLayoutParams();
        // One chained assignment gives all three share buttons the same square size.
        wxfShareParams.height = wxfShareParams.width = wxShareParams.height = wxShareParams.width = photoSaveParams.height = photoSaveParams.width = resolutionUtil.px2dp2pxWidth(138.24f);
        RelativeLayout.LayoutParams cameraLayoutParams = (RelativeLayout.LayoutParams) cameraLayout.getLayoutParams();
        cameraLayoutParams.width = resolutionUtil.px2dp2pxWidth(541.44f);
        cameraLayoutParams.height = resolutionUtil.px2dp2pxHeight(126.72f);
        cameraLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(74.880005f);
        LinearLayout.LayoutParams cameraTxLayoutParams = (LinearLayout.LayoutParams) camera.getLayoutParams();
        cameraTxLayoutParams.height = cameraTxLayoutParams.width = resolutionUtil.px2dp2pxWidth(57.600002f);
        Typeface typefaceLight = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_light_typeface);
        Typeface typefaceBold = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_bold_typeface);
        photoSaveTx.setTypeface(typefaceLight);
        wxShareTx.setTypeface(typefaceLight);
        wxfShareTx.setTypeface(typefaceLight);
        cameraTx.setTypeface(typefaceBold);
        tip.setTypeface(typefaceLight);
        // Stays hidden until the caller makes it visible; the layout work above still runs so
        // sizes are ready when it appears.
        setVisibility(GONE);
    }

    OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Save and both share cases return early while isGreen is false, so nothing is
            // captured or shared until setGreen(true) has run.
            switch (view.getId()) {
                case R.id.back_btn:
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, BACK));
                    break;
                case R.id.photo_save:
                    if (!isGreen){
                        return;
                    }
                    // Saving renders the hidden layout at the doubled frame size from
                    // gonePhotoImgParams, so the saved file is larger than a shared image.
                    bitmap = ImageUtils.viewToBitmap(gonePhotoLayout, gonePhotoImgParams.width, gonePhotoImgParams.height);
                    ImageUtils.saveBitmap(bitmap, ZalneNiaApplication.getInstance(), false);
                    break;
                case R.id.wx_share:
                    if (!isGreen){
                        return;
                    }
                    StatsUtil.getInstance().onEvent("ar_game", StatsUtil.getInstance().buildParams("share", 2488));
                    // Sharing renders the same hidden layout but at the single frame size from
                    // photoImgParams, overwriting the bitmap field before shareWx reads it.
                    bitmap = ImageUtils.viewToBitmap(gonePhotoLayout, photoImgParams.width, photoImgParams.height);
                    shareWx(SHARE_MEDIA.WEIXIN);
                    break;
                case R.id.wxf_share:
                    if (!isGreen){
                        return;
                    }
                    StatsUtil.getInstance().onEvent("ar_game", StatsUtil.getInstance().buildParams("share", 2488));
                    bitmap = ImageUtils.viewToBitmap(gonePhotoLayout, photoImgParams.width, photoImgParams.height);
                    shareWx(SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
            }
        }
    };


    /**
     * Reads the bitmap field, so it must run right after a click case has stored the new capture.
     * The image is its own thumbnail, and the actual share is posted to the UI thread through
     * ThreadUtils.
     */
    private void shareWx(SHARE_MEDIA share_media) {
        UMImage image = new UMImage(ZalneNiaApplication.getInstance(), bitmap);
        image.setThumb(image);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toShareImg(image, share_media);
            }
        });
    }

    private void toShareImg(UMImage image, SHARE_MEDIA shareMedia) {
        // The context is cast to Activity, so this view must be created with an Activity context
        // or the cast throws when sharing.
        new ShareHelper().shareImage((Activity) getContext(), shareMedia, "", image,
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // Only a successful share records the second stats event; start, error and
                        // cancel do nothing.
                        StatsUtil.getInstance().onEvent("ar_game", StatsUtil.getInstance().buildParams("share2", 2488));
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                });
    }

    /**
     * Returns the latest screenshot or capture, or null if neither setData nor any click has
     * stored one.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Shows the overlay and spinner over the photo; the spinner animation runs until setGreen
     * clears it.
     */
    public void loading(){
        tipLayout.setVisibility(View.VISIBLE);
        loading.setVisibility(View.VISIBLE);
        tip.setText("照片生成中 请耐心等待哦");
        ViewAnimHelper.startLoadingAnimation(ZalneNiaApplication.getInstance(), loading);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Recycles only the latest bitmap; once detached, that bitmap can no longer be drawn,
        // including by callers of getBitmap.
        super.onDetachedFromWindow();
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    public void setData(Share3dEventMessage messgae) {
        StatsUtil.getInstance().onEvent("ar_game", StatsUtil.getInstance().buildParams("end", 2488));
        // The visible and hidden photos each get their own drawable wrapping the same screenshot,
        // sized to their own params, so the hidden one fills the doubled frame.
        photo.setDrawableImg(ZalneNiaApplication.getInstance(), new BitmapDrawable(photo.getResources(), messgae.getScreenshot()), photoParams.width, photoParams.height);
        gonePhoto.setDrawableImg(ZalneNiaApplication.getInstance(), new BitmapDrawable(photo.getResources(), messgae.getScreenshot()), gonePhotoParams.width, gonePhotoParams.height);
        bitmap = messgae.getScreenshot();
    }

    /**
     * Gate for the save and share clicks; it starts false and changes only through setGreen.
     */
    private boolean isGreen = false;
    public void setGreen(boolean b) {
        isGreen = b;
        // On success the overlay turns INVISIBLE, which keeps its space in the layout. On failure
        // the overlay stays up, the spinner goes away and the tip shows the failure message.
        if (b){
            tipLayout.setVisibility(View.INVISIBLE);
        }else {
            loading.setVisibility(View.GONE);
            tip.setText("照片暂无法生成，请联系客服");
        }
        // Runs in both branches so the spinner from loading() never keeps animating after the
        // result is known.
        loading.clearAnimation();
    }
}
