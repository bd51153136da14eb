/*
 * Shows every word card behind three cascading drop-down filters (phase, then IP, then season), a
 * horizontal level tab row and a collected-only checkbox, in either a flat three-column grid or a
 * grouped list. initData asks NewWordPresenter for the filter data; showConditions stores it and
 * resolves any route keys through the shared WordCardSelector singleton, and bindFilterLabels then
 * sets the labels, builds the level tabs and makes the first loadWords call. loadWords picks
 * loadCards or loadCardsByPage from groupedMode, and pages come back through showWords or
 * showCardList, which replace or append depending on loadingMore. Drop-down picks arrive as
 * EventBus StringValueBean events whose meaning depends on filterType, which is set when a menu
 * opens. Every filter, level or checkbox change reloads from page one through refreshList, while
 * scrolling to the bottom takes the next cursor from the visible adapter.
 */
package com.zalnenia.client.phone.parent.growth.word_card;

import android.annotation.SuppressLint;
import android.app.Service;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.growth.word_card.adapter.WordCardAllListAdapter;
import com.zalnenia.client.phone.parent.growth.word_card.adapter.WordCardLevelAdapter;
import com.zalnenia.client.phone.parent.growth.word_card.adapter.WordCardListAdapter;
import com.zalnenia.client.phone.parent.growth.word_card.bean.ConditionsShowBean;
import com.zalnenia.client.phone.parent.growth.word_card.bean.StringValueBean;
import com.zalnenia.client.phone.parent.growth.word_card.bean.WordCardCategory;
import com.zalnenia.client.phone.parent.growth.word_card.bean.WordCardUpdateState;
import com.zalnenia.client.phone.parent.growth.word_card.presenter.NewWordPresenter;
import com.zalnenia.client.phone.parent.growth.word_card.utils.WordCardSelector;
import com.zalnenia.client.phone.parent.growth.word_card.view.DropDownView;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.library.bean.word_card.WordCardAllConEntity;
import com.zalnenia.library.bean.word_card.WordCardAllListEntity;
import com.zalnenia.library.bean.word_card.WordCardEntity;
import com.zalnenia.library.bean.word_card.WordCardNewConEntity;
import com.zalnenia.library.bean.word_card.WordCardWordsEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.WordCardAllBinding;

import app.wordcard.WordCardNewContract;

import app.logging.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import viewholder.BaseViewHolder2;

