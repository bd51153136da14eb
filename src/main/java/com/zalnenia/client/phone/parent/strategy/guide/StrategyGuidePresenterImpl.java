/*
 * Drives the strategy guide detail screen through the View2 callbacks. loadDetail fetches the
 * guide, checks its status and content, then chains loadComments so the paragraph list and the
 * flattened comment list reach the view together. Paragraph lists are built as a head entry, one
 * entry per content item, a time/location entry and a comment-hint entry; updateAdapterFollow and
 * findItemPosition rely on that layout. Like, collect, delete and follow requests each go through
 * RetrofitManager with a ZalneniaObserver and a LifecycleOwner. Like and collect results are
 * posted as FunctionRefreshChangeEvent on EventBus instead of going to the view, and the view
 * field is the only state kept.
 */
package com.zalnenia.client.phone.parent.strategy.guide;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenUserInfo;
import com.zalnenia.client.phone.parent.adapter.strategy.guide.ParagraphAdapter;
import com.zalnenia.client.phone.parent.event.FunctionRefreshChangeEvent;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.parent.article.ParagraphContentEntity;
import com.zalnenia.library.bean.parent.article.ParagraphTopEntity;
import com.zalnenia.library.bean.parent.comment.BaseUgcItem;
import com.zalnenia.library.bean.parent.comment.UgcCommentEntity;
import com.zalnenia.library.bean.parent.comment.UgcMoreEntity;
import com.zalnenia.library.bean.parent.comment.UgcReplyEntity;
import com.zalnenia.library.bean.parent.guide.StrategyGuideDetailEntity;
import com.zalnenia.library.bean.parent.home.UgcCollectBody;
import com.zalnenia.library.bean.parent.home.UgcLikeBody;
import com.zalnenia.library.bean.parent.strategy_publish.PublishContentEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class StrategyGuidePresenterImpl implements
        StrategyGuideContract.Presenter {

    /**
     * Receives every UI callback. deleteGuide also hands it over as the LifecycleOwner for its
     * request, which works because View2 extends LifecycleOwner.
     */
    private final StrategyGuideContract.View2 view;

    public StrategyGuidePresenterImpl(StrategyGuideContract.View2 view) {
        this.view = view;
    }

    /**
     * Shows loading and fetches the guide, but does not render the detail here; it hands the
     * detail to loadComments, which renders it together with the comments. Three cases hide
     * loading and show the error view: a null entity, a status of 0 with a null or empty content
     * list, or a network error. Any non-zero dataStatus hides loading and passes that status to
     * showDataStatusError.
     */
    @Override
    public void loadDetail(String id, LifecycleOwner owner) {
        view.showLoading();
        RetrofitManager.getInstance().getStrategyGuideDetail(id, new ZalneniaObserver<StrategyGuideDetailEntity>() {
            @Override
            public void onNext(StrategyGuideDetailEntity entity) {
                super.onNext(entity);
                if(entity != null){

                        int dataStatus = entity.getDataStatus();
                        saveLog("--dataStatus: "+dataStatus);
                        // Only status 0 counts as displayable. The content check below also makes
                        // sure buildParagraphList gets a non-null, non-empty list to iterate.
                        if(dataStatus == 0){
                            if(entity.getContentList() == null || entity.getContentList().isEmpty()){
                                saveLog("---ArticleDetailEntity--entity.getContentList()--error---");
                                view.hideLoading();
                                view.showErrorView();
                                return;
                            }
                            view.showContent();
                            loadComments(id, entity, owner);
                        }else{
                            view.hideLoading();
                            view.showDataStatusError(dataStatus);
                        }
                }else{
                    saveLog("---ArticleDetailEntity--error---");
                    view.hideLoading();
                    view.showErrorView();
                }
            }

            @Override
            public void onError(Throwable e) {
                saveLog("---onError()---e.toString:" + e.toString());
                super.onError(e);
                view.hideLoading();
                view.showErrorView();
            }
        }, owner);
    }

    /**
     * Requests the guide's comments with the literal type ugc_guide and renders the detail
     * whatever the outcome. A passing result check sends the converted comments and the page's
     * hasMore flag. A failed check or a network error sends null comments with hasMore false.
     */
    private void loadComments(String guideId, StrategyGuideDetailEntity entity, LifecycleOwner owner) {
        RetrofitManager.getInstance().getUgcCommentList("", guideId, "ugc_guide", "", "", new ZalneniaObserver<HttpListResult<UgcCommentEntity>>() {
            @Override
            public void onError(Throwable e) {
                saveLog("---onError()---e.toString:" + e.toString());
                super.onError(e);
                view.showDetail(entity, buildParagraphList(entity));
                view.showComments(null, false);
                view.hideLoading();
            }

            @Override
            public void onNext(HttpListResult<UgcCommentEntity> result) {
                super.onNext(result);
                if(HttpUtils.isCheckHttpListResultOk(result)) {
                    view.showDetail(entity, buildParagraphList(entity));
                    view.showComments(convertComments(result.getData()), result.getPage().isHasMore());
                }else{
                    view.showDetail(entity, buildParagraphList(entity));
                    view.showComments(null, false);
                }

            }
        }, owner);
    }

    /**
     * Builds the list in a fixed order: head at index 0, then one entry per content item, then
     * time_location, then comment_hint. With three content items the result has six entries and
     * comment_hint sits at index 5. Needs a non-null content list, which loadDetail checks before
     * this point.
     */
    private List<ParagraphContentEntity> buildParagraphList(StrategyGuideDetailEntity detailEntity) {
        List<ParagraphContentEntity> buildEntities = new ArrayList<>();
        buildEntities.add(buildHeadParagraph(detailEntity));

        List<PublishContentEntity> list = detailEntity.getContentList();
        for(int i = 0; i<list.size(); i++){
            ParagraphContentEntity entity = buildContentParagraph(list.get(i), i);
            buildEntities.add(entity);
        }

        buildEntities.add(buildTimeLocation(detailEntity));
        buildEntities.add(buildCommentHint(detailEntity));
        return buildEntities;
    }

    /**
     * Flattens each comment and its replies into one list for the view. Each reply is given its
     * parent comment id, and the last reply of each comment is marked last. When the comment's
     * reply count is larger than the replies delivered, a more-hint with the difference follows.
     * Example: replyNum 5 with 2 delivered replies yields the comment, both replies (the second
     * marked last) and a more-hint carrying 3.
     */
    private List<BaseUgcItem> convertComments(List<UgcCommentEntity> list ) {
        List<BaseUgcItem> items = new ArrayList<>();
        for(int i=0; i<list.size(); i++){
            UgcCommentEntity item = list.get(i);
            int replyNumber = item.getReplyNum();
            saveLog("---i--"+i+"--replyNumber: "+replyNumber);
            items.add(item);
            // Only the final comment's cursor reaches the view and earlier cursors are not passed
            // on. An empty list never calls setCommentCursor.
            if(i == list.size()-1){
                view.setCommentCursor(item.getCursor());
            }
            if(item.getReplyList() != null && !item.getReplyList().isEmpty()) {
                List<UgcReplyEntity> replyList = item.getReplyList();
                int replySize = replyList.size();
                saveLog("---i--"+i+"---replaySize: "+replySize);
                for (int j = 0; j < replySize; j++) {
                    UgcReplyEntity replyEntity = replyList.get(j);
                    replyEntity.setCmtId(item.getId());
                    if(j == replySize-1){
                        replyEntity.setLast(true);
                    }
                    items.add(replyEntity);
                }
                // The reported total is compared only when at least one reply was delivered. A
                // comment whose count is positive but whose reply list is null or empty gets no
                // more-hint.
                if(replyNumber > replySize) {
                    items.add(buildMoreHint(replyList.get(replySize - 1), replyNumber - replySize));
                }
            }
        }
        return items;
    }

    /**
     * Copies author and guide fields into the head entry's top section. The title is set as both
     * title and subtitle, and the tags go into chdDescp.
     */
    private ParagraphContentEntity buildHeadParagraph(StrategyGuideDetailEntity detailEntity) {
        ParagraphContentEntity headEntity = new ParagraphContentEntity();
        ParagraphTopEntity top = new ParagraphTopEntity();
        top.setAvatar(detailEntity.getAvatar());
        top.setNickName(detailEntity.getNickName());
        top.setChdDescp(detailEntity.getTags());
        top.setUid(detailEntity.getUid());
        top.setSubTitle(detailEntity.getTitle());
        top.setTitle(detailEntity.getTitle());
        top.setId(detailEntity.getId());
        top.setCreated(detailEntity.getCreated());
        top.setCipgeo(detailEntity.getCipgeo());
        top.setFollowFlag(detailEntity.isFollowFlag());
        top.setMe(detailEntity.isMe());
        headEntity.setParagraphTop(top);
        headEntity.setType("head");
        return headEntity;
    }

    /**
     * Writes the item's index as a string tag onto the passed content object itself, so the entity
     * from the detail is modified. The wrapper takes whatever type the item carries.
     */
    private ParagraphContentEntity buildContentParagraph(PublishContentEntity content, int position) {
        content.setTag(String.valueOf(position));
        ParagraphContentEntity contentEntity = new ParagraphContentEntity();
        contentEntity.setContentEntity(content);
        contentEntity.setType(content.getType());
        return contentEntity;
    }

    /**
     * Produces five placeholder entries: one skeleton_paragraph_top, then four skeleton_paragraph
     * entries with paragraph positions 0 to 3.
     */
    private List<ParagraphContentEntity> buildSkeletonParagraphs(){
        List<ParagraphContentEntity> list = new ArrayList<>();
        ParagraphContentEntity entity = new ParagraphContentEntity();
        entity.setType("skeleton_paragraph_top");
        list.add(entity);
        for(int i=0; i<4; i++){
            ParagraphContentEntity item = new ParagraphContentEntity();
            item.setType("skeleton_paragraph");
            item.setParagraphPosition(i);
            list.add(item);
        }
        return list;
    }

    /**
     * Carries the read and reply counts both as raw numbers and as display strings. When
     * UserConfigHelper returns no user info, the remark is set to an empty string.
     */
    private ParagraphContentEntity buildCommentHint(StrategyGuideDetailEntity detailEntity) {
        GreenUserInfo userInfo = UserConfigHelper.getUserInfo();
        ParagraphContentEntity entity = new ParagraphContentEntity();
        entity.setType("comment_hint");
        entity.setReadNum(detailEntity.getReadNum());
        entity.setReadNumStr(TextUtil.renderString(detailEntity.getReadNumStr()));
        entity.setReplyNum(detailEntity.getReplyNum());
        entity.setReplyNumStr(TextUtil.renderString(detailEntity.getReplyNumStr()));
        // remark carries the current user's avatar, videoCoverUrl the author's uid
        entity.setRemark(userInfo == null ? "" : TextUtil.renderString(userInfo.getAvatarUrl()));
        entity.setVideoCoverUrl(detailEntity.getUid());
        return entity;
    }

    /**
     * Copies the cursor, bid and parent comment id from the last delivered reply. The replySize
     * argument is the number of replies not yet shown, not the number delivered; the local
     * variables only pass the new UgcMoreEntity through as a BaseUgcItem.
     */
    private BaseUgcItem buildMoreHint(UgcReplyEntity entity, int replySize) {
        BaseUgcItem entity2 = null;
        saveLog("---renderMoreHintEntity--count: "+replySize);
        UgcMoreEntity entity3 = new UgcMoreEntity();
        entity3.setCursor(entity.getCursor());
        entity3.setBid(entity.getBid());
        entity3.setCmtId(entity.getCmtId());
        entity3.setReplySurplusCount(replySize);
        entity2 = entity3;
        return entity2;
    }

    /**
     * Reuses general-purpose fields: replyNumStr holds the creation time and remark holds the
     * province. Code reading a time_location entry must look there, not at fields with matching
     * names.
     */
    private ParagraphContentEntity buildTimeLocation(StrategyGuideDetailEntity detailEntity) {
        ParagraphContentEntity entity = new ParagraphContentEntity();

        entity.setType("time_location");
        entity.setReplyNumStr(TextUtil.renderString(detailEntity.getCreated()));
        entity.setRemark(TextUtil.renderString(detailEntity.getProvince()));
        return entity;
    }

    /**
     * isLike is the current state: true sends a cancel request and false sends an add request. A
     * successful result posts a LIKE FunctionRefreshChangeEvent for the id with the new state
     * (false after cancel, true after add). Errors and unsuccessful results reach only the base
     * observer, with no view call and no event.
     */
    @Override
    public void addOrCancelLike(boolean isLike, final String id, String type,  LifecycleOwner owner) {
        saveLog("---addOrCancelLikeState---isLike: "+isLike);
        UgcLikeBody body = new UgcLikeBody(id, type);
        if(isLike){
            RetrofitManager.getInstance().cancelUgcLike(body, new ZalneniaObserver<HttpResult<MsgInfo>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onNext(HttpResult<MsgInfo> result) {
                    super.onNext(result);
                    if(result.isSuccess()){
                        saveLog("---cancelLike---Success---");
                        EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.LIKE, id, false));
                    }
                }
            }, owner);
        }else{
            RetrofitManager.getInstance().addUgcLike(body, new ZalneniaObserver<HttpResult<MsgInfo>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onNext(HttpResult<MsgInfo> result) {
                    super.onNext(result);
                    if(result.isSuccess()){
                        saveLog("---addLike---Success---");
                        EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.LIKE, id, true));
                    }
                }
            }, owner);
        }
    }

    /**
     * Works like addOrCancelLike but for collections, posting a COLL event with the new state.
     * Only a successful cancel also shows a short toast through the application context; a
     * successful add shows none.
     */
    @Override
    public void addOrCancelColl(boolean isColl, final String id, String type,  LifecycleOwner owner) {
        saveLog("---addOrCancelCollState---isColl: "+isColl);
        UgcCollectBody body = new UgcCollectBody(id, type);
        if(isColl){
            RetrofitManager.getInstance().cancelUgcColl(body, new ZalneniaObserver<HttpResult<MsgInfo>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onNext(HttpResult<MsgInfo> result) {
                    super.onNext(result);
                    if(result.isSuccess()){
                        saveLog("---cancelColl---Success---");
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "已取消收藏");
                        EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.COLL, id, false));
                    }
                }
            }, owner);
        }else{
            RetrofitManager.getInstance().addUgcColl(body, new ZalneniaObserver<HttpResult<MsgInfo>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onNext(HttpResult<MsgInfo> result) {
                    super.onNext(result);
                    if(result.isSuccess()){
                        saveLog("---addColl---Success---");
                        EventBus.getDefault().post(new FunctionRefreshChangeEvent(FunctionRefreshChangeEvent.FunctionType.COLL, id, true));
                    }
                }
            }, owner);
        }
    }

    /**
     * Shows loading, posts the id for deletion and hides loading on both a result and an error.
     * onDeleteSuccess runs only when the result reports success, so a rejected delete just removes
     * the loading state.
     */
    @Override
    public void deleteGuide(String id) {
        view.showLoading();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        RetrofitManager.getInstance().postUgcGuideDel(paramsMap, new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
            }

            @Override
            public void onNext(HttpResult<MsgInfo> result) {
                super.onNext(result);
                view.hideLoading();
                if(result.isSuccess()) {
                    view.onDeleteSuccess();
                }
            }
        }, view);
    }

    /**
     * Toggles following of the guide author using the follow flag stored in the head paragraph's
     * top section: a followed author is unfollowed, otherwise followed. A null model or a model
     * without a top section is ignored.
     */
    public void onFollowClick(ParagraphContentEntity model, LifecycleOwner owner) {
        if(model == null){
            return;
        }
        ParagraphTopEntity top = model.getParagraphTop();
        if(top == null){
            return;
        }
        if(top.isFollowFlag()){
            unfollow(top.getUid(), owner);
        }else{
            follow(top.getUid(), owner);
        }
    }

    /**
     * Posts the author uid under the key famUid. Any delivered result hides loading and reports
     * followed without inspecting the MsgInfo. An error only hides loading and leaves the follow
     * state unchanged.
     */
    public void follow(String famUid, LifecycleOwner owner) {
        view.showLoading();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("famUid", famUid);
        RetrofitManager.getInstance().postFunctionFollowAdd(paramsMap, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
            }

            @Override
            public void onNext(MsgInfo result) {
                super.onNext(result);
                view.hideLoading();
                view.updateFollowState(true);
            }
        }, owner);
    }

    /**
     * Mirror of follow using the cancel endpoint; a delivered result reports not followed.
     */
    public void unfollow(String famUid, LifecycleOwner owner) {
        view.showLoading();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("famUid", famUid);
        RetrofitManager.getInstance().postFunctionFollowCancel(paramsMap, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
            }

            @Override
            public void onNext(MsgInfo result) {
                super.onNext(result);
                view.hideLoading();
                view.updateFollowState(false);
            }
        }, owner);
    }

    /**
     * Assumes the head entry is at position 0, as buildParagraphList places it, and casts that
     * item to ParagraphContentEntity. Sets the flag on the existing top object in place and
     * refreshes only row 0 through notifyFollowChanged. A null adapter, empty data, a null item or
     * a missing top section does nothing.
     */
    public void updateAdapterFollow(ParagraphAdapter paragraphAdapter, boolean followFlag) {
        if(paragraphAdapter == null){
            return;
        }
        if(paragraphAdapter.getData() == null || paragraphAdapter.getData().isEmpty()){
            return;
        }
        ParagraphContentEntity model = (ParagraphContentEntity) paragraphAdapter.getData().get(0);
        if(model == null){
            return;
        }
        ParagraphTopEntity top = model.getParagraphTop();
        if(top == null){
            return;
        }
        top.setFollowFlag(followFlag);
        paragraphAdapter.notifyFollowChanged(0);
    }

    /**
     * Returns the index of the first entry whose type equals itemType. Returns -1 when data is
     * null or empty, itemType is empty, or nothing matches. Example: in a list from
     * buildParagraphList with three content items, comment_hint gives 5 unless a content item
     * carries that same type.
     */
    public int findItemPosition(List<ParagraphContentEntity> data, String itemType) {
        saveLog("--itemType: "+TextUtil.renderString(itemType));
        if(data == null || data.isEmpty()){
            return -1;
        }
        if(TextUtil.isEmpty(itemType)){
            return -1;
        }
        for(int i=0; i<data.size(); i++){
            if(TextUtils.equals(itemType, TextUtil.renderString(data.get(i).getType()))){
                return i;
            }
        }
        return -1;
    }

    /**
     * Builds a placeholder list: skeleton_title, skeleton_head, then four copies of the five-entry
     * paragraph skeleton, 22 entries in all.
     */
    public List<ParagraphContentEntity> buildSkeletonList() {
        List<ParagraphContentEntity> list = new ArrayList<>();
        ParagraphContentEntity entity1 = new ParagraphContentEntity();
        entity1.setType("skeleton_title");
        list.add(entity1);

        ParagraphContentEntity entity2 = new ParagraphContentEntity();
        entity2.setType("skeleton_head");
        list.add(entity2);

        list.addAll(buildSkeletonParagraphs());
        list.addAll(buildSkeletonParagraphs());
        list.addAll(buildSkeletonParagraphs());
        list.addAll(buildSkeletonParagraphs());
        return list;
    }

    /**
     * Diagnostic strings from this class are saved through FeedBackUtil with the application
     * context, so logging does not depend on the view being alive.
     */
    protected void saveLog(String text) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(text);
    }

}
