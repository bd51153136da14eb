/*
 * Shows a child's word cards filtered by a phase, an IP and a season chosen from picker dialogs,
 * plus a horizontal level tab strip, in either a grouped grid or a flat paged grid. The presenter
 * first answers with the condition lists through showConditions, which themes the screen, restores
 * any selection passed in the route extras and hands over to bindSelection, which fires the first
 * loadWordCards. Cards then come back through showWords or showCardList. groupedMode selects both
 * the presenter call and which list is visible, while cursor and loadingMore carry paging state
 * from a bottom-of-scroll load to the append in those callbacks. Picker answers and collect-state
 * changes arrive as EventBus events, and tapping a card whose gain status is not 1 plays a sound
 * and shakes the cell instead of opening the detail page.
 */
package com.zalnenia.client.phone.parent.growth.word_card.child;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseChildClientActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.growth.word_card.adapter.WordCardLevelAdapter;
import com.zalnenia.client.phone.parent.growth.word_card.bean.ConditionsShowBean;
import com.zalnenia.client.phone.parent.growth.word_card.bean.StringValueBean;
import com.zalnenia.client.phone.parent.growth.word_card.bean.WordCardCategory;
import com.zalnenia.client.phone.parent.growth.word_card.bean.WordCardUpdateState;
import com.zalnenia.client.phone.parent.growth.word_card.child.adapter.WordCardChildAdapter;
import com.zalnenia.client.phone.parent.growth.word_card.child.adapter.WordCardGroupAdapter;
import com.zalnenia.client.phone.parent.growth.word_card.child.fragment.WordListDialogFragment;
import com.zalnenia.client.phone.parent.growth.word_card.presenter.NewWordPresenter;
import com.zalnenia.client.phone.parent.growth.word_card.utils.WordCardSelector;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.library.bean.word_card.WordCardAllConEntity;
import com.zalnenia.library.bean.word_card.WordCardAllListEntity;
import com.zalnenia.library.bean.word_card.WordCardEntity;
import com.zalnenia.library.bean.word_card.WordCardNewConEntity;
import com.zalnenia.library.bean.word_card.WordCardWordsEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.wordcard.WordCardNewContract;

import app.logging.Logger2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.ActivityChildrenWordCardAllBinding;
import viewholder.BaseViewHolder2;

@Route(path = "/activity/children/word_card_all")
public class ChildrenWordCardAllActivity extends BaseChildClientActivity<ActivityChildrenWordCardAllBinding> implements View.OnClickListener, WordCardNewContract.WordCardNewView {
    @Autowired(name = "fromPage")
    String fromPage;
    @Autowired(name = "phaseKey")
    String phaseKey;
    @Autowired(name = "ipKey")
    String ipKey;
    @Autowired(name = "seasonKey")
    String seasonKey;

    /**
     * phaseNo is passed to the grouped adapter and the detail page, and themeIndex is derived from
     * it in showConditions.
     */
    int phaseNo;
    /**
     * Index into phaseConList and phaseList. showConditions sets it from the presenter or the
     * route keys, the phase picker overwrites it, and together with ipIndex and seasonIndex it
     * decides groupedMode after a picker choice.
     */
    int phaseIndex = 0;
    private List<WordCardNewConEntity.PhaseListBean> phaseList;
    private List<ConditionsShowBean> phaseConList;
    /**
     * Records which picker dialog was opened last, so onItemClickEvent knows whether the returned
     * index belongs to the phase, IP or season list.
     */
    private WordCardCategory levelType;

