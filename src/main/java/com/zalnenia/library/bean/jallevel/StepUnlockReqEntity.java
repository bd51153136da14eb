/*
 * Carries a preview int and two origin strings as public fields.
 */
package com.zalnenia.library.bean.jallevel;

public class StepUnlockReqEntity {
    public int preview;
    public String originId; //来源
    public String originScene; //来源
}
