/*
 * String constants for ad link targets, for what happens after an ad is closed, and for whether
 * the close control shows. Each value equals its field name, so the codes compare as plain
 * strings.
 */
package com.zalnenia.library.constant;

public class AdConstant {

    /**
     * The inner classes are not static, but their static final constants are still read through
     * the class name, with no AdConstant instance.
     */
    public class LinkType{
        public static final String H5_PAGE = "H5_PAGE";//H5页面
        public static final String GAME_HB_PAGE = "GAME_HB_PAGE";//雷达游戏页面
        public static final String H5_HB_PAGE = "H5_HB_PAGE";//H5互动页面
        public static final String APP_PAGE = "APP_PAGE";//APP页面（家庭版）
        public static final String MINI_PROG = "MINI_PROG";//小程序页面
        public static final String MEMBER_CENTER = "MEMBER_CENTER";//会员购买中心

    }

    public class CloseSecondType{
        public static final String DAY_NO_SHOW_RULE = "DAY_NO_SHOW_RULE";//单日不在显示
        public static final String CYCLE_NO_SHOW_RULE = "CYCLE_NO_SHOW_RULE";//循环不在显示
        public static final String CONTINUE_SHOW_RULE = "CONTINUE_SHOW_RULE";//持续显示
    }

    public class CloseShow{
        public static final String NO_SHOW = "NO_SHOW";//不显示
        public static final String IS_SHOW = "IS_SHOW";//显示

    }
}
