/*
 * Receives WeChat payment results through the OpenSDK and rebroadcasts them on EventBus as
 * WxInfoEvent of type 0, so the screen that started the payment can react. onCreate and
 * onNewIntent pass each intent to an API built with the app's WX_APP_ID, which then calls onResp.
 * Requests coming from WeChat are ignored.
 */
package com.zalnenia.client.phone.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.utils.EventLogReporter;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

	private static final String TAG = "WXPayEntryActivity";
	private IWXAPI wxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_result);
		wxApi = WXAPIFactory.createWXAPI(this, ZalneNiaApplication.WX_APP_ID);
		wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	// 微信发送的请求将回调到onReq方法
	@Override
	public void onReq(BaseReq baseReq) {
	}

	// 微信处理完请求后回调的方法
	@Override
	public void onResp(BaseResp resp) {
		Log.i(TAG, "onPayFinish, errCode = " + resp.errCode);
		// Only pay responses are handled, and only they finish the activity; other types leave it
		// open on the pay_result layout.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			switch (resp.errCode) {
				// errCode 0 posts wechat_pay_success with "0" as its payload.
				case 0:
					EventBus.getDefault().post(new WxInfoEvent(0, "wechat_pay_success", String.valueOf(resp.errCode)));
					break;
				default:
					// Every non-zero code posts wechat_pay_failed with the code as text. A user
					// cancel is the only failure not reported to EventLogReporter.
					if (resp.errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
						EventLogReporter.getInstance().sendExceptionEvent("operate", "order_pay", String.valueOf(resp.errCode), "payType:微信支付" + " ，errorCode:" + resp.errCode);
					}
					EventBus.getDefault().post(new WxInfoEvent(0, "wechat_pay_failed", String.valueOf(resp.errCode)));
					break;
			}
			finish();
		}
	}
}
