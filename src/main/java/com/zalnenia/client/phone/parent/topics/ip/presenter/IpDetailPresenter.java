/*
 * Loads an IP detail page and turns it into an ordered list of entries held in the view model's
 * details LiveData. onResult fetches the detail, and buildItems lays out a title, an optional
 * difficulty row, highlights and a prize image. It then appends empty comment and recommendation
 * placeholders and records their positions. After the list is published, two follow-up requests
 * fill those placeholders in place and post the changed index to loadState, so only that row needs
 * refreshing. Both follow-ups assume the details LiveData still holds the list that buildItems
 * returned.
 */
package com.zalnenia.client.phone.parent.topics.ip.presenter;

import android.text.TextUtils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.topics.ip.IPTopicsContract;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.CommentDetailEntity;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.DetailEntity;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.HighlightEntity;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.HighlightListEntity;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.HighlightTextEntity;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.RcmdDetailEntity;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.topics.AppIpDetailVO;
import com.zalnenia.library.bean.parent.topics.IpExt;
import com.zalnenia.library.bean.parent.topics.comment.AppCommentListVO;
import com.zalnenia.library.bean.parent.topics.rcmd.AppRcmdIpAreaV5VO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IpDetailPresenter implements IPTopicsContract.Callback {
    private final IPTopicsContract.View2 view;
    private final IpDetailViewModel viewModel;
    /**
     * Both indices stay -1 until buildItems runs, and the follow-up callbacks return early while
     * they are -1.
     */
    private int commentsIndex = -1;

    private int recommendIndex = -1;

    public IpDetailPresenter(IPTopicsContract.View2 view, IpDetailViewModel viewModel) {
        this.view = view;
        this.viewModel = viewModel;
    }

    /**
     * Example: a detail with level and score, no ext list and no prize gives [title, difficulty,
     * comment, recommend], so commentsIndex is 2 and recommendIndex is 3.
     */
    private ArrayList<DetailEntity> buildItems(AppIpDetailVO vo) {
        ArrayList<DetailEntity> details = new ArrayList<>();
        details.add(DetailEntity.Companion.createTitle(vo.getNotes(), vo.getDescp()));
        // The difficulty row needs both level and evgScore to be non-empty, but the word count
        // string is passed even if it is empty.
        if (!TextUtils.isEmpty(vo.getLevel()) && !TextUtils.isEmpty(vo.getEvgScore())) {
            details.add(DetailEntity.Companion.createDiff(vo.getLevel(), vo.getEvgScore(), vo.getWordCountStr()));
        }
        List<IpExt> ipExtList = vo.getIpExtList();
        // A highlights entry is added whenever the ext list is non-empty, even if none of its
        // items match a known type and the highlight list stays empty.
        if (ipExtList != null && !ipExtList.isEmpty()) {
            List<HighlightEntity> highlights = new ArrayList<>();
            for (IpExt ipExt : ipExtList) {
                // "ext_big_img" becomes a text highlight of type 2 with a cover image,
                // "ext_small_img" becomes a list highlight of type 1, and other types are skipped.
                if (TextUtils.equals("ext_big_img", ipExt.getType())) {
                    HighlightEntity highlight = new HighlightTextEntity(ipExt.getTitle(), ipExt.getSubtitle(), ipExt.getCoverUrl());
                    highlight.setType(2);
                    highlights.add(highlight);
                } else if (TextUtils.equals("ext_small_img", ipExt.getType())) {
                    HighlightEntity highlight = new HighlightListEntity(ipExt.getTitle(), ipExt.getImgVOList());
                    highlight.setType(1);
                    highlights.add(highlight);
                }
            }
            details.add(DetailEntity.Companion.createHighlights(highlights));
        }

        if (!TextUtils.isEmpty(vo.getPrizeImg())) {
            details.add(DetailEntity.Companion.createPrize(vo.getPrizeImg()));
        }

        // The two placeholders always come last, and each index is read from the size just after
        // its add.
        details.add(DetailEntity.Companion.createComment(null));
        commentsIndex = details.size() - 1;
        details.add(DetailEntity.Companion.createRcmd("", "", null));
        recommendIndex = details.size() - 1;


        return details;
    }

    /**
     * Returns null for null or empty input, and otherwise splits on commas with the spaces around
     * them trimmed, so "a , b,c" gives [a, b, c] in a fixed-size list.
     */
    private List<String> splitTags(String tagLibs) {
        if (TextUtils.isEmpty(tagLibs)) {
            return null;
        }
        return Arrays.asList(tagLibs.split("\\s*,\\s*"));
    }

    private void loadComments(String contentId) {
        RetrofitManager.getInstance().getIPCommentList(2, "", "ip", contentId, 1, new ZalneniaObserver<HttpListResult<AppCommentListVO>>() {

            @Override
            public void onNext(HttpListResult<AppCommentListVO> result) {
                super.onNext(result);
                List<AppCommentListVO> data = result.getData();
                // If there are no comments, the placeholder stays empty and loadState is not
                // updated.
                if (data == null) {
                    return;
                }
                if (data.isEmpty()) {
                    return;
                }
                if (commentsIndex == -1) {
                    return;
                }
                List<DetailEntity> entities = viewModel.getDetails().getValue();
                if (entities == null || entities.isEmpty()) {
                    return;
                }
                // The entry is changed in place, so posting its index to loadState is the only
                // signal that it has changed.
                DetailEntity entity = entities.get(commentsIndex);
                if (entity instanceof CommentDetailEntity) {
                    ((CommentDetailEntity) entity).setComments(data);
                    viewModel.getLoadState().setValue(commentsIndex);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, view);
    }

    private void loadRecommendations(String id, String level) {

        // The content mode is read from LanguagePrefs each time this runs.
        int modelSelect = LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect();
        RetrofitManager.getInstance().getIPRcmd(id, modelSelect, new ZalneniaObserver<AppRcmdIpAreaV5VO>() {
            @Override
            public void onNext(AppRcmdIpAreaV5VO apiResult) {
                super.onNext(apiResult);
                if (recommendIndex == -1) {
                    return;
                }
                List<DetailEntity> entities = viewModel.getDetails().getValue();
                if (entities == null || entities.isEmpty()) {
                    return;
                }
                DetailEntity entity = entities.get(recommendIndex);
                if (entity instanceof RcmdDetailEntity) {
                    RcmdDetailEntity rcmdEntity = (RcmdDetailEntity) entity;
                    rcmdEntity.setTitle(apiResult.getTitle());
                    rcmdEntity.setRcmds(apiResult.getList());
                    // The level comes from the detail response and is passed in by onResult.
                    rcmdEntity.setLevel(level);
                    viewModel.getLoadState().setValue(recommendIndex);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, view);
    }

    @Override
    public void onResult(int typeOfSign, String id) {
        view.showLoading();
        // Details are set before the follow-up loads start, so the placeholders exist when their
        // responses arrive.
        RetrofitManager.getInstance().getIPTopices(typeOfSign, id, new ZalneniaObserver<AppIpDetailVO>() {
            @Override
            public void onNext(AppIpDetailVO vo) {
                super.onNext(vo);
                view.hideLoading();
                ArrayList<DetailEntity> details = buildItems(vo);
                viewModel.getDetails().setValue(details);
                viewModel.setIpId(vo.getName());
                viewModel.setIpName(vo.getShareImg());
                view.showDetail(vo, splitTags(vo.getTagLibs()));
                loadComments(String.valueOf(vo.getId()));
                loadRecommendations(String.valueOf(vo.getId()), vo.getLevel());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                // On failure no follow-up requests are made and the view shows its empty state.
                view.showEmptyState();
            }
        }, view);
    }
}
