/*
 * Runs a capsule-egg draw screen. A child taps a button, and the egg plays an opening animation
 * while a request for the draw result goes to the server. The outcome is shown only after the
 * result music has finished and the response has arrived. Arguments from newInstance supply the
 * group, phase and mid sent with the request. The activity-scoped view model supplies gashapon and
 * phase status, and it receives the egg data, button events and an index. Flags shared by the
 * animation listeners, the network callbacks and onResume coordinate that wait, and resetEgg
 * returns the screen to its idle loop after any failure.
 */
package com.zalnenia.client.phone.parent.growth.study_step.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BaseParentFragment;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ViewSizeAnimation;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.library.bean.braterio.GashaponStatusEntity;
import com.zalnenia.library.bean.braterio.NewTwistedEggEntity;
import com.zalnenia.library.bean.growth_plan.GrowthRcmdPhaseStatusEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import app.viewmodel.braterio.BrateRioViewModel;
import app.binding.ChildrenTwistedEggBinding;
import com.zalnenia.client.phone.parent.event.ChildrenRefreshEvent;
import guide.SimpleAnimationListener;

public class TwistedEggFragment extends BaseParentFragment<ChildrenTwistedEggBinding> implements View.OnClickListener {
    /**
     * Read from the arguments in onCreate. groupId is forced to an empty string when missing or
     * empty, phaseNo defaults to 0 and mid may stay null.
     */
    protected String groupId;
    protected int phaseNo;
    protected String mid;
    protected BrateRioViewModel viewModel;
    /**
     * The same LayoutParams object the egg view uses, kept so resetEgg can restore the idle size
     * set in initViews.
     */
    protected ConstraintLayout.LayoutParams contentLayoutParams;

    /**
     * True from the end of the open size animation until a success result or resetEgg. While it is
     * true, the back button is ignored and the egg's end callback shows the result.
     */
    private boolean animationRunning = false;
    /**
     * Holds the server's success flag for the current draw; set by the request callbacks and
     * cleared by resetEgg.
     */
    private boolean resultSuccess = false;

