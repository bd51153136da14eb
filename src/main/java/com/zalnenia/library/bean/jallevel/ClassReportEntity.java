/*
 * Records one report item: origin id, stage number, content type, word and preview flag, all fixed
 * by the constructor, since the class declares no accessors.
 */
package com.zalnenia.library.bean.jallevel;

public class ClassReportEntity {
    //work 内容id，阶段才有，其他是0
    private String originId;
    //课程阶段，取值：1,2,3,...,课程阶段（非阶段为 0）
    private int stageNo;
    //上报内容类型，取值：1:单词，2：故事，3：歌谣，4：热词，5：音
    //阶段课程绘本和单独课程绘本是3值。
    //6：词卡，7：字母音，8：台词，9：阶段音，10：阶段词卡 11：所有单独绘本
    private int type;
    //音，单词，热词等，如果是台词，台词 id：5-1
    private String word;
    //是否上报，0：否，1：是
    private int preview;

    /**
     * Values are stored unchecked, so a type outside the listed codes is kept as given.
     */
    public ClassReportEntity(String originId, int stageNo, int type, String word, int preview) {
        this.originId = originId;
        this.stageNo = stageNo;
        this.type = type;
        this.word = word;
        this.preview = preview;
    }
}
