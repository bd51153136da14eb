/*
 * Results of the list load and the play sheet save, passed from the model back to the presenter.
 */
package com.zalnenia.client.phone.activity.customedit.presenter;

import com.zalnenia.library.bean.telbenix.IPCustomEntity;

import java.util.List;

public interface TelbeNixCallback {
    void showIpList(List<IPCustomEntity> ipCustomEntities);

    void showLoadError();

    void showSaveError();

    void showSaveSuccess();
}
