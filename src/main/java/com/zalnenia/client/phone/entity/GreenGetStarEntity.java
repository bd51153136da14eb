/*
 * Mutable holder for six values: a boxed Long id that may be null, and five Strings. They are set
 * together through the full constructor or one by one through the setters. classBegin and classEnd
 * are kept as raw Strings, and the class neither parses nor compares them.
 */
package com.zalnenia.client.phone.entity;

public class GreenGetStarEntity {
    private String originId;//课程主标题

    private Long id ;

    private String classBegin;
    private String classEnd;
    private String originScene;
    private String uTag;

    /**
     * Takes id first and originId second, the reverse of their declaration order. The five values
     * after id are all Strings, so swapped arguments still compile.
     */
    public GreenGetStarEntity(Long id, String originId, String classBegin, String classEnd,
            String originScene, String uTag) {
        this.id = id;
        this.originId = originId;
        this.classBegin = classBegin;
        this.classEnd = classEnd;
        this.originScene = originScene;
        this.uTag = uTag;
    }

    public GreenGetStarEntity() {
    }

    public String getClassBegin() {
        return classBegin;
    }

    public String getClassEnd() {
        return classEnd;
    }

    public Long getId() {
        return id;
    }

    public String getOriginId() {
        return originId;
    }

    public String getOriginScene() {
        return originScene;
    }

    /**
     * The accessor pair is spelled getUTag and setUTag, with a capital U, for the field uTag.
     */
    public String getUTag() {
        return uTag;
    }

    public void setClassBegin(String classBegin) {
        this.classBegin = classBegin;
    }

    public void setClassEnd(String classEnd) {
        this.classEnd = classEnd;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public void setOriginScene(String originScene) {
        this.originScene = originScene;
    }

    public void setUTag(String uTag) {
        this.uTag = uTag;
    }
}
