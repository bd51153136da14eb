/*
 * Lists the user's favourite word cards in a three-column grid, narrowed by a phase drop-down, a
 * dependent IP drop-down and a level tab bar, and loads further pages by cursor at the scroll
 * bottom. CollectionPresenter returns the filter sets to showConditions; updateFilterViews picks
 * default keys and requestCardList asks for the first page, which arrives in showCards. Drop-down
 * picks come as EventBus StringValueBean events read against isIpSelected, level taps go through
 * onLevelSelected, and both restart paging via resetCardPaging. A BooleanValueBean event reloads
 * filters but keeps the current selection. Requests and drop-down toggles first check the network.
 */
package com.zalnenia.client.phone.parent.growth.word_card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.growth.word_card.adapter.WordCardGridAdapter;
import com.zalnenia.client.phone.parent.growth.word_card.adapter.WordCardLevelAdapter;
import com.zalnenia.client.phone.parent.growth.word_card.bean.BooleanValueBean;
import com.zalnenia.client.phone.parent.growth.word_card.bean.ConditionsShowBean;
import com.zalnenia.client.phone.parent.growth.word_card.bean.StringValueBean;
import com.zalnenia.client.phone.parent.growth.word_card.presenter.CollectionPresenter;
import com.zalnenia.client.phone.parent.growth.word_card.utils.WordCardAllSelector;
import com.zalnenia.client.phone.parent.growth.word_card.view.DropDownView;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.library.bean.word_card.WordCardAllConEntity;
import com.zalnenia.library.bean.word_card.WordCardEntity;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.wordcard.WordCardListContract;
import app.binding.WordCardCollectBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 词卡收藏列表页面 */
@Route(path = "/activity/parent/word_card_collect")
public class WordCardCollectActivity extends BaseParentClientActivity<WordCardCollectBinding>
		implements View.OnClickListener, WordCardListContract.WordCardListView, WordCardGridAdapter.EventStatusListener {

	private static final int REQUEST_CODE = 100; // 请求码，用于打开词卡详情页

	private WordCardGridAdapter cardAdapter; // 词卡列表适配器
	/**
	 * Holds the last replaced page of cards and is what onItemClick indexes by position; stays
	 * null until showCards first runs.
	 */
	private List<WordCardEntity> cardList; // 词卡列表数据
	private DropDownView dropDownView; // 下拉视图（用于条件筛选）

	/**
	 * The two closed flags are set together at every change, so a click on either header closes
	 * whichever menu is open; isIpSelected tells onItemClickEvent whether a picked index belongs
	 * to ipConList or phaseConList.
	 */
	boolean isPhaseDropClosed = true; // 区间下拉框是否关闭
	boolean isIpDropClosed = true; // IP 下拉框是否关闭
	boolean isIpSelected = false; // 是否选中 IP

	private List<WordCardAllConEntity.PhaseListBean> phaseList; // 1.所有一级区间
	private List<ConditionsShowBean> phaseConList; // 2.所有二级条件
	private List<ConditionsShowBean> ipConList; // 3.所有第三级条件

	/**
	 * Keys are currentPhaseKey + "_" + currentLevelKey, for example "a_b" for phase key "a" and
	 * level key "b"; the value is the total shown above the grid.
	 */
	private Map<String, String> countMap; // 条件映射表（顶部总数量）
	/**
	 * Null asks for the first page; set by showConditions, taken from the adapter on load-more,
	 * and cleared by resetCardPaging.
	 */
	private String cursorValue; // 游标值 （用于翻页）

	/**
	 * Both indexes are passed to dropDownView.setupMenu to mark the current entry, and
	 * onItemClickEvent overwrites them with the parsed pick.
	 */
	int selectedPhaseIndex = 0; // 当前选中的 一级 区间索引
	int selectedIpIndex = 0; // 当前高亮的 IP -> index
	/**
	 * Taken from the selected ipConList item, not from phaseConList, and sent as the first key to
	 * loadCardsByPage and in the count lookup.
	 */
	private String currentPhaseKey; // 当前区间 key
	private String currentLevelKey; // 当前等级key

	private List<WordCardAllConEntity.LevelListBean> levelList; // 级别筛选条件列表(标签选项)
	private WordCardListContract.WordCardListPresenter presenter;
	private WordCardLevelAdapter levelAdapter; // 级别标签适配器
	/**
	 * True during a BooleanValueBean refresh: updateFilterViews then keeps labels, keys and the
	 * level adapter, and an empty card result triggers one filter reload with the flag cleared.
	 */
	private boolean isUpdating; // 是否是刷新当前列表
	/**
	 * Decides whether showCards appends or replaces; it is true only while a load-more request is
	 * pending.
	 */
	boolean isLoadingMore = false; // 是否是加载更多

	@Override
	protected WordCardCollectBinding bindParentView() {
		return WordCardCollectBinding.inflate(getLayoutInflater());
	}

	@Override
	protected void initData() {
		// 加载收藏筛选条件
		presenter = new CollectionPresenter(this);
		// Cards are requested only after the filters arrive: showConditions calls
		// updateFilterViews, which calls requestCardList.
		presenter.loadCards();

		// setupCardList creates cardAdapter, which the scroll listener below reads for the cursor;
		// dropDownView, given its dismiss listener next, must already exist from initView.
		setupCardList();

		// 下拉框关闭回调
		dropDownView.setOnDismissListener(() -> {
			// Dismissal by any means resets both flags, so the next header click opens a menu
			// instead of trying to close one.
			isIpDropClosed = true;
			isPhaseDropClosed = true;
			rotateArrow(binding.collectView.wordCardPhaseArrowImg, false);
			rotateArrow(binding.collectView.wordCardIpArrowImg, false);
		});

		// 上报词卡收藏列表页曝光日志
		reportCollectEvent(null);

		// 监听滚动到底加载更多
		binding.collectView.wordCardNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
			// Fires only when scrolled exactly to the bottom: with a 2000 px child in an 800 px
			// viewport that is scrollY 1200.
			if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
				if (cardList != null && !isLoadingMore) {
					// Offline, the flag stays false and requestCardList only toasts, so the next
					// bottom scroll retries; online it stays true until showCards appends.
					isLoadingMore = NetworkUtil.isNetworkAvailable(getBaseContext());
					cursorValue = cardAdapter.getCursorValue();
					requestCardList();
				}
			}
		});
	}

	/**
	 * Sizes are design pixels divided by 3 as integer constants, e.g. 132 / 3 = 44 and 108 / 3 =
	 * 36, each passed through the resolution helpers before being applied.
	 */
	@Override
	protected void initView() {
		// 资源适配
		((ConstraintLayout.LayoutParams) binding.collectView.wordCardTitleLayout.getLayoutParams())
				.height = resolution.px2dp2pxHeightNew(132 / 3);

		RelativeLayout.LayoutParams backImgParams = (RelativeLayout.LayoutParams) binding.collectView.wordCardBackImg.getLayoutParams();
		backImgParams.height = backImgParams.width = resolution.px2dp2pxWidthNew(108 / 3);
		backImgParams.leftMargin = resolution.px2dp2pxWidthNew(36 / 3);
		binding.collectView.wordCardBackImg.setOnClickListener(this);

		binding.collectView.wordCardTitleNameText.setText("我的收藏");
		binding.collectView.wordCardTitleNameText.setTextSize(resolution.px2sp2pxNew(48 / 3));

		((ConstraintLayout.LayoutParams) binding.collectView.wordCardConLayout.getLayoutParams())
				.height = resolution.px2dp2pxHeightNew(132 / 3);

		ConstraintLayout.LayoutParams phaseLayoutParams =
				(ConstraintLayout.LayoutParams) binding.collectView.wordCardPhaseConLayout.getLayoutParams();
		LinearLayout.LayoutParams phaseArrowParams = (LinearLayout.LayoutParams) binding.collectView.wordCardPhaseArrowImg.getLayoutParams();
		phaseArrowParams.height = phaseArrowParams.width = resolution.px2dp2pxHeightNew(30 / 3);
		phaseLayoutParams.leftMargin = resolution.px2dp2pxHeightNew(60 / 3);
		binding.collectView.wordCardPhaseConLayout.setOnClickListener(this);

		binding.collectView.wordCardPhaseConName.setTextSize(resolution.px2sp2pxNew(42 / 3));
		binding.collectView.wordCardPhaseConName.setSelected(true);

		ConstraintLayout.LayoutParams ipLayoutParams =
				(ConstraintLayout.LayoutParams) binding.collectView.wordCardIpConLayout.getLayoutParams();
		LinearLayout.LayoutParams ipArrowParams = (LinearLayout.LayoutParams) binding.collectView.wordCardIpArrowImg.getLayoutParams();
		ipArrowParams.height = ipArrowParams.width = resolution.px2dp2pxHeightNew(30 / 3);
		ipLayoutParams.leftMargin = resolution.px2dp2pxHeightNew(60 / 3);
		binding.collectView.wordCardIpConLayout.setOnClickListener(this);

		binding.collectView.wordCardIpConName.setTextSize(resolution.px2sp2pxNew(42 / 3));

		// 标签栏
		binding.collectView.wordCardSeasonConLayout.setVisibility(View.GONE);
		binding.collectView.wordCardLevelListView.setPadding(resolution.px2dp2pxHeightNew(60 / 3), resolution.px2dp2pxHeightNew(30 / 3), 0,
				resolution.px2dp2pxHeightNew(30 / 3));
		binding.collectView.wordCardNumberLayout.setPadding(resolution.px2dp2pxHeightNew(60 / 3), resolution.px2dp2pxHeightNew(36 / 3),
				resolution.px2dp2pxHeightNew(75 / 3), 0);
		binding.collectView.wordCardNumberText.setTextSize(resolution.px2sp2pxNew(33 / 3));

		// The collect button keeps its space while hidden; the season bar and the dramas list are
		// removed, leaving only the words grid.
		binding.collectView.wordCardCollectBtn.setVisibility(View.INVISIBLE);

		// 词卡列表网格布局
		ConstraintLayout.LayoutParams listParams =
				(ConstraintLayout.LayoutParams) binding.collectView.wordCardWordsListView.getLayoutParams();
		listParams.leftMargin = listParams.rightMargin = resolution.px2dp2pxHeightNew(60 / 3);
		listParams.topMargin = resolution.px2dp2pxHeightNew(18 / 3);
		binding.collectView.wordCardWordsListView.setVisibility(View.VISIBLE);
		binding.collectView.wordCardDramasListView.setVisibility(View.GONE);

		// 创建下拉视图
		dropDownView = new DropDownView(getBaseContext());
	}

	/**
	 * Registers this activity as the adapter's event listener so taps reach onItemClick, and lays
	 * cards out three per row.
	 */
	private void setupCardList() {
		cardAdapter = new WordCardGridAdapter(getBaseContext(), true);
		binding.collectView.wordCardWordsListView.setAdapter(cardAdapter);
		cardAdapter.notifyDataSetChanged();
		cardAdapter.setOnEventStatusListener(this);

		GridLayoutManager gridLayoutManager =
				new GridLayoutManager(getBaseContext(), 3);
		binding.collectView.wordCardWordsListView.setLayoutManager(gridLayoutManager);
	}

	/**
	 * ----------------------- 此部分为跳转页面逻辑 -----------------------
	 */

	@Override
	public void onItemClick(int position) {
		// 词卡点击回调
		if (!NetworkUtil.isNetworkAvailable(application)) {
			// Offline taps toast and stop before navigation or reporting; otherwise the tapped
			// card's wordLibId and the whole current list go to the detail screen, opened for a
			// result with REQUEST_CODE.
			ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
			return;
		}
		// 获取点击的 Position 对应的词卡信息
		String wordLibId = cardList.get(position).getWordLibId();
		// 跳转词卡详情界面
		ParentRouter.openParentWordCardDetailForResult(cardList, wordLibId, true, this, REQUEST_CODE);
		reportCollectEvent("word");
	}

	/** 点击监听事件 */
	@Override
	public void onClick(View v) {
		// Each header click toggles its menu: if any menu is open it is dismissed and both arrows
		// reset, otherwise the menu opens under the filter bar and only its own arrow turns to 180
		// degrees.
		int id = v.getId();

		if (id == R.id.wordCardBackImg) {
			// 结束掉当前页面
			finish();
		} else if (id == R.id.wordCardPhaseConLayout) {
			if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
				ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
				return;
			}
			// Needs phaseConList to be set by showConditions or showCount. With one option
			// or none, the drop-down does not open, matching the greyed-out arrow.
			if (phaseConList == null || phaseConList.size() <= 1) {
				return;
			}
			// Opening the phase menu clears isIpSelected, so the next pick is read as a
			// phaseConList index.
			if (isPhaseDropClosed) {
				// 开启一级下拉框
				isIpSelected = false;
				isIpDropClosed = false;
				isPhaseDropClosed = false;
				dropDownView.setupMenu(phaseConList, selectedPhaseIndex);
				dropDownView.showAt(binding.collectView.wordCardConLayout);
				rotateArrow(binding.collectView.wordCardPhaseArrowImg, true);
				rotateArrow(binding.collectView.wordCardIpArrowImg, false);
			} else {
				// 关闭一级下拉框
				isIpDropClosed = true;
				isPhaseDropClosed = true;
				rotateArrow(binding.collectView.wordCardPhaseArrowImg, false);
				rotateArrow(binding.collectView.wordCardIpArrowImg, false);
				dropDownView.dismiss();
			}
		} else if (id == R.id.wordCardIpConLayout) {
			if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
				ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
				return;
			}
			// Gated by the same phaseConList check as the phase menu, so with one phase or none
			// the IP menu stays closed too.
			if (phaseConList == null || phaseConList.size() <= 1) {
				return;
			}
			// Opening the IP menu sets isIpSelected, so onItemClickEvent treats the pick as an
			// ipConList index.
			if (isIpDropClosed) {
				// 开启二级下拉框
				isIpSelected = true;
				isIpDropClosed = false;
				isPhaseDropClosed = false;
				dropDownView.setupMenu(ipConList, selectedIpIndex);
				dropDownView.showAt(binding.collectView.wordCardConLayout);
				rotateArrow(binding.collectView.wordCardIpArrowImg, true);
				rotateArrow(binding.collectView.wordCardPhaseArrowImg, false);
			} else {
				// 关闭二级下拉框
				isIpDropClosed = true;
				isPhaseDropClosed = true;
				rotateArrow(binding.collectView.wordCardPhaseArrowImg, false);
				rotateArrow(binding.collectView.wordCardIpArrowImg, false);
				dropDownView.dismiss();
			}
		}
	}


	/**
	 * ----------------------- 此部分为条件筛选逻辑 -----------------------
	 */

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onItemClickEvent(StringValueBean valueBean) {
		// The event value is the picked row index as text; an empty value is ignored, and a
		// non-numeric one makes Integer.parseInt throw NumberFormatException.
		if (TextUtil.isEmpty(valueBean.value)) {
			return;
		}
		dropDownView.dismiss();
		// 重置数据
		EventBus.getDefault().post(new StringValueBean(null));
		if (!isIpSelected) {
			// A phase pick rebuilds ipConList for that phase through WordCardAllSelector, and the
			// selector's default IP index chooses both the IP label and the key sent with the
			// request; picking phase 2 therefore shows and queries that phase's default IP.
			selectedPhaseIndex = Integer.parseInt(valueBean.value);
			ConditionsShowBean conditionsShowBean = phaseConList.get(selectedPhaseIndex);
			binding.collectView.wordCardPhaseConName.setText(conditionsShowBean.getConName());
			// 再拉取二级条件，设置默认选中项
			ipConList =
					WordCardAllSelector.getInstance().buildChildItems(selectedPhaseIndex, phaseList);
			selectedIpIndex = WordCardAllSelector.getInstance().getPhaseIndex();

			currentPhaseKey = ipConList.get(selectedIpIndex).getConKey(); // 区间key
			String ipName = ipConList.get(selectedIpIndex).getConName();
			binding.collectView.wordCardIpConName.setText(ipName);
		} else {
			// An IP pick keeps the phase and only changes the request key and the IP label.
			selectedIpIndex = Integer.parseInt(valueBean.value);
			ConditionsShowBean conditionsShowBean = ipConList.get(selectedIpIndex);
			currentPhaseKey = conditionsShowBean.getConKey();
			binding.collectView.wordCardIpConName.setText(conditionsShowBean.getConName());
		}

		// Arrows and flags reset here as well, because dismiss was called before the flags were
		// updated.
		isPhaseDropClosed = true;
		isIpDropClosed = true;
		rotateArrow(binding.collectView.wordCardPhaseArrowImg, false);
		rotateArrow(binding.collectView.wordCardIpArrowImg, false);
		resetCardPaging();
	}

	/**
	 * Scrolling to the top, clearing the cursor and clearing isLoadingMore together make the next
	 * showCards replace the grid with a first page instead of appending to it.
	 */
	private void resetCardPaging() {
		// 数据变化之后要记得滑动到顶部，游标置空
		binding.collectView.wordCardNestedScrollView.scrollTo(0, 0);
		cursorValue = null;
		isLoadingMore = false;
		// 重新拉取一下词卡列表
		requestCardList();
	}

	/**
	 * Offline taps change nothing; otherwise the tapped level's key becomes current, the adapter
	 * highlights it and paging restarts.
	 */
	private void onLevelSelected(int v) {
		if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
			ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
			return;
		}
		// Posted so the scroll runs on a later pass of the UI queue instead of inside the
		// adapter's click callback.
		binding.collectView.wordCardLevelListView.post(() -> {
			scrollLevelListTo(v);
		});
		currentLevelKey = levelList.get(v).getConKey();
		levelAdapter.setSelectedKey(currentLevelKey);
		resetCardPaging();
	}

	private void scrollLevelListTo(int v) {
		LinearLayoutManager lm =
				(LinearLayoutManager) binding.collectView.wordCardLevelListView.getLayoutManager();
		// Only indexes 0, 2, 3 and 5 move the bar: 0 and 2 return it to the start, while 3 and 5
		// put that item at an offset of v + 1 pixels, e.g. 4 px for index 3; any other index
		// leaves the scroll as it is.
		switch (v) {
			case 0:
			case 2:
				lm.scrollToPositionWithOffset(0, 0);
				break;
			case 3:
			case 5:
				lm.scrollToPositionWithOffset(v, v + 1);
				break;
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

	private String getTotalCountText() {
		if (countMap != null) {
			// A missing or empty entry, or a null countMap, yields a total of 0; a null key is
			// concatenated as the text "null".
			String conNum = countMap.get(currentPhaseKey + "_" + currentLevelKey);
			if (!TextUtil.isEmpty(conNum)) {
				return "词卡总数 " + conNum;
			} else {
				return "词卡总数 " + 0;
			}
		} else {
			return "词卡总数 " + 0;
		}
	}

	@Override
	public void showCount(int pageType) {
		// Page type 1 means no favourites: the filter lists become empty so both headers stay
		// closed, labels fall back to the all-levels and all-animations texts with greyed arrows,
		// and the level bar and count row are hidden; any other type hides only the grid.
		if (pageType == 1) {
			phaseConList = new ArrayList<>();
			ipConList = new ArrayList<>();
			binding.collectView.wordCardPhaseConName.setText("全部级别");
			updateFilterArrow(1, binding.collectView.wordCardPhaseConName, binding.collectView.wordCardPhaseArrowImg);
			binding.collectView.wordCardIpConName.setText("全部动画");
			updateFilterArrow(1, binding.collectView.wordCardIpConName, binding.collectView.wordCardIpArrowImg);
			binding.collectView.wordCardLevelListView.setVisibility(View.GONE);
			binding.collectView.wordCardNumberLayout.setVisibility(View.GONE);
		} else {
			binding.collectView.wordCardWordsListView.setVisibility(View.GONE);
		}
		binding.collectView.wordCardEmpty.wordCardLayout.setVisibility(View.VISIBLE);
		binding.collectView.wordCardEmpty.wordCardEmptyText.setText("暂无收藏词卡哦");
	}

	/**
	 * 拉取词卡列表
	 */
	private void requestCardList() {
		// Offline, the empty state is shown only when the current list is empty; before the first
		// page cardList is null, and the resulting exception is caught and printed.
		if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
			ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
			try {
				if (cardList.isEmpty()) {
					binding.collectView.wordCardEmpty.wordCardLayout.setVisibility(View.VISIBLE);
					binding.collectView.wordCardEmpty.wordCardEmptyText.setText("暂无获得词卡");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;
		}
		// 显示词卡列表的数量
		binding.collectView.wordCardNumberText.setText(getTotalCountText());
		// The count text is refreshed from countMap before each request, including load-more
		// requests.
		presenter.loadCardsByPage(currentPhaseKey,
				currentLevelKey, cursorValue);
	}

	@Override
	public void showConditions( // 拉取筛选条件成功回调
			List<WordCardAllConEntity.PhaseListBean> phaseList,
			List<ConditionsShowBean> phaseConList, int selectedPhaseIndex,
			List<ConditionsShowBean> ipConList, int selectedIpIndex,
			List<WordCardAllConEntity.LevelListBean> levelList, Map<String, String> countMap,
			String cursorValue) {
		this.phaseList = phaseList;
		this.selectedPhaseIndex = selectedPhaseIndex;
		this.phaseConList = phaseConList;
		this.ipConList = ipConList;
		this.selectedIpIndex = selectedIpIndex;
		this.levelList = levelList;
		this.countMap = countMap;
		this.cursorValue = cursorValue;
		// Filter views are only rebuilt for a non-null phase list, and an empty phase list shows
		// the no-favourites empty state.
		if (phaseList != null) {
			updateFilterViews();
		}
		binding.collectView.wordCardEmpty.wordCardLayout.setVisibility(phaseList.isEmpty() ? View.VISIBLE : View.GONE);
		binding.collectView.wordCardEmpty.wordCardEmptyText.setText("暂无收藏词卡哦");
	}

	/**
	 * Outside a refresh, the phase label comes from the selector's end item, while the IP label
	 * and currentPhaseKey come from its start item; during a refresh current labels and keys stay
	 * as they are and only the list is re-requested.
	 */
	private void updateFilterViews() {
		if (!phaseConList.isEmpty()) {
			if (!isUpdating) {
				ConditionsShowBean conditionsShowBean = WordCardAllSelector.getInstance().getEndItem();
				if (conditionsShowBean != null) {
					binding.collectView.wordCardPhaseConName.setText(conditionsShowBean.getConName());
				}
				// The arrow state uses the phase count for both headers, matching the phaseConList
				// gate in onClick.
				updateFilterArrow(phaseConList.size(), binding.collectView.wordCardPhaseConName, binding.collectView.wordCardPhaseArrowImg);
			}
		}
		if (!ipConList.isEmpty()) {
			if (!isUpdating) {
				ConditionsShowBean conditionsShowBean =
						WordCardAllSelector.getInstance().getStartItem();
				if (conditionsShowBean != null) {
					currentPhaseKey = conditionsShowBean.getConKey(); // 区间key
					binding.collectView.wordCardIpConName.setText(conditionsShowBean.getConName());
				}
				updateFilterArrow(phaseConList.size(), binding.collectView.wordCardIpConName, binding.collectView.wordCardIpArrowImg);
			}
		}
		if (levelList != null) {
			if (!isUpdating) {
				// The first level is the default key, and a fresh adapter wires taps to
				// onLevelSelected.
				currentLevelKey = levelList.get(0).getConKey();
				levelAdapter = new WordCardLevelAdapter(
						getBaseContext(), levelList, this::onLevelSelected, false);
				levelAdapter.setSelectedKey(currentLevelKey);
			}
		}
		// A new horizontal layout manager and the current level adapter are attached on every
		// call, including refreshes.
		LinearLayoutManager manager =
				new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false);
		binding.collectView.wordCardLevelListView.setLayoutManager(manager);
		binding.collectView.wordCardLevelListView.setAdapter(levelAdapter);
		requestCardList();
	}

	/**
	 * 根据条件数量设置筛选文字颜色和箭头样式，只有一个条件时显示为不可选
	 *
	 * @param dropCnt          条件数量
	 * @param phaseText        筛选文字
	 * @param phaseArrowIcon   筛选箭头
	 */
	private void updateFilterArrow(int dropCnt, TextView phaseText,
								   ImageView phaseArrowIcon) {
		// Only a count of exactly one greys out the text and arrow; zero or several count as
		// selectable, e.g. 3 options give the full colour and the normal arrow.
		boolean canSelect = dropCnt != 1;
		phaseText.setTextColor(getResources()
				.getColor(canSelect ? R.color.color_222222 : R.color.color_222222_40));
		phaseArrowIcon.setBackgroundResource(
				canSelect ? R.drawable.word_card_arrows_img : R.drawable.word_card_arrows_no_img);
	}

	public void rotateArrow(ImageView imageView, boolean expand) {
		// The rotation is absolute, so repeated calls with the same flag leave the arrow
		// unchanged; 180 degrees marks an open menu and 0 a closed one.
		float targetRotation = expand ? 180f : 0f;
		imageView.animate().rotation(targetRotation).setDuration(300).start();
	}

	@Override
	public void showCards(List<WordCardEntity> cardList) {
		LogUtil.e("收藏列表", cardList.toString());
		// Appended pages go only to the adapter, so this.cardList keeps the last replaced page
		// while the grid grows.
		if (isLoadingMore) {
			isLoadingMore = false;
			cardAdapter.appendCardList(cardList);
		} else {
			this.cardList = cardList;
			// When a refresh comes back with no cards for the current filters, filters are
			// reloaded once with isUpdating cleared, so updateFilterViews falls back to default
			// labels and keys.
			if (isUpdating && cardList.isEmpty()) {
				isUpdating = false;
				presenter.loadCards();
			}
			cardAdapter.setDataList(this.cardList);
		}
		// 列表区域
		binding.collectView.wordCardWordsListView
				.setVisibility(this.cardList.isEmpty() ? View.GONE : View.VISIBLE);
		binding.collectView.wordCardEmpty.wordCardLayout.setVisibility(this.cardList.isEmpty() ? View.VISIBLE : View.GONE);
		// With more than one phase option the empty text says no card matches the filters; with
		// one or none it says there are no favourites.
		if (phaseConList.size() > 1) {
			binding.collectView.wordCardEmpty.wordCardEmptyText.setText(this.cardList == null ? "暂无收藏词卡哦" : "无符合条件的词卡");
		} else {
			binding.collectView.wordCardEmpty.wordCardEmptyText.setText("暂无收藏词卡哦");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		// Pausing stops any card audio still playing once the screen is destroyed.
		if (MediaPlayerUtil2.getInstance().isPlaying()) {
			MediaPlayerUtil2.getInstance().pause();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUpdateStateEvent(BooleanValueBean valueBean) {
		// 更新当前列表
		isUpdating = valueBean.value;
		// A false value only clears the refresh flag; a true one reloads the filters, which leads
		// to a new card request through showConditions.
		if (isUpdating) {
			presenter.loadCards();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registered from onStart to onStop, so drop-down picks and refresh events are handled
		// only while the screen is visible.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	/**
	 * Gathers the phase, IP and season stored in TreeConfigPrefs, with the button word under
	 * "button".
	 */
	public void reportCollectEvent(String word) {
		// 定义参数
		HashMap<String, Object> params = new HashMap<>();
		TreeConfigPrefs treeConfigPrefs =
				TreeConfigPrefs.getInstance(getBaseContext());
		String phaseId = String.valueOf(treeConfigPrefs.getPhaseNo());
		params.put("phase", phaseId);
		String ipId = String.valueOf(treeConfigPrefs.getIpId());
		params.put("IP_id", ipId);
		String ipName = treeConfigPrefs.getIpName();
		params.put("IP_name", ipName);
		String seasonId = treeConfigPrefs.getSeasonId();
		params.put("season_id", seasonId);
		String seasonLevelDesc = treeConfigPrefs.getSeasonName();
		params.put("season_name", seasonLevelDesc);
		params.put("button", word);

		// 无按钮时上报曝光，否则上报点击
		if (TextUtil.isEmpty(word)) {
			// A null or empty word sends an exposure event, as initData does on open; a non-empty
			// one, such as "word" from onItemClick, sends a click event.
			EventLogReporter.getInstance().sendExposeWithMap(fromPage, "word_collect", params);
		} else {
			EventLogReporter.getInstance()
					.sendClickWithMap(fromPage, "word_collect", params);
		}
	}
}
