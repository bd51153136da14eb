/*
 * Shows a recommendation screen with a title, a horizontal course list and a start button, and
 * lets the user leave it with a click. onCreate binds the views, injects the isFirst route extra,
 * sizes the layout through the inherited resolution helper, creates the presenter and plays a
 * sound when isFirst is true. Here the presenter only plays click sounds, and the listener
 * callbacks it could invoke are left empty. onDestroy releases the presenter and the media player.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.jallevel.course.presenter.StagePresenterImpl;
import com.zalnenia.client.phone.adapter.CourseRecommendAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.CommonLineaLayoutItemDecoration;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.GlobalUserInfo;

import app.listener.jallevel.JalleVelCourseListener;

/**
 * 推荐页面
 */

@Route(path = "/activity/jallevel/course/recommend" )
public class CourseRecommendActivity extends BaseActivity implements JalleVelCourseListener {

    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.title_text)
    TextView titleText;

    @BindView(R.id.desc_text)
    TextView descText;

    @BindView(R.id.content_rcv)
    RecyclerView contentRcv;

    @BindView(R.id.start_btn)
    TextView startBtn;

    @BindView(R.id.root_layout)
    LinearLayout rootLayout;

    @BindView(R.id.tvHint_bottom)
    TextView mTvHintBottom;

    /**
     * Created in initData with this activity as its listener, and released in onDestroy.
     */
    private StagePresenterImpl presenter;

    private CourseRecommendAdapter adapter;

    /**
     * Holds the player from playBindSound so onDestroy can release it; it stays null when isFirst
     * is false.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Filled from the "isFirst" intent extra by ARouter.getInstance().inject in onCreate; false
     * when the extra is absent.
     */
    @Autowired(name = "isFirst")
    boolean isFirst;


    private void playBindSound() {
        // Any failure while creating or starting the player is only printed, so the screen still
        // opens without the sound.
        try {
            mediaPlayer = MediaPlayer.create(this, R.raw.jallevel_recommend_bind);
            mediaPlayer.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Both buttons call this, so each click plays the presenter's click sound before the screen
     * closes.
     */
    private void reportStartClick() {
        presenter.playClickSound();
    }

    private void initData() {
        presenter = new StagePresenterImpl(this);
        titleText.setText("启蒙计划");
        descText.setText("");
        // This runs after inject, so it logs the routed value rather than the field default.
        saveLocalLog("--isFirst---" + isFirst);
        if(isFirst){
            playBindSound();
        }
    }

    /**
     * Scales sizes, margins and text sizes from fixed pixel values through the resolution helper,
     * then wires the RecyclerView. It dereferences the bound views, so it must run after
     * ButterKnife.bind.
     */
    private void initView() {
        RelativeLayout.LayoutParams backBtnLayoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backBtnLayoutParams.width = backBtnLayoutParams.height = resolution.px2dp2pxWidth(115.2f);
        backBtnLayoutParams.topMargin = resolution.px2dp2pxHeight(57.6f);
        backBtnLayoutParams.leftMargin = resolution.px2dp2pxWidth(72);
        RelativeLayout.LayoutParams titleTextLayoutParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
        titleTextLayoutParams.topMargin = resolution.px2dp2pxHeight(59f);
        RelativeLayout.LayoutParams descTextLayoutParams  = (RelativeLayout.LayoutParams) descText.getLayoutParams();
        descTextLayoutParams.topMargin = resolution.px2dp2pxHeight(4.32f);
        RelativeLayout.LayoutParams startBtnLayoutParams = (RelativeLayout.LayoutParams) startBtn.getLayoutParams();
        startBtnLayoutParams.width = resolution.px2dp2pxWidth(316.8f);
        startBtnLayoutParams.height = resolution.px2dp2pxHeight(103.68f);
        startBtnLayoutParams.topMargin = resolution.px2dp2pxHeight(57.6f);
        startBtnLayoutParams.rightMargin = resolution.px2dp2pxWidth(72);

        RelativeLayout.LayoutParams hintBottomParams = (RelativeLayout.LayoutParams) mTvHintBottom.getLayoutParams();
        hintBottomParams.bottomMargin = resolution.px2dp2pxHeight(30f);
        
        titleText.setTextSize(resolution.px2sp2px(48.96f));
        descText.setTextSize(resolution.px2sp2px(34.56f));
        startBtn.setTextSize(resolution.px2sp2px(43.2f));
        mTvHintBottom.setTextSize(resolution.px2sp2px(31.68f));

        // Course items scroll horizontally in their natural order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        contentRcv.setLayoutManager(linearLayoutManager);
        CommonLineaLayoutItemDecoration commonLineaLayoutItemDecoration = new CommonLineaLayoutItemDecoration(resolution.px2dp2pxHeight(72), resolution.px2dp2pxHeight(57.6f));
        contentRcv.addItemDecoration(commonLineaLayoutItemDecoration);
        adapter = new CourseRecommendAdapter(this);
        contentRcv.setAdapter(adapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_jallevel_recommend);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is still null if onCreate stopped before initData ran.
        if(presenter != null){
            presenter.release();
        }

        // Releasing the player frees it even while the sound is still playing, and setting it to
        // null prevents a second release.
        if(mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The JalleVelCourseListener interface requires these callbacks, but they do nothing here, so
     * any presenter results are ignored.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onStringResult(HttpResult<String> result) {

    }

    @Override
    public void onUserInfoLoaded(GlobalUserInfo userInfo) {

    }

    @Override
    public void onStagesPageLoaded(HttpListResult<CourseStageEntity> result, JalleVelSettingEntity boxSetting) {

    }

    @Override
    public void onStageLoaded(CourseStageEntity courseStage) {

    }

    @Override
    public void onCourseDetailLoaded(CourseDetailEntity courseDetail) {

    }

    @Override
    public void onClassStepLoaded(ClassStepEntity classStep) {

    }

    @OnClick({R.id.back_btn, R.id.start_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                reportStartClick();
                ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        finish();
                    }
                });
                break;
            case R.id.start_btn: {
                reportStartClick();
                finish();
            }
            break;
        }
    }

}
