/*
 * Switches the app's locale and persists the choice: setLocaleByIndex takes an app language index,
 * else a system language index, else the device default. A chosen locale is saved through SpUtils
 * under KEY_LOCALE as language$country, then written into the resources' configuration. The device
 * default is applied without saving anything.
 */
package app.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.luck.picture.lib.utils.SpUtils;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * - A useful class for handle simple requirement about languages switch.
 * - Once set app's locale , the locale will be persisted.
 */
public class LocaleUtils {

    private static final String LOCALE_KEY = "KEY_LOCALE";
    private static final String FOLLOW_SYSTEM_VALUE = "VALUE_FOLLOW_SYSTEM";

    private LocaleUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static void applyLocale(@NonNull Context context, @NonNull Locale locale) {
        persistLocale(context, locale, false);
    }

    private static void persistLocale(@NonNull Context context, @NonNull Locale locale,
                                      boolean followSystem) {
        final String localeCache;
        if (followSystem) {
            localeCache = FOLLOW_SYSTEM_VALUE;
            SpUtils.putString(context, LOCALE_KEY, localeCache);
        } else {
            // For example, Locale("en", "US") is stored as en$US, and a locale with no country
            // gives en$.
            localeCache = locale.getLanguage() + "$" + locale.getCountry();
            SpUtils.putString(context, LOCALE_KEY, localeCache);
        }
        updateLocale(context, locale);
    }

    /**
     * Compares by content with null handling: two nulls are equal, one null is not, and non-String
     * sequences are compared character by character.
     */
    private static boolean isSameSequence(CharSequence str1, CharSequence str2) {
        if (str1 == str2) return true;
        if (str1 == null || str2 == null) return false;
        int length1 = str1.length();
        if (length1 != str2.length()) return false;
        if (str1 instanceof String && str2 instanceof String) {
            return str1.equals(str2);
        } else {
            for (int i = 0; i < length1; i++) {
                if (str1.charAt(i) != str2.charAt(i)) return false;
            }
            return true;
        }
    }

    /**
     *  按语言索引切换语言
     * @param context
     * @param appLaguage  app语言
     * @param sLagisge  系统语言
     */
    public static void setLocaleByIndex(Context context, int appLaguage,int sLagisge) {
        WeakReference<Context> weakContext = new WeakReference<>(context);
        // Index 0 counts as a choice and only negative values fall through; e.g. (-1, 2) uses
        // system index 2, and (-1, -1) uses the device default.
        if (appLaguage >=0) {
            LocaleUtils.applyLocale(weakContext.get(), LanguageIndex.toLocale(appLaguage));
        } else if (sLagisge >= 0) {
            LocaleUtils.applyLocale(weakContext.get(), LanguageIndex.toLocale(sLagisge));
        } else {
            LocaleUtils.applySystemLocale(weakContext.get());
        }
    }

    @SuppressWarnings("deprecation")
    private static void applySystemLocale(Context context) {
        final Resources res = context.getResources();
        final Configuration config = res.getConfiguration();
        final DisplayMetrics dm = res.getDisplayMetrics();
        config.setLocale(Locale.getDefault());
        context.createConfigurationContext(config);
        res.updateConfiguration(config, dm);
    }


    @SuppressWarnings("deprecation")
    private static void updateLocale(Context context, Locale newLocale) {
        final Resources res = context.getResources();
        final Configuration config = res.getConfiguration();
        Locale appLoc = config.locale;
        // Returns early when language and country already match, so an unchanged choice is still
        // saved but leaves the configuration untouched.
        if (isSameSequence(appLoc.getLanguage(), newLocale.getLanguage())
                && isSameSequence(appLoc.getCountry(), newLocale.getCountry())) return;
        final DisplayMetrics dm = res.getDisplayMetrics();
        config.setLocale(newLocale);
        // The context returned by createConfigurationContext is not kept; the lasting change comes
        // from the deprecated updateConfiguration on the shared Resources.
        context.createConfigurationContext(config);
        res.updateConfiguration(config, dm);
    }
}
