package com.zalnenia.library.utils;

import android.text.TextPaint;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 文本处理工具类
 */
public class TextUtil {

    /**
     * 是否为空
     */
    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * 空字符串处理, null 返回 ""
     */
    public static String renderString(String str) {
        return str == null ? "" : str;
    }

    /**
     * 为空时返回默认值
     */
    public static String renderStringByDefault(String str, String defaultStr) {
        return isEmpty(str) ? defaultStr : str;
    }

    /**
     * 颜色值处理, 为空时返回 ""
     */
    public static String renderColors(String color) {
        return renderColors(color, "");
    }

    /**
     * 颜色值处理, 补全 #, 为空时返回默认颜色
     */
    public static String renderColors(String color, String defaultColor) {
        if (isEmpty(color)) {
            return defaultColor;
        }
        return color.startsWith("#") ? color : "#" + color;
    }

    /**
     * 渐变颜色值处理, 去掉 #, 为空时返回白色
     */
    public static String renderGradientColors(String color) {
        if (isEmpty(color)) {
            return "ffffff";
        }
        return color.startsWith("#") ? color.substring(1) : color;
    }

    /**
     * 数量显示规则 超过一万显示为 x.x万
     */
    public static String renderLearCountRules(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        String str = String.format(Locale.CHINA, "%.1f", count / 10000f);
        if (str.endsWith(".0")) {
            str = str.substring(0, str.length() - 2);
        }
        return str + "万";
    }

    /**
     * 字符串转 int, 失败返回 0
     */
    public static int toInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 文本长度 中文算两个字符
     */
    public static int judgeTextLength(String str) {
        if (isEmpty(str)) {
            return 0;
        }
        int length = 0;
        for (int i = 0; i < str.length(); i++) {
            length += isChinese(str.charAt(i)) ? 2 : 1;
        }
        return length;
    }

    /**
     * 按长度截取文本 中文算两个字符
     */
    public static String getStringLength(String str, int maxLength) {
        if (isEmpty(str)) {
            return "";
        }
        int length = 0;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            length += isChinese(c) ? 2 : 1;
            if (length > maxLength) {
                break;
            }
            builder.append(c);
        }
        return builder.toString();
    }

    /**
     * 昵称超过10个字符时截取并显示..
     */
    public static String getLimitNickName(String nickName) {
        if (judgeTextLength(nickName) > 10) {
            return getStringLength(nickName, 10) + "..";
        }
        return renderString(nickName);
    }

    /**
     * 按长度截取文本 中文算两个字符, 超出时显示...
     */
    public static String limitTextMixed(String str, int maxLength) {
        if (judgeTextLength(str) > maxLength) {
            return getStringLength(str, maxLength) + "...";
        }
        return renderString(str);
    }

    /**
     * 去掉换行并去掉首尾空白
     */
    public static String processText(String str) {
        return renderString(str).replace("\r", "").replace("\n", "").trim();
    }

    /**
     * 按宽度把文本拆成最多两行
     */
    public static String[] breakTextMax2Lines(String str, TextPaint paint, int width) {
        int count = paint.breakText(str, true, width, null);
        if (count >= str.length()) {
            return new String[]{str};
        }
        return new String[]{str.substring(0, count), str.substring(count)};
    }

    private static boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    /**
     * 取分隔后的第一段
     */
    public static String getStrBySplit(String str, String split) {
        if (isEmpty(str)) {
            return "";
        }
        String[] parts = str.split(split);
        return parts.length > 0 ? parts[0] : "";
    }

    /**
     * 过滤 emoji 表情
     */
    public static String emojiFilter(String str) {
        if (isEmpty(str)) {
            return "";
        }
        return str.replaceAll("[\\ud800-\\udfff]|[\\u2600-\\u27ff]", "");
    }

    /**
     * 是否是黑夜模式(哄睡)
     */
    public static boolean isNightMode(String audioType) {
        return "BABYREGIME".equals(audioType);
    }

    /**
     * 是否是网络链接
     */
    public static boolean isValidUrl(String url) {
        return !isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * yyyy-MM-dd 转为 M月d日
     */
    public static String getClassMonthDay(String date) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
            return new SimpleDateFormat("M月d日", Locale.CHINA).format(d);
        } catch (Exception e) {
            return renderString(date);
        }
    }
}
