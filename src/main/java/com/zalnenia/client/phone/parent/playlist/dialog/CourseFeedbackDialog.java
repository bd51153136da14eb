/*
 * A bottom dialog that collects province, city, grade and course. It is pre-filled from a
 * PlaylistGetCourseFeedbackVO passed through its arguments. A shared TextWatcher re-checks the
 * four fields after every edit and enables confirm only when all are non-empty. Confirm dismisses
 * the dialog and hands the four strings to the registered CourseFeedbackListener, while cancel
 * just dismisses.
 */
package com.zalnenia.client.phone.parent.playlist.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.zalnenia.library.bean.playlist.PlaylistGetCourseFeedbackVO;

import app.binding.CourseFeedbackDialogBinding;

public class CourseFeedbackDialog extends DialogFragment {

    private CourseFeedbackDialogBinding binding;
    private CourseFeedbackListener listener;

    /**
     * The VO goes into the arguments under "courseFeedback", and onViewCreated reads it back under
     * the same key.
     */
    public static CourseFeedbackDialog newInstance(PlaylistGetCourseFeedbackVO feedbackVO) {
        CourseFeedbackDialog dialog = new CourseFeedbackDialog();
        Bundle args = new Bundle();
        args.putSerializable("courseFeedback", feedbackVO);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar, so the window holds only the inflated layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = CourseFeedbackDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The window exists by onStart, so its size and placement are set here. setLayout's
     * MATCH_PARENT height is then replaced by WRAP_CONTENT in the attributes, leaving a full-width
     * window as tall as its content, anchored at the bottom, with a transparent background and the
     * bottom-up animation.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(0));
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
        if (getArguments() != null) {
            PlaylistGetCourseFeedbackVO feedbackVO = (PlaylistGetCourseFeedbackVO) getArguments().getSerializable("courseFeedback");
            if (feedbackVO != null) {
                binding.etFeedbackProvince.setText(feedbackVO.getProvince());
                binding.etFeedbackCity.setText(feedbackVO.getCity());
                binding.etFeedbackGrade.setText(feedbackVO.getGrade());
                binding.etFeedbackCourse.setText(feedbackVO.getCourse());
                // Called by hand because the text watchers are only attached later in this method,
                // so these setText calls do not trigger updateSubmitState. Without a VO, the
                // confirm button keeps its layout's initial state until the first edit.
                updateSubmitState();
            }
        }
        binding.tvFeedbackCancel.setOnClickListener(this::onCancelClick);
        bindTextWatchers();
        binding.tvFeedbackConfirm.setOnClickListener(this::onConfirmClick);
    }

    public void setOnCourseFeedbackListener(CourseFeedbackListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the four trimmed-free raw field texts exactly as typed when confirm is pressed.
     */
    public interface CourseFeedbackListener {
        void onFeedbackSubmit(String feedbackProvince, String feedbackCity, String feedbackGrade, String feedbackCourse);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Without a listener the click is ignored and the dialog stays open. Otherwise the dialog is
     * dismissed and then the four current texts are reported.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            dismiss();
            listener.onFeedbackSubmit(binding.etFeedbackProvince.getText().toString(), binding.etFeedbackCity.getText().toString(), binding.etFeedbackGrade.getText().toString(), binding.etFeedbackCourse.getText().toString());
        }
    }

    /**
     * One watcher instance serves all four fields, and only onTextChanged does any work.
     */
    private void bindTextWatchers() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.etFeedbackProvince.addTextChangedListener(textWatcher);
        binding.etFeedbackCity.addTextChangedListener(textWatcher);
        binding.etFeedbackGrade.addTextChangedListener(textWatcher);
        binding.etFeedbackCourse.addTextChangedListener(textWatcher);
    }

    /**
     * For example, province "Hebei", city "", grade "3", course "Math" gives false, so confirm is
     * disabled and the divider is shown. Filling in the city turns confirm on and hides the
     * divider.
     */
    private void updateSubmitState() {
        boolean enabled = !binding.etFeedbackProvince.getText().toString().isEmpty() &&
                !binding.etFeedbackCity.getText().toString().isEmpty() &&
                !binding.etFeedbackGrade.getText().toString().isEmpty() &&
                !binding.etFeedbackCourse.getText().toString().isEmpty();
        binding.tvFeedbackConfirm.setEnabled(enabled);
        binding.viewFeedbackDivider.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }
}
