/*
 * Shows the comment list for one movie, fetched in pages of ten and appended as the user scrolls.
 * initData() shows a loading spinner and requests the first page, then attaches the adapter's
 * load-more listener, which requests each later page. Every request goes through
 * getMovieComment(), which shares currentPage with its callbacks. Page one chooses between the
 * list, an empty-state view and a network-error view with a retry. Later pages only append data or
 * end load-more. Comment views are sized through resolutionUtil, and each comment's expanded state
 * is kept on its entity, so rebinding a recycled row restores it.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.comment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.mm.opensdk.utils.Log;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.ExpandableTextView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.FilmCommentEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

public class ParentPlayerCommentFragment extends ParentBaseFragment {

    private RecyclerView playerCommentRecyclerView;
    private BaseQuickAdapter<FilmCommentEntity, BaseViewHolder> baseQuickAdapter;
    /**
     * Read from the fragment arguments; stays 0 if none were supplied.
     */
    private int movieId;
    private ProgressBar playerCommentLoading;
    private NotContentWidget notContentWidget;
    /**
     * Number of the last page requested, starting at 0 so the first request asks for page 1; it is
     * rolled back when a request fails.
     */
    private int currentPage = 0;
    /**
     * Passed to the server as the number of comments per page.
     */
    private final int pageSize = 10;

    private void dismissErrorView() {
        notContentWidget.setVisibility(View.GONE);
    }

    private void getMovieComment() {
        // Clears any retry handler from an earlier failure, so the empty or error widget cannot
        // start a second request while this one runs.
        notContentWidget.setRefreshListener(null);
        // Incremented before the request, so the callbacks read the page just asked for; e.g. 0
        // becomes 1 on first load, then 1 becomes 2 on the first scroll to the end.
        currentPage++;
        RetrofitManager.getInstance().getCommentList(movieId, currentPage, pageSize, new ZalneniaObserver<HttpListResult<FilmCommentEntity>>() {
            @Override
            public void onNext(HttpListResult<FilmCommentEntity> result) {
                playerCommentLoading.setVisibility(View.GONE);
                playerCommentRecyclerView.setVisibility(View.VISIBLE);
                List<FilmCommentEntity> data = result.getData();
                // Only the first page may replace the list or switch to the empty view; later
                // pages just append.
                if (currentPage == 1) {
                    // An empty first page returns before the has-more check, so load-more is never
                    // ended in this case.
                    if (data == null || data.size() == 0) {
                        setNoDataView();
                        playerCommentRecyclerView.setVisibility(View.GONE);
                        return;
                    }
                    dismissErrorView();
                    playerCommentRecyclerView.setVisibility(View.VISIBLE);
                    baseQuickAdapter.setNewData(data);
                } else {
                    // Appends the next page and resets the adapter's load-more state, so reaching
                    // the end again can trigger another request.
                    baseQuickAdapter.addData(data);
                    baseQuickAdapter.loadMoreComplete();
                }
                // Stops further load-more requests once the server reports no more pages.
                if (!result.getPage().isHasMore()) {
                    baseQuickAdapter.loadMoreEnd(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                playerCommentLoading.setVisibility(View.GONE);
                // Resets the load-more state even on failure, so scrolling to the end of the list
                // can request the same page again.
                baseQuickAdapter.loadMoreComplete();
                // Only a failed first page replaces the list with the error widget; a failed later
                // page leaves the loaded comments on screen.
                if (currentPage == 1) {
                    setNetErrorView();
                    playerCommentRecyclerView.setVisibility(View.GONE);
                    // Tapping the error widget retries only when the network is available;
                    // otherwise it shows a toast and the page counter stays unchanged.
                    notContentWidget.setRefreshListener(new NotContentWidget.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            if (NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getInstance())) {
                                getMovieComment();
                            } else {
                                ToastUtil.showToast("当前网络已断开，请检查网络连接");
                            }
                        }
                    });
                }
                // The failed page is requested again next time
                currentPage--;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.parent_fragment_player_comment;
    }


    /**
     * Stores the id in the arguments Bundle rather than a field, so the framework can restore it
     * when the fragment is recreated.
     */
    public static ParentPlayerCommentFragment newInstance(int movieId) {
        ParentPlayerCommentFragment parentPlayerCommentFragment = new ParentPlayerCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("movieId", movieId);
        parentPlayerCommentFragment.setArguments(bundle);
        return parentPlayerCommentFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            movieId = arguments.getInt("movieId");
        }
    }

    @Override
    protected void initViews() {
        playerCommentRecyclerView = (RecyclerView) findView(R.id.playerCommentRecyclerView);
        playerCommentLoading = (ProgressBar) findView(R.id.playerCommentLoading);
        notContentWidget = (NotContentWidget) findView(R.id.playerCommentnotContentView);
        ViewGroup.LayoutParams loadingParams = playerCommentLoading.getLayoutParams();
        // Makes the spinner square, using one scaled value for both width and height.
        loadingParams.width = loadingParams.height = resolutionUtil.px2dp2pxWidthNew(100);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, RecyclerView.VERTICAL);
        dividerItemDecoration.setDrawable(new ColorDrawable(ContextCompat.getColor(mContext, R.color.color_e9e9e9)));
        playerCommentRecyclerView.addItemDecoration(dividerItemDecoration);
        playerCommentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Sizes and margins are set on every bind, converting design values through resolutionUtil
        // before the comment data is applied.
        baseQuickAdapter = new BaseQuickAdapter<FilmCommentEntity, BaseViewHolder>(R.layout.item_parent_player_comment) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, FilmCommentEntity item) {
                ImageLoadView playerCommentAvatar = helper.getView(R.id.playerCommentAvatar);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) playerCommentAvatar.getLayoutParams();
                layoutParams.width = layoutParams.height = resolutionUtil.px2dp2pxWidthNew(24);
                layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
                layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(20);

                TextView playerCommentNickname = helper.getView(R.id.playerCommentNickname);
                layoutParams = (ConstraintLayout.LayoutParams) playerCommentNickname.getLayoutParams();
                layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(5);
                playerCommentNickname.setTextSize(resolutionUtil.px2sp2pxNew(14));

                ExpandableTextView playerCommentContent = helper.getView(R.id.playerCommentContent);
                layoutParams = (ConstraintLayout.LayoutParams) playerCommentContent.getLayoutParams();
                layoutParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(20);
                layoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
                layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(20);
                layoutParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(20);
                playerCommentContent.setTextSize(resolutionUtil.px2sp2pxNew(14));

                playerCommentAvatar.setHeadImg(mContext, item.getAvatarUrl(), resolutionUtil.px2dp2pxWidthNew(24), new CircleCropTransformation());
                playerCommentNickname.setText(item.getNickName());
                // The text width is taken from the shorter screen side, so it stays the same in
                // either orientation. The scaled 40 subtracted below matches the content's left
                // and right margins of 20 each.
                int maxCom = Math.min(resolutionUtil.getWidth(), resolutionUtil.getHeight());
                int maxWith = maxCom - resolutionUtil.px2dp2pxWidthNew(40);
                // Passes 1 for an expanded comment and 0 for a collapsed one. The state comes from
                // the entity rather than the recycled view, so a reused row shows the right state.
                playerCommentContent.updateForRecyclerView(item.getContent(), maxWith, item.isExpand()?1:0);
                // Expanding or shrinking writes the state back to the entity, so it survives
                // scrolling and rebinding.
                playerCommentContent.setExpandListener(new ExpandableTextView.OnExpandListener() {
                    @Override
                    public void onExpand(ExpandableTextView view) {
                        item.setExpand(true);
                    }

                    @Override
                    public void onShrink(ExpandableTextView view) {
                        item.setExpand(false);
                    }
                });
            }
        };
        playerCommentRecyclerView.setAdapter(baseQuickAdapter);
        // Enabled here, but no request starts until initData() attaches the load-more listener.
        baseQuickAdapter.setEnableLoadMore(true);
    }




    @Override
    protected void initData() {
        Log.i("dev", "ParentPlayerCommentFragment initData");
        // Spinner stays visible and the list stays hidden until the first response or error
        // arrives.
        playerCommentLoading.setVisibility(View.VISIBLE);
        playerCommentRecyclerView.setVisibility(View.GONE);
        getMovieComment();
        // Registered after the first request has started, so load-more cannot request page 2
        // before page 1 is in flight.
        baseQuickAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getMovieComment();
            }
        }, playerCommentRecyclerView);
    }

    /**
     * Shows the widget in its refresh style; the retry action itself is attached by the error
     * callback.
     */
    private void setNetErrorView() {
        notContentWidget.showParentRefreshStyle();
        notContentWidget.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the widget first, so a style left by an earlier error does not carry over to the
     * empty-state view.
     */
    private void setNoDataView() {
        notContentWidget.reset();
        notContentWidget.setImg(getResources().getDrawable(R.drawable.icon_empty));
        notContentWidget.setDescText("暂时还没有评论哦~");
        notContentWidget.setVisibility(View.VISIBLE);
    }
}
