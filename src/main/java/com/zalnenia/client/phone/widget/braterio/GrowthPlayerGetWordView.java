/*
 * Shows a badge that slides in from the right and counts word entries as they arrive. show()
 * merges incoming entries into list and skips any it already holds. It then animates the counter
 * in num up by the number it added, and slides the view in only if it is not already showing. Each
 * show() call that gets past its early checks restarts an 8-second MSG_HIDE timer on mHandler,
 * whose callback calls hide(). A tap while the count is nonzero posts a SHOW_WORD EventPlayMessage
 * on the default EventBus and then hides. Both hide methods reset the count and the list, so the
 * next show() counts from zero.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GrowthPlayerGetWordView extends FrameLayout implements View.OnClickListener {


    public static final String CLASS_NAME = GrowthPlayerGetWordView.class.getName();
    public static final int MSG_HIDE = 1;//延迟隐藏

    /**
     * Code sent in the EventPlayMessage posted when the badge is tapped.
     */
    public static final int SHOW_WORD = 2;

    /**
     * True from a slide-in until the next hide; it makes show() play the entrance only once while
     * the badge is up.
     */
    private boolean isShow = false;
    @BindView(R.id.num)
    TypefaceTextView num;
    @BindView(R.id.header)
    LottieAnimationView header;

    private ResolutionUtil resolutionUtil;

    /**
     * Entries received since the last hide; show() matches new ones with contains, so duplicate
     * detection rests on the entry's equals. getList() hands out this same list, and both hide
     * methods clear it.
     */
    private List<PlayerWordsEntityV2> list = new ArrayList<>();

    /**
     * Built with a Callback, so it runs on the looper of the thread that constructs the view; only
     * MSG_HIDE is acted on.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_HIDE:
                    hide();
                    break;
            }
            return false;
        }
    });

    /**
     * Count currently written into num; each animation frame sets it, so mid-animation it holds
     * the partway value. onClick ignores taps while it is 0.
     */
    private int number;
    /**
     * Scratch tally of entries added by a single show() call; show() resets it to 0 after using
     * it.
     */
    private int count = 0;

    private ValueAnimator animator;


    public GrowthPlayerGetWordView(@NonNull Context context) {
        super(context);
        initView();
    }

    public GrowthPlayerGetWordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GrowthPlayerGetWordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the layout into this frame, binds num and header, and sizes both with
     * ResolutionUtil. The view starts GONE, and the Lottie file loaded here is played by show().
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.layout_growing_tree_player_get_word_view, this));
        LayoutParams layoutParams = (LayoutParams) num.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(195.84001f);
        layoutParams.height = resolutionUtil.px2dp2pxHeight(97.920006f);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(72.0f);

        LayoutParams headerParams = (LayoutParams) header.getLayoutParams();
        headerParams.height = headerParams.width = resolutionUtil.px2dp2pxWidth(126.72f);
        setVisibility(View.GONE);
        setOnClickListener(this);

        header.setAnimation("tree/a_b.json");
    }


    public List<PlayerWordsEntityV2> getList() {
        return list;
    }


    /**
     * State is reset and the pending auto-hide is dropped even when the view is already GONE; only
     * the slide-out and the Lottie rewind are skipped in that case.
     */
    public void hide() {
        if (animator != null) {
            animator.cancel();
        }
        isShow = false;
        number = 0;
        list.clear();
        if (mHandler.hasMessages(MSG_HIDE)) {
            mHandler.removeMessages(MSG_HIDE);
        }
        if (getVisibility() == View.GONE) {
            return;
        }
        ViewAnimHelper.slideOutRightHide(getContext(), this);
        header.cancelAnimation();
        header.setProgress(0.0f);
    }


    /**
     * Same reset as hide(), but the view is set to GONE at once instead of sliding out.
     */
    public void hideNoAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        isShow = false;
        number = 0;
        list.clear();
        if (mHandler.hasMessages(MSG_HIDE)) {
            mHandler.removeMessages(MSG_HIDE);
        }
        if (getVisibility() == View.GONE) {
            return;
        }
        setVisibility(View.GONE);
        header.cancelAnimation();
        header.setProgress(0.0f);
    }


    @Override
    public void onClick(View v) {
        // A zero count means nothing has been collected since the last hide, so the tap does
        // nothing.
        if (number == 0) {
            return;
        }
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SHOW_WORD));
        hide();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending MSG_HIDE so hide() does not run on a view that has left the window.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * Counts from the current number up to number + newNum over 100 ms and writes "X n" into num
     * on each frame.
     */
    public void setStarAddValueAnimator(int newNum) {
        Log.i("showWords", "newNum===" + newNum);

        // end() jumps a running count to its final value, and that last update stores it in
        // number, so the new run starts from the full total. For example, if a 0→3 run is cut
        // short, number becomes 3 and newNum 2 then animates 3→5.
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
        animator = ValueAnimator.ofInt(number, number + newNum);
        animator.setDuration(100);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentNum = (int) animation.getAnimatedValue();
                num.setText("X " + currentNum);
                Log.i("showWords", "currentNum===" + currentNum);
                number = currentNum;
            }
        });
        animator.start();
    }


    public void show(List<PlayerWordsEntityV2> playerWordsEntities, int num) {
        // num only gates entry here; the amount added to the counter is the tally of entries that
        // are actually new.
        if (playerWordsEntities == null || playerWordsEntities.isEmpty() || (num == 0)) {
            return;
        }
        Log.i("showWords", "number ===" + num);
        Log.i("showWords", "playerWordsEntities.size===" + playerWordsEntities.size());


        // A single entry that is already held returns before the timer restarts, so repeats of it
        // do not keep the badge up.
        if (playerWordsEntities.size() == 1 && list.contains(playerWordsEntities.get(0))) {
            return;
        }

        // Example: list holds A and B and the call brings [B, C, D]; C and D are added, count
        // becomes 2 and the counter rises by 2.
        for (PlayerWordsEntityV2 playerWordsEntity : playerWordsEntities) {
            Log.i("showWords", "entity name===" + playerWordsEntity.getWord());
            if (!list.contains(playerWordsEntity)) {
                list.add(playerWordsEntity);
                count++;
            }
        }


        Log.i("showWords", "setStarAddValueAnimator===" + count);
        if (count > 0)
            setStarAddValueAnimator(count);

        count = 0;

        if (mHandler.hasMessages(MSG_HIDE)) {
            mHandler.removeMessages(MSG_HIDE);
        }
        // The 8000 ms hide is counted from the latest accepted call.
        mHandler.sendEmptyMessageDelayed(MSG_HIDE, 8000);

        // When the badge is already up, only the counter and the timer are refreshed and the
        // entrance is skipped.
        if (isShow) {
            return;
        }

        isShow = true;
        ViewAnimHelper.showFromRight(getContext(), this);
        header.playAnimation();
    }


}
