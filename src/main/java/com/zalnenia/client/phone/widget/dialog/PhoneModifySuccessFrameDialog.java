/*
 * Shows a title-less notice pinned near the top of the window that closes itself after four
 * seconds. The factory stores the context and a resolution helper. onCreateDialog builds the
 * window and binds the views, and initView sizes them and arms a delayed handler message. Closing
 * through dismiss, whether that message triggers it or a caller does, cancels the pending message
 * and posts a string on the default EventBus.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.WindowUtils;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

public class PhoneModifySuccessFrameDialog extends BaseDialogFragment {


    @BindView(R.id.alert_top_view)
    ImageView alertTopView;
    @BindView(R.id.alert_tip_id)
    TextView alertTipId;
    @BindView(R.id.alert_root_view)
    LinearLayout alertRootView;


    public static final int MSG_WHAT_DISMISS = 0;
    /**
     * Delay in milliseconds before the automatic close, passed to sendEmptyMessageDelayed in
     * initView.
     */
    private static final long SHOW_DURATION = 4000;

    private Unbinder unbinder;

    private Context mContext;

    private ResolutionUtil resolutionUtil;

    /**
     * Built with no looper argument, so it runs on the looper of the thread that constructs the
     * dialog. Returning false lets the handler's own handleMessage run too, which does nothing by
     * default.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_WHAT_DISMISS) {
                dismiss();
            }
            return false;
        }
    });

    /**
     * The only place the resolution helper is set, and onCreateDialog and initView both read it.
     */
    public static PhoneModifySuccessFrameDialog getInstance(Context context) {
        PhoneModifySuccessFrameDialog dialog = new PhoneModifySuccessFrameDialog();
        dialog.mContext = context;
        dialog.resolutionUtil = ResolutionUtil.getInstance(context);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layoutView = inflater.inflate(R.layout.dialog_phone_modify_success_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layoutView);
        dialog.setCanceledOnTouchOutside(true);
        WindowUtils.setImmersive(dialog.getWindow().getDecorView());
        Window dialogWindow = dialog.getWindow();
        if (null != dialogWindow) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.gravity = Gravity.TOP;
            // Because gravity is TOP, y is the scaled distance of the dialog from the top edge.
            layoutParams.y = resolutionUtil.px2dp2pxHeight(224.6f);
        }
        // Views must be bound before initView reads them. The unbinder is kept so onDestroyView
        // can clear them.
        unbinder = ButterKnife.bind(this, layoutView);
        initView();
        return dialog;
    }


    private void initView() {
        LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) alertRootView.getLayoutParams();
        rootParams.width = resolutionUtil.px2dp2pxWidth(864);
        rootParams.height = resolutionUtil.px2dp2pxHeight(144);

        alertTipId.setTextSize(resolutionUtil.px2sp2px(51.8f));

        // Arms the auto close. dismiss or onDestroyView removes this message if the dialog closes
        // first.
        mHandler.sendEmptyMessageDelayed(MSG_WHAT_DISMISS, SHOW_DURATION);
    }



    @Override
    public void dismiss() {
        //消失计时取消
        mHandler.removeMessages(MSG_WHAT_DISMISS);
        // Allowing state loss lets the timed close run even after the host activity has saved its
        // state.
        super.dismissAllowingStateLoss();
        // Posted after every call to dismiss, including the timed one.
        EventBus.getDefault().post("PhoneModifySuccess");
    }


    @Override
    public void onDestroyView() {
        // Also cancels the timer for closes that do not go through dismiss, such as a touch
        // outside, before the views are unbound.
        mHandler.removeMessages(MSG_WHAT_DISMISS);
        super.onDestroyView();
        unbinder.unbind();
    }


}
