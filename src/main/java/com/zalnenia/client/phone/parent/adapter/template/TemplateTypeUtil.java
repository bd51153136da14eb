/*
 * Maps a template type string, with an isParent flag, to one of the int codes in TemplateType,
 * falling back to NONE (0).
 */
package com.zalnenia.client.phone.parent.adapter.template;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.FeedBackUtil;

public class TemplateTypeUtil {

    /**
     * Each skeleton code is the negative of its template's code: 1 and -1, 2 and -2, 3 and -3.
     */
    public static class TemplateType {

        public static int NONE = 0;

        public static int BANNER_CAROUSEL = 1;

        public static int BANNER_CAROUSEL_SKELETON = -1;

        public static int CAROUSEL = 2;

        public static int CAROUSEL_SKELETON = -2;

        public static int QA_RCMD = 3;

        public static int QA_RCMD_SKELETON = -3;

        public static int ARTICLE_IP = 4;

        public static int ARTICLE_IP_INTERPRET = 5;

        public static int ARTICLE_IP_COLLECTION = 6;
    }
    
    /**
     * A null type throws NullPointerException from the String switch. "article_ip_interpret" gives
     * ARTICLE_IP_INTERPRET (5) only when isParent is true and ARTICLE_IP_COLLECTION (6) otherwise.
     * Unknown strings give NONE.
     */
    public static int toTemplateType(String type, boolean isParent) {
        switch (type) {
        case "banner_carousel":

            return TemplateType.BANNER_CAROUSEL;
        case "carousel":

            return TemplateType.CAROUSEL;
        case "qa_rcmd":

            return TemplateType.QA_RCMD;
        case "article_ip":

            return TemplateType.ARTICLE_IP;
        case "article_ip_interpret":

            return isParent ? TemplateType.ARTICLE_IP_INTERPRET : TemplateType.ARTICLE_IP_COLLECTION;
        case "article_ip_collection":

            return TemplateType.ARTICLE_IP_COLLECTION;
        case "banner_carousel_skeleton":
            return TemplateType.BANNER_CAROUSEL_SKELETON;
        case "carousel_skeleton":
            return TemplateType.CAROUSEL_SKELETON;
        case "qa_rcmd_skeleton":
            return TemplateType.QA_RCMD_SKELETON;
        default:
            return TemplateType.NONE;
        }
    }

    /**
     * Saves content through the FeedBackUtil instance obtained with the application context.
     */
    protected static void saveFeedback(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }
}
