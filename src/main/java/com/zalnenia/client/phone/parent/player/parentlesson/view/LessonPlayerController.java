/*
 * Extends the shared player controller with a buy-full-version button placed in the top bar.
 * addCustomView creates and hides the button, and bindListener wires its click. Both must run
 * before reset, screenBig or screenSmall, which all dereference the button. screenBig and
 * screenSmall switch the button between a large layout, whose label can include the price set by
 * setLessonPrice, and a small layout with the plain label; they also move the listen button's
 * right margin. Visibility is driven from outside through showBuyVipButton, setNeedShowBuyLesson
 * and reset, and a click checks the network and posts LessonActionEvent code 1 on the EventBus.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.LessonActionEvent;
import com.zalnenia.client.phone.parent.playertool.ParentPlayerController;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 播放器控制view
 */
public class LessonPlayerController extends ParentPlayerController {


    /**
     * Null until addCustomView runs; every other method that touches it assumes that hook has
     * already been called.
     */
    private AppCompatTextView mBuyLesson;

    //是否显示购买完整版 (true 显示 ，false 不显示)
    private boolean isNeedShowBuyLesson;
    //是否正在显示试看Toast
    private boolean isTreSeeToastStyleViewShowing = true;

    /**
     * Pixel values read once in addCustomView. screenSmall uses the Small text size and padding,
     * screenBig uses the Big ones, and both share buyLessonVPadding.
     */
    private int buyLessonTextSizeSimall;
    private int buyLessonTextSizeBig;
    private int buyLessonVPadding;
    private int buyLessonHPaddingSmall;
    private int buyLessonHPaddingBig;

    /**
     * Read only by screenBig; null or empty falls back to the plain label.
     */
    private String lessonPrice;


    public LessonPlayerController(@NonNull Context context) {
        super(context);
    }

