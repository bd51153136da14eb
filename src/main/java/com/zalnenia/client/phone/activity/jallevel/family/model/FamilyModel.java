/*
 * Contract for three requests that hand their results to a FamilyPresenter or FamilyListView
 * callback instead of returning them.
 */
package com.zalnenia.client.phone.activity.jallevel.family.model;

import episode2.FamilyListView;
import episode2.FamilyPresenter;

public interface FamilyModel {
    void loadQuickVideos(FamilyPresenter presenter);

    void prefetchQuickVideos(int stage, FamilyPresenter presenter);

    void loadCourseTypes(int deviceSeriesId, FamilyListView view);
}
