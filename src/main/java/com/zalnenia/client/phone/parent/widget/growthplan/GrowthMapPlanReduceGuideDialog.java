/*
 * Shows a full-screen guide overlay over the growth plan map that cannot be cancelled by the user:
 * it highlights the current level card and plays a narration clip. onCreateDialog inflates and
 * binds the layout, then initView sizes every view and registers an observer on the caller's
 * lifecycle, and initData fills the card and starts showGuideStep. The step ends in finishStepOne,
 * either when the clip completes or when the host is stopped and later resumed. That method hides
 * the cards, requests a close and reports onStepFinished. The overridden dismiss stops audio,
 * reports onDismiss and unregisters the observer.
 */
package com.zalnenia.client.phone.parent.widget.growthplan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.DialogDismissHelper;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.home.groth_plan.adapter.GrowthMapPlanIpInfoAdapter;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.growth_plan.GrowthPlanLearnButton;
import com.zalnenia.library.bean.growth_plan.GrowthPlanMapEntity;
import com.zalnenia.library.bean.growth_plan.LessonEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.Objects;

public class GrowthMapPlanReduceGuideDialog extends SafeDialogFragment {
    /**
     * Used by adjustLayout for every size, margin and text size; it is assigned in onCreateDialog
     * before initView runs.
     */
    private ResolutionUtil resolutionUtil;
    @BindView(R.id.relateRootView)
    RelativeLayout relateRootView;
    @BindView(R.id.childLearnCardInfoLayoutBg)
    FrameLayout frameLayout;
    @BindView(R.id.childLearnCardInfoLayout)
    CardView cardLearnInfoLayout;
    @BindView(R.id.childLearnInfoLayout)
    ConstraintLayout learnInfoLayout;
    @BindView(R.id.linea_level_phase)
    RelativeLayout lineaLevelPhase;
    @BindView(R.id.tv_level)
    TypefaceTextView tvLevel;
    @BindView(R.id.tv_phase)
    TypefaceTextView tvPhase;
    @BindView(R.id.iv_right_phase)
    ImageView ivRightPhase;
    @BindView(R.id.rv_ip_list)
    RecyclerView ipRvList;
    @BindView(R.id.growthMapProgressLearn)
    ProgressBar growthMapProgressLearn;
    @BindView(R.id.growthMapProgressLearnText)
    TextView growthMapProgressLearnText;
    @BindView(R.id.phase_valnedor)
    GrowthPlanLearnButton phaseValnedor;
    @BindView(R.id.card_exercise)
    GrowthPlanLearnButton cardExercise;
    private GuideStepListener listener;
    private GrowthMapPlanIpInfoAdapter ipInfoAdapter;
    private GrowthPlanMapEntity planEntity;
    private Context context;
    /**
     * Vertical position in pixels, supplied by the caller, that the card lines up with; a value of
     * 0 or less makes adjustLayout use fixed design offsets instead.
     */
    private int topMargin;
    /**
     * Kept so that dismiss can remove the same observer instance that adjustLayout added.
     */
    private LifecycleObserver lifecycleObserver;
    private LifecycleOwner lifecycleOwner;
    /**
     * Set on ON_STOP and read on the next ON_RESUME, so only a resume that follows a stop ends the
     * step; a pause on its own does not.
     */
    private boolean isOnStop = false;

    /**
     * Callbacks to the host: onStepFinished fires from finishStepOne, and onDismiss fires on each
     * call of the overridden dismiss.
     */
    public interface GuideStepListener {
        void onStepFinished();
        void onDismiss();
    }

    /**
     * Closes through DialogDismissHelper instead of calling dismiss directly; both callbacks only
     * write a log line, so a failed close is not retried here.
     */
    private void hide2() {
        saveLocalLog("----hide()----");
        DialogDismissHelper.safeDismissWithCallback(this, new DialogDismissHelper.DismissCallback() {
            @Override
            public void onSuccess() {
                saveLocalLog("----hide()----onDismissSuccess---");
            }

            @Override
            public void onFailure(String errorMessage) {
                saveLocalLog("----hide()----onDismissFailed---reason： "+TextUtil.renderString(errorMessage));
            }
        });
    }

