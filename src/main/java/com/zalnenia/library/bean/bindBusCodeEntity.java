/*
 * Pairs an int type with an optional nested JalleVelBusCodeVOBean that holds three Strings. The
 * class adds no logic beyond getters and setters. Its name starts with a lowercase letter, unlike
 * the other beans.
 */
package com.zalnenia.library.bean;

public class bindBusCodeEntity {
    /**
     * 商用码
     */
    private JalleVelBusCodeVOBean jalleVelBusCodeVO;

    /**
     * Stored separately from jalleVelBusCodeVO; nothing here ties the value of type to whether that
     * object is present.
     */
    private int type;

    /**
     * Returns null when no nested object was set, so callers reading its strings must check first.
     */
    public JalleVelBusCodeVOBean getJalleVelBusCodeVO() {
        return jalleVelBusCodeVO;
    }

    public void setJalleVelBusCodeVO(JalleVelBusCodeVOBean jalleVelBusCodeVO) {
        this.jalleVelBusCodeVO = jalleVelBusCodeVO;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * JalleVelBusCodeVOBean is a static nested class, so it can be built and filled on its own
     * before it is passed to setJalleVelBusCodeVO.
     */
    public static class JalleVelBusCodeVOBean {
        /**
         * jalleVelDescp : 描述
         * jalleVelQrCode : url
         * jalleVelTitle : 绑定标题 绑定业务码
         */

        private String jalleVelDescp;
        private String jalleVelQrCode;
        private String jalleVelTitle;

        public String getJalleVelDescp() {
            return jalleVelDescp;
        }

        public void setJalleVelDescp(String jalleVelDescp) {
            this.jalleVelDescp = jalleVelDescp;
        }

        public String getJalleVelQrCode() {
            return jalleVelQrCode;
        }

        public void setJalleVelQrCode(String jalleVelQrCode) {
            this.jalleVelQrCode = jalleVelQrCode;
        }

        public String getJalleVelTitle() {
            return jalleVelTitle;
        }

        public void setJalleVelTitle(String jalleVelTitle) {
            this.jalleVelTitle = jalleVelTitle;
        }
    }
}
