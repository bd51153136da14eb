// Stand-in for the Aliyun player SDK (com.aliyun.player.bean.ErrorCode), not served by the
// registry. Only the codes the app compares against.
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN(0x20000000),
    ERROR_SERVER_POP_TOKEN_EXPIRED(0x20010105),
    ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME(0x20010207),
    ERROR_GENERAL_EIO(0x20030005),
    ERROR_INERNAL_EXIT(0x20070000),
    DOWNLOAD_ERROR_NOT_SET_SAVE_DIR(0x20080003),
    DOWNLOAD_ERROR_ENCRYPT_FILE_NOT_MATCH(0x20080004);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
