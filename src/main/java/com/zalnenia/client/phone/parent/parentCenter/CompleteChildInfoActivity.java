/*
 * Runs a step-by-step onboarding screen that collects a child's nickname and birth year and month,
 * saves them, recommends an English level, then goes to the parent home route. One nextBtn drives
 * the flow, and currentStep decides what each tap does: intro, name entry, birthday pickers, then
 * age message and level list, followed by the level result and a timed watch/listen stage. Each
 * stage is a chain of typewriter completion callbacks, so later views appear only after earlier
 * lines finish. nickName, birthYear, birthMonth, birthDay and levelIndex are shared across steps
 * and read by buildChildInfo and showLevelResult.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.adapter.ComChildChoiceLevelAdapter;
import com.zalnenia.client.phone.parent.adapter.ComChildInfoBirthdayAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.ChineseOnlyTextWatcher;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.widget.LineaVerticalSpaceItemDecoration;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.BabyAvatarListEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import belvevo.SollaNiaView;
import sollania.SollaNiaPresenter;
import app.binding.CompleteChildInfoBinding;
import guide.SimpleAnimationListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Target of this route path. The skip path and the final stage both forward the three received
 * extras unchanged to the home route.
 */
@Route(path = "/activity/parent/complete_child_info")
public class CompleteChildInfoActivity extends BaseParentClientActivity<CompleteChildInfoBinding>
        implements SollaNiaView {

    /**
     * Built in initData with this activity as its view, used by submitChildInfo to save the child,
     * and null-checked before detaching in onDestroy.
     */
    private SollaNiaPresenter presenter;

    /**
     * fromSplash, time and vipState are filled from the route extras of the same names and are
     * only read to pass them on to the home route.
     */
    @Autowired(name = "isFromSplash")
    boolean fromSplash;
    @Autowired(name = "time")
    String time;
    @Autowired(name = "vipState")
    String vipState;

    /**
     * Active child stored locally for the current user tag. Every use is null-checked; when
     * present it pre-fills the nickname and birthday and supplies gender and id to buildChildInfo.
     */
    private GreenChildEntity childEntity;

    /**
     * Layout params of levelRvList, captured in initView. showAgeResult rewrites topToBottom in
     * place so the list sits under page4Tv3 or page4Tv4, depending on how many lines the age
     * message used.
     */
    private ConstraintLayout.LayoutParams levelLayoutParams;
    /**
     * Layout params of progressBarSecond, captured in initView. playWatchStage re-anchors the bar
     * below step2Layout when the listen step replaces the watch step.
     */
    private ConstraintLayout.LayoutParams stepLayoutParams;
    /**
     * Main-thread handler that carries every typewriter character reveal. onDestroy clears all its
     * pending posts.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Module name sent with every click and exposure event from this screen.
     */
    private static final String GUIDE_MODULE = "guide";


    /**
     * What the next nextBtn tap means: STEP1 intro, STEP2 nickname, STEP3 birthday, STEP4 level
     * choice. startNicknameStep, onNicknameConfirmed and showAgeResult set STEP2, STEP3 and STEP4
     * as they begin.
     */
    private enum Step {
        STEP1, STEP2, STEP3, STEP4
    }

    private Step currentStep = Step.STEP1;
    /**
     * 1-based level. A click in the level list stores position + 1, and showAgeResult seeds it
     * from the stored phase. showLevelResult maps 1, 2 and 3 to their own animation and labels and
     * any other value to the level 4 ones.
     */
    private int levelIndex = 1;
    private ComChildChoiceLevelAdapter levelAdapter;
    private ComChildInfoBirthdayAdapter yearAdapter;
    private ComChildInfoBirthdayAdapter monthAdapter;
    /**
     * Year and month follow the snapped picker items. birthDay comes only from the stored birthday
     * or today, and dayInMonth clamps it before it is used.
     */
    private int birthYear;
    private int birthMonth;
    private int birthDay = 1;
    /**
     * Trimmed name captured in onNicknameConfirmed, later used by buildChildInfo and the result
     * title.
     */
    private String nickName;
    /**
     * Analytics page label sent by trackButtonClick, trackLevelClick and trackPageView. Each stage
     * sets it just before its exposure event, so a click carries the label of the stage shown
     * last.
     */
    private String pageType;

    /**
     * Bound by ButterKnife in onCreate. startBtn begins the watch/listen stage. jumpText clears
     * the guide preference and leaves for home at once, skipping the save.
     */
    @OnClick({R.id.nextBtn, R.id.startBtn, R.id.jumpText})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.startBtn:
                playWatchStage();
                break;
            case R.id.nextBtn:
                if (currentStep == Step.STEP1) {
                    trackButtonClick("enter");
                    startNicknameStep();
                } else if (currentStep == Step.STEP2) {
                    trackButtonClick("enter");
                    onNicknameConfirmed();
                } else if (currentStep == Step.STEP3) {
                    trackButtonClick("enter");
                    // The screen moves on to the age message even when submitChildInfo returns
                    // early for lack of a network connection. buildChildInfo reads nickName and
                    // the picker fields as they are at this tap.
                    showAgeResult();
                    submitChildInfo(buildChildInfo());
                } else if (currentStep == Step.STEP4) {
                    // No button event is logged for STEP4 here; showLevelResult logs its own level
                    // click instead.
                    showLevelResult();
                }
                break;
            case R.id.jumpText:
                // The skip event carries whatever pageType the last shown stage set.
                trackButtonClick("skip");
                // Same preference write that playWatchStage makes, so skipping and finishing leave
                // the same flag value.
                GuidePrefs.getInstance(application).setFirstCompleteChildInfo(false);
                ARouter.getInstance().build("/activity/parent/home")
                        .withBoolean("isFromSplash", fromSplash)
                        .withString("time", time)
                        .withString("vipState", vipState).navigation();
                finish();
                break;
        }
    }

    /**
     * First stage. It loops the intro animation and reveals four lines in turn, each started from
     * the previous line's completion callback. One second after the last line ends, all four rows
     * are hidden and the second stage starts.
     */
    private void playIntroduction() {
        binding.lottie12.setAnimation("com_child_info/introduce.json");
        binding.lottie12.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottie12.playAnimation();

        String content = "你好，我是爱优！你的智能启蒙助手";
        // Only this line passes a bold font. The null typeface on the other lines selects the
        // light font and the lighter color inside typeWriterText.
        typeWriterText(binding.page1Tv1, content, ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_bold_typeface), new CompleteListener() {
            @Override
            public void onComplete() {
                String content = "欢迎你和宝贝一起，";
                typeWriterText(binding.page1Tv2, content, null, new CompleteListener() {
                    @Override
                    public void onComplete() {
                        String content = "进入小小优趣的动画世界，";
                        typeWriterText(binding.page1Tv3, content, null, new CompleteListener() {
                            @Override
                            public void onComplete() {
                                String content = "开启轻松有趣的英语启蒙之旅！";
                                typeWriterText(binding.page1Tv4, content, null, new CompleteListener() {
                                    @Override
                                    public void onComplete() {
                                        binding.page1Tv4.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                binding.page1Tv1.setVisibility(View.GONE);
                                                binding.page1Tv2.setVisibility(View.GONE);
                                                binding.page1Tv3.setVisibility(View.GONE);
                                                binding.page1Tv4.setVisibility(View.GONE);
                                                // The intro exposure is logged when the intro ends,
                                                // not when it starts.
                                                pageType = "1_context";
                                                trackPageView();
                                                playBasicInfoIntro();
                                            }
                                        }, 1000);
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Second stage, with its middle line bold. When the third line finishes, the exposure is
     * logged and nextBtn fades in. That is the only way out of STEP1.
     */
    private void playBasicInfoIntro() {
        String content = "接下来，";
        typeWriterText(binding.page2Tv1, content, null, new CompleteListener() {
            @Override
            public void onComplete() {
                String content = "我们需要一些宝贝的基本信息，";
                typeWriterText(binding.page2Tv2, content, ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_bold_typeface), new CompleteListener() {
                    @Override
                    public void onComplete() {
                        String content = "以便我为你们量身定制启蒙内容。";
                        typeWriterText(binding.page2Tv3, content, null, new CompleteListener() {
                            @Override
                            public void onComplete() {
                                pageType = "2_context";
                                trackPageView();
                                fadeInCompleteImage();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Runs the helper animation on nextBtn for 600 and sets it VISIBLE when the animator ends.
     * Every stage calls it last, so the button shows only after that stage's text is fully
     * revealed.
     */
    private void fadeInCompleteImage() {
        ViewAnimHelper.fadeInWithListener(binding.nextBtn, 600, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.nextBtn.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * The watcher gets a pattern matching any character that is neither an ASCII letter nor in the
     * CJK range U+4E00 to U+9FA5, plus a limit of 10. nextBtn is shown only while the field is
     * non-empty.
     */
    private void setupNicknameInput() {
        binding.nameEditText.addTextChangedListener(new ChineseOnlyTextWatcher(binding.nameEditText, "[^a-zA-Z\u4E00-\u9FA5]", 10, new ChineseOnlyTextWatcher.FilterListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    binding.nextBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.nextBtn.setVisibility(View.GONE);
                }
            }


            @Override
            public void onTextChanged(boolean isSuccess) {
            }

            @Override
            public void onMisMatch(int mismatchType) {
                // Mismatch type 1 gets the letters-only message; every other type gets the length
                // message.
                if (mismatchType == 1) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "请输入汉字或英文字母");
                } else {
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "支持最多5个汉字或10个英文字母");
                }
            }
        }));
        // The editor action confirms the name as an alternative to tapping nextBtn.
        binding.nameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // 屏蔽物理键盘回车事件
                if (keyEvent != null) {
                    int action = keyEvent.getAction();
                    // Both key phases are consumed without confirming. Only actions delivered with
                    // a null KeyEvent reach the check below.
                    if (action == KeyEvent.ACTION_DOWN || action == KeyEvent.ACTION_UP) {
                        return true;
                    }
                }

                // Needs both STEP2 and a non-blank trimmed name. Otherwise the action only hides
                // the keyboard.
                if (currentStep == Step.STEP2 && binding.nameEditText.getText().toString().trim().length() > 0) {
                    onNicknameConfirmed();
                }

                ScreenUtils.hideKeyboard(CompleteChildInfoActivity.this);
                // Returning true marks the action as handled for the editor.
                return true;
            }
        });
    }

    /**
     * Enters STEP2. It clears the second-stage views, runs the progress bar from 0 to 30, and
     * types the two-part question and a third line. Then it shows the field, pre-fills any stored
     * nickname and opens the keyboard.
     */
    private void startNicknameStep() {
        currentStep = Step.STEP2;
        binding.nextBtn.setVisibility(View.GONE);
        binding.lottie12.cancelAnimation();
        binding.lottie12.setVisibility(View.GONE);
        binding.page2Tv1.setVisibility(View.GONE);
        binding.page2Tv2.setVisibility(View.GONE);
        binding.page2Tv3.setVisibility(View.GONE);
        animateProgress(binding.progressBar, 0, 30);
        String content = "首先，请告诉我";
        String content1 = "宝贝的名字，";
        typeWriterTextPair(binding.page3Tv1, content, binding.page3Tv2, content1, new CompleteListener() {
            @Override
            public void onComplete() {
                // The final 他 of this line is shown as Ta by revealCharColored.
                String content = "这样我可以更好地称呼他";
                typeWriterText(binding.page3Tv3, content, null, new CompleteListener() {
                    @Override
                    public void onComplete() {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.nameEditText.setVisibility(View.VISIBLE);
                        binding.nameEditText.requestFocus();

                        if (childEntity != null) {
                            // setSelection after setText puts the cursor after the pre-filled
                            // name.
                            binding.nameEditText.setText(childEntity.getNickName().trim());
                            binding.nameEditText.setSelection(binding.nameEditText.getText().length());
                        }

                        pageType = "3_name";
                        trackPageView();
                        // Delayed 50 ms so the keyboard is requested after the field has been made
                        // visible and has taken focus.
                        binding.nameEditText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ScreenUtils.showKeyboard(CompleteChildInfoActivity.this, binding.nameEditText);
                            }
                        }, 50);
                    }
                });
            }
        });
    }

    /**
     * Enters STEP3. It stores the trimmed name, hides the field, reuses the name-step rows for the
     * birthday question, prepares both pickers and, on phones only, loops the birthday animation.
     */
    private void onNicknameConfirmed() {
        nickName = binding.nameEditText.getText().toString().trim();

        currentStep = Step.STEP3;
        binding.nameEditText.setVisibility(View.GONE);
        binding.nextBtn.setVisibility(View.GONE);

        // page3Tv1 to page3Tv3 now hold the name question and are emptied for reuse. The
        // typewriter methods clear them again before adding characters.
        binding.page3Tv1.removeAllViews();
        binding.page3Tv2.removeAllViews();
        binding.page3Tv3.removeAllViews();
        // The pickers are filled before the text starts, so birthYear, birthMonth and birthDay
        // hold the stored date or today even if the user never scrolls.
        setupBirthdayPickers();

        // On tablets the birthday animation is hidden rather than played.
        if (SysUtil.isPad(this)) {
            binding.lottie3.setVisibility(View.GONE);
        } else {
            binding.lottie3.setAnimation("com_child_info/birthday.json");
            binding.lottie3.setRepeatCount(ValueAnimator.INFINITE);
            binding.lottie3.playAnimation();
        }

        String content = "其次，请告诉我";
        String content1 = "宝贝的出生年月，";
        typeWriterTextPair(binding.page3Tv1, content, binding.page3Tv2, content1, new CompleteListener() {
            @Override
            public void onComplete() {
                String content = "年龄是我们选择适合启蒙内容的";
                typeWriterText(binding.page3Tv3, content, null, new CompleteListener() {
                    @Override
                    public void onComplete() {
                        String content = "重要依据哦";
                        typeWriterText(binding.page3Tv4, content, null, new CompleteListener() {
                            @Override
                            public void onComplete() {
                                // The progress bar moves from 30 to 60, and the pickers appear
                                // only after the fourth line completes.
                                animateProgress(binding.progressBar, 30, 60);
                                binding.birthdayLayout.setVisibility(View.VISIBLE);
                                pageType = "4_age";
                                trackPageView();
                                fadeInCompleteImage();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Animates a bar from 0 to 100 over 5600 ms. It is used only by the watch/listen stage, whose
     * home navigation runs at 7000 ms, after the bar is full.
     */
    private void runProgressLoading(ProgressBar progressBar) {
        ValueAnimator animator = ValueAnimator.ofInt(0, 100).setDuration(5600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progressBar.setProgress((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /**
     * Animates a bar between two values over 200 ms. Across the steps the onboarding bar goes 0 to
     * 30, 30 to 60, 60 to 80 and 80 to 100.
     */
    private void animateProgress(ProgressBar progressBar, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progressBar.setProgress((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /**
     * Enters STEP4. It hides the birthday step, plays the ability animation and types the
     * greeting. It then computes the age from the picked date, types one of four message layouts
     * and finally slides in the level list.
     */
    private void showAgeResult() {
        currentStep = Step.STEP4;
        binding.birthdayLayout.setVisibility(View.GONE);
        binding.nextBtn.setVisibility(View.GONE);
        binding.page3Tv1.setVisibility(View.GONE);
        binding.page3Tv2.setVisibility(View.GONE);
        binding.page3Tv3.setVisibility(View.GONE);
        binding.page3Tv4.setVisibility(View.GONE);
        binding.lottie3.cancelAnimation();
        binding.lottie3.setVisibility(View.GONE);

        binding.lottie4.setAnimation("com_child_info/ability.json");
        binding.lottie4.setRepeatCount(ValueAnimator.INFINITE);
        binding.lottie4.playAnimation();

        String content = "太棒了!";
        typeWriterText(binding.page4Tv1, content, null, new CompleteListener() {
            @Override
            public void onComplete() {

                // Uses the clamped day so the date string is valid. For example, February of a
                // non-leap year with birthDay 31 gives day 28, and the month is zero-padded,
                // producing a YYYY-02-28 string.
                int day = dayInMonth();
                int ageInYears = DateUtils.getAge(birthYear + "-" + (birthMonth < 10 ? "0" + birthMonth : birthMonth) + "-" + (day < 10 ? "0" + day : day));
                // Ages 1–4 need only two lines after "太棒了!", so page4Tv4 is hidden and
                // levelLayoutParams.topToBottom is pointed at page4Tv3. Every other age uses all three lines
                // and page4Tv4.
                if (ageInYears >= 1 && ageInYears <= 4) {
                    binding.page4Tv4.setVisibility(View.GONE);
                    levelLayoutParams.topToBottom = R.id.page4Tv3;
                    // For ages 1 to 4 the age message names the age itself. It fills page4Tv2
                    // alone, and the bold question goes on page4Tv3.
                    String content = getAgeMessage(ageInYears);
                    typeWriterText(binding.page4Tv2, content, null, new CompleteListener() {
                        @Override
                        public void onComplete() {
                            String content = "Ta现在的英语水平如何呢？";
                            typeWriterText(binding.page4Tv3, content, ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_bold_typeface), new CompleteListener() {
                                @Override
                                public void onComplete() {
                                    // All four branches end the same way: progress 60 to 80, a
                                    // one-second pause, then the animation is removed, the list is
                                    // shown and a level is preselected.
                                    animateProgress(binding.progressBar, 60, 80);
                                    binding.page4Tv2.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.lottie4.cancelAnimation();
                                            binding.lottie4.setVisibility(View.GONE);
                                            binding.levelRvList.setVisibility(View.VISIBLE);
                                            pageType = "6_level";
                                            trackPageView();
                                            // Re-seeds the recommendation from the stored phase
                                            // each time this runs, replacing any earlier value.
                                            // Adapter positions are 0-based, hence levelIndex - 1.
                                            levelIndex = GrowthPlanUtil.getLevelByPhase(TreeConfigPrefs.getInstance(CompleteChildInfoActivity.this).getPhaseNo());
                                            levelAdapter.setSelectedPosition(levelIndex - 1);
                                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.page4Tv1.getLayoutParams();
                                            // Resets page4Tv1's top margin to sw_70dp on tablets
                                            // or sw_180dp on phones before the list slides in.
                                            layoutParams.topMargin = getResources().getDimensionPixelOffset(SysUtil.isPad(CompleteChildInfoActivity.this) ?
                                                    R.dimen.sw_70dp : R.dimen.sw_180dp);
                                            ViewAnimHelper.startRightEnterAnimation(CompleteChildInfoActivity.this, binding.levelRvList, new SimpleAnimationListener() {
                                                @Override
                                                public void onAnimationEnd(Animation animation) {
                                                    super.onAnimationEnd(animation);
                                                    // Last progress step. nextBtn gets the completion
                                                    // image before fading in, and its next tap, now in
                                                    // STEP4, goes to showLevelResult.
                                                    animateProgress(binding.progressBar, 80, 100);
                                                    binding.nextBtn.setImageResource(R.drawable.com_child_info_complete);
                                                    fadeInCompleteImage();
                                                }
                                            });
                                        }
                                    }, 1000);
                                }
                            });
                        }
                    });

                } else {
                    // Three-line layouts. The list must sit below page4Tv4, which holds the bold
                    // question.
                    levelLayoutParams.topToBottom = R.id.page4Tv4;
                    // Under 1 and 9 or over use fixed two-part messages; getAgeMessage is not
                    // called for them.
                    if (ageInYears < 1) {
                        String content = "不满1岁的宝贝";
                        typeWriterText(binding.page4Tv2, content, null, new CompleteListener() {
                            @Override
                            public void onComplete() {
                                String content = "更依赖听觉输入语言！";
                                typeWriterText(binding.page4Tv3, content, null, new CompleteListener() {
                                    @Override
                                    public void onComplete() {
                                        String content = "Ta现在的英语水平如何呢？";
                                        typeWriterText(binding.page4Tv4, content, ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_bold_typeface), new CompleteListener() {
                                            @Override
                                            public void onComplete() {
                                                animateProgress(binding.progressBar, 60, 80);
                                                binding.page4Tv2.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        binding.lottie4.cancelAnimation();
                                                        binding.lottie4.setVisibility(View.GONE);
                                                        binding.levelRvList.setVisibility(View.VISIBLE);
                                                        pageType = "6_level";
                                                        trackPageView();
                                                        levelIndex = GrowthPlanUtil.getLevelByPhase(TreeConfigPrefs.getInstance(CompleteChildInfoActivity.this).getPhaseNo());
                                                        levelAdapter.setSelectedPosition(levelIndex - 1);
                                                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.page4Tv1.getLayoutParams();
                                                        layoutParams.topMargin = getResources().getDimensionPixelOffset(SysUtil.isPad(CompleteChildInfoActivity.this) ?
                                                                R.dimen.sw_70dp : R.dimen.sw_180dp);
                                                        ViewAnimHelper.startRightEnterAnimation(CompleteChildInfoActivity.this, binding.levelRvList, new SimpleAnimationListener() {
                                                            @Override
                                                            public void onAnimationEnd(Animation animation) {
                                                                super.onAnimationEnd(animation);
                                                                animateProgress(binding.progressBar, 80, 100);
                                                                binding.nextBtn.setImageResource(R.drawable.com_child_info_complete);
                                                                fadeInCompleteImage();
                                                            }
                                                        });
                                                    }
                                                }, 1000);

                                            }
                                        });
                                    }
                                });
                            }
                        });
                    } else if (ageInYears >= 9) {
                        String content = "9岁+的孩子";
                        typeWriterText(binding.page4Tv2, content, null, new CompleteListener() {
                            @Override
                            public void onComplete() {
                                String content = "的语言能力已接近成人水平！";
                                typeWriterText(binding.page4Tv3, content, null, new CompleteListener() {
                                    @Override
                                    public void onComplete() {
                                        String content = "Ta现在的英语水平如何呢？";
                                        typeWriterText(binding.page4Tv4, content, ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_bold_typeface), new CompleteListener() {
                                            @Override
                                            public void onComplete() {
                                                animateProgress(binding.progressBar, 60, 80);
                                                binding.page4Tv2.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        binding.lottie4.cancelAnimation();
                                                        binding.lottie4.setVisibility(View.GONE);
                                                        binding.levelRvList.setVisibility(View.VISIBLE);
                                                        pageType = "6_level";
                                                        trackPageView();
                                                        levelIndex = GrowthPlanUtil.getLevelByPhase(TreeConfigPrefs.getInstance(CompleteChildInfoActivity.this).getPhaseNo());
                                                        levelAdapter.setSelectedPosition(levelIndex - 1);
                                                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.page4Tv1.getLayoutParams();
                                                        layoutParams.topMargin = getResources().getDimensionPixelOffset(SysUtil.isPad(CompleteChildInfoActivity.this) ?
                                                                R.dimen.sw_70dp : R.dimen.sw_180dp);
                                                        ViewAnimHelper.startRightEnterAnimation(CompleteChildInfoActivity.this, binding.levelRvList, new SimpleAnimationListener() {
                                                            @Override
                                                            public void onAnimationEnd(Animation animation) {
                                                                super.onAnimationEnd(animation);
                                                                animateProgress(binding.progressBar, 80, 100);
                                                                binding.nextBtn.setImageResource(R.drawable.com_child_info_complete);
                                                                fadeInCompleteImage();
                                                            }
                                                        });
                                                    }
                                                }, 1000);
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    } else {
                        // For ages 5 to 8 the age prefix goes on page4Tv2, and getAgeMessage's
                        // text, which carries no age, continues it on page4Tv3. For example, age 6
                        // reads 6岁孩子 followed by 已经能够组织更复杂的语句！.
                        String content = ageInYears + "岁孩子";
                        typeWriterText(binding.page4Tv2, content, null, new CompleteListener() {
                            @Override
                            public void onComplete() {
                                String content = getAgeMessage(ageInYears);
                                typeWriterText(binding.page4Tv3, content, null, new CompleteListener() {
                                    @Override
                                    public void onComplete() {
                                        String content = "Ta现在的英语水平如何呢？";
                                        typeWriterText(binding.page4Tv4, content, ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_bold_typeface), new CompleteListener() {
                                            @Override
                                            public void onComplete() {
                                                animateProgress(binding.progressBar, 60, 80);
                                                binding.page4Tv2.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        binding.lottie4.cancelAnimation();
                                                        binding.lottie4.setVisibility(View.GONE);
                                                        binding.levelRvList.setVisibility(View.VISIBLE);
                                                        pageType = "6_level";
                                                        trackPageView();
                                                        levelIndex = GrowthPlanUtil.getLevelByPhase(TreeConfigPrefs.getInstance(CompleteChildInfoActivity.this).getPhaseNo());
                                                        levelAdapter.setSelectedPosition(levelIndex - 1);
                                                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.page4Tv1.getLayoutParams();
                                                        layoutParams.topMargin = getResources().getDimensionPixelOffset(SysUtil.isPad(CompleteChildInfoActivity.this) ?
                                                                R.dimen.sw_70dp : R.dimen.sw_180dp);
                                                        ViewAnimHelper.startRightEnterAnimation(CompleteChildInfoActivity.this, binding.levelRvList, new SimpleAnimationListener() {
                                                            @Override
                                                            public void onAnimationEnd(Animation animation) {
                                                                super.onAnimationEnd(animation);
                                                                animateProgress(binding.progressBar, 80, 100);
                                                                binding.nextBtn.setImageResource(R.drawable.com_child_info_complete);
                                                                fadeInCompleteImage();

                                                            }
                                                        });
                                                    }
                                                }, 1000);
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                }
                // This runs as soon as the greeting finishes, before any branch types its later
                // lines. So the 5_context exposure is always sent before 6_level.
                pageType = "5_context";
                trackPageView();
            }
        });
    }

    /**
     * Final result. It reports the chosen level, hides every onboarding view, and shows a title,
     * level name and tip chosen by levelIndex. startBtn appears when the level animation ends.
     */
    private void showLevelResult() {
        // The level is reported with levelIndex as it stands at this tap; nothing on this screen
        // reads the call's result.
        RetrofitManager.getInstance().reportParentGuideStatus(levelIndex, new ZalneniaObserver<>(), lifecycleOwner);

        binding.progressBar.setVisibility(View.GONE);
        binding.jumpText.setVisibility(View.GONE);
        binding.page4Tv1.setVisibility(View.GONE);
        binding.page4Tv2.setVisibility(View.GONE);
        binding.page4Tv3.setVisibility(View.GONE);
        binding.page4Tv4.setVisibility(View.GONE);
        binding.levelRvList.setVisibility(View.GONE);
        binding.nextBtn.setVisibility(View.GONE);

        // This local shadows the levelLayoutParams field. It holds levelTitle's params, not the
        // level list's.
        ConstraintLayout.LayoutParams levelLayoutParams = (ConstraintLayout.LayoutParams) binding.levelTitle.getLayoutParams();
        levelLayoutParams.topMargin = getResources().getDimensionPixelOffset(SysUtil.isPad(CompleteChildInfoActivity.this)
                ? R.dimen.sw_60dp : R.dimen.sw_93dp);
        binding.levelTitle.setVisibility(View.VISIBLE);
        // Levels 1 to 3 have their own files; any other levelIndex falls through to level 4. The
        // level name and tip below follow the same mapping.
        binding.lottie5.setAnimation(levelIndex == 1 ? "com_child_info/level1.json" :
                levelIndex == 2 ? "com_child_info/level2.json" :
                        levelIndex == 3 ? "com_child_info/level3.json" : "com_child_info/level4.json");

        // Logged before pageType is changed below, so this click carries 6_level, the label set
        // when the list appeared.
        trackLevelClick("enter", levelIndex);
        binding.lottie5.playAnimation();
        // The title embeds the nickName captured in onNicknameConfirmed.
        binding.levelTitle.setText(String.format("太好了！资料填写完成！\n推荐给%s的启蒙级别为", nickName));
        binding.levelName.setVisibility(View.VISIBLE);
        binding.levelName.setText(String.format("LEVEL %s %s", levelIndex, (levelIndex == 1 ? "入门级" :
                levelIndex == 2 ? "提高级" :
                        levelIndex == 3 ? "进阶级" : "熟练级")));
        binding.levelTip.setVisibility(View.VISIBLE);
        binding.levelTip.setText(levelIndex == 1 ? "先从接触词汇简单、重复度高的\n儿歌动画开始吧！" :
                levelIndex == 2 ? "为宝贝推荐慢速高频生活场景动画哦！" :
                        levelIndex == 3 ? "为宝贝推荐语速适中、拓展类的\n生活场景动画！" : "为宝贝推荐自然、科普、人文类的\n动画及纪录片！");

        pageType = "7_result";
        trackPageView();
        // startBtn stays hidden until lottie5 signals its end, and tapping it leads to
        // playWatchStage.
        binding.lottie5.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.startBtn.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Watch/listen stage. It shows the watch step, writes the guide preference and runs the 5600
     * ms bar. At 4000 ms the listen step slides in over the watch step, and at 7000 ms the screen
     * goes home and finishes.
     */
    private void playWatchStage() {
        binding.startBtn.setVisibility(View.GONE);
        binding.levelTitle.setVisibility(View.GONE);
        binding.levelName.setVisibility(View.GONE);
        binding.levelTip.setVisibility(View.GONE);
        binding.lottie5.setVisibility(View.GONE);

        binding.stepTitle.setVisibility(View.VISIBLE);
        binding.step1Layout.setVisibility(View.VISIBLE);
        binding.progressBarSecond.setVisibility(View.VISIBLE);

        binding.lottie6.setAnimation("com_child_info/see.json");
        binding.lottie6.setRepeatCount(0);
        binding.lottie6.playAnimation();
        // Rebuilt from the shared fields only to read the birthday for the age thresholds below.
        ChildInfo childInfo = buildChildInfo();

        GuidePrefs.getInstance(application).setFirstCompleteChildInfo(false);
        // A child aged 3 or more gets 30 minutes of watching and a younger one 15. The listen step
        // later uses 45 and 30 by the same threshold.
        binding.subtitle.setText("看动画" + (DateUtils.getAge(childInfo.getBirthday()) >= 3 ? 30 : 15) + "分钟");
        runProgressLoading(binding.progressBarSecond);
        // This delay and the one below both count from the same call, so navigation comes 3000 ms
        // after the listen step appears.
        binding.levelTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottie6.cancelAnimation();
                binding.step2Layout.setVisibility(View.VISIBLE);
                binding.lottie7.setAnimation("com_child_info/listen.json");
                binding.lottie7.playAnimation();
                // stepLayoutParams.topToBottom is pointed at step2Layout as step 2 replaces step 1.
                stepLayoutParams.topToBottom = R.id.step2Layout;
                binding.subtitleSecond.setText("熏听" + (DateUtils.getAge(childInfo.getBirthday()) >= 3 ? 45 : 30) + "+分钟");
                ViewAnimHelper.slideOutLeftHide(CompleteChildInfoActivity.this, binding.step1Layout);
                ViewAnimHelper.startRightEnterAnimation(CompleteChildInfoActivity.this, binding.step2Layout, new SimpleAnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        super.onAnimationEnd(animation);
                    }
                });
            }
        }, 4000);

        binding.levelTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.lottie7.cancelAnimation();
                // Passes the received extras on unchanged, matching the skip path in btnClick.
                ARouter.getInstance().build("/activity/parent/home")
                        .withBoolean("isFromSplash", fromSplash)
                        .withString("time", time)
                        .withString("vipState", vipState).navigation();
                finish();
            }
        }, 7000);
    }

    /**
     * Assembles the record to save from the shared fields. Without a stored child it uses gender 1
     * and an empty id.
     */
    private ChildInfo buildChildInfo() {
        ChildInfo mChildInfo = new ChildInfo();
        mChildInfo.setNickName(nickName);
        mChildInfo.setGender(childEntity != null ? childEntity.getGender() : 1);
        mChildInfo.setChdId(childEntity != null ? childEntity.getChdId() : "");
        int day = dayInMonth();
        // Month and day are zero-padded; for example, month 3 and day 5 give -03-05.
        mChildInfo.setBirthday(birthYear + "-" + (birthMonth < 10 ? "0" + birthMonth : birthMonth) + "-" + (day < 10 ? "0" + day : day));
        mChildInfo.setUdid(DeviceInfoPrefs.getInstance(ZalneNiaApplication.getContext()).getDeviceId());
        return mChildInfo;
    }

    /**
     * Caps birthDay at the length of the chosen month. Calendar months are 0-based, hence
     * birthMonth - 1, and clear() removes the current time's fields before the set. For example,
     * April with birthDay 31 returns 30.
     */
    private int dayInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(birthYear, birthMonth - 1, 1);
        return Math.min(birthDay, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * Fills both pickers from the stored birthday, or today when none is stored, and centers the
     * matching items. Scroll listeners then update birthYear and birthMonth each time a scroll
     * settles on a snapped item.
     */
    private void setupBirthdayPickers() {
        LinearLayoutManager yearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        LinearLayoutManager monthLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        binding.yearPager.setLayoutManager(yearLayoutManager);
        binding.monthPager.setLayoutManager(monthLayoutManager);
        // 初始化 SnapHelper，用于居中对齐
        LinearSnapHelper yearSnapHelper = new LinearSnapHelper();
        LinearSnapHelper monthSnapHelper = new LinearSnapHelper();
        // 将 SnapHelper 绑定到 RecyclerView
        yearSnapHelper.attachToRecyclerView(binding.yearPager);
        monthSnapHelper.attachToRecyclerView(binding.monthPager);
        birthYear = DateUtils.getYear(childEntity != null && !TextUtil.isEmpty(childEntity.getBirthday()) ? childEntity.getBirthday() : DateUtils.getCurrentDay());
        birthMonth = DateUtils.getMonth(childEntity != null && !TextUtil.isEmpty(childEntity.getBirthday()) ? childEntity.getBirthday() : DateUtils.getCurrentDay());
        birthDay = DateUtils.getDay(childEntity != null && !TextUtil.isEmpty(childEntity.getBirthday()) ? childEntity.getBirthday() : DateUtils.getCurrentDay());
        int selectPos = 0;
        // Counts the years from 2000 through the current year. For a current year of 2000 + N this
        // is N + 1, the array holds N + 3 entries, and index i shows 2000 + i - 1.
        int year = DateUtils.getYear(DateUtils.getCurrentDay()) - 2000 + 1;
        // 首尾各留一个空白项，使首末年份也能居中
        String[] years = new String[year + 2];
        for (int i = 0; i < years.length; i++) {
            int realYear = 2000 + i - 1;
            if (i == 0 || i == years.length - 1) {
                years[i] = "";
            } else {
                // If birthYear falls outside that span, no index matches and selectPos stays 0,
                // the blank first slot.
                if (birthYear == realYear) {
                    selectPos = i;
                }
                years[i] = String.valueOf(realYear);
            }
        }

        yearAdapter.setData(years);
        // Centering runs right after setData. The highlight is set separately through
        // setSelectedPosition.
        smoothCenterItem(binding.yearPager, selectPos);
        yearAdapter.setSelectedPosition(selectPos);

        selectPos = 0;
        // Fourteen slots: blanks at 0 and 13, and months 1 to 12 at their own index, so a position
        // equals its month number.
        String[] months = new String[14];
        for (int i = 0; i < 14; i++) {
            if (i == 0 || i == 13) {
                months[i] = "";
            } else {
                if (birthMonth == i) {
                    selectPos = i;
                }
                months[i] = i + "月";
            }
        }

        monthAdapter.setData(months);
        smoothCenterItem(binding.monthPager, selectPos);
        monthAdapter.setSelectedPosition(selectPos);


        binding.yearPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 找到中间位置的 View
                    View snapView = yearSnapHelper.findSnapView(yearLayoutManager);
                    if (snapView != null) {
                        // 获取中间项的位置
                        int position = yearLayoutManager.getPosition(snapView);

                        Log.d("RecyclerView", "Selected position: " + position);
                        yearAdapter.setSelectedPosition(position);
                        // Inverse of the realYear mapping above; position 1 gives 2000.
                        birthYear = 2000 + position - 1;
                    }
                }
            }
        });
        // 添加滚动监听，监听停止时高亮中间项
        binding.monthPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 找到中间位置的 View
                    View snapView = monthSnapHelper.findSnapView(monthLayoutManager);
                    if (snapView != null) {
                        // 获取中间项的位置
                        int position = monthLayoutManager.getPosition(snapView);

                        Log.d("RecyclerView", "Selected position: " + position);
                        monthAdapter.setSelectedPosition(position);
                        // position + 1 - 1 equals position, matching the month array where each
                        // index equals its month.
                        birthMonth = position + 1 - 1;
                    }
                }
            }
        });
    }

    @Override
    public void onAvatarsLoaded(List<BabyAvatarListEntity> list) {

    }

    /**
     * Acts only on a non-null result with data. It stores the child's age in days in
     * RetrofitManager and refreshes the local record with the returned name, gender, birthday and
     * id.
     */
    @Override
    public void onChildLoaded(HttpResult<ChildInfo> httpResult) {
        if (httpResult != null && httpResult.getData() != null) {
            RetrofitManager.getInstance().setChdAgeDays(httpResult.getData().getChdAgeDays());
            ChildInfoDbManager.getInstance().updateChildInfo(httpResult.getData().getNickName(), httpResult.getData().getGender(), httpResult.getData().getBirthday(), httpResult.getData().getChdId(), getUTag(), 1);
        }
    }

    @Override
    public void onChildListLoaded(HttpListResult<ChildInfo> listResult) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Fired by the reveal methods when a line has shown its last character.
     */
    interface CompleteListener {
        void onComplete();
    }

    /**
     * Reveals one character of a pair's second line in color_231815 and fires listener at the last
     * index. Unlike revealCharColored, it does no 他 substitution.
     */
    private void revealChar(List<TextView> createdViews, int index, String content, CompleteListener listener) {
        createdViews.get(index).setText(String.valueOf(content.charAt(index)));
        createdViews.get(index).setTextColor(ContextCompat.getColor(this, R.color.color_231815));
        if (index == content.length() - 1 && listener != null) {
            listener.onComplete();
        }
    }

    /**
     * Replaces one placeholder with its real character, showing 他 as Ta, and fires callback once
     * the last index is reached.
     */
    private void revealCharColored(List<TextView> views, int index, String text, int colorRes, CompleteListener callback) {
        // “他”显示为“Ta”
        views.get(index).setText(String.valueOf(text.charAt(index)).equals("他")?"Ta":String.valueOf(text.charAt(index)));
        views.get(index).setTextColor(ContextCompat.getColor(this, colorRes));
        if (index == text.length() - 1 && callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Types content into container with one TextView per character. Each view starts as a
     * transparent 优, so the line keeps its full width while hidden. A null typeface means the
     * light font and color_484848; a given typeface is used with color_231815. Empty content
     * schedules nothing, so listener never fires.
     */
    public void typeWriterText(LinearLayout container, String content,Typeface typeface, CompleteListener listener) {
        container.removeAllViews();
        long delay = 100;
        final List<TextView> createdViews = new ArrayList<>();

        Typeface typefaceUse = typeface == null ? ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_light_typeface) : typeface;

        int colorRes=typeface == null ? R.color.color_484848:R.color.color_231815;

        for (int i = 0; i < content.length(); i++) {
            TextView tv = new TextView(this);
            tv.setText("优");
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_18sp));
            tv.setTextColor(ContextCompat.getColor(this, R.color.transparent));
            tv.setTypeface(typefaceUse);
            createdViews.add(tv);
            container.addView(tv);
        }

        for (int i = 0; i < content.length(); i++) {
            int index = i;
            // Reveal i runs at i × 100 ms. For example, a 5-character line reveals at 0, 100, 200,
            // 300 and 400 ms and completes at 400.
            handler.postDelayed(() -> revealCharColored(createdViews, index, content, colorRes,listener), (long) i * delay);
        }
    }

    /**
     * Types two lines one after the other at 50 ms steps: the first in the light font, the second
     * in bold. The second line starts only when the first line's last character appears. listener
     * fires after the second line's last character, and never if either string is empty.
     */
    public void typeWriterTextPair(LinearLayout container, String content, LinearLayout container1, String content1, CompleteListener listener) {
        container.removeAllViews();
        container1.removeAllViews();
        long delay = 50;
        final List<TextView> createdViews = new ArrayList<>();
        final List<TextView> createdViews1 = new ArrayList<>();

        for (int i = 0; i < content.length(); i++) {
            TextView tv = new TextView(this);
            tv.setText("优");
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_18sp));
            tv.setTextColor(ContextCompat.getColor(this, R.color.transparent));
            tv.setTypeface(ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_light_typeface));
            createdViews.add(tv);
            container.addView(tv);
        }

        for (int i = 0; i < content1.length(); i++) {
            TextView tv = new TextView(this);
            tv.setText("优");
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sw_18sp));
            tv.setTextColor(ContextCompat.getColor(this, R.color.transparent));
            tv.setTypeface(ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_bold_typeface));
            createdViews1.add(tv);
            container1.addView(tv);
        }

        for (int i = 0; i < content.length(); i++) {
            int index = i;
            handler.postDelayed(() -> revealCharsDelayed(createdViews, index, content, content1, createdViews1, listener, delay), (long) i * delay);
        }
    }

    /**
     * The first line's last index schedules the whole second line relative to that moment. For
     * example, a 7-character first line finishes at 300 ms, and a 6-character second line then
     * reveals from 300 to 550 ms.
     */
    private void revealCharsDelayed(List<TextView> createdViews1, int index, String content, String content1, List<TextView> createdViews2, CompleteListener listener, long delay) {
        createdViews1.get(index).setText(String.valueOf(content.charAt(index)));
        createdViews1.get(index).setTextColor(ContextCompat.getColor(this, R.color.color_484848));
        if (index == content.length() - 1) {
            for (int j = 0; j < content1.length(); j++) {
                int index1 = j;
                handler.postDelayed(() -> {
                    revealChar(createdViews2, index1, content1, listener);
                }, (long) j * delay);
            }
        }
    }

    private void centerItemLater(RecyclerView rv, int position) {
        smoothCenterItem(rv, position);
    }

    /**
     * Scrolls so the item at position sits at the list's vertical center. If the item is laid out,
     * the list smooth-scrolls by the gap between the two centers; for example, top 300 and height
     * 48 in a 400-high list gives 324 - 200 = 124 px. Otherwise it jumps to the item and retries
     * after the posted layout pass.
     */
    public void smoothCenterItem(RecyclerView recyclerView, int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Without a layout manager nothing can be located, so the call does nothing.
        if (layoutManager == null) return;

        View child = layoutManager.findViewByPosition(position);
        if (child != null) {
            int childCenter = child.getTop() + child.getHeight() / 2;
            int rvCenter = recyclerView.getHeight() / 2;
            int delta = childCenter - rvCenter;
            recyclerView.smoothScrollBy(0, delta);
        } else {
            layoutManager.scrollToPosition(position);
            // 布局完成后再次滚动到居中位置
            recyclerView.post(() -> centerItemLater(recyclerView, position));
        }
    }

    /**
     * Click event carrying the current pageType and the button name.
     */
    private void trackButtonClick(String buttonName) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("page_type", pageType);
        param.put("button", buttonName);
        EventLogReporter.getInstance().sendClickWithMap(fromPage, GUIDE_MODULE, param);
    }

    private void trackLevelClick(String buttonName, int level) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("page_type", pageType);
        param.put("button", buttonName);
        // This key is spelled Level with a capital L, unlike page_type and button.
        param.put("Level", level);
        EventLogReporter.getInstance().sendClickWithMap(fromPage, GUIDE_MODULE, param);
    }

    /**
     * Exposure event carrying only the current pageType.
     */
    private void trackPageView() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("page_type", pageType);
        EventLogReporter.getInstance().sendExposeWithMap(fromPage, GUIDE_MODULE, param);
    }

    /**
     * Without a network connection it shows a toast and saves nothing; the caller has already
     * moved on to the next step.
     */
    private void submitChildInfo(ChildInfo mChildInfo) {
        if (!NetworkUtil.isConnected(this)) {
            ToastUtil.showShortToast(application, getResources().getString(R.string.net_disconnect));
            return;
        }
        presenter.saveChild(mChildInfo, lifecycleOwner);
    }

    /**
     * Returns a message for ages 1 to 8 and an empty string otherwise. The texts for 1 to 4 name
     * the age themselves, while those for 5 to 8 continue the N岁孩子 line typed before them.
     */
    private String getAgeMessage(int ageInYears) {
        if (ageInYears == 1) {
            return "1岁已进入语言探索期！";
        } else if (ageInYears == 2) {
            return "2岁已进入语言爆发期！";
        } else if (ageInYears == 3) {
            return "3岁正处于语言发展的关键期！";
        } else if (ageInYears == 4) {
            return "4岁孩子的语言表达更加流畅！";
        } else if (ageInYears == 5) {
            return "已经能够清晰地表达逻辑！";
        } else if (ageInYears == 6) {
            return "已经能够组织更复杂的语句！";
        } else if (ageInYears == 7) {
            return "的语言逻辑能力更加成熟！";
        } else if (ageInYears == 8) {
            return "已经具备较强的语言理解能力";
        }
        return "";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects btnClick to nextBtn, startBtn and jumpText.
        ButterKnife.bind(this);
    }

    @Override
    protected CompleteChildInfoBinding bindParentView() {
        return CompleteChildInfoBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData() {
        // Looks up the active child for the stored user tag; later steps read childEntity.
        childEntity = ChildInfoDbManager.getInstance().findActiveChild(TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getUtag());
        presenter = new SollaNiaPresenter(this);
        setupNicknameInput();
        // The nickname listeners are attached before the intro starts, well before the field
        // becomes visible.
        playIntroduction();
        getUserAttr(0);
    }

    @Override
    protected void initView() {
        // Keeps the params objects that showAgeResult and playWatchStage later modify in place.
        levelLayoutParams = (ConstraintLayout.LayoutParams) binding.levelRvList.getLayoutParams();
        stepLayoutParams = (ConstraintLayout.LayoutParams) binding.progressBarSecond.getLayoutParams();
        // The year and month pickers use the same adapter with the same two dimensions and differ
        // only in the final flag.
        yearAdapter = new ComChildInfoBirthdayAdapter(this, R.dimen.sw_160dp, R.dimen.sw_48dp, true);
        binding.yearPager.setAdapter(yearAdapter);
        monthAdapter = new ComChildInfoBirthdayAdapter(this, R.dimen.sw_160dp, R.dimen.sw_48dp, false);
        binding.monthPager.setAdapter(monthAdapter);
        levelAdapter = new ComChildChoiceLevelAdapter(this);
        binding.levelRvList.setAdapter(levelAdapter);
        levelAdapter.notifyDataSetChanged();
        levelAdapter.setOnItemClickListener(new ComChildChoiceLevelAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                levelAdapter.setSelectedPosition(position);
                // Positions are 0-based and levels 1-based.
                levelIndex = position + 1;
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.levelRvList.setLayoutManager(linearLayoutManager);
        // Item spacing is sw_8dp on tablets and sw_16dp on phones.
        binding.levelRvList.addItemDecoration(new LineaVerticalSpaceItemDecoration(0, getResources().getDimensionPixelOffset(SysUtil.isPad(this) ?
                R.dimen.sw_8dp : R.dimen.sw_16dp)));
        binding.levelRvList.setHasFixedSize(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending typewriter reveal, so no completion callback can start another step
        // after this point.
        handler.removeCallbacksAndMessages(null);
        if (presenter != null) {
            presenter.detachView();
        }
        // Only animations still running are cancelled.
        if (binding.lottie12.isAnimating()) {
            binding.lottie12.cancelAnimation();
        }
        if (binding.lottie3.isAnimating()) {
            binding.lottie3.cancelAnimation();
        }
        if (binding.lottie4.isAnimating()) {
            binding.lottie4.cancelAnimation();
        }
        if (binding.lottie5.isAnimating()) {
            binding.lottie5.cancelAnimation();
        }
        if (binding.lottie6.isAnimating()) {
            binding.lottie6.cancelAnimation();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, ScreenUtils decides whether to hide the keyboard for the focused
        // view before the touch is dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (ScreenUtils.shouldHideKeyboard(v, ev)) {
                ScreenUtils.hideKeyboard(this);
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions follow the same window-then-onTouchEvent order that
        // Activity.dispatchTouchEvent uses.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
}
