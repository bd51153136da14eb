/*
 * Shows a popup against the right edge that lists one movie's comments, fetched page by page over
 * the network. The constructor sizes the window, initView styles the views and builds the list
 * adapter, and initData starts the first request. initView must run first because the request
 * callbacks write into that adapter. Paging state lives in currentPage and movieId, which
 * getCommentInfo, the load-more listener, the error view's retry and show(View, int) all change.
 * Responses that arrive after movieId has changed are dropped.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.ExpandableTextView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.TopItemDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.FilmCommentEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

/**
 * 影评评论弹框
 */
public class MovieReviewPopupWindow extends PopupWindow {

    /**
     * Sent with every comment request, right after the page number.
     */
    private static final int offset = 20;
    private final ViewHolder mHolder;
    private final Context mContext;
    private final ResolutionUtil resolutionUtil;
    /**
     * One-based page of the latest request. Load-more raises it and a failed load-more lowers it
     * again.
     */
    private int currentPage = 1;
    /**
     * -1 means no movie is set, and initData then makes no request.
     */
    private int movieId = -1;
    private NotContentWidget errorView;
    /**
     * Set on the first drag of the list and never cleared, so the scroll callback fires at most
     * once per popup.
     */
    private boolean isScrooled = false;
    private OnScrolledListener onScrolledListener;
    private BaseQuickAdapter<FilmCommentEntity, BaseViewHolder> baseQuickAdapter;

    public MovieReviewPopupWindow(Context context,int movieId) {
        super(context);
        mContext = context;
        this.movieId = movieId;

        View rootView = LayoutInflater.from(mContext).inflate(R.layout.movie_review_pop_view,null);
        setContentView(rootView);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        mHolder = new ViewHolder(rootView);

        int popWidth = resolutionUtil.px2dp2pxWidth(933.12006f);
        int popHeight = resolutionUtil.getHeight();
        setWidth(popWidth);
        setHeight(popHeight);

        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        // Older Android versions dismiss a PopupWindow on an outside touch only when it has a
        // background, so an empty drawable is set alongside setOutsideTouchable.
        setBackgroundDrawable(new BitmapDrawable());

        // initView creates baseQuickAdapter, which the callbacks started by initData use, so this
        // order is required.
        initView();
        initData();
    }

    /**
     * 获取评论数据
     */
    private void getCommentInfo(boolean loardMore) {
        // Removes any error view left by an earlier failure, so a retry starts from the plain
        // list.
        removeErrorView();
        // Captured so the callbacks can tell whether show(View, int) switched movies while the
        // request was in flight. For example, a response for movie 5 is ignored once movieId is 7.
        final int requestMovieId = movieId;
        RetrofitManager.getInstance().getCommentList(movieId,currentPage, offset, new ZalneniaObserver<HttpListResult<FilmCommentEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (requestMovieId != movieId) {
                    return;
                }
                // Rolling the page back makes the next load-more ask for the same page. A failed
                // page 3 sets currentPage to 2, and the retry raises it to 3 again.
                if (loardMore) {
                    currentPage--;
                    baseQuickAdapter.loadMoreFail();
                }

                // The full-size error view appears only when nothing is listed. When items are
                // already shown, the adapter's load-more failure footer is the only feedback.
                if (baseQuickAdapter.getData().isEmpty()) {
                    showErrorView();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(@NonNull HttpListResult<FilmCommentEntity> result) {
                if (requestMovieId != movieId) {
                    return;
                }
                // An empty list means a first load, a retry or a movie switch, so the page
                // replaces the data. Otherwise the page is appended and the load-more footer is
                // reset.
                if (baseQuickAdapter.getData().isEmpty()) {
                    baseQuickAdapter.setNewData(result.getData());
                } else {
                    baseQuickAdapter.addData(result.getData());
                    baseQuickAdapter.loadMoreComplete();
                }
                // Shows the total count the server reports, in parentheses such as "(42)", not the
                // number of items loaded so far.
                mHolder.commentCount.setText("(" + result.getPage().getTotal() + ")");
                if (result.getPage().isHasMore()) {
                    baseQuickAdapter.setEnableLoadMore(true);
                } else {
                    // The toast is skipped on page 1, so a movie whose comments fit on one page
                    // shows none. Reaching the end on page 2 or later shows it.
                    if (currentPage > 1) {
                        ToastUtil.showLongToast(mContext, "已经加载全部评论了哦");
                    }
                    baseQuickAdapter.setEnableLoadMore(false);
                }
            }
        });
    }