    /**
     * Index into ipList; it is reset from the selector whenever a new phase is picked.
     */
    int ipIndex = 0;
    private List<ConditionsShowBean> ipList;
    /**
     * Key of the chosen IP, set together with the IP label in bindSelection and onItemClickEvent.
     */
    private String ipConKey;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class creates
        // the screen.
        setFullScreen(true);
        super.onCreate(savedInstanceState);
    }

    int seasonIndex = 0;
    private List<ConditionsShowBean> seasonList;
    /**
     * Sent to the presenter as the season filter and used as the first half of the word count key
     * in buildWordCountText.
     */
    private String seasonConKey;

    private List<WordCardAllConEntity.LevelListBean> levelList;
    private WordCardLevelAdapter levelTabAdapter;
    /**
     * Key of the selected level tab and the second filter sent to the presenter; bindSelection
     * defaults it to the first level and onLevelSelected replaces it.
     */
    private String levelKey;

    /**
     * The picker currently on screen; onItemClickEvent dismisses it, so an answer event is only
     * expected after one of the show dialog methods has run.
     */
    private WordListDialogFragment pickerFragment;
    private NewWordPresenter presenter;
    /**
     * Counts keyed by season key and level key joined with an underscore, exactly as read by
     * buildWordCountText.
     */
    private Map<String, String> wordCountMap;

    private List<WordCardAllListEntity> simpleWordList;
    private WordCardChildAdapter simpleAdapter;

    private List<WordCardWordsEntity> groupedWordList;
    private WordCardGroupAdapter groupedAdapter;

    /**
     * Paging cursor passed to the presenter. null asks for the first page, as set by
     * reloadFromStart; otherwise it holds the adapter's cursor value taken when the scroll reached
     * the bottom.
     */
    private String cursor;
    private HashMap<String, Object> eventParams;
    /**
     * Set just before a load-more request and cleared by showWords or showCardList, which use it
     * to append the page instead of replacing the list.
     */
    boolean loadingMore = false;
    /**
     * Either 0 or 1, mirroring checkBoxChecked, and sent as the third argument of both presenter
     * load calls.
     */
    private int checkedState = 0;

    /**
     * Theme slot derived from phaseNo in showConditions; it drives colors, adapter styling and is
     * passed on to the detail and collect pages.
     */
    private int themeIndex = 0;
    /**
     * false between onPause and onResume, which makes onItemClickEvent ignore picker answers.
     */
    private boolean visible = true;
    /**
     * true selects the grouped grid and presenter.loadCards, false the flat grid and
     * presenter.loadCardsByPage.
     */
    private boolean groupedMode = true;
    boolean checkBoxChecked = false;

    /**
     * Looks up the count for the current season and level: seasonConKey "s1" and levelKey "L2"
     * read the key "s1_L2", and a stored value "12/30" yields 词卡总数 12/30. A missing map, an absent
     * key or an empty value all fall back to the fixed zero text.
     */
    private String buildWordCountText() {
        if (wordCountMap != null) {
            String value = wordCountMap.get(seasonConKey + "_" + levelKey);
            if (!TextUtil.isEmpty(value)) {
                return "词卡总数 " + value;
            }
        }
        return "词卡总数 0/0";
    }

    /**
     * Builds the grouped adapter on a 6-span grid and routes child taps to onGroupedChildClick. It
     * must run before showConditions, which calls setTheme on this adapter.
     */
    private void setupGroupedList() {
        groupedAdapter = new WordCardGroupAdapter(getBaseContext());
        binding.childrenWordCardDramasListView.setAdapter(groupedAdapter);

        GroupedGridLayoutManager layoutManager = new GroupedGridLayoutManager(getBaseContext(), 6, groupedAdapter);
        binding.childrenWordCardDramasListView.setLayoutManager(layoutManager);

        groupedAdapter.setOnChildClickListener((groupViewModel, childViewModel, groupPosition, childPosition) ->
                onGroupedChildClick(groupViewModel, childViewModel, groupPosition, childPosition));
    }

    /**
     * Flat counterpart on a plain 6-span grid; taps go to onSimpleItemClick, and showConditions
     * later calls setPlanType on this adapter.
     */
    private void setupSimpleList() {
        simpleAdapter = new WordCardChildAdapter(getBaseContext());
        binding.childrenWordCardWordsListView.setAdapter(simpleAdapter);
        simpleAdapter.notifyDataSetChanged();

        GridLayoutManager layoutManager = new GridLayoutManager(getBaseContext(), 6);
        binding.childrenWordCardWordsListView.setLayoutManager(layoutManager);
        simpleAdapter.setOnItemClickListener((viewHolder, position) -> onSimpleItemClick(viewHolder, position));
    }

    /**
     * Fires a load-more only when scrollY exactly equals the content height minus the viewport
     * height: with 2000 px of content in an 800 px view it triggers at scrollY 1200. The list for
     * the current mode must already hold a page; the cursor is read from that mode's adapter and
     * loadingMore tells the presenter callback to append.
     */
    private void onScrollToBottom(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
            if (groupedMode) {
                if (groupedWordList != null) {
                    loadingMore = true;
                    cursor = groupedAdapter.getCursorValue();
                    loadWordCards();
                }
            } else if (simpleWordList != null) {
                loadingMore = true;
                // The flat path shows the base loading view here; the grouped path does not.
                showBaseLoadingView();
                cursor = simpleAdapter.getCursorValue();
                loadWordCards();
            }
        }
    }

    /**
     * Starts the current filters over from the first page: the outer scroll view goes back to the
     * top and the cursor is cleared before the load is requested.
     */
    private void reloadFromStart() {
        binding.childrenWordCardNestedScrollView.scrollTo(0, 0);
        cursor = null;
        loadWordCards();
    }

    /**
     * Finds the tapped card by group and child position in groupedWordList. A card with gain
     * status 1 opens the detail page with its whole group's word list, the drama id, phaseNo and
     * themeIndex; any other status plays the not-acquired sound and shakes the cell. The word
     * click is reported in both cases, but not when the network check returns early.
     */
    private void onGroupedChildClick(GroupedRecyclerViewAdapter groupViewModel, BaseViewHolder2 childViewModel, int groupPosition, int position) {
        if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
            ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
            return;
        }
        WordCardEntity clickedItem = groupedWordList.get(groupPosition).getWordList().get(position);
        String wordLibId = clickedItem.getWordLibId();
        if (clickedItem.getGainStatus() == 1) {
            ParentRouter.openChildWordCardDetail(groupedWordList.get(groupPosition).getWordList(),
                    "growth_drama_word", clickedItem.getGrowthDramaId(), phaseNo, wordLibId, themeIndex, false, true);
        } else {
            MediaPlayerUtil2.getInstance().playFromAssets(getBaseContext(), "word_card_no_acquire.mp3");
            shakeFeedback(childViewModel.itemView);
        }
        reportEvent("word", null);
    }

    /**
     * Flat counterpart: a gained card opens the all-cards detail page with the whole
     * simpleWordList and the tapped id. Unlike the grouped path there is no network check before
     * this.
     */
    private void onSimpleItemClick(WordCardChildAdapter.WordCardViewHolder viewHolder, int position) {
        WordCardAllListEntity clickedItem = simpleWordList.get(position);
        String wordLibId = clickedItem.getWordLibId();
        if (clickedItem.getGainStatus() == 1) {
            ParentRouter.openChildWordCardDetailAll(simpleWordList, wordLibId, themeIndex, false, true);
        } else {
            MediaPlayerUtil2.getInstance().playFromAssets(getBaseContext(), "word_card_no_acquire.mp3");
            shakeFeedback(viewHolder.itemView);
        }
        reportEvent("word", null);
    }

    /**
     * Only tab positions 2 and 3 scroll the strip: 2 returns to the first tab with no offset, and
     * 3 puts tab 3 at an offset of 4 pixels. Any other position leaves the strip where it is.
     */
    private void scrollToPhaseTop(int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.childrenWordCardLevelListView.getLayoutManager();
        if (position == 2) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        } else if (position == 3) {
            layoutManager.scrollToPositionWithOffset(position, position + 1);
        }
    }

    private void onLevelSelected(int position) {
        if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
            ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
            return;
        }
        // Posted to the view's message queue, so the scroll runs after this click handling
        // returns.
        binding.childrenWordCardLevelListView.post(() -> scrollToPhaseTop(position));
        levelKey = levelList.get(position).getConKey();
        levelTabAdapter.setSelectedKey(levelKey);
        reloadFromStart();
        // Reported after the reload is requested, with the new level key as the Cambridge_switch
        // value.
        reportEvent("Cambridge", EventLogReporter.getInstance().buildSingleMap("Cambridge_switch", levelKey));
    }

    /**
     * Turns the condition lists into labels and filter keys, then builds the level tab strip and
     * fires the first load. Phase reads the selector's current item, while IP and season read the
     * selector's start and end items when no route key was given, or otherwise the entry at the
     * stored index. phaseConList, ipList and seasonList are dereferenced without null checks, so
     * they must be set before this runs.
     */
    private void bindSelection() {
        if (!phaseConList.isEmpty()) {
            ConditionsShowBean currentItem = WordCardSelector.getInstance().getCurrentItem();
            if (currentItem != null) {
                phaseNo = currentItem.getPhaseNo();
                binding.childrenWordCardPhaseName.setText(currentItem.getConName());
            }
        }
        if (!ipList.isEmpty()) {
            // With a route ipKey the entry at ipIndex is used; showConditions moves ipIndex to the
            // route's IP only when all three route keys are present.
            if (TextUtil.isEmpty(ipKey)) {
                ConditionsShowBean startItem = WordCardSelector.getInstance().getStartItem();
                if (startItem != null) {
                    ipConKey = startItem.getConKey();
                    binding.childrenWordCardIpName.setText(startItem.getConName());
                }
            } else {
                ipConKey = ipList.get(ipIndex).getConKey();
                binding.childrenWordCardIpName.setText(ipList.get(ipIndex).getConName());
            }
        }
        if (!seasonList.isEmpty()) {
            if (TextUtil.isEmpty(seasonKey)) {
                ConditionsShowBean endItem = WordCardSelector.getInstance().getEndItem();
                if (endItem != null) {
                    seasonConKey = endItem.getConKey();
                    binding.childrenWordCardSeasonName.setText(endItem.getConName());
                }
            } else {
                seasonConKey = seasonList.get(seasonIndex).getConKey();
                binding.childrenWordCardSeasonName.setText(seasonList.get(seasonIndex).getConName());
            }
        }
        // A non-null levelList must hold at least one entry, since its first entry becomes the
        // default level.
        if (levelList != null) {
            levelKey = levelList.get(0).getConKey();
        }
        // The tab adapter is rebuilt on every call, replacing any earlier strip together with its
        // listener, and receives the current theme.
        levelTabAdapter = new WordCardLevelAdapter(getBaseContext(), levelList, position -> onLevelSelected(position), true);
        levelTabAdapter.setSelectedKey(levelKey);
        levelTabAdapter.setLevel(themeIndex);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.childrenWordCardLevelListView.setLayoutManager(layoutManager);
        binding.childrenWordCardLevelListView.setAdapter(levelTabAdapter);
        // This is the first card request after the conditions arrive; later ones come from taps,
        // pickers and scrolling.
        loadWordCards();
    }

    /**
     * Refreshes the count text, then asks the presenter for grouped or paged cards using the
     * current season, level, checked state and cursor, and shows only the matching list. Results
     * come back through showWords or showCardList, and groupedMode must already hold the wanted
     * mode before this is called.
     */
    private void loadWordCards() {
        if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
            ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
            // Offline, nothing is requested and the empty image and text are shown if either list
            // is empty. Either list may still be null at this point; the exception that raises is
            // caught and printed, leaving the view as it was.
            try {
                if (groupedWordList.isEmpty() || simpleWordList.isEmpty()) {
                    binding.childrenWordCardEmpty.wordCardEmptyImg.setVisibility(View.VISIBLE);
                    binding.childrenWordCardEmpty.wordCardEmptyText.setText("暂无获得词卡");
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return;
        }
        binding.childrenWordCardNumber.setText(buildWordCountText());
        // The grouped branch returns early, so the flat branch below runs only when groupedMode is
        // false.
        if (groupedMode) {
            presenter.loadCards(seasonConKey, levelKey, checkedState, cursor);
            binding.childrenWordCardDramasListView.setVisibility(View.VISIBLE);
            binding.childrenWordCardWordsListView.setVisibility(View.GONE);
            return;
        }
        presenter.loadCardsByPage(seasonConKey, levelKey, checkedState, cursor);
        binding.childrenWordCardDramasListView.setVisibility(View.GONE);
        binding.childrenWordCardWordsListView.setVisibility(View.VISIBLE);
    }

    /**
     * Each show dialog method records levelType before showing its picker so the answer can be
     * routed, and passes the current index so that entry is preselected. The raw ArrayList cast
     * requires the list to actually be an ArrayList, or it throws ClassCastException.
     */
    private void showIpDialog() {
        levelType = WordCardCategory.IP;
        pickerFragment = WordListDialogFragment.newInstance((ArrayList) ipList, "选择动画", ipIndex);
        pickerFragment.show(getSupportFragmentManager(), "动画");
    }

    private void showPhaseDialog() {
        levelType = WordCardCategory.PHAHSE;
        pickerFragment = WordListDialogFragment.newInstance((ArrayList) phaseConList, "选择级别", phaseIndex);
        pickerFragment.show(getSupportFragmentManager(), "级别");
    }

    private void showSeasonDialog() {
        levelType = WordCardCategory.SEASON;
        pickerFragment = WordListDialogFragment.newInstance((ArrayList) seasonList, "选择季", seasonIndex);
        pickerFragment.show(getSupportFragmentManager(), "季");
    }

    /**
     * Applies the colors and backgrounds for themeIndex to the all button, the list container and
     * the level strip, and styles the empty-state image and text to match.
     */
    private void applyThemeColors() {
        binding.childrenWordCardAllBtn.setTextColor(getResources().getColor(GrowthPlanUtil.colorForTheme(themeIndex)));
        binding.childrenConstraintList.setBackgroundResource(GrowthPlanUtil.backgroundForTheme(themeIndex));
        binding.childrenWordCardLevelConstraint.setBackgroundResource(GrowthPlanUtil.backgroundForTheme(themeIndex));

        ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) binding.childrenWordCardEmpty.wordCardEmptyImg.getLayoutParams();
        // The empty image is sized at 120 by 113 design units, scaled against designHeight as in
        // initView.
        imageParams.width = resolution.getChildrenViewWidthOrHeight(designHeight, 120.0f);
        imageParams.height = resolution.getChildrenViewWidthOrHeight(designHeight, 113.0f);
        binding.childrenWordCardEmpty.wordCardEmptyImg.setBackgroundResource(GrowthPlanUtil.cardBackgroundForTheme(themeIndex));
        binding.childrenWordCardEmpty.wordCardEmptyText.setTextColor(getResources().getColor(GrowthPlanUtil.colorForTheme(themeIndex)));
        binding.childrenWordCardEmpty.wordCardEmptyText.setTextSize(resolution.px2sp2pxNew(14.0f));
    }

    /**
     * Vibrates twice and plays the shake animation on the tapped cell. The pattern waits 0 ms,
     * vibrates 100 ms, pauses 200 ms and vibrates 100 ms, and -1 means it does not repeat. API 26
     * and above use a VibrationEffect, older versions the long array overload, and the animation
     * runs even when the device has no vibrator.
     */
    @SuppressLint("NewApi")
    private void shakeFeedback(View view) {
        Vibrator vibrator = (Vibrator) getBaseContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            long[] pattern = {0, 100, 200, 100};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
            } else {
                vibrator.vibrate(pattern, -1);
            }
        }
        view.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.user_name_edt_shake_anim));
    }

    @Override
    public void showWords(List<WordCardWordsEntity> wordList) {
        if (loadingMore) {
            loadingMore = false;
            groupedAdapter.appendData(wordList, phaseNo);
            return;
        }
        groupedWordList = wordList;
        groupedAdapter.replaceData(wordList, phaseNo);
        binding.childrenWordCardEmpty.wordCardEmptyImg.setVisibility(groupedWordList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.childrenWordCardEmpty.wordCardEmptyText.setText(groupedWordList.isEmpty() ? "无符合条件的词卡" : "暂无获得词卡");
    }

    /**
     * Same append-or-replace rule as showWords, for the flat list.
     */
    @Override
    public void showCardList(List<WordCardAllListEntity> wordList) {
        if (loadingMore) {
            loadingMore = false;
            simpleAdapter.appendDataList(wordList);
            return;
        }
        simpleWordList = wordList;
        simpleAdapter.setDataList(wordList);
        binding.childrenWordCardEmpty.wordCardEmptyImg.setVisibility(simpleWordList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.childrenWordCardEmpty.wordCardEmptyText.setText(simpleWordList.isEmpty() ? "无符合条件的词卡" : "暂无获得词卡");
    }

    /**
     * Injection has to happen here, before initData logs the route keys and before showConditions
     * restores the selection from them.
     */
    @Override
    protected ActivityChildrenWordCardAllBinding bindView() {
        // From here both EventBus subscribers of this class receive events, including while the
        // screen is paused; onItemClickEvent filters those through visible.
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        return ActivityChildrenWordCardAllBinding.inflate(getLayoutInflater());
    }

    /**
     * Reference height passed as the first argument of every resolution sizing call in this class.
     */
    private float designHeight = 812.0f;

    /**
     * Only sizes, fonts and click listeners are set up here. Data and theme colors arrive later
     * through showConditions.
     */
    @Override
    protected void initView() {
        Typeface boldFont = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        Typeface lightFont = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);

        ConstraintLayout.LayoutParams titleLayoutParams = (ConstraintLayout.LayoutParams) binding.childrenWordCardTitleLayout.getLayoutParams();
        // Every size and margin in this method is a design value scaled by resolution against
        // designHeight, so the layout keeps its proportions on other screen heights.
        titleLayoutParams.topMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 29.0f);
        ConstraintLayout.LayoutParams backImageParams = (ConstraintLayout.LayoutParams) binding.childrenWordCardBackImg.getLayoutParams();
        backImageParams.height = backImageParams.width = resolution.getChildrenViewWidthOrHeight(designHeight, 24.0f);
        backImageParams.leftMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 44.0f);
        binding.childrenWordCardBackImg.setOnClickListener(this);

        LinearLayout.LayoutParams phaseMoreParams = (LinearLayout.LayoutParams) binding.childrenWordCardPhaseMore.getLayoutParams();
        phaseMoreParams.height = phaseMoreParams.width = resolution.getChildrenViewWidthOrHeight(designHeight, 14.0f);
        binding.childrenWordCardPhaseName.setTextSize(resolution.px2sp2pxNew(16.0f));
        binding.childrenWordCardPhaseName.setTypeface(boldFont);
        // Each of the phase, IP and season rows listens on both its name text and its surrounding
        // layout, so a tap on either opens the same picker.
        binding.childrenWordCardPhaseName.setOnClickListener(this);
        binding.childrenWordCardPhaseLayout.setOnClickListener(this);

        LinearLayout.LayoutParams ipMoreParams = (LinearLayout.LayoutParams) binding.childrenWordCardIpMore.getLayoutParams();
        ipMoreParams.height = ipMoreParams.width = resolution.getChildrenViewWidthOrHeight(designHeight, 14.0f);
        binding.childrenWordCardIpName.setTextSize(resolution.px2sp2pxNew(16.0f));
        binding.childrenWordCardIpName.setTypeface(boldFont);
        binding.childrenWordCardIpName.setOnClickListener(this);
        binding.childrenWordCardIpLayout.setOnClickListener(this);

        LinearLayout.LayoutParams seasonMoreParams = (LinearLayout.LayoutParams) binding.childrenWordCardSeasonMore.getLayoutParams();
        seasonMoreParams.height = seasonMoreParams.width = resolution.getChildrenViewWidthOrHeight(designHeight, 14.0f);
        binding.childrenWordCardSeasonName.setTextSize(resolution.px2sp2pxNew(16.0f));
        binding.childrenWordCardSeasonName.setTypeface(boldFont);
        binding.childrenWordCardSeasonName.setOnClickListener(this);
        binding.childrenWordCardSeasonLayout.setOnClickListener(this);

        binding.childrenWordCardLevelListView.setPadding(0, resolution.getChildrenViewWidthOrHeight(designHeight, 20.0f), 0,
                resolution.getChildrenViewWidthOrHeight(designHeight, 12.0f));

        binding.childrenWordCardNumberLayout.setPadding(resolution.getChildrenViewWidthOrHeight(designHeight, 65.0f), resolution.getChildrenViewWidthOrHeight(designHeight, 10.0f), 0, resolution.getChildrenViewWidthOrHeight(designHeight, 5.0f));
        ConstraintLayout.LayoutParams numberTextParams = (ConstraintLayout.LayoutParams) binding.childrenWordCardNumber.getLayoutParams();
        numberTextParams.height = resolution.getChildrenViewWidthOrHeight(designHeight, 20.0f);
        binding.childrenWordCardNumber.setTypeface(lightFont);
        binding.childrenWordCardNumber.setTextSize(resolution.px2sp2pxNew(14.0f));

        ConstraintLayout.LayoutParams checkBoxTextParams = (ConstraintLayout.LayoutParams) binding.childrenWordCardCheckBoxText.getLayoutParams();
        checkBoxTextParams.rightMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 55.0f);
        binding.childrenWordCardCheckBoxText.setTypeface(lightFont);
        binding.childrenWordCardCheckBoxText.setTextSize(resolution.px2sp2pxNew(14.0f));
        binding.childrenWordCardCheckBoxText.setOnClickListener(this);

        ConstraintLayout.LayoutParams checkBoxImageParams = (ConstraintLayout.LayoutParams) binding.childrenWordCardCheckBox.getLayoutParams();
        checkBoxImageParams.height = checkBoxImageParams.width = resolution.getChildrenViewWidthOrHeight(designHeight, 24.0f);
        binding.childrenWordCardCheckBox.setOnClickListener(this);

        ConstraintLayout.LayoutParams collectButtonParams = (ConstraintLayout.LayoutParams) binding.childrenWordCardCollectBtn.getLayoutParams();
        collectButtonParams.width = resolution.getChildrenViewWidthOrHeight(designHeight, 98.0f);
        collectButtonParams.height = resolution.getChildrenViewWidthOrHeight(designHeight, 50.0f);
        collectButtonParams.bottomMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 40.0f);
        binding.childrenWordCardCollectText.setTextSize(resolution.px2sp2pxNew(14.0f));
        binding.childrenWordCardCollectText.setTypeface(boldFont);
        binding.childrenWordCardCollectBtn.setOnClickListener(this);

        LinearLayout.LayoutParams collectImageParams = (LinearLayout.LayoutParams) binding.childrenWordCardCollectImg.getLayoutParams();
        collectImageParams.height = collectImageParams.width = resolution.getChildrenViewWidthOrHeight(designHeight, 16.0f);

        ConstraintLayout.LayoutParams dramasListParams = (ConstraintLayout.LayoutParams) binding.childrenWordCardDramasListView.getLayoutParams();
        dramasListParams.leftMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 65.0f);
        dramasListParams.rightMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 40.0f);

        ConstraintLayout.LayoutParams wordsListParams = (ConstraintLayout.LayoutParams) binding.childrenWordCardWordsListView.getLayoutParams();
        wordsListParams.leftMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 65.0f);
        wordsListParams.rightMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 40.0f);
        wordsListParams.topMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 11.0f);
        // The all button stays hidden here, though applyThemeColors still sets its text color.
        binding.childrenWordCardAllBtn.setVisibility(View.GONE);
    }

    /**
     * showConditions calls into both adapters, so they must exist by the time the presenter
     * answers the condition request.
     */
    @Override
    protected void initData() {
        // The route keys are already injected by bindView, so this logs the values showConditions
        // will try to restore.
        Logger2.log("CHILDREN_WORD_CARD_ALL phaseKey=" + phaseKey + ",ipKey=" + ipKey + ",seasonKey=" + seasonKey);
        presenter = new NewWordPresenter(this);
        presenter.refresh();

        setupGroupedList();
        setupSimpleList();

        // A null button name makes reportEvent send the page exposure event rather than a click.
        reportEvent(null, null);
        // The cast picks NestedScrollView's own listener type, whose callback passes the scroll
        // view and positions on to onScrollToBottom.
        binding.childrenWordCardNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY) ->
                onScrollToBottom(nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.childrenWordCardBackImg:
                finish();
                break;
            case R.id.childrenWordCardCheckBox:
            case R.id.childrenWordCardCheckBoxText:
                // The check box and its label toggle checkedState between 0 and 1 together with
                // the icon, then restart loading from the first page with the new state.
                if (checkBoxChecked) {
                    checkBoxChecked = false;
                    checkedState = 0;
                    binding.childrenWordCardCheckBox.setBackgroundResource(R.drawable.ic_children_unselected_fff);
                } else {
                    checkBoxChecked = true;
                    checkedState = 1;
                    binding.childrenWordCardCheckBox.setBackgroundResource(R.drawable.ic_children_select_fff);
                }
                reloadFromStart();
                break;
            case R.id.childrenWordCardCollectBtn:
                // Collect, phase, IP and season taps all stop with a network toast when offline;
                // of these only collect reports a click here.
                if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
                    ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                ParentRouter.openWordCardCollect(false, themeIndex);
                reportEvent("collect", null);
                break;
            case R.id.childrenWordCardPhaseLayout:
            case R.id.childrenWordCardPhaseName:
                if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
                    ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                showPhaseDialog();
                break;
            case R.id.childrenWordCardIpLayout:
            case R.id.childrenWordCardIpName:
                if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
                    ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                showIpDialog();
                break;
            case R.id.childrenWordCardSeasonLayout:
            case R.id.childrenWordCardSeasonName:
                if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
                    ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                showSeasonDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Handles a picker answer whose value is the chosen index as a decimal string. A phase choice
     * rebuilds the IP and season lists from that phase's children using the selector's selected
     * index for each, an IP choice rebuilds only the seasons, and a season choice only sets its
     * key. The display mode is then recomputed and loading restarts from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClickEvent(StringValueBean stringValueBean) {
        if (!visible) {
            return;
        }
        // These two calls run before the value check, so they also run for an event with an empty
        // value.
        pickerFragment.dismiss();
        showBaseLoadingView();

        if (!TextUtil.isEmpty(stringValueBean.value)) {
            // Posts an empty-valued event; if it reaches this handler, the empty value skips
            // everything below.
            EventBus.getDefault().post(new StringValueBean(null));

            switch (levelType) {
                case PHAHSE:
                    // parseInt throws NumberFormatException for a non-numeric value, and the index
                    // must lie within phaseConList and phaseList.
                    phaseIndex = Integer.parseInt(stringValueBean.value);
                    ConditionsShowBean phaseBean = phaseConList.get(phaseIndex);
                    phaseNo = phaseBean.getPhaseNo();
                    binding.childrenWordCardPhaseName.setText(phaseBean.getConName());

                    ipList = WordCardSelector.getInstance().buildItems(phaseList.get(phaseIndex).getChildren());
                    // ipIndex is read from the selector right after the IP items are built, and
                    // the seasons are then built from the children of that IP.
                    ipIndex = WordCardSelector.getInstance().getSelectedIndex();
                    ipConKey = ipList.get(ipIndex).getConKey();
                    binding.childrenWordCardIpName.setText(ipList.get(ipIndex).getConName());

                    seasonList =
                            WordCardSelector.getInstance().buildChildItems(phaseList.get(phaseIndex).getChildren().get(ipIndex).getChildren());
                    seasonIndex = WordCardSelector.getInstance().getSelectedIndex();
                    seasonConKey = seasonList.get(seasonIndex).getConKey();
                    binding.childrenWordCardSeasonName.setText(seasonList.get(seasonIndex).getConName());

                    // The report carries the phase key, but the IP and season values are the
                    // display names read back from the labels just set.
                    reportEvent("phase", EventLogReporter.getInstance().buildTripleMap("phase_switch", phaseBean.getConKey(),
                            "ip_switch", binding.childrenWordCardIpName.getText().toString(), "season_switch",
                            binding.childrenWordCardSeasonName.getText().toString()));
                    break;
                case IP:
                    ipIndex = Integer.parseInt(stringValueBean.value);
                    ConditionsShowBean ipBean = ipList.get(ipIndex);
                    ipConKey = ipBean.getConKey();
                    binding.childrenWordCardIpName.setText(ipBean.getConName());

                    seasonList =
                            WordCardSelector.getInstance().buildChildItems(phaseList.get(phaseIndex).getChildren().get(ipIndex).getChildren());
                    seasonIndex = WordCardSelector.getInstance().getSelectedIndex();
                    seasonConKey = seasonList.get(seasonIndex).getConKey();
                    binding.childrenWordCardSeasonName.setText(seasonList.get(seasonIndex).getConName());

                    reportEvent("IP", EventLogReporter.getInstance().buildPairMap("ip_switch",
                            binding.childrenWordCardIpName.getText().toString(), "season_switch", binding.childrenWordCardSeasonName.getText().toString()));
                    break;
                case SEASON:
                    seasonIndex = Integer.parseInt(stringValueBean.value);
                    ConditionsShowBean seasonBean = seasonList.get(seasonIndex);
                    seasonConKey = seasonBean.getConKey();
                    binding.childrenWordCardSeasonName.setText(seasonBean.getConName());

                    reportEvent("season", EventLogReporter.getInstance().buildSingleMap("season_switch", binding.childrenWordCardSeasonName.getText().toString()));
                    break;
                default:
                    break;
            }

            // The grouped list is used only when none of the three selections is at index 0
            if (phaseIndex != 0 && ipIndex != 0 && seasonIndex != 0) {
                // For example indices 2, 1 and 3 give the grouped list, while 2, 0 and 3 give the
                // flat one; showConditions instead decides from seasonIndex alone.
                groupedMode = true;
                binding.childrenWordCardDramasListView.setVisibility(View.VISIBLE);
                binding.childrenWordCardWordsListView.setVisibility(View.GONE);
            } else {
                groupedMode = false;
                binding.childrenWordCardDramasListView.setVisibility(View.GONE);
                binding.childrenWordCardWordsListView.setVisibility(View.VISIBLE);
            }
            // The restart sends the request that belongs to the mode chosen just above.
            reloadFromStart();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause so picker answers are ignored while another screen is in front.
        visible = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        visible = true;
    }

    /**
     * Delivered on the main thread. It updates the collected flag on the entries in place,
     * without notifying an adapter. Nothing changes while the list for the current mode has not loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateStateEvent(WordCardUpdateState wordCardUpdateState) {
        if (!groupedMode) {
            if (simpleWordList == null) {
                return;
            }
            for (int index = 0; index < simpleWordList.size(); index++) {
                if (simpleWordList.get(index).getWordLibId().equals(wordCardUpdateState.getWordId())) {
                    simpleWordList.get(index).setHasColl(wordCardUpdateState.isHasColl());
                    // The flat list stops at the first matching id, whereas in the grouped loop
                    // the break leaves only the inner loop, so every group is searched.
                    return;
                }
            }
            return;
        }
        if (groupedWordList == null) {
            return;
        }
        for (int index = 0; index < groupedWordList.size(); index++) {
            List<WordCardEntity> entities = groupedWordList.get(index).getWordList();
            for (int j = 0; j < entities.size(); j++) {
                if (entities.get(j).getWordLibId().equals(wordCardUpdateState.getWordId())) {
                    entities.get(j).setHasColl(wordCardUpdateState.isHasColl());
                    break;
                }
            }
        }
    }

    @Override
    public void showLoading() {
        showBaseLoadingView();
    }

    @Override
    public void hideLoading() {
        hideBaseLoadingView();
    }

    /**
     * Builds a fresh map from the stored tree config, holding the phase, IP and season ids and
     * names, plus the button name, then overlays params, whose entries win on equal keys. A null
     * or empty button name sends an exposure event and any other name a click event, both with
     * fromPage as the source page and word_all as the page.
     */
    public void reportEvent(String buttonName, Map<String, String> params) {
        eventParams = new HashMap<>();
        TreeConfigPrefs treeConfigPrefs = TreeConfigPrefs.getInstance(getBaseContext());
        eventParams.put("phase", treeConfigPrefs.getPhaseNo());
        eventParams.put("IP_id", treeConfigPrefs.getIpId());
        eventParams.put("IP_name", treeConfigPrefs.getIpName());
        eventParams.put("season_id", treeConfigPrefs.getSeasonId());
        eventParams.put("season_name", treeConfigPrefs.getSeasonName());
        eventParams.put("button", buttonName);
        if (params != null) {
            eventParams.putAll(params);
        }
        if (TextUtil.isEmpty(buttonName)) {
            EventLogReporter.getInstance().sendExposeWithMap(fromPage, "word_all", eventParams);
        } else {
            EventLogReporter.getInstance().sendClickWithMap(fromPage, "word_all", eventParams);
        }
    }

    @Override
    public void setHasMore(boolean gode) {
        if (gode) {
            // Empty lists make any later bindSelection skip the phase and IP branches; seasonList
            // is not reset here.
            phaseConList = new ArrayList<>();
            ipList = new ArrayList<>();
            binding.childrenWordCardPhaseName.setText("全部级别");
            binding.childrenWordCardIpName.setText("全部级别");
            binding.childrenWordCardSeasonName.setText("全部季");
            binding.childrenWordCardLevelListView.setVisibility(View.GONE);
            binding.childrenWordCardNumberLayout.setVisibility(View.GONE);
        } else if (groupedMode) {
            binding.childrenWordCardWordsListView.setVisibility(View.GONE);
            binding.childrenWordCardDramasListView.setVisibility(View.GONE);
        } else {
            binding.childrenWordCardDramasListView.setVisibility(View.GONE);
            binding.childrenWordCardWordsListView.setVisibility(View.GONE);
        }
        binding.childrenWordCardEmpty.wordCardEmptyImg.setVisibility(View.VISIBLE);
        binding.childrenWordCardEmpty.wordCardEmptyText.setText("暂无获得词卡");
    }

    /**
     * Presenter callback carrying every condition list, their starting indices, the levels, the
     * word counts and a cursor, all stored first. With a non-null phaseList it derives phaseNo and
     * the theme, styles both adapters and the screen, restores the route selection when possible
     * and continues in bindSelection, which starts the first load. A null phaseList only applies
     * the theme and shows the empty image.
     */
    @Override
    public void showConditions(List<WordCardNewConEntity.PhaseListBean> phaseList,
                                List<ConditionsShowBean> phaseConList, int phaseIndex,
                                List<ConditionsShowBean> ipList, int ipIndex,
                                List<ConditionsShowBean> seasonList, int seasonIndex,
                                List<WordCardAllConEntity.LevelListBean> levelList,
                                Map<String, String> wordCountMap, String cursorValue) {
        this.phaseList = phaseList;
        this.phaseConList = phaseConList;
        this.phaseIndex = phaseIndex;

        this.ipList = ipList;
        this.ipIndex = ipIndex;

        this.seasonList = seasonList;
        this.seasonIndex = seasonIndex;

        this.levelList = levelList;
        this.wordCountMap = wordCountMap;
        this.cursor = cursorValue;

        if (this.phaseList != null) {
            this.groupedMode = this.seasonIndex != 0;
            // themeIndex is derived from the phase at the presenter-supplied phaseIndex.
            phaseNo = this.phaseConList.get(this.phaseIndex).getPhaseNo();
            themeIndex = GrowthPlanUtil.themeIndexForStage(phaseNo);
            groupedAdapter.setTheme(themeIndex);
            simpleAdapter.setPlanType(themeIndex);
            applyThemeColors();

            // Restore the selection passed in through the route
            if (!TextUtil.isEmpty(phaseKey) && !TextUtil.isEmpty(ipKey) && !TextUtil.isEmpty(seasonKey)) {
                // Runs only when all three route keys are present. Each step finds a key through
                // the selector and rebuilds the next list from the entry found: the phase yields
                // the IP children, the IP yields the season children, and ipList and seasonList
                // are replaced by the rebuilt lists.
                WordCardSelector.getInstance().selectCurrentItem(this.phaseConList, phaseKey);
                this.phaseIndex = WordCardSelector.getInstance().getTargetIndex();

                List<WordCardNewConEntity.PhaseListBean.ChildrenBean> childrenBeanList = this.phaseList.get(this.phaseIndex).getChildren();
                WordCardSelector.getInstance().selectStartItem(childrenBeanList, ipKey);
                this.ipIndex = WordCardSelector.getInstance().getTargetIndex();
                this.ipList = WordCardSelector.getInstance().buildItems(childrenBeanList);

                List<WordCardNewConEntity.PhaseListBean.Children> childrenList =
                        this.phaseList.get(this.phaseIndex).getChildren().get(this.ipIndex).getChildren();
                WordCardSelector.getInstance().selectStartItemFromChildren(childrenList, seasonKey);
                this.seasonIndex = WordCardSelector.getInstance().getTargetIndex();
                this.seasonList = WordCardSelector.getInstance().buildChildItems(childrenList);
            }
            // Recomputed because the restore may have moved seasonIndex; only seasonIndex decides
            // the mode here.
            this.groupedMode = this.seasonIndex != 0;
            bindSelection();
        } else {
            applyThemeColors();
        }

        // Uses the parameter, so an empty but non-null phaseList also shows the empty image.
        binding.childrenWordCardEmpty.wordCardEmptyImg.setVisibility(phaseList == null || phaseList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
