/*
 * A full-screen panel shown when a trial preview ends. It plays a short sound and offers one
 * action button plus a back button. show() makes the panel visible, starts the sound and labels
 * the button for renew or for login, depending on whether the user is logged in. A click on the
 * action button reaches the listener only when the network is available; otherwise a toast appears
 * and the sound keeps playing. dismiss() and stopAudio() reset the MediaPlayer this view owns, and
 * release() frees it. Every click and the show are logged through FeedBackUtil.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.PlayTryseeEndBinding;

public class PlayerTryseeEndViewV2 extends FrameLayout implements BackButtonShow {

    private OnPreviewEndViewListener onPreviewEndViewListener;
    private Context mContext;
    /**
     * Created afresh on each show, reset by stopAudio, and released by release or by the next
     * playAudio.
     */
    private MediaPlayer startMediaPlayer;

    private PlayTryseeEndBinding binding;

    /**
     * Set through setHasPreviewEndVipAd and read only by show, so a change takes effect the next
     * time the panel is shown.
     */
    private boolean mHasPreviewAd;
    private String mPreviewAdTitle;

    public PlayerTryseeEndViewV2(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PlayerTryseeEndViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlayerTryseeEndViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The panel starts hidden and appears only through show().
        setVisibility(GONE);
        mContext = context;
        setBackgroundColor(getContext().getResources().getColor(R.color.color_222222));
        binding = PlayTryseeEndBinding.inflate(LayoutInflater.from(getContext()), this);
        // Being clickable lets this frame take taps on its backdrop, so they do not reach the
        // views under it.
        setClickable(true);
        binding.chargeBtn.setOnClickListener(onBtnClickListener);
        binding.playerBackButton.setOnClickListener(onBtnClickListener);
    }

    /**
     * A single listener serves both buttons and tells them apart by view id.
     */
    private final OnClickListener onBtnClickListener = new OnClickListener() {

        @Override
        public void onClick(View view) {
            // This generic entry is logged for every click, including the back button, before the
            // id is checked.
            saveLocalLog("chargeAction");
            switch (view.getId()) {
                case R.id.charge_btn:
                    if (UserConfigHelper.isLoggedIn()) {
                        saveLocalLog("PlayerTryseeEndView，续费");
                        // With no network, only a toast is shown; there is no callback and the
                        // audio is not stopped.
                        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                            if (onPreviewEndViewListener != null) {
                                onPreviewEndViewListener.onPreviewEndViewClickRenew();
                            }
                            // The audio stops after the renew path, even when no listener is set.
                            stopAudio();
                        } else {
                            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.net_error_toast_tip_text));
                        }
                    } else {
                        saveLocalLog("PlayerTryseeEndView，登录");
                        if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext())) {
                            if (onPreviewEndViewListener != null) {
                                onPreviewEndViewListener.onPreviewEndViewClickLogin();
                            }
                            stopAudio();
                        } else {
                            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.net_error_toast_tip_text));
                        }
                    }
                    break;
                // Back only notifies the listener; it neither hides the panel nor stops the sound.
                case R.id.playerBackButton:
                    saveLocalLog("PlayerTryseeEndView，返回");
                    if (null != onPreviewEndViewListener) {
                        onPreviewEndViewListener.onBackClick();
                    }
                    break;
            }
        }
    };

    /**
     * Any earlier player is released before a new one is created. If MediaPlayer.create fails and
     * returns null, the exception from start is caught and the panel simply stays silent.
     */
    private void playAudio() {
        if (null != startMediaPlayer) {
            startMediaPlayer.release();
            startMediaPlayer = null;
        }
        try {
            // Each call builds a new player, so the clip always starts from the beginning.
            startMediaPlayer = MediaPlayer.create(mContext, R.raw.player_preview_end);
            startMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismiss() {
        // Hides only when visible, but stopAudio runs in every case.
        if (getViewVisibility() == View.VISIBLE) {
            setVisibility(View.GONE);
        }
        stopAudio();
    }

    public int getViewVisibility() {
        return getVisibility();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The player is reset, then released and set to null. After that stopAudio does nothing until
     * the next show creates a new player.
     */
    public void release() {
        stopAudio();
        if (null != startMediaPlayer) {
            startMediaPlayer.release();
            startMediaPlayer = null;
        }
    }

    protected void saveLocalLog(final String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    /**
     * Only stores the flag and title; the button text changes at the next show().
     */
    public void setHasPreviewEndVipAd(boolean isPreviewAd, String adTitle) {
        saveLocalLog("setHasPreviewEndVipAd，isPreviewAd: " + isPreviewAd + "--adTitle: " + adTitle);
        mHasPreviewAd = isPreviewAd;
        mPreviewAdTitle = adTitle;
    }

    public void setOnPreviewEndViewListener(OnPreviewEndViewListener onPreviewEndViewListener) {
        this.onPreviewEndViewListener = onPreviewEndViewListener;
    }

    public void show() {
        saveLocalLog("PlayerTryseeEndView，显示");

        // The panel is made visible before the sound starts and before the texts are set.
        setVisibility(View.VISIBLE);
        playAudio();
        if (UserConfigHelper.isLoggedIn()) {
            // The ad title is used only when the flag is set and the title is not empty. For
            // example, (true, "") still shows the default renew label.
            binding.chargeBtn.setText((mHasPreviewAd && !TextUtil.isEmpty(mPreviewAdTitle)) ? mPreviewAdTitle : "立即续费");
            // Fills the single placeholder of the tip string resource with a renew or login
            // phrase.
            binding.chargeTitle.setText(String.format(getResources().getString(R.string.play_trysee_end_tip_text), "续费"));
        } else {
            binding.chargeBtn.setText("登录/开通会员");
            binding.chargeTitle.setText(String.format(getResources().getString(R.string.play_trysee_end_tip_text), "登录后"));
        }
    }

    @Override
    public void showBackButton(boolean show) {
        // Part of BackButtonShow; it toggles only the back button, not the panel itself.
        binding.playerBackButton.setVisibility(show ? VISIBLE : GONE);
    }

    public void stopAudio() {
        if (null != startMediaPlayer) {
            // reset stops playback and returns the player to its idle state without releasing it,
            // so it cannot replay until playAudio builds a new player.
            startMediaPlayer.reset();
        }
    }

    public interface OnPreviewEndViewListener {

        void onPreviewEndViewClickLogin();

        void onPreviewEndViewClickRenew();

        void onBackClick();
    }
}
