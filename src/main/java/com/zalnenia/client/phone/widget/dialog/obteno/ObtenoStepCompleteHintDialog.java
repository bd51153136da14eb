/*
 * Shows a step-complete hint dialog with a star Lottie animation, two audio clips and an OK button
 * that closes it and notifies a listener. onCreateDialog builds the dialog and binds views through
 * ButterKnife. It then calls initView, which sizes the views and creates the shared MediaPlayer,
 * and then initData, which starts the narration, the animation and the animation sound. The back
 * key is consumed and outside touches do not cancel, so OK is the only close path in this class.
 * onDismiss stops the animation and both audio sources and releases the player.
 */
package com.zalnenia.client.phone.widget.dialog.obteno;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.io.IOException;
import java.util.Objects;

public class ObtenoStepCompleteHintDialog extends SafeDialogFragment {

    @BindView(R.id.relate_container)
    RelativeLayout relateParent;

    @BindView(R.id.lineaContent)
    LinearLayout lineaContent;


    @BindView(R.id.tvContent)
    TextView tvContent;

    @BindView(R.id.tvOk)
    TextView tvOk;

    @BindView(R.id.lottieStarView)
    LottieAnimationView lottieStarView;

    private ResolutionUtil resolutionUtil;

    private OnDialogListener onDialogListener;

    /**
     * Static, so one player is shared by every instance of this dialog. initView replaces it, and
     * onDismiss releases it and sets it to null, after which play returns early until initView
     * runs again.
     */
    private static MediaPlayer player;

    public interface OnDialogListener {
        void onDismiss();
    }

    /**
     * Stores the listener on the new instance. A dialog built with the no-arg constructor has a
     * null listener, which onViewClicked skips.
     */
    public static ObtenoStepCompleteHintDialog getInstance(OnDialogListener onDialogListener) {
        ObtenoStepCompleteHintDialog dialog = new ObtenoStepCompleteHintDialog();
        dialog.onDialogListener = onDialogListener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = Objects.requireNonNull(getActivity()).getLayoutInflater().inflate(R.layout.dialog_obteno_step_complete_hint, null);
        Dialog mDialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(mDialog.getWindow());
        // Binding must happen before initView and initData, which read the bound views, and
        // resolutionUtil must be set before initView uses it.
        ButterKnife.bind(this, view);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView();
        initData();
        // Returns true for the back key, which consumes both its down and up events so the dialog
        // stays open; every other key returns false and gets normal handling.
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        return mDialog;
    }


    private void initData() {

        // The narration goes through MediaPlayerUtil rather than this class's own player, which
        // plays the animation sound below; onDismiss stops each of them.
        MediaPlayerUtil.getInstance().playAssetWithListener(ZalneNiaApplication.getAppContext(),false,"obteno/audio/obteno_part_list_six.mp3",null);

        startLottie();
        // Depends on initView having created the player; if initView returned early, play sees a
        // null player and makes no sound.
        play(ZalneNiaApplication.getAppContext(), "obteno/audio/obteno_step_complete_lottie_audio.mp3");
    }

    private void startLottie() {
        if (lottieStarView != null) {
            lottieStarView.setAnimation("obteno/json/obteno_step_complete.json");
            lottieStarView.playAnimation();
        }
    }

    private void initView() {
        // When there is no activity, or on API 18 and later when the activity is already
        // destroyed, all sizing and player creation are skipped.
        if (getActivity() == null || (Build.VERSION.SDK_INT >= 18 && getActivity().isDestroyed())) {
            return;
        }

        // Each size below is a design value converted through ResolutionUtil; each cast assumes
        // the parent type used in the dialog layout, for example that the container sits in a
        // FrameLayout.
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) relateParent.getLayoutParams();
        frameParams.height = resolutionUtil.getHeight();

        RelativeLayout.LayoutParams relateParams = (RelativeLayout.LayoutParams) lineaContent.getLayoutParams();
        relateParams.width = resolutionUtil.px2dp2pxWidthNew(300);
        relateParams.height = resolutionUtil.px2dp2pxHeightNew(188);


        RelativeLayout.LayoutParams lottiParams = (RelativeLayout.LayoutParams) lottieStarView.getLayoutParams();
        lottiParams.width = resolutionUtil.px2dp2pxWidthNew(432);
        lottiParams.height = resolutionUtil.px2dp2pxHeightNew(235);
        lottiParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(50);

        LinearLayout.LayoutParams tvContentParams = (LinearLayout.LayoutParams) tvContent.getLayoutParams();
        tvContentParams.height = resolutionUtil.px2dp2pxHeightNew(22);
        tvContentParams.leftMargin = tvContentParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(10);
        tvContentParams.topMargin = resolutionUtil.px2dp2pxHeightNew(69);

        tvContent.setTextSize(resolutionUtil.px2sp2pxNew(16));

        LinearLayout.LayoutParams tvOkParams = (LinearLayout.LayoutParams) tvOk.getLayoutParams();
        tvOkParams.width = resolutionUtil.px2dp2pxWidthNew(100);
        tvOkParams.height = resolutionUtil.px2dp2pxHeightNew(38);
        tvOkParams.topMargin = resolutionUtil.px2dp2pxHeightNew(34);

        tvOk.setTextSize(resolutionUtil.px2sp2pxNew(14));

        player = new MediaPlayer();

    }


    @OnClick(R.id.tvOk)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvOk) {
            // The listener is called after dismiss is requested, and only when it is non-null.
            dismiss();
            if (onDialogListener != null) {
                onDialogListener.onDismiss();
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Cancels the animation before the base class handles the dismissal, then stops the
        // MediaPlayerUtil narration, and stops, releases and clears the static player so a later
        // play call returns early.
        cancelLottie();
        super.onDismiss(dialog);
        MediaPlayerUtil.getInstance().stop();
        if (player!=null){
            player.stop();
            player.release();
            player = null;
        }
    }


    /**
     * Logs a marker, then cancels only while the view is still bound and animating.
     */
    private void cancelLottie() {
        saveLocalLog("---cancelLottie-- ");
        if (lottieStarView != null && lottieStarView.isAnimating()) {
            lottieStarView.cancelAnimation();
        }
    }

    /**
     * Opens a descriptor on the asset, points the static player at that asset's offset and length,
     * and starts playback once asynchronous preparation finishes.
     */
    public void play(final Context context, String fileName) {
        if (player == null) {
            return;
        }
        AssetFileDescriptor fileDescriptor = null;
        try {
            fileDescriptor = context.getAssets().openFd(fileName);
            // reset returns a reused player to its idle state so that setDataSource is accepted.
            player.reset();
            player.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            player.setLooping(false);
            // Preparation runs in the background, and the prepared listener set just after it is
            // what calls start; no completion listener is kept.
            player.prepareAsync();
            player.setOnCompletionListener(null);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer arg0) {
                    arg0.start();
                }
            });
        } catch (Exception e) {
            // A missing asset or a player error is caught here: the trace is printed and a short
            // toast is shown instead of throwing.
            e.printStackTrace();
            Toast.makeText(context, "资源文件有误", Toast.LENGTH_SHORT).show();
        } finally {
            // The descriptor is closed whether setup succeeded or not; MediaPlayer does not need
            // it kept open once setDataSource returns.
            if (fileDescriptor != null) {
                try {
                    fileDescriptor.close();
                } catch (IOException ignored) {
                }
            }
        }

    }



}
