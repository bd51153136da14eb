/*
 * Loads one lesson's detail and the user's info over the network, and passes the results to the
 * view. The lesson becomes a flat list of typed rows: a header row (type 1), then a
 * description-video row (type 2) when the entity's video value is not empty, then one type 3 row
 * per part. The public helpers all work on that same row list later. markPartFinished sets a
 * part's finish flag in place, isLessonComplete recounts the type 3 rows, and getRemainingParts
 * takes the part entities from a given position to the end.
 */
package com.zalnenia.client.phone.course.obteno.step.presenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.obteno.LessonDetailEntity;
import com.zalnenia.library.bean.obteno.LessonPartListEntity;
import com.zalnenia.library.bean.obteno.LessonPartTypeEntity;
import com.zalnenia.library.bean.obteno.ObtenoUserInfoEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

import obteno.ObtenoView;

public class ObtenoStepPresenter {
    private final ObtenoView view;

    public ObtenoStepPresenter(ObtenoView view) {
        this.view = view;
    }

    /**
     * Returns true only when every part in the list is finished. A null entity, or a null or empty
     * part list, gives false. For example, with 3 parts of which 2 are finished, finishCount is 2
     * and totalCount is 3, so the result is false.
     */
    private boolean isAllPartsFinished(LessonDetailEntity entity) {
        boolean isFinished = false;
        if(entity != null && entity.getPartList() != null && entity.getPartList().size() > 0) {
            List<LessonPartListEntity> partLists = entity.getPartList();
            int totalCount = partLists.size();
            int finishCount = 0;

            for(LessonPartListEntity list : partLists) {
                if(list.isFinish()) {
                    finishCount = finishCount + 1;
                }
            }

            if(finishCount == totalCount) {
                isFinished = true;
            }
        }
        return isFinished;
    }

    /**
     * The header row is always added, even when the entity is null. The order header, optional
     * video, then parts is what the row positions used by markPartFinished and getRemainingParts
     * depend on.
     */
    private List<LessonPartTypeEntity> buildPartTypes(LessonDetailEntity entity) {
        List<LessonPartTypeEntity> typeEntitys = new ArrayList<>();
        LessonPartTypeEntity part = new LessonPartTypeEntity();
        part.setEntity(entity);
        part.setType(1);
        typeEntitys.add(part);
        if(entity != null && !TextUtil.isEmpty(entity.getDescpVid())) {
            LessonPartTypeEntity typeEntity = new LessonPartTypeEntity();
            typeEntity.setEntity(entity);
            typeEntity.setType(2);
            typeEntitys.add(typeEntity);
        }
        if(entity != null && entity.getPartList() != null && entity.getPartList().size() > 0) {
            List<LessonPartListEntity> partConent = entity.getPartList();
            for(LessonPartListEntity en : partConent) {
                LessonPartTypeEntity typeEntity = new LessonPartTypeEntity();
                typeEntity.setListEntity(en);
                typeEntity.setType(3);
                typeEntitys.add(typeEntity);
            }
        }
        return typeEntitys;
    }

    /**
     * Only type 3 rows are counted. A type 3 row with a null part entity counts as a part but
     * never as complete. The check completeCount > 0 makes a lesson with no parts incomplete. For
     * example, 4 parts with 4 finished gives true, and 0 parts gives false.
     */
    public boolean isLessonComplete(List<LessonPartTypeEntity> typeEntities) {
        boolean isAllFinished = false;
        int partCount = 0;
        int completeCount = 0;
        for(int i=0; i<typeEntities.size(); i++) {
            LessonPartTypeEntity entity = typeEntities.get(i);
            if(entity.getType() == 3) {
                partCount = partCount + 1;
                if(entity.getListEntity() != null && entity.getListEntity().isFinish()) {
                    completeCount = completeCount + 1;
                }
            }

        }
        saveLog("---checkIsLessonComplete---partCount: " + partCount);
        saveLog("---checkIsLessonComplete---finishedCount: " + completeCount);
        if(completeCount > 0 && partCount == completeCount) {
            isAllFinished = true;
        }
        return isAllFinished;
    }

    /**
     * Returns the index in the whole row list, header and video rows included, not the index among
     * the parts. It returns -1 when no part matches. For example, with a header row, a video row
     * and parts A and B, the id of B gives 3. currentPartId must be non-null, or equals throws.
     * The flag is set on the shared part object, so a later isLessonComplete sees it.
     */
    public int markPartFinished(String currentPartId,List<LessonPartTypeEntity> typeEntities) {
        for(int i=0; i<typeEntities.size(); i++) {
            LessonPartTypeEntity entity = typeEntities.get(i);
            if(entity.getType() == 3) {
                if(entity.getListEntity() != null) {
                    if(currentPartId.equals(entity.getListEntity().getId())) {
                        // mark the matching part as finished and return its position
                        entity.getListEntity().setFinish(true);
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Collects the part entities of the rows from position to the end, the row at position
     * included, without filtering by type. For example, with 5 rows and position 3 it returns rows
     * 3 and 4, while position 4 or more returns null. A negative position takes every row.
     */
    public ArrayList<LessonPartListEntity> getRemainingParts(List<LessonPartTypeEntity> typeEntities,int position) {
        if(typeEntities != null && typeEntities.size() > 0 && (typeEntities.size() - 1) > position) {
            ArrayList<LessonPartListEntity> remainingParts = new ArrayList<>();
            for(int i=0; i<typeEntities.size(); i++) {
                if(i >= position) {
                    remainingParts.add( typeEntities.get(i).getListEntity());
                }
            }
            return remainingParts;
        }
        return null;

    }

    /**
     * Loading is shown first and hidden on both the success path and the error path. A failed
     * request shows the lesson-end state, not an error screen. The owner is passed through to the
     * request.
     */
    public void loadLessonDetail(String lessonId, LifecycleOwner owner) {
        view.showLoading();
        RetrofitManager.getInstance().getObtenoLessonDetailData(lessonId, new ZalneniaObserver<LessonDetailEntity>() {
            @Override
            public void onNext(@NonNull LessonDetailEntity entity) {
                // The rows and the completion flag are both built before loading is hidden, so the
                // view gets them together in one call.
                List<LessonPartTypeEntity> typeEntities = buildPartTypes(entity);
                boolean isFinished = isAllPartsFinished(entity);
                view.hideLoading();
                view.showLessonDetail(entity,typeEntities,isFinished);
            }

            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showLessonEnd();
            }
        }, owner);
    }

    /**
     * Writes the message through FeedBackUtil, which is bound to the application context, so it
     * needs no activity.
     */
    protected void saveLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * No loading indicator is shown for this request, and errors are dropped without telling the
     * view.
     */
    public void loadUserInfo(LifecycleOwner owner) {
        RetrofitManager.getInstance().syncObtenoUserInfo(new ZalneniaObserver<ObtenoUserInfoEntity>() {
            @Override
            public void onNext(@NonNull ObtenoUserInfoEntity obtenoUserInfoEntity) {
                view.showUserInfo(obtenoUserInfoEntity);
            }

            @Override
            public void onError(Throwable e) {

            }
        }, owner);
    }

    public void release() {
    }
}
