/*
 * A two-tab header built from an inflated layout, where each tab has a title and an underline
 * view. Clicking a tab, or calling selectTab from code, sets the selected state, underline
 * visibility and text colours for both tabs, then tells the listener. The header shows no selected
 * tab until selectTab is first called.
 */
package com.zalnenia.client.phone.parent.playlist.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;

public class PlaylistTabView extends ConstraintLayout {
    private TextView tabOne;
    private TextView tabTwo;
    private TextView tabOneLine;
    private TextView tabTwoLine;

    /**
     * Optional callback; while it is null, selection changes only the visuals.
     */
    private TabSelectedListener listener;

    public PlaylistTabView(Context context) {
        super(context);
        init();
    }

    public PlaylistTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlaylistTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void onTabOneClick(View view) {
        selectTab(0);
    }

    private void onTabTwoClick(View view) {
        selectTab(1);
    }

    /**
     * The views must be found before the click handlers are attached, because the handlers and
     * selectTab use these fields.
     */
    private void init() {
        inflate(getContext(), R.layout.view_playlist_tab_layout, this);
        tabOne = findViewById(R.id.playlistTabOne);
        tabTwo = findViewById(R.id.playlistTabTwo);
        tabOneLine = findViewById(R.id.playlistTabOneLine);
        tabTwoLine = findViewById(R.id.playlistTabTwoLine);

        tabOne.setOnClickListener(this::onTabOneClick);
        tabTwo.setOnClickListener(this::onTabTwoClick);
    }

    /**
     * Both tabs are updated on every call, so the two tabs always show opposite states even if the
     * same tab is selected again.
     */
    public void selectTab(int position) {
        // Only position 0 selects tab one; any other value, such as 1 or -1, selects tab two.
        boolean isTabOne = position == 0;
        tabOne.setSelected(isTabOne);
        tabTwo.setSelected(!isTabOne);
        // GONE rather than INVISIBLE, so a hidden underline takes up no space in the constraint
        // layout.
        tabOneLine.setVisibility(isTabOne ? VISIBLE : GONE);
        tabTwoLine.setVisibility(isTabOne ? GONE : VISIBLE);
        // The selected tab gets one colour resource and the other tab gets the second, so the two
        // colours are swapped between the tabs.
        tabOne.setTextColor(ContextCompat.getColor(getContext(), isTabOne ? R.color.color_231815 : R.color.color_706a6a));
        tabTwo.setTextColor(ContextCompat.getColor(getContext(), isTabOne ? R.color.color_706a6a : R.color.color_231815));

        // The callback runs on every call, including programmatic calls and repeat selections of
        // the same tab, and it receives the raw position.
        if (listener != null) {
            listener.onTabSelected(position);
        }
    }

    /**
     * Changes only the text; the selected state and colours stay as they are.
     */
    public void setTabTitles(String tabOneTitle, String tabTwoTitle) {
        tabOne.setText(tabOneTitle);
        tabTwo.setText(tabTwoTitle);
    }

    public void setOnTabSelectedListener(TabSelectedListener listener) {
        this.listener = listener;
    }

    public interface TabSelectedListener {
        void onTabSelected(int position);
    }
}
