package com.zalnenia.client.phone.activity.pkg.model;

import pkg.presenter.PkgListView;

/**
 * Model
 */
public interface PkgListModel {
    /**
     * 获取课程列表
     */
    void loadPkgList(int pageNum, int pageSize, PkgListView pkgView);

    /**
     * 获取分类筛选条件
     */
    void loadThemeScreenConditions(PkgListView pkgView);

}
