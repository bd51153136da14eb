/*
 * Shows the prize drawn from the twisted egg, taken from the activity-scoped BrateRioViewModel.
 * newInstance stores phase, lesson name and mid as arguments, and onCreate reads them back.
 * initData starts observing the egg result and sends an exposure log. showPrize fills in the name,
 * image and new badge, and stores the prize id and type for later navigation. It also records the
 * type in the view model map, picks a character from the name, plays that character's clip and
 * sets the button labels by type. Back closes the screen. Cancel logs "N" and closes. Determine
 * logs "Y", routes on with mid, type and id, then closes.
 */
package com.zalnenia.client.phone.parent.growth.study_step.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import app.binding.ChildrenTwistedEggResultBinding;
import app.viewmodel.braterio.BrateRioViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BaseParentFragment;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.library.bean.braterio.NewTwistedEggEntity;
import com.zalnenia.library.utils.TextUtil;

public class TwistedEggResultFragment extends BaseParentFragment<ChildrenTwistedEggResultBinding> implements View.OnClickListener {
    /**
     * mid comes from the arguments; speciesType and speciesId are set by showPrize and passed on
     * by the determine button.
     */
    protected String mid, speciesType, speciesId;
    /**
     * Rule id of the most recently shown prize, set in showPrize.
     */
    protected int ruleId;
    private int phaseNo;
    private String lessonName;
    /**
     * Character chosen from the prize name, 1 to 5 in the order checked in showPrize; it stays 0
     * until a name matches.
     */
    private int characterIndex;

    protected BrateRioViewModel viewModel;

    /**
     * Each egg result emitted while lifecycleOwner is active redraws the prize, so a later result
     * overwrites the fields set by an earlier one.
     */
    private void observeEggResult() {
        viewModel.getTwistedEgg().observe(lifecycleOwner, this::showPrize);
    }

    /**
     * Does nothing for a null entity or a null prize; otherwise it sets the fields the click
     * handlers and logs read.
     */
    private void showPrize(NewTwistedEggEntity entity) {
        if (entity != null && entity.getPrizeVO() != null) {
            // 是否首次获得
            binding.newImage.setVisibility(entity.getPrizeVO().isFirstGet() ? View.VISIBLE : View.GONE);

            // 物品ID
            speciesId = String.valueOf(entity.getPrizeVO().getRoleId());
            // 家具或者装扮
            speciesType = entity.getPrizeVO().getType();
            // 名字
            String speciesName = entity.getPrizeVO().getName();
            binding.successfulContent.setText(speciesName);
            // The checks run in order and the first match wins, so a name that contains both the
            // second and fourth names checked gets index 2.
            if (!TextUtil.isEmpty(speciesName)) {
                if(speciesName.contains("Eddie")) {
                    characterIndex = 1;
                }else if(speciesName.contains("Luca")) {
                    characterIndex = 2;
                }else if(speciesName.contains("Oscar")) {
                    characterIndex = 3;
                }else if(speciesName.contains("Annie")) {
                    characterIndex = 4;
                }else if(speciesName.contains("Pippi")) {
                    characterIndex = 5;
                }
            }
            // 主图片
            String speciesPicUrl = entity.getPrizeVO().getImageUrl();
            // Loads the prize image at the same 140 design size used for the prizeImage layout in
            // initViews.
            binding.prizeImage.setWinningResultImg(baseActivity.getBaseContext(), speciesPicUrl, resolutionUtil.getChildrenViewWidthOrHeight(812F, 140f), resolutionUtil.getChildrenViewWidthOrHeight(812F, 140f));

            // 规则ID
            ruleId = entity.getPrizeVO().getRuleId();
            // Only these two types are written to the view model map under "type"; any other type
            // leaves the map entry unchanged.
            if (speciesType.equals("clothes")) {
                viewModel.putMapEntry("type", "clothes");
            } else if (speciesType.equals("furniture")) {
                viewModel.putMapEntry("type", "furniture");
            }
            // 播放音频
            playPrizeSound(speciesType.equals("clothes"), characterIndex);

            // Any type other than clothes gets the decorate labels, including types that were not
            // written to the map above.
            binding.determineButton.setText(speciesType.equals("clothes")?"去装扮":"去装饰");
            binding.cancelButton.setText(speciesType.equals("clothes")?"暂不装扮":"暂不装饰");
        }
    }

