/*
 * Shows the words of one class in a horizontal list, or an empty-state layout when there are none.
 * onCreate binds the views, injects the classId and totalStarNum extras, creates the presenter and
 * calls initView. initView builds the loading overlay and the top bar, sizes the empty-state
 * widgets, and finally calls initData to request the words. The presenter answers through the
 * OkidoView callbacks, of which this screen acts on showWords and the two loading ones. With no
 * network it shows a toast and finishes before any request is made.
 */
package com.zalnenia.client.phone.activity.okido;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.mvp.OkidoView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.okido.presenter.StagePresenterImpl;
import com.zalnenia.client.phone.adapter.OkidoVocabularyWordAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.TopCombinationView;
import com.zalnenia.client.phone.widget.okido.OkidoLoadingView;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.okido.ClassWordsEntity;
import com.zalnenia.library.bean.okido.ClassWordsRequest;
import com.zalnenia.library.bean.okido.CourseMapEntity;
import com.zalnenia.library.bean.okido.NewCourseStepEntity;
import com.zalnenia.library.bean.okido.UploadRecordingEntity;
import com.zalnenia.library.bean.okido.WordsEntity;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

@Route(path = "/activity/okido_vocabulary")
public class VocabularyActivity extends BaseActivity implements OkidoView{

    @BindView(R.id.top_combination_view)
    TopCombinationView topCombinationView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_content_img)
    ImageView noContentImg;
    @BindView(R.id.no_content_tip)
    TextView noContentTip;
    @BindView(R.id.no_content_layout)
    LinearLayout noContentLayout;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;

    private StagePresenterImpl presenter;
    private OkidoVocabularyWordAdapter wordAdapter;
    private OkidoLoadingView loadingView;//加载框

    /**
     * Filled from the "classId" extra during onCreate and stays 0 when the extra is absent; it
     * selects the class in the word request.
     */
    @Autowired(name = "classId")
    int classId;

    /**
     * Filled from the "totalStarNum" extra the same way and shown as the star count in the top
     * bar.
     */
    @Autowired(name = "totalStarNum")
    int totalStarNum;

    private void initData() {
        // This path returns before the adapter is created or the request is sent, so neither
        // exists after it.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            finish();
            return;
        }
        // The adapter is attached before the request goes out, because showWords passes results
        // straight to it.
        wordAdapter = new OkidoVocabularyWordAdapter(VocabularyActivity.this);
        recyclerView.setAdapter(wordAdapter);
        ClassWordsRequest request = new ClassWordsRequest(classId);
        presenter.loadClassWords(request);
    }

    private void initView() {
        // Added to the window's content frame after the inflated layout, so the loading view is
        // drawn above the whole screen.
        loadingView = new OkidoLoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        topCombinationView.showFromVocabulary();
        topCombinationView.setStars(totalStarNum);
        // Back finishes the activity; the word button callback does nothing on this screen.
        topCombinationView.setTopViewClick(new TopCombinationView.onTopViewClick() {
            @Override
            public void backButClick(View view) {
                finish();
            }

            @Override
            public void wordBottomClick() {

            }
        });

        // A horizontal, non-reversed layout scrolls the words left to right; the same value pads
        // both ends, so the list is inset evenly.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setPadding(resolution.px2dp2pxWidth(172.8f), 0, resolution.px2dp2pxWidth(172.8f), 0);
        // The casts require noContentImg and noContentTip to sit directly in a LinearLayout. Their
        // params are edited in place during onCreate, before the first layout pass, which then
        // uses the new sizes.
        LinearLayout.LayoutParams noContentLayoutParams = (LinearLayout.LayoutParams) noContentImg.getLayoutParams();
        noContentLayoutParams.width = resolution.px2dp2pxWidth(293.76f);
        noContentLayoutParams.height = resolution.px2dp2pxHeight(325.44f);
        LinearLayout.LayoutParams noContentTipLayoutParams = (LinearLayout.LayoutParams) noContentTip.getLayoutParams();
        noContentTipLayoutParams.topMargin = resolution.px2dp2pxHeight(69.12f);
        noContentTip.setTextSize(resolution.px2sp2px(40.32f));

        // Runs last, so every view the request's callbacks can touch is already set up.
        initData();
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    /**
     * This and the following callbacks are left empty; among the results, this screen reacts only
     * to the word list.
     */
    @Override
    public void showResult(HttpResult<String> result) {

    }

    @Override
    public void showUserInfo(GlobalUserInfo userInfo) {

    }

    @Override
    public void showCourseDetail(CourseDetailEntity courseDetailEntity) {

    }

    @Override
    public void showWordList(HttpListResult<WordsEntity> httpListResult) {

    }

    @Override
    public void showStages(HttpListResult<CourseStageEntity> courseSuitlist, JalleVelSettingEntity jalleVelSettingEntity) {

    }

    @Override
    public void showUploadRecording(UploadRecordingEntity uploadRecordingEntity) {

    }

    @Override
    public void showCourseStep(NewCourseStepEntity courseStepEntity) {

    }

    @Override
    public void showCourseStage(CourseStageEntity courseStageEntity) {

    }

    @Override
    public void showCourseMap(CourseMapEntity courseMapEntity) {

    }

    @Override
    public void showClassStep(ClassStepEntity classStepEntity) {

    }

    @Override
    public void showWords(List<ClassWordsEntity> classWordsEntityList) {
        // A null or empty list hides the recycler view and shows the empty-state layout; a
        // non-empty list goes to the adapter without any change in visibility.
        if (classWordsEntityList != null && classWordsEntityList.size() > 0) {
            wordAdapter.setData(classWordsEntityList);
        } else {
            recyclerView.setVisibility(View.GONE);
            noContentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_okido_vocabulary);
        ButterKnife.bind(this);
        // Injection has to come before initView, which reads totalStarNum directly and classId
        // through initData.
        ARouter.getInstance().inject(this);
        // Created before initView because initData sends the word request through it.
        presenter = new StagePresenterImpl(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the presenter is assigned only after setContentView, binding and
        // injection succeed in onCreate.
        if (presenter != null) {
            presenter.release();
        }
    }
}
