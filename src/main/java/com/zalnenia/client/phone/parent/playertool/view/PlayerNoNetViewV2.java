/*
 * No-network overlay for the player: it starts hidden, show makes it visible and logs a line, and
 * clicks go to an OnNoNetClickListener. Refresh checks connectivity first; offline it shows a
 * short toast and stays visible, online it calls onRefresh and then hides itself. Back calls
 * onBack without hiding the overlay.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.PlayNoNetViewBinding;

public class PlayerNoNetViewV2 extends FrameLayout implements BackButtonShow {

	private PlayNoNetViewBinding binding;

	/**
	 * Null-checked on each click, so without a listener refresh still hides the overlay when
	 * online and back does nothing.
	 */
	private OnNoNetClickListener onNoNetClickListener;

	public interface OnNoNetClickListener {
		void onRefresh();

		void onBack();
	}

	public PlayerNoNetViewV2(@NonNull Context context) {
		super(context);
		initView();
	}

	public PlayerNoNetViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public PlayerNoNetViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		setVisibility(GONE);
		setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_222222));
		binding = PlayNoNetViewBinding.inflate(LayoutInflater.from(getContext()), this);
		binding.refreshButton.setOnClickListener(listener);
		binding.backButton.setOnClickListener(listener);
		// Clickable so touches stop at the overlay instead of reaching the player beneath.
		setClickable(true);
	}

	/**
	 * 隐藏
	 */
	public void dismiss() {
		setVisibility(GONE);
	}

	public boolean isShowing() {
		return getVisibility() == VISIBLE;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	protected void saveLocalLog(String log) {
		FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
	}

	public void setOnNoNetClickListener(OnNoNetClickListener onNoNetClickListener) {
		this.onNoNetClickListener = onNoNetClickListener;
	}

	/**
	 * 显示
	 */
	public void show() {
		saveLocalLog("no net view v2");
		setVisibility(VISIBLE);
	}

	@Override
	public void showBackButton(boolean isShow) {
		binding.backButton.setVisibility(isShow ? VISIBLE : GONE);
	}

	/**
	 * 按比例缩放各子控件（以各自中心缩放）
	 */
	public void resizeDisplay(float scale) {
		// Each direct child is scaled about its own pivot, its centre by default; the overlay's
		// own size and layout stay the same.
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.setScaleX(scale);
			child.setScaleY(scale);
		}
	}

	/**
	 * 监听
	 */
	private final OnClickListener listener = new OnClickListener() {
		@Override
		public void onClick(View view) {
			switch (view.getId()) {
				case R.id.refreshBtn:
					// When offline, the toast is shown and the overlay stays, so the user can try
					// again.
					if (!(NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getAppContext()))) {
						ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error_not_data_tip));
					} else {
						if (onNoNetClickListener != null) {
							onNoNetClickListener.onRefresh();
						}
						// Hidden only when the network is available, and only after the listener
						// has been notified.
						dismiss();
					}
					break;
				case R.id.playerBackButton:
					if (onNoNetClickListener != null) {
						onNoNetClickListener.onBack();
					}
					break;
			}
		}
	};
}
