/*
 * Data for one word in the second game: the word, a correct image and an incorrect image, an audio
 * path, and an id.
 */
package com.zalnenia.client.phone.entity.jallevel;

public class Game2Entity {

    public String wordName;
    public String trueImg;
    public String falseImg;
    public String audioPath;
    public int id;

    @Override
    public String toString() {
        return "Game1Entity{" +
                "wordName='" + wordName + '\'' +
                ", trueImg='" + trueImg + '\'' +
                ", falseImg='" + falseImg + '\'' +
                ", audioPath='" + audioPath + '\'' +
                '}';
    }
}
