/*
 * Shows a full-screen gift dialog for a card offer, with a live countdown to the offer's end and a
 * receive button. newInstance stores the context, gift entity, lifecycle owner and callback.
 * onCreateDialog binds and sizes the views, then initData fills the texts, starts the countdown
 * and sends an exposure event. The receive button sends a receive request, and its response
 * decides when the callback is told and the dialog dismissed; the close button dismisses at once.
 * initData creates the countDownTimer field, and dismiss and onDestroyView both stop and clear it.
 */
package com.zalnenia.client.phone.parent.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.bean.ParentCardGiftEntity;
import com.zalnenia.library.bean.active.ReceivePromoEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.Objects;

/**
 * 领取权益弹窗
 */
public class ReceiveVipDialog extends BaseDialogFragment {

    /**
     * onResult reports the outcome of the receive request, with a null entity when the request
     * ended in an error. close is called only from the close button.
     */
    public interface ResultCallback{
        void onResult(boolean success, ReceivePromoEntity receivePromoEntity);
        void close();
    }
    /**
     * Each tick writes the remaining time, formatted as HH:mm:ss, into endTime through the
     * vip_receive_end_tip string.
     */
    class EndTimeCountDown extends CountDownTimer {

        public EndTimeCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        /**
         * Runs when the time is up and is also called directly by dismiss, so endTime shows zeros
         * in both cases.
         */
        @Override
        public void onFinish() {
            countDownTimer.cancel();
            endTime.setText("00:00:00");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            endTime.setText(String.format(context.getString(R.string.vip_receive_end_tip), DateUtils.millisecondsToTime(millisUntilFinished, "HH:mm:ss")));
        }
    }

    private static final String SVIP_VIP_TYPE = "svip_vip";