    private GrowthRcmdPhaseStatusEntity phaseStatus;
    private GashaponStatusEntity gashaponStatus;
    private NewTwistedEggEntity twistedEggData;
    /**
     * A single shared listener instance, so playOpenAnimation can remove it before adding it and
     * keep it registered only once across repeated draws.
     */
    private final EggResultAnimatorListener eggResultListener = new EggResultAnimatorListener();
    /**
     * Together with the two flags below, this forms a meeting point between the server response
     * and the result music. Whichever of the two finishes second triggers handleGashaponResult.
     */
    private boolean responseArrived = false;
    private boolean resultAudioPlaying = false;
    private boolean resultAudioDone = false;
    /**
     * Called when the result music ends, and also from onResume and onNext. Example: if the music
     * ends first, resultAudioDone stays true and nothing else happens. Later onNext sets
     * responseArrived, sees resultAudioDone and calls back here; this time the flag is cleared and
     * the result is handled. If the response came first, this call handles it at once.
     */
    private void onResultAudioDone() {
        resultAudioPlaying = false;
        resultAudioDone = true;
        if (responseArrived) {
            resultAudioDone = false;
            eggResultListener.handleGashaponResult(null);
        }
    }
    private void setGashaponStatus(GashaponStatusEntity gashaponStatus) {
        this.gashaponStatus = gashaponStatus;
    }
    private void setPhaseStatus(GrowthRcmdPhaseStatusEntity phaseStatus) {
        this.phaseStatus = phaseStatus;
    }
    /**
     * The keys used here must match the ones onCreate reads back.
     */
    public static TwistedEggFragment newInstance(String groupId, int phaseNo, String mid) {
        TwistedEggFragment fragment = new TwistedEggFragment();
        Bundle args = new Bundle();
        args.putString("groupId", groupId);
        args.putInt("phaseNo", phaseNo);
        args.putString("mid", mid);

        fragment.setArguments(args);//fragment将参数保存至bundle对象中
        return fragment;
    }
    private void playTwistedEggHintSound() {
        MediaPlayerUtil2.getInstance().playFromAssetsLooping(ZalneNiaApplication.getAppContext(), false, "twisted_egg_new_hint.mp3");
    }
    private void requestTwistedEggData() {
        // Both flags are cleared for each request, so a previous draw's state cannot trigger
        // handling for this one.
        responseArrived = false;
        resultAudioDone = false;
        RetrofitManager.getInstance().getNewTwistedEggData(groupId, phaseNo, mid, new ZalneniaObserver<NewTwistedEggEntity>() {
            @Override
            public void onNext(NewTwistedEggEntity entity) {
                super.onNext(entity);
                twistedEggData = entity;
                if (twistedEggData != null) {
                    // Only a successful draw is stored in the view model. A null body is later
                    // treated as bad data, because twistedEggData is then null.
                    resultSuccess = twistedEggData.isSuccess();
                    if (resultSuccess) {
                        viewModel.setTwistedEgg(twistedEggData);
                    }
                }
                responseArrived = true;
                if (resultAudioDone) {
                    onResultAudioDone();
                }
            }
            @Override
            public void onError(Throwable e1) {
                super.onError(e1);
                // A failed call still counts as an arrived response, with no data, so the waiting
                // result step runs and resets the egg.
                twistedEggData = null;
                resultSuccess = false;
                responseArrived = true;
                if (resultAudioDone) {
                    onResultAudioDone();
                }
            }
        });
    }
    @Override
    @Nullable
    public ChildrenTwistedEggBinding getViewBindingInflater() {
        // Activity-scoped, so the gashapon and phase status observed here are shared with the
        // activity's other fragments.
        viewModel = new ViewModelProvider(baseActivity).get(BrateRioViewModel.class);
        return ChildrenTwistedEggBinding.inflate(getLayoutInflater());
    }
    @Override
    protected void initData() {
        playTwistedEggHintSound();
        // The colour is picked before the hand animation plays, because chooseEggAnimation sets
        // the files that both egg views play.
        chooseEggAnimation();
        binding.eggHintHandAnimation.playAnimation();
        // Each observer only stores the latest value. handleGashaponResult reads gashaponStatus
        // when the result is handled, so if nothing has been emitted by then, the draw counts as
        // failed.
        viewModel.getGashaponStatus().observe(lifecycleOwner, gashaponStatusEntity -> setGashaponStatus(gashaponStatusEntity));
        viewModel.getPhaseStatus().observe(lifecycleOwner, growthRcmdPhaseStatusEntity -> setPhaseStatus(growthRcmdPhaseStatusEntity));
    }
    @Override
    protected void initViews() {
        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        //Top
        ConstraintLayout.LayoutParams eggTitleLayoutParam = (ConstraintLayout.LayoutParams) binding.eggTitleLayout.getLayoutParams();
        eggTitleLayoutParam.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 44f);
        eggTitleLayoutParam.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 30f);

        ConstraintLayout.LayoutParams backIconLayoutParam = (ConstraintLayout.LayoutParams) binding.eggBackImage.getLayoutParams();
        backIconLayoutParam.width = backIconLayoutParam.height = resolutionUtil.getChildrenViewWidthOrHeight(812, 30f);
        backIconLayoutParam.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 23f);
        backIconLayoutParam.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 8f);
        binding.eggBackImage.setOnClickListener(this);
        ConstraintLayout.LayoutParams titleTextLayoutParam = (ConstraintLayout.LayoutParams) binding.eggTitleText.getLayoutParams();
        titleTextLayoutParam.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 27f);
        binding.eggTitleText.setTypeface(typeface);
        binding.eggTitleText.setTextSize(resolutionUtil.px2sp2pxNew(20f));
        //Bottom
        ConstraintLayout.LayoutParams hintTextLayoutParam = (ConstraintLayout.LayoutParams) binding.eggTipsLayout.getLayoutParams();
        hintTextLayoutParam.width = resolutionUtil.getChildrenViewWidthOrHeight(812, 320f);
        hintTextLayoutParam.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 10f);

        contentLayoutParams = (ConstraintLayout.LayoutParams) binding.eggHintHandAnimation.getLayoutParams();
        contentLayoutParams.width = resolutionUtil.getChildrenViewWidthOrHeight(812, 312f);
        contentLayoutParams.height = resolutionUtil.getChildrenViewWidthOrHeight(812, 195f);
        contentLayoutParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 15f);
        // The idle state loops frames 0 to 56 without end. playOpenAnimation switches to frames
        // 100 to 150 played once, and resetEgg restores this pair.
        binding.eggHintHandAnimation.setMinAndMaxFrame(0, 56);
        binding.eggHintHandAnimation.setRepeatCount(ValueAnimator.INFINITE);
        ConstraintLayout.LayoutParams eggEndAnimLayoutParams = (ConstraintLayout.LayoutParams) binding.eggEndAnimation.getLayoutParams();
        eggEndAnimLayoutParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 20f);
        // The end animation plays a single time for each draw.
        binding.eggEndAnimation.setRepeatCount(0);

        ConstraintLayout.LayoutParams eggButtonLayoutParam = (ConstraintLayout.LayoutParams) binding.eggButton.getLayoutParams();
        eggButtonLayoutParam.width = resolutionUtil.getChildrenViewWidthOrHeight(812, 160f);
        eggButtonLayoutParam.height = resolutionUtil.getChildrenViewWidthOrHeight(812, 40f);
        eggButtonLayoutParam.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 32f);
        binding.eggButton.setOnClickListener(this);
        ConstraintLayout.LayoutParams tipsAnimLayoutParam = (ConstraintLayout.LayoutParams) binding.eggTipsAnimation.getLayoutParams();
        tipsAnimLayoutParam.width = tipsAnimLayoutParam.height = resolutionUtil.getChildrenViewWidthOrHeight(812, 56f);
        binding.eggTipsAnimation.setAnimation("guide_hand.json");
        binding.eggTipsAnimation.playAnimation();
        binding.eggButton.setTextSize(resolutionUtil.px2sp2pxNew(16f));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.childrenTwistedEggBtn) {
            // The open event is recorded before the network check, so it is logged even when the
            // tap is rejected offline.
            viewModel.putMapEntry("button", "open");
            // An offline tap only shows a toast; no animation starts and no request is sent.
            if (!NetworkUtil.isNetworkConnected(baseActivity.getBaseContext())) {
                ToastUtil.showShortToast(baseActivity.getBaseContext(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            // The animation starts first. The request result is not read before the result audio's
            // callback; a response arriving later is handled when it arrives.
            playOpenAnimation();
            requestTwistedEggData();
        } else if (id == R.id.childrenTwistedEggBackImg) {
            // Back is ignored while a draw is in progress, from the end of the open size animation
            // until the result is handled or the egg is reset.
            if (animationRunning) {
                return;
            }
            baseActivity.finish();
            viewModel.putMapEntry("button", "back");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            groupId = arguments.getString("groupId");
            phaseNo = arguments.getInt("phaseNo");
            mid = arguments.getString("mid");
            // Only groupId is normalised; a null mid is passed on to the request as it is.
            if (groupId == null || groupId.isEmpty()) {
                groupId = "";
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //相当于音频取消了监听
        MediaPlayerUtil2.getInstance().stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause stops the result music, so if it was still playing, the result step runs here
        // instead of waiting on the player's listener.
        if (resultAudioPlaying) {
            onResultAudioDone();
        }
    }
    public class EggResultAnimatorListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Fires when the egg's play-once segment ends. resetEgg clears animationRunning before
            // it cancels the egg, so an end callback from that cancel does nothing here.
            if (animationRunning) {
                binding.eggHintHandAnimation.setVisibility(View.GONE);
                binding.eggEndAnimation.setVisibility(View.VISIBLE);
                binding.eggEndAnimation.setRepeatCount(0);
                binding.eggEndAnimation.playAnimation();
                // Hides the title as soon as the end animation starts.
                binding.eggEndAnimation.addAnimatorListener(new TitleHideAnimatorListener());
                // Set before playback starts, so onResume can complete the step if a pause stops
                // the music.
                resultAudioPlaying = true;
                MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, "results_music.mp3", mediaPlayer -> {
                    // onResume may have handled the result already, when the pause stopped a
                    // sound that was still preparing.
                    if (resultAudioPlaying) {
                        onResultAudioDone();
                    }
                });
            }
        }

        private void handleGashaponResult(MediaPlayer player) {
            // Handling needs both the server data and a gashapon status from the view model; if
            // either is missing, the egg resets with a generic failure toast.
            if(twistedEggData != null && gashaponStatus != null){
                //扭蛋数据正常
               if (resultSuccess){
                   //抽奖成功
                   animationRunning = false;
                   // Clearing animationRunning makes the back button work again before the status
                   // check below.
                   viewModel.setIndex(3);
                   // A successful draw then branches on the gashapon status. Null resets the egg
                   // with a toast, any value other than opened posts a refresh event carrying
                   // true, and opened ends here with the egg left showing its result.
                   if(gashaponStatus.getStatus() == null){
                       resetEgg();
                       ToastUtil.showShortToast(baseActivity.getBaseContext(), "抽奖失败");
                   }else if(!gashaponStatus.getStatus().equals("opened")){
                       EventBus.getDefault().post(new ChildrenRefreshEvent(resultSuccess));
                   }
               }else{
                   //抽奖失败
                   resetEgg();
                   // A draw the server marks as failed shows the message the server sent.
                   ToastUtil.showShortToast(baseActivity.getBaseContext(), twistedEggData.getMsg());
               }
            }else{
                //扭蛋数据异常
                resetEgg();
                ToastUtil.showShortToast(baseActivity.getBaseContext(), "抽奖失败");
            }
        }
    }

    public class TitleHideAnimatorListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationStart(Animator animation) {
            // Runs when the end animation starts; the onAnimationEnd override below adds nothing
            // to the base behaviour.
            super.onAnimationStart(animation);
            //播放开始的时候开启隐藏标题功能
            binding.eggTitleText.setVisibility(View.GONE);
        }
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
        }
    }

    private void chooseEggAnimation() {
        Random random = new Random();
        // nextInt(100) gives 0 to 99, split at 25, 50 and 75. That gives red for 0 to 25 (26
        // values), pink for 26 to 50, green for 51 to 75 and blue for 76 to 99 (24 values).
        // Example: 60 fails the first two checks and picks green. Each branch sets matching idle
        // and end files for the two egg views.
        int firstLevelRandom = random.nextInt(100);
        if (firstLevelRandom <= 25) {
            binding.eggEndAnimation.setAnimation("red_json2.json");
            binding.eggHintHandAnimation.setAnimation("red_json1.json");
        } else if (firstLevelRandom <= 50) {

            binding.eggEndAnimation.setAnimation("pink_json2.json");
            binding.eggHintHandAnimation.setAnimation("pink_json1.json");
        } else if (firstLevelRandom <= 75) {

            binding.eggEndAnimation.setAnimation("green_json2.json");
            binding.eggHintHandAnimation.setAnimation("green_json1.json");
        } else {
            binding.eggEndAnimation.setAnimation("blue_json2.json");
            binding.eggHintHandAnimation.setAnimation("blue_json1.json");
        }

    }

    private void playOpenAnimation() {
        // Hiding the button with GONE also stops a second tap while the draw runs.
        binding.eggButton.setVisibility(View.GONE);
        binding.eggTipsAnimation.setVisibility(View.GONE);
        binding.eggTipsLayout.setVisibility(View.GONE);
        // A 400 ms ViewSizeAnimation runs on the egg view with two values scaled like the rest of
        // the layout.
        final ViewSizeAnimation animation = new ViewSizeAnimation(binding.eggHintHandAnimation, resolutionUtil.getChildrenViewWidthOrHeight(812, 320), resolutionUtil.getChildrenViewWidthOrHeight(812, 430));
        animation.cancel();
        animation.setDuration(400);
        binding.eggHintHandAnimation.startAnimation(animation);
        animation.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                super.onAnimationStart(animation);
                binding.eggHintHandAnimation.setRepeatCount(0);//后续只播放一次
                // Set at the start so that the playAnimation call in onAnimationEnd plays frames
                // 100 to 150 once, not the idle loop.
                binding.eggHintHandAnimation.setMinAndMaxFrame(100, 150);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                // From here on, back is blocked and the egg's end callback will show the result.
                animationRunning = true;
                // Removing before adding keeps exactly one eggResultListener on the view, even
                // after several draws.
                binding.eggHintHandAnimation.removeAnimatorListener(eggResultListener);
                binding.eggHintHandAnimation.addAnimatorListener(eggResultListener);
                binding.eggHintHandAnimation.playAnimation();
                MediaPlayerUtil2.getInstance().playFromAssetsLooping(ZalneNiaApplication.getAppContext(), false, "in_the_lottery.mp3");
            }
        });
    }
    //重置扭蛋界面，恢复初始动画
    private void resetEgg() {
        // Clearing animationRunning first makes any end callback from the cancels below do nothing
        // in eggResultListener.
        animationRunning = false;
        resultSuccess = false;
        // A fresh random colour is chosen for the next draw.
        chooseEggAnimation();
        binding.eggTitleText.setVisibility(View.VISIBLE);
        binding.eggEndAnimation.setVisibility(View.GONE);
        if (binding.eggEndAnimation.isAnimating()){
            binding.eggEndAnimation.cancelAnimation();
        }
        if (binding.eggHintHandAnimation.isAnimating()) {
            // Progress returns to the first frame before cancelling, so the restored idle loop
            // starts from frame 0.
            binding.eggHintHandAnimation.setProgress(0);
            binding.eggHintHandAnimation.cancelAnimation();
        }
        // Writes back the idle sizes from initViews through the shared contentLayoutParams.
        contentLayoutParams.width = resolutionUtil.getChildrenViewWidthOrHeight(812, 312f);
        contentLayoutParams.height = resolutionUtil.getChildrenViewWidthOrHeight(812, 195f);
        contentLayoutParams.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(812, 15f);
        binding.eggTipsLayout.setVisibility(View.VISIBLE);
        binding.eggHintHandAnimation.setVisibility(View.VISIBLE);
        binding.eggHintHandAnimation.setMinAndMaxFrame(0, 56);
        binding.eggHintHandAnimation.setRepeatCount(ValueAnimator.INFINITE);
        binding.eggHintHandAnimation.playAnimation();
        binding.eggButton.setVisibility(View.VISIBLE);
        binding.eggTipsAnimation.setVisibility(View.VISIBLE);
        binding.eggTipsAnimation.playAnimation();
    }
}
