/*
 * Builds a share card, hidden at first, that shows a collection result and lets the user share a
 * snapshot of it. Construction inflates the layout, binds the child views, and sets text sizes,
 * margins and sizes through ResolutionUtil before hiding the view. setData fills the count, beat
 * rate and honorary title from an ArResultEntity and records an "end" stats event. Tapping a share
 * icon records a "share" event, captures contentLayout into the bitmap field, and passes it
 * through shareWx and toShareImg to ShareHelper; the back icon only posts a BACK EventPlayMessage.
 * The last captured bitmap is recycled when the view leaves the window.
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
import com.zalnenia.client.phone.entity.ArResultEntity;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.StatsUtil;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ThreadUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import org.greenrobot.eventbus.EventBus;

public class CollectTimmyView extends RelativeLayout {

    /**
     * Tags every EventPlayMessage this view posts, so a subscriber can tell it apart from other
     * views that post the same numeric codes; DoublePrizeView.BACK is also 0x01.
     */
    public static final String CLASS_NAME = CollectTimmyView.class.getName();

    /**
     * Posted with CLASS_NAME when the back icon is tapped; the view does not hide itself on that
     * tap.
     */
    public static final int BACK = 0x01;

    /**
     * Assigned by CollectTimmyView_ViewBinding when initView calls ButterKnife.bind; the fields
     * are null before that call and must stay non-private so the binding class can write them.
     */
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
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
    @BindView(R.id.honorary_layout)
    LinearLayout honoraryLayout;
    @BindView(R.id.honorary_title)
    TextView honoraryTitle;
    @BindView(R.id.honorary)
    TextView honorary;
    private ResolutionUtil resolutionUtil;
    /**
     * Kept after initView sets their width and height, so each share tap passes the same size to
     * ImageUtils.captureBitmap.
     */
    private LinearLayout.LayoutParams contentLayoutParams;

    /**
     * Latest share snapshot; each share tap assigns a new one before sharing, and
     * onDetachedFromWindow recycles whichever one is held last.
     */
    private Bitmap bitmap;

    /**
     * One listener serves all three clickable views and dispatches on the view id; any other id
     * matches no case and does nothing.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back_btn:
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, BACK));
                    break;
                case R.id.wx_share:
                    // The "share" event is recorded before the capture, so it counts taps whether
                    // or not the share completes; the completion event "share2" is recorded
                    // separately in toShareImg.
                    StatsUtil.getInstance().recordEvent("ar_game", StatsUtil.getInstance().buildKey("share", 2489));
                    // Both share cases capture contentLayout at the width and height set in
                    // initView and differ only in the SHARE_MEDIA target passed to shareWx.
                    bitmap = ImageUtils.captureBitmap(contentLayout, contentLayoutParams.width, contentLayoutParams.height);
                    shareWx(SHARE_MEDIA.WEIXIN);
                    break;
                case R.id.wxf_share:
                    StatsUtil.getInstance().recordEvent("ar_game", StatsUtil.getInstance().buildKey("share", 2489));
                    bitmap = ImageUtils.captureBitmap(contentLayout, contentLayoutParams.width, contentLayoutParams.height);
                    shareWx(SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
            }
        }
    };


    /**
     * All three constructors run initView, so a view built in code or inflated from XML gets the
     * same setup and starts hidden.
     */
    public CollectTimmyView(Context context) {
        super(context);
        initView();
    }

    public CollectTimmyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CollectTimmyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Inflating with this as the root attaches the layout's children under this view and
        // returns this, so the bind below searches this view's own tree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ar_collect_share_view, this);
        ButterKnife.bind(this, view);
        contentLayout.setBackgroundResource(R.drawable.collect_timmy);
        // The 40.32 input gives the plain lines and 51.84 the emphasised ones; title2 and title5,
        // the two that setData fills, get the larger value.
        title1.setTextSize(resolutionUtil.px2sp2px(40.32f));
        title2.setTextSize(resolutionUtil.px2sp2px(51.840004f));
        title3.setTextSize(resolutionUtil.px2sp2px(40.32f));
        title4.setTextSize(resolutionUtil.px2sp2px(40.32f));
        title5.setTextSize(resolutionUtil.px2sp2px(51.840004f));
        title6.setTextSize(resolutionUtil.px2sp2px(40.32f));
        honoraryTitle.setTextSize(resolutionUtil.px2sp2px(25.920002f));
        honorary.setTextSize(resolutionUtil.px2sp2px(48.960003f));
        wxShareTx.setTextSize(resolutionUtil.px2sp2px(34.56f));
        wxfShareTx.setTextSize(resolutionUtil.px2sp2px(34.56f));
        backBtn.setOnClickListener(onClickListener);
        wxShare.setOnClickListener(onClickListener);
        wxfShare.setOnClickListener(onClickListener);
        // The casts assume back_btn and title2 sit in a RelativeLayout and content_layout, the
        // share icons and honorary_layout in a LinearLayout; moving them in the XML would throw
        // ClassCastException here. Params are changed in place, which takes effect because no
        // layout pass has run yet.
        RelativeLayout.LayoutParams rtParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // The back icon is square with both sides taken from the height scale, while its left
        // margin uses the width scale.
        rtParams.width = rtParams.height = resolutionUtil.px2dp2pxHeight(72.0f);
        rtParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        rtParams.topMargin = resolutionUtil.px2dp2pxHeight(77.76f);
        RelativeLayout.LayoutParams rtParams2 = (RelativeLayout.LayoutParams) title2.getLayoutParams();
        rtParams2.topMargin = resolutionUtil.px2dp2pxHeight(187.20001f);
        // Stored in a field because the click handler reads this width and height at share time.
        contentLayoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        contentLayoutParams.width = resolutionUtil.px2dp2pxWidth(1186.56f);
        contentLayoutParams.height = resolutionUtil.px2dp2pxHeight(668.16003f);
        wxShare.setBackgroundResource(R.drawable.ar_wx_share);
        wxfShare.setBackgroundResource(R.drawable.ar_wxf_share);
        LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) wxShare.getLayoutParams();
        LinearLayout.LayoutParams lParams2 = (LinearLayout.LayoutParams) wxfShare.getLayoutParams();
        // Both share icons get one value for width and height, taken from the width scale, so they
        // stay square on any screen aspect.
        lParams2.width = lParams2.height = lParams.width = lParams.height = resolutionUtil.px2dp2pxWidth(161.28f);
        // fontBf is loaded from the light face and fontMm from the bold face; the bold one goes to
        // title2, title5 and honorary, the same views with the larger sizes.
        Typeface fontBf = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_light_typeface);
        Typeface fontMm = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_bold_typeface);
        title1.setTypeface(fontBf);
        title2.setTypeface(fontMm);
        title3.setTypeface(fontBf);
        title4.setTypeface(fontBf);
        title5.setTypeface(fontMm);
        title6.setTypeface(fontBf);
        honoraryTitle.setTypeface(fontBf);
        honorary.setTypeface(fontMm);
        wxShareTx.setTypeface(fontBf);
        wxfShareTx.setTypeface(fontBf);
        honoraryLayout.setBackgroundResource(R.drawable.honorary_bg);
        LinearLayout.LayoutParams lParamsHonorary = (LinearLayout.LayoutParams) honoraryLayout.getLayoutParams();
        lParamsHonorary.width = resolutionUtil.px2dp2pxWidth(613.44f);
        lParamsHonorary.height = resolutionUtil.px2dp2pxHeight(262.08002f);
        lParamsHonorary.topMargin = resolutionUtil.px2dp2pxHeight(8.64f);
        // The view starts hidden; nothing in this class makes it visible, setData included.
        setVisibility(GONE);
    }

    /**
     * Wraps the current bitmap field as a UMImage that is also its own thumbnail, then posts the
     * share through ThreadUtils.runOnUiThread. It reads bitmap at call time, so the click handler
     * assigns bitmap before calling it.
     */
    private void shareWx(final SHARE_MEDIA share_media) {
        UMImage image = new UMImage(ZalneNiaApplication.getInstance(), bitmap);
        image.setThumb(image);
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toShareImg(image, share_media);
            }
        });
    }

    /**
     * Passes an empty text argument to ShareHelper; getContext() must be an Activity or the cast
     * throws ClassCastException. Only onResult acts, recording "share2"; start, error and cancel
     * are ignored.
     */
    private void toShareImg(final UMImage image, SHARE_MEDIA share_media) {
        ShareHelper shareHelper = new ShareHelper();
        shareHelper.shareImage((Activity) getContext(), share_media, "", image,
                new UMShareListener() {
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        StatsUtil.getInstance().recordEvent("ar_game", StatsUtil.getInstance().buildKey("share2", 2489));
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }
                });
    }

    /**
     * Recycles the last snapshot once the view leaves the window; the field keeps the recycled
     * bitmap, but any later share tap replaces it before shareWx reads it.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    /**
     * Records the "end" stats event and fills three text views; the collect count gets a fixed
     * suffix appended, while beat rate and honorary title are shown as returned. The view's
     * visibility is left unchanged, and a null entity throws NullPointerException.
     */
    public void setData(ArResultEntity entity) {
        StatsUtil.getInstance().recordEvent("ar_game", StatsUtil.getInstance().buildKey("end", 2489));
        title2.setText(entity.getCollectCount() + "次");
        title5.setText(entity.getBeatRate());
        honorary.setText(entity.getHonoraryTitle());
    }
}
