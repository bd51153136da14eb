/*
 * Shows a full-screen prompt when a music preview ends: it plays a short end sound and invites the
 * user to renew or open membership. onCreateDialog inflates and binds the layout, sizes the window
 * through ResolutionUtil, then runs initView. initView wires the buttons and calls updateInfo,
 * which plays the sound unless the dialog was created in the stopped state and picks the texts by
 * whether a stored token exists. The confirm button, a tap on the outer frame and the back key
 * each stop the sound and dismiss; only confirm notifies the PlayTryseeEndListener.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

/**
 * 描述：开通VIP提示框
 */

public class MusicAuditionEndDialog extends BaseDialogFragment {
    @BindView(R.id.layout_root_view)
    LinearLayout rootView;
    @BindView(R.id.title_view)
    TextView title;
    @BindView(R.id.confirm_btn)
    TextView btnKnow;
    @BindView(R.id.frm_root_view)
    FrameLayout frm_root_view;

    /**
     * The player for the end sound. playAudio replaces it, and stopAudio releases it and sets it
     * to null.
     */
    private MediaPlayer startMediaPlayer;
    private Context mContext;

    private boolean mIsOnStopState;
    private boolean isLogin;
    private ResolutionUtil resolutionUtil;
    /**
     * Set through setOnDismissListener and called after the fragment's own onDismiss handling has
     * run.
     */
    private DialogInterface.OnDismissListener OnDismissListener;

    private PlayTryseeEndListener mPlayUnLockListener;

    /**
     * When isOnStopState is true, updateInfo skips the end sound. The listener is held only as a
     * field, so it is absent after the system recreates the dialog.
     */
    public static MusicAuditionEndDialog getInstance(Context context, boolean isOnStopState, PlayTryseeEndListener playUnLockListener) {
        MusicAuditionEndDialog dialogFragment = new MusicAuditionEndDialog();
        dialogFragment.mContext = context;
        dialogFragment.mIsOnStopState = isOnStopState;
        dialogFragment.mPlayUnLockListener = playUnLockListener;
        return dialogFragment;
    }

    /**
     * Needs resolutionUtil and the bound views, so onCreateDialog calls it only after both are
     * set.
     */
    private void initView() {
        FrameLayout.LayoutParams rootLayoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        rootLayoutParams.width = resolutionUtil.px2dp2pxWidth(864.0F);
        rootLayoutParams.height = resolutionUtil.px2dp2pxHeight(432.0F);

        LinearLayout.LayoutParams btnKnowLayoutParams = (LinearLayout.LayoutParams) btnKnow.getLayoutParams();
        btnKnowLayoutParams.width = resolutionUtil.px2dp2pxWidth(432.0F);
        btnKnowLayoutParams.height = resolutionUtil.px2dp2pxHeight(103.68F);
        btnKnowLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(72.0F);
        title.setTextSize(resolutionUtil.px2sp2px(43.2F));
        btnKnow.setTextSize(resolutionUtil.px2sp2px(43.2F));


        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this button notifies the listener; the outer frame and the back key dismiss
                // without notifying it.
                if (mPlayUnLockListener != null) {
                    mPlayUnLockListener.onSetClickSuccess();
                }
                stopAudio();
                dismiss();
            }
        });

        frm_root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopAudio();
                dismiss();
            }
        });
        updateInfo();
    }

    private void playAudio() {
        // Resets any earlier player before the field is replaced with a new one.
        if (startMediaPlayer != null) {
            startMediaPlayer.reset();
        }
        //试听结束音
        int musicRawId = R.raw.music_preview_end;
        try {
            // MediaPlayer.create returns null when it cannot prepare the resource. The exception
            // that start() then throws is caught and printed, and the field is left null.
            startMediaPlayer = MediaPlayer.create(mContext, musicRawId);
            startMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopAudio() {
        // reset then release frees the player, and clearing the field makes a repeated call do
        // nothing.
        if (startMediaPlayer != null) {
            startMediaPlayer.reset();
            startMediaPlayer.release();
            startMediaPlayer = null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.layout_dialog_music_audition_end, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        // The window covers the full screen width and height that ResolutionUtil reports.
        dialog.getWindow().setLayout(resolutionUtil.getWidth(), resolutionUtil.getHeight());

        ButterKnife.bind(this, view);

        initView();
        // Returning true consumes every key, so the back key stops the sound and dismisses, and
        // all other keys are swallowed.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    stopAudio();
                    dismiss();
                }
                return true;
            }
        });
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Hands the message to FeedBackUtil's save so it is kept in the local feedback log.
     */
    protected void saveLocalLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(message);
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        OnDismissListener = onDismissListener;
    }

    /**
     * 刷新数据内容
     */
    public void updateInfo() {
        // Logs the stop-state flag each time, before deciding whether to play the sound.
        saveLocalLog("MusicAuditionEndDialog--updateInfo--mIsOnStopState: " + mIsOnStopState);
        if (!mIsOnStopState) {
            playAudio();
        }
        // A non-empty stored token counts as logged in. Logged-in users are asked to renew;
        // everyone else is asked to log in or open membership.
        isLogin = !TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getToken());
        if (isLogin) {
            title.setText("试听结束，收听完整版请续费会员吧");
            btnKnow.setText("立即续费");
        } else {
            title.setText("试听结束，收听完整版请开通会员吧");
            btnKnow.setText("登录/开通会员");
        }
    }

    /**
     * Called only from the confirm button, before the sound stops and the dialog dismisses.
     */
    public interface PlayTryseeEndListener {
        void onSetClickSuccess();
    }
}
