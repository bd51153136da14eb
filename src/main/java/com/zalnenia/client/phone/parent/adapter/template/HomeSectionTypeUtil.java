/*
 * Maps a home-section type string, with an isParent flag, to one of the int codes in
 * HomeSectionType, falling back to DEFAULT.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;

public class HomeSectionTypeUtil {
    
    /**
     * Integer codes returned by toHomeSectionType. They are static but not final, so they are not
     * compile-time constants and cannot be used as switch case labels.
     */
    public static class HomeSectionType {
        
        public static int DEFAULT = 0;
        
        public static int WEEK_GAIN = 1;
        
        public static int DAY_RCMD = 2;
        
        public static int CHAN_SITE = 3;
        
        public static int BANNER = 4;
        
        public static int LEVEL_RCMD = 5;
        
        public static int PLAYLIST_RCMD = 6;
    }
    
    /**
     * A null type throws NullPointerException, because a String switch calls hashCode. Banner,
     * level and playlist sections resolve only when isParent is true and otherwise give DEFAULT
     * (0). For example, "home_banner" gives 4 for a parent and 0 otherwise.
     */
    public static int toHomeSectionType(String type, boolean isParent) {
        switch (type) {
        case "home_banner":

            return isParent ? HomeSectionType.BANNER : HomeSectionType.DEFAULT;
        case "home_day_rcmd":

            return HomeSectionType.DAY_RCMD;
        case "home_week_gain":

            return HomeSectionType.WEEK_GAIN;
        case "home_chan_site":

            return HomeSectionType.CHAN_SITE;
        case "home_level_rcmd":

            return isParent ? HomeSectionType.LEVEL_RCMD : HomeSectionType.DEFAULT;
        case "home_playlist_rcmd":

            return isParent ? HomeSectionType.PLAYLIST_RCMD : HomeSectionType.DEFAULT;
        default:
            return HomeSectionType.DEFAULT;
        }
    }

    /**
     * Passes content to the FeedBackUtil instance obtained with the application context.
     */
    protected static void saveFeedback(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }
}
