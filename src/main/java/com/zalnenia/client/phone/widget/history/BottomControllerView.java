/*
 * Shows a horizontal bar with a select-all toggle and a delete button, binds both into fields and
 * sends user clicks to one OnBottomClickListener. The select-all state lives in isSelect and is
 * mirrored in the toggle's label. The owner pushes state in through changeSelectState,
 * setDeleteNum and reset, and none of these call the listener. Only clicks change state and then
 * notify it.
 */
package com.zalnenia.client.phone.widget.history;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class BottomControllerView extends LinearLayout {
    @BindView(R.id.select_all_btn)
    TextView selectAllBtn;
    @BindView(R.id.delete_btn)
    TextView deleteBtn;
    /**
     * Whether select-all is on. A toggle click flips it, and changeSelectState overwrites it.
     */
    private boolean isSelect;
    /**
     * Null until setOnBottomClickListener is called; each callback is skipped while it is null.
     */
    private OnBottomClickListener clickListener;

    public BottomControllerView(Context context) {
        super(context);
        init(context);
    }

    public BottomControllerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BottomControllerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(LinearLayout.HORIZONTAL);
        setBackground(getResources().getDrawable(R.drawable.corners_bg_for_bottom_edit_view));

        // Inflating with this as root attaches the layout and returns this, so binding searches
        // this view. It must run before the fields below are touched, since they stay null until
        // then.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_bottom_controller_view, this));

        selectAllBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        deleteBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));

        // Starts with the delete button disabled, as nothing is chosen yet.
        setDeleteNum(0);
        isSelect = false;
    }

    public void changeSelectState(boolean select) {
        isSelect = select;
        selectAllBtn.setText(isSelect ? "取消全选" : "全选");
    }

    @OnClick({R.id.select_all_btn, R.id.delete_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_all_btn:
                // The flip comes first so the listener receives the new state: false becomes true
                // and the label switches to its cancel text.
                isSelect = !isSelect;
                changeSelectState(isSelect);
                if (clickListener != null) {
                    clickListener.onSelectAll(isSelect);
                }
                break;
            case R.id.delete_btn:
                if (clickListener != null) {
                    clickListener.onDelete();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears the count and the toggle without calling the listener.
     */
    public void reset() {
        setDeleteNum(0);
        changeSelectState(false);
    }

    /**
     * Any count of zero or less disables the button, so a click cannot reach onDelete then. For
     * example, 3 enables it and appends " (3)" to the label.
     */
    public void setDeleteNum(int num) {
        if (num > 0) {
            deleteBtn.setEnabled(true);
            deleteBtn.setText("删除" + " (" + num + ")");
        } else {
            deleteBtn.setEnabled(false);
            deleteBtn.setText("删除");
        }
    }

    public void setOnBottomClickListener(OnBottomClickListener onBottomClickListener) {
        clickListener = onBottomClickListener;
    }

    public interface OnBottomClickListener {
        void onSelectAll(boolean select);

        void onDelete();
    }
}
