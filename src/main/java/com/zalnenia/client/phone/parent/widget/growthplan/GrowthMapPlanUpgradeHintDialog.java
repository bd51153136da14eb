/*
 * Shows a full-screen dialog that plays an upgrade Lottie animation with a matching sound clip,
 * then dismisses itself and notifies an OnUpgradeEndListener. newInstance stores the host context,
 * step, phase and level. onCreateDialog inflates and binds the layout, runs initView to size the
 * animation and phase label, then runs initData to choose the audio and animation and start
 * playback. When step is above 1 the phase label is hidden and the level branch is used; otherwise
 * the label shows "Phase N". dismiss also pauses the shared MediaPlayerUtil2 player, so the sound
 * stops with the dialog.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.Objects;

/****
 * 等级升级提示
 */
public class GrowthMapPlanUpgradeHintDialog extends SafeDialogFragment{

    /**
     * Set only by newInstance; when it is null, initView returns before resizing anything.
     */
    private Context context;

    @BindView(R.id.lottieView)
    LottieAnimationView lottieView;

    @BindView(R.id.tvPhase)
    TypefaceTextView tvPhase;

    /**
     * Assigned in onCreateDialog before initView, which needs it to convert design sizes into
     * pixels.
     */
    private ResolutionUtil resolutionUtil;

    /**
     * Chooses the branch in initView and initData: a value above 1 takes the level branch, and 1
     * or less takes the phase branch.
     */
    private int step;
    /**
     * Shown as "Phase " plus this number, and only when step is 1 or less.
     */
    private int phase;
    /**
     * Passed to the asset-name helpers in both branches to pick the animation file.
     */
    private int level;

    /**
     * May be null; each call site checks it before notifying.
     */
    private OnUpgradeEndListener listener;


    /**
     * Writes converted sizes straight into the existing RelativeLayout params, so it must run
     * after ButterKnife.bind has filled lottieView and tvPhase. A cast throws ClassCastException
     * if either view's parent is not a RelativeLayout.
     */
    private void initView(){

        // Activity.isDestroyed exists only from API 18, hence the version test; older versions
        // check only for null.
        if( context == null ||
                (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2&& ((Activity) context).isDestroyed())){
            return;
        }

        // The parents app type uses the "New" helpers with small design values. Other types use
        // the older helpers with large values scaled by 0.8, e.g. 1296 * 0.8 = 1036.8 design
        // units.
        if("parents".equals(ZalneNiaApplication.appType)){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lottieView.getLayoutParams();
            RelativeLayout.LayoutParams phaseParams = (RelativeLayout.LayoutParams) tvPhase.getLayoutParams();

            tvPhase.setTextSize(resolutionUtil.px2sp2pxNew(20f));
            // A level upgrade gets the larger square (360 against 320) and no phase label.
            if(step > 1){
                layoutParams.width = resolutionUtil.px2dp2pxWidthNew(360f);
                layoutParams.height = resolutionUtil.px2dp2pxHeightNew(360f);

                tvPhase.setVisibility(View.GONE);
            }else{
                layoutParams.width = resolutionUtil.px2dp2pxWidthNew(320f);
                layoutParams.height = resolutionUtil.px2dp2pxHeightNew(320f);

                tvPhase.setVisibility(View.VISIBLE);
            }

            // The same top margin is set in both steps, although it only shows when the label is
            // visible.
            phaseParams.topMargin = resolutionUtil.px2dp2pxHeightNew(179f);

        }else{
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lottieView.getLayoutParams();
            RelativeLayout.LayoutParams phaseParams = (RelativeLayout.LayoutParams) tvPhase.getLayoutParams();

            tvPhase.setTextSize(resolutionUtil.px2sp2px(72 * 0.8f));
            if(step > 1){
                layoutParams.width = resolutionUtil.px2dp2pxWidth(1296 * 0.8f);
                layoutParams.height = resolutionUtil.px2dp2pxHeight(1296 * 0.8f);

                tvPhase.setVisibility(View.GONE);
            }else{
                layoutParams.width = resolutionUtil.px2dp2pxWidth(1152 * 0.8f);
                layoutParams.height = resolutionUtil.px2dp2pxHeight(1152 * 0.8f);

                tvPhase.setVisibility(View.VISIBLE);
            }

            phaseParams.topMargin = resolutionUtil.px2dp2pxHeight(644 * 0.8f);
        }
    }
    /**
     * The arguments live in plain fields rather than a Bundle, so a fragment rebuilt by the system
     * would hold null and 0.
     */
    public static GrowthMapPlanUpgradeHintDialog newInstance(Context context,int step,int phase , int level){
        GrowthMapPlanUpgradeHintDialog fragment = new GrowthMapPlanUpgradeHintDialog();
        fragment.context = context;
        fragment.step = step;
        fragment.phase = phase;
        fragment.level = level;
        return fragment;
    }


