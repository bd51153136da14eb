/*
 * Shows a prize result screen, hidden at first, and reports the user's choice through EventBus.
 * getDoubleSuccess stores the prize, makes the view visible, plays a sound and fills the title and
 * amount. The cancel button, the back icon and the hardware back key all hide the view, toast the
 * prize note and post BACK; the withdraw button only posts WITH_DRAWL and leaves the view shown.
 * Sizes and fonts are set once in initView, and playback is stopped when the view detaches.
 */
package com.zalnenia.client.phone.widget.vr;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.util.AttributeSet;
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
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.library.bean.ar.ArRedActiveEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class DoublePrizeView extends RelativeLayout {

    /**
     * These codes travel with CLASS_NAME in an EventPlayMessage; BACK has the same value as
     * CollectTimmyView.BACK, so a receiver must check the class name as well.
     */
    public static final int BACK = 0x01;
    public static final int WITH_DRAWL = 0x02;
    public static final String CLASS_NAME = DoublePrizeView.class.getName();

    @BindView(R.id.double_back_btn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.prize_layout)
    FrameLayout prizeLayout;
    @BindView(R.id.light_bg)
    ImageView lightBg;
    @BindView(R.id.cash_layout)
    RelativeLayout cashLayout;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.amount_unit)
    TextView amountUnit;
    @BindView(R.id.amount_title)
    TextView amountTitle;
    @BindView(R.id.btn1_layout)
    LinearLayout btn1Layout;
    @BindView(R.id.btn_cancel)
    TextView btn1;
    @BindView(R.id.btn_withdraw)
    TextView btn2;
    private ResolutionUtil resolutionUtil;

    /**
     * Set by getDoubleSuccess and read for its note on every close path; it stays null until that
     * method runs.
     */
    private ArRedActiveEntity.Prize prize;

    /**
     * btn_cancel falls through into double_back_btn, so both close the screen with the same steps
     * as the back key in dispatchKeyEvent.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_cancel:
                case R.id.double_back_btn:
                    setVisibility(GONE);
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), prize.getNote());
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, BACK));
                    break;
                case R.id.btn_withdraw:
                    // Withdraw neither hides the view nor shows the note; it only posts the event.
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, WITH_DRAWL));
                    break;
            }
        }
    };

    public DoublePrizeView(Context context) {
        super(context);
        initView();
    }

    public DoublePrizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DoublePrizeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the layout into this view, binds the fields, then sets text sizes, margins and
     * sizes from fixed pixel inputs through ResolutionUtil and hides the view.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ar_double_success_view, this);
        ButterKnife.bind(this, view);
        title.setTextSize(resolutionUtil.px2sp2px(57.600002f));
        amount.setTextSize(resolutionUtil.px2sp2px(103.68001f));
        amountUnit.setTextSize(resolutionUtil.px2sp2px(63.36f));
        amountTitle.setTextSize(resolutionUtil.px2sp2px(46.08f));
        btn1.setTextSize(resolutionUtil.px2sp2px(46.08f));
        btn2.setTextSize(resolutionUtil.px2sp2px(46.08f));
        backBtn.setOnClickListener(onClickListener);
        btn1.setOnClickListener(onClickListener);
        btn2.setOnClickListener(onClickListener);
        backBtn.setBackgroundResource(R.drawable.ar_back);
        RelativeLayout.LayoutParams rtParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // The back icon uses the same size and margin inputs as CollectTimmyView's back icon, so
        // both screens place it the same way.
        rtParams.width = rtParams.height = resolutionUtil.px2dp2pxHeight(72.0f);
        rtParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        rtParams.topMargin = resolutionUtil.px2dp2pxHeight(77.76f);
        RelativeLayout.LayoutParams rtParams2 = (RelativeLayout.LayoutParams) title.getLayoutParams();
        rtParams2.topMargin = resolutionUtil.px2dp2pxHeight(34.56f);
        lightBg.setBackgroundResource(R.drawable.prize_bg);
        RelativeLayout.LayoutParams rtParamsLight = (RelativeLayout.LayoutParams) prizeLayout.getLayoutParams();
        // The prize area is square with both sides from the width scale; cashLayout inside it
        // takes its width and height from separate scales, so its aspect follows the screen.
        rtParamsLight.width = rtParamsLight.height = resolutionUtil.px2dp2pxWidth(691.2f);
        cashLayout.setBackgroundResource(R.drawable.cash_bg);
        FrameLayout.LayoutParams fParams = (FrameLayout.LayoutParams) cashLayout.getLayoutParams();
        fParams.width = resolutionUtil.px2dp2pxWidth(501.12003f);
        fParams.height = resolutionUtil.px2dp2pxHeight(354.24002f);
        RelativeLayout.LayoutParams rtParamsCashLayout = (RelativeLayout.LayoutParams) amount.getLayoutParams();
        rtParamsCashLayout.topMargin = resolutionUtil.px2dp2pxHeight(51.840004f);
        RelativeLayout.LayoutParams rtParamsCashLayout3 = (RelativeLayout.LayoutParams) amountTitle.getLayoutParams();
        rtParamsCashLayout3.bottomMargin = resolutionUtil.px2dp2pxHeight(43.2f);
        LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) btn1.getLayoutParams();
        LinearLayout.LayoutParams lParams2 = (LinearLayout.LayoutParams) btn2.getLayoutParams();
        // Both buttons get the same size, their height also taken from the width scale; only the
        // second gets a left margin, which spaces it from the first.
        lParams2.width = lParams.width = resolutionUtil.px2dp2pxWidth(460.80002f);
        lParams2.height = lParams.height = resolutionUtil.px2dp2pxWidth(115.200005f);
        lParams2.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        Typeface fontBf = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_light_typeface);
        Typeface fontMm = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_bold_typeface);
        title.setTypeface(fontMm);
        amount.setTypeface(fontMm);
        amountUnit.setTypeface(fontMm);
        amountTitle.setTypeface(fontBf);
        btn1.setTypeface(fontMm);
        btn2.setTypeface(fontMm);
        setVisibility(GONE);
    }

    /**
     * Consumes only ACTION_DOWN of the back key, returning true so it is not passed on, and runs
     * the same close steps as the cancel button; the matching ACTION_UP and all other keys go to
     * super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    setVisibility(GONE);
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), prize.getNote());
                    EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, BACK));
                    return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Stores prize before anything else so every close path can read its note, then shows the view
     * and plays prize.mp3 from assets. The title is fixed HTML with one span coloured #ffcc87, and
     * the amount text is prize.getCode() as returned, with no formatting.
     */
    public void getDoubleSuccess(ArRedActiveEntity.Prize prize) {
        this.prize = prize;
        setVisibility(VISIBLE);
        MediaPlayerUtil.getInstance().playAsset(ZalneNiaApplication.getInstance(), "prize.mp3");
        title.setText(Html.fromHtml("恭喜红包已 <font color='#ffcc87'>膨胀1倍</font>！"));
        amount.setText(prize.getCode());
    }

    /**
     * Stops whatever MediaPlayerUtil.getInstance() is playing, which covers the sound started in
     * getDoubleSuccess if it is still running.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MediaPlayerUtil.getInstance().stop();
    }
}
