package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.user.MyPagePopupPrefs;

import app.binding.CouponAlertBinding;

/**
 * 家长模式 我的页 卡券弹窗：封面与跳转链接取自 MyPagePopupPrefs，显示后本月不再弹出
 */
public class ParentCouponsAlertFrameDialog extends SafeDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        CouponAlertBinding binding = CouponAlertBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(requireActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        binding.coverImage.setCommonImg(MyPagePopupPrefs.getPopupUrl(requireContext()));
        binding.closeImage.setOnClickListener(v -> dismiss());
        binding.receiveButton.setOnClickListener(v -> {
            String linkUrl = MyPagePopupPrefs.getLinkUrl(requireContext());
            if (!TextUtils.isEmpty(linkUrl)) {
                ParentRouter.openActive(linkUrl);
            }
            dismiss();
        });
        MyPagePopupPrefs.markMonthShown(requireContext());
        return dialog;
    }
}