    private void initData() {
        // Always restarts from page 1, so a caller that clears the adapter first gets a full
        // reload.
        if (movieId != -1) {
            currentPage = 1;
            getCommentInfo(false);
        }
    }

    private void initView() {
        ConstraintLayout.LayoutParams commentTitleLayoutParams = (ConstraintLayout.LayoutParams) mHolder.commentTitle.getLayoutParams();
        commentTitleLayoutParams.topMargin = resolutionUtil.px2dp2pxWidth(66.240005f);
        commentTitleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(69.12f);
        commentTitleLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(34.56f);
        mHolder.commentTitle.setTextSize(resolutionUtil.px2sp2px(46.08f));
        mHolder.commentCount.setTextSize(resolutionUtil.px2sp2px(46.08f));
        ConstraintLayout.LayoutParams commentCountLayoutParams = (ConstraintLayout.LayoutParams) mHolder.commentCount.getLayoutParams();
        commentCountLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(17.28f);
        ConstraintLayout.LayoutParams commentLayoutParams = (ConstraintLayout.LayoutParams) mHolder.commentList.getLayoutParams();
        mHolder.commentList.addItemDecoration(new TopItemDecoration(resolutionUtil.px2dp2pxWidth(23.04f), resolutionUtil.px2dp2pxWidth(54.72f)));
        commentLayoutParams.topMargin = resolutionUtil.px2dp2pxWidth(31.68f);
        commentLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(28.800001f);
        mHolder.commentList.setPadding(0, 0, resolutionUtil.px2dp2pxWidth(63.36f), resolutionUtil.px2dp2pxWidth(77.76f));
        mHolder.commentList.setLayoutManager(new LinearLayoutManager(mContext));
        (baseQuickAdapter = new BaseQuickAdapter<FilmCommentEntity, BaseViewHolder>(R.layout.movie_review_pop_item_view) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, FilmCommentEntity item) {
                ImageLoadView userAvatar = helper.getView(R.id.userAvatar);
                ConstraintLayout.LayoutParams userAvatarLayoutParams = (ConstraintLayout.LayoutParams) userAvatar.getLayoutParams();
                userAvatarLayoutParams.width = resolutionUtil.px2dp2pxWidth(46.08f);
                userAvatarLayoutParams.height = resolutionUtil.px2dp2pxWidth(46.08f);
                TextView userNickname = helper.getView(R.id.userNickname);
                ConstraintLayout.LayoutParams userNicknameLayoutParams = (ConstraintLayout.LayoutParams) userNickname.getLayoutParams();
                userNicknameLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(8.64f);
                userNickname.setTextSize(resolutionUtil.px2sp2px(34.56f));
                ExpandableTextView commentContent = helper.getView(R.id.commentContent);
                ConstraintLayout.LayoutParams commentContentParams = (ConstraintLayout.LayoutParams) commentContent.getLayoutParams();
                commentContentParams.topMargin = resolutionUtil.px2dp2pxWidth(20.16f);
                commentContentParams.width = resolutionUtil.px2dp2pxWidth(777.60004f);
                commentContent.setTextSize(resolutionUtil.px2sp2px(34.56f));

                userAvatar.setHeadImg(mContext, item.getAvatarUrl(), resolutionUtil.px2dp2pxWidth(46.08f), new CircleCropTransformation());
                userNickname.setText(item.getNickName());
                // Passes 1 when the entity is marked expanded and 0 otherwise. A recycled row
                // therefore shows the state stored in its current item, not the state of the item
                // it last held.
                commentContent.updateForRecyclerView(item.getContent(),resolutionUtil.px2dp2pxWidth(777.60004f),item.isExpand() ? 1 : 0);
                //设置折叠展开监听，在条目中保存展开状态
                commentContent.setExpandListener(new ExpandableTextView.OnExpandListener() {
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
        }).setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raises the page before the request, and getCommentInfo lowers it again if the
                // request fails.
                currentPage++;
                getCommentInfo(true);
            }
        }, mHolder.commentList);
        mHolder.commentList.setAdapter(baseQuickAdapter);
        mHolder.commentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                // Reacts only to the start of a user drag, and only while the flag is still unset.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && !isScrooled) {
                    isScrooled = true;
                    if (onScrolledListener != null) {
                        onScrolledListener.onScrolled();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
            }
        });
    }


    private void removeErrorView() {
        // The reference is kept after removal, so later calls simply repeat the removal.
        if (errorView != null) {
            // The cast assumes the root of movie_review_pop_view is a ConstraintLayout, as
            // showErrorView also does.
            ConstraintLayout content = (ConstraintLayout) getContentView();
            content.removeView(errorView);
        }
    }

    /**
     * Builds a new retry widget on each call. Its retry resets to page 1 and calls getCommentInfo,
     * which removes this widget first.
     */
    private void showErrorView() {
        ConstraintLayout content = (ConstraintLayout) getContentView();
        errorView = new NotContentWidget(mContext);
        errorView.showRefreshStyle();
        errorView.setRefreshListener(new NotContentWidget.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getCommentInfo(false);
            }
        });
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Constraining the widget to all four parent edges centers the wrap-content widget in the
        // popup.
        layoutParams.startToStart = ConstraintSet.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
        layoutParams.topToTop = ConstraintSet.PARENT_ID;
        layoutParams.endToEnd = ConstraintSet.PARENT_ID;
        content.addView(errorView, layoutParams);
    }

    /**
     * Holds the title, count and list views, which ButterKnife binds from the popup's root view.
     */
    public class ViewHolder {

        @BindView(R.id.commentTitle)
        TextView commentTitle;
        @BindView(R.id.commentCount)
        TextView commentCount;
        @BindView(R.id.commentList)
        RecyclerView commentList;

        ViewHolder(View view) {
            // The binding fills the fields here and throws if an id is missing from the layout.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called on the first drag of the comment list.
     */
    public interface OnScrolledListener {
        void onScrolled();
    }

    /**
     * 改变滚动状态时的监听器
     *
     * @param onScrolledListener
     */
    public void setOnScrolledListener(OnScrolledListener onScrolledListener) {
        this.onScrolledListener = onScrolledListener;
    }

    /**
     * Opens the popup at the right edge of the parent's window, centered vertically, then applies
     * immersive mode to the content view.
     */
    public void show(View parent) {
        showAtLocation(parent,Gravity.RIGHT | Gravity.CENTER_VERTICAL,0,0);
        ScreenUtils.applyImmersiveMode(getContentView());
    }

    /**
     * Lets one popup be reused across movies. A new id clears the list and loads page 1. The same
     * id reloads only when the list is empty, for example after a failed first load, and otherwise
     * keeps the pages already loaded.
     */
    public void show(View parent,int movieId) {
        show(parent);
        if (this.movieId != movieId) {
            // Clearing before initData makes the first response go through setNewData. Changing
            // movieId here makes responses to older requests get dropped.
            baseQuickAdapter.setNewData(null);
            this.movieId = movieId;
            initData();
        } else {
            if (baseQuickAdapter.getData().isEmpty()) {
                initData();
            }
        }
    }
}
