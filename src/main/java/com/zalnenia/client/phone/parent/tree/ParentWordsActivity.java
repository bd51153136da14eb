/*
 * Shows a word library in one of two modes chosen by the entrance extra: the core words of a
 * phase, with a phase switcher, or the current words the user has gained. WordPresenter results
 * arrive through showWordThis or showCoreWord, which fill the list adapter and build
 * playWordsList, the flat list that ParentPlayWordView pages through. Tapping a word maps the
 * tapped position into that flat list and opens the player. While the player is visible, the back
 * and phase-switch clicks are ignored. The shared MediaPlayerUtil2 instance plays sounds and is
 * released on destroy.
 */
package com.zalnenia.client.phone.parent.tree;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.adapter.ParentWordsAdapter;
import com.zalnenia.client.phone.parent.adapter.ParentWordsItemAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.popwindown.WordsLibrarySwitchPhasePopupWindow;
import com.zalnenia.client.phone.parent.widget.ParentPlayWordView;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.CoreWordEntity;
import com.zalnenia.library.bean.WordThisEntity;
import com.zalnenia.library.bean.video.PlayerWordsEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import app.word.WordView;
import app.word.presenter.WordPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/braterio/parent_words")
public class ParentWordsActivity extends BaseParentClientActivity implements ParentWordsItemAdapter.ItemClickListener, WordView {

    @BindView(R.id.root_layout)
    RelativeLayout      rootLayout;
    @BindView(R.id.top_layout)
    RelativeLayout      topLayout;
    @BindView(R.id.back_btn)
    ImageView           backBtn;
    @BindView(R.id.change_layout)
    LinearLayout        changeLayout;
    @BindView(R.id.title)
    TextView            title;
    @BindView(R.id.count_text)
    TextView            countText;
    @BindView(R.id.change_phase_btn)
    ImageView           changePhaseBtn;
    @BindView(R.id.rv_list)
    RecyclerView        rvList;

    @BindView(R.id.playWordsView)
    ParentPlayWordView  playWordsView;
    /**
     * Flat list for the player, rebuilt by each load result; onItemClick maps tapped positions
     * into it by word id.
     */
    private List<PlayerWordsEntity> playWordsList;

    /**
     * Phase whose words are loaded; it is also changed in place when another phase is picked in
     * the popup.
     */
    @Autowired(name = "phaseNo")
    int                 phaseNo;
    @Autowired(name="entrance")
    int  entrance;

    private ParentWordsAdapter wordsAdapter;
    private WordPresenter presenter;
    private LoadingView loadingView;
    /**
     * Set once in initView from entrance == 1; it decides the load call, the title, whether the
     * phase switcher works, and how onItemClick maps positions.
     */
    private boolean fromEntrance = false;


