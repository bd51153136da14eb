/*
 * Drives one part of a practice screen. init stores the part and reports it as started, loadData
 * fetches the part's steps and sets up the view from the first one, and proceed reports completion
 * when the user finishes. Reports go out as ReportEntity records with scene "part" or "step" and
 * result "complete" or "incomplete". A successful part completion posts a PartCompleteEvent and
 * then refreshes the user info so the view can show the earned stars. init must run before
 * loadData, which reads part without a null check.
 */
package com.zalnenia.client.phone.course.obteno.practice.presenter;

import android.text.TextUtils;

import com.zalnenia.client.phone.course.obteno.practice.PracticeContract;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.obteno.AppObtenoStepDetailVO;
import com.zalnenia.library.bean.obteno.AppObtenoStepVO;
import com.zalnenia.library.bean.obteno.LessonPartListEntity;
import com.zalnenia.library.bean.obteno.ObtenoUserInfoEntity;
import com.zalnenia.library.bean.obteno.ReportEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.zalnenia.client.phone.parent.event.PartCompleteEvent;

/**
 * Presenter for one part of a obteno practice. Only the first step returned for the part is ever
 * shown or reported.
 */
public class ObtenoPartPresenter implements PracticeContract.PracticePresenter {
	
	/**
	 * Receives all UI updates and is handed to every RetrofitManager call alongside its observer.
	 */
	private final PracticeContract.PracticeView view;
	
	private LessonPartListEntity part;
	private int partIndex;
	private String source;
	
	/**
	 * First step of the loaded part; it is null until loadData succeeds with a non-empty step
	 * list, and proceed does nothing while it is null.
	 */
	private AppObtenoStepDetailVO stepDetail;
	
	public ObtenoPartPresenter(PracticeContract.PracticeView view) {
		this.view = view;
	}
	
	@Override
	public boolean canExit() {
		// Relies on the finish flag of the entity given to init; this class never updates it, so a
		// part completed here still reads as unfinished until a new entity is passed in.
		return part != null && part.isFinish();
	}
	
	@Override
	public void proceed() {
		if (stepDetail == null) return;
		trackStepComplete();
		// A step the server already marks finished skips the step report and goes straight to the
		// exit or part-completion check.
		if (stepDetail.getFinish()) {
			if (canExit())
				view.exitPractice();
			else {
				reportPart(true);
			}
		} else
			reportStep(stepDetail, true, new ZalneniaObserver<MsgInfo>() {
				@Override
				public void onNext(MsgInfo value) {
					if (canExit())
						view.exitPractice();
					else {
						reportPart(true);
					}
				}
				
				@Override
				public void onError(Throwable e) {
					ToastUtil.showToast("同步练习记录失败，请重试");
				}
			});
	}
	
	@Override
	public void loadData() {
		RetrofitManager.getInstance().getObtenoPartStepDetailData(part.getId(), new ZalneniaObserver<AppObtenoStepVO>() {
			@Override
			public void onNext(AppObtenoStepVO info) {
				List<AppObtenoStepDetailVO> stepList = info.getStepList();
				
				view.playStepAlert(info.getPartTitle(), info.getPartSubtitle(), partIndex);
				view.setBackgroundImage(info.getPracticeBgCoverUrl());
				view.setPracticeTitle("Part " + (partIndex + 1) + " " + info.getPartTitle());
				// Only index 0 is used and further steps are ignored; opening the step reports it
				// as incomplete with a no-op observer.
				if (stepList != null && stepList.isEmpty() == false) {
					stepDetail = stepList.get(0);
					reportStep(stepDetail, false, null);
					view.setLeftImage(stepDetail.getCoverUrl());
					view.setButtonColor(stepDetail.getBtnColor());
					List<String> audioList = stepDetail.getAudioUrlList();
					// One URL shows only the first listen button, and two or more show both; e.g.
					// a list of three uses entries 0 and 1 and drops the third.
					if (audioList != null) {
						if (audioList.isEmpty() == false) {
							String audio1 = audioList.get(0);
							view.showListen1(stepDetail.getHeadsetColor(), audio1);
						}
						if (audioList.size() >= 2) {
							String audio2 = audioList.get(1);
							view.showListen2(stepDetail.getHeadsetColor(), audio2);
						}
					}
				}
				// The part type is checked even when no step was found: "img" hides listening,
				// "audio_img" shows the listen controls, and any other value only raises a toast.
				if (TextUtils.equals(info.getPartType(), "img"))
					view.showNoListenHint();
				else if (TextUtils.equals(info.getPartType(), "audio_img"))
					view.showListenControls();
				else
					ToastUtil.showToast("不支持的part练习类型");
			}
			
			@Override
			public void onError(Throwable e) {
				ToastUtil.showToast("练习加载失败，请重试");
			}
		}, view);
	}
	
