/*
 * Shows a lesson's steps in a horizontal list, counts the stars earned in the step screens it
 * opens, and reports them back when leaving. onCreate injects route extras and views, initView
 * builds the list, and initData asks the presenter for the lesson, whose answer arrives in
 * showLessonDetail to fill the header and adapter. Each PartCompleteEvent adds three stars and
 * records the part id; the next onResume after a pause replays those ids into the adapter and
 * checks for completion. onFinish turns the recorded ids and flags into the activity result, while
 * looping background music follows the pause, resume, stop and destroy callbacks.
 */
package com.zalnenia.client.phone.course.obteno.step;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.course.obteno.step.adapter.CourseDetailStepAdapter;
import com.zalnenia.client.phone.course.obteno.step.presenter.ObtenoStepPresenter;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.ObtenoDetailRvItemDecoration;
import com.zalnenia.client.phone.widget.dialog.obteno.ObtenoDetailLearningStuffDialog;
import com.zalnenia.client.phone.widget.dialog.obteno.ObtenoStepCompleteHintDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.obteno.StarTextView;
import com.zalnenia.library.bean.obteno.LessonDetailEntity;
import com.zalnenia.library.bean.obteno.LessonPartListEntity;
import com.zalnenia.library.bean.obteno.LessonPartTypeEntity;
import com.zalnenia.library.bean.obteno.ObtenoUserInfoEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import obteno.ObtenoView;
import com.zalnenia.client.phone.parent.event.PartCompleteEvent;

@Route(path = "/activity/course/obteno/course_details")
public class CourseDetailActivity extends BaseActivity implements ObtenoView{
	/*该页面的上一页面code，从上个页面传递过来*/
	@Autowired(name = "fromPage")
	public String fromPage;

	/**
	 * Star count shown in the header; it rises by three per completed part, and showUserInfo never
	 * lowers it because it keeps the larger of this and the server count.
	 */
	@Autowired(name = "starTotal")
	int starTotal;
	@Autowired(name = "lessonId")
	String lessonId;
	@Autowired(name = "lessonPosition")
	String lessonPosition;

	@BindView(R.id.root_layout)
	RelativeLayout mRootView;
	@BindView(R.id.back_btn)
	ImageView backBtn;
	@BindView(R.id.bottom_image)
	ImageLoadView bottomImage;
	@BindView(R.id.tvStar_details)
	StarTextView starTextView;
	@BindView(R.id.tvCenterTitle)
	TextView tvTitle;
	@BindView(R.id.rv_Course_details)
	RecyclerView recyclerView;

	private ObtenoStepPresenter presenter;
	private CourseDetailStepAdapter stepAdapter;//详情列表适配器
	private LoadingView loadingView;
	private List<LessonPartTypeEntity> lessonParts;
	/**
	 * Ids of parts completed since the last full load, in event order, with duplicates kept as
	 * received; refreshLessonData clears it, refreshChangedSteps replays it and onFinish returns
	 * it.
	 */
	private final ArrayList<String> addedStarPartIds = new ArrayList<>();
	/**
	 * Set only after a step or preview click passes its checks, and reported to the caller by
	 * onFinish.
	 */
	private boolean isEnterStep = false;//是否复核条件进入过步骤

	private MediaPlayer mediaPlayer;//背景音乐
	/**
	 * True between onPause and the next onResume; playBackgroundMusic does nothing while it is
	 * set, and onResume uses it to decide whether to replay star updates.
	 */
	private boolean isPaused = false;

	/**
	 * Set from the presenter's completion flag on each load and by checkLessonComplete; once true,
	 * refreshChangedSteps stops replaying star updates.
	 */
	private boolean isComplete = false;

	private String bgColor;//课程主题色
	private String lessonTitle;//课程标题

	/**
	 * Stops without releasing, so playBackgroundMusic can reset and prepare the same player again.
	 */
	private void stopBackgroundMusic() {
		if (mediaPlayer != null) {
			mediaPlayer.stop();
		}
	}

	private void showCourseCompleteDialog() {
		saveLocalLog("---showCourseCompleteDialog---");
		// Dismissing the dialog restores the adapter's selection through resetStepAdapter.
		ObtenoStepCompleteHintDialog.getInstance(new ObtenoStepCompleteHintDialog.OnDialogListener() {
			@Override
			public void onDismiss() {
				resetStepAdapter();
			}
		}).showNow(getSupportFragmentManager(), "ObtenoStepCompleteHintDialog");
	}

