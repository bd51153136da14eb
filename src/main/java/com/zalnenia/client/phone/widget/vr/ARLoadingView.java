/*
 * Loading panel with the same dialog_vr_loading_view layout and the same start, setProgress and
 * stop behaviour as ARActiveLoadingView, but with a drawable background, its own sizes, caption
 * and back button image. After initView it is GONE. Callers may replace the caption with
 * setGameName and the Lottie file with setResource. Its back button posts an EventPlayMessage
 * tagged with this class's CLASS_NAME and BACK, so subscribers can tell it apart from the other
 * panel even though both use the code 1.
 */
package com.zalnenia.client.phone.widget.vr;

import android.content.Context;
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
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

public class ARLoadingView extends FrameLayout {
	public static final String CLASS_NAME = ARLoadingView.class.getName();
	@BindView(R.id.downloading_lottie)
	LottieAnimationView downloadingLottie;
	@BindView(R.id.progress_bar)
	ProgressBar progressBar;
	@BindView(R.id.back_btn)
	ImageView backBtn;
	@BindView(R.id.game_name)
	TextView gameName;
	/**
	 * Action code carried by the back button's event.
	 */
	public static final int BACK = 1;
	private ResolutionUtil resolutionUtil;

	public ARLoadingView(Context context) {
		super(context);
		initView();
	}

	public ARLoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public ARLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
		setBackgroundResource(R.drawable.activity_bg_ar_theme);
		// Binding must come before the sizing below, because the fields are null until it runs.
		ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.dialog_vr_loading_view, this));
		gameName.setTextSize(resolutionUtil.px2sp2px(51.840004F));
		gameName.setText("Timmy即将到来…");
		// backListener is initialized as a field before initView runs, so the listener attached
		// here is non-null.
		backBtn.setOnClickListener(backListener);
		backBtn.setBackgroundResource(R.drawable.common_top_back_btn_img);

		// As in the other panel, the back button takes FrameLayout params and the rest take
		// LinearLayout params, but the sizes differ. For example, the progress width is 495.36
		// here against 489.6, and the caption margin is 57.6 against 34.56.
		LayoutParams p = (LayoutParams) backBtn.getLayoutParams();
		p.width = p.height = resolutionUtil.px2dp2pxHeight(72.0F);
		p.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005F);
		p.topMargin = resolutionUtil.px2dp2pxHeight(77.76F);

		android.widget.LinearLayout.LayoutParams progressBarLP = (android.widget.LinearLayout.LayoutParams)
				progressBar.getLayoutParams();
		progressBarLP.width = resolutionUtil.px2dp2pxWidth(495.36002F);
		progressBarLP.height = resolutionUtil.px2dp2pxHeight(11.52F);
		progressBarLP.topMargin = resolutionUtil.px2dp2pxHeight(28.800001F);

		android.widget.LinearLayout.LayoutParams lottieLP = (android.widget.LinearLayout.LayoutParams)
				downloadingLottie.getLayoutParams();
		lottieLP.width = resolutionUtil.px2dp2pxWidth(345.6F);
		lottieLP.height = resolutionUtil.px2dp2pxHeight(233.28001F);

		android.widget.LinearLayout.LayoutParams gameNameLp = (android.widget.LinearLayout.LayoutParams)
				gameName.getLayoutParams();
		gameNameLp.topMargin = resolutionUtil.px2dp2pxHeight(57.600002F);

		// Default asset animation, set to loop. setResource can replace it, and start begins
		// playback.
		downloadingLottie.setAnimation("ar_loading.json");
		downloadingLottie.setRepeatCount(LottieDrawable.INFINITE);
		Typeface typeface = ResourcesCompat.getFont(ZalneNiaApplication.getContext(), R.font.fz_bold_typeface);
		gameName.setTypeface(typeface);
		// Starts hidden; start is what makes it visible.
		setVisibility(GONE);
	}

	public boolean isShowing() {
		// An INVISIBLE panel counts as not showing.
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
		// Null once the binding is unbound, hence the check.
		if (downloadingLottie != null) {
			downloadingLottie.cancelAnimation();
		}
	}

	public void setGameName(String name) {
		// Replaces the default caption set in initView.
		gameName.setText(name);
	}

	public void setProgress(int num) {
		// A bar left INVISIBLE is revealed on the first update, while a GONE bar stays hidden. The
		// value is measured against the bar's maximum.
		if (progressBar != null) {
			if (progressBar.getVisibility() == View.INVISIBLE) {
				progressBar.setVisibility(View.VISIBLE);
			}
			progressBar.setProgress(num);
		}
	}

	public void setResource(String resource){
		// A name that TextUtil.isEmpty rejects keeps the current animation.
		if(TextUtil.isEmpty(resource)){
			return;
		}
		// Looping is set again for the new file. This does not call playAnimation, so playback
		// still depends on start.
		downloadingLottie.setAnimation(resource);
		downloadingLottie.setRepeatCount(LottieDrawable.INFINITE);
	}


	public void start() {
		// Only GONE is switched to VISIBLE, so an INVISIBLE panel stays hidden while its animation
		// plays.
		if (getVisibility() == View.GONE) {
			setVisibility(View.VISIBLE);
		}

		if (downloadingLottie != null) {
			downloadingLottie.playAnimation();
		}
	}

	public void stop() {
		// Hides the panel whatever its current state and cancels the loop; start can show it and
		// play again.
		setVisibility(View.GONE);
		if (downloadingLottie != null) {
			downloadingLottie.cancelAnimation();
		}
	}
}