	@Override
	public void init(LessonPartListEntity part, int partIndex, String source) {
		this.part = part;
		this.partIndex = partIndex;
		this.source = source;
		reportPart(false);
		EventLogReporter.getInstance().sendExposePage(source, "obteno_training");
	}
	
	/**
	 * Posts the part record; with isFinishPart true, success fires PartCompleteEvent with the
	 * index and part id and then calls syncUserInfo, while failure only shows a toast.
	 */
	private void reportPart(boolean isFinishPart) {
		if (part == null) {
			ToastUtil.showToast("当前part为空，无法上报记录");
			return;
		}
		ReportEntity reportEntity = new ReportEntity();
		reportEntity.setBiz(part.getLessonId());
		reportEntity.setCode(part.getId());
		reportEntity.setRst(isFinishPart ? "complete" : "incomplete");
		reportEntity.setScn("part");
		ZalneniaObserver<MsgInfo> observer = new ZalneniaObserver<MsgInfo>() {
			@Override
			public void onNext(MsgInfo value) {
				if (isFinishPart) {
					EventBus.getDefault().post(new PartCompleteEvent(partIndex, part.getId()));
					syncUserInfo();
				}
			}
			
			@Override
			public void onError(Throwable e) {
				ToastUtil.showToast("part数据上报失败，请重试");
			}
		};
		RetrofitManager.getInstance().postObtenoReportRecord(reportEntity, observer, view);
	}
	
	/**
	 * Posts a step record; a null observer is replaced by an empty one so the request still has a
	 * subscriber and its result is ignored.
	 */
	private void reportStep(AppObtenoStepDetailVO vo, boolean isFinishStep, ZalneniaObserver<MsgInfo> observer) {
		if (vo == null) {
			ToastUtil.showToast("当前part为空，无法上报记录");
			return;
		}
		ReportEntity reportEntity = new ReportEntity();
		reportEntity.setBiz(vo.getLessonId());
		reportEntity.setCode(vo.getId());
		reportEntity.setRst(isFinishStep ? "complete" : "incomplete");
		reportEntity.setScn("step");
		RetrofitManager.getInstance().postObtenoReportRecord(
				reportEntity,
				observer == null ? new ZalneniaObserver<MsgInfo>() {
				} : observer, view);
	}
	
	private void syncUserInfo() {
		ZalneniaObserver<ObtenoUserInfoEntity> observer = new ZalneniaObserver<ObtenoUserInfoEntity>() {
			@Override
			public void onNext(ObtenoUserInfoEntity value) {
				view.showGetStarDialog(partIndex, value.getStar());
			}
			
			@Override
			public void onError(Throwable e) {
				ToastUtil.showToast("同步用户数据失败，请重试");
			}
		};
		RetrofitManager.getInstance().syncObtenoUserInfo(observer, view);
	}
	
	/**
	 * Logs the completion click with step and part fields; proceed calls it before any report, so
	 * the click is logged even if the report later fails.
	 */
	private void trackStepComplete() {
		if (stepDetail == null || part == null) return;
		HashMap<String, Object> maps = new HashMap<>();
		maps.put("button", "complete");
		maps.put("step_id", stepDetail.getId());
		maps.put("part_name", part.getTitle());
		maps.put("part_type", part.getType());
		maps.put("lesson_id", part.getLessonId());
		EventLogReporter.getInstance().sendClickWithMap(source, "obteno_training", maps);
	}
	
}
