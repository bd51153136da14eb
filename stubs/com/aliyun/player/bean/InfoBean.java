// Stand-in for the Aliyun player SDK (com.aliyun.player.bean.InfoBean), not served by the
// registry.
package com.aliyun.player.bean;

public class InfoBean {
    private InfoCode code = InfoCode.Unknown;
    private long extraValue;
    private String extraMsg;

    public void setCode(InfoCode code) {
        this.code = code;
    }

    public void setExtraValue(long extraValue) {
        this.extraValue = extraValue;
    }

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }

    public String getExtraMsg() {
        return extraMsg;
    }
}
