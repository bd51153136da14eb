/*
 * Drives an IpListener from a SubjectIpModelImpl. Each load method shows loading, then asks the
 * model to fetch with this presenter as the callback. Each data callback hides loading and
 * forwards the result to the matching IpListener method. error only hides loading, and onComplete
 * or detachView clear the model's disposables.
 */
package subject2;

import com.zalnenia.client.phone.activity.subject.model.SubjectIpModelImpl;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.HobbyEntity;
import com.zalnenia.library.bean.video.IpDetailEntity;
import com.zalnenia.library.bean.video.IpDramaEntity;

import java.util.List;

import app.listener.ip.IpListener;

public class SubjectPresenter implements SubjectCallback {

    /**
     * Never cleared, unlike the view in SollaNiaPresenter; detachView only clears model requests.
     */
    private IpListener view;

    private final SubjectIpModelImpl model;


    public SubjectPresenter(IpListener view) {
        this.view = view;
        model = new SubjectIpModelImpl();
    }

    public void loadIpDetail(int ipId) {
        view.showLoading();
        model.loadIpDetailById(ipId, this);
    }


    @Override
    public void onIpDetail(IpDetailEntity result) {
        view.hideLoading();
        view.onIpDetailLoaded(result);

    }

    @Override
    public void onDramaList(List<IpDramaEntity> result) {
        view.hideLoading();
        view.onDramasLoaded(result);
    }

    @Override
    public void onDramaPage(HttpListResult<IpDramaEntity> result) {
        view.hideLoading();
        view.onDramaPageLoaded(result);
    }

    @Override
    public void onComplete() {
        // This and detachView clear the same disposables, so pending requests are dropped whether
        // the model signals completion or the page leaves.
        model.clearDisposables();
    }

    /**
     * Called when the page goes away: drops the model's pending requests.
     */
    public void detachView() {
        model.clearDisposables();
    }

    @Override
    public void error() {
        view.hideLoading();
    }


    /**
     * i, j and k go to the model's loadConPkgList unchanged and in the same order.
     */
    public void loadDramaList(int i, int j, int k){
        view.showLoading();
        model.loadConPkgList(i, j, k, this);
    }


    @Override
    public void onHobbyList(List<HobbyEntity> result) {
        view.hideLoading();
        view.onHobbiesLoaded(result);
    }

    public void loadHobbyPage(int upId, int typeId){
        view.showLoading();
        model.loadHobbyIpList(upId, typeId, this);
    }

    public void loadByType(int upId, int typeId){
        view.showLoading();
        model.loadHobbyIpById(upId, typeId, this);
    }

    /**
     * Calls the model's loadIpDetail with all four ids, whereas this class's loadIpDetail calls
     * loadIpDetailById instead.
     */
    public void loadDramaByFilter(int upId, int sIpId, int ipId, int tagId){
        view.showLoading();
        model.loadIpDetail(upId, sIpId, ipId, tagId, this);
    }

    /**
     * All six arguments pass to loadIpDramaList in order; isCategoryClick and ipName are not
     * inspected here.
     */
    public void loadDramaByCondition(boolean isCategoryClick, int upId, int category, int sTagId, int tagId,
                                     String ipName){
        view.showLoading();
        model.loadIpDramaList(isCategoryClick, upId, category, sTagId, tagId, ipName, this);
    }

    @Override
    public void onHobby(HobbyEntity result) {
        view.hideLoading();
        view.onHobbySelected(result);
    }

}
