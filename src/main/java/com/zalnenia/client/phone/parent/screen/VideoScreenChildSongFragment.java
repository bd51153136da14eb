/*
 * Shows a paged, filterable list of children's songs and listening albums and drives it through
 * ChildSongScreenPresenter, with this fragment as the presenter's view. initData asks for filter
 * conditions in the current filter language. onConditionsLoaded stores the condition map and
 * request parameters, and each list request sends those parameters for the page held in the
 * inherited page field, answered in onChildSongListLoaded. Reaching the bottom requests the next
 * page while the last reply reported more, and scrolling away from the top reveals a hint that
 * opens the filter popup. Clicks on song types 3 and 4 go to a listening detail page, and all
 * other types go to album detail.
 */
package com.zalnenia.client.phone.parent.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FilmListenerScreenBinding;
import app.listener.OnItemClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.VideoScreenChildSongResultAdapter;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ParentChildSongEntity;
import com.zalnenia.library.bean.parent.ScreenEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * Uses the ToastHintListener contract declared in VideoScreenAnimationFragment, so the host must
 * implement that interface.
 */
public class VideoScreenChildSongFragment extends ParentVideoScreenFilterFragment<FilmListenerScreenBinding> implements View.OnClickListener, view.ChildSongScreenView {

    private VideoScreenChildSongResultAdapter adapter;

    /**
     * Built in onCreate; condition and list results come back through the callbacks below.
     */
    private com.zalnenia.client.phone.parent.screen.persenter.ChildSongScreenPresenter presenter;

    /**
     * Assigned in onAttach; stays null until the fragment is attached.
     */
    private VideoScreenAnimationFragment.ToastHintListener toastListener;

