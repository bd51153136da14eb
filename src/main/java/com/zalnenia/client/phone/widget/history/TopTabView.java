/*
 * Shows a row of three tabs, each a clickable container with a label and an indicator bar, and
 * keeps one of them highlighted. onViewClicked maps the clicked container to index 0, 1 or 2,
 * restyles the row through changeTab and then tells the optional OnTopTabChangeListener. changeTab
 * disables the chosen container, so tapping the current tab again gives no callback. The view
 * starts on tab 0 without notifying anyone.
 */
package com.zalnenia.client.phone.widget.history;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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

public class TopTabView extends LinearLayout {
    @BindView(R.id.tab_name1)
    TextView tabName1;
    @BindView(R.id.tab_indicator1)
    View tabIndicator1;
    @BindView(R.id.tab_left_view)
    LinearLayout tabLeftView;
    @BindView(R.id.tab_name2)
    TextView tabName2;
    @BindView(R.id.tab_indicator2)
    View tabIndicator2;
    @BindView(R.id.tab_right_view)
    LinearLayout tabRightView;
    @BindView(R.id.tab_name3)
    TextView tabName3;
    @BindView(R.id.tab_indicator3)
    View tabIndicator3;
    @BindView(R.id.tab_three_view)
    LinearLayout tabThreeView;
    /**
     * Null until setOnTopTabChangeListener is called; clicks still switch tabs while it is null.
     */
    private OnTopTabChangeListener tabChangeListener;

    public TopTabView(Context context) {
        super(context);
        init(context);
    }

    public TopTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TopTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.HORIZONTAL);

        // Inflating with this as root returns this, so the fields are found inside this view.
        // Binding must come before any field use below.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.layout_top_tab_view, this));

        tabName1.setTextSize(resolutionUtil.px2sp2px(43.2f));
        tabName2.setTextSize(resolutionUtil.px2sp2px(43.2f));
        tabName3.setTextSize(resolutionUtil.px2sp2px(43.2f));

        // The casts require each indicator's parent in the layout to be a LinearLayout; otherwise
        // this throws ClassCastException.
        LinearLayout.LayoutParams indicatorParams1 = (LayoutParams) tabIndicator1.getLayoutParams();
        LinearLayout.LayoutParams indicatorParams2 = (LayoutParams) tabIndicator2.getLayoutParams();
        LinearLayout.LayoutParams indicatorParams3 = (LayoutParams) tabIndicator3.getLayoutParams();

        // The chained assignments give all three indicators the same width, height and top margin.
        // The params objects are changed in place during construction, before any layout pass, so
        // no setLayoutParams call follows.
        indicatorParams1.width = indicatorParams2.width = indicatorParams3.width = resolutionUtil.px2dp2pxWidth(54.72f);
        indicatorParams1.height = indicatorParams2.height = indicatorParams3.height = resolutionUtil.px2dp2pxHeight(5.76f);
        indicatorParams1.topMargin = indicatorParams2.topMargin = indicatorParams3.topMargin = resolutionUtil.px2dp2pxHeight(8.64f);

        // Highlights the first tab. The listener is not called, and it cannot have been set yet.
        changeTab(0);
    }

    @OnClick({R.id.tab_left_view, R.id.tab_right_view, R.id.tab_three_view})
    public void onViewClicked(View view) {
        // Each case restyles first and then reports the same index. Left, right and third map to
        // 0, 1 and 2.
        switch (view.getId()) {
            case R.id.tab_left_view:
                changeTab(0);
                if (tabChangeListener != null) {
                    tabChangeListener.onTabSelect(0);
                }
                break;
            case R.id.tab_right_view:
                changeTab(1);
                if (tabChangeListener != null) {
                    tabChangeListener.onTabSelect(1);
                }
                break;
            case R.id.tab_three_view:
                changeTab(2);
                if (tabChangeListener != null) {
                    tabChangeListener.onTabSelect(2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each branch sets all three tabs. The chosen tab gets the #ff4344 colour, bold text, a
     * visible indicator and a disabled container. The other two get #222222, normal weight, an
     * invisible indicator and an enabled container. Any index other than 0, 1 or 2 matches no
     * branch and leaves the row unchanged. INVISIBLE rather than GONE keeps each indicator's
     * space, so the labels do not shift when the selection moves.
     */
    private void changeTab(int tabNum) {
        if (tabNum == 0) {
            // A disabled container does not fire its click listener, so reselecting this tab never
            // reaches onViewClicked.
            tabLeftView.setEnabled(false);
            tabName1.setTextColor(Color.parseColor("#ff4344"));
            tabName1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabIndicator1.setVisibility(VISIBLE);

            tabRightView.setEnabled(true);
            tabName2.setTextColor(Color.parseColor("#222222"));
            tabName2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabIndicator2.setVisibility(INVISIBLE);

            tabThreeView.setEnabled(true);
            tabName3.setTextColor(Color.parseColor("#222222"));
            tabName3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabIndicator3.setVisibility(INVISIBLE);
        } else if (tabNum == 1) {
            tabLeftView.setEnabled(true);
            tabName1.setTextColor(Color.parseColor("#222222"));
            tabName1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabIndicator1.setVisibility(INVISIBLE);

            tabRightView.setEnabled(false);
            tabName2.setTextColor(Color.parseColor("#ff4344"));
            tabName2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabIndicator2.setVisibility(VISIBLE);

            tabThreeView.setEnabled(true);
            tabName3.setTextColor(Color.parseColor("#222222"));
            tabName3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabIndicator3.setVisibility(INVISIBLE);
        } else if (tabNum == 2) {
            tabLeftView.setEnabled(true);
            tabName1.setTextColor(Color.parseColor("#222222"));
            tabName1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabIndicator1.setVisibility(INVISIBLE);

            tabRightView.setEnabled(true);
            tabName2.setTextColor(Color.parseColor("#222222"));
            tabName2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabIndicator2.setVisibility(INVISIBLE);

            tabThreeView.setEnabled(false);
            tabName3.setTextColor(Color.parseColor("#ff4344"));
            tabName3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabIndicator3.setVisibility(VISIBLE);
        }
    }

    public void setOnTopTabChangeListener(OnTopTabChangeListener onTopTabChangeListener) {
        tabChangeListener = onTopTabChangeListener;
    }

    public interface OnTopTabChangeListener {
        /**
         * Receives 0, 1 or 2 for the left, right or third container, after the row has been
         * restyled.
         */
        void onTabSelect(int tabNum);
    }
}
