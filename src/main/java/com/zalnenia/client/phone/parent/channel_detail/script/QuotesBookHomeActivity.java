/*
 * Shows a grid of animation entries for the quotes book screen and handles taps on cards,
 * conditions and episodes. Data reaches the shared ParentAnimationAdapter two ways:
 * ChannelDetailViewModel LiveData (items and page state) observed in observeViewModel, and the
 * QuotesBookView callbacks exposed to ChannelDetailListPresenter, which is constructed with this
 * activity. initView builds the grid and registers observers, and initData starts the
 * condition-list load. After each return from pause, a delayed timer asks the presenter to refresh
 * play history inside the adapter. Grid spacing is rebuilt through updateItemDecoration whenever
 * the item count changes.
 */
package com.zalnenia.client.phone.parent.channel_detail.script;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenPlayRecord;
import com.zalnenia.client.phone.parent.channel_detail.adapter.ParentAnimationAdapter;
import com.zalnenia.client.phone.parent.channel_detail.presenter.ChannelDetailListPresenter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivityV2;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.home_tab.utils.ParentHomeClickUtils;
import com.zalnenia.client.phone.utils.BlackListFilter;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.prefs.QuotesSetPrefs;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.QuotesBookRvItemDecoration;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.binding.QuotesBookListBinding;
import parent.ConditionCallback;
import parent.EpisodeCallback;
import parent.ParentCallback;

@Route(path = "/activity/parent/channel_quotes")
public class QuotesBookHomeActivity extends BaseParentClientActivityV2<QuotesBookListBinding> implements QuotesBookContract.QuotesBookView {

    /**
     * Created in onCreate and re-created lazily by ensurePresenter if it is ever null.
     */
    private ChannelDetailListPresenter presenter;
    /**
     * Holds the single pending delayed refresh; it is replaced by scheduleRefresh and disposed in
     * onDestroy.
     */
    private Disposable disposable;
    @Autowired(name = "fromPage")
    String fromPage;
    @Autowired(name = "level")
    int level;

    private ParentAnimationAdapter adapter;
    private ChannelDetailViewModel viewModel;
    /**
     * Set in onPause and cleared in onResume only after refreshOnResume has read it, so the first
     * resume after creation never triggers a history refresh.
     */
    private boolean isOnPause = false;

    /**
     * 确保presenter初始化
     */
    private void ensurePresenter() {
        // Lets any call path use the presenter without depending on onCreate having run first.
        if (presenter == null) {
            presenter = new ChannelDetailListPresenter(this);
        }
    }

    private void requestData() {
        // When offline, no request is made; the error view with a refresh button is shown instead,
        // and pressing it re-runs initData and therefore this check.
        if (isHasNet()) {
            ensurePresenter();
            // The initial load goes through the view model with the filter language and 1, and its
            // results arrive through the items and page-state observers.
            viewModel.loadConditionList(getFilterLang(), 1, lifecycleOwner);
        } else {
            showToast(getString(R.string.net_error_toast_tip_text));
            showErrorView();
        }
    }

    private final ConditionCallback conditionClickListener = new ConditionCallback() {
        @Override
        public void onConditions(int position, Conditions conditions, int tipType) {
            // Only the condition's type is forwarded; the clicked position and tipType are used
            // only for logging or not at all.
            int conditionType = conditions.getType();
            saveLocalLog("---onItemClick---conditionType: " + conditionType);
            loadConditionData(conditionType);
        }
    };

    private void loadConditionData(int conditionType) {
        ensurePresenter();
        presenter.loadByCondition(getFilterLang(), conditionType, lifecycleOwner);
    }

