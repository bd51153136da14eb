/*
 * Shows one paged article list for a single article type inside a host that must supply the
 * current IP id, the age conditions and filter clicks. initData loads page one through the
 * presenter, and scrolling to the last row while idle requests the next page. The presenter
 * answers through showList, showMoreList or the failure callbacks, which keep page, hasMore and
 * loadingMore consistent. A tap that opens another page sets a flag so that onResume reloads page
 * one, unless the article type is 3. A selected condition resets paging and reloads.
 */
package com.zalnenia.client.phone.parent.all_article;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentAllArticleTypeListBinding;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.home.ActivityNavigator;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.all_article.presenter.ArticleListPresenter;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.common.ParentVipBaseFragment;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.CommonLineaManagerVerDecoration;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.parent.all_article.ArticleCondition;
import com.zalnenia.library.bean.parent.all_article.ArticleTabEntity;
import com.zalnenia.library.bean.parent.all_article.ArticleTypeListEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import app.listener.OnItemClickListener;

/**
 * 内容展示fragment
 */
public class ArticleFragment extends ParentVipBaseFragment<FragmentAllArticleTypeListBinding> implements ArticleContract.ArticleView {

    /**
     *  当前是否处于resume状态
     */
    private boolean resumed = false;

    /**
     * 文章类型
     */
    private int articleType;

    /**
     *  选中的条件类型
     */
    private int conditionType = 0;

    /**
     * 是否有更多数据
     */
    private boolean hasMore = true;

    /**
     * 当前页码
     */
    private int page = 1;

    /**
     * 是否正在请求更多数据
     */
    private boolean loadingMore = false;

    /**
     * Created lazily by ensurePresenter on the first page load.
     */
    private ArticleListPresenter presenter;

    private ArticleAdapter adapter;

    /**
     * The host activity, set in onAttach; a host that does not implement the interface makes
     * onAttach throw.
     */
    private ArticleFragmentCallback callback;

    /**
     * Index of this page among its siblings, read from arguments and sent back with filter clicks.
     */
    private int position;

    /**
     * Set when a tap opens another page; onResume reads it once and then clears it.
     */
    private boolean returningFromNextPage = false;

    private LoadingView loadingView;


