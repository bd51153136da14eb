/*
 * Presents one growth phase's detail page. loadData fetches the phase detail, keeps its
 * recommended and extra content lists, picks a default content, renders a header item plus a
 * content item, then fetches word cards for the picked content and adds them through
 * view.updateItem. The picked content (selectedContent) is the state shared by the analytics
 * reports, the word-card query, submitPhase and the getters. submitPhase sends the picked content
 * to the server, stores the phase and IP locally, posts IndexHolder on EventBus and then reloads.
 * setPhaseNo and setPageInfo should be called before loadData, because the queries and reports
 * read those fields.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.desc.presenter;

import android.content.Context;
import android.text.TextUtils;

import app.event.EnabledFlag;
import app.event.IndexHolder;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.PhaseDescContract;
import com.zalnenia.client.phone.parent.growth.phase.fragment.desc.bean.PhaseItemBean;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.growth_plan.IpEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppGrowthPhaseContentVO;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDetailVO;
import com.zalnenia.library.bean.word_card.WordCardEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PhaseDescPresenter implements PhaseDescContract.Presenter {

    /**
     * View supplied at construction; every network callback reports back to it, and it is also
     * handed to each RetrofitManager call.
     */
    private final PhaseDescContract.PhaseDescView view;
    private String fromPage;
    private String pageName;
    /**
     * Phase sent with every query and report; stays 0 until setPhaseNo is called.
     */
    private int phaseNo;
    private int contentCount;
    /**
     * Style type of the last loaded detail, returned by getCurrentLevel.
     */
    private int styleType;
    /**
     * Lists from the last detail response; either may be null, and reloadData clears both before
     * fetching again.
     */
    private List<AppGrowthPhaseContentVO> rcmdContents;
    private List<AppGrowthPhaseContentVO> extraContents;
    /**
     * Content chosen by selectDefaultContent; null before any load, when both lists are empty, or
     * after a load that failed with a NullPointerException.
     */
    private AppGrowthPhaseContentVO selectedContent;

    public PhaseDescPresenter(PhaseDescContract.PhaseDescView view) {
        this.view = view;
    }

    /**
     * 优先选中正在学习
     * 其次选中上次学过
     * 再是推荐学习
     * 最后取第一个内容
     */
    private void selectDefaultContent() {
        // Each status is searched in the recommended list before the extra list, and the first
        // match in list order wins. Status outranks list: if extra holds a 正在学习 item and
        // recommended holds only a 上次学过 item, the extra item is picked.
        if (rcmdContents != null) {
            for (AppGrowthPhaseContentVO item : rcmdContents) {
                if (TextUtils.equals("正在学习", item.getStudyBool())) {
                    selectedContent = item;
                    item.setSelected(true);
                    return;
                }
            }
        }

        if (extraContents != null) {
            for (AppGrowthPhaseContentVO item : extraContents) {
                if (TextUtils.equals("正在学习", item.getStudyBool())) {
                    selectedContent = item;
                    item.setSelected(true);
                    return;
                }
            }
        }

        if (rcmdContents != null) {
            for (AppGrowthPhaseContentVO item : rcmdContents) {
                if (TextUtils.equals("上次学过", item.getStudyBool())) {
                    item.setSelected(true);
                    selectedContent = item;
                    return;
                }
            }
        }

        if (extraContents != null) {
            for (AppGrowthPhaseContentVO item : extraContents) {
                if (TextUtils.equals("上次学过", item.getStudyBool())) {
                    item.setSelected(true);
                    selectedContent = item;
                    return;
                }
            }
        }

        if (rcmdContents != null) {
            for (AppGrowthPhaseContentVO item : rcmdContents) {
                if (TextUtils.equals("推荐学习", item.getStudyBool())) {
                    item.setSelected(true);
                    selectedContent = item;
                    return;
                }
            }
        }

        if (extraContents != null) {
            for (AppGrowthPhaseContentVO item : extraContents) {
                if (TextUtils.equals("推荐学习", item.getStudyBool())) {
                    item.setSelected(true);
                    selectedContent = item;
                    return;
                }
            }
        }

        // Fallback when no item carries any of the three statuses: the first recommended item, or
        // the first extra item if the recommended list is null or empty. If both lists are empty,
        // selectedContent stays null after loadData's reset.
        if (rcmdContents != null && !rcmdContents.isEmpty()) {
            selectedContent = rcmdContents.get(0);
        } else if (extraContents != null && !extraContents.isEmpty()) {
            selectedContent = extraContents.get(0);
        }
    }

    /**
     * Sends the page exposure event. It runs after every detail response and after a
     * NullPointerException failure, so the content fields reflect the pick just made.
     */
    private void trackPageInfo() {
        HashMap<String, Object> params = new HashMap<>();
        // Uses the same key set as reportAction(), so exposure and click reports carry matching fields.
        params.put("phase_info", phaseNo);
        params.put("phase", UserConfigHelper.getLoginType());
        params.put("IP_id", UserConfigHelper.getUserType());
        putContentInfo(params);
        params.put("page_type", "info");
        EventLogReporter
                .getInstance()
                .sendExposeWithMap(pageName, fromPage, params);
    }

    /**
     * With no selection the three content keys are still written as empty strings, so the report's
     * key set never changes.
     */
    private void putContentInfo(HashMap<String, Object> params) {
        if (selectedContent != null) {
            params.put("IP_name", selectedContent.getGrowthIpName());
            params.put("season_name", selectedContent.getName());
            params.put("season_id", selectedContent.getId());
        } else {
            params.put("IP_name", "");
            params.put("season_name", "");
            params.put("season_id", "");
        }
    }

    /**
     * 加载当前选中内容的词卡
     *
     * @param styleType 详情样式类型
     */
    private void loadPhaseWords(int styleType) {
        // With no selected content there is nothing to fetch words for, as when both lists came
        // back empty.
        if (selectedContent == null) {
            return;
        }

        // Queries word cards by phase, by the selected content's growth IP id and by its id.
        RetrofitManager.getInstance()
                .queryPhaseWords(phaseNo,
                        selectedContent.getGrowthIpId(),
                        String.valueOf(selectedContent.getId()),
                        0, 0,
                        new ZalneniaObserver<HttpListResult<WordCardEntity>>() {
                            @Override
                            public void onError(Throwable e) {
                                // Failures only reach the base observer; the page keeps what
                                // showData rendered, without a word-card item.
                                super.onError(e);
                            }

                            @Override
                            public void onNext(HttpListResult<WordCardEntity> entity) {
                                if (entity == null || entity.getData() == null) {
                                    return;
                                }
                                // The style type passed in is the one loadData read from the same
                                // response, so the word-card item matches the header style.
                                PhaseItemBean data = PhaseItemBean.createWordCardItem(entity.getData(), styleType);
                                view.updateItem(data);
                            }
                        }
                        , view
                );
    }


    /**
     * Builds the list handed to view.showData. Style 1 puts a progress item first, style 2 a level
     * item first, and any other style gives only the content item. For example, styleType 2 gives
     * [level item, content item].
     */
    private List<PhaseItemBean> buildDisplayItems(AppGrowthPhaseDetailVO data) {
        List<PhaseItemBean> displayData = new ArrayList<>();
        if (data.getStyleType() == 1) {
            displayData.add(PhaseItemBean.createProgressItem(data));
        } else if (data.getStyleType() == 2) {
            displayData.add(PhaseItemBean.createLevelItem(data));
        }
        displayData.add(PhaseItemBean.createContentItem(data));
        return displayData;
    }

    /**
     * Stores a local feedback message using the application context rather than one taken from the
     * view.
     */
    public void saveFeedback(String message) {
        Context context = ZalneNiaApplication.getAppContext();
        FeedBackUtil.getInstance(context).save(message);
    }

    @Override
    public void setPageInfo(String pageName, String fromPage) {
        // pageName and fromPage are read only by the two reporting methods.
        this.fromPage = fromPage;
        this.pageName = pageName;
    }

    @Override
    public void loadData() {
        // Loading is shown here and hidden first thing in both callbacks.
        view.showLoading();
        RetrofitManager.getInstance()
                .queryPhaseDetail(phaseNo,
                        new ZalneniaObserver<AppGrowthPhaseDetailVO>() {

                            @Override
                            public void onNext(AppGrowthPhaseDetailVO data) {
                                view.hideLoading();
                                // Clears the previous pick before choosing again, so an item from
                                // an earlier load cannot stay selected when the new lists hold no
                                // candidate.
                                selectedContent = null;
                                if (data != null) {
                                    // Broadcasts the detail's expand flag to EventBus subscribers
                                    // before the page is rendered.
                                    EventBus.getDefault().post(new EnabledFlag(data.getExpandBool()));
                                    styleType = data.getStyleType();
                                    rcmdContents = data.getRcmdContentList();
                                    extraContents = data.getExtraContentList();
                                    int count = 0;
                                    if (rcmdContents != null) {
                                        // A null list adds nothing to the count. For example, 3
                                        // recommended and 2 extra items give 5, which getEditFlag()
                                        // returns.
                                        count += data.getRcmdContentList().size();
                                    }
                                    if (extraContents != null) {
                                        count += data.getExtraContentList().size();
                                    }
                                    // Selection must run before loadPhaseWords and trackPageInfo,
                                    // which both read selectedContent.
                                    selectDefaultContent();
                                    List<PhaseItemBean> displayData = buildDisplayItems(data);
                                    contentCount = count;
                                    view.showData(displayData);

                                    loadPhaseWords(data.getStyleType());
                                } else {
                                    // A null body shows the non-refresh empty state and still
                                    // reaches the exposure report below.
                                    view.showEmpty(false);
                                }
                                trackPageInfo();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                view.hideLoading();
                                // NullPointerException 视为无内容
                                if (e instanceof NullPointerException) {
                                    // Only this failure branch reports an exposure, with empty
                                    // content fields; other failures show the refresh-style empty
                                    // state and send no report.
                                    selectedContent = null;
                                    view.showEmpty(false);
                                    trackPageInfo();
                                } else {
                                    view.showEmpty(true);
                                }
                            }
                        }
                        , view);
    }

    @Override
    public void reportAction(String button) {
        // Sends a click event with the same fields as the exposure report plus the pressed button
        // name.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phase_info", phaseNo);
        params.put("phase", UserConfigHelper.getLoginType());
        params.put("IP_id", UserConfigHelper.getUserType());
        putContentInfo(params);
        params.put("page_type", "info");
        params.put("button", button);
        EventLogReporter
                .getInstance()
                .sendClickWithMap(pageName, fromPage, params);
    }

    @Override
    public void reloadData() {
        // Only the lists and the count are cleared here; selectedContent is reset in loadData's
        // success path. getContentList and getSelectedContentList return null until the response
        // arrives.
        rcmdContents = null;
        extraContents = null;
        contentCount = 0;
        loadData();
    }

    @Override
    public void setPhaseNo(int phaseNo) {
        this.phaseNo = phaseNo;
    }

    @Override
    public int getCurrentLevel() {
        // Returns the style type of the last loaded detail, or 0 before any load.
        return this.styleType;
    }

    @Override
    public List<AppGrowthPhaseContentVO> getSelectedContentList() {
        // Returns the extra content list, not the recommended one; null until loaded or after
        // reloadData.
        return this.extraContents;
    }

    @Override
    public void submitPhase(boolean isChecked) {
        view.showLoading();
        // With no selection, an empty subject id is sent.
        String subjectId = "";
        if (selectedContent != null) {
            subjectId = selectedContent.getId();
        }
        RetrofitManager.getInstance()
                .setPhaseChange(phaseNo,
                        subjectId,
                        new ZalneniaObserver<MsgInfo>() {

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                view.hideLoading();
                                // A failed change leaves the phase and the selection as they were;
                                // only the failure is shown.
                                view.showSetFailed();
                            }

                            @Override
                            public void onNext(MsgInfo data) {
                                // The phase is saved locally through UserConfigHelper.saveUserType
                                // before any event is posted.
                                UserConfigHelper.saveUserType(phaseNo);

                                if (selectedContent != null) {
                                    // Stores the picked content as the current IP entity: its ipId
                                    // as id, its growth IP name, and its own id and name as the
                                    // season.
                                    saveFeedback("当前有目标IP，状态为：" + selectedContent.getStudyBool());
                                    IpEntity ipEntity = new IpEntity();
                                    ipEntity.setId(selectedContent.getIpId());
                                    ipEntity.setIpName(selectedContent.getGrowthIpName());
                                    ipEntity.setSeasonId(selectedContent.getId());
                                    ipEntity.setSeasonName(selectedContent.getName());
                                    UserConfigHelper.saveIpEntity(ipEntity);
                                }

                                // LessonFragment listens for IndexHolder and reloads on its next
                                // resume.
                                EventBus.getDefault().post(new IndexHolder(phaseNo));
                                view.hideLoading();
                                view.showPhaseUpdated(isChecked);
                                // Reloads the detail for the same phaseNo after the change.
                                loadData();
                            }
                        }, view);
    }

    @Override
    public List<AppGrowthPhaseContentVO> getContentList() {
        // Returns the recommended content list, possibly null.
        return this.rcmdContents;
    }

    @Override
    public String getPattern() {
        // Falls back to "0" when nothing is selected; getAnimationType does the same with the
        // growth IP id.
        if (selectedContent != null) {
            return selectedContent.getId();
        }
        return "0";
    }

    @Override
    public String getAnimationType() {
        if (selectedContent != null) {
            return selectedContent.getGrowthIpId();
        }
        return "0";
    }

    @Override
    public int getEditFlag() {
        return contentCount;
    }
}
