/*
 * Builds a hidden end-of-game share panel: it inflates a layout, scales text sizes, margins and
 * button sizes through ResolutionUtil, and starts out GONE. setData fills in the elapsed seconds
 * and a content line and records an "end" stat. Tapping back posts an EventPlayMessage tagged with
 * CLASS_NAME and BACK on the default EventBus. Tapping either share button records a "share" stat,
 * captures contentLayout into the shared bitmap field, and passes it through shareWx and
 * toShareImg to ShareHelper. A successful share records "share2", and the bitmap is recycled when
 * the view is detached.
 */
package com.zalnenia.client.phone.widget.vr;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ThreadUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.greenrobot.eventbus.EventBus;

/**
 * 寻找Timmy游戏结束分享视图
 */

public class FindTimmyView extends RelativeLayout {

    /**
     * Used as the sender tag in the posted EventPlayMessage, so subscribers can tell which view
     * sent a BACK event.
     */
    public static final String CLASS_NAME = FindTimmyView.class.getName();

    /**
     * 返回事件
     */
    public static final int BACK = 1;
    /**
     * ButterKnife fills these fields when initView calls ButterKnife.bind; they are null before
     * that.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.content_layout)
    RelativeLayout contentLayout;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.title4)
    TextView title4;
    @BindView(R.id.title5)
    TextView title5;
    @BindView(R.id.title6)
    TextView title6;
    @BindView(R.id.wx_share)
    ImageView wxShare;
    @BindView(R.id.wx_share_tx)
    TextView wxShareTx;
    @BindView(R.id.wxf_share)
    ImageView wxfShare;
    @BindView(R.id.wxf_share_tx)
    TextView wxfShareTx;

    private ResolutionUtil resolutionUtil;
    /**
     * Kept after initView so each share tap captures contentLayout at the same scaled width and
     * height; the cast requires contentLayout's parent in the layout to be a LinearLayout.
     */
    private LinearLayout.LayoutParams contentLayoutParams;
    /**
     * Holds the latest captured image; each share tap replaces it, and onDetachedFromWindow
     * recycles it.
     */
    private Bitmap bitmap;

    /**
     * 点击事件
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Both share cases do the same stat, capture and share steps and differ only in the
            // SHARE_MEDIA target passed to shareWx.
            switch (view.getId()) {
                case R.id.back_btn:
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, BACK));
                    break;
                case R.id.wx_share:
                    StatsUtil.getInstance().recordEvent("ar_game", StatsUtil.getInstance().buildEvent("share", 2487));
                    // The capture must run before shareWx, because shareWx builds its UMImage from
                    // this field.
                    bitmap = ImageUtils.captureView(contentLayout, contentLayoutParams.width, contentLayoutParams.height);
                    shareWx(SHARE_MEDIA.WEIXIN);
                    break;
                case R.id.wxf_share:
                    StatsUtil.getInstance().recordEvent("ar_game", StatsUtil.getInstance().buildEvent("share", 2487));
                    bitmap = ImageUtils.captureView(contentLayout, contentLayoutParams.width, contentLayoutParams.height);
                    shareWx(SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
            }
        }
    };


    /**
     * All three constructors call initView, so the panel is built whichever constructor is used
     * for inflation.
     */
    public FindTimmyView(Context context) {
        super(context);
        initView();
    }

