/*
 * Two-tab header that switches between a catalog tab and a describe tab. initView sets the rounded
 * background and inflates the tab layout into this FrameLayout, then bindViews scales both tabs'
 * backgrounds, icons and labels identically and wires a click handler to each tab area. A click on
 * the tab that is not current calls selectTab, which records currentTab and swaps background
 * visibility and label colors, and then reports the new index to the OnTabSwitchListener if one is
 * set. Calling selectTab directly changes the look without notifying the listener.
 */
package com.zalnenia.client.phone.parent.widget.classroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.utils.ResolutionUtil;

public class ClassRoomTabView extends FrameLayout {

    /**
     * Tab indices shared by selectTab, the click handlers and OnTabSwitchListener.onTabSwitch.
     */
    public static int catalogTab = 0;
    public static int describeTab = 1;

    /**
     * Starts as the catalog tab, but selectTab is not called during construction, so until it is
     * called the backgrounds and label colors are whatever the inflated layout defines.
     */
    private int currentTab = catalogTab;
    private ImageView catalogBg;
    private ImageView describeBg;

    private OnTabSwitchListener switchListener;
    private FrameLayout catalogTabLayout;
    private FrameLayout describeTabLayout;
    private ImageView catalogIcon;
    private TextView catalogText;
    private ImageView describeIcon;
    private TextView describeText;
    private ResolutionUtil resolutionUtil;
    /**
     * Kept for the ContextCompat color lookups in selectTab.
     */
    private Context context;

    public ClassRoomTabView(Context context) {
        super(context);
        initView(context);
    }

    public ClassRoomTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ClassRoomTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setBackgroundResource(R.drawable.corners_bg_14_top_efefef);
        this.context = context;
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_class_room_tab, this);
        bindViews(rootView);
    }

    private void bindViews(View rootView) {
        catalogBg =  (ImageView) rootView.findViewById(R.id.tabBgCatalog);
        describeBg =  (ImageView) rootView.findViewById(R.id.tabBgDescribe);

        catalogTabLayout = (FrameLayout) rootView.findViewById(R.id.frameTabCatalog);
        catalogIcon = (ImageView) rootView.findViewById(R.id.iv_Catalog);
        catalogText = (TextView) rootView.findViewById(R.id.tv_Catalog);

        describeTabLayout = (FrameLayout) rootView.findViewById(R.id.frameTabDescribe);
        describeIcon = (ImageView) rootView.findViewById(R.id.iv_Describe);
        describeText = (TextView) rootView.findViewById(R.id.tv_Describe);

        LayoutParams catalogBgLp = (LayoutParams) catalogBg.getLayoutParams();
        LayoutParams describeBgLp = (LayoutParams) describeBg.getLayoutParams();
        // Chained assignment gives both tabs the same scaled background size; the icon sizes and
        // margins below are shared the same way.
        catalogBgLp.width = describeBgLp.width = resolutionUtil.px2dp2pxWidthNew(205);
        catalogBgLp.height = describeBgLp.height = resolutionUtil.px2dp2pxHeightNew(48);

        // The icons are cast to LinearLayout.LayoutParams, so in the layout they must sit inside a
        // LinearLayout, while the backgrounds above must sit directly in a FrameLayout.
        LinearLayout.LayoutParams catalogIconLp = (LinearLayout.LayoutParams) catalogIcon.getLayoutParams();
        LinearLayout.LayoutParams describeIconLp = (LinearLayout.LayoutParams) describeIcon.getLayoutParams();
        catalogIconLp.width = describeIconLp.width = resolutionUtil.px2dp2pxWidthNew(26);
        // Height is scaled with the width method as well, so both sides get the same value and the
        // icon stays square.
        catalogIconLp.height = describeIconLp.height = resolutionUtil.px2dp2pxWidthNew(26);
        catalogIconLp.rightMargin = describeIconLp.rightMargin = resolutionUtil.px2dp2pxWidthNew(5);

        catalogText.setTextSize(resolutionUtil.px2sp2pxNew(14));
        describeText.setTextSize(resolutionUtil.px2sp2pxNew(14));

        catalogTabLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the tab that is already current does nothing, so the listener only
                // hears real switches.
                if (currentTab == catalogTab) {
                    return;
                }
                selectTab(catalogTab);
                if (switchListener != null) {
                    switchListener.onTabSwitch(catalogTab);
                }
            }
        });

        describeTabLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentTab == describeTab) {
                    return;
                }
                selectTab(describeTab);
                if (switchListener != null) {
                    switchListener.onTabSwitch(describeTab);
                }
            }
        });
    }

    /**
     * Re-selecting the current tab just reapplies the same look. Any value other than the two tab
     * indices hides both backgrounds and gives both labels the unselected color.
     */
    public void selectTab(int tab) {
        currentTab = tab;
        catalogBg.setVisibility(tab == catalogTab ? VISIBLE : GONE);
        describeBg.setVisibility(tab == describeTab ? VISIBLE : GONE);
        catalogText.setTextColor(ContextCompat.getColor(context, tab == catalogTab ? R.color.color_222222 : R.color.color_706a6a));
        describeText.setTextColor(ContextCompat.getColor(context, tab == describeTab ? R.color.color_222222 : R.color.color_706a6a));
    }

    /**
     * Passing null removes the listener; the click handlers check for null before calling it.
     */
    public void setOnTabSwitchListener(OnTabSwitchListener listener) {
        switchListener = listener;
    }


    public interface OnTabSwitchListener {
        void onTabSwitch(int tab);
    }
}
