/*
 * Declares four callbacks with no results; onHasSelectedDismiss alone takes an argument, the
 * boolean isCheck.
 */
package com.zalnenia.client.phone.widget.play.listener;

/** 切换中英文的监听
 *
 */
public interface OnSwitchCnLangHintListener {
    void onHasSelectedCallBack();
    void onSwitchCaLang();
    void onHasSelectedDismiss(boolean isCheck);
    void onHide();
}
