/*
 * Shows word cards one per page in a ViewPager2 and plays each card's word audio. The card list is
 * built from whichever lists WordCardCache held when initView ran; initData relies on initView
 * having filled those lists. Paging, playing, collecting and the bottom buttons all share
 * cardList, currentIndex, currentAudioUrl, currentType and audioPlayer. Collect toggles, record
 * checks and review detail go through the presenter and return through the view-contract
 * callbacks. The bottom buttons route to singing records, reading evaluation or review screens,
 * and usage is sent to EventLogReporter.
 */
package com.zalnenia.client.phone.parent.growth.word_card;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BaseSupportLearnMachineActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.growth.word_card.adapter.WordCardAdapter;
import com.zalnenia.client.phone.parent.growth.word_card.bean.BooleanValueBean;
import com.zalnenia.client.phone.parent.growth.word_card.bean.WordCardReadingBean;
import com.zalnenia.client.phone.parent.growth.word_card.bean.WordCardUpdateState;
import com.zalnenia.client.phone.parent.growth.word_card.presenter.WordDetailPresenter;
import com.zalnenia.client.phone.parent.growth.word_card.utils.MediaPlayerUtil;
import com.zalnenia.client.phone.parent.growth.word_card.utils.WordCardCache;
import com.zalnenia.client.phone.parent.growth.word_card.view.WordCardPagerUtils;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.library.bean.dub.GrowthRecordEntity;
import com.zalnenia.library.bean.evaluation.ReadingEntity;
import com.zalnenia.library.bean.word_card.WordCardAllListEntity;
import com.zalnenia.library.bean.word_card.WordCardDetailEntity;
import com.zalnenia.library.bean.word_card.WordCardEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.utils.AudioFocusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.binding.ItemWordCardLargeBinding;
import app.binding.WordCardMessageBinding;
import app.wordcard.WordCardDetailContract;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/activity/parent/word_card_detail")
public class WordCardDetailActivity extends BaseSupportLearnMachineActivity<WordCardMessageBinding> implements WordCardAdapter.OnWordCardClickListener, WordCardDetailContract.WordCardDetailView {
    /**
     * Route extra "update", copied in by ARouter injection.
     */
    @Autowired(name = "update")
    boolean updateFlag = false;
    /**
     * When true (the default), cards from WordCardCache.getWordCards() are kept only if their gain
     * status is 1; the other two cached lists ignore this flag.
     */
    @Autowired(name = "status")
    boolean onlyGained = true;
    /**
     * Source lists read from WordCardCache in initView; each non-null one replaces cardList in
     * initData.
     */
    List<WordCardEntity> wordCards;
    List<WordCardAllListEntity> allWordCards;
    List<WordCardEntity> reviewWordCards;
    /**
     * The pager adapter's data. Collect and record flags are changed on these objects in place and
     * then rebound with a payload.
     */
    List<WordCardReadingBean> cardList;
    private MediaPlayerUtil audioPlayer;

    /**
     * Set when a collect toggle succeeds and cleared by showError for a failed add or remove;
     * onCloseClick posts it.
     */
    private boolean collectChanged = false;
    /**
     * Card type of the current page; type 1 makes startPlayback loop the audio twice, any other
     * type plays once.
     */
    private int currentType = 1;

    private WordCardReadingBean currentCard;
    /* 当前页的下标 */
    private int currentIndex = 0;
    /**
     * URL that startPlayback plays; it is set by onPlayAudio, onPageSelected and the start-page
     * search in initData.
     */
    private String currentAudioUrl;
    private WordCardDetailContract.WordCardDetailPresenter presenter;
    private WordCardAdapter adapter;

    /**
     * Word library id of the card to open on; initData looks it up in cardList to pick the start
     * page.
     */
    @Autowired(name = "wordLibId")
    String wordLibId;
    @Autowired(name = "scn")
    String scene;
    @Autowired(name = "sid")
    String sessionId;
    @Autowired(name = "phaseNo")
    int phaseNo;
    @Autowired(name = "mid")
    String missionId;
    /**
     * Set in bindParentView and passed to WordCardAdapter in initData.
     */
    private Context context;

    protected AudioFocusManager audioFocusManager;

