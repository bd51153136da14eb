/*
 * Serves a listing screen with a banner area for a BannerView2. It loads paged items, deletes an
 * episode and hands the caller's updated list back, and loads banners while hiding those the user
 * has closed. Closed banners are tracked as a JSON list of attrKey strings in ClassAttrPrefs,
 * keyed by the phone number from TokenPrefs, so each account keeps its own list. saveCloseAttrKey
 * appends to that list and loadSssBanners reads it, so a banner closed through the first is
 * filtered out on the next load.
 */
package com.zalnenia.client.phone.parent.valnedor_list.presenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import app.valnedor.BannerView2;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.ClassAttrPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.valnedor.CommonEntity;
import com.zalnenia.library.bean.parent.valnedor.MultiEntity;
import com.zalnenia.library.bean.parent.valnedor.SssBannerEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 点播中的banner管理
 * <p>
 * 已关闭广告的attrKey存入sp中，加载时过滤掉已关闭的广告
 */
public class ValnedorBannerPresenter extends ScreenDataPresenter {
    private BannerView2 view;
    /**
     * Paging flag from the last successful list response; an error reports this stored value
     * instead of a fresh one.
     */
    private boolean hasMore = false;

    public ValnedorBannerPresenter(BannerView2 view) {
        this.view = view;
    }

