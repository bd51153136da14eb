/*
 * Shows a full-width, bottom-anchored dialog that introduces the community feature. The close
 * button and the acknowledge button both dismiss it. onCreateDialog removes the title bar, and
 * onCreateView inflates the layout binding. onViewCreated then wires the two buttons and fills the
 * title and body with colour spans. onStart reshapes the window each time the fragment starts.
 */
package com.zalnenia.client.phone.parent.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.utils.FeedBackUtil;

import app.binding.StrategyHomeGuideDialogBinding;

public class CommunityIntroDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Set in onCreateView, which runs before onViewCreated, so it is non-null when the listeners
     * and texts are applied.
     */
    private StrategyHomeGuideDialogBinding binding;

    public static CommunityIntroDialog newInstance() {
        return new CommunityIntroDialog();
    }

    private void trackKnowClick(int itemType) {
        EventLogReporter.getInstance().sendClickFields1("", "guide_home", "button", "");
    }

    @Override
    public void onClick(View v) {
        // Only the close and acknowledge views register this listener, so every click that reaches
        // here dismisses.
        if (v.getId() == R.id.close || v.getId() == R.id.tvKnow) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature has to be requested before the dialog's content is set, so it is done
        // right after creation here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = StrategyHomeGuideDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog and its window can be null, in which case the window setup is skipped.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // These params override setLayout's full height. The window ends up full width, as
            // tall as its content and pinned to the bottom, with a transparent background instead
            // of the default frame.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.BottomUpDialogAnimation);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvKnow.setOnClickListener(this);
        binding.close.setOnClickListener(this);
        SpannableString titleSpannable = new SpannableString("全新推出「英文启蒙社区」");
        int titleColor = Color.parseColor("#627aef");
        ForegroundColorSpan titlecolorSpan = new ForegroundColorSpan(titleColor);
        // The title is 12 characters long, so 4 to 12 colours the bracketed phrase, both brackets
        // included, through the end of the string.
        titleSpannable.setSpan(titlecolorSpan, 4, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvTitle.setText(titleSpannable);
        SpannableString subtitleSpannable = new SpannableString("在这里你将看到每周精选的英语启蒙理论指导方法、实践问答，或家长启蒙经验分享！");
        String[] targetList = {"英语启蒙理论指导方法", "实践问答", "家长启蒙经验"};
        // Colours pair with phrases by index, so both arrays must have the same length; here all
        // three colours are equal.
        int[] colorList = {Color.parseColor("#231815"), Color.parseColor("#231815"), Color.parseColor("#231815")};
        for (int i = 0; i < targetList.length; i++) {
            String targetString = targetList[i];
            int color = colorList[i];
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            // Only the first occurrence is coloured, and an absent phrase (-1) is skipped. The end
            // index is exclusive, so a four-character phrase starting at s spans s to s + 4.
            int startIndex = subtitleSpannable.toString().indexOf(targetString);
            if (startIndex != -1) {
                int endIndex = startIndex + targetString.length();
                subtitleSpannable.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        binding.tvContent.setText(subtitleSpannable);
    }

    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
}
