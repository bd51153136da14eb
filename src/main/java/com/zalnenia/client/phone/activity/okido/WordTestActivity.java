package com.zalnenia.client.phone.activity.okido;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.okido.presenter.StagePresenterImpl;
import com.zalnenia.client.phone.adapter.FragmentArrayAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.okido.OkidoStepLottieView;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.okido.ClassWordsEntity;
import com.zalnenia.library.bean.okido.CourseMapEntity;
import com.zalnenia.library.bean.okido.NewCourseStepEntity;
import com.zalnenia.library.bean.okido.UploadRecordingEntity;
import com.zalnenia.library.bean.okido.WordsEntity;
import com.zalnenia.library.bean.okido.WordsRequest;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityWordTextBinding;
import app.mvp.OkidoView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单词测试：每个单词一页（WordTestFragment），答完一页由页面调用 goNextOrFinish 进入下一页，
 * 最后一页答完后显示得星动画并返回结果
 */
@Route(path = "/activity/okido/word_text")
public class WordTestActivity extends BaseActivity implements OkidoView {

    @Autowired(name = "starNum")
    int starNum;
    @Autowired(name = "scn")
    String scene;
    @Autowired(name = "weekId")
    int weekId;
    @Autowired(name = "classId")
    int classId;
    @Autowired(name = "type")
    int type;

    private ActivityWordTextBinding binding;
    private StagePresenterImpl presenter;
    private List<WordsEntity> wordList;
    private ArrayList<Fragment> fragments;
    private int obtainStars;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWordTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        presenter = new StagePresenterImpl(this);
        binding.guessPager.setNoScroll(true);
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 单词列表与音频都要联网
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            finish();
            return;
        }
        presenter.loadWords(new WordsRequest(classId));
    }

    /**
     * 当前页答完：还有下一页就翻页，否则得 3 星并播放得星动画
     */
    public void goNextOrFinish() {
        int current = binding.guessPager.getCurrentItem();
        if (wordList != null && current < wordList.size() - 1) {
            binding.guessPager.setCurrentItem(current + 1);
            updatePageText(current + 1);
        } else {
            obtainStars = 3;
            if (starNum < 3) {
                PlayRecordUtils.getInstance().reportObtainStars(String.valueOf(classId), String.valueOf(weekId),
                        obtainStars, scene, 2);
            }
            binding.lottieAnimationView.setVisibility(View.VISIBLE);
            binding.lottieAnimationView.getStar(starNum, obtainStars);
        }
    }

    private void updatePageText(int position) {
        binding.topPageText.setText((position + 1) + "/" + wordList.size());
    }

    private void setupPager() {
        if (wordList == null || wordList.isEmpty()) {
            return;
        }
        fragments = new ArrayList<>();
        for (int i = 0; i < wordList.size(); i++) {
            WordTestFragment fragment = new WordTestFragment();
            fragment.setData(i, wordList.get(i));
            fragments.add(fragment);
        }
        binding.guessPager.setAdapter(new FragmentArrayAdapter(getSupportFragmentManager(), fragments));
        updatePageText(0);
    }

    private void onFinish() {
        // 返回本次所得星数与之前的星数
        Intent intent = new Intent();
        intent.putExtra("obtainStars", obtainStars);
        intent.putExtra("starNum", starNum);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(EventPlayMessage message) {
        // 步骤动画：1 播完后显示单词页，2 得星动画播完后返回
        if (message.getView().equals(OkidoStepLottieView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                binding.lottieAnimationView.setVisibility(View.GONE);
                setupPager();
            } else if (message.getOperate() == 2) {
                onFinish();
            }
        }
    }

    @Override
    public void showWordList(HttpListResult<WordsEntity> response) {
        if (response != null) {
            wordList = response.getData();
            binding.lottieAnimationView.play(type, scene);
        }
    }

    @Override
    public void showWords(List<ClassWordsEntity> list) {

    }

    @Override
    public void showCourseDetail(CourseDetailEntity entity) {

    }

    @Override
    public void showUploadRecording(UploadRecordingEntity entity) {

    }

    @Override
    public void showResult(HttpResult<String> result) {

    }

    @Override
    public void showUserInfo(GlobalUserInfo userInfo) {

    }

    @Override
    public void showStages(HttpListResult<CourseStageEntity> entity, JalleVelSettingEntity setting) {

    }

    @Override
    public void showCourseStage(CourseStageEntity courseStageEntity) {

    }

    @Override
    public void showCourseStep(NewCourseStepEntity entity) {

    }

    @Override
    public void showCourseMap(CourseMapEntity courseMapEntity) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showClassStep(ClassStepEntity entity) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
        binding.lottieAnimationView.cancel();
        MediaPlayerUtil2.getInstance().release();
        EventBus.getDefault().unregister(this);
    }
}
