/*
 * Swaps in a loading dialog whose square box is sized from the sw_110dp dimension resource rather
 * than through ResolutionUtil. It does not call the parent's builder, so no Lottie animation is
 * configured and loadingAnimation is not assigned here. Show and hide then only toggle the dialog.
 */
package com.zalnenia.client.phone.parent.common;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalnenia.client.phone.R;

public abstract class BaseParentLoadingFragment<VB extends ViewBinding> extends BaseParentFragment<VB> {
    @Override
    protected Dialog createLoadingDialog() {
        Dialog loadingDialog = new Dialog(getContext(), R.style.NoDimDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_word_card_loading_layout, null);
        ConstraintLayout dialogLayout = view.findViewById(R.id.dialogLayout);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialogLayout.getLayoutParams();
        // getDimensionPixelSize returns the resource already converted to whole pixels.
        int res = getResources().getDimensionPixelSize(R.dimen.sw_110dp);
        layoutParams.width = layoutParams.height = res;
        ImageView loadingImage = view.findViewById(R.id.loadingLottie);
        loadingDialog.setContentView(view);
        //禁止点击返回键
        loadingDialog.setCancelable(false);
        return loadingDialog;
    }
}
