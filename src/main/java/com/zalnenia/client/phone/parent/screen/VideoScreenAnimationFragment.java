/*
 * Shows a paged, filterable list of animation entries and drives it through
 * AnimationScreenPresenter, which calls back into this fragment. initData asks the presenter for
 * filter conditions. onConditionsLoaded stores the condition map and request parameters, and
 * loadFirstPage sends those parameters for the current page, with the reply arriving in
 * onAnimationListLoaded. A scroll listener asks for the next page at the bottom of the list and
 * shows or hides a top hint that opens the filter popup. The page, refreshing, loading, hasMore,
 * animationEnded, requestParams and screenEntities fields come from the parent class and are
 * shared by all of these callbacks.
 */
package com.zalnenia.client.phone.parent.screen;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentVideoScreenTypeFramentV2Binding;
import app.listener.OnItemClickListener;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.VideoScreenAnimationResultAdapter;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ParentAnimationEntity;
import com.zalnenia.library.bean.parent.ScreenEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * The host context must implement ToastHintListener, or onAttach throws before this fragment is
 * used.
 */
public class VideoScreenAnimationFragment extends ParentVideoScreenFilterFragment<FragmentVideoScreenTypeFramentV2Binding> implements View.OnClickListener, view.AnimationScreenView {

    /**
     * fragment交互事件监听接口
     */
    public interface ToastHintListener {
        /**
         * Receives the clicked head item's position unchanged from onHeadChildClick.
         */
        void onToastHint(int type);
    }

    /**
     * Assigned in onAttach from the host context and stays null until then.
     */
    private ToastHintListener toastListener;

    private VideoScreenAnimationResultAdapter adapter;
    /**
     * Created in onCreate with this fragment as its view; list and condition requests go through
     * it.
     */
    private com.zalnenia.client.phone.parent.screen.persenter.AnimationScreenPresenter presenter;
    /**
     * True from the moment a next page is requested until its reply arrives or the view is
     * destroyed, so a second idle event at the bottom cannot raise page again.
     */
    private boolean loadingMore;

