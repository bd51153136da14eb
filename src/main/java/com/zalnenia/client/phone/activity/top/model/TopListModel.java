/*
 * Contract for loading one page of a ranked top list into a view.
 */
package com.zalnenia.client.phone.activity.top.model;

import app.top.WeekTopView;

public interface TopListModel {

    void loadTopList(int rankId, int page, WeekTopView view);
}
