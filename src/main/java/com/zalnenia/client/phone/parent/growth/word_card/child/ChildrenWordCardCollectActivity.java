/*
 * Shows a child's collected word cards in a six-column grid, filtered by a level picker, an
 * animation picker and a horizontal level list. Loading starts in initData: the presenter's
 * loadCards replies through showConditions, which stores the filter lists and count map and calls
 * bindFilterViews, which requests the first page; pages arrive in showCards. The cursor and
 * loadingMore fields are shared state: reaching the scroll bottom sets both so the next page is
 * appended, while any filter change clears them through resetListAndReload so the list is
 * replaced. Picker choices and refresh requests come back as EventBus events, received only
 * between onStart and onStop.
 */
package com.zalnenia.client.phone.parent.growth.word_card.child;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseChildClientActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.growth.word_card.adapter.WordCardGridAdapter;
import com.zalnenia.client.phone.parent.growth.word_card.adapter.WordCardLevelAdapter;
import com.zalnenia.client.phone.parent.growth.word_card.bean.BooleanValueBean;
import com.zalnenia.client.phone.parent.growth.word_card.bean.ConditionsShowBean;
import com.zalnenia.client.phone.parent.growth.word_card.bean.StringValueBean;
import com.zalnenia.client.phone.parent.growth.word_card.child.fragment.WordListDialogFragment;
import com.zalnenia.client.phone.parent.growth.word_card.presenter.CollectionPresenter;
import com.zalnenia.client.phone.parent.growth.word_card.utils.WordCardAllSelector;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.library.bean.word_card.WordCardAllConEntity;
import com.zalnenia.library.bean.word_card.WordCardEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.binding.ChildrenWordCardCollectLayoutBinding;
import app.wordcard.WordCardListContract;

/**
 * ARouter route for this screen; the generated injector fills treeStage from the intent extra of
 * the same name.
 */
@Route(path = "/activity/children/word_card_collect")
public class ChildrenWordCardCollectActivity extends BaseChildClientActivity<ChildrenWordCardCollectLayoutBinding> implements View.OnClickListener, WordCardListContract.WordCardListView {
    /**
     * Growth stage that picks the backgrounds, empty-view colours and level-list styling; it stays
     * 0 if the extra is absent and nothing else sets it.
     */
    @Autowired(name = "treeStage")
    int treeStage;
    /**
     * True while the animation picker is the open one and false for the level picker;
     * onItemClickEvent reads it to decide which index the chosen value updates.
     */
    boolean animMode = false;
    /**
     * Selected index in levelConList, passed to the level picker as its preset choice.
     */
    int levelIndex = 0;
    /**
     * Selected index in animConList; after a level change it is reset from WordCardAllSelector's
     * phase index.
     */
    int animIndex = 0;
    /**
     * Set when the scroll reaches the bottom; the next showCards appends instead of replacing,
     * then clears it.
     */
    boolean loadingMore = false;
    private WordListDialogFragment pickerDialog;           //弹窗单选列表
    private WordCardLevelAdapter levelAdapter;         //级别列表适配器
    private WordCardGridAdapter cardAdapter;         //词卡列表适配器
    private List<WordCardAllConEntity.PhaseListBean> phaseList; //阶段列表
    private List<ConditionsShowBean> levelConList;    //阶段选择弹窗单选列表
    private List<WordCardAllConEntity.LevelListBean> levelList; //级别列表
    private List<ConditionsShowBean> animConList;     //动画选择弹窗单选列表
    private Map<String, String> conCountMap;    //key:动画key_级别key  value：词卡总数
    private String animKey;     //动画key
    private String levelKey;    //级别key
    /**
     * Paging cursor for loadCardsByPage; null asks for the first page.
     */
    private String cursor;
    /**
     * Cards from the last replacing response; null until the first showCards, and the scroll
     * listener does not page until it is set.
     */
    private List<WordCardEntity> cardList;
    /**
     * Created in initData as a CollectionPresenter with this activity as its view.
     */
    private WordCardListContract.WordCardListPresenter presenter;
    private boolean needRefresh;//是否需要刷新
    private static final int PAGE_SIZE = 100;
    /**
     * Reference height passed to every resolution.getChildrenViewWidthOrHeight call together with
     * each designed size.
     */
    private float designHeight = 812;

