package obteno;

/**
 * Shared loading toggle that ObtenoView extends, so presenters can show and hide progress.
 */
public interface LoadingView2 {

    void showLoading();

    void hideLoading();
}
