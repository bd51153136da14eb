/*
 * Publishes a parent guide post: it uploads the image and video entries first, then sends the
 * title and the ordered content list to the create or modify endpoint. publish collects the media
 * entries and requests one upload authorization per file, and a shared listener appends each
 * upload outcome to uploadResults. checkUploadState waits until that list matches uploadList in
 * size, then postPublishList swaps local paths for returned URLs by matching tags. Content with no
 * media goes straight to postPublish, and setEditState must come before publish to choose the
 * modify path. The block and entity helpers convert between rich-editor blocks and content
 * entities, merging runs of consecutive non-media blocks into one text entry.
 */
package com.zalnenia.client.phone.parent.strategy.publish;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.family.moment.utils.UploadManager;
import com.zalnenia.client.phone.widget.richeditor.model.IBlockImageSpanObtainObject;
import com.zalnenia.client.phone.widget.richeditor.model.RichEditorBlock;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.moment.MomentUploadAuthVO;
import com.zalnenia.library.bean.parent.strategy_publish.PublishBody;
import com.zalnenia.library.bean.parent.strategy_publish.PublishContentEntity;
import com.zalnenia.library.bean.parent.strategy_publish.PublishModifyBody;
import com.zalnenia.library.bean.parent.strategy_publish.PublishResultEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import richeditor.ImageBlock;
import richeditor.VideoBlock;

/**
 * 管理家长攻略发布mvp Presenter
 *
 */
public class StrategyPublishPresenter implements StrategyPublishContract.Presenter {

    /**
     * Receives loading and success callbacks. This class never calls onPublishFailed or
     * onPublishStateChanged, and its failure paths end in hideLoading.
     */
    private final StrategyPublishContract.View view;

    /**
     * Holds one DTO per img or vd entry of the current publish and is rebuilt on every publish
     * call. Its size is the number of upload outcomes checkUploadState waits for.
     */
    private final List<UploadDTOS> uploadList = new ArrayList<>(); // 最终所有需要上传的文件

    /**
     * Holds upload outcomes in arrival order: a map for each successful upload and null for each
     * failure. Entries are matched back by the map's tag, not by index.
     */
    private final List<Map<String, Object>> uploadResults = new ArrayList<>(); // 上传完成之后服务端返回的结果

    /**
     * Holds references to the caller's entity objects. updatePublishEntity rewrites their content
     * and previewUrl in place, so the caller's entities end up holding server URLs too.
     */
    private final List<PublishContentEntity> publishContents = new ArrayList<>();
    private UploadManager.UploadEventListener uploadListener;
    /**
     * Set through setEditState. When true, both posting paths send a modify body carrying
     * publishId instead of creating a new post.
     */
    private boolean isEditing = false;
    private String publishId = "";
    private String title;
    /**
     * Tracks only the create and modify request subscriptions, so dispose can cancel them. The
     * upload authorization requests are not added here.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    public StrategyPublishPresenter(StrategyPublishContract.View view) {
        this.view = view;
    }

    /**
     * 发布入口
     */
    @Override
    public void publish(Activity ac, String title, List<PublishContentEntity> contents, LifecycleOwner lifecycleOwner) {
        view.showLoading();
        // Resets per-call state so that a second publish does not count results or entries left
        // over from the previous one.
        uploadList.clear();
        publishContents.clear();
        uploadResults.clear();
        publishContents.addAll(contents);
        this.title = title;
        // 封装上传list，用来存放各种文件
        for (int i = 0; i < contents.size(); i++) {
            PublishContentEntity contentEntity = contents.get(i);
            String type = contentEntity.getType();
            // Only img and vd entries need uploading; text entries are sent unchanged. For
            // example, text, img, text, vd gives an uploadList of two DTOs, each carrying its
            // entry's tag.
            if (TextUtils.equals("img", type) || TextUtils.equals("vd", type)) {
                uploadList.add(toUploadDTO(contentEntity));
            }
        }
        log("---mUpLoadTotalList.size: " + uploadList.size());
        // 没有需要上传的文件，则直接发布
        if (uploadList.isEmpty()) {
            if (!contents.isEmpty()) {
                postPublish(lifecycleOwner);
            } else {
                view.hideLoading();
            }
            return;
        }
        // 封装上传监听器
        uploadListener = new UploadManager.UploadEventListener() {

            @Override
            public void onError(@Nullable String errorMessage) {
                log("--onUploadFailure-- errorMessage:" + errorMessage);
                // 放入本次上传的无效结果
                uploadResults.add(null);
                checkUploadState();
            }

            @Override
            public void onUploadMap(Map<String, Object> map) {
                log("--onUploadSuccess-- data:" + GsonUtils.toJson(map));
                // 放入本次上传的有效结果
                uploadResults.add(map);
                checkUploadState();
            }
        };
        // Hands this publish's listener to the shared UploadManager instance before any
        // authorization request is made.
        UploadManager.getInstance().init(ac.getApplication(), uploadListener);
        uploadResults.clear();
        // 请求各个文件的上传授权
        for (int i = 0; i < uploadList.size(); i++) {
            log("--publishUploadAuth-- i:" + i);
            UploadDTOS uploadDTOS = uploadList.get(i);
            List<UploadDTOS> currentList = new ArrayList<>();
            currentList.add(uploadDTOS);
            boolean isVideo = Objects.equals((uploadDTOS).getType(), "vd");
            String extension = isVideo ? "mp4" : "jpg";
            // 根据文件类型进行上传授权
            if (isVideo) {
                requestVideoUploadAuth(2, extension, currentList, uploadListener, lifecycleOwner);
            } else {
                requestUploadAuth(1, extension, currentList, uploadListener, lifecycleOwner);
            }
        }
    }


