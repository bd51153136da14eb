/*
 * Shows a horizontal, paged list of spoken-vocabulary words for one class and reacts to taps on
 * them. setupFragment binds the views, reads the class id, creates the presenter and calls
 * initView, which builds the list and requests page 1. Results come back through
 * onVocabulariesLoaded, which appends to the adapter or shows the no-data layout. Scrolling to the
 * last item requests the next page, guarded by the shared page, hasMore and loading fields. A tap
 * moves the playing animation to the tapped item, asks the host activity to play its audio and
 * logs the word.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.VocalbularyWordAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ClassroomLogUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.VocalbularyEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.log.ClassroomLogEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.util.HashMap;
import java.util.List;

import app.classroom.course.VocabularyPresenter;

import view.CourseStepView2;

/**
 * 口语词汇界面
 */
public class VocalbularyWordFragment extends Fragment implements CourseStepView2 {

    /**
     * Set through newInstance and also kept in the arguments Bundle, so a recreated instance reads
     * it back in setupFragment.
     */
    private int classId;
    /**
     * Created in initView and used there to scale the sizes of the no-data views.
     */
    private ResolutionUtil resolutionUtil;
    private FragmentActivity activity;

    /**
     * These four views are filled by ButterKnife in setupFragment, so they are null before it
     * runs.
     */
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.root_layout) RelativeLayout rootLayout;
    //无数据的时候显示的布局
    @BindView(R.id.ll_content) LinearLayout noDateContent;
    @BindView(R.id.image_no_content) ImageView imageNoContent;

    private VocalbularyWordAdapter adapter;
    private VocabularyPresenter presenter;

    private LoadingView loadingView;
    /**
     * The next page number to request; it starts at 1 in initView and grows by one for each
     * further load.
     */
    private int page;
    /**
     * Taken from the server's page info; it stays at its last value when a response carries none.
     */
    private boolean hasMore;
    /**
     * True from loadData until a result or hideLoading arrives, so that scrolling can't start a
     * second request for the same page.
     */
    private boolean loading;
    private final int pageSize = 10;

    /**
     * The animation and layout of the item that was tapped last; tapping another item replaces
     * them.
     */
    private LottieAnimationView medalAnimationView;
    private RelativeLayout medalLayout;

    public VocalbularyWordFragment() {

    }

    /**
     * The class id is set on the field directly and also kept in an arguments Bundle.
     */
    public static VocalbularyWordFragment newInstance(int classId) {

        VocalbularyWordFragment fragment = new VocalbularyWordFragment();
        fragment.classId = classId;
        Bundle args = new Bundle();
        args.putInt("classId", classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onVocabulariesLoaded(HttpListResult<VocalbularyEntity> list) {
        loading = false;
        // loading is cleared before this check, so a result that arrives after the view is gone
        // still unblocks paging. Because && binds tighter than ||, isDestroyed is called only on
        // API 17 or later.
        if (isDetached() || activity == null || Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
            return;
        }

        List<VocalbularyEntity> data = list.getData();
        // This local Page shadows the int page field; the field is not touched here.
        BaseEntity.Page page = list.getPage();
        if(page!=null){
            hasMore = page.isHasMore();
        }
        // An empty or missing list hides the RecyclerView and shows the no-data layout, only when
        // no earlier page has filled the adapter.
        if (data == null || data.size() <= 0) {
            if (adapter.getItemCount() == 0) {
                recyclerView.setVisibility(View.GONE);
                noDateContent.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.addData(data);
        }

    }

    @Override
    public void onVocabularyDetailLoaded(EnCourseDetailsEntity enCourseDetailsEntity) {

    }

    @Override
    public void hideLoading() {
        loading = false;
        loadingView.stop();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout must contain the four ids that ButterKnife binds in setupFragment.
        View fragmentView = inflater.inflate(R.layout.module_fragment_medal_list, container, false);
        setupFragment(fragmentView);
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Null checks keep teardown working if setupFragment never ran.
        if (presenter != null) {
            presenter.release();
        }

        if (loadingView != null) {
            loadingView.stop();
        }
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    protected void setupFragment(View fragmentView) {
        // The views must be bound before initView uses them.
        ButterKnife.bind(this, fragmentView);
        this.activity = getActivity();
        Bundle args = getArguments();
        if (args != null) {
            // The field value is the default, so an instance built without arguments keeps its
            // current id.
            classId = args.getInt("classId", classId);
        }
        // The presenter must exist before initView, because initView ends in loadData, which calls
        // it.
        presenter = new VocabularyPresenter(this);
        initView();
    }

    /**
     * 记录口语词汇
     *
     * @param phraseName 口语词汇
     */
    private void recordLexicon(int classId, String phraseName) {
        //口语词汇
        HashMap<String, String> oralVocabulary = new HashMap<>();
        // Sends an analytics event tagged with the class id, then a classroom log whose content is
        // the phrase serialized to JSON.
        oralVocabulary.put("class_id", String.valueOf(classId));
        UmengEventUtil.onEventWithParams(ZalneNiaApplication.getAppContext(), "U49_word", oralVocabulary);
        String newPageStr = GsonUtils.toJson(new ClassroomLogEntity.lexiconContent(phraseName, null));
        ClassroomLogUtils.getInstance().sendClassroomLog2(2, "LEXICON", String.valueOf(classId), newPageStr);
    }


    /**
     * Sets up the loading overlay, the no-data layout, the list with its tap listener and the
     * scroll paging, then starts the first request.
     */
    private void initView() {
        //加入Loading
        loadingView = new LoadingView(activity);
        loadingView.hindBackgroundColor();
        rootLayout.addView(loadingView);


        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        //动态设置 noDateContent 在屏幕中的位置  要分平板跟手机
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) noDateContent.getLayoutParams();
        // On a tablet the no-data layout is centred vertically; on a phone it gets a fixed, scaled
        // top margin instead.
        if (SysUtil.isPad(activity)) {
            //平板居中
            RelativeLayout.LayoutParams paddivLayoutParams = (RelativeLayout.LayoutParams) noDateContent.getLayoutParams();
            paddivLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        } else {
            layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);
        }
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) imageNoContent.getLayoutParams();
        layoutParams1.width = resolutionUtil.px2dp2pxWidth(403.2f);
        layoutParams1.height = resolutionUtil.px2dp2pxHeight(403.2f);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        adapter = new VocalbularyWordAdapter(activity);
        recyclerView.setAdapter(adapter);
        adapter.setOnMedalListener(new VocalbularyWordAdapter.OnMedalListener() {
            @Override
            public void onWordClick(int classId, String word, String audioUrl, LottieAnimationView animationView, RelativeLayout medalLayout) {
                // The animation on the previously tapped item is stopped before the new item's
                // views are stored, so only one item plays at a time.
                toggleMedalAnimation(false);
                VocalbularyWordFragment.this.medalAnimationView = animationView;
                VocalbularyWordFragment.this.medalLayout = medalLayout;
                toggleMedalAnimation(true);
                ((VocabularyActivity) (activity)).playAudio(audioUrl);
                recordLexicon(classId, word);
            }
        });

        // Paging restarts at page 1 before the first request.
        page = 1;
        recyclerView.addOnScrollListener(scrollListener);
        loadData();
    }

    /**
     * 播放状态的设置
     *
     * @param isPlayStatus true 播放状态
     *                     false 停止状态
     */
    public void toggleMedalAnimation(boolean isPlayStatus) {
        // Playing shows the view, loads the animation asset and loops it forever. Stopping cancels
        // it and hides the view with INVISIBLE, which keeps its space in the layout.
        if (isPlayStatus) {
            if (medalAnimationView != null) {
                medalAnimationView.setVisibility(View.VISIBLE);
                medalAnimationView.setAnimation("en_yellow_play.json");
                medalAnimationView.setRepeatCount(ValueAnimator.INFINITE);
                medalAnimationView.playAnimation();
            }

            if (medalLayout != null) {
                medalLayout.setBackgroundResource(R.drawable.en_sunday_test_yes_bj);
            }
        } else {
            if (medalAnimationView != null) {
                if (medalAnimationView.isAnimating()) {
                    medalAnimationView.cancelAnimation();
                }
                medalAnimationView.setVisibility(View.INVISIBLE);
            }

            if (medalLayout != null) {
                medalLayout.setBackgroundResource(R.color.transparent);
            }
        }
    }

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int mode) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            int lastItemPosition = adapter.getItemCount() - 1;
            int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
            int totalItemCount = recyclerView.getChildCount();
            boolean isBottom = (mode == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == lastItemPosition && totalItemCount > 0);
            if (isBottom) {
                if (hasMore && !loading) {
                    page++;
                    loadData();
                }
            }
        }
    };

    private void loadData() {
        // loading is set before the request so that a scroll event during the call can't trigger a
        // duplicate.
        loading = true;
        presenter.loadVocabularyPage(classId, page, pageSize);
    }
}
