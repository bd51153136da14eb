/*
 * Bundles one SysConfigEntity and one GlobalUserInfo so both travel as a single value, with the
 * constructor storing the given references and either setter able to replace one later.
 */
package com.zalnenia.library.bean.config;

import com.zalnenia.library.bean.user.GlobalUserInfo;

public class SysConfigGroupEntity {

    private   SysConfigEntity  sysConfigEntity;
    private  GlobalUserInfo  globalUserInfo;

/**
 * Neither argument is checked or copied, so a null is stored as null.
 */
public SysConfigGroupEntity(SysConfigEntity sysConfigEntity, GlobalUserInfo userInfo){
    this.sysConfigEntity = sysConfigEntity;
    this.globalUserInfo = userInfo;
}

    public GlobalUserInfo getGlobalUserInfo() {
        return globalUserInfo;
    }

    public SysConfigEntity getSysConfigEntity() {
        return sysConfigEntity;
    }

    public void setGlobalUserInfo(GlobalUserInfo globalUserInfo) {
        this.globalUserInfo = globalUserInfo;
    }

    public void setSysConfigEntity(SysConfigEntity sysConfigEntity) {
        this.sysConfigEntity = sysConfigEntity;
    }
}
