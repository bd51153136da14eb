/*
 * Drives the season and drama screen for one IP: loadSeasons stores the IP and preferred season
 * ids, loadDramas fetches the IP's seasons, and selecting a season then loads its dramas. Drama
 * lists are cached per season id for the life of the presenter, so switching back to a season
 * reuses its list without a request. loadSeasons must run before loadDramas or refresh, since
 * loadDramas queries with the stored ipId.
 */
package com.zalnenia.client.phone.dub.landscape.presenter;

import android.text.TextUtils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.dub.landscape.DubIPDetailContract;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppBcDramaVO;
import com.zalnenia.library.bean.parent.AppBcIpSeasonVO;
import com.zalnenia.library.bean.parent.AppBcSeasonVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeasonPresenterImpl implements DubIPDetailContract.Presenter {

    private final DubIPDetailContract.View2 view;

    /**
     * Keyed by season id; an entry is stored even when the user has moved on before its response
     * arrives, and entries are never removed.
     */
    private final Map<String, List<AppBcDramaVO>> dramaCache;
    private List<AppBcSeasonVO> seasonList;
    private AppBcIpSeasonVO ipSeason;
    private AppBcSeasonVO selectedSeason;
    private List<AppBcDramaVO> dramaList;
    private String seasonId;
    private String ipId;
    private int selectedIndex;

    public SeasonPresenterImpl(DubIPDetailContract.View2 view) {
        this.view = view;
        dramaCache = new HashMap<>();
    }

    @Override
    public void loadSeasons(String ipId, String seasonId) {
       // Only records the ids; nothing is fetched until loadDramas or refresh runs.
       this.ipId = ipId;
       this.seasonId = seasonId;
    }

    private void fillDramaInfo(List<AppBcDramaVO> dramaVOList, AppBcSeasonVO season){
        // Without the IP info the dramas are left as received; otherwise each drama gets the IP
        // id, the IP name and its season's id.
        if(null != ipSeason){
            for (AppBcDramaVO dramaVO : dramaVOList){
                dramaVO.setIpId(ipSeason.getIpId());
                dramaVO.setIpName(ipSeason.getName());
                dramaVO.setBcSeasonId(season.getId());
            }
        }
    }

    // Selects the season matching seasonId, falling back to the first one
    private void selectInitialSeason(){
        AppBcSeasonVO seasonVO = null;
        if(!TextUtils.isEmpty(seasonId)){
            for (AppBcSeasonVO bcSeasonVO : seasonList){
                if(seasonId.equals(bcSeasonVO.getId())){
                    seasonVO = bcSeasonVO;
                    break;
                }
            }
        }
        if(seasonVO == null){
            // Fallback when seasonId is empty or matches no season; seasonList must be non-empty
            // here, which both callers check first.
            seasonVO = seasonList.get(0);
        }
        selectSeason(seasonVO);
    }
    @Override
    public void selectSeason(AppBcSeasonVO season) {
       List<AppBcDramaVO> dramaVOList = dramaCache.get(season.getId());
        // Only an uncached season needs the network; offline, a toast is shown and the current
        // selection stays as it was.
        if(dramaVOList == null && !NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())){
            ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),
                    ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
            return;
        }
        if(selectedSeason != null){
            selectedSeason.setSelectedTab(false);
        }
        selectedSeason = season;
        selectedSeason.setSelectedTab(true);
        if(seasonList != null){
            // indexOf gives -1 if the season is not an element of seasonList. The ipSeason call
            // relies on loadDramas having set it together with seasonList.
            selectedIndex = seasonList.indexOf(selectedSeason);
            view.showSeasonInfo(ipSeason.getRoundImg(), selectedSeason, seasonList.size() > 1);
        }
        if(dramaVOList != null){
            dramaList = dramaVOList;
            view.showDramas(dramaList);
            return;
        }
        view.showLoading();
        RetrofitManager.getInstance().queryDubDrama(season.getId(),
                new ZalneniaObserver<HttpListResult<AppBcDramaVO>>() {
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showError();
            }

            @Override
            public void onNext(HttpListResult<AppBcDramaVO> response) {
                view.hideLoading();
                List<AppBcDramaVO> data = response.getData();
                fillDramaInfo(data, season);
                dramaCache.put(season.getId(), data);
                // Compared by reference: if another season was selected while this request ran,
                // the data is cached but not shown.
                if(season != selectedSeason){
                    return;
                }
                dramaList = data;
                view.showDramas(dramaList);
            }
        }, view);
    }

    @Override
    public int getSelectedSeasonPosition() {
        return selectedIndex;
    }

    @Override
    public void refresh() {

        // Picks the lightest recovery: refetch the seasons when none are known, otherwise reselect
        // the current season, otherwise choose the initial one.
        if(seasonList == null || seasonList.isEmpty()){
            loadDramas();
        } else if(selectedSeason != null){
            selectSeason(selectedSeason);
        } else {
            selectInitialSeason();
        }
    }

    @Override
    public void loadDramas() {
        view.showLoading();
        RetrofitManager.getInstance().queryDubSeason(ipId, new ZalneniaObserver<AppBcIpSeasonVO>() {
            @Override
            public void onError(Throwable e) {
                view.hideLoading();
                view.showError();
            }

            @Override
            public void onNext(AppBcIpSeasonVO response) {
                ipSeason = response;
                seasonList = response.getBcSeasonVOS();
                // An IP with no seasons ends in the error view, because there is nothing to
                // select.
                if(seasonList == null || seasonList.isEmpty()){
                    view.hideLoading();
                    view.showError();
                    return;
                }
                selectInitialSeason();
                view.showTitle(response.getName()
                );
            }
        }, view);

    }

    @Override
    public List<AppBcSeasonVO> getSeasonData() {
        return seasonList;
    }
}
