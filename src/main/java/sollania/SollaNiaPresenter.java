/*
 * Sits between a SollaNiaView and a BabyInfoModelImpl. Its load and save methods start model
 * requests with itself as the callback, and the callbacks pass results back to the view.
 * showLoading is called before loadAvatars and saveChild. hideLoading is called on a single-child
 * result or an error.
 */
package sollania;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.activity.baby_manager.model.BabyInfoModelImpl;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.BabyAvatarListEntity;

import java.util.List;

import belvevo.SollaNiaView;

public class SollaNiaPresenter implements SollaNiaCallback {

    private SollaNiaView view;

    private BabyInfoModelImpl model;

    public SollaNiaPresenter(SollaNiaView view) {
        this.view = view;
        model = new BabyInfoModelImpl();
    }

    /**
     * Clears only the view reference; pending model work is dropped separately when onLoadFinished
     * clears the model's disposables.
     */
    public void detachView() {
        view = null;
    }


    @Override
    public void onAvatarsLoaded(List<BabyAvatarListEntity> list) {
        view.onAvatarsLoaded(list);
    }

    @Override
    public void onLoadFinished() {
        model.clearDisposables();
    }

    @Override
    public void error() {
        view.hideLoading();
    }


    /**
     * Passes key to the model's avatar load without calling showLoading, and results return
     * through onAvatarsLoaded.
     */
    public void queryChildByKey(String key,LifecycleOwner lifecycleOwner){
        model.loadBabyAvatars(key, this,lifecycleOwner);
    }

    public void loadAvatars(LifecycleOwner lifecycleOwner){
        view.showLoading();
        model.loadChildren(lifecycleOwner,this);
    }

    public void saveChild(ChildInfo childInfo, LifecycleOwner lifecycleOwner){
        view.showLoading();
        model.saveChildInfo(childInfo,lifecycleOwner, this);
    }


    @Override
    public void onChildListLoaded(HttpListResult<ChildInfo> result) {
        view.onChildListLoaded(result);
    }

    @Override
    public void onChildLoaded(HttpResult<ChildInfo> result) {
        view.hideLoading();
        view.onChildLoaded(result);

    }
}
