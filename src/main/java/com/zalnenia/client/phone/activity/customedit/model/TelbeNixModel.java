package com.zalnenia.client.phone.activity.customedit.model;

import com.zalnenia.client.phone.activity.customedit.presenter.TelbeNixCallback;
import com.zalnenia.library.bean.telbenix.CustomTelbeNixEntity;

/**
 * Network side of custom play sheet editing; results come back through TelbeNixCallback.
 */
public interface TelbeNixModel {
    void saveTelbeNix2(CustomTelbeNixEntity entity, TelbeNixCallback callback);

    void loadIpList( TelbeNixCallback callback);
}
