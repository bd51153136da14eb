/*
 * Declares the loading operations for the class-list screen: filter conditions and class lists for
 * two variants. Each returns nothing and reports its result later through the object passed in.
 */
package com.zalnenia.client.phone.activity.classChildren.model;

import com.zalnenia.client.phone.activity.classChildren.model.ClassDataCallback;
import presenter.ClassListPresenter;

public interface ClassChildrenModel {
    void loadEnScreenConditions(ClassDataCallback callback);

    void loadEnClassList(int type, int ver, int key, int cylid, int flag, int pager, ClassDataCallback callback);

    void loadCnClassList(int type, int ver, int key, int cylid, int pager, ClassDataCallback callback);

    void loadCnScreenConditions(ClassListPresenter callback);

}
