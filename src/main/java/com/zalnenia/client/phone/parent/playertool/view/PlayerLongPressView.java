/*
 * Long-press seek indicator for the player, with a rewind group and a forward group, each holding
 * a Lottie animation and a label. init applies smallStyle, and bigStyle or smallStyle can be
 * called later to resize the backgrounds, icons, margins and text from dimension resources.
 * showForward and showRewind call dismiss first, so at most one group is visible and only its
 * animation runs. dismiss and detachment from the window cancel both animations.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;

import app.binding.PlayerLongPressBinding;

/**
 * 播放器长按快进/后退提示view
 */
public class PlayerLongPressView extends ConstraintLayout {

	/**
	 * Created in init; the style, show and dismiss methods all dereference it, so every
	 * constructor must call init.
	 */
	private PlayerLongPressBinding binding;

	public PlayerLongPressView(@NonNull Context context) {
		super(context);
		init();
	}

	public PlayerLongPressView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public PlayerLongPressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private int getPXfromDimen(int id){
		// Returns the dimension converted to whole pixels, rounded from the resource value.
		return getResources().getDimensionPixelSize(id);
	}

	private void init(){
		// Inflation must come before smallStyle, which reads the inflated children's layout
		// params.
		binding = PlayerLongPressBinding.inflate(LayoutInflater.from(getContext()), this);
		//默认为小屏
		smallStyle();
	}

	/**
	 * 变成大屏样式
	 */
	public void bigStyle(){
		//后退
		ConstraintLayout.LayoutParams rewindLayoutParams = (ConstraintLayout.LayoutParams) binding.longPressBgLeft.getLayoutParams();
		// Big style uses 316dp backgrounds, 40dp square icons and 16sp labels; smallStyle uses
		// 139dp, 32dp and 14sp, with the same 20dp icon and 5dp label margins.
		rewindLayoutParams.width = getPXfromDimen(R.dimen.sw_316dp);
		ConstraintLayout.LayoutParams leftImageLayoutParams = (ConstraintLayout.LayoutParams) binding.lottieRewind.getLayoutParams();
		// The chained assignment keeps the icon square.
		leftImageLayoutParams.width = leftImageLayoutParams.height = getPXfromDimen(R.dimen.sw_40dp);
		leftImageLayoutParams.rightMargin = getPXfromDimen(R.dimen.sw_20dp);
		ConstraintLayout.LayoutParams leftTextLayoutParams = (ConstraintLayout.LayoutParams) binding.textRewind.getLayoutParams();
		leftTextLayoutParams.rightMargin = getPXfromDimen(R.dimen.sw_5dp);
		// COMPLEX_UNIT_PX because the size is already in pixels; the one-argument setTextSize
		// would treat it as sp and scale it a second time.
		binding.textRewind.setTextSize(TypedValue.COMPLEX_UNIT_PX,getPXfromDimen(R.dimen.sw_16sp));
		//快进
		ConstraintLayout.LayoutParams forwardLayoutParams = (ConstraintLayout.LayoutParams) binding.longPressBgRight.getLayoutParams();
		forwardLayoutParams.width = getPXfromDimen(R.dimen.sw_316dp);
		ConstraintLayout.LayoutParams rightImageLayoutParams = (ConstraintLayout.LayoutParams) binding.lottieForward.getLayoutParams();
		rightImageLayoutParams.width = rightImageLayoutParams.height = getPXfromDimen(R.dimen.sw_40dp);
		rightImageLayoutParams.leftMargin = getPXfromDimen(R.dimen.sw_20dp);
		ConstraintLayout.LayoutParams rightTextLayoutParams = (ConstraintLayout.LayoutParams) binding.textForward.getLayoutParams();
		rightTextLayoutParams.rightMargin = getPXfromDimen(R.dimen.sw_5dp);
		binding.textForward.setTextSize(TypedValue.COMPLEX_UNIT_PX,getPXfromDimen(R.dimen.sw_16sp));
	}

	/**
	 * 变成小屏样式
	 */
	public void smallStyle(){
		//后退
		ConstraintLayout.LayoutParams rewindLayoutParams = (ConstraintLayout.LayoutParams) binding.longPressBgLeft.getLayoutParams();
		// These params are the same objects the children hold, so they are edited in place rather
		// than replaced.
		rewindLayoutParams.width = getPXfromDimen(R.dimen.sw_139dp);
		ConstraintLayout.LayoutParams leftImageLayoutParams = (ConstraintLayout.LayoutParams) binding.lottieRewind.getLayoutParams();
		leftImageLayoutParams.width =leftImageLayoutParams.height= getPXfromDimen(R.dimen.sw_32dp);
		leftImageLayoutParams.rightMargin = getPXfromDimen(R.dimen.sw_20dp);
		ConstraintLayout.LayoutParams leftTextLayoutParams = (ConstraintLayout.LayoutParams) binding.textRewind.getLayoutParams();
		leftTextLayoutParams.leftMargin = getPXfromDimen(R.dimen.sw_5dp);
		binding.textRewind.setTextSize(TypedValue.COMPLEX_UNIT_PX,getPXfromDimen(R.dimen.sw_14sp));
		//快进
		ConstraintLayout.LayoutParams forwardLayoutParams = (ConstraintLayout.LayoutParams) binding.longPressBgRight.getLayoutParams();
		forwardLayoutParams.width = getPXfromDimen(R.dimen.sw_139dp);
		ConstraintLayout.LayoutParams rightImageLayoutParams = (ConstraintLayout.LayoutParams) binding.lottieForward.getLayoutParams();
		rightImageLayoutParams.width = rightImageLayoutParams.height = getPXfromDimen(R.dimen.sw_32dp);
		rightImageLayoutParams.leftMargin = getPXfromDimen(R.dimen.sw_20dp);
		ConstraintLayout.LayoutParams rightTextLayoutParams = (ConstraintLayout.LayoutParams) binding.textForward.getLayoutParams();
		rightTextLayoutParams.leftMargin = getPXfromDimen(R.dimen.sw_5dp);
		binding.textForward.setTextSize(TypedValue.COMPLEX_UNIT_PX,getPXfromDimen(R.dimen.sw_14sp));
	}

	/**
	 * 隐藏
	 */
	public void dismiss(){
		binding.rewindGroup.setVisibility(GONE);
		// Hiding a group also cancels its animation so it does not keep running while invisible.
		binding.lottieRewind.cancelAnimation();
		binding.forwardGroup.setVisibility(GONE);
		binding.lottieForward.cancelAnimation();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Cancels both animations when the view leaves the window, as dismiss does.
		binding.lottieForward.cancelAnimation();
		binding.lottieRewind.cancelAnimation();
	}

	/**
	 * 显示快进
	 */
	public void showForward() {
		// Clearing both groups first keeps the rewind group from staying visible alongside
		// forward.
		dismiss();
		binding.forwardGroup.setVisibility(VISIBLE);
		binding.lottieForward.playAnimation();
	}

	/**
	 * 显示后退
	 */
	public void showRewind() {
		// Same order as showForward: clear both groups, then show and animate only rewind.
		dismiss();
		binding.rewindGroup.setVisibility(VISIBLE);
		binding.lottieRewind.playAnimation();
	}
}
