/*
 * Callback contract for book loading: results arrive as a whole list or a single entry, and HTTP
 * failures come through the inherited onHttpErrorListener.
 */
package app.book;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.book.BookListEntity;

import java.util.List;

public interface BookListView extends onHttpErrorListener {

    void showBookList(List<BookListEntity> data);

    void showBook(BookListEntity data);

    void loadData();
}
