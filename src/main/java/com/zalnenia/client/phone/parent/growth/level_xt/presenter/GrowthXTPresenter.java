/*
 * Loads a phase's dramas in two steps: first the filter options, then the full drama list, which
 * it narrows by the chosen filter before handing it to the view. The filter list gets an extra
 * first entry built from the parent option, and choosing that entry shows the whole list. Narrowed
 * lists are cached by filter value and dropped each time the dramas are fetched again. loadPhase
 * must set phaseNo before reload does anything.
 */
package com.zalnenia.client.phone.parent.growth.level_xt.presenter;

import android.text.TextUtils;

import com.zalnenia.client.phone.parent.growth.level_xt.LevelXTContract;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppConVO;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDramaVO;
import com.zalnenia.library.bean.parent.AppSubConVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GrowthXTPresenter extends BaseLevelXTPresenter {
    /**
     * The key is a filter value. Each cached list holds the same item objects as dramas, so
     * selection flags set through one are seen in the other.
     */
    private final HashMap<String, List<AppGrowthPhaseDramaVO>> dramaCache = new HashMap<>();

    protected List<AppGrowthPhaseDramaVO> dramas;
    private List<AppSubConVO> subConList;
    private AppSubConVO selectedSubCon;

    public GrowthXTPresenter(LevelXTContract.View2 view) {
        super(view);
    }

    @Override
    public void reload() {
        if (phaseNo == 0) {
            ToastUtil.showToast("phaseNo is empty");
            return;
        }

        // Filters are fetched only while none are known, and loadSubConFilter then calls
        // loadDramas itself, so later reloads refetch only the dramas.
        if (subConList == null || subConList.isEmpty() || selectedSubCon == null) {
            loadSubConFilter();
        } else {
            loadDramas();
        }
    }

    @Override
    public void loadPhase(int phaseNo, String mid) {
        this.phaseNo = phaseNo;
        this.mid = mid;
    }

    @Override
    public List<AppSubConVO> getFilters() {
        return subConList;
    }

    @Override
    public void onFilterSelected(AppSubConVO item) {
        if (item == null) {
            return;
        }
        selectedSubCon = item;
        // Before data exists, the choice is stored and a load is started. When only dramas is
        // missing, loadDramas reapplies this item once it returns; when the filters are missing,
        // loadSubConFilter replaces it with the new first entry.
        if (subConList == null || dramas == null) {
            reload();
            return;
        }
        int index = subConList.indexOf(item);
        // Index 0 is the entry inserted in loadSubConFilter, which stands for the unfiltered list.
        if (index == 0) {
            view.showDramas(dramas);
            return;
        }

        List<AppGrowthPhaseDramaVO> datas = dramaCache.get(selectedSubCon.getValue());
        if (datas != null) {
            view.showDramas(datas);
            return;
        }

        datas = new ArrayList<>();
        for (AppGrowthPhaseDramaVO data : dramas) {
            // An item is kept when its growthIpId equals the filter value, and TextUtils.equals
            // treats two nulls as equal.
            if (TextUtils.equals(item.getValue(), data.getGrowthIpId())) {
                datas.add(data);
            }
        }
        dramaCache.put(item.getValue(), datas);
        view.showDramas(datas);
    }

    @Override
    public void applyFilter(List<AppSubConVO> source, String phys) {
        // source must not be null. Only entries whose value equals phys are marked selected, and
        // all the others are cleared.
        for (int i = 0; i < source.size(); i++) {
            AppSubConVO data = source.get(i);
            data.setSelected(TextUtils.equals(phys, data.getValue()));
        }
    }

    private void loadDramas() {
        view.showLoading();
        RetrofitManager.getInstance().queryGrowthXT(phaseNo, mid, new ZalneniaObserver<HttpListResult<AppGrowthPhaseDramaVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.showErrorPage();
            }

            @Override
            public void onNext(HttpListResult<AppGrowthPhaseDramaVO> s) {
                view.hideLoading();

                // A null result keeps the previous dramas and cache.
                if (s == null) {
                    return;
                }

                dramas = s.getData() != null ? s.getData() : new ArrayList<>();
                // Cached lists were built from the old dramas, so they are cleared before the
                // filter is applied again.
                dramaCache.clear();

                if (selectedSubCon != null) {
                    onFilterSelected(selectedSubCon);
                }
            }
        }, view);
    }

    private void loadSubConFilter() {
        view.showLoading();
        RetrofitManager.getInstance().queryGrowthXTFilter(phaseNo, mid, new ZalneniaObserver<AppConVO>() {
            @Override
            public void onNext(AppConVO s) {
                super.onNext(s);
                if (s == null || s.getSubConVOS() == null) {
                    // With no response or no options, loading is hidden and the dramas are not
                    // requested.
                    view.hideLoading();
                    return;
                }
                // A synthetic first entry is built from the parent option and is selected by
                // default. Inserting it changes the server's list in place.
                AppSubConVO tempCon = new AppSubConVO(s.getKey(), s.getName(), true, "", s.getValue());
                List<AppSubConVO> subConVOS = s.getSubConVOS();
                subConVOS.add(0, tempCon);
                subConList = subConVOS;
                selectedSubCon = tempCon;

                // Fewer than three entries means the parent entry plus at most one real option;
                // for example, one option plus the inserted entry gives 2, so the entry point is
                // hidden.
                if (subConList.size() < 3) {
                    view.hideFilterEntry();
                } else {
                    view.showFilters(subConList);
                }
                loadDramas();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.showErrorPage();
            }
        }, view);
    }
}
