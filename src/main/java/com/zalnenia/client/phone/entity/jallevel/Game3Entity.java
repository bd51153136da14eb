/*
 * Data for one word in the third game: the word, plus video, cover image, recording and audio
 * paths.
 */
package com.zalnenia.client.phone.entity.jallevel;

public class Game3Entity {

    public int id;
    public String wordName;
    public String videoPath;
    public String CoverImg;
    public String recordPath;
    public String audioPath;

    @Override
    public String toString() {
        // The printed text includes only wordName, CoverImg and audioPath.
        return "Game3Entity{" +
                "wordName='" + wordName + '\'' +
                ", CoverImg='" + CoverImg + '\'' +
                ", audioPath='" + audioPath + '\'' +
                '}';
    }
}
