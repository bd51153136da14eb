/*
 * Shows the server's message notices as a paged list of 30 per page and opens a notice's link when
 * it is tapped. initData sets up the RecyclerView and a BaseQuickAdapter, then loadMessages
 * fetches page pageNo through RetrofitManager; the observer replaces the data on page 1 and
 * appends on later pages. pageNo and hasMore are shared by the load-more listener and the
 * observer: the listener advances the page only while hasMore is true, and each reply or error
 * sets them again. refreshData restarts from page 1.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.ParentMessageListAdapter;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.widget.search.SearchNoMoreView;
import com.zalnenia.client.phone.utils.LinkHandler;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.CloudSubjectLoadMoreView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.SpacingItemDecoration;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.MessageEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

@Route(path = "/activity/parent/message_list")
public class MessageListActivity extends BaseParentClientActivity {
    @BindView(R.id.rootLayout)
    RelativeLayout rootLayout;
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.noDataView)
    NotContentWidget noDataView;
    private LoadingView loadingView;
    private ParentMessageListAdapter adapter;

    /**
     * 1-based number of the page last requested.
     */
    private int pageNo = 1;
    /**
     * Set from the server's page info on each reply and cleared as soon as the next page is
     * requested, so load-more triggers that fire before the reply arrives send no duplicate
     * request.
     */
    private boolean hasMore;

    private LinkHandler linkRouter;

    @Override
    protected int getLayoutId() {
        return R.layout.parent_activity_message_list;
    }

    @Override
    protected void initData() {
        linkRouter = new LinkHandler(this);
        initRecyclerView();
        initMessageAdapter();
        loadMessages();
    }

    @Override
    protected void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        ((RelativeLayout.LayoutParams) topLayout.getLayoutParams()).height = resolution.px2dp2pxHeightNew(44);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        int iconSize = resolution.px2dp2pxWidthNew(36);
        layoutParams.width = iconSize;
        layoutParams.height = iconSize;
        layoutParams.leftMargin = resolution.px2dp2pxWidthNew(12);
        rvList.setPadding(0, 0, 0, resolution.px2dp2pxHeightNew(20));
        title.setTextSize(resolution.px2sp2pxNew(16));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void refreshData() {
        // Resetting to the first page makes the next reply replace the adapter data instead of
        // appending to it.
        pageNo = 1;
        loadMessages();
    }

    @Override
    protected void showNotDataView() {
        // Used both for a failed first page and for any empty reply, including an empty later
        // page.
        noDataView.setDescText("暂无消息通知哦");
        noDataView.setImg(getResources().getDrawable(R.drawable.history_not_data_image));
        noDataView.setImgSize(resolution.px2dp2pxWidthNew(140), resolution.px2dp2pxWidthNew(140));
        noDataView.setVisibility(View.VISIBLE);
    }


    private void initMessageAdapter() {
        adapter = new ParentMessageListAdapter(R.layout.parent_message_list_item);
        adapter.setLoadMoreView(new CloudSubjectLoadMoreView());
        boolean isNetworkConnected = NetworkUtil.isConnected(ZalneNiaApplication.getInstance());
        // Load-more starts enabled only if the network was connected when the adapter was built; a
        // later reply with hasMore enables it again.
        adapter.setEnableLoadMore(isNetworkConnected);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For example, after page 1 reports more, pageNo becomes 2 and hasMore stays false
                // until page 2's reply arrives.
                if (hasMore) {
                    ++pageNo;
                    loadMessages();
                    hasMore = false;
                }
            }
        }, rvList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An offline tap shows a toast and opens nothing.
                if (!NetworkUtil.isConnected(ZalneNiaApplication.getInstance())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), ZalneNiaApplication.getInstance().getString(R.string.net_error_not_data_tip));
                    return;
                }
                MessageEntity entity = (MessageEntity) adapter.getData().get(position);
                if (linkRouter != null) {
                    // The notice's link type, id and URL go to LinkHandler with the source
                    // "message", and a click event carrying the button label and id is then
                    // logged.
                    linkRouter.handleLinkType(entity.getLinkType(), entity.getId(), entity.getLinkUrl(), "", "message");
                    EventLogReporter.getInstance().sendExposeFields3("home_parent", "message", "button", "click",
                            "button_name", entity.getLinkBtn(), "template_id", entity.getId());
                }
            }
        });
        rvList.setAdapter(adapter);
    }

    private void loadMessages() {
        if (NetworkUtil.isConnected(this)) {
            // The loading overlay covers only the first page; later pages rely on the adapter's
            // load-more footer.
            if (pageNo == 1) loadingView.start();
            RetrofitManager.getInstance().getMessageList(pageNo, 30,
                    new ZalneniaObserver<HttpListResult<MessageEntity>>() {
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            // A first-page error shows the empty-state view; a load-more error
                            // marks load-more failed so the page can be requested again.
                            loadingView.stop();
                            // For example, a failed request for page 3 sets pageNo back to 2 and
                            // hasMore to true, so the next load-more asks for page 3 again.
                            if (pageNo > 1) {
                                pageNo--;
                                hasMore = true;
                                adapter.loadMoreFail();
                            } else {
                                showNotDataView();
                            }
                        }

                        @Override
                        public void onNext(HttpListResult<MessageEntity> result) {
                            super.onNext(result);
                            loadingView.stop();
                            BaseEntity.Page page = result.getPage();
                            // Without page info, hasMore keeps its current value, which after a
                            // load-more request is false.
                            if (page != null) {
                                hasMore = page.isHasMore();
                            }
                            List<MessageEntity> msgs = result.getData();
                            if (msgs != null && !msgs.isEmpty()) {
                                // Page 1 replaces the list, so a refresh discards older rows;
                                // later pages are appended.
                                if (pageNo == 1) {
                                    adapter.setNewData(msgs);
                                } else {
                                    adapter.addData(msgs);
                                }
                                if (hasMore) {
                                    adapter.setEnableLoadMore(hasMore);
                                    adapter.loadMoreComplete();
                                } else {
                                    // The end-of-list footer is added only when more than 3
                                    // messages are shown: 5 rows get it, 3 rows do not.
                                    if (adapter.getData().size() > 3) {
                                        adapter.setFooterView(new SearchNoMoreView(MessageListActivity.this));
                                    }
                                    adapter.loadMoreComplete();
                                }
                            } else {
                                showNotDataView();
                            }
                        }
                    },
                    this);
        } else {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_disconnect));
        }
        // A page exposure is logged on every call, including offline calls and each load-more.
        EventLogReporter.getInstance().sendExposePage("home_parent", "message");
    }

    private void initRecyclerView() {
        rvList.setItemAnimator(null);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The gap between rows uses the same converted height as the list's bottom padding.
        rvList.addItemDecoration(new SpacingItemDecoration(1, 0, resolution.px2dp2pxHeightNew(20), false));
        rvList.setHasFixedSize(true);
    }

    @OnClick(R.id.back_btn)
    public void btnClick(View view) {
        if (view.getId() == R.id.back_btn) {
            finish();
        }
    }
}
