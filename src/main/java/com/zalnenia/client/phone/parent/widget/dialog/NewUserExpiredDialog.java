/*
 * Shows a full-screen popup that neither the back key nor outside taps can close, filled from a
 * ParentHomeCardEntity given to newInstance with offer texts, a discount amount and a deadline.
 * onCreateDialog inflates and binds the layout, initView scales the views with ResolutionUtil, and
 * initData fills them, sends an exposure report and may start a per-second countdown shown in
 * endTime. Each of the two buttons dismisses the dialog, then notifies the Listener and sends a
 * click report. dismiss stops any countdown and tells the listener.
 */
package com.zalnenia.client.phone.parent.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.bean.ParentHomeCardEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.Objects;

public class NewUserExpiredDialog extends BaseDialogFragment {
    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.svipExpireTitle)
    TextView svipExpireTitle;
    @BindView(R.id.leftStar)
    ImageView leftStar;
    @BindView(R.id.rightStar)
    ImageView rightStar;
    @BindView(R.id.endTime)
    TextView endTime;
    @BindView(R.id.redEnvelopeLayout)
    LinearLayout redEnvelopeLayout;
    @BindView(R.id.newUserTitle)
    TextView newUserTitle;
    @BindView(R.id.redEnvelopeTitle)
    TextView redEnvelopeTitle;
    @BindView(R.id.redEnvelope)
    TextView redEnvelope;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.rightsImg)
    ImageView rightsImg;
    @BindView(R.id.renewalBtn)
    TextView renewalBtn;
    @BindView(R.id.closeBtn)
    ImageView closeBtn;

    /**
     * context, entity and listener are set only by newInstance. Without an entity, initData
     * returns early and leaves the layout's own texts.
     */
    private Context context;

    private ParentHomeCardEntity entity;

    private Listener listener;

    private ResolutionUtil resolutionUtil;

    /**
     * Non-null only after initData started a countdown and until dismiss cancels and clears it.
     */
    private ExpireCountDownTimer countDownTimer;

    /**
     * Sent as the poptype value in the exposure report and in both click reports.
     */
    private static final String POP_TYPE_NAME = "新用户过期弹窗"; //弹框名称

    public static NewUserExpiredDialog newInstance(Context ctx, ParentHomeCardEntity entity, Listener listener) {
        NewUserExpiredDialog dialog = new NewUserExpiredDialog();
        dialog.context = ctx;
        dialog.entity = entity;
        dialog.listener = listener;
        return dialog;
    }

    /**
     * Callbacks to the host. On a button click, dismiss arrives first, because onViewClicked calls
     * this dialog's dismiss before close or onRenewClick.
     */
    public interface Listener {
        //关闭弹框
        void close();
        //续费回调
        void onRenewClick();
        //销毁弹框
        void dismiss();
    }

    @Override
    public void dismiss() {
        // After the window closes, the timer is cancelled and onFinish is called directly so
        // endTime shows the expired text. onFinish reads this field, so the field is nulled only
        // afterwards.
        super.dismiss();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
            countDownTimer = null;
        }
        if (listener != null) {
            listener.dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // 关联布局
        View view = getActivity().getLayoutInflater().inflate(R.layout.parent_new_user_svip_expired_dialog, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // Consuming the back key's down event, together with setCanceledOnTouchOutside(false),
        // leaves the two buttons as the dialog's own ways out. Other keys return false and are
        // handled normally.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                }
                return false;
            }
        });
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        ButterKnife.bind(this, view);
        // resolutionUtil must exist and the views must be bound before initView sizes them.
        // initData then fills the already sized views.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAlphaAnimStyle;
        ButterKnife.bind(this, view);
        initView();
        // On tablets the whole content is drawn at 80% size in both directions.
        if (SysUtil.isPad(getActivity())) {//兼容平板
            view.setScaleX(0.8f);
            view.setScaleY(0.8f);
        }
        initData();

        return dialog;
    }

    /**
     * Overrides each view's layout size with a fixed design value converted by ResolutionUtil, so
     * proportions follow the screen. The close button takes both its width and height from the
     * width conversion, which keeps it square.
     */
    private void initView() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) leftStar.getLayoutParams();
        lp.width = resolutionUtil.px2dp2pxWidthNew(11);
        lp.height = resolutionUtil.px2dp2pxHeightNew(10);

        lp = (RelativeLayout.LayoutParams) rightStar.getLayoutParams();
        lp.width = resolutionUtil.px2dp2pxWidthNew(12);
        lp.height = resolutionUtil.px2dp2pxHeightNew(12);

        LinearLayout.LayoutParams linLp = (LinearLayout.LayoutParams) endTime.getLayoutParams();
        linLp.width = resolutionUtil.px2dp2pxWidthNew(227);
        linLp.height = resolutionUtil.px2dp2pxHeightNew(30);
        linLp.topMargin = resolutionUtil.px2dp2pxHeightNew(12);

        linLp = (LinearLayout.LayoutParams) redEnvelopeLayout.getLayoutParams();
        linLp.width = resolutionUtil.px2dp2pxWidthNew(249);
        linLp.height = resolutionUtil.px2dp2pxHeightNew(143);

        linLp = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
        linLp.width = resolutionUtil.px2dp2pxWidthNew(249);

        linLp = (LinearLayout.LayoutParams) rightsImg.getLayoutParams();
        linLp.width = resolutionUtil.px2dp2pxWidthNew(249);
        linLp.height = resolutionUtil.px2dp2pxHeightNew(92);
        linLp.topMargin = resolutionUtil.px2dp2pxHeightNew(12);

        linLp = (LinearLayout.LayoutParams) renewalBtn.getLayoutParams();
        linLp.width = resolutionUtil.px2dp2pxWidthNew(196);
        linLp.height = resolutionUtil.px2dp2pxHeightNew(40);
        linLp.topMargin = resolutionUtil.px2dp2pxHeightNew(18);
        linLp.bottomMargin = resolutionUtil.px2dp2pxHeightNew(20);

        linLp = (LinearLayout.LayoutParams) closeBtn.getLayoutParams();
        linLp.width = linLp.height = resolutionUtil.px2dp2pxWidthNew(28);
        linLp.topMargin = resolutionUtil.px2dp2pxHeightNew(20);

        svipExpireTitle.setTextSize(resolutionUtil.px2sp2pxNew(21));
        endTime.setTextSize(resolutionUtil.px2sp2pxNew(12));
        newUserTitle.setTextSize(resolutionUtil.px2sp2pxNew(12));
        redEnvelopeTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));
        redEnvelope.setTextSize(resolutionUtil.px2sp2pxNew(52));
        renewalBtn.setTextSize(resolutionUtil.px2sp2pxNew(16));
    }

    private void initData() {
        if (entity == null) {
            return;
        }
        // When DateUtils judges the gap between server time and the red pack's invalid time to
        // exceed the limit 72, endTime shows a static day count. Otherwise a countdown may run
        // instead.
        if (DateUtils.millisecondsDifferenceExceed(DateUtils.getServerVerifyTimeMillis(), DateUtils.date2TimeStamp(entity.getRedPackInvalid(), "yyyy-MM-dd HH:mm:ss"), 72)) {
            long diff = DateUtils.millisecondsDifferenceToDay(DateUtils.getServerVerifyTimeMillis(), DateUtils.date2TimeStamp(entity.getRedPackInvalid(), "yyyy-MM-dd HH:mm:ss"));
            endTime.setText(String.format(context.getString(R.string.vip_receive_end_day_tip), (int) diff));
        } else {
            // The countdown covers the milliseconds left until the invalid time and ticks every
            // 1000 ms. For example, an invalid time 30 minutes after server time gives 1,800,000
            // ms. If that time has already passed, no timer starts and endTime keeps its layout
            // text.
            if (DateUtils.date2TimeStamp(entity.getRedPackInvalid(), "yyyy-MM-dd HH:mm:ss") - DateUtils.getServerVerifyTimeMillis() > 0) {
                countDownTimer = new ExpireCountDownTimer(DateUtils.date2TimeStamp(entity.getRedPackInvalid(), "yyyy-MM-dd HH:mm:ss") - DateUtils.getServerVerifyTimeMillis(), 1000);
                countDownTimer.start();
            }
        }
        // Integer division truncates the discount. For example, 1999 becomes 19, and the envelope
        // then shows the currency sign followed by 19.
        long discount = entity.getDiscount() / 100;
        setRedEnvelopeAmount(String.valueOf(discount));
        svipExpireTitle.setText(entity.getVipInfo());
        redEnvelopeTitle.setText(entity.getDctName());
        newUserTitle.setText(entity.getDctTag());
        // An empty button text from the entity keeps the label defined in the layout.
        if (!TextUtil.isEmpty(entity.getHomePopBtnTxt())) {
            renewalBtn.setText(entity.getHomePopBtnTxt());
        }
        //曝光上报
        EventLogReporter.getInstance().sendExposeFields2(
                "home_parent", "home_parent_bag", "poptype", POP_TYPE_NAME, "strategy_id", entity.getId());
    }

    /**
     * An inner class, so it can update endTime and reach the outer countDownTimer field.
     */
    class ExpireCountDownTimer extends CountDownTimer {
        public ExpireCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Runs both when the countdown ends by itself and when dismiss calls it directly.
            // Either way endTime ends on the expired text.
            countDownTimer.cancel();
            endTime.setText("已失效");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // When DateUtils formats the remainder as empty, the update is skipped and the
            // previous text stays.
            if (!TextUtil.isEmpty(DateUtils.millisecondsToTime(millisUntilFinished)))
                endTime.setText(String.format(context.getString(R.string.vip_receive_end_tip), DateUtils.millisecondsToTime(millisUntilFinished)));
        }
    }


    /**
     * 设置文字大小字体
     */
    private void setRedEnvelopeAmount(String amount) {
        // The span covers only index 0, the currency sign, and shrinks it to 35% of the amount's
        // size. SPAN_EXCLUSIVE_EXCLUSIVE keeps the amount appended afterwards outside the span, at
        // full size.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("\u00A5");
        ssb.setSpan(new RelativeSizeSpan(0.35f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(amount);
        redEnvelope.setText(ssb);
    }

    @OnClick({R.id.renewalBtn, R.id.closeBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.renewalBtn:
                // The dialog is dismissed before the network check, so it closes even when
                // offline. In that case only a toast appears, and neither onRenewClick nor the
                // click report happens.
                dismiss();
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), context.getString(R.string.net_error_not_data_tip));
                    return;
                }
                if (listener != null) {
                    listener.onRenewClick();
                }
                // The action field separates the two buttons: click here, shutdown for the close
                // button.
                EventLogReporter.getInstance().sendClickFields3(
                        "home_parent",
                        "home_parent_bag", "button",
                        "click", "poptype", POP_TYPE_NAME, "strategy_id", entity.getId());
                break;
            case R.id.closeBtn:
                // Closing dismisses first, so the listener's dismiss callback comes before close.
                dismiss();
                if (listener != null) {
                    listener.close();
                }
                EventLogReporter.getInstance().sendClickFields3(
                        "home_parent",
                        "home_parent_bag", "button",
                        "shutdown", "poptype", POP_TYPE_NAME, "strategy_id", entity.getId());
                break;
        }
    }
}
