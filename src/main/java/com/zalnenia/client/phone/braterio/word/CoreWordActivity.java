/*
 * Shows one phase's core words as a list grouped by drama and opens the play screen when a word is
 * tapped. onCreate binds views, injects the routed phaseNo and stageId, creates a WordPresenter
 * and lays out the screen. Each onResume asks the presenter to load words for phaseNo. The
 * WordView callbacks then fill the title and adapter through showCoreWord and toggle the overlay
 * LoadingView. A tap flattens every drama's words into one list and routes to the play screen with
 * the tapped word's position in that list.
 */
package com.zalnenia.client.phone.braterio.word;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.CoreWordAdapter;
import com.zalnenia.client.phone.adapter.CoreWordItemAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.CoreRVDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.CoreWordEntity;
import com.zalnenia.library.bean.WordThisEntity;

import app.word.WordView;
import app.word.presenter.WordPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/braterio/core_word")
public class CoreWordActivity extends BaseActivity implements CoreWordItemAdapter.WordClickListener, WordView {


    @Autowired(name = "phaseNo")
    int phaseNo; // 阶段id
    @Autowired(name = "stageId")
    int stageId; // 页面跳转传递进来的id

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.core_word_layout)
    RelativeLayout core_word_layout;
    @BindView(R.id.core_word_title)
    TextView core_word_title;
    @BindView(R.id.connect_rv)
    RecyclerView connect_rv;
    @BindView(R.id.root_layout)
    RelativeLayout root_layout;

    private WordPresenter presenter;
    private CoreWordAdapter adapter;
    /**
     * Holds the last entity given to showCoreWord, which onWordClick reads to build the flattened
     * play list; it stays null until a load delivers one.
     */
    private CoreWordEntity coreWordEntity;
    private LoadingView loadingView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_core_word);
        ButterKnife.bind(this);
        // Must run before initView, which reads stageId for the background color; running it later
        // would pass 0 instead.
        ARouter.getInstance().inject(this);   //必须添加获取参数代码
        presenter = new WordPresenter(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is reloaded each time the user returns from the play
        // screen, not only on first launch.
        initData();
    }

    private void initData() {
        //加载核心单词数据
        presenter.loadThisWord(phaseNo);
    }

    private void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) back.getLayoutParams();
        params.width = params.height = resolution.px2dp2pxHeight(100.8f);
        params.topMargin = resolution.px2dp2pxHeight(66.240005f);
        params.setMarginStart(resolution.px2dp2pxHeight(126.72f));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) core_word_layout.getLayoutParams();
        layoutParams.setMarginStart(resolution.px2dp2pxWidth(164.16f));
        layoutParams.setMarginEnd(resolution.px2dp2pxWidth(164.16f));
        layoutParams.topMargin = resolution.px2dp2pxHeight(86.4f);
        RelativeLayout.LayoutParams rllayoutParams = (RelativeLayout.LayoutParams) core_word_title.getLayoutParams();
        rllayoutParams.topMargin = resolution.px2dp2pxHeight(100.8f);
        rllayoutParams.setMarginStart(resolution.px2dp2pxWidth(112.32001f));
        RelativeLayout.LayoutParams rvparams = (RelativeLayout.LayoutParams) connect_rv.getLayoutParams();
        rvparams.setMarginStart(resolution.px2dp2pxWidth(112.32001f));

        core_word_title.setTextSize(resolution.px2sp2px(34.56f));
        Typeface typeFace = ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_light_typeface);
        core_word_title.setTypeface(typeFace);

        // The stage id picks the background through TodayRecommendUtil, so this screen matches the
        // play screen, which derives its color from the same stageId.
        root_layout.setBackgroundColor(Color.parseColor(TodayRecommendUtil.getStageColor(stageId)));
        connect_rv.setLayoutManager(new LinearLayoutManager(this));
        connect_rv.addItemDecoration(new CoreRVDecoration(resolution.px2dp2pxHeight(57.600002f)));
        adapter = new CoreWordAdapter(this);
        adapter.setItemListener(this);
        connect_rv.setAdapter(adapter);

    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://返回按钮
                finish();
                break;
        }
    }

    @Override
    public void onWordClick(List<CoreWordEntity.DramaListBean.WordListBean> wordList, int clickTag) {
        // Taps that ScreenUtils.isFastClick reports as too quick are dropped, so the play screen
        // is not opened twice.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        // Flattens the words of every drama, in order, into one list so the player can page across
        // dramas.
        List<CoreWordEntity.DramaListBean.WordListBean> playList = new ArrayList<>();
        playList.clear();
        if (coreWordEntity != null) {
            List<CoreWordEntity.DramaListBean> dramaList = coreWordEntity.getDramaList();
            for (int i = 0; i < dramaList.size(); i++) {
                playList.addAll(dramaList.get(i).getWordList());
            }
        }
        // clickTag indexes the tapped drama's own list, and the matching id gives its index in the
        // flattened list. Example: with dramas of 3 and 4 words, tapping index 1 of the second
        // gives 3 + 1 = 4. If no id matches, including when coreWordEntity is still null and
        // playList is empty, the original clickTag is passed on.
        int newClickTag = clickTag;
        for (int i = 0; i < playList.size(); i++) {
            if (playList.get(i).getId() == wordList.get(clickTag).getId()) {
                newClickTag = i;
                break;
            }
        }
        // The list travels as an object extra, and the play screen's injector parses it back from
        // a string with ARouter's SerializationService, so one must be available for the list to
        // arrive.
        ARouter.getInstance().build("/activity/braterio/play_core_word")
                .withObject("wordList", playList)
                .withInt("clickTag", newClickTag)
                .withInt("stageId", stageId)
                .navigation();
    }

    public SpannableString highlightKeyword(String content) {
        // An empty string yields null rather than a span; showCoreWord's title always has a
        // non-empty prefix.
        if ("".equals(content)) {

            return null;
        }
        SpannableString s = null;
        try {
            s = new SpannableString(content);
            Typeface currentTypeFace = Typeface.createFromAsset(getAssets(), "fz_bold_typeface.TTF");
            // The TypefaceSpan(Typeface) constructor exists only from API 28, so on older versions
            // the text comes back unstyled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // throws for content shorter than seven characters, leaving it unstyled
                content.substring(6, 7);
                String strLength = content.trim();
                // Styles the count after the six-character prefix built in showCoreWord.
                // "今日核心词句25个" trims to 9 characters, so span 6 to 8 covers "25". "今日核心词句5个" has 8
                // characters, so only index 6, the "5", is styled.
                if (strLength.length() >= 9) {
                    s.setSpan(new TypefaceSpan(currentTypeFace), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    s.setSpan(new ForegroundColorSpan(Color.parseColor("#684a31")), 6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    s.setSpan(new TypefaceSpan(currentTypeFace), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    s.setSpan(new ForegroundColorSpan(Color.parseColor("#684a31")), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing font asset, returns what was built so far: an
            // unstyled span, or null if construction itself failed.
            return s;
        }
        return s;
    }


    @Override
    public void showWordThis(WordThisEntity wordThisEntity) {

    }

    @Override
    public void showCoreWord(CoreWordEntity coreWordEntity) {
        // A null entity leaves the previous title, list and stored entity untouched.
        if (coreWordEntity != null) {
            this.coreWordEntity = coreWordEntity;
            core_word_title.setText(highlightKeyword("今日核心词句" + coreWordEntity.getTotalWords() + "个"));
            List<CoreWordEntity.DramaListBean> dramaList = coreWordEntity.getDramaList();
            adapter.setData(dramaList);
        }
    }


    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }
}