    /**
     * Needs resolutionUtil, context and lifecycleOwner to be set already, which onCreateDialog and
     * newInstance provide; it also creates the adapter that initData feeds.
     */
    private void adjustLayout() {
        saveLocalLog("---mTopMargin："+topMargin);
        int stateHeight= StatusBarUtil.getStatusBarHeight(context);
        int tempHeight = resolutionUtil.px2dp2pxHeightNew(10);
        saveLocalLog("---stateHeight："+stateHeight);
        saveLocalLog("---tempHeight："+tempHeight);
        RelativeLayout.LayoutParams frameLayoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
        frameLayoutParams.height=resolutionUtil.px2dp2pxHeightNew(88);
        // With topMargin 200, a status bar of 60 and tempHeight 10, a phone gets 200 - 60 - 10 =
        // 130 and a pad gets 190. The card below gets 140 or 200, so this background frame starts
        // tempHeight above the card.
        if (topMargin > 0) {
            if (SysUtil.isPad(context)) {
                frameLayoutParams.topMargin =
                        topMargin -tempHeight ;
            } else {
                frameLayoutParams.topMargin =
                        topMargin - stateHeight -tempHeight;
            }
        } else {
            // Fallback when no position was given: a fixed design offset 10 units above the card's
            // own fallback of 60 (phone) or 79 (pad).
            frameLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew((SysUtil.isPad(context) ? 69 : 50));
        }
        // Both cards start hidden and only appear when showCards runs from showGuideStep, after
        // initData has filled them.
        frameLayout.setVisibility(View.GONE);

        RelativeLayout.LayoutParams cardLearnInfoLayoutPar = (RelativeLayout.LayoutParams) cardLearnInfoLayout.getLayoutParams();
        cardLearnInfoLayoutPar.height=resolutionUtil.px2dp2pxHeightNew(68);
        cardLearnInfoLayoutPar.rightMargin =cardLearnInfoLayoutPar.leftMargin = resolutionUtil.px2dp2pxWidthNew(10);

        if (topMargin > 0) {
            if (SysUtil.isPad(context)) {
                cardLearnInfoLayoutPar.topMargin = topMargin ;
            } else {
                cardLearnInfoLayoutPar.topMargin =
                        topMargin - stateHeight ;
            }
        } else {
            cardLearnInfoLayoutPar.topMargin = resolutionUtil.px2dp2pxHeightNew((SysUtil.isPad(context) ? 79 : 60));
        }
        cardLearnInfoLayout.setVisibility(View.GONE);

        ConstraintLayout.LayoutParams lineaLayoutPar = (ConstraintLayout.LayoutParams) lineaLevelPhase.getLayoutParams();
        lineaLayoutPar.width=resolutionUtil.px2dp2pxWidthNew(100);
        RelativeLayout.LayoutParams levelLayoutPar = (RelativeLayout.LayoutParams) tvLevel.getLayoutParams();
        levelLayoutPar.height=resolutionUtil.px2dp2pxHeightNew(14);
        levelLayoutPar.topMargin=resolutionUtil.px2dp2pxHeightNew(15);
        tvLevel.setTextSize(resolutionUtil.px2sp2pxNew(12));
        RelativeLayout.LayoutParams phaseLayoutPar = (RelativeLayout.LayoutParams) tvPhase.getLayoutParams();
        phaseLayoutPar.height=resolutionUtil.px2dp2pxHeightNew(18);
        phaseLayoutPar.topMargin=resolutionUtil.px2dp2pxHeightNew(34);
        tvPhase.setTextSize(resolutionUtil.px2sp2pxNew(16));
        RelativeLayout.LayoutParams rightPhaseLayoutPar = (RelativeLayout.LayoutParams) ivRightPhase.getLayoutParams();
        rightPhaseLayoutPar.height=rightPhaseLayoutPar.width=resolutionUtil.px2dp2pxWidthNew(16);
        rightPhaseLayoutPar.topMargin=resolutionUtil.px2dp2pxHeightNew(1);
        ConstraintLayout.LayoutParams ipRvListPar = (ConstraintLayout.LayoutParams) ipRvList.getLayoutParams();
        ipRvListPar.leftMargin=resolutionUtil.px2dp2pxWidthNew(12);
        ipRvListPar.topMargin=resolutionUtil.px2dp2pxHeightNew(13);
        // The adapter is created here, so initData must not run its setDataAnimated call unless
        // adjustLayout has run first.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        ipRvList.setLayoutManager(layoutManager);
        ipInfoAdapter = new GrowthMapPlanIpInfoAdapter(getContext());
        ipRvList.setAdapter(ipInfoAdapter);
        ConstraintLayout.LayoutParams growthMapProgressLearnPar = (ConstraintLayout.LayoutParams) growthMapProgressLearn.getLayoutParams();
        growthMapProgressLearnPar.width=resolutionUtil.px2dp2pxWidthNew(90);
        growthMapProgressLearnPar.height=resolutionUtil.px2dp2pxHeightNew(8);
        growthMapProgressLearnPar.leftMargin=resolutionUtil.px2dp2pxHeightNew(12);
        growthMapProgressLearnPar.topMargin=resolutionUtil.px2dp2pxHeightNew(42);
        ConstraintLayout.LayoutParams growthMapProgressLearnTextPar = (ConstraintLayout.LayoutParams) growthMapProgressLearnText.getLayoutParams();
        growthMapProgressLearnTextPar.leftMargin=resolutionUtil.px2dp2pxWidthNew(4);
        growthMapProgressLearnTextPar.bottomMargin=resolutionUtil.px2dp2pxHeightNew(2);
        growthMapProgressLearnText.setTextSize(resolutionUtil.px2sp2pxNew(10));
        ConstraintLayout.LayoutParams phaseValnedorPar = (ConstraintLayout.LayoutParams) phaseValnedor.getLayoutParams();
        phaseValnedorPar.rightMargin=resolutionUtil.px2dp2pxWidthNew(14);
        phaseValnedor.setImg(R.drawable.ic_plan_listen);
        phaseValnedor.setText(getString(R.string.grade_valnedor));
        ConstraintLayout.LayoutParams cardExercisePar = (ConstraintLayout.LayoutParams) cardExercise.getLayoutParams();
        cardExercisePar.rightMargin=resolutionUtil.px2dp2pxWidthNew(21);
        cardExercise.setImg(R.drawable.ic_plan_touch_card);
        cardExercise.setText(getString(R.string.card_exercise));

        // Watches the host, not this dialog. If the host is stopped and later resumed, for example
        // after being sent to the background, the step ends at once instead of waiting for the
        // narration to finish.
        lifecycleObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                switch (event) {
                    case ON_RESUME:
                        Log.d("--growth-guide--", "---Lifecycle().addObserver---ON_RESUME---mIsOnStop: " + isOnStop);
                        if (isOnStop) {
                            finishStepOne();
                        }
                        // Cleared on every resume, so a later resume without a new stop does not
                        // end the step again.
                        isOnStop = false;
                        break;
                    case ON_PAUSE:
                        Log.d("--growth-guide--", "---Lifecycle().addObserver---ON_PAUSE---");
                        break;
                    case ON_STOP:
                        Log.d("--growth-guide--", "---Lifecycle().addObserver---ON_STOP---");
                        isOnStop = true;
                        break;
                    case ON_DESTROY:
                        Log.d("--growth-guide--", "---Lifecycle().addObserver---ON_DESTROY---");
                        break;
                }
            }
        };
        // Removed again in dismiss.
        lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * Hides both cards at once so they disappear even before the close completes, then requests
     * the close, then tells the listener. It is reached both from the audio completion callback
     * and from the lifecycle observer.
     */
    private void finishStepOne() {
        saveLocalLog("-----click--StepOne----");
        frameLayout.setVisibility(View.GONE);
        cardLearnInfoLayout.setVisibility(View.GONE);
        hide2();
        if (listener != null) {
            listener.onStepFinished();
        }
    }

    /**
     * Plays the named asset clip through the shared MediaPlayerUtil2 instance with the application
     * context. The completion callback is the normal way the step ends.
     */
    private void playAudio(String audioName, MediaPlayer.OnCompletionListener listener) {
        MediaPlayerUtil2.getInstance()
                .playFromAssetsWithListener(
                        ZalneNiaApplication.getAppContext(),
                        false,
                        audioName,
                        listener
                );
    }



    /**
     * 安全关闭对话框
     */
    private void dismissSafely() {
        // 检查Fragment状态，避免在状态丢失后操作
        if (isAdded() && getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
            // 使用 dismiss() 方法关闭 DialogFragment
            dismiss();
        }
    }

    /**
     * Reverses the GONE state that adjustLayout sets on both cards.
     */
    private void showCards() {
        frameLayout.setVisibility(View.VISIBLE);
        cardLearnInfoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Wraps the drawable with DrawableCompat so that setTint takes effect, and returns the
     * wrapper, which the caller must use in place of the original.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    /**
     * Fills the card from planEntity and then starts the guide. With a null entity it returns
     * before the cards are shown or any audio starts.
     */
    private void initData() {
        saveLocalLog("----initData---");
        if (planEntity == null) {
            return;
        }
        learnInfoLayout.setBackgroundColor(ContextCompat.getColor(
                context,
                GrowthPlanUtil.getPhaseBgColorRes(planEntity.getPhaseLevel())
        ));
        tvLevel.setText("Level ".concat(String.valueOf(planEntity.getPhaseLevel())));
        lineaLevelPhase.setBackgroundResource(
                GrowthPlanUtil.getLevelPhaseBgRes(planEntity.getPhaseLevel())
        );
        String phase = "Phase ".concat(String.valueOf(planEntity.getPhaseNo()));
        if (!TextUtil.isEmpty(phase)) {
            ivRightPhase.setVisibility(View.VISIBLE);
            tvPhase.setText(phase);
        } else {
            tvPhase.setText("");
            ivRightPhase.setVisibility(View.GONE);
        }
        // The background is the default progress drawable tinted with the phase colour string;
        // Color.parseColor throws IllegalArgumentException if that string is not a colour it
        // accepts.
        growthMapProgressLearn.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.today_recommend_progress_default)), Color.parseColor(TodayRecommendUtil.getPhaseColor(planEntity.getPhaseLevel()))));

        // Max is set before progress because ProgressBar clamps the progress against the current
        // maximum.
        growthMapProgressLearn.setMax(planEntity.getTotal());
        growthMapProgressLearn.setProgress(planEntity.getCurrent());
        growthMapProgressLearnText.setTextColor(ContextCompat.getColor(
                context,
                GrowthPlanUtil.getProgressTextColorRes(planEntity.getPhaseLevel())
        ));
        // The percentage is truncated toward zero: current 3 of total 8 gives 37.5, shown as
        // "37%". With a total of 0, the float division gives NaN when current is 0, shown as "0%".
        // Otherwise it gives Infinity, which the int cast turns into Integer.MAX_VALUE.
        growthMapProgressLearnText.setText(
                ((int) (((float) planEntity.getCurrent() / (float) planEntity.getTotal()) * 100)) +
                        "%"
        );
        phaseValnedor.setImaBgDrawable(ContextCompat.getDrawable(
                context,
                GrowthPlanUtil.getLearnButtonBgRes(planEntity.getPhaseLevel())
        ));
        cardExercise.setImaBgDrawable(ContextCompat.getDrawable(
                context,
                GrowthPlanUtil.getLearnButtonBgRes(planEntity.getPhaseLevel())
        ));
        // The adapter is only fed when the list has entries; otherwise it keeps its existing
        // contents, which for a fresh adapter is nothing.
        if (planEntity.getIpList() != null && planEntity.getIpList().size() > 0) {
            ipInfoAdapter.setDataAnimated(planEntity.getIpList(), planEntity.getPhaseLevel(), true);
        }
        // Called last, so the cards become visible only after every view above has been filled.
        showGuideStep();
    }

    /**
     * Skips all layout work when the context is missing, when its Activity is already destroyed
     * (checked only on API 18 and newer), or when there is no plan entity. In those cases no
     * adapter is created and no lifecycle observer is added.
     */
    private void initView() {

        if (context == null || (context instanceof Activity && Build.VERSION.SDK_INT >= 18 && ((Activity)context).isDestroyed())) {
            return;
        }

        if (planEntity == null) {
            return;
        }

        // Setting a listener makes the root clickable, so taps outside the cards are absorbed; the
        // listener itself only logs.
        relateRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveLocalLog("---relateRootView---");
            }
        });

        adjustLayout();
    }

    /**
     * Copies the caller's context, plan entity, top margin and lifecycle owner into fields that
     * onCreateDialog reads. They are not placed in fragment arguments, so they exist only on this
     * instance.
     */
    public static GrowthMapPlanReduceGuideDialog newInstance(
            Context context,
            LessonEntity nextLessonEntity,
            GrowthPlanMapEntity growthPlanMapEntity,
            int topMargin,
            LifecycleOwner lifecycleOwner) {
        GrowthMapPlanReduceGuideDialog dialog = new GrowthMapPlanReduceGuideDialog();
        dialog.context = context;
        dialog.planEntity = growthPlanMapEntity;
        dialog.topMargin = topMargin;
        dialog.lifecycleOwner = lifecycleOwner;
        return dialog;
    }

    /**
     * Also called from initData. Each call shows the cards and starts the clip from the beginning,
     * and completion of the clip ends the step.
     */
    public void showGuideStep() {
        saveLocalLog("----showGuideStep----");
        showCards();
        playAudio("growth_audio_2.mp3",new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                saveLocalLog("-----showStepOne----onCompletion---");
                finishStepOne();
            }
        });

    }

    /**
     * Pauses the shared player first, so the narration stops with the dialog. Afterwards it
     * notifies onDismiss and unregisters the observer, so later resumes of the host no longer
     * reach finishStepOne.
     */
    @Override
    public void dismiss() {
        saveLocalLog("----dismiss()----");
        MediaPlayerUtil2.getInstance().pause();
        super.dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
    }

    /**
     * Builds a full-screen dialog that ignores outside touches and Back or Escape, so the guide
     * ends only through finishStepOne or a close made from code. Views must be bound and
     * resolutionUtil set before initView and initData, which is why those two run last.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View mView = requireActivity().getLayoutInflater().inflate(R.layout.dialog_growth_plan_reduce_guide, null);
        Dialog mDialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(false);
        // Consuming the key-up of Back and Escape keeps the dialog from cancelling on them;
        // key-down events and other keys fall through to the default handling.
        mDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) ) {
                    return true;
                }
                return false;
            }
        });
        ScreenUtils.enableDisplayCutout(mDialog.getWindow());
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        Objects.requireNonNull(mDialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Every view field is null until this call, so it must come before initView and initData.
        ButterKnife.bind(this, mView);

        initView();
        initData();
        return mDialog;
    }

    /**
     * A null listener is allowed, because both callback sites check for it; the listener should be
     * set before the dialog is shown so that no callback is missed.
     */
    public void setOnDialogListener(GuideStepListener listener) {
        this.listener = listener;
    }
}
