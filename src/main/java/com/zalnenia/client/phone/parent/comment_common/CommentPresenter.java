/*
 * Drives a comment list that holds comments, their replies and "more replies" rows as one flat
 * CommentAdapter list, and talks to the server through RetrofitManager to load, page, post, like,
 * delete and report. bindRecyclerView must run first. It stores the adapter, RecyclerView and
 * LifecycleOwner, and wires the item click callbacks and the scroll listener that pages in more
 * comments. Server pages are flattened by handleCommentList and handleMoreReplyList and then
 * pushed into the adapter. Loading, error, login and count changes go out through the CommentView
 * given to setView. setReplyData records which item and position the next reply send targets, and
 * the ids of locally inserted items are kept so later reply pages skip them.
 */
package com.zalnenia.client.phone.parent.comment_common;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenUserInfo;
import com.zalnenia.client.phone.parent.comment_common.adapter.CommentAdapter;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.parent.comment.BaseUgcItem;
import com.zalnenia.library.bean.parent.comment.CommentMoreActionEntity;
import com.zalnenia.library.bean.parent.comment.UgcCommentEntity;
import com.zalnenia.library.bean.parent.comment.UgcCommentSaveBody;
import com.zalnenia.library.bean.parent.comment.UgcDeleteBody;
import com.zalnenia.library.bean.parent.comment.UgcMoreEntity;
import com.zalnenia.library.bean.parent.comment.UgcReplyEntity;
import com.zalnenia.library.bean.parent.comment.UgcSaveResultEntity;
import com.zalnenia.library.bean.parent.home.UgcLikeBody;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 评论逻辑处理P层
 */
public class CommentPresenter implements CommentContract.CommentActions {

    // 评论或者回复
    private int replyType = 0;
    // 评论或者回复的位置
    private int replyPosition = 0;
    // 是否还有更多数据
    private boolean hasMore = false;
    // 是否正在加载更多评论
    private boolean isLoadingMore = false;
    // 点赞防重复点击标记集合
    private final HashMap<Integer, Integer> likingIds;
    // 本地保存插入的评论或回复ID列表
    private final HashMap<String, String> localCommentIds;
    private final CommentContract.CommentOwner contractView;
    // 当前操作的评论或者回复Item
    private BaseUgcItem currentItem;

    /**
     * Set by bindRecyclerView and used for the load-more requests that the scroll listener starts
     * through loadMoreComments.
     */
    private LifecycleOwner lifecycleOwner;
    // 评论adapter
    private CommentAdapter adapter;
    /**
     * Request id sent with each load-more page of comments; set by either of the two
     * request-parameter setters.
     */
    private String requestId;
    /**
     * Screen callbacks; stays null until setView, and every use below is null-checked.
     */
    private CommentView commentView;
    // 频道id
    private String biz;
    // 不透明参数
    private String extraParam;
    // 评论筛选ID
    private String filterId;
    /**
     * Paging position for comment pages. It starts empty, and after each flattened page it holds
     * the last comment's cursor, so the next load-more continues from there.
     */
    private String cursor = "";
    // 是否启用错误局部刷新界面
    private boolean errorWithMore = false;
    /**
     * Kept so decorations can be recomputed after appends and inserts; null until
     * bindRecyclerView.
     */
    private RecyclerView recyclerView;

    /**
     * Keeps the owner and creates the two maps. Nothing else is ready until setView,
     * setRequestParams and bindRecyclerView have been called.
     */
    public CommentPresenter(final CommentContract.CommentOwner owner) {
        this.contractView = owner;
        // 点赞防重复点击标记集合
        likingIds = new HashMap<>();
        // 本地保存插入的评论或回复ID列表
        localCommentIds = new HashMap<>();
    }

    /**
     * 设置请求参数
     *
     * @param requestId     Call接口请求ID
     * @param biz           频道id
     * @param extraParam    不透明参数
     * @param filterId      评论筛选id
     * @param errorWithMore 是否启用错误局部刷新界面
     */
    public void setRequestParams(final String requestId, final String biz,
                                 final String extraParam, final String filterId,
                                 final boolean errorWithMore) {
        // biz is read by load-more, likes, new comments, reply bodies and reply paging, and
        // filterId by comment and reply paging. errorWithMore decides whether a failed first load
        // disables paging and shows the list's empty state or shows the error view.
        this.requestId = requestId;
        this.biz = biz;
        this.extraParam = extraParam;
        this.filterId = filterId;
        this.errorWithMore = errorWithMore;
    }

    /**
     * 更新回复相关数据
     *
     * @param itemType     更新回复数据的类型（0评论、1回复）
     * @param data         更新回复数据
     * @param itemPosition 当前主评论或者回复Item的位置
     */
    public void setReplyData(BaseUgcItem data, int itemType, int itemPosition) {
        // The three values stay until the next call and are read both when a reply is sent and
        // again when its response arrives. Type 0 makes buildSaveBody treat the item as a comment
        // and 1 as a reply, and the position is where insertNewReply asks the adapter to insert.
        logDebug("---setReplyData---type: " + itemType);
        replyType = itemType;
        currentItem = data;
        replyPosition = itemPosition;
    }

    /**
     * 追加评论
     */
    public void addMoreComments(List<UgcCommentEntity> commentList,
                                boolean hasMore) {
        // An unbound or empty adapter drops the page, so the first page has to come through
        // showComments. The hasMore argument is only logged; the caller has already set the field.
        // handleCommentList also moves cursor to the last comment of this page.
        if (adapter == null || adapter.getItemCount() == 0) {
            logDebug("---addMoreCommentData--commentAdapter--error---");
            return;
        }
        logDebug("---addMoreCommentData--hasMore: " + hasMore);
        List<BaseUgcItem> finalList = handleCommentList(commentList);
        logDebug("----finalList.size(): " + finalList.size());
        adapter.appendItems(finalList);
        invalidateDecorations();
    }

