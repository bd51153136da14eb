package com.zalnenia.library.bean.dub;

/**
 * 配音剧集
 */
public class DubLucasEntity {

    private String id;
    private String name;
    private String roleName;
    private int diff;
    private String subtitlePdfUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getDiff() {
        return diff;
    }

    public String getSubtitlePdfUrl() {
        return subtitlePdfUrl;
    }
}