    /**
     * Only this type is compared in the event fields; any other VIP type is logged as SVIP.
     */
    private static final String VIP_ONLY_TYPE = "vip_only";
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.headerLayout)
    LinearLayout headerLayout;
    @BindView(R.id.cardTitle)
    TextView cardTitle;
    @BindView(R.id.cardType)
    TextView cardType;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.cardTip)
    TextView cardTip;
    @BindView(R.id.rightsImg)
    ImageView rightsImg;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.receiveBtn)
    TextView receiveBtn;
    @BindView(R.id.closeBtn)
    ImageView closeBtn;

    private ParentCardGiftEntity cardGift;
    private Context context;
    private ResultCallback callback;
    private LifecycleOwner lifecycleOwner;
    /**
     * Created in initData and nulled in dismiss or onDestroyView, so a second dismiss skips the timer.
     */
    private EndTimeCountDown countDownTimer;
    private ResolutionUtil resolutionUtil;

    public ReceiveVipDialog() {
    }

    /**
     * The only place these fields are set. When cardGift is null, initData and requestReceive
     * return early and the close click logs nothing.
     */
    public static ReceiveVipDialog newInstance(Context context, ParentCardGiftEntity cardGift, LifecycleOwner lifecycleOwner, ResultCallback callback) {
        ReceiveVipDialog dialog = new ReceiveVipDialog();
        dialog.context = context;
        dialog.cardGift = cardGift;
        dialog.lifecycleOwner = lifecycleOwner;
        dialog.callback = callback;
        return dialog;
    }

    /**
     * The guards run in order. With no context it returns silently, with no network it shows a
     * toast and leaves the dialog open, and with no gift it returns silently.
     */
    private void requestReceive() {
        if (context == null) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(context)) {
            ToastUtil.showShortToast(context, context.getString(R.string.net_error_not_data_tip));
            return;
        }
        if (cardGift == null) {
            return;
        }

        // The coupon part may be absent and is then logged as empty strings, but the card part is
        // read without a check and must be present.
        EventLogReporter.getInstance().sendClickFields7("home_parent", "activity", "content_type", "拉新", "button", "点击",
                "content1", cardGift.getPromoCouponVO()!=null ? cardGift.getPromoCouponVO().getTitle() : "", "content1_info", cardGift.getPromoCouponVO()!=null ? String.valueOf(cardGift.getPromoCouponVO().getCouponPar()):"",
                "content2", cardGift.getPromoCardVO().getTitle(), "content2_info", String.valueOf(cardGift.getPromoCardVO().getDuration()),
                "content2_type", cardGift.getPromoCardVO().getVipType().equals(VIP_ONLY_TYPE) ? "VIP":"SVIP");

        // The gift id is sent as a string, and the lifecycle owner is passed to the request
        // together with the observer.
        RetrofitManager.getInstance().receivePromo(String.valueOf(cardGift.getId()), new ZalneniaObserver<ReceivePromoEntity>() {
            @Override
            public void onNext(ReceivePromoEntity promoEntity) {
                super.onNext(promoEntity);
                // A null entity, or one that is not successful, takes the failure branch.
                if (promoEntity != null && promoEntity.isSuccess()) {
                    // On success the home-data flag is set after 300 ms, and the callback and
                    // dismiss follow after 800 ms. Both tasks are posted on rootLayout, so they
                    // run on the main thread. The context must be a BaseActivity for the cast in
                    // the first task.
                    rootLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new LoginSyncHelper((BaseActivity) context).setNeedFreshHomeData(false);
                        }
                    }, 300);
                    rootLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onResult(true, promoEntity);
                            }
                            dismiss();
                        }
                    }, 800);
                } else {
                    // On failure the callback gets false with the entity as received, possibly
                    // null, and the dialog closes at once.
                    if (callback != null) {
                        callback.onResult(false, promoEntity);
                    }
                    dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.onResult(false, null);
                }
                dismiss();
            }
        }, lifecycleOwner);
    }

    private void initData() {
        if (cardGift == null) {
            return;
        }
        receiveBtn.setText(TextUtil.renderString(cardGift.getBtnText()));
        // The tip keeps the layout text when the gift title is empty.
        if (!TextUtil.isEmpty(cardGift.getTitle())) {
            cardTip.setText(cardGift.getTitle());
        }
        // The day_text format is filled with the card duration.
        cardTitle.setText(String.format(context.getString(R.string.day_text), cardGift.getPromoCardVO().getDuration()));
        // The countdown length is the gift end time minus the server-verified current time. For
        // example, an end time 90,000 ms ahead runs for 90 seconds with a tick about every second.
        // The field is assigned before start because, when the end time has already passed,
        // CountDownTimer calls onFinish inside start, and onFinish reads this field.
        countDownTimer = new EndTimeCountDown(cardGift.getEndTime() - DateUtils.getServerVerifyTimeMillis(), 1000);
        countDownTimer.start();

        EventLogReporter.getInstance().sendExposeFields6("home_parent", "activity", "content_type", "拉新",
                "content1", cardGift.getPromoCouponVO()!=null ? cardGift.getPromoCouponVO().getTitle() : "", "content1_info", cardGift.getPromoCouponVO()!=null ? String.valueOf(cardGift.getPromoCouponVO().getCouponPar()):"",
                "content2", cardGift.getPromoCardVO().getTitle(), "content2_info", String.valueOf(cardGift.getPromoCardVO().getDuration()),
                "content2_type", cardGift.getPromoCardVO().getVipType().equals(VIP_ONLY_TYPE) ? "VIP":"SVIP");
    }

    /**
     * Design sizes are converted through ResolutionUtil, which must already be set. Every cast
     * assumes a LinearLayout parent in the layout XML.
     */
    private void initView() {


        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
        headerParams.width = resolutionUtil.px2dp2pxWidthNew(274);
        headerParams.height = resolutionUtil.px2dp2pxHeightNew(90);

        LinearLayout.LayoutParams cardTitleParams = (LinearLayout.LayoutParams) cardTitle.getLayoutParams();
        cardTitleParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(43);

        LinearLayout.LayoutParams cardTypeParams = (LinearLayout.LayoutParams) cardType.getLayoutParams();
        cardTypeParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(43);
        cardTypeParams.topMargin = resolutionUtil.px2dp2pxHeightNew(5);

        LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        contentParams.width = resolutionUtil.px2dp2pxWidthNew(274);

        LinearLayout.LayoutParams cardTipParams = (LinearLayout.LayoutParams) cardTip.getLayoutParams();
        cardTipParams.topMargin = resolutionUtil.px2dp2pxHeightNew(15);

        LinearLayout.LayoutParams rightsImgParams = (LinearLayout.LayoutParams) rightsImg.getLayoutParams();
        rightsImgParams.width = resolutionUtil.px2dp2pxWidthNew(274);
        rightsImgParams.height = resolutionUtil.px2dp2pxHeightNew(137);
        rightsImgParams.topMargin = resolutionUtil.px2dp2pxHeightNew(12);
        rightsImgParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(45);

        LinearLayout.LayoutParams receiveBtnParams = (LinearLayout.LayoutParams) receiveBtn.getLayoutParams();
        receiveBtnParams.width = resolutionUtil.px2dp2pxWidthNew(225);
        receiveBtnParams.height = resolutionUtil.px2dp2pxHeightNew(42);
        // The negative top margin pulls the button up by half of its own 42-unit height.
        receiveBtnParams.topMargin = resolutionUtil.px2dp2pxHeightNew(-21);

        LinearLayout.LayoutParams endTimeParams = (LinearLayout.LayoutParams) endTime.getLayoutParams();
        endTimeParams.topMargin = resolutionUtil.px2dp2pxHeightNew(5);

        LinearLayout.LayoutParams closeParams = (LinearLayout.LayoutParams) closeBtn.getLayoutParams();
        closeParams.width = closeParams.height = resolutionUtil.px2dp2pxWidthNew(28);
        closeParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);

        // One bold font loaded from resources is shared by the card title and the card type.
        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_bold_typeface);
        cardTitle.setTextSize(resolutionUtil.px2sp2pxNew(20));
        cardTitle.setTypeface(typeface);
        cardType.setTextSize(resolutionUtil.px2sp2pxNew(20));
        cardType.setTypeface(typeface);
        cardTip.setTextSize(resolutionUtil.px2sp2pxNew(18));
        receiveBtn.setTextSize(resolutionUtil.px2sp2pxNew(16));
        endTime.setTextSize(resolutionUtil.px2sp2pxNew(12));


    }

    @Override
    public void dismiss() {
        // cancel stops further ticks before onFinish writes the zero time, and the field is then
        // cleared.
        super.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Here the timer is only cancelled, without the onFinish text update.
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.parent_receive_vip_dialog, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //屏蔽返回键
                return event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        // Views must be bound and resolutionUtil set before initView. initData runs last because
        // it writes to the bound views and starts the timer.
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;
        ButterKnife.bind(this, view);
        initView();
        //平板适配缩小dialog尺寸
        if (SysUtil.isPad(getActivity())) {
            view.setScaleX(0.8f);
            view.setScaleY(0.8f);
        }
        initData();
        return dialog;
    }

    @OnClick({R.id.closeBtn, R.id.receiveBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeBtn:
                // The dismiss and the close callback happen even without a gift; only the click
                // event needs one.
                dismiss();
                if (callback != null) {
                    callback.close();
                }
                if(cardGift == null) {
                    return;
                }
                EventLogReporter.getInstance().sendClickFields7("home_parent", "activity", "content_type", "拉新", "button", "shutdown",
                        "content1", cardGift.getPromoCouponVO()!=null ? cardGift.getPromoCouponVO().getTitle() : "", "content1_info", cardGift.getPromoCouponVO()!=null ? String.valueOf(cardGift.getPromoCouponVO().getCouponPar()):"",
                        "content2", cardGift.getPromoCardVO().getTitle(), "content2_info", String.valueOf(cardGift.getPromoCardVO().getDuration()),
                        "content2_type", cardGift.getPromoCardVO().getVipType().equals(VIP_ONLY_TYPE) ? "VIP":"SVIP");
                break;
            case R.id.receiveBtn:
                // Unlike close, this path does not dismiss here. The dialog stays open until the
                // request answers, and it stays open when offline.
                requestReceive();
                break;
        }
    }
}