    //执行item指定位置的动画
    private void postItemAnimationDelayed(final int position, final boolean animate) {
        // Waits 50 ms more before looking up the page's view holder.
        binding.wordCardViewPager.postDelayed(()->applyItemAnimation(position,animate), 50L);
    }
    private void postItemAnimation(final int position, final boolean animate) {
        // Queues the work on the pager first, then adds the 50 ms delay, so the view holder is
        // looked up only after messages already queued have run.
        binding.wordCardViewPager.post(()->postItemAnimationDelayed(position,animate));
    }

    private void applyItemAnimation(int position, boolean animate) {
        // ViewPager2 holds its pages in an internal RecyclerView as child 0. A position that is
        // not laid out gives a null holder, and then the animation is skipped.
        RecyclerView recyclerView = (RecyclerView) binding.wordCardViewPager.getChildAt(0);
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if(viewHolder != null && viewHolder instanceof WordCardAdapter.WordCardViewHolder){
            WordCardAdapter.WordCardViewHolder playViewHolder = (WordCardAdapter.WordCardViewHolder) viewHolder;
            if (animate) {
                ((ItemWordCardLargeBinding) playViewHolder.binding).voiceImage.playAnimation();
            } else {
                ((ItemWordCardLargeBinding) playViewHolder.binding).voiceImage.cancelAnimation();
                ((ItemWordCardLargeBinding) playViewHolder.binding).voiceImage.setProgress(0.0f);
            }
        }

    }

    /**
     * 收藏和取消收藏监听
     */
    @Override
    public void onCollectToggled(int position, boolean isCollected) {
        // isCollected is the state before the toggle, so the card is flipped to its opposite and
        // only its collect part is rebound.
        if (isCollected) {
            ToastUtil.showToast("已取消收藏");
            cardList.get(position).setHasColl(false);
            adapter.notifyItemChanged(position, WordCardAdapter.PAYLOAD_COLLECT);
            collectChanged = true;
        } else {
            ToastUtil.showToast("已收藏词卡");
            cardList.get(position).setHasColl(true);
            adapter.notifyItemChanged(position, WordCardAdapter.PAYLOAD_COLLECT);
            collectChanged = true;
        }
        // The event carries !isCollected, which is the new collected state, together with the
        // adapter position.
        String wordLibId = cardList.get(position).getWordLibId();
        // 发送收藏状态变化事件
        EventBus.getDefault().post(new WordCardUpdateState(wordLibId, position, !isCollected));
    }


