/*
 * Holds a list of DialogueEntity items together with one overall completion flag, both given at
 * construction and replaceable through setters.
 */
package com.zalnenia.library.bean.jallevel;

import java.util.ArrayList;

public class DialogueAllEntity {
    private ArrayList<DialogueEntity> contentList;
    private boolean isAllComplete;

    public DialogueAllEntity(ArrayList<DialogueEntity> contentList, boolean isAllComplete) {
        // Stored by reference, not copied, so later edits to the caller's list show here too.
        this.contentList = contentList;
        this.isAllComplete = isAllComplete;
    }

    public ArrayList<DialogueEntity> getContentList() {
        return contentList;
    }

    public boolean isAllComplete() {
        return isAllComplete;
    }

    public void setAllComplete(boolean allComplete) {
        isAllComplete = allComplete;
    }

    public void setContentList(ArrayList<DialogueEntity> contentList) {
        this.contentList = contentList;
    }
}
