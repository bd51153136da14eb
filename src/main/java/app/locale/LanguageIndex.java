package app.locale;

import java.util.Locale;

/**
 * 语言索引与 Locale 对照：0 简体中文，1 英文
 */
public class LanguageIndex {

    private static final Locale[] LOCALES = {Locale.SIMPLIFIED_CHINESE, Locale.ENGLISH};

    public static Locale toLocale(int index) {
        return LOCALES[index];
    }
}
