/*
 * Holds an integer type and a code string as public fields, without accessors.
 */
package com.zalnenia.library.bean.jallevel;

public class JalleVelBindCodeEntity {
    public int type;
    public String code;
}