    public LessonPlayerController(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LessonPlayerController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void addCustomView() {
        mBuyLesson = new AppCompatTextView(getContext());
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Top and bottom are both tied to the back button, which centres this button vertically on
        // it. Its end sits at the listen button's start, with a right margin.
        layoutParams.bottomToBottom = R.id.playerBackButton;
        layoutParams.topToTop = R.id.playerBackButton;
        layoutParams.endToStart = R.id.playerListenButton;
        layoutParams.rightMargin = getPXfromDimen(R.dimen.sw_15dp);

        buyLessonVPadding = getPXfromDimen(R.dimen.sw_6dp);
        buyLessonHPaddingSmall = getPXfromDimen(R.dimen.sw_15dp);
        buyLessonHPaddingBig = getPXfromDimen(R.dimen.sw_10dp);
        buyLessonTextSizeSimall = getPXfromDimen(R.dimen.sw_14dp);
        buyLessonTextSizeBig = getPXfromDimen(R.dimen.sw_16dp);

        // COMPLEX_UNIT_PX makes setTextSize treat the value as raw pixels, matching the pixel
        // sizes read above; the one-argument overload would treat it as sp.
        mBuyLesson.setTextSize(TypedValue.COMPLEX_UNIT_PX, buyLessonTextSizeSimall);
        mBuyLesson.setPadding(buyLessonHPaddingSmall, buyLessonVPadding, buyLessonHPaddingSmall, buyLessonVPadding);
        Log.i("LessonPlayerController", "addCustomView: buyLessonVPadding ： " + buyLessonVPadding);
        Log.i("LessonPlayerController", "addCustomView: buyLessonHPaddingSmall ： " + buyLessonHPaddingSmall);
        Log.i("LessonPlayerController", "addCustomView: buyLessonHPaddingBig ： " + buyLessonHPaddingBig);

        mBuyLesson.setText("购买完整版");
        mBuyLesson.setBackgroundResource(R.drawable.corners_bg_25_31937f);
        mBuyLesson.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffda2d));
        // Added to the superclass's top view and left GONE, so nothing shows until
        // showBuyVipButton is called.
        binding.topView.addView(mBuyLesson, layoutParams);
        /**
         * 默认隐藏
         */
        mBuyLesson.setVisibility(GONE);

    }

    @Override
    public void bindListener() {
        super.bindListener();
        // The network is checked first: offline taps only show a toast, and online taps post code
        // 1.
        mBuyLesson.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                    return;
                }
                EventBus.getDefault().post(new LessonActionEvent(1));
            }
        });

    }


    @Override
    public void reset() {
        super.reset();
        // After the superclass reset the button is hidden again, so each reset starts without it.
        mBuyLesson.setVisibility(GONE);
    }

    /**
     * 大屏的话，显示带价格的购买文案并调整边距
     */
    @Override
    protected void screenBig() {
        super.screenBig();
        // For lessonPrice "99" the label becomes "99元购买完整版"; null or "" keeps the default text.
        // The price is read at this moment, so a later setLessonPrice has no visible effect until
        // screenBig runs again.
        String text = TextUtils.isEmpty(lessonPrice) ? "购买完整版" : lessonPrice + "元购买完整版";

        mBuyLesson.setText(text);
        mBuyLesson.setTextSize(TypedValue.COMPLEX_UNIT_PX, buyLessonTextSizeBig);
        mBuyLesson.setPadding(buyLessonHPaddingBig, buyLessonVPadding, buyLessonHPaddingBig, buyLessonVPadding);
        // Both branches give the listen button the same 40dp right margin; only when isHideListen
        // is false is the button also forced visible.
        if (isHideListen) {
            ((ConstraintLayout.LayoutParams) binding.listenButton.getLayoutParams()).rightMargin = getPXfromDimen(R.dimen.sw_40dp);
        } else {
            binding.listenButton.setVisibility(View.VISIBLE);
            ((ConstraintLayout.LayoutParams) binding.listenButton.getLayoutParams()).rightMargin = getPXfromDimen(R.dimen.sw_40dp);
        }
    }


    /**
     * 小屏的话，恢复购买按钮的默认文案和边距
     */
    @Override
    protected void screenSmall() {
        super.screenSmall();

        // The plain label is restored whatever lessonPrice holds, and the listen button's margin
        // goes back to 12dp.
        String text = "购买完整版";
        mBuyLesson.setText(text);
        mBuyLesson.setTextSize(TypedValue.COMPLEX_UNIT_PX, buyLessonTextSizeSimall);
        mBuyLesson.setPadding(buyLessonHPaddingSmall, buyLessonVPadding, buyLessonHPaddingSmall, buyLessonVPadding);

        ((ConstraintLayout.LayoutParams) binding.listenButton.getLayoutParams()).rightMargin = getPXfromDimen(R.dimen.sw_12dp);
    }

    public void setLessonPrice(String lessonPrice) {
        this.lessonPrice = lessonPrice;
    }

    /**
     * Shows the button without checking isNeedShowBuyLesson.
     */
    @Override
    public void showBuyVipButton() {
        mBuyLesson.setVisibility(VISIBLE);

    }

    /**
     * 隐藏购买完整版Btn
     */
    private void hideBuyVipButton() {

        mBuyLesson.setVisibility(GONE);
    }


    public void setNeedShowBuyLesson(boolean needShowBuyLesson) {
        // Passing false hides the button at once; passing true only stores the flag and does not
        // show the button.
        isNeedShowBuyLesson = needShowBuyLesson;
        // 不需要显示时，隐藏工具栏上的("购买完整版")
        if (!isNeedShowBuyLesson) {
            hideBuyVipButton();
        }
    }

    public void setTreSeeToastStyleViewShowing(boolean treSeeToastStyleViewShowing) {
        // Only logs and stores the flag, which is true before any call.
        Log.i("setTreSeeToast", "isShowing :" + treSeeToastStyleViewShowing);
        isTreSeeToastStyleViewShowing = treSeeToastStyleViewShowing;
    }

}
