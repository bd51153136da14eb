/*
 * Full-screen loading panel with a looping Lottie animation, a progress bar, a caption and a close
 * button, built from the dialog_vr_loading_view layout on a solid background colour. initView
 * binds the views through ButterKnife, sizes them through ResolutionUtil, and leaves the panel
 * GONE. Callers then use start to show it and loop the animation, setProgress as loading advances,
 * and stop to hide it and cancel the animation; detaching from the window cancels the animation
 * too. The close button posts an EventPlayMessage tagged with CLASS_NAME and BACK on the default
 * EventBus.
 */
package com.zalnenia.client.phone.widget.vr;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

public class ARActiveLoadingView extends FrameLayout {
	public static final String CLASS_NAME = ARActiveLoadingView.class.getName();
	@BindView(R.id.downloading_lottie)
	LottieAnimationView downloadingLottie;
	@BindView(R.id.progress_bar)
	ProgressBar progressBar;
	@BindView(R.id.back_btn)
	ImageView backBtn;
	@BindView(R.id.game_name)
	TextView gameName;
	/**
	 * Action code carried by the close button's event.
	 */
	public static final int BACK = 1;
	private ResolutionUtil resolutionUtil;

	public ARActiveLoadingView(Context context) {
		super(context);
		initView();
	}

	public ARActiveLoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public ARActiveLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
		setBackgroundColor(Color.parseColor("#560a08"));
		// The fields are null until this bind, so every view change below must follow it.
		ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.dialog_vr_loading_view, this));
		gameName.setTextSize(resolutionUtil.px2sp2px(46.08F));
		gameName.setText("福袋即将到来…");
		// backListener is an instance field initializer and has already run when the constructor
		// calls initView, so a non-null listener is attached.
		backBtn.setOnClickListener(backListener);

		gameName.setTextColor(Color.parseColor("#fffbf4"));
		backBtn.setBackgroundResource(R.drawable.ar_close);

		// The back button's params are cast to FrameLayout ones and the other three to
		// LinearLayout ones. The layout must keep that nesting, or the casts throw
		// ClassCastException.
		LayoutParams p = (LayoutParams) backBtn.getLayoutParams();
		p.width = p.height = resolutionUtil.px2dp2pxHeight(72.0F);
		p.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005F);
		p.topMargin = resolutionUtil.px2dp2pxHeight(77.76F);

		progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.ar_loading_progressbar_bg));
		android.widget.LinearLayout.LayoutParams progressBarLP = (android.widget.LinearLayout.LayoutParams)
				progressBar.getLayoutParams();
		progressBarLP.width = resolutionUtil.px2dp2pxWidth(489.6F);
		progressBarLP.height = resolutionUtil.px2dp2pxHeight(11.52F);
		progressBarLP.topMargin = resolutionUtil.px2dp2pxHeight(34.56F);

		android.widget.LinearLayout.LayoutParams lottieLP = (android.widget.LinearLayout.LayoutParams)
				downloadingLottie.getLayoutParams();
		lottieLP.width = resolutionUtil.px2dp2pxWidth(403.2F);
		lottieLP.height = resolutionUtil.px2dp2pxHeight(259.2F);

		android.widget.LinearLayout.LayoutParams gameNameLp = (android.widget.LinearLayout.LayoutParams)
				gameName.getLayoutParams();
		gameNameLp.topMargin = resolutionUtil.px2dp2pxHeight(34.56F);

		// setAnimation with a String loads that file from the app's assets. Looping is set here,
		// but playback waits for start.
		downloadingLottie.setAnimation("ar/红包活动加载.json");
		downloadingLottie.setRepeatCount(LottieDrawable.INFINITE);
		Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_bold_typeface);
		gameName.setTypeface(typeface);
		// Starts hidden; start is what makes it visible.
		setVisibility(GONE);
	}

	/**
	 * Based on visibility only, so an INVISIBLE panel counts as not showing.
	 */
	public boolean isShowing() {
		return getVisibility() == View.VISIBLE;
	}

	View.OnClickListener backListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, BACK));
		}
	};

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// The view fields are null after the binding is unbound, which is why they are checked.
		if (downloadingLottie != null) {
			downloadingLottie.cancelAnimation();
		}
	}

	/**
	 * num is measured against the bar's maximum, which is 100 unless the layout sets another
	 * value. A bar left INVISIBLE is revealed on the first update, but a GONE bar stays hidden.
	 */
	public void setProgress(int num) {
		if (progressBar != null) {
			if (progressBar.getVisibility() == View.INVISIBLE) {
				progressBar.setVisibility(View.VISIBLE);
			}
			progressBar.setProgress(num);
		}
	}


	public void start() {
		// Only GONE is switched to VISIBLE. An INVISIBLE panel stays invisible, even though the
		// animation still plays.
		if (getVisibility() == View.GONE) {
			setVisibility(View.VISIBLE);
		}

		if (downloadingLottie != null) {
			downloadingLottie.playAnimation();
		}
	}

	public void stop() {
		// Hides the panel whatever its current state and stops the loop; a later start shows it
		// and plays the animation again.
		setVisibility(View.GONE);
		if (downloadingLottie != null) {
			downloadingLottie.cancelAnimation();
		}
	}
}
