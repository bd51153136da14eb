/*
 * Describes one word item: its text, images, audio links, a choice state sent by the server, and
 * two flags the client sets itself. Getters and setters pass values straight through with no
 * checks.
 */
package com.zalnenia.library.bean.okido;

public class WordsEntity {

    /*客户端本地增加字段*/
    private boolean isRight = false; //是否是正确答案
    /**
     * isRight and isSelected both start false and are written through setRight and setSelected,
     * whose names drop the "is" prefix while their getters keep it.
     */
    private boolean isSelected = false; //是否是选中

    private String coverUrl;
    private String errorImg;
    private int id;
    private String rightImg;
    private String word;
    /**
     * wordMp3 and userMp3 are separate fields, so storing a user recording leaves the word's own
     * audio link unchanged.
     */
    private String wordMp3;
    private String userMp3; //webcall推荐书籍,用户自己录得MP3

    /**
     * Stays 0 when never set; setIsChooseTheRight accepts any int, not only the listed codes.
     */
    private int isChooseTheRight = 0; //服务器返回:(0 默认不用选择  1 是正选 2 一直错误  3答错一次)

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getErrorImg() {
        return errorImg;
    }

    public int getId() {
        return id;
    }

    public int getIsChooseTheRight() {
        return isChooseTheRight;
    }

    public String getRightImg() {
        return rightImg;
    }

    public String getUserMp3() {
        return userMp3;
    }

    public String getWord() {
        return word;
    }

    public String getWordMp3() {
        return wordMp3;
    }

    public boolean isRight() {
        return isRight;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setErrorImg(String errorImg) {
        this.errorImg = errorImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsChooseTheRight(int isChooseTheRight) {
        this.isChooseTheRight = isChooseTheRight;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    public void setRightImg(String rightImg) {
        this.rightImg = rightImg;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setUserMp3(String userMp3) {
        this.userMp3 = userMp3;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordMp3(String wordMp3) {
        this.wordMp3 = wordMp3;
    }

}