    @Override
    protected ChildrenWordCardCollectLayoutBinding bindView() {
        return ChildrenWordCardCollectLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // The presenter and card adapter must exist before loadCards, whose callbacks bind
        // filters and call showCards.
        presenter = new CollectionPresenter(this);
        initCardList();
        // Fetches the filter conditions; the reply arrives through showConditions, which in turn
        // triggers the first card page.
        presenter.loadCards();
        // A null click value reports an exposure rather than a click.
        trackWordCollectEvent(null);
        //无限滑动
        binding.childrenCollect.childrenWordCardNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    @Override
    protected void initView() {
        //        返回
        ((ConstraintLayout.LayoutParams) binding.childrenCollect.pictureBookBar.getLayoutParams()).topMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 29);
        // The back button is a 24-unit square inset 44 units from the left, both scaled against
        // designHeight.
        ConstraintLayout.LayoutParams backParams = (ConstraintLayout.LayoutParams) binding.childrenCollect.childrenWordCardBackImg.getLayoutParams();
        backParams.width = backParams.height = resolution.getChildrenViewWidthOrHeight(designHeight, 24);
        backParams.leftMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 44);
        binding.childrenCollect.childrenWordCardBackImg.setOnClickListener(this);
        //        词卡收藏
        Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getInstance(), R.font.fz_bold_typeface);
        binding.childrenCollect.pictureBooksBarTitle.setText("我的收藏");
        binding.childrenCollect.pictureBooksBarTitle.setTypeface(typeface);
        binding.childrenCollect.pictureBooksBarTitle.setTextSize(resolution.px2sp2pxNew(16));
        //        阶段筛选
        binding.childrenCollect.childrenWordCardPhaseName.setTextSize(resolution.px2sp2pxNew(16));
        binding.childrenCollect.childrenWordCardPhaseName.setTypeface(typeface);
        // The phase arrow is a 14-unit square.
        LinearLayout.LayoutParams phaseIpArrowParams = (LinearLayout.LayoutParams) binding.childrenCollect.childrenWordCardPhaseIpArrow.getLayoutParams();
        phaseIpArrowParams.width = phaseIpArrowParams.height = resolution.getChildrenViewWidthOrHeight(designHeight, 14);
        // Both the label and its surrounding layout open the level picker.
        binding.childrenCollect.childrenWordCardPhaseName.setOnClickListener(this);
        binding.childrenCollect.childrenWordCardPhaseLayout.setOnClickListener(this);
        //        ip筛选
        binding.childrenCollect.childrenWordCardIpName.setTextSize(resolution.px2sp2pxNew(16));
        binding.childrenCollect.childrenWordCardIpName.setTypeface(typeface);
        LinearLayout.LayoutParams ipArrowParams = (LinearLayout.LayoutParams) binding.childrenCollect.childrenWordCardIpArrow.getLayoutParams();
        ipArrowParams.width = ipArrowParams.height = resolution.getChildrenViewWidthOrHeight(designHeight, 14);
        // Both the label and its layout open the animation picker.
        binding.childrenCollect.childrenWordCardIpName.setOnClickListener(this);
        binding.childrenCollect.childrenWordCardIpLayout.setOnClickListener(this);
        //        级别筛选
        binding.childrenCollect.levelRv.setPadding(0, resolution.getChildrenViewWidthOrHeight(designHeight, 20), 0, resolution.getChildrenViewWidthOrHeight(designHeight, 12));
        // The phase strip is indented 65 units, matching the grid's left margin set below.
        binding.childrenCollect.childrenWordCardPhaseLayout.setPadding(resolution.getChildrenViewWidthOrHeight(designHeight, 65), resolution.getChildrenViewWidthOrHeight(designHeight, 10), 0, resolution.getChildrenViewWidthOrHeight(designHeight, 5));
        //        普通列表布局
        binding.childrenCollect.levelUpWordCardList.setVisibility(View.GONE);
        ((ConstraintLayout.LayoutParams) binding.childrenCollect.homePageWordCount.getLayoutParams()).height = resolution.getChildrenViewWidthOrHeight(designHeight, 20);
        binding.childrenCollect.homePageWordCount.setTextSize(resolution.px2sp2pxNew(14));
        // Hides the parts of the shared layout this screen does not use: the level-up header,
        // loading view, paging controls and bottom bar.
        binding.childrenCollect.levelUpHeader.setVisibility(View.GONE);
        binding.childrenCollect.loadingView.setVisibility(View.GONE);
        binding.childrenCollect.pageLayout.setVisibility(View.GONE);
        binding.childrenCollect.bottomBar.setVisibility(View.GONE);
        // Grid margins are 65 left, 40 right and 11 top, in design units.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.childrenCollect.wordCardList.getLayoutParams();
        params.leftMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 65);
        params.rightMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 40);
        params.topMargin = resolution.getChildrenViewWidthOrHeight(designHeight, 11);

        // Stage styling depends on treeStage, which the injector fills from the intent.
        applyStageTheme(treeStage);
    }

    /**
     * 按阶段设置背景和空视图样式
     */
    private void applyStageTheme(int stage) {
        // The same stage card background goes on both the outer layout and the phase strip.
        int phaseCardBg = GrowthPlanUtil.getPhaseCardBg(stage);
        binding.childrenCollect.backgroundLayout.setBackgroundResource(phaseCardBg);
        binding.childrenCollect.phaseBg.setBackgroundResource(GrowthPlanUtil.getPhaseCardBg(stage));
        // The empty-state image is sized 120 by 113 design units and takes the stage's button
        // background.
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.childrenCollect.emptyInclude.emptyImg.getLayoutParams();
        layoutParams.width = resolution.getChildrenViewWidthOrHeight(designHeight, 120);
        layoutParams.height = resolution.getChildrenViewWidthOrHeight(designHeight, 113);
        binding.childrenCollect.emptyInclude.emptyImg.setBackgroundResource(GrowthPlanUtil.getPhaseButtonBg(stage));
        // The empty text colour also follows the stage.
        binding.childrenCollect.emptyInclude.emptyWordCardText.setTextColor(getResources().getColor(GrowthPlanUtil.getPhaseTextColor(stage)));
        binding.childrenCollect.emptyInclude.emptyWordCardText.setTextSize(resolution.px2sp2pxNew(14));
    }

    /**
     * 初始化词卡列表
     */
    private void initCardList() {
        // The single adapter for the screen: showCards either replaces its data or appends pages
        // to it.
        cardAdapter = new WordCardGridAdapter(getBaseContext(),false);
        binding.childrenCollect.wordCardList.setAdapter(cardAdapter);
        cardAdapter.notifyDataSetChanged();
        // Six cards per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 6);
        binding.childrenCollect.wordCardList.setLayoutManager(gridLayoutManager);
        // Clicks report the adapter position, which onCardItemClick uses to index cardList.
        cardAdapter.setOnEventStatusListener(position -> onCardItemClick(position));
    }


    /**
     * 列表点击
     */
    private void onCardItemClick(int position) {
        // Offline taps only show a toast; the detail screen is not opened.
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // The whole cardList and the tapped card's word library id go to the detail screen,
        // together with treeStage and a true flag.
        String wordLibId = cardList.get(position).getWordLibId();
        ParentRouter.openChildWordCardDetailTree(cardList, wordLibId, treeStage, true);
        // Reported as a click with button value "word".
        trackWordCollectEvent("word");
    }

    /**
     * 无限滑动
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The scroll view's single child is the content whose height is compared.
        View contentView = v.getChildAt(0);
        // 检测滚动是否触底
        if (scrollY == contentView.getMeasuredHeight() - v.getMeasuredHeight() && cardList != null && !loadingMore) {
            // Runs only at the exact bottom (scrollY equal to content height minus viewport
            // height), after the first page has arrived and while no page is pending. The adapter
            // supplies the next cursor; an empty one, or one equal to the cursor already
            // requested, means there is nothing more to fetch, so the same page is never requested
            // twice.
            String nextCursor = cardAdapter.getCursorValue();
            if (TextUtil.isEmpty(nextCursor) || nextCursor.equals(cursor)) return;
            // Set before loading so showCards appends the reply and further bottom events are
            // ignored until it arrives.
            loadingMore = true;
            cursor = nextCursor;
            loadCardList();
        }
    }

    /**
     * 滚动级别列表
     */
    private void scrollLevelsToPosition(int position) {
        // The cast relies on the horizontal LinearLayoutManager installed in bindFilterViews. Only
        // positions 2 and 3 scroll: 2 returns the list to its start, and 3 brings item 3 to the
        // front offset by 4 pixels; other positions leave the list where it is.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.childrenCollect.levelRv.getLayoutManager();
        if (position == 2) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        } else if (position == 3) {
            layoutManager.scrollToPositionWithOffset(position, position + 1);
        }
    }

    /**
     * 点击级别列表条目
     */
    private void onLevelItemClick(int position) {
        // Offline taps keep the current level selection.
        if (!NetworkUtil.isConnected(getBaseContext())) {
            ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
            return;
        }
        // Posted to the view's message queue so the scroll runs after the click handling finishes.
        binding.childrenCollect.levelRv.post(() -> scrollLevelsToPosition(position));
        // The chosen level becomes the filter key and the highlighted item before the list is
        // reset and reloaded from the first page.
        levelKey = levelList.get(position).getConKey();
        levelAdapter.setSelectedKey(levelKey);
        resetListAndReload();
    }

    /**
     * 绑定级别和阶段条件
     */
    private void bindFilterViews() {
        //阶段筛选控件,显示默认选择的阶段
        if (!levelConList.isEmpty() && !needRefresh) {
            // The level label shows WordCardAllSelector's end item; on a refresh run (needRefresh
            // true) the labels, keys and adapter are left as they are.
            ConditionsShowBean phaseEntity = WordCardAllSelector.getInstance().getEndItem();
            if (phaseEntity != null) {
                binding.childrenCollect.childrenWordCardPhaseName.setText(phaseEntity.getConName());
            }
        }
        //IP筛选控件
        if (!animConList.isEmpty() && !needRefresh) {
            // The animation key and label come from the selector's start item, so the first page
            // uses that animation.
            ConditionsShowBean animationsEntity = WordCardAllSelector.getInstance().getStartItem();
            if (animationsEntity != null) {
                animKey = animationsEntity.getConKey();
                binding.childrenCollect.childrenWordCardIpName.setText(animationsEntity.getConName());
            }
        }
        //级别列表
        if (levelList != null && !needRefresh) {
            // Defaults to the first level, so levelList must hold at least one entry here.
            levelKey = levelList.get(0).getConKey();
            // A new adapter is built only on a non-refresh run; a refresh reattaches the existing
            // one.
            levelAdapter = new WordCardLevelAdapter(getBaseContext(), levelList, position -> onLevelItemClick(position), true);
            levelAdapter.setSelectedKey(levelKey);
            levelAdapter.setLevel(treeStage);
        }
        // The layout manager and adapter are reattached on every call, whatever needRefresh is.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.childrenCollect.levelRv.setLayoutManager(layoutManager);
        binding.childrenCollect.levelRv.setAdapter(levelAdapter);
        //列表
        loadCardList();
    }

    /**
     * 载入词卡数据
     */
    private void loadCardList() {
        // Offline: show a toast, undo the pending page if there is one, and show the no-cards
        // empty state when the list is empty.
        if (!NetworkUtil.isConnected(getBaseContext())) {
            ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
            if (loadingMore) {
                // The page was not requested, so its cursor may be asked for again.
                loadingMore = false;
                cursor = null;
            }
            // cardList is null before the first page; the catch absorbs the resulting exception so
            // the offline path still returns.
            try {
                if (cardList.isEmpty()) {
                    binding.childrenCollect.emptyInclude.emptyLayout.setVisibility(View.VISIBLE);
                    binding.childrenCollect.emptyInclude.emptyWordCardText.setText("暂无获得词卡");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // The count label is refreshed before each request from conCountMap for the current
        // animation and level.
        binding.childrenCollect.homePageWordCount.setText(buildCardCountText());
        // A null cursor requests the first page; the reply comes back through showCards.
        presenter.loadCardsByPage(animKey, levelKey, cursor);
    }

    /**
     * 清空数据发起网络请求
     */
    private void resetListAndReload() {
        // Scrolls to the top, so the bottom must be reached again before the next page is loaded.
        binding.childrenCollect.childrenWordCardNestedScrollView.scrollTo(0, 0);
        // Clearing the cursor and loadingMore makes the next response replace the list.
        cursor = null;
        loadingMore = false;
        loadCardList();
    }

    /**
     * 构建词卡总数
     */
    private String buildCardCountText() {
        // Defaults to a zero count. Example: animKey "a1" and levelKey "L2" look up "a1_L2", and a
        // stored "36" gives "词卡总数 36". A missing or empty value keeps the zero text and leaves the
        // label's visibility unchanged.
        String text = "词卡总数 0";
        if (conCountMap != null) {
            String count = conCountMap.get(animKey + "_" + levelKey);
            if (!TextUtil.isEmpty(count)) {
                binding.childrenCollect.homePageWordCount.setVisibility(View.VISIBLE);
                text = "词卡总数 " + count;
            }
        }
        return text;
    }

    @Override
    public void hideLoading() {
        hideBaseLoadingView();
    }

    @Override
    public void showLoading() {
        showBaseLoadingView();
    }

    @Override
    public void showCount(int listType) {
        // With listType 1 the filter lists become empty (not null, so later size checks still
        // work) and the level list and phase picker are hidden; any other type hides only the
        // grid. Both cases show the no-favourites empty state.
        if (listType == 1) {
            levelConList = new ArrayList<>();
            animConList = new ArrayList<>();
            binding.childrenCollect.levelRv.setVisibility(View.GONE);
            binding.childrenCollect.childrenWordCardPhaseLayout.setVisibility(View.GONE);
        } else {
            binding.childrenCollect.wordCardList.setVisibility(View.GONE);
        }
        binding.childrenCollect.emptyInclude.emptyLayout.setVisibility(View.VISIBLE);
        binding.childrenCollect.emptyInclude.emptyWordCardText.setText("暂无收藏词卡哦");
    }

    @Override
    public void showConditions(List<WordCardAllConEntity.PhaseListBean> list, List<ConditionsShowBean> levelConditions, int levelPos
            , List<ConditionsShowBean> animConditions, int animPos, List<WordCardAllConEntity.LevelListBean> levels, Map<String, String> map, String cursor) {

        // Stores every filter input, replacing earlier ones, and adopts the presenter's cursor for
        // the next page request.
        phaseList = list;
        levelConList = levelConditions;
        levelIndex = levelPos;
        animConList = animConditions;
        animIndex = animPos;
        levelList = levels;
        conCountMap = map;
        this.cursor = cursor;
        // Filter views and the first page load are bound only when a phase list came back.
        if (list != null){
            bindFilterViews();
        }
    }

    @Override
    public void showCards(List<WordCardEntity> list) {
        // A pending page is appended and the flag cleared; otherwise the reply replaces cardList
        // and the adapter data.
        if (loadingMore) {
            loadingMore = false;
            cardAdapter.appendCardList(list);
        } else {
            cardList = list;
            //需要刷新且没有词卡时，重新加载筛选条件
            if (needRefresh && list.isEmpty()) {
                // After a refresh that leaves the current filter with no cards, the conditions are
                // reloaded once. needRefresh is cleared first so this does not repeat, and
                // bindFilterViews then resets the filter selections.
                needRefresh = false;
                presenter.loadCards();
            }
            cardAdapter.setDataList(cardList);
        }
        // The empty view is visible only when cardList is empty.
        binding.childrenCollect.emptyInclude.emptyLayout.setVisibility(cardList.isEmpty() ? View.VISIBLE : View.GONE);
        // With more than one level option the empty text reads as no match for the filters; with
        // at most one it says there are no favourites.
        if(levelConList.size() > 1){
            binding.childrenCollect.emptyInclude.emptyWordCardText.setText(cardList != null? "无符合条件的词卡" : "暂无收藏词卡哦");
        }else {
            binding.childrenCollect.emptyInclude.emptyWordCardText.setText("暂无收藏词卡哦");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.childrenWordCardPhaseLayout://阶段
            case R.id.childrenWordCardPhaseName:
                if (!NetworkUtil.isConnected(getBaseContext())) {
                    ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                // A picker opens only when there is more than one option; the animation
                // picker checks the animation list.
                if (levelConList == null || levelConList.size() <= 1) return;
                showLevelPicker();
                break;
            case R.id.childrenWordCardIpName://IP
            case R.id.childrenWordCardIpLayout:
                if (!NetworkUtil.isConnected(getBaseContext())) {
                    ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                if (animConList == null || animConList.size() <= 1) return;
                showAnimationPicker();
                break;
            // The back button closes the screen.
            case R.id.childrenWordCardBackImg:
                finish();
                break;
        }
    }

    /**
     * 选择动画，弹窗
     */
    private void showAnimationPicker() {
        // Set before the dialog opens, because onItemClickEvent reads it to interpret the chosen
        // value.
        animMode = true;
        // The cast requires animConList to be an ArrayList; the current animIndex is preselected.
        pickerDialog = WordListDialogFragment.newInstance((ArrayList<ConditionsShowBean>) animConList, "选择动画", animIndex);
        pickerDialog.show(getSupportFragmentManager(), "动画");
    }

    /**
     * 选择级别,弹窗
     */
    private void showLevelPicker() {
        animMode = false;
        // The level list is opened with levelIndex preselected.
        pickerDialog = WordListDialogFragment.newInstance((ArrayList<ConditionsShowBean>) levelConList, "选择级别", levelIndex);
        pickerDialog.show(getSupportFragmentManager(), "级别");
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this); // 订阅
    }

    @Override
    public void onStop() {
        //取消订阅
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClickEvent(StringValueBean rb) {
        // Dismisses the picker whose choice arrived, so pickerDialog must already have been shown.
        pickerDialog.dismiss();
        // The loading view is shown even when the value is empty.
        showBaseLoadingView();
        // An empty value gets only the dismiss and the loading view.
        if (!TextUtil.isEmpty(rb.value)) {
            // A StringValueBean with a null value is posted to subscribers before the choice is
            // applied.
            EventBus.getDefault().post(new StringValueBean(null));
            if (!animMode) {
                //点击阶段时更新阶段索引
                levelIndex = Integer.parseInt(rb.value);
                ConditionsShowBean conditionEntity = levelConList.get(levelIndex);
                binding.childrenCollect.childrenWordCardPhaseName.setText(conditionEntity.getConName());
                // A level change rebuilds the animation options for that level from phaseList and
                // picks the selector's phase index, so the animation key and label follow the
                // level.
                animConList = WordCardAllSelector.getInstance().buildChildItems(levelIndex, phaseList);
                animIndex = WordCardAllSelector.getInstance().getPhaseIndex();
                animKey = animConList.get(animIndex).getConKey();
                String animName = animConList.get(animIndex).getConName();
                binding.childrenCollect.childrenWordCardIpName.setText(animName);
            } else {
                //点击动画时更新动画索引
                animIndex = Integer.parseInt(rb.value);
                ConditionsShowBean conditionEntity = animConList.get(animIndex);
                animKey = conditionEntity.getConKey();
                binding.childrenCollect.childrenWordCardIpName.setText(conditionEntity.getConName());
            }
            // Either choice restarts the list from the first page.
            resetListAndReload();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateStateEvent(BooleanValueBean rb) {
        // A true value reloads the filter conditions, and bindFilterViews keeps the current
        // filters while needRefresh stays true.
        needRefresh = rb.value;
        if (needRefresh) {
            presenter.loadCards();
        }
    }

    /**
     * Builds analytics parameters from TreeConfigPrefs (phase, IP id and name, season id and name)
     * plus the button value. An empty or null click sends an exposure event; otherwise a click
     * event is sent, both under "word_collect".
     */
    public void trackWordCollectEvent(String click) {
        HashMap<String, Object> map = new HashMap<>();
        TreeConfigPrefs instance = TreeConfigPrefs.getInstance(getBaseContext());
        map.put("phase", instance.getPhaseNo());
        map.put("IP_id", instance.getIpId());
        map.put("IP_name", instance.getIpName());
        map.put("season_id", instance.getSeasonId());
        map.put("season_name", instance.getSeasonName());
        map.put("button", click);
        if (TextUtil.isEmpty(click)) {
            EventLogReporter.getInstance().sendExposeWithMap(fromPage, "word_collect", map);
        } else {
            EventLogReporter.getInstance().sendClickWithMap(fromPage, "word_collect", map);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Full-screen mode is requested before super.onCreate, ahead of the base class's setup.
        setFullScreen(true);
        super.onCreate(savedInstanceState);
    }

}
