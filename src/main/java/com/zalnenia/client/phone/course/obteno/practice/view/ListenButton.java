/*
 * Builds a listen button: a card with a headset icon and label, a pressed-down slide animation,
 * and a Lottie playing indicator, which plays one audio URL through the shared MediaPlayerUtil2
 * instance. The playing flag ties these together: playAudio sets it, and the completion callback,
 * stopPlayback and detaching clear it and restore the raised look. Call setIconColor before
 * setListen1 or setListen2, because the icon tint is applied once when the icon is set, while the
 * label tint is read again on each press. init sizes every child through ResolutionUtil and
 * shrinks them on tablets.
 */
package com.zalnenia.client.phone.course.obteno.practice.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

public class ListenButton extends ConstraintLayout {
	
	@BindView(R.id.listenPlayingAnim)
	LottieAnimationView	listenPlayingAnim;
	@BindView(R.id.listenButtonBG)
	CardView			listenButtonBG;
	@BindView(R.id.listenButton)
	CardView			listenButton;
	@BindView(R.id.listenIcon)
	AppCompatImageView	listenIcon;
	@BindView(R.id.listenText)
	AppCompatTextView	listenText;
	
	private ResolutionUtil resolutionUtil;
	
	/**
	 * Hex color without the leading '#', e.g. "FF8800"; an empty or unparsable value leaves the
	 * default icon and label colours.
	 */
	private String	iconColor;
	/**
	 * True from the moment playback starts in playAudio until completion, stopPlayback or
	 * detachment.
	 */
	private boolean	playing	= false;
	
	private String audioUrl;
	
	public ListenButton(@NonNull Context context) {
		super(context);
		init(context);
	}
	
	public ListenButton(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public ListenButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}
	
	public boolean isPlaying() {
		return playing;
	}
	
	public void togglePlayback() {
		// While already playing, a tap calls playAudio again without repeating the press
		// animation, since the button is already down.
		if (playing) {
			playAudio();
		} else {
			listenPlayingAnim.setVisibility(View.VISIBLE);
			listenPlayingAnim.playAnimation();
			pressDown();
			playAudio();
		}
	}
	
	public void stopPlayback() {
		// Returns early when idle so releaseUp does not animate a button that is already up.
		if (playing == false) return;
		playing = false;
		MediaPlayerUtil2.getInstance().stop();
		listenPlayingAnim.setVisibility(View.INVISIBLE);
		listenPlayingAnim.cancelAnimation();
		releaseUp();
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stops the shared player unconditionally, so detaching any ListenButton halts whatever
		// MediaPlayerUtil2 is playing, not only this button's audio.
		MediaPlayerUtil2.getInstance().stop();
		if (playing) {
			playing = false;
			releaseUp();
		}
		listenPlayingAnim.setVisibility(View.INVISIBLE);
		listenPlayingAnim.cancelAnimation();
	}
	
	public void setIconColor(String iconColor) {
		this.iconColor = iconColor;
	}
	
	public void setListen1(String audioUrl) {
		this.audioUrl = audioUrl;
		Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.practice_listen_1);
		// 0 doubles as "no colour", so a parsed value of fully transparent black ("00000000") is
		// also left untinted.
		int headsetColorInt = 0;
		if (TextUtils.isEmpty(iconColor) == false) {
			try {
				headsetColorInt = Color.parseColor("#" + iconColor);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
		if (headsetColorInt != 0)
			drawable.setColorFilter(headsetColorInt, PorterDuff.Mode.SRC_IN);
		listenIcon.setImageDrawable(drawable);
		listenText.setText("Listen 1");
	}
	
	public void setListen2(String audioUrl) {
		// Same as setListen1 apart from the icon and label; both overwrite audioUrl, so the last
		// call decides which audio plays.
		this.audioUrl = audioUrl;
		Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.practice_listen_2);
		int headsetColorInt = 0;
		if (TextUtils.isEmpty(iconColor) == false) {
			try {
				headsetColorInt = Color.parseColor("#" + iconColor);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
		if (headsetColorInt != 0)
			drawable.setColorFilter(headsetColorInt, PorterDuff.Mode.SRC_IN);
		listenIcon.setImageDrawable(drawable);
		listenText.setText("Listen 2");
	}
	
	@Override
	public void setOnClickListener(@Nullable OnClickListener l) {
		// Clicks are attached to the inner card, so taps on the surrounding animation area do
		// nothing.
		listenButton.setOnClickListener(l);
	}
	
	private void pressDown() {
		int headsetColorInt = 0;
		if (TextUtils.isEmpty(iconColor) == false) {
			try {
				headsetColorInt = Color.parseColor("#" + iconColor);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			}
		}
		if (headsetColorInt != 0)
			listenText.setTextColor(headsetColorInt);
		
		// Slides the card down 4 units, as converted by ResolutionUtil, over 250 ms to look
		// pressed; releaseUp slides it back to 0.
		ObjectAnimator animator = ObjectAnimator.ofFloat(listenButton,
				"translationY", resolutionUtil.px2dp2pxHeightNew(4));
		animator.setInterpolator(new DecelerateInterpolator());
		animator.setDuration(250);
		animator.start();
	}
	
	private void releaseUp() {
		listenText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_494446));
		ObjectAnimator animator = ObjectAnimator.ofFloat(listenButton,
				"translationY", 0);
		animator.setInterpolator(new DecelerateInterpolator());
		animator.setDuration(250);
		animator.start();
	}
	
