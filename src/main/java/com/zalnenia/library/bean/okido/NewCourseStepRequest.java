/*
 * Request carrying a class id and a type code, both set together by the constructor and open to
 * change afterwards through setters.
 */
package com.zalnenia.library.bean.okido;

import java.io.Serializable;

/**
 * 小课程-阶段信息
 */

public class NewCourseStepRequest implements Serializable {

    private int classId;
    private int type;

    /**
     * There is no no-argument constructor, so every instance starts with both values supplied.
     */
    public NewCourseStepRequest(int classId, int type) {
        this.classId = classId;
        this.type = type;
    }

    public int getClassId() {
        return classId;
    }

    public int getType() {
        return type;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
