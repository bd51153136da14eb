/*
 * Connects a screen to BrateRioParentsModelImpl. Each public load or post method hands a request
 * to the model and passes the presenter itself as the ParentTreeView callback. Each show method
 * then forwards the model's result to the BrateRioCallback. Most load methods call
 * view.showLoading first, and the matching show method calls hideLoading, so the indicator stays
 * up until the model answers. The tree menu, share post and loadIntroduction paths neither show
 * nor hide it. cancelRequests clears the model's disposables.
 */
package app.braterio.parents;

import com.zalnenia.client.phone.braterio.parents.model.BrateRioParentsModelImpl;
import com.zalnenia.library.bean.AnimationEntity;
import com.zalnenia.library.bean.HarvestLevelListEntity;
import com.zalnenia.library.bean.HarvestWeeksDataEntity;
import com.zalnenia.library.bean.InteractiveEntity;
import com.zalnenia.library.bean.IntroductionEntity;
import com.zalnenia.library.bean.ParentsListEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;
import com.zalnenia.library.bean.braterio.SharePostBean;
import com.zalnenia.library.bean.braterio.ShareStateEntity;
import com.zalnenia.library.bean.http.HttpListResult;

import braterio.BrateRioCallback;

public class ParentTreePresenter implements ParentTreeView {
    /**
     * Receives every forwarded result and the loading calls; it is set once by the constructor.
     */
    private BrateRioCallback view;

    /**
     * Each presenter builds its own model instance in the constructor and uses it for all of its
     * requests.
     */
    private BrateRioParentsModelImpl model;

    public ParentTreePresenter(BrateRioCallback view){
        this.view = view;
        this.model = new BrateRioParentsModelImpl();
    }

    public void loadInteractive(int vipLevel){
        view.showLoading();
        model.loadInteractiveData(vipLevel,this);
    }

    @Override
    public void showInteractives(HttpListResult<InteractiveEntity> result) {
        view.hideLoading();
        view.onInteractiveList(result);
    }

    public void loadParentsList(int childId){
        view.showLoading();
        model.loadInteractiveList(childId,this);
    }

    @Override
    public void showParentsList(ParentsListEntity result) {
        view.hideLoading();
        view.onParentsList(result);
    }

    /**
     * Passes the page number to model.loadIntroduction, with this presenter as the callback.
     */
    public void loadHarvestLevel(int pageNum){
        view.showLoading();
        model.loadIntroduction(pageNum,this);
    }

    @Override
    public void showHarvestLevels(HarvestLevelListEntity result) {
        view.hideLoading();
        view.onHarvestLevels(result);
    }

    /**
     * Passes the page number to model.loadHarvestLevelList, with this presenter as the callback.
     */
    public void loadHarvestWeeks(int pageNum){
        view.showLoading();
        model.loadHarvestLevelList(pageNum,this);
    }

    @Override
    public void showHarvestWeeks(HarvestWeeksDataEntity result) {
        view.hideLoading();
        view.onHarvestWeeks(result);
    }

    public void loadTreeMenuState(){
        model.loadParentsMenuState(this);
    }

    @Override
    public void showTreeMenuState(ParentTreeMenuStateEntity result) {
        view.onParentTreeMenu(result);
    }

    public void postShare(SharePostBean bos,String pageId){
        model.postShareState2(bos,pageId,this);
    }

    @Override
    public void showShareState(ShareStateEntity result) {
        view.onShareState(result);
    }

    public void loadAnimations(int pageNum){
        view.showLoading();
        model.loadAnimationList(pageNum,this);
    }

    @Override
    public void showAnimations(HttpListResult<AnimationEntity> result) {
        view.hideLoading();
        view.onAnimationList(result);
    }

    /**
     * Shows the loading indicator, then passes the title and content to
     * model.loadHarvestWeeksData.
     */
    public void shareTree(String title,String content){
        view.showLoading();
        model.loadHarvestWeeksData(title,content,this);
    }

    /**
     * Passes the id to model.loadBrateRioGoldCoins without showing a loading indicator.
     */
    public void loadIntroduction(String id){
        model.loadBrateRioGoldCoins(id,this);
    }

    @Override
    public void showGoldCoin(BrateRioGoldCoinEntity result) {
        view.onGoldCoin(result);
    }

    @Override
    public void showIntroduction(IntroductionEntity result) {
        view.hideLoading();
        view.onIntroduction(result);
    }

    /**
     * Delegates to model.clearDisposables; call it when the owning screen no longer wants results.
     */
    @Override
    public void cancelRequests() {
        model.clearDisposables();
    }
}