	private void showLearningStuffDialog(String urlData) {
		saveLocalLog("---showLearningStuffDialog---url: " + urlData);
		ObtenoDetailLearningStuffDialog.getInstance(this, urlData)
				.showNow(getSupportFragmentManager(), "ObtenoDetailLearningStuffDialog");
	}

	private void resetStepAdapter() {
		// Skipped when the adapter is empty, so position 0 exists whenever it is marked.
		if (stepAdapter != null && stepAdapter.getItemCount() > 0) {
			//课程闯完后，再去课程详情把选中状态还原
			stepAdapter.markLessonFinished(0);
		}

	}

	private void toStepDetails(LessonPartListEntity entityData, int clickPosition, int showCountInOnePage){
		saveLocalLog("---toStepDetails---position: " + clickPosition + "--startIndex: " + showCountInOnePage);
		String typeName = TextUtil.renderString(entityData.getType());
		// For example, clickPosition 3 with showCountInOnePage 1 gives step index 2.
		int jumNumber = clickPosition - showCountInOnePage;//因为有看视频时增加一个按钮，所以点了步骤需要重新计算一下是第几个步骤-1
		saveLocalLog("---toStepDetails---type: " + typeName + "--tempPosition: " + jumNumber);
		// Videos open the player with the presenter's part list for that offset; img and audio_img
		// open practice with the single entity; any other type opens nothing.
		if ("video".equals(typeName)) {
			ParentRouter.openObtenoPlayer(currentPage, getLessonPartList(showCountInOnePage), jumNumber, TextUtil .renderColors(this.bgColor));
		}else if (TextUtils.equals("img", typeName) || TextUtils.equals("audio_img", typeName)) {
			ParentRouter.openObtenoPractice(fromPage, entityData, jumNumber, TextUtil.renderColors(bgColor));
		}
	}

	private void refreshLessonData() {
		saveLocalLog("请求刷新数据==lessonId==" + lessonId);
		// A full reload makes the pending star list stale, so it is emptied before the request
		// goes out.
		addedStarPartIds.clear();
		// Uses the inherited lifecycleOwner when set, otherwise this activity, as the scope for
		// the request.
		presenter.loadLessonDetail(lessonId, lifecycleOwner == null ? (LifecycleOwner) this : lifecycleOwner);
	}

	private void updateStarText() {
		saveLocalLog("starTotal==" + starTotal);
		starTextView.setStarText(starTotal);
	}

	private void registerPresenterLifecycle() {
		if (presenter == null) {
			return;
		}
		// Runs on every onResume, so the star count is fetched again each time the page comes back
		// to the front.
		presenter.loadUserInfo(lifecycleOwner == null ? (LifecycleOwner) this : lifecycleOwner);
	}

