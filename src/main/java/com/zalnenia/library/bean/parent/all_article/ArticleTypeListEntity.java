/*
 * Holds one entry of an article list as plain mutable state, with no checks, parsing or derived
 * values. Each private field is read through a getter and replaced through a setter. Reference
 * fields start as null, so callers must treat every getter except isHasShowBg as possibly null
 * until its setter has run.
 */
package com.zalnenia.library.bean.parent.all_article;

import java.util.List;

public class ArticleTypeListEntity {
    /**
     * The setter stores the caller's list reference itself, so later changes to that list show
     * through getAvatarList, and a null list stays null.
     */
    private List<String> avatarList;
    /**
     * Counts arrive as ready-made text, and nothing here parses or formats them, so any arithmetic
     * needs parsing elsewhere.
     */
    private String collLikeStr;
    private String newType;
    private String readNumStr;
    private String coverUrl;
    private String id;
    private String title;
    private String type;
    private String typeName;
    private String authorName;
    private String authorTag;
    private String jumpUrl;
    private String jumpType;
    /**
     * Explicitly false, which matches the boolean default. The accessors are isHasShowBg and
     * setHasShowBg, so the bean property is hasShowBg while the field is named isHasShowBg, and
     * mapping by field name sees the latter.
     */
    private boolean isHasShowBg = false;

    public String getCollLikeStr() {
        return collLikeStr;
    }

    public String getNewType() {
        return newType;
    }

    public String getReadNumStr() {
        return readNumStr;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorTag() {
        return authorTag;
    }

    public void setCollLikeStr(String collLikeStr) {
        this.collLikeStr = collLikeStr;
    }

    public void setNewType(String newType) {
        this.newType = newType;
    }

    public void setReadNumStr(String readNumStr) {
        this.readNumStr = readNumStr;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setAuthorTag(String authorTag) {
        this.authorTag = authorTag;
    }

    public boolean isHasShowBg() {
        return isHasShowBg;
    }

    public void setHasShowBg(boolean hasShowBg) {
        isHasShowBg = hasShowBg;
    }

    public List<String> getAvatarList() {
        return avatarList;
    }

    public void setAvatarList(List<String> avatarList) {
        this.avatarList = avatarList;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }


    public String getJumpType() {
        return jumpType;
    }

    /**
     * jumpUrl and jumpType are set independently, and nothing checks that both are given.
     */
    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }


    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }


}