    /**
     * CompositeDisposable.clear disposes the tracked publish requests but keeps the container
     * usable, so the presenter can publish again afterwards.
     */
    public void dispose() {
        if (disposables != null) {
            disposables.clear();
        }
    }


    /**
     * Every trace message in this class goes through FeedBackUtil's save with the application
     * context.
     */
    protected void log(String msgInfo) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msgInfo);
    }


    /**
     * Call before publish. The flag and id are read only when the final post is built, where they
     * select the modify endpoint and supply its id.
     */
    public void setEditState(boolean isEditState, String pubId) {

        isEditing = isEditState;
        publishId = pubId;

    }

    /**
     * Counterpart of buildTextEntity for a single entity. The block type string must match the one
     * toEntities checks.
     */
    private RichEditorBlock buildTextBlock(PublishContentEntity contentEntity) {
        RichEditorBlock textBlock = new RichEditorBlock();
        textBlock.setBlockType("block_normal_text");
        textBlock.setText(contentEntity.getContent());
        return textBlock;
    }

    /**
     * Merges a run of consecutive non-media blocks into one text entry, putting a newline after
     * every block's text except the last. For example, texts a, b and c give a, newline, b,
     * newline, c. A fresh nanoTime value becomes the entry's tag.
     */
    private PublishContentEntity buildTextEntity(List<RichEditorBlock> blocks) {
        int size = blocks.size();
        log("---size: " + size);
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < blocks.size(); i++) {
            if (i == size - 1) {
                content.append(blocks.get(i).getText());
            } else {
                content.append(blocks.get(i).getText()).append("\n");//文字块要加换行符,最后一个块不加换行符
            }
        }
        PublishContentEntity textEntity = new PublishContentEntity();
        textEntity.setType("text");
        textEntity.setContent(content.toString());
        textEntity.setTag(String.valueOf(System.nanoTime()));
        log("--text--entity: " + GsonUtils.toJson(textEntity));
        return textEntity;
    }

    /**
     * Counterpart of buildImageEntity. The block type image is what splitBlocks isolates into its
     * own group.
     */
    private RichEditorBlock buildImageBlock(PublishContentEntity contentEntity) {
        RichEditorBlock imageBlock = new RichEditorBlock();
        imageBlock.setBlockType("image");
        imageBlock.setBlockImageSpanObtainObject(new ImageBlock(contentEntity.getContent(), "2", contentEntity.getPlace()));
        return imageBlock;
    }

    /**
     * Uses only the first block, which splitBlocks makes the sole member of an image group. A null
     * span object fails fast with NullPointerException, and a span that is not an ImageBlock fails
     * with ClassCastException.
     */
    private PublishContentEntity buildImageEntity(List<RichEditorBlock> blocks) {
        RichEditorBlock imageBlock = blocks.get(0);
        PublishContentEntity imageEntity = new PublishContentEntity();
        imageEntity.setType("img");
        Objects.requireNonNull(imageBlock.getBlockImageSpanObtainObject());
        imageEntity.setContent(((ImageBlock) imageBlock.getBlockImageSpanObtainObject()).getFilePath());
        imageEntity.setTag(String.valueOf(System.nanoTime()));
        Objects.requireNonNull(imageBlock.getBlockImageSpanObtainObject());
        imageEntity.setPlace(((ImageBlock) imageBlock.getBlockImageSpanObtainObject()).getPlace());
        log("--Image--entity: " + GsonUtils.toJson(imageEntity));
        return imageEntity;
    }

    /**
     * Like buildImageBlock, but the entity's preview URL is passed through TextUtil.renderString
     * and given to the VideoBlock as well.
     */
    private RichEditorBlock buildVideoBlock(PublishContentEntity contentEntity) {
        RichEditorBlock videoBlock = new RichEditorBlock();
        videoBlock.setBlockType("video");
        videoBlock.setBlockImageSpanObtainObject(new VideoBlock(contentEntity.getContent(), "3"
                , contentEntity.getPlace(), TextUtil.renderString(contentEntity.getPreviewUrl())));
        return videoBlock;
    }

    /**
     * Reads the path and preview URL from the group's single video block and tags the entry with
     * nanoTime, the same way as for images but with type vd.
     */
    private PublishContentEntity buildVideoEntity(List<RichEditorBlock> blocks) {
        RichEditorBlock videoBlock = blocks.get(0);
        PublishContentEntity videoEntity = new PublishContentEntity();
        videoEntity.setType("vd");
        Objects.requireNonNull(videoBlock.getBlockImageSpanObtainObject());
        videoEntity.setContent(((VideoBlock) videoBlock.getBlockImageSpanObtainObject()).getFilePath());
        videoEntity.setTag(String.valueOf(System.nanoTime()));
        Objects.requireNonNull(videoBlock.getBlockImageSpanObtainObject());
        videoEntity.setPlace(((ImageBlock) videoBlock.getBlockImageSpanObtainObject()).getPlace());
        Objects.requireNonNull(videoBlock.getBlockImageSpanObtainObject());
        videoEntity.setPreviewUrl(((VideoBlock) videoBlock.getBlockImageSpanObtainObject()).getPreviewUrl());
        log("--Video--entity: " + GsonUtils.toJson(videoEntity));
        return videoEntity;
    }

    /**
     * Copies the entry's tag into the DTO so that the uploaded result can be matched back to this
     * entry in updatePublishEntity. The other fields are filled with empty strings.
     */
    private UploadDTOS toUploadDTO(PublishContentEntity contentEntity) {
        return new UploadDTOS(
                "",
                "",
                contentEntity.getPreviewUrl(),
                contentEntity.getPlace(),
                "",
                contentEntity.getType(),
                contentEntity.getContent(),
                contentEntity.getTag());
    }

    /**
     * 更新最终要上传的list中的数据，主要是用文件tag来识别上传成功后服务端返回结果的key和原始上传list中的数据
     */
    public void buildUploadList(List<PublishContentEntity> contentEntities, List<UploadDTOS> surplusList) {
        // Gives every img and vd entity a fresh nanoTime tag, mutating the entity, and appends a
        // matching DTO to surplusList; text entries are skipped. The image DTO gets an empty
        // preview URL, while the video DTO gets the entity's preview URL.
        for (int i = 0; i < contentEntities.size(); i++) {
            PublishContentEntity contentEntity = contentEntities.get(i);
            if (TextUtils.equals("img", contentEntity.getType())) {
                String tag = String.valueOf(System.nanoTime());
                contentEntity.setTag(tag);
                surplusList.add(new UploadDTOS("", "", "", Integer.valueOf(contentEntity.getPlace()), "", contentEntity.getType(), contentEntity.getContent(), tag));
            } else if (TextUtils.equals("vd", contentEntity.getType())) {
                String tag = String.valueOf(System.nanoTime());
                contentEntity.setTag(tag);
                surplusList.add(new UploadDTOS("", "", contentEntity.getPreviewUrl(), Integer.valueOf(contentEntity.getPlace()), "", contentEntity.getType(), contentEntity.getContent(), tag));
            }
        }
    }

    /**
     * 块list分割算法，将图片和视频 都单独分割为一项
     */
    public List<List<RichEditorBlock>> splitBlocks(List<RichEditorBlock> richEditorBlocks) {
        // Each video or image becomes a one-element group, and every run of other blocks between
        // them becomes one group, with order kept. For example, text A, text B, image, text C,
        // video gives [A, B], [image], [C], [video].
        List<List<RichEditorBlock>> result = new ArrayList<>();
        // Null or empty input yields an empty list, which toEntities turns into no entries.
        if (richEditorBlocks == null || richEditorBlocks.isEmpty()) {
            return result;
        }
        List<RichEditorBlock> blockList = new ArrayList<>();
        for (RichEditorBlock entity : richEditorBlocks) {//遍历所有内容
            if ("video".equals(entity.getBlockType())) {
                if (!blockList.isEmpty()) {
                    // A copy is stored because blockList is reused and cleared for the next run.
                    result.add(new ArrayList<>(blockList));//暂存区内容加入到结果
                    blockList.clear();//清空暂存区
                }
                List<RichEditorBlock> currentList = new ArrayList<>();
                currentList.add(entity);
                result.add(currentList);
                continue;
            }
            if ("image".equals(entity.getBlockType())) {
                if (!blockList.isEmpty()) {
                    result.add(new ArrayList<>(blockList));//暂存区内容加入到结果
                    blockList.clear();//清空暂存区
                }
                List<RichEditorBlock> currentList = new ArrayList<>();
                currentList.add(entity);
                result.add(currentList);
                continue;
            }
            blockList.add(entity);//键入暂存区
        }
        if (!blockList.isEmpty()) {
            // The last run is added without copying, since blockList is not touched again.
            result.add(blockList);//缓存区有内容，则将暂存区内容加入到结果
        }
        log("---result: " + GsonUtils.toJson(result));
        return result;
    }

    public List<PublishContentEntity> toEntities(List<RichEditorBlock> blockList) {
        List<PublishContentEntity> publishContentEntityList = new ArrayList<>();
        List<List<RichEditorBlock>> typeList = splitBlocks(blockList);
        if (typeList.isEmpty()) {
            return publishContentEntityList;
        }
        // The first block decides the kind of each group. A run whose first block has any other
        // type is dropped whole, including any text blocks that follow it in that run.
        for (List<RichEditorBlock> blocks : typeList) {
            RichEditorBlock firstBlock = blocks.get(0);
            log("---firstEntity.getBlockType(): " + firstBlock.getBlockType());
            if ("block_normal_text".equals(firstBlock.getBlockType())) {
                publishContentEntityList.add(buildTextEntity(blocks));
            } else if ("image".equals(firstBlock.getBlockType())) {
                publishContentEntityList.add(buildImageEntity(blocks));
            } else if ("video".equals(firstBlock.getBlockType())) {
                publishContentEntityList.add(buildVideoEntity(blocks));
            }
        }
        return publishContentEntityList;
    }

    public List<RichEditorBlock> toBlocks(List<PublishContentEntity> contentEntities) {
        // Maps each text, img or vd entity to one block and skips any other type. One text entity
        // becomes one text block, so a later toEntities pass merges adjacent text entities into a
        // single entry.
        List<RichEditorBlock> richEditorBlocks = new ArrayList<>();
        for (PublishContentEntity contentEntity : contentEntities) {
            log("---contentEntity.getType(): " + contentEntity.getType());
            if ("text".equals(contentEntity.getType())) {
                richEditorBlocks.add(buildTextBlock(contentEntity));
            } else if ("img".equals(contentEntity.getType())) {
                richEditorBlocks.add(buildImageBlock(contentEntity));
            } else if ("vd".equals(contentEntity.getType())) {
                richEditorBlocks.add(buildVideoBlock(contentEntity));
            }
        }
        return richEditorBlocks;
    }

    //请求上传图片授权
    public void requestUploadAuth(int type, String extension, List<UploadDTOS> currentList, UploadManager.UploadEventListener listener, LifecycleOwner lifecycleOwner) {
        // Requests authorization for currentList.size() files of the given type and extension. On
        // success the list goes to uploadMomentList; on failure the listener's onError records a
        // null result, so the count in checkUploadState still advances.
        log("--currentList.size: " + currentList.size());
        RetrofitManager.getInstance().getStrategyPublishUploadAuth(type, currentList.size(), extension, new ZalneniaObserver<HttpListResult<MomentUploadAuthVO>>() {//此处传入上传的文件类型 ，1:图片；2:视频；
            @Override
            public void onNext(HttpListResult<MomentUploadAuthVO> response) {
                log("--PublishUploadAuth--onNext--");
                handleMomentAuth(response, currentList);
            }

            @Override
            public void onError(Throwable e) {
                log("--PublishUploadAuth--onError--errorMessage:" + e.getMessage());
                listener.onError(e.getMessage());
            }
        }, lifecycleOwner);
    }

    /**
     * Image path: passes the authorization response and the one-element DTO list to
     * uploadMomentList.
     */
    private void handleMomentAuth(HttpListResult<MomentUploadAuthVO> response, List<UploadDTOS> currentList) {
        log("--currentList.size: " + currentList.size());
        UploadManager.getInstance().uploadMomentList(response, currentList);
    }

    /**
     * Video path: works like handleMomentAuth but goes through uploadGuide.
     */
    private void handleGuideAuth(HttpListResult<MomentUploadAuthVO> response, List<UploadDTOS> currentList) {
        UploadManager.getInstance().uploadGuide(response, currentList);
    }

    //请求上传视频授权
    private void requestVideoUploadAuth(int type, String extension, List<UploadDTOS> currentList, UploadManager.UploadEventListener listener, LifecycleOwner lifecycleOwner) {
        // Video counterpart of requestUploadAuth. It differs only in its log text and in handing
        // the response to handleGuideAuth.
        RetrofitManager.getInstance().getStrategyPublishUploadAuth(type, currentList.size(), extension, new ZalneniaObserver<HttpListResult<MomentUploadAuthVO>>() {//此处传入上传的文件类型 ，1:图片；2:视频；
            @Override
            public void onNext(HttpListResult<MomentUploadAuthVO> response) {
                log("--getVideoCoverUploadAuth--onNext--");
                handleGuideAuth(response, currentList);
            }

            @Override
            public void onError(Throwable e) {
                log("--getVideoCoverUploadAuth--onError--errorMessage:" + e.getMessage());
                listener.onError(e.getMessage());
            }
        }, lifecycleOwner);
    }

    /**
     * Does nothing until the number of outcomes equals the number of files. It then posts only if
     * every outcome is a map with a non-empty tag. For example, three files with two maps and one
     * null give 3 == 3 but only 2 valid, so a toast shows and loading ends without posting.
     */
    private void checkUploadState() {
        int uploadBackSize = uploadResults.size();//上传服务器之后的返回结果
        int uploadSendSize = uploadList.size();//需要上传的文件集合
        log("--uploadBackSize: " + uploadBackSize);
        log("--uploadSendSize: " + uploadSendSize);
        // 当 上传回调的结果数量和上传文件数量一致时(成功或失败)
        if (uploadBackSize == uploadSendSize) {
            List<Map<String, Object>> results = filterValidResults(uploadResults);
            int uploadBackValidSize = results.size();
            log("--uploadBackValidSize: " + uploadBackValidSize);
            // 符合期望的上传文件结果数量和上传的文件数量一致，则开始最终发布
            if (uploadBackValidSize == uploadSendSize) {
                log("---checkUploadState--Success---");
                // Here both the valid count and the total count equal uploadList's size, so
                // uploadResults holds no null and updatePublishEntity never receives a null map.
                postPublishList(uploadResults);
            } else {
                log("---checkUploadState--fail---");
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "网络走丢了，请稍后重试");
                hideLoading();
            }
        }
    }

    /**
     * Posts after all uploads have succeeded. Apart from the URL substitution below, it sends the
     * same request as postPublish.
     */
    private void postPublishList(List<Map<String, Object>> uploadResults) {
        // 异常情况，原始内容结果为空
        if (publishContents.isEmpty()) {
            hideLoading();
            return;
        }
        // 更新待发布的集合中各个已上传成功的文件的服务端返回url
        for (int i = 0; i < uploadResults.size(); i++) {
            Map<String, Object> result = uploadResults.get(i);
            updatePublishEntity(result);
        }
        log("--postStrategyPublish--start--");
        log("--postStrategyPublish--start--mIsEditState: " + isEditing);
        // The edit flag selects the modify endpoint, which reports success with a null entity and
        // isModify set to true. The create path also requires non-null data before
        // onPublishSuccess is called.
        if (isEditing) {
            PublishModifyBody modifyBody = new PublishModifyBody();
            modifyBody.setTitle(TextUtil.renderString(title));
            modifyBody.setModifyContentList(publishContents);
            modifyBody.setId(publishId);
            log("---postStrategyPublish---modifyBody: " + GsonUtils.toJson(modifyBody));
            RetrofitManager.getInstance().postStrategyPublishModify(modifyBody, new ZalneniaObserver<HttpResult<MsgInfo>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    hideLoading();
                }

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    // Tracking the subscription lets dispose cancel the request; once it is
                    // disposed, a late response no longer reaches the view.
                    disposables.add(d);
                }

                @Override
                public void onNext(HttpResult<MsgInfo> result) {
                    super.onNext(result);
                    if (result.isSuccess()) {
                        log("---postStrategyPublish---Success---");
                        view.onPublishSuccess(null, true);
                        hideLoading();
                    } else {
                        hideLoading();
                    }
                }
            }, null);
        } else {
            PublishBody body = new PublishBody();
            body.setTitle(TextUtil.renderString(title));
            body.setContentList(publishContents);
            log("---postStrategyPublish---body: " + GsonUtils.toJson(body));
            RetrofitManager.getInstance().postStrategyPublish(body, new ZalneniaObserver<HttpResult<PublishResultEntity>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    log("---postStrategyPublish---onError---"+e.getMessage());
                    hideLoading();
                }

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    disposables.add(d);
                }

                @Override
                public void onNext(HttpResult<PublishResultEntity> result) {
                    super.onNext(result);
                    if (result.isSuccess() && result.getData() != null) {
                        log("---postStrategyPublish---Success---");
                        view.onPublishSuccess(result.getData(), false);
                        hideLoading();
                    } else {
                        hideLoading();
                    }
                }
            }, null);
        }
    }

    /**
     * Used when no entry needs uploading. It sends the same create-or-modify request as
     * postPublishList, with the entries exactly as given.
     */
    private void postPublish(LifecycleOwner lifecycleOwner) {
        // 异常情况，原始内容结果为空
        if (publishContents.isEmpty()) {
            hideLoading();
            return;
        }
        log("--postStrategyPublish--just--text--start--");
        if (isEditing) {
            PublishModifyBody modifyBody = new PublishModifyBody();
            modifyBody.setTitle(TextUtil.renderString(title));
            modifyBody.setModifyContentList(publishContents);
            modifyBody.setId(publishId);
            log("---postStrategyPublish--just--text---modifyBody: " + GsonUtils.toJson(modifyBody));
            RetrofitManager.getInstance().postStrategyPublishModify(modifyBody, new ZalneniaObserver<HttpResult<MsgInfo>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    hideLoading();
                }

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    // Added so that dispose can cancel this request as well.
                    disposables.add(d);
                }

                @Override
                public void onNext(HttpResult<MsgInfo> result) {
                    super.onNext(result);
                    if (result.isSuccess()) {
                        log("---postStrategyPublish---Success---");
                        view.onPublishSuccess(null, true);
                        hideLoading();
                    } else {
                        hideLoading();
                    }
                }
            }, null);
        } else {
            PublishBody body = new PublishBody();
            body.setTitle(TextUtil.renderString(title));
            body.setContentList(publishContents);
            log("---postStrategyPublish--just--text---body: " + GsonUtils.toJson(body));
            RetrofitManager.getInstance().postStrategyPublish(body, new ZalneniaObserver<HttpResult<PublishResultEntity>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    hideLoading();
                }

                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    disposables.add(d);
                }

                @Override
                public void onNext(HttpResult<PublishResultEntity> result) {
                    super.onNext(result);
                    if (result.isSuccess() && result.getData() != null) {
                        log("---postStrategyPublish--just--text---Success---");
                        view.onPublishSuccess(result.getData(), false);
                        hideLoading();
                    } else {
                        hideLoading();
                    }
                }
            }, null);
        }
    }

    /**
     * 更新publishContents中的url，preUrl，将原始的图片、视频的本地路径更新为服务端的路径
     */
    private void updatePublishEntity(Map<String, Object> data) {
        // Reads tag, url and previewUrl from one upload result and writes them into every entry
        // that has that tag. Images get the new content only, videos get the new content and
        // preview URL, and text entries and unmatched tags are left untouched.
        String tag = TextUtil.renderString((String) data.get("tag"));
        String fileUrl = TextUtil.renderString((String) data.get("url"));
        String previewUrl = TextUtil.renderString((String) data.get("previewUrl"));

        log("--changePublishList--tag: " + tag);

        for (int i = 0; i < publishContents.size(); i++) {
            PublishContentEntity contentEntity = publishContents.get(i);
            // tag 相同时，按数据类型分别处理
            if (isSameTag(contentEntity, tag)) {
                log("--changePublishList--isCurrentTag--i: " + i + "--" + contentEntity.getTag());
                if (isImage(contentEntity)) {
                    log("--changePublishList--isImage---");
                    contentEntity.setContent(fileUrl);
                } else if (isVideo(contentEntity)) {
                    log("--changePublishList--isVideo---");
                    contentEntity.setPreviewUrl(previewUrl);
                    contentEntity.setContent(fileUrl);
                }
            }
        }
    }

    /**
     * 上传失败的结果为null，过滤掉null及tag为空的无效结果
     */
    private List<Map<String, Object>> filterValidResults(List<Map<String, Object>> uploadResults) {
        // Keeps only non-null maps whose tag TextUtil.isEmpty does not report as empty. Its size
        // is compared with uploadList's size to decide whether every upload succeeded.
        List<Map<String, Object>> tempList = new ArrayList<>();
        for (int i = 0; i < uploadResults.size(); i++) {
            Map<String, Object> item = uploadResults.get(i);
            if (item == null) {
                continue;
            }
            String tag = (String) item.get("tag");
            log("---i: " + i + "--tag: " + TextUtil.renderString(tag));
            // tag为空的结果属于无效数据
            if (TextUtil.isEmpty(tag)) {
                continue;
            }
            log("--add---i: " + i);

            tempList.add(item);
        }
        log("--tempList.size: " + tempList.size());
        return tempList;
    }

    /**
     * TextUtils.equals treats two nulls as equal and a single null as unequal.
     */
    private boolean isSameTag(PublishContentEntity contentEntity, String tag) {
        return TextUtils.equals(tag, contentEntity.getTag());
    }

    /**
     * These type strings must match the ones publish and toBlocks use to pick out media entries.
     */
    private boolean isImage(PublishContentEntity contentEntity) {
        return TextUtils.equals("img", contentEntity.getType());
    }

    private boolean isVideo(PublishContentEntity contentEntity) {
        return TextUtils.equals("vd", contentEntity.getType());
    }

    private void hideLoading() {
        view.hideLoading();
    }

}