	private void initView() {
		// The loading overlay is added on top of the content root so showLoading and hideLoading
		// cover the whole page.
		loadingView = new LoadingView(this);
		((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

		RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
		backParams.width = backParams.height = resolution.px2dp2pxWidthNew(30);
		backParams.topMargin = resolution.px2dp2pxHeightNew(23);
		backParams.leftMargin = resolution.px2dp2pxWidthNew(44);

		RelativeLayout.LayoutParams bottomImageParams = (RelativeLayout.LayoutParams) bottomImage.getLayoutParams();
		// Height scales with screen width: a width of 1218 gives 60 * (1218 / 2436) = 30, which is
		// then passed to the height conversion.
		bottomImageParams.height = resolution.px2dp2pxHeightNew(60f * (resolution.getWidth() / 2436f));
		bottomImageParams.width = resolution.getWidth();
		bottomImage.setImageResource(R.drawable.obteno_course_bottom);

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) starTextView.getLayoutParams();
		params.topMargin = resolution.px2dp2pxHeightNew(22);
		params.rightMargin = resolution.px2dp2pxWidthNew(30);
		// INVISIBLE keeps the star view's layout space for users who are not logged in.
		starTextView.setVisibility(isLogin() ? View.VISIBLE : View.INVISIBLE);

		RelativeLayout.LayoutParams tvTitleParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
		tvTitleParams.height = resolution.px2dp2pxHeightNew(22);
		tvTitleParams.topMargin = resolution.px2dp2pxHeightNew(28);
		tvTitle.setTextSize(resolution.px2sp2pxNew(18));

		RelativeLayout.LayoutParams rvParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
		rvParams.topMargin = resolution.px2dp2pxHeightNew(67);
		recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
		recyclerView.setHasFixedSize(true);

		// The adapter and its click listener exist before initData starts any request, so
		// showLessonDetail finds stepAdapter set.
		initStepAdapter();
	}

	private void initData() {
		//无网处理
		if (!NetworkUtil.isNetworkConnected(application)) {
			ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
			showNetErrorView();
			return;
		}
		removeNetErrorView();

		refreshLessonData();

		if (isLogin()) {
			loadStartCount();
		}
	}

	private void trackButtonEvent(String btnName, String contentName, String contentPosition, String contentId, String lesson_name, String lessonPosition) {
		// Sends fromPage made empty-safe by renderString, plus currentPage and six named fields;
		// callers pass "" for fields that do not apply.
		EventLogReporter.getInstance().sendClickFields6(TextUtil.renderString(fromPage), currentPage, "button", btnName,
				"content_name", contentName, "content_position", contentPosition,
				"content_id", contentId, "lesson_name", lesson_name, "lesson_position", lessonPosition);
	}

	private void scrollToCurrentStep(int step) {
		if (recyclerView != null){
			saveLocalLog("----scrollToCurrentStep--currentStep: " + step);
			recyclerView.scrollToPosition(step);
		}
	}

	private void renderLessonHeader(LessonDetailEntity entity) {
		if (entity == null) {
			return;
		}
		// Falls back to a fixed color when the lesson has none, so Color.parseColor always
		// receives a value.
		bgColor = TextUtil.renderColors(entity.getBgColor(), "#e25d41");
		mRootView.setBackgroundColor(Color.parseColor(bgColor));

		lessonTitle = TextUtil.renderString(entity.getTitle());
		tvTitle.setText(lessonTitle);

		// Removing before adding keeps repeated loads from stacking decorations.
		removeItemDecoration();
		// The spacing argument is 30 when the lesson has an intro video and 35 otherwise.
		boolean hasVideo = !TextUtil.isEmpty(entity.getDescpVid());
		recyclerView.addItemDecoration(new ObtenoDetailRvItemDecoration(resolution.px2dp2pxWidthNew(44),
				resolution.px2dp2pxWidthNew(hasVideo ? 30 : 35), resolution.px2dp2pxWidthNew(25), resolution.px2dp2pxWidthNew(45)));
	}

	private void checkLessonComplete() {
		if (presenter == null) {
			return;
		}

		if (lessonParts == null || lessonParts.isEmpty()) {
			return;
		}

		boolean isCurrentLessonComplete = presenter.isLessonComplete(lessonParts);
		saveLocalLog("---checkIsLessonComplete---isComplete: " + isCurrentLessonComplete);
		// Only a completed lesson changes state here; an incomplete one leaves isComplete as
		// loaded.
		if (isCurrentLessonComplete) {
			this.isComplete = true;

			showCourseCompleteDialog();
		}
	}

	private void refreshChangedSteps() {
		saveLocalLog("---checkIsNeedFreshStep---mIsComplete: " + isComplete);
		if (isComplete) {
			//完成课程后就不刷新了
			return;
		}

		if (addedStarPartIds == null || addedStarPartIds.size() == 0) {
			return;
		}
		showLoading();
		for (String partId : addedStarPartIds) {
			refreshStepItem(partId);
		}
		hideLoading();

		// After replaying stars, a completed lesson shows the completion dialog and sets
		// isComplete, which blocks later replays.
		checkLessonComplete();
	}

	private void onFinish(){
		saveLocalLog("---onFinish()--isEnterStep: ");
		// With stars added, the result carries isEnterStep, the id list and isComplete; with only
		// a step entered, just isEnterStep; otherwise no result is set and the caller gets the
		// default canceled result.
		if (addedStarPartIds != null && addedStarPartIds.size() > 0){
			Intent intent = new Intent();
			intent.putExtra("isEnterStep", this.isEnterStep);
			intent.putStringArrayListExtra("addStarArray", addedStarPartIds);
			intent.putExtra("isComplete", isComplete);
			setResult(RESULT_OK, intent);
		}else if (isEnterStep){
			Intent intent = new Intent();
			intent.putExtra("isEnterStep", isEnterStep);
			setResult(RESULT_OK, intent);
		}

		finish();
	}

	private void removeItemDecoration() {
		if (recyclerView == null){
			return;
		}

		// Only index 0 is removed, matching the single decoration that renderLessonHeader adds.
		if (recyclerView.getItemDecorationCount() != 0){//移除使用setItemDecorator()方式添加的分割线,为了重新绘制
			recyclerView.removeItemDecorationAt(0);
		}
	}

	private void loadStartCount(){
		saveLocalLog("---getStartCount----");
		presenter.release();
	}

	private void initStepAdapter() {
		stepAdapter = new CourseDetailStepAdapter(this);
		recyclerView.setAdapter(stepAdapter);

		// Each handler returns early once the activity is finishing or destroyed, so late clicks
		// start no screens or dialogs.
		stepAdapter.setOnStepClickListener(new CourseDetailStepAdapter.StepClickListener() {
			@Override
			public void onReadyMaterialClick(String dataUrl) {
				if (isFinishing() || isDestroyed()) {
					return;
				}
				trackButtonEvent("学习准备", "", "", "", "", "");
				playEnterAudio();
				showLearningStuffDialog(dataUrl);
			}

			@Override
			public void onStepClick(LessonPartListEntity entityData, int clickPosition, int showCountInOnePage) {
				if (isFinishing() || isDestroyed()) {
					return;
				}
				if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
					ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
					return;
				}
				// Set only after the connectivity check passes, so a refused click leaves the
				// result unchanged.
				isEnterStep = true;
				saveLocalLog("--goStepDetail--position: " + clickPosition + "--startIndex: " + showCountInOnePage);
				// The position is reported 1-based: clickPosition 3 with showCountInOnePage 1
				// sends "3".
				trackButtonEvent("part", TextUtil.renderString(entityData.getTitle()),
						String.valueOf(clickPosition - showCountInOnePage + 1),
						TextUtil.renderString(entityData.getId()),
						TextUtil.renderString(lessonTitle),
						TextUtil.renderString(lessonPosition));

				toStepDetails(entityData, clickPosition, showCountInOnePage);
			}

			@Override
			public void onPreviewClick(LessonDetailEntity entityData, int position) {
				if (isFinishing() || isDestroyed()) {
					return;
				}
				if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext())) {
					ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络链接");
					return;
				}
				isEnterStep = true;
				trackButtonEvent("预热视频", "", "", "", "", "");
				// The preview gets the presenter's part list for its own position, with an empty
				// string as the fourth argument.
				ParentRouter.openObtenoPreview(currentPage, getLessonPartList(position), TextUtil
								.renderString(bgColor), "",
						TextUtil.renderString(entityData.getLessonId()));
			}

		});
	}

	/**
	 * 暂停背景音乐
	 */
	private void pauseBackgroundMusic() {
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.pause();
		}
	}

	/**
	 * 开启背景音乐
	 */
	private void playBackgroundMusic() {
		saveLocalLog("---playBackgroundMusic---");
		// onResume clears isPaused before calling this, so the check only blocks calls made
		// between onPause and onResume.
		if (isPaused) {
			return;
		}

		if (mediaPlayer == null) {
			mediaPlayer = new MediaPlayer();
		}
		try {
			AssetFileDescriptor afd = getAssets().openFd("growing_tree_bg_s3.mp3");
			// reset returns a stopped or new player to the idle state so setDataSource is allowed;
			// this lets playback restart after onStop's stop.
			mediaPlayer.reset();
			mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			// The descriptor is closed once setDataSource has taken it.
			afd.close();
			mediaPlayer.setLooping(true);
			mediaPlayer.prepareAsync();
			mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					mp.start();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(CourseDetailActivity.this, "资源文件有误", Toast.LENGTH_SHORT).show();
		}
	}

	@OnClick({R.id.back_btn})
	public void onViewClicked(View view) {
		saveLocalLog("---onViewClicked---");
		if (view.getId() == R.id.back_btn){
			setupBackButton();
		}
	}

	private void setupBackButton() {
		// onFinish runs after the bounce animation ends, while the back sound plays at the same
		// time.
		ViewAnimHelper.bounceWithStop(backBtn, () -> CourseDetailActivity.this.onFinish());
		playBackAudio();
	}

	@Override
	protected void refreshData() {
		initData();
	}

	/**
	 * 刷新某一个步骤图标的数据
	 *
	 * @param partId
	 */
	private void refreshStepItem(String partId) {
		if (presenter == null) {
			return;
		}

		if (lessonParts == null || lessonParts.isEmpty()) {
			return;
		}
		// The presenter returns the adapter index for the part; only a positive index updates the
		// adapter.
		int notifyIndex = presenter.markPartFinished(partId, lessonParts);
		saveLocalLog("---refreshListItemData---notifyIndex: " + notifyIndex);
		if (notifyIndex > 0) {
			if (stepAdapter != null && stepAdapter.getItemCount() > 0) {
				stepAdapter.updateStars(notifyIndex, lessonParts);
			}
		}
	}

	private void releaseMediaPlayer() {
		if (mediaPlayer != null) {
			stopBackgroundMusic();
			// Released and nulled so a later playBackgroundMusic builds a new player.
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_course_obteno_detail);
		ARouter.getInstance().inject(this);
		ButterKnife.bind(this);
		// Paired with unregister in onDestroy, so events reach this page on the main thread while
		// child screens are on top.
		EventBus.getDefault().register(this);

		// currentPage must be set before the tracking and routing calls that read it as this
		// page's code.
		currentPage = "obteno_part";
		presenter = new ObtenoStepPresenter(this);

		saveLocalLog("---lessonId: " + lessonId);

		//关于UI的所有代码
		initView();
		//关于请求课程数据
		initData();
		EventLogReporter.getInstance().sendExposePage(TextUtil.renderString(fromPage), currentPage);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		releaseMediaPlayer();

		EventBus.getDefault().unregister(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onFinish();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		isPaused = true;
		pauseBackgroundMusic();
	}

	@Override
	protected void onResume() {
		super.onResume();
		saveLocalLog("onResume");
		registerPresenterLifecycle();

		// Only after a pause can child screens have posted events, so the step replay is tied to
		// the pause flag.
		if (isPaused) {
			isPaused = false;

			refreshChangedSteps();
		}

		playBackgroundMusic();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onStepEvent(PartCompleteEvent event) {
		String partId = event.getPartId();
		saveLocalLog("onStepEvent, partId: " + partId);

		// Each completed part adds three: 10 stars become 13.
		starTotal = starTotal + 3;
		//把加星的关卡记录下
		addedStarPartIds.add(partId);
		updateStarText();
	}

	@Override
	protected void onStop() {
		super.onStop();
		stopBackgroundMusic();
	}

	@Override
	public void showLoading() {
		loadingView.start();
	}

	@Override
	public void hideLoading() {
		loadingView.stop();
	}

	@Override
	public void showLessonEnd() {
	}

	@Override
	public void showLessonDetail(LessonDetailEntity entity, List<LessonPartTypeEntity> lessonParts, boolean isPartsComplete) {
		saveLocalLog("---renderDetailEntity---isComplete: " + isPartsComplete);
		this.isComplete = isPartsComplete;

		//渲染课程的头部
		renderLessonHeader(entity);
		// When the parts list is null or empty, the header and isComplete still update, but
		// lessonParts and the adapter keep their previous data.
		if (lessonParts != null && lessonParts.size() > 0) {
			this.lessonParts = lessonParts;

			stepAdapter.bindData(entity, lessonParts);
		}
	}

	@Override
	public void showUserInfo(ObtenoUserInfoEntity userInfoData){
		if (userInfoData != null){
			int startCount = userInfoData.getStar();
			saveLocalLog("---renderUserInfo---startCount: " + startCount + "--starTotal: " + this.starTotal);
			// For example, a server count of 12 against a local 15 keeps 15, so stars added
			// locally are not undone by an older response.
			this.starTotal = Math.max(startCount, this.starTotal);//为防止更改过星星数量后再重新请求数据，以最新数量为准
			updateStarText();
		}
	}

	private ArrayList<LessonPartListEntity> getLessonPartList(int showCountInOnePag) {
		// Returns null when there is no presenter; otherwise delegates to the presenter with the
		// current parts and offset.
		return presenter == null ? null : presenter.getRemainingParts(lessonParts, showCountInOnePag);
	}
}
