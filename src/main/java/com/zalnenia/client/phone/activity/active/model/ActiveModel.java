/*
 * Contract for the activity screen's three requests, each reporting its result through the given
 * ActiveView.
 */
package com.zalnenia.client.phone.activity.active.model;

import active.presenter.ActiveView;

public interface ActiveModel {
    void loadActiveInfo(ActiveView view);

    void checkFreeVip(String version, ActiveView view);

    void loadDiscountActive(String id, String pageName, ActiveView view);
}
