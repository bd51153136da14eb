/*
 * Extends the listen-only player overlay for paid lessons with an optional buy button placed over
 * the timer-off control. The flag set by setShowBuyLessonButton decides, each time the overlay is
 * shown, whether the buy button or the timer-off control is visible. Clicks and the end of
 * listening become LessonActionEvent posts on the default EventBus, event 1 from the buy button
 * and event 3 when listening ends, along with resets of ListenLimitPrefs.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.playertool.view.PlayerOnlyListenView;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.ListenLimitPrefs;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import com.zalnenia.client.phone.parent.event.LessonActionEvent;

public class LessonPlayerOnlyListenView extends PlayerOnlyListenView {

    private AppCompatTextView buyLessonButton;
    /**
     * Remembered so show can reapply it, since the button may not exist yet when the setter runs.
     */
    private boolean isShowBuyLessonButton = false;

    public LessonPlayerOnlyListenView(@NonNull Context _context) {
        super(_context);
    }

    public LessonPlayerOnlyListenView(@NonNull Context _context, @Nullable AttributeSet _attrs) {
        super(_context, _attrs);
    }

    public LessonPlayerOnlyListenView(@NonNull Context _context, @Nullable AttributeSet _attrs, int _defStyleAttr) {
        super(_context, _attrs, _defStyleAttr);
    }

    @Override
    protected void addCustomView() {
        // Constraining all four edges to onlyListenTimedOff centers the button on that control, so
        // both occupy the same spot and only one is shown at a time.
        buyLessonButton = new AppCompatTextView(getContext());
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        params.startToStart = R.id.onlyListenTimedOff;
        params.endToEnd = R.id.onlyListenTimedOff;
        params.topToTop = R.id.onlyListenTimedOff;
        params.bottomToBottom = R.id.onlyListenTimedOff;
        params.width = resolutionUtil.px2dp2pxWidthNew(100.0F);
        params.height = resolutionUtil.px2dp2pxHeightNew(30.0F);
        buyLessonButton.setText("购买完整版");
        buyLessonButton.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_31937F));
        buyLessonButton.setBackgroundResource(R.drawable.corners_bg_25_31937f);
        // This second setTextColor call replaces the one above, so the text ends up in
        // color_ffda2d.
        buyLessonButton.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_ffda2d));
        buyLessonButton.setGravity(Gravity.CENTER);
        buyLessonButton.setTextSize(resolutionUtil.px2sp2pxNew(14.0F));
        addView(buyLessonButton, params);
        // Starts hidden; setShowBuyLessonButton and show decide later.
        buyLessonButton.setVisibility(GONE);
    }

    @Override
    protected void initListener() {
        // Runs the base listeners first; setOnClickListener below then replaces any listener
        // already on onlyListenVideoMode. buyLessonButton must already have been created by
        // addCustomView.
        super.initListener();
        buyLessonButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network only a toast is shown; event 1 is posted only when connected.
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(),
                            ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                } else {
                    EventBus.getDefault().post(new LessonActionEvent(1));
                }
            }
        });
        onlyListenVideoMode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops and drops the countdown, clears the listen limit and allows continuing,
                // then dismisses the overlay before telling the listener to switch back to video.
                if (null != countDownHelper) {
                    countDownHelper.stopTimer();
                    countDownHelper = null;
                }
                ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).resetLimitType();
                ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).setCanContinue(true);
                setClickable(false);
                dismiss();
                if (null != onOnlyListenViewClickListener) {
                    onOnlyListenViewClickListener.onVideoModeChange();
                }
            }
        });
    }

    @Override
    protected void setBigStyle() {
        super.setBigStyle();
        buyLessonButton.setTextSize(resolutionUtil.px2sp2pxNew(19.0F));
        // Edits the existing params object in place, sizing the button to 133 x 40 design units
        // with size 19 text; setSmallStyle restores 100 x 30 and 14, the values used at creation.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) buyLessonButton.getLayoutParams();
        params.width = resolutionUtil.px2dp2pxWidthNew(133.0F);
        params.height = resolutionUtil.px2dp2pxHeightNew(40.0F);
    }

    public void setShowBuyLessonButton(boolean _showBuyLessonButton) {
        isShowBuyLessonButton = _showBuyLessonButton;
        if (null != buyLessonButton) {
            buyLessonButton.setVisibility(isShowBuyLessonButton ? VISIBLE : GONE);
        }
        if (isShowBuyLessonButton) {
            // INVISIBLE rather than GONE keeps the control's bounds, which the buy button is
            // constrained to; a GONE target collapses in ConstraintLayout and would shift the
            // button.
            onlyListenTimedOff.setVisibility(INVISIBLE);
        } else {
            onlyListenTimedOff.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void setSmallStyle() {
        super.setSmallStyle();
        buyLessonButton.setTextSize(resolutionUtil.px2sp2pxNew(14.0F));
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) buyLessonButton.getLayoutParams();
        params.width = resolutionUtil.px2dp2pxWidthNew(100.0F);
        params.height = resolutionUtil.px2dp2pxHeightNew(30.0F);
    }

    @Override
    public void show(boolean _is_land) {
        super.show(_is_land);
        // Reapplies the stored flag after the base show, and hides the video-mode icon every time
        // this view is shown.
        if (isShowBuyLessonButton) {
            buyLessonButton.setVisibility(VISIBLE);
            onlyListenTimedOff.setVisibility(INVISIBLE);
        } else {
            buyLessonButton.setVisibility(GONE);
            onlyListenTimedOff.setVisibility(VISIBLE);
        }
        onlyListenVideoModeIcon.setVisibility(GONE);
    }

    @Override
    public void stateListenEnd() {
        // Does not call the base method: it hides the timer-off icon, clears the listen limit,
        // refreshes the right button, blocks clicks and posts event 3.
        if (onlyListenTimedOffIcon.getVisibility() == VISIBLE) {
            onlyListenTimedOffIcon.setVisibility(GONE);
        }
        ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).resetLimitType();
        ListenLimitPrefs.getInstance(ZalneNiaApplication.getInstance()).setCanContinue(true);
        updateRightButtonState();
        setClickable(false);
        EventBus.getDefault().post(new LessonActionEvent(3));
    }
}
