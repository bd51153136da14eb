/*
 * String keys for the row kinds on a detail page, matched against each entity's type.
 * ParagraphAdapter maps them to view types.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.detail;

public class DetailKeys {


    /**
     * ParagraphAdapter has no case for timeLocation or videoDescribe. Entities carrying those
     * strings get its default type and a FallbackViewHolder. The skeleton keys below mark shimmer
     * placeholder rows.
     */
    public static class TypeKeys {
        public static final String head = "head";
        public static final String topDescribe = "topDescribe";
        public static final String mainPoint = "mainPoint";
        public static final String top = "top";
        public static final String text = "text";
        public static final String img = "img";
        public static final String video = "video";
        public static final String videoDescribe = "vd";
        public static final String commentHint = "comment_hint";
        public static final String timeLocation = "time_location";

        //skeleton
        public static final String skeletonTitle = "skeleton_title";
        public static final String skeletonHead = "skeleton_head";
        public static final String skeletonHeadCover = "skeleton_head_cover";
        public static final String skeletonParagraphPosition = "skeleton_paragraph_position";
        public static final String skeletonParagraphTitle = "skeleton_paragraph_title";
        public static final String skeletonParagraphTop = "skeleton_paragraph_top";
        public static final String skeletonParagraph = "skeleton_paragraph";
    }
}