    @OnClick({R.id.back_btn, R.id.change_layout})
    public void onViewClicked(View view) {
        // Ignores both buttons while the word player covers the screen.
        if(playWordsView.getVisibility() == View.VISIBLE) return;
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.change_layout:
                if(fromEntrance) showPhaseSwitchPopup();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the base class sees the setting when it builds the
        // window.
        super.setFullScreen(false);
        super.onCreate(savedInstanceState);
        getUserSvip();
        saveLocalLog("---onCreate----->phaseNo =  " + phaseNo + " ，entrance = " + entrance);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player singleton that also plays the background music started in initView.
        MediaPlayerUtil2.getInstance().release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the word player as stopped while the screen is hidden; onResume clears the flag.
        playWordsView.setOnStop(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        playWordsView.setOnStop(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parent_words_library;
    }

    @Override
    protected void initView() {
        loadingView = new LoadingView(this);
        // The loading overlay is added on top of the content root, so it covers the inflated
        // layout.
        ViewGroup decorView = findViewById(android.R.id.content);
        decorView.addView(loadingView);

        ((RelativeLayout.LayoutParams) topLayout.getLayoutParams()).height = resolution.px2dp2pxHeightNew(44);
        RelativeLayout.LayoutParams countTextLP = (RelativeLayout.LayoutParams) countText.getLayoutParams();
        countTextLP.topMargin = resolution.px2dp2pxHeightNew(15);
        countTextLP.rightMargin = resolution.px2dp2pxWidthNew(20);

        RelativeLayout.LayoutParams backLP = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backLP.height = backLP.width = resolution.px2dp2pxWidthNew(36);
        backLP.leftMargin = resolution.px2dp2pxWidthNew(12);

        LinearLayout.LayoutParams changePhaseBtnLP = (LinearLayout.LayoutParams) changePhaseBtn.getLayoutParams();
        changePhaseBtnLP.height = changePhaseBtnLP.width = resolution.px2dp2pxWidthNew(14);

        title.setTextSize(resolution.px2sp2pxNew(16));
        countText.setTextSize(resolution.px2sp2pxNew(12));

        RelativeLayout.LayoutParams rcViewLP = (RelativeLayout.LayoutParams) rvList.getLayoutParams();
        rcViewLP.topMargin = resolution.px2dp2pxHeightNew(15);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvList.setLayoutManager(layoutManager);
        wordsAdapter = new ParentWordsAdapter(this);
        wordsAdapter.setItemListener(this);
        // Stable ids only work if ParentWordsAdapter supplies a matching getItemId.
        wordsAdapter.setHasStableIds(true);
        rvList.setAdapter(wordsAdapter);

        // Reads the injected entrance value, so injection has to happen before this runs.
        fromEntrance = entrance == 1;
        if(fromEntrance){
            // Entrance mode starts looping background music from assets; any word tap stops it
            // through onItemClick.
            MediaPlayerUtil2.getInstance().playFromAssets(this, "word_this_music_bg.mp3");
            title.setText("P" + phaseNo + " 词句库");
            changePhaseBtn.setBackgroundResource(TodayRecommendUtil.getPhaseIconRes(TodayRecommendUtil.getPhaseIndex(phaseNo)));
        }else{
            changePhaseBtn.setVisibility(View.GONE);
            title.setText("今日核心词汇");
        }
    }

    @Override
    protected void initData() {
        // The presenter is created here, so showPhaseSwitchPopup and the load callbacks rely on
        // initData having run.
        presenter = new WordPresenter(this);
        if(fromEntrance) {
            presenter.loadCoreWord(phaseNo);
        }else {
            presenter.loadThisWord(phaseNo);
        }
    }

    @Override
    public void showWordThis(WordThisEntity entity) {
        if(entity!=null){
            wordsAdapter.setData(entity);
            countText.setText("总计："  + entity.getWordGainNum() + "/"+entity.getWordTotalNum());

            // Builds the player list from type 1 dramas only, keeping just the words with
            // gainStatus 1. For example, a type 1 drama with statuses 1, 0, 1 adds two words, and
            // a drama of any other type adds none.
            playWordsList = new ArrayList<>();
            playWordsList.clear();

            List<WordThisEntity.DramasBean>  dataList = entity.getDramas();
            for(int i =0; i<dataList.size(); i++){
                WordThisEntity.DramasBean dramasBean = dataList.get(i);
                if(dramasBean.getType() == 1) {
                    List<PlayerWordsEntity> playerWordsEntityList = dramasBean.getWords();
                    for (int ii = 0; ii < playerWordsEntityList.size(); ii++) {
                        if (1 == playerWordsEntityList.get(ii).getGainStatus()) {
                            playWordsList.add(playerWordsEntityList.get(ii));
                        }
                    }
                }
            }
            // true marks current-word mode for the player; showCoreWord passes false.
            playWordsView.setPlayParams(true, phaseNo);
            playWordsView.setData(playWordsList);
        }
    }

    @Override
    public void showCoreWord(CoreWordEntity entity) {
        if(entity!=null){
            countText.setText("共"  + entity.getTotalWords() + "个");
            // With a null or empty drama list only the count text changes, and the adapter and
            // player keep whatever they held before.
            if(entity.getDramaList()!=null && entity.getDramaList().size()>0 ){
                // Converts core-word data into the WordThisEntity shape the adapter already
                // renders. Every drama gets type 1 and every word gets gainStatus 1, so all of
                // them show as gained and all join the player list in drama order.
                WordThisEntity wordThisEntity = new WordThisEntity();
                List<WordThisEntity.DramasBean> dramasList = new ArrayList<>();
                playWordsList = new ArrayList<>();
                for(int i =0; i<entity.getDramaList().size(); i++){
                    WordThisEntity.DramasBean dramasBean = new WordThisEntity.DramasBean();
                    dramasBean.setName(entity.getDramaList().get(i).getName());
                    dramasBean.setId(entity.getDramaList().get(i).getId());
                    dramasBean.setType(1);
                    dramasBean.setIpHeadImg(entity.getDramaList().get(i).getIpHeadImg());
                    List<PlayerWordsEntity> playWordsEntityList = new ArrayList<>();
                    for(int ii=0; ii<entity.getDramaList().get(i).getWordList().size(); ii++){
                        PlayerWordsEntity wordsEntity = new PlayerWordsEntity();
                        wordsEntity.setCoverUrl(entity.getDramaList().get(i).getWordList().get(ii).getCoverUrl());
                        wordsEntity.setWordCn(entity.getDramaList().get(i).getWordList().get(ii).getWordCn());
                        wordsEntity.setWord(entity.getDramaList().get(i).getWordList().get(ii).getWord());
                        wordsEntity.setWordMp3(entity.getDramaList().get(i).getWordList().get(ii).getWordMp3());
                        wordsEntity.setGainStatus(1);
                        wordsEntity.setId(entity.getDramaList().get(i).getWordList().get(ii).getId());
                        playWordsEntityList.add(wordsEntity);
                        playWordsList.add(wordsEntity);
                    }
                    dramasBean.setWords(playWordsEntityList);
                    dramasList.add(dramasBean);
                }
                wordThisEntity.setDramas(dramasList);
                wordsAdapter.setData(wordThisEntity);
                playWordsView.setPlayParams(false, phaseNo);
                playWordsView.setData(playWordsList);
            }
        }
    }

    public void showPhaseSwitchPopup() {
        WordsLibrarySwitchPhasePopupWindow phasePopupWindow = new WordsLibrarySwitchPhasePopupWindow(this,
                phaseNo, new WordsLibrarySwitchPhasePopupWindow.PhaseSelectListener() {
            @Override
            public void onPhaseSelected(int selectedPhaseNo){
                // The membership status is fetched again before any switch, so a lapsed member
                // gets the expiry prompt instead of new data.
                RetrofitManager.getInstance().getUserSVip(token, new ZalneniaObserver<Integer>() {
                    @Override
                    public void onNext(Integer aBoolean) {
                        super.onNext(aBoolean);
                        isSvip = aBoolean == 1;//1是会员
                        saveLocalLog("----->getUserSvip: " + isSvip);
                        if (!isSvip) {
                            showMemberExpired(currentPage, false, null);
                        } else {
                            //新旧值不相同时才切换
                            if (phaseNo != selectedPhaseNo) {
                                phaseNo = selectedPhaseNo;
                                title.setText("P" + phaseNo + " 词句库");
                                changePhaseBtn.setBackgroundResource(TodayRecommendUtil.getPhaseIconRes(TodayRecommendUtil.getPhaseIndex(phaseNo)));
                                // Scrolls back to the top so the new phase's list does not open at
                                // the old scroll offset.
                                rvList.scrollToPosition(0);
                                presenter.loadCoreWord(phaseNo);
                            }
                        }
                    }
                });
            }

            @Override
            public void dismiss() {
                // Undoes the background dimming that is applied just before the popup is shown.
                setPublicBackgroundNormal();
            }
        });

        setPublicBackgroundAlpha();
        phasePopupWindow.show(rootLayout);
    }

    @Override
    public void onItemClick(List<PlayerWordsEntity> wordsEntityList, View view, boolean isWordThis, int listType, int pos) {

        // Without a network connection the tap only shows a toast; nothing plays and the player
        // stays closed.
        if (!hasNet) {
            ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_not_data_tip));
            return;
        }
        // Stops the background or feedback sound before any new sound or the player starts.
        if(MediaPlayerUtil2.getInstance().isPlaying()){ MediaPlayerUtil2.getInstance().stop(); }
        // Words outside the current-word set only shake and play a cue sound; the player is not
        // opened.
        if(!isWordThis){
            ViewAnimHelper.shakeWithListener(this, view, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                }
            });
            MediaPlayerUtil2.getInstance()
                    .playFromAssets(this, "word_this_music.mp3");
        }else{
            if(playWordsView.getVisibility() == View.VISIBLE) {
                return;
            }
            // In current-word mode the player already holds playWordsList, so pos is turned from
            // an index within the tapped drama into an index in the flat list by matching ids. For
            // example, with drama A holding gained ids 5 and 7 and drama B holding id 9, tapping
            // B's first word (pos 0) gives pos 2. If no id matches, pos is left unchanged.
            if(!fromEntrance){
                for(int i =0; i< playWordsList.size();i++){
                   if( playWordsList.get(i).getId() == wordsEntityList.get(pos).getId()){
                      pos = i;
                      break;
                   }
                }
            }else {
                // In entrance mode, listType 0 plays only the tapped list with pos unchanged; any
                // other type swaps in the full flat list and remaps pos the same way as above.
                if (listType == 0) {
                    playWordsView.setData(wordsEntityList);
                } else {
                    playWordsView.setData(playWordsList);
                    for(int ii=0; ii<playWordsList.size(); ii++){
                        if( playWordsList.get(ii).getId() == wordsEntityList.get(pos).getId()) {
                            pos = ii;
                            break;
                        }
                    }
                }
            }

            playWordsView.showPage(pos);
            playWordsView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // loadingView is created in initView, so these callbacks assume initView has already run.
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }
}