    /**
     * 添加滚动监听器
     */
    private void initScrollListener() {
        if (binding == null) {
            return;
        }

        binding.contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // The bottom counts as reached when scrolling has stopped and the last visible
                // position is the adapter's last index; with 20 items, lastVisibleItem 19 equals
                // 20 - 1 and qualifies, while a list with no children never does.
                int visibleItemCount = recyclerView.getChildCount();
                // 判断是否滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem == totalItemCount - 1) && (visibleItemCount > 0)) {
                    // refreshing holds the hasMore flag from the last reply, so paging stops once
                    // the server reports no more. With page 1 shown, reaching the bottom sets page
                    // to 2 and loadingMore to true, and further idle events are ignored until
                    // onAnimationListLoaded clears the flag.
                    if (refreshing && !loadingMore) {
                        loadingMore = true;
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
                    // Here loading records whether the top hint is showing, so each show or hide
                    // runs once per crossing instead of on every scroll frame; scrolling from
                    // position 0 to 3 shows it once, and returning to 0 hides it once.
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
                    // Any vertical movement while animationEnded is true posts message 2 to the
                    // shared handler; refreshFilterList clears animationEnded, which stops these
                    // posts.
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
        // The hidden hint is also made non-clickable, so taps on its area cannot open the filter
        // popup.
        binding.topHintFrame.setClickable(false);
        binding.topHintFrame.setFocusable(false);
        binding.topHintFrame.setVisibility(View.GONE);
    }

    private void initAdapter() {
        adapter = new VideoScreenAnimationResultAdapter(mContext);
        binding.contentRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener<ParentAnimationEntity>() {
            @Override
            public void onItemClickListener(ParentAnimationEntity item, int position) {
                saveLocalLog("点击动画 lang:" + item.getReqLang());
                // When offline, a click only shows a toast; it neither navigates nor reports an
                // event.
                if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_error_toast_tip_text));
                    return;
                }

                // Opens the topic page with the current language and level filters, then reports
                // the item name, id, language and list position.
                ParentRouter.openIpTopicsWithLevel(mCurrentPage, item.getIpId(), 0, getRequestLang(), getRequestLevel());
                reportFilterEvent(TextUtil.renderString(item.getName()), String.valueOf(item.getIpId()),
                        "", "", String.valueOf(item.getReqLang()), String.valueOf(position));
            }
        });
    }

    public static VideoScreenAnimationFragment newInstance(String pageTitle, String subtitle, String tag) {
        VideoScreenAnimationFragment fragment = new VideoScreenAnimationFragment();
        fragment.pageTitle = pageTitle;
        // screenType is 0 here, while the child-song fragment uses 2; initData later parses
        // subtitle and tag to ints.
        fragment.screenType = 0;
        fragment.subtitle = subtitle;
        fragment.tag = tag;
        return fragment;
    }

    private void updateListData() {
        // The head list is refreshed from screenEntities only while the inherited hasMore flag is
        // true; otherwise the head keeps its current data.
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
        // The top hint text mirrors the selected conditions, and a page event is reported
        // afterwards.
        binding.topScreenHint.setText(getSelectedConditionText());

        reportPageEvent();
    }

    @Override
    public void updateFilterUi() {
        // A filter change starts over: the page is reset, an empty view is attached, the list is
        // cleared and the first page is requested.
        resetPage();
        addEmptyView(binding.contentRecyclerView);

        adapter.clearData();
        showLoading();
        loadFirstPage();
    }

    @Override
    public void loadData() {
        // Only stops any fling in progress; no request is sent.
        binding.contentRecyclerView.stopScroll();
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
        // Requests whatever page currently holds, because the scroll listener raises page before
        // calling this. The four put calls run before requestParams is handed to the presenter.
        saveLocalLog("---getClassScreenList()---mPage：" + page);
        putPageOffset();
        putPageLimit();
        putVipTypeParam();
        putVipParam();

        presenter.loadAnimationListV2(requestParams, lifecycleOwner);
    }

    public void hideEmptyView() {
        binding.emptyView.hide();
    }

    @Nullable
    @Override
    public FragmentVideoScreenTypeFramentV2Binding getViewBindingInflater() {
        return FragmentVideoScreenTypeFramentV2Binding.inflate(getLayoutInflater());
    }

    @Override
    public void onConditionsLoaded(Map<Integer, Conditions> conditionMap, Map<String, Integer> requestParams) {
        // Both maps are replaced, so later list requests use the parameters the presenter
        // supplied.
        this.conditionMap = conditionMap;
        this.requestParams = requestParams;
        notifyDataChanged();
    }

    @Override
    public void onScreenListLoaded(List<ScreenEntity> data) {
        // A non-empty list replaces screenEntities, builds the head view and posts message 1 after
        // 500 ms; a null or empty list shows the error view with a refresh button.
        if (data != null && !data.isEmpty()) {
            hideEmptyView();
            screenEntities.clear();
            screenEntities.addAll(data);
            initHeadView(binding.contentRecyclerView);
            handler.sendEmptyMessageDelayed(1, 500);
        } else {
            hideLoading();
            showErrorView();
        }
    }

    @Override
    public void onAnimationListLoaded(HttpListResult<ParentAnimationEntity> animationListResult) {
        hideLoading();
        // Loading state is cleared before the result is checked, so a failed reply also lets the
        // next bottom scroll try again.
        loadingMore = false;

        if (animationListResult != null) {
            BaseEntity.Page page = animationListResult.getPage();
            if (page != null) {
                // refreshing changes only when both the result and its page are present; otherwise
                // it keeps its previous value.
                refreshing = page.isHasMore();
                saveLocalLog("动画列表hasMore===" + this.refreshing);
            }
        }

        if (HttpUtils.isCheckHttpListResultOk(animationListResult)) {
            // Blacklisted items are removed before display, so a page can come out shorter than
            // the server sent, and a first page that is fully filtered shows the empty view.
            List<ParentAnimationEntity> entityList = BlackListFilter2.getInstance().filterParentAnimations(animationListResult.getData());
            saveLocalLog("动画列表===page==" + this.page + " ==数据个数: " + entityList.size());

            // The first page replaces the adapter contents, and later pages are appended.
            if (this.page == 1) {
                if (entityList.isEmpty()) {
                    updateListData();
                    initEmptyView(binding.contentRecyclerView);
                } else {
                    updateListData();
                    adapter.replaceData(entityList);
                }
            } else {
                adapter.addData(entityList);
            }
        } else {
            if (this.page == 1) {
                // A failed first page stops further paging and shows the empty view.
                refreshing = false;
                updateListData();
                initEmptyView(binding.contentRecyclerView);
            } else {
                // A failed later page is requested again on the next bottom scroll.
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
        // When offline, the error view's refresh button calls initData again. When online,
        // subtitle and tag are parsed to ints and sent with screen type 0.
        if (isHasNet()) {
            showLoading();
            presenter.loadAnimationConditions(lifecycleOwner, DateUtils.stringToInt(subtitle), DateUtils.stringToInt(tag), 0);
        } else {
            showErrorView();
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Adds the inherited loadingView to this layout; showLoading and hideLoading start and
        // stop it.
        binding.container.addView(loadingView);
        binding.topHintFrame.setOnClickListener(this);

        setItemDecoration(binding.contentRecyclerView);
        applySpanSizeLookup(binding.contentRecyclerView);

        // The adapter is set before the scroll listener is added, because the listener reads
        // getAdapter().getItemCount() on every state change.
        initAdapter();
        initScrollListener();
        initFilterRecyclerView(binding.pullDownList);

        binding.emptyView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                // 重新请求数据
                initData();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that is not a ToastHintListener causes a RuntimeException, and attachment fails.
        if (context instanceof ToastHintListener) {
            toastListener = (ToastHintListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the top hint frame opens the popup, which is anchored to the list and the pull-down
        // container.
        if (v.getId() == R.id.topHintFrame) {
            showDeviceListPopupWindow(binding.contentRecyclerView, binding.pullDownContainer);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new com.zalnenia.client.phone.parent.screen.persenter.AnimationScreenPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset here so that a recreated view can page again even if a request was still pending.
        loadingMore = false;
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
        binding.contentRecyclerView.scrollToPosition(0);
    }
}
