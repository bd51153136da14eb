/*
 * Shows a popup, hidden at first, that collects word entries, counts the unique ones up as "X n",
 * and slides in from the right. show() merges new entries into list without duplicates, animates
 * number by how many were added, and restarts an 8-second hide timer on mHandler, so the popup
 * stays up while words keep arriving. A click posts an EventPlayMessage tagged with CLASS_NAME and
 * SHOW_WORD through EventBus, then hides. hide() and hideNoAnimation() both clear list and number,
 * so the next show() counts from zero. Pending hide messages are dropped when the view is
 * detached.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.bean.video.PlayerWordsEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TreePlayerGetWordView extends FrameLayout implements View.OnClickListener {

    /**
     * Sender tag placed in the EventPlayMessage that a click posts.
     */
    public static final String CLASS_NAME = TreePlayerGetWordView.class.getName();
    /**
     * What code of the delayed message that calls hide(). At most one is pending, because show()
     * removes the old one before sending a new one.
     */
    public static final int MSG_HIDE = 1;
    /**
     * Event code posted with CLASS_NAME when the popup is clicked while number is nonzero.
     */
    public static final int SHOW_WORD = 2;
    @BindView(R.id.num)
    TypefaceTextView num;
    @BindView(R.id.header)
    LottieAnimationView header;
    /**
     * Count currently shown in num. It is written on each animation frame, so it trails the final
     * value for up to 100 ms after a show().
     */
    private int number;
    private ValueAnimator animator;
    /**
     * True from the show() that slides the view in until the next hide. It keeps repeated show()
     * calls from replaying the slide-in and the header animation.
     */
    private boolean isShow = false;
    /**
     * Word entries collected since the last hide. Duplicates are detected with contains(), so by
     * the entity's equals. getList() hands out this same list.
     */
    private List<PlayerWordsEntity> list = new ArrayList<>();
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_HIDE) {
                hide();
            }
            return false;
        }
    });
    private ResolutionUtil resolutionUtil;

    public TreePlayerGetWordView(Context context) {
        super(context);
        initView();
    }

    public TreePlayerGetWordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TreePlayerGetWordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the layout into this view, binds num and header, and sizes both through
     * ResolutionUtil so they scale with the screen. The view starts GONE and the whole view is the
     * click target. The Lottie header animation is loaded here but only played by show().
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_growing_tree_player_get_word_view, this);
        ButterKnife.bind(this, inflate);
        FrameLayout.LayoutParams paramsNum = (FrameLayout.LayoutParams) num.getLayoutParams();
        paramsNum.width = resolutionUtil.px2dp2pxWidth(195.84001F);
        paramsNum.height = resolutionUtil.px2dp2pxHeight(97.920006F);
        paramsNum.leftMargin = resolutionUtil.px2dp2pxWidth(72f);
        FrameLayout.LayoutParams paramsHeader = (FrameLayout.LayoutParams) header.getLayoutParams();
        paramsHeader.width = paramsHeader.height = resolutionUtil.px2dp2pxWidth(126.72f);
        setVisibility(GONE);
        setOnClickListener(this);
        header.setAnimation("tree/a_b.json");
    }

    /**
     * Returns the live collection list, so it empties whenever either hide method runs.
     */
    public List<PlayerWordsEntity> getList() {
        return list;
    }

    /**
     * Cancels the count animation before zeroing number, so no later frame writes an old count
     * back. State is reset even if the view is already GONE; only the slide-out and the header
     * reset are skipped then.
     */
    public void hide() {
        isShow = false;
        if (animator != null) {
            animator.cancel();
        }
        number = 0;
        list.clear();
        if (mHandler.hasMessages(MSG_HIDE)) {
            mHandler.removeMessages(MSG_HIDE);
        }
        if (getVisibility() == GONE) {
            return;
        }
        ViewAnimHelper.slideOutRightHide(getContext(), this);
        // Rewinding the header lets the next show() play it from its first frame.
        header.cancelAnimation();
        header.setProgress(0f);
    }

    /**
     * Same reset as hide(), but the view disappears at once without the slide-out. Unlike hide(),
     * it leaves a running count animation alone.
     */
    public void hideNoAnimation() {
        isShow = false;
        number = 0;
        list.clear();
        if (mHandler.hasMessages(MSG_HIDE)) {
            mHandler.removeMessages(MSG_HIDE);
        }
        if (getVisibility() == GONE) {
            return;
        }
        setVisibility(GONE);
        header.cancelAnimation();
        header.setProgress(0f);
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored while the count is zero, for example right after a hide reset it.
        if (number == 0) return;
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, SHOW_WORD));
        // The event is posted before hide(), which then clears list and number.
        hide();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending MSG_HIDE so the handler does not call hide() on a detached view.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Counts from the current number up to number + newNum over 100 ms. Example: number 3 and
     * newNum 2 shows "X 4" and then "X 5". number is written on every frame; a second call made
     * mid-animation first finishes the running count and starts from its end value.
     */
    public void setStarAddValueAnimator(int newNum) {

        Log.i("showWords", "newNum===" + newNum);

        if (animator != null && animator.isRunning()) {
            animator.end();
        }
        animator = new ValueAnimator();

        //初始和结束定义的值
        animator.setIntValues(number, number + newNum);

        //持续时间
        animator.setDuration(100);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                //介于初始和结束值之间通过监听反馈的变化因子
                int currentNum = (int) animation.getAnimatedValue();
                num.setText("X " + currentNum);
                Log.i("showWords", "currentNum===" + currentNum);
                number = currentNum;
            }
        });

        animator.start();
    }

    /**
     * 显示单词
     *
     * @param playerWordsEntities
     * @param wordNumber
     */
    public void show(List<PlayerWordsEntity> playerWordsEntities, int wordNumber) {
        // Null input, empty input or a zero wordNumber is ignored. Otherwise wordNumber is only
        // logged, and the count comes from how many entries are actually new.
        if (playerWordsEntities == null || playerWordsEntities.size() == 0) return;
        if (wordNumber == 0) return;

        Log.i("showWords", "number ===" + wordNumber);
        Log.i("showWords", "playerWordsEntities.size===" + playerWordsEntities.size());

        //判断是否重复
        if (playerWordsEntities.size() == 1) {
            PlayerWordsEntity wordsEntity = playerWordsEntities.get(0);
            if (list.contains(wordsEntity)) {
                return;
            }
        }

        // Example: list holds [a] and the call passes [a, b]. Only b is added, count becomes 1,
        // and number animates from its current value to one more.
        for (PlayerWordsEntity entity : playerWordsEntities) {
            Log.i("showWords", "entity name===" + entity.getWord());
            if (!list.contains(entity)) {
                list.add(entity);
                count++;
            }

        }

        Log.i("showWords", "setStarAddValueAnimator===" + count);

        if (count > 0) {
            setStarAddValueAnimator(count);
        }
        // count is a field, so it must be reset here or the next call would add this call's total
        // again.
        count = 0;
        if (mHandler.hasMessages(MSG_HIDE)) {
            mHandler.removeMessages(MSG_HIDE);
        }
        // Each call that gets past the checks above restarts the 8000 ms countdown to hide.
        mHandler.sendEmptyMessageDelayed(MSG_HIDE, 8000);
        // If the popup is already on screen, only the count and the timer change. The slide-in and
        // the header animation run once per showing.
        if (isShow) return;
        isShow = true;
        ViewAnimHelper.showFromRight(getContext(), this);
        header.playAnimation();
    }

    /**
     * Tally of newly added entries for the current show() call; it is used only inside show().
     */
    private int count = 0;
}
