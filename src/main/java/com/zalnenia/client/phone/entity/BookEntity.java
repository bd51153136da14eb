package com.zalnenia.client.phone.entity;

import java.util.List;

/**
 * 绘本信息（book.json），pages 中每项的 name 为该页所在的文件夹名
 */
public class BookEntity {
    private List<Page> pages;

    public List<Page> getPages() {
        return pages;
    }

    public static class Page {
        private String name;

        public String getName() {
            return name;
        }
    }
}
