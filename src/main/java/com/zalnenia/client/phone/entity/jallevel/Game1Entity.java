/*
 * Data for one word in the first game: the word, four part images, a full image and an audio path.
 */
package com.zalnenia.client.phone.entity.jallevel;

public class Game1Entity {

    public int id;
    public String wordName;
    public String partImg1;
    public String partImg2;
    public String partImg3;
    public String partImg4;
    public String fullImg;
    public String audioPath;

    @Override
    public String toString() {
        // Builds a debug string from the word and its six paths; id is left out of the output.
        return "Game1Entity{" +
                "wordName='" + wordName + '\'' +
                ", partImg1='" + partImg1 + '\'' +
                ", partImg2='" + partImg2 + '\'' +
                ", partImg3='" + partImg3 + '\'' +
                ", partImg4='" + partImg4 + '\'' +
                ", fullImg='" + fullImg + '\'' +
                ", audioPath='" + audioPath + '\'' +
                '}';
    }
}
