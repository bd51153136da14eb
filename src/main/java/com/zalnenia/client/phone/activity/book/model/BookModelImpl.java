/*
 * Implements BookModel by issuing RetrofitManager requests, each with an anonymous
 * ZalneniaObserver that forwards results to the supplied BookListView. Every observer registers
 * its Disposable in the disposables collection inherited from BasePresenter. That is how the
 * presenter's owner can cancel requests in flight. Loaded data goes to showBookList or showBook,
 * and any failure reaches the view only as error(). Uploads report to nothing.
 */
package com.zalnenia.client.phone.activity.book.model;

import app.book.BookListView;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.book.BookListEntity;
import com.zalnenia.library.bean.video.PlayRecordEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class BookModelImpl extends BasePresenter implements BookModel {

    @Override
    public void loadPicBooks(int pageNumber, int pageSize, int category, final BookListView view) {
        // A page of books arrives whole through onNext. The view is told only on data or error,
        // not on completion.
        RetrofitManager.getInstance().getPicBook(pageNumber, pageSize, category, new ZalneniaObserver<List<BookListEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering here ties the request to the presenter's disposables. Without it,
                // the call could not be cancelled through them.
                disposables.add(d);
            }

            @Override
            public void onNext(List<BookListEntity> value) {
                super.onNext(value);
                view.showBookList(value);
            }
        });
    }

    @Override
    public void uploadPlayRecords(String urlKey, List<PlayRecordEntity> list) {
        // The server's MsgInfo and any error go only to the ZalneniaObserver base handlers, so
        // callers learn nothing of the outcome.
        RetrofitManager.getInstance().postPlayRecord(urlKey, list, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo o) {
                super.onNext(o);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    @Override
    public void loadPicBookById(int bookId, int videoId, final BookListView view) {
        // Follows the same pattern as loadPicBooks, but a single BookListEntity goes to showBook.
        RetrofitManager.getInstance().getPicBookById(bookId, videoId, new ZalneniaObserver<BookListEntity>() {
            @Override
            public void onNext(BookListEntity value) {
                super.onNext(value);
                view.showBook(value);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }
}
