/*
 * Shows a bottom-anchored sort picker whose content layout is supplied by the caller, with two
 * rows: time sort and the other order, each with a checkbox. Setters return this, so a caller can
 * chain configuration before showing the dialog. The layout id is required and is saved into the
 * instance state so a recreated fragment can still inflate it. onCreateDialog drops the title,
 * onCreateView inflates the layout, onViewCreated wires the rows, and onStart sizes and positions
 * the window. Picking a row reports 0 or 1 to the listener and dismisses.
 */
package com.zalnenia.client.phone.parent.playlist.dialog;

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
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.zalnenia.client.phone.R;

public class PlaylistSortDialog extends DialogFragment {
    private String title = "排序方式";
    private int defaultLayout = 0;
    private int layout = 0;
    /**
     * 1 selects time sort; any other value starts with the other checkbox checked.
     */
    private int sortType = 1;  // 默认时间排序

    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so by default the window fills the screen in
     * both directions.
     */
    private int width = -1;
    private int height = -1;
    private int animationStyle = R.style.BottomUpDialogAnimation;
    private int gravity = Gravity.BOTTOM;

    private OnSortChangeListener listener;

    public interface OnSortChangeListener {
        void onSortChanged(int type);
    }

    /**
     * A non-zero layout wins; both fields hold the same value after setLayout2, so 0 here means no
     * layout was set or restored.
     */
    private int resolveLayoutId() {
        return layout != 0 ? layout : defaultLayout;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the layout id survives recreation; title, sort type, window settings and listener
        // go back to their field defaults.
        outState.putInt("playlist_sort_layout", resolveLayoutId());
    }

    public PlaylistSortDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Sets both fields so resolveLayoutId returns this id.
     */
    public PlaylistSortDialog setLayout2(int layout) {
        this.defaultLayout = layout;
        this.layout = layout;
        return this;
    }

    public PlaylistSortDialog setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
        return this;
    }

    public PlaylistSortDialog setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public PlaylistSortDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public PlaylistSortDialog setSortType(int sortType) {
        this.sortType = sortType;
        return this;
    }

    public PlaylistSortDialog setOnSortChangeListener(OnSortChangeListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window win = dialog.getWindow();
            // The full-size layout is set first; the attributes below then override width, height
            // and gravity with the configured values.
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Transparent, so only the inflated layout's own background is visible around the
            // content.
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = width;
            lp.height = height;
            lp.gravity = gravity;
            win.setAttributes(lp);
            win.setWindowAnimations(animationStyle);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // After recreation the fields are back to 0, so the saved id is read back; a layout set
        // before restore is kept.
        if (savedInstanceState != null && resolveLayoutId() == 0) {
            setLayout2(savedInstanceState.getInt("playlist_sort_layout"));
        }
        final int layoutId = resolveLayoutId();
        // Fails fast when neither a setter nor the saved state gave a layout.
        if (layoutId == 0) {
            throw new IllegalArgumentException("Please call setLayout() to set layout resource");
        }
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These ids must exist in the supplied layout, otherwise findViewById returns null and the
        // calls below fail.
        TextView tvTitle = view.findViewById(R.id.ownDramaTitleTextView);
        tvTitle.setText(title);

        ConstraintLayout animationLayout = view.findViewById(R.id.ownDramaAnimationSortLayout);
        CheckBox animationCheckbox = view.findViewById(R.id.ownDramaAnimationSortCheckBox);
        ConstraintLayout timeLayout = view.findViewById(R.id.ownDramaTimeSortLayout);
        CheckBox timeCheckbox = view.findViewById(R.id.ownDramaTimeSortCheckBox);

        // 设置初始状态
        if (sortType == 1) {
            timeCheckbox.setChecked(true);
        } else {
            animationCheckbox.setChecked(true);
        }

        // 动画顺序排序点击事件
        animationLayout.setOnClickListener(v -> {
            // Checkboxes are updated before dismissing so the view reflects the choice; this row
            // reports 0 to the listener.
            animationCheckbox.setChecked(true);
            timeCheckbox.setChecked(false);
            if (listener != null) {
                listener.onSortChanged(0);
            }
            dismiss();
        });

        // 时间排序点击事件
        timeLayout.setOnClickListener(v -> {
            // Mirror of the other row, reporting 1, which matches the time-sort default of
            // sortType.
            timeCheckbox.setChecked(true);
            animationCheckbox.setChecked(false);
            if (listener != null) {
                listener.onSortChanged(1);
            }
            dismiss();
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must be requested before the dialog content is set, which happens after onCreateDialog
        // returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
}
