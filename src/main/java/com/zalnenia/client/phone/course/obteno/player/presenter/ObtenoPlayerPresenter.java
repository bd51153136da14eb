/*
 * Drives playback of a lesson part made of video steps and reports progress to the server.
 * initStep picks the current part and reports it incomplete, loadData fetches its steps, and
 * playCurrentStep reports each step as started before asking the view to play it. When a step
 * ends, onPlaybackCompleted marks it played locally and reports it complete if the server flag is
 * not yet set. It reports the whole part once every step has been played, then shows a tip dialog
 * or advances. After the last step, advancing either syncs user stars or moves to the next part.
 */
package com.zalnenia.client.phone.course.obteno.player.presenter;

import android.text.TextUtils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.course.obteno.player.StepContract;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.obteno.AppObtenoStepDetailVO;
import com.zalnenia.library.bean.obteno.AppObtenoStepVO;
import com.zalnenia.library.bean.obteno.LessonPartListEntity;
import com.zalnenia.library.bean.obteno.ObtenoUserInfoEntity;
import com.zalnenia.library.bean.obteno.ReportEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.zalnenia.client.phone.parent.event.PartCompleteEvent;
import config.AudioPlayFlags;

public class ObtenoPlayerPresenter implements StepContract.StepPresenter {

    /**
     * Receives playback, dialog and navigation requests, and is also passed as the third argument
     * of every server request.
     */
    private final StepContract.StepView view;
    /**
     * Steps of the current part from the last successful loadData; each holds a server finish flag
     * and a local thisTimeFinish flag for this session.
     */
    private List<AppObtenoStepDetailVO> stepList;
    /**
     * Index into stepList of the step being played; loadData and replay reset it to 0, while
     * onCompleteAction and onTagClicked move it.
     */
    private int stepIndex = 0;
    private String sessionId;
    private List<LessonPartListEntity> partList;
    private LessonPartListEntity currentPart;
    /**
     * Index of currentPart in partList; also sent as a 1-based part_position and returned by
     * getStepType.
     */
    private int partIndex;
    private String currentPartLabel;

    //当前part是否已上报为完成状态
    private boolean partReported = false;

    public ObtenoPlayerPresenter(StepContract.StepView view) {
        this.view = view;
    }

    /**
     * 检查所有step本次是否都已播放完成
     */
    private boolean allStepsFinished() {
        // With no steps there is nothing left to play, so a null or empty list counts as all
        // finished.
        if (stepList == null || stepList.isEmpty()) {
            return true;
        }
        for (AppObtenoStepDetailVO step : stepList) {
            // Only the per-session flag counts here, so a step finished on the server but not
            // played this time keeps the part from being reported.
            if (!step.getThisTimeFinish()) {
                return false;
            }
        }
        return true;
    }

    private void logStep(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("steplog--> " + log);
    }

    /**
     * 播放current 步骤
     */
    private void playCurrentStep() {
        if (stepList == null || stepList.isEmpty()) {
            return;
        }
        AppObtenoStepDetailVO currentStep = stepList.get(stepIndex);
        // Every start, including replays and retries, first reports the step as incomplete with
        // the default observer, then logs step_start.
        reportStepRecord(currentStep, false, null);
        trackStepEvent("step_start", currentStep);
        view.playStepMedia(stepIndex, 75, currentStep.getId());
    }

    /**
     * 加载当前Part 并重置状态
     */
    private void loadCurrentPart() {
        if (partList == null || partList.isEmpty()) {
            return;
        }
        int size = partList.size();
        if (partIndex < 0 || partIndex >= size) {
            return;
        }
        // Selecting a part also reports it incomplete and clears partReported, so a star dialog
        // follows only after this part is reported complete again.
        currentPart = partList.get(partIndex);
        reportPartRecord(false);

        partReported = false;

        EventLogReporter.getInstance().sendExposePage(sessionId, "obteno_step");
    }