    /**
     * 播放监听
     */
    @Override
    public void onPlayAudio(String audioUrl, int type) {
        // When offline, the URL and type are left unchanged.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // A tap while audio is still playing is ignored, so it does not start a second player.
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            return;
        }
        currentAudioUrl = audioUrl;
        currentType = type;
        if (!TextUtil.isEmpty(audioUrl)) {
            startPlayback();
        } else {
            ToastUtil.showToast("播放失败");
        }
    }

    /**
     * 点击复习发出事件
     */
    @Override
    public void onReviewClick(String wordId) {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // Stops any playing word before the detail request.
        if (audioPlayer != null) {
            audioPlayer.finish();
        }
        // Loads the word detail through the presenter; showDetail is the view callback that opens
        // the review screen with it.
        presenter.loadDetail(wordId);
    }

    /**
     * 点击复习跳转界面
     */
    @Override
    public void showDetail(WordCardDetailEntity word) {
        // Audio focus is released only when a player was created, matching the focus request made
        // when that player starts.
        if (audioPlayer != null) {
            audioPlayer.finish();
            audioFocusManager.releaseAudioFocus();
        }
        // 跳转到复习界面
        ParentRouter.openWordCardReview(word);
        reportWordExpose("review");

    }


    /**
     * 点击底部左侧事件的监听
     */
    @Override
    public void onBottomLeftClick(int position, String openType) {
        // The click is reported before the empty check, so it is logged even when there are no
        // cards.
        reportWordExpose("record");
        if (cardList == null || cardList.isEmpty()) return;
        WordCardEntity currentCard = cardList.get(position);
        // A singing card opens today's record screen with a single GrowthRecordEntity built from
        // its drama ids.
        if (Objects.equals(openType, "sing")) {
            Set<GrowthRecordEntity> growthRecordEntities = new HashSet<>();
            GrowthRecordEntity record = new GrowthRecordEntity(currentCard.getDramaId(), currentCard.getGrowthDramaId());
            growthRecordEntities.add(record);
            saveLocalLog("开口唱内容信息：scn=" + scene + ",sid=" + sessionId);
            saveLocalLog("开口唱内容信息：list=" + growthRecordEntities);
            ParentRouter.openTreeTodayRecord(currentPage, phaseNo, 0, new ArrayList<>(growthRecordEntities));
            return;
        }
        // 收集所有开口读的 ReadingEntity
        List<ReadingEntity> list = new ArrayList<>();
        int openReadIndex = -1;
        // Collects the ReadingEntity of every reading card in pager order and clears its user
        // audio URL. The cleared objects are the same ones the cards hold.
        for (WordCardReadingBean wordCardEntity : cardList) {
            if (wordCardEntity != null && Objects.equals(wordCardEntity.getOpenType(), "reading")) {
                if (wordCardEntity.getReadingWordVO() != null) {
                    wordCardEntity.getReadingWordVO().setUserAudioUrl("");
                    list.add(wordCardEntity.getReadingWordVO());
                }
            }
        }
        // 缓存数据
        WordCardCache.setReadings(list);
        // 在 list 中找到该 wordId 对应项的下标
        ReadingEntity readingEntity = null;
        if (position >= 0 && position < cardList.size()) {
            WordCardEntity item = cardList.get(position);
            if (item != null) {
                readingEntity = item.getReadingWordVO();
            }
        }
        // The first entry whose wordId equals the tapped card's wordId is used. Example: cards
        // [reading A, sing, reading B] with position 2 give list [A, B] and openReadIndex 1.
        if (!list.isEmpty() && readingEntity != null) {
            String currentReadingWordId = readingEntity.getWordId();
            saveLocalLog( "开口读内容信息：wordId=" + currentReadingWordId);
            for (int i = 0; i < list.size(); i++) {
                ReadingEntity reading = list.get(i);
                if (reading != null && Objects.equals(reading.getWordId(), currentReadingWordId)) {
                    openReadIndex = i;
                    break;
                }
            }
        }
        saveLocalLog( "开口读内容信息：scn=" + scene + ",sid=" + sessionId);
        saveLocalLog( "开口读内容信息：list=" + list);
        saveLocalLog("开口读内容信息：openReadIndex=" + openReadIndex);
        saveLocalLog( "开口读内容信息：缓存list=" + WordCardCache.getReadings());
// 跳转
        if (openReadIndex != -1 && !list.isEmpty()) {
            ParentRouter.openEvaluationCardOpenRead(
                    fromPage,
                    scene,
                    sessionId,
                    getUid(),
                    getCurrentChildId(),
                    openReadIndex
            );
        } else {
            saveLocalLog("开口读内容信息推荐--->：wordId=" + currentCard.getCursor() + "\n phaseNo=" + phaseNo + "\n mid=" + missionId + "\n sid=" + sessionId + "\n level=" + GrowthPlanUtil.getLevel(phaseNo));
            ParentRouter.openEvaluationCardLesson(fromPage, null, currentCard.getCursor(), phaseNo, missionId, sessionId, GrowthPlanUtil.getLevel(phaseNo), true);
        }
    }

    @Override
    public void onCloseClick(int position) {
        // Tells listeners whether any collect state changed while this screen was open.
        EventBus.getDefault().post(new BooleanValueBean(collectChanged));
        finish();
    }

    /**
     * 点击底部右侧事件的监听
     * */
    @Override
    public void onBottomRightClick(int position, String openType) {
        reportWordExpose("record");
        if (cardList == null || cardList.isEmpty()) return;
        // For singing, the record player opens only if the card has a singing record; otherwise a
        // hint toast is shown.
        WordCardEntity currentCard = cardList.get(position);
        if (Objects.equals(openType, "sing")) {
            if (currentCard.isHasSingRecord()) {
                ParentRouter.openGrowingPlayerRecord(currentPage, currentCard.getGrowthDramaId(), getUid(), getCurrentChildId());
            } else {
                ToastUtil.showToast("先去开口唱吧！");
            }
            return;
        }
        //处理我的跟读
        if (currentCard.isHasreadRecord()) {
            ReadingEntity readingWordVO = currentCard.getReadingWordVO();
            saveLocalLog("我的跟读:readingWord->" + readingWordVO);
            String currentWordId = (readingWordVO != null) ? readingWordVO.getWordId() : currentCard.getCursor();
            saveLocalLog("我的跟读:currentWordId->" + currentWordId);
            // In the drama-word scene the sessionId field is overwritten with the card's
            // growthDramaId. The value stays for later calls, including the left-button logs and
            // routes.
            if(Objects.equals(scene, "growth_drama_word")){
                sessionId=currentCard.getGrowthDramaId();
            }
            ParentRouter.openEvaluationCardOpen(fromPage, scene, sessionId, getUid(), getCurrentChildId(), currentWordId);
        } else {
            ToastUtil.showToast("先开口跟读吧！");
        }
    }

    @Override
    protected FrameLayout createContainerLayout() {
        // Transparent container for the word card layout.
        FrameLayout layout = new FrameLayout(this);
        layout.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        return layout;
    }

    @Override
    public void hideLoading() {
        hideBaseLoadingView();
    }

    @Override
    protected void initData() {

        // Each source list that is present builds a new cardList. If more than one cache list is
        // present, the last one (review cards) wins. currentCard ends on the last card added.
        if (wordCards != null) {
            cardList = new ArrayList<>();
            for (int i = 0; i < wordCards.size(); i++) {
                // A card is kept only when its gain status is 1 and onlyGained is set. For
                // example, statuses [1, 0, 1] give two cards.
                if (onlyGained) {
                    if (wordCards.get(i).getGainStatus() == 1) {// 获取状态
                        WordCardEntity wordCard = wordCards.get(i);
                        WordCardReadingBean wordCardReadingBean = new WordCardReadingBean(wordCard.getWordLibId(), wordCard.getWord(), wordCard.getWordCn(), wordCard.getType(), wordCard.getCoverUrl(), wordCard.getWordMp3(), wordCard.getDescp(), wordCard.getGainStatus(), wordCard.getCursor(), wordCard.isHasColl(), wordCard.getOpenType(),wordCard.isCoreFlag(),wordCard.isHasreadRecord(),wordCard.isHasSingRecord(), wordCard.getDramaId(), wordCard.getGrowthDramaId(),wordCard.getReadingWordVO());
                        currentCard = wordCardReadingBean;
                        cardList.add(wordCardReadingBean);
                    }
                } else {
                    WordCardEntity wordCard = wordCards.get(i);
                    WordCardReadingBean wordCardReadingBean = new WordCardReadingBean(wordCard.getWordLibId(), wordCard.getWord(), wordCard.getWordCn(), wordCard.getType(), wordCard.getCoverUrl(), wordCard.getWordMp3(), wordCard.getDescp(), wordCard.getGainStatus(), wordCard.getCursor(), wordCard.isHasColl(), wordCard.getOpenType(), wordCard.isCoreFlag(),wordCard.isHasreadRecord(),wordCard.isHasSingRecord(), wordCard.getDramaId(), wordCard.getGrowthDramaId(),wordCard.getReadingWordVO());
                    currentCard = wordCardReadingBean;
                    cardList.add(wordCardReadingBean);
                }
            }
        }

        // The all-words list is always filtered to gain status 1, whatever onlyGained says.
        if (allWordCards != null) {
            cardList = new ArrayList<>();
            for (int i = 0; i < allWordCards.size(); i++) {
                if (allWordCards.get(i).getGainStatus() == 1) {// 获取状态
                    WordCardEntity wordCard = allWordCards.get(i);
                    WordCardReadingBean wordCardReadingBean = new WordCardReadingBean(wordCard.getWordLibId(), wordCard.getWord(), wordCard.getWordCn(), wordCard.getType(), wordCard.getCoverUrl(), wordCard.getWordMp3(), wordCard.getDescp(), wordCard.getGainStatus(), wordCard.getCursor(), wordCard.isHasColl(), wordCard.getOpenType(),wordCard.isCoreFlag(),wordCard.isHasreadRecord(),wordCard.isHasSingRecord(), wordCard.getDramaId(), wordCard.getGrowthDramaId(),wordCard.getReadingWordVO());
                    currentCard = wordCardReadingBean;
                    cardList.add(wordCardReadingBean);
                }
            }
        }

        if (reviewWordCards != null) {
            cardList = new ArrayList<>();
            for (int i = 0; i < reviewWordCards.size(); i++) {
                WordCardEntity reviewWordCard = reviewWordCards.get(i);
                // Review cards are forced to gain status 1 and collected true, whatever their
                // source values are.
                WordCardReadingBean reviewWordCardReadingBean = new WordCardReadingBean(reviewWordCard.getWordLibId(), reviewWordCard.getWord(), reviewWordCard.getWordCn(), reviewWordCard.getType(), reviewWordCard.getCoverUrl(), reviewWordCard.getWordMp3(), reviewWordCard.getDescp(), 1, reviewWordCard.getCursor(), true, reviewWordCard.getOpenType(),reviewWordCard.isCoreFlag(),reviewWordCard.isHasreadRecord(),reviewWordCard.isHasSingRecord(),reviewWordCard.getDramaId(), reviewWordCard.getGrowthDramaId(),reviewWordCard.getReadingWordVO());
                currentCard = reviewWordCardReadingBean;
                cardList.add(reviewWordCardReadingBean);
            }
        }
        if (cardList != null) {
            // The start page is the first card whose wordLibId equals the routed one. With no
            // match, currentIndex keeps its earlier value, which is 0 on a new activity.
            for (int i = 0; i < cardList.size(); i++) {
                if (cardList.get(i).getWordLibId().equals(wordLibId)) {
                    currentIndex = i;
                    currentAudioUrl = cardList.get(i).getWordMp3();
                    currentType = cardList.get(i).getType();
                    break;
                }

            }
            Log.d("词卡放大数据",cardList.toString());

            // The activity itself listens to card clicks. WordCardPagerUtils then sets up the
            // pager's card look and behaviour.
            adapter = new WordCardAdapter(context, cardList);
            binding.wordCardViewPager.setAdapter(adapter);
            adapter.setOnWordCardClickListener(this);

            WordCardPagerUtils.setupCardPager(binding.wordCardViewPager);
        }

        binding.wordCardViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Audio stops as soon as the user starts dragging. Any exception from finish is
                // printed and ignored, so the swipe still goes on.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    try {
                        if (audioPlayer != null) {
                            audioPlayer.finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Page state is updated before refreshCurrentCard and startPlayback, because both
                // read currentIndex, currentAudioUrl and currentType.
                currentIndex = position;
                currentAudioUrl = cardList.get(position).getWordMp3();
                currentType = cardList.get(position).getType();
                refreshCurrentCard();
                if (!TextUtil.isEmpty(currentAudioUrl)) {
                    startPlayback();
                } else {
                    ToastUtil.showToast("播放失败");
                }
            }
        });

        // Jumps to the start page without animation.
        binding.wordCardViewPager.setCurrentItem(currentIndex, false);

    }

    @Override
    protected void initView() {
        // Presenter and audio focus are created here because initData and the callbacks use them.
        // The three cache lists are captured for initData.
        audioFocusManager = new AudioFocusManager(this);
        presenter = new WordDetailPresenter(this);
        wordCards = WordCardCache.getWordCards();
        reviewWordCards = WordCardCache.getWordCardsSecondary();
        allWordCards = WordCardCache.getAllWordCardLists();
        /* 上报数据 */
        reportWordExpose(null);
    }

    @Override
    public void showError(int actionType) {
        // Codes 1 and 2 are failed collect adds and removes, and they clear collectChanged. Code 3
        // means no review animation data. Other codes are ignored.
        switch (actionType) {
            case 1:
                collectChanged = false;
                ToastUtil.showToast("添加收藏失败");
                break;
            case 2:
                collectChanged = false;
                ToastUtil.showToast("取消收藏失败");
                break;
            case 3:
                ToastUtil.showToast("暂无复习动画数据");
                break;
        }
    }


    public void startPlayback() {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        // A new MediaPlayerUtil is built on each call. The callbacks read currentIndex when they
        // fire, so the voice animation follows the page shown at that moment.
        audioPlayer = new MediaPlayerUtil(getBaseContext(), currentAudioUrl, new MediaPlayerUtil.PlaybackCallback() {

            @Override
            public void init() {
                audioFocusManager.requestFocus();
            }
            @Override
            public void onStart() {
                postItemAnimation(currentIndex,true);
            }

            @Override
            public void onComplete() {
                postItemAnimation(currentIndex,false);
            }

            @Override
            public void onError() {
                ToastUtil.showToast("播放失败");
                postItemAnimation(currentIndex,false);
            }

            @Override
            public void onStop() {

            }
        });
        // Type 1 cards play twice; every other type plays once.
        audioPlayer.setLoopCount(currentType ==1 ? 2 : 1);
        audioPlayer.play();

    }

    @Override
    protected WordCardMessageBinding bindParentView() {
        // Runs before initData, so the context is set before the adapter is built.
        context =this;
        sendReleaseMusicFloatBroadcast();
        return WordCardMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (audioPlayer != null) {
            audioPlayer.finish();
            audioFocusManager.releaseAudioFocus();
        }
        // Clears WordCardCache, including the readings list set in onBottomLeftClick.
        WordCardCache.clearCache(); // 清空缓存
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops playback and gives up audio focus.
        if (audioPlayer != null) {
            audioPlayer.finish();
            audioFocusManager.releaseAudioFocus();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries the record state of the current card, for example after returning from a
        // record or evaluation screen.
        refreshCurrentCard();
    }

    private void refreshCurrentCard(){
        // Does nothing when there are no cards. Only singing and reading cards are queried.
        if (cardList == null || cardList.isEmpty()) return;
        WordCardReadingBean wordCardEntity = cardList.get(currentIndex);
        saveLocalLog("更新词卡的数据："+wordCardEntity.toString());
        if(Objects.equals(wordCardEntity.getOpenType(), "sing")
                || Objects.equals(wordCardEntity.getOpenType(), "reading")) {// 若为开口唱或开口读
            //更新开口唱或开口读的数据
            if (wordCardEntity.getOpenType().equals("sing")) {
                // Query type 1 is singing, keyed by growthDramaId; type 2 is reading. The same
                // codes come back in updateRecordState.
                presenter.queryRecordState(1, wordCardEntity.getGrowthDramaId(), phaseNo);
            } else {
                String itemId;
                // In the lesson-word scene, reading is keyed by the cursor; otherwise by
                // readingWordVO's wordId, and without one no query is made.
                if (Objects.equals(scene, "growth_lesson_word")){
                    itemId = wordCardEntity.getCursor();
                } else {
                    ReadingEntity readingWordVO = wordCardEntity.getReadingWordVO();
                    if (readingWordVO == null) return;
                    itemId = readingWordVO.getWordId();
                }
                presenter.queryRecordState(2, itemId, phaseNo);
            }
        }
    }

    @Override
    public void showLoading() {
        showBaseLoadingView();
    }

    public void reportWordExpose(String button) {
        HashMap<String,Object> params = new HashMap<>();

        // Every event carries the phase, IP and season from TreeConfigPrefs. The button key is put
        // in even when it is null.
        TreeConfigPrefs configPrefs = TreeConfigPrefs.getInstance(getBaseContext());
        params.put("phase",configPrefs.getPhaseNo());
        params.put("IP_id",configPrefs.getIpId());
        params.put("IP_name",configPrefs.getIpName());
        params.put("season_id",configPrefs.getSeasonId());
        params.put("season_name",configPrefs.getSeasonName());
        params.put("button",button);
        // A null or empty button sends an exposure event; any other value sends a click event
        // under the same name.
        if (TextUtil.isEmpty(button)){
            EventLogReporter.getInstance().sendExposeWithMap(fromPage,"word_expose",params);
        } else {
            EventLogReporter.getInstance().sendClickWithMap(fromPage,"word_expose",params);
        }
    }

    @Override
    public void updateRecordState(int openType, boolean hasRecord) {
        // The result is applied to the card at currentIndex, the page shown now.
        if (cardList == null || cardList.isEmpty()) return;

        WordCardReadingBean currentCard = cardList.get(currentIndex);
        if (Objects.equals(openType, 1)) {// 开口唱
            currentCard.setHasSingRecord(hasRecord);
        } else if (Objects.equals(openType, 2)){// 开口读
            currentCard.setHasreadRecord(hasRecord);
        }
        // Any openType is rebound with the record payload, even one that is neither 1 nor 2.
        adapter.notifyItemChanged(currentIndex,WordCardAdapter.PAYLOAD_RECORD);
    }

    @Override
    public void onCollectClick(int position) {
        // When offline, no request is made and the card is unchanged.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        String wordLibId = cardList.get(position).getWordLibId();
        // The presenter is asked for the opposite of the card's current collected flag. Only
        // adding a card is reported as a click.
        if (cardList.get(position).isHasColl()) {
            // 调用取消收藏
            presenter.toggleCollection( position ,wordLibId, false);
        } else {
            // 调用添加收藏
            presenter.toggleCollection( position, wordLibId,true);
            reportWordExpose("collect");
        }
    }

}
