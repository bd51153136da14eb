/*
 * Loads the comments for a contentId and scene in pages of 20 using a cursor, deletes single
 * comments, and reports both results to the view. init must run before loadComments, because the
 * request uses contentId and scene. The cursor holds the last loaded comment's cursor, so each
 * loadComments call fetches the page after it. reset clears the cursor and marks a refresh, which
 * the next resume performs from the first page.
 */
package com.zalnenia.client.phone.parent.topics.comments.persenter;

import android.text.TextUtils;

import com.zalnenia.client.phone.parent.topics.comments.CommentsContract;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.topics.comment.AppCommentDelReq;
import com.zalnenia.library.bean.parent.topics.comment.AppCommentListVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.List;

public class CommentsPresenterImpl implements CommentsContract.CommentsPresenter {
    private final CommentsContract.CommentsView view;
    private String cursor = "";
    private String contentId;
    private String scene;
    private boolean needRefresh = false;
    private static final int pageSize = 20;

    public CommentsPresenterImpl(CommentsContract.CommentsView view) {
        this.view = view;
    }

    @Override
    public void init(String contentId, String scene) {
        this.contentId = contentId;
        this.scene = scene;
    }

    @Override
    public void resume() {
        if(needRefresh) {
            loadComments();
        }
    }

    @Override
    public void loadComments() {
        // An empty cursor means no page has loaded yet. Only then is the full loading view shown,
        // and showError is told there are no earlier pages.
        if(TextUtils.isEmpty(cursor)) {
            view.showLoading();
        }
        // Cleared before the request is sent, so a later resume does not load again unless reset
        // runs in between.
        needRefresh = false;
        RetrofitManager
                .getInstance()
                .getIPCommentList(pageSize, cursor, contentId, scene, 2, new ZalneniaObserver<HttpListResult<AppCommentListVO>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        view.hideLoading();
                        boolean hasHistory = !TextUtils.isEmpty(cursor);
                        view.showError(hasHistory, true);
                    }
                    @Override
                    public void onNext(HttpListResult<AppCommentListVO> appCommentListVOHttpListResult) {
                        super.onNext(appCommentListVOHttpListResult);
                        // A null result or null page updates nothing, but loading is still hidden
                        // below.
                        if(appCommentListVOHttpListResult != null && appCommentListVOHttpListResult.getPage() != null) {
                            List<AppCommentListVO> comments = appCommentListVOHttpListResult.getData();
                            if(comments != null && !comments.isEmpty()) {
                                // Example: a first page of 20 comments sets cursor to the 20th
                                // comment's cursor. The next call then asks for comments after it,
                                // without showing the loading view.
                                AppCommentListVO lastComment = comments.get(comments.size() - 1);
                                cursor = lastComment.getCursor();
                                view.showComments(comments, appCommentListVOHttpListResult.getPage().isHasMore());
                            } else {
                                // An empty page is reported with false as the second argument,
                                // unlike the network-error path, which passes true. The first
                                // argument tells whether earlier pages are already shown.
                                boolean hasHistory = !TextUtils.isEmpty(cursor);
                                view.showError(hasHistory, false);
                            }
                        }
                        view.hideLoading();
                    }
                }, view);
    }

    @Override
    public void reset() {
        cursor = "";
        needRefresh = true;
    }

    @Override
    public void deleteComment(String commentId, int position) {
        view.showLoading();
        AppCommentDelReq req = new AppCommentDelReq(commentId);
        RetrofitManager.getInstance().delComment(req, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                view.hideLoading();
                view.showDeleteFailed();
            }

            @Override
            public void onNext(MsgInfo o) {
                super.onNext(o);
                view.hideLoading();
                // The row is removed only when msg is exactly "success". The position is the one
                // captured when delete was clicked.
                if(o.msg.equals("success")) {
                    view.removeComment(position);
                } else {
                    view.showDeleteFailed();
                }
            }
        }, view);
    }
}
