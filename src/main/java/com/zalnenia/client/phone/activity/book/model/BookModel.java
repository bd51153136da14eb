/*
 * Declares the picture-book data operations: a paged load and a load by id, both reported to a
 * BookListView, and an upload of play records.
 */
package com.zalnenia.client.phone.activity.book.model;

import app.book.BookListView;

import com.zalnenia.library.bean.video.PlayRecordEntity;

import java.util.List;

public interface BookModel {

    /**
     * 获取绘本数据
     */
    void loadPicBooks(int pageNumber, int pageSize, int category, BookListView view);

    /**
     * 上传播放记录到服务端
     */
    void uploadPlayRecords(String urlKey, List<PlayRecordEntity> list);

    void loadPicBookById(int bookId, int videoId, BookListView view);
}
