/*
 * Shows a bottom popup where the parent picks a role from a snapping vertical wheel list, with
 * cancel and confirm buttons. initRv sets up the layout manager, snap helper and scroll listener
 * before initData fills the adapter and scrolls to the current role. The scroll listener keeps
 * selectIndex in step with the row snapped to the centre. Confirm turns that index back into a
 * role string for onPicked.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.adapter.WheelAdapter;

//选择家长身份（爸爸，妈妈，保密，其他）
public class ParentRolePopupWindow extends PopupWindow {


    private final Context mContext;
    private final OnDialogListener onDialogListener;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    private final String[] strings = new String[]{"爸爸", "妈妈", "保密", "其他"};
    private final String role;
    /**
     * Wheel position of the chosen row, from 0 to strings.length + 1; 0 and the last position are
     * blank padding.
     */
    private int selectIndex;
    private WheelAdapter adapter;

    public interface OnDialogListener {
        void onPicked(String role);

        void dismiss();
    }

    public ParentRolePopupWindow(final Context context, String role, OnDialogListener onDialogListener) {
        super(context);
        this.mContext = context;
        this.role = role;
        this.onDialogListener = onDialogListener;
        View view = LayoutInflater.from(context).inflate(R.layout.parent_set_single_select_pop_view, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.bottom_in_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);//点击外部popupwindow消失
        setBackgroundDrawable(new BitmapDrawable());
        initRv();
        initData();
    }

    private void initData() {
        title.setText("选择你的家长身份");
        // Builds strings.length + 2 items, 6 for four roles, with blanks at 0 and 5 and roles at 1
        // to 4. A role equal to the second string gives selectIndex 2, and an unlisted role leaves
        // it at 0. role must be non-null because equals is called on it.
        String[] items = new String[strings.length + 2];
        for (int i = 0; i < items.length; i++) {
            if (i == 0 || i == items.length - 1) {
                items[i] = "";
            } else if (i < items.length - 1) {
                items[i] = strings[i - 1];
                if (role.equals(strings[i - 1])) {
                    selectIndex = i;
                }
            }
        }
        adapter = new WheelAdapter(mContext, R.dimen.sw_335dp,R.dimen.sw_56dp);
        rvList.setAdapter(adapter);
        adapter.setItems(items);
        scrollToCenter(rvList, selectIndex);
        adapter.setSelectedPosition(selectIndex);
    }

    private void initRv() {
        LinearLayoutManager layoutManager  = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(rvList);
        // When a drag or fling settles, the row the snap helper centres becomes both the adapter
        // highlight and selectIndex, so confirm reads what the user sees.
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当滚动停止时，获取居中的View
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = snapHelper.findSnapView(layoutManager);
                    if (snapView != null) {
                        int position = layoutManager.getPosition(snapView);
                        Log.d("RecyclerView", "Selected position: " + position);
                        adapter.setSelectedPosition(position);
                        selectIndex = position;
                    }
                }
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (onDialogListener != null) {
            onDialogListener.dismiss();
        }
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClicked() {
        dismiss();
    }

    @OnClick(R.id.confirm_btn)
    public void onConfirmBtnClicked() {
        // Only positions 1 to strings.length map to a role, strings[selectIndex - 1]. A padding
        // row such as 0 gives no onPicked, but the popup still closes, so the listener sees
        // onPicked and then dismiss.
        if (onDialogListener != null && selectIndex > 0 && selectIndex < strings.length + 1) {
            onDialogListener.onPicked(strings[selectIndex - 1]);
        }
        dismiss();
    }

    /**
     * Scrolls by the row's middle minus the list's middle. For example, top 112, height 56 and
     * list height 168 give 112 + 28 - 84 = 56 px down. If the row is not laid out yet, it jumps to
     * the position and retries in a posted pass.
     */
    public void scrollToCenter(RecyclerView recyclerView, int position) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        View targetView = layoutManager.findViewByPosition(position);
        if (targetView != null) {
            int scrollY = targetView.getTop() + (targetView.getHeight() / 2) - (recyclerView.getHeight() / 2);
            recyclerView.smoothScrollBy(0, scrollY);
        } else {
            layoutManager.scrollToPosition(position);
            recyclerView.post(() -> scrollToCenter(recyclerView, position));
        }
    }

    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
