/*
 * Bundles two MsgInfo objects, both given to the only constructor and each replaceable later
 * through its own setter.
 */
package com.zalnenia.library.bean;

/**
 * des:听力生词数据
 */
public class DeleteMsg {

    /**
     * Stores both arguments without null checks; there is no no-argument constructor.
     */
    public DeleteMsg(MsgInfo msgInfoOne, MsgInfo msgInfoTwo) {
        this.msgInfoOne = msgInfoOne;
        this.msgInfoTwo = msgInfoTwo;
    }

    private MsgInfo msgInfoOne;//听力生词
    private MsgInfo msgInfoTwo;//事件流水

    public MsgInfo getMsgInfoOne() {
        return msgInfoOne;
    }

    public MsgInfo getMsgInfoTwo() {
        return msgInfoTwo;
    }

    public void setMsgInfoOne(MsgInfo msgInfoOne) {
        this.msgInfoOne = msgInfoOne;
    }

    public void setMsgInfoTwo(MsgInfo msgInfoTwo) {
        this.msgInfoTwo = msgInfoTwo;
    }
}
