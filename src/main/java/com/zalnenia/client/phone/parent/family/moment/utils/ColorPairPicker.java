/*
 * Returns one of five fixed pairs of hex colour strings, picked at random on each call. The caller
 * gets the Pair held in the static array.
 */
package com.zalnenia.client.phone.parent.family.moment.utils;

import android.util.Pair;

import java.util.Random;

/*
* 颜色工具类
* */
public class ColorPairPicker {
    private static final Pair<String, String>[] colorPairs = new Pair[]{
            new Pair("#FDF0E3", "#FB74C0"),
            new Pair("#F9F9E9", "#FD7E00"),
            new Pair("#F3EEF8", "#12C4AA"),
            new Pair("#FDF1F8", "#627AEE"),
            new Pair("#F5FCEC", "#D0E005")
    };

    public static Pair<String, String> pickRandom() {
        // 随机选取一组
        Random random = new Random();
        return colorPairs[random.nextInt(colorPairs.length)];
    }
}
