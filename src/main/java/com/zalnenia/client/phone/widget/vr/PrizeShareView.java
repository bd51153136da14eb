/*
 * Shows a prize card that the user can share as an image. setData picks the background, texts and
 * QR placement from the prize's scn and code, and asks RetrofitManager for a short link to encode
 * in the QR. Each share button snapshots contentLayout into a bitmap with square corners, hands it
 * to ShareHelper on the UI thread, then restores the rounded radius. The back button and the
 * hardware back key both hide the view and post an EventPlayMessage whose value depends on the
 * draw flag from setData. The view starts GONE, so a caller must make it visible after setData;
 * the two bitmaps it holds are recycled when it leaves the window.
 */
package com.zalnenia.client.phone.widget.vr;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.StatsUtil;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;
import com.zalnenia.library.bean.ar.ArRedActiveEntity;
import com.zalnenia.library.bean.ar.ShortUrlEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ThreadUtils;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.greenrobot.eventbus.EventBus;

public class PrizeShareView extends RelativeLayout {

    /**
     * Sender tag put into every EventPlayMessage this view posts when the user leaves it.
     */
    public static final String CLASS_NAME = PrizeShareView.class.getName();

    /**
     * Values compared against Prize.getScn() in setData to choose the card layout. Any other value
     * only hides the sunlight text and title block, and leaves the backgrounds and QR rules as an
     * earlier call set them.
     */
    public static final String SVIP_MONTH = "svipMonth";
    public static final String PAPER = "paper";
    public static final String AVATAR = "avatar";
    public static final String SUNLIGHT = "sunlight";
    public static final String RED = "red";
    public static final String RED_EXPAND = "redExpand";

    /**
     * Prize codes that showAvatar maps to avatar drawables; an unknown code leaves the avatar
     * image's background unchanged.
     */
    public static final String AVATAR1 = "avatar1";
    public static final String AVATAR2 = "avatar2";
    public static final String AVATAR3 = "avatar3";
    public static final String AVATAR4 = "avatar4";
    public static final String AVATAR5 = "avatar5";

    /**
     * Prize codes that showPaper maps to card backgrounds.
     */
    public static final String PAPER1 = "paper1";
    public static final String PAPER2 = "paper2";

