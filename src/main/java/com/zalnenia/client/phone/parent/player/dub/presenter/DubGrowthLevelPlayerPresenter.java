package com.zalnenia.client.phone.parent.player.dub.presenter;

import com.zalnenia.client.phone.parent.player.dub.DubPlayerContract;
import com.zalnenia.client.phone.parent.player.dub.bean.DubPlayerInfoBean;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppBcDramaVO;
import com.zalnenia.library.bean.parent.AppGrowthPhaseBcDramaVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 成长阶段配音播放页 Presenter，片段列表来自成长定制配音接口
 */
public class DubGrowthLevelPlayerPresenter extends DubIPPlayerPresenter {
    protected int phaseNo;
    protected String mid;
    private int dramaType;

    public DubGrowthLevelPlayerPresenter(DubPlayerContract.View view, String fromPage, String currentPage) {
        super(view, fromPage, currentPage);
    }

    @Override
    public void setGrowthConfigLevel(int phaseNo, String mid, int dramaType, int targetEnId) {
        this.phaseNo = phaseNo;
        this.mid = mid;
        this.dramaType = dramaType;
        this.dramaId = targetEnId;
    }

    @Override
    public void requestDubInfo() {
        createSkeleton();
        requestGrowthDub(new ZalneniaObserver<HttpListResult<AppGrowthPhaseBcDramaVO>>() {
            @Override
            public void onNext(HttpListResult<AppGrowthPhaseBcDramaVO> result) {
                List<AppBcDramaVO> data = toBcDramaList(result.getData());
                dubPlayerInfoBeans.set(POSITION_EXCERPTS, DubPlayerInfoBean.createExcerptsBean(null, String.valueOf(data.size())));
                view.onGetPlayerInfoData(POSITION_EXCERPTS);
                createAllPlayList(data);
                if (currentBcDramaVO == null) {
                    targetDrama(data);
                }
                updateEpisodeData(data);
            }
        });
    }

    protected void requestGrowthDub(ZalneniaObserver<HttpListResult<AppGrowthPhaseBcDramaVO>> observer) {
        RetrofitManager.getInstance().queryGrowthDubOfCustom(phaseNo, mid, dramaType, observer, view);
    }

    private List<AppBcDramaVO> toBcDramaList(List<AppGrowthPhaseBcDramaVO> list) {
        List<AppBcDramaVO> dramaVOS = new ArrayList<>();
        if (list == null) {
            return dramaVOS;
        }
        for (AppGrowthPhaseBcDramaVO vo : list) {
            AppBcDramaVO dramaVO = new AppBcDramaVO();
            dramaVO.setBcDubVOS(vo.getBcDubVOS());
            dramaVO.setCoverUrl(vo.getCoverUrl());
            dramaVO.setDubNum(vo.getDubNum());
            dramaVO.setNewType(vo.getNewType());
            dramaVO.setSortby(vo.getSortby());
            dramaVO.setTitle(vo.getName());
            dramaVO.setVideoId(vo.getDramaId());
            dramaVO.setIpId(String.valueOf(vo.getIpId()));
            dramaVO.setIpName(vo.getIpName());
            dramaVO.setUnlock(vo.getUnlock());
            dramaVOS.add(dramaVO);
        }
        return dramaVOS;
    }
}
