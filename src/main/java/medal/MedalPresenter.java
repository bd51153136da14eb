/*
 * Asks the medal model for a page of medals and relays the answer to a medal2.MedalView screen. It
 * registers itself with the model as the medal.MedalView listener, so showMedals and error close
 * the loading indicator that loadMedals opens.
 */
package medal;

import com.zalnenia.client.phone.activity.classroom.medal.model.MedalModelImpl;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.classroom.MedalEntity;

import java.util.List;

public class MedalPresenter implements MedalView {

    private final MedalModelImpl model;
    private medal2.MedalView view;


    public MedalPresenter(medal2.MedalView view) {
        this.view = view;
        model = new MedalModelImpl();
    }

    @Override
    public void showMedals(List<MedalEntity> list) {
        view.hideLoading();
        view.showMedals(list);
    }

    @Override
    public void refreshMedals() {
        model.clearDisposables();
    }

    @Override
    public void error() {
        view.hideLoading();
    }

    public void loadMedals(int pageIndex, int pageSize) {
        view.showLoading();
        // The token is read from TokenPrefs on every call, not stored in the presenter.
        model.loadMedals(TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getToken(), pageIndex, pageSize, this);
    }
}