    /**
     * Message kind carried by the EventPlayMessage posted when the user leaves this view.
     */
    public static final int BACK = 1;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.content_layout)
    RelativeRoundLayout contentLayout;
    @BindView(R.id.content_bg)
    ImageView contentBg;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.qr_title)
    TextView qrTitle;
    @BindView(R.id.qr_img)
    ImageView qrImg;
    @BindView(R.id.qr_layout)
    FrameLayout qrLayout;
    @BindView(R.id.share_tx)
    TextView shareTx;
    @BindView(R.id.share_btn_layout)
    LinearLayout shareBtnLayout;
    @BindView(R.id.wx_share)
    ImageView wxShare;
    @BindView(R.id.wx_share_tx)
    TextView wxShareTx;
    @BindView(R.id.wxf_share)
    ImageView wxfShare;
    @BindView(R.id.wxf_share_tx)
    TextView wxfShareTx;
    @BindView(R.id.sunlight_tx)
    TextView sunlightTx;
    @BindView(R.id.avatar_img)
    ImageView avatarImg;

    /**
     * Kept so the share handlers can size the snapshot bitmap to the card's configured width and
     * height.
     */
    private RelativeLayout.LayoutParams contentLayoutParams;

    /**
     * QR params are kept as fields because setData moves them again on each call through intLeftQr
     * or intRightQr; qrImgParas.width also gives the side of the generated QR bitmap.
     */
    private FrameLayout.LayoutParams qrImgParas;
    private RelativeLayout.LayoutParams qrLayoutParas;
    private RelativeLayout.LayoutParams qrTitleParas;

    private ResolutionUtil resolutionUtil;
    /**
     * bitmap holds the latest share snapshot and mBitmap the latest QR image; onDetachedFromWindow
     * recycles both.
     */
    private Bitmap bitmap;
    private Bitmap mBitmap;
    /**
     * Base link from setData; while it is null or empty, both share buttons only show a toast.
     */
    private String shareUrl;

    public PrizeShareView(Context context) {
        super(context);
        initView();
    }

    public PrizeShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PrizeShareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the layout into this view and binds the fields, then turns fixed design values into
     * sizes, margins and text sizes through resolutionUtil's width, height and sp helpers. Binding
     * must come before any field is touched. The layout params are edited in place before the
     * first layout pass, so they apply without calling setLayoutParams.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        LayoutInflater.from(getContext()).inflate(R.layout.ar_prize_share_view, this);
        ButterKnife.bind(this, this);
        // Rounded card corners; the share handlers set this radius to zero while they snapshot,
        // then restore this same value.
        contentLayout.setRoundLayoutRadius(resolutionUtil.px2dp2pxWidth(40.32f));

        // Text sizes come from the same design values, scaled by px2sp2px rather than the width or
        // height helpers.
        title1.setTextSize(resolutionUtil.px2sp2px(40.32f));
        title2.setTextSize(resolutionUtil.px2sp2px(46.08f));
        title3.setTextSize(resolutionUtil.px2sp2px(40.32f));
        qrTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
        shareTx.setTextSize(resolutionUtil.px2sp2px(40.32f));
        wxShareTx.setTextSize(resolutionUtil.px2sp2px(34.56f));
        wxfShareTx.setTextSize(resolutionUtil.px2sp2px(34.56f));
        sunlightTx.setTextSize(resolutionUtil.px2sp2px(77.76f));

        backBtn.setOnClickListener(onClickListener);
        wxShare.setOnClickListener(onClickListener);
        wxfShare.setOnClickListener(onClickListener);


        // The back button is a square whose side is scaled by height, while its left margin is
        // scaled by width.
        RelativeLayout.LayoutParams backParas = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backParas.width = backParas.height = resolutionUtil.px2dp2pxHeight(72);
        backParas.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        backParas.topMargin = resolutionUtil.px2dp2pxHeight(77.76f);

        RelativeLayout.LayoutParams title1Paras = (RelativeLayout.LayoutParams) title1.getLayoutParams();
        title1Paras.leftMargin = resolutionUtil.px2dp2pxWidth(100.8f);

        RelativeLayout.LayoutParams title2Paras = (RelativeLayout.LayoutParams) title2.getLayoutParams();
        title2Paras.topMargin = resolutionUtil.px2dp2pxHeight(288);

        RelativeLayout.LayoutParams shareTxParas = (RelativeLayout.LayoutParams) shareTx.getLayoutParams();
        shareTxParas.width = resolutionUtil.px2dp2pxWidth(1186.56f);
        shareTxParas.topMargin = resolutionUtil.px2dp2pxHeight(57.600002f);

        contentLayoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
        RelativeLayout.LayoutParams contentBgParas = (RelativeLayout.LayoutParams) contentBg.getLayoutParams();
        // The card and its background image get one size, which is also the size of the bitmap
        // made when sharing.
        contentLayoutParams.width = contentBgParas.width = resolutionUtil.px2dp2pxWidth(1186.56f);
        contentLayoutParams.height = contentBgParas.height = resolutionUtil.px2dp2pxHeight(668.16003f);

        RelativeLayout.LayoutParams avatarParas = (RelativeLayout.LayoutParams) avatarImg.getLayoutParams();
        avatarParas.width = avatarParas.height = resolutionUtil.px2dp2pxWidth(345.6f);
        avatarParas.topMargin = resolutionUtil.px2dp2pxHeight(259.2f);
        avatarParas.rightMargin = resolutionUtil.px2dp2pxHeight(115.200005f);

        wxShare.setBackgroundResource(R.drawable.ar_wx_share);
        wxfShare.setBackgroundResource(R.drawable.ar_wxf_share);

        // The share button column is as tall as the card.
        RelativeLayout.LayoutParams shareBtnParas = (RelativeLayout.LayoutParams) shareBtnLayout.getLayoutParams();
        shareBtnParas.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        shareBtnParas.height = resolutionUtil.px2dp2pxHeight(668.16003f);

        LinearLayout.LayoutParams wxShareParas = (LinearLayout.LayoutParams) wxShare.getLayoutParams();
        LinearLayout.LayoutParams wxfShareParas = (LinearLayout.LayoutParams) wxfShare.getLayoutParams();
        // Both share icons are squares of the same width-scaled side.
        int share = resolutionUtil.px2dp2pxWidth(161.28f);
        wxfShareParas.height = wxfShareParas.width = wxShareParas.height = wxShareParas.width = share;

        // Light face for the body texts, bold face for the amount title and the sunlight value.
        Typeface tf2 = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        Typeface tf1 = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        title1.setTypeface(tf2);
        title2.setTypeface(tf1);
        sunlightTx.setTypeface(tf1);
        title3.setTypeface(tf2);
        qrTitle.setTypeface(tf2);
        shareTx.setTypeface(tf2);
        wxShareTx.setTypeface(tf2);
        wxfShareTx.setTypeface(tf2);

        RelativeLayout.LayoutParams sunlightParas = (RelativeLayout.LayoutParams) sunlightTx.getLayoutParams();
        sunlightParas.topMargin = resolutionUtil.px2dp2pxHeight(480.96002f);
        sunlightParas.leftMargin = resolutionUtil.px2dp2pxWidth(187.20001f);


        // QR frame and QR image get the same width-scaled side, so the image fills its frame.
        qrLayoutParas = (RelativeLayout.LayoutParams) qrLayout.getLayoutParams();
        qrLayoutParas.width = qrLayoutParas.height=resolutionUtil.px2dp2pxWidth(126.72f);
        qrTitleParas = (RelativeLayout.LayoutParams) qrTitle.getLayoutParams();
        qrTitleParas.bottomMargin = resolutionUtil.px2dp2pxHeight(14.400001f);

        qrImgParas = (FrameLayout.LayoutParams) qrImg.getLayoutParams();
        qrImgParas.width = qrImgParas.height = resolutionUtil.px2dp2pxWidth(126.72f);

        // Hidden until a caller shows it after setData.
        setVisibility(GONE);
    }

    /**
     * Pins the QR to the bottom-left, with its caption to the right of it and left-aligned.
     * addRule adds to the existing params, so the mirror side's rules are removed first.
     */
    private void intLeftQr() {
        qrLayoutParas.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        qrTitleParas.removeRule(RelativeLayout.LEFT_OF);
        qrLayoutParas.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        qrLayoutParas.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        qrLayoutParas.leftMargin = resolutionUtil.px2dp2pxWidth(100.80f);
        qrLayoutParas.bottomMargin = resolutionUtil.px2dp2pxHeight(34.56f);
        qrTitleParas.addRule(RelativeLayout.RIGHT_OF, R.id.qr_layout);
        qrTitleParas.leftMargin = resolutionUtil.px2dp2pxWidth(23.04f);
        qrTitle.setGravity(Gravity.LEFT);
    }

    /**
     * Mirror of intLeftQr: pins the QR to the right edge with its caption to its left and
     * right-aligned. ALIGN_PARENT_BOTTOM is neither added nor removed here, so it stays as the
     * layout or an earlier intLeftQr call left it.
     */
    private void intRightQr() {
        qrLayoutParas.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        qrTitleParas.removeRule(RelativeLayout.RIGHT_OF);
        qrLayoutParas.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        qrLayoutParas.bottomMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
        qrLayoutParas.rightMargin = resolutionUtil.px2dp2pxWidth(48.960003f);
        qrTitleParas.addRule(RelativeLayout.LEFT_OF, R.id.qr_layout);
        qrTitleParas.rightMargin = resolutionUtil.px2dp2pxWidth(23.04f);
        qrTitle.setGravity(Gravity.RIGHT);
    }

    /**
     * Fills the card for one prize. draw is kept for the back message, url becomes the share base
     * link, and utag goes into the QR link as its avatar parameter. The sunlight text and title
     * block are hidden first, so only the matching branch shows them again. The QR image arrives
     * later, after the short-link request ends.
     */
    public void setData(ArRedActiveEntity.Prize prize, String url, String utag, boolean draw) {
        this.draw = draw;
        this.shareUrl = url;
        sunlightTx.setVisibility(GONE);
        titleLayout.setVisibility(GONE);

        // Appends the stored user utag from TokenPrefs and the utag argument; e.g. base "B",
        // stored "U" and argument "A" give "B?utag=U&avatar=A".
        String url2 = this.shareUrl + "?utag=" + TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUtag() + "&avatar=" + utag;
        // On success the QR encodes the returned short URL, on error the full link, so a QR is
        // attempted either way.
        RetrofitManager.getInstance().getShortUrl(url2,
                new ZalneniaObserver<ShortUrlEntity>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Bitmap icon = BitmapFactory.decodeResource(getContext().getResources(), 0);
                        // The QR bitmap is square with qrImgParas.width as its side; a null result
                        // leaves the previous QR image in place.
                        mBitmap = ImageUtils.createQrBitmap(url2, qrImgParas.width, qrImgParas.width, icon);
                        if (mBitmap != null) {
                            qrImg.setImageBitmap(mBitmap);
                        }
                    }

                    @Override
                    public void onNext(ShortUrlEntity shortUrlEntity) {
                        super.onNext(shortUrlEntity);
                        Bitmap icon = BitmapFactory.decodeResource(getContext().getResources(), 0);
                        mBitmap = ImageUtils.createQrBitmap(shortUrlEntity.getShortUrl(), qrImgParas.width, qrImgParas.width, icon);
                        if (mBitmap != null) {
                            qrImg.setImageBitmap(mBitmap);
                        }
                    }
                });

        // prize and its scn must be non-null, since equals is called on them; the first matching
        // branch decides the card.
        if (prize.getScn().equals(SVIP_MONTH)) {
            intLeftQr();
            contentBg.setBackgroundResource(R.drawable.prize_share_svip_bg);
        } else if (prize.getScn().equals(PAPER)) {
            intLeftQr();
            showPaper(prize.getCode());
            // Overrides the margins that intLeftQr just set, moving the QR further in and up, so
            // these lines must follow that call.
            qrLayoutParas.leftMargin = resolutionUtil.px2dp2pxWidth(135.36f);
            qrLayoutParas.bottomMargin = resolutionUtil.px2dp2pxHeight(66.240005f);
        } else if (prize.getScn().equals(AVATAR)) {
            intLeftQr();
            showAvatar(prize.getCode());
            qrLayoutParas.leftMargin = resolutionUtil.px2dp2pxWidth(135.36f);
            qrLayoutParas.bottomMargin = resolutionUtil.px2dp2pxHeight(66.240005f);
        } else if (prize.getScn().equals(SUNLIGHT)) {
            contentBg.setBackgroundResource(R.drawable.prize_share_sunlight_bg);
            sunlightTx.setVisibility(VISIBLE);
            sunlightTx.setText(prize.getCode());
            // Sunlight is the only scn that puts the QR on the right; the prize code is shown as
            // the sunlight text.
            intRightQr();
        } else if (prize.getScn().equals(RED) ||
                prize.getScn().equals(RED_EXPAND)) {
            intLeftQr();
            titleLayout.setVisibility(VISIBLE);
            // Both red kinds share the red background and title block; only the amount line and
            // the call line differ, and the prize code is used as the amount.
            if (prize.getScn().equals(RED)) {
                title2.setText("现金红包" + prize.getCode() + "元");
                title3.setText("快来助我得膨胀红包");
            } else if (prize.getScn().equals(RED_EXPAND)) {
                title2.setText("膨胀红包" + prize.getCode() + "元");
                title3.setText("快来助我红包再次膨胀");
            }
            contentBg.setBackgroundResource(R.drawable.prize_share_red_bg);
        }
    }

    /**
     * Set by setData; the back message carries 0 when it is true and 1 when it is false.
     */
    private boolean draw = false;
    /**
     * One listener serves the back button and both share buttons, told apart by view id.
     */
    OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back_btn:
                    setVisibility(GONE);
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, BACK, draw?0:1));
                    break;
                case R.id.wx_share:
                    // Sharing needs the base link from setData; without it a toast is shown and no
                    // snapshot is taken.
                    if (TextUtil.isEmpty(shareUrl)) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "分享异常，请联系客服");
                        return;
                    }
                    // Records the share tap in stats before the share starts.
                    StatsUtil.getInstance().onEvent("ar_game", StatsUtil.getInstance().getEventId("share", 2496));
                    // Corners are squared only for the snapshot, which is taken between the two
                    // radius calls; shareWx queues the share afterwards, so restoring the radius
                    // does not change the image already taken.
                    contentLayout.setRoundLayoutRadius(0);
                    bitmap = ImageUtils.createBitmapFromView(contentLayout, contentLayoutParams.width, contentLayoutParams.height);
                    shareWx(SHARE_MEDIA.WEIXIN);
                    contentLayout.setRoundLayoutRadius(resolutionUtil.px2dp2pxWidth(40.32f));
                    break;
                case R.id.wxf_share:
                    if (TextUtil.isEmpty(shareUrl)) {
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "分享异常，请联系客服");
                        return;
                    }
                    StatsUtil.getInstance().onEvent("ar_game", StatsUtil.getInstance().getEventId("share", 2496));
                    contentLayout.setRoundLayoutRadius(0);
                    bitmap = ImageUtils.createBitmapFromView(contentLayout, contentLayoutParams.width, contentLayoutParams.height);
                    // Same steps as the previous case, sent to the WEIXIN_CIRCLE target instead of
                    // WEIXIN.
                    shareWx(SHARE_MEDIA.WEIXIN_CIRCLE);
                    contentLayout.setRoundLayoutRadius(resolutionUtil.px2dp2pxWidth(40.32f));
                    break;
            }
        }
    };

    /**
     * Wraps the latest snapshot in a UMImage that also serves as its own thumbnail, then runs the
     * share on the UI thread through ThreadUtils.
     */
    private void shareWx(SHARE_MEDIA shareMedia) {
        UMImage umImage = new UMImage(ZalneNiaApplication.getAppContext(), bitmap);
        umImage.setThumb(umImage);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toShareImg(umImage, shareMedia);
            }
        });
    }

    /**
     * Sets the avatar card background first, then the avatar image for the codes avatar1 to
     * avatar5.
     */
    private void showAvatar(String code) {
        contentBg.setBackgroundResource(R.drawable.prize_share_avatar_bg);
        if (code.equals(AVATAR1)) {
            avatarImg.setBackgroundResource(R.drawable.img_avatar1);
        } else if (code.equals(AVATAR2)) {
            avatarImg.setBackgroundResource(R.drawable.img_avatar2);
        } else if (code.equals(AVATAR3)) {
            avatarImg.setBackgroundResource(R.drawable.img_avatar3);
        } else if (code.equals(AVATAR4)) {
            avatarImg.setBackgroundResource(R.drawable.img_avatar4);
        } else if (code.equals(AVATAR5)) {
            avatarImg.setBackgroundResource(R.drawable.img_avatar5);
        }

    }

    /**
     * Only the background is set; an unknown code keeps the background from an earlier call.
     */
    private void showPaper(String code) {
        if (code.equals(PAPER1)) {
            contentBg.setBackgroundResource(R.drawable.img_share_paper1);
        } else if (code.equals(PAPER2)) {
            contentBg.setBackgroundResource(R.drawable.img_share_paper2);
        }
    }

    /**
     * The view's context is cast to Activity for ShareHelper, so this view must sit in an
     * Activity. Only a successful result records the second stats event; start, error and cancel
     * do nothing.
     */
    private void toShareImg(UMImage umImage, SHARE_MEDIA shareMedia) {
        ShareHelper shareHelper = new ShareHelper();
        shareHelper.shareImage((Activity) getContext(), shareMedia, "", umImage,
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        StatsUtil.getInstance().onEvent("ar_game", StatsUtil.getInstance().getEventId("share2", 2496));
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
     * On key press, not release, the back key hides the view and posts the same message as the
     * back button, then consumes the event; every other key goes to the default handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {//按下
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    setVisibility(GONE);
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, BACK, draw?0:1));
                    return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Either bitmap may still be null if nothing was shared or no QR was drawn.
        if (bitmap != null) {
            bitmap.recycle();
        }
        if (mBitmap != null) {
            mBitmap.recycle();
        }
    }
}
