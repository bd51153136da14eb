/*
 * Sits between a book list screen and BookModelImpl: loadBooks and loadBookPage show the loading
 * indicator and pass this presenter to the model as its callback. The model's results come back
 * through showBookList, showBook or error, and each hides the indicator before passing data on. It
 * implements app.book.BookListView as the callback type while holding an app.booklist.BookListView
 * as its screen.
 */
package app.book;

import com.zalnenia.client.phone.activity.book.model.BookModelImpl;
import com.zalnenia.library.bean.book.BookListEntity;
import com.zalnenia.library.bean.video.PlayRecordEntity;

import java.util.List;

public class BookListPresenter implements BookListView {

    private final BookModelImpl model;
    private app.booklist.BookListView view;

    public BookListPresenter(app.booklist.BookListView view) {
        this.view = view;
        model = new BookModelImpl();
    }

    @Override
    public void loadData() {
        // Fetches nothing; it only clears the model's disposables.
        model.clearDisposables();
    }

    @Override
    public void showBookList(List<BookListEntity> data) {
        view.hideLoading();
        view.showBookList(data);
    }

    @Override
    public void showBook(BookListEntity data) {
        view.hideLoading();
        view.showBook(data);
    }

    @Override
    public void error() {
        view.hideLoading();
    }


    public void loadBooks(int start, int pagesize) {
        view.showLoading();
        model.loadPicBookById(start, pagesize, this);
    }

    /**
     * 类型分页
     */
    public void loadBookPage(int pageType, int start, int pagesize) {
        view.showLoading();
        model.loadPicBooks(pageType, start, pagesize, this);
    }


    /**
     * 上传绘本播放进度
     */
    public void savePlayRecords(String urlKey, List<PlayRecordEntity> records) {
        model.uploadPlayRecords(urlKey, records);
    }

    /**
     * Leaves view null, so on such an instance only savePlayRecords is usable; the loading and
     * callback methods dereference view.
     */
    public BookListPresenter() {
        model = new BookModelImpl();
    }

}
