/*
 * Presenter for a weekly top list: loadWeekTop shows the loading indicator and asks
 * TopListModelImpl for data with this presenter as callback. showWeekTop and error both hide the
 * indicator, and showWeekTop also passes the result to the view.
 */
package app.top;

import com.zalnenia.client.phone.activity.top.model.TopListModelImpl;
import com.zalnenia.library.bean.video.WeekTopInfo;

public class WeekTopPresenter implements WeekTopView {

    private app.weektop.WeekTopView view;
    private final TopListModelImpl model;

    public WeekTopPresenter(app.weektop.WeekTopView view) {
        this.view = view;
        model = new TopListModelImpl();
    }

    /**
     * Requests no data; it only clears the model's disposables.
     */
    public void loadData() {
        model.clearDisposables();
    }

    @Override
    public void showWeekTop(WeekTopInfo data) {
        view.hideLoading();
        view.showWeekTop(data);
    }

    @Override
    public void error() {
        view.hideLoading();
    }

    public void loadWeekTop(int requestType, int pageSize) {
        view.showLoading();
        model.loadTopList(requestType, pageSize,this);
    }
}
