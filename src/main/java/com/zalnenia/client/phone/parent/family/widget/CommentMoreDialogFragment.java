/*
 * Shows a dialog pinned to the bottom of the screen, with a title and a list of comment actions.
 * Callers chain newInstance, setTitle, setActions and setActionListener, then show it. The setters
 * only store values, and onViewCreated reads them once to fill the title and the adapter. So the
 * setters must be called before the view is created. A tapped item closes the dialog and is then
 * reported to the listener along with its position.
 */
package com.zalnenia.client.phone.parent.family.widget;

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

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.comment_common.adapter.CommentMoreActionAdapter;
import com.zalnenia.library.bean.parent.comment.CommentMoreActionEntity;

import java.util.List;

import app.binding.DialogDetailsMoreFunctionLayoutBinding;

/**
 * More actions dialog
 * <p>
 * Shows a titled list of comment actions at the bottom of the screen.
 */
public class CommentMoreDialogFragment extends DialogFragment {

    private DialogDetailsMoreFunctionLayoutBinding binding;
    private CommentMoreActionAdapter adapter;
    /**
     * Default title, replaced by setTitle; it is only read in onViewCreated.
     */
    private String title = "更多操作";
    private OnActionClickListener actionListener;

    private List<CommentMoreActionEntity> actions;

    public static CommentMoreDialogFragment newInstance() {
        return new CommentMoreDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The layout brings its own title text, so the platform title bar is removed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogDetailsMoreFunctionLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // A transparent window background lets the layout's own background show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 显示软键盘
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

            // The size set just above is overridden here: full width, height wrapped to the
            // content, and gravity at the bottom edge.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);

            // Entering and leaving use the bottom-up animation style.
            window.setWindowAnimations(R.style.BottomUpDialogAnimation);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.titleText.setText(title);
        adapter = new CommentMoreActionAdapter();
        // Null actions leave the adapter empty, and a list set after this point is not passed to
        // the adapter.
        if (actions != null) adapter.setData(actions);
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickListener((e, p) -> onItemClicked(e, p));
    }

    private void onItemClicked(CommentMoreActionEntity entity, int position) {
        if (actionListener != null) {
            // With no listener a tap does nothing and the dialog stays open. Otherwise the dialog
            // is dismissed first, then the listener runs with the tapped entity and its index.
            dismiss();
            actionListener.onActionClick(entity, position);
        }
    }

    /**
     * Set the list of actions to display as a whole.
     */
     public CommentMoreDialogFragment setActions(List<CommentMoreActionEntity> actions) {
        // The list is kept by reference and read once in onViewCreated.
        this.actions = actions;
        return this;
    }

    /**
     * Set the action click listener.
     */
    public CommentMoreDialogFragment setActionListener(OnActionClickListener listener) {
        this.actionListener = listener;
        return this;
    }

    public CommentMoreDialogFragment setTitle(String title) {
        this.title = title;
        return this;
    }

    public interface OnActionClickListener {
        void onActionClick(CommentMoreActionEntity entity, int position);
    }

}