    /**
     * Picks the sound and animation for the step, attaches a one-shot end listener and starts
     * playback. If any exception is thrown, for example over a missing asset, it cancels,
     * dismisses and still calls onAnimationEnd, so a caller waiting on it is told even when
     * playback never starts.
     */
    private void initData(){

        try{
            // There are four clips: the parents type and the other types each have one for level
            // upgrades and one for phase upgrades.
            if(step > 1){
                if("parents".equals(ZalneNiaApplication.appType)){
                    playAudio("growth_audio_33.mp3");
                }else{
                    playAudio("growth_audio_31.mp3");
                }

                String fineName = getLevelAnimationFile(level);
                lottieView.setAnimation(fineName);

            }else{
                if("parents".equals(ZalneNiaApplication.appType)){
                    playAudio("growth_audio_32.mp3");
                }else{
                    playAudio("growth_audio_30.mp3");
                }

                // For example, phase 2 gives the label text "Phase 2".
                tvPhase.setText("Phase " + phase);

                String fileName = getPhaseAnimationFile(level);
                lottieView.setAnimation(fileName);
            }

            lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animator) {

                }

                @Override
                public void onAnimationEnd(@NonNull Animator animator) {

                    // Removing the listeners first keeps a repeated end event from notifying the
                    // listener or dismissing a second time.
                    lottieView.removeAllAnimatorListeners();

                    if(listener != null){
                        listener.onAnimationEnd();
                    }

                    // The listener is notified while the dialog is still attached, and dismissal
                    // follows.
                    dismiss();

                }

                @Override
                public void onAnimationCancel(@NonNull Animator animator) {

                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animator) {

                }
            });

            lottieView.playAnimation();
        }catch(Exception e){
            // Playback is stopped and its listeners stripped before dismissing, so the callback
            // below is the only notification.
            lottieView.cancelAnimation();
            lottieView.removeAllAnimatorListeners();
            dismiss();

            if(listener != null){
                listener.onAnimationEnd();
            }
        }
    }

    /**
     * Plays a named asset clip through the shared MediaPlayerUtil2 singleton, using the
     * application context. The completion callback is empty; the sound is stopped by dismiss
     * instead.
     */
    private void playAudio(String fileName){
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, fileName, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });
    }

    /**
     * Pausing here stops the clip when the animation ends, when playback fails, and on any other
     * dismissal.
     */
    @Override
    public void dismiss() {
        MediaPlayerUtil2.getInstance().pause();
        super.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated without a parent and bound here. resolutionUtil and the bound
        // views must be set before initView runs, and initView must run before initData.
        View root = requireActivity().getLayoutInflater().inflate(R.layout.dialog_growth_plan_upgrade_hint, null);
        Dialog dialog =  new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);

        dialog.setCanceledOnTouchOutside(false);
        // Consumes Back and Escape on key-up. Together with setCanceledOnTouchOutside(false), this
        // means neither keys nor outside taps can close the dialog before the animation finishes.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {

                if(event.getAction() == KeyEvent.ACTION_UP){
                    if(keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE){
                        return true;
                    }
                }
                return false;
            }
        });

        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // MATCH_PARENT on both axes makes the window fill the screen, so the converted layout
        // sizes apply to the whole display.
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
        ButterKnife.bind(this, root);
        initView();
        initData();
        return dialog;
    }

    /**
     * Replaces any earlier listener; passing null turns notification off.
     */
    public void setOnDialogListener(OnUpgradeEndListener listener){
        this.listener = listener;
    }



    /**
     * Called once the upgrade animation finishes, or once playback fails to start.
     */
    public interface OnUpgradeEndListener{

        void onAnimationEnd();
    }

    /**
     * Maps levels 3 and 4 to their assets; any other value, including 1, 2 and out-of-range
     * numbers, falls back to the one-two asset.
     */
    private String getLevelAnimationFile(int level){

        switch(level){
            case 3:
                return "level_upgrade_two_three.json";

            case 4:
                return "level_upgrade_three_four.json";

            default:
                return "level_upgrade_one_two.json";
        }
    }

    /**
     * Maps 2, 3 and 4 to their assets; any other value, including 0 and negative numbers, uses the
     * level-one asset.
     */
    private String getPhaseAnimationFile(int phase){
        switch(phase){
            case 2:{
                return "phase_upgrade_level_two.json";
            }

            case 3:{
                return "phase_upgrade_level_three.json";
            }

            case 4:{
                return "phase_upgrade_level_four.json";
            }

            default:{
                return "phase_upgrade_level_one.json";
            }
        }
    }
}