    /**
     * ip适配器点击事件处理
     */
    private final ParentCallback ipClickListener = new ParentCallback() {
        @Override
        public void onAnimation(ParentAnimationEntity info, int position) {
            saveLocalLog("---onItemIpClick---position: " + position);
            // 过滤黑名单数据
            if (BlackListFilter.INSTANCE.checkQuotesBlack(info.getSeasonList(), getFilterLang())) {
                showBlackLitHintDialog(currentPage, false);
            } else {
                ParentRouter.ExtraParams extra = new ParentRouter.ExtraParams();
                // Asks the player to open with subtitle selection, starting from episode and
                // position 0 of the tapped IP.
                extra.isNeedSelectSubtitle = true;
                ParentRouter.openAnimationPlayerExtra(fromPage, info.getIpId(), 0, 0, extra);
            }
        }

        @Override
        public void onSelected(int position) {
            saveLocalLog("---tipClose---position: " + position);
            if (isAdapterEmpty()) return;
            int sizeCount = viewModel.itemCount.getValue();
            saveLocalLog("---tipClose---sizeCount: " + sizeCount);
            // Floors at zero, so a count of 5 becomes 4 and a count of 0 stays 0. The decoration
            // is rebuilt with the new count before the item is removed.
            int newSizeCount = Math.max(sizeCount - 1, 0);
            updateItemDecoration(newSizeCount);

            adapter.removeItem(position);
            // Turns off the stored show-hint flag, so a closed hint card stays off in later
            // sessions.
            QuotesSetPrefs.getInstance(ZalneNiaApplication.getAppContext()).setShowHint(false);
        }

        @Override
        public void onCancelled(int itemType) {
            ParentHomeClickUtils.handleTabSwitch(currentPage, itemType);
        }
    };
    private final EpisodeCallback episodeClickListener = new EpisodeCallback() {
        @Override
        public void onEpisode(EpisodeEntity episode, int position) {
            // Passes the whole history list from the view model with index 0 and the tapped
            // episode's position.
            ParentRouter.openAnimationPlayerHistory(fromPage, viewModel.historyList.getValue(), 0, position);
        }
    };

    private void initRecyclerView() {
        int screenWidth1 = getResources().getDisplayMetrics().widthPixels;// 宽
        int screenWidth2 = getResources().getDisplayMetrics().heightPixels;// 高
        // Uses the shorter screen side so the column count does not change with orientation.
        int screenWidth = Math.min(screenWidth1, screenWidth2);
        int tempWidth = getResources().getDimensionPixelOffset(R.dimen.sw_165dp);
        int widSpace = getResources().getDimensionPixelOffset(R.dimen.sw_16dp);
        saveLocalLog("---screen1: " + screenWidth1 + "---screen2: " + screenWidth2 + "---screenWidth: " + screenWidth + "---tempWidth: " + tempWidth + "---widSpace: " + widSpace);
        // 计算一行多少个图标
        int countTwo = screenWidth / (tempWidth);
        saveLocalLog("---countTwo: " + countTwo);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, countTwo, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setHasFixedSize(true);

        adapter = new ParentAnimationAdapter();
        binding.recyclerView.setAdapter(adapter);

        adapter.setMoreListener(ipClickListener);
        adapter.setCardListener(conditionClickListener);
        adapter.setRecordListener(episodeClickListener);
    }

