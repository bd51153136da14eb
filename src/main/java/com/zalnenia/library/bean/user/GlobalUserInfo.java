/*
 * Aggregates user-level data in one Serializable object: a string attribute map, a single child
 * and a list of children, coupon stats, settings and the bound user.
 */
package com.zalnenia.library.bean.user;

import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.setting.SettingEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class GlobalUserInfo implements Serializable {

    private Map<String, String> attrs;
    private ChildInfo child;
    /**
     * child and children are separate fields, so nothing here ensures that child is one of the
     * entries in children.
     */
    private List<ChildInfo> children;
    private CouponsInfo couponsStats;
    private SettingEntity setting;
    private BindUserInfo user;

    /**
     * The map and list getters return the stored references, so a caller that changes the returned
     * map or list changes this object's state too.
     */
    public Map<String, String> getAttrs() {
        return attrs;
    }

    public ChildInfo getChild() {
        return child;
    }

    public List<ChildInfo> getChildren() {
        return children;
    }

    public CouponsInfo getCouponsStats() {
        return couponsStats;
    }

    public SettingEntity getSetting() {
        return setting;
    }

    public BindUserInfo getUser() {
        return user;
    }

    public void setAttrs(Map<String, String> attrs) {
        this.attrs = attrs;
    }

    public void setChild(ChildInfo child) {
        this.child = child;
    }

    public void setChildren(List<ChildInfo> children) {
        this.children = children;
    }

    public void setCouponsStats(CouponsInfo couponsStats) {
        this.couponsStats = couponsStats;
    }

    public void setSetting(SettingEntity setting) {
        this.setting = setting;
    }

    public void setUser(BindUserInfo user) {
        this.user = user;
    }

}
