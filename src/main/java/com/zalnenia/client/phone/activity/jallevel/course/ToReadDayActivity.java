package com.zalnenia.client.phone.activity.jallevel.course;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.constraint.ResultBody;
import com.google.gson.Gson;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.FragmentArrayAdapter;
import com.zalnenia.client.phone.entity.EvaluationResultEntity;
import com.zalnenia.client.phone.entity.EventMediaMessage;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.sindsound.BaseReadActivity;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.ToReadDayView;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.jallevel.LightTitleView;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseStepEntity;
import com.zalnenia.library.bean.jallevel.DialogueEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 精品课第5天第2步：跟读对话，每页一句，录音后评分
 */
@Route(path = "/activity/jallevel/toreadday")
public class ToReadDayActivity extends BaseReadActivity {

    // 评分图显示时长（毫秒）
    private static final long RESULT_SHOW_TIME = 2000;

    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.light_title_view)
    LightTitleView lightTitleView;
    @BindView(R.id.top_page_text)
    TextView topPageText;
    @BindView(R.id.bottom_image)
    ImageLoadView bottomImage;
    @BindView(R.id.guess_pager)
    NoScrollViewPager guessPager;
    @BindView(R.id.above_bun)
    ImageView aboveBun;
    @BindView(R.id.next_bun)
    ImageView nextBun;
    @BindView(R.id.select_group)
    RadioGroup selectLayout;
    @BindView(R.id.speak_result_img)
    ImageView speakResultImg;
    @BindView(R.id.lottie_animation_view)
    LottieAnimationView lottieAnimationView;

    // 页面参数
    private int week;
    private int courseId;
    private String bgColor;
    private String belowImageUrl;
    private List<ClassStepEntity.Day5Step2ListBean> day5Step2List;
    private List<CourseStepEntity> courseStepList;

    private ArrayList<Fragment> fragments;
    private FragmentArrayAdapter pagerAdapter;
    private List<DialogueEntity> dialogues;
    private MediaPlayer tipPlayer;
    // 评测分数，-1 表示没有待显示的分数
    private int overallScore = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_jallevel_to_read_day);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        readExtras();
        requestRecordPermission("跟读需要您的录音权限");
        initView();
    }

    /**
     * 没有生成的注入类，路由参数直接从 intent 读取；对象参数由 SerializationService 还原
     */
    private void readExtras() {
        week = getIntent().getIntExtra("week", 0);
        courseId = getIntent().getIntExtra("id", 0);
        bgColor = getIntent().getStringExtra("bgColor");
        belowImageUrl = getIntent().getStringExtra("belowImg");
        SerializationService serializationService = ARouter.getInstance().navigation(SerializationService.class);
        if (serializationService != null) {
            day5Step2List = serializationService.parseObject(getIntent().getStringExtra("day5Step2List"),
                    new TypeWrapper<List<ClassStepEntity.Day5Step2ListBean>>() {
                    }.getType());
            courseStepList = serializationService.parseObject(getIntent().getStringExtra("entity"),
                    new TypeWrapper<List<CourseStepEntity>>() {
                    }.getType());
        }
        saveLocalLog("---ToReadDayActivity---courseId: " + courseId + " ,week: " + week);
    }

    private void initView() {
        bottomImage.setCommonImg(this, belowImageUrl, resolution.getWidth(),
                resolution.px2dp2pxHeight(resolution.getWidth() / 1800f * 126f));
        applyBgColor(bgColor);
        guessPager.setNoScroll(true);
        nextBun.setImageResource(R.drawable.speak_right_arrow_selector);
        // 第二步已完成时可以直接翻页
        nextBun.setSelected(courseStepList != null && courseStepList.size() > 1 && courseStepList.get(1).isStepFlag());
        aboveBun.setVisibility(View.GONE);
        lottieAnimationView.setAnimation("great.json");
        lottieAnimationView.setImageAssetsFolder("great/");
        speakResultImg.setVisibility(View.GONE);
        lightTitleView.setTitleText("小朋友，点击话筒跟读句子吧");
        initPager();
    }

    /**
     * "#5B85E2" 为默认背景色
     */
    private void applyBgColor(String color) {
        try {
            rootLayout.setBackgroundColor(android.graphics.Color.parseColor(TextUtil.renderColors(color, "#5B85E2")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 每个 Day5Step2 条目一页：头像、句子、原音
     */
    private void initPager() {
        dialogues = new ArrayList<>();
        fragments = new ArrayList<>();
        if (day5Step2List != null) {
            for (ClassStepEntity.Day5Step2ListBean bean : day5Step2List) {
                DialogueEntity dialogue = new DialogueEntity(bean.getRoleName(), bean.getName(), bean.getAudio());
                dialogues.add(dialogue);
                ToReadDayFragment fragment = new ToReadDayFragment();
                fragment.setDialogue(dialogue);
                fragment.setReportInfo(courseId, week);
                fragments.add(fragment);
                addPageIndicator();
            }
        }
        RadioButton indicator = (RadioButton) selectLayout.getChildAt(0);
        if (indicator != null) {
            indicator.setChecked(true);
        }
        pagerAdapter = new FragmentArrayAdapter(getSupportFragmentManager(), fragments);
        guessPager.setAdapter(pagerAdapter);
        guessPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                MediaPlayerUtil2.getInstance().stop();
                for (Fragment fragment : fragments) {
                    ToReadDayView view = ((ToReadDayFragment) fragment).getToReadDayView();
                    if (view != null) {
                        view.isSelect(ToReadDayView.NO_VIDEO);
                    }
                }
                updatePageText(position);
                ((RadioButton) selectLayout.getChildAt(position)).setChecked(true);
                aboveBun.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                nextBun.setVisibility(position == pagerAdapter.getCount() - 1 ? View.GONE : View.VISIBLE);
            }
        });
        nextBun.setVisibility(pagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
        updatePageText(0);
        guessPager.post(new Runnable() {
            @Override
            public void run() {
                playTipSound();
            }
        });
    }

    private void addPageIndicator() {
        RadioButton radioButton = new RadioButton(this);
        radioButton.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setBackground(getResources().getDrawable(R.drawable.radiobutton_select));
        selectLayout.addView(radioButton);
        RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) radioButton.getLayoutParams();
        params.setMarginStart(resolution.px2dp2pxWidth(40.32f));
        params.width = resolution.px2dp2pxWidth(23.04f);
        params.height = resolution.px2dp2pxWidth(23.04f);
    }

    private void updatePageText(int position) {
        topPageText.setText((position + 1) + "/" + pagerAdapter.getCount());
    }

    private ToReadDayView currentView() {
        if (fragments == null || fragments.size() <= guessPager.getCurrentItem()) {
            return null;
        }
        return ((ToReadDayFragment) fragments.get(guessPager.getCurrentItem())).getToReadDayView();
    }

    private DialogueEntity currentDialogue() {
        return dialogues.get(guessPager.getCurrentItem());
    }

    /**
     * 顶部提示音
     */
    private void playTipSound() {
        stopAllAudio();
        lightTitleView.startAnim();
        if (tipPlayer != null) {
            tipPlayer.release();
        }
        try {
            tipPlayer = MediaPlayer.create(this, R.raw.day_step_one_tip);
            tipPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    lightTitleView.cancelAnim();
                }
            });
            tipPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopTipSound() {
        if (tipPlayer != null && tipPlayer.isPlaying()) {
            tipPlayer.stop();
        }
        lightTitleView.cancelAnim();
    }

    private void stopAllAudio() {
        MediaPlayerUtil2.getInstance().stop();
        ToReadDayView view = currentView();
        if (view != null) {
            view.isSelect(ToReadDayView.NO_VIDEO);
        }
    }

    /**
     * 页面里的按钮：1 播放原音，2 开始录音，3 停止录音，4 播放录音，5 停止播放录音
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMediaMessage message) {
        final ToReadDayView view = currentView();
        if (view == null) {
            return;
        }
        switch (message.getFlags()) {
            case 1:
                stopTipSound();
                MediaPlayerUtil2.getInstance().playUrlWithListener(message.getMsg(), false, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        view.audioComplete();
                    }
                });
                break;
            case 2:
                stopTipSound();
                MediaPlayerUtil2.getInstance().stop();
                startSentenceRecord(message.getMsg());
                view.startRecorder();
                break;
            case 3:
                currentDialogue().setGetWavPath(getWavFilePath());
                stopRecording();
                view.stopRecorder();
                break;
            case 4:
                view.playRecord();
                playRecordingFile(currentDialogue().getGetWavPath());
                break;
            case 5:
                stopPlayback();
                view.pausePlayRecord();
                break;
            default:
                break;
        }
    }

    private void startSentenceRecord(String sentence) {
        try {
            JSONObject params = new JSONObject();
            params.put("coreType", "en.sent.score")
                    .put("refText", sentence)
                    .put("rank", 100);
            applyStartConfig(buildStartJson(getUTag(), params));
            startRecording();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分数段：0–20 再试一次，21–40 不错，41–80 很棒，81–100 优秀
     */
    private void showScoreFeedback() {
        if (overallScore < 0 || overallScore > 100) {
            return;
        }
        if (overallScore <= 20) {
            speakResultImg.setBackgroundResource(R.drawable.speak_try_again);
        } else if (overallScore <= 40) {
            speakResultImg.setBackgroundResource(R.drawable.speak_nice);
        } else if (overallScore <= 80) {
            speakResultImg.setBackgroundResource(R.drawable.speak_great);
        } else {
            speakResultImg.setBackgroundResource(R.drawable.speak_excellent);
        }
        overallScore = -1;
        currentDialogue().setComplete(true);
        nextBun.setSelected(true);
        speakResultImg.setVisibility(View.VISIBLE);
        speakResultImg.postDelayed(new Runnable() {
            @Override
            public void run() {
                speakResultImg.setVisibility(View.GONE);
                checkAllComplete();
            }
        }, RESULT_SHOW_TIME);
    }

    /**
     * 每句都跟读过：上报完成并播放通关动画后返回
     */
    private void checkAllComplete() {
        for (DialogueEntity dialogue : dialogues) {
            if (!dialogue.isComplete()) {
                return;
            }
        }
        if (courseStepList != null && courseStepList.size() > 1 && !courseStepList.get(1).isStepFlag()) {
            PlayRecordUtils.getInstance().reportCoursePlay(String.valueOf(courseId), String.valueOf(week), "two", 3);
            courseStepList.get(1).setStepFlag(true);
            lottieAnimationView.setVisibility(View.VISIBLE);
            lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    finish();
                }
            });
            lottieAnimationView.playAnimation();
        }
    }

    private void handleBack() {
        if (courseStepList != null && courseStepList.size() > 1 && !courseStepList.get(1).isStepFlag()) {
            CommonAlertFrameDialog.getInstance(this,
                    getString(R.string.dialog_class_finish),
                    getString(R.string.common_alert_btn_confirm),
                    getString(R.string.common_alert_btn_continue_study),
                    1, new CommonAlertFrameDialog.OnDialogListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).show(getFragmentManager(), "CommonAlertFrameDialog");
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.back_btn, R.id.light_title_view, R.id.above_bun, R.id.next_bun})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_btn) {
            if (!ScreenUtils.isFastClick()) {
                handleBack();
            }
        } else if (id == R.id.light_title_view) {
            if (tipPlayer != null && tipPlayer.isPlaying()) {
                stopTipSound();
            } else {
                playTipSound();
            }
        } else if (id == R.id.above_bun) {
            if (guessPager.getCurrentItem() > 0) {
                guessPager.setCurrentItem(guessPager.getCurrentItem() - 1);
            }
        } else if (id == R.id.next_bun) {
            if (!nextBun.isSelected()) {
                ToastUtil.showShortToast(this, "先跟读当前句子吧！");
            } else if (guessPager.getCurrentItem() < pagerAdapter.getCount() - 1) {
                guessPager.setCurrentItem(guessPager.getCurrentItem() + 1);
                nextBun.setSelected(currentDialogue().isComplete());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (tipPlayer != null) {
            tipPlayer.release();
            tipPlayer = null;
        }
        MediaPlayerUtil2.getInstance().release();
        ToReadDayView.isRecording = false;
    }

    // ---------------- 评测引擎回调 ----------------

    /**
     * 鉴权成功后录音按钮才可用
     */
    @Override
    protected void onWarrantResult(boolean success) {
        ToReadDayView.isRecording = success;
    }

    @Override
    protected void onResultReceived(JSONObject object) {
        if (object == null) {
            return;
        }
        EvaluationResultEntity result = new Gson().fromJson(object.toString(), EvaluationResultEntity.class);
        if (result != null && result.getResult() != null) {
            overallScore = result.getResult().getOverall();
        }
    }

    @Override
    protected void onEvalFinished(ResultBody body) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showScoreFeedback();
            }
        });
    }

    @Override
    protected void onPlayCompleted() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToReadDayView view = currentView();
                if (view != null) {
                    view.pausePlayRecord();
                }
            }
        });
    }

    @Override
    protected void onRecordFinished() {
    }

    @Override
    protected void onRecordingData(byte[] buffer, int len) {
    }

    @Override
    protected void onVolumeChanged(int volume) {
    }

    @Override
    protected void onRecordStart() {
    }

    @Override
    protected void onEngineReady() {
    }

    @Override
    protected void onRealTimeResult(JSONObject object) {
    }

    @Override
    protected void onRecordLengthExceeded() {
    }
}
