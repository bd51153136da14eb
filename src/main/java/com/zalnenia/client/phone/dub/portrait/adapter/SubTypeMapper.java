/*
 * Maps a subtype string from SubTypeConstants to an integer view type, so one adapter can pick a
 * layout for each entry.
 */
package com.zalnenia.client.phone.dub.portrait.adapter;

public class SubTypeMapper {

    public static class ViewTypes {
        /**
         * Has no initializer, so it holds the int default 0, which toViewType returns for any
         * string not listed.
         */
        public static int unknownViewType;
        public static int ugcViewType = 1;
        public static int hotRankViewType = 2;
        public static int feedViewType = 3;
        public static int siteViewType = 4;
        public static int dubMoreViewType = 5;
        public static int bottomHintViewType = 6;
    }

    public static int toViewType(String subType) {
        // A Java switch on a String throws NullPointerException when subType is null, so callers
        // must pass a non-null value; matching is exact and case-sensitive, so "BC_UGC" falls to
        // default.
        switch (subType) {
            case SubTypeConstants.ugcType:
                return ViewTypes.ugcViewType;
            case SubTypeConstants.hotRankType:
                return ViewTypes.hotRankViewType;
            case SubTypeConstants.feedType:
                return ViewTypes.feedViewType;
            case SubTypeConstants.siteType:
                return ViewTypes.siteViewType;
            case SubTypeConstants.dubMoreType:
                return ViewTypes.dubMoreViewType;
            case SubTypeConstants.bottomHintType:
                return ViewTypes.bottomHintViewType;
            default:
                return ViewTypes.unknownViewType;
        }
    }

}