    /**
     * Only jumpType "origin" and "h5" act; every other type, or an empty URL, does nothing beyond
     * the log.
     */
    private final OnItemClickListener<ArticleTypeListEntity> itemClickListener = new OnItemClickListener<ArticleTypeListEntity>() {
        @Override
        public void onItemClickListener(ArticleTypeListEntity item, int pos) {
            String jumpType = TextUtil.renderString(item.getJumpType());
            if (TextUtil.isEmpty(jumpType)) {
                return;
            }
            saveLocalLog("---jumpType:" + jumpType);
            if (TextUtils.equals("origin", jumpType)) {
                String jumpUrl = TextUtil.renderString(item.getJumpUrl());
                if (TextUtil.isEmpty(jumpUrl)) {
                    return;
                }

                // Prefixes are matched on the lowercased URL, and the URL is lowercased again
                // before parsing, so the bid read below is lowercase too.
                if (jumpUrl.toLowerCase().startsWith("ukidsapp://page/word/enlightenment_official")) {
                    // Without a network the tap only shows a toast and the flag stays unset, so no
                    // reload happens on return.
                    if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),
                                activity.getString(R.string.net_error_toast_tip_text));
                        return;
                    }

                    Uri uri = Uri.parse(jumpUrl.toLowerCase());
                    String bid = TextUtil.renderString(uri.getQueryParameter("bid"));
                    saveLocalLog("---PARENT_ARTICLE_OFFICAL---bid: " + bid);
                    if (!TextUtil.isEmpty(bid)) {
                        ParentRouter.openStrategyDetail(mCurrentPage, bid, "");
                        // Set only after the detail page is requested, so a missing bid does not
                        // cause a reload on resume.
                        returningFromNextPage = true;
                    } else {
                        saveLocalLog("---PARENT_ARTICLE_OFFICAL--bid--error---");
                    }
                } else if (jumpUrl.toLowerCase().startsWith("ukidsapp://page/word/enlightenment_user")) {
                    if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),
                                activity.getString(R.string.net_error_toast_tip_text));
                        return;
                    }

                    Uri uri = Uri.parse(jumpUrl.toLowerCase());
                    String bid = TextUtil.renderString(uri.getQueryParameter("bid"));
                    saveLocalLog("---PARENT_ARTICLE_USER---bid: " + bid);
                    if (!TextUtil.isEmpty(bid)) {
                        ParentRouter.openStrategyDetail(mCurrentPage, bid, "");
                        returningFromNextPage = true;
                    } else {
                        saveLocalLog("---PARENT_ARTICLE_USER--bid--error---");
                    }
                }
            } else if (TextUtils.equals("h5", jumpType)) {
                String jumpUrl = TextUtil.renderString(item.getJumpUrl());
                if (TextUtil.isEmpty(jumpUrl)) {
                    return;
                }
                // Any non-empty URL is opened as a web page here, without the network check used
                // for the origin links.
                ActivityNavigator.openActivityH5(jumpUrl, "");
                returningFromNextPage = true;
            }
        }
    };

    /**
     * 检查是否需要加载更多
     *
     * @param rvList        RecyclerView
     * @param newScrollState 新的滑动状态
     */
    private void checkLoadMore(RecyclerView rvList, int newScrollState) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvList.getLayoutManager();
        // Index of the last row: with 20 rows this is 19, so a load is triggered when row 19 is
        // the last one visible.
        int itemCount = rvList.getAdapter().getItemCount() - 1;
        int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        int mChildCount = rvList.getChildCount();
        // With an empty list both values are -1 (findLastVisibleItemPosition returns NO_POSITION),
        // so the child count check stops a load when nothing is shown.
        if (newScrollState == RecyclerView.SCROLL_STATE_IDLE && lastPosition == itemCount && mChildCount > 0) {
            saveLocalLog("---checkIsLoadMoreData--到底了--mIsLoadMoreIng: " + loadingMore + "--mHasMore: " + hasMore);
            // loadingMore blocks a second request while one is in flight, and hasMore stops
            // requests once the server reports no next page.
            if (!loadingMore && hasMore) {
                loadMore();
            }
        }
    }

    private void ensurePresenter() {
        if (presenter == null) presenter = new ArticleListPresenter(this);
    }


    /**
     * 清空列表
     */
    private void clearAdapter() {
        if (adapter != null) {
            int itemCount = adapter.getItemCount();
            // clearData already returns early on an empty list; both checks only avoid a needless
            // refresh.
            if (itemCount > 0) adapter.clearData();
        }
    }

    private void loadFirstPage() {
        if (isHasNet()) {
            ensurePresenter();
            // Sends the current page field, so callers reset page to 1 first when they mean the
            // first page; initData relies on its initial value of 1.
            presenter.loadList(articleType, conditionType,currentIpId(),page, lifecycleOwner);
        } else {
            showToast(getString(R.string.net_error_toast_tip_text));
            // showErrorView also empties the list, so an offline load leaves no stale rows.
            showErrorView();
        }
    }

    /**
     * 添加滚动监听
     */
    private void addScrollListener() {
        binding.rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newScrollState) {
                super.onScrollStateChanged(recyclerView, newScrollState);
                checkLoadMore(recyclerView, newScrollState);
            }
        });
    }

    /**
     * 是否有年龄条件
     */
    private boolean hasAgeConditions() {
        // Without a host the filter hint stays hidden.
        if (null == callback) return false;
        List<ArticleCondition> ageConditionList = callback.getAgeConditionList();
        return ageConditionList != null && !ageConditionList.isEmpty();
    }

    private void loadMore() {
        saveLocalLog("---loadMore---");
        if (!isHasNet()) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
            saveLocalLog("---loadMore---noNet--");
            return;
        }

        // The page moves forward before the request; both failure callbacks step it back, so page
        // 2 becomes 3 and a failure returns it to 2.
        page++;
        loadingMore = true;
        // Uses the presenter directly; it exists because scrolling to the last row needs rows,
        // which only arrive through a load that loadFirstPage started.
        presenter.loadMoreList(articleType,conditionType,currentIpId(),page, lifecycleOwner);
    }

    /**
     * 获取fragment实例
     * @param from         页面来源
     * @param articleType   文章type
     * @param position     页面位置
     * @return fragment实例
     */
    public static ArticleFragment newInstance(String from, int articleType, int position) {
        ArticleFragment articleTypeListFragment = new ArticleFragment();
        Bundle args = new Bundle();
        // A null source is passed through renderString before storage; these keys are read back in
        // onCreate.
        args.putString("fromPage", TextUtil.renderString(from));
        args.putInt("articleType", articleType);
        args.putInt("position", position);
        articleTypeListFragment.setArguments(args);
        return articleTypeListFragment;
    }

    private int currentIpId() {
        if (callback == null) {
            // Zero stands for no IP id, and the adapter treats ids above zero as bound.
            return 0;
        }
        return callback.getIpId();
    }

    private void updateDecoration() {
        if(null == binding) {
            return;
        }
        // Removing the decoration at index 0 before adding keeps repeated showList calls from
        // stacking spacing; it assumes index 0 holds the one added here.
        if(binding.rvContent.getItemDecorationCount() != 0) {
            binding.rvContent.removeItemDecorationAt(0);
        }
        binding.rvContent.addItemDecoration(new CommonLineaManagerVerDecoration(
                getResources().getDimensionPixelOffset(R.dimen.sw_45dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_16dp),
                getResources().getDimensionPixelOffset(R.dimen.sw_16dp)));
    }

    public int getPosition() {
        return position;
    }


    @Nullable
    @Override
    public FragmentAllArticleTypeListBinding getViewBindingInflater() {
        return FragmentAllArticleTypeListBinding.inflate(getLayoutInflater());
    }


    @Override
    public void showTabs(ArticleTabEntity respEntity, List<ArticleTabEntity> bottomTabList) {
        // 这个页面不需要处理
    }

    @Override
    public void showList(List<ArticleTypeListEntity> listEntityList, boolean hasNextPage) {
        saveLocalLog("---renderListData----");
        hideEmptyView();
        updateDecoration();
        // The has-next flag from the first page response replaces any earlier value, so a new
        // condition can page again.
        hasMore = hasNextPage;
        // Replaces every row and passes the current IP id, which decides the bound flag for
        // kind-three rows.
        adapter.setData(listEntityList,currentIpId());
    }


    @Override
    public void showMoreList(List<ArticleTypeListEntity> listEntityList, boolean newHasMore) {
        saveLocalLog("---loadMoreDataSuccess---mPage: " + page + "---hasMore: " + newHasMore);
        hideLoading();
        loadingMore = false;
        hasMore = newHasMore;
        // addData does a full refresh if the list was empty before this page.
        adapter.addData(listEntityList);
    }

    @Override
    public void onLoadMoreFailed(int errorCode) {
        saveLocalLog("---loadMoreDataError---state: " + errorCode);
        loadingMore = false;
        // Undoes the increment made in loadMore so a later scroll retries the same page.
        page--;
    }

    @Override
    public void onLoadMoreFailedWithHasMore(int errorCode, boolean newHasMore) {
        saveLocalLog("---loadMoreDataError---state: " + errorCode + "---hasMore: " + newHasMore);
        // A false flag also stops further scroll loads, while the page still rolls back.
        hasMore = newHasMore;
        loadingMore = false;
        page--;
    }



    public void onConditionSelected(ArticleCondition condition) {
        // Paging is reset before the reload so the new condition starts again from page 1 with
        // load more enabled.
        conditionType = condition.getType();
        binding.tvTopScreenHint.setText(TextUtil.renderString(condition.getName()));
        hasMore =true;
        page = 1;
        loadingMore = false;
        loadFirstPage();
    }

    @Override
    public void showErrorView() {
        // Rows are cleared first so the empty view is not shown over old content.
        clearAdapter();
        EmptyDataView.EmptyConfig emptyConfig  =  new EmptyDataView.EmptyConfig.Builder()
                .setType(0)
                .setImgRes(R.drawable.empty_data_image)
                .setNeedRefresh(false)
                .setTips("很抱歉，没有找到你需要的内容")
                .build();
        binding.empTyDataView.show(emptyConfig);
    }

    @Override
    public void hideEmptyView() {
        binding.empTyDataView.hide();
    }

    @Override
    public void showLoading() {
        // Null until initViews runs, so calls before that are ignored.
        if(loadingView == null) {
            return;
        }
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        if(loadingView == null) {
            return;
        }
        loadingView.stop();
    }

    @Override
    protected void initData() {
        loadFirstPage();
    }

    @Override
    protected void initViews() {
        // The loading view is added on top of the inflated root, which this cast requires to be a
        // ViewGroup.
        loadingView = new LoadingView(mContext);
        loadingView.hindBackgroundColor();
        ((ViewGroup) mRootView).addView(loadingView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.rvContent.setLayoutManager(linearLayoutManager);

        // The article type doubles as the adapter's row kind, so types 1, 2 and 3 choose the
        // holder and any other type gets the fallback.
        adapter = new ArticleAdapter(articleType);
        binding.rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);

        binding.empTyDataView.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                loadFirstPage();
            }
        });

        addScrollListener();

        // The condition hint is shown only when the host has age conditions.
        if (hasAgeConditions()) {
            binding.topHintFrame.setVisibility(View.VISIBLE);
        } else {
            binding.topHintFrame.setVisibility(View.GONE);
        }

        binding.topHintFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // Sends the current condition and this page's position to the host, which may
                    // call onConditionSelected back.
                    callback.onFilterClick(conditionType, position);
                }
            }
        });
    }

    @Override
       public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ArticleFragmentCallback) {
            callback = (ArticleFragmentCallback) context;
        } else {
            throw new RuntimeException(context + " must implement ArticleTypeFragmentCallBack");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing arguments leave article type and position at 0.
            articleType = getArguments().getInt("articleType", 0);
            position = getArguments().getInt("position", 0);
        }
        saveLocalLog("---mArticleType: " + articleType + "---mFragmentPosition: " + position);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        saveLocalLog("---mArticleType: " + articleType);
        saveLocalLog("---mIsEnterNextPage: " + returningFromNextPage);

        // Reloads page 1 only after a tap opened another page and only for types other than 3; the
        // flag is then cleared so later resumes do not reload.
        if (returningFromNextPage && articleType != 3) {
            page = 1;
            loadFirstPage();
        }

        returningFromNextPage = false;
    }


}
