/*
 * Carries a prize id and a role id; the only constructor needs both, and the setters can change
 * either one afterward.
 */
package com.zalnenia.library.bean;

/**
 * 描述:用于请求接口，更新 角色和服装是否打包在一起
 */

public class DressEntity {
    private int prizeId;
    private int roleId;

    public DressEntity(int prizeId, int roleId) {
        this.prizeId = prizeId;
        this.roleId = roleId;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }
}