@Route(path = "/activity/parent/word_card_all")
public class WordCardAllActivity extends BaseParentClientActivity<WordCardAllBinding>
        implements WordCardNewContract.WordCardNewView, View.OnClickListener {

    /**
     * Only when phaseKey, ipKey and seasonKey are all non-empty does showConditions look up and
     * preselect the matching filter items.
     */
    @Autowired(name = "phaseKey")
    String phaseKey;

    @Autowired(name = "ipKey")
    String ipKey;

    @Autowired(name = "seasonKey")
    String seasonKey;

    /**
     * Passed as the source page with every exposure and click report sent by trackEvent.
     */
    @Autowired(name = "fromPage")
    String fromPage;

    /**
     * Set in onClick just before a menu opens, so onItemClickEvent knows which of the three lists
     * the picked index refers to.
     */
    private WordCardCategory filterType;//点击晒选 区分是什么 bean

    private List<WordCardNewConEntity.PhaseListBean> phaseList;
    /**
     * Taken from the selected phase item and handed to the grouped adapter and to the grouped
     * detail screen.
     */
    int phaseNo;
    private List<ConditionsShowBean> phaseFilters;
    private String selectedIpKey;
    private List<ConditionsShowBean> seasonFilters;
    /**
     * Sent with the level key, collect filter and cursor in every card request, and forms the
     * first half of the wordCountMap key.
     */
    private String selectedSeasonKey;
    /**
     * Positions in phaseFilters, ipFilters and seasonFilters. Index 0 in any of them makes
     * onItemClickEvent switch to the flat grid.
     */
    int phaseIndex = 0;
    int ipIndex = 0;
    int seasonIndex = 0;

    private NewWordPresenter presenter;
    /**
     * When true, the next showWords or showCardList call appends a page instead of
     * replacing the list, and that call resets it to false.
     */
    boolean loadingMore = false;
    /**
     * Paging cursor for the next request; null asks for page one. Before a load-more request it is
     * taken from the visible adapter.
     */
    private String cursor;

    private List<ConditionsShowBean> ipFilters;
    private DropDownView dropDownView;
    private List<WordCardAllConEntity.LevelListBean> levels;
    private String selectedLevelKey;
    private WordCardLevelAdapter levelAdapter;
    /**
     * Keyed by season key, an underscore and level key, for example "s1_L2"; buildTotalText reads
     * the count text from it.
     */
    private Map<String, String> wordCountMap;
    /**
     * Backs the flat grid; item clicks index into it by adapter position.
     */
    private List<WordCardAllListEntity> wordListAll;
    /**
     * Backs the grouped list; child clicks index into it by group and child position.
     */
    private List<WordCardWordsEntity> groupedWords;
    private WordCardAllListAdapter listAdapter;
    private WordCardListAdapter groupedAdapter;
    private int collectFilter = 0; // 0 不筛选  1筛选收藏
    /**
     * Cleared in onPause, so filter events posted while another screen is in front are ignored
     * here.
     */
    private boolean resumed = true;
    /**
     * Chooses which request loadWords sends, which list is visible, and which list
     * onUpdateStateEvent and onScrollLoadMore work on.
     */
    private boolean groupedMode = true;
    /**
     * *****************************
     * 初始化
     ********************************
     */
    @Override
    protected WordCardAllBinding bindParentView() {
        // Registration comes first so drop-down and collect events can reach this activity;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Fills the route fields before initData logs and uses them.
        ARouter.getInstance().inject(this);
        return WordCardAllBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        /**
         * 标题栏 高度44
         * 返回按钮 36 左12
         */
        ((ConstraintLayout.LayoutParams)binding.wordCardTitleLayout.getLayoutParams()).height = resolution.px2dp2pxHeightNew(44f);
        RelativeLayout.LayoutParams wordCardBackImgLp = (RelativeLayout.LayoutParams) binding.wordCardBackImg.getLayoutParams();
        // Width and height share one scaled value, so the back button stays square.
        wordCardBackImgLp.width = wordCardBackImgLp.height = resolution.px2dp2pxWidthNew(36f);
        wordCardBackImgLp.leftMargin = resolution.px2dp2pxWidthNew(12f);
        binding.wordCardBackImg.setOnClickListener(this);

        /**
         * 标题 16
         */
        binding.wordCardTitleNameText.setText("全部词库");
        binding.wordCardTitleNameText.setTextSize(resolution.px2sp2pxNew(16));

        /**
         * 收藏 右20
         */
        ((RelativeLayout.LayoutParams)binding.wordCardCollectBtn.getLayoutParams()).rightMargin = resolution.px2dp2pxWidthNew(20f);
        binding.wordCardCollectBtn.setTextSize(resolution.px2sp2pxNew(14));
        binding.wordCardCollectBtn.setOnClickListener(this);
        binding.wordCardCollectBtn.setText("收藏");

        /**
         * 筛选栏 高度44
         */
        ((ConstraintLayout.LayoutParams)binding.wordCardConLayout.getLayoutParams()).height = resolution.px2dp2pxHeightNew(44f);

        /**
         * 级别 筛选
         * 筛选 左20
         * 箭头 10
         */
        ((ConstraintLayout.LayoutParams)binding.wordCardPhaseConLayout.getLayoutParams()).leftMargin = resolution.px2dp2pxHeightNew(20f);
        LinearLayout.LayoutParams wordCardPhaseArrowImgLp = (LinearLayout.LayoutParams) binding.wordCardPhaseArrowImg.getLayoutParams();
        // Each arrow is a square of the same scaled size; the IP and season arrows below repeat
        // this.
        wordCardPhaseArrowImgLp.width = wordCardPhaseArrowImgLp.height = resolution.px2dp2pxHeightNew(10f);
        binding.wordCardPhaseConLayout.setOnClickListener(this);
        binding.wordCardPhaseConName.setTextSize(resolution.px2sp2pxNew(14));

        /**
         * IP 筛选
         * 筛选 左20
         * 箭头 10
         */
        ((ConstraintLayout.LayoutParams)binding.wordCardIpConLayout.getLayoutParams()).leftMargin = resolution.px2dp2pxHeightNew(20f);
        LinearLayout.LayoutParams wordCardIpArrowImgLp = (LinearLayout.LayoutParams) binding.wordCardIpArrowImg.getLayoutParams();
        wordCardIpArrowImgLp.width = wordCardIpArrowImgLp.height = resolution.px2dp2pxHeightNew(10f);
        binding.wordCardIpConLayout.setOnClickListener(this);
        binding.wordCardIpConName.setTextSize(resolution.px2sp2pxNew(14));

        /**
         * SEASON 筛选
         * 筛选 左20
         * 箭头 10
         */
        ((ConstraintLayout.LayoutParams)binding.wordCardSeasonConLayout.getLayoutParams()).leftMargin = resolution.px2dp2pxHeightNew(20f);
        LinearLayout.LayoutParams wordCardSeasonArrowImgLp = (LinearLayout.LayoutParams) binding.wordCardSeasonArrowImg.getLayoutParams();
        wordCardSeasonArrowImgLp.width = wordCardSeasonArrowImgLp.height = resolution.px2dp2pxHeightNew(10f);
        binding.wordCardSeasonConLayout.setOnClickListener(this);
        binding.wordCardSeasonConName.setTextSize(resolution.px2sp2pxNew(14));

        /**
         *  级别列表 与 卡片总数
         *  wordCardNumberLayout
         *  20,12,27,0
         */
        binding.wordCardLevelListView.setPadding(resolution.px2dp2pxHeightNew(20f),resolution.px2dp2pxHeightNew(10f),0,resolution.px2dp2pxHeightNew(10f));
        binding.wordCardNumberLayout.setPadding(resolution.px2dp2pxHeightNew(20f),resolution.px2dp2pxHeightNew(12f),resolution.px2dp2pxHeightNew(27f),0);
        binding.wordCardNumberText.setTextSize(resolution.px2sp2pxNew(11));
        binding.wordCardCheckBox.setTextSize(resolution.px2sp2pxNew(11));
        // Toggling the checkbox switches the collect filter and reloads the list from page one.
        binding.wordCardCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCollectToggled(buttonView, isChecked));

        /**
         * 列表
         */
        ConstraintLayout.LayoutParams dramasParams = (ConstraintLayout.LayoutParams) binding.wordCardDramasListView.getLayoutParams();
        dramasParams.leftMargin = dramasParams.rightMargin = resolution.px2dp2pxHeightNew(20f);
        ConstraintLayout.LayoutParams wordsParams = (ConstraintLayout.LayoutParams) binding.wordCardWordsListView.getLayoutParams();
        wordsParams.leftMargin = wordsParams.rightMargin = resolution.px2dp2pxHeightNew(20f);
        wordsParams.topMargin = resolution.px2dp2pxHeightNew(5f);

        // One drop-down serves all three filter buttons; onClick loads the matching list into it
        // before showing it.
        dropDownView = new DropDownView(getBaseContext());
    }

    /**
     * The pattern waits 0 ms, vibrates 100 ms, pauses 200 ms and vibrates 100 ms again; -1 means
     * it plays once. Android O and later take it as a VibrationEffect, older versions use the
     * array overload. The shake animation runs even if the device has no vibrator.
     */
    @SuppressLint("NewApi")
    private void vibrateShake(View view) {
        Vibrator vibrator = (Vibrator) getBaseContext().getSystemService(Service.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            long[] pattern = {0, 100, 200, 100};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
            } else {
                vibrator.vibrate(pattern,-1);
            }
        }
        Animation shaker = AnimationUtils.loadAnimation(getBaseContext(), R.anim.user_name_edt_shake_anim);
        view.startAnimation(shaker);
    }

    private void setArrowState(int flag, TextView textView, ImageView imageView){
        // Flag 1 greys the label with the 40% colour and swaps in the arrowless drawable; any
        // other flag restores the normal look. setHasMore calls it with 1 for each of the three
        // filters.
        boolean disabled = flag == 1;
        int colorRes = disabled ? R.color.color_222222_40 : R.color.color_222222;
        textView.setTextColor(getResources().getColor(colorRes));
        int resId = disabled ? R.drawable.word_card_arrows_no_img : R.drawable.word_card_arrows_img;
        imageView.setBackgroundResource(resId);
    }

    private String buildTotalText() {
        String countText = "";
        // With season "s1" and level "L2" the key is "s1_L2"; a null season key gives a key
        // starting with "null_".
        final String KEY = selectedSeasonKey + "_" + selectedLevelKey;
        if (wordCountMap != null) {
            String value = wordCountMap.get(KEY);
            if (!TextUtil.isEmpty(value)) {
                countText = value;
            }
        }
        // A missing map, a missing key or an empty value all show "0/0".
        return "词卡总数 " + (countText.isEmpty() ? "0/0" : countText);
    }

    private void initGroupedList() {
        groupedAdapter = new WordCardListAdapter(getBaseContext());
        binding.wordCardDramasListView.setAdapter(groupedAdapter);
        groupedAdapter.notifyDataSetChanged();
        // Three columns, like the flat grid; the layout manager is given the grouped adapter along
        // with the span count.
        GroupedGridLayoutManager lm = new GroupedGridLayoutManager(getBaseContext(), 3, groupedAdapter);
        binding.wordCardDramasListView.setLayoutManager(lm);
        // Child clicks arrive with group and child positions, which onGroupedChildClick uses to
        // index into groupedWords.
        groupedAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> onGroupedChildClick(adapter, holder, groupPosition, childPosition));
    }

    /**
     * *****************************
     * 业务
     ********************************
     */
    @Override
    protected void initData() {
        // The filter request goes out first. Both adapters are then created, and they must exist
        // before any showWords or showCardList callback uses them. The null button logs a
        // page exposure rather than a click.
        Logger2.log("WORD_CARD_ALL phaseKey=" + phaseKey + ",ipKey=" + ipKey + ",seasonKey=" + seasonKey);
        presenter = new NewWordPresenter(this);
        presenter.refresh();

        initWordGrid();
        initGroupedList();
        // Dismissing the drop-down, by a pick or by any other route, puts all three arrows back to
        // rest.
        dropDownView.setOnDismissListener(() -> resetFilterPanel());
        trackEvent(null, null);

        // The cast selects NestedScrollView's own scroll listener type rather than the View one.
        binding.wordCardNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollLoadMore(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    /**
     * Each filter button works as a toggle: while the menu is open, any of them only dismisses it
     * rather than switching to another list. With no network, every case except back shows a toast
     * and does nothing else.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wordCardBackImg:
                finish();
                break;
            case R.id.wordCardCollectBtn:
                if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
                    ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
                } else {
                    // Opening the collection page also reports a click on the collect button.
                    ParentRouter.openWordCardCollect(true, 0);
                    trackEvent("collect", null);
                }
                break;
            case R.id.wordCardPhaseConLayout:
                if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
                    ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
                } else {
                    if (!dropDownView.isShowing()) {
                        filterType = WordCardCategory.PHAHSE;
                        dropDownView.setupMenu(phaseFilters, phaseIndex);
                        dropDownView.showAt(binding.wordCardConLayout);
                        // Flags 1, 2 and 3 rotate the phase, IP or season arrow down, matching
                        // showFilterArrows.
                        showFilterArrows(1);
                    } else {
                        dropDownView.dismiss();
                    }
                }
                break;
            case R.id.wordCardIpConLayout:
                if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
                    ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
                } else {
                    if (!dropDownView.isShowing()) {
                        filterType = WordCardCategory.IP;
                        dropDownView.setupMenu(ipFilters, ipIndex);
                        dropDownView.showAt(binding.wordCardConLayout);
                        showFilterArrows(2);
                    } else {
                        dropDownView.dismiss();
                    }
                }
                break;
            case R.id.wordCardSeasonConLayout:
                if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
                    ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
                } else {
                    if (!dropDownView.isShowing()) {
                        filterType = WordCardCategory.SEASON;
                        dropDownView.setupMenu(seasonFilters, seasonIndex);
                        dropDownView.showAt(binding.wordCardConLayout);
                        showFilterArrows(3);
                    } else {
                        dropDownView.dismiss();
                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in bindParentView.
        EventBus.getDefault().unregister(this);
        // A clip started by clicking a card that has not been gained may still be playing on the
        // shared player, so it is paused when the screen goes away.
        if (MediaPlayerUtil2.getInstance().isPlaying()) {
            MediaPlayerUtil2.getInstance().pause();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClickEvent(StringValueBean bean) {
        // Events are handled on the main thread and skipped while paused.
        if (!resumed) {
            return;
        }
        dropDownView.dismiss();
        // The payload holds the picked row index as decimal text; a null or empty value only
        // dismisses the menu.
        if (!TextUtil.isEmpty(bean.value)) {
            // This reposted bean also reaches this handler, which only dismisses the menu again
            // and returns because its value is empty.
            EventBus.getDefault().post(new StringValueBean(null));

            switch (filterType) {
                case PHAHSE:
                    // A value that is not a decimal integer throws NumberFormatException, and an
                    // index outside the list throws from get.
                    phaseIndex = Integer.parseInt(bean.value);
                    ConditionsShowBean conditionsShowBean = phaseFilters.get(phaseIndex);
                    phaseNo = conditionsShowBean.getPhaseNo();
                    binding.wordCardPhaseConName.setText(conditionsShowBean.getConName());
                    // A new phase rebuilds the IP list from that phase's children and takes the IP
                    // index the selector chose during the build; the season list is then rebuilt
                    // from that IP's children, so the cascade runs phase, IP, season.
                    ipFilters = WordCardSelector.getInstance().buildItems(phaseList.get(phaseIndex).getChildren());
                    ipIndex = WordCardSelector.getInstance().getSelectedIndex();
                    selectedIpKey = ipFilters.get(ipIndex).getConKey();
                    binding.wordCardIpConName.setText(ipFilters.get(ipIndex).getConName());
                    fitTextWidth(binding.wordCardIpConName, binding.wordCardIpConName.getText().toString());
                    seasonFilters = WordCardSelector.getInstance().buildChildItems(phaseList.get(phaseIndex).getChildren().get(ipIndex).getChildren());
                    seasonIndex = WordCardSelector.getInstance().getSelectedIndex();
                    selectedSeasonKey = seasonFilters.get(seasonIndex).getConKey();
                    binding.wordCardSeasonConName.setText(seasonFilters.get(seasonIndex).getConName());
                    // The phase report carries the phase key and the IP and season label texts
                    // just set above.
                    trackEvent("phase", EventLogReporter.getInstance().buildTripleMap("phase_switch", conditionsShowBean.getConKey()
                            , "ip_switch", binding.wordCardIpConName.getText().toString()
                            , "season_switch", binding.wordCardSeasonConName.getText().toString()));
                    break;
                case IP:
                    ipIndex = Integer.parseInt(bean.value);
                    ConditionsShowBean conditionsShowBean1 = ipFilters.get(ipIndex);
                    selectedIpKey = conditionsShowBean1.getConKey();
                    binding.wordCardIpConName.setText(conditionsShowBean1.getConName());
                    fitTextWidth(binding.wordCardIpConName, binding.wordCardIpConName.getText().toString());
                    // A new IP rebuilds only the season list; the phase selection stays as it was.
                    seasonFilters = WordCardSelector.getInstance().buildChildItems(phaseList.get(phaseIndex).getChildren().get(ipIndex).getChildren());
                    seasonIndex = WordCardSelector.getInstance().getSelectedIndex();
                    selectedSeasonKey = seasonFilters.get(seasonIndex).getConKey();
                    binding.wordCardSeasonConName.setText(seasonFilters.get(seasonIndex).getConName());
                    trackEvent("IP", EventLogReporter.getInstance().buildPairMap("ip_switch", binding.wordCardIpConName.getText().toString(), "season_switch", binding.wordCardSeasonConName.getText().toString()));
                    break;
                case SEASON:
                    // A season change touches only the season selection and label.
                    seasonIndex = Integer.parseInt(bean.value);
                    ConditionsShowBean conditionsShowBean2 = seasonFilters.get(seasonIndex);
                    selectedSeasonKey = conditionsShowBean2.getConKey();
                    binding.wordCardSeasonConName.setText(conditionsShowBean2.getConName());
                    trackEvent("season", EventLogReporter.getInstance().buildSingleMap("season_switch", conditionsShowBean2.getConName()));
                    break;
            }
            // If any of the three selections sits at index 0, the flat grid is used. Only when all
            // three are past index 0 does the grouped list appear. showConditions instead
            // decides from the IP index alone.
            if (phaseIndex == 0 || ipIndex == 0 || seasonIndex == 0) {
                // For example, phase 2, IP 1 and season 0 show the flat grid here.
                groupedMode = false;
                binding.wordCardWordsListView.setVisibility(View.VISIBLE);
                binding.wordCardDramasListView.setVisibility(View.GONE);
            } else {
                groupedMode = true;
                binding.wordCardWordsListView.setVisibility(View.GONE);
                binding.wordCardDramasListView.setVisibility(View.VISIBLE);
            }

            // Both arrows and list reset before the reload, which uses the newly chosen season key
            // and starts at page one.
            showFilterArrows(0);
            refreshList();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    /**
     * Runs on a background thread and changes only the collect flag on the matching entity; no
     * adapter refresh is issued here.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onUpdateStateEvent(WordCardUpdateState state){
        if (!groupedMode){
            for (int i = 0; i < wordListAll.size(); i++) {
                // In the flat list only the first entry with that word id is updated.
                if (wordListAll.get(i).getWordLibId().equals(state.getWordId())) {
                    wordListAll.get(i).setHasColl(state.isHasColl());
                    break;
                }
            }
        }else{
            for (int i = 0; i < groupedWords.size(); i++) {
                List<WordCardEntity> wordList = groupedWords.get(i).getWordList();
                for (int j = 0; j < wordList.size(); j++) {
                    // In the grouped list the break leaves only the inner loop, so the first match
                    // in every group is updated, including a word that appears in several groups.
                    if (wordList.get(j).getWordLibId().equals(state.getWordId())) {
                        wordList.get(j).setHasColl(state.isHasColl());
                        break;
                    }
                }
            }
        }

    }
    /**
     * *****************************
     * 回调
     ********************************
     */
    @Override
    public void showLoading() {
        showBaseLoadingView();
    }

    @Override
    public void setHasMore(boolean hasError) {
        // True means the filter data could not be used: the filter lists are emptied, the labels
        // go back to their all-items text and grey out, and the level row and count are hidden.
        // False only hides whichever list is current.
        if (hasError) {
            phaseFilters = new ArrayList<>();
            ipFilters = new ArrayList<>();
            binding.wordCardPhaseConName.setText("全部级别");
            setArrowState(1, binding.wordCardPhaseConName, binding.wordCardPhaseArrowImg);
            binding.wordCardIpConName.setText("全部动画");
            setArrowState(1, binding.wordCardIpConName, binding.wordCardIpArrowImg);
            binding.wordCardSeasonConName.setText("全部季");
            setArrowState(1, binding.wordCardSeasonConName, binding.wordCardSeasonArrowImg);
            binding.wordCardLevelListView.setVisibility(View.GONE);
            binding.wordCardNumberLayout.setVisibility(View.GONE);
        } else {
            if (groupedMode){
                binding.wordCardDramasListView.setVisibility(View.GONE);
            }else {
                binding.wordCardWordsListView.setVisibility(View.GONE);
            }
        }
        // Both branches end by showing the empty layout with the no-cards-obtained text.
        binding.wordCardEmpty.wordCardLayout.setVisibility(View.VISIBLE);
        binding.wordCardEmpty.wordCardEmptyText.setText("暂无获得词卡");
    }

    /**
     * Stores everything the presenter resolved, including the cursor, and replaces the presenter's
     * indexes with route-key lookups when all three keys are present. A non-null phaseList leads
     * to bindFilterLabels and so to the first card request.
     */
    @Override
    public void showConditions(List<WordCardNewConEntity.PhaseListBean> phaseList, List<ConditionsShowBean> phaseFilters,
                                   int phaseIndex, List<ConditionsShowBean> ipFilters, int ipIndex,
                                   List<ConditionsShowBean> seasonFilters, int seasonIndex,
                                   List<WordCardAllConEntity.LevelListBean> newWordLevels, Map<String, String> wordCountMap, String cursor) {
        this.phaseList = phaseList;
        this.phaseFilters = phaseFilters;
        this.phaseIndex = phaseIndex;
        this.ipFilters = ipFilters;
        this.ipIndex = ipIndex;
        this.seasonFilters = seasonFilters;
        this.seasonIndex = seasonIndex;
        this.levels = newWordLevels;
        this.wordCountMap = wordCountMap;
        this.cursor = cursor;

        if (phaseList != null) {
            // If any of the three route keys is missing, the indexes passed in by the presenter
            // are kept.
            if (!TextUtil.isEmpty(phaseKey) && !TextUtil.isEmpty(ipKey) && !TextUtil.isEmpty(seasonKey)) {
                List<ConditionsShowBean> phaseFilterss = phaseFilters;
                // The selector is a shared singleton that holds its result until the next call, so
                // each getTargetIndex must follow its own select call before the next lookup
                // overwrites it.
                WordCardSelector.getInstance().selectCurrentItem(phaseFilterss, phaseKey);
                int phaseIndex1 = WordCardSelector.getInstance().getTargetIndex();
                this.phaseIndex = phaseIndex1;
                // The IP list is taken from the children of the phase found above and the season
                // list from the IP found next, so the three lookups must run in this order.
                List<WordCardNewConEntity.PhaseListBean.ChildrenBean> ipFilterss = phaseList.get(phaseIndex1).getChildren();
                WordCardSelector.getInstance().selectStartItem(ipFilterss, ipKey);
                int ipIndex1 = WordCardSelector.getInstance().getTargetIndex();
                this.ipIndex = ipIndex1;
                this.ipFilters = WordCardSelector.getInstance().buildItems(ipFilterss);
                List<WordCardNewConEntity.PhaseListBean.Children> seasonFilterss = phaseList.get(phaseIndex1).getChildren().get(ipIndex1).getChildren();
                WordCardSelector.getInstance().selectStartItemFromChildren(seasonFilterss, seasonKey);
                this.seasonIndex = WordCardSelector.getInstance().getTargetIndex();
                this.seasonFilters = WordCardSelector.getInstance().buildChildItems(seasonFilterss);
            }
            // Mode here depends on the IP index alone: phase 2, IP 1 and season 0 give the grouped
            // list here, while onItemClickEvent would choose the flat grid for the same indexes.
            groupedMode = this.ipIndex != 0;
            bindFilterLabels();
        }
        // An empty phase list shows the empty layout; a non-empty one hides it.
        binding.wordCardEmpty.wordCardLayout.setVisibility(this.phaseList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showWords(List<WordCardWordsEntity> words) {
        // A load-more reply is appended to the adapter and clears the flag; the empty view is left
        // alone.
        if (loadingMore) {
            loadingMore = false;
            groupedAdapter.appendWords(words, phaseNo);
        } else {
            // A first-page reply replaces the list and the adapter data, using the current
            // phaseNo.
            groupedWords = words;
            groupedAdapter.setWords(words, phaseNo);
            binding.wordCardEmpty.wordCardLayout.setVisibility(groupedWords.isEmpty() ? View.VISIBLE : View.GONE);
            // An empty result with the collect filter off shows the no-matching-cards text; with
            // the filter on it shows the no-cards-obtained text.
            binding.wordCardEmpty.wordCardEmptyText.setText(!binding.wordCardCheckBox.isChecked() && groupedWords.isEmpty() ? "无符合条件的词卡" : "暂无获得词卡");
        }
    }

    @Override
    public void showCardList(List<WordCardAllListEntity> wordCardAllListEntities) {
        // Same append-or-replace rule as showWords, for the flat grid.
        if (loadingMore) {
            loadingMore = false;
            listAdapter.appendCardList(wordCardAllListEntities);
        } else {
            this.wordListAll = wordCardAllListEntities;
            listAdapter.setDataList(this.wordListAll);
            binding.wordCardEmpty.wordCardLayout.setVisibility(wordListAll.isEmpty() ? View.VISIBLE : View.GONE);
            // The empty text follows the same checkbox rule as showWords.
            binding.wordCardEmpty.wordCardEmptyText.setText(!binding.wordCardCheckBox.isChecked() && wordListAll.isEmpty() ? "无符合条件的词卡" : "暂无获得词卡");
        }
    }

    @Override
    public void hideLoading() {
        hideBaseLoadingView();
    }




    /**
     * *****************************
     * 方法
     ********************************
     */
    private void initWordGrid() {
        // The flat grid is three columns; item clicks go to onWordItemClick with the adapter
        // position.
        listAdapter = new WordCardAllListAdapter(getBaseContext());
        binding.wordCardWordsListView.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();
        GridLayoutManager lm = new GridLayoutManager(getBaseContext(), 3);
        binding.wordCardWordsListView.setLayoutManager(lm);
        listAdapter.setOnItemClickListener((holder, position) -> onWordItemClick(holder, position));
    }

    private void resetFilterPanel() {
        showFilterArrows(0);
    }

    private void onWordItemClick(WordCardAllListAdapter.WordCardAllListViewHolder holder, int position) {
        // The position indexes wordListAll directly, so it must match the adapter's order.
        WordCardAllListEntity wordCardEntity = wordListAll.get(position);
        String wordLibId = wordCardEntity.getWordLibId();
        // Gain status 1 opens the detail screen with the whole flat list; any other status plays
        // the not-acquired clip and shakes the tapped item.
        if (wordCardEntity.getGainStatus() == 1) {
            ParentRouter.openParentWordCardDetail(wordListAll, wordLibId, false, true);
        } else {
            // This path does not check the network before acting, unlike the grouped click.
            MediaPlayerUtil2.getInstance().playFromAssets(getBaseContext(), "word_card_no_acquire.mp3");
            vibrateShake(holder.itemView);
        }
        trackEvent("word", null);
    }

    /**
     * Checked maps to 1 and unchecked to 0, the values both presenter calls take.
     */
    private void onCollectToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            collectFilter = 1;
        } else {
            collectFilter = 0;
        }
        refreshList();
    }

    // 滑到底部时加载下一页
    private void onScrollLoadMore(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The bottom is reached when scrollY equals content height minus viewport height; with
        // content 3000 px and a 1800 px viewport it fires exactly at 1200.
        View contentView = v.getChildAt(0);
        if (scrollY == contentView.getMeasuredHeight() - v.getMeasuredHeight()) {
            // Nothing loads until the first page of the current mode has arrived and set its list.
            if (groupedMode) {
                if (groupedWords != null) {
                    loadingMore = true;
                    // The next cursor comes from the adapter of the list being shown, not from the
                    // one showConditions stored.
                    cursor = groupedAdapter.getCursorValue();
                    loadWords();
                }
            } else {
                if (wordListAll != null) {
                    loadingMore = true;
                    cursor = listAdapter.getCursorValue();
                    loadWords();
                }
            }
        }
    }

    /**
     * Offline taps only show a toast. Otherwise gain status 1 opens the detail screen with that
     * group's words, its drama id and phaseNo; any other status plays the not-acquired clip and
     * shakes the item.
     */
    private void onGroupedChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder2 holder, int groupPosition, int childPosition) {
        if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
            ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
        } else {
            List<WordCardEntity> dramaWords = groupedWords.get(groupPosition).getWordList();
            WordCardEntity wordCardEntity = dramaWords.get(childPosition);
            String wordLibId = wordCardEntity.getWordLibId();
            if (wordCardEntity.getGainStatus() == 1) {
                ParentRouter.openParentWordCardDetailScn(groupedWords.get(groupPosition).getWordList(), "growth_drama_word", wordCardEntity.getGrowthDramaId(), phaseNo,
                        wordLibId, false, true);
            } else {
                MediaPlayerUtil2.getInstance().playFromAssets(getBaseContext(), "word_card_no_acquire.mp3");
                vibrateShake(holder.itemView);
            }
            trackEvent("word", null);
        }
    }

    private void scrollLevelTab(int position) {
        LinearLayoutManager lm = (LinearLayoutManager) binding.wordCardLevelListView.getLayoutManager();
        // Positions 0 and 2 scroll back to the start; 3 and 5 scroll to that tab with an offset of
        // position plus one, for example tab 3 at offset 4. Any other position leaves the row
        // where it is.
        if (position == 0 || position == 2) {
            lm.scrollToPositionWithOffset(0, 0);
        } else if (position == 3 || position == 5) {
            lm.scrollToPositionWithOffset(position, position + 1);
        }
    }

    private void onLevelSelected(int position) {
        if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
            ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
        } else {
            // The scroll is posted so it runs after the current click handling finishes.
            binding.wordCardLevelListView.post(() -> scrollLevelTab(position));
            // The level key is read by position from levels, highlighted in the adapter, and used
            // by the reload from page one.
            selectedLevelKey = levels.get(position).getConKey();
            levelAdapter.setSelectedKey(selectedLevelKey);
            refreshList();
            trackEvent("Cambridge", EventLogReporter.getInstance().buildSingleMap("Cambridge_switch", selectedLevelKey));
        }
    }

    /**
     * Scrolls to the top and drops the cursor so the request fetches page one. loadingMore is
     * cleared so the result replaces the list.
     */
    private void refreshList() {
        // Scrolling to the top first keeps a stale bottom position from firing load-more as soon
        // as the new data arrives.
        binding.wordCardNestedScrollView.scrollTo(0, 0);
        cursor = null;
        loadingMore = false;
        loadWords();
    }

    private static void ellipsizeText(TextView view, String text, int maxPx) {
        // Text wider than maxPx is capped and ellipsized at the end; for example 180 px of text
        // with a 140 px limit is cut. Narrower text gets the cap lifted with Integer.MAX_VALUE, so
        // a label that was cut before can grow again.
        if (view.getPaint().measureText(text) > maxPx) {
            view.setMaxWidth(maxPx);
            view.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            view.setMaxWidth(Integer.MAX_VALUE);
        }
    }

    /**
     * Relies on the current, start and end items left on the shared selector by the presenter or
     * by showConditions. All three filter lists must be non-null. Without a route key, the IP
     * uses the start item and the season the end item.
     */
    private void bindFilterLabels() {
        // The phase label and phaseNo come from the selector's current item; an empty list or a
        // null item leaves both unchanged.
        if (!phaseFilters.isEmpty()){
            ConditionsShowBean currentItem = null;
            currentItem = WordCardSelector.getInstance().getCurrentItem();
            if (currentItem != null) {
                phaseNo = currentItem.getPhaseNo();
                binding.wordCardPhaseConName.setText(currentItem.getConName());
            }
        }

        if (!ipFilters.isEmpty()) {
            if (TextUtil.isEmpty(ipKey)) {
                ConditionsShowBean conditionsShowBean = WordCardSelector.getInstance().getStartItem();
                if (conditionsShowBean != null) {
                    selectedIpKey = conditionsShowBean.getConKey();
                    binding.wordCardIpConName.setText(conditionsShowBean.getConName());
                }
            } else {
                selectedIpKey = ipFilters.get(ipIndex).getConKey();
                binding.wordCardIpConName.setText(ipFilters.get(ipIndex).getConName());
            }
            fitTextWidth(binding.wordCardIpConName, binding.wordCardIpConName.getText().toString());
        }

        if (!seasonFilters.isEmpty()) {
            if (TextUtil.isEmpty(seasonKey)) {
                ConditionsShowBean conditionsShowBean = WordCardSelector.getInstance().getEndItem();
                if (conditionsShowBean != null) {
                    selectedSeasonKey = conditionsShowBean.getConKey();
                    binding.wordCardSeasonConName.setText(conditionsShowBean.getConName());
                }
            } else {
                selectedSeasonKey = seasonFilters.get(seasonIndex).getConKey();
                binding.wordCardSeasonConName.setText(seasonFilters.get(seasonIndex).getConName());
            }
        }

        // The first level becomes the default selection, and the level adapter and its layout
        // manager are rebuilt on every call.
        if (levels != null)
            selectedLevelKey = levels.get(0).getConKey();
        levelAdapter = new WordCardLevelAdapter(getBaseContext(), levels, position -> onLevelSelected(position), false);
        levelAdapter.setSelectedKey(selectedLevelKey);
        LinearLayoutManager lm = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.wordCardLevelListView.setLayoutManager(lm);
        binding.wordCardLevelListView.setAdapter(levelAdapter);
        // The first card request of the screen is made here, once the season and level keys are
        // known.
        loadWords();
    }

    private void loadWords() {
        if (!NetworkUtil.isNetworkAvailable(getBaseContext())) {
            ToastUtil.showShortToast(getBaseContext(), getString(R.string.net_error_toast_tip_text));
            // Offline, the empty view is shown if either list is empty; if groupedWords is still
            // null, isEmpty throws, the catch prints it, and the empty view is not shown.
            try {
                if (groupedWords.isEmpty() || wordListAll.isEmpty()){
                    binding.wordCardEmpty.wordCardLayout.setVisibility(View.VISIBLE);
                    binding.wordCardEmpty.wordCardEmptyText.setText("暂无获得词卡");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The count label is refreshed before each request from the current season and level
            // keys.
            binding.wordCardNumberText.setText(buildTotalText());
            if (groupedMode) {
                // Both requests take the same season key, level key, collect filter and cursor;
                // only the endpoint and the visible list differ by mode.
                presenter.loadCards(selectedSeasonKey, selectedLevelKey, collectFilter, cursor);
                binding.wordCardDramasListView.setVisibility(View.VISIBLE);
                binding.wordCardWordsListView.setVisibility(View.GONE);
            } else {
                presenter.loadCardsByPage(selectedSeasonKey, selectedLevelKey, collectFilter, cursor);
                binding.wordCardDramasListView.setVisibility(View.GONE);
                binding.wordCardWordsListView.setVisibility(View.VISIBLE);
            }
        }
    }

    //********************************
    // UI
    //********************************
    private void showFilterArrows(int flag) {
        // Flag 0 turns all three arrows up; 1, 2 or 3 turns only that filter's arrow down.
        rotateArrow(binding.wordCardPhaseArrowImg, flag == 1);
        rotateArrow(binding.wordCardIpArrowImg, flag == 2);
        rotateArrow(binding.wordCardSeasonArrowImg, flag == 3);
    }

    public void fitTextWidth(TextView view, String text) {
        // The limit is 140 units scaled by the resolution helper; the check is posted to the
        // view's queue and runs after the current call returns.
        final int maxSpacePx = resolution.px2dp2pxHeightNew(140);
        view.post(() -> ellipsizeText(view, text, maxSpacePx));
    }

    public void rotateArrow(ImageView imageView, boolean rotateDown) {
        float rotation = rotateDown ? 180f : 0f;
        // Rotation is animated over 300 ms to an absolute angle of 0 or 180, so repeating the same
        // state does not spin the arrow further.
        imageView.animate().rotation(rotation).setDuration(300).start();
    }

    /**
     * ****************************
     * 日志
     * ******************************
     */
    public void trackEvent(String button, Map<String, String> map) {
        // Each report carries the stored phase, IP and season values, plus the button name and any
        // extra entries.
        HashMap<String, Object> hashMapFromPage = new HashMap<>();
        TreeConfigPrefs sConf = TreeConfigPrefs.getInstance(getBaseContext());
        hashMapFromPage.put("phase", sConf.getPhaseNo());
        hashMapFromPage.put("IP_id", sConf.getIpId());
        hashMapFromPage.put("IP_name", sConf.getIpName());
        hashMapFromPage.put("season_id", sConf.getSeasonId());
        hashMapFromPage.put("season_name", sConf.getSeasonName());
        hashMapFromPage.put("button", button);
        // putAll lets the extra entries replace base keys that have the same name.
        if (map != null) {
            hashMapFromPage.putAll(map);
        }
        // A null or empty button is sent as a page exposure and anything else as a click, both
        // under the word_all page with fromPage as the source.
        if (TextUtil.isEmpty(button)) {
            EventLogReporter.getInstance().sendExposeWithMap(fromPage, "word_all", hashMapFromPage);
        } else {
            EventLogReporter.getInstance().sendClickWithMap(fromPage, "word_all", hashMapFromPage);
        }

    }

}
