/*
 * Shows the reading pen's state in a card: offline, connected or playing, each with its own icon,
 * text and visibility for the animation view. Callers pass raw flags to updateStatus, which logs
 * them and maps them to one of three state constants. updateState applies that state and records
 * it, so the next call can tell which state the view came from. The card fades out only after the
 * pen comes online from offline, and is put back to full opacity in the playing and offline
 * states.
 */
package com.zalnenia.client.phone.parent.hardware.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import app.binding.ViewPenStateBinding;

public class PenStateView extends CardView {

    /**
     * The constants run 0, 1, 2 and are the only values that updateState handles.
     */
    public static final int stateOffline = 0;
    public static final int stateConnected = stateOffline + 1;
    public static final int statePlaying = stateConnected + 1;

    private final ViewPenStateBinding binding;
    /**
     * Starts as offline, so the first connected update also triggers the fade.
     */
    private int state = stateOffline;
    private final ResolutionUtil resolutionUtil;

    public PenStateView(@NonNull Context context) {
        this(context, null);
    }

    public PenStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PenStateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewPenStateBinding.inflate(LayoutInflater.from(context), this);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // The icon must sit inside a ConstraintLayout. Width and height get the same scaled value,
        // which keeps the icon square.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.penStateIcon.getLayoutParams();
        layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidthNew(46);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxHeightNew(8);
        binding.penStateText.setTextSize(resolutionUtil.px2sp2pxNew(12));

    }

    private void updateState(int state) {

        switch (state) {
            // Cancelling any pending fade and restoring alpha keeps a fade started in the
            // connected state from hiding the card while it plays.
            case statePlaying:
                binding.penStateIcon.setImageResource(R.drawable.pen_state_online);
                binding.penStateText.setText("点读笔播放中");
                binding.penStatePlaying.setVisibility(VISIBLE);
                binding.penStateIcon.setVisibility(INVISIBLE);
                animate().cancel();
                setAlpha(1);
                // The check stops repeated playing updates from restarting the animation. Posting
                // the call runs it on the view's queue after this visibility change.
                if (!binding.penStatePlaying.isAnimating()) {
                    binding.penStatePlaying.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.penStatePlaying.playAnimation();
                        }
                    });
                }
                break;
            case stateConnected:
                binding.penStateIcon.setImageResource(R.drawable.pen_state_online);
                binding.penStateText.setText("点读笔已连接");
                binding.penStatePlaying.pauseAnimation();
                binding.penStatePlaying.setVisibility(INVISIBLE);
                binding.penStateIcon.setVisibility(VISIBLE);
                // Fade the view out only when the pen has just come online
                if (this.state == stateOffline) {
                    // Cancelling first and resetting alpha clears a fade already in progress. For
                    // example, going from offline to connected keeps the card fully visible for
                    // 3000 ms, then fades it to 0 over 1000 ms. Going from playing to connected
                    // starts no fade, so the card stays at the alpha of 1 that the playing state
                    // set.
                    animate().cancel();
                    setAlpha(1);
                    animate().alpha(0).setDuration(1000).setStartDelay(3000).start();
                }
                break;
            case stateOffline:
                binding.penStateIcon.setImageResource(R.drawable.pen_state_offline);
                binding.penStateText.setText("点读笔连接后可播放以上音频");
                binding.penStatePlaying.pauseAnimation();
                binding.penStatePlaying.setVisibility(INVISIBLE);
                binding.penStateIcon.setVisibility(VISIBLE);
                animate().cancel();
                setAlpha(1);
                break;
        }
        // The state is stored only after the switch, so the connected case compares against the
        // previous state.
        this.state = state;
    }

    /**
     * Offline takes precedence over playing: (false, true) gives the offline state, (true, true)
     * gives playing and (true, false) gives connected. Both flags are passed to FeedBackUtil
     * first.
     */
    public void updateStatus(boolean isOnline, boolean isPlaying) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("PenStateView-isOnline:" + isOnline);
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("PenStateView-isPlaying:" + isPlaying);
        if (!isOnline) {
            updateState(stateOffline);
        } else {
            if (isPlaying) {
                updateState(statePlaying);
            } else {
                updateState(stateConnected);
            }
        }
    }


}
