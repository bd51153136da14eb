/*
 * Builds multiplication practice questions and makes small random picks. Both question builders
 * write their two factors to static fields, so getProduct returns the answer to whichever question
 * was built last. getQuestion also records its pair on the application object so that the next
 * call does not repeat it.
 */
package com.zalnenia.client.phone.utils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.LogUtil;

import java.util.Collections;
import java.util.List;
import java.util.Random;

public class RandomUtil {
    /**
     * Shared by both question builders; both start at 1, so getProduct returns 1 before any
     * question.
     */
    private static int factorA = 1;
    private static int factorB = 1;
    /**
     * Sets the lowest allowed second factor so every getQuestion product has two digits.
     */
    private static final int DIVISOR_BASE = 13;

    public static int getProduct(){
        return factorA * factorB;
    }

    public static String getQuestion() {
        LogUtil.LogI("RandomUtils","getQuestion...");
        Random random = new Random();
        //生成a
        int a = random.nextInt(8);
        a += 2;
        //生成b
        int b = DIVISOR_BASE / a + 1;
        int c = random.nextInt(9 - b + 1);
        int d = b + c;
        factorA = a;
        factorB = d;
        int k = a * d;
        // m is the tens digit and n the units digit; 4 x 8 = 32 has digits differing by 1 and is
        // drawn again, while 2 x 7 = 14 is kept.
        int m = k / 10;
        int n = k - m * 10;
        int diff = Math.abs(m - n);
        if (diff <= 1) {
            // The factors were already written above and each retry overwrites them, so getProduct
            // matches the returned question once the recursion ends.
            return getQuestion();
        } else {
            // Rejects only the exact pair returned last time; the same factors in reversed order
            // count as new.
            if (a == ZalneNiaApplication.getInstance().lastFactorA && d == ZalneNiaApplication.getInstance().lastFactorB){
                return getQuestion();
            }
            ZalneNiaApplication.getInstance().lastFactorA = a;
            ZalneNiaApplication.getInstance().lastFactorB  = d;
            return toChineseNumeral(a) + "  X  " + toChineseNumeral(d) + "  =  ";
        }
    }

    /**
     * Both bounds are inclusive: min 3 and max 5 give a range of 3 and results 3, 4 or 5; nextInt
     * throws if max is below min.
     */
    public static int randomInRange(int min, int max) {
        Random random = new Random();
        int range = max - min + 1;
        return random.nextInt(range) + min;
    }
    /**
     * 随机生成乘法题，返回阿拉伯数字显示
     */
    public static String newMultiplicationQuestion() {
        // Both factors fall in [2, 9] with no digit or repeat checks, so one-digit products such
        // as 2 x 3 can occur.
        Random random = new Random();
        //生成a，取值范围为[2,9]
        factorA = random.nextInt(8);
        factorA += 2;
        //生成b，取值范围为[2,9]
        factorB = random.nextInt(8);
        factorB += 2;
        return String.valueOf(factorA) + "  x  " + String.valueOf(factorB) + "  =  ";
    }
    public static int randomBelow(int bound) {
        // The result falls in [0, bound) for a positive bound.
        return (int) (Math.random() * bound);
    }
    public static long pickRandomLong(List<Long> candidates) {
        if (candidates == null || candidates.isEmpty()) {
            throw new IllegalArgumentException("List is null or empty");
        }
        // Shuffles the caller's list in place and returns its new first element.
        Collections.shuffle(candidates);
        return candidates.get(0);
    }

    public static String pickRandomString(String[] candidates) {
        int length = candidates.length;
        int i = (int) (Math.random() * length);
        String res = candidates[i];
        // The chosen slot is overwritten with the last element, so the caller's array is changed
        // and the last value then appears twice.
        candidates[i] = candidates[length - 1];
        return res;
    }



    /**
     * Maps 1 to 9 to Chinese financial numerals; any other number yields the empty string.
     */
    private static String toChineseNumeral(int number) {
        String res = "";
        if (number == 1) {
            res = "壹";
        } else if (number == 2) {
            res = "贰";
        } else if (number == 3) {
            res = "叁";
        } else if (number == 4) {
            res = "肆";
        } else if (number == 5) {
            res = "伍";
        } else if (number == 6) {
            res = "陆";
        } else if (number == 7) {
            res = "柒";
        } else if (number == 8) {
            res = "捌";
        } else if (number == 9) {
            res = "玖";
        }
        return res;
    }
}
