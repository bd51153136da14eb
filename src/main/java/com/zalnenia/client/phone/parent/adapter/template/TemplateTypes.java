/*
 * Turns a template key, plus a title for one key, into a small integer layout id defined in the
 * nested TypeId class. typeOf is a pure lookup: a single String switch over the TemplateKeys
 * constants, where some keys get their own id, groups of keys share one, and any unlisted key
 * yields TYPE_DEFAULT. The file also offers saveFeedback, which hands a fetch id to FeedBackUtil
 * and shares no state with the lookup.
 */
package com.zalnenia.client.phone.parent.adapter.template;

import static com.zalnenia.client.phone.parent.adapter.template.TemplateKeys.*;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

public class TemplateTypes {
    /**
     * A switch on a String calls templateKey.hashCode(), so a null key throws NullPointerException
     * instead of reaching default. The title is read only in the SITE_1_N branch and can be
     * anything for every other key.
     */
    public static int typeOf(String templateKey, String title) {
        switch (templateKey) {
            case GROWTH_SVIP:
                return TypeId.TYPE_GROWTH_SVIP;
            // GROWTH_NOT_SVIP_TEST shares id 6 with GROWTH_NOT_SVIP, while GROWTH_NOT_SVIP_TESTED
            // below goes to the not-logged-in id instead.
            case GROWTH_NOT_SVIP:
            case GROWTH_NOT_SVIP_TEST:
                return TypeId.TYPE_GROWTH_NOT_SVIP;
            // These five keys, including PERFECT_AGE and the tested and not-tested variants, all
            // share id 18.
            case GROWTH_IS_SVIP:
            case GROWTH_NOT_SVIP_TESTED:
            case GROWTH_NOT_SVIP_NOT_TEST:
            case PERFECT_AGE:
            case GROWTH_NOT_LOGIN:
                return TypeId.TYPE_GROWTH_NOT_LOGIN;
            case CHILD_AGE_RECOMMEND:
            case GROWTH_ENGLISH_LEVEL:
            case SITE_N_2:
                return TypeId.TYPE_CHILD_AGE;
            case VIDEO_ENGLISH_LEVEL:
            case VIDEO_AGE_RECOMMEND:
                return TypeId.TYPE_VIDEO_ENGLISH;
            case FILM_CLOUD:
            case ROW_SLIDING_VERTICAL:
                return TypeId.TYPE_ROW_VERTICAL;
            case LISTEN_PLAYER_V3:
                return TypeId.TYPE_LISTEN_PLAYER;
            case SITE_1_N: {
                // The title picks between two layouts: typeOf("site_1_n", "") gives
                // TYPE_SITE_PLAIN (8), while a non-empty title such as "Picks" gives
                // TYPE_SITE_WITH_TITLE (7). TextUtil.isEmpty decides which values count as empty.
                if (TextUtil.isEmpty(title)) {
                    return TypeId.TYPE_SITE_PLAIN;
                }
                return TypeId.TYPE_SITE_WITH_TITLE;
            }
            case CONDITION_ENGLISH_LEVEL:
            case CONDITION_VIDEO_TYPE:
            case CONDITION_FILM_TYPE:
                return TypeId.TYPE_CONDITION;
            case CONDITION_VIDEO_AGE:
                return TypeId.TYPE_CONDITION_AGE;
            case BANNER:
                return TypeId.TYPE_BANNER;
            case SITE_1_N_SQUARE:
                return TypeId.TYPE_SITE_SQUARE;
            case GUESS_YOU_LIKE:
                return TypeId.TYPE_GUESS_LIKE;
            case SEAT_DIAMOND_V2:
                return TypeId.TYPE_SEAT_DIAMOND_V2;
            case ROW_SLIDING_CIRCULAR:
            case ROW_SLIDING_HORIZONTAL:
            case ROW_SLIDING_TITLE_SQUARE:
                return TypeId.TYPE_ROW_SLIDING;
            case FILM_RCMD_COMMENT_BIG:
                return TypeId.TYPE_FILM_COMMENT_BIG;
            case FILM_RCMD_COMMENT_NORMAL:
                return TypeId.TYPE_FILM_COMMENT;
            case EN_VIDEO_RANK:
                return TypeId.TYPE_EN_VIDEO_RANK;
            case ENGLISH_LEVEL_ALL:
                return TypeId.TYPE_ENGLISH_ALL;
            case BOTTOM_HINT:
                return TypeId.TYPE_BOTTOM_HINT;
            case SEAT_DIAMOND:
                return TypeId.TYPE_SEAT_DIAMOND;
            case VIDEO_PLAY_ANIMATION:
            case VIDEO_PLAY_FILM:
                return TypeId.TYPE_VIDEO_PLAY;
            case IP_INFO_ANIMATION:
                return TypeId.TYPE_IP_INFO;
            case BANNER_INNER:
                return TypeId.TYPE_BANNER_INNER;
            case FEED_FILM:
            case FEED_VIDEO:
                return TypeId.TYPE_FEED;
            case ROW_SLIDING_CIRCULAR_BC:
                return TypeId.TYPE_ROW_CIRCULAR_BC;
            case BANNER_AD:
                return TypeId.TYPE_BANNER_AD;
            case SITE_N_CIRCILAR:
                return TypeId.TYPE_SITE_CIRCULAR;
            case BC_UGC:
                return TypeId.TYPE_BC_UGC;
            case LISTEN_VALNEDOR:
                return TypeId.TYPE_LISTEN_VALNEDOR;
            // Unlisted keys, such as "history" or "home_banner", land here and get 0.
            default:
                return TypeId.TYPE_DEFAULT;
        }
    }

