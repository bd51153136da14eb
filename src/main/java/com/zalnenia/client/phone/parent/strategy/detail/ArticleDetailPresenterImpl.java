/*
 * Drives the article detail screen: it fetches an article, then its comments, and only after the
 * comment request settles does it give the view the article together with a flattened paragraph
 * list and a flattened comment list. buildParagraphList turns the article's sections into one
 * typed list: a head, optional key points and description, a heading entry per section followed by
 * its paragraphs, and a closing comment hint. convertComments turns comments with nested replies
 * into one list with "more replies" markers. Like and collect state reads and toggles use the same
 * observer pattern, and successful toggles post a FunctionRefreshChangeEvent on the default
 * EventBus.
 */
package com.zalnenia.client.phone.parent.strategy.detail;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenUserInfo;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.parent.article.ArticleDetailEntity;
import com.zalnenia.library.bean.parent.article.ParagraphContentEntity;
import com.zalnenia.library.bean.parent.article.ParagraphEntity;
import com.zalnenia.library.bean.parent.article.ParagraphTopEntity;
import com.zalnenia.library.bean.parent.comment.BaseUgcItem;
import com.zalnenia.library.bean.parent.comment.UgcCommentEntity;
import com.zalnenia.library.bean.parent.comment.UgcMoreEntity;
import com.zalnenia.library.bean.parent.comment.UgcReplyEntity;
import com.zalnenia.library.bean.parent.home.UgcCollectBody;
import com.zalnenia.library.bean.parent.home.UgcLikeBody;
import com.zalnenia.library.bean.parent.home.UgcStateEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ArticleDetailPresenterImpl implements ArticleDetailContract.ArticleDetailPresenter {
    private final ArticleDetailContract.ArticleDetailView view;
    private String lastCursor;
    /**
     * Target type sent by loadArticleComments; the constructor fixes it at "article".
     */
    private String contentType;
    private final HashMap<Integer, Integer> typeIndexMap;

    public ArticleDetailPresenterImpl(ArticleDetailContract.ArticleDetailView view) {
        lastCursor = "";
        contentType = "article";
        this.view = view;
        typeIndexMap = new HashMap<>();
    }

    /**
     * Success needs a non-null entity with at least one section. In that case the content state is
     * shown and the comment request is chained, and the article itself reaches the view only from
     * loadArticleComments. A null entity or a null or empty section list takes the same path as a
     * network error: loading is hidden and the error view is shown.
     */
    @Override
    public void loadArticleDetail(String uid, int month, LifecycleOwner lifecycleOwner) {
        RetrofitManager.getInstance().getArticleDetail(uid, month, new ZalneniaObserver<ArticleDetailEntity>() {
            @Override
            public void onNext(ArticleDetailEntity entity) {
                super.onNext(entity);
                if (entity != null && entity.getUserGuideSectionList() != null && !entity.getUserGuideSectionList().isEmpty()) {
                    view.showContent();
                    // Uses uid as the article id for the comment request, and carries the entity
                    // along so the paragraph list is built only once comments answer.
                    loadArticleComments(uid, entity, lifecycleOwner);
                } else {
                    logDebug("---ArticleDetailEntity--error---");
                    view.hideLoading();
                    view.showErrorView();
                }
            }

            @Override
            public void onError(Throwable e) {
                logDebug("---onError()---e.toString:" + e.toString());
                super.onError(e);
                view.hideLoading();
                view.showErrorView();
            }
        }, lifecycleOwner);
    }

    /**
     * Output order is head, then key points (official guides with a non-empty point list only),
     * then the top description if it is non-empty. Next comes, for each section, a "top" entry
     * tagged with its index followed by that section's paragraphs, and finally the comment hint.
     * Example: a non-official article with no description and sections of 3 and 0 paragraphs gives
     * head, top(0), three paragraphs, top(1), comment_hint, which is 7 items. The section list
     * must be non-null, which loadArticleDetail checks before chaining.
     */
    private List<ParagraphContentEntity> buildParagraphList(ArticleDetailEntity entity) {
        List<ParagraphContentEntity> paragraphContentEntities = new ArrayList<>();
        paragraphContentEntities.add(buildHeadParagraph(entity));
        if (isOfficialGuide(entity)) {
            if (entity.getMainPointList() != null && !entity.getMainPointList().isEmpty()) {
                logDebug("---HandlerList--add--MainPoint---");
                paragraphContentEntities.add(buildMainPointParagraph(entity));
            }
        }
        if (!TextUtil.isEmpty(entity.getTopDescp())) {
            logDebug("---HandlerList--add--TopDescribe---");
            paragraphContentEntities.add(buildTopDescribeParagraph(entity));
        }
        List<ParagraphEntity> paragraphs = entity.getUserGuideSectionList();
        for (int i = 0; i < paragraphs.size(); i++) {
            ParagraphEntity level0 = paragraphs.get(i);
            // The section index becomes paragraphPosition, so positions count sections, not
            // individual paragraphs.
            paragraphContentEntities.add(buildTopParagraph(level0, i));
            // 底下的正文段落列表
            if (level0.getParagraphList() != null && !level0.getParagraphList().isEmpty()) {
                paragraphContentEntities.addAll(level0.getParagraphList());
            }
        }
        paragraphContentEntities.add(buildCommentHintParagraph(entity));
        return paragraphContentEntities;
    }

    /**
     * Status 1 means liked. Any other status, or a null body, clears the view's like flag. On
     * error the view is left unchanged.
     */
    @Override
    public void loadLikeState(String schemeId, String ugcType, LifecycleOwner lifecycleOwner) {
        RetrofitManager.getInstance().getUgcLikeState(ugcType, schemeId, new ZalneniaObserver<UgcStateEntity>() {
            @Override
            public void onNext(UgcStateEntity entity) {
                super.onNext(entity);
                if (entity != null) {
                    logDebug("---status: " + entity.getStatus());
                    view.setLiked(entity.getStatus() == 1);
                } else {
                    view.setLiked(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, lifecycleOwner);
    }

    /**
     * isLike is the current state: true sends the cancel request and false sends the add request.
     * Only a result whose isSuccess is true has an effect; failed results and errors change
     * nothing. Both branches post a LIKE event carrying the id and the new state, and only the add
     * branch also sets the view's flag directly.
     */
    @Override
    public void addOrCancelLike(boolean isLike, String id, String ugcType, LifecycleOwner lifecycleOwner) {
        logDebug("---addOrCancelLikeState---isLike: " + isLike);
        UgcLikeBody likeBody = new UgcLikeBody(id, ugcType);
        if (isLike) {
            RetrofitManager.getInstance().cancelUgcLike(likeBody, new ZalneniaObserver<HttpResult<MsgInfo>>() {
                @Override
                public void onNext(HttpResult<MsgInfo> httpResult) {
                    super.onNext(httpResult);
                    if (httpResult.isSuccess()) {
                        logDebug("---cancelLike---Success---");
                        EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.LIKE, id, false));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            }, lifecycleOwner);
        } else {
            RetrofitManager.getInstance().addUgcLike(likeBody, new ZalneniaObserver<HttpResult<MsgInfo>>() {
                @Override
                public void onNext(HttpResult<MsgInfo> httpResult) {
                    super.onNext(httpResult);
                    if (httpResult.isSuccess()) {
                        logDebug("---addLike---Success---");
                        view.setLiked(true);
                        EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.LIKE, id, true));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            }, lifecycleOwner);
        }
    }

    /**
     * Uses the same status mapping as loadLikeState, but through the collect-state request and
     * setCollected.
     */
    @Override
    public void loadCollectState(String schemeId, String ugcType, LifecycleOwner lifecycleOwner) {
        RetrofitManager.getInstance().getUgcCollState(ugcType, schemeId, new ZalneniaObserver<UgcStateEntity>() {
            @Override
            public void onNext(UgcStateEntity entity) {
                super.onNext(entity);
                if (entity != null) {
                    logDebug("---status: " + entity.getStatus());
                    view.setCollected(entity.getStatus() == 1);
                } else {
                    view.setCollected(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, lifecycleOwner);
    }

    /**
     * isColl is the current state: true cancels and false adds. A successful cancel shows a short
     * toast and posts a COLL event with false. A successful add posts a COLL event with true and
     * shows no toast. Neither branch calls setCollected.
     */
    @Override
    public void addOrCancelCollect(boolean isColl, String id, String ugcType, LifecycleOwner lifecycleOwner) {
        logDebug("---addOrCancelCollState---isColl: " + isColl);
        UgcCollectBody collectBody = new UgcCollectBody(id, ugcType);
        if (isColl) {
            RetrofitManager.getInstance().cancelUgcColl(collectBody, new ZalneniaObserver<HttpResult<MsgInfo>>() {
                @Override
                public void onNext(HttpResult<MsgInfo> httpResult) {
                    super.onNext(httpResult);
                    if (httpResult.isSuccess()) {
                        logDebug("---cancelColl---Success---");
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "已取消收藏");
                        EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.COLL, id, false));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            }, lifecycleOwner);
        } else {
            RetrofitManager.getInstance().addUgcColl(collectBody, new ZalneniaObserver<HttpResult<MsgInfo>>() {
                @Override
                public void onNext(HttpResult<MsgInfo> httpResult) {
                    super.onNext(httpResult);
                    if (httpResult.isSuccess()) {
                        logDebug("---addColl---Success---");
                        EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.COLL, id, true));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            }, lifecycleOwner);
        }
    }

    /**
     * Paged comment load for one target; the cursor and sort order pass straight through to the
     * request. A failed result check gives showComments(null, false), and so does a network error,
     * which also hides loading, so the view must handle a null list.
     */
    @Override
    public void loadComments(String id, String type, String orderType, String cursor, LifecycleOwner lifecycleOwner) {
        RetrofitManager.getInstance().getUgcCommentList("", id, type, orderType, cursor, new ZalneniaObserver<HttpListResult<UgcCommentEntity>>() {
            @Override
            public void onNext(HttpListResult<UgcCommentEntity> httpListResult) {
                super.onNext(httpListResult);
                if (HttpUtils.isCheckHttpListResultOk(httpListResult)) {
                    view.showComments(convertComments(httpListResult.getData()), httpListResult.getPage().isHasMore());
                } else {
                    view.showComments(null, false);
                }
            }

            @Override
            public void onError(Throwable e) {
                logDebug("---onError()---e.toString:" + e.toString());
                super.onError(e);
                view.showComments(null, false);
                view.hideLoading();
            }
        }, lifecycleOwner);
    }


    /**
     * Second step of the article load. Whatever the comment request returns, the article is shown
     * first and the comments after it, so the body appears even when the comments fail. The
     * request sends contentType as the target type and empty strings for sort order and cursor,
     * and only the network-error path hides loading.
     */
    private void loadArticleComments(String articleId, ArticleDetailEntity entity, LifecycleOwner lifecycleOwner) {
        RetrofitManager.getInstance().getUgcCommentList("", articleId, contentType, "", "", new ZalneniaObserver<HttpListResult<UgcCommentEntity>>() {

            @Override
            public void onNext(HttpListResult<UgcCommentEntity> httpListResult) {
                super.onNext(httpListResult);
                if (HttpUtils.isCheckHttpListResultOk(httpListResult)) {
                    view.showArticleDetail(entity, buildParagraphList(entity));
                    view.showComments(convertComments(httpListResult.getData()), httpListResult.getPage().isHasMore());
                } else {
                    view.showArticleDetail(entity, buildParagraphList(entity));
                    view.showComments(null, false);
                }
            }

            @Override
            public void onError(Throwable e) {
                logDebug("---onError()---e.toString:" + e.toString());
                super.onError(e);
                view.showArticleDetail(entity, buildParagraphList(entity));
                view.showComments(null, false);
                view.hideLoading();
            }
        }, lifecycleOwner);
    }

    /**
     * Flattens comments and their inline replies into one list: each comment, then its replies
     * with the last one marked, then a "more" marker when the comment's reply count exceeds the
     * replies sent. Example: a comment with replyNum 5 and two replies yields comment, reply,
     * reply (last), and a more marker with count 3. A null or empty reply list adds nothing, even
     * if replyNum is positive. An empty input returns an empty list and never calls setCursor.
     */
    private List<BaseUgcItem> convertComments(List<UgcCommentEntity> list) {
        List<BaseUgcItem> ugcItemList = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            UgcCommentEntity commentEntity = list.get(i);
            int replyNumber = commentEntity.getReplyNum();
            logDebug("---i--" + i + "--replyNumber: " + replyNumber);
            ugcItemList.add(commentEntity);
            // Only the last top-level comment's cursor goes to the view; reply cursors are never
            // sent.
            if (i == size - 1) {
                //  记录下最后一条评论的游标
                view.setCursor(commentEntity.getCursor());
            }
            if (commentEntity.getReplyList() != null && !commentEntity.getReplyList().isEmpty()) {
                List<UgcReplyEntity> replyEntityList = commentEntity.getReplyList();
                int replySize = replyEntityList.size();
                logDebug("---i--" + i + "---replaySize: " + replySize);
                for (int j = 0; j < replySize; j++) {
                    UgcReplyEntity replyEntity = replyEntityList.get(j);
                    // 记录父评论ID,后期用于加载更多回复
                    replyEntity.setCmtId(commentEntity.getId());
                    // Marks the end of this comment's reply group.
                    if (j == replySize - 1) {
                        replyEntity.setLast(true);
                    }
                    ugcItemList.add(replyEntity);
                }
                // replySize is at least 1 inside this branch, so replySize - 1 indexes the last
                // shown reply.
                if (replyNumber > replySize) {
                    // 显示更多回复提示语
                    ugcItemList.add(buildMoreEntity(replyEntityList.get(replySize - 1), replyNumber - replySize));
                }
            }
        }
        return ugcItemList;
    }

    // 主标题布局实体
    private ParagraphContentEntity buildHeadParagraph(ArticleDetailEntity articleDetail) {
        ParagraphContentEntity paragraphContentEntity = new ParagraphContentEntity();
        ParagraphTopEntity paragraphTopEntity = new ParagraphTopEntity();
        paragraphTopEntity.setActDays(articleDetail.getActDays());
        paragraphTopEntity.setAvatar(articleDetail.getAvatar());
        paragraphTopEntity.setChdAgeDays(articleDetail.getChdAgeDays());
        paragraphTopEntity.setChdDescp(articleDetail.getChdDescp());
        paragraphTopEntity.setChdName(articleDetail.getChdName());
        paragraphTopEntity.setTopType(articleDetail.getTopType());
        paragraphTopEntity.setTopDescp(articleDetail.getTopDescp());
        paragraphTopEntity.setIpUvStr(articleDetail.getIpUvStr());
        paragraphTopEntity.setLeaveMsg(articleDetail.getLeaveMsg());
        paragraphTopEntity.setNickName(articleDetail.getNickName());
        paragraphTopEntity.setUid(articleDetail.getUid());
        paragraphTopEntity.setSubTitle(articleDetail.getSubTitle());
        paragraphTopEntity.setTitle(articleDetail.getTitle());
        paragraphTopEntity.setTopVideoDuration(articleDetail.getTopVideoDuration());
        paragraphTopEntity.setTopVideoTitle(articleDetail.getTopVideoTitle());
        paragraphTopEntity.setTopVideoUrl(articleDetail.getTopVideoUrl());
        paragraphTopEntity.setTopBannerCoverUrl(articleDetail.getTopBannerCoverUrl());
        paragraphTopEntity.setTopVideoCoverUrl(articleDetail.getTopVideoCoverUrl());
        paragraphTopEntity.setId(articleDetail.getId());
        paragraphTopEntity.setType(articleDetail.getType());
        paragraphTopEntity.setCreated(articleDetail.getCreatedStr());
        paragraphTopEntity.setUserTag(articleDetail.getUserTag());
        paragraphContentEntity.setParagraphTop(paragraphTopEntity);
        paragraphContentEntity.setType("head");
        return paragraphContentEntity;
    }

    // 要点渲染
    private ParagraphContentEntity buildMainPointParagraph(ArticleDetailEntity articleDetail) {
        ParagraphContentEntity paragraphContentEntity = new ParagraphContentEntity();
        ParagraphTopEntity paragraphTopEntity = new ParagraphTopEntity();
        paragraphTopEntity.setMainPointTitle(TextUtil.renderString(articleDetail.getMainPointTitle()));
        paragraphTopEntity.setMainPointList(articleDetail.getMainPointList());
        paragraphContentEntity.setParagraphTop(paragraphTopEntity);
        paragraphContentEntity.setType("mainPoint");
        return paragraphContentEntity;
    }

    // 骨架屏数据
    public List<ParagraphContentEntity> buildSkeletonList() {
        List<ParagraphContentEntity> paragraphs = new ArrayList<>();
        ParagraphContentEntity paragraphTitle = new ParagraphContentEntity();
        paragraphTitle.setType("skeleton_title");
        paragraphs.add(paragraphTitle);
        ParagraphContentEntity paragraphHead = new ParagraphContentEntity();
        paragraphHead.setType("skeleton_head");
        paragraphs.add(paragraphHead);
        ParagraphContentEntity paragraphHeadTop = new ParagraphContentEntity();
        paragraphHeadTop.setType("skeleton_head_cover");
        paragraphs.add(paragraphHeadTop);
        paragraphs.addAll(buildSkeletonParagraphs());
        paragraphs.addAll(buildSkeletonParagraphs());
        paragraphs.addAll(buildSkeletonParagraphs());
        return paragraphs;
    }

    /**
     * Each call creates new entity objects, so the three blocks share no instances. The paragraph
     * placeholders carry positions 0 to 3.
     */
    private List<ParagraphContentEntity> buildSkeletonParagraphs() {
        List<ParagraphContentEntity> paragraphs = new ArrayList<>();
        ParagraphContentEntity paragraphPosition = new ParagraphContentEntity();
        paragraphPosition.setType("skeleton_paragraph_position");
        paragraphs.add(paragraphPosition);
        ParagraphContentEntity paragraphTitle = new ParagraphContentEntity();
        paragraphTitle.setType("skeleton_paragraph_title");
        paragraphs.add(paragraphTitle);
        ParagraphContentEntity paragraphTop = new ParagraphContentEntity();
        paragraphTop.setType("skeleton_paragraph_top");
        paragraphs.add(paragraphTop);
        for (int i = 0; i < 4; i++) {
            ParagraphContentEntity paragraph = new ParagraphContentEntity();
            paragraph.setType("skeleton_paragraph");
            paragraph.setParagraphPosition(i);
            paragraphs.add(paragraph);
        }
        return paragraphs;
    }

    // 目录正文描述部分
    private ParagraphContentEntity buildTopDescribeParagraph(ArticleDetailEntity articleDetail) {
        ParagraphContentEntity paragraphContentEntity = new ParagraphContentEntity();
        ParagraphTopEntity paragraphTopEntity = new ParagraphTopEntity();
        paragraphTopEntity.setTopDescp(TextUtil.renderString(articleDetail.getTopDescp()));
        paragraphContentEntity.setParagraphTop(paragraphTopEntity);
        paragraphContentEntity.setType("topDescribe");
        return paragraphContentEntity;
    }

    // 底下正文的目录部分
    private ParagraphContentEntity buildTopParagraph(ParagraphEntity paragraphEntity, int position) {
        ParagraphContentEntity paragraphContentEntity = new ParagraphContentEntity();
        paragraphContentEntity.setType("top");
        paragraphContentEntity.setContent(paragraphEntity.getTitle());
        paragraphContentEntity.setParagraphPosition(position);
        return paragraphContentEntity;
    }

    /**
     * The type is run through renderString before the comparison, and TextUtils.equals also
     * tolerates null.
     */
    private boolean isOfficialGuide(ArticleDetailEntity articleDetail) {
        return TextUtils.equals("article_official_guide", TextUtil.renderString(articleDetail.getType()));
    }

    /**
     * Closing entry of the paragraph list. It carries the read and reply counts with their display
     * strings, and puts the signed-in user's avatar URL in remark, or an empty string when no user
     * info is stored.
     */
    private ParagraphContentEntity buildCommentHintParagraph(ArticleDetailEntity articleDetail) {
        GreenUserInfo greenUserInfo = UserConfigHelper.getUserInfo();
        ParagraphContentEntity paragraphContentEntity = new ParagraphContentEntity();
        paragraphContentEntity.setType("comment_hint");
        paragraphContentEntity.setReadNum(articleDetail.getReadNum());
        paragraphContentEntity.setReadNumStr(TextUtil.renderString(articleDetail.getReadNumStr()));
        paragraphContentEntity.setReplyNum(articleDetail.getReplyNum());
        paragraphContentEntity.setReplyNumStr(TextUtil.renderString(articleDetail.getReplyNumStr()));
        paragraphContentEntity.setRemark(greenUserInfo == null ? "" : TextUtil.renderString(greenUserInfo.getAvatarUrl()));
        //  借用 videoCoverUrl 字段存放文章的 uid
        paragraphContentEntity.setVideoCoverUrl(articleDetail.getUid());
        return paragraphContentEntity;
    }

    /**
     * Builds the "more replies" marker from the last shown reply: its cursor and bid, plus its
     * cmtId, which convertComments has already set to the parent comment id. replySurplusCount is
     * replyNum minus the number of replies shown.
     */
    private BaseUgcItem buildMoreEntity(UgcReplyEntity reply, int replySurplusCount) {
        logDebug("---renderMoreHintEntity--count: " + replySurplusCount);
        UgcMoreEntity commentReply = new UgcMoreEntity();
        commentReply.setCursor(reply.getCursor());
        commentReply.setBid(reply.getBid());
        //  此处使用父评论ID
        commentReply.setCmtId(reply.getCmtId());
        commentReply.setReplySurplusCount(replySurplusCount);
        return commentReply;
    }

    /**
     * Linear search for the first entry whose rendered type equals itemType. Returns -1 for a null
     * or empty list, an empty itemType, or no match. Example: on a list from buildParagraphList,
     * "head" gives 0.
     */
    public int indexOfItemType(List<ParagraphContentEntity> items, String itemType) {
        logDebug("--itemType: " + TextUtil.renderString(itemType));
        if (items == null || items.isEmpty()) {
            return -1;
        }
        if (TextUtil.isEmpty(itemType)) {
            return -1;
        }
        for (int i = 0; i < items.size(); ++i) {
            if (TextUtils.equals(itemType, TextUtil.renderString(items.get(i).getType()))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Stores each debug message through FeedBackUtil for the application context instead of
     * printing it; the method is protected, so a subclass can override it.
     */
    protected void logDebug(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }
}
