package app.booklist;

import com.zalnenia.library.bean.book.BookListEntity;

import java.util.List;

/**
 * Defines the callbacks of a view showing book lists.
 */
public interface BookListView {

    /**
     * Called with the whole loaded list of books.
     */
    void showBookList(List<BookListEntity> bookListEntities);

    /**
     * Called with a single book entry rather than a list.
     */
    void showBook(BookListEntity bookListEntity);

    /**
     * Hides the progress bar, or any other loading related component.
     */
    void hideLoading();

    /**
     * Shows the progress bar, or any other loading related component.
     */
    void showLoading();
}
