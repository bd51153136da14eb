/*
 * Groups a class id and title with a word list of WordVOSBean entries. It implements Serializable,
 * and so does WordVOSBean, so the elements can be serialized with it when the list itself supports
 * serialization.
 */
package com.zalnenia.library.bean.classroom.en.course;

import java.io.Serializable;
import java.util.List;

public class VocalbularyEntity implements Serializable {

    private int classId;
    private String classTitle;
    private List<WordVOSBean> lexiconVOS;

    public int getClassId() {
        return classId;
    }

    public String getClassTitle() {
        return classTitle;
    }

    public List<WordVOSBean> getLexiconVOS() {
        return lexiconVOS;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassTitle(String classTitle) {
        this.classTitle = classTitle;
    }

    public void setLexiconVOS(List<WordVOSBean> lexiconVOS) {
        this.lexiconVOS = lexiconVOS;
    }
}
