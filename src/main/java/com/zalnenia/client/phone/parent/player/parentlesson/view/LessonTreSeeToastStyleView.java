/*
 * A banner view that shows a trial-viewing count, then hides itself after 5 seconds. showTips
 * fills in the count text, makes the view visible and starts an RxJava timer. When the timer fires
 * on the main thread, or when the close icon is tapped, the listener gets onTrySeeDismiss and the
 * view goes GONE. Any switch to GONE goes through the overridden setVisibility, which disposes a
 * pending timer, so hiding the view by any route stops the countdown. Every constructor runs
 * initView, which inflates the layout and scales sizes through ResolutionUtil.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 试看提示条，显示后 5 秒自动隐藏
 */
public class LessonTreSeeToastStyleView extends ConstraintLayout {

    private ResolutionUtil resolutionUtil;
    private AppCompatTextView previewTextOne;
    private AppCompatTextView previewTextTwo;
    private AppCompatTextView previewTextThree;
    private AppCompatImageView previewClose;
    private OnLessonTreSeeListener onLessonTreSeeListener;
    /**
     * Subscription of the pending auto-hide timer. It is null until the first showTips and is
     * replaced on each later show.
     */
    private Disposable disposable;


    public LessonTreSeeToastStyleView(@NonNull Context context) {
        super(context);
        initView();
    }

    public LessonTreSeeToastStyleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LessonTreSeeToastStyleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Disposes any earlier timer first, so a repeated showTips restarts the 5 s window instead of
     * leaving two timers that would each fire the dismiss callback. For example, showTips at 0 s
     * and again at 3 s hides the view at 8 s.
     */
    private void autoDismiss() {
        cancelAutoDismiss();
        disposable = Observable.timer(5000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The listener is told before the view is hidden, in the same order as a
                        // tap on the close icon.
                        if (onLessonTreSeeListener != null){
                            onLessonTreSeeListener.onTrySeeDismiss();
                        }
                        LessonTreSeeToastStyleView.this.setVisibility(GONE);
                    }
                });
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The layout must be inflated into this view before the findViewById calls below, or they
        // return null.
        inflate(getContext(), R.layout.view_lesson_trysee_toast_style, this);
        setBackgroundResource(R.drawable.parent_breakpoint_shoot_hint_view_bg);
        previewTextOne = findViewById(R.id.previewTextOne);
        previewTextTwo = findViewById(R.id.previewTextTwo);
        previewTextThree = findViewById(R.id.previewTextThree);
        previewClose = findViewById(R.id.previewClose);

        setPadding(0, resolutionUtil.px2dp2pxHeightNew(5), 0, resolutionUtil.px2dp2pxHeightNew(5));
        previewTextOne.setTextSize(resolutionUtil.px2sp2pxNew(11));
        // The layout params are edited in place without requestLayout; this runs in the
        // constructor, before the first layout pass.
        LayoutParams layoutParams1 = (LayoutParams) previewTextOne.getLayoutParams();
        layoutParams1.rightMargin = resolutionUtil.px2dp2pxWidthNew(20f);
        previewTextTwo.setTextSize(resolutionUtil.px2sp2pxNew(11));
        previewTextThree.setTextSize(resolutionUtil.px2sp2pxNew(11));

        LayoutParams layoutParamsImage = (LayoutParams) previewClose.getLayoutParams();
        layoutParamsImage.width = layoutParamsImage.height = resolutionUtil.px2dp2pxWidthNew(14);
        layoutParamsImage.leftMargin = resolutionUtil.px2dp2pxWidthNew(6);
        layoutParamsImage.rightMargin = resolutionUtil.px2dp2pxWidthNew(6);

        // The second text acts as the buy action; tapping it neither hides the view nor stops the
        // timer.
        previewTextTwo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLessonTreSeeListener != null){
                    onLessonTreSeeListener.onBuyLessonClick();
                }
            }
        });

        // A tap on the close icon does the same as the timer expiring: onTrySeeDismiss, then GONE,
        // which also disposes the timer.
        previewClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLessonTreSeeListener != null){
                    onLessonTreSeeListener.onTrySeeDismiss();
                }
                LessonTreSeeToastStyleView.this.setVisibility(GONE);
            }
        });
    }

    /**
     * Stops the countdown but leaves the view's visibility as it is, so a visible banner stays up
     * until something hides it.
     */
    public void cancelAutoDismiss(){
        if (disposable != null && !disposable.isDisposed()){
            Log.i("LessonTreSeeToastStyle", "cancelAutoDismiss");
            disposable.dispose();
        }
    }

    /**
     * Acts only while a timer is still pending. It hides the view, which disposes the timer
     * through setVisibility, and reports onCancel instead of onTrySeeDismiss. If the timer has
     * already fired or was never started, nothing happens.
     */
    public void cancelTimmer(){
        if (disposable != null && !disposable.isDisposed()){
            Log.i("LessonTreSeeToastStyle", "cancelTimmer");
            this.setVisibility(GONE);
            if (onLessonTreSeeListener != null){
                onLessonTreSeeListener.onCancel();
            }
        }
    }

    public void hide(){
        setVisibility(GONE);
    }

    /**
     * Only VISIBLE counts as showing; INVISIBLE returns false.
     */
    public boolean isShowing(){
        return getVisibility() == VISIBLE;
    }

    public void setOnLessonTreSeeClickListener(OnLessonTreSeeListener onLessonTreSeeListener){
        this.onLessonTreSeeListener = onLessonTreSeeListener;
    }

    /**
     * Only GONE cancels the timer; INVISIBLE leaves the countdown running.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == GONE){
            cancelAutoDismiss();
        }

    }

    /**
     * currentShowEp is inserted into the message as given. The text is set before the view becomes
     * visible, and the timer starts after it.
     */
    public void showTips(String currentShowEp) {
        previewTextThree.setText("已试看" + currentShowEp + "节，");
        setVisibility(VISIBLE);
        autoDismiss();
    }

    /**
     * onTrySeeDismiss comes from a timeout or a close tap, onBuyLessonClick from the second text,
     * and onCancel only from cancelTimmer.
     */
    public interface OnLessonTreSeeListener{
        void onTrySeeDismiss();

        void onBuyLessonClick();

        void onCancel();
    }
}
