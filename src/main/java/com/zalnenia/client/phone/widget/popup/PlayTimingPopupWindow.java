/*
 * Shows a bottom popup with a snapping vertical wheel for choosing a play limit: a number of
 * minutes, an episode count, or no limit. The constructor inflates and binds the layout, initRv
 * sets up the list and its snapping, and initData then builds the option set for the requested
 * type, narrowed by the other limit, pads it with blank rows and scrolls to the current value.
 * When scrolling comes to rest, selectIndex is updated from the centred row. Confirm maps that row
 * back to its value for OnDialogListener, and both buttons close through dismiss, which also
 * notifies the listener.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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

public class PlayTimingPopupWindow extends PopupWindow {
    /**
     * Which limit is being edited. TYPE_DAY and TYPE_EACH bound each other's choices in initData,
     * while TYPE_GAME always uses one fixed list.
     */
    public static final int TYPE_EACH = 1;
    public static final int TYPE_DAY = 2;
    public static final int TYPE_GAME = 3;

    private final View mContentView;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.title)
    TextView title;
    private WheelAdapter adapter;
    private Context mContext;
    private OnDialogListener onDialogListener;
    /**
     * Position in the padded wheel list, not in strings or minutes. Rows 0 and minutes.length + 1
     * are blanks, so the real option is minutes[selectIndex - 1].
     */
    private int selectIndex;
    /**
     * Chooses the title, which option branch initData takes, and which of the three durations is
     * preselected.
     */
    private int type;
    /**
     * The current limits as passed in. The one matching type is preselected, and for TYPE_DAY and
     * TYPE_EACH the other one limits the choices.
     */
    private int eachDuration;
    private int dayDuration;
    private int gameDuration;
    /**
     * Full label list. It is used as is only when the constraining duration matches no branch in
     * initData, for example 0 (no limit).
     */
    private String[] strings = {"不限制", "播放1集", "播放2集", "播放3集", "5分钟", "10分钟", "15分钟", "20分钟", "25分钟", "30分钟", "35分钟", "40分钟", "45分钟", "50分钟", "55分钟", "1小时", "1小时15分钟", "1小时30分钟", "2小时", "3小时", "4小时"};
    /**
     * Parallel to strings, index for index. 0 pairs with the no-limit label, 1 to 3 pair with
     * episode-count labels, and the rest are minutes.
     */
    private int[] minutes = {0, 1, 2, 3, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 75, 90, 120, 180, 240};

    /**
     * day, each and game are the current limit values in the same units as minutes. type should be
     * one of the TYPE_ constants.
     */
    public PlayTimingPopupWindow(Context context, int type, int day, int each, int game, OnDialogListener onDialogListener) {
        super(context);
        mContext = context;
        this.type = type;
        this.dayDuration = day;
        this.eachDuration = each;
        this.gameDuration = game;
        this.onDialogListener = onDialogListener;

        mContentView = LayoutInflater.from(context).
                inflate(R.layout.parent_set_single_select_pop_view, null);
        setContentView(mContentView);
        // Must run before initRv and initData, because both use rvList and title, which only this
        // binding assigns. It also wires the cancel and confirm click handlers.
        ButterKnife.bind(this, mContentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Focus plus outside touch and a non-null background drawable let a tap outside the popup
        // close it.
        setFocusable(true);
        setAnimationStyle(R.style.bottom_in_anim_style);
        setTouchable(true);// 设置PopupWindow可触摸
        setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
        setBackgroundDrawable(new BitmapDrawable());

        // initRv must come first: initData calls scrollToCenter, which returns without scrolling
        // if the list has no layout manager yet.
        initRv();

        initData();

    }

    /**
     * Replaces strings and minutes with the options allowed for this type, builds the padded wheel
     * list, and finds the row of the current value.
     */
    private void initData() {
        title.setText(type == TYPE_DAY ? "选择每日播放时长" : type == TYPE_EACH ? "选择每次播放时长" : "选择每日互动时长");
        // A daily limit may not be below the per-session limit, so the list keeps 0 plus every
        // value at or above eachDuration. For example, eachDuration 20 gives 0, 20, 25 … 240, and
        // eachDuration 2 gives 0, 2, 3.
        if (type == TYPE_DAY) {
            if (eachDuration == 1) {
                strings = new String[]{"不限制", "播放1集", "播放2集", "播放3集"};
                minutes = new int[]{0, 1, 2, 3};
            } else if (eachDuration == 2) {
                strings = new String[]{"不限制", "播放2集", "播放3集"};
                minutes = new int[]{0, 2, 3};
            } else if (eachDuration == 3) {
                strings = new String[]{"不限制 ", "播放3集"};
                minutes = new int[]{0, 3};
            } else if (eachDuration == 5) {//5
                strings = new String[]{"不限制", "5分钟", "10分钟", "15分钟", "20分钟", "25分钟", "30分钟", "35分钟", "40分钟", "45分钟", "50分钟", "55分钟", "1小时", "1小时15分钟", "1小时30分钟", "2小时", "3小时", "4小时"};
                minutes = new int[]{0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 75, 90, 120, 180, 240};
            } else if (eachDuration == 10) {
                strings = new String[]{"不限制", "10分钟", "15分钟", "20分钟", "25分钟", "30分钟", "35分钟", "40分钟", "45分钟", "50分钟", "55分钟", "1小时", "1小时15分钟", "1小时30分钟", "2小时", "3小时", "4小时"};
                minutes = new int[]{0, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 75, 90, 120, 180, 240};
            } else if (eachDuration == 15) {
                strings = new String[]{"不限制", "15分钟", "20分钟", "25分钟", "30分钟", "35分钟", "40分钟", "45分钟", "50分钟", "55分钟", "1小时", "1小时15分钟", "1小时30分钟", "2小时", "3小时", "4小时"};
                minutes = new int[]{0, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 75, 90, 120, 180, 240};
            } else if (eachDuration == 20) {
                strings = new String[]{"不限制", "20分钟", "25分钟", "30分钟", "35分钟", "40分钟", "45分钟", "50分钟", "55分钟", "1小时", "1小时15分钟", "1小时30分钟", "2小时", "3小时", "4小时"};
                minutes = new int[]{0, 20, 25, 30, 35, 40, 45, 50, 55, 60, 75, 90, 120, 180, 240};
            } else if (eachDuration == 25) {
                strings = new String[]{"不限制", "25分钟", "30分钟", "35分钟", "40分钟", "45分钟", "50分钟", "55分钟", "1小时", "1小时15分钟", "1小时30分钟", "2小时", "3小时", "4小时"};
                minutes = new int[]{0, 25, 30, 35, 40, 45, 50, 55, 60, 75, 90, 120, 180, 240};
            } else if (eachDuration == 30) {
                strings = new String[]{"不限制", "30分钟", "35分钟", "40分钟", "45分钟", "50分钟", "55分钟", "1小时", "1小时15分钟", "1小时30分钟", "2小时", "3小时", "4小时"};
                minutes = new int[]{0, 30, 35, 40, 45, 50, 55, 60, 75, 90, 120, 180, 240};
            } else if (eachDuration == 35) {
                strings = new String[]{"不限制", "35分钟", "40分钟", "45分钟", "50分钟", "55分钟", "1小时", "1小时15分钟", "1小时30分钟", "2小时", "3小时", "4小时"};
                minutes = new int[]{0, 35, 40, 45, 50, 55, 60, 75, 90, 120, 180, 240};
            } else if (eachDuration == 40) {
                strings = new String[]{"不限制", "40分钟", "45分钟", "50分钟", "55分钟", "1小时", "1小时15分钟", "1小时30分钟", "2小时", "3小时", "4小时"};
                minutes = new int[]{0, 40, 45, 50, 55, 60, 75, 90, 120, 180, 240};
            } else if (eachDuration == 45) {//45
                strings = new String[]{"不限制", "45分钟", "50分钟", "55分钟", "1小时", "1小时15分钟", "1小时30分钟", "2小时", "3小时", "4小时"};
                minutes = new int[]{0, 45, 50, 55, 60, 75, 90, 120, 180, 240};
            } else if (eachDuration == 50) {//50
                strings = new String[]{"不限制", "50分钟", "55分钟", "1小时", "1小时15分钟", "1小时30分钟", "2小时", "3小时", "4小时"};
                minutes = new int[]{0, 50, 55, 60, 75, 90, 120, 180, 240};
            } else if (eachDuration == 55) {//55
                strings = new String[]{"不限制", "55分钟", "1小时", "1小时15分钟", "1小时30分钟", "2小时", "3小时", "4小时"};
                minutes = new int[]{0, 55, 60, 75, 90, 120, 180, 240};
            } else if (eachDuration == 60) {//60
                strings = new String[]{"不限制", "1小时", "1小时15分钟", "1小时30分钟", "2小时", "3小时", "4小时"};
                minutes = new int[]{0, 60, 75, 90, 120, 180, 240};
            } else if (eachDuration == 75) {//75
                strings = new String[]{"不限制", "1小时15分钟", "1小时30分钟", "2小时", "3小时", "4小时"};
                minutes = new int[]{0, 75, 90, 120, 180, 240};
            } else if (eachDuration == 90) {//90
                strings = new String[]{"不限制", "1小时30分钟", "2小时", "3小时", "4小时"};
                minutes = new int[]{0, 90, 120, 180, 240};
            } else if (eachDuration == 120) {//120
                strings = new String[]{"不限制", "2小时", "3小时", "4小时"};
                minutes = new int[]{0, 120, 180, 240};
            } else if (eachDuration == 180) {//180
                strings = new String[]{"不限制", "3小时", "4小时"};
                minutes = new int[]{0, 180, 240};
            } else if (eachDuration == 240) {//240
                strings = new String[]{"不限制", "4小时"};
                minutes = new int[]{0, 240};
            }
        } else if (type == TYPE_EACH) {
            // A per-session limit may not exceed the daily limit, so the list keeps 0 plus every
            // value up to dayDuration. For example, dayDuration 15 gives 0, 5, 10, 15. A
            // minute-based daily limit leaves out the episode options.
            if (dayDuration == 1) {
                strings = new String[]{"不限制", "播放1集"};
                minutes = new int[]{0, 1};
            } else if (dayDuration == 2) {
                strings = new String[]{"不限制", "播放1集", "播放2集"};
                minutes = new int[]{0, 1, 2};
            } else if (dayDuration == 3) {
                strings = new String[]{"不限制", "播放1集", "播放2集", "播放3集"};
                minutes = new int[]{0, 1, 2, 3};
            } else if (dayDuration == 5) {//5
                strings = new String[]{"不限制", "5分钟"};
                minutes = new int[]{0, 5};
            } else if (dayDuration == 10) {//10
                strings = new String[]{"不限制", "5分钟", "10分钟"};
                minutes = new int[]{0, 5, 10};
            } else if (dayDuration == 15) {//15
                strings = new String[]{"不限制", "5分钟", "10分钟", "15分钟"};
                minutes = new int[]{0, 5, 10, 15};
            } else if (dayDuration == 20) {//20
                strings = new String[]{"不限制", "5分钟", "10分钟", "15分钟", "20分钟"};
                minutes = new int[]{0, 5, 10, 15, 20};
            } else if (dayDuration == 25) {//25
                strings = new String[]{"不限制", "5分钟", "10分钟", "15分钟", "20分钟", "25分钟"};
                minutes = new int[]{0, 5, 10, 15, 20, 25};
            } else if (dayDuration == 30) {//30
                strings = new String[]{"不限制", "5分钟", "10分钟", "15分钟", "20分钟", "25分钟", "30分钟"};
                minutes = new int[]{0, 5, 10, 15, 20, 25, 30};
            } else if (dayDuration == 35) {//35
                strings = new String[]{"不限制", "5分钟", "10分钟", "15分钟", "20分钟", "25分钟", "30分钟", "35分钟"};
                minutes = new int[]{0, 5, 10, 15, 20, 25, 30, 35};
            } else if (dayDuration == 40) {//40
                strings = new String[]{"不限制", "5分钟", "10分钟", "15分钟", "20分钟", "25分钟", "30分钟", "35分钟", "40分钟"};
                minutes = new int[]{0, 5, 10, 15, 20, 25, 30, 35, 40};
            } else if (dayDuration == 45) {//45
                strings = new String[]{"不限制", "5分钟", "10分钟", "15分钟", "20分钟", "25分钟", "30分钟", "35分钟", "40分钟", "45分钟"};
                minutes = new int[]{0, 5, 10, 15, 20, 25, 30, 35, 40, 45};
            } else if (dayDuration == 50) {//50
                strings = new String[]{"不限制", "5分钟", "10分钟", "15分钟", "20分钟", "25分钟", "30分钟", "35分钟", "40分钟", "45分钟", "50分钟"};
                minutes = new int[]{0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50};
            } else if (dayDuration == 55) {//55
                strings = new String[]{"不限制", "5分钟", "10分钟", "15分钟", "20分钟", "25分钟", "30分钟", "35分钟", "40分钟", "45分钟", "50分钟", "55分钟"};
                minutes = new int[]{0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55};
            } else if (dayDuration == 60) {//60
                strings = new String[]{"不限制", "5分钟", "10分钟", "15分钟", "20分钟", "25分钟", "30分钟", "35分钟", "40分钟", "45分钟", "50分钟", "55分钟", "1小时"};
                minutes = new int[]{0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60};
            } else if (dayDuration == 75) {//75
                strings = new String[]{"不限制", "5分钟", "10分钟", "15分钟", "20分钟", "25分钟", "30分钟", "35分钟", "40分钟", "45分钟", "50分钟", "55分钟", "1小时", "1小时15分钟"};
                minutes = new int[]{0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 75};
            } else if (dayDuration == 90) {//90
                strings = new String[]{"不限制", "5分钟", "10分钟", "15分钟", "20分钟", "25分钟", "30分钟", "35分钟", "40分钟", "45分钟", "50分钟", "55分钟", "1小时", "1小时15分钟", "1小时30分钟"};
                minutes = new int[]{0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 75, 90};
            } else if (dayDuration == 120) {//120
                strings = new String[]{"不限制", "5分钟", "10分钟", "15分钟", "20分钟", "25分钟", "30分钟", "35分钟", "40分钟", "45分钟", "50分钟", "55分钟", "1小时", "1小时15分钟", "1小时30分钟", "2小时"};
                minutes = new int[]{0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 75, 90, 120};
            } else if (dayDuration == 180) {//180
                strings = new String[]{"不限制", "5分钟", "10分钟", "15分钟", "20分钟", "25分钟", "30分钟", "35分钟", "40分钟", "45分钟", "50分钟", "55分钟", "1小时", "1小时15分钟", "1小时30分钟", "2小时", "3小时"};
                minutes = new int[]{0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 75, 90, 120, 180};
            } else if (dayDuration == 240) {//240
                strings = new String[]{"不限制", "5分钟", "10分钟", "15分钟", "20分钟", "25分钟", "30分钟", "35分钟", "40分钟", "45分钟", "50分钟", "55分钟", "1小时", "1小时15分钟", "1小时30分钟", "2小时", "3小时", "4小时"};
                minutes = new int[]{0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 75, 90, 120, 180, 240};
            }
        } else if (type == TYPE_GAME) {
            // Interaction time has a fixed range of 0 to 60 minutes, unaffected by the other two
            // limits.
            strings = new String[]{"不限制", "5分钟", "10分钟", "15分钟", "20分钟", "25分钟", "30分钟", "35分钟", "40分钟", "45分钟", "50分钟", "55分钟", "1小时"};
            minutes = new int[]{0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60};
        }
        // 首尾各加一个空白项，使首项和末项也能滚动到正中
        int length = strings.length + 2;
        // Example: TYPE_EACH with dayDuration 15 gives 4 options, so length is 6 and strArray is
        // blank, no limit, 5, 10, 15 minutes, blank. With eachDuration 10, the match is at
        // minutes[2], so selectIndex becomes 3.
        String[] strArray = new String[length];
        for (int i = 0; i < length; i++) {
            if (i == 0 || i == length - 1) {
                strArray[i] = "";
            } else if (i < length - 1) {
                strArray[i] = strings[i - 1];
                // Preselects the row whose value equals the duration being edited. If nothing
                // matches, selectIndex keeps its earlier value, which is 0 (a blank row) on first
                // construction, so confirm would report nothing until the user scrolls.
                if ((type == TYPE_DAY ? dayDuration : type == TYPE_EACH ? eachDuration : gameDuration)
                        == minutes[i - 1]) {
                    selectIndex = i;
                }
            }
        }
        // The adapter field is first assigned here, after initRv has attached the scroll listener.
        // The listener only reads it once a scroll settles, which is after this point.
        adapter = new WheelAdapter(mContext, R.dimen.sw_335dp, R.dimen.sw_56dp);
        rvList.setAdapter(adapter);
        adapter.setItems(strArray);
        // Moves the preselected row to the centre of the wheel, and the following call marks it as
        // selected in the adapter.
        scrollToCenter(rvList, selectIndex);
        adapter.setSelectedPosition(selectIndex);
    }


    /**
     * Vertical, non-reversed layout, so adapter position 0 is the top blank row.
     */
    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.mContext, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        // 确保滚动停止时居中
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        // Each fling or drag ends with the nearest row centred, which is what makes "row under the
        // centre" a meaningful selection.
        snapHelper.attachToRecyclerView(rvList);

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The selection is updated only once the list has settled, so confirming during a
                // fling uses the last settled row.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动停止
                    View centerView = snapHelper.findSnapView(layoutManager);
                    if (centerView != null) {
                        int centerPosition = layoutManager.getPosition(centerView);
                        // 获取正中间的位置
                        Log.d("RecyclerView", "Selected position: " + centerPosition);
                        // Adapter highlight and selectIndex are kept in step, so the highlighted
                        // row is the one that confirm reports.
                        adapter.setSelectedPosition(centerPosition);
                        selectIndex = centerPosition;
                    }
                }
            }
        });
    }


    /**
     * Every close made through dismiss(), including both buttons, also calls the listener's
     * dismiss after the window has closed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (onDialogListener != null) {
            onDialogListener.dismiss();
        }
    }

    /**
     * Closes without reporting a value. The listener still receives dismiss.
     */
    @OnClick(R.id.cancleBtn)
    public void onCancelBtnClicked() {
        dismiss();
    }

    @OnClick(R.id.confirmBtn)
    public void onConfirmBtnClicked() {
        // The bounds drop the two blank padding rows. The reported value is the minute count or
        // episode count from minutes, not the row position, and isEnable is always true here.
        if (onDialogListener != null && selectIndex > 0 && selectIndex < this.minutes.length + 1) {
            onDialogListener.onTimePicked(true, minutes[selectIndex - 1]);
        }
        dismiss();
    }

    /**
     * Centres the row at the given adapter position. If that row is not laid out yet, it jumps
     * there first and then tries again on a later frame.
     */
    public void scrollToCenter(RecyclerView recyclerView, int position) {
        // 获取 LayoutManager
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return;

        // 查找目标位置的子视图，已加载则平滑滚动使其居中
        View child = layoutManager.findViewByPosition(position);
        if (child != null) {
            // Scroll distance is the row's centre minus the list's centre. For a row at top 300
            // with height 56 in a list of height 280, that is 328 - 140 = 188, which moves the
            // content up by 188 pixels.
            recyclerView.smoothScrollBy(0, (child.getTop() + child.getHeight() / 2 - recyclerView.getHeight() / 2));
        } else {
            // 如果目标位置未加载，先滚动到目标位置
            layoutManager.scrollToPosition(position);
            // scrollToPosition only takes effect on the next layout pass. Posting defers the retry
            // until after that pass, when findViewByPosition can return the row and the exact
            // centring offset can be measured.
            recyclerView.post(() -> scrollToCenter(recyclerView, position));
        }
    }

    /**
     * Pins the popup to the bottom edge of the window that parent belongs to, with no offset. The
     * bottom-in animation set in the constructor plays on show.
     */
    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Callbacks to the popup's owner. dismiss fires on every close made through dismiss(), and
     * onTimePicked fires only on confirm with a real row selected.
     */
    public interface OnDialogListener {
        void dismiss();

        /**
         * index receives the chosen value from minutes (0 for no limit, 1 to 3 for episodes,
         * otherwise minutes), not a list position.
         */
        void onTimePicked(boolean isEnable, int index);
    }
}
