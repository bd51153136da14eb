/*
 * Full-screen error overlay for the player. show() or showNoButton() makes it visible with an
 * error tip and message, and button clicks become integer codes sent through the onCallback set by
 * setOnCallBack. The error model passed to show is kept in errorCode, and the retry click reads it
 * to choose between LOGIN and RETRY. The service button checks the network, requests a
 * LogOssEntity and passes it on with FEEDBACK_ISSUE only if the overlay is still visible when the
 * response arrives. Each show also writes a line to the local log through FeedBackUtil.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.aliyun.player.bean.ErrorCode;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.UserConfigPrefs;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import app.binding.PlayErrorBinding2;

public class PlayerErrorViewV2 extends RelativeLayout implements BackButtonShow {

	public static String CLASS_NAME = PlayerErrorViewV2.class.getName();
	/**
	 * 显示客服
	 */
	public static final int SHOW_SERVICES = 1;
	/**
	 * 重试
	 */
	public static final int RETRY = 2;
	/**
	 * 测试
	 */
	public static final int TEST = 3;
	public static final int LOGIN = 6;
	/**
	 * 反馈问题
	 */
	public static final int FEEDBACK_ISSUE = 7;

	/**
	 * Receives every click result; each use is null-checked, so with no callback set the buttons
	 * do nothing.
	 */
	private onCallback callback;
	
	/**
	 * Holds the errorModel argument of the last show or showNoButton call, not its errorCode
	 * argument; the retry click compares it against 102005 and 601001.
	 */
	private int errorCode;

	/**
	 * Original retry label from the layout, kept so show can restore it after an earlier call
	 * relabelled the button.
	 */
	private CharSequence retryText;

	public interface onCallback {
		/**
		 * 返回点击事件
		 */
		void onBackClick();

		/**
		 * 回调
		 *
		 * @param type 类型
		 */
		void callback(int type);

		//上传Oss回调
		void callback(int type, LogOssEntity entity);
	}

	private PlayErrorBinding2 binding;

	public PlayerErrorViewV2(@NonNull Context context) {
		super(context);
		initView();
	}

	public PlayerErrorViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public PlayerErrorViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		// Starts hidden until show or showNoButton is called.
		setVisibility(View.GONE);
		//inflate布局
		binding = PlayErrorBinding2.inflate(LayoutInflater.from(getContext()), this);
		// Must run after inflation, since the label is read from the inflated button.
		retryText = binding.retryBtn.getText();
		setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_222222));
		// Clickable so touches are consumed by the overlay instead of reaching the views
		// underneath.
		setClickable(true);
		//监听
		binding.netTestView.setOnClickListener(onBtnClickListener);
		binding.retryBtn.setOnClickListener(onBtnClickListener);
		binding.serviceBtn.setOnClickListener(onBtnClickListener);
		binding.playerBackButton.setOnClickListener(onBtnClickListener);
	}

	/**
	 * 隐藏
	 */
	public void dismiss() {
		// Only a VISIBLE overlay is hidden; an INVISIBLE one stays INVISIBLE rather than becoming
		// GONE.
		if (getViewVisibility() == VISIBLE) {
			setVisibility(GONE);
		}
	}

	/**
	 * 获取当前控件的显示状态
	 *
	 * @return 当前状态
	 */
	public int getViewVisibility() {
		return this.getVisibility();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	protected void saveLocalLog(String log) {
		FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
	}

	public void setOnCallBack(onCallback callback) {
		this.callback = callback;
	}

	/**
	 * 展示视频加载失败的界面
	 *
	 * @param errorCode    附加错误码
	 * @param errorModel   错误码
	 * @param errorMessage 错误详述
	 */
	public void show(int errorCode, int errorModel, String errorMessage) {
		saveLocalLog("PlayerErrorView");
		setVisibility(View.VISIBLE);
		// 设置错误信息
		binding.errorTip.setText("错误代码 (" + errorModel + "-" + errorCode + ")");
		binding.errorInfo.setText(errorMessage);
		this.errorCode = errorModel;
		// Label and visibility are reset on every call, because an earlier 102005 call renamed the
		// button and an earlier EIO call hid it.
		binding.retryBtn.setText(retryText);
		binding.retryBtn.setVisibility(VISIBLE);

		// 需要重新登录
		if (errorModel == 102005) {
			binding.btnParentView.setVisibility(VISIBLE);
			binding.retryBtn.setText("重新登录");
		} else if (errorModel == ErrorCode.ERROR_GENERAL_EIO.getValue()) {
			binding.btnParentView.setVisibility(VISIBLE);
			binding.errorInfo.setText("下载文件已受损，请删除并重新下载");
			// This branch hides the retry button.
			binding.retryBtn.setVisibility(GONE);
		} else {
			binding.btnParentView.setVisibility(VISIBLE);
		}
		//获取反馈配置
		UserConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getFeedBack();
	}

	/**
	 * 没有按钮的错误展示
	 *
	 * @param errorCode    附加错误码
	 * @param errorModel   错误码
	 * @param errorMessage 错误详情
	 */
	public void showNoButton(int errorCode, int errorModel, String errorMessage) {
		saveLocalLog("PlayerErrorView");
		setVisibility(View.VISIBLE);

		binding.errorTip.setText("");
		binding.errorInfo.setText(errorMessage);
		this.errorCode = errorModel;

		binding.btnParentView.setVisibility(GONE);

		// Stored feedback type 1 shows the service button; any other value hides it.
		int type = UserConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getFeedBack();

		//展示意见反馈类型
		if (type == 1) {
			binding.serviceBtn.setVisibility(VISIBLE);
		} else {
			binding.serviceBtn.setVisibility(GONE);
		}
	}

	@Override
	public void showBackButton(boolean isShow) {
		binding.playerBackButton.setVisibility(isShow ? VISIBLE : GONE);
	}

	/**
	 * 按比例缩放各子控件（以各自中心缩放）
	 */
	public void resizeDisplay(float scale) {
		// Scales each direct child about its own pivot, which defaults to its centre; a scale of
		// 0.5 halves what is drawn while layout bounds stay unchanged.
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.setScaleX(scale);
			child.setScaleY(scale);
		}
	}

	/**
	 * 点击事件监听
	 */
	private final OnClickListener onBtnClickListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {

				case R.id.retry_btn:
					// errorCode holds the model from show; 601001 sends LOGIN only for a
					// logged-out user, a logged-in user gets RETRY, as does any other model.
					if (errorCode == 102005) {
						// 切换账号
						if (callback != null) {
							callback.callback(LOGIN);
						}
					} else if (errorCode == 601001 && !UserConfigHelper.isLoggedIn()) {
						// 切换账号
						if (callback != null) {
							callback.callback(LOGIN);
						}
					} else {
						if (callback != null) {
							callback.callback(RETRY);
						}
					}
					break;
				case R.id.net_test_view:
					if (callback != null) {
						callback.callback(TEST);
					}
					break;
				// The service button starts the log upload request instead of calling back
				// directly.
				case R.id.service_btn:
					getSendLogOss();
					break;
				case R.id.playerBackButton:
					if (callback != null) {
						callback.onBackClick();
					}
					break;
			}
		}

	};

	//用户反馈上传Log
	private void getSendLogOss(){
		// Without network, only a long toast is shown and no request is made.
		if (!NetworkUtil.isNetworkAvailable(getContext())) {
			ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), ZalneNiaApplication.getAppContext().getString(R.string.net_error));
			return;
		}
		RetrofitManager.getInstance().getSendLogOss(new ZalneniaObserver<LogOssEntity>() {
			@Override
			public void onComplete() {
				super.onComplete();
			}

			@Override
			public void onError(Throwable t) {
				super.onError(t);
			}

			@Override
			public void onSubscribe(Disposable d) {
				super.onSubscribe(d);
			}

			@Override
			public void onNext(LogOssEntity value) {
				super.onNext(value);
				if (null != value) {
					// The response may arrive after dismiss; it is dropped unless the overlay is
					// still VISIBLE and a callback is set, and a null value is ignored as well.
					if (getViewVisibility() == VISIBLE && callback != null) {
						callback.callback(FEEDBACK_ISSUE, value);
					}
				}
			}
		});
	}
}
