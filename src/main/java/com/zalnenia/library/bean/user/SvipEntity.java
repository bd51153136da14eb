/*
 * Wraps a single int status field, which stays 0 until set.
 */
package com.zalnenia.library.bean.user;

public class SvipEntity {

    private int SVIP;// 超级会员状态

    public int getSVIP() {
        return SVIP;
    }

    public void setSVIP(int SVIP) {
        this.SVIP = SVIP;
    }

}
