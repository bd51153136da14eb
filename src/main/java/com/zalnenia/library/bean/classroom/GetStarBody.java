/*
 * Mutable holder of five values: classBegin and classEnd as strings, an int num, and the originId
 * and originScene strings. It has only the implicit no-argument constructor, so every field stays
 * null or zero until its setter is called.
 */
package com.zalnenia.library.bean.classroom;

public class GetStarBody {
    private String classBegin;
    private String classEnd;
    private int num;
    private String originId;
    private String originScene;

    public String getClassBegin() {
        return classBegin;
    }

    public String getClassEnd() {
        return classEnd;
    }

    public int getNum() {
        return num;
    }

    public String getOriginId() {
        return originId;
    }

    public String getOriginScene() {
        return originScene;
    }

    public void setClassBegin(String classBegin) {
        this.classBegin = classBegin;
    }

    public void setClassEnd(String classEnd) {
        this.classEnd = classEnd;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public void setOriginScene(String originScene) {
        this.originScene = originScene;
    }
}