    private boolean isAdapterEmpty() {
        // Treats a missing adapter, a null list and an empty list alike, so callers can return
        // early before touching items.
        return adapter == null || adapter.getItems() == null || adapter.getItems().size() == 0;
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 订阅ViewModel数据
     */
    private void observeViewModel() {
        viewModel.items.observe(this, animationEntities -> {
            // The decoration is refreshed before the data is set, so the new items are laid out
            // with spacing for the current count.
            updateItemDecoration(viewModel.itemCount.getValue());
            adapter.setData(animationEntities);
        });
        viewModel.getPageState().observe(this, pageState -> {
            // 0 is idle, 1 is loading and 2 is error; any other value leaves the views unchanged.
            switch (pageState) {
                case 0:
                    hideBaseLoadingView();
                    hideEmptyView();
                    break;
                case 1:
                    showBaseLoadingView();
                    hideEmptyView();
                    break;
                case 2:
                    hideBaseLoadingView();
                    // 显示错误页面
                    showErrorView();
                    break;
            }
        });
    }

    @Override
    protected QuotesBookListBinding bindParentView() {
        return QuotesBookListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // 请求数据
        requestData();
    }

    @Override
    protected void initView() {
        binding.title.setText(getString(R.string.quotes_book_title));
        initRecyclerView();
        // 返回按钮的监听
        binding.backBtn.setOnClickListener(this::onBackClick);
        binding.emptyDataView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                // Retries the whole initial load, including the network check.
                initData();
            }
        });
        // Observers are registered after the adapter exists, because the items observer calls
        // adapter.setData.
        observeViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        // The view model must already be set when initView and initData run, since both read it.
        viewModel = new ViewModelProvider(this).get(ChannelDetailViewModel.class);
        viewModel.setActivity(this);
        super.onCreate(savedInstanceState);

        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setLightStatusBar(this, true);
        presenter = new ChannelDetailListPresenter(this);
        currentPage = "level_map";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isOnPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshOnResume();
        isOnPause = false;
    }

    /**
     * 刷新页面数据
     */
    private void refreshOnResume() {
        saveLocalLog("---onResume--mIsOnPause: " + isOnPause);
        // Only a resume that follows a pause schedules the refresh, and it runs 200 ms later on
        // the main thread.
        if (isOnPause) {
            scheduleRefresh(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    refreshHistoryData();
                }
            }, 200);
        }
    }

    /**
     * 刷新播放记录
     */
    private void refreshHistoryData() {
        saveLocalLog("---refreshHistoryData---isLogin(): " + isLogin());
        // Play history exists only for logged-in users, and there is nothing to update in an empty
        // adapter.
        if (!isLogin()) return; // 未登录跳过
        if (isAdapterEmpty()) return;

        ensurePresenter();
        // The presenter updates the adapter directly, using this activity as the view for its
        // callbacks.
        presenter.refreshHistoryData(adapter, this);
    }

    @Override
    public void renderCurrentLevel(List<ParentAnimationEntity> items) {
        saveLocalLog("--renderCurrentLevel----");
        // Returns early on an empty adapter and only hides loading, so a result that arrives
        // before the first page is dropped.
        if (isAdapterEmpty()) {
            saveLocalLog("---mAdapter---mAdapter.getDataList()--error--");
            hideLoading();
            return;
        }
        // Blacklisted entries are removed before the presenter swaps them into the adapter.
        List<ParentAnimationEntity> list = BlackListFilter.filterParentAnimations(items);
        presenter.replaceItems(list, adapter);
    }

    @Override
    public void removeItemAt(int index) {
        if (isAdapterEmpty()) {
            saveLocalLog("---mAdapter---mAdapter.getDataList()--error--");
            hideLoading();
            return;
        }
        saveLocalLog("---index: " + index);
        // Only notifies the adapter; the item itself must already have been removed from its list
        // by the caller.
        adapter.notifyItemRemoved(index);
    }

    @Override
    public List<GreenPlayRecord> getPlayRecordList() {
        saveLocalLog("--getPlayRecordList----isLogin()： " + isLogin());
        // Reads at most 30 records for the current content model, or returns null when logged out.
        return isLogin() ? queryPlayRecordLimitByUtag(getContentModel(), 30) : null;
    }

    @Override
    public void hideEmptyView() {
        binding.emptyDataView.hide();
    }

    @Override
    public void renderFirstPage(List<ParentAnimationEntity> currList, int layoutSize) {
        saveLocalLog("---firstAddSize: " + layoutSize);
        updateItemDecoration(layoutSize);
        adapter.setData(currList);
    }

    @Override
    public void hideLoading() {
        hideBaseLoadingView();
    }

    /**
     * @param spaceSize re 数量
     */
    private void updateItemDecoration(int spaceSize) {
        if (binding == null) return;
        // Removing index 0 before adding keeps a single decoration on the list; without it, every
        // call would stack another set of offsets.
        int recyclerItemDecorationCount = binding.recyclerView.getItemDecorationCount();
        if (recyclerItemDecorationCount != 0) {
            binding.recyclerView.removeItemDecorationAt(0);
        }
        // Besides the item count, the decoration takes four spacing values: 20, 16, 7 and 20 dp.
        binding.recyclerView.addItemDecoration(new QuotesBookRvItemDecoration(
                getResources().getDimensionPixelOffset(R.dimen.sw_20dp),
                spaceSize,
                getResources().getDimensionPixelOffset(R.dimen.sw_16dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_7dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_20dp)
        ));
    }

    /**
     * 延迟执行方法通用抽取
     */
    @SuppressLint("AutoDispose")
    private void scheduleRefresh(Consumer<Long> consumer, int delayTimeI) {
        // Cancels any pending timer first, so quick pause/resume cycles run only the latest
        // refresh.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = Observable.timer(delayTimeI, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    @Override
    public void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    @Override
    public void showErrorView() {
        // Type 1 with a refresh button, whose click re-runs initData.
        EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                .setType(1)
                .setNeedRefresh(true)
                .build();
        binding.emptyDataView.show(config);
    }

    @Override
    public void showLoading() {
        showBaseLoadingView();
    }

    @Override
    public void renderCurrentLevelError() {
        saveLocalLog("--renderCurrentLevelDataError----");
        // With items already shown, a load error falls back to refreshing the existing video items
        // rather than clearing the grid.
        if (isAdapterEmpty()) {
            saveLocalLog("---mAdapter---mAdapter.getDataList()--error--");
            hideLoading();
        } else {
            ensurePresenter();
            presenter.refreshVideoItems(adapter);
        }
    }

}
