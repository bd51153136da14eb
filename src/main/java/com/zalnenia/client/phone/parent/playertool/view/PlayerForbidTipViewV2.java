/*
 * Full-screen overlay shown when playback is blocked by a play limit. show sets the caller's
 * message, refreshes the VIP tag and picks a layout from PlayLimitController.getState(). The play
 * and change-duration buttons first open an arithmetic check dialog; on success, the play path
 * sets the limit state to 1000, hides the overlay and calls onPlay, while the duration path opens
 * a timing dialog whose pick hides the overlay and calls onReselectTime. The exit button sets the
 * state to 1 and re-shows the overlay with the controller's message. The context must be an
 * AppCompatActivity, and a BaseActivity for the timing dialog, or the casts fail.
 */
package com.zalnenia.client.phone.parent.playertool.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.AnalyticsEvents;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.ParentConfirmPrefs;
import com.zalnenia.client.phone.widget.dialog.ArithmeticCheckFrameDialog;
import com.zalnenia.client.phone.widget.dialog.PlayTimingChoiceFrameDialog;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;

import app.binding.PlayForbidTipViewBinding;

public class PlayerForbidTipViewV2 extends RelativeLayout implements BackButtonShow{

	public interface OnForbidTipListener{

		void onPlay();

		void onListen();

		void onBack();

		void onReselectTime();
	}

	private OnForbidTipListener onForbidTipListener;

	private PlayForbidTipViewBinding binding;

	/**
	 * Last dialog built by showCheckParent; the unlock callbacks dismiss this field, so they act
	 * on whichever check dialog was created most recently.
	 */
	private ArithmeticCheckFrameDialog arithmeticCheckFrameDialog;

	public PlayerForbidTipViewV2(@NonNull Context context) {
		super(context);
		initView();
	}

