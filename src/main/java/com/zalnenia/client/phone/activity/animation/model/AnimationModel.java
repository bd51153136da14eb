/*
 * Declares the animation page's requests: three lists taking pg, size, field, orderBy and
 * orderByexClusters, two sets of screen conditions, and a settings save. Each request answers
 * through the AnimationView passed in.
 */
package com.zalnenia.client.phone.activity.animation.model;

import com.zalnenia.client.phone.activity.animation.presenter.AnimationView;
import com.zalnenia.library.bean.setting.SettingEntity;

public interface AnimationModel {
    /**
     * The three list methods share one parameter list. Implementations may leave some parameters
     * out, as the Cn class list does with orderByexClusters.
     */
    public void loadBigMovieList(int pg, int size, int field, int orderBy, int orderByexClusters, AnimationView view);

    public void loadCnClassList(int pg, int size, int field, int orderBy, int orderByexClusters, AnimationView view);

    public void loadEnClassList(int pg, int size, int field, int orderBy, int orderByexClusters, AnimationView view);

    public void loadCnClassScreenCondition(AnimationView view);

    public void loadEnClassScreenCondition(AnimationView view);

    /**
     * 保存设置
     */
    public void saveSetting2(String version, SettingEntity setting, AnimationView view);

}
