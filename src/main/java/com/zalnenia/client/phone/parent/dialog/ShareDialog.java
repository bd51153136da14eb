/*
 * Shows a bottom sheet with a close button and two share buttons. newInstance packs the share URL,
 * title, description and image path into arguments. onViewCreated copies them into public fields
 * and routes all three buttons to onClick, which picks the action by view id. Each share button
 * calls ShareHelper with its SHARE_MEDIA target and then dismisses.
 */
package com.zalnenia.client.phone.parent.dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.binding.ShareDialogBinding;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareDialog extends DialogFragment implements View.OnClickListener {

    private ShareDialogBinding binding;
    /**
     * These four fields are filled from arguments in onViewCreated and stay null before that.
     */
    public String shareUrl;
    public String title;
    public String desc;
    public String pathImg;

    /**
     * Stores the values under "shareUrl", "title", "desc" and "pathImg", the exact keys
     * onViewCreated reads back.
     */
    public static ShareDialog newInstance(String shareUrl, String title, String desc, String pathImg) {
        ShareDialog dialog = new ShareDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("desc", desc);
        bundle.putString("shareUrl", shareUrl);
        bundle.putString("pathImg", pathImg);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; any other id is ignored.
        int id = v.getId();
        if (id == R.id.iv_share_close) {
            dismiss();
        } else if (id == R.id.iv_wechat_btn) {
            // A new ShareHelper is made per click. Dismissal follows right after the share call
            // returns.
            new ShareHelper().shareWebWithImageUrl(getActivity(), SHARE_MEDIA.WEIXIN, title, desc, pathImg, shareUrl);
            dismiss();
        } else if (id == R.id.iv_moment_btn) {
            // Same share call as the WEIXIN branch, with the WEIXIN_CIRCLE target.
            new ShareHelper().shareWebWithImageUrl(getActivity(), SHARE_MEDIA.WEIXIN_CIRCLE, title, desc, pathImg, shareUrl);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only the title is removed; cancel settings keep their defaults.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ShareDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {

            Window window = dialog.getWindow();
            // The explicit params below override this, so the final height is WRAP_CONTENT rather
            // than MATCH_PARENT.
            window.setLayout(MATCH_PARENT, MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = MATCH_PARENT;
            params.height = WRAP_CONTENT;
            // Full width, bottom gravity and the BottomUpDialogAnimation style together make the
            // window slide in as a bottom sheet.
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.BottomUpDialogAnimation);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, the four fields stay null and are passed to ShareHelper as null.
        if (getArguments() != null) {
            shareUrl = getArguments().getString("shareUrl");
            title = getArguments().getString("title");
            desc = getArguments().getString("desc");
            pathImg = getArguments().getString("pathImg");
        }

        // The fragment itself is the click listener for all three buttons.
        binding.ivShareClose.setOnClickListener(this);
        binding.ivWechatBtn.setOnClickListener(this);
        binding.ivMomentBtn.setOnClickListener(this);
    }
}
