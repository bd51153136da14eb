/*
 * Shows one word card at a time from a list built out of WordCardCache and plays its audio. The
 * child can page left and right, collect or uncollect a card, open a review dialog, and jump to
 * sing-along or read-along screens. initView sizes the views, creates the presenter and the audio
 * focus manager, and reads the cached lists; initData turns those lists into cardItems, picks the
 * card whose id matches wordLibId, and hands it to showCard to render. currentIndex, currentCard,
 * cardItems and audioPlayer are shared by the click handler, the presenter callbacks and the
 * lifecycle methods. Presenter results come back through showDetail, onCollectToggled, showError
 * and updateRecordState.
 */
package com.zalnenia.client.phone.parent.growth.word_card.child;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseChildClientActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.growth.word_card.bean.BooleanValueBean;
import com.zalnenia.client.phone.parent.growth.word_card.bean.WordCardReadingBean;
import com.zalnenia.client.phone.parent.growth.word_card.bean.WordCardUpdateState;
import com.zalnenia.client.phone.parent.growth.word_card.child.fragment.WordReviewDialogFragment;
import com.zalnenia.client.phone.parent.growth.word_card.presenter.WordDetailPresenter;
import com.zalnenia.client.phone.parent.growth.word_card.utils.MediaPlayerUtil;
import com.zalnenia.client.phone.parent.growth.word_card.utils.WordCardCache;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.TextAutoSizer;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.library.bean.dub.GrowthRecordEntity;
import com.zalnenia.library.bean.evaluation.ReadingEntity;
import com.zalnenia.library.bean.word_card.WordCardAllListEntity;
import com.zalnenia.library.bean.word_card.WordCardDetailEntity;
import com.zalnenia.library.bean.word_card.WordCardEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.zalnenia.playerkit.utils.AudioFocusManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.binding.ChildrenWordCardDetailBinding;
import app.wordcard.WordCardDetailContract;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/activity/children/word_card_detail")
public class ChildrenWordCardDetailActivity extends BaseChildClientActivity<ChildrenWordCardDetailBinding>
        implements View.OnClickListener, WordCardDetailContract.WordCardDetailView {

    /**
     * Id of the card to open first. initData selects the first card with this id, and showCard
     * then overwrites it with the id of each card it shows, so the review button loads the card on
     * screen.
     */
    @Autowired(name = "wordLibId")
    String wordLibId;
    @Autowired(name = "update")
    boolean update = false;
    /**
     * When true, initData keeps only the cardList entries whose gain status is 1.
     */
    @Autowired(name = "status")
    boolean status = false;
    /**
     * Read by applyCardBackgrounds to pick the root and top-bar backgrounds.
     */
    @Autowired(name = "treeStage")
    int treeStage;
    /**
     * scene and sessionId come from the extras named scn and sid and are passed to the read-along
     * screens and to the local log.
     */
    @Autowired(name = "scn")
    String scene;
    @Autowired(name = "sid")
    String sessionId;
    /**
     * Phase number sent with each record-state query and to the sing-along record screen.
     */
    @Autowired(name = "phaseNo")
    int phaseNo;
    /**
     * Set true after each successful collect or uncollect and false after a failed one, then
     * posted as a sticky event when the back button is tapped. It therefore reflects only the last
     * outcome: a success followed by a failed removal posts false.
     */
    private boolean collectPending;
    private WordCardDetailContract.WordCardDetailPresenter presenter;
    /**
     * These three sources are read from WordCardCache in initView; initData converts whichever of
     * them are non-null into cardItems.
     */
    List<WordCardEntity> cardList;
    List<WordCardEntity> collectedCardList;
    List<WordCardAllListEntity> allCardList;
    /**
     * Cards actually shown, in order; currentIndex points into this list.
     */
    List<WordCardReadingBean> cardItems;
    private AudioFocusManager audioFocus;
    private MediaPlayerUtil audioPlayer;
    /**
     * Type of the shown card, copied in showCard. Type 1 makes playWordAudio use loop count 2
     * instead of 1.
     */
    private int cardType = 1;
    private int currentIndex = 0;
    /**
     * Audio URL of the shown card, set in showCard just before playWordAudio reads it.
     */
    private String mp3Url;
    private WordCardReadingBean currentCard;
    /**
     * Passed as the first argument of every getChildrenViewWidthOrHeight call, so all sizes on
     * this screen are computed against the same reference height.
     */
    private float designHeight = 812;

    /**
     * Asks the presenter whether the child already has a recording for the shown card. Sing cards
     * use type 1 with the growth drama id, and reading cards use type 2 with the reading word id;
     * these codes match the ones updateRecordState handles. It returns quietly when there are no
     * cards, when the card is neither kind, or when a reading card has no reading word.
     */
    private void reportPlayRecord() {
        if (cardItems == null || cardItems.isEmpty()) return;

        int pos = currentIndex;
        WordCardEntity item = cardItems.get(pos);

        // 只有开口唱和开口读才有跟唱/跟读记录
        if (!Objects.equals(item.getOpenType(), "sing") && !Objects.equals(item.getOpenType(), "reading"))
            return;

        // 查询跟唱/跟读记录
        if (item.getOpenType().equals("sing")) {
            presenter.queryRecordState(1, item.getGrowthDramaId(), phaseNo);
        } else {
            ReadingEntity readingWordVO = item.getReadingWordVO();
            if (readingWordVO == null)
                return;
            presenter.queryRecordState(2, readingWordVO.getWordId(), phaseNo);
        }
    }

    /**
     * The event is posted sticky, so a subscriber that registers after it is sent still receives
     * the latest collect flag. The back button calls this 100 ms after the tap.
     */
    private void postCollectEvent() {
        EventBus.getDefault().postSticky(new BooleanValueBean(collectPending));
    }

    /**
     * Both top bars share one background resource, and all three backgrounds are chosen from the
     * current treeStage.
     */
    private void applyCardBackgrounds() {
        int rootBgRes = GrowthPlanUtil.getRootBackground(treeStage);
        int topBgRes = GrowthPlanUtil.getTopBarBackground(treeStage);
        binding.rootContainer.setBackgroundResource(rootBgRes);
        binding.topBarMineOpenLayout.setBackgroundResource(topBgRes);
        binding.topBarOpenLayout.setBackgroundResource(topBgRes);
    }

    /**
     * Renders card i and starts its audio. Arrows hide at the ends: with 3 cards, i = 0 hides the
     * left arrow and i = 2 hides the right one. An empty list hides both arrows and returns before
     * any card field is touched. Otherwise it updates wordLibId, currentCard, mp3Url and cardType,
     * then queries the card's record state.
     */
    private void showCard(int i) {
        if (Objects.equals(i, 0)) {
            binding.leftButton.setVisibility(View.INVISIBLE);
        } else {
            binding.leftButton.setVisibility(View.VISIBLE);
        }
        if (cardItems.isEmpty()) {
            binding.leftButton.setVisibility(View.INVISIBLE);
            binding.rightButton.setVisibility(View.INVISIBLE);
            return;
        } else {
            binding.leftButton.setVisibility(Objects.equals(i, 0) ? View.INVISIBLE : View.VISIBLE);
            binding.rightButton.setVisibility(Objects.equals(i, cardItems.size() - 1) ? View.INVISIBLE : View.VISIBLE);
        }
        // i must be a valid index. Callers pass currentIndex, which initData and the arrow
        // handlers keep inside the list.
        currentCard = cardItems.get(i);

        binding.wordCardImage.setCommonImg(getBaseContext(), currentCard.getCoverUrl(),
                resolution.getChildrenViewWidthOrHeight(designHeight, 160f),
                resolution.getChildrenViewWidthOrHeight(designHeight, 120f));

        // Keeps wordLibId in step with the shown card, because the review button later sends it to
        // loadDetail.
        wordLibId = currentCard.getWordLibId();
        Typeface bmtf = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(),
                R.font.fz_bold_typeface);
        binding.englishText.setTypeface(bmtf);

        // Words of 30 or more characters use size 18 (22 - 4) instead of 30, in the resolution
        // helper's units.
        if (currentCard.getWord().length() >= 30) {
            binding.englishText.setTextSize(resolution.px2sp2pxNew(22 - 4));
        } else {
            binding.englishText.setTextSize(resolution.px2sp2pxNew(30));
        }
        ConstraintLayout.LayoutParams voiceLayoutParams = (ConstraintLayout.LayoutParams) binding.voiceAnimation
                .getLayoutParams();
        // Words longer than 45 characters get a line break after character 45, and the voice
        // icon's margins change along with it.
        binding.englishText.setText(insertLineBreak(currentCard.getWord(), 45, voiceLayoutParams, resolution));
        binding.chineseText.setText(currentCard.getWordCn());
        binding.gradeText.setText(currentCard.getDescp());
        // Gain status 0 shows the not-yet-gained icon. Status 1 shows the collected or
        // not-collected icon according to hasColl. Any other value leaves the previous icon in
        // place.
        if (currentCard.getGainStatus() == 0) {
            binding.collectImage.setBackgroundResource(R.drawable.ic_card_no_collected);
        } else if (currentCard.getGainStatus() == 1) {
            if (currentCard.isHasColl()) {
                binding.collectImage.setBackgroundResource(R.drawable.ic_card_collect);
            } else {
                binding.collectImage.setBackgroundResource(R.drawable.ic_card_not_collected);
            }
        }

        // 开口读/开口唱
        if (Objects.equals(currentCard.getOpenType(), "sing")) {
            binding.topBarOpenLayout.setVisibility(View.VISIBLE);
            binding.topBarMineOpenLayout.setVisibility(View.VISIBLE);
            binding.openImage.setBackgroundResource(R.drawable.icon_child_word_card_open_sing_img);
            binding.openText.setText("开口唱");
            binding.mineOpenText.setText("我的跟唱");
            // The "my recording" entry stays dimmed at 0.4 alpha until a recording exists, and is
            // shown at full 1.0 once one does.
            binding.mineOpenText.setAlpha(currentCard.isHasSingRecord() ? 1.0f : 0.4f);
            binding.mineOpenArrow.setAlpha(!currentCard.isHasSingRecord() ? 0.4f : 1.0f);
        } else if (Objects.equals(currentCard.getOpenType(), "reading")) {
            // Reading cards show the open bars only when isCoreFlag() equals 1. Otherwise both
            // bars are hidden, as they are for every other open type.
            if (Objects.equals(currentCard.isCoreFlag(), 1)) {
                binding.topBarOpenLayout.setVisibility(View.VISIBLE);
                binding.topBarMineOpenLayout.setVisibility(View.VISIBLE);
                binding.openImage.setBackgroundResource(R.drawable.icon_child_word_card_open_read_img);
                binding.openText.setText("开口读");
                binding.mineOpenText.setText("我的跟读");
                binding.mineOpenText.setAlpha(currentCard.isHasreadRecord() ? 1.0f : 0.4f);
                binding.mineOpenArrow.setAlpha(!currentCard.isHasreadRecord() ? 0.4f : 1.0f);
            } else {
                binding.topBarOpenLayout.setVisibility(View.INVISIBLE);
                binding.topBarMineOpenLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.topBarOpenLayout.setVisibility(View.INVISIBLE);
            binding.topBarMineOpenLayout.setVisibility(View.INVISIBLE);
        }

        // An empty audio URL shows a playback-failed toast instead of playing.
        mp3Url = cardItems.get(i).getWordMp3();
        cardType = cardItems.get(i).getType();
        if (!TextUtil.isEmpty(mp3Url)) {
            playWordAudio();
        } else {
            ToastUtil.showToast("播放失败");
        }

        // This runs for every shown card, so each page turn or replay refreshes the record state.
        reportPlayRecord();
    }

    /**
     * Returns info with a newline inserted after breakIndex characters and, only in that case,
     * sets the voice icon's right and bottom margins to 10 and 20 design units. For example, a
     * 50-character word with breakIndex 45 becomes the first 45 characters, a newline, and the
     * last 5. A 45-character word is returned unchanged and the margins are not touched.
     */
    private String insertLineBreak(String info, int breakIndex, ConstraintLayout.LayoutParams voiceLayoutParams,
            ResolutionUtil resolutionUtil) {
        // 确保 breakIndex 在合法范围内
        int length = info.length();
        if (length <= breakIndex) {
            return info;
        }

        // 插入回车
        String before = info.substring(0, breakIndex);
        String after = info.substring(breakIndex);
        String newInfo = before + "\n" + after;

        voiceLayoutParams.setMargins(0, 0, resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 10f),
                resolutionUtil.getChildrenViewWidthOrHeight(designHeight, 20f));
        return newInfo;
    }

    /**
     * Presenter callback after a collect change succeeded for card i; collected is the state
     * before the change. It flips hasColl, swaps the icon, sets collectPending, and posts
     * WordCardUpdateState with the new state, so collected = true posts false.
     */
    @Override
    public void onCollectToggled(int i, boolean collected) {
        if (collected) {
            collectPending = true;
            // 已收藏，点击后取消收藏
            ToastUtil.showToast("已取消收藏");
            cardItems.get(i).setHasColl(false);
            binding.collectImage.setBackgroundResource(R.drawable.ic_card_not_collected);
        } else {
            collectPending = true;
            // 未收藏，点击后收藏
            ToastUtil.showToast("已收藏词卡");
            cardItems.get(i).setHasColl(true);
            binding.collectImage.setBackgroundResource(R.drawable.ic_card_collect);
        }

        String wordId = cardItems.get(i).getWordLibId();
        EventBus.getDefault().post(new WordCardUpdateState(wordId, i, !collected));
    }

    /**
     * Presenter callback carrying the detail loaded by the review button. Playback is stopped
     * first, then the detail and its drama list go to a WordReviewDialogFragment and a review
     * click is tracked. getDramaList must return an ArrayList or null, because it is cast to
     * ArrayList.
     */
    @Override
    public void showDetail(WordCardDetailEntity detailEntity) {
        if (audioPlayer != null) {
            audioPlayer.finish();
            audioFocus.releaseAudioFocus();
        }

        // 准备数据
        List dramaList = detailEntity.getDramaList();

        // 构建参数
        WordReviewDialogFragment dialog = WordReviewDialogFragment.newInstance(detailEntity,
                (ArrayList) dramaList, "动画巩固");

        dialog.show(getSupportFragmentManager(), "复习");

        trackWordExpose("review");
    }

    @Override
    public void hideLoading() {
        hideBaseLoadingView();
    }

    @Override
    public void showLoading() {
        showBaseLoadingView();
    }

    /**
     * Builds a new MediaPlayerUtil for mp3Url and plays it. When the network is unavailable it
     * only shows a toast. Audio focus is requested in the init callback. The voice animation runs
     * from start until stop or error, and both of those cancel it and reset it to frame 0.
     */
    public void playWordAudio() {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        audioPlayer = new MediaPlayerUtil(getBaseContext(), mp3Url, new MediaPlayerUtil.PlaybackCallback() {
            @Override
            public void init() {
                audioFocus.requestFocus();
            }

            @Override
            public void onStart() {
                binding.voiceAnimation.playAnimation();
            }

            @Override
            public void onStop() {
                binding.voiceAnimation.cancelAnimation();
                binding.voiceAnimation.setProgress(0);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError() {
                ToastUtil.showToast("播放失败");
                binding.voiceAnimation.cancelAnimation();
                binding.voiceAnimation.setProgress(0);
            }
        });
        // Type 1 cards get loop count 2; all other cards get 1.
        audioPlayer.setLoopCount(cardType == 1 ? 2 : 1);
        audioPlayer.play();
    }

    /**
     * Builds cardItems from the lists read in initView, so it relies on initView having run first.
     * The sources are applied in the order cardList, allCardList, collectedCardList, and each
     * non-null one replaces cardItems, so collectedCardList wins over the others. It then selects
     * the first card whose id equals wordLibId, keeps index 0 when none matches, and shows that
     * card.
     */
    @Override
    protected void initData() {
        if (cardList != null) {
            cardItems = new ArrayList<>();
            for (int i = 0; i < cardList.size(); i++) {
                // status 为真时只保留已获得的词卡
                if (status) {
                    if (cardList.get(i).getGainStatus() == 1) {
                        WordCardEntity item = cardList.get(i);
                        // currentCard only holds each new item here; showCard sets it again to the
                        // selected card.
                        currentCard = new WordCardReadingBean(item.getWordLibId(), item.getWord(),
                                item.getWordCn(), item.getType(), item.getCoverUrl(),
                                item.getWordMp3(),
                                item.getDescp(), item.getGainStatus(), item.getCursor(),
                                item.isHasColl(),
                                item.getOpenType(), item.isCoreFlag(), item.isHasreadRecord(),
                                item.isHasSingRecord(), item.getDramaId(), item.getGrowthDramaId(),
                                item.getReadingWordVO());
                        cardItems.add(currentCard);
                    }
                } else {
                    WordCardEntity item = cardList.get(i);
                    currentCard = new WordCardReadingBean(item.getWordLibId(), item.getWord(),
                            item.getWordCn(), item.getType(), item.getCoverUrl(),
                            item.getWordMp3(),
                            item.getDescp(), item.getGainStatus(), item.getCursor(),
                            item.isHasColl(),
                            item.getOpenType(), item.isCoreFlag(), item.isHasreadRecord(),
                            item.isHasSingRecord(), item.getDramaId(), item.getGrowthDramaId(),
                            item.getReadingWordVO());
                    cardItems.add(currentCard);
                }
            }
        }
        if (allCardList != null) {
            cardItems = new ArrayList<>();
            for (int i = 0; i < allCardList.size(); i++) {
                // The all-cards source keeps only gained cards, whatever status says.
                if (allCardList.get(i).getGainStatus() == 1) {
                    WordCardEntity item = allCardList.get(i);
                    currentCard = new WordCardReadingBean(item.getWordLibId(), item.getWord(),
                            item.getWordCn(), item.getType(), item.getCoverUrl(),
                            item.getWordMp3(),
                            item.getDescp(), item.getGainStatus(), item.getCursor(),
                            item.isHasColl(),
                            item.getOpenType(), item.isCoreFlag(), item.isHasreadRecord(),
                            item.isHasSingRecord(), item.getDramaId(), item.getGrowthDramaId(),
                            item.getReadingWordVO());
                    cardItems.add(currentCard);
                }
            }
        }
        if (collectedCardList != null) {
            cardItems = new ArrayList<>();
            for (int i = 0; i < collectedCardList.size(); i++) {
                WordCardEntity item = collectedCardList.get(i);
                // Cards from the collected source are built with gain status 1 and hasColl true
                // whatever the entity holds, so they always show the collected icon.
                currentCard = new WordCardReadingBean(item.getWordLibId(), item.getWord(),
                        item.getWordCn(), item.getType(), item.getCoverUrl(),
                        item.getWordMp3(),
                        item.getDescp(), 1, item.getCursor(),
                        true,
                        item.getOpenType(), item.isCoreFlag(), item.isHasreadRecord(),
                        item.isHasSingRecord(), item.getDramaId(), item.getGrowthDramaId(),
                        item.getReadingWordVO());
                cardItems.add(currentCard);
            }
        }

        if (cardItems != null) {
            for (int i = 0; i < cardItems.size(); i++) {
                // The first match wins: with ids [a, b, b] and wordLibId b, currentIndex becomes
                // 1.
                if (cardItems.get(i).getWordLibId().equals(wordLibId)) {
                    currentIndex = i;
                    break;
                }
            }
            Log.d("词卡放大数据", cardItems.toString());
        }

        showCard(currentIndex);
    }

    /**
     * Sizes every view through the resolution helper against designHeight, registers this activity
     * as the click listener, and sends the page expose event. Its last steps create the audio
     * focus manager and the presenter and read the three card lists from WordCardCache, all of
     * which initData and showCard use.
     */
    @Override
    protected void initView() {
        // A null button makes trackWordExpose send an expose event rather than a click.
        trackWordExpose(null);

        Typeface bmtf = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(),
                R.font.fz_bold_typeface);

        ConstraintLayout.LayoutParams btParam = (ConstraintLayout.LayoutParams) binding.backImage.getLayoutParams();
        btParam.width = btParam.height = resolution.getChildrenViewWidthOrHeight(designHeight, 24f);
        btParam.leftMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 44f);
        binding.backImage.setOnClickListener(this);

        ConstraintLayout.LayoutParams toblParams = (ConstraintLayout.LayoutParams) binding.topBarOpenLayout
                .getLayoutParams();
        toblParams.height = resolution.getChildrenViewWidthOrHeight(designHeight, 36f);
        toblParams.rightMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 15f);

        ConstraintLayout.LayoutParams toiParams = (ConstraintLayout.LayoutParams) binding.openImage.getLayoutParams();
        toiParams.width = toiParams.height = resolution.getChildrenViewWidthOrHeight(designHeight, 32f);
        toiParams.rightMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 10f);

        ConstraintLayout.LayoutParams totParams = (ConstraintLayout.LayoutParams) binding.openText.getLayoutParams();
        totParams.leftMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 10f);
        totParams.rightMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 15f);
        binding.openText.setTextSize(resolution.px2sp2pxNew(14f));
        binding.topBarOpenLayout.setOnClickListener(this);

        ConstraintLayout.LayoutParams tombParams = (ConstraintLayout.LayoutParams) binding.topBarMineOpenLayout
                .getLayoutParams();
        tombParams.height = resolution.getChildrenViewWidthOrHeight(designHeight, 36f);
        tombParams.topMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 23f);
        tombParams.rightMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 30f);

        ConstraintLayout.LayoutParams moaParams = (ConstraintLayout.LayoutParams) binding.mineOpenArrow.getLayoutParams();
        moaParams.width = moaParams.height = resolution.getChildrenViewWidthOrHeight(designHeight, 16f);
        moaParams.rightMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 10f);
        binding.mineOpenText.setTextSize(resolution.px2sp2pxNew(14f));
        binding.mineOpenText.setPadding(resolution.getChildrenViewWidthOrHeight(designHeight, 15f), 0, 0, 0);
        binding.topBarMineOpenLayout.setOnClickListener(this);

        ConstraintLayout.LayoutParams btnParam = (ConstraintLayout.LayoutParams) binding.leftButton.getLayoutParams();
        btnParam.width = btnParam.height = resolution.getChildrenViewWidthOrHeight(designHeight, 60f);
        btnParam.rightMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 50f);
        binding.leftButton.setOnClickListener(this);

        ConstraintLayout.LayoutParams clParam = (ConstraintLayout.LayoutParams) binding.detailLayout.getLayoutParams();
        clParam.width = resolution.getChildrenViewWidthOrHeight(designHeight, 432f);
        binding.detailLayout.setOnClickListener(this);

        ConstraintLayout.LayoutParams iParam = (ConstraintLayout.LayoutParams) binding.wordCardImage.getLayoutParams();
        iParam.width = resolution.getChildrenViewWidthOrHeight(designHeight, 160f);
        iParam.height = resolution.getChildrenViewWidthOrHeight(designHeight, 120f);
        iParam.topMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 24f);

        ConstraintLayout.LayoutParams roParam = (ConstraintLayout.LayoutParams) binding.reviewButton.getLayoutParams();
        roParam.leftMargin = roParam.topMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 15f);

        LinearLayout.LayoutParams raParam = (LinearLayout.LayoutParams) binding.reviewArrow.getLayoutParams();
        raParam.width = raParam.height = resolution.getChildrenViewWidthOrHeight(designHeight, 16f);
        binding.reviewText.setTextSize(resolution.px2sp2pxNew(14f));
        binding.reviewText.setTypeface(bmtf);
        binding.reviewButton.setOnClickListener(this);

        ConstraintLayout.LayoutParams bParam = (ConstraintLayout.LayoutParams) binding.collectImage.getLayoutParams();
        bParam.width = resolution.getChildrenViewWidthOrHeight(designHeight, 36f);
        bParam.height = resolution.getChildrenViewWidthOrHeight(designHeight, 36f);
        bParam.topMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 12f);
        bParam.rightMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 12f);
        binding.collectImage.setOnClickListener(this);

        ConstraintLayout.LayoutParams vaParam = (ConstraintLayout.LayoutParams) binding.voiceAnimation.getLayoutParams();
        vaParam.width = resolution.getChildrenViewWidthOrHeight(designHeight, 22);
        vaParam.height = resolution.getChildrenViewWidthOrHeight(designHeight, 22);
        vaParam.rightMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 10f);
        // The voice animation repeats forever once started, and it is cancelled right away so it
        // stays idle until playback's onStart starts it.
        binding.voiceAnimation.setAnimation("level_word.json");
        binding.voiceAnimation.setRepeatCount(ValueAnimator.INFINITE);
        binding.voiceAnimation.cancelAnimation();
        binding.voiceAnimation.setOnClickListener(this);

        ConstraintLayout.LayoutParams etParam = (ConstraintLayout.LayoutParams) binding.englishText.getLayoutParams();
        etParam.topMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 12f);

        Typeface stf = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(),
                R.font.fz_light_typeface);
        ConstraintLayout.LayoutParams ctParam = (ConstraintLayout.LayoutParams) binding.chineseText.getLayoutParams();
        ctParam.width = resolution.getChildrenViewWidthOrHeight(designHeight, 215);
        ctParam.topMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 10f);
        binding.chineseText.setTypeface(stf);

        // Auto-sizes the Chinese text using the converted sizes 16 and 11.
        TextAutoSizer.autoSizeText(binding.chineseText, resolution.px2sp2pxNew(16f), resolution.px2sp2pxNew(11f));

        ConstraintLayout.LayoutParams gtParam = (ConstraintLayout.LayoutParams) binding.gradeText.getLayoutParams();
        gtParam.width = resolution.getChildrenViewWidthOrHeight(designHeight, 275);
        gtParam.topMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 20f);
        gtParam.bottomMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 16f);

        binding.gradeText.setTypeface(stf);
        binding.gradeText.setTextSize(resolution.px2sp2pxNew(12f));

        ConstraintLayout.LayoutParams brParam = (ConstraintLayout.LayoutParams) binding.rightButton.getLayoutParams();
        brParam.width = brParam.height = resolution.getChildrenViewWidthOrHeight(designHeight, 60f);
        brParam.leftMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 50f);
        binding.rightButton.setOnClickListener(this);

        // applyCardBackgrounds reads treeStage to choose the drawables.
        applyCardBackgrounds();

        audioFocus = new AudioFocusManager(this);
        // The presenter must exist before initData runs, because showCard calls reportPlayRecord,
        // which uses it.
        presenter = new WordDetailPresenter(this);
        // The lists are only read here; onDestroy clears WordCardCache.
        cardList = WordCardCache.getWordCards();
        collectedCardList = WordCardCache.getWordCardsSecondary();
        allCardList = WordCardCache.getAllWordCardLists();
    }

    @Override
    protected ChildrenWordCardDetailBinding bindView() {
        return ChildrenWordCardDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * Sends a word_expose event with the phase and season settings from TreeConfigPrefs and the
     * given button name. A null or empty button sends an expose event, and any other value, such
     * as review or collect, sends a click event.
     */
    public void trackWordExpose(String button) {
        HashMap<String, Object> hashMap = new HashMap<>();
        TreeConfigPrefs prefs = TreeConfigPrefs.getInstance(getBaseContext());
        hashMap.put("phase", prefs.getPhaseNo());
        hashMap.put("IP_id", prefs.getIpId());
        hashMap.put("IP_name", prefs.getIpName());
        hashMap.put("season_id", prefs.getSeasonId());
        hashMap.put("season_name", prefs.getSeasonName());
        hashMap.put("button", button);

        if (TextUtil.isEmpty(button)) {
            EventLogReporter.getInstance().sendExposeWithMap(fromPage, "word_expose", hashMap);
        } else {
            EventLogReporter.getInstance().sendClickWithMap(fromPage, "word_expose", hashMap);
        }
    }

    /**
     * Error codes from the presenter: 1 (failed add) and 2 (failed removal) reset collectPending,
     * and 3 means the review has no data. Other codes are ignored.
     */
    @Override
    public void showError(int i) {
        switch (i) {
            case 1:
                collectPending = false;
                ToastUtil.showToast("添加收藏失败");
                break;
            case 2:
                collectPending = false;
                ToastUtil.showToast("取消收藏失败");
                break;
            case 3:
                ToastUtil.showToast("暂无复习动画数据");
                break;
        }
    }

    /**
     * All taps arrive here and are told apart by view id. Some branches return instead of break,
     * which has the same effect because nothing follows the switch.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.childrenDetailBackImg:
                // The sticky collect event is posted 100 ms later on this thread's looper, after
                // finish() has already been called; the handler still runs the callback.
                Handler doon = new Handler();
                doon.postDelayed(() -> postCollectEvent(), 100);
                finish();
                break;
            case R.id.childTopBarDetailOpenLayout:
                // Both guards protect the index read below; currentCard stays null until a card
                // has been built.
                if (currentCard == null) {
                    return;
                }
                if (cardItems == null || cardItems.isEmpty()) {
                    return;
                }
                int pos = currentIndex;
                // 开口唱
                if (Objects.equals(currentCard.getOpenType(), "sing")) {
                    // Sing-along opens the tree record screen with a single record holding the
                    // shown card's drama id and growth drama id.
                    Set<GrowthRecordEntity> growthRecordSet = new HashSet<>();
                    growthRecordSet.add(new GrowthRecordEntity(cardItems.get(pos).getDramaId(),
                            cardItems.get(pos).getGrowthDramaId()));
                    saveLocalLog("开口唱内容信息：scn=" + scene + ",sid=" + sessionId);
                    saveLocalLog("开口唱内容信息：list=" + growthRecordSet);
                    ParentRouter.openTreeTodayRecord(
                            currentPage,
                            phaseNo,
                            0,
                            new ArrayList<>(growthRecordSet));
                }
                // 开口读
                else {
                    // Read-along receives, through WordCardCache rather than as an extra, every
                    // reading card that has a reading word, in list order.
                    List<ReadingEntity> readingEntities = new ArrayList<>();
                    for (WordCardReadingBean wordCardEntity : cardItems) {
                        if (Objects.equals(wordCardEntity.getOpenType(), "reading")
                                && wordCardEntity.getReadingWordVO() != null) {
                            ReadingEntity readingWord = wordCardEntity.getReadingWordVO();
                            // 开口读信息跳转，需要把录音删除掉
                            readingWord.setUserAudioUrl("");
                            readingEntities.add(readingWord);
                        }
                    }
                    WordCardCache.setReadings(readingEntities);
                    // openReadIndex stays -1 when the shown card has no reading word or its id is
                    // not in the list. For example, cards [A reading, B sing, C reading] with C
                    // shown give readingEntities [A, C] and openReadIndex 1.
                    int openReadIndex = -1;
                    if (!readingEntities.isEmpty() && cardItems.get(pos).getReadingWordVO() != null) {
                        String wordId = cardItems.get(pos).getReadingWordVO().getWordId();
                        saveLocalLog("开口读内容信息：wordId=" + wordId);
                        for (int i = 0; i < readingEntities.size(); i++) {
                            ReadingEntity readingWordVO = readingEntities.get(i);
                            if (readingWordVO != null && Objects.equals(readingWordVO.getWordId(), wordId)) {
                                openReadIndex = i;
                                break;
                            }
                        }
                    }
                    saveLocalLog("开口读内容信息：scn=" + scene + ",sid=" + sessionId);
                    saveLocalLog("开口读内容信息：list=" + readingEntities);
                    saveLocalLog("开口读内容信息：openReadIndex=" + openReadIndex);
                    saveLocalLog("开口读内容信息：缓存list=" + WordCardCache.getReadings());
                    ParentRouter.openEvaluationCardOpenRead(
                            fromPage, scene, sessionId, getUid(), getCurrentChildId(), openReadIndex);
                }
                break;
            case R.id.childTopBarDetailMineOpenLayout:
                if (currentCard == null) {
                    return;
                }
                if (cardItems == null || cardItems.isEmpty()) {
                    return;
                }
                int minePos = currentIndex;
                // The "my recording" buttons check the flags that updateRecordState keeps current,
                // and show a toast instead of opening a screen when no recording exists.
                WordCardEntity mineItem = cardItems.get(minePos);
                // 开口唱
                if (Objects.equals(currentCard.getOpenType(), "sing")) {
                    if (mineItem.isHasSingRecord()) {
                        ParentRouter.openGrowingPlayerRecord(currentPage, mineItem.getGrowthDramaId(),
                                getUid(),
                                getCurrentChildId());
                    } else {
                        ToastUtil.showToast("先去开口唱吧！");
                    }
                }
                // 开口读
                else {
                    if (mineItem.isHasreadRecord()) {
                        ReadingEntity readingWordVO = mineItem.getReadingWordVO();
                        saveLocalLog("我的跟读:readingWord->" + readingWordVO);
                        // When the card has no reading word, the card's cursor is used as the word
                        // id.
                        String currentWordId = readingWordVO != null ? readingWordVO.getWordId()
                                : mineItem.getCursor();
                        saveLocalLog("我的跟读:currentWordId->" + currentWordId);
                        ParentRouter.openEvaluationCardOpen(
                                fromPage, scene, sessionId, getUid(), getCurrentChildId(), currentWordId);
                    } else {
                        ToastUtil.showToast("先去开口跟读吧！");
                    }
                }
                break;
            case R.id.childrenDetailRightBtn:
                // Finishes the current player before moving, and the index is advanced before
                // showCard reads it; the last card does nothing.
                if (currentIndex < cardItems.size() - 1) {
                    if (audioPlayer != null) {
                        audioPlayer.finish();
                    }
                    showCard(++currentIndex);
                }
                break;
            // Tapping the card or the voice icon re-runs showCard on the same index, which redraws
            // the card, replays its audio and re-queries its record. A tap while audio is playing
            // is ignored.
            case R.id.childrenDetailConstraintLayout:
            case R.id.childrenWordCardVoiceImg:
                if (!NetworkUtil.isNetworkAvailable(application)) {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    return;
                }
                if (audioPlayer != null && audioPlayer.isPlaying()) {
                    return;
                }
                showCard(currentIndex);
                break;

            case R.id.childrenDetailLeftBtn:
                // Mirror of the right arrow; on the first card it does nothing.
                if (currentIndex > 0) {
                    if (audioPlayer != null) {
                        audioPlayer.finish();
                        audioFocus.releaseAudioFocus();
                    }
                    showCard(--currentIndex);
                }
                break;
            case R.id.childrenDetailReviewBtn:
                if (!NetworkUtil.isNetworkAvailable(application)) {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    return;
                }
                if (audioPlayer != null) {
                    audioPlayer.finish();
                    audioFocus.releaseAudioFocus();
                }
                // Loads the detail for the shown card. Success arrives in showDetail, and
                // missing data arrives as onCollectError code 3.
                presenter.loadDetail(wordLibId);
                break;
            case R.id.childrenWordCardCollectImg:
                // Collecting is refused for cards not yet gained and when not logged in. Those
                // checks use break and the network check uses return, with the same effect.
                if (cardItems.get(currentIndex).getGainStatus() == 0) {
                    ToastUtil.showToast("当前词卡暂未获得哦");
                    break;
                }

                if (!isLogin()) {
                    ToastUtil.showToast("账号已在其他设备上登录,请重新登陆！");
                    break;
                }

                if (!NetworkUtil.isNetworkAvailable(application)) {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    return;
                }
                // The presenter is asked for the opposite of the current state: collected cards
                // are removed and others are added. Only an add is tracked as a collect click. The
                // result arrives in onCollectToggled or showError.
                boolean collected = cardItems.get(currentIndex).isHasColl();
                String wordId = cardItems.get(currentIndex).getWordLibId();
                if (collected) {
                    presenter.toggleCollection(currentIndex, wordId, false);
                } else {
                    presenter.toggleCollection(currentIndex, wordId, true);
                    trackWordExpose("collect");
                }
                break;
        }
    }

    /**
     * setFullScreen runs before super.onCreate, ahead of everything the base class does during
     * creation.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Stops any playback and releases audio focus, then clears the card cache this screen read its
     * lists from.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (audioPlayer != null) {
            audioPlayer.finish();
            audioFocus.releaseAudioFocus();
        }
        WordCardCache.clearCache();
    }

    /**
     * Leaving the foreground stops playback, and onResume does not restart it.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (audioPlayer != null) {
            audioPlayer.finish();
            audioFocus.releaseAudioFocus();
        }
    }

    /**
     * onResume runs each time the screen returns to the foreground, so the shown card's record
     * state is queried again then, for example after coming back from a read-along screen. Before
     * initData has built cardItems, the empty-list guard in reportPlayRecord makes the call do
     * nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
        reportPlayRecord();
    }

    /**
     * Presenter callback for a record-state query. readType 1 sets the sing flag and readType 2
     * the read flag on the card at currentIndex when this runs. Any other value changes no flag
     * but still sets the alpha.
     */
    @Override
    public void updateRecordState(int readType, boolean hasRecord) {
        if (cardItems == null || cardItems.isEmpty()) {
            return;
        }
        int pos = currentIndex;
        WordCardReadingBean item = cardItems.get(pos);

        if (Objects.equals(readType, 1)) {
            item.setHasSingRecord(hasRecord);
        } else if (Objects.equals(readType, 2)) {
            item.setHasreadRecord(hasRecord);
        }
        // 置灰：0.4  激活：1
        binding.mineOpenText.setAlpha(hasRecord ? 1.0f : 0.4f);
        binding.mineOpenArrow.setAlpha(!hasRecord ? 0.4f : 1.0f);
    }

}
