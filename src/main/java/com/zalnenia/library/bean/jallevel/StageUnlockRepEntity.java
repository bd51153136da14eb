/*
 * Carries one stage number as a public int that defaults to 0.
 */
package com.zalnenia.library.bean.jallevel;

public class StageUnlockRepEntity {
    public int stageNo;//需要解锁的阶段编号
}
