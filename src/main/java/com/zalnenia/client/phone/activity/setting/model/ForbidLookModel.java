/*
 * Contract for the forbid-look list operations: add, delete, paged query, batch add and a
 * full-data query. Each operation reports back asynchronously through a ForbidLookCallback.
 */
package com.zalnenia.client.phone.activity.setting.model;

import com.zalnenia.client.phone.activity.setting.presenter.ForbidLookCallback;
import com.zalnenia.library.bean.setting.AddForbidLookEntity;
import com.zalnenia.library.bean.setting.ForbidLookBatchEntity;
import com.zalnenia.library.bean.setting.ForbidLookDeleteEntity;

public interface ForbidLookModel {

    void addForbidLook2(AddForbidLookEntity entity, ForbidLookCallback callback);
    void deleteForbidLook(ForbidLookDeleteEntity deleteEntity, ForbidLookCallback callback);
    /**
     * The type, page size, page number, sort and days values are forwarded unchanged to the query
     * request.
     */
    void queryForbidLook(int type,int pageSize,int pageNum,int sort,int days,ForbidLookCallback callback);
    void addBatch(ForbidLookBatchEntity batchEntity,ForbidLookCallback callback);
    void queryAllData(ForbidLookCallback callback);
}