	private void init(Context context) {
		// The layout must be inflated before ButterKnife.bind, which looks up the child views
		// inside it.
		inflate(context, R.layout.view_listen_button, this);
		resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
		ButterKnife.bind(this);
		
		ViewGroup.LayoutParams lpP = listenPlayingAnim.getLayoutParams();
		lpP.width = resolutionUtil.px2dp2pxWidthNew(148);
		lpP.height = resolutionUtil.px2dp2pxHeightNew(80);
		
		LayoutParams lpBG = (LayoutParams) listenButtonBG.getLayoutParams();
		lpBG.width = resolutionUtil.px2dp2pxWidthNew(120);
		lpBG.height = resolutionUtil.px2dp2pxHeightNew(50);
		lpBG.topMargin = resolutionUtil.px2dp2pxHeightNew(8);
		
		LayoutParams lp = (LayoutParams) listenButton.getLayoutParams();
		lp.width = resolutionUtil.px2dp2pxWidthNew(120);
		lp.height = resolutionUtil.px2dp2pxHeightNew(50);
		lp.bottomMargin = resolutionUtil.px2dp2pxHeightNew(6);
		
		ViewGroup.LayoutParams lpIcon = listenIcon.getLayoutParams();
		lpIcon.width = lpIcon.height = resolutionUtil.px2dp2pxHeightNew(32);
		
		LinearLayout.LayoutParams lpText = (LinearLayout.LayoutParams) listenText.getLayoutParams();
		lpText.leftMargin = resolutionUtil.px2dp2pxHeightNew(6);
		listenText.setTextSize(resolutionUtil.px2sp2pxNew(14));
		
		// tablets get everything scaled down to 80%
		if (SysUtil.isPad(context)) {
			// Compound multiplication truncates to int; e.g. a converted width of 148 becomes 118
			// (148 × 0.8 = 118.4).
			lpP.width *= 0.8f;
			lpP.height *= 0.8f;
			lpBG.width *= 0.8f;
			lpBG.height *= 0.8f;
			lpBG.topMargin *= 0.8f;
			lp.width *= 0.8f;
			lp.height *= 0.8f;
			lp.bottomMargin *= 0.8f;
			// Scales the height first and copies the truncated result to the width, so the icon
			// stays square.
			lpIcon.width = lpIcon.height *= 0.8f;
			
			lpText.leftMargin *= 0.8f;
			listenText.setTextSize(0.8f * resolutionUtil.px2sp2pxNew(14));
		}
	}
	
	private void playAudio() {
		// An empty URL shows a toast and leaves playing unchanged.
		if (TextUtils.isEmpty(audioUrl)) {
			ToastUtil.showToast("未找到音频资源，请重试");
			return;
		}
		playing = true;
		// On completion the flag is reset, the indicator hidden and the button raised again.
		MediaPlayerUtil2.getInstance().playUrlWithListener(audioUrl, false,
				new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						playing = false;
						listenPlayingAnim.setVisibility(View.INVISIBLE);
						listenPlayingAnim.cancelAnimation();
						releaseUp();
					}
				});
	}
	
}
