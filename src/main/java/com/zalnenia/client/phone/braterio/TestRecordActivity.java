/*
 * Shows a paged list of text records fetched through RetrofitManager. onCreate binds the views,
 * styles them in initView and requests the first page in initData. Later pages come when
 * TransversePagingRecyclerView calls onLoadMore, which reruns initData with the pageIndex that the
 * previous response advanced. The request callback and the list share the page counter and the
 * adapter, so initView has to run before initData starts a request. A connection-type failure on a
 * request closes the activity with a toast, and so does having no network in onCreate.
 */
package com.zalnenia.client.phone.braterio;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.AdapterTextRecord;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.paging.TransversePagingRecyclerView;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.TextRecordEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.List;

/**
 * Registered with ARouter under this path, so other screens can open it by route.
 */
@Route(path = "/activity/braterio/test_record")
public class TestRecordActivity extends BaseActivity implements TransversePagingRecyclerView.OnLoadListener {


    @BindView(R.id.title_layout)
    RelativeLayout title_layout;
    @BindView(R.id.back_image)
    ImageView back_image;

    @BindView(R.id.connect_rv)
    TransversePagingRecyclerView connect_rv;

    @BindView(R.id.card_view)
    CardView card_view;

    @BindView(R.id.title)
    TextView title;

    /**
     * Next page to request, starting at 1. Only onNext advances it, and only when the server
     * reports more pages, so a failed request or the last page leaves it unchanged.
     */
    private int pageIndex = 1;
    private AdapterTextRecord adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_record);
        // Views must be bound before initView uses title_layout, back_image, card_view, title and
        // connect_rv.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        if (!hasNet) {
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络连接");
            finish();
        }
        initView();
        initData();

    }

    private void initData() {
        // Requests page pageIndex with 20 items per page. Example: the first load asks for page 1;
        // if the response says more exist, pageIndex becomes 2 and the next onLoadMore asks for
        // page 2.
        RetrofitManager.getInstance().getTextRecord(pageIndex, 20, new ZalneniaObserver<HttpListResult<TextRecordEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only timeout and connection failures close the screen; other errors are handled
                // by super.onError alone.
                if (e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof SocketException) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络连接");
                    TestRecordActivity.this.finish();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(HttpListResult<TextRecordEntity> textRecordEntityHttpResult) {
                super.onNext(textRecordEntityHttpResult);
                // Ends the list's loading-more state on every response, whether or not more pages
                // follow.
                if (connect_rv != null) {
                    connect_rv.stopLoadingMore();
                }
                BaseEntity.Page page = textRecordEntityHttpResult.getPage();
                // When the response carries no page info, pageIndex and the load-more switch stay
                // as they were.
                if (page != null) {
                    if (page.isHasMore()) {
                        pageIndex++;
                        connect_rv.setLoadMoreEnable(true);
                    } else {
                        connect_rv.setLoadMoreEnable(false);
                    }
                }

                List<TextRecordEntity> data = textRecordEntityHttpResult.getData();
                // Hands this response's records to the adapter created in initView.
                adapter.setData(data);
            }
        });
    }


    private void initView() {
        RelativeLayout.LayoutParams title_layoutLayoutParams = (RelativeLayout.LayoutParams) title_layout.getLayoutParams();
        // The height and the margin below are given as fixed numbers and passed through
        // resolution's conversion helpers before being applied.
        title_layoutLayoutParams.height = resolution.px2dp2pxWidth(172.80f);

        RelativeLayout.LayoutParams back_imageLayoutParams = (RelativeLayout.LayoutParams) back_image.getLayoutParams();
        back_imageLayoutParams.setMarginStart(resolution.px2dp2pxWidth(46.08f));

        RelativeLayout.LayoutParams card_viewLayoutParams = (RelativeLayout.LayoutParams) card_view.getLayoutParams();

        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        title.setTextSize(resolution.px2sp2px(48.960003f));


        connect_rv.setLayoutManager(new LinearLayoutManager(this));
        // Load-more starts enabled; each response then turns it on or off from the page's hasMore
        // flag.
        connect_rv.setLoadMoreEnable(true);
        adapter = new AdapterTextRecord(this);
        connect_rv.setAdapter(adapter);
        // Registers this activity, so the list calls onLoadMore when it wants the next page.
        connect_rv.setOnLoadListener(this);

    }

    @OnClick(R.id.back_image)
    public void onViewClicked(View view) {
        // The id check limits closing the screen to clicks on the back image.
        if (view.getId() == R.id.back_image) {
            finish();

        }
    }

    @Override
    public void onLoadMore() {
        initData();

    }
}
