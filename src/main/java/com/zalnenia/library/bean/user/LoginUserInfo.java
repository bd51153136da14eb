/*
 * Groups a bound user, a token, a UserDeviceEntity and three boolean flags in one mutable holder
 * with matching accessors.
 */
package com.zalnenia.library.bean.user;

import com.zalnenia.library.bean.Token;

public class LoginUserInfo {

    /**
     * The user field is read and written through getBindUserInfo and setBindUserInfo, so
     * bean-property tools see it as bindUserInfo while field-based tools see it as user.
     */
    private BindUserInfo user;
    private Token token;
    /**
     * hasNew and hasChild start false just as passwordClick does; its explicit initializer sets
     * the same value the default would.
     */
    private boolean hasNew;
    private boolean hasChild;
    private UserDeviceEntity udInfo;
    private boolean passwordClick = false;

    public BindUserInfo getBindUserInfo() {
        return user;
    }

    public Token getToken() {
        return token;
    }

    public UserDeviceEntity getUdInfo() {
        return udInfo;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public boolean isHasNew() {
        return hasNew;
    }

    public boolean isPasswordClick() {
        return passwordClick;
    }

    public void setBindUserInfo(BindUserInfo user) {
        this.user = user;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public void setHasNew(boolean hasNew) {
        this.hasNew = hasNew;
    }

    public void setPasswordClick(boolean passwordClick) {
        this.passwordClick = passwordClick;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    public void setUdInfo(UserDeviceEntity udInfo) {
        this.udInfo = udInfo;
    }

}