    /**
     * 检查并 上报当前已播放完毕的step
     */
    private void reportFinishedStep() {
        logStep("上报已完成的step");
        if (stepList == null || stepList.isEmpty()) {
            return;
        }
        int size = stepList.size();
        if (stepIndex < 0 || stepIndex >= size) {
            return;
        }
        AppObtenoStepDetailVO step = stepList.get(stepIndex);
        // Marks the step as played this session before any network call, so allStepsFinished sees
        // it even if the complete report fails.
        step.setThisTimeFinish(true);
        trackStepEvent("step_over", step);

        // Only the last step decides whether the part can be reported; other steps go straight on
        // to checkStepTip.
        if (stepIndex == size - 1) {
            logStep("准备上报的step是最后一个");
            if (step.getFinish()) {
                logStep("step是完成状态，无需上报");
                reportPartIfDone();
            } else {
                logStep("step是未完成状态，准备上报");
                // Continuation waits for the server: only a successful report sets the finish flag
                // and goes on to reportPartIfDone. On error the user sees a toast and nothing
                // advances.
                reportStepRecord(step, true, new ZalneniaObserver<MsgInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        logStep("step数据上报失败 e3");
                        ToastUtil.showToast("step数据上报失败，请重试");
                    }

                    @Override
                    public void onNext(MsgInfo msgInfo) {
                        logStep("step上报成功");
                        step.setFinish(true);
                        reportPartIfDone();
                    }
                });
            }

        } else {
            logStep("准备上报的step是非最后一个");
            if (!step.getFinish()) {
                logStep("step是未完成状态，准备上报");
                reportStepRecord(step, true, new ZalneniaObserver<MsgInfo>() {
                    @Override
                    public void onError(Throwable e) {
                        logStep("step数据上报失败 e4");
                        ToastUtil.showToast("step数据上报失败，请重试");
                    }

                    @Override
                    public void onNext(MsgInfo msgInfo) {
                        step.setFinish(true);
                        logStep("step上报成功");
                    }
                });
            } else {
                logStep("step是完成状态，无需上报");
            }
            // Reached without waiting for the report above, so the next step can start while that
            // request is still pending.
            checkStepTip();
        }
    }

    /**
     * 上报当前part
     */
    private void reportPartRecord(boolean isFinish) {
        // Both report methods need currentPart for the lesson id, so with none they show a toast
        // and send nothing.
        if (currentPart == null) {
            ToastUtil.showToast("当前part为空，无法上报记录");
            return;
        }
        logStep("reportPartRecordComplete: 上报part isFinish = " + isFinish);
        ReportEntity reportEntity = new ReportEntity();
        reportEntity.setBiz(currentPart.getLessonId());
        reportEntity.setCode(currentPart.getId());
        // Part and step reports share one entity shape: biz is the lesson id, code is the part or
        // step id, rst is complete or incomplete, and scn is the level.
        reportEntity.setRst(isFinish ? "complete" : "incomplete");
        reportEntity.setScn("part");
        RetrofitManager.getInstance().postObtenoReportRecord(reportEntity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable e) {
                logStep("reportPartRecordComplete: part数据上报失败");
                ToastUtil.showToast("part数据上报失败，请重试");
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                logStep("reportPartRecordComplete: 上报part 成功 isFinish = " + isFinish);
                // Only a complete report sets partReported, marks the part finished, posts
                // PartCompleteEvent and continues through checkStepTip. A successful incomplete
                // report has no effect.
                if (isFinish) {
                    partReported = true;
                    currentPart.setFinish(true);
                    logStep("reportPartRecordComplete: 发送part完成通知消息");
                    EventBus.getDefault().post(new PartCompleteEvent(partIndex, currentPart.getId()));
                    checkStepTip();
                }
            }
        }, view);
    }

    /**
     * 上报step
     */
    private void reportStepRecord(AppObtenoStepDetailVO currentStep, boolean isFinish, ZalneniaObserver<MsgInfo> observer) {
        logStep("reportStepRecord: 上报step: isFinish =" + isFinish);
        if (currentPart == null) {
            ToastUtil.showToast("当前part为空，无法上报记录");
            return;
        }
        ReportEntity reportEntity = new ReportEntity();
        reportEntity.setBiz(currentPart.getLessonId());
        reportEntity.setCode(currentStep.getId());
        reportEntity.setRst(isFinish ? "complete" : "incomplete");
        reportEntity.setScn("step");
        // With no observer given, a default one that only calls the ZalneniaObserver base handlers
        // is used, so start reports have no follow-up.
        RetrofitManager.getInstance().postObtenoReportRecord(reportEntity, observer == null ? new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(MsgInfo info) {
                super.onNext(info);
            }
        } : observer, view);
    }

    /**
     * 同步用户用户信息
     */
    private void syncUserInfo() {
        logStep("syncObtenoUserInfo: 同步用户数据");
        RetrofitManager.getInstance().syncObtenoUserInfo(new ZalneniaObserver<ObtenoUserInfoEntity>() {
            @Override
            public void onError(Throwable e) {
                logStep("syncObtenoUserInfo: 同步用户数据失败");
                ToastUtil.showToast("同步用户数据失败，请重试");
            }

            @Override
            public void onNext(ObtenoUserInfoEntity obtenoUserInfoEntity) {
                logStep("syncObtenoUserInfo: 获取到用户数据后，弹出得星弹窗");
                // Shown after the last step of a part that was just reported complete. Clearing
                // partReported sends the next completion of the last step to nextStep instead.
                view.showGetStarDialog(partIndex, obtenoUserInfoEntity.getStar());
                partReported = false;
            }
        }, view);
    }

    /**
     * 练习内容播放完毕时,判断是否上报
     */
    private void reportPartIfDone() {
        // A part is reported only if the server has not marked it finished and every step was
        // played this session. For example, with 3 steps and step 2 skipped this time,
        // allStepsFinished is false, so the part is not reported.
        if (currentPart.isFinish() || !allStepsFinished()) {
            logStep("part 无需上报 part已完成 或 所有step未完播");
            checkStepTip();
        } else {
            logStep("part 是未完成状态 并且 所有step本地都是已完成状态，上报part为完成状态");
            reportPartRecord(true);
        }
    }

    /**
     * 检查当前step是否需要展示展示提示弹窗
     */
    private void checkStepTip() {
        logStep("check->检查是否需要展示step播放完成提示");
        if (stepList == null || stepList.isEmpty()) {
            return;
        }
        if (stepIndex < 0 || stepIndex >= stepList.size()) {
            return;
        }
        AppObtenoStepDetailVO step = stepList.get(stepIndex);
        boolean isLast = stepIndex == stepList.size() - 1;
        // A tip dialog needs both a subtitle and an audio url; if either is empty, the dialog is
        // skipped and the flow advances as if the user had confirmed.
        if (!TextUtils.isEmpty(step.getSubtitle()) && !TextUtils.isEmpty(step.getAudioUrl())) {
            logStep("check->需要展示");
            view.showItemCompleteDialog(step.getSubtitle(), step.getAudioUrl(), isLast);
        } else {
            logStep("check->不需要展示、直接next");
            onCompleteAction(true);
        }
    }

    /**
     * 上报step统计事件
     */
    public void trackStepEvent(String evt, AppObtenoStepDetailVO currentStep) {
        if (currentStep == null || currentPart == null) {
            logStep("currentStep 或 currentPart为空，无法上传日志");
            return;
        }
        // Untitled steps are named from their 1-based position; for example, stepIndex 2 gives
        // Step3.
        String stepName = TextUtils.isEmpty(currentStep.getTitle()) ? "Step" + (stepIndex + 1) : currentStep.getTitle();
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("step_id", currentStep.getId());
        extras.put("content_name", stepName);
        extras.put("content_position", String.valueOf(stepIndex + 1));
        extras.put("part_name", currentPart.getTitle());
        extras.put("part_position", String.valueOf(partIndex + 1));
        extras.put("lesson_id", currentPart.getLessonId());
        extras.put("button", evt);
        EventLogReporter.getInstance().sendClickWithMap(sessionId, "obteno_step", extras);
    }

    @Override
    public boolean isAllStepsDone() {
        // True only once the part is marked finished, either by the loaded part data or by a
        // successful complete part report.
        if (currentPart == null) {
            return false;
        }
        return currentPart.isFinish();
    }

    @Override
    public void onPlaybackCompleted() {
        logStep("call onVideoComplete");
        if (stepList == null || stepList.isEmpty()) {
            return;
        }
        if (stepIndex < 0 || stepIndex >= stepList.size()) {
            ToastUtil.showToast("下标错误，请重试");
            return;
        }
        reportFinishedStep();
    }

    @Override
    public void onTagClicked(int position) {
        logStep("call changePlayVideo index = " + position);
        // Tapping the step already at stepIndex does nothing; any other position becomes current
        // and is played, which reports it as started.
        if (stepIndex != position) {
            logStep("切换step currentPlayingIndex = " + stepIndex);
            stepIndex = position;
            playCurrentStep();
        }
    }

    @Override
    public int getStepType() {
        return partIndex;
    }

    @Override
    public void continueToNext() {
        logStep("call startPlayVideo");
        playCurrentStep();
    }

    @Override
    public void loadData() {
        if (currentPart == null) {
            logStep("未获取到当前part");
            ToastUtil.showToast("未获取到当前part，请重试");
            return;
        }
        // Only parts of type video have steps to fetch here; img and audio_img parts are routed to
        // the view by nextStep.
        if (!TextUtils.equals(currentPart.getType(), "video")) {
            logStep("当前part类型应为练习");
            ToastUtil.showToast("当前part类型应为练习");
            return;
        }
        logStep("开始获取part详情");
        RetrofitManager.getInstance().getObtenoPartStepDetailData(currentPart.getId(), new ZalneniaObserver<AppObtenoStepVO>() {
            @Override
            public void onNext(AppObtenoStepVO appObtenoStepVO) {
                logStep("成功获取到part详情 partIndex = " + partIndex + " partTitle = " + appObtenoStepVO.getPartTitle());
                // Steps are replaced and stepIndex is reset before the empty check, so an empty
                // response leaves no old steps behind.
                stepIndex = 0;
                stepList = appObtenoStepVO.getStepList();
                // For example, partIndex 0 with part title Intro gives Part1: Intro.
                currentPartLabel = "Part" + (partIndex + 1) + ": " + appObtenoStepVO.getPartTitle();

                if (stepList == null || stepList.isEmpty()) {
                    return;
                }
                // The alert with sound comes first; playback starts later, through onAlertSoundEnd
                // or another path into playCurrentStep.
                view.showAlertWithSound(appObtenoStepVO.getPartTitle(), appObtenoStepVO.getPartSubtitle(), stepList.size());
                // A single step uses the plain progress bar through onStepDetailLoaded; several
                // steps use the step progress bar.
                if (stepList.size() == 1) {
                    logStep("初始化普通进度条");
                    view.onStepDetailLoaded(stepList.get(0));
                } else {
                    logStep("初始化step进度条");
                    view.onStepsLoaded(stepList);
                }
                view.setPlayingTitle(currentPartLabel);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, view);
    }

    @Override
    public void initStep(List<LessonPartListEntity> partList, int partIndex, String sessionId) {
        // Must run before loadData, since loadData needs the currentPart chosen here; an
        // out-of-range partIndex leaves currentPart unchanged.
        this.partList = partList;
        this.partIndex = partIndex;
        this.sessionId = sessionId;
        logStep("进入initConfig 初始化currentPart partIndex = " + this.partIndex);
        loadCurrentPart();
    }

    @Override
    public void onCompleteAction(boolean check) {
        logStep("onNextVideo: isNext = " + check);
        // When check is true the flow advances; when it is false the current step plays again.
        if (check) {
            if (stepList == null || stepList.isEmpty()) {
                return;
            }
            // For example, with 3 steps, index 0 or 1 moves on and plays. At index 2 it syncs
            // stars if the part was just reported complete, or otherwise goes to the next part.
            if (stepIndex < stepList.size() - 1) {
                logStep("onNextVideo: 不是最后一个，定位到下一个step");
                ++stepIndex;
                playCurrentStep();
            } else if (stepIndex == stepList.size() - 1) {
                logStep("onNextVideo: 最后一个");
                if (partReported) {
                    logStep("onNextVideo: 去同步数据");
                    syncUserInfo();
                } else {
                    logStep("onNextVideo: nextPart");
                    nextStep();
                }
            }
        } else {
            playCurrentStep();
        }
    }

    @Override
    public void onAlertSoundEnd() {
        logStep("call onStartSoundComplete");
        // Assumes loadData has set stepList. With more than one step, the step count preview is
        // shown unless the flag says it was shown before.
        if (stepList.size() > 1) {
            if (AudioPlayFlags.getInstance().isStepCountTipShown()) {
                logStep("直接 playVideo");
                playCurrentStep();
            } else {
                logStep("展示视频数量弹窗");
                view.showPreviewDialog(stepList.size());
            }
        } else {
            logStep("视频数量 = 1时 playVideo");
            playCurrentStep();
        }
    }

    @Override
    public void replay() {
        logStep("call replayPart");
        if (stepList==null||stepList.isEmpty()){
            return;
        }
        logStep("重播当前part");
        // Replaying restarts at the first step and keeps the thisTimeFinish flags set earlier.
        stepIndex = 0;
        playCurrentStep();
    }

    @Override
    public void retry() {
        // Plays the current step again without moving stepIndex.
        playCurrentStep();
    }

    @Override
    public void nextStep() {
        logStep("call nextPart");
        if (partList == null || partList.isEmpty()) {
            return;
        }
        int size = partList.size();
        // For example, with 3 parts at partIndex 1, part 2 is examined; at partIndex 2 there is no
        // next part and the page exits.
        if (partIndex < size - 1) {
            LessonPartListEntity nextPart = partList.get(partIndex + 1);
            logStep("下一个part是" + nextPart.getType());
            if (TextUtils.equals(nextPart.getType(), "video")) {
                logStep("切换到下一个part 并刷新当前页面");
                // Only a video part becomes the current part here; the view is reset, and stepList
                // keeps the old steps until loadData runs again.
                ++partIndex;
                loadCurrentPart();
                view.resetPlayer();
            } else if (TextUtils.equals(nextPart.getType(), "img") || TextUtils.equals(nextPart.getType(), "audio_img")) {
                logStep("进入练习页");
                // partIndex is not advanced for img or audio_img parts; the view receives the part
                // and its index.
                view.onPartSelected(nextPart, partIndex + 1);
            }else {
                logStep("下一个part是不支持的类型");
                ToastUtil.showToast("下一个part是不支持的类型");
            }

        } else {
            logStep("已经是最后一个part了");
            view.exitPage();
        }
    }

}
