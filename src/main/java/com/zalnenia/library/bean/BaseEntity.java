package com.zalnenia.library.bean;

/**
 * 接口返回的公共字段
 */
public class BaseEntity {

    private boolean success;
    private String message;
    //服务器时间
    private String curtime;
    //分页信息
    private Page page;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getCurtime() {
        return curtime;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    /**
     * 分页信息
     */
    public static class Page {
        private boolean hasMore;
        private int total;
        //当前页码
        private int offset;

        public boolean isHasMore() {
            return hasMore;
        }

        public int getTotal() {
            return total;
        }

        public int getOffset() {
            return offset;
        }
    }
}
