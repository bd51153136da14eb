/*
 * A bundled growth-tree video plays with no user controls. Depending on the finalTest extra, the
 * screen then either starts the TreeGraduationView animation or closes. initView sizes the buttons
 * and starts playback. Both video completion and the skip button (jumpLayout) lead to the same
 * branch on finalTest. Only the accept button sets RESULT_OK; every other exit finishes with no
 * result. The paused flag pairs onPause with onResume, so playback restarts only after a real
 * pause.
 */
package com.zalnenia.client.phone.braterio;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.widget.play.CoursePlayerView;
import com.zalnenia.client.phone.widget.tree.TreeGraduationView;

@Route(path = "/activity/braterio/growth_tree_entrance")
public class EntranceActivity extends BaseActivity {
	private static final String TAG = "EntranceActivity";
	/**
	 * This directory and file name are passed to getRawVideoPath together with the raw resource
	 * tree_complete; its result is the path given to onPlayLocalVideo.
	 */
	private static final String videoDir = "zalnenia/mov";
	private static final String videoFileName = "tree.mov";
	private boolean paused = false;
	@Autowired(name = "finalTest")
	boolean finalTest;
	@BindView(R.id.md_play_view)
	CoursePlayerView mdPlayerView;
	@BindView(R.id.back)
	ImageView back;
	@BindView(R.id.jumpLayout)
	LinearLayout jumpLayout;
	@BindView(R.id.jumpText)
	TextView jumpText;
	@BindView(R.id.jumpImg)
	ImageView jumpImg;
	@BindView(R.id.treeGraduationView)
	TreeGraduationView treeGraduationView;
	@Autowired(name = "pageCode")
	String pageCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.module_activity_tree_entrance);
		ButterKnife.bind(this);
		// Injection must happen before initView, because initView reads finalTest.
		ARouter.getInstance().inject(this);
		initView();
	}

	private void initView() {
		// The back icon is visible only in the final test.
		if(!finalTest) {
			back.setVisibility(View.GONE);
		}
		FrameLayout.LayoutParams backParam = (FrameLayout.LayoutParams) back.getLayoutParams();
		FrameLayout.LayoutParams jumpParam = (FrameLayout.LayoutParams) jumpLayout.getLayoutParams();
		// Literal sizes are converted for the current screen by the resolution helper. back and
		// jumpLayout get the same topMargin, so they line up.
		backParam.width = backParam.height = resolution.px2dp2pxHeight(86.4f);
		backParam.topMargin = jumpParam.topMargin = resolution.px2dp2pxHeight(66.240005f);
		backParam.leftMargin = resolution.px2dp2pxWidth(97.920006f);
		jumpParam.rightMargin = resolution.px2dp2pxWidth(86.4f);
		jumpParam.width = resolution.px2dp2pxWidth(213.12001f);
		jumpParam.height = resolution.px2dp2pxHeight(92.16f);
		jumpText.setTextSize(resolution.px2sp2px(40.32f));
		LinearLayout.LayoutParams jumpImgParam = (LinearLayout.LayoutParams) jumpImg.getLayoutParams();
		jumpImgParam.width = jumpImgParam.height = resolution.px2dp2pxHeight(74.880005f);
		// The player autoplays with operation and the bottom progress bar turned off, so moving on
		// depends on playStateListener.onComplete or the skip button.
		mdPlayerView.setOperationAble(false);
		mdPlayerView.setAutoPlay(true);
		mdPlayerView.setOnPlayStateListener(playStateListener);
		mdPlayerView.setBottomProgressBarState(View.GONE);
		mdPlayerView.setVideoScalingCrop();
		mdPlayerView.onPlayLocalVideo(getRawVideoPath(R.raw.tree_complete, videoDir, videoFileName));
	}

	@OnClick({R.id.back, R.id.backBtn, R.id.accept, R.id.jumpLayout})
	void onClickAction(View view) {
		// back and backBtn both finish without setting a result.
		if (view.getId() == R.id.back || view.getId() == R.id.backBtn) {
			if(mdPlayerView != null){
				mdPlayerView.onReleaseMedia();
			}
			finish();
		}else if(view.getId() == R.id.accept) {
			treeGraduationView.stop();
			finishWithResult();
		}else if (view.getId() == R.id.jumpLayout) {
			// Outside the final test, skipping stops the video and starts the graduation
			// animation, the same step onComplete takes. In the final test, skipping leaves the
			// screen.
			if(!finalTest) {
				mdPlayerView.onStopMedia();
				treeGraduationView.start();
			}else{
				if (mdPlayerView != null) {
					mdPlayerView.onReleaseMedia();
				}
				finish();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mdPlayerView != null) {
			mdPlayerView.onReleaseMedia();
		}
	}

	CoursePlayerView.OnPlayStateListener playStateListener = new CoursePlayerView.OnPlayStateListener() {
		@Override
		public void onPrepare() {
		}

		@Override
		public void close() {
		}

		@Override
		public void onComplete() {
			// The completion is reported through PlayRecordUtils with an empty second argument
			// before the branch on finalTest.
			PlayRecordUtils.getInstance().reportRecommendAction("playComplete","");
			if(!finalTest) {
				treeGraduationView.start();
			}else {
				finish();
			}
		}

		@Override
		public void topBarListener(boolean screen) {
		}
	};

	/**
	 * Only the accept button reaches this, so RESULT_OK tells the caller that accept was tapped.
	 */
	private void finishWithResult(){
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed; it only leaves the screen in the final test
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(finalTest) {
				// Like the on-screen back buttons, the Back key in the final test finishes with no
				// result.
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// This is set before pausing, so onResume can tell a return from the background apart from
		// the first resume after onCreate.
		paused = true;
		if (mdPlayerView != null) {
			mdPlayerView.onPauseMedia();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mdPlayerView != null && paused) {
			mdPlayerView.onStartMedia();
		}
		paused = false;
	}
}
