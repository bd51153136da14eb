/*
 * Groups a list of hobby types with a list of child IP entries; both stay null until set, and each
 * setter keeps the caller's list reference as given.
 */
package com.zalnenia.library.bean.custom;

import java.util.List;

public class CustomAttrsEntity {
    private List<HobbyTypeEntity> initSts;//兴趣爱好
    private List<ChildIpEntity> ips;
    public List<HobbyTypeEntity> getInitSts() {
        return initSts;
    }

    public List<ChildIpEntity> getIps() {
        return ips;
    }

    public void setInitSts(List<HobbyTypeEntity> initSts) {
        this.initSts = initSts;
    }

    public void setIps(List<ChildIpEntity> ips) {
        this.ips = ips;
    }
}