    /**
     * 服务端点播列表删除多集某集
     *
     * @param data   数据
     * @param owner  生命周期接口
     * @param update 视图更新数据源
     */
    public void deleteMultiEpisodeData(MultiEntity data, boolean loading, List<CommonEntity> update, LifecycleOwner owner) {
        // Only a non-null MsgInfo counts as success. The view then receives the caller-supplied
        // update list and loading flag unchanged, not data from the server.
        RetrofitManager.getInstance().deleteMultiEpisode(data, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onRefreshed();
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                if (msgInfo != null) {
                    view.onCommonEntitiesLoaded(loading, update);
                } else {
                    view.onRefreshed();
                }
            }
        }, owner);
    }

    /**
     * 点播列表接口
     *
     * @param curPage    当前页
     * @param size       当前size
     * @param selectedId 缓存已选中的故事id
     * @param owner      生命周期接口
     */
    public void loadListenList(int curPage, int size, String resType, int selectedId, LifecycleOwner owner) {
        // Paging is handled the same way as in the other list loader: a missing page block yields
        // hasMore false and a total of 0, and paging reaches the view before the items or null.
        RetrofitManager.getInstance().getValnedorListenListData(curPage, size, resType, new ZalneniaObserver<HttpListResult<AppListenVO>>() {
            @Override
            public void onError(Throwable e) {
                view.onAppListLoaded(null, curPage, hasMore);
            }

            @Override
            public void onNext(@NonNull HttpListResult<AppListenVO> listenVOHttpListResult) {
                hasMore = listenVOHttpListResult.getPage() != null
                        && listenVOHttpListResult.getPage().isHasMore();
                saveLog("---getValnedorListenListData---isHasMore: " + hasMore);

                view.onPageUpdated(hasMore, listenVOHttpListResult.getPage() != null
                        ? listenVOHttpListResult.getPage().getTotal() : 0, curPage);
                if (HttpUtils.isCheckHttpListResultOk(listenVOHttpListResult)) {
                    // Only the item whose id equals selectedId ends up marked selected.
                    view.onAppListLoaded(markSelectedListen(listenVOHttpListResult.getData(), selectedId), curPage, hasMore);
                } else {
                    view.onAppListLoaded(null, curPage, hasMore);
                }
            }
        }, owner);
    }

    /**
     * 获取广告列表，并过滤掉已关闭的广告
     * （使用sp标记是否关闭 {@link ClassAttrPrefs}），
     * 全部关闭时提示暂无更新
     *
     * @param owner 生命周期接口
     */
    public void loadSssBanners(LifecycleOwner owner) {
        RetrofitManager.getInstance().getSssBannerListData(new ZalneniaObserver<HttpListResult<SssBannerEntity>>() {
            @Override
            public void onError(Throwable e) {
                saveLog("---getSssBannerListData---error---");
                // Errors, an empty response and the all-closed case each map to a different
                // onBannerIndexChanged code; this one is for a failed request.
                view.onBannerIndexChanged(0);
            }

            @Override
            public void onNext(@NonNull HttpListResult<SssBannerEntity> sssBannerResult) {
                if (HttpUtils.isCheckHttpListResultOk(sssBannerResult)) {
                    saveLog("---getSssBannerListData---hasData---");
                    //读取已关闭的广告
                    String attrKetStr = ClassAttrPrefs.getInstance(ZalneNiaApplication.getInstance()).getAttr(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getPhone());
                    saveLog("---getSssBannerListData---hasData---attrKetStr: " + TextUtil.renderString(attrKetStr));
                    //空表示没有关闭任何广告
                    if (TextUtil.isEmpty(attrKetStr)) {
                        // An empty saved string means nothing was closed, so the full server list
                        // is shown.
                        view.onBannersLoaded(sssBannerResult.getData());
                    } else {
                        List<SssBannerEntity> tempList = sssBannerResult.getData();
                        List<String> attrList = GsonUtils.fromJsonStringListDefault(attrKetStr);
                        // A null or empty parse result, from a missing or unreadable saved string,
                        // is treated like nothing closed and the full list is shown.
                        if (attrList != null && attrList.size() > 0) {
                            saveLog("---getSssBannerListData---attrList:" + attrList);
                            //循环比较移除
                            for (int i = tempList.size() - 1; i >= 0; i--) {
                                // The loop walks backwards so removing index i does not shift
                                // entries still to be checked. Example: banners [A, B, C] with A
                                // and C closed gives i=2 removes C, i=1 keeps B, i=0 removes A,
                                // leaving [B]. Keys are compared after TextUtil.renderString.
                                if (attrList.contains(TextUtil.renderString(tempList.get(i).getAttrKey()))) {
                                    saveLog("---getSssBannerListData---contains--index: " + i);
                                    tempList.remove(i);
                                }
                            }
                            // If filtering leaves nothing, the view gets the all-closed state
                            // instead of an empty list.
                            if (tempList.size() > 0) {
                                saveLog("---getSssBannerListData---tempList---");
                                view.onBannersLoaded(tempList);
                            } else {
                                saveLog("---getSssBannerListData---tempList---empty---");
                                //广告关完，暂无
                                view.onBannerIndexChanged(3);
                            }
                        } else {
                            //缓存size为空，或者还没有缓存，或者错误
                            saveLog("---getSssBannerListData---hasData---attrList--error---");
                            view.onBannersLoaded(sssBannerResult.getData());
                        }
                    }
                } else {
                    //空数据：暂无广告
                    saveLog("---getSssBannerListData---noData---");
                    // A response that fails the list check counts as having no banners.
                    view.onBannerIndexChanged(1);
                }
            }
        }, owner);
    }

    /**
     * 保存当前已经关闭的广告attrKey
     *
     * @param curAttrKey 当前attrKey
     */
    public void saveCloseAttrKey(String curAttrKey) {
        String attrKetStr = ClassAttrPrefs.getInstance(ZalneNiaApplication.getInstance()).getAttr(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getPhone());
        saveLog("---saveCloseAttrKey---attrKetStr: " + TextUtil.renderString(attrKetStr));

        // Reads the same per-phone string that loadSssBanners filters with, so both methods must
        // use the same storage key.
        List<String> attrList = GsonUtils.fromJsonStringListDefault(attrKetStr);
        if (attrList != null && attrList.size() > 0) {
            saveLog("---saveCloseAttrKey---attrList:" + attrList);
            // Duplicates are skipped, so a key already in the list causes no write.
            if (!attrList.contains(TextUtil.renderString(curAttrKey))) {
                attrList.add(curAttrKey);
                ClassAttrPrefs.getInstance(ZalneNiaApplication.getInstance()).setAttr(GsonUtils.toJson(attrList), TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getPhone());
            }
        } else {
            saveLog("---saveCloseAttrKey---tempList---");
            //空表示尚未关闭任何广告
            List<String> tempList = new ArrayList<>();
            // When no usable list was saved, the stored value is replaced by a new list holding
            // only this key, overwriting anything unreadable that was there before.
            tempList.add(curAttrKey);
            ClassAttrPrefs.getInstance(ZalneNiaApplication.getInstance()).setAttr(GsonUtils.toJson(tempList), TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getPhone());
        }
    }
}
