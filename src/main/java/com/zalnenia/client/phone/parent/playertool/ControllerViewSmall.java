/*
 * A compact player control bar that inflates its layout into itself and forwards every button
 * click and seek-bar event to one registered ControllerCallback. The host pushes play state,
 * progress, time texts and button visibility back in through the ControllerView methods. Each
 * button handler calls its specific action and then onUserClick, while seek events pass through
 * without onUserClick. Whole-view show() and hide() only act while attached to a window, and
 * show() defers its work through post() and checks showToken, so a later hide() or show() cancels
 * an earlier pending show. The VIP tag's visibility is chosen when the posted show body runs, from
 * UserConfigHelper.isVip().
 */
package com.zalnenia.client.phone.parent.playertool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.utils.UserConfigHelper;

import app.binding.ViewControllerSmallBinding;

public class ControllerViewSmall extends ConstraintLayout implements ControllerView {

    /**
     * Null until registerController and again after unRegisterController; every listener checks
     * it, so events arriving without a callback are dropped.
     */
    private ControllerCallback onControllerCallback;
    /**
     * Created in initView, which every constructor calls, so all setters may dereference it.
     */
    private ViewControllerSmallBinding binding;
    /**
     * Set by onAttachedToWindow and cleared by onDetachedFromWindow; it gates hide() and the
     * posted show body.
     */
    private boolean isAttach = false;
    /** Bumped by each show() and hide(); a posted show body runs only if it is still current. */
    private int showToken = 0;
    public ControllerViewSmall(@NonNull Context context) {
        super(context);
        initView();
    }

    public ControllerViewSmall(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ControllerViewSmall(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing this as the parent puts the inflated controls inside this ConstraintLayout.
        binding = ViewControllerSmallBinding.inflate(LayoutInflater.from(getContext()), this);
        // Must run after inflation, because the listeners are attached to views reached through
        // binding.
        initListener();
    }

    private void initListener() {
        // Each click handler calls the specific action first and onUserClick second, both only
        // when a callback is registered.
        binding.playerBackButton.setOnClickListener(view -> {
            if (onControllerCallback != null) {
                onControllerCallback.onBack();
                onControllerCallback.onUserClick();
            }
        });
        binding.playerTvButton.setOnClickListener(view -> {
            if (onControllerCallback != null) {
                onControllerCallback.onDlna();
                onControllerCallback.onUserClick();
            }
        });
        binding.playerListenButton.setOnClickListener(view -> {
            if (onControllerCallback != null) {
                onControllerCallback.onOnlyListenr();
                onControllerCallback.onUserClick();
            }
        });
        binding.playerMoreButton.setOnClickListener(view -> {
            if (onControllerCallback != null) {
                onControllerCallback.onMore();
                onControllerCallback.onUserClick();
            }
        });
        binding.playerPlayPauseButton.setOnClickListener(view -> {
            if (onControllerCallback != null) {
                onControllerCallback.onPlayPause();
                onControllerCallback.onUserClick();
            }
        });
        // Seek events are forwarded unchanged and do not trigger onUserClick; fromUser lets the
        // callback tell drags apart from setProgress calls.
        binding.playerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onControllerCallback != null) {
                    onControllerCallback.onProgressChanged(seekBar,progress,fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onControllerCallback != null) {
                    onControllerCallback.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onControllerCallback != null) {
                    onControllerCallback.onStopTrackingTouch(seekBar);
                }
            }
        });
        binding.playerFullScreenButton.setOnClickListener(view -> {
            if (onControllerCallback != null) {
                onControllerCallback.onChangeScreen();
                onControllerCallback.onUserClick();
            }
        });

        binding.playerToBuyVip.setOnClickListener(view -> {
            if (onControllerCallback != null) {
                onControllerCallback.onBuyVip();
                onControllerCallback.onUserClick();
            }
        });
    }

    @Override
    public void setPlaying(boolean isPlaying) {
        // While playing, the button shows the pause icon, the action a tap would take.
        if (isPlaying) {
            binding.playerPlayPauseButton.setImageResource(R.drawable.ic_player_pause);
        } else {
            binding.playerPlayPauseButton.setImageResource(R.drawable.ic_player_play);
        }
    }

    @Override
    public void setProgress(int progress, int max) {
        // Max is set before progress because SeekBar clamps progress to the current max: with an
        // old max of 100, setting progress 500 first would store 100, and raising max to 1000
        // afterwards would leave it at 100.
        binding.playerSeekBar.setMax(max);
        binding.playerSeekBar.setProgress(progress);
    }

    @Override
    public void setProgressText(String progress, String max) {
        // Both strings are shown as given, so the caller does any time formatting.
        binding.playerCurrentTimeTextView.setText(progress);
        binding.playerTotalTimeTextView.setText(max);
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void hide() {
        // While detached, hide() changes nothing, neither the token nor the visibility.
        if (isAttach) {
            showToken++;
            setVisibility(GONE);
        }
    }

    @Override
    public void show() {
        // Example: show() captures token 5, then hide() raises showToken to 6 before the runnable
        // runs, so 5 != 6 and the view stays GONE; two show() calls in a row leave only the second
        // one effective.
        final int token = ++showToken;
        post(() -> {
            if (isAttach && token == showToken) {
                setVisibility(VISIBLE);
                // The VIP tag is only shown to non-VIP users
                if (!UserConfigHelper.isVip()) {
                    binding.xtVipTag.setVisibility(VISIBLE);
                } else {
                    binding.xtVipTag.setVisibility(GONE);
                }
            }
        });
    }

    @Override
    public void registerController(ControllerCallback onControllerCallback) {
        // Replaces any earlier callback, so only one receives events at a time.
        this.onControllerCallback = onControllerCallback;
    }

    @Override
    public void unRegisterController() {
        this.onControllerCallback = null;
    }

    @Override
    public void hideListenButton() {
        // These button toggles change only single children and work independently of whole-view
        // show() and hide().
        binding.playerListenButton.setVisibility(GONE);
    }

    @Override
    public void hideMoreButton() {
        binding.playerMoreButton.setVisibility(GONE);
    }

    @Override
    public void setWhiteText(String whiteText) {
    }

    @Override
    public void setLangText(String langText) {
    }

    @Override
    public void hideTvButton() {
        binding.playerTvButton.setVisibility(GONE);
    }

    @Override
    public void switchLimit(boolean open) {

    }

    @Override
    public void showListenButton() {
        binding.playerListenButton.setVisibility(VISIBLE);
    }

    @Override
    public void showTvButton() {
        binding.playerTvButton.setVisibility(VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttach = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttach = false;
    }

    @Override
    public void showBuyVipButton() {
        // The buy button is controlled only by these two methods, separately from the VIP tag that
        // show() sets.
        binding.playerToBuyVip.setVisibility(VISIBLE);
    }

    @Override
    public void hideBuyVipButton() {
        binding.playerToBuyVip.setVisibility(GONE);
    }
}