	public PlayerForbidTipViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public PlayerForbidTipViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	private void initView() {
		setVisibility(View.GONE);
		//inflate布局
		binding = PlayForbidTipViewBinding.inflate(LayoutInflater.from(getContext()), this);
		setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_222222));
		// Clickable so touches stop at the overlay instead of reaching the player beneath.
		setClickable(true);
		//设置监听
		binding.playBtn.setOnClickListener(onBtnClickListener);
		binding.playForbidToSetting.setOnClickListener(onBtnClickListener);
		binding.playerBackButton.setOnClickListener(onBtnClickListener);
		binding.playerListen.setOnClickListener(onBtnClickListener);
		binding.exitBtn.setOnClickListener(onBtnClickListener);
	}

	public void hideListenButton(){
		binding.playerListen.setVisibility(View.GONE);
	}

	private final OnClickListener onBtnClickListener = new OnClickListener() {

		@Override
		public void onClick(View view) {
			int id = view.getId();
			switch (id) {
				case R.id.playerBackButton://返回
					if (onForbidTipListener != null) {
						onForbidTipListener.onBack();
					}
					break;
				case R.id.playerListen://听一首
					if (onForbidTipListener != null) {
						onForbidTipListener.onListen();
					}
					break;
				case R.id.play_forbid_to_setting://修改播放时长
					showCheckParent(new PlayUnLockListener() {
						@Override
						public void unlockSuccess() {
							// The check dialog is closed before the timing dialog is opened.
							arithmeticCheckFrameDialog.dismiss();
							showPlayTimingDialog();
						}
					});
					break;
				case R.id.play_btn:
					showCheckParent(new PlayUnLockListener() {
						@Override
						public void unlockSuccess() {
							dismiss();
							//解锁播放信息
							PlayLimitController.setState(1000);
							arithmeticCheckFrameDialog.dismiss();
							//播放回调
							if (onForbidTipListener != null) {
								onForbidTipListener.onPlay();
							}
						}
					});
					break;
				case R.id.exit_btn:
					// State 1 is one of the break states, so the show call below switches to the
					// take-break layout with btnLayout hidden and exitBtn shown.
					PlayLimitController.setState(1);
					show(PlayLimitController.buildTipMessage());
					saveLocalLog("PlayerForbidTipViewV2--------->马上休息");
					break;
			}
		}
	};

	/**
	 * 按钮文案样式变更
	 */
	private void setButtonTextByForbidType() {
		// States 1, 2, 3, 5, 6, 7, 9 and 10 use the take-break image with btnLayout hidden and
		// exitBtn shown; any other state, for example 4 or 1000, shows btnLayout and hides
		// exitBtn.
		switch (PlayLimitController.getState()) {
			case 1:
			case 2:
			case 3:
			case 5:
			case 6:
			case 7:
			case 9:
			case 10:
				binding.btnLayout.setVisibility(View.GONE);
				binding.exitBtn.setVisibility(View.VISIBLE);
				binding.playForbidBg.setImageResource(R.drawable.take_break);
				break;
			default:
				binding.btnLayout.setVisibility(View.VISIBLE);
				binding.exitBtn.setVisibility(View.GONE);
				binding.playForbidBg.setImageResource(R.drawable.play_forbid_tip_img_new);
				break;
		}
	}

	/**
	 * 算数弹窗展示
	 */
	private void showCheckParent(PlayUnLockListener listener) {
		// Each call builds a new dialog and overwrites the field before showing it.
		arithmeticCheckFrameDialog = ArithmeticCheckFrameDialog.getInstance(getContext(), "player",
				listener);
		arithmeticCheckFrameDialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager()
				, "ArithmeticCheckFrameDialog");
	}

	private void showPlayTimingDialog() {
		saveLocalLog("showPlayTimingDialog");
		PlayTimingChoiceFrameDialog dialog = PlayTimingChoiceFrameDialog.getInstance(getContext(),
				1,
				new PlayTimingChoiceFrameDialog.OnDialogListener() {
					@Override
					//修改播放时间
					public void onTimePicked(boolean isShow,int timePoint) {
						// Any time pick hides this overlay before onReselectTime runs, so the
						// listener sees it gone.
						dismiss();
						if (onForbidTipListener != null) {
							onForbidTipListener.onReselectTime();
						}
					}
				});
		//展示
		dialog.show(((BaseActivity) getContext()).getSupportFragmentManager(), "timingFrameDialog");
	}

	/**
	 * 显示禁止播放提示
	 *
	 * @param msg 提示文案
	 */
	public void show(String msg) {

		saveLocalLog("PlayerForbidTipView");

		// Calling show while already visible only refreshes the VIP tag, text and layout.
		if (!isShowing()) {
			setVisibility(VISIBLE);
		}

		//刷新会员状态
		refreshVipTag();

		binding.playForbidTipText.setText(msg);

		setButtonTextByForbidType();
	}

	public void setOnForbidTipListener(OnForbidTipListener onForbidTipListener) {
		this.onForbidTipListener = onForbidTipListener;
	}

	public void dismiss() {
		setVisibility(GONE);
		saveLocalLog("hidePlayerForbidTipView");
	}

	public boolean isShowing() {
		return this.getVisibility() == View.VISIBLE;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	protected void onPostParentConfirm() {
		// An empty stored config skips reporting, and any parse or report failure is printed and
		// swallowed so callers never see an exception.
		String config = ParentConfirmPrefs.getInstance(ZalneNiaApplication.getAppContext()).getTopConfig();
		try {
			if (!TextUtil.isEmpty(config)) {
				AdListConfigEntity entity = GsonUtils.fromJson(config, AdListConfigEntity.class);
				if (entity != null) {
					// 上报广告事件
					AnalyticsEvents.reportSkipContentEvent("player", "ad", String.valueOf(entity.getId()),
							TextUtil.renderString(entity.getName()), "家长确认弹窗",
							TextUtil.renderString(entity.getImgs()), TextUtil.renderString(entity.getCodeName()),
							TextUtil.renderString(entity.getLink()));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void refreshVipTag() {
		// The VIP tag is shown only to non-VIP users.
		if (UserConfigHelper.isVip()) {
			binding.xtVipTag.setVisibility(View.GONE);
		} else {
			binding.xtVipTag.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showBackButton(boolean isShow) {
		binding.playerBackButton.setVisibility(isShow ? VISIBLE : GONE);
	}

	protected void saveLocalLog(String log) {
		FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
	}
}