    /**
     * 添加滚动监听器
     */
    private void initScrollListener() {
        if (binding == null) {
            return;
        }

        binding.rvContentScreen.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // With 30 items and the last visible one at position 29, an idle stop qualifies
                // because 29 equals 30 - 1; a list with no children never does.
                int visibleItemCount = recyclerView.getChildCount();
                // 判断是否滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem == totalItemCount - 1) && (visibleItemCount > 0)) {
                    // Only refreshing, the hasMore flag from the last reply, gates paging here;
                    // each qualifying idle event raises page by one and sends a request.
                    if (refreshing) {
                        page += 1;
                        //加载更多功能的代码
                        showLoading();
                        loadFirstPage();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    // loading records whether the top hint is showing, so crossing position 0
                    // shows or hides it once rather than on every frame.
                    if (firstVisibleItemPosition == 0) {
                        if (loading) {
                            saveLocalLog("隐藏topScreenHint");
                            hideTopHint();
                            loading = false;
                        }
                    } else {
                        if (!loading) {
                            saveLocalLog("显示topScreenHint");
                            showTopHint();
                            loading = true;
                        }
                    }

                    // Any vertical movement posts message 2 while animationEnded is true;
                    // refreshFilterList clears that flag.
                    if (Math.abs(dy) > 0 && animationEnded) {
                        handler.sendEmptyMessage(2);
                    }
                }
            }
        });
    }

    private void hideTopHint() {
        if (binding == null) {
            return;
        }
        // The hidden hint is also made non-clickable and non-focusable so its area stops opening
        // the popup.
        binding.topHintFrame.setClickable(false);
        binding.topHintFrame.setFocusable(false);
        binding.topHintFrame.setVisibility(View.GONE);
    }

    private void initAdapter() {
        adapter = new VideoScreenChildSongResultAdapter(mContext);
        binding.rvContentScreen.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener<ParentChildSongEntity>() {
            @Override
            public void onItemClickListener(ParentChildSongEntity item, int position) {
                // When offline, a click only shows a toast, with no report and no navigation.
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                    return;
                }
                // The click is reported with name, id, language and position before any navigation
                // happens.
                reportFilterEvent(TextUtil.renderString(item.getName()), String.valueOf(item.getId()),
                        "", "", String.valueOf(item.getLang()), String.valueOf(position));

                // Type 3 opens the listening detail page with rssType LISTEN_VD and type 4 with
                // LISTEN_FILM, both passing the item id as albumId; every other type opens album
                // detail with the content_all source.
                if (item.getSongType() == 3 || item.getSongType() == 4) {//听动画，听电影
                    ARouter.getInstance().build("/activity/parent/xunTingDetail")
                            .withString("rssType", (item.getSongType() == 3 ? "LISTEN_VD" : "LISTEN_FILM"))
                            .withInt("albumId", item.getId())
                            .navigation();
                } else {
                    ParentRouter.openAlbumDetail(item.getId(), "content_all");
                }
            }
        });
    }

    public static VideoScreenChildSongFragment newInstance(String pageTitle, String subtitle, String tag) {
        VideoScreenChildSongFragment fragment = new VideoScreenChildSongFragment();
        fragment.pageTitle = pageTitle;
        // screenType is 2 here, and initData passes the same 2 to the conditions request; subtitle
        // and tag are parsed to ints there.
        fragment.screenType = 2;
        fragment.subtitle = subtitle;
        fragment.tag = tag;
        return fragment;
    }

    private void updateListData() {
        // The head list takes screenEntities only while the inherited hasMore flag is true.
        if (hasMore) {
            headAdapter.setData(screenEntities);
        }
    }

    private void showTopHint() {
        if (binding == null) {
            return;
        }

        binding.topHintFrame.setClickable(true);
        binding.topHintFrame.setFocusable(true);
        binding.topHintFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void notifyDataChanged() {
        saveLocalLog("---setLeftHintListData--hintTitle: " + getSelectedConditionText());
        // The top hint shows the selected condition text before the page event is reported.
        binding.tvTopScreenHint.setText(getSelectedConditionText());

        reportPageEvent();
    }


    @Override
    public void updateFilterUi() {
        // A filter change resets the page, attaches an empty view, clears the list and requests
        // the first page again.
        resetPage();
        addEmptyView(binding.rvContentScreen);

        adapter.clearData();
        showLoading();
        loadFirstPage();
    }

    @Override
    public void loadData() {
        // Only halts any scroll in progress; no request is sent.
        binding.rvContentScreen.stopScroll();
    }


    @Override
    public void onHeadChildClick(int position) {
        saveLocalLog("---toastHint()---type：" + position);
        if (toastListener != null) {
            toastListener.onToastHint(position);
        }
    }

    @Override
    public void loadFirstPage() {
        // Sends the page currently held in page, which the scroll listener raises before calling;
        // the four put calls run before requestParams goes to the presenter.
        saveLocalLog("---getClassScreenList()---mPage：" + page);
        putPageOffset();
        putPageLimit();
        putVipTypeParam();
        putVipParam();

        presenter.loadChildSongListV2(requestParams, lifecycleOwner);
    }

    public void hideEmptyView() {
        binding.emptyView.hide();
    }

    @Nullable
    @Override
    public FilmListenerScreenBinding getViewBindingInflater() {
        return FilmListenerScreenBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onConditionsLoaded(Map<Integer, Conditions> conditionMap, Map<String, Integer> requestParams) {
        // Both maps are replaced, and notifyDataChanged refreshes the hint from the new
        // conditions.
        this.conditionMap = conditionMap;
        this.requestParams = requestParams;
        notifyDataChanged();
    }

    @Override
    public void onScreenListLoaded(List<ScreenEntity> data) {
        // A non-empty list rebuilds the head from screenEntities and posts message 1 after 500 ms;
        // a null or empty list hides loading and shows the error view.
        if (data != null && !data.isEmpty()) {
            hideEmptyView();
            screenEntities.clear();
            screenEntities.addAll(data);
            initHeadView(binding.rvContentScreen);
            handler.sendEmptyMessageDelayed(1, 500);
        } else {
            hideLoading();
            showErrorView();
        }
    }

    @Override
    public void onChildSongListLoaded(HttpListResult<ParentChildSongEntity> listenListResult) {
        // Loading stops before the result is checked, whatever the outcome.
        hideLoading();

        if (listenListResult != null) {
            BaseEntity.Page page = listenListResult.getPage();
            if (page != null) {
                // refreshing is updated only when the result and its page are present.
                refreshing = page.isHasMore();
                saveLocalLog("动画列表hasMore===" + this.refreshing);
            }
        }

        // Items are used as returned, with no filtering. A successful first page always replaces
        // the adapter contents, even when it is empty.
        if (HttpUtils.isCheckHttpListResultOk(listenListResult)) {
            saveLocalLog("动画列表===page==" + this.page + " ==数据个数: " + listenListResult.getData().size());

            if (this.page == 1) {
                updateListData();
                adapter.replaceData(listenListResult.getData());
            } else {
                adapter.addData(listenListResult.getData());
            }
        } else {
            if (this.page == 1) {
                refreshing = false;
                updateListData();
                initEmptyView(binding.rvContentScreen);
            } else {
                // A failed later page steps page back, so from 3 it returns to 2 and the next
                // bottom scroll asks for 3 again.
                this.page -= 1;
            }
        }
    }

    @Override
    public void onConditionsUpdated(Map<Integer, Conditions> conditionMap) {
        // Null or empty updates are ignored, so the previous conditions and hint text stay.
        if (conditionMap == null || conditionMap.isEmpty()) {
            return;
        }

        this.conditionMap = conditionMap;
        notifyDataChanged();
    }

    @Override
    protected void refreshFilterList() {
        if (binding == null) {
            return;
        }

        binding.pullDownContainer.setVisibility(View.GONE);
        // Clearing animationEnded stops the scroll listener from posting message 2.
        animationEnded = false;
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    protected void initData() {
        saveLocalLog("--passConType: " + TextUtil.renderString(subtitle) + "---passType: " + tag);
        if (isHasNet()) {
            showLoading();
            // The filter language goes first, then the parsed subtitle and tag, and screen type 2.
            presenter.loadChildSongConditions(getFilterLang(), lifecycleOwner, DateUtils.stringToInt(subtitle), DateUtils.stringToInt(tag), 2);
        } else {
            showErrorView();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Creates this fragment's own LoadingView with its background hidden and adds it to
        // screenRoot; showLoading and hideLoading act on it.
        loadingView = new LoadingView(mContext);
        loadingView.hindBackgroundColor();
        binding.screenRoot.addView(loadingView);

        binding.topHintFrame.setOnClickListener(this);

        setItemDecoration(binding.rvContentScreen);
        applySpanSizeLookup(binding.rvContentScreen);

        // The adapter is set before the scroll listener is added, because the listener reads
        // getAdapter().getItemCount().
        initAdapter();
        initScrollListener();
        initFilterRecyclerView(binding.pullDownList);

        binding.emptyView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                // The refresh button retries the whole start-up, including the conditions request.
                initData();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the shared listener interface causes a RuntimeException
        // during attachment.
        if (context instanceof VideoScreenAnimationFragment.ToastHintListener) {
            toastListener = (VideoScreenAnimationFragment.ToastHintListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.topHintFrame) {
            // Only the top hint frame opens the popup, which is anchored to the list and the
            // pull-down container.
            showDeviceListPopupWindow(binding.rvContentScreen, binding.pullDownContainer);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here with this fragment as its view, before any request is sent.
        presenter = new com.zalnenia.client.phone.parent.screen.persenter.ChildSongScreenPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void showErrorView() {
        EmptyDataView.EmptyConfig config = new EmptyDataView.EmptyConfig.Builder()
                .setType(1)
                .setNeedRefresh(true)
                .build();
        // The refresh button on this view calls initData, as wired in initViews.
        binding.emptyView.show(config);
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    protected void resetAllItems() {
        if (binding == null) {
            return;
        }

        // Returns the list to its first item; does nothing once the binding is gone.
        binding.rvContentScreen.scrollToPosition(0);
    }
}
