/*
 * Overlay that points at a given view: it sizes its round button, icon and bottom image from fixed
 * values scaled by ResolutionUtil and starts hidden. showAt makes it visible, centers the round
 * button over the target's on-screen position once that view has been laid out, and starts a
 * three-second timer. hide, called by the timer or directly, cancels any live timer, sets
 * GuidePrefs' first-dub flag to false and hides the whole view. initView inflates the layout
 * before ButterKnife.bind and resizes only after binding, because the bound fields are null until
 * then.
 */
package com.zalnenia.client.phone.activity.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.library.utils.ResolutionUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 创作引导界面
 */
public class ChildDubHintView extends ConstraintLayout {

    @BindView(R.id.roundButton)
    CardView roundButton;

    @BindView(R.id.iconImg)
    AppCompatImageView iconImg;

    @BindView(R.id.bottomView)
    AppCompatImageView bottomView;

    /**
     * Kept as a field so showAt can change the margins of the same params object that initView
     * sized.
     */
    private ConstraintLayout.LayoutParams roundButtonParams;
    private ResolutionUtil resolutionUtil;

    /**
     * Holds the pending auto-hide so both hide and a later showAt can cancel it.
     */
    private Disposable hideTimer;

    public ChildDubHintView(Context context) {
        super(context);
        initView();
    }

    public ChildDubHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChildDubHintView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        inflate(getContext(), R.layout.view_child_dub_hint, this);
        
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        
        ButterKnife.bind(this);
        
        roundButtonParams = (ConstraintLayout.LayoutParams) roundButton.getLayoutParams();
        // Width and height both use the height scaling, so the button stays square; the icon does
        // the same with 30.
        roundButtonParams.width = roundButtonParams.height = resolutionUtil.px2dp2pxHeightNew(50);
        
        ViewGroup.LayoutParams iconParams = iconImg.getLayoutParams();
        iconParams.width = iconParams.height = resolutionUtil.px2dp2pxHeightNew(30);
        
        ConstraintLayout.LayoutParams bottomParams = (ConstraintLayout.LayoutParams) bottomView.getLayoutParams();
        // The bottom image scales width and height separately, so its shape follows the screen's
        // proportions.
        bottomParams.width = resolutionUtil.px2dp2pxWidthNew(194);
        bottomParams.height = resolutionUtil.px2dp2pxHeightNew(48);
        bottomParams.topMargin = resolutionUtil.px2dp2pxHeightNew(3);
        
        // The children are hidden as well as the whole view, so after showAt sets this view
        // VISIBLE they appear only once the posted runnable has positioned the button.
        roundButton.setVisibility(GONE);
        bottomView.setVisibility(GONE);
        setVisibility(GONE);
    }

    public void showAt(View renderContainer) {
        setVisibility(VISIBLE);
        
        // Posting defers the measurement until after pending layout, so getWidth and getHeight
        // give laid-out sizes rather than 0.
        renderContainer.post(new Runnable() {
            @Override
            public void run() {
                int[] loc = new int[2];
                // Screen coordinates are used directly as margins inside this layout, so the
                // button lines up only when this view's top-left corner sits at the screen's
                // top-left.
                renderContainer.getLocationOnScreen(loc);
                int x = loc[0];
                int y = loc[1];
                
                int width = renderContainer.getWidth();
                int height = renderContainer.getHeight();
                
                // center the round button over the target view
                roundButtonParams.leftMargin = x + width / 2 - roundButtonParams.width / 2;
                // Example: x = 100, width = 200 and a button width of 60 give leftMargin 100 + 100
                // - 30 = 170.
                roundButtonParams.topMargin = y + height / 2 - roundButtonParams.height / 2;

                roundButton.setLayoutParams(roundButtonParams);
                roundButton.setVisibility(VISIBLE);
                bottomView.setVisibility(VISIBLE);
            }
        });

        // The timer counts from the showAt call, not from when the posted runnable makes the
        // button visible.
        scheduleHide();
    }

    public void hide() {
        if(hideTimer != null && !hideTimer.isDisposed()){
            hideTimer.dispose();
        }

        // Runs on every hide, whether triggered by the timer or by a caller.
        GuidePrefs.getInstance(ZalneNiaApplication.getInstance()).setFirstDub(false);
        
        setVisibility(GONE);
    }

    public boolean isShowing() {
        // True right after showAt, even before the posted runnable has placed and shown the
        // button.
        return getVisibility() == VISIBLE;
    }

    /**
     * A second showAt disposes the earlier timer before starting a new one, so only the latest
     * timer calls hide.
     */
    private void scheduleHide(){
        if(hideTimer != null && !hideTimer.isDisposed()){
            hideTimer.dispose();
        }
        // Emits once after three seconds; observeOn moves the callback to the main thread because
        // hide changes view visibility.
        hideTimer = Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        hide();
                    }
                });
    }
}