    /**
     * Ids run from 0 to 31, one per field, and no two fields share a value. A new layout needs
     * both a field here and a case in typeOf before any key can reach it.
     */
    public static class TypeId {
        public static int TYPE_DEFAULT = 0;
        public static int TYPE_CONDITION = 1;
        public static int TYPE_ROW_SLIDING = 2;
        public static int TYPE_ROW_VERTICAL = 3;
        public static int TYPE_EN_VIDEO_RANK = 4;
        public static int TYPE_GROWTH_SVIP = 5;
        public static int TYPE_GROWTH_NOT_SVIP = 6;
        public static int TYPE_SITE_WITH_TITLE = 7;
        public static int TYPE_SITE_PLAIN = 8;
        public static int TYPE_CHILD_AGE = 9;
        public static int TYPE_LISTEN_PLAYER = 10;
        public static int TYPE_BANNER = 11;
        public static int TYPE_CONDITION_AGE = 12;
        public static int TYPE_SITE_SQUARE = 13;
        public static int TYPE_FILM_COMMENT_BIG = 14;
        public static int TYPE_FILM_COMMENT = 15;
        public static int TYPE_VIDEO_ENGLISH = 16;
        public static int TYPE_BOTTOM_HINT = 17;
        public static int TYPE_GROWTH_NOT_LOGIN = 18;
        public static int TYPE_GUESS_LIKE = 19;
        public static int TYPE_ENGLISH_ALL = 20;
        public static int TYPE_SEAT_DIAMOND = 21;
        public static int TYPE_VIDEO_PLAY = 22;
        public static int TYPE_IP_INFO = 23;
        public static int TYPE_FEED = 24;
        public static int TYPE_BANNER_INNER = 25;
        public static int TYPE_SITE_CIRCULAR = 26;
        public static int TYPE_BANNER_AD = 27;
        public static int TYPE_ROW_CIRCULAR_BC = 28;
        public static int TYPE_SEAT_DIAMOND_V2 = 29;
        public static int TYPE_BC_UGC = 30;
        public static int TYPE_LISTEN_VALNEDOR = 31;

    }

    /**
     * Records fetchId through the FeedBackUtil instance obtained with ZalneNiaApplication.getAppContext().
     */
    protected static  void saveFeedback(final String fetchId) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(fetchId);
    }
}