    /**
     * 追加评论回复
     */
    public void addMoreReplies(int mCommentPosition,
                               List<BaseUgcItem> baseUgcItemList) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        logDebug("----addMoreReplyData---insertPosition: " + mCommentPosition);
        // The rows are copied into a new list before the adapter gets them, then inserted starting
        // at mCommentPosition.
        List<BaseUgcItem> copyFinalUgcList = new ArrayList<>(baseUgcItemList);
        adapter.insertItems(mCommentPosition, copyFinalUgcList);
        invalidateDecorations();
    }

    /**
     * 绑定列表和适配器，设置点击监听和滚动加载更多监听
     *
     * @param recyclerView   评论列表
     * @param currentAdapter 评论adapter
     * @param owner          LifecycleOwner
     */
    public void bindRecyclerView(final RecyclerView recyclerView,
                                      final CommentAdapter currentAdapter,
                                      final LifecycleOwner owner) {
        // Later paging, inserts, deletes and decoration refreshes all use these three fields.
        // Before this call they are null, and those paths return early or skip the refresh.
        this.adapter = currentAdapter;
        this.lifecycleOwner = owner;
        this.recyclerView = recyclerView;
        // The own-item, others-item and reply callbacks check isLogin first. When no token is
        // stored, they ask the view to log in instead of acting.
        currentAdapter.setOnClickListener(new CommentItemListener() {

            /**
             * 显示相关交互框(自己)
             * @param entity  评论或者回复
             * @param type    itemType(评论或者回复)
             * @param position item的位置
             */
            @Override
            public void onOwnItemAction(BaseUgcItem entity, int type, int position) {
                logDebug("---type: " + type);
                if (!isLogin()) {
                    if (commentView != null) {
                        commentView.login();
                    }
                    return;
                }
                // getItemType maps the item's own type to 0 for a comment and 1 for anything else,
                // so the stored reply type comes from the item. The adapter's type argument only
                // goes on to the dialog.
                setReplyData(entity, getItemType(entity), position);
                showOwnHintAction(entity, type, position);
            }

            // Prompts login through the view without a token check of its own.
            @Override
            public void checkLogin() {
                logDebug("---checkIsLogin---");
                if (commentView != null) {
                    commentView.login();
                }
            }

            /**
             * 显示相关交互框(回复或者举报)
             * @param entity  评论或者回复
             * @param type    itemType(评论或者回复)
             * @param position item的位置
             */
            @Override
            public void onOthersItemAction(BaseUgcItem entity, int type, int position) {
                if (!isLogin()) {
                    if (commentView != null) {
                        commentView.login();
                    }
                    return;
                }
                // Same login check and reply-data setup as for the user's own items, but the view
                // shows the reply/report choices instead.
                setReplyData(entity, getItemType(entity), position);
                showOthersHintAction(entity, type, position);
            }

            /**
             * 回复
             * @param type     回复类型
             * @param itemBean 评论或者回复
             * @param position item的位置
             */
            @Override
            public void onReplay(int type, BaseUgcItem itemBean, int position) {
                if (!isLogin()) {
                    if (commentView != null) {
                        commentView.login();
                    }
                    return;
                }
                // Unlike the two dialog callbacks, this stores the adapter's type as is. It must
                // be 0 or 1 for deleteComment to send anything; any other value makes that method
                // return early.
                setReplyData(itemBean, type, position);
                notifyReply(type, itemBean, position);
            }

            /**
             * 删除评论或回复完成
             * @param isSubtract 是否增加或减少评论数量（true增加、false减小）
             * @param deleteCount 增加或减小评论数量
             */
            @Override
            public void onDeleteComplete(boolean isSubtract, int deleteCount) {
                logDebug("---deleteCommentReplyComplete--isAdd:" + isSubtract
                        + "---deleteCount: " + deleteCount);
                // The flag and count pass straight to onNotifyPageCommentCount. insertNewComment
                // and insertNewReply use the same channel with (true, 1).
                notifyCommentCount(isSubtract, deleteCount);
            }

            /**
             * 列表加载失败
             */
            @Override
            public void onLoadFailed() {
                // With errorWithMore, the adapter switches to its empty display before the error
                // view is shown; otherwise only the error view is shown.
                if (errorWithMore) {
                    if (adapter != null) {
                        adapter.showEmpty();
                    }
                    showError();
                    return;
                }
                showError();
            }

            /**
             * 加载更多回复
             * @param entity ( 评论或者回复 Entity )
             * @param position   当前主评论Item的位置
             */
            @Override
            public void onLoadMoreReplies(UgcMoreEntity entity, int position) {
                // Uses the owner captured when the list was bound, not one passed later.
                loadMoreReplies(entity, position, owner);
            }

            /**
             * 点赞
             * @param entity (点赞对象：评论或者回复 )
             * @param position   当前Item的位置
             */
            @Override
            public void onLikeClick(BaseUgcItem entity, int position) {
                // isFastClick drops rapid repeated taps. likeItem adds its own per-position guard
                // against a second request while the first is still pending.
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                likeItem(position, biz, entity, owner);
            }

            /**
             * 滚动到当前评论或者回复索引位置
             * @param mReplyPosition 插入评论或者回复的位置
             */
            @Override
            public void scrollToCurrentReplyIndex(int mReplyPosition) {
                logDebug("---scrollToCurrentReplyIndex--position:" + mReplyPosition);
                scrollToReply(mReplyPosition);
            }

            // Plain item taps have no action here.
            @Override
            public void onItemClick(BaseUgcItem itemBean, int position) {
            }
        });
        // Comment paging starts only from this listener, since checkLoadMore is its sole caller.
        // Each bind call adds one more listener to the RecyclerView.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                checkLoadMore(recyclerView, newState);
            }
        });
    }

    /**
     * 获取列表数据
     */
    public void loadComments(String biz, String extraParam, String requestId,
                             String filterId, LifecycleOwner owner) {
        // Sends the cursor field, which stays empty until a page has been flattened or setCursor
        // is called, together with the passed arguments rather than the stored biz, extraParam,
        // requestId and filterId.
        showLoading();
        RetrofitManager.getInstance().getUgcCommentList(cursor,
                biz, extraParam, requestId, filterId,
                new ZalneniaObserver<HttpListResult<UgcCommentEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        logDebug("---onError()---e.toString:" + e.toString());
                        super.onError(e);
                        hideLoading();
                        // With errorWithMore, the failure shows through the list instead of the
                        // error view. setRefreshEnabled(false) clears hasMore so scrolling will
                        // not page, and tells the adapter to show its empty state.
                        if (errorWithMore) {
                            setRefreshEnabled(false);
                        } else {
                            showError();
                        }
                    }

                    @Override
                    public void onNext(HttpListResult<UgcCommentEntity> commentListEntityHttpResult) {
                        super.onNext(commentListEntityHttpResult);
                        // hasMore is computed before the result is checked, so a page object on a
                        // failed result still sets it. A missing page counts as no more data.
                        hasMore = commentListEntityHttpResult.getPage() != null
                                && commentListEntityHttpResult.getPage().isHasMore();
                        logDebug("---onNext()---mHasMore:" + hasMore);
                        if (HttpUtils.isCheckHttpListResultOk(commentListEntityHttpResult)) {
                            if (commentView != null) {
                                commentView.showDataView();
                            }
                            List<UgcCommentEntity> dataList = commentListEntityHttpResult.getData();
                            // handleCommentList flattens the comments and their inline replies and
                            // moves cursor to the last comment's cursor, ready for the first
                            // load-more. showComments then replaces the adapter's data.
                            showComments(handleCommentList(dataList), hasMore);
                            hideLoading();
                        } else {
                            logDebug("---onNext()--data--error---");
                            hideLoading();
                            if (errorWithMore) {
                                setRefreshEnabled(false);
                            } else {
                                showError();
                            }
                        }
                    }
                }, owner);
    }

    /**
     * @param content 评论文本内容
     * @param bid     评论业务id
     */
    @Override
    public void submitComment(String content, String bid, LifecycleOwner lifecycleOwner) {
        logDebug("---sendJustComment---bid: " + bid);
        // Without a bound adapter nothing is sent, and the loading view is not shown. The body
        // uses scn ugc_cmt and the stored biz; bid comes from the caller.
        if (adapter == null) {
            return;
        }
        UgcCommentSaveBody body = new UgcCommentSaveBody();
        body.setBid(bid);
        body.setContent(content);
        body.setScn("ugc_cmt");
        body.setBiz(biz);
        showLoading();
        logDebug("---sendJustComment---body: " + GsonUtils.toJson(body));
        RetrofitManager.getInstance().saveCommentOrReply(body,
                new ZalneniaObserver<HttpResult<UgcSaveResultEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), ZalneNiaApplication.getContext().getString
                                (R.string.common_not_error_tip_text_two));
                    }

                    @Override
                    public void onNext(HttpResult<UgcSaveResultEntity> httpResult) {
                        super.onNext(httpResult);
                        hideLoading();
                        // Only a successful result that carries data is inserted. A result that
                        // fails without throwing just hides the loading view, with no toast.
                        if (httpResult.isSuccess() && httpResult.getData() != null) {
                            logDebug("---sendJustComment---Success---");
                            insertNewComment(adapter, body, httpResult.getData());
                        }
                    }
                }, lifecycleOwner);
    }

    /**
     * 加载更多评论列表数据
     * @param cursor    分页不透传参数
     * @param bid       频道id
     * @param requestId Call接口请求ID
     * @param filterId  评论筛选id
     * @param owner     LifecycleOwner
     */
    @Override
    public void submitReply(final String cursor, final String bid,
                            final String requestId, final String filterId,
                            final LifecycleOwner owner) {
        // Fetches the next page of top-level comments from the given cursor. loadMoreComments
        // calls it after setting isLoadingMore, passing the stored biz, requestId and filterId.
        showLoading();
        RetrofitManager.getInstance().getUgcCommentList(cursor, requestId, bid, "", filterId,
                new ZalneniaObserver<HttpListResult<UgcCommentEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        logDebug("---onError()---e.toString:" + e.toString());
                        super.onError(e);
                        // isLoadingMore is cleared on both outcomes so the scroll listener can try
                        // again. On error, hasMore is forced true so the next idle stop at the
                        // bottom retries; the cursor is unchanged, because no page was flattened.
                        // The view gets type 0.
                        isLoadingMore = false;
                        hasMore = true;
                        notifyLoadMoreError(0, true);
                        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), ZalneNiaApplication.getContext().getString
                                (R.string.common_not_error_tip_text_two));
                    }

                    @Override
                    public void onNext(HttpListResult<UgcCommentEntity> commentListEntityHttpResult) {
                        super.onNext(commentListEntityHttpResult);
                        hideLoading();
                        isLoadingMore = false;
                        hasMore = commentListEntityHttpResult.getPage() != null
                                && commentListEntityHttpResult.getPage().isHasMore();
                        logDebug("---onNext()---mHasMore:" + hasMore);
                        if (HttpUtils.isCheckHttpListResultOk(commentListEntityHttpResult)) {
                            List<UgcCommentEntity> mUgcList = commentListEntityHttpResult.getData();
                            // addMoreComments appends the page and advances cursor. The view then
                            // gets type 1 with the new hasMore, the same call the failed-result
                            // branch makes.
                            addMoreComments(mUgcList, hasMore);
                            notifyLoadMoreError(1, hasMore);
                        } else {
                            notifyLoadMoreError(1, hasMore);
                        }
                    }
                }, owner);
    }

    /**
     * 处理"更多"item的相关操作
     *
     * @param action   举报、删除
     * @param entity   评论或回复数据
     * @param itemType 0评论、1回复
     */
    public void handleMoreAction(String action, BaseUgcItem entity, int itemType, int position, LifecycleOwner owner) {
        // Only the keys report and delete do anything; any other key falls through to default with
        // no effect. A report removes the row locally once the server accepts it, just as a delete
        // does.
        logDebug("----handlerMoreAction---itemType: " + itemType + "---position: " + position);
        switch (action) {
            // 举报
            case "report":
                handleReport(entity, itemType, position, owner);
                break;
            // 删除
            case "delete":
                deleteItem(entity, itemType, position, owner);
                break;
            default:
                break;
        }
    }

    /**
     * 拉取更多评论
     *
     * @param biz       频道id
     * @param requestId Call接口请求ID
     * @param owner     LifecycleOwner
     */
    @Override
    public void reportComment(String biz, String requestId, LifecycleOwner owner) {
        // Requests comments through the three-argument getUgcCommentList with biz, requestId and
        // an empty string. It handles results and failures the same way as submitReply, appending
        // through addMoreComments and clearing isLoadingMore.
        showLoading();
        RetrofitManager.getInstance().getUgcCommentList(biz, requestId, "",
                new ZalneniaObserver<HttpListResult<UgcCommentEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        logDebug("---onError()---e.toString:" + e.toString());
                        super.onError(e);
                        hideLoading();
                        isLoadingMore = false;
                        hasMore = true;
                        notifyLoadMoreError(0, true);
                        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), ZalneNiaApplication.getContext().getString(R.string.common_not_error_tip_text_two));
                    }

                    @Override
                    public void onNext(HttpListResult<UgcCommentEntity> commentListEntityHttpResult) {
                        super.onNext(commentListEntityHttpResult);
                        hideLoading();
                        isLoadingMore = false;
                        hasMore = commentListEntityHttpResult.getPage() != null && commentListEntityHttpResult.getPage().isHasMore();
                        logDebug("---onNext()---mHasMore:" + hasMore);
                        if (HttpUtils.isCheckHttpListResultOk(commentListEntityHttpResult)) {
                            List<UgcCommentEntity> mUgcList = commentListEntityHttpResult.getData();
                            addMoreComments(mUgcList, hasMore);
                            notifyLoadMoreError(1, hasMore);
                        } else {
                            notifyLoadMoreError(1, hasMore);
                        }
                    }
                }, owner);
    }

    /**
     * 设置加载更多错误时是否允许局部刷新
     *
     * @param enabled 刷新开关true or false
     */
    @Override
    public void setRefreshEnabled(boolean enabled) {
        logDebug("--setShowErrorView---hasMore:" + enabled);
        // hasMore is set before the adapter check, so paging is switched even when no adapter is
        // bound. The adapter is then told to show its empty state whatever the flag is.
        hasMore = enabled;
        if (adapter == null) {
            return;
        }
        adapter.showEmpty();
    }

    /**
     * 显示第一次请求评论数据数据
     */
    @Override
    public void showComments(List<BaseUgcItem> commentList, boolean hasMore) {
        logDebug("--showComments---hasMore:" + hasMore);
        // Stores hasMore for the scroll listener and replaces the whole list. With no adapter
        // bound, only the flag changes.
        this.hasMore = hasMore;
        if (adapter == null) {
            return;
        }
        adapter.setData(commentList);
    }

    /**
     * 默认加载回复
     */
    @Override
    public void loadMoreReplies(UgcMoreEntity entity, int position, LifecycleOwner owner) {
        logDebug("---loadMoreReply--position: " + position);
        logDebug("---loadMoreReply--entity.getType(): " + entity.getType());
        showLoading();
        // The entity carries the paging state of one comment's replies: its cursor, bid and cmtId
        // are sent. handleMoreReplyList updates its cursor and remaining count in place, so the
        // next tap on the same row continues from there. filterId is passed through
        // TextUtil.renderString.
        RetrofitManager.getInstance().getUgcReplyList(entity.getCursor(), entity.getBid(), entity.getCmtId(),
                biz, TextUtil.renderString(filterId), new ZalneniaObserver<HttpListResult<UgcReplyEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        logDebug("---onError()---e.toString:" + e.toString());
                        super.onError(e);
                        hideLoading();
                        notifyLoadMoreError(2, true);
                        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), ZalneNiaApplication.getContext().getString(R.string.common_not_error_tip_text_two));
                    }

                    @Override
                    public void onNext(HttpListResult<UgcReplyEntity> replyListEntityHttpResult) {
                        super.onNext(replyListEntityHttpResult);
                        boolean isHasMore = replyListEntityHttpResult.getPage() != null
                                && replyListEntityHttpResult.getPage().isHasMore();
                        logDebug("---loadMoreReply--isHasMore: " + isHasMore);
                        if (HttpUtils.isCheckHttpListResultOk(replyListEntityHttpResult)) {
                            // 过滤掉本地新评论的ID列表
                            List<UgcReplyEntity> finalUgcReplyBeans = filterReplies(replyListEntityHttpResult.getData());
                            // handleMoreReplyList must run before the remaining count is tested,
                            // because it rewrites that count. Example: a row with 3 remaining gets
                            // 2 replies and hasMore true, so the count becomes 1 and the row stays
                            // via notifyMoreHintComplete. With hasMore false the count becomes 0
                            // and the row is removed. Because filtering runs first, only kept
                            // replies are subtracted.
                            List<BaseUgcItem> finalUgcList = handleMoreReplyList(
                                    entity, finalUgcReplyBeans, isHasMore);
                            if (entity.getReplySurplusCount() == 0) {
                                logDebug("---notifyRemoveMoreHintItem---11--");
                                removeMoreHint(position);
                            } else {
                                logDebug("---notifyMoreHintLoadMoreComplete---");
                                notifyMoreHintComplete(position);
                            }
                            // The new replies go in at the row's position after the row has been
                            // updated or removed.
                            addMoreReplies(position, finalUgcList);
                            hideLoading();
                        } else {
                            hideLoading();
                            // A failed result reports type 3. With no more replies the row is
                            // removed; otherwise it stays and an error toast is shown.
                            notifyLoadMoreError(3, isHasMore);
                            if (!isHasMore) {
                                logDebug("---notifyRemoveMoreHintItem---22--");
                                removeMoreHint(position);
                            } else {
                                ToastUtil.showShortToast(ZalneNiaApplication.getContext(), ZalneNiaApplication.getContext()
                                        .getString(R.string.common_not_error_tip_text_two));
                            }
                        }
                    }
                }, owner);
    }

    /**
     * 校验是否登录
     *
     * @return
     */
    public boolean isLogin() {
        // Logged in means a non-empty token in TokenPrefs; no server check is made.
        return !TextUtils.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getToken());
    }

    /**
     * 点赞的处理
     *
     * @param position 当前Item的位置
     * @param replyBiz 频道id
     * @param entity   点赞对象（评论或者回复）
     * @param owner    LifecycleOwner
     */
    @Override
    public void likeItem(int position, String replyBiz, BaseUgcItem entity, LifecycleOwner owner) {
        logDebug("---handlerHandClap--position: " + position);
        logDebug("---handlerHandClap--contentBiz: " + replyBiz);
        if (adapter == null) {
            return;
        }
        // 检测是否已经登录
        if (!isLogin()) {
            if (commentView != null) {
                commentView.login();
            }
            return;
        }
        // Besides the adapter and login checks, an empty list also sends nothing.
        if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
            return;
        }
        // likingIds holds the positions whose like request is pending. A second tap on the same
        // position is ignored until onNext or onError removes it. The key is the list position,
        // not the item id.
        if (likingIds.containsKey(position)) {
            return;
        }
        likingIds.put(position, position);
        // 评论或回复id
        String bid = null;
        // 最终是否点赞
        boolean isLike = false;
        // 点赞对象类型（ugc_cmt/ugc_reply）
        String contentBiz = "";
        // The item's current like flag picks the request: a liked item gets cancelUgcLike and an
        // unliked one gets addUgcLike. The content type ugc_cmt or ugc_reply comes from the
        // entity's class.
        if (entity instanceof UgcCommentEntity) {
            UgcCommentEntity ugcCommentBean = (UgcCommentEntity) entity;
            bid = ugcCommentBean.getId();
            isLike = ugcCommentBean.isLikeFlag();
            contentBiz = "ugc_cmt";
            logDebug("--comment--bid: " + bid);
            logDebug("--comment--isLike: " + isLike);
            logDebug("--comment--replyBiz: " + contentBiz);
        } else if (entity instanceof UgcReplyEntity) {
            UgcReplyEntity ugcReplyBean = (UgcReplyEntity) entity;
            bid = ugcReplyBean.getId();
            isLike = ugcReplyBean.isLikeFlag();
            contentBiz = "ugc_reply";
            logDebug("--reply--bid: " + bid);
            logDebug("--reply--isLike: " + isLike);
            logDebug("--reply--replyBiz: " + contentBiz);
        }
        UgcLikeBody body = new UgcLikeBody(bid, contentBiz);
        // 取消点赞
        if (isLike) {
            // Neither branch changes the entity's flag here. On success, a
            // FunctionRefreshChangeEvent with the id and the new state (false after cancel, true
            // after add) is posted on the default EventBus; failures only release the guard and
            // toast.
            RetrofitManager.getInstance().cancelUgcLike(body,
                    new ZalneniaObserver<HttpResult<MsgInfo>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            likingIds.remove(position);
                            ToastUtil.showShortToast(ZalneNiaApplication.getContext(), ZalneNiaApplication.getContext()
                                    .getString(R.string.common_not_error_tip_text_two));
                        }

                        @Override
                        public void onNext(HttpResult<MsgInfo> httpResult) {
                            super.onNext(httpResult);
                            likingIds.remove(position);
                            if (httpResult.isSuccess()) {
                                logDebug("---cancelLike---Success---");
                                // 更新点赞条数
                                EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.COMMENT_MAGNIFY_CLICK, body.getBid(), false));
                            }
                        }
                    }, owner);
        } else { // 添加点赞
            RetrofitManager.getInstance().addUgcLike(body,
                    new ZalneniaObserver<HttpResult<MsgInfo>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            likingIds.remove(position);
                            ToastUtil.showShortToast(ZalneNiaApplication.getContext(), ZalneNiaApplication.getContext()
                                    .getString(R.string.common_not_error_tip_text_two));
                        }

                        @Override
                        public void onNext(HttpResult<MsgInfo> httpResult) {
                            super.onNext(httpResult);
                            likingIds.remove(position);
                            if (httpResult.isSuccess()) {
                                logDebug("---addLike---Success---");
                                // 更新点赞条数
                                EventBus.getDefault().post(
                                        new FunctionRefreshChangeEvent(
                                                FunctionRefreshChangeEvent.FunctionType.COMMENT_MAGNIFY_CLICK,
                                                body.getBid(), true));
                            }
                        }
                    }, owner);
        }
    }

    /**
     * 发送回复内容
     *
     * @param text  回复文本内容
     * @param owner LifecycleOwner
     */
    @Override
    public void deleteComment(String text, LifecycleOwner owner) {
        // Sends a reply aimed at the item stored by setReplyData. It needs a bound, non-empty
        // adapter and replyType 0 or 1, and otherwise returns before the loading view is shown.
        logDebug("---sendReplyContent---mReplyPosition: "
                + replyPosition + "---mReplyType: " + replyType);
        if (adapter == null) {
            return;
        }
        if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
            return;
        }
        if (replyType < 0 || replyType > 1) {
            return;
        }
        logDebug("---saveCommentOrReply---mReplyType: " + replyType
                + "---mReplyPosition: " + replyPosition);
        showLoading();
        // 评论/回复内容发送
        UgcCommentSaveBody body = buildSaveBody(text);
        logDebug("---saveCommentOrReply---body: " + GsonUtils.toJson(body));
        RetrofitManager.getInstance().saveCommentOrReply(body,
                new ZalneniaObserver<HttpResult<UgcSaveResultEntity>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), ZalneNiaApplication.getContext()
                                .getString(R.string.common_not_error_tip_text_two));
                    }

                    @Override
                    public void onNext(HttpResult<UgcSaveResultEntity> httpResult) {
                        super.onNext(httpResult);
                        if (httpResult.isSuccess() && httpResult.getData() != null) {
                            logDebug("---saveCommentOrReply---Success---");
                            // replyPosition and replyType are read when the response arrives. A
                            // setReplyData call while the request is pending changes where the
                            // reply is inserted and how it is built.
                            insertNewReply(adapter, body, httpResult.getData(), replyPosition, replyType);
                            hideLoading();
                        } else {
                            hideLoading();
                        }
                    }
                }, owner);
    }

    /**
     * 自己评论操作的交互框
     * 自己评论有删除、编辑
     */
    public List<CommentMoreActionEntity> getOwnActions() {
        // Each entry pairs an icon, a label and an action key. A new list is built on each call,
        // so callers may change it freely.
        List<CommentMoreActionEntity> list = new ArrayList<>();
        list.add(new CommentMoreActionEntity(R.drawable.icon_comment_edit, "编辑",
                "guide_edit"));
        list.add(new CommentMoreActionEntity(R.drawable.icon_delete_36, "删除",
                "guide_delete"));
        return list;
    }

    /**
     * 自己回复操作的交互框
     * 自己回复有删除、回复
     */
    public List<CommentMoreActionEntity> getOwnReplyActions() {
        // Own replies get reply and delete entries, whose keys match the ones handleMoreAction and
        // the reply flow use.
        List<CommentMoreActionEntity> list = new ArrayList<>();
        list.add(new CommentMoreActionEntity(R.drawable.icon_comment_flag, "回复",
                "reply"));
        list.add(new CommentMoreActionEntity(R.drawable.icon_delete_36, "删除",
                "delete"));
        return list;
    }

    /**
     * 他人操作的交互框
     * 他人有回复、举报
     */
    public List<CommentMoreActionEntity> getOthersActions() {
        // Other users' items get reply and report entries; report is dispatched by
        // handleMoreAction.
        List<CommentMoreActionEntity> list = new ArrayList<>();
        list.add(new CommentMoreActionEntity(R.drawable.icon_comment_flag, "回复",
                "reply"));
        list.add(new CommentMoreActionEntity(R.drawable.icon_comment_report, "举报",
                "report"));
        return list;
    }

    protected void logDebug(String log) {
        // Messages go to the FeedBackUtil store, not to logcat.
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(log);
    }

    public void setView(final CommentView view) {
        // Every call into the view is null-checked, so until this runs, loading, errors, login
        // prompts and count changes are dropped.
        this.commentView = view;
    }

    /**
     * 设置请求参数
     *
     * @param requestId     Call接口请求ID
     * @param errorWithMore 是否启用错误局部刷新界面
     */
    public void setRequestIdAndErrorMode(final String requestId,
                                         final boolean errorWithMore) {
        // Unlike setRequestParams, this leaves biz, extraParam and filterId as they were.
        this.requestId = requestId;
        this.errorWithMore = errorWithMore;
    }

    /**
     * 分页不透传参数
     *
     * @param cursor
     */
    public void setCursor(String cursor) {
        // Overwrites the paging position. The next loadComments or load-more reads it, and
        // handleCommentList replaces it again after each non-empty page.
        this.cursor = cursor;
    }

    private void showError() {
        if (commentView != null) {
            commentView.showErrorView();
        }
    }

    private void showLoading() {
        if (commentView != null) {
            commentView.showPageLoading();
        }
    }

    private void showOwnHintAction(BaseUgcItem entity, int type, int position) {
        if (commentView != null) {
            commentView.showOneSelfHintActionView(entity, type, position);
        }
    }

    private void showOthersHintAction(BaseUgcItem entity, int type, int position) {
        if (commentView != null) {
            commentView.showOthersHintActionView(entity, type, position);
        }
    }

    /**
     * 滑动停止且已到底部时加载更多评论
     *
     * @param newState RecyclerView.SCROLL_STATE_FLING,SCROLL_STATE_IDLE,SCROLL_STATE_DRAGGING
     */
    private void checkLoadMore(RecyclerView recyclerView, final int newState) {
        // Requires a LinearLayoutManager; the cast throws for any other manager. Example: with 20
        // items, load-more starts only when the scroll state is idle, position 19 is the last
        // visible one and at least one child is attached.
        if (recyclerView.getLayoutManager() == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager)
                recyclerView.getLayoutManager();
        if (recyclerView.getAdapter() == null) {
            return;
        }
        int mItemCount = recyclerView.getAdapter().getItemCount();
        // 屏幕所显示的最后一个item的位置
        int lastVisiblePostion = layoutManager.findLastVisibleItemPosition();
        // 屏幕所显示的item数量
        int visiblePostionCount = recyclerView.getChildCount();
        // 没有滑动的时候
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisiblePostion == mItemCount - 1
                && visiblePostionCount > 0) {
            logDebug("---checkIsLoadMoreData--到底了--mIsLoadMoreIng: "
                    + isLoadingMore + "--mHasMore: " + hasMore);
            // 加载更多评论
            if (!isLoadingMore && hasMore) {
                // isLoadingMore blocks a second request while one is pending, and hasMore stops
                // paging once the server reports the end.
                loadMoreComments();
            }
        }
    }

    private void loadMoreComments() {
        logDebug("---mRequestId: " + requestId);
        logDebug("---mCursor: " + cursor);
        logDebug("---biz: " + biz);
        logDebug("---filterId: " + filterId);
        // Set before the request so a second idle event cannot start another one; submitReply's
        // callbacks clear it.
        isLoadingMore = true;
        submitReply(cursor, biz, requestId, filterId, lifecycleOwner);
    }

    /**
     * 通知界面是否显示加载列表错误
     */
    private void notifyLoadMoreError(int type, boolean show) {
        // Type codes in use: 0 for a failed comment page, 1 for a finished comment page, 2 for a
        // failed reply request and 3 for a reply result that is not ok. show is true for 0 and 2
        // and carries the has-more flag for 1 and 3.
        if (commentView != null) {
            commentView.loadMoreError(type, show);
        }
    }

    /**
     * 通知界面完成"更多回复"加载
     */
    private void notifyMoreHintComplete(int moreHintPosition) {
        logDebug("---position: " + moreHintPosition);
        if (adapter != null && (adapter.getItems() != null || !adapter.getItems().isEmpty())) {
            // Tells the adapter that the row at this position has finished loading and stays in
            // place.
            adapter.notifyLoadComplete(moreHintPosition);
        }
    }

    /**
     * 更新回复列表为新创建的最新数据
     *
     * @param adapter        当前回复适配器
     * @param commentBody    评论/回复内容信息
     * @param commentExtData 评论/回复额外的信息
     * @param data           插入回复的位置
     * @param type           更新回复数据的类型（0评论、1回复）
     */
    private void insertNewReply(CommentAdapter adapter,
                                UgcCommentSaveBody commentBody,
                                UgcSaveResultEntity commentExtData,
                                int data, int type) {
        // 记录本地新增的回复ID
        localCommentIds.put(commentExtData.getId(), commentExtData.getId());
        // The new id was recorded in localCommentIds first, so later reply pages drop the server
        // copy. The row is built from the sent body plus the server's id, province and timeline,
        // inserted at the given position, and the page count goes up by one.
        UgcReplyEntity ugcReply = buildReplyEntity(commentBody, commentExtData);
        adapter.notifyInsertCommentOrReplyItem(ugcReply, data);
        notifyCommentCount(true, 1);
        invalidateDecorations();
    }

    /**
     * 清除缓存，刷新Item装饰区域
     */
    private void invalidateDecorations() {
        if (recyclerView == null) {
            return;
        }
        logDebug("---invalidateItem---");
        // Runs after appends and inserts so dividers and spacing are recomputed for rows whose
        // neighbours changed. Without a bound RecyclerView, nothing happens.
        recyclerView.invalidateItemDecorations();
    }


    /**
     * 移除"更多回复"
     */
    private void removeMoreHint(int position) {
        logDebug("---position: " + position);
        if (adapter != null && (adapter.getItems() != null || !adapter.getItems().isEmpty())) {
            // Asks the adapter to drop the row at this position once its replies are exhausted.
            adapter.notifyRemoveMoreHintItem(position);
        }
    }

    /**
     * 上报留言或者评论数改变
     */
    private void notifyCommentCount(boolean subtract, int deleteCount) {
        if (commentView != null) {
            // The first argument passes through unchanged; inserts send true with 1.
            commentView.onNotifyPageCommentCount(subtract, deleteCount);
        }
    }

    /**
     * 回复评论或者回复或者子回复
     *
     * @param type       评论或者回复
     * @param mItemEntry mItemEntry
     * @param position   位置
     */
    private void notifyReply(int type, BaseUgcItem mItemEntry, int position) {
        if (commentView != null) {
            // The view opens the reply input for this item; the target was already stored by
            // setReplyData.
            commentView.onReplay(type, mItemEntry, position);
        }
    }

    /**
     * 构建"更多回复"数据
     */
    private BaseUgcItem renderMoreHint(UgcReplyEntity ugcReply, int count) {
        logDebug("---renderMoreHintEntity--count: " + count);
        // The row takes the cursor, bid and cmtId of the last inline reply, so loadMoreReplies
        // continues after it. count is how many replies are not yet shown.
        UgcMoreEntity moreData = new UgcMoreEntity();
        moreData.setCursor(ugcReply.getCursor());
        moreData.setBid(ugcReply.getBid());
        moreData.setCmtId(ugcReply.getCmtId());
        moreData.setReplySurplusCount(count);
        return moreData;
    }

    /**
     * 评论返回0，其他返回1
     */
    private int getItemType(BaseUgcItem itemBean) {
        // Any type other than 0, including the row types 2 and 3 seen elsewhere, is treated as a
        // reply.
        return itemBean.getType() == 0 ? 0 : 1;
    }

    /**
     * 上报留言或者评论
     *
     * @param body  UgcBody
     * @param owner LifecycleOwner
     */
    private void reportCommentOrReplyRequest(UgcLikeBody body, LifecycleOwner owner,
                                             OperationCallback operationCallback) {
        // On success it shows a toast and leaves hiding the loading view to the callback. On
        // failure it calls the callback first and then hides loading itself, so the view may get
        // hidePageLoading twice. Code 0 carries the exception text; code 1 means an unsuccessful
        // result with an empty message.
        logDebug("---reportCommentOrReplyData---body: " + GsonUtils.toJson(body));
        showLoading();
        RetrofitManager.getInstance().reportCommentOrReply(body,
                new ZalneniaObserver<HttpResult<MsgInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (operationCallback != null) {
                            operationCallback.onError(0, e.toString());
                        }
                        hideLoading();
                    }

                    @Override
                    public void onNext(HttpResult<MsgInfo> httpResult) {
                        super.onNext(httpResult);
                        if (httpResult.isSuccess()) {
                            ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "提交成功，已为你隐藏评论");
                            logDebug("---reportCommentOrReplyData---Success---");
                            if (operationCallback != null) {
                                operationCallback.onSuccess();
                            }
                        } else {
                            if (operationCallback != null) {
                                operationCallback.onError(1, "");
                            }
                            hideLoading();
                        }
                    }
                }, owner);
    }

    /**
     * 静默删除评论界面列表数据
     *
     * @param deleteItem    当前删除的Item（评论或者回复）
     * @param itemType      当前删除的Item类型
     * @param deletePostion 当前删除的Item位置
     */
    private void deleteCommentLocally(UgcCommentEntity deleteItem, int deletePostion, int itemType) {
        // Removes the comment at deletePostion with every row under it, up to the next type 0 row.
        // Example: rows [comment, reply, reply, more with 4 remaining, comment], deleting 0, gives
        // indices [0,1,2,3] and deleteCount 1+1+1+4 = 7. Rows of other types are removed but not
        // counted. An out-of-range position removes nothing.
        logDebug("---deleteReplyAction---position: " + deletePostion + "---type: " + itemType);
        if (adapter == null) {
            return;
        }
        if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
            return;
        }
        List<BaseUgcItem> data = adapter.getItems();
        int size = data.size();
        logDebug("---deleteReplyAction---size: " + size);
        List<Integer> tempList = new ArrayList<>();
        // 当前Item的下一个Item到删除评论或者回复Item删除
        int deleteCount = 0;
        if (deletePostion >= 0 && deletePostion < size) {
            tempList.add(deletePostion);
            deleteCount++;
            for (int k = deletePostion + 1; k < size; k++) {
                BaseUgcItem mItemEntry = data.get(k);
                // 遇到下一条主评论时停止
                if (mItemEntry.getType() == 0) {
                    break;
                }
                if (mItemEntry.getType() == 1) {
                    deleteCount++;
                    logDebug("---deleteReplyAction---TYPE_REPLY---deleteCount: " + deleteCount);
                } else if (mItemEntry.getType() == 2) {
                    int tempDeleteCount = mItemEntry.getReplySurplusCount();
                    logDebug("---deleteReplyAction---TYPE_MORE---replySurplusCount: " + tempDeleteCount);
                    deleteCount += tempDeleteCount;
                    logDebug("---deleteReplyAction---TYPE_MORE---deleteCount: " + deleteCount);
                }
                tempList.add(k);
            }
            logDebug("---deleteCount: " + deleteCount);
            logDebug("---removeList.size(): " + tempList.size());
            logDebug("---removeList: " + tempList.toString());
            // The adapter gets the indices in ascending order together with a count that includes
            // replies not yet loaded.
            adapter.removeItemList(itemType,
                    deletePostion, tempList, deleteCount);
        }
    }

    /**
     * 删除Item评论/回复
     *
     * @param data     当前的Item（评论或者回复）
     * @param itemType 当前的Item类型（0评论、1回复）
     * @param position 当前的Item位置
     */
    private void deleteItem(BaseUgcItem data, int itemType, int position, LifecycleOwner owner) {
        // itemType 0 needs a UgcCommentEntity and any other value a UgcReplyEntity; a mismatched
        // class is ignored without feedback. Both paths pass action 0, the delete request.
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        if (itemType == 0) {
            if (data instanceof UgcCommentEntity) {
                deleteOrReportComment((UgcCommentEntity) data, position, owner, 0);
            }
        } else {
            if (data instanceof UgcReplyEntity) {
                deleteReply((UgcReplyEntity) data, position, owner, 0);
            }
        }
    }

    /**
     * 删除评论/回复数据
     *
     * @param body UgcDeleteBody
     */
    private void deleteCommentOrReplyRequest(UgcDeleteBody body,
                                             LifecycleOwner owner,
                                             OperationCallback callback) {
        // Same callback contract as the report request: code 0 with the exception text on error,
        // and code 1 with an empty message for an unsuccessful result. On success, hiding the
        // loading view is left to the callback.
        logDebug("---deleteCommentOrReplyRequest---body: " + GsonUtils.toJson(body));
        showLoading();
        RetrofitManager.getInstance().deleteCommentOrReply(body,
                new ZalneniaObserver<HttpResult<MsgInfo>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (callback != null) {
                            callback.onError(0, e.toString());
                        }
                        hideLoading();
                    }

                    @Override
                    public void onNext(HttpResult<MsgInfo> httpResult) {
                        super.onNext(httpResult);
                        if (httpResult.isSuccess()) {
                            logDebug("---deleteCommentOrReplyData---Success---");
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } else {
                            if (callback != null) {
                                callback.onError(1, "");
                            }
                            hideLoading();
                        }
                    }
                }, owner);
    }

    /**
     * 删除或举报评论
     *
     * @param body     当前删除的Item（评论或者回复）
     * @param position 当前删除的Item位置
     * @param owner    LifecycleOwner
     * @param action   点击删除或者举报动作（0删除、1举报）
     */
    private void deleteOrReportComment(final UgcCommentEntity body, final int position,
                                       LifecycleOwner owner, final int action) {
        // showLoading runs here and again inside the request helper, and the callbacks hide it.
        // Delete sends the comment's bid and id, while report sends its id with type ugc_cmt.
        // Either success removes the comment and all rows under it from the list.
        showLoading();
        if (action == 0) {
            UgcDeleteBody deleteBody = new UgcDeleteBody(body.getBid(), body.getId());
            deleteCommentOrReplyRequest(deleteBody, owner, new OperationCallback() {
                @Override
                public void onSuccess() {
                    deleteCommentLocally(body, position, action);
                    hideLoading();
                }

                @Override
                public void onError(int code, String msg) {
                    hideLoading();
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), ZalneNiaApplication.getContext()
                            .getString(R.string.common_not_error_tip_text_two));
                }
            });
        } else {
            UgcLikeBody bean = new UgcLikeBody(body.getId(), "ugc_cmt");
            reportCommentOrReplyRequest(bean, owner, new OperationCallback() {
                @Override
                public void onSuccess() {
                    deleteCommentLocally(body, position, action);
                    hideLoading();
                }

                @Override
                public void onError(int code, String msg) {
                    hideLoading();
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), ZalneNiaApplication.getContext()
                            .getString(R.string.common_not_error_tip_text_two));
                }
            });
        }
    }

    /**
     * Mirrors deleteItem with action 1: comments are reported through deleteOrReportComment and
     * replies through deleteReply. The reported row is then removed from the list.
     */
    private void handleReport(final BaseUgcItem entry, final int itemType, int position,
                              final LifecycleOwner owner) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        if (itemType == 0) {
            if (entry instanceof UgcCommentEntity) {
                final UgcCommentEntity mCommentData = (UgcCommentEntity) entry;
                deleteOrReportComment(mCommentData, position, owner, 1);
            }
        } else {
            if (entry instanceof UgcReplyEntity) {
                final UgcReplyEntity mCommentRData = (UgcReplyEntity) entry;
                deleteReply(mCommentRData, position, owner, 1);
            }
        }
    }

    /**
     * 删除或举报用户回复
     *
     * @param body     当前删除的Item（评论或者回复）
     * @param position 当前删除的Item位置
     * @param owner    LifecycleOwner
     * @param action   点击删除或者举报动作（0删除、1举报）
     */
    private void deleteReply(final UgcReplyEntity body, final int position,
                             LifecycleOwner owner, final int action) {
        // Works like deleteOrReportComment, but reports use type ugc_reply. On success only the
        // single reply row is removed, through removeReplyLocally.
        showLoading();
        if (action == 0) {
            UgcDeleteBody deleteBody = new UgcDeleteBody(body.getBid(), body.getId());
            deleteCommentOrReplyRequest(deleteBody, owner, new OperationCallback() {
                @Override
                public void onSuccess() {
                    removeReplyLocally(body, position, action);
                    hideLoading();
                }

                @Override
                public void onError(int code, String msg) {
                    hideLoading();
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), ZalneNiaApplication.getContext()
                            .getString(R.string.common_not_error_tip_text_two));
                }
            });
        } else {
            UgcLikeBody bean = new UgcLikeBody(body.getId(), "ugc_reply");
            reportCommentOrReplyRequest(bean, owner, new OperationCallback() {
                @Override
                public void onSuccess() {
                    removeReplyLocally(body, position, action);
                    hideLoading();
                }

                @Override
                public void onError(int code, String msg) {
                    hideLoading();
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(), ZalneNiaApplication.getContext()
                            .getString(R.string.common_not_error_tip_text_two));
                }
            });
        }
    }

    /**
     * Only the one row goes, with no walk over the following rows; positions outside the list are
     * ignored. The caller's action code arrives as itemType and is handed to the adapter.
     */
    private void removeReplyLocally(UgcReplyEntity deleteItem, int deletePostion, int itemType) {
        logDebug("---deleteReplyAction---position: " + deletePostion + "---type: " + itemType);
        if (adapter == null) {
            return;
        }
        if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
            return;
        }
        int size = adapter.getItems().size();
        logDebug("---deleteReplyAction---size: " + size);
        if (deletePostion < 0 || deletePostion >= size) {
            return;
        }
        adapter.removeItemIndex(itemType, deletePostion);
    }

    /**
     * The view does the scrolling; this only forwards the position.
     */
    private void scrollToReply(int replyPosition) {
        logDebug("----scrollToCurrentReplyIndex----position: " + replyPosition);
        if (commentView != null) {
            commentView.scrollToCurrentReplyIndex(replyPosition);
        }
    }

    /**
     * 追加处理评论
     */
    private List<BaseUgcItem> handleCommentList(List<UgcCommentEntity> ugcList) {
        // Flattens comments into adapter rows. Example: a comment with replyNum 5 and two inline
        // replies gives comment, reply, reply marked last, then a more row with 3 remaining; with
        // replyNum 2 no more row is added. A comment without inline replies gets no more row
        // whatever its replyNum.
        logDebug("-----handlerCommentList----");
        List<BaseUgcItem> finalList = new ArrayList<>();
        for (int i = 0; i < ugcList.size(); i++) {
            UgcCommentEntity ugcCommentBean = ugcList.get(i);
            int replyNumber = ugcCommentBean.getReplyNum();
            logDebug("---i--" + i + "--replyNumber: " + replyNumber);
            finalList.add(ugcCommentBean);
            if (i == ugcList.size() - 1) {
                // cursor follows the last comment in the list; an empty list leaves it unchanged.
                cursor = ugcCommentBean.getCursor();
                logDebug("---i--" + i + "---mCursor: " + cursor);
            }
            // 处理回复评论
            if (ugcCommentBean.getReplyList() != null
                    && !ugcCommentBean.getReplyList().isEmpty()) {
                List<UgcReplyEntity> replyList = ugcCommentBean.getReplyList();
                int replaySize = replyList.size();
                logDebug("---i--" + i + "---replaySize: " + replaySize);
                // 处理每一条回复评论
                for (int k = 0; k < replaySize; k++) {
                    UgcReplyEntity mRData = replyList.get(k);
                    // Each inline reply gets its comment's id as cmtId, which buildSaveBody later
                    // uses when replying to a reply.
                    mRData.setCmtId(ugcCommentBean.getId());
                    if (k == replaySize - 1) {
                        mRData.setLast(true);
                    }
                    finalList.add(mRData);
                }
                // 处理 “N条回复”
                if (replyNumber > replaySize) {
                    finalList.add(renderMoreHint(
                            replyList.get(replaySize - 1), replyNumber - replaySize));
                }
            }
        }
        return finalList;
    }

    /**
     * 处理追加更多回复数据
     *
     * @param data      成功返回的回复列表
     * @param isHasMore 是否有更多回复标记
     */
    private List<BaseUgcItem> handleMoreReplyList(UgcMoreEntity commentData,
                                                  List<UgcReplyEntity> data,
                                                  boolean isHasMore) {
        // Changes commentData in place so it becomes the state for the next request: cursor from
        // the last reply, plus the remaining count. Example: remaining 5, 3 replies, hasMore true
        // gives 2; hasMore false, or a difference of zero or less, gives 0. An empty list changes
        // neither value and marks nothing as last.
        logDebug("---handlerMoreReplyList--isHasMore: " + isHasMore);
        List<BaseUgcItem> finalList = new ArrayList<>();
        int size = data.size();
        logDebug("---data.size: " + size);
        int lastIndex = size - 1;
        logDebug("---data--lastIndex: " + size);
        int tempReplySurplusCount = commentData.getReplySurplusCount();
        logDebug("---data--tempReplySurplusCount: " + tempReplySurplusCount);
        int finalReplySurplusCount = tempReplySurplusCount - size;
        logDebug("---data--finalReplySurplusCount: " + finalReplySurplusCount);
        for (int i = 0; i < size; i++) {
            UgcReplyEntity ugcData = data.get(i);
            if (i == lastIndex) {
                // 是否还有更多标记
                commentData.setCursor(ugcData.getCursor());
                if (isHasMore && finalReplySurplusCount > 0) {
                    commentData.setReplySurplusCount(finalReplySurplusCount);
                } else {
                    commentData.setReplySurplusCount(0);
                }
                ugcData.setLast(true);
            }
            ugcData.setCmtId(commentData.getCmtId());
            finalList.add(ugcData);
        }
        return finalList;
    }

    /**
     * 过滤掉本地新评论的ID列表
     */
    private List<UgcReplyEntity> filterReplies(List<UgcReplyEntity> data) {
        List<UgcReplyEntity> tempList;
        // With nothing inserted locally, the server list is returned as is; otherwise a new list
        // keeps only replies whose id is not in localCommentIds. Entries are only ever added to
        // the map, so ids stay filtered for the presenter's lifetime.
        if (localCommentIds.isEmpty()) {
            tempList = data;
        } else {
            logDebug("---filterReply--data.size(): " + data.size());
            tempList = new ArrayList<>();
            for (UgcReplyEntity replyData : data) {
                // 过滤掉本地新评论的ID列表
                if (!localCommentIds.containsKey(replyData.getId())) {
                    tempList.add(replyData);
                }
            }
            logDebug("---filterReply--tempList.size(): " + tempList.size());
        }
        return tempList;
    }

    /**
     * 构建回复评论实体
     *
     * @param commentBody    评论/回复内容信息
     * @param commentExtData 评论/回复额外的信息(时间、id等)
     */
    private UgcReplyEntity buildReplyEntity(UgcCommentSaveBody commentBody,
                                            UgcSaveResultEntity commentExtData) {
        // Builds the row shown locally from the sent body and the server result. Id, province and
        // timeline come from the server, author data from the stored user info (empty when
        // missing) and the uid from TokenPrefs. replyType sets replyToCmt, which is true when the
        // reply targets a comment; the row is marked local and the user's own.
        GreenUserInfo userInfo = UserConfigHelper.getUserInfo();
        if (replyType == 0) {
            // 回复是评论
            UgcReplyEntity mRData = new UgcReplyEntity();
            mRData.setBid(commentBody.getBid());
            mRData.setCmtId(commentBody.getCmtId());
            mRData.setContent(commentBody.getContent());
            mRData.setId(commentExtData.getId());
            mRData.setProvince(commentExtData.getProvince());
            mRData.setNickname(userInfo == null ? "" : TextUtil.renderString(userInfo.getNickName()));
            mRData.setAvatar(userInfo == null ? "" : TextUtil.renderString(userInfo.getAvatarUrl()));
            mRData.setUid(TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getUid());
            // 是否本地插入
            mRData.setLocalData(true);
            mRData.setTimeline(TextUtil.renderString(commentExtData.getTimeline()));
            mRData.setMe(true);
            // 回复是评论的回复
            mRData.setReplyToCmt(true);
            mRData.setReplyName(commentBody.getReplyName());
            return mRData;
        } else {
            // 回复是回复
            UgcReplyEntity mRData = new UgcReplyEntity();
            mRData.setBid(commentBody.getBid());
            mRData.setContent(commentBody.getContent());
            mRData.setCmtId(commentBody.getCmtId());
            mRData.setId(commentExtData.getId());
            mRData.setProvince(commentExtData.getProvince());
            mRData.setNickname(userInfo == null ? "" : TextUtil.renderString(userInfo.getNickName()));
            mRData.setAvatar(userInfo == null ? "" : TextUtil.renderString(userInfo.getAvatarUrl()));
            mRData.setUid(TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getUid());
            // 是否本地插入
            mRData.setLocalData(true);
            // 是否自己回复
            mRData.setMe(true);
            // 回复不是评论的回复
            mRData.setReplyToCmt(false);
            mRData.setTimeline(TextUtil.renderString(commentExtData.getTimeline()));
            mRData.setReplyName(commentBody.getReplyName());
            return mRData;
        }
    }

    /**
     * 构建回复body
     */
    @NonNull
    private UgcCommentSaveBody buildSaveBody(String text) {
        // For a comment (type 0), cmtId and replyId are both the comment's id and replyName is
        // empty. For a reply, cmtId is the parent id stored on the reply, replyId is the reply's
        // id and replyName is its author's nickname. Both cases use scn ugc_reply and the stored
        // biz.
        UgcCommentSaveBody saveBody;
        if (replyType == 0) {
            // 回复评论
            UgcCommentEntity ugcCommentBean = (UgcCommentEntity) currentItem;
            saveBody = new UgcCommentSaveBody();
            saveBody.setBid(ugcCommentBean.getBid());
            saveBody.setContent(text);
            saveBody.setCmtId(ugcCommentBean.getId());
            saveBody.setReplyId(ugcCommentBean.getId());
            saveBody.setReplyName("");
        } else {
            // 回复回复评论
            UgcReplyEntity ugcReplyEntity = (UgcReplyEntity) currentItem;
            saveBody = new UgcCommentSaveBody();
            saveBody.setBid(ugcReplyEntity.getBid());
            saveBody.setContent(text);
            saveBody.setCmtId(ugcReplyEntity.getCmtId());
            saveBody.setReplyId(ugcReplyEntity.getId());
            saveBody.setReplyName(ugcReplyEntity.getNickname());
        }
        saveBody.setScn("ugc_reply");
        saveBody.setBiz(biz);
        return saveBody;
    }

    /**
     * 显示新评论列表不为空
     */
    private void insertNewComment(CommentAdapter adapter, UgcCommentSaveBody commentBody,
                                  UgcSaveResultEntity commentExtData) {
        // Three cases: an empty adapter list gets a one-row list, a list holding only the
        // empty-state row is cleared first, and any other list gets the comment inserted at the
        // top. The id is recorded in localCommentIds first; afterwards the view scrolls to the top
        // and the count goes up by one.
        GreenUserInfo userInfo = UserConfigHelper.getUserInfo();
        // 记录本地新增的评论ID
        localCommentIds.put(commentExtData.getId(), commentExtData.getId());
        UgcCommentEntity commentData = new UgcCommentEntity();
        commentData.setBid(commentBody.getBid());
        commentData.setContent(commentBody.getContent());
        commentData.setId(commentExtData.getId());
        commentData.setProvince(commentExtData.getProvince());
        commentData.setMe(true);
        commentData.setNickname(userInfo == null ? "" : TextUtil.renderString(userInfo.getNickName()));
        commentData.setAvatar(userInfo == null ? "" : TextUtil.renderString(userInfo.getAvatarUrl()));
        commentData.setUid(TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getUid());
        // 是否本地插入
        commentData.setLocalData(true);
        List<BaseUgcItem> baseUgcItemList = new ArrayList<>();
        baseUgcItemList.add(commentData);
        if (adapter.getItems().isEmpty()) {
            // 设置评论列表
            logDebug("----adapter.setData----");
            adapter.setData(baseUgcItemList);
        } else {
            // 是否为空评论列表
            if (isEmptyState(adapter.getItems())) {
                logDebug("----isEmptyState----");
                // 清空空状态Item
                adapter.cleanData();
                // 设置评论列表
                adapter.setData(baseUgcItemList);
            } else {
                // 通知插入评论列表
                logDebug("----adapter.notifyInsertCommentInTop----");
                adapter.notifyInsertCommentInTop(commentData, 0);
            }
        }
        // 清除缓存，刷新界面
        invalidateDecorations();
        // 滚动到顶部
        if (commentView != null) {
            commentView.scrollTop();
        }
        // 通知更新评论数量
        notifyCommentCount(true, 1);
    }

    /**
     * 是否为空评论列表
     *
     * @param data
     * @return
     */
    private boolean isEmptyState(List<BaseUgcItem> data) {
        // True only for a list of exactly one row whose type is 3.
        return data.size() == 1 && data.get(0).getType() == 3;
    }

    /**
     * Pairs with showLoading; several paths call it more than once for one request, so the view
     * has to tolerate repeats.
     */
    private void hideLoading() {
        if (commentView != null) {
            commentView.hidePageLoading();
        }
    }

    /**
     * Callbacks the presenter makes into the hosting screen; each call site checks that a view has
     * been set.
     */
    public interface CommentView {

        /**
         * 显示正在加载的界面
         */
        void showPageLoading();

        /**
         * 加载错误
         */
        void showErrorView();

        /**
         * 加载成功显示数据界面
         */
        void showDataView();

        /**
         * 隐藏正在加载的界面
         */
        void hidePageLoading();

        /**
         * 滚动到顶部
         */
        void scrollTop();

        /**
         * 登录用户交互操作（自己评论）
         *
         * @param entry    当前Item实体对象（评论或者回复）
         * @param itemType 当前Item类型
         * @param position 当前Item位置
         */
        void showOneSelfHintActionView(BaseUgcItem entry, int itemType, int position);

        /**
         * 登录用户交互操作（他人评论）
         *
         * @param entry    当前Item实体对象（评论或者回复）
         * @param itemType 当前Item类型
         * @param position 当前Item位置
         */
        void showOthersHintActionView(BaseUgcItem entry, int itemType, int position);

        /**
         * 滚动到当前评论或者回复索引位置
         *
         * @param position 插入评论或者回复的位置
         */
        void scrollToCurrentReplyIndex(final int position);

        /**
         * 回复
         * @param itemType 评论或者回复
         * @param data     实体类型
         * @param position 位置
         */
        void onReplay(int itemType, BaseUgcItem data, final int position);

        /**
         * 登录交互
         */
        void login();

        /**
         * 加载失败
         * @param type    加载失败的类型
         * @param hasMore 是否拥有更多
         */
        void loadMoreError(int type, boolean hasMore);

        /**
         * 通知页面刷新评论数
         * @param subtract 是否增加
         * @param deleteCount 刷新的评论数
         */
        void onNotifyPageCommentCount(final boolean subtract, final int deleteCount);
    }

    /**
     * Result of a delete or report request. onSuccess leaves hiding the loading view to the
     * implementer. onError gets code 0 with the exception text on failure, or code 1 with an empty
     * message for an unsuccessful result.
     */
    public interface OperationCallback {

        void onSuccess();

        void onError(int code, String msg);

    }
}
