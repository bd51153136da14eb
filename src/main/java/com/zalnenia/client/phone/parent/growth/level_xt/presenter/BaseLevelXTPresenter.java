/*
 * Turns a drama list into a playback packet and keeps each item's selected flag in step with the
 * drama being played. findPositions writes the flags onto the list objects themselves, so an
 * adapter showing the same list sees the change. findPlayingIndex later reads those flags back.
 * Subclasses fill phaseNo and mid and do the loading.
 */
package com.zalnenia.client.phone.parent.growth.level_xt.presenter;

import android.text.TextUtils;

import com.zalnenia.client.phone.parent.growth.level_xt.LevelXTContract;
import com.zalnenia.library.bean.braterio.GrowthXTReportEntity;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDramaVO;
import com.zalnenia.library.bean.parent.AppListenVO;

import playlist.PlayListenPacket;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLevelXTPresenter implements LevelXTContract.Presenter {
    protected final LevelXTContract.View2 view;
    /**
     * Zero means not set, and the subclass reload methods refuse to run while it is zero.
     */
    protected int phaseNo;
    protected String mid;

    public BaseLevelXTPresenter(LevelXTContract.View2 view) {
        this.view = view;
    }


    /**
     * Builds one AppListenVO per drama in source order, and returns null for a null or empty
     * source.
     */
    @Override
    public PlayListenPacket buildPlayList(List<AppGrowthPhaseDramaVO> source, AppGrowthPhaseDramaVO selectedDrama, int totalCurrentTime, String lessonId, String workId) {
        if (source == null || source.isEmpty()) {
            return null;
        }

        List<AppListenVO> listenVOS = new ArrayList<>();
        int startIndex = 0;
        for (int i = 0; i < source.size(); i++) {
            AppGrowthPhaseDramaVO data = source.get(i);
            AppListenVO listenVO = new AppListenVO();

            // The selected drama is matched by reference, not by equals, and if it is not in the
            // list playback starts at index 0. For example, selecting the third item gives
            // startIndex 2.
            if (selectedDrama != null && selectedDrama == data) {
                startIndex = i;
            }

            listenVO.setId(data.getDramaId());
            listenVO.setIpName(data.getIpName());
            listenVO.setIpId(data.getIpId());
            listenVO.setImg(data.getCoverUrl());
            listenVO.setRssType(data.getRssType());
            listenVO.setDescp(data.getDescp());
            listenVO.setName(data.getName());
            listenVO.setSeasonName(data.getSeasonName());
            listenVO.setSeasonId(data.getSeasonId());
            listenVO.setCollBool(data.getCollBool());
            listenVO.setSortBy(data.getSortBy());
            listenVO.setSubtitleUrl(data.getSubtitleUrl());
            listenVO.setDuration(data.getDuration());
            listenVO.setDownloadSubtitle(1);
            // A report entity is attached only when workId is non-empty, and every item gets the
            // same lessonId and totalCurrentTime.
            if (!TextUtils.isEmpty(workId)) {
                listenVO.setObject(new GrowthXTReportEntity(data.getId(), workId, lessonId, totalCurrentTime));
            }
            listenVOS.add(listenVO);
        }
        return new PlayListenPacket(listenVOS, startIndex);
    }

    /**
     * Clears every item's selected flag and sets it only on an unlocked item whose dramaId
     * matches. It returns {old, new} with -1 where nothing is found, or null for an empty source.
     * For example, item 1 selected with the match at item 3 gives {1, 3}; a locked match gives {1,
     * -1} and leaves nothing selected.
     */
    @Override
    public int[] findPositions(List<AppGrowthPhaseDramaVO> source, int dramaId) {
        if (source == null || source.isEmpty()) {
            return null;
        }
        int oldPosition = -1;
        int newPosition = -1;
        for (int i = 0; i < source.size(); i++) {
            AppGrowthPhaseDramaVO data = source.get(i);
            if (data.isSelected()) {
                oldPosition = i;
            }
            if (data.getUnlock() && data.getDramaId() == dramaId) {
                data.setSelected(true);
                newPosition = i;
            } else {
                data.setSelected(false);
            }
        }
        return new int[]{oldPosition, newPosition};
    }

    /**
     * Returns the index of the first selected item, or -1 when none is selected or the list is
     * empty.
     */
    @Override
    public int findPlayingIndex(List<AppGrowthPhaseDramaVO> datas) {
        if (datas == null || datas.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < datas.size(); i++) {
            AppGrowthPhaseDramaVO data = datas.get(i);
            if (data.isSelected())
                return i;
        }
        return -1;
    }

    /**
     * Marks the first two items as unlocked in place; a one-item list gets just that item
     * unlocked.
     */
    protected void unlockPreview(List<AppGrowthPhaseDramaVO> datas) {
        if (datas == null || datas.isEmpty()) {
            return;
        }
        if (datas.size() > 0) {
            AppGrowthPhaseDramaVO data = datas.get(0);
            data.setUnlock(true);
        }
        if (datas.size() > 1) {
            AppGrowthPhaseDramaVO data = datas.get(1);
            data.setUnlock(true);
        }
    }
}