    public FindTimmyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FindTimmyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Inflating with this as root attaches the layout as children; binding must come before
        // any bound field is used below.
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(
                R.layout.ar_common_share_view, this));

        contentLayout.setBackgroundResource(R.drawable.find_timmy);
        // Both title and button text sizes go through px2sp2px, so they scale the same way as the
        // margins below.
        title1.setTextSize(resolutionUtil.px2sp2px(40.32f));
        title2.setTextSize(resolutionUtil.px2sp2px(51.840004f));
        title3.setTextSize(resolutionUtil.px2sp2px(40.32f));
        title4.setTextSize(resolutionUtil.px2sp2px(40.32f));
        title5.setTextSize(resolutionUtil.px2sp2px(51.840004f));
        title6.setTextSize(resolutionUtil.px2sp2px(40.32f));
        wxShareTx.setTextSize(resolutionUtil.px2sp2px(34.56f));
        wxfShareTx.setTextSize(resolutionUtil.px2sp2px(34.56f));

        backBtn.setOnClickListener(onClickListener);
        wxShare.setOnClickListener(onClickListener);
        wxfShare.setOnClickListener(onClickListener);


        RelativeLayout.LayoutParams backBtnParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // Width and height are both set from the height-based conversion, which keeps the back
        // button square.
        backBtnParams.width = backBtnParams.height = resolutionUtil.px2dp2pxHeight(72f);
        backBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        backBtnParams.topMargin = resolutionUtil.px2dp2pxHeight(77.76f);


        RelativeLayout.LayoutParams title2Params = (RelativeLayout.LayoutParams) title2.getLayoutParams();
        RelativeLayout.LayoutParams title5Params = (RelativeLayout.LayoutParams) title5.getLayoutParams();

        title2Params.topMargin = resolutionUtil.px2dp2pxHeight(288f);
        title5Params.topMargin = resolutionUtil.px2dp2pxHeight(8.64f);

        RelativeLayout.LayoutParams title3Params = (RelativeLayout.LayoutParams) title3.getLayoutParams();
        RelativeLayout.LayoutParams title6Params = (RelativeLayout.LayoutParams) title6.getLayoutParams();

        // The same right margin is applied to title3 and title6, which keeps them aligned.
        title3Params.rightMargin = title6Params.rightMargin = resolutionUtil.px2dp2pxWidth(132.48001f);

        contentLayoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        contentLayoutParams.width = resolutionUtil.px2dp2pxWidth(1186.56f);
        // These scaled sizes are also the capture size used in onClick.
        contentLayoutParams.height = resolutionUtil.px2dp2pxHeight(668.16003f);


        wxShare.setBackgroundResource(R.drawable.ar_wx_share);
        wxfShare.setBackgroundResource(R.drawable.ar_wxf_share);

        LinearLayout.LayoutParams wxShareParams = (LinearLayout.LayoutParams) wxShare.getLayoutParams();
        LinearLayout.LayoutParams wxfShareParams = (LinearLayout.LayoutParams) wxfShare.getLayoutParams();

        // A single converted value is used for both dimensions of both share buttons, so they stay
        // square and equal in size.
        int width = resolutionUtil.px2dp2pxWidth(161.28f);

        wxfShareParams.height = width;
        wxfShareParams.width = width;

        wxShareParams.height = width;
        wxShareParams.width = width;


        // title2 and title5 (the seconds and content lines) get the second font, and the other
        // text views get the first.
        Typeface dinBold = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        Typeface dinLight = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);


        title1.setTypeface(dinBold);
        title2.setTypeface(dinLight);
        title3.setTypeface(dinBold);
        title4.setTypeface(dinBold);
        title5.setTypeface(dinLight);
        title6.setTypeface(dinBold);
        wxShareTx.setTypeface(dinBold);
        wxfShareTx.setTypeface(dinBold);


        // The panel starts hidden, and setData does not change visibility, so the caller must make
        // it visible.
        this.setVisibility(GONE);
    }

    /**
     * 微信分享
     */
    private void shareWx(final SHARE_MEDIA shareMedia) {

        // The same image is used as its own thumbnail.
        final UMImage image = new UMImage(ZalneNiaApplication.getAppContext(), bitmap);
        image.setThumb(image);
        // The share is handed to ThreadUtils.runOnUiThread, since it starts UI from an Activity.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toShareImg(image, shareMedia);
            }
        });
    }

    /**
     * 分享图片
     */
    private void toShareImg(UMImage image, SHARE_MEDIA shareMedia) {
        ShareHelper helper = new ShareHelper();
        // The cast means this view must be created with an Activity context, or it throws
        // ClassCastException. The share text is empty.
        helper.shareImage((Activity) getContext(), shareMedia, "", image, new UMShareListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // This stat is recorded only on a successful result; start, error and cancel do
                // nothing.
                StatsUtil.getInstance().recordEvent("ar_game", StatsUtil.getInstance().buildEvent("share2", 2487));
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The bitmap is null if no share was ever tapped, hence the check.
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * 设置数据
     *
     * @param num        用时（秒）
     * @param contentStr 内容
     */
    public void setData(String num, String contentStr) {

        // The "end" stat is recorded on every call, and two calls record it twice. For example,
        // num "12" shows as "12秒".
        StatsUtil.getInstance().recordEvent("ar_game", StatsUtil.getInstance().buildEvent("end", 2487));
        title2.setText(num + "秒");
        title5.setText(contentStr);
    }


}