    /**
     * Values passed through fragment arguments survive the fragment being recreated and are read
     * back in onCreate.
     */
    public static TwistedEggResultFragment newInstance(int phaseNo, String lessonName, String mid) {
        TwistedEggResultFragment fragment = new TwistedEggResultFragment();
        Bundle args = new Bundle();
        args.putInt("phaseNo", phaseNo);
        args.putString("lessonName", lessonName);
        args.putString("mid", mid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * isDisplay is "Y" for the determine button and "N" for cancel, sent with the same phase, type
     * and lesson fields as the exposure log.
     */
    private void postAppClickLog(String isDisplay) {
        EventLogReporter.getInstance().sendClickFields4(baseActivity.fromPage, "pop_prize", "phase", phaseNo, "type", speciesType, "lesson_name", lessonName, "button", isDisplay);
    }

    /**
     * Clothes prizes use the figure clips and all other types the furniture clips; the character
     * index picks one of the five within the group.
     */
    private void playPrizeSound(boolean isClothes, int characterIndex) {
        String audioName = null;
        if(isClothes) {
            switch (characterIndex) {
                case 1:
                    audioName ="figure1.mp3";
                    break;
                case 2:
                    audioName ="figure2.mp3";
                    break;
                case 3:
                    audioName ="figure3.mp3";
                    break;
                case 4:
                    audioName ="figure4.mp3";
                    break;
                case 5:
                    audioName ="figure5.mp3";
                    break;
            }
        }else {
            switch (characterIndex) {
                case 1:
                    audioName ="furniture_eddie.mp3";
                    break;
                case 2:
                    audioName ="furniture_luca.mp3";
                    break;
                case 3:
                    audioName ="furniture_oscar.mp3";
                    break;
                case 4:
                    audioName ="furniture_annie.mp3";
                    break;
                case 5:
                    audioName ="furniture_pippi.mp3";
                    break;
            }
        }
        MediaPlayerUtil2.getInstance().playFromAssetsLooping(ZalneNiaApplication.getAppContext(), false, audioName);
    }

    private void logPopPrizeShow() {
        // Sent once from initData, so its type field is whatever speciesType holds at that moment.
        EventLogReporter.getInstance().sendExposeFields3(baseActivity.fromPage, "pop_prize", "phase", phaseNo, "type", speciesType, "lesson_name", lessonName);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments phaseNo stays 0 and lessonName and mid stay null, and those values
        // then reach the logs and the navigation.
        Bundle bundle = getArguments();
        if (bundle != null) {
            phaseNo = bundle.getInt("phaseNo");
            lessonName = bundle.getString("lessonName");
            mid = bundle.getString("mid");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the shared player so a prize clip does not keep playing after the screen loses
        // focus.
        MediaPlayerUtil2.getInstance().stop();
    }

    @SuppressLint("Range")
    @Override
    protected void initViews() {
        Typeface bold = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);

        // 标题
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.resultTitleLayout.getLayoutParams();
        lp.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(812F, 44f);
        lp.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(812F, 30f);

        ConstraintLayout.LayoutParams lp_1 = (ConstraintLayout.LayoutParams) binding.resultBackImage.getLayoutParams();
        lp_1.width = resolutionUtil.getChildrenViewWidthOrHeight(812F, 30F);
        lp_1.height = lp_1.width;
        lp_1.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(812F, 23F);
        lp_1.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(812F, 8F);
        // Back, cancel and determine all use this fragment as their listener and are told apart by
        // view id in onClick.
        binding.resultBackImage.setOnClickListener(this);

        ConstraintLayout.LayoutParams lp_2 = (ConstraintLayout.LayoutParams) binding.resultTitleText.getLayoutParams();
        lp_2.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(812F, 27F);
        lp_2.bottomMargin = resolutionUtil.getChildrenViewWidthOrHeight(812F, 8F);
        binding.resultTitleText.setTypeface(bold);
        binding.resultTitleText.setTextSize(resolutionUtil.px2sp2pxNew(20f));

        // 奖品名称
        ConstraintLayout.LayoutParams lp_3 = (ConstraintLayout.LayoutParams) binding.successfulContent.getLayoutParams();
        lp_3.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(812F, 8F);
        binding.successfulContent.setTypeface(bold);
        binding.successfulContent.setTextSize(resolutionUtil.px2sp2pxNew(16f));
        // The name view is forced visible; its text comes later from showPrize.
        binding.successfulContent.setVisibility(View.VISIBLE);

        // 新
        ConstraintLayout.LayoutParams newImageLp = (ConstraintLayout.LayoutParams) binding.newImage.getLayoutParams();
        newImageLp.width = resolutionUtil.getChildrenViewWidthOrHeight(812F, 44F);
        newImageLp.height = resolutionUtil.getChildrenViewWidthOrHeight(812F, 18F);
        newImageLp.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(812F, 40F);
        newImageLp.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(812F, 20F);

        // 底图
        ConstraintLayout.LayoutParams bgImageLp = (ConstraintLayout.LayoutParams) binding.bgImage.getLayoutParams();
        bgImageLp.width = resolutionUtil.getChildrenViewWidthOrHeight(812F, 220f);
        // Height copies width, so the background is square, as are the prize image and the hand
        // hint.
        bgImageLp.height = bgImageLp.width;

        // 图片
        ConstraintLayout.LayoutParams prizeImageLp = (ConstraintLayout.LayoutParams) binding.prizeImage.getLayoutParams();
        prizeImageLp.width = resolutionUtil.getChildrenViewWidthOrHeight(812F, 140f);
        prizeImageLp.height = prizeImageLp.width;
        prizeImageLp.topMargin = resolutionUtil.getChildrenViewWidthOrHeight(812F, 30f);

        // 暂不
        ConstraintLayout.LayoutParams cancelButtonLp = (ConstraintLayout.LayoutParams) binding.cancelButton.getLayoutParams();
        cancelButtonLp.width = resolutionUtil.getChildrenViewWidthOrHeight(812F, 160f);
        cancelButtonLp.height = resolutionUtil.getChildrenViewWidthOrHeight(812F, 40f);
        cancelButtonLp.rightMargin = resolutionUtil.getChildrenViewWidthOrHeight(812F, 10f);
        binding.cancelButton.setTextSize(resolutionUtil.px2sp2pxNew(16f));
        binding.cancelButton.setOnClickListener(this);

        // 使用
        ConstraintLayout.LayoutParams determineButtonLp = (ConstraintLayout.LayoutParams) binding.determineButton.getLayoutParams();
        determineButtonLp.width = resolutionUtil.getChildrenViewWidthOrHeight(812F, 160f);
        determineButtonLp.height = resolutionUtil.getChildrenViewWidthOrHeight(812F, 40f);
        determineButtonLp.leftMargin = resolutionUtil.getChildrenViewWidthOrHeight(812F, 10f);
        binding.determineButton.setTextSize(resolutionUtil.px2sp2pxNew(16f));
        binding.determineButton.setOnClickListener(this);

        // 手势引导动画
        ConstraintLayout.LayoutParams handHintAnimationLp = (ConstraintLayout.LayoutParams) binding.handHintAnimation.getLayoutParams();
        handHintAnimationLp.width = resolutionUtil.getChildrenViewWidthOrHeight(812F, 56F);
        handHintAnimationLp.height = handHintAnimationLp.width;

        // Repeat count 2 means the hint plays three times in all, and the listener then hides it.
        binding.handHintAnimation.setAnimation("guide_hand.json");
        binding.handHintAnimation.setRepeatCount(2);
        binding.handHintAnimation.playAnimation();

        binding.handHintAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.handHintAnimation.setVisibility(View.GONE);
            }
        });
    }

    @Nullable
    @Override
    public ChildrenTwistedEggResultBinding getViewBindingInflater() {
        // Activity scope means this fragment reads the same egg result that earlier steps in this
        // activity wrote.
        viewModel = (new ViewModelProvider(baseActivity)).get(BrateRioViewModel.class);
        return ChildrenTwistedEggResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The observer is registered before the exposure log is sent.
        observeEggResult();
        logPopPrizeShow();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.childrenTwistedEggResultBackImg:
                baseActivity.finish();
                break;
            case R.id.childrenTwistedEggResultCancelBtn:
                // 暂不使用
                postAppClickLog("N");
                baseActivity.finish();
                break;
            case R.id.childrenTwistedEggResultDetermineBtn:
                // 使用当前获得的家具或装饰
                postAppClickLog("Y");
                // 跳转使用当前获得的物品
                ARouter.getInstance().build("/activity/braterio/ship").withString("fromPage", baseActivity.fromPage).withString("mid", mid).withString("speciesType", speciesType).withString("speciesId", speciesId).navigation();
                // Finishing right after navigation takes the result screen off the back stack.
                baseActivity.finish();
                break;
            default:break;
        }
    }
}
