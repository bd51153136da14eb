/*
 * Describes one downloadable pack that belongs to a book through bookId, with its size, URL, sort
 * order and title. It has plain accessors and a toString, and it does not check anything.
 */
package com.zalnenia.library.bean.pen;

public class PenPackListEntity {
    private String bookId;       // 书id
    private String id;       // id
    private int packSize;
    private String packUrl;
    /**
     * Defaults to 0 when never set, the same as a real sort value of 0.
     */
    private int sortby;         // 排序
    private String title;

    public PenPackListEntity() {
    }

    public String getBookId() {
        return bookId;
    }

    public String getId() {
        return id;
    }

    public int getPackSize() {
        return packSize;
    }

    public String getPackUrl() {
        return packUrl;
    }

    public int getSortby() {
        return sortby;
    }

    public String getTitle() {
        return title;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPackSize(int packSize) {
        this.packSize = packSize;
    }

    public void setPackUrl(String packUrl) {
        this.packUrl = packUrl;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // The printed label is PenPackData, not the class name, so a text search for
        // PenPackListEntity will not match this output.
        return "PenPackData{" +
                "bookId='" + bookId + '\'' +
                ", id='" + id + '\'' +
                ", packSize=" + packSize +
                ", packUrl='" + packUrl + '\'' +
                ", sortby=" + sortby +
                ", title='" + title + '\'' +
                '}';
    }
}
