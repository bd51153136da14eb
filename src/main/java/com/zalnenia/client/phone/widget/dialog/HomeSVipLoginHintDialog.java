package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseDialogV2Fragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.library.utils.TextUtil;

import app.binding.HomeDialogSvipLoginHintBinding;

/**
 * 首页 SVIP 提示弹窗：未登录、领取了会员、升级会员三种样式，关闭时通知 OnDismissListener
 */
public class HomeSVipLoginHintDialog extends BaseDialogV2Fragment {
    public static final int TYPE_NO_LOGIN = 1; // 未登录
    public static final int TYPE_RECEIVE_S_VIP = 2; // 领取了会员
    public static final int TYPE_UPGRADE_S_VIP = 3; // 升级会员

    private int type;
    private String time;
    private OnDialogListener onDialogListener;
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * @param time 会员到期时间，未登录样式不显示
     */
    public static HomeSVipLoginHintDialog getInstance(Context context, int type, String time) {
        HomeSVipLoginHintDialog dialog = new HomeSVipLoginHintDialog();
        dialog.type = type;
        dialog.time = time;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        HomeDialogSvipLoginHintBinding binding = HomeDialogSvipLoginHintBinding.inflate(getActivity().getLayoutInflater());
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        ScreenUtils.enableDisplayCutout(dialog.getWindow());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        binding.topImageHint.setImageResource(R.drawable.image_top_svip_hint);
        switch (type) {
            case TYPE_NO_LOGIN:
                binding.topTitleContent.setText("开通SVIP畅玩成长计划");
                binding.tvTitleOne.setText("开通SVIP后可尊享以下权益");
                break;
            case TYPE_RECEIVE_S_VIP:
                binding.topTitleContent.setText("恭喜成为星乐会员");
                break;
            case TYPE_UPGRADE_S_VIP:
                binding.topTitleContent.setText("成为星乐会员");
                break;
        }
        binding.tvSVipTime.setText("会员有效期至：" + TextUtil.renderString(time));

        //仅未登录样式显示登录和关闭按钮
        binding.tvLoginHint.setVisibility(type == TYPE_NO_LOGIN ? View.VISIBLE : View.GONE);
        binding.ivClose.setVisibility(type == TYPE_NO_LOGIN ? View.VISIBLE : View.GONE);
        binding.lineaReceiveContainer.setVisibility(type == TYPE_NO_LOGIN ? View.GONE : View.VISIBLE);
        binding.tvSVipTime.setVisibility(type == TYPE_NO_LOGIN ? View.GONE : View.VISIBLE);

        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvStartExperience.setOnClickListener(v -> {
            dismiss();
            if (onDialogListener != null) {
                onDialogListener.toStartExperience(type == TYPE_RECEIVE_S_VIP);
            }
        });
        binding.tvLoginHint.setOnClickListener(v -> {
            dismiss();
            if (onDialogListener != null) {
                onDialogListener.goLogin();
            }
        });
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    public void setOnClickListen(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    public interface OnDialogListener {
        /**
         * start experience
         */
        void toStartExperience(boolean isNowStart);

        /**
         * to login
         */
        void goLogin();

        /**
         * learn more
         */
        void toLearnMoreAbout();
    }
}
