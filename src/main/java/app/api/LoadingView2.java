/*
 * Two-method contract for showing and hiding a loading indicator.
 */
package app.api;

public interface LoadingView2 {
    void showLoading();

    void hideLoading();
}
